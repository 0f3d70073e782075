/*
 * Callback contract for objects that receive each Event passed to handleEvent.
 */
package com.quavoto.exerd.library.java.event;

public interface EventListener {
	
	void handleEvent(Event event);
}
