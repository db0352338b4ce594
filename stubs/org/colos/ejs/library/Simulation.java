// Stand-in for the EJS runtime's Simulation: drives the model with a Swing timer and keeps the view in step.
package org.colos.ejs.library;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Timer;

import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

public class Simulation {
  /** A description page: its title, where it is found and the size of its window. */
  public record Page(String title, String url, int width, int height) { }

  protected TranslatorUtilClass translatorUtil;
  protected VideoUtilClass videoUtil;
  private Model model;
  private View view;
  private int stepsPerDisplay = 1;
  private boolean autoplay;
  private final List<Page> pages = new ArrayList<>();
  private final Timer timer = new Timer(100, e -> step());

  public static void setPathToLibrary(String path) { }
  public void setUnderEjs(boolean underEjs) { }
  public void setCodebase(URL codebase) { }
  public void processArguments(String[] args) { }

  public void setModel(Model model) { this.model = model; }
  public Model getModel() { return model; }
  public View getView() { return view; }

  public void setView(View view) {
    this.view = view;
    setViewLocale();
  }

  protected void setViewLocale() { }

  /** No translation files here: the default is the text. */
  public String translateString(String key, String defaultValue) { return defaultValue; }

  public void setFPS(int fps) {
    timer.setDelay(1000 / fps);
    timer.setInitialDelay(1000 / fps);
  }
  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }
  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  public void addDescriptionPage(String title, String url, int width, int height) {
    pages.add(new Page(title, url, width, height));
  }

  public List<Page> getDescriptionPages() { return pages; }

  public void play() { timer.start(); }
  public void pause() { timer.stop(); }
  public boolean isPlaying() { return timer.isRunning(); }
  public boolean isPaused() { return !timer.isRunning(); }

  public void step() {
    for (int i = 0; i < stepsPerDisplay; i++) {
      model._stepModel();
      model._updateModel();
    }
    view.update();
  }

  /** Runs the model's constraints and shows the result. */
  public void update() {
    model._updateModel();
    view.update();
  }

  public void reset() {
    pause();
    model._resetModel();
    model._initializeModel();
    view.reset();
    update();
    if (autoplay) play();
  }
}
