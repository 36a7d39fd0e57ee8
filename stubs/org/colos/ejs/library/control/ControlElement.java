// Stand-in for the EJS runtime library's ControlElement (no registry serves that library): an
// element of the view, set up by named properties whose values may be bound to variables.
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public abstract class ControlElement {
	private static final Set<String> ACTIONS = Set.of("action", "pressaction", "dragaction", "onExit", "_ejs_SecondAction_");
	protected EjsControl control;
	private final Map<String, String> properties = new LinkedHashMap<>();

	/** The Swing component or drawable this element shows. */
	public abstract Object getObject();

	/** Applies a property's resolved value; properties an element does not use are ignored. */
	protected abstract void apply(String property, Object value);

	public ControlElement setProperty(String property, String value) {
		properties.put(property, value);
		if ("parent".equals(property)) control.getElement(value).add(this);
		else if (!ACTIONS.contains(property)) apply(property, control.resolve(value));
		return this;
	}

	public String getProperty(String property) { return properties.get(property); }

	void update() {
		for (Map.Entry<String, String> property : properties.entrySet())
			if (!ACTIONS.contains(property.getKey()) && !"parent".equals(property.getKey()) && control.isBound(property.getValue()))
				apply(property.getKey(), control.resolve(property.getValue()));
	}

	/** Puts a child's component in this element's container, at the child's position (south, center...). */
	protected void add(ControlElement child) {
		String position = child.getProperty("position");
		if (position != null) position = Character.toUpperCase(position.charAt(0)) + position.substring(1);
		((Container) getObject()).add((Component) child.getObject(), position);
	}

	protected void reset() {}
	protected void resetTraces() {}

	/** Runs a user's change through the control: see EjsControl.interact. */
	protected void interact(String action, Object... variablesAndValues) {
		control.interact(this, action, variablesAndValues);
	}

	protected static double toDouble(Object value) {
		return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
	}

	protected static boolean toBoolean(Object value) {
		return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString().trim());
	}

	/** Two numbers "a,b", with or without quotes round them. */
	protected static int[] toPair(Object value) {
		String[] parts = value.toString().replace("\"", "").split(",");
		return new int[] { Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()) };
	}

	/** A java.awt.Color name, "r,g,b" or "r,g,b,a"; "null" is no colour. */
	protected static Color toColor(Object value) {
		String text = value.toString().trim();
		if ("null".equals(text)) return null;
		String[] parts = text.split(",");
		if (parts.length == 1) {
			try { return (Color) Color.class.getField(text).get(null); }
			catch (ReflectiveOperationException exc) { throw new IllegalArgumentException("Not a colour: " + text, exc); }
		}
		int[] rgba = new int[] { 0, 0, 0, 255 };
		for (int i = 0; i < parts.length; i++) rgba[i] = Integer.parseInt(parts[i].trim());
		return new Color(rgba[0], rgba[1], rgba[2], rgba[3]);
	}
}
