// Stand-in for the Open Source Physics TraceSet (no registry serves that library): one trace a
// point, each growing by the point's new place; joined while connected, dots otherwise.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Path2D;
import java.util.ArrayList;
import java.util.List;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class TraceSet implements DrawingPanel2D.Drawable {
	/** traces.get(i) holds the points {x, y} of trace i. */
	public final List<List<double[]>> traces = new ArrayList<>();
	public boolean connected = true;

	public void setNumberOfTraces(int n) {
		while (traces.size() < n) traces.add(new ArrayList<>());
		while (traces.size() > n) traces.remove(traces.size() - 1);
	}

	/** Appends (x[i], y[i]) to trace i, unless the trace ends there already. */
	public void addPoints(double[] x, double[] y) {
		for (int i = 0; i < Math.min(traces.size(), Math.min(x.length, y.length)); i++) {
			List<double[]> trace = traces.get(i);
			double[] last = trace.isEmpty() ? null : trace.get(trace.size() - 1);
			if (last == null || last[0] != x[i] || last[1] != y[i]) trace.add(new double[] { x[i], y[i] });
		}
	}

	public void clear() { for (List<double[]> trace : traces) trace.clear(); }

	@Override public void draw(DrawingPanel2D panel, Graphics2D g) {
		g.setColor(Color.black);
		for (List<double[]> trace : traces) {
			Path2D.Double path = new Path2D.Double();
			for (double[] point : trace) {
				double px = panel.xToPix(point[0]), py = panel.yToPix(point[1]);
				if (!connected) path.append(new Ellipse2D.Double(px - 1, py - 1, 2, 2), false);
				else if (path.getCurrentPoint() == null) path.moveTo(px, py);
				else path.lineTo(px, py);
			}
			if (connected) g.draw(path);
			else g.fill(path);
		}
	}
}
