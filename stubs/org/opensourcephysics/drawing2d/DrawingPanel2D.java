// Stand-in for the Open Source Physics DrawingPanel2D (no registry serves that library): a panel
// that maps world coordinates to pixels, paints its drawables in order, and lets the mouse press,
// drag and release an enabled particle.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import org.opensourcephysics.displayejs.InteractiveParticle;

public class DrawingPanel2D extends javax.swing.JPanel {
	public interface Drawable { void draw(DrawingPanel2D panel, Graphics2D g); }

	public double xmin = -1, xmax = 1, ymin = -1, ymax = 1;
	/** One world unit is as long on both axes. */
	public boolean square;
	private final List<Drawable> drawables = new ArrayList<>();

	public DrawingPanel2D() {
		MouseAdapter mouse = new MouseAdapter() {
			private InteractiveParticle picked;

			@Override public void mousePressed(MouseEvent e) {
				picked = null;
				for (Drawable drawable : drawables)
					if (drawable instanceof InteractiveParticle && ((InteractiveParticle) drawable).contains(pixToX(e.getX()), pixToY(e.getY())))
						picked = (InteractiveParticle) drawable;
				send(e);
			}

			@Override public void mouseDragged(MouseEvent e) { send(e); }

			@Override public void mouseReleased(MouseEvent e) {
				send(e);
				picked = null;
			}

			private void send(MouseEvent e) {
				if (picked != null && picked.listener != null) picked.listener.interacted(e.getID(), pixToX(e.getX()), pixToY(e.getY()));
			}
		};
		addMouseListener(mouse);
		addMouseMotionListener(mouse);
	}

	public void addDrawable(Drawable drawable) { drawables.add(drawable); }

	private double scaleX() {
		double sx = getWidth() / (xmax - xmin);
		return square ? Math.min(sx, getHeight() / (ymax - ymin)) : sx;
	}

	private double scaleY() {
		double sy = getHeight() / (ymax - ymin);
		return square ? Math.min(sy, getWidth() / (xmax - xmin)) : sy;
	}

	public double xToPix(double x) { return getWidth() / 2.0 + (x - (xmin + xmax) / 2) * scaleX(); }
	public double yToPix(double y) { return getHeight() / 2.0 - (y - (ymin + ymax) / 2) * scaleY(); }
	public double pixToX(double px) { return (xmin + xmax) / 2 + (px - getWidth() / 2.0) / scaleX(); }
	public double pixToY(double py) { return (ymin + ymax) / 2 - (py - getHeight() / 2.0) / scaleY(); }

	@Override protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		Graphics2D g2 = (Graphics2D) g;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		for (Drawable drawable : drawables) {
			Graphics2D own = (Graphics2D) g2.create();
			drawable.draw(this, own);
			own.dispose();
		}
	}
}
