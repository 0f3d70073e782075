package org.eclipse.jface.util;

/**
 * Stand-in for JFace's old Assert, which later JFace dropped and GEF 3.2 (RulerComposite,
 * GraphicalViewerImpl, ZoomManager, ActionRegistry, ...) still calls: only the members GEF calls,
 * failing the way org.eclipse.core.runtime.Assert does.
 */
public final class Assert {

	private Assert() {
	}

	public static void isNotNull(Object object) {
		org.eclipse.core.runtime.Assert.isNotNull(object);
	}

	public static void isNotNull(Object object, String message) {
		org.eclipse.core.runtime.Assert.isNotNull(object, message);
	}

	public static boolean isTrue(boolean expression) {
		return org.eclipse.core.runtime.Assert.isTrue(expression);
	}

	public static boolean isTrue(boolean expression, String message) {
		return org.eclipse.core.runtime.Assert.isTrue(expression, message);
	}
}
