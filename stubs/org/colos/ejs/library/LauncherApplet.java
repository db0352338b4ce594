// Stand-in for the EJS runtime's LauncherApplet: a panel that holds a model's captured window.
package org.colos.ejs.library;

import java.awt.BorderLayout;

import javax.swing.JPanel;

public class LauncherApplet extends JPanel {
  public LauncherApplet() { super(new BorderLayout()); }

  /** Puts the content of the model's window of that name into this applet. */
  public void captureWindow(Model model, String name) {
    add(model._getView().getComponent(name), BorderLayout.CENTER);
    revalidate();
  }
}
