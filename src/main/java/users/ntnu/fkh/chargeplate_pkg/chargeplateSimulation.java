package users.ntnu.fkh.chargeplate_pkg;

/**
 * Joins the chargeplate model to its view, then starts from the model's first state, playing.
 */
class chargeplateSimulation extends org.colos.ejs.library.Simulation {

	public chargeplateSimulation(chargeplate _model) {
		model = _model;
		view = new chargeplateView(this, null, null);
		reset();
		play();
	}

} // end of chargeplateSimulation class
