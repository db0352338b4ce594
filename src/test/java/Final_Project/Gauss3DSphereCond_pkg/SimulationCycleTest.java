/*
 * Starts the program and works it through its controls: the first reset's values, play, step,
 * reset, the sliders, a number field fed text, look-and-feel arguments and a disabled evolution
 * page, comparing the model's variables with what the view shows.
 */
package Final_Project.Gauss3DSphereCond_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.JFrame;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;

import org.junit.jupiter.api.Test;

/** Drives the program as main builds it: buttons, sliders and fields, then the model and the fields. */
class SimulationCycleTest extends ProgramTest {
  @Test
  void startOpensTheWindowAtTheFirstReset() {
    start();
    JFrame main = (JFrame) view.MainWindow;
    assertEquals("Electric Force in Two Dimensions", main.getTitle());
    assertTrue(main.isShowing());
    assertEquals("Reset Simulation", view.reset.getText());
    assertTrue(view.drawingPanel3D.isShowing() && view.Flux_v__Radius.isShowing() && view.charge1.isShowing());
    assertEquals(1, model.q);
    assertEquals(4, model.n);
    assertEquals(0.5, model.R);
    assertEquals(0.1, model.r);
    assertEquals("Radius of Gaussian Surface (m)= (0.1)", ((TitledBorder) view.gaussian_radius.getBorder()).getTitle());
  }

  @Test
  void playGrowsTheRadiusAndTheFieldsFollow() throws Exception {
    start();
    onEdt(view.play::doClick);
    // The message assumes 25 steps a second, about 15 in 600 ms; the range 5 to 20 leaves room for
    // timer start-up and jitter.
    Thread.sleep(600);
    assertTrue(model._simulation.isPlaying());
    onEdt(model._simulation::pause);
    // Each step adds 0.01 to r from 0.1, so the step count is (r - 0.1) / 0.01, rounded against
    // floating-point error.
    long steps = Math.round((model.r - 0.1) / 0.01);
    assertTrue(steps >= 5 && steps <= 20, "steps at 25 a second: " + steps);
    assertEquals(model.E, Double.parseDouble(view.field.getText()));
    assertEquals(model.Flux, Double.parseDouble(view.field2.getText()));
  }

  @Test
  void stepMakesOneStepAndStopsAtOne() throws Exception {
    start();
    onEdt(view.step::doClick);
    assertEquals(0.11, model.r, 1e-12);
    // Forty-six steps in all put r at 0.56, outside R = 0.5: E = 0.009 / 0.56² and the flux is
    // 4π·0.009 ≈ 0.1131, which field2 matches within 0.001.
    for (int i = 0; i < 45; i++) onEdt(view.step::doClick);
    assertEquals(0.009 / (0.56 * 0.56), model.E, 1e-9);
    assertEquals(4 * Math.PI * 0.009, model.Flux, 1e-12);
    assertEquals(0.113, Double.parseDouble(view.field2.getText()), 1e-3);
    assertEquals(model.E, Double.parseDouble(view.field.getText()));
    // Sixty more steps would pass 1.16, yet r ends at 1, so the radius stops growing there.
    for (int i = 0; i < 60; i++) onEdt(view.step::doClick);
    assertEquals(1, model.r, 1e-9);
  }

  @Test
  void resetPausesAndRestoresEveryValue() throws Exception {
    start();
    // All four clicks run in one event-thread task, so the timer started by play cannot step
    // before reset pauses it.
    onEdt(() -> {
      view.charge1.setDoubleValue(-3);
      view.step.doClick();
      view.play.doClick();
      view.reset.doClick();
    });
    assertFalse(model._simulation.isPlaying());
    assertEquals(0.1, model.r);
    assertEquals(1, model.q);
    assertEquals(4, model.n);
    assertEquals(0.01, model.dr);
    assertEquals(new Color(250, 0, 0), model.colorball);
    assertEquals(1, view.charge1.getDoubleValue());
  }

  @Test
  void slidersSetTheModelAndTheConstraintsWhilePaused() throws Exception {
    start();
    // While paused each slider change runs the constraints at once: with r = 0.4 outside R = 0.2,
    // E = 0.009 · -2.6 / 0.4², and negative charge turns the ball blue.
    onEdt(() -> view.Sphere_radius.setDoubleValue(0.2));
    onEdt(() -> view.gaussian_radius.setDoubleValue(0.4));
    onEdt(() -> view.charge1.setDoubleValue(-2.6));
    assertEquals(0.2, model.R);
    assertEquals(0.4, model.r);
    assertEquals(10, model.n);
    assertEquals(-0.8 * Math.cos(2 * Math.PI / 10), model.negy[1], 1e-12);
    assertEquals(0.009 * -2.6 / 0.16, Double.parseDouble(view.field.getText()), 1e-12);
    assertEquals(new Color(0, 0, 250), model.colorball);
    onEdt(() -> view.charge1.setDoubleValue(0));
    assertEquals(0, model.n);
    assertEquals(new Color(200, 200, 200), model.colorball);
    assertEquals(0, model.Flux);
  }

  @Test
  void aNumberFieldKeepsItsLastValueForText() throws Exception {
    start();
    for (int i = 0; i < 50; i++) onEdt(view.step::doClick);
    String last = view.field.getText();
    // Unparsable text is rejected and the field shows its last number again; the next step writes
    // the new E, lower because r grew.
    onEdt(() -> {
      view.field.setText("abc");
      view.field.postActionEvent();
    });
    assertEquals(last, view.field.getText());
    onEdt(view.step::doClick);
    assertEquals(model.E, Double.parseDouble(view.field.getText()));
    assertTrue(Double.parseDouble(last) > model.E);
  }

  @Test
  void lookAndFeelByNameAndOddArgumentsIgnored() throws Exception {
    String before = UIManager.getLookAndFeel().getClass().getName();
    System.setProperty("screen", "none");
    try {
      // An unknown name leaves the current look-and-feel; a known short name such as Nimbus is
      // applied, and -_doNotDecorateWindows leaves frame decoration off.
      start("-_lookAndFeel", "NoSuchLook");
      assertEquals(before, UIManager.getLookAndFeel().getClass().getName());
      start("-_lookAndFeel", "Nimbus", "-_doNotDecorateWindows");
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertFalse(JFrame.isDefaultLookAndFeelDecorated());
    } finally {
      System.clearProperty("screen");
      UIManager.setLookAndFeel(before);
    }
  }

  @Test
  void evolutionPageCanBeDisabled() throws Exception {
    start();
    model._setPageEnabled("Evol Page", false);
    onEdt(view.step::doClick);
    assertEquals(0.1, model.r);
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // The warning for an unknown page goes to System.out, so the output is captured and the stream
    // restored in finally.
    System.setOut(new PrintStream(printed, true));
    try {
      model._setPageEnabled("Other Page", false);
    } finally {
      System.setOut(out);
    }
    assertEquals("_setPageEnabled() warning. Page not found: Other Page", printed.toString().trim());
  }
}
