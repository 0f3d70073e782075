package com.quavoto.exerd.library.java;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A list in insertion order that holds each element once: adding an element it already holds
 * (by equals) changes nothing.
 */
public class UniqueArrayList<E> extends ArrayList<E> {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean add(E element) {
		if (contains(element)) {
			return false;
		}
		return super.add(element);
	}

	@Override
	public void add(int index, E element) {
		if (!contains(element)) {
			super.add(index, element);
		}
	}

	@Override
	public boolean addAll(Collection<? extends E> elements) {
		boolean changed = false;
		for (E each : elements) {
			changed |= add(each);
		}
		return changed;
	}
}
