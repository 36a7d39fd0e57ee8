// Stand-in for the Open Source Physics InteractiveArrow (no registry serves that library): drawn
// as a plain segment from (x, y) to (x + sizex, y + sizey), the only style the view uses.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveArrow implements DrawingPanel2D.Drawable {
	public double x, y, sizex, sizey;
	public float stroke = 1;

	@Override public void draw(DrawingPanel2D panel, Graphics2D g) {
		g.setColor(Color.black);
		g.setStroke(new BasicStroke(stroke));
		g.draw(new Line2D.Double(panel.xToPix(x), panel.yToPix(y), panel.xToPix(x + sizex), panel.yToPix(y + sizey)));
	}
}
