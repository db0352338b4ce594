/*
 * Builds and runs the Swing and 3D interface for a simulation of a charged spherical conductor and
 * a Gaussian sphere, both centred on the origin, and keeps that interface in step with the model's
 * public fields. The constructor links this view to the model and builds every element on the
 * event dispatch thread through createControl. It then registers one listener per model variable.
 * Values flow outward in propagateValues, which pushes each model field unless blockVariable has
 * cleared that field's flag. Values flow inward in read(String), which copies one edited value
 * back into the model and sets the flag again. reset re-applies the fixed element properties,
 * reopens all flags and ends with the library reset.
 */
package Final_Project.Gauss3DSphereCond_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.display3d.ControlArrowSet3D;
import org.colos.ejs.library.control.display3d.ControlDrawingPanel3D;
import org.colos.ejs.library.control.display3d.ControlElement3DSphere;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTextField;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.display3d.core.DrawingPanel3D;
import org.opensourcephysics.display3d.core.ElementSphere;
import org.opensourcephysics.display3d.core.Group;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Gauss3DSphereCondView displays the simulation and lets the user interact with it.
 */

class Gauss3DSphereCondView extends EjsControl implements View {
	/**
	 * Kept as the concrete simulation type so that propagateValues can ask it for play and pause
	 * state and createControl and reset can call translateString on it.
	 */
	private Gauss3DSphereCondSimulation  _simulation;
	/**
	 * The model object held by the simulation, cast to its concrete class so read and
	 * propagateValues can reach its public fields directly; the constructor also stores this view
	 * in the model's _view field.
	 */
	private Gauss3DSphereCond            _model;

	// Variable declarations
	public Component MainWindow;
	/**
	 * Each widget field below is assigned once in createControl from its element's getObject and
	 * stays null until that has run; each cast there has to match the object the control class
	 * returns, or it throws ClassCastException.
	 */
	public JPanel RightPanel;
	public PlottingPanel2D Flux_v__Radius;
	public InteractiveTrace trace;
	public PlottingPanel2D Electric_Field_v__Radius;
	public InteractiveTrace trace2;
	public JPanel ButtonsPanel;
	public JButton play;
	public JButton step;
	public JButton reset;
	public JButton help;
	public JLabel E;
	public JTextField field;
	public JLabel Flux;
	public JTextField field2;
	public DrawingPanel3D drawingPanel3D;
	public ElementSphere sphere3D;
	public Group arrowSet3D;
	public ElementSphere sphere3D2;
	public Group arrowSet3D2;
	public JPanel sliders;
	public JSliderDouble charge1;
	public JSliderDouble gaussian_radius;
	public JSliderDouble Sphere_radius;
	public Component helpBox;
	public JTextField line2;
	public JTextField line2a;
	public JTextField line3;
	public JTextField line5;
	public JTextField line6;
	public JTextField line7;

	// Boolean variables for blocking variables when they are being edited
	private boolean _r_canBeChanged_ = true;
	/**
	 * One flag per model variable, all starting true: blockVariable clears a flag, read(String)
	 * and reset set it again, and propagateValues pushes a variable only while its flag is true,
	 * so a value still being typed is not overwritten by the model's copy.
	 */
	private boolean _R_canBeChanged_ = true;
	private boolean _k_canBeChanged_ = true;
	private boolean _permitivity_canBeChanged_ = true;
	private boolean _dr_canBeChanged_ = true;
	private boolean _q_canBeChanged_ = true;
	private boolean _n_canBeChanged_ = true;
	private boolean _Theta_canBeChanged_ = true;
	private boolean _y_canBeChanged_ = true;
	private boolean _z_canBeChanged_ = true;
	private boolean _negy_canBeChanged_ = true;
	private boolean _negz_canBeChanged_ = true;
	private boolean _E_canBeChanged_ = true;
	private boolean _posy_canBeChanged_ = true;
	private boolean _posz_canBeChanged_ = true;
	private boolean _Flux_canBeChanged_ = true;
	private boolean _posflag_canBeChanged_ = true;
	private boolean _helpLabel_canBeChanged_ = true;
	private boolean _helpFlag_canBeChanged_ = true;
	private boolean _redness_canBeChanged_ = true;
	private boolean _greenness_canBeChanged_ = true;
	private boolean _blueness_canBeChanged_ = true;
	private boolean _colorball_canBeChanged_ = true;

	/**
	 * The steps run in a fixed order: the model gets its view and is reset before initialize, the
	 * controls are built and filled while simulation updates are switched off, and the variable
	 * listeners are added last, once the interface holds its first values.
	 */
	public Gauss3DSphereCondView(Gauss3DSphereCondSimulation _simulation, String _name, Frame _frame) {
		super(_simulation,_name,_frame);
		this._simulation = _simulation;
		// getModel returns a general type, so the cast expects the simulation to have been built
		// around a Gauss3DSphereCond; any other model throws ClassCastException here.
		this._model = (Gauss3DSphereCond) _simulation.getModel();
		// Stores this view in the model before any element exists.
		this._model._view = this;
		// Registers the two objects under the names used as prefixes in action strings such as
		// _model._onExit() and _model._method_for_play_action() in createControl.
		addTarget("_simulation",this._simulation);
		addTarget("_model",this._model);
		// Resets the model's variables before the first update carries them into the interface.
		this._model._resetModel();
		initialize();

		// Updates of the simulation stay off while the interface is built and filled, and are
		// switched back on at the end of the constructor.
		this.setUpdateSimulation(false);
		// jnlp.codebase may be unset or malformed; ignore that case
		try { this.setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); } catch (Exception exc) { }
		update(); // Initialize the values in the interface
		// Swing components have to be created on the event dispatch thread. If the constructor
		// already runs there, createControl is called directly; otherwise invokeAndWait blocks
		// until it has run. Either exception is only printed, so construction continues even if
		// some widget fields are still null.
		if (SwingUtilities.isEventDispatchThread()) {	// create the interface
			createControl();
		} else {
			try { SwingUtilities.invokeAndWait (new Runnable() {
						public void run () { createControl(); }
			} ); }
			catch (InvocationTargetException ite) { ite.printStackTrace(); }
			catch (InterruptedException ie) { ie.printStackTrace(); }
		}
		// Runs after createControl, so every element already exists when the menu entries for the
		// elements are added.
		this.addElementsMenuEntries( );
		// Second update, now that the elements exist, so they show the model's current values.
		update();
		this.setUpdateSimulation(true);

