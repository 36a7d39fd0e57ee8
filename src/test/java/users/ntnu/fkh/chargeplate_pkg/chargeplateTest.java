/*
 * Starts the chargeplate program in each test the way main does, then drives its window and checks
 * both the model's arrays and the view's elements. Mouse events are given in world coordinates and
 * turned into pixels by the drawing panel, so a press, drag and release reach the particles as a
 * user's would. The simulation's Swing timer steps the model on the event thread, so reads of
 * model state go through onEdt, and close stops that timer before disposing the frame.
 */
package users.ntnu.fkh.chargeplate_pkg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.List;
import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Each test starts the program as main does and works it through its window. */
public class chargeplateTest {
	private chargeplate model;
	private chargeplateView view;

	/**
	 * The constructor builds the simulation, which resets the model and calls play, so each test
	 * begins with the timer already running.
	 */
	@Before public void start() {
		model = new chargeplate();
		view = model._view;
	}

	@After public void close() throws Exception {
		onEdt(() -> { model._simulation.pause(); ((Window) view.Frame).dispose(); });
	}

	/**
	 * invokeAndWait returns only after the action has run; an assertion failing inside it comes
	 * back as an InvocationTargetException, which still fails the test.
	 */
	private static void onEdt(Runnable action) throws Exception { SwingUtilities.invokeAndWait(action); }

	private void click(AbstractButton button) throws Exception { onEdt(button::doClick); }

	/**
	 * Polls every 50 ms for up to 30 s; step pauses the simulation once SC reaches np, that is
	 * once every line has ended.
	 */
	private void waitUntilPaused() throws Exception {
		long end = System.currentTimeMillis() + 30000;
		while (model._simulation.isPlaying()) {
			assertTrue("the lines never all ended", System.currentTimeMillis() < end);
			Thread.sleep(50);
		}
	}

	private void mouse(int id, double x, double y) throws Exception {
		// A release carries no button-down mask; press and drag carry BUTTON1_DOWN_MASK, and the
		// world point is rounded to the nearest pixel.
		onEdt(() -> view.DrawingPanel.dispatchEvent(new MouseEvent(view.DrawingPanel, id, System.currentTimeMillis(),
			id == MouseEvent.MOUSE_RELEASED ? 0 : MouseEvent.BUTTON1_DOWN_MASK, (int) Math.round(view.DrawingPanel.xToPix(x)),
			(int) Math.round(view.DrawingPanel.yToPix(y)), 1, false, MouseEvent.BUTTON1)));
	}

	private void drag(double fromX, double fromY, double toX, double toY) throws Exception {
		mouse(MouseEvent.MOUSE_PRESSED, fromX, fromY);
		mouse(MouseEvent.MOUSE_DRAGGED, toX, toY);
		mouse(MouseEvent.MOUSE_RELEASED, toX, toY);
	}

	@Test public void startShowsTheWindowWithThePanelAndTheControls() throws Exception {
		onEdt(() -> {
			JFrame frame = (JFrame) view.Frame;
			assertTrue(frame.isShowing());
			assertEquals("Frame", frame.getTitle());
			assertEquals(new java.awt.Rectangle(44, 3, 487, 515), frame.getBounds());
			assertEquals(view.DrawingPanel, ((BorderLayout) frame.getContentPane().getLayout()).getLayoutComponent(BorderLayout.CENTER));
			assertTrue(view.DrawingPanel.isShowing());
			assertEquals("Reset", view.reset.getText());
			assertEquals("E field", view.CheckBoxEfield.getText());
			assertEquals("Image", view.CheckBoxshow.getText());
			assertEquals("Potential", view.CheckBoxV.getText());
			assertEquals("Color", view.CheckBoxcolor.getText());
			assertTrue(view.CheckBoxEfield.isShowing());
			assertEquals(-2, view.Particle.x, 0);
			assertFalse(view.Particle2.visible);
			assertFalse(((Window) view.getElement("_TOP_SECRET_").getObject()).isShowing());
		});
	}

	@Test public void fieldLinesGrowUntilEachEndsThenTheSimulationPauses() throws Exception {
		while (model.t == 0) Thread.sleep(10);
		onEdt(() -> {
			assertTrue(model._simulation.isPlaying());
			assertFalse("Reset while playing", view.reset.isEnabled());
		});
		waitUntilPaused();
		onEdt(() -> {
			assertEquals(model.np, model.SC);
			int onPlate = 0;
			for (int i = 0; i < model.np; i++) {
				assertTrue(model.done[i]);
				// A tip that reaches x >= 0 is set to exactly 0, so equality with 0 marks a line
				// that ended on the plate; any other line must have left the square.
				if (model.X[i] == 0) onPlate++;
				else assertTrue(Math.abs(model.X[i]) > model.range || Math.abs(model.Y[i]) > model.range);
				assertTrue(view.TraceSet.traces.get(i).size() > 1);
			}
			assertTrue(onPlate > model.np / 2);
			assertTrue(view.reset.isEnabled());
		});
	}

