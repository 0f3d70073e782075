/*
 * Builds a new Event and copies the commonly used public fields of an existing one into it.
 */
package com.quavoto.exerd.library.ui.swt;

import org.eclipse.swt.widgets.Event;

@SuppressWarnings("restriction")
public class SWTUtil {

	public static final Event cloneEvent(Event original) {
		// The copy is shallow: data, gc, item, widget, display and text share the original's
		// references. Fields not assigned here keep the defaults of a freshly created Event.
		Event result = new Event();
		result.button = original.button;
		result.character = original.character;
		result.count = original.count;
		result.data = original.data;
		result.detail = original.detail;
		result.display = original.display;
		result.doit = original.doit;
		result.end = original.end;
		result.gc = original.gc;
		result.height = original.height;
		result.index = original.index;
		result.item = original.item;
		result.keyCode = original.keyCode;
		result.start = original.start;
		result.stateMask = original.stateMask;
		result.text = original.text;
		result.time = original.time;
		result.type = original.type;
		result.widget = original.widget;
		result.width = original.width;
		result.x = original.x;
		result.y = original.y;
		return result;
	}

}
