// Stand-in for the Open Source Physics InteractiveParticle (no registry serves that library): a
// filled oval of sizex by sizey round (x, y) that, while enabled, the mouse can pick.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveParticle implements DrawingPanel2D.Drawable {
	/** Told of a press, drag or release (the MouseEvent id) at a world position. */
	public interface Listener { void interacted(int id, double x, double y); }

	public double x, y, sizex, sizey;
	public boolean visible = true, enabled = true;
	public Color color = Color.blue;
	public Listener listener;

	public boolean contains(double px, double py) {
		return visible && enabled && Math.abs(px - x) <= sizex / 2 && Math.abs(py - y) <= sizey / 2;
	}

	@Override public void draw(DrawingPanel2D panel, Graphics2D g) {
		if (!visible) return;
		double left = panel.xToPix(x - sizex / 2), top = panel.yToPix(y + sizey / 2);
		g.setColor(color);
		g.fill(new Ellipse2D.Double(left, top, panel.xToPix(x + sizex / 2) - left, panel.yToPix(y - sizey / 2) - top));
	}
}
