// Stand-in for the EJS runtime's EjsControl: the table of variables, the elements bound to them and the
// actions they run.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

import org.colos.ejs.library.Simulation;
import org.opensourcephysics.display3d.core.DrawingPanel3D;
import org.opensourcephysics.drawing2d.PlottingPanel2D;
import org.opensourcephysics.tools.ResourceLoader;

public class EjsControl {
  /** A variable's value as the table holds it. */
  public record Value(Object object) {
    public Object getObject() { return object; }
  }

  private static int defaultScreen = -1;
  private final Simulation simulation;
  private final String windowName;
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Map<String, Object> table = new HashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private boolean updateSimulation = true;

  /** The window called windowName is captured: its content is placed by the caller. */
  public EjsControl(Simulation simulation, String windowName, Frame frame) {
    this.simulation = simulation;
    this.windowName = windowName;
  }

  public static void setDefaultScreen(int screen) { defaultScreen = screen; }
  public static int getDefaultScreen() { return defaultScreen; }
  public String getWindowName() { return windowName; }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    element.name = name;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public Component getComponent(String name) { return elements.get(name).getComponent(); }

  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, v -> new ArrayList<>()).add(action);
  }

  public void setValue(String variable, Object value) { table.put(variable, value); }
  public boolean hasVariable(String variable) { return table.containsKey(variable); }
  public Value getValue(String variable) { return new Value(table.get(variable)); }
  public Object getObject(String variable) { return table.get(variable); }
  public double getDouble(String variable) { return ((Number) table.get(variable)).doubleValue(); }
  public int getInt(String variable) { return ((Number) table.get(variable)).intValue(); }
  public boolean getBoolean(String variable) { return (Boolean) table.get(variable); }
  public String getString(String variable) { return (String) table.get(variable); }

  /** Hooks of the generated view: copy the model into the table, the table into the model. */
  public void propagateValues() { }
  public void read(String variable) { }
  public void blockVariable(String variable) { }

  /** Nothing is prepared before the elements exist. */
  public void initialize() { }

  public void setUserCodebase(URL codebase) { }

  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  /** The model's values reach the table, then every element re-reads what it is bound to. */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  public void reset() {
    for (ControlElement element : elements.values()) element.reset();
  }

  /** Listener of a model variable: the table's value goes to the model. */
  public void apply(String variable) {
    read(variable);
    if (updateSimulation) simulation.getModel()._resetSolvers();
  }

  public void updateAfterModelAction() {
    if (updateSimulation) simulation.update();
  }

  /** Runs the listeners of a variable that the user changed. */
  public void variableChanged(String variable) {
    for (String action : listeners.getOrDefault(variable, List.of())) invoke(action);
  }

  /** The value of a bound text: a variable of the table, or %target.method()% called now. */
  public Object valueOf(String text) {
    return text.startsWith("%") ? invoke(text.substring(1, text.length() - 1)) : table.get(text);
  }

  /** Calls target.method() on a target given to addTarget, or method() or method("arg") on this view. */
  public Object invoke(String action) {
    String call = action.trim();
    Object target = this;
    int dot = call.indexOf('.');
    if (dot > 0 && dot < call.indexOf('(')) {
      target = targets.get(call.substring(0, dot));
      call = call.substring(dot + 1);
    }
    String method = call.substring(0, call.indexOf('('));
    String argument = call.substring(call.indexOf('(') + 1, call.lastIndexOf(')')).replace("\"", "").trim();
    try {
      if (argument.isEmpty()) return target.getClass().getMethod(method).invoke(target);
      return target.getClass().getMethod(method, String.class).invoke(target, argument);
    } catch (InvocationTargetException exception) {
      if (exception.getCause() instanceof RuntimeException runtime) throw runtime;
      throw new IllegalStateException(action, exception.getCause());
    } catch (ReflectiveOperationException exception) {
      throw new IllegalArgumentException("Cannot run " + action, exception);
    }
  }

  /** Gives the drawing and plotting panels a right-click menu of the simulation's description pages. */
  public void addElementsMenuEntries() {
    for (ControlElement element : elements.values()) {
      Object panel = element.getObject();
      if (!(panel instanceof DrawingPanel3D) && !(panel instanceof PlottingPanel2D)) continue;
      JPopupMenu menu = new JPopupMenu();
      menu.addPopupMenuListener(new PopupMenuListener() {
        public void popupMenuWillBecomeVisible(PopupMenuEvent event) {
          menu.removeAll();
          for (Simulation.Page page : simulation.getDescriptionPages()) {
            JMenuItem item = new JMenuItem(page.title());
            item.addActionListener(action -> showPage(page));
            menu.add(item);
          }
        }
        public void popupMenuWillBecomeInvisible(PopupMenuEvent event) { }
        public void popupMenuCanceled(PopupMenuEvent event) { }
      });
      ((JComponent) panel).setComponentPopupMenu(menu);
    }
  }

  private void showPage(Simulation.Page page) {
    JEditorPane pane = new JEditorPane("text/html", "");
    URL url = ResourceLoader.getResource(page.url());
    try {
      pane.setText(url == null ? "Page not found: " + page.url()
          : new String(url.openStream().readAllBytes(), StandardCharsets.UTF_8));
    } catch (java.io.IOException exception) {
      pane.setText("Page not read: " + exception.getMessage());
    }
    pane.setEditable(false);
    JFrame frame = new JFrame(page.title());
    frame.add(new JScrollPane(pane));
    frame.setSize(page.width(), page.height());
    frame.setVisible(true);
  }
}
