// Stand-in for the EJS runtime library's ControlPanel (no registry serves that library): a JPanel
// laid out as a horizontal box (hbox) or with a BorderLayout (border).
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
	private final javax.swing.JPanel panel = new javax.swing.JPanel(new java.awt.BorderLayout());

	static java.awt.LayoutManager layout(String name, java.awt.Container container) {
		return "hbox".equals(name) ? new javax.swing.BoxLayout(container, javax.swing.BoxLayout.X_AXIS) : new java.awt.BorderLayout();
	}

	@Override public Object getObject() { return panel; }

	@Override protected void apply(String property, Object value) {
		if ("layout".equals(property)) panel.setLayout(layout(value.toString(), panel));
	}
}
