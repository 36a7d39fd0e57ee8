// Stand-in for the EJS runtime library's Simulation (no registry serves that library): it holds
// the model and the view, and a Swing timer steps the model while it plays.
package org.colos.ejs.library;

public abstract class Simulation {
	protected Model model;
	protected View view;
	private final javax.swing.Timer timer = new javax.swing.Timer(20, e -> { model.step(); update(); });

	public Model getModel() { return model; }
	public View getView() { return view; }
	public void play() { timer.start(); }
	public void pause() { timer.stop(); }
	public boolean isPlaying() { return timer.isRunning(); }
	public boolean isPaused() { return !isPlaying(); }

	public void reset() {
		pause();
		model.reset();
		view.reset();
		view.resetTraces();
		update();
	}

	public void update() { view.update(); }
	public void updateAfterModelAction() { update(); }
	/** Reads the view's variable of this name into the model. */
	public void apply(String name) { view.read(name); }
	/** There is no resource bundle: every key gets its default. */
	public String translateString(String key, String defaultValue) { return defaultValue; }
}
