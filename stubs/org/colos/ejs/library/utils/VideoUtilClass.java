// Stand-in for the EJS runtime's VideoUtilClass: no video capture is rebuilt.
package org.colos.ejs.library.utils;

public class VideoUtilClass { }
