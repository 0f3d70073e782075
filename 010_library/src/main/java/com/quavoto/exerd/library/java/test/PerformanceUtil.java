/*
 * Keeps a static map from key to PerformanceEntry, creating an entry the first time begin or
 * finish names its key. printResult writes every entry's summary to standard output, and init
 * removes all entries.
 */
package com.quavoto.exerd.library.java.test;

import java.util.HashMap;
import java.util.Map;

public class PerformanceUtil {
	private static Map<String, PerformanceEntry> map = new HashMap<String, PerformanceEntry>();
	
	public static void init() {
		map.clear();
	}

	private static PerformanceEntry getEntry(String key) {
		PerformanceEntry entry = map.get(key);
		if (entry == null) {
			entry = new PerformanceEntry(key);
			map.put(key, entry);
		}
		return entry;
	}
	
	public static void begin(String key) {
		getEntry(key).begin();
	}

	public static void finish(String key) {
		getEntry(key).finish();
	}
	
	public static void printResult() {
		// Output order follows HashMap iteration, not the order in which keys were first used.
		for (PerformanceEntry entry : map.values()) {
			System.out.println(entry.toString());
		}
	}
}
