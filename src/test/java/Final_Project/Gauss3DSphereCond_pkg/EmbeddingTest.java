/*
 * Builds the program inside a caller's frame and inside an applet panel, drives the embedded
 * controls by button text and by slider, and checks that exiting pauses the timer and frees the
 * model's arrays.
 */
package Final_Project.Gauss3DSphereCond_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.jupiter.api.Test;

/** The main window's content placed by a caller or an applet, and closing the main window. */
class EmbeddingTest extends ProgramTest {
  /**
   * Depth-first search in component order; a match that is also a Container is searched too, so
   * nested matches come after their parent.
   */
  static <T> List<T> all(Container container, Class<T> type) {
    List<T> found = new ArrayList<>();
    for (Component child : container.getComponents()) {
      if (type.isInstance(child)) found.add(type.cast(child));
      if (child instanceof Container inner) found.addAll(all(inner, type));
    }
    return found;
  }

  /**
   * Clicks every button with that text, each on the event thread; when none matches, nothing
   * happens and no error is raised.
   */
  static void click(Container pane, String text) throws Exception {
    for (JButton button : all(pane, JButton.class)) if (text.equals(button.getText())) onEdt(button::doClick);
  }

  @Test
  void modelPaneRunsInTheCallersFrame() throws Exception {
    JFrame frame = new JFrame("caller");
    JComponent pane = Gauss3DSphereCond.getModelPane(new String[0], frame);
    onEdt(() -> {
      frame.setContentPane(pane);
      frame.setSize(743, 675);
      frame.setVisible(true);
    });
    // Only the caller's frame shows, so the model opened no window of its own.
    assertEquals(1, List.of(JFrame.getFrames()).stream().filter(Component::isShowing).count());
    JTextField flux = all(pane, JTextField.class).get(1);
    List<JSliderDouble> sliders = all(pane, JSliderDouble.class);
    assertEquals(3, sliders.size());
    // Forty-five steps of 0.01 from 0.1 put the Gaussian radius at 0.55; doubling the first slider
    // then doubles the flux, from 4π·0.009 to 8π·0.009.
    for (int i = 0; i < 45; i++) click(pane, "step");
    assertEquals(4 * Math.PI * 0.009, Double.parseDouble(flux.getText()), 1e-12);
    onEdt(() -> sliders.get(0).setDoubleValue(2));
    assertEquals(8 * Math.PI * 0.009, Double.parseDouble(flux.getText()), 1e-12);
    click(pane, "Reset Simulation");
    assertEquals(0, Double.parseDouble(flux.getText()));
    click(pane, "play");
    // The timer runs freely for 300 ms, long enough for some steps to move the second slider above
    // its start of 0.1.
    Thread.sleep(300);
    assertTrue(sliders.get(1).getDoubleValue() > 0.1);
    click(pane, "Reset Simulation");
    assertEquals(0.1, sliders.get(1).getDoubleValue());
  }

  @Test
  void appletHoldsTheMainWindowsContent() throws Exception {
    LauncherApplet applet = new LauncherApplet();
    model = new Gauss3DSphereCond("MainWindow", null, null, applet, new String[0], true);
    assertTrue(model._isApplet());
    assertTrue(SwingUtilities.isDescendingFrom(model._view.drawingPanel3D, applet));
    assertFalse(((JFrame) model._view.MainWindow).isShowing());
  }

  @Test
  void exitPausesAndFreesTheModel() throws Exception {
    start();
    // Playing first gives _onExit a running timer to stop.
    onEdt(view.play::doClick);
    onEdt(model::_onExit);
    assertTrue(model._simulation.isPaused());
    assertNull(model.y);
    assertNull(model.posz);
  }
}
