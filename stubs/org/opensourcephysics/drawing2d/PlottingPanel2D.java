// Stand-in for Open Source Physics' PlottingPanel2D: a plain plot of its traces, with a title, axis titles
// and the end values of both axes.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.opensourcephysics.displayejs.InteractiveTrace;

public class PlottingPanel2D extends JPanel {
  private static final int MARGIN = 40;
  public String title = "";
  public String titleX = "";
  public String titleY = "";
  public boolean autoscaleX = true;
  public boolean autoscaleY = true;
  public double minimumX = -1;
  public double maximumX = 1;
  public double minimumY = -1;
  public double maximumY = 1;
  public final List<InteractiveTrace> traces = new ArrayList<>();
  /** The ranges of the paint under way, worked out once for all its points. */
  private double[] rangeX;
  private double[] rangeY;

  public PlottingPanel2D() { setBackground(Color.WHITE); }

  /** The range an axis shows: its points when autoscaled, else minimum..maximum. */
  public double[] range(boolean xAxis) {
    boolean autoscale = xAxis ? autoscaleX : autoscaleY;
    double low = xAxis ? minimumX : minimumY;
    double high = xAxis ? maximumX : maximumY;
    if (autoscale) {
      low = Double.POSITIVE_INFINITY;
      high = Double.NEGATIVE_INFINITY;
      for (InteractiveTrace trace : traces) {
        for (double[] point : trace.points) {
          low = Math.min(low, point[xAxis ? 0 : 1]);
          high = Math.max(high, point[xAxis ? 0 : 1]);
        }
      }
      if (low > high) return new double[] {-1, 1};
      if (low == high) return new double[] {low - 1, high + 1};
    }
    return new double[] {low, high};
  }

  /** The pixel of a point of the plot, in the paint under way. */
  public int[] pixel(double x, double y) {
    int width = getWidth() - 2 * MARGIN;
    int height = getHeight() - 2 * MARGIN;
    return new int[] {MARGIN + (int) Math.round(width * (x - rangeX[0]) / (rangeX[1] - rangeX[0])),
        getHeight() - MARGIN - (int) Math.round(height * (y - rangeY[0]) / (rangeY[1] - rangeY[0]))};
  }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics;
    int bottom = getHeight() - MARGIN;
    int right = getWidth() - MARGIN;
    g.setColor(Color.BLACK);
    g.drawRect(MARGIN, MARGIN, right - MARGIN, bottom - MARGIN);
    g.drawString(title, MARGIN, MARGIN / 2);
    g.drawString(titleX, getWidth() / 2, getHeight() - 4);
    g.drawString(titleY, 2, MARGIN - 4);
    rangeX = range(true);
    rangeY = range(false);
    g.drawString(String.format("%.3g", rangeX[0]), MARGIN, bottom + 14);
    g.drawString(String.format("%.3g", rangeX[1]), right - 30, bottom + 14);
    g.drawString(String.format("%.3g", rangeY[0]), 2, bottom);
    g.drawString(String.format("%.3g", rangeY[1]), 2, MARGIN + 10);
    g.clipRect(MARGIN, MARGIN, right - MARGIN + 1, bottom - MARGIN + 1);
    for (InteractiveTrace trace : traces) trace.draw(this, g);
  }
}
