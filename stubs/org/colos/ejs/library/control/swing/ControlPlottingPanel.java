// Stand-in for the EJS runtime's ControlPlottingPanel: a PlottingPanel2D holding traces.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlPlottingPanel extends ControlElement {
  private final PlottingPanel2D panel = new PlottingPanel2D();

  public Object getObject() { return panel; }

  /**
   * Only traces can be children here, and any other element fails the cast, while the EJS plotting
   * panel holds other 2D elements too.
   */
  protected void add(ControlElement child) { panel.traces.add((InteractiveTrace) child.getObject()); }

  protected void set(String property, Object value) {
    switch (property) {
      case "title" -> panel.title = value.toString();
      case "titleX" -> panel.titleX = value.toString();
      case "titleY" -> panel.titleY = value.toString();
      case "autoscaleX" -> panel.autoscaleX = toBoolean(value);
      case "autoscaleY" -> panel.autoscaleY = toBoolean(value);
      case "minimumX" -> panel.minimumX = toDouble(value);
      case "maximumX" -> panel.maximumX = toDouble(value);
      case "minimumY" -> panel.minimumY = toDouble(value);
      case "maximumY" -> panel.maximumY = toDouble(value);
      default -> super.set(property, value);
    }
  }
}
