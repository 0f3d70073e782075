package com.quavoto.exerd.library.java;

/**
 * Holds one value, so that an inner class or another thread can hand a result back.
 */
public class ObjectWrap<T> {

	private T value;

	public ObjectWrap() {
	}

	public ObjectWrap(T value) {
		this.value = value;
	}

	public T getValue() {
		return value;
	}

	public void setValue(T value) {
		this.value = value;
	}
}
