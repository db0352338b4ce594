/*
 * Joins a Gauss3DSphereCond model to its view and the library's run loop. The constructor links
 * model, simulation and view in both directions, sets 25 frames per second and the model's one
 * step per display, then resets and adds a description page. The window list and main-window name
 * tell the library which frames exist. setViewLocale pushes translatable titles, sizes and texts
 * into named view elements, and uses the quoted defaults when no translation applies.
 */
package Final_Project.Gauss3DSphereCond_pkg;

class Gauss3DSphereCondSimulation extends org.colos.ejs.library.Simulation {

  public Gauss3DSphereCondSimulation(Gauss3DSphereCond _model,String _viewName,java.awt.Frame _desktop,
 		 java.net.URL _codebase,boolean _strict) {

    super();
    translatorUtil = new org.colos.ejs.library.utils.TranslatorUtilClass(this);
    videoUtil = new org.colos.ejs.library.utils.VideoUtilClass();
    try {
      // The editor counts as present only when the osp_ejs property equals "true"; if reading the
      // property throws, the flag falls back to false.
      this.setUnderEjs("true".equals(java.lang.System.getProperty("osp_ejs")));
    } catch(Exception _ejsException) { this.setUnderEjs(false); }
    this.setCodebase(_codebase);
    this.setModel(_model);
    // The model and view are attached before the reset further down, so that reset runs with both
    // in place.
    _model._simulation = this;
    _model._view = new Gauss3DSphereCondView(this,_viewName,_desktop);
    this.setView(_model._view);
    // In applet mode the applet takes over MainWindow, the same name getMainWindow returns.
    if(_model._isApplet()) _model._getApplet().captureWindow(_model,"MainWindow");
    this.setFPS(25);
    this.setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // The two branches differ only in order, autoplay off then reset, or reset then autoplay off;
    // either way the simulation ends reset and not playing.
    if(_strict) {
          this.setAutoplay(false);
          this.reset();
        }
        else {
          this.reset();
          this.setAutoplay(false);
        }
    // Registers an HTML page, given by a path relative to the model, under the title in the first
    // argument.
    this.addDescriptionPage("Electric Field (1D)","./Gauss3DSphereCond_Intro 1.html",558,355);
  }

  /**
   * Builds a new list on each call, naming the view's two frames, MainWindow and helpBox.
   */
  public java.util.List<String> getWindowsList() {
    java.util.List<String> _result = new java.util.ArrayList<String>();
	_result.add("MainWindow");
	_result.add("helpBox");
	return _result;
  }

	public String getMainWindow() {
	return "MainWindow";
	}
	/**
	 * translateString looks up the key given first and falls back to the second argument. Elements
	 * fetched without a setProperty chain have no translatable property here. The superclass call
	 * runs only after every element has been given its text.
	 */
	protected void setViewLocale() {
		// This is the info from the model:
		getView().getElement("MainWindow").setProperty("title",translateString("View.MainWindow.title","\"Electric Force in Two Dimensions\"")).setProperty("size",translateString("View.MainWindow.size","\"743,675\""));
		getView().getElement("RightPanel").setProperty("size",translateString("View.RightPanel.size","\"300,300\""));
		getView().getElement("Flux_v__Radius").setProperty("title",translateString("View.Flux_v__Radius.title","\"Flux v. Radius\"")).setProperty("titleX",translateString("View.Flux_v__Radius.titleX","\"Radius\"")).setProperty("titleY",translateString("View.Flux_v__Radius.titleY","\"Flux\"")).setProperty("size",translateString("View.Flux_v__Radius.size","\"200,300\""));
		getView().getElement("trace");
		getView().getElement("Electric_Field_v__Radius").setProperty("title",translateString("View.Electric_Field_v__Radius.title","\"Electric Field v. Radius\"")).setProperty("titleX",translateString("View.Electric_Field_v__Radius.titleX","\"Radius\"")).setProperty("titleY",translateString("View.Electric_Field_v__Radius.titleY","\"E Field\"")).setProperty("size",translateString("View.Electric_Field_v__Radius.size","\"200,300\""));
		getView().getElement("trace2");
		getView().getElement("ButtonsPanel").setProperty("size",translateString("View.ButtonsPanel.size","\"0,50\""));
		getView().getElement("play").setProperty("text",translateString("View.play.text","\"play\""));
		getView().getElement("step").setProperty("text",translateString("View.step.text","\"step\""));
		getView().getElement("reset").setProperty("text",translateString("View.reset.text","Reset Simulation"));
		getView().getElement("E").setProperty("text",translateString("View.E.text","\"  E = \""));
		getView().getElement("field");
		getView().getElement("Flux").setProperty("text",translateString("View.Flux.text","\"     Flux = \""));
		getView().getElement("field2");
		getView().getElement("drawingPanel3D").setProperty("size",translateString("View.drawingPanel3D.size","\"400,400\""));
		getView().getElement("sphere3D");
		getView().getElement("arrowSet3D");
		getView().getElement("sphere3D2");
		getView().getElement("arrowSet3D2");
		getView().getElement("sliders");
		getView().getElement("charge1").setProperty("format",translateString("View.charge1.format","\"Charge on Spherical Conductor (in $\\mu$C) = 0.0\""));
		getView().getElement("gaussian_radius").setProperty("format",translateString("View.gaussian_radius.format","\"Radius of Gaussian Surface (m)= (0.1)\""));
		getView().getElement("Sphere_radius").setProperty("format",translateString("View.Sphere_radius.format","\"Radius of Spherical Conductor (m) = 0.0\""));
		// helpBox receives its title and size here, and the lines that follow fill in its text
		// about colours, sliders, the reset button and the readouts.
		getView().getElement("helpBox").setProperty("title",translateString("View.helpBox.title","Help")).setProperty("size",translateString("View.helpBox.size","\"885,210\""));
		getView().getElement("line2").setProperty("value",translateString("View.line2.value","Red indicates a positive charge, while blue indicates a negative charge."));
		getView().getElement("line2a").setProperty("value",translateString("View.line2a.value","\"The red arrows represent a positive field and the blue arrows represent a negative field.\""));
		getView().getElement("line3").setProperty("value",translateString("View.line3.value","\"Use the sliders, in the menu at the top, to set the radius of the Gaussian sphere, charge, and radius of the sphere.\""));
		getView().getElement("line5").setProperty("value",translateString("View.line5.value","\"You can completely reset the simulation using the Reset Simulation button.\""));
		getView().getElement("line6").setProperty("value",translateString("View.line6.value","If you click in the graph area, you can read the coordinates in the yellow box at the bottom left."));
		getView().getElement("line7").setProperty("value",translateString("View.line7.value","\"The electric field and flux, are shown in the table at the bottom.\""));
		super.setViewLocale();
	}

}
