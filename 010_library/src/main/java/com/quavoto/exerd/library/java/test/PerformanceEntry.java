/*
 * Sums wall-clock milliseconds for one named activity over repeated begin and finish pairs, and
 * counts each begin. Calls must alternate: begin while running, or finish while idle, throws.
 */
package com.quavoto.exerd.library.java.test;

public class PerformanceEntry {
	private String name;
	private int count = 0;
	private long millis = 0;
	/**
	 * Zero means idle; any other value is the start time of the current run.
	 */
	private long startMillis = 0;
	
	public PerformanceEntry(String name) {
		this.name = name;
	}

	public void begin() {
		if (startMillis > 0) {
			throw new RuntimeException(name + " is not finished.");
		}
		++count;
		startMillis = System.currentTimeMillis();
	}

	public void finish() {
		if (startMillis == 0) {
			throw new RuntimeException(name + " has not begin.");
		}
		millis += (System.currentTimeMillis() - startMillis);
		startMillis = 0;
	}
	
	public long getAverage() {
		// Integer division truncates, so three runs totalling 10 ms give 3.
		return count == 0 ? 0 : millis / count;
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("[name: ").append(name);
		sb.append(", count: ").append(count);
		sb.append(", millis: ").append(millis);
		sb.append("] / ");
		sb.append("Average: ").append(getAverage());
		return sb.toString();
	}
	
}
