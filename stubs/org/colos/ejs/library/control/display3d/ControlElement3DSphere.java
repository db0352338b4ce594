// Stand-in for the EJS runtime's ControlElement3DSphere: an ElementSphere of a DrawingPanel3D.
package org.colos.ejs.library.control.display3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display3d.core.ElementSphere;

public class ControlElement3DSphere extends ControlElement {
  private final ElementSphere sphere = new ElementSphere();

  public Object getObject() { return sphere; }

  protected void set(String property, Object value) {
    switch (property) {
      case "x" -> sphere.x = toDouble(value);
      case "y" -> sphere.y = toDouble(value);
      case "z" -> sphere.z = toDouble(value);
      case "radius" -> sphere.radius = toDouble(value);
      case "lineColor" -> sphere.lineColor = toColor(value);
      case "drawingFill" -> sphere.drawingFill = toBoolean(value);
      case "visible" -> sphere.visible = toBoolean(value);
      default -> super.set(property, value);
    }
  }
}
