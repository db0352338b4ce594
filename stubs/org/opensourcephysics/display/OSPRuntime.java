// Stand-in for Open Source Physics' OSPRuntime: window decoration and the look and feel.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  /** Sets window decoration, then the installed look and feel of that name or class; false when none. */
  public static boolean setLookAndFeel(boolean decorateWindows, String name) {
    JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
    JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (info.getName().equalsIgnoreCase(name) || info.getClassName().equals(name)) {
        try {
          UIManager.setLookAndFeel(info.getClassName());
          return true;
        } catch (Exception exception) {
          return false;
        }
      }
    }
    return false;
  }

  /** No launcher runs the program here. */
  public static boolean isLauncherMode() { return false; }
}