		// Listeners
		// Model variables
		addListener("r", "apply(\"r\")");
		// Each model variable gets a listener whose action string calls apply with that variable's
		// own name; these are the same names tested in read(String), blockVariable and
		// propagateValues.
		addListener("R", "apply(\"R\")");
		addListener("k", "apply(\"k\")");
		addListener("permitivity", "apply(\"permitivity\")");
		addListener("dr", "apply(\"dr\")");
		addListener("q", "apply(\"q\")");
		addListener("n", "apply(\"n\")");
		addListener("Theta", "apply(\"Theta\")");
		addListener("y", "apply(\"y\")");
		addListener("z", "apply(\"z\")");
		addListener("negy", "apply(\"negy\")");
		addListener("negz", "apply(\"negz\")");
		addListener("E", "apply(\"E\")");
		addListener("posy", "apply(\"posy\")");
		addListener("posz", "apply(\"posz\")");
		addListener("Flux", "apply(\"Flux\")");
		addListener("posflag", "apply(\"posflag\")");
		addListener("helpLabel", "apply(\"helpLabel\")");
		addListener("helpFlag", "apply(\"helpFlag\")");
		addListener("redness", "apply(\"redness\")");
		addListener("greenness", "apply(\"greenness\")");
		addListener("blueness", "apply(\"blueness\")");
		addListener("colorball", "apply(\"colorball\")");
	}

	/**
	 * Left empty: model values are read back one variable at a time through read(String).
	 */
	public void read() { }

	/**
	 * Copies one named variable from the control into the model field of the same name and reopens
	 * its flag. The tests are separate ifs rather than else-ifs, but the names are distinct, so at
	 * most one branch runs; a null or unknown name matches none and leaves the model unchanged.
	 */
	public void read(String _vname) {
		// Matching uses case-sensitive equals, so "r" and "R" reach different fields and "r" never
		// sets R.
		if("r".equals(_vname)) { _model.r = getDouble("r"); _r_canBeChanged_ = true; }
		if("R".equals(_vname)) { _model.R = getDouble("R"); _R_canBeChanged_ = true; }
		if("k".equals(_vname)) { _model.k = getDouble("k"); _k_canBeChanged_ = true; }
		if("permitivity".equals(_vname)) { _model.permitivity = getDouble("permitivity"); _permitivity_canBeChanged_ = true; }
		if("dr".equals(_vname)) { _model.dr = getDouble("dr"); _dr_canBeChanged_ = true; }
		if("q".equals(_vname)) { _model.q = getDouble("q"); _q_canBeChanged_ = true; }
		// n and the three colour components are read with getInt, the other scalars with
		// getDouble, posflag and helpFlag with getBoolean, helpLabel with getString.
		if("n".equals(_vname)) { _model.n = getInt("n"); _n_canBeChanged_ = true; }
		if("Theta".equals(_vname)) { _model.Theta = getDouble("Theta"); _Theta_canBeChanged_ = true; }
		if("y".equals(_vname)) { 
			// Array variables are copied element by element into the model's existing array rather
			// than replacing it. The control value has to be a double[], or the cast throws
			// ClassCastException.
			double[] values = (double[]) getValue("y").getObject();
			int i, len = values.length;
			// Copies min(values.length, y.length) entries: a 5-element value into a 3-element y
			// fills y[0] to y[2] and drops the rest, while a 2-element value sets y[0] and y[1]
			// and leaves y[2] as it was.
			if (len>_model.y.length) len=_model.y.length;
			for (i=0; i<len; i++) _model.y[i] = values[i];
			_y_canBeChanged_ = true; 
		}
		if("z".equals(_vname)) { 
			// The same bounded copy as for y; negy, negz, posy and posz below follow it too.
			double[] values = (double[]) getValue("z").getObject();
			int i, len = values.length;
			if (len>_model.z.length) len=_model.z.length;
			for (i=0; i<len; i++) _model.z[i] = values[i];
			_z_canBeChanged_ = true; 
		}
		if("negy".equals(_vname)) { 
			double[] values = (double[]) getValue("negy").getObject();
			int i, len = values.length;
			if (len>_model.negy.length) len=_model.negy.length;
			for (i=0; i<len; i++) _model.negy[i] = values[i];
			_negy_canBeChanged_ = true; 
		}
		if("negz".equals(_vname)) { 
			double[] values = (double[]) getValue("negz").getObject();
			int i, len = values.length;
			if (len>_model.negz.length) len=_model.negz.length;
			for (i=0; i<len; i++) _model.negz[i] = values[i];
			_negz_canBeChanged_ = true; 
		}
		// E and Flux are also the variables bound to the number fields field and field2 in
		// createControl.
		if("E".equals(_vname)) { _model.E = getDouble("E"); _E_canBeChanged_ = true; }
		if("posy".equals(_vname)) { 
			double[] values = (double[]) getValue("posy").getObject();
			int i, len = values.length;
			if (len>_model.posy.length) len=_model.posy.length;
			for (i=0; i<len; i++) _model.posy[i] = values[i];
			_posy_canBeChanged_ = true; 
		}
		if("posz".equals(_vname)) { 
			double[] values = (double[]) getValue("posz").getObject();
			int i, len = values.length;
			if (len>_model.posz.length) len=_model.posz.length;
			for (i=0; i<len; i++) _model.posz[i] = values[i];
			_posz_canBeChanged_ = true; 
		}
		if("Flux".equals(_vname)) { _model.Flux = getDouble("Flux"); _Flux_canBeChanged_ = true; }
		if("posflag".equals(_vname)) { _model.posflag = getBoolean("posflag"); _posflag_canBeChanged_ = true; }
		// helpLabel is the variable bound to the help button's text.
		if("helpLabel".equals(_vname)) { _model.helpLabel = getString("helpLabel"); _helpLabel_canBeChanged_ = true; }
		if("helpFlag".equals(_vname)) { _model.helpFlag = getBoolean("helpFlag"); _helpFlag_canBeChanged_ = true; }
		if("redness".equals(_vname)) { _model.redness = getInt("redness"); _redness_canBeChanged_ = true; }
		if("greenness".equals(_vname)) { _model.greenness = getInt("greenness"); _greenness_canBeChanged_ = true; }
		if("blueness".equals(_vname)) { _model.blueness = getInt("blueness"); _blueness_canBeChanged_ = true; }
		// colorball is read as a plain Object; createControl binds it to the line colour of
		// sphere3D2.
		if("colorball".equals(_vname)) { _model.colorball = getObject("colorball"); _colorball_canBeChanged_ = true; }
	}

	// Method used to give values to the variables
	@Override
	public void propagateValues() {
		// The play and pause state is pushed on every call, without any flag, before the model
		// variables.
		setValue("_isPlaying",_simulation.isPlaying());
		setValue("_isPaused",_simulation.isPaused());
		// Model variables
		if (_r_canBeChanged_) setValue("r", _model.r);
		// Each variable is skipped while blocked, so its control keeps the value being edited
		// until read(String) stores it and reopens the flag.
		if (_R_canBeChanged_) setValue("R", _model.R);
		// k, permitivity, dr, Theta and the colour components are pushed like the rest even though
		// no element in createControl binds them.
		if (_k_canBeChanged_) setValue("k", _model.k);
		if (_permitivity_canBeChanged_) setValue("permitivity", _model.permitivity);
		if (_dr_canBeChanged_) setValue("dr", _model.dr);
		if (_q_canBeChanged_) setValue("q", _model.q);
		if (_n_canBeChanged_) setValue("n", _model.n);
		if (_Theta_canBeChanged_) setValue("Theta", _model.Theta);
		if (_y_canBeChanged_) setValue("y", _model.y);
		if (_z_canBeChanged_) setValue("z", _model.z);
		if (_negy_canBeChanged_) setValue("negy", _model.negy);
		if (_negz_canBeChanged_) setValue("negz", _model.negz);
		if (_E_canBeChanged_) setValue("E", _model.E);
		if (_posy_canBeChanged_) setValue("posy", _model.posy);
		if (_posz_canBeChanged_) setValue("posz", _model.posz);
		if (_Flux_canBeChanged_) setValue("Flux", _model.Flux);
		if (_posflag_canBeChanged_) setValue("posflag", _model.posflag);
		if (_helpLabel_canBeChanged_) setValue("helpLabel", _model.helpLabel);
		if (_helpFlag_canBeChanged_) setValue("helpFlag", _model.helpFlag);
		if (_redness_canBeChanged_) setValue("redness", _model.redness);
		if (_greenness_canBeChanged_) setValue("greenness", _model.greenness);
		if (_blueness_canBeChanged_) setValue("blueness", _model.blueness);
		if (_colorball_canBeChanged_) setValue("colorball", _model.colorball);
	}

	/**
	 * Marks one variable as being edited so propagateValues stops overwriting it; a null or
	 * unknown name changes nothing. The flag stays cleared until read(String) for that name or
	 * reset runs.
	 */
	public void blockVariable(String _vname) {
		if ("r".equals(_vname)) _r_canBeChanged_ = false;
		if ("R".equals(_vname)) _R_canBeChanged_ = false;
		if ("k".equals(_vname)) _k_canBeChanged_ = false;
		if ("permitivity".equals(_vname)) _permitivity_canBeChanged_ = false;
		if ("dr".equals(_vname)) _dr_canBeChanged_ = false;
		if ("q".equals(_vname)) _q_canBeChanged_ = false;
		if ("n".equals(_vname)) _n_canBeChanged_ = false;
		if ("Theta".equals(_vname)) _Theta_canBeChanged_ = false;
		if ("y".equals(_vname)) _y_canBeChanged_ = false;
		if ("z".equals(_vname)) _z_canBeChanged_ = false;
		if ("negy".equals(_vname)) _negy_canBeChanged_ = false;
		if ("negz".equals(_vname)) _negz_canBeChanged_ = false;
		if ("E".equals(_vname)) _E_canBeChanged_ = false;
		if ("posy".equals(_vname)) _posy_canBeChanged_ = false;
		if ("posz".equals(_vname)) _posz_canBeChanged_ = false;
		if ("Flux".equals(_vname)) _Flux_canBeChanged_ = false;
		if ("posflag".equals(_vname)) _posflag_canBeChanged_ = false;
		if ("helpLabel".equals(_vname)) _helpLabel_canBeChanged_ = false;
		if ("helpFlag".equals(_vname)) _helpFlag_canBeChanged_ = false;
		if ("redness".equals(_vname)) _redness_canBeChanged_ = false;
		if ("greenness".equals(_vname)) _greenness_canBeChanged_ = false;
		if ("blueness".equals(_vname)) _blueness_canBeChanged_ = false;
		if ("colorball".equals(_vname)) _colorball_canBeChanged_ = false;

	}

	// Method where the elements are actually instantiated
	private void createControl() {
		// Elements are added from the top down: each parent property names an element added
		// earlier in this method, and each field is taken from getObject right after that
		// element's properties are set.
		ControlElement ctrl;
		// An extra frame added with visible set to false, a size of 100 by 100 and a green
		// background; no field keeps a reference to it.
		ctrl = addElement(new ControlFrame(),"_TOP_SECRET_");
		ctrl.setProperty("waitForReset","true");
		ctrl.setProperty("visible","false");
		ctrl.setProperty("background","green");
		ctrl.setProperty("size","100,100");
		// Main window with a border layout, whose children take the east, south, center and north
		// positions; exit is true and onExit runs _model._onExit() through the _model target.
		ctrl = addElement(new ControlFrame(),"MainWindow");
		// Every element in this method carries this same second action, updateAfterModelAction().
		ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		ctrl.setProperty("exit","true");
		ctrl.setProperty("onExit","_model._onExit()");
		ctrl.setProperty("waitForReset","true");
		// Each translateString call pairs a resource key with the text used by default; several of
		// the default texts keep their own double quotes inside the string.
		ctrl.setProperty("title",_simulation.translateString("View.MainWindow.title","\"Electric Force in Two Dimensions\""));
		ctrl.setProperty("layout","BORDER:0,0");
		ctrl.setProperty("visible","true");
		ctrl.setProperty("location","0,0");
		ctrl.setProperty("size",_simulation.translateString("View.MainWindow.size","\"743,675\""));
		MainWindow = (Component) ctrl.getObject();
		// Right-hand column with a vertical box layout, holding the flux plot above the field
		// plot.
		ctrl = addElement(new ControlPanel(),"RightPanel");
		ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		ctrl.setProperty("position","east");
		ctrl.setProperty("parent","MainWindow");
		ctrl.setProperty("layout","VBOX");
		ctrl.setProperty("size",_simulation.translateString("View.RightPanel.size","\"300,300\""));
		RightPanel = (JPanel) ctrl.getObject();
		ctrl = addElement(new ControlPlottingPanel(),"Flux_v__Radius");
		ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		ctrl.setProperty("position","north");
		ctrl.setProperty("parent","RightPanel");
		ctrl.setProperty("autoscaleX","true");
		// The flux plot autoscales X but fixes Y to the range 0 to 1.5, while the field plot below
		// autoscales both axes.
		ctrl.setProperty("autoscaleY","false");
		ctrl.setProperty("minimumY","0");
		ctrl.setProperty("maximumY","1.5");
		ctrl.setProperty("title",_simulation.translateString("View.Flux_v__Radius.title","\"Flux v. Radius\""));
		ctrl.setProperty("titleX",_simulation.translateString("View.Flux_v__Radius.titleX","\"Radius\""));
		ctrl.setProperty("titleY",_simulation.translateString("View.Flux_v__Radius.titleY","\"Flux\""));
		ctrl.setProperty("size",_simulation.translateString("View.Flux_v__Radius.size","\"200,300\""));
		Flux_v__Radius = (PlottingPanel2D) ctrl.getObject();
		ctrl = addElement(new ControlTrace(),"trace");
		ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		ctrl.setProperty("parent","Flux_v__Radius");
		// x and y name model variables, so this trace collects points (r, Flux), drawn connected
		// in blue with stroke 2.
		ctrl.setProperty("x","r");
		ctrl.setProperty("y","Flux");
		ctrl.setProperty("norepeat","true");
		ctrl.setProperty("connected","true");
		ctrl.setProperty("color","BLUE");
		ctrl.setProperty("stroke","2");
		trace = (InteractiveTrace) ctrl.getObject();
		ctrl = addElement(new ControlPlottingPanel(),"Electric_Field_v__Radius");
		ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		ctrl.setProperty("position","south");
		ctrl.setProperty("parent","RightPanel");
		ctrl.setProperty("autoscaleX","true");
		ctrl.setProperty("autoscaleY","true");
		ctrl.setProperty("title",_simulation.translateString("View.Electric_Field_v__Radius.title","\"Electric Field v. Radius\""));
		ctrl.setProperty("titleX",_simulation.translateString("View.Electric_Field_v__Radius.titleX","\"Radius\""));
		ctrl.setProperty("titleY",_simulation.translateString("View.Electric_Field_v__Radius.titleY","\"E Field\""));
		ctrl.setProperty("size",_simulation.translateString("View.Electric_Field_v__Radius.size","\"200,300\""));
		Electric_Field_v__Radius = (PlottingPanel2D) ctrl.getObject();
		ctrl = addElement(new ControlTrace(),"trace2");
		ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		ctrl.setProperty("parent","Electric_Field_v__Radius");
		// Same trace setup as the flux trace, this time collecting points (r, E).
		ctrl.setProperty("x","r");
		ctrl.setProperty("y","E");
		ctrl.setProperty("norepeat","true");
		ctrl.setProperty("connected","true");
		ctrl.setProperty("color","BLUE");
		ctrl.setProperty("stroke","2");
		trace2 = (InteractiveTrace) ctrl.getObject();
		// Bottom strip with a left-aligned flow layout and a default size of 0 by 50, holding the
		// four buttons and the readouts for E and Flux.
		ctrl = addElement(new ControlPanel(),"ButtonsPanel");
		ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		ctrl.setProperty("position","south");
		ctrl.setProperty("parent","MainWindow");
		ctrl.setProperty("layout","FLOW:left,0,0");
		ctrl.setProperty("size",_simulation.translateString("View.ButtonsPanel.size","\"0,50\""));
		ButtonsPanel = (JPanel) ctrl.getObject();
		ctrl = addElement(new ControlButton(),"play");
		ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		ctrl.setProperty("parent","ButtonsPanel");
		ctrl.setProperty("text",_simulation.translateString("View.play.text","\"play\""));
		// Button actions are strings resolved against the _model target added in the constructor.
		ctrl.setProperty("action","_model._method_for_play_action()");
		play = (JButton) ctrl.getObject();
		ctrl = addElement(new ControlButton(),"step");
		ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		ctrl.setProperty("parent","ButtonsPanel");
		ctrl.setProperty("text",_simulation.translateString("View.step.text","\"step\""));
		ctrl.setProperty("action","_model._method_for_step_action()");
		step = (JButton) ctrl.getObject();
		ctrl = addElement(new ControlButton(),"reset");
		ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		ctrl.setProperty("position","center");
		ctrl.setProperty("parent","ButtonsPanel");
		ctrl.setProperty("text",_simulation.translateString("View.reset.text","Reset Simulation"));
		ctrl.setProperty("action","_model._method_for_reset_action()");
		ctrl.setProperty("background","BLACK");
		ctrl.setProperty("foreground","RED");
		ctrl.setProperty("font","Dialog,BOLD,16");
		reset = (JButton) ctrl.getObject();
		ctrl = addElement(new ControlButton(),"help");
		ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		ctrl.setProperty("parent","ButtonsPanel");
		// Unlike the other buttons, this text is not translated: it is bound to the model variable
		// helpLabel, so the label follows whatever propagateValues pushes.
		ctrl.setProperty("text","helpLabel");
		ctrl.setProperty("action","_model._method_for_help_action()");
		help = (JButton) ctrl.getObject();
		ctrl = addElement(new ControlLabel(),"E");
		ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		ctrl.setProperty("parent","ButtonsPanel");
		ctrl.setProperty("text",_simulation.translateString("View.E.text","\"  E = \""));
		E = (JLabel) ctrl.getObject();
		ctrl = addElement(new ControlParsedNumberField(),"field");
		ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		ctrl.setProperty("parent","ButtonsPanel");
		// Number field bound to the model variable E, the same name that read(String) copies into
		// _model.E.
		ctrl.setProperty("variable","E");
		field = (JTextField) ctrl.getObject();
		ctrl = addElement(new ControlLabel(),"Flux");
		ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		ctrl.setProperty("parent","ButtonsPanel");
		ctrl.setProperty("text",_simulation.translateString("View.Flux.text","\"     Flux = \""));
		Flux = (JLabel) ctrl.getObject();
		ctrl = addElement(new ControlParsedNumberField(),"field2");
		ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		ctrl.setProperty("parent","ButtonsPanel");
		ctrl.setProperty("variable","Flux");
		field2 = (JTextField) ctrl.getObject();
		ctrl = addElement(new ControlDrawingPanel3D(),"drawingPanel3D");
		ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		ctrl.setProperty("position","center");
		ctrl.setProperty("parent","MainWindow");
		// The scene spans -1 to 1 on every axis; the radius sliders stop at 1.0, so a sphere at
		// the origin with the largest radius reaches exactly the box faces at plus and minus 1.
		ctrl.setProperty("minimumX","-1.0");
		ctrl.setProperty("maximumX","1.0");
		ctrl.setProperty("minimumY","-1.0");
		ctrl.setProperty("maximumY","1.0");
		ctrl.setProperty("minimumZ","-1.0");
		ctrl.setProperty("maximumZ","1.0");
		ctrl.setProperty("size",_simulation.translateString("View.drawingPanel3D.size","\"400,400\""));
		drawingPanel3D = (DrawingPanel3D) ctrl.getObject();
		ctrl = addElement(new ControlElement3DSphere(),"sphere3D");
		ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		ctrl.setProperty("parent","drawingPanel3D");
		ctrl.setProperty("x","0");
		ctrl.setProperty("y","0");
		ctrl.setProperty("z","0");
		// Wire sphere at the origin whose radius follows r, the variable set by the
		// gaussian_radius slider.
		ctrl.setProperty("radius","r");
		ctrl.setProperty("drawingFill","false");
		sphere3D = (ElementSphere) ctrl.getObject();
		ctrl = addElement(new ControlArrowSet3D(),"arrowSet3D");
		ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		ctrl.setProperty("parent","drawingPanel3D");
		// n red arrows, each starting at (0, posy[i], posz[i]) with extent (0, y[i], z[i]); x and
		// sizeX are 0, so every arrow lies in the plane x = 0. The set is shown only while posflag
		// is true.
		ctrl.setProperty("numberOfElements","n");
		ctrl.setProperty("x","0");
		ctrl.setProperty("y","posy");
		ctrl.setProperty("z","posz");
		ctrl.setProperty("sizeX","0");
		ctrl.setProperty("sizeY","y");
		ctrl.setProperty("sizeZ","z");
		ctrl.setProperty("visible","posflag");
		ctrl.setProperty("lineColor","RED");
		ctrl.setProperty("fillColor","RED");
		ctrl.setProperty("lineWidth","1");
		arrowSet3D = (Group) ctrl.getObject();
		ctrl = addElement(new ControlElement3DSphere(),"sphere3D2");
		ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		ctrl.setProperty("parent","drawingPanel3D");
		ctrl.setProperty("x","0");
		ctrl.setProperty("y","0");
		ctrl.setProperty("z","0");
		// Second wire sphere at the origin, with radius R from the Sphere_radius slider and line
		// colour taken from colorball.
		ctrl.setProperty("radius","R");
		ctrl.setProperty("lineColor","colorball");
		ctrl.setProperty("drawingFill","false");
		sphere3D2 = (ElementSphere) ctrl.getObject();
		ctrl = addElement(new ControlArrowSet3D(),"arrowSet3D2");
		ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		ctrl.setProperty("parent","drawingPanel3D");
		ctrl.setProperty("numberOfElements","n");
		ctrl.setProperty("x","0");
		// n blue arrows starting at (0, y[i], z[i]), the arrays the red set uses as extents, with
		// extent (0, negy[i], negz[i]), again in the plane x = 0.
		ctrl.setProperty("y","y");
		ctrl.setProperty("z","z");
		ctrl.setProperty("sizeX","0");
		ctrl.setProperty("sizeY","negy");
		ctrl.setProperty("sizeZ","negz");
		// Visibility comes from calling a model method, written between % signs, rather than from
		// a variable name.
		ctrl.setProperty("visible","%_model._method_for_arrowSet3D2_visible()%");
		ctrl.setProperty("lineColor","BLUE");
		ctrl.setProperty("fillColor","BLUE");
		ctrl.setProperty("lineWidth","1");
		arrowSet3D2 = (Group) ctrl.getObject();
		// Top panel with a border layout; the three sliders fill its center, north and south
		// positions.
		ctrl = addElement(new ControlPanel(),"sliders");
		ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		ctrl.setProperty("position","north");
		ctrl.setProperty("parent","MainWindow");
		ctrl.setProperty("layout","border");
		sliders = (JPanel) ctrl.getObject();
		ctrl = addElement(new ControlSlider(),"charge1");
		ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		ctrl.setProperty("position","center");
		ctrl.setProperty("parent","sliders");
		// Charge slider bound to q, ranging from -10 to 10.
		ctrl.setProperty("variable","q");
		ctrl.setProperty("minimum","-10.0");
		ctrl.setProperty("maximum","10.0");
		ctrl.setProperty("format",_simulation.translateString("View.charge1.format","\"Charge on Spherical Conductor (in $\\mu$C) = 0.0\""));
		ctrl.setProperty("orientation","HORIZONTAL");
		charge1 = (JSliderDouble) ctrl.getObject();
		ctrl = addElement(new ControlSlider(),"gaussian_radius");
		ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		ctrl.setProperty("position","north");
		ctrl.setProperty("parent","sliders");
		ctrl.setProperty("variable","r");
		// Bound to r over 0.1 to 1.0, with value set to .1, the slider's own minimum.
		ctrl.setProperty("value",".1");
		ctrl.setProperty("minimum","0.1");
		ctrl.setProperty("maximum","1.0");
		ctrl.setProperty("format",_simulation.translateString("View.gaussian_radius.format","\"Radius of Gaussian Surface (m)= (0.1)\""));
		gaussian_radius = (JSliderDouble) ctrl.getObject();
		ctrl = addElement(new ControlSlider(),"Sphere_radius");
		ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		ctrl.setProperty("position","south");
		ctrl.setProperty("parent","sliders");
		// Bound to R over the same 0.1 to 1.0 range as r.
		ctrl.setProperty("variable","R");
		ctrl.setProperty("minimum","0.1");
		ctrl.setProperty("maximum","1.0");
		ctrl.setProperty("format",_simulation.translateString("View.Sphere_radius.format","\"Radius of Spherical Conductor (m) = 0.0\""));
		Sphere_radius = (JSliderDouble) ctrl.getObject();
		// Separate help frame with a one-column grid, shown while helpFlag is true; closing it
		// runs a model method through the _model target.
		ctrl = addElement(new ControlFrame(),"helpBox");
		ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		ctrl.setProperty("waitForReset","true");
		ctrl.setProperty("title",_simulation.translateString("View.helpBox.title","Help"));
		ctrl.setProperty("layout","grid:0,1,0,0");
		ctrl.setProperty("visible","helpFlag");
		ctrl.setProperty("onClosing","_model._method_for_helpBox_onClosing()");
		ctrl.setProperty("location","0,0");
		ctrl.setProperty("size",_simulation.translateString("View.helpBox.size","\"885,210\""));
		helpBox = (Component) ctrl.getObject();
		// Six read-only help lines follow, all in bold 16-point Dialog, stacked one per grid row.
		ctrl = addElement(new ControlTextField(),"line2");
		ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		ctrl.setProperty("parent","helpBox");
		ctrl.setProperty("value",_simulation.translateString("View.line2.value","Red indicates a positive charge, while blue indicates a negative charge."));
		ctrl.setProperty("editable","false");
		ctrl.setProperty("font","Dialog,BOLD,16");
		line2 = (JTextField) ctrl.getObject();
		ctrl = addElement(new ControlTextField(),"line2a");
		ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		ctrl.setProperty("parent","helpBox");
		ctrl.setProperty("value",_simulation.translateString("View.line2a.value","\"The red arrows represent a positive field and the blue arrows represent a negative field.\""));
		ctrl.setProperty("editable","false");
		ctrl.setProperty("font","Dialog,BOLD,16");
		line2a = (JTextField) ctrl.getObject();
		ctrl = addElement(new ControlTextField(),"line3");
		ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		ctrl.setProperty("parent","helpBox");
		ctrl.setProperty("value",_simulation.translateString("View.line3.value","\"Use the sliders, in the menu at the top, to set the radius of the Gaussian sphere, charge, and radius of the sphere.\""));
		ctrl.setProperty("editable","false");
		ctrl.setProperty("font","Dialog,BOLD,16");
		line3 = (JTextField) ctrl.getObject();
		ctrl = addElement(new ControlTextField(),"line5");
		ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		ctrl.setProperty("parent","helpBox");
		ctrl.setProperty("value",_simulation.translateString("View.line5.value","\"You can completely reset the simulation using the Reset Simulation button.\""));
		ctrl.setProperty("editable","false");
		ctrl.setProperty("font","Dialog,BOLD,16");
		line5 = (JTextField) ctrl.getObject();
		ctrl = addElement(new ControlTextField(),"line6");
		ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		ctrl.setProperty("parent","helpBox");
		ctrl.setProperty("value",_simulation.translateString("View.line6.value","If you click in the graph area, you can read the coordinates in the yellow box at the bottom left."));
		ctrl.setProperty("editable","false");
		ctrl.setProperty("font","Dialog,BOLD,16");
		line6 = (JTextField) ctrl.getObject();
		ctrl = addElement(new ControlTextField(),"line7");
		ctrl.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		ctrl.setProperty("parent","helpBox");
		ctrl.setProperty("value",_simulation.translateString("View.line7.value","\"The electric field and flux, are shown in the table at the bottom.\""));
		ctrl.setProperty("editable","false");
		ctrl.setProperty("font","Dialog,BOLD,16");
		line7 = (JTextField) ctrl.getObject();
	}

	// Method invoked when the user wants to reset the view
	@Override
	public void reset() {
		// Re-applies the fixed properties that createControl set, with the same keys and defaults,
		// but not the parent links or the bindings to model variables. Every blocking flag is then
		// set true again, and super.reset() runs last.
		ControlElement ctrl;
		ctrl = getElement("MainWindow");
		// Only the title and visibility of the main window are re-applied; its size, location,
		// layout and exit settings are left as they are.
		ctrl.setProperty("title",_simulation.translateString("View.MainWindow.title","\"Electric Force in Two Dimensions\""));
		ctrl.setProperty("visible","true");
		ctrl = getElement("RightPanel");
		ctrl.setProperty("size",_simulation.translateString("View.RightPanel.size","\"300,300\""));
		ctrl = getElement("Flux_v__Radius");
		ctrl.setProperty("autoscaleX","true");
		ctrl.setProperty("autoscaleY","false");
		ctrl.setProperty("minimumY","0");
		ctrl.setProperty("maximumY","1.5");
		ctrl.setProperty("title",_simulation.translateString("View.Flux_v__Radius.title","\"Flux v. Radius\""));
		ctrl.setProperty("titleX",_simulation.translateString("View.Flux_v__Radius.titleX","\"Radius\""));
		ctrl.setProperty("titleY",_simulation.translateString("View.Flux_v__Radius.titleY","\"Flux\""));
		ctrl.setProperty("size",_simulation.translateString("View.Flux_v__Radius.size","\"200,300\""));
		ctrl = getElement("trace");
		ctrl.setProperty("norepeat","true");
		ctrl.setProperty("connected","true");
		ctrl.setProperty("color","BLUE");
		ctrl.setProperty("stroke","2");
		ctrl = getElement("Electric_Field_v__Radius");
		ctrl.setProperty("autoscaleX","true");
		ctrl.setProperty("autoscaleY","true");
		ctrl.setProperty("title",_simulation.translateString("View.Electric_Field_v__Radius.title","\"Electric Field v. Radius\""));
		ctrl.setProperty("titleX",_simulation.translateString("View.Electric_Field_v__Radius.titleX","\"Radius\""));
		ctrl.setProperty("titleY",_simulation.translateString("View.Electric_Field_v__Radius.titleY","\"E Field\""));
		ctrl.setProperty("size",_simulation.translateString("View.Electric_Field_v__Radius.size","\"200,300\""));
		ctrl = getElement("trace2");
		ctrl.setProperty("norepeat","true");
		ctrl.setProperty("connected","true");
		ctrl.setProperty("color","BLUE");
		ctrl.setProperty("stroke","2");
		ctrl = getElement("ButtonsPanel");
		ctrl.setProperty("size",_simulation.translateString("View.ButtonsPanel.size","\"0,50\""));
		ctrl = getElement("play");
		ctrl.setProperty("text",_simulation.translateString("View.play.text","\"play\""));
		ctrl = getElement("step");
		ctrl.setProperty("text",_simulation.translateString("View.step.text","\"step\""));
		ctrl = getElement("reset");
		ctrl.setProperty("text",_simulation.translateString("View.reset.text","Reset Simulation"));
		ctrl.setProperty("background","BLACK");
		ctrl.setProperty("foreground","RED");
		ctrl.setProperty("font","Dialog,BOLD,16");
		ctrl = getElement("E");
		ctrl.setProperty("text",_simulation.translateString("View.E.text","\"  E = \""));
		// field, field2 and sliders are looked up but receive no properties here.
		ctrl = getElement("field");
		ctrl = getElement("Flux");
		ctrl.setProperty("text",_simulation.translateString("View.Flux.text","\"     Flux = \""));
		ctrl = getElement("field2");
		ctrl = getElement("drawingPanel3D");
		ctrl.setProperty("minimumX","-1.0");
		ctrl.setProperty("maximumX","1.0");
		ctrl.setProperty("minimumY","-1.0");
		ctrl.setProperty("maximumY","1.0");
		ctrl.setProperty("minimumZ","-1.0");
		ctrl.setProperty("maximumZ","1.0");
		ctrl.setProperty("size",_simulation.translateString("View.drawingPanel3D.size","\"400,400\""));
		ctrl = getElement("sphere3D");
		ctrl.setProperty("x","0");
		ctrl.setProperty("y","0");
		ctrl.setProperty("z","0");
		ctrl.setProperty("drawingFill","false");
		ctrl = getElement("arrowSet3D");
		ctrl.setProperty("x","0");
		ctrl.setProperty("sizeX","0");
		ctrl.setProperty("lineColor","RED");
		ctrl.setProperty("fillColor","RED");
		ctrl.setProperty("lineWidth","1");
		ctrl = getElement("sphere3D2");
		ctrl.setProperty("x","0");
		ctrl.setProperty("y","0");
		ctrl.setProperty("z","0");
		ctrl.setProperty("drawingFill","false");
		ctrl = getElement("arrowSet3D2");
		ctrl.setProperty("x","0");
		ctrl.setProperty("sizeX","0");
		ctrl.setProperty("lineColor","BLUE");
		ctrl.setProperty("fillColor","BLUE");
		ctrl.setProperty("lineWidth","1");
		ctrl = getElement("sliders");
		ctrl = getElement("charge1");
		ctrl.setProperty("minimum","-10.0");
		ctrl.setProperty("maximum","10.0");
		ctrl.setProperty("format",_simulation.translateString("View.charge1.format","\"Charge on Spherical Conductor (in $\\mu$C) = 0.0\""));
		ctrl.setProperty("orientation","HORIZONTAL");
		ctrl = getElement("gaussian_radius");
		// The Gaussian radius slider gets its value of .1 back, as in createControl.
		ctrl.setProperty("value",".1");
		ctrl.setProperty("minimum","0.1");
		ctrl.setProperty("maximum","1.0");
		ctrl.setProperty("format",_simulation.translateString("View.gaussian_radius.format","\"Radius of Gaussian Surface (m)= (0.1)\""));
		ctrl = getElement("Sphere_radius");
		ctrl.setProperty("minimum","0.1");
		ctrl.setProperty("maximum","1.0");
		ctrl.setProperty("format",_simulation.translateString("View.Sphere_radius.format","\"Radius of Spherical Conductor (m) = 0.0\""));
		ctrl = getElement("helpBox");
		ctrl.setProperty("title",_simulation.translateString("View.helpBox.title","Help"));
		ctrl = getElement("line2");
		ctrl.setProperty("value",_simulation.translateString("View.line2.value","Red indicates a positive charge, while blue indicates a negative charge."));
		ctrl.setProperty("editable","false");
		ctrl.setProperty("font","Dialog,BOLD,16");
		ctrl = getElement("line2a");
		ctrl.setProperty("value",_simulation.translateString("View.line2a.value","\"The red arrows represent a positive field and the blue arrows represent a negative field.\""));
		ctrl.setProperty("editable","false");
		ctrl.setProperty("font","Dialog,BOLD,16");
		ctrl = getElement("line3");
		ctrl.setProperty("value",_simulation.translateString("View.line3.value","\"Use the sliders, in the menu at the top, to set the radius of the Gaussian sphere, charge, and radius of the sphere.\""));
		ctrl.setProperty("editable","false");
		ctrl.setProperty("font","Dialog,BOLD,16");
		ctrl = getElement("line5");
		ctrl.setProperty("value",_simulation.translateString("View.line5.value","\"You can completely reset the simulation using the Reset Simulation button.\""));
		ctrl.setProperty("editable","false");
		ctrl.setProperty("font","Dialog,BOLD,16");
		ctrl = getElement("line6");
		ctrl.setProperty("value",_simulation.translateString("View.line6.value","If you click in the graph area, you can read the coordinates in the yellow box at the bottom left."));
		ctrl.setProperty("editable","false");
		ctrl.setProperty("font","Dialog,BOLD,16");
		ctrl = getElement("line7");
		ctrl.setProperty("value",_simulation.translateString("View.line7.value","\"The electric field and flux, are shown in the table at the bottom.\""));
		ctrl.setProperty("editable","false");
		ctrl.setProperty("font","Dialog,BOLD,16");
		// Reopens every flag, including any left cleared by an edit that never reached
		// read(String), so the next propagateValues pushes every model value.
		_r_canBeChanged_ = true;
		_R_canBeChanged_ = true;
		_k_canBeChanged_ = true;
		_permitivity_canBeChanged_ = true;
		_dr_canBeChanged_ = true;
		_q_canBeChanged_ = true;
		_n_canBeChanged_ = true;
		_Theta_canBeChanged_ = true;
		_y_canBeChanged_ = true;
		_z_canBeChanged_ = true;
		_negy_canBeChanged_ = true;
		_negz_canBeChanged_ = true;
		_E_canBeChanged_ = true;
		_posy_canBeChanged_ = true;
		_posz_canBeChanged_ = true;
		_Flux_canBeChanged_ = true;
		_posflag_canBeChanged_ = true;
		_helpLabel_canBeChanged_ = true;
		_helpFlag_canBeChanged_ = true;
		_redness_canBeChanged_ = true;
		_greenness_canBeChanged_ = true;
		_blueness_canBeChanged_ = true;
		_colorball_canBeChanged_ = true;
		// The library reset runs only after the element properties and flags are back to their
		// starting state.
		super.reset();
	}
}
