// Stand-in for the EJS runtime's ExternalAppsHandler: no external application (such as a MATLAB session)
// is connected here, so there is nothing to reset.
package org.colos.ejs.library.external;

import org.colos.ejs.library.Model;

public class ExternalAppsHandler {
  public ExternalAppsHandler(Model model) { }

  public void resetIC() { }
}
