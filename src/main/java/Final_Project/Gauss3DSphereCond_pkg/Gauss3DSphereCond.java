/*
 * Holds the state and per-step rules of an EJS simulation. Each step moves r outward by dr, and
 * each update recomputes E, Flux, a ring of points and a colour from q, R and r. The static entry
 * points run _common_initialization, then build the model, whose constructor creates the
 * Gauss3DSphereCondSimulation that builds the view and resets. The library then calls _resetModel,
 * _stepModel (_evolution1) and _updateModel (_constraints1), and each page runs only while
 * _setPageEnabled leaves its flag set.
 */
package Final_Project.Gauss3DSphereCond_pkg;

import java.awt.Color;

import org.colos.ejs.library.external.ExternalAppsHandler;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

public class Gauss3DSphereCond extends org.colos.ejs.library.Model {
  public Gauss3DSphereCondView _view = null;
  public Gauss3DSphereCond _model = this;

  public Gauss3DSphereCondSimulation _simulation = null;

	public static String _getEjsModel() {
		return "/Final Project/Gauss3DSphereCond.ejs";
	}
	public static String _getModelDirectory() {
		return "Final Project/";
	}
	public static java.awt.Dimension _getEjsAppletDimension() {
		return new java.awt.Dimension(743,698);
	}

	public static java.util.Set<String> _getEjsResources() {
		return new java.util.HashSet<String>();
	}
	
  /**
   * Reads the look-and-feel and window-decoration switches, adds the model directory as a resource
   * search path and sets the library path; the later if covers the case where the osp_ejs branch
   * did not set it, and the method returns true in every case.
   */
  public static boolean _common_initialization(String[] args) {
     	String _ejsLookAndFeel = null;
     	boolean _ejsDecorateModelFrames = true;
     	if(null != args) {
     		for(int i = 0; i<args.length; i++) {
      		if(args[i].equals("-_lookAndFeel")) {
             // The pre-increment consumes the following argument as the value, so the loop does
             // not test it as a switch.
             _ejsLookAndFeel = args[++i];
     		  }
     		  else if(args[i].equals("-_decorateWindows")) {
     		    _ejsDecorateModelFrames = true;
     		  }
     		  else if(args[i].equals("-_doNotDecorateWindows")) {
     		    _ejsDecorateModelFrames = false;
     		  }
     		}
     	}
     	if(_ejsLookAndFeel != null) org.opensourcephysics.display.OSPRuntime.setLookAndFeel(_ejsDecorateModelFrames,_ejsLookAndFeel);
     	org.opensourcephysics.tools.ResourceLoader.addSearchPath(_getModelDirectory()); // path to model
      boolean _ejsPathSet = false;
     	try {
     	  if(null != System.getProperty("osp_ejs")) {
          org.colos.ejs.library.Simulation.setPathToLibrary("C:/Users/user/Desktop/EJS_4.2.7_100220/EJS_4.2.7/bin/config/"); // path to Jar files
          _ejsPathSet = true;
     	  }
     	} catch(Exception _ejsException2) { _ejsPathSet = false; }
     	try { // sets default screen
    		// A missing or non-numeric screen property makes parseInt throw; the exception is
    		// ignored and the default screen is kept.
    		org.colos.ejs.library.control.EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
     	} catch(Exception _ejsException3) { }
     	if(!_ejsPathSet) {
        org.colos.ejs.library.Simulation.setPathToLibrary("C:/Users/user/Desktop/EJS_4.2.7_100220/EJS_4.2.7/bin/config/"); // path to Jar files
     	}
      return true;
  }
	
  public static void main(String[] args) {
  	if(! _common_initialization(args)) {
  		if(org.opensourcephysics.display.OSPRuntime.isLauncherMode()) return;
  		System.exit(-1);
  	}
    new Gauss3DSphereCond(args);
  }


  /**
   * Builds a model attached to the given frame and returns its MainWindow component for embedding,
   * or null if initialization fails.
   */
  public static javax.swing.JComponent getModelPane(String[] args,javax.swing.JFrame theFrame) {
     if(! _common_initialization(args)) return null;
  		Gauss3DSphereCond sim = new Gauss3DSphereCond("MainWindow",theFrame,null,null,args,true);
      return (javax.swing.JComponent)sim._getView().getComponent("MainWindow");
  }

