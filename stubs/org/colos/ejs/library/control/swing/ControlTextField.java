// Stand-in for the EJS runtime's ControlTextField: a JTextField showing its value.
package org.colos.ejs.library.control.swing;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

public class ControlTextField extends ControlElement {
  protected final JTextField field = new JTextField();

  public Object getObject() { return field; }

  protected void set(String property, Object value) {
    switch (property) {
      case "value" -> {
        field.setText(String.valueOf(value));
        field.setCaretPosition(0);
      }
      case "editable" -> field.setEditable(toBoolean(value));
      default -> super.set(property, value);
    }
  }
}
