// Stand-in for the EJS runtime library's ControlParticle (no registry serves that library): sets
// up an InteractiveParticle. A press runs pressaction; a drag sets the variables bound to x and y
// to the mouse's place, then runs dragaction; a release runs action.
package org.colos.ejs.library.control.displayejs;

import java.awt.event.MouseEvent;
import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveParticle;

public class ControlParticle extends ControlElement {
	private final InteractiveParticle particle = new InteractiveParticle();

	public ControlParticle() {
		particle.listener = (id, x, y) -> {
			if (id == MouseEvent.MOUSE_PRESSED) interact("pressaction");
			else if (id == MouseEvent.MOUSE_DRAGGED) interact("dragaction", getProperty("x"), x, getProperty("y"), y);
			else if (id == MouseEvent.MOUSE_RELEASED) interact("action");
		};
	}

	@Override public Object getObject() { return particle; }

	@Override protected void apply(String property, Object value) {
		switch (property) {
			case "x": particle.x = toDouble(value); break;
			case "y": particle.y = toDouble(value); break;
			case "sizex": particle.sizex = toDouble(value); break;
			case "sizey": particle.sizey = toDouble(value); break;
			case "visible": particle.visible = toBoolean(value); break;
			case "enabled": particle.enabled = toBoolean(value); break;
			case "color": particle.color = toColor(value); break;
			default:
		}
	}
}
