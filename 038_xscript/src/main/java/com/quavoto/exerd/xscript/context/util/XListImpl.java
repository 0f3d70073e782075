/*
 * An ArrayList that implements XList by turning each element into text, with a null element
 * written as "null", and joining that text through Xtext's IterableExtensions.join. An empty list
 * joins to an empty string in both forms, so the prefix and suffix are dropped too. Each join
 * wraps the list in a throwaway Iterable whose iterator converts elements one at a time.
 */
package com.quavoto.exerd.xscript.context.util;

import java.util.ArrayList;
import java.util.Iterator;

import org.eclipse.xtext.xbase.lib.IterableExtensions;

public class XListImpl extends ArrayList<Object> implements XList {

	private static final long serialVersionUID = -1470762200231643590L;
	
	/**
	 * iterator() here resolves to the enclosing list's own iterator, because this class has none
	 * of its own, so the view walks the current list contents.
	 */
	class XListStringIterator implements Iterator<String> {

		private Iterator<Object> iterator;
		
		public XListStringIterator() {
			iterator = iterator();
		}
		
		@Override
		public boolean hasNext() {
			return iterator.hasNext();
		}

		@Override
		public String next() {
			Object next = iterator.next();
			if(next == null) {
				return "null";
			}
			return next.toString();
		}

		@Override
		public void remove() {
			throw new UnsupportedOperationException();
		}
		
	}
	
	@Override
	public String join(String delimeter) {
		if(isEmpty()) {
			return "";
		} else {
			
			Iterable<String> iterable = new Iterable<String>() {
				@Override
				public Iterator<String> iterator() {
					return new XListStringIterator();
				}
			};
			
			return IterableExtensions.join(iterable, delimeter);
		}
	}

	@Override
	public String join(String prefix, String suffix, String delimeter) {
		if(isEmpty()) {
			return "";
		} else {
			
			Iterable<String> iterable = new Iterable<String>() {
				@Override
				public Iterator<String> iterator() {
					return new XListStringIterator();
				}
			};
			
			// Example: elements [1, null] with prefix "(", suffix ")" and delimiter ", " give "(1,
			// null)". A null prefix or suffix is written as "null".
			return new StringBuilder(String.valueOf(prefix)).append(IterableExtensions.join(iterable, delimeter)).append(suffix).toString();
		}
	}

	
	
}
