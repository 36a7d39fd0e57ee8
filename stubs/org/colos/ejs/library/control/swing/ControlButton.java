// Stand-in for the EJS runtime library's ControlButton (no registry serves that library): a
// JButton whose click runs its action.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
	private final javax.swing.JButton button = new javax.swing.JButton();

	public ControlButton() { button.addActionListener(e -> interact("action")); }

	@Override public Object getObject() { return button; }

	@Override protected void apply(String property, Object value) {
		if ("text".equals(property)) button.setText(value.toString());
		if ("enabled".equals(property)) button.setEnabled(toBoolean(value));
	}
}
