package com.quavoto.exerd.library.log;

import org.eclipse.core.runtime.Platform;

public class Debug {
	private static DebugStream debugStream = new DebugStream(System.out);
	private static DebugStream errorStream = new DebugStream(System.err);

	private static boolean inDebugMode() {
		boolean show = false;
		// When the Eclipse platform is not running, output is always shown; otherwise it follows
		// the platform's debug mode.
		if (!Platform.isRunning()) {
			show = true;
		} else {
			show = Platform.inDebugMode();
		}
		return show;
	}
	
	public static void log(Object o) {
		if (inDebugMode()) {
			debugStream.println(o);
		}
	}
	
	public static void log(Throwable t) {
		if (inDebugMode()) {
			t.printStackTrace(debugStream);
		}
	}

	public static void err(Object o) {
		if (inDebugMode()) {
			errorStream.println(o);
		}
	}

	public static void err(Throwable t) {
		if (inDebugMode()) {
			t.printStackTrace(errorStream);
		}
	}

	public static void bug(Object o) {
		err(o);
	}

	public static void fix(Object o) {
		err(o);
	}

	public static void fixMe(Object o) {
		err(o);
	}

}
