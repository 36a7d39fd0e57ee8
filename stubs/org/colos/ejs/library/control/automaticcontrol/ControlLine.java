// Stand-in for the EJS runtime library's ControlLine (no registry serves that library): sets up an
// InteractivePoligon through the points of x and y; color is its fill ("null": none).
package org.colos.ejs.library.control.automaticcontrol;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractivePoligon;

public class ControlLine extends ControlElement {
	private final InteractivePoligon line = new InteractivePoligon();

	@Override public Object getObject() { return line; }

	@Override protected void apply(String property, Object value) {
		switch (property) {
			case "maxpoints": line.maxPoints = (int) toDouble(value); break;
			case "x": line.x = (double[]) value; break;
			case "y": line.y = (double[]) value; break;
			case "color": line.fill = toColor(value); break;
			case "stroke": line.stroke = (float) toDouble(value); break;
			default:
		}
	}
}
