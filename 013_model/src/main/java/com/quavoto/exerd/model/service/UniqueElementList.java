/*
 * ArrayList whose add, addAll and set overrides reject null with NullPointerException and
 * duplicates with RuntimeException before delegating to ArrayList, keeping insertion order with no
 * repeats. Equality follows equals, and hashCode too in the batch checks.
 */
package com.quavoto.exerd.model.service;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Unlike Set, UniqueElementList keeps the order of the list. 
 * Null and duplicated elements are rejected.
 */
public class UniqueElementList<E> extends ArrayList<E> {

	private static final long serialVersionUID = -461886541835306639L;
	
	public UniqueElementList(){
		super();
	}
	
	public UniqueElementList(int size){
		super(size);
	}
	
	/**
	 * super(c) copies first, so a failed check throws from the constructor and no list is
	 * returned.
	 */
	public UniqueElementList(Collection<? extends E> c){
		super(c);
		if (c.contains(null))
			throw new NullPointerException("element can not be null.");
		// A HashSet smaller than c means c holds equal elements; e.g. [a, b, a] gives a set of 2
		// against size 3.
		Set<? extends E> compareSet = new HashSet<E>(c);
		if (compareSet.size() < c.size())
			throw new RuntimeException("element can not be duplicated.");
	}

	@Override
	public void add(int index, E element) {
		if (element == null)
			throw new NullPointerException("element can not be null.");
		if (this.contains(element))
			throw new RuntimeException("element can not be duplicated.");
		super.add(index, element);
	}

	@Override
	public boolean add(E e) {
		if (e == null)
			throw new NullPointerException("element can not be null.");
		if (this.contains(e))
			throw new RuntimeException("element can not be duplicated.");
		return super.add(e);
	}

	@Override
	public boolean addAll(Collection<? extends E> c) {
		if (c.contains(null))
			throw new NullPointerException("element can not be null.");
		Set<? extends E> compareSet = new HashSet<E>(c);
		if (compareSet.size() < c.size())
			throw new RuntimeException("element can not be duplicated.");
		// Keep only current elements also in c; any survivor is already present, so the whole
		// batch is rejected and nothing is added.
		List<E> list = new ArrayList<E>(this);
		list.retainAll(c);
		if (list.size() > 0)
			throw new RuntimeException("element can not be duplicated.");
		return super.addAll(c);
	}
	
	@Override
	public boolean addAll(int index, Collection<? extends E> c) {
		if (c.contains(null))
			throw new NullPointerException("element can not be null.");
		Set<? extends E> compareSet = new HashSet<E>(c);
		if (compareSet.size() < c.size())
			throw new RuntimeException("element can not be duplicated.");
		List<E> list = new ArrayList<E>(this);
		list.retainAll(c);
		if (list.size() > 0)
			throw new RuntimeException("element can not be duplicated.");
		return super.addAll(index, c);
	}

	@Override
	public E set(int index, E element) {
		if (element == null)
			throw new NullPointerException("element can not be null.");
		// A reference check lets the same instance be set back at its own index; an equal but
		// distinct object still throws, since contains also finds the current slot.
		if (get(index) != element) {
			if (this.contains(element))
				throw new RuntimeException("element can not be duplicated.");
		}
		return super.set(index, element);
	}
}
