// Stand-in for the EJS runtime library's ControlTraceSet (no registry serves that library): sets
// up a TraceSet of elementnumber traces; each time y is applied (x comes just before it), the
// points (x[i], y[i]) are appended.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.TraceSet;

public class ControlTraceSet extends ControlElement {
	private final TraceSet traceSet = new TraceSet();
	private double[] x = {};

	@Override public Object getObject() { return traceSet; }

	@Override protected void apply(String property, Object value) {
		switch (property) {
			case "elementnumber": traceSet.setNumberOfTraces((int) toDouble(value)); break;
			case "x": x = (double[]) value; break;
			case "y": traceSet.addPoints(x, (double[]) value); break;
			case "connected": traceSet.connected = toBoolean(value); break;
			default:
		}
	}

	@Override protected void resetTraces() { traceSet.clear(); }
}