	/**
	 * The last argument reaches Gauss3DSphereCondSimulation as its _strict flag, which only
	 * decides whether autoplay is switched off before or after the first reset.
	 */
	public Gauss3DSphereCond() {
    this(null,null,null,null,null,false);
  }

	public Gauss3DSphereCond(String[] args) {
    this(null,null,null,null,args,true);
  }

	public Gauss3DSphereCond(String windowName,java.awt.Frame parentFrame,
	      java.net.URL codebase,org.colos.ejs.library.LauncherApplet applet,String[] args,boolean showView) {
    __theArguments = args;
    __theApplet = applet;
    {
    	java.text.NumberFormat ejsNumFormat = java.text.NumberFormat.getInstance();
    	if(ejsNumFormat instanceof java.text.DecimalFormat) {
    		java.text.DecimalFormatSymbols dfs = ((java.text.DecimalFormat)ejsNumFormat).getDecimalFormatSymbols();
    		dfs.setDecimalSeparator('.');
    		((java.text.DecimalFormat)ejsNumFormat).setDecimalFormatSymbols(dfs);
    	}
    }
    // The simulation constructor assigns _simulation and _view on this model and resets it, so
    // processArguments runs on an already reset model.
    _simulation = new Gauss3DSphereCondSimulation(this,windowName,parentFrame,codebase,showView);
    _view = (Gauss3DSphereCondView)_simulation.getView();

    _simulation.processArguments(args);
  }

  public org.colos.ejs.library.View _getView() { return _view; }
  public org.colos.ejs.library.Simulation _getSimulation() { return _simulation; }

	public int _getPreferredStepsPerDisplay() { return 1; }

  /* Variables */

  private ExternalAppsHandler _external = new ExternalAppsHandler(this);

  	/**
  	 * Restores every page flag and field, including fresh 40-element arrays; permitivity follows
  	 * from k, so k = 0.009 gives 1/(4·0.009·π) ≈ 8.84.
  	 */
  	public void _resetModel() {
    _isEnabled_initialization1 = true;
    _isEnabled_evolution1      = true;
    _isEnabled_constraints1    = true;

  	r = 0.01;
  	R = 0.5;
  	k = 0.009;
  	permitivity = 1/(4*k*Math.PI);
  	dr = 0.01;
  	q = 1;
  	n = (int) (4*q);

  	y = new double[40];
  	z = new double[40];
  	negy = new double[40];
  	negz = new double[40];
  	posy = new double[40];
  	posz = new double[40];
  	posflag = true;

  	helpLabel = "Show Help";
  	helpFlag = false;

  	redness = 250;
  	greenness = 250;
  	blueness = 250;

    }

  public void _initializeSolvers() { 
  		
      }

  public void _initializeModel() {
    if(_isEnabled_initialization1) {
    	_initialization1();
    }
    _initializeSolvers();
  }

  public void _resetSolvers() { 
  	_external.resetIC();
      }

  public void _stepModel() {
    if(_isEnabled_evolution1) {
    	_evolution1();
    }
  }

  public void _updateModel() {
    if(_isEnabled_constraints1) {
    	_constraints1();
    }
  }

  /**
   * After the arrays are dropped, _resetModel must run before _constraints1 indexes them again.
   */
  public void _freeMemory() {
		y = null;
		z = null;
		negy = null;
		negz = null;
		posy = null;
		posz = null;
		System.gc();

  }
  	public String _externalInitCommand(String _ejsApplication) { return null; }
  	public void _externalGetValues(boolean _step, org.colos.ejs.library.external.ExternalApp _externalApp) { }
  	public void _externalSetValues(boolean _reset, org.colos.ejs.library.external.ExternalApp _externalApp) { }

  /* Definitions of the extra variables of the model */
  	public double r = 0.01;
  	public double R = 0.5;
  	public double k = 0.009;
  	public double permitivity = 1/(4*k*Math.PI);
  	public double dr = 0.01;
  	public double q = 1;
  	public int n = (int) (4*q);
	public double Theta;
  	public double[]  y;
  	public double[]  z;
  	public double[]  negy;
  	public double[]  negz;
  	public double E;
  	public double[]  posy;
  	public double[]  posz;
  	public double Flux;
  	public boolean posflag = true;
  	public String helpLabel = "Show Help";
  	public boolean helpFlag = false;
  	public int redness = 250;
  	public int greenness = 250;
  	public int blueness = 250;
  	public Object colorball = null;

