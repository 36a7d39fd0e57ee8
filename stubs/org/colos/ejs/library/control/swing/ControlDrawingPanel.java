// Stand-in for the EJS runtime library's ControlDrawingPanel (no registry serves that library):
// a DrawingPanel2D over fixed world bounds (autoscale is not offered), holding its children's
// drawables.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ControlDrawingPanel extends ControlElement {
	private final DrawingPanel2D panel = new DrawingPanel2D();

	@Override public Object getObject() { return panel; }

	@Override protected void add(ControlElement child) { panel.addDrawable((DrawingPanel2D.Drawable) child.getObject()); }

	@Override protected void apply(String property, Object value) {
		switch (property) {
			case "minimumX": panel.xmin = toDouble(value); break;
			case "maximumX": panel.xmax = toDouble(value); break;
			case "minimumY": panel.ymin = toDouble(value); break;
			case "maximumY": panel.ymax = toDouble(value); break;
			case "square": panel.square = toBoolean(value); break;
			case "background": panel.setBackground(toColor(value)); break;
			default:
		}
	}
}
