// Stand-in for the EJS runtime's ControlFrame: a JFrame of the view, or, when it is the window the
// EjsControl captures, only the content that its caller places.
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();
  private boolean exit;
  private String onExit;
  private String onClosing;

  public ControlFrame() {
    frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) { close(); }
    });
  }

  public Object getObject() { return frame; }

  public Component getComponent() { return frame.getContentPane(); }

  private boolean captured() { return name.equals(control.getWindowName()); }

  /** Closing runs onClosing; a frame with exit set runs onExit and ends the program. */
  private void close() {
    frame.setVisible(false);
    if (onClosing != null) control.invoke(onClosing);
    if (exit && !captured()) {
      if (onExit != null) control.invoke(onExit);
      System.exit(0);
    }
    act();
  }

  protected void set(String property, Object value) {
    switch (property) {
      case "title" -> frame.setTitle(value.toString());
      case "layout" -> frame.getContentPane().setLayout(ControlPanel.layout(frame.getContentPane(), value.toString()));
      case "size" -> frame.setSize(toDimension(value));
      case "location" -> frame.setLocation(onScreen(toDimension(value)));
      case "exit" -> exit = toBoolean(value);
      case "onExit" -> onExit = value.toString();
      case "onClosing" -> onClosing = value.toString();
      case "visible" -> {
        boolean visible = toBoolean(value) && !captured();
        if (visible != frame.isVisible()) frame.setVisible(visible);
      }
      default -> super.set(property, value);
    }
  }

  /** A point of the default screen, when that screen exists. */
  private static Point onScreen(Dimension at) {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    int screen = EjsControl.getDefaultScreen();
    if (screen < 0 || screen >= screens.length) return new Point(at.width, at.height);
    Point origin = screens[screen].getDefaultConfiguration().getBounds().getLocation();
    return new Point(origin.x + at.width, origin.y + at.height);
  }
}
