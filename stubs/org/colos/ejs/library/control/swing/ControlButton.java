// Stand-in for the EJS runtime's ControlButton: a JButton that runs its action.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton() { button.addActionListener(event -> act()); }

  public Object getObject() { return button; }

  protected void set(String property, Object value) {
    if ("text".equals(property)) button.setText(String.valueOf(value));
    else super.set(property, value);
  }
}
