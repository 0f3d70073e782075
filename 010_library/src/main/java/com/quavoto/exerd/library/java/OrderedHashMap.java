package com.quavoto.exerd.library.java;

import java.util.LinkedHashMap;

/**
 * A hash map that keeps its entries in insertion order.
 */
public class OrderedHashMap<K, V> extends LinkedHashMap<K, V> {

	private static final long serialVersionUID = 1L;
}
