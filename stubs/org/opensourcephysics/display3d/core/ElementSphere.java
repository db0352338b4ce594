// Stand-in for Open Source Physics' ElementSphere: a sphere drawn as the circle it shows down the x axis.
package org.opensourcephysics.display3d.core;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

public class ElementSphere {
  public double x;
  public double y;
  public double z;
  public double radius = 0.1;
  public Color lineColor = Color.BLACK;
  public boolean drawingFill = true;
  public boolean visible = true;

  public void draw(DrawingPanel3D panel, Graphics2D g) {
    if (!visible) return;
    double size = 2 * radius * panel.pixelsPerUnit();
    Ellipse2D circle = new Ellipse2D.Double(panel.pixelY(y) - size / 2, panel.pixelZ(z) - size / 2, size, size);
    g.setColor(lineColor == null ? Color.BLACK : lineColor);
    if (drawingFill) g.fill(circle);
    g.draw(circle);
  }
}
