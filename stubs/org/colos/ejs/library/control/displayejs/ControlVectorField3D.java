// Stand-in for the EJS runtime library's ControlVectorField3D (no registry serves that library):
// sets up a VectorField3D.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.VectorField3D;

public class ControlVectorField3D extends ControlElement {
	private final VectorField3D field = new VectorField3D();

	@Override public Object getObject() { return field; }

	@Override protected void apply(String property, Object value) {
		switch (property) {
			case "data": field.data = (double[][][]) value; break;
			case "visible": field.visible = toBoolean(value); break;
			case "levels": field.levels = (int) toDouble(value); break;
			case "mincolor": field.mincolor = toColor(value); break;
			case "maxcolor": field.maxcolor = toColor(value); break;
			default:
		}
	}
}
