// Stand-in for the EJS runtime's ControlArrowSet3D: a Group of n arrows, from arrays or scalars.
package org.colos.ejs.library.control.display3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display3d.core.Group;

public class ControlArrowSet3D extends ControlElement {
  private final Group arrows = new Group();

  public Object getObject() { return arrows; }

  private static Object arrayOrScalar(Object value) {
    return value instanceof double[] ? value : toDouble(value);
  }

  protected void set(String property, Object value) {
    // x and sizeX fall to the base set and are ignored in this stub, unlike the EJS arrow set,
    // which places arrows by them.
    switch (property) {
      case "numberOfElements" -> arrows.n = (int) toDouble(value);
      case "y" -> arrows.y = arrayOrScalar(value);
      case "z" -> arrows.z = arrayOrScalar(value);
      case "sizeY" -> arrows.sizeY = arrayOrScalar(value);
      case "sizeZ" -> arrows.sizeZ = arrayOrScalar(value);
      case "lineColor" -> arrows.lineColor = toColor(value);
      case "lineWidth" -> arrows.lineWidth = (float) toDouble(value);
      case "visible" -> arrows.visible = toBoolean(value);
      default -> super.set(property, value);
    }
  }
}
