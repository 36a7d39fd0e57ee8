/*
 * Builds and keeps in step a Swing window for the chargeplate simulation: a frame with a drawing
 * panel in the centre and a bar below holding a reset button and four check boxes. The constructor
 * takes the model from the simulation, builds every element on the event dispatch thread, then
 * registers one listener per variable name. propagateValues copies each model variable into the
 * view under the same name, and read(String) copies one named value back, so the name lists in the
 * constructor, read and propagateValues must agree. Element properties hold a fixed value, name a
 * view variable or call a model method, and reset() reapplies only the fixed ones.
 */
package users.ntnu.fkh.chargeplate_pkg;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.automaticcontrol.ControlLine;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlTraceSet;
import org.colos.ejs.library.control.displayejs.ControlVectorField3D;
import org.colos.ejs.library.control.drawables.ControlZContourPlot;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;

/**
 * Acts as the View of a chargeplateSimulation: the simulation supplies the model, the translated
 * strings and the play or pause state that propagateValues reads.
 */
class chargeplateView extends org.colos.ejs.library.control.EjsControl implements View {

	/**
	 * Kept so propagateValues can ask for the play and pause state and createControl can translate
	 * strings.
	 */
	private chargeplateSimulation _simulation = null;
	/**
	 * Taken from the simulation and cast to chargeplate; read and propagateValues go through its
	 * public fields directly, so a field renamed in the model must be renamed here too.
	 */
	private chargeplate _model = null;
	/**
	 * Each public component field is filled in createControl from its control element, so it stays
	 * null until createControl has run.
	 */
	public java.awt.Component Frame;
	public javax.swing.JPanel Panel;
	public javax.swing.JButton reset;
	public javax.swing.JCheckBox CheckBoxEfield;
	public javax.swing.JCheckBox CheckBoxshow;
	public javax.swing.JCheckBox CheckBoxV;
	public javax.swing.JCheckBox CheckBoxcolor;
	public org.opensourcephysics.drawing2d.DrawingPanel2D DrawingPanel;
	public org.colos.ejs.library.control.drawables.Plot2DWrapper ContourPlot;
	public org.colos.ejs.library.control.drawables.Plot2DWrapper ContourPlot2;
	public org.opensourcephysics.displayejs.TraceSet TraceSet;
	public org.opensourcephysics.displayejs.InteractiveArrow Arrowvline;
	public org.opensourcephysics.displayejs.InteractiveArrow Arrowh1;
	public org.opensourcephysics.displayejs.VectorField3D VectorField;
	public org.opensourcephysics.displayejs.VectorField3D VectorField2;
	public org.opensourcephysics.displayejs.InteractiveParticle Particle;
	public org.opensourcephysics.displayejs.InteractiveParticle Particle2;
	public org.opensourcephysics.displayejs.InteractivePoligon Line;
	public org.opensourcephysics.displayejs.InteractiveArrow Arrowh2;
	public org.opensourcephysics.displayejs.InteractiveArrow Arrowh3;

