/*
 * Registers one listener for the same event type on each given control.
 */
package com.quavoto.exerd.library.ui.swt;

import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Listener;

public class EventUtil {

	public static void addListener(int type, Listener listener,
			Control... controls) {
		for (Control each : controls) {
			each.addListener(type, listener);
		}
	}
}
