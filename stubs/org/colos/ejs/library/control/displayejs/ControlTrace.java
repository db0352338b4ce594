// Stand-in for the EJS runtime's ControlTrace: an InteractiveTrace that adds the point (x, y) at every update.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveTrace;

public class ControlTrace extends ControlElement {
  private final InteractiveTrace trace = new InteractiveTrace();
  private double x;
  private double y;

  public Object getObject() { return trace; }

  @Override
  public void update() {
    super.update();
    trace.addPoint(x, y);
  }

  @Override
  public void reset() { trace.clear(); }

  protected void set(String property, Object value) {
    switch (property) {
      case "x" -> x = toDouble(value);
      case "y" -> y = toDouble(value);
      case "norepeat" -> trace.norepeat = toBoolean(value);
      case "connected" -> trace.connected = toBoolean(value);
      case "color" -> trace.color = toColor(value);
      case "stroke" -> trace.stroke = (float) toDouble(value);
      default -> super.set(property, value);
    }
  }
}
