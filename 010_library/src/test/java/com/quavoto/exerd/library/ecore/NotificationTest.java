/*
 * Tests the EMF adapter helpers on a small Ecore package. It checks a content adapter that follows
 * containment into added children and drops removed ones, and an adapter stub that hears only its
 * own notifier. It also checks a notification adapter that forwards real changes to a listener
 * except touches or while delivery is off, and the feature lookup of a derived notification. Every
 * notification heard is collected in received, which starts empty for each test because JUnit
 * makes a new instance per test method.
 */
package com.quavoto.exerd.library.ecore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.InternalEObject;
import org.junit.Test;

public class NotificationTest {

	private final List<Notification> received = new ArrayList<Notification>();

	private EPackage newPackage() {
		EPackage pkg = EcoreFactory.eINSTANCE.createEPackage();
		pkg.setName("model");
		return pkg;
	}

	private EClass newClass(String name) {
		EClass c = EcoreFactory.eINSTANCE.createEClass();
		c.setName(name);
		return c;
	}

	@Test
	public void contentAdapterFollowsTheContainmentTree() {
		EPackage pkg = newPackage();
		EClass existing = newClass("Table");
		pkg.getEClassifiers().add(existing);

		// The override keeps super.notifyChanged ahead of recording, so the adapter's own handling
		// of each change still runs.
		TracableEContentAdapter adapter = new TracableEContentAdapter("watcher") {
			@Override
			public void notifyChanged(Notification notification) {
				super.notifyChanged(notification);
				received.add(notification);
			}
		};
		pkg.eAdapters().add(adapter);

		// The child was in the package before the adapter was added, yet its rename is heard with
		// the child as notifier.
		existing.setName("Column");
		assertEquals(1, received.size());
		assertSame(existing, received.get(0).getNotifier());

		EClass added = newClass("View");
		// Adding the child also notifies the package, so only the last notification, from the
		// rename, is checked.
		pkg.getEClassifiers().add(added);
		added.setName("View2");
		assertSame(added, received.get(received.size() - 1).getNotifier());

		pkg.getEClassifiers().remove(added);
		// Counted after the removal, so the removal's own notification is excluded from the
		// comparison.
		int count = received.size();
		added.setName("View3");
		assertEquals("a removed child is no longer watched", count, received.size());
		assertFalse(added.eAdapters().contains(adapter));
	}

	@Test
	public void adapterStubWatchesOnlyItsOwnNotifier() {
		EPackage pkg = newPackage();
		EClass child = newClass("Table");
		pkg.getEClassifiers().add(child);
		pkg.eAdapters().add(new AdapterStub("owner") {
			@Override
			public void notifyChanged(Notification notification) {
				received.add(notification);
			}
		});
		// The stub sits on the package only, so a change in its child is not heard.
		child.setName("Other");
		assertTrue(received.isEmpty());
		// Renaming the package itself gives exactly one notification.
		pkg.setName("renamed");
		assertEquals(1, received.size());
	}

	@Test
	public void notificationAdapterDeliversToDelegatesUnlessTouchOrPaused() {
		EPackage pkg = newPackage();
		EClass child = newClass("Table");
		pkg.getEClassifiers().add(child);
		INotificationListener listener = new INotificationListener() {
			@Override
			public void notifyChanged(Notification notification) {
				received.add(notification);
			}
		};
		NotificationAdapter adapter = new NotificationAdapter("test", listener);
		adapter.hook(pkg);
		// The second hook on the same package must not add a second adapter.
		adapter.hook(pkg);
		assertEquals(1, pkg.eAdapters().size());

		// Table is the name already given in newClass, so this set changes nothing.
		child.setName("Table");
		assertTrue("setting the same value is a touch", received.isEmpty());
		child.setName("Column");
		assertEquals(1, received.size());

		// With delivery off, the next rename reaches no listener.
		adapter.setDeliver(false);
		child.setName("View");
		assertEquals(1, received.size());
		adapter.setDeliver(true);

		adapter.dispose();
		assertTrue(pkg.eAdapters().isEmpty());
		// Only the content adapter type is checked, since the child may carry other adapters.
		for (Object each : child.eAdapters()) {
			assertFalse("disposing unhooks the contents too", each instanceof TracableEContentAdapter);
		}
	}

	@Test
	public void derivedNotificationCarriesTheFeatureOfItsNotifier() {
		EClass c = newClass("Table");
		// Built from the name feature ID and an EClass notifier. The test expects getFeature to
		// turn that ID into the ENamedElement name literal, and old and new values differ, so the
		// notification is no touch.
		DerivedNotification n = new DerivedNotification((InternalEObject) c, Notification.SET,
				EcorePackage.ENAMED_ELEMENT__NAME, "Old", "Table");
		assertSame(EcorePackage.Literals.ENAMED_ELEMENT__NAME, n.getFeature());
		assertFalse(n.isTouch());
	}
}
