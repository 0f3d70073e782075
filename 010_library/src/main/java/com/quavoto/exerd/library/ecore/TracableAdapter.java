package com.quavoto.exerd.library.ecore;

import org.eclipse.emf.common.notify.Adapter;

/**
 * An adapter that carries a name and a description, so that it can be told apart in a notifier's
 * adapter list while tracing notifications.
 */
public interface TracableAdapter extends Adapter {

	String getName();

	void setName(String name);

	String getDescription();

	void setDescription(String description);
}
