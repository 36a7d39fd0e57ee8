// Stand-in for the EJS runtime library's ControlCheckBox (no registry serves that library): a
// JCheckBox that shows its variable and, when clicked, sets it and runs its action.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;

public class ControlCheckBox extends ControlElement {
	private final javax.swing.JCheckBox box = new javax.swing.JCheckBox();

	public ControlCheckBox() { box.addActionListener(e -> interact("action", getProperty("variable"), box.isSelected())); }

	@Override public Object getObject() { return box; }

	@Override protected void apply(String property, Object value) {
		switch (property) {
			case "variable": case "selected": box.setSelected(toBoolean(value)); break;
			case "text": box.setText(value.toString()); break;
			case "enabled": box.setEnabled(toBoolean(value)); break;
			default:
		}
	}
}
