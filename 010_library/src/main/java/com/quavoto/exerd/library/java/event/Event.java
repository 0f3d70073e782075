/*
 * Immutable event record holding the sending object, an integer topic and an optional payload; the
 * two-argument constructor leaves the payload null.
 */
package com.quavoto.exerd.library.java.event;

import java.util.Map;

public class Event {

	public final Object sender;
	public final int topic;
	public final Object data;
	public final Map<String, Object> extendedData;

	public Event(Object sender, int topic, Object data) {
		this.sender = sender;
		this.topic = topic;
		this.data = data;
		this.extendedData = null;
	}
	
	public Event(Object sender, int topic) {
		this.sender = sender;
		this.topic = topic;
		this.data = null;
		this.extendedData = null;
	}
}
