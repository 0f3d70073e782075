/*
 * Turns EMF change notifications from one document into three callbacks: entry added, feature
 * changed and entry removed. An adapter hooked in the constructor forwards each notification to
 * notifyChanged. SET and UNSET go to entryChagned; ADD and REMOVE, single or many, go to recursive
 * walkers. Each walker reports the affected object and then every object it contains, parent
 * before children. Callbacks go to a single Deligate field, which addDeligate and removeDeligate
 * switch between one listener and a MultiDeligate that passes each call on to several.
 */
package com.quavoto.exerd.library.ecore;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class EcoreDocumentWatcher {

	public interface Deligate {
		void entryAdded(EObject parent, EObject newEntry);

		void entryChagned(EObject eObj, EStructuralFeature feature, Object oldValue, Object newValue);

		void entryRemoved(EObject parent, EObject dismissedEntry);
	}

	/**
	 * Passes each callback on to every listener in its list, in the order the listeners were
	 * added.
	 */
	private class MultiDeligate implements Deligate {

		private ArrayList<Deligate> deligates = new ArrayList<>();

		public void entryAdded(EObject parent, EObject newEntry) {
			for (Deligate each : deligates)
				each.entryAdded(parent, newEntry);
		}

		public void entryChagned(EObject eObj, EStructuralFeature feature, Object oldValue, Object newValue) {
			for (Deligate each : deligates)
				each.entryChagned(eObj, feature, oldValue, newValue);
		}

		public void entryRemoved(EObject parent, EObject dismissedEntry) {
			for (Deligate each : deligates)
				each.entryRemoved(parent, dismissedEntry);
		}

	}

	private NotificationAdapter adapter;
	/**
	 * Holds null, one listener or a MultiDeligate; the protected entry methods skip the call when
	 * it is null.
	 */
	private Deligate deligate;

	public EcoreDocumentWatcher(EObject document, String name) {
		adapter = new NotificationAdapter(name, new INotificationListener() {
			public void notifyChanged(Notification notification) {
				EcoreDocumentWatcher.this.notifyChanged(notification);
			}
		});
		adapter.hook(document);
	}

	public void dispose() {
		adapter.dispose();
	}

	protected void entryAdded(EObject parent, EObject newEntry) {
		if (deligate != null)
			deligate.entryAdded(parent, newEntry);
	}

	protected void entryChagned(EObject eObj, EStructuralFeature feature, Object oldValue, Object newValue) {
		if (deligate != null)
			deligate.entryChagned(eObj, feature, oldValue, newValue);
	}

	protected void entryRemoved(EObject parent, EObject dismissedEntry) {
		if (deligate != null)
			deligate.entryRemoved(parent, dismissedEntry);
	}

	/**
	 * Splits a collection, as ADD_MANY carries, into single values and drops any value that is not
	 * an EObject. Each EObject is reported before its contents. Example: adding a root with two
	 * children gives three entryAdded calls: root under parent, then each child under root.
	 */
	private void handleAddValue(EObject parent, Object newValue) {
		if (newValue instanceof Collection<?>) {
			Collection<?> col = (Collection<?>)newValue;
			for (Object eachChild : col) {
				handleAddValue(parent, eachChild);
			}
			return;
		}
		if (newValue instanceof EObject == false)
			return;
		EObject eOBj = (EObject)newValue;
		entryAdded(parent, eOBj);
		for (EObject eachChild : eOBj.eContents()) {
			handleAddValue(eOBj, eachChild);
		}
	}

	/**
	 * Mirrors handleAddValue for removals: the removed object is reported first, then its contents
	 * depth-first, each under its own container.
	 */
	private void handleRemoveValue(EObject parent, Object oldValue) {
		if (oldValue instanceof Collection<?>) {
			Collection<?> col = (Collection<?>)oldValue;
			for (Object eachChild : col) {
				handleRemoveValue(parent, eachChild);
			}
			return;
		}

		if (oldValue instanceof EObject == false)
			return;
		EObject eOBj = (EObject)oldValue;
		entryRemoved(parent, eOBj);
		for (EObject eachChild : eOBj.eContents()) {
			handleRemoveValue(eOBj, eachChild);
		}
	}

	/**
	 * Only SET/UNSET with an EObject notifier, ADD/ADD_MANY and REMOVE/REMOVE_MANY produce
	 * callbacks; every other event type, such as MOVE, is ignored.
	 */
	public final void notifyChanged(Notification notification) {
		switch (notification.getEventType()) {
			case Notification.SET:
			case Notification.UNSET: {
				Object notifier = notification.getNotifier();
				if (notifier instanceof EObject == false)
					return;
				EObject eObj = (EObject)notifier;
				entryChagned(eObj, (EStructuralFeature)notification.getFeature(), notification.getOldValue(), notification.getNewValue());
				return;
			}
			case Notification.ADD:
			case Notification.ADD_MANY: {
				handleAddValue((EObject)notification.getNotifier(), notification.getNewValue());
				return;
			}
			case Notification.REMOVE:
			case Notification.REMOVE_MANY: {
				handleRemoveValue((EObject)notification.getNotifier(), notification.getOldValue());
				return;
			}
			default: {
				return;
			}
		}

	}

	/**
	 * Replaces whatever is registered, including a MultiDeligate holding several listeners, with
	 * this single listener; null clears it.
	 */
	public void setDeligate(Deligate deligate) {
		this.deligate = deligate;
	}

	/**
	 * Example: with A registered, adding B wraps both into a MultiDeligate [A, B], and adding C
	 * then appends to that list. A listener added twice is called twice.
	 */
	public void addDeligate(Deligate deligate) {
		if (this.deligate instanceof MultiDeligate)
			((MultiDeligate)this.deligate).deligates.add(deligate);
		else if (this.deligate != null) {
			MultiDeligate multiDeligate = new MultiDeligate();
			multiDeligate.deligates.add(this.deligate);
			multiDeligate.deligates.add(deligate);
			this.deligate = multiDeligate;
		} else
			this.deligate = deligate;
	}

	/**
	 * The multi case matches listeners with equals, the single case by identity. When only one
	 * listener remains, it is unwrapped back into the field, so removing B from [A, B] leaves A
	 * alone.
	 */
	public void removeDeligate(Deligate deligate) {
		if (this.deligate instanceof MultiDeligate) {
			MultiDeligate multiDeligate = (MultiDeligate)this.deligate;
			multiDeligate.deligates.remove(deligate);
			if (multiDeligate.deligates.size() == 1)
				this.deligate = multiDeligate.deligates.get(0);
		} else if (this.deligate == deligate)
			this.deligate = null;
	}
}
