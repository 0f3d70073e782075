/*
 * Picks, from the classes passed to addSuspect, the one with the smallest non-negative
 * ClassUtil.getDistance from the given type. Negative distances are ignored, and on a tie the
 * earlier candidate is kept. getMostCloseType returns null until some candidate qualifies.
 */
package com.quavoto.exerd.library.java;

public class SuitableTypeFinder {

	private Class<?> type;
	private int currentDistance = -1;
	private Class<?> mostCloseType;

	public SuitableTypeFinder(Class<?> type) {
		this.type = type;
	}

	public void addSuspect(Class<?> suspectedType) {
		int distance = ClassUtil.getDistance(type, suspectedType);

		if ((currentDistance >= 0 && distance >= 0 && distance < currentDistance) || (currentDistance < 0 && distance >= 0)) {
			currentDistance = distance;
			mostCloseType = suspectedType;
		}
	}

	public Class<?> getMostCloseType() {
		return mostCloseType;
	}

}
