// Stand-in for the EJS runtime's ExternalApp: an external application; none is connected here.
package org.colos.ejs.library.external;

public interface ExternalApp { }
