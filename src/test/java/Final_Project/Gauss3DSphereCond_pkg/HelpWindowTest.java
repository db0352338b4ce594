/*
 * Clicks the help button to show and hide the Help window, checking the window's title, size and
 * content and the button's label, then closes the window through a window event.
 */
package Final_Project.Gauss3DSphereCond_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dimension;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import org.junit.jupiter.api.Test;

/** The help button opens and hides the Help window, and closing the window hides it too. */
class HelpWindowTest extends ProgramTest {
  @Test
  void helpButtonTogglesTheWindowAndClosingHidesIt() throws Exception {
    start();
    JFrame help = (JFrame) view.helpBox;
    assertEquals("Show Help", view.help.getText());
    assertFalse(help.isShowing());
    onEdt(view.help::doClick);
    assertTrue(help.isShowing());
    assertEquals("Help", help.getTitle());
    assertEquals(new Dimension(885, 210), help.getSize());
    assertEquals(6, help.getContentPane().getComponentCount());
    assertEquals("Hide Help", view.help.getText());
    onEdt(view.help::doClick);
    assertFalse(help.isShowing());
    assertEquals("Show Help", view.help.getText());
    onEdt(view.help::doClick);
    // A WINDOW_CLOSING event reaches the window's listeners as the title-bar button would; they
    // must clear helpFlag and the label, and the final click shows the toggle state was reset with
    // them.
    onEdt(() -> help.dispatchEvent(new WindowEvent(help, WindowEvent.WINDOW_CLOSING)));
    assertFalse(help.isShowing());
    assertFalse(model.helpFlag);
    assertEquals("Show Help", view.help.getText());
    onEdt(view.help::doClick);
    assertTrue(help.isShowing());
  }
}
