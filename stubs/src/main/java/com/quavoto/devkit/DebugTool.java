/*
 * Stand-in for the maker's development kit debug counters (com.quavoto.devkit.DebugTool), which no
 * registry serves: per-class counters for debugging. Only the members the program calls.
 */
package com.quavoto.devkit;

import java.util.HashMap;
import java.util.Map;

public final class DebugTool {

    private static final Map<Class<?>, Integer> COUNTS = new HashMap<Class<?>, Integer>();

    private DebugTool() {
    }

    /** Sets the counter of the class back to zero. */
    public static synchronized void resetCount(Class<?> type) {
        COUNTS.put(type, 0);
    }
}
