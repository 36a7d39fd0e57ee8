// Stand-in for the EJS runtime library's EjsControl (no registry serves that library): the table
// of view variables, the named targets that actions call, and the elements built from properties.
package org.colos.ejs.library.control;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class EjsControl {
	/** An action or method value: target.method(), or method("argument") on the default target. */
	private static final Pattern CALL = Pattern.compile("(?:(\\w+)\\.)?(\\w+)\\((?:\"(.*)\")?\\)");
	private final Object defaultTarget;
	private final Map<String, Object> targets = new HashMap<>();
	private final Map<String, Object> values = new HashMap<>();
	private final Map<String, List<String>> listeners = new HashMap<>();
	private final Map<String, ControlElement> elements = new LinkedHashMap<>();
	private boolean updateSimulation = true;

	public static class Value {
		private final Object object;
		Value(Object object) { this.object = object; }
		public Object getObject() { return object; }
	}

	public EjsControl(Object defaultTarget, String name, java.awt.Frame frame) {
		this.defaultTarget = defaultTarget;
	}

	/** Copies the model's values into the variables. */
	public abstract void propagateValues();

	public void addTarget(String name, Object target) { targets.put(name, target); }
	/** Nothing to prepare: the stand-in has no menus, resources or dialogs. */
	public void initialize() {}
	public void setUserCodebase(java.net.URL codebase) {}
	public void addElementsMenuEntries() {}
	/** Listeners run only while this is on. */
	public void setUpdateSimulation(boolean update) { updateSimulation = update; }

	public void setValue(String name, Object value) { values.put(name, value); }
	public Value getValue(String name) { return new Value(values.get(name)); }
	public double getDouble(String name) { return ControlElement.toDouble(values.get(name)); }
	public int getInt(String name) { return (int) getDouble(name); }
	public boolean getBoolean(String name) { return ControlElement.toBoolean(values.get(name)); }
	public String getString(String name) { return String.valueOf(values.get(name)); }

	public void addListener(String variable, String action) {
		listeners.computeIfAbsent(variable, v -> new ArrayList<>()).add(action);
	}

	public ControlElement addElement(ControlElement element, String name) {
		element.control = this;
		elements.put(name, element);
		return element;
	}

	public ControlElement getElement(String name) { return elements.get(name); }

	/** The variables from the model, then every bound property again, then a repaint. */
	public void update() {
		propagateValues();
		for (ControlElement element : elements.values()) element.update();
		for (ControlElement element : elements.values())
			if (element.getObject() instanceof java.awt.Component) ((java.awt.Component) element.getObject()).repaint();
	}

	public void reset() { for (ControlElement element : elements.values()) element.reset(); }
	public void resetTraces() { for (ControlElement element : elements.values()) element.resetTraces(); }

	/** %name% is a variable, %target.method()% what the method returns; a plain variable name binds too. */
	boolean isBound(String value) {
		return value.length() > 1 && value.startsWith("%") && value.endsWith("%") || values.containsKey(value);
	}

	Object resolve(String value) {
		if (!isBound(value)) return value;
		if (values.containsKey(value)) return values.get(value);
		String inner = value.substring(1, value.length() - 1);
		return inner.endsWith(")") ? invoke(inner) : values.get(inner);
	}

	Object invoke(String action) {
		if (action == null) return null;
		Matcher call = CALL.matcher(action.trim());
		if (!call.matches()) throw new IllegalArgumentException("Not an action: " + action);
		Object target = call.group(1) == null ? defaultTarget : targets.get(call.group(1));
		try {
			if (call.group(3) == null) return target.getClass().getMethod(call.group(2)).invoke(target);
			return target.getClass().getMethod(call.group(2), String.class).invoke(target, call.group(3));
		} catch (ReflectiveOperationException exc) {
			throw new IllegalStateException(action, exc);
		}
	}

	/** A user's change: the variables set, their listeners, the element's action, then its second action. */
	void interact(ControlElement element, String action, Object... variablesAndValues) {
		for (int i = 0; i < variablesAndValues.length; i += 2) setValue((String) variablesAndValues[i], variablesAndValues[i + 1]);
		if (updateSimulation)
			for (int i = 0; i < variablesAndValues.length; i += 2)
				for (String listener : listeners.getOrDefault(variablesAndValues[i], List.of())) invoke(listener);
		invoke(element.getProperty(action));
		invoke(element.getProperty("_ejs_SecondAction_"));
	}
}
