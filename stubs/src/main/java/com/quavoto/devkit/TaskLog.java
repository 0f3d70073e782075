/*
 * Stand-in for the maker's development kit log (com.quavoto.devkit.TaskLog), which no registry
 * serves: writes task messages to standard output and suspected bugs to standard error. Only the
 * members the program calls.
 */
package com.quavoto.devkit;

public final class TaskLog {

    private TaskLog() {
    }

    /** True when the program was started in development mode (the osgi.dev property is set). */
    public static boolean inDevelopmentMode() {
        return System.getProperty("osgi.dev") != null; //$NON-NLS-1$
    }

    /** A note about what a task did. */
    public static void message(String message) {
        System.out.println("[task] " + message); //$NON-NLS-1$
    }

    /** A state that should not happen and needs looking into. */
    public static void bug(String message) {
        System.err.println("[bug] " + message); //$NON-NLS-1$
    }
}