	public chargeplateView(chargeplateSimulation _simulation, String _name, java.awt.Frame _frame) {
		super (_simulation, _name, _frame);
		this._simulation = _simulation;
		// The cast throws ClassCastException if the simulation's model is not a chargeplate,
		// before any element exists.
		_model = (chargeplate) _simulation.getModel();
		// Registering both objects under these names lets action strings such as
		// "_model._method_for_reset_action()" in createControl reach them.
		addTarget("_simulation",_simulation);
		addTarget("_model",_model);
		// Resetting the model first means the first update() below pushes fully set model values
		// rather than defaults into the view.
		_model.reset();

		initialize();
		// Model updates stay off while elements are built and filled, and are turned back on only
		// after the second update().
		setUpdateSimulation(false);
		// The codebase comes from the "jnlp.codebase" system property; if the property is missing
		// or not a valid URL, the exception is caught and the call is skipped.
		try { setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase"))); } catch (Exception _exc) {}

		// This first update fills the view's variables before any element exists, so elements
		// bound to names such as "xmin" find values when they are created.
		update();
		// Swing components must be built on the event dispatch thread; invokeAndWait blocks until
		// createControl returns, so addElementsMenuEntries below always sees the built elements.
		if (javax.swing.SwingUtilities.isEventDispatchThread()) createControl();
		else {
			try { javax.swing.SwingUtilities.invokeAndWait (new Runnable () { public void run() { createControl(); } } ); }
			catch (java.lang.reflect.InvocationTargetException exc) { } 
			catch (InterruptedException exc) {}
		}
		addElementsMenuEntries();
		// The second update pushes the model values into the newly built elements, before model
		// updates are switched back on.
		update();
		setUpdateSimulation(true);
		// Each listener string quotes the same name that read(String) tests, and a name missing
		// from either list is not carried back into the model.
		addListener ("range", "apply(\"range\")");
		addListener ("xmin", "apply(\"xmin\")");
		addListener ("xmax", "apply(\"xmax\")");
		addListener ("ymin", "apply(\"ymin\")");
		addListener ("ymax", "apply(\"ymax\")");
		addListener ("t", "apply(\"t\")");
		addListener ("dt", "apply(\"dt\")");
		addListener ("size", "apply(\"size\")");
		addListener ("size1", "apply(\"size1\")");
		addListener ("size12", "apply(\"size12\")");
		addListener ("size2", "apply(\"size2\")");
		addListener ("stroke", "apply(\"stroke\")");
		addListener ("show", "apply(\"show\")");
		addListener ("level", "apply(\"level\")");
		addListener ("showv", "apply(\"showv\")");
		addListener ("showe", "apply(\"showe\")");
		addListener ("x1", "apply(\"x1\")");
		addListener ("y1", "apply(\"y1\")");
		addListener ("x2", "apply(\"x2\")");
		addListener ("y2", "apply(\"y2\")");
		addListener ("zero", "apply(\"zero\")");
		addListener ("x0", "apply(\"x0\")");
		addListener ("xp", "apply(\"xp\")");
		addListener ("y0", "apply(\"y0\")");
		addListener ("yp", "apply(\"yp\")");
		addListener ("nx", "apply(\"nx\")");
		addListener ("ny", "apply(\"ny\")");
		addListener ("E", "apply(\"E\")");
		addListener ("E2", "apply(\"E2\")");
		addListener ("V", "apply(\"V\")");
		addListener ("V2", "apply(\"V2\")");
		addListener ("k", "apply(\"k\")");
		addListener ("d", "apply(\"d\")");
		addListener ("np", "apply(\"np\")");
		addListener ("X", "apply(\"X\")");
		addListener ("Y", "apply(\"Y\")");
		addListener ("done", "apply(\"done\")");
		addListener ("SC", "apply(\"SC\")");
		addListener ("KS", "apply(\"KS\")");
		addListener ("l_play", "apply(\"l_play\")");
		addListener ("l_pause", "apply(\"l_pause\")");
		addListener ("l_reset", "apply(\"l_reset\")");
		addListener ("l_init", "apply(\"l_init\")");
		addListener ("label", "apply(\"label\")");
		addListener ("l_step", "apply(\"l_step\")");
		addListener ("l_image", "apply(\"l_image\")");
		addListener ("l_contour", "apply(\"l_contour\")");
		addListener ("l_color", "apply(\"l_color\")");
		addListener ("colormode", "apply(\"colormode\")");
		addListener ("l_showE", "apply(\"l_showE\")");
	}

	/**
	 * Does nothing; values return to the model only one name at a time through read(String).
	 */
	public void read() {}

	/**
	 * Runs every test in turn because the tests are plain ifs, not else-ifs; the names are
	 * distinct, so at most one branch matches, and an unknown name changes nothing.
	 */
	public void read(String _name) {
		// Scalars are copied straight into the model field, with getDouble, getInt, getBoolean or
		// getString chosen to match the field's type.
		if ("range".equals(_name)) _model.range = getDouble("range");
		if ("xmin".equals(_name)) _model.xmin = getDouble("xmin");
		if ("xmax".equals(_name)) _model.xmax = getDouble("xmax");
		if ("ymin".equals(_name)) _model.ymin = getDouble("ymin");
		if ("ymax".equals(_name)) _model.ymax = getDouble("ymax");
		if ("t".equals(_name)) _model.t = getDouble("t");
		if ("dt".equals(_name)) _model.dt = getDouble("dt");
		if ("size".equals(_name)) _model.size = getDouble("size");
		if ("size1".equals(_name)) _model.size1 = getDouble("size1");
		if ("size12".equals(_name)) _model.size12 = getDouble("size12");
		if ("size2".equals(_name)) _model.size2 = getDouble("size2");
		if ("stroke".equals(_name)) _model.stroke = getDouble("stroke");
		if ("show".equals(_name)) _model.show = getBoolean("show");
		if ("level".equals(_name)) _model.level = getInt("level");
		if ("showv".equals(_name)) _model.showv = getBoolean("showv");
		if ("showe".equals(_name)) _model.showe = getBoolean("showe");
		if ("x1".equals(_name)) _model.x1 = getDouble("x1");
		if ("y1".equals(_name)) _model.y1 = getDouble("y1");
		if ("x2".equals(_name)) _model.x2 = getDouble("x2");
		if ("y2".equals(_name)) _model.y2 = getDouble("y2");
		if ("zero".equals(_name)) _model.zero = getDouble("zero");
		if ("x0".equals(_name)) _model.x0 = getDouble("x0");
		// Arrays are copied element by element into the model's existing array, never replacing
		// it, up to the shorter of the two lengths: a view array of 5 into a model array of 4
		// copies 4, and 3 into 4 copies 3 and leaves index 3 unchanged.
		if ("xp".equals(_name)) { double[] tempArray = (double[]) getValue("xp").getObject();
			// If the object stored under "xp" is not a double[], the cast throws
			// ClassCastException.
			int iSiz = tempArray.length;  int jSiz = _model.xp.length;  if(iSiz>jSiz) iSiz=jSiz;
			for(int i=0; i<iSiz; i++) _model.xp[i] = tempArray[i];
		}
		if ("y0".equals(_name)) _model.y0 = getDouble("y0");
		if ("yp".equals(_name)) { double[] tempArray = (double[]) getValue("yp").getObject();
			int iSiz = tempArray.length;  int jSiz = _model.yp.length;  if(iSiz>jSiz) iSiz=jSiz;
			for(int i=0; i<iSiz; i++) _model.yp[i] = tempArray[i];
		}
		if ("nx".equals(_name)) _model.nx = getInt("nx");
		if ("ny".equals(_name)) _model.ny = getInt("ny");
		// The three-level copy clamps each level on its own: with a view array of 3 by 2 by 2 and
		// a model array of 2 by 3 by 2, rows 0 and 1 get 2 columns of 2 values each, and the
		// model's third column keeps its old values.
		if ("E".equals(_name)) { double[][][] tempArray = (double[][][]) getValue("E").getObject();
			int iSiz = tempArray.length;  int jSiz = _model.E.length;  if(iSiz>jSiz) iSiz=jSiz;
			for(int i=0; i<iSiz; i++) {
				// jSiz is reused here for the row length, now clamped to the model row's length
				// for this i.
				jSiz = tempArray[i].length;  int kSiz = _model.E[i].length;  if(jSiz>kSiz) jSiz=kSiz;
				for(int j=0; j<jSiz; j++) {
					kSiz = tempArray[i][j].length;  int lSiz = _model.E[i][j].length;  if(kSiz>lSiz) kSiz=lSiz;
					for(int k=0; k<kSiz; k++) _model.E[i][j][k] = tempArray[i][j][k];
				}
			}
		}
		if ("E2".equals(_name)) { double[][][] tempArray = (double[][][]) getValue("E2").getObject();
			int iSiz = tempArray.length;  int jSiz = _model.E2.length;  if(iSiz>jSiz) iSiz=jSiz;
			for(int i=0; i<iSiz; i++) {
				jSiz = tempArray[i].length;  int kSiz = _model.E2[i].length;  if(jSiz>kSiz) jSiz=kSiz;
				for(int j=0; j<jSiz; j++) {
					kSiz = tempArray[i][j].length;  int lSiz = _model.E2[i][j].length;  if(kSiz>lSiz) kSiz=lSiz;
					for(int k=0; k<kSiz; k++) _model.E2[i][j][k] = tempArray[i][j][k];
				}
			}
		}
		// Copies row by row into the model's existing V, clamping each row to the shorter length,
		// as the one-level copy does.
		if ("V".equals(_name)) { double[][] tempArray = (double[][]) getValue("V").getObject();
			int iSiz = tempArray.length;  int jSiz = _model.V.length;  if(iSiz>jSiz) iSiz=jSiz;
			for(int i=0; i<iSiz; i++) {
				jSiz = tempArray[i].length;  int kSiz = _model.V[i].length;  if(jSiz>kSiz) jSiz=kSiz;
				for(int j=0; j<jSiz; j++) _model.V[i][j] = tempArray[i][j];
			}
		}
		// Same clamped row-by-row copy as V, into the model's V2.
		if ("V2".equals(_name)) { double[][] tempArray = (double[][]) getValue("V2").getObject();
			int iSiz = tempArray.length;  int jSiz = _model.V2.length;  if(iSiz>jSiz) iSiz=jSiz;
			for(int i=0; i<iSiz; i++) {
				jSiz = tempArray[i].length;  int kSiz = _model.V2[i].length;  if(jSiz>kSiz) jSiz=kSiz;
				for(int j=0; j<jSiz; j++) _model.V2[i][j] = tempArray[i][j];
			}
		}
		if ("k".equals(_name)) _model.k = getDouble("k");
		if ("d".equals(_name)) _model.d = getDouble("d");
		if ("np".equals(_name)) _model.np = getInt("np");
		// X and Y feed the TraceSet's points, so the copy never grows the model arrays past their
		// current length.
		if ("X".equals(_name)) { double[] tempArray = (double[]) getValue("X").getObject();
			int iSiz = tempArray.length;  int jSiz = _model.X.length;  if(iSiz>jSiz) iSiz=jSiz;
			for(int i=0; i<iSiz; i++) _model.X[i] = tempArray[i];
		}
		if ("Y".equals(_name)) { double[] tempArray = (double[]) getValue("Y").getObject();
			int iSiz = tempArray.length;  int jSiz = _model.Y.length;  if(iSiz>jSiz) iSiz=jSiz;
			for(int i=0; i<iSiz; i++) _model.Y[i] = tempArray[i];
		}
		// Same clamped copy for a boolean array.
		if ("done".equals(_name)) { boolean[] tempArray = (boolean[]) getValue("done").getObject();
			int iSiz = tempArray.length;  int jSiz = _model.done.length;  if(iSiz>jSiz) iSiz=jSiz;
			for(int i=0; i<iSiz; i++) _model.done[i] = tempArray[i];
		}
		if ("SC".equals(_name)) _model.SC = getInt("SC");
		if ("KS".equals(_name)) _model.KS = getDouble("KS");
		// The label strings read back here are the ones the button and check-box texts show
		// through their %l_...% values.
		if ("l_play".equals(_name)) _model.l_play = getString("l_play");
		if ("l_pause".equals(_name)) _model.l_pause = getString("l_pause");
		if ("l_reset".equals(_name)) _model.l_reset = getString("l_reset");
		if ("l_init".equals(_name)) _model.l_init = getString("l_init");
		if ("label".equals(_name)) _model.label = getString("label");
		if ("l_step".equals(_name)) _model.l_step = getString("l_step");
		if ("l_image".equals(_name)) _model.l_image = getString("l_image");
		if ("l_contour".equals(_name)) _model.l_contour = getString("l_contour");
		if ("l_color".equals(_name)) _model.l_color = getString("l_color");
		if ("colormode".equals(_name)) _model.colormode = getBoolean("colormode");
		if ("l_showE".equals(_name)) _model.l_showE = getString("l_showE");
	}

	/**
	 * Pushes every model field into the view under its own name; the arrays are handed over as the
	 * model's own objects, not copies.
	 */
	public void propagateValues() {
		// These two values have no listener or read branch, so the view only ever reads them: they
		// drive the reset button's enabled state and the TraceSet's connected flag.
		setValue("_isPlaying", _simulation.isPlaying());
		setValue("_isPaused", _simulation.isPaused());
		setValue("range", _model.range);
		setValue("xmin", _model.xmin);
		setValue("xmax", _model.xmax);
		setValue("ymin", _model.ymin);
		setValue("ymax", _model.ymax);
		setValue("t", _model.t);
		setValue("dt", _model.dt);
		setValue("size", _model.size);
		setValue("size1", _model.size1);
		setValue("size12", _model.size12);
		setValue("size2", _model.size2);
		setValue("stroke", _model.stroke);
		setValue("show", _model.show);
		setValue("level", _model.level);
		setValue("showv", _model.showv);
		setValue("showe", _model.showe);
		setValue("x1", _model.x1);
		setValue("y1", _model.y1);
		setValue("x2", _model.x2);
		setValue("y2", _model.y2);
		setValue("zero", _model.zero);
		setValue("x0", _model.x0);
		setValue("xp", _model.xp);
		setValue("y0", _model.y0);
		setValue("yp", _model.yp);
		setValue("nx", _model.nx);
		setValue("ny", _model.ny);
		setValue("E", _model.E);
		setValue("E2", _model.E2);
		setValue("V", _model.V);
		setValue("V2", _model.V2);
		setValue("k", _model.k);
		setValue("d", _model.d);
		setValue("np", _model.np);
		setValue("X", _model.X);
		setValue("Y", _model.Y);
		setValue("done", _model.done);
		setValue("SC", _model.SC);
		setValue("KS", _model.KS);
		setValue("l_play", _model.l_play);
		setValue("l_pause", _model.l_pause);
		setValue("l_reset", _model.l_reset);
		setValue("l_init", _model.l_init);
		setValue("label", _model.label);
		setValue("l_step", _model.l_step);
		setValue("l_image", _model.l_image);
		setValue("l_contour", _model.l_contour);
		setValue("l_color", _model.l_color);
		setValue("colormode", _model.colormode);
		setValue("l_showE", _model.l_showE);
	}

	/**
	 * Child elements name their parent by the string given to addElement, such as "Frame", "Panel"
	 * or "DrawingPanel", so those strings must match.
	 */
	private void createControl() {
		ControlFrame element0 = null;
		// A first, invisible 100 by 100 frame is added before the main one, with waitForReset set
		// like the main frame.
		element0 = (ControlFrame) addElement(new ControlFrame(),"_TOP_SECRET_");
		element0.setProperty("waitForReset","true");
		element0.setProperty("visible","false");
		element0.setProperty("background","green");
		element0.setProperty("size","100,100");
		// Closing this frame exits and calls _model._onExit(); the title and size are looked up
		// through translateString, with the second argument as the fallback.
		element0 = (ControlFrame) addElement(new ControlFrame(),"Frame");
		element0.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		element0.setProperty("exit","true");
		element0.setProperty("onExit","_model._onExit()");
		element0.setProperty("waitForReset","true");
		element0.setProperty("title",_simulation.translateString("View.Frame.title","Frame"));
		element0.setProperty("layout","border");
		element0.setProperty("visible","true");
		element0.setProperty("location","44,3");
		element0.setProperty("size",_simulation.translateString("View.Frame.size","\"487,515\""));
		// The cast matches the component type the frame element returns; a different element type
		// here would throw ClassCastException.
		Frame = (java.awt.Component) element0.getObject();
		ControlPanel element1 = null;
		element1 = (ControlPanel) addElement(new ControlPanel(),"Panel");
		element1.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		// The panel sits at the south of the frame's border layout and lines up its children in a
		// horizontal box.
		element1.setProperty("position","south");
		element1.setProperty("parent","Frame");
		element1.setProperty("layout","hbox");
		Panel = (javax.swing.JPanel) element1.getObject();
		ControlButton element2 = null;
		element2 = (ControlButton) addElement(new ControlButton(),"reset");
		element2.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		element2.setProperty("parent","Panel");
		// The percent-wrapped value points at the model's l_reset string instead of showing
		// literal text, and propagateValues keeps that string current.
		element2.setProperty("text",_simulation.translateString("View.reset.text","%l_reset%"));
		// Bound to _isPaused, so the button can be pressed only while the simulation is paused.
		element2.setProperty("enabled","_isPaused");
		element2.setProperty("action","_model._method_for_reset_action()");
		reset = (javax.swing.JButton) element2.getObject();
		ControlCheckBox element3 = null;
		element3 = (ControlCheckBox) addElement(new ControlCheckBox(),"CheckBoxEfield");
		element3.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		element3.setProperty("parent","Panel");
		// Bound to showe, the same variable that sets VectorField's visibility, so ticking the box
		// shows that field.
		element3.setProperty("variable","showe");
		element3.setProperty("selected","false");
		element3.setProperty("text",_simulation.translateString("View.CheckBoxEfield.text","%l_showE%"));
		CheckBoxEfield = (javax.swing.JCheckBox) element3.getObject();
		element3 = (ControlCheckBox) addElement(new ControlCheckBox(),"CheckBoxshow");
		element3.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		element3.setProperty("parent","Panel");
		// Bound to show, which also sets Particle2's visibility.
		element3.setProperty("variable","show");
		element3.setProperty("selected","false");
		element3.setProperty("text",_simulation.translateString("View.CheckBoxshow.text","%l_image%"));
		CheckBoxshow = (javax.swing.JCheckBox) element3.getObject();
		element3 = (ControlCheckBox) addElement(new ControlCheckBox(),"CheckBoxV");
		element3.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		element3.setProperty("parent","Panel");
		// Bound to showv, which sets ContourPlot's visibility and also CheckBoxcolor's enabled
		// state below.
		element3.setProperty("variable","showv");
		element3.setProperty("text",_simulation.translateString("View.CheckBoxV.text","%l_contour%"));
		CheckBoxV = (javax.swing.JCheckBox) element3.getObject();
		element3 = (ControlCheckBox) addElement(new ControlCheckBox(),"CheckBoxcolor");
		element3.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		element3.setProperty("parent","Panel");
		element3.setProperty("variable","colormode");
		element3.setProperty("text",_simulation.translateString("View.CheckBoxcolor.text","%l_color%"));
		// Enabled only while showv is true; when clicked, it writes colormode and runs the model's
		// colour action method.
		element3.setProperty("enabled","showv");
		element3.setProperty("action","_model._method_for_CheckBoxcolor_action()");
		CheckBoxcolor = (javax.swing.JCheckBox) element3.getObject();
		ControlDrawingPanel element4 = null;
		element4 = (ControlDrawingPanel) addElement(new ControlDrawingPanel(),"DrawingPanel");
		element4.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		element4.setProperty("position","center");
		element4.setProperty("parent","Frame");
		// With autoscaling off the axes stay at xmin..xmax and ymin..ymax as elements move, and
		// square keeps one unit the same length on both axes.
		element4.setProperty("autoscaleX","false");
		element4.setProperty("autoscaleY","false");
		element4.setProperty("minimumX","xmin");
		element4.setProperty("maximumX","xmax");
		element4.setProperty("minimumY","ymin");
		element4.setProperty("maximumY","ymax");
		element4.setProperty("square","true");
		element4.setProperty("background","200,220,208");
		DrawingPanel = (org.opensourcephysics.drawing2d.DrawingPanel2D) element4.getObject();
		ControlZContourPlot element5 = null;
		element5 = (ControlZContourPlot) addElement(new ControlZContourPlot(),"ContourPlot");
		element5.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		element5.setProperty("parent","DrawingPanel");
		// Draws the values of V as a wireframe with level contour levels and automatic z scaling,
		// across x from xmin to 0.
		element5.setProperty("z","V");
		element5.setProperty("autoscaleZ","true");
		element5.setProperty("minimumX","xmin");
		element5.setProperty("maximumX","0");
		element5.setProperty("minimumY","ymin");
		element5.setProperty("maximumY","ymax");
		element5.setProperty("visible","showv");
		element5.setProperty("levels","level");
		element5.setProperty("colormode","WIREFRAME");
		element5.setProperty("showgrid","true");
		element5.setProperty("gridcolor","0,0,255,128");
		ContourPlot = (org.colos.ejs.library.control.drawables.Plot2DWrapper) element5.getObject();
		// Draws V2 with the same levels, wireframe and grid as ContourPlot; its visibility comes
		// from a model method, not from a check box.
		element5 = (ControlZContourPlot) addElement(new ControlZContourPlot(),"ContourPlot2");
		element5.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		element5.setProperty("parent","DrawingPanel");
		element5.setProperty("z","V2");
		element5.setProperty("minimumX","xmax");
		element5.setProperty("maximumX","0");
		element5.setProperty("minimumY","ymin");
		element5.setProperty("maximumY","ymax");
		element5.setProperty("visible","%_model._method_for_ContourPlot2_visible()%");
		element5.setProperty("levels","level");
		element5.setProperty("colormode","WIREFRAME");
		element5.setProperty("showgrid","true");
		element5.setProperty("gridcolor","0,0,255,128");
		ContourPlot2 = (org.colos.ejs.library.control.drawables.Plot2DWrapper) element5.getObject();
		ControlTraceSet element6 = null;
		element6 = (ControlTraceSet) addElement(new ControlTraceSet(),"TraceSet");
		element6.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		element6.setProperty("parent","DrawingPanel");
		// Holds np traces, fed by the X and Y arrays; their points are joined only while
		// _isPlaying is true.
		element6.setProperty("elementnumber","np");
		element6.setProperty("x","X");
		element6.setProperty("y","Y");
		element6.setProperty("connected","_isPlaying");
		TraceSet = (org.opensourcephysics.displayejs.TraceSet) element6.getObject();
		ControlArrow element7 = null;
		// Drawn as a segment of stroke width; with enabled false it cannot be dragged, and its
		// height comes from a model method.
		element7 = (ControlArrow) addElement(new ControlArrow(),"Arrowvline");
		element7.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		element7.setProperty("parent","DrawingPanel");
		element7.setProperty("x","zero");
		element7.setProperty("y","xmin");
		element7.setProperty("sizex","zero");
		element7.setProperty("sizey","%_model._method_for_Arrowvline_sizey()%");
		element7.setProperty("enabled","false");
		element7.setProperty("style","SEGMENT");
		element7.setProperty("stroke","stroke");
		Arrowvline = (org.opensourcephysics.displayejs.InteractiveArrow) element7.getObject();
		// A horizontal segment of length size starting at x0, with its height taken from a model
		// method.
		element7 = (ControlArrow) addElement(new ControlArrow(),"Arrowh1");
		element7.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		element7.setProperty("parent","DrawingPanel");
		element7.setProperty("x","x0");
		element7.setProperty("y","%_model._method_for_Arrowh1_y()%");
		element7.setProperty("sizex","size");
		element7.setProperty("sizey","0");
		element7.setProperty("enabled","false");
		element7.setProperty("style","SEGMENT");
		element7.setProperty("stroke","stroke");
		Arrowh1 = (org.opensourcephysics.displayejs.InteractiveArrow) element7.getObject();
		ControlVectorField3D element8 = null;
		// Draws the E array with level colour steps from gray to black, shown only while showe is
		// true.
		element8 = (ControlVectorField3D) addElement(new ControlVectorField3D(),"VectorField");
		element8.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		element8.setProperty("parent","DrawingPanel");
		element8.setProperty("data","E");
		element8.setProperty("visible","showe");
		element8.setProperty("levels","level");
		element8.setProperty("mincolor","gray");
		element8.setProperty("maxcolor","black");
		VectorField = (org.opensourcephysics.displayejs.VectorField3D) element8.getObject();
		// Same drawing as VectorField for E2, with visibility decided by a model method.
		element8 = (ControlVectorField3D) addElement(new ControlVectorField3D(),"VectorField2");
		element8.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		element8.setProperty("parent","DrawingPanel");
		element8.setProperty("data","E2");
		element8.setProperty("visible","%_model._method_for_VectorField2_visible()%");
		element8.setProperty("levels","level");
		element8.setProperty("mincolor","gray");
		element8.setProperty("maxcolor","black");
		VectorField2 = (org.opensourcephysics.displayejs.VectorField3D) element8.getObject();
		ControlParticle element9 = null;
		// The one draggable element: it is bound to x1 and y1, so dragging writes those variables,
		// and press, drag and release each call their own model method.
		element9 = (ControlParticle) addElement(new ControlParticle(),"Particle");
		element9.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		element9.setProperty("parent","DrawingPanel");
		element9.setProperty("x","x1");
		element9.setProperty("y","y1");
		element9.setProperty("sizex","size");
		element9.setProperty("sizey","size");
		element9.setProperty("enabled","true");
		element9.setProperty("pressaction","_model._method_for_Particle_pressaction()");
		element9.setProperty("dragaction","_model._method_for_Particle_dragaction()");
		element9.setProperty("action","_model._method_for_Particle_action()");
		element9.setProperty("color","red");
		Particle = (org.opensourcephysics.displayejs.InteractiveParticle) element9.getObject();
		// Fixed in place because enabled is false; shown only while show is true.
		element9 = (ControlParticle) addElement(new ControlParticle(),"Particle2");
		element9.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		element9.setProperty("parent","DrawingPanel");
		element9.setProperty("x","x2");
		element9.setProperty("y","y2");
		element9.setProperty("sizex","size");
		element9.setProperty("sizey","size");
		element9.setProperty("visible","show");
		element9.setProperty("enabled","false");
		element9.setProperty("color","black");
		Particle2 = (org.opensourcephysics.displayejs.InteractiveParticle) element9.getObject();
		ControlLine element10 = null;
		// A polygon of at most 4 points taken from xp and yp, with secondary interaction off and
		// no fill colour.
		element10 = (ControlLine) addElement(new ControlLine(),"Line");
		element10.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		element10.setProperty("parent","DrawingPanel");
		element10.setProperty("maxpoints","4");
		element10.setProperty("x","xp");
		element10.setProperty("y","yp");
		element10.setProperty("enabledSecondary","false");
		element10.setProperty("color","null");
		element10.setProperty("stroke","stroke");
		Line = (org.opensourcephysics.displayejs.InteractivePoligon) element10.getObject();
		ControlArrow element11 = null;
		// Arrowh2 and Arrowh3 get position and length from model methods and a height of zero, so
		// each is drawn as a horizontal segment.
		element11 = (ControlArrow) addElement(new ControlArrow(),"Arrowh2");
		element11.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		element11.setProperty("parent","DrawingPanel");
		element11.setProperty("x","%_model._method_for_Arrowh2_x()%");
		element11.setProperty("y","%_model._method_for_Arrowh2_y()%");
		element11.setProperty("sizex","%_model._method_for_Arrowh2_sizex()%");
		element11.setProperty("sizey","zero");
		element11.setProperty("enabled","false");
		element11.setProperty("style","SEGMENT");
		element11.setProperty("stroke","stroke");
		Arrowh2 = (org.opensourcephysics.displayejs.InteractiveArrow) element11.getObject();
		element11 = (ControlArrow) addElement(new ControlArrow(),"Arrowh3");
		element11.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		element11.setProperty("parent","DrawingPanel");
		element11.setProperty("x","%_model._method_for_Arrowh3_x()%");
		element11.setProperty("y","%_model._method_for_Arrowh3_y()%");
		element11.setProperty("sizex","%_model._method_for_Arrowh3_sizex()%");
		element11.setProperty("sizey","zero");
		element11.setProperty("enabled","false");
		element11.setProperty("style","SEGMENT");
		element11.setProperty("stroke","stroke");
		Arrowh3 = (org.opensourcephysics.displayejs.InteractiveArrow) element11.getObject();
	} // end of createControl() method

	/**
	 * Reapplies only the fixed property values set in createControl. Properties bound to variables
	 * or model methods are left to the next update. Element names must match those given in
	 * createControl, and super.reset() runs last.
	 */
	public void reset(){
		// The title is translated again so it follows the current string table after a reset.
		getElement("Frame").setProperty("title",_simulation.translateString("View.Frame.title","Frame"));
		getElement("Frame").setProperty("visible","true");
		getElement("CheckBoxEfield").setProperty("selected","false");
		getElement("CheckBoxshow").setProperty("selected","false");
		getElement("DrawingPanel").setProperty("autoscaleX","false");
		getElement("DrawingPanel").setProperty("autoscaleY","false");
		getElement("DrawingPanel").setProperty("square","true");
		getElement("DrawingPanel").setProperty("background","200,220,208");
		// autoscaleZ is reapplied only to ContourPlot because createControl sets it only there.
		getElement("ContourPlot").setProperty("autoscaleZ","true");
		getElement("ContourPlot").setProperty("maximumX","0");
		getElement("ContourPlot").setProperty("colormode","WIREFRAME");
		getElement("ContourPlot").setProperty("showgrid","true");
		getElement("ContourPlot").setProperty("gridcolor","0,0,255,128");
		getElement("ContourPlot2").setProperty("maximumX","0");
		getElement("ContourPlot2").setProperty("colormode","WIREFRAME");
		getElement("ContourPlot2").setProperty("showgrid","true");
		getElement("ContourPlot2").setProperty("gridcolor","0,0,255,128");
		getElement("Arrowvline").setProperty("enabled","false");
		getElement("Arrowvline").setProperty("style","SEGMENT");
		getElement("Arrowh1").setProperty("sizey","0");
		getElement("Arrowh1").setProperty("enabled","false");
		getElement("Arrowh1").setProperty("style","SEGMENT");
		getElement("VectorField").setProperty("mincolor","gray");
		getElement("VectorField").setProperty("maxcolor","black");
		getElement("VectorField2").setProperty("mincolor","gray");
		getElement("VectorField2").setProperty("maxcolor","black");
		getElement("Particle").setProperty("enabled","true");
		getElement("Particle").setProperty("color","red");
		getElement("Particle2").setProperty("enabled","false");
		getElement("Particle2").setProperty("color","black");
		// maxpoints is set again so the Line keeps its 4-point limit after a reset.
		getElement("Line").setProperty("maxpoints","4");
		getElement("Line").setProperty("enabledSecondary","false");
		getElement("Line").setProperty("color","null");
		getElement("Arrowh2").setProperty("enabled","false");
		getElement("Arrowh2").setProperty("style","SEGMENT");
		getElement("Arrowh3").setProperty("enabled","false");
		getElement("Arrowh3").setProperty("style","SEGMENT");
		super.reset();
	}

} // end of chargeplateView class
