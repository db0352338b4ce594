// Stand-in for the EJS runtime's ControlDrawingPanel3D: a DrawingPanel3D holding the 3D elements.
package org.colos.ejs.library.control.display3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display3d.core.DrawingPanel3D;

public class ControlDrawingPanel3D extends ControlElement {
  private final DrawingPanel3D panel = new DrawingPanel3D();

  public Object getObject() { return panel; }

  protected void add(ControlElement child) { panel.elements.add(child.getObject()); }

  protected void set(String property, Object value) {
    // This stub ignores minimumX and maximumX, which the EJS 3D drawing panel takes.
    switch (property) {
      case "minimumY" -> panel.minimumY = toDouble(value);
      case "maximumY" -> panel.maximumY = toDouble(value);
      case "minimumZ" -> panel.minimumZ = toDouble(value);
      case "maximumZ" -> panel.maximumZ = toDouble(value);
      default -> super.set(property, value);
    }
  }
}
