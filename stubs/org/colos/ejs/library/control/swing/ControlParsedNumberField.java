// Stand-in for the EJS runtime's ControlParsedNumberField: a number field bound to a variable. Typing
// blocks the variable until Enter commits the number; text that is not a number is not taken.
package org.colos.ejs.library.control.swing;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class ControlParsedNumberField extends ControlTextField {
  public ControlParsedNumberField() {
    field.setColumns(8);
    field.getDocument().addDocumentListener(new DocumentListener() {
      public void insertUpdate(DocumentEvent event) { typed(); }
      public void removeUpdate(DocumentEvent event) { typed(); }
      public void changedUpdate(DocumentEvent event) { }
    });
    field.addActionListener(event -> enter());
  }

  private void typed() {
    if (!quiet && variable != null) control.blockVariable(variable);
  }

  /** A number is taken; anything else leaves the last value, shown and committed again. */
  private void enter() {
    if (variable == null) return;
    Object value;
    try {
      value = Double.parseDouble(field.getText().trim());
    } catch (NumberFormatException exception) {
      value = control.getObject(variable);
    }
    userChange(value);
  }
}
