// Stand-in for the Open Source Physics InteractivePoligon (no registry serves that library): an
// open polyline through at most maxPoints of the points (x[i], y[i]), filled when fill is set.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractivePoligon implements DrawingPanel2D.Drawable {
	public double[] x = {}, y = {};
	public int maxPoints = Integer.MAX_VALUE;
	public float stroke = 1;
	public Color fill;

	@Override public void draw(DrawingPanel2D panel, Graphics2D g) {
		int n = Math.min(maxPoints, Math.min(x.length, y.length));
		if (n == 0) return;
		Path2D.Double path = new Path2D.Double();
		path.moveTo(panel.xToPix(x[0]), panel.yToPix(y[0]));
		for (int i = 1; i < n; i++) path.lineTo(panel.xToPix(x[i]), panel.yToPix(y[i]));
		if (fill != null) {
			g.setColor(fill);
			g.fill(path);
		}
		g.setColor(Color.black);
		g.setStroke(new BasicStroke(stroke));
		g.draw(path);
	}
}
