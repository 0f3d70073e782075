/*
 * Records model changes within an ExerdModel scope as the EMF change recorder does, but filters
 * what gets recorded and carries a name and description for TracableAdapter. Each notification's
 * notifier is checked against the objects given to addExclude, so changes on those objects never
 * enter the recording.
 */
package com.quavoto.exerd.command.helper;

import com.quavoto.exerd.library.ecore.DerivedNotification;
import com.quavoto.exerd.library.ecore.TracableAdapter;
import com.quavoto.exerd.model.exerd.ExerdModel;

import java.util.HashSet;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.change.util.ChangeRecorder;

public class CChangeRecorder extends ChangeRecorder implements TracableAdapter {

	private String name;
	private String description;
	private HashSet<EObject> excluds;

	public CChangeRecorder(ExerdModel scope) {
		super(scope);
	}

	public void addExclude(EObject... excluds) {
		for (EObject eachExclud : excluds) {
			getExcluds().add(eachExclud);
		}
	}

	public String getDescription() {
		return description;
	}

	/**
	 * Created lazily, so addExclude and notifyChanged both work before any exclusion has been
	 * added.
	 */
	public HashSet<EObject> getExcluds() {
		if (excluds == null) {
			excluds = new HashSet<EObject>();
		}
		return excluds;
	}

	public String getName() {
		return name;
	}

	@Override
	public void notifyChanged(Notification notification) {
		if (getExcluds().contains(notification.getNotifier())) {
			return;
		}

		// Derived notifications are dropped as well, so only direct changes reach the recorder.
		if (notification instanceof DerivedNotification) {
			return;
		}

		super.notifyChanged(notification);
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setName(String name) {
		this.name = name;
	}

}
