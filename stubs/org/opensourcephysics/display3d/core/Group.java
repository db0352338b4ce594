// Stand-in for Open Source Physics' Group, as a set of n arrows drawn down the x axis: arrow i goes from
// (y[i], z[i]) to (y[i]+sizeY[i], z[i]+sizeZ[i]). A scalar stands for every i.
package org.opensourcephysics.display3d.core;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;

public class Group {
  public int n;
  public Object y = 0.0;
  public Object z = 0.0;
  public Object sizeY = 0.0;
  public Object sizeZ = 0.0;
  public Color lineColor = Color.BLACK;
  public float lineWidth = 1;
  public boolean visible = true;

  /** The i-th value of an array, or the scalar. */
  private static double at(Object value, int i) {
    return value instanceof double[] array ? array[i] : ((Number) value).doubleValue();
  }

  public void draw(DrawingPanel3D panel, Graphics2D g) {
    if (!visible) return;
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(lineWidth));
    for (int i = 0; i < n; i++) {
      double fromY = panel.pixelY(at(y, i));
      double fromZ = panel.pixelZ(at(z, i));
      double toY = panel.pixelY(at(y, i) + at(sizeY, i));
      double toZ = panel.pixelZ(at(z, i) + at(sizeZ, i));
      g.drawLine((int) fromY, (int) fromZ, (int) toY, (int) toZ);
      double angle = Math.atan2(toZ - fromZ, toY - fromY);
      for (double side : new double[] {-0.4, 0.4}) {
        g.drawLine((int) toY, (int) toZ, (int) (toY - 8 * Math.cos(angle + side)), (int) (toZ - 8 * Math.sin(angle + side)));
      }
    }
  }
}
