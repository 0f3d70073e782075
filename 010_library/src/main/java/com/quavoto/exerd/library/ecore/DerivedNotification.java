package com.quavoto.exerd.library.ecore;

import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * A notification the model raises itself for a value derived from another change (not set by the
 * user), so that listeners such as the change recorder can tell it apart.
 */
public class DerivedNotification extends ENotificationImpl {

	public DerivedNotification(InternalEObject notifier, int eventType, int featureID, Object oldValue, Object newValue) {
		super(notifier, eventType, featureID, oldValue, newValue);
	}

	public DerivedNotification(InternalEObject notifier, int eventType, int featureID, boolean oldValue, boolean newValue) {
		super(notifier, eventType, featureID, oldValue, newValue);
	}
}
