/*
 * Paints the 3D panel into an image to test the colours at chosen points, and checks the arrow
 * sets, the spheres and the two plots' traces and ranges against the model's values.
 */
package Final_Project.Gauss3DSphereCond_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

/** The 3D view and the two plots draw what the model holds. */
class ViewDrawingTest extends ProgramTest {
  /** The colour drawn on the 3D panel, as the screen shows it, nearest to (y, z). */
  Color drawnAt(double y, double z) {
    BufferedImage image = new BufferedImage(view.drawingPanel3D.getWidth(), view.drawingPanel3D.getHeight(),
        BufferedImage.TYPE_INT_RGB);
    view.drawingPanel3D.paint(image.getGraphics());
    int column = (int) view.drawingPanel3D.pixelY(y);
    int row = (int) view.drawingPanel3D.pixelZ(z);
    // Keeps the darkest of the three pixels stacked around the point, so a one-pixel line just off
    // it still counts; all white gives white.
    Color strongest = Color.WHITE;
    for (int dy = -1; dy <= 1; dy++) {
      Color color = new Color(image.getRGB(column, row + dy));
      if (color.getRed() + color.getGreen() + color.getBlue() < strongest.getRed() + strongest.getGreen()
          + strongest.getBlue()) strongest = color;
    }
    return strongest;
  }

  /**
   * Red and blue each within 90 of the targets, with little green, which tolerates shading and
   * antialiasing.
   */
  static boolean mostly(Color color, int red, int blue) {
    return Math.abs(color.getRed() - red) < 90 && Math.abs(color.getBlue() - blue) < 90 && color.getGreen() < 90;
  }

  @Test
  void spheresAndArrowsFollowTheChargeAndRadii() throws Exception {
    start();
    onEdt(() -> view.charge1.setDoubleValue(2));
    assertEquals(8, view.arrowSet3D.n);
    assertTrue(view.arrowSet3D.visible);
    assertFalse(view.arrowSet3D2.visible);
    // With q = 2, (0.75, 0) lies beyond the conductor's radius 0.5 on the y axis, where an outward
    // arrow is drawn; the 45° point lies on the conductor's surface.
    assertTrue(mostly(drawnAt(0.75, 0), 255, 0), "a red arrow from R outwards");
    assertTrue(mostly(drawnAt(0.5 * Math.cos(Math.PI / 4), 0.5 * Math.sin(Math.PI / 4)), 250, 0), "red conductor");
    onEdt(() -> view.charge1.setDoubleValue(-1));
    onEdt(() -> view.gaussian_radius.setDoubleValue(0.3));
    assertEquals(4, view.arrowSet3D2.n);
    assertTrue(view.arrowSet3D2.visible);
    assertFalse(view.arrowSet3D.visible);
    assertTrue(mostly(drawnAt(0.75, 0), 0, 255), "a blue arrow inwards");
    assertEquals(0.3, view.sphere3D.radius);
    assertEquals(new Color(0, 0, 250), view.sphere3D2.lineColor);
    // (0, 0.3) is the top of the Gaussian sphere, radius 0.3, whose outline is black while the
    // conductor's is blue.
    assertEquals(Color.BLACK, drawnAt(0, 0.3));
  }

  @Test
  void tracesAddEachNewPointAndResetClearsThem() throws Exception {
    start();
    // Start has already added the first point; each step's update adds one, and the extra update
    // below adds none for a repeated point.
    assertEquals(1, view.trace.points.size());
    for (int i = 0; i < 50; i++) onEdt(view.step::doClick);
    onEdt(view::update);
    assertEquals(51, view.trace.points.size());
    double[] last = view.trace.points.get(50);
    assertEquals(model.r, last[0]);
    assertEquals(model.Flux, last[1]);
    assertEquals(model.E, view.trace2.points.get(50)[1]);
    assertEquals(0, view.Flux_v__Radius.range(false)[0]);
    assertEquals(1.5, view.Flux_v__Radius.range(false)[1]);
    assertEquals(model.r, view.Flux_v__Radius.range(true)[1]);
    // The field plot's top is 0.009 / 0.5² = 0.036, the field at r = R = 0.5.
    assertEquals(0.009 / 0.25, view.Electric_Field_v__Radius.range(false)[1], 1e-9);
    assertEquals("Electric Field v. Radius", view.Electric_Field_v__Radius.title);
    onEdt(view.reset::doClick);
    assertEquals(1, view.trace.points.size());
    assertEquals(1, view.trace2.points.size());
  }
}
