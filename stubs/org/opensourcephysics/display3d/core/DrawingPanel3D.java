// Stand-in for Open Source Physics' DrawingPanel3D: no 3D renderer, a plain view down the x axis, with y to
// the right and z up.
package org.opensourcephysics.display3d.core;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class DrawingPanel3D extends JPanel {
  public double minimumY = -1;
  public double maximumY = 1;
  public double minimumZ = -1;
  public double maximumZ = 1;
  public final List<Object> elements = new ArrayList<>();

  public DrawingPanel3D() { setBackground(Color.WHITE); }

  /** One scale for both axes, so that a sphere stays round; the ranges are centred. */
  public double pixelsPerUnit() {
    return Math.min(getWidth() / (maximumY - minimumY), getHeight() / (maximumZ - minimumZ));
  }

  public double pixelY(double y) { return getWidth() / 2.0 + (y - (minimumY + maximumY) / 2) * pixelsPerUnit(); }
  public double pixelZ(double z) { return getHeight() / 2.0 - (z - (minimumZ + maximumZ) / 2) * pixelsPerUnit(); }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics;
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (Object element : elements) {
      if (element instanceof ElementSphere sphere) sphere.draw(this, g);
      else if (element instanceof Group group) group.draw(this, g);
    }
  }
}
