/*
 * Concatenates iterators lazily: current indexes the iterator in use, and hasNext moves it past
 * the exhausted ones.
 */
package com.quavoto.exerd.xscript.context.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Runs through the added iterators one after the other, in the order they were added.
 */
public class ChainedIterator<T> implements Iterator<T> {
	private final List<Iterator<? extends T>> iterators = new ArrayList<Iterator<? extends T>>();
	private int current = 0;

	public void add(Iterator<? extends T> iterator) {
		iterators.add(iterator);
	}

	@Override
	public boolean hasNext() {
		// Skipped iterators are never revisited, but adding a new one after exhaustion makes
		// hasNext true again, because current then falls below the size.
		while (current < iterators.size()) {
			if (iterators.get(current).hasNext()) {
				return true;
			}
			current++;
		}
		return false;
	}

	@Override
	public T next() {
		if (!hasNext()) {
			throw new NoSuchElementException();
		}
		// hasNext has left current on an iterator that still has an element. remove is not
		// overridden, so it throws UnsupportedOperationException through the Iterator default.
		return iterators.get(current).next();
	}
}
