package com.quavoto.exerd.library.java;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.HashMap;

/**
 * A map of named properties that tells its property change listeners of every put and remove,
 * the key being the property name.
 */
public class PropertySupportMap<V> extends HashMap<String, V> {

	private static final long serialVersionUID = 1L;

	private transient PropertyChangeSupport support = new PropertyChangeSupport(this);

	@Override
	public V put(String key, V value) {
		V old = super.put(key, value);
		getSupport().firePropertyChange(key, old, value);
		return old;
	}

	@Override
	public V remove(Object key) {
		boolean present = containsKey(key);
		V old = super.remove(key);
		if (present && key instanceof String) {
			getSupport().firePropertyChange((String) key, old, null);
		}
		return old;
	}

	public void addPropertyChangeListener(PropertyChangeListener listener) {
		getSupport().addPropertyChangeListener(listener);
	}

	public void removePropertyChangeListener(PropertyChangeListener listener) {
		getSupport().removePropertyChangeListener(listener);
	}

	public void removeAllPropertyListener() {
		for (PropertyChangeListener each : getSupport().getPropertyChangeListeners()) {
			getSupport().removePropertyChangeListener(each);
		}
	}

	private PropertyChangeSupport getSupport() {
		// HashMap's constructor may call put before the field initializer has run.
		if (support == null) {
			support = new PropertyChangeSupport(this);
		}
		return support;
	}
}
