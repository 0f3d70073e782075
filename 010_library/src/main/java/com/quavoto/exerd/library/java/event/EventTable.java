package com.quavoto.exerd.library.java.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Listeners by topic: sendEvent hands an event to every listener hooked on its topic, in the
 * order they were hooked.
 */
public class EventTable {

	private final Map<Integer, List<EventListener>> listeners = new HashMap<Integer, List<EventListener>>();

	public void hook(int topic, EventListener listener) {
		List<EventListener> list = listeners.get(topic);
		if (list == null) {
			list = new ArrayList<EventListener>();
			listeners.put(topic, list);
		}
		list.add(listener);
	}

	public void unhook(int topic, EventListener listener) {
		List<EventListener> list = listeners.get(topic);
		if (list != null) {
			list.remove(listener);
		}
	}

	public void sendEvent(Event event) {
		List<EventListener> list = listeners.get(event.topic);
		if (list == null) {
			return;
		}
		// A copy, so that a listener may hook or unhook while the event is delivered.
		for (EventListener each : list.toArray(new EventListener[list.size()])) {
			each.handleEvent(event);
		}
	}
}
