// Stand-in for the EJS runtime's Model: the base of a generated model, whose buttons reach the simulation through it.
package org.colos.ejs.library;

public abstract class Model {
  protected String[] __theArguments;
  protected LauncherApplet __theApplet;

  public abstract Simulation _getSimulation();
  public abstract View _getView();
  public abstract void _resetModel();
  public abstract void _initializeModel();
  public abstract void _resetSolvers();
  public abstract void _stepModel();
  public abstract void _updateModel();
  public abstract void _freeMemory();

  public boolean _isApplet() { return __theApplet != null; }
  public LauncherApplet _getApplet() { return __theApplet; }
  public void _play() { _getSimulation().play(); }
  public void _step() { _getSimulation().step(); }
  public void _reset() { _getSimulation().reset(); }

  /** Run when the main window closes: stops the simulation and frees the model's memory. */
  public void _onExit() {
    _getSimulation().pause();
    _freeMemory();
  }
}
