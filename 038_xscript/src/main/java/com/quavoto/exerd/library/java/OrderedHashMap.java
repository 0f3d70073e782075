package com.quavoto.exerd.library.java;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * A hash map that keeps its keys in the order they were first put.
 */
public class OrderedHashMap<K, V> extends LinkedHashMap<K, V> {
	private static final long serialVersionUID = 1L;

	/**
	 * The keys in insertion order, as a new list.
	 */
	public List<K> keyList() {
		return new ArrayList<K>(keySet());
	}
}
