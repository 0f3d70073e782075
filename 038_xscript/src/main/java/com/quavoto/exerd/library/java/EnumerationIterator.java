package com.quavoto.exerd.library.java;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An iterator over an enumeration; a null enumeration has no elements.
 */
public class EnumerationIterator<T> implements Iterator<T> {
	private final Enumeration<? extends T> enumeration;

	public EnumerationIterator(Enumeration<? extends T> enumeration) {
		this.enumeration = enumeration;
	}

	@Override
	public boolean hasNext() {
		return enumeration != null && enumeration.hasMoreElements();
	}

	@Override
	public T next() {
		if (!hasNext()) {
			throw new NoSuchElementException();
		}
		return enumeration.nextElement();
	}
}
