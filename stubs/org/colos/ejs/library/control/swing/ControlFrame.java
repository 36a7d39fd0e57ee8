// Stand-in for the EJS runtime library's ControlFrame (no registry serves that library): a JFrame.
// With waitForReset it stays hidden until the control's reset(); with exit, closing it ends the
// program after its onExit action.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;

public class ControlFrame extends ControlElement {
	private final javax.swing.JFrame frame = new javax.swing.JFrame();
	private boolean waitForReset, visible, exit;

	public ControlFrame() {
		frame.addWindowListener(new java.awt.event.WindowAdapter() {
			@Override public void windowClosing(java.awt.event.WindowEvent e) {
				interact("onExit");
				if (exit) System.exit(0);
			}
		});
	}

	@Override public Object getObject() { return frame; }

	@Override protected void apply(String property, Object value) {
		switch (property) {
			case "title": frame.setTitle(value.toString()); break;
			case "layout": frame.getContentPane().setLayout(ControlPanel.layout(value.toString(), frame.getContentPane())); break;
			case "location": int[] at = toPair(value); frame.setLocation(at[0], at[1]); break;
			case "size": int[] size = toPair(value); frame.setSize(size[0], size[1]); break;
			case "background": frame.getContentPane().setBackground(toColor(value)); break;
			case "exit": exit = toBoolean(value); break;
			case "waitForReset": waitForReset = toBoolean(value); frame.setVisible(visible && !waitForReset); break;
			case "visible": visible = toBoolean(value); frame.setVisible(visible && !waitForReset); break;
			default:
		}
	}

	@Override protected void reset() { apply("waitForReset", false); }
}
