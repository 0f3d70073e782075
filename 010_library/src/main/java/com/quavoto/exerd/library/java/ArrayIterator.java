/*
 * Walks the given array from index 0, and each next returns the current slot and advances; the
 * iterator keeps the array it was given.
 */
package com.quavoto.exerd.library.java;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates the elements of an array in order.
 */
public class ArrayIterator<E> implements Iterator<E> {

	private final Object[] array;
	private int index = 0;

	public ArrayIterator(Object[] array) {
		this.array = array;
	}

	@Override
	public boolean hasNext() {
		return index < array.length;
	}

	@SuppressWarnings("unchecked")
	@Override
	public E next() {
		if (!hasNext()) {
			throw new NoSuchElementException();
		}
		// The cast is unchecked, so an element of the wrong type fails only where the caller uses
		// it.
		return (E) array[index++];
	}
}
