// Stand-in for the EJS runtime's ControlElement: an element's properties, constant or bound to the
// variables of its EjsControl, and the shared work of its Swing component.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ControlElement {
  protected EjsControl control;
  protected String name;
  protected String variable;
  private String position;
  private String action;
  private String secondAction;
  private final Map<String, String> links = new LinkedHashMap<>();
  /** True while the program, not the user, sets a value on the component. */
  protected boolean quiet;

  public abstract Object getObject();

  /** The Swing component that a parent holds, or null for a drawn element. */
  public Component getComponent() {
    return getObject() instanceof Component component ? component : null;
  }

  /**
   * Text in quotes is that text; %target.method()% and a variable of the table are bound and
   * re-read at every update; anything else is a constant. "variable" binds the element's value,
   * and a "value" given to an element so bound sets that variable as a user change would.
   */
  public ControlElement setProperty(String property, String text) {
    Object value = text;
    if ("variable".equals(property)) {
      variable = text;
      property = "value";
    } else if ("value".equals(property) && variable != null) {
      userChange(toDouble(text));
      return this;
    }
    links.remove(property);
    if (text.length() > 1 && text.startsWith("\"") && text.endsWith("\"")) {
      value = text.substring(1, text.length() - 1);
    } else if (text.length() > 1 && text.startsWith("%") && text.endsWith("%") || control.hasVariable(text)) {
      links.put(property, text);
      value = control.valueOf(text);
    }
    put(property, value);
    return this;
  }

  private void put(String property, Object value) {
    quiet = true;
    try {
      set(property, value);
    } finally {
      quiet = false;
    }
  }

  /** Re-reads every bound property, then repaints. */
  public void update() {
    links.forEach((property, text) -> put(property, control.valueOf(text)));
    if (getComponent() != null) getComponent().repaint();
  }

  public void reset() { }

  /** Applies one property; each element handles its own and passes the rest here. */
  protected void set(String property, Object value) {
    Component component = getComponent();
    switch (property) {
      case "parent" -> control.getElement(value.toString()).add(this);
      case "position" -> position = value.toString();
      case "action" -> action = value.toString();
      case "_ejs_SecondAction_" -> secondAction = value.toString();
      case "visible" -> component.setVisible(toBoolean(value));
      case "size" -> component.setPreferredSize(toDimension(value));
      case "background" -> component.setBackground(toColor(value));
      case "foreground" -> component.setForeground(toColor(value));
      case "font" -> component.setFont(toFont(value));
      default -> { } // not shown by the stand-in
    }
  }

  /** Places a child's component in this element's container, at the child's position. */
  protected void add(ControlElement child) {
    Container container = (Container) getComponent();
    String where = child.position == null ? null
        : Character.toUpperCase(child.position.charAt(0)) + child.position.substring(1).toLowerCase();
    container.add(child.getComponent(), where == null || !(container.getLayout() instanceof BorderLayout)
        ? null : where);
    container.revalidate();
  }

  /** The user pressed the element: its action runs, then its second action. */
  protected void act() {
    if (action != null) control.invoke(action);
    if (secondAction != null) control.invoke(secondAction);
  }

  /** The user changed the element's value: the table, the variable's listeners, the second action. */
  protected void userChange(Object value) {
    control.setValue(variable, value);
    control.variableChanged(variable);
    if (secondAction != null) control.invoke(secondAction);
  }

  public static double toDouble(Object value) {
    return value instanceof Number number ? number.doubleValue() : Double.parseDouble(value.toString().trim());
  }

  public static boolean toBoolean(Object value) {
    return value instanceof Boolean bool ? bool : Boolean.parseBoolean(value.toString().trim());
  }

  /** A Color, or the name of one of Color's constants such as RED or green. */
  public static Color toColor(Object value) {
    if (value == null || value instanceof Color) return (Color) value;
    try {
      return (Color) Color.class.getField(value.toString().trim()).get(null);
    } catch (ReflectiveOperationException exception) {
      return null;
    }
  }

  public static Dimension toDimension(Object value) {
    String[] parts = value.toString().split(",");
    return new Dimension(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()));
  }

  /** A font such as Dialog,BOLD,16. */
  public static Font toFont(Object value) {
    String[] parts = value.toString().split(",");
    int style = parts[1].contains("BOLD") ? Font.BOLD : Font.PLAIN;
    return new Font(parts[0].trim(), style, Integer.parseInt(parts[2].trim()));
  }
}
