package com.quavoto.exerd.library.selection;

public class InstanceOf<T> extends ExerdSelectionRule<T> {
	private Class<?> type;

	public InstanceOf(Class<?> type) {
		super();
		this.type = type;
	}

	public boolean matches(T element) {
		return type.isInstance(element);
	}
}
