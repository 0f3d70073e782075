package com.quavoto.exerd.library.java;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * A hash map that keeps its entries in insertion order.
 */
public class OrderedHashMap<K, V> extends LinkedHashMap<K, V> {

	private static final long serialVersionUID = 1L;

	/** The keys in insertion order. */
	public List<K> keyList() {
		return new ArrayList<K>(keySet());
	}
}
