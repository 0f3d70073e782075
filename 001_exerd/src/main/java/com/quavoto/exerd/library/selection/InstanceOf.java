package com.quavoto.exerd.library.selection;

/**
 * Rule that matches the elements that are instances of a type; it filters a selection of any
 * element type (e.g. <code>new InstanceOf&lt;Column&gt;(Column.class)</code> on a model selection).
 */
@SuppressWarnings("rawtypes")
public class InstanceOf<T> extends ExerdSelectionRule {
	private Class<? extends T> type;

	public InstanceOf(Class<? extends T> type) {
		super();
		this.type = type;
	}

	public boolean matches(Object element) {
		return type.isInstance(element);
	}
}
