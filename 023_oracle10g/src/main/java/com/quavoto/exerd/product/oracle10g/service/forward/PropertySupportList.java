/*
 * Wraps a List so that each add, addAll, remove, removeAll, set and clear call fires a
 * PropertyChangeEvent through a PropertyChangeSupport supplied by the owner. The change goes to
 * the backing list first, and the event is built from the result. Each event uses the operation
 * name as property name and the owner object as source, so listeners see the list already changed.
 * Read methods simply delegate.
 */
package com.quavoto.exerd.product.oracle10g.service.forward;

import java.beans.IndexedPropertyChangeEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * set , remove,add,clear 메소드 가 실행될 때, PropertyChangeEvent를 발생한다.
 */
public class PropertySupportList<E> implements List<E> {
	public static final String ADD = "add";
	public static final String ADD_ALL = "addAll";
	public static final String REMOVE = "remove";
	public static final String CLEAR = "clear";
	public static final String SET = "set";
	public static final String REMOVE_All = "removeAll";
	/**
	 * Backing list. Reads and changes all go to it, and the wrapper keeps no copy of its own.
	 */
	private List<E> internalList;
	/**
	 * Supplied by the owner; the listener methods here register on this same instance.
	 */
	private PropertyChangeSupport pcs;
	/**
	 * Used as the source of every event, not the list itself.
	 */
	private Object parent;

	public PropertySupportList(Object parent, List<E> list, PropertyChangeSupport propertyChangeSupport) {
		this.parent = parent;
		this.internalList = list;
		this.pcs = propertyChangeSupport;
	}

	@Override
	public boolean add(E object) {
		boolean result = internalList.add(object);

		PropertyChangeEvent event = null;
		if (result) {
			event = new PropertyChangeEvent(parent, ADD, null, object);
		} else {
			// A rejected add still fires an event, with both values null. PropertyChangeSupport
			// delivers events whose values are null, so listeners must handle this case.
			event = new PropertyChangeEvent(parent, ADD, null, null);
		}
		pcs.firePropertyChange(event);
		return result;
	}

	@Override
	public void add(int index, E element) {
		internalList.add(index, element);

		PropertyChangeEvent event = null;

		// The index goes into an IndexedPropertyChangeEvent. An out-of-range index throws from the
		// backing list before any event is built.
		event = new IndexedPropertyChangeEvent(parent, ADD, null, element, index);
		pcs.firePropertyChange(event);
	}

	@Override
	public boolean addAll(Collection<? extends E> c) {
		boolean result = internalList.addAll(c);

		PropertyChangeEvent event = null;
		if (result) {
			// The new value is the whole argument collection, not only the elements the backing
			// list accepted.
			event = new PropertyChangeEvent(parent, ADD_ALL, null, c);
		} else {
			event = new PropertyChangeEvent(parent, ADD_ALL, null, null);
		}
		pcs.firePropertyChange(event);
		return result;
	}

	@Override
	public boolean addAll(int index, Collection<? extends E> c) {
		boolean result = internalList.addAll(index, c);

		PropertyChangeEvent event = null;
		if (result) {
			event = new IndexedPropertyChangeEvent(parent, ADD_ALL, null, c, index);
		} else {
			event = new IndexedPropertyChangeEvent(parent, ADD_ALL, null, null, index);
		}
		pcs.firePropertyChange(event);
		return result;
	}

	public void addPropertyChangeListener(PropertyChangeListener listener) {
		pcs.addPropertyChangeListener(listener);
	}

	@Override
	public void clear() {
		// Copied before clearing so the event's old value keeps the removed elements. For example,
		// a list [a, b] fires old [a, b] and new null.
		List<E> oldList = new ArrayList<E>(internalList);
		internalList.clear();
		PropertyChangeEvent event = null;
		event = new PropertyChangeEvent(parent, CLEAR, oldList, null);
		pcs.firePropertyChange(event);
	}

	@Override
	public boolean contains(Object object) {
		return internalList.contains(object);
	}

	@Override
	public boolean containsAll(Collection<?> collection) {
		return internalList.containsAll(collection);
	}

	@Override
	public E get(int index) {
		return internalList.get(index);
	}

	@Override
	public int indexOf(Object object) {
		return internalList.indexOf(object);
	}

	@Override
	public boolean isEmpty() {
		return internalList.isEmpty();
	}

	@Override
	public Iterator<E> iterator() {
		// Changes made through the returned iterators or subList reach the backing list directly
		// and fire no event.
		return internalList.iterator();
	}

	@Override
	public int lastIndexOf(Object object) {
		return internalList.lastIndexOf(object);
	}

	@Override
	public ListIterator<E> listIterator() {
		return internalList.listIterator();
	}

	@Override
	public ListIterator<E> listIterator(int location) {
		return internalList.listIterator(location);
	}

	@Override
	public E remove(int index) {
		// As in the other indexed operations, the removal happens first, so a bad index throws and
		// no event fires.
		E oldItem = internalList.remove(index);
		PropertyChangeEvent event = null;
		event = new IndexedPropertyChangeEvent(parent, REMOVE, oldItem, null, index);
		pcs.firePropertyChange(event);
		return oldItem;
	}

	@Override
	public boolean remove(Object object) {
		// List의 remove는 파라미터로 들어온 인스턴스와 일치하는 것이 있으면
		// 첫번째만 삭제하고 true를 리턴한다.
		// 여기서는 PropertyChangeEvent를 발생시키기 위해 object를 파라미터로 넣어준 것이다.
		boolean result = internalList.remove(object);

		PropertyChangeEvent event = null;
		if (result) {
			// object 는 일반적으로 removal에 의해 이전요소를 나타낸다.
			event = new PropertyChangeEvent(parent, REMOVE, object, null);
		} else {
			event = new PropertyChangeEvent(parent, REMOVE, null, null);
		}
		pcs.firePropertyChange(event);
		return result;
	}

	@Override
	public boolean removeAll(Collection<?> c) {
		boolean result = internalList.removeAll(c);

		PropertyChangeEvent event = null;
		if (result) {
			event = new PropertyChangeEvent(parent, REMOVE_All, c, null);
		} else {
			event = new PropertyChangeEvent(parent, REMOVE_All, null, null);
		}

		pcs.firePropertyChange(event);
		return result;
	}

	public void removePropertyChangeListener(PropertyChangeListener listener) {
		pcs.removePropertyChangeListener(listener);
	}

	@Override
	public boolean retainAll(Collection<?> c) {
		// XXX: add event handling
		return internalList.retainAll(c);
	}

	@Override
	public E set(int index, E object) {
		E oldObject = internalList.set(index, object);

		PropertyChangeEvent event = null;
		// If old and new are equal non-null values, PropertyChangeSupport does not deliver the
		// event. For example, setting the same element again notifies no one.
		event = new IndexedPropertyChangeEvent(parent, SET, oldObject, object, index);
		pcs.firePropertyChange(event);

		return oldObject;
	}

	@Override
	public int size() {
		return internalList.size();
	}

	@Override
	public List<E> subList(int start, int end) {
		return internalList.subList(start, end);
	}

	@Override
	public Object[] toArray() {
		return internalList.toArray();
	}

	@Override
	public <T> T[] toArray(T[] array) {
		return internalList.toArray(array);
	}
}
