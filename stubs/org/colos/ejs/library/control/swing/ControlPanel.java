// Stand-in for the EJS runtime's ControlPanel: a JPanel with a layout, holding other elements.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.LayoutManager;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel(new BorderLayout());

  public Object getObject() { return panel; }

  protected void set(String property, Object value) {
    if ("layout".equals(property)) panel.setLayout(layout(panel, value.toString()));
    else super.set(property, value);
  }

  /** Layouts such as border, BORDER:0,0, FLOW:left,0,0, VBOX and grid:0,1,0,0. */
  static LayoutManager layout(java.awt.Container container, String text) {
    String[] parts = text.split("[:,]");
    int[] numbers = new int[4];
    for (int i = 1; i < parts.length; i++) {
      if (parts[i].matches("-?\\d+")) numbers[i - 1] = Integer.parseInt(parts[i]);
    }
    // Any other name, hbox among them, gives a BorderLayout in this stub, while the EJS runtime
    // knows more layouts than these.
    return switch (parts[0].toLowerCase()) {
      case "flow" -> new FlowLayout(parts.length > 1 && parts[1].equalsIgnoreCase("left") ? FlowLayout.LEFT
          : FlowLayout.CENTER, numbers[1], numbers[2]);
      case "vbox" -> new BoxLayout(container, BoxLayout.Y_AXIS);
      case "grid" -> new GridLayout(numbers[0], numbers[1], numbers[2], numbers[3]);
      default -> new BorderLayout(numbers[0], numbers[1]);
    };
  }
}
