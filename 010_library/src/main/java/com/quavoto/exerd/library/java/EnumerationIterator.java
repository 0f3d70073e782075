package com.quavoto.exerd.library.java;

import java.util.Enumeration;
import java.util.Iterator;

/**
 * An iterator over the elements of an enumeration.
 */
public class EnumerationIterator<E> implements Iterator<E> {

	private final Enumeration<? extends E> enumeration;

	public EnumerationIterator(Enumeration<? extends E> enumeration) {
		this.enumeration = enumeration;
	}

	@Override
	public boolean hasNext() {
		return enumeration.hasMoreElements();
	}

	@Override
	public E next() {
		return enumeration.nextElement();
	}
}
