/*
 * A generic ArrayList-based selection. It has helpers to convert from and to JFace selections, to
 * test elements against ExerdSelectionRule predicates, and to filter, transform and reorder in
 * place. Rules drive countMatches, filter, invertFilter, matchesAll and matchesAny, while
 * ExerdSelectionTransform drives transform. Subclasses supply pack, which throws here.
 */
package com.quavoto.exerd.library.selection;

import com.quavoto.exerd.model.exerd.ExerdModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;

public class ExerdSelection<T> extends ArrayList<T> implements Cloneable {
	
	private static final long serialVersionUID = -7035823637440600783L;

	public ExerdSelection() {
	}

	@SuppressWarnings("unchecked")
	public ExerdSelection(Collection<?> original) {
		for (Object each : original) {
			add((T) each);
		}
	}

	public void sortByComparator(Comparator<? super T> comparator) {
		Collections.sort(this, comparator);
	}

	public ExerdSelection(ISelection selection) {
		// An ISelection that is not an IStructuredSelection fails the cast with
		// ClassCastException.
		this(((IStructuredSelection) selection).toList());
	}


	@SuppressWarnings("unchecked")
	public ExerdSelection(Object[] objArray) {
		for (Object each : objArray) {
			add((T) each);
		}
	}


	/**
	 * Returns true for an empty selection, since no element fails the test.
	 */
	public boolean containsAllInstanceOf(Class<?> type) {
		for (Object each : this) {
			if (!type.isInstance(each)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Uses contains, and so equals, for each target element; an empty target gives false.
	 */
	public boolean containsAny(Collection<? extends Object> target) {
		for (Object each : target) {
			if (this.contains(each)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns false when no types are given or when the selection is empty.
	 */
	public boolean containsAnyInstanceOf(Class<?>... types) {
		for (Object each : this) {
			for (Class<?> type : types) {
				if (type.isInstance(each)) {
					return true;
				}
			}
		}
		return false;
	}

	public int countMatches(ExerdSelectionRule<T> filter) {
		int result = 0;
		for (T each : this) {
			if (filter.matches(each)) {
				result++;
			}
		}
		return result;
	}

	public ExerdSelection<T> filter(ExerdSelectionRule<T> filter) {
		// Failing elements are collected first and removed after the loop, because removing from
		// an ArrayList while iterating it would throw ConcurrentModificationException. removeAll
		// also drops every equal duplicate of a failing element.
		ArrayList<T> garbage = new ArrayList<T>();
		for (T each : this) {
			if (!filter.matches(each)) {
				garbage.add(each);
			}
		}
		this.removeAll(garbage);
		return this;
	}
	
	public void invertFilter(ExerdSelectionRule<T> filter) {
		ArrayList<T> garbage = new ArrayList<T>();
		for (T each : this) {
			if (filter.matches(each)) {
				garbage.add(each);
			}
		}
		this.removeAll(garbage);
	}


	@SuppressWarnings("unchecked")
	public ExerdSelection<T> getCopy() {
		// clone gives a shallow copy: a new list of the same runtime class that holds the same
		// element references.
		return (ExerdSelection<T>) this.clone();
	}


	@SuppressWarnings("unchecked")
	public ExerdSelection<T> getFiltered(ExerdSelectionRule<T> filter) {
		ExerdSelection<T> result = (ExerdSelection<T>) this.clone();
		result.filter(filter);		
		return result;
	}


	public T getFirstElement() {
		if (this.size() == 0) {
			return null;
		}
		return this.get(0);
	}
	
	
	public T getLastElement() {
		if (this.size() == 0) {
			return null;
		}
		return this.get(this.size() - 1);
	}

	/**
	 * Returns true when the selection is empty.
	 */
	public boolean matchesAll(ExerdSelectionRule<T> filter) {
		for (T each : this) {
			if (!filter.matches(each)) {
				return false;
			}
		}
		return true;
	}

	public boolean matchesAny(ExerdSelectionRule<T> filter) {
		for (T each : this) {
			if (filter.matches(each)) {
				return true;
			}
		}
		return false;
	}

	public ExerdSelection<T> pack() {
		throw new UnsupportedOperationException();
	}


	public void removeAllInstanceOf(Class<?> type) {
		ArrayList<T> remove = new ArrayList<T>();
		for (T each : this) {
			if (type.isInstance(each)) {
				remove.add(each);
			}
		}
		this.removeAll(remove);
	}

	public void removeDuplication() {
		// Keeps the first occurrence of each element by equals and preserves order; for example,
		// [a, b, a, c] becomes [a, b, c]. The cost grows with the square of the size.
		ArrayList<T> copy = new ArrayList<T>();
		for (T each : this) {
			if (!copy.contains(each)) {
				copy.add(each);
			}
		}
		clear();
		addAll(copy);
	}

	public void transform(ExerdSelectionTransform<T> transform) {
		// Iterates over a copy because the list itself is cleared and refilled. A null result
		// drops that element; for example, if b maps to null, [a, b] becomes [a'].
		ExerdSelection<T> copy = getCopy();
		clear();
		for (T each : copy) {
			T transformed = transform.transform(each);
			if (transformed != null) {
				add(transformed);
			}
		}
	}


	public void reverse() {
		Collections.reverse(this);
	}


	@SuppressWarnings("unchecked")
	public <X extends ExerdModel> ExerdSelection<X> as(Class<X> type) {
		// Collects only elements of the given type, in order, into a new selection; this selection
		// is not changed.
		ArrayList<X> list = new ArrayList<X>();
		for (T each : this) {
			if (type.isInstance(each)) {
				list.add((X) each);
			}
		}
		return new ExerdSelection<X>(list);
	}

	public IStructuredSelection toStructuredSelection() {
		return new StructuredSelection(this);
	}
}
