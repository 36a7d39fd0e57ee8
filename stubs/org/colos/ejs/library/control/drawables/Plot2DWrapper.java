// Stand-in for the EJS runtime library's Plot2DWrapper (no registry serves that library): the
// values z[i][j] laid over minX..maxX (which may run backwards) and minY..maxY. WIREFRAME draws
// contour lines at `levels` levels between the data's least and greatest value, and the grid in
// gridColor when showGrid; SPECTRUM fills the cells from blue (least) to red (greatest).
package org.colos.ejs.library.control.drawables;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class Plot2DWrapper implements DrawingPanel2D.Drawable {
	public double[][] z;
	public double minX, maxX, minY, maxY;
	public boolean visible = true, showGrid;
	public int levels = 10;
	public String colorMode = "WIREFRAME";
	public Color gridColor = Color.lightGray;

	@Override public void draw(DrawingPanel2D panel, Graphics2D g) {
		if (!visible || z == null || z.length < 2 || z[0].length < 2) return;
		int nx = z.length, ny = z[0].length;
		double least = Double.MAX_VALUE, most = -Double.MAX_VALUE;
		for (double[] row : z)
			for (double value : row) {
				least = Math.min(least, value);
				most = Math.max(most, value);
			}
		double span = most > least ? most - least : 1;
		double[] px = new double[nx], py = new double[ny];
		for (int i = 0; i < nx; i++) px[i] = panel.xToPix(minX + i * (maxX - minX) / (nx - 1));
		for (int j = 0; j < ny; j++) py[j] = panel.yToPix(minY + j * (maxY - minY) / (ny - 1));
		for (int i = 0; i < nx - 1; i++)
			for (int j = 0; j < ny - 1; j++) {
				double[] cx = { px[i], px[i + 1], px[i + 1], px[i] }, cy = { py[j], py[j], py[j + 1], py[j + 1] };
				double[] c = { z[i][j], z[i + 1][j], z[i + 1][j + 1], z[i][j + 1] };
				if ("SPECTRUM".equals(colorMode)) {
					double t = ((c[0] + c[1] + c[2] + c[3]) / 4 - least) / span;
					g.setColor(Color.getHSBColor((float) (1 - t) * 2 / 3f, 1, 1));
					Path2D.Double cell = new Path2D.Double();
					cell.moveTo(cx[0], cy[0]);
					for (int k = 1; k < 4; k++) cell.lineTo(cx[k], cy[k]);
					g.fill(cell);
					continue;
				}
				g.setColor(Color.black);
				for (int l = 1; l <= levels; l++) contour(g, least + l * (most - least) / (levels + 1), c, cx, cy);
			}
		if ("SPECTRUM".equals(colorMode) || !showGrid) return;
		g.setColor(gridColor);
		for (double x : px) g.draw(new Line2D.Double(x, py[0], x, py[ny - 1]));
		for (double y : py) g.draw(new Line2D.Double(px[0], y, px[nx - 1], y));
	}

	/** The level's line through one cell: its crossings of the cell's four edges, joined in pairs. */
	private static void contour(Graphics2D g, double level, double[] c, double[] cx, double[] cy) {
		double[] x = new double[4], y = new double[4];
		int n = 0;
		for (int k = 0; k < 4; k++) {
			int next = (k + 1) % 4;
			if ((c[k] < level) == (c[next] < level)) continue;
			double f = (level - c[k]) / (c[next] - c[k]);
			x[n] = cx[k] + f * (cx[next] - cx[k]);
			y[n++] = cy[k] + f * (cy[next] - cy[k]);
		}
		for (int k = 0; k + 1 < n; k += 2) g.draw(new Line2D.Double(x[k], y[k], x[k + 1], y[k + 1]));
	}
}
