/*
 * Opens the 3D panel's right-click menu, picks its one description page and checks the window that
 * opens: its title, its size and the HTML text read into it.
 */
package Final_Project.Gauss3DSphereCond_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dimension;
import java.awt.Frame;
import java.util.Arrays;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;

import org.junit.jupiter.api.Test;

/** The right-click menu of the 3D panel opens the model's description page. */
class DescriptionPageTest extends ProgramTest {
  @Test
  void rightClickMenuOpensThePage() throws Exception {
    start();
    JPopupMenu menu = view.drawingPanel3D.getComponentPopupMenu();
    // Showing the menu runs its popup listener, which rebuilds the entries from the simulation's
    // pages; until then the menu is empty.
    onEdt(() -> menu.show(view.drawingPanel3D, 20, 20));
    JMenuItem entry = (JMenuItem) menu.getComponent(0);
    assertEquals("Electric Field (1D)", entry.getText());
    onEdt(entry::doClick);
    // Frame.getFrames also lists disposed frames, so the page is picked by title among those
    // showing.
    JFrame page = (JFrame) Arrays.stream(Frame.getFrames())
        .filter(frame -> frame.isShowing() && "Electric Field (1D)".equals(frame.getTitle())).findFirst().orElseThrow();
    assertEquals(new Dimension(558, 355), page.getSize());
    JEditorPane pane = (JEditorPane) ((JScrollPane) page.getContentPane().getComponent(0)).getViewport().getView();
    String text = pane.getDocument().getText(0, pane.getDocument().getLength());
    assertTrue(text.contains("A spherical conductor of radius R carries a charge q."), text);
  }
}
