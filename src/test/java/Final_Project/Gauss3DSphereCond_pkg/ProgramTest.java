package Final_Project.Gauss3DSphereCond_pkg;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;

/** Starts the program as main does, keeping its model and view; closes its windows after each test. */
abstract class ProgramTest {
  Gauss3DSphereCond model;
  Gauss3DSphereCondView view;

  void start(String... args) {
    assertTrue(Gauss3DSphereCond._common_initialization(args));
    model = new Gauss3DSphereCond(args);
    view = model._view;
  }

  static void onEdt(Runnable action) throws Exception { SwingUtilities.invokeAndWait(action); }

  @AfterEach
  void close() {
    if (model != null) model._simulation.pause();
    for (Frame frame : Frame.getFrames()) frame.dispose();
  }
}