   	/* Flags that enable the different pages of code */
  	private boolean _isEnabled_initialization1 = true;
  	private boolean _isEnabled_evolution1 = true;
  	private boolean _isEnabled_constraints1 = true;

  // registers the full data tool
  static {
    ToolForData.setTool(new ToolForDataFull());
  }

  /* Methods to enable/disable the different pages of code */
  public void _setPageEnabled(String page,boolean enable) {
    // Page names must match exactly, and each one toggles a single flag; an unknown name changes
    // nothing and only prints a warning.
    boolean found = false;
    if("Init Page".equals(page)) {
      found = true;
      _isEnabled_initialization1 = enable;
    }
    if("Evol Page".equals(page)) {
      found = true;
      _isEnabled_evolution1 = enable;
    }
    if("Cons Page".equals(page)) {
      found = true;
      _isEnabled_constraints1 = enable;
    }
    if(!found) System.out.println("_setPageEnabled() warning. Page not found: "+page);
  }

  	public void _initialization1() {
  		
  	}

  	/**
  	 * With r starting at 0.01 and dr at 0.01, r reaches 1 after roughly 99 steps; then dr becomes
  	 * 0 and r stays put until _resetModel restores dr.
  	 */
  	public void _evolution1() {

		r+=dr;
		if (r >= 1){
			dr = 0;
		}
  	}

  	public void _constraints1() {
		if (q > 0){
		posflag = true;
		}
		else{
			posflag = false;
		}

		// Taking |q| gives negative charges as many points as positive ones; when q is 0, n is 0,
		// dTheta is infinite, the loop is skipped and the arrays keep their previous values.
		n = (int)Math.abs(4*q);
		double dTheta = (2*Math.PI)/n;

		// For q = 1, dTheta is π/2, so (y,z) runs through (1,0), (0,1), (-1,0), (0,-1); pos*
		// scales these by R (0.5 at reset) and neg* by -(1-R), which points them the opposite way.
		for (int i=0; i < n; i++){
			Theta = (i * dTheta);
			y[i] = Math.cos(Theta);
			z[i] = Math.sin(Theta);
			posy[i] = R*y[i];
			posz[i] = R*z[i];
			negy[i] = -(1-R)*y[i];
			negz[i] = -(1-R)*z[i];
		}

		// Above R, E is k·q/r² and Flux is q/permitivity, which equals 4πk·q, about 0.113 for q =
		// 1; at r = 1, E = 0.009. At or below R, both are 0.
		if ((r > R)){
		E = (k*q)/(r*r);
		Flux = (q)/permitivity;
		}
		else{
		E = 0;
		Flux = 0;
		}

		// Red for positive q, blue for negative q and grey for zero; the components and the Color
		// built from them are stored together.
		if (q > 0){

			redness = 250;
			greenness = 0;
			blueness = 0;

			colorball = new Color(redness,greenness,blueness);
		}
		else if (q < 0){
			redness = 0;
			greenness = 0;
			blueness = 250;

			colorball = new Color(redness,greenness,blueness);
		}
		else{
			redness = 200;
			greenness = 200;
			blueness = 200;

			colorball = new Color(redness,greenness,blueness);
		}
  	}

	public void _method_for_play_action() {
_play();
	}

	public void _method_for_step_action() {
_step();
	}

	public void _method_for_reset_action() {
_reset();
	}

	public void _method_for_help_action() {
helpFlag = !helpFlag;
helpLabel = helpFlag ? "Hide Help" : "Show Help";
	}

	/**
	 * Visible only while posflag is false, which _constraints1 sets when q ≤ 0.
	 */
	public boolean _method_for_arrowSet3D2_visible() {
return !posflag;
	}

	/**
	 * Returns the help flag and label to their hidden state, so the next toggle opens the box
	 * again.
	 */
	public void _method_for_helpBox_onClosing() {
helpFlag = false;
helpLabel = "Show Help";
	}

} // End of the Gauss3DSphereCond class
