// Stand-in for the EJS runtime library's ControlArrow (no registry serves that library): sets up
// an InteractiveArrow, which the view keeps disabled and draws as a SEGMENT.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveArrow;

public class ControlArrow extends ControlElement {
	private final InteractiveArrow arrow = new InteractiveArrow();

	@Override public Object getObject() { return arrow; }

	@Override protected void apply(String property, Object value) {
		switch (property) {
			case "x": arrow.x = toDouble(value); break;
			case "y": arrow.y = toDouble(value); break;
			case "sizex": arrow.sizex = toDouble(value); break;
			case "sizey": arrow.sizey = toDouble(value); break;
			case "stroke": arrow.stroke = (float) toDouble(value); break;
			default:
		}
	}
}
