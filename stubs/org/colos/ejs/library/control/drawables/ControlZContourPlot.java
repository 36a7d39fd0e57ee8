// Stand-in for the EJS runtime library's ControlZContourPlot (no registry serves that library):
// sets up a Plot2DWrapper. The z range always comes from the data, as with autoscaleZ.
package org.colos.ejs.library.control.drawables;

import org.colos.ejs.library.control.ControlElement;

public class ControlZContourPlot extends ControlElement {
	private final Plot2DWrapper plot = new Plot2DWrapper();

	@Override public Object getObject() { return plot; }

	@Override protected void apply(String property, Object value) {
		switch (property) {
			case "z": plot.z = (double[][]) value; break;
			case "minimumX": plot.minX = toDouble(value); break;
			case "maximumX": plot.maxX = toDouble(value); break;
			case "minimumY": plot.minY = toDouble(value); break;
			case "maximumY": plot.maxY = toDouble(value); break;
			case "visible": plot.visible = toBoolean(value); break;
			case "levels": plot.levels = (int) toDouble(value); break;
			case "colormode": plot.colorMode = value.toString(); break;
			case "showgrid": plot.showGrid = toBoolean(value); break;
			case "gridcolor": plot.gridColor = toColor(value); break;
			default:
		}
	}
}
