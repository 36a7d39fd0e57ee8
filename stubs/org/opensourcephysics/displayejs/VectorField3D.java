// Stand-in for the Open Source Physics VectorField3D (no registry serves that library): at each
// point data[i][j] = {x, y, vx, vy} an arrow of fixed length along (vx, vy), coloured from
// mincolor (weakest) to maxcolor (strongest) in `levels` steps; a zero vector draws nothing.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class VectorField3D implements DrawingPanel2D.Drawable {
	private static final double LENGTH = 9, HEAD = 3;
	public double[][][] data;
	public boolean visible = true;
	public int levels = 10;
	public Color mincolor = Color.gray, maxcolor = Color.black;

	@Override public void draw(DrawingPanel2D panel, Graphics2D g) {
		if (!visible || data == null) return;
		double least = Double.MAX_VALUE, most = 0;
		for (double[][] row : data)
			for (double[] v : row) {
				least = Math.min(least, Math.hypot(v[2], v[3]));
				most = Math.max(most, Math.hypot(v[2], v[3]));
			}
		for (double[][] row : data)
			for (double[] v : row) {
				double magnitude = Math.hypot(v[2], v[3]);
				if (magnitude == 0) continue;
				int level = most > least ? (int) ((magnitude - least) / (most - least) * (levels - 1)) : 0;
				float f = levels > 1 ? level / (float) (levels - 1) : 0;
				g.setColor(new Color((int) (mincolor.getRed() + f * (maxcolor.getRed() - mincolor.getRed())),
					(int) (mincolor.getGreen() + f * (maxcolor.getGreen() - mincolor.getGreen())),
					(int) (mincolor.getBlue() + f * (maxcolor.getBlue() - mincolor.getBlue()))));
				double ux = v[2] / magnitude, uy = -v[3] / magnitude; // pixels grow downwards
				double x0 = panel.xToPix(v[0]), y0 = panel.yToPix(v[1]), x1 = x0 + LENGTH * ux, y1 = y0 + LENGTH * uy;
				g.draw(new Line2D.Double(x0, y0, x1, y1));
				g.draw(new Line2D.Double(x1, y1, x1 - HEAD * (ux + uy), y1 - HEAD * (uy - ux)));
				g.draw(new Line2D.Double(x1, y1, x1 - HEAD * (ux - uy), y1 - HEAD * (uy + ux)));
			}
	}
}
