// Stand-in for Open Source Physics' InteractiveTrace: the points of a trace, drawn on a PlottingPanel2D.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class InteractiveTrace {
  public final List<double[]> points = new ArrayList<>();
  public boolean norepeat;
  public boolean connected = true;
  public Color color = Color.BLACK;
  public float stroke = 1;

  /** Adds the point, unless norepeat is set and it equals the last one. */
  public void addPoint(double x, double y) {
    if (norepeat && !points.isEmpty() && points.get(points.size() - 1)[0] == x
        && points.get(points.size() - 1)[1] == y) return;
    points.add(new double[] {x, y});
  }

  public void clear() { points.clear(); }

  public void draw(PlottingPanel2D panel, Graphics2D g) {
    g.setColor(color);
    g.setStroke(new BasicStroke(stroke));
    int[] last = null;
    for (double[] point : points) {
      int[] pixel = panel.pixel(point[0], point[1]);
      if (connected && last != null) g.drawLine(last[0], last[1], pixel[0], pixel[1]);
      else g.fillRect(pixel[0] - 1, pixel[1] - 1, 3, 3);
      last = pixel;
    }
  }
}