	@Test public void draggingTheChargeMovesItsImageAndFieldButNotPastThePlate() throws Exception {
		double before = model.V[0][0];
		mouse(MouseEvent.MOUSE_PRESSED, -2, 0);
		// The press runs pressaction, which pauses before the drag changes the charge.
		assertTrue(model._simulation.isPaused());
		mouse(MouseEvent.MOUSE_DRAGGED, -3, 1);
		mouse(MouseEvent.MOUSE_RELEASED, -3, 1);
		onEdt(() -> {
			// The tolerance allows for the mouse point being rounded to whole pixels.
			assertEquals(-3, model.x1, 0.05);
			assertEquals(1, model.y1, 0.05);
			assertEquals(-model.x1, model.x2, 0);
			assertEquals(model.y1, model.y2, 0);
			assertNotEquals(before, model.V[0][0], 1e-6);
			assertTrue(model._simulation.isPlaying());
			for (List<double[]> trace : view.TraceSet.traces)
				assertEquals(model.size / 2, Math.hypot(trace.get(0)[0] - model.x1, trace.get(0)[1] - model.y1), 1e-9);
		});
		// Dragging to x = 2 goes past the plate; dragaction clamps x1 to -size/2, which is -0.25.
		drag(model.x1, model.y1, 2, -1);
		onEdt(() -> {
			assertEquals(-model.size / 2, model.x1, 0);
			assertEquals(model.size / 2, model.x2, 0);
		});
	}

	@Test public void eFieldBoxShowsTheArrowsThatMeetThePlateSquarely() throws Exception {
		click(view.CheckBoxEfield);
		onEdt(() -> {
			assertTrue(model.showe);
			assertTrue(view.VectorField.visible);
			assertFalse(view.VectorField2.visible);
		});
		click(view.CheckBoxshow);
		onEdt(() -> assertTrue(view.VectorField2.visible));
		// Column nx-1 lies on the plate: x = xmin + (nx-1)(0 - xmin)/(nx-1) = 0. There the y parts
		// from the charge and its mirror image cancel, and the x part is positive.
		for (double[] onPlate : model.E[model.nx - 1]) {
			assertEquals(0, onPlate[0], 1e-12);
			assertTrue(onPlate[2] > 0);
			assertEquals(0, onPlate[3], 1e-12);
		}
		// Point [12][20] is x = -5 + 12·5/20 = -2, y = -5 + 20·10/40 = 0, the charge itself, where
		// field returns zero.
		assertArrayEquals(new double[] { -2, 0, 0, 0 }, model.E[12][20], 1e-12);
	}

	@Test public void imageBoxShowsTheImageChargeWhichCannotBeDragged() throws Exception {
		click(view.CheckBoxshow);
		onEdt(() -> {
			assertTrue(model.show);
			assertTrue(view.Particle2.visible);
			assertEquals(-model.x1, view.Particle2.x, 0);
			assertEquals(model.y1, view.Particle2.y, 0);
		});
		drag(2, 0, 3, 1);
		onEdt(() -> {
			assertEquals(2, model.x2, 0);
			assertEquals(-2, model.x1, 0);
		});
	}

	@Test public void potentialBoxShowsTheContoursAndColorSwitchesTheirMode() throws Exception {
		click(view.CheckBoxV);
		onEdt(() -> {
			assertTrue(view.ContourPlot.visible);
			assertFalse(view.ContourPlot2.visible);
			assertTrue(view.CheckBoxcolor.isEnabled());
		});
		click(view.CheckBoxcolor);
		onEdt(() -> {
			assertEquals("SPECTRUM", view.ContourPlot.colorMode);
			assertEquals("SPECTRUM", view.ContourPlot2.colorMode);
		});
		click(view.CheckBoxcolor);
		onEdt(() -> assertEquals("WIREFRAME", view.ContourPlot.colorMode));
		for (int i = 0; i < model.nx; i++)
			for (int j = 0; j < model.ny; j++) {
				// V2 is sampled at the mirror x, where the potential changes sign, and the clamp
				// is symmetric, so V2 is -V.
				assertEquals(-model.V[i][j], model.V2[i][j], 1e-12);
				if (i == model.nx - 1) assertEquals(0, model.V[i][j], 1e-12);
			}
		// At the charge 1/r1 is infinite, so the clamp gives k/size = 2.
		assertEquals(model.k / model.size, model.V[12][20], 0);
	}

	@Test public void resetBringsBackTheFirstStateAndTracesAgain() throws Exception {
		drag(-2, 0, -3, 1);
		click(view.CheckBoxEfield);
		click(view.CheckBoxshow);
		click(view.CheckBoxV);
		click(view.CheckBoxcolor);
		waitUntilPaused();
		onEdt(() -> {
			// Clicked on the event thread, so no timer tick can add a point before the asserts;
			// each trace holds only the start point added by the update after resetTraces.
			view.reset.doClick();
			assertEquals(-2, model.x1, 0);
			assertEquals(0, model.y1, 0);
			for (AbstractButton box : new AbstractButton[] { view.CheckBoxEfield, view.CheckBoxshow, view.CheckBoxV, view.CheckBoxcolor })
				assertFalse(box.isSelected());
			assertEquals("WIREFRAME", view.ContourPlot.colorMode);
			for (List<double[]> trace : view.TraceSet.traces) assertEquals(1, trace.size());
			assertTrue(model._simulation.isPlaying());
		});
	}
}
