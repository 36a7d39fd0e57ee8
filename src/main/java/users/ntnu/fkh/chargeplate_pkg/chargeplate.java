package users.ntnu.fkh.chargeplate_pkg;

/**
 * A positive point charge left of a grounded conducting plate at x = 0. Its field, and the
 * potential, are those of the charge and its image charge at the mirror point. The field lines are
 * traced from the charge step by step until each reaches the plate or leaves the square.
 */
public class chargeplate extends org.colos.ejs.library.Model {

	public chargeplateSimulation _simulation = null;
	public chargeplateView _view = null;

	public double range, xmin, xmax, ymin, ymax;
	public double t, dt;
	public double size, size1, size12, size2, stroke;
	public boolean show, showv, showe, colormode;
	public int level;
	public double x1, y1, x2, y2, zero, d, k;
	public double x0, y0;
	public double[] xp, yp;
	public int nx, ny;
	public double[][][] E, E2;
	public double[][] V, V2;
	public int np, SC;
	public double[] X, Y;
	public boolean[] done;
	public double KS;
	public String l_play, l_pause, l_reset, l_init, label, l_step, l_image, l_contour, l_color, l_showE;

	public static void main(String[] _args) {
		new chargeplate();
	}

	public chargeplate() {
		_simulation = new chargeplateSimulation(this);
		_view = (chargeplateView) _simulation.getView();
	}

	/** The first state. The view's constructor calls this before the view exists: no _view here. */
	public void reset() {
		range = 5; xmin = -range; xmax = range; ymin = -range; ymax = range;
		t = 0; dt = 0.1;
		k = 1; x1 = -2; y1 = 0; x2 = -x1; y2 = y1; d = -x1; zero = 0;
		size = 0.5; stroke = 2; level = 10;
		nx = 21; ny = 41; np = 16; KS = 0.05;
		show = false; showv = false; showe = false; colormode = false;
		x0 = 1; y0 = -4; size1 = 0.3; size2 = 0.1; size12 = 0.15;
		xp = new double[] { 0, x0 + size / 2, x0 + size / 2 };
		yp = new double[] { y0, y0, y0 - size };
		l_play = "Play"; l_pause = "Pause"; l_reset = "Reset"; l_init = "Init"; l_step = "Step";
		l_image = "Image"; l_contour = "Potential"; l_color = "Color"; l_showE = "E field"; label = "";
		V = new double[nx][ny]; V2 = new double[nx][ny];
		E = new double[nx][ny][]; E2 = new double[nx][ny][];
		X = new double[np]; Y = new double[np]; done = new boolean[np];
		computeFields();
		startLines();
	}

	/** Moves each unfinished line tip one step KS along the field. */
	public void step() {
		t += dt;
		for (int i = 0; i < np; i++) {
			if (done[i]) continue;
			double[] e = field(X[i], Y[i]);
			double norm = Math.hypot(e[0], e[1]);
			X[i] += KS * e[0] / norm;
			Y[i] += KS * e[1] / norm;
			if (X[i] >= 0) X[i] = 0;
			if (X[i] == 0 || Math.abs(X[i]) > range || Math.abs(Y[i]) > range) { done[i] = true; SC++; }
		}
		if (SC == np) _simulation.pause();
	}

	/** E of the charge (+1) at (x1, y1) and its image (-1) at (x2, y2); zero on either charge. */
	private double[] field(double x, double y) {
		double r1 = Math.hypot(x - x1, y - y1), r2 = Math.hypot(x - x2, y - y2);
		if (r1 == 0 || r2 == 0) return new double[] { 0, 0 };
		return new double[] { k * ((x - x1) / (r1 * r1 * r1) - (x - x2) / (r2 * r2 * r2)),
			k * ((y - y1) / (r1 * r1 * r1) - (y - y2) / (r2 * r2 * r2)) };
	}

	/** V = k(1/r1 - 1/r2), limited to +-k/size. */
	private double potential(double x, double y) {
		double v = k * (1 / Math.hypot(x - x1, y - y1) - 1 / Math.hypot(x - x2, y - y2));
		return Math.max(-k / size, Math.min(k / size, v));
	}

	/** V and E from xmin to the plate, V2 and E2 from xmax to the plate. */
	private void computeFields() {
		for (int i = 0; i < nx; i++) {
			for (int j = 0; j < ny; j++) {
				double x = xmin + i * (0 - xmin) / (nx - 1), x_2 = xmax + i * (0 - xmax) / (nx - 1);
				double y = ymin + j * (ymax - ymin) / (ny - 1);
				double[] e = field(x, y), e2 = field(x_2, y);
				V[i][j] = potential(x, y);
				V2[i][j] = potential(x_2, y);
				E[i][j] = new double[] { x, y, e[0], e[1] };
				E2[i][j] = new double[] { x_2, y, e2[0], e2[1] };
			}
		}
	}

	/** The line tips, evenly spread on a circle of radius size/2 round the charge. */
	private void startLines() {
		for (int i = 0; i < np; i++) {
			X[i] = x1 + size / 2 * Math.cos(2 * Math.PI * i / np);
			Y[i] = y1 + size / 2 * Math.sin(2 * Math.PI * i / np);
			done[i] = false;
		}
		SC = 0;
	}

	public void _method_for_reset_action() {
		_simulation.reset();
		_simulation.play();
	}

	public void _method_for_CheckBoxcolor_action() {
		String _mode = colormode ? "SPECTRUM" : "WIREFRAME";
		_view.getElement("ContourPlot").setProperty("colormode", _mode);
		_view.getElement("ContourPlot2").setProperty("colormode", _mode);
	}

	public boolean _method_for_ContourPlot2_visible() { return showv && show; }
	public boolean _method_for_VectorField2_visible() { return showe && show; }
	public double _method_for_Arrowvline_sizey() { return ymax - ymin; }
	public double _method_for_Arrowh1_y() { return y0 - size; }
	public double _method_for_Arrowh2_x() { return x0 + (size - size1) / 2; }
	public double _method_for_Arrowh2_y() { return y0 - size - size12; }
	public double _method_for_Arrowh2_sizex() { return size1; }
	public double _method_for_Arrowh3_x() { return x0 + (size - size2) / 2; }
	public double _method_for_Arrowh3_y() { return y0 - size - 2 * size12; }
	public double _method_for_Arrowh3_sizex() { return size2; }

	public void _method_for_Particle_pressaction() {
		_simulation.pause();
	}

	/** Keeps the charge left of the plate; its image, fields and lines follow it. */
	public void _method_for_Particle_dragaction() {
		if (x1 > -size / 2) x1 = -size / 2;
		x2 = -x1; y2 = y1; d = -x1;
		computeFields();
		startLines();
		_view.resetTraces();
	}

	public void _method_for_Particle_action() {
		_simulation.play();
	}

	public void _onExit() {
		_simulation.pause();
	}

} // end of chargeplate class
