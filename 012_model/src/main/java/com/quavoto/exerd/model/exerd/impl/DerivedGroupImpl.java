/*
 * Presents one many-valued feature of another model object as a group of its own. The group holds
 * an owner object and a structural feature, and its element list is read straight from
 * owner.eGet(feature) instead of being stored here. Setting the owner moves a single, lazily
 * created watcher adapter from the old owner to the new one. That watcher re-sends each change of
 * the watched feature as a change of this group's element feature, so listeners on the group see
 * edits made to the owner's list. Two groups are equal when they share the same owner and feature
 * by identity, and dispose detaches the watcher.
 */
package com.quavoto.exerd.model.exerd.impl;

import com.quavoto.exerd.library.ecore.AdapterStub;
import com.quavoto.exerd.model.exerd.DerivedGroup;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ExerdPackage;

import java.util.Collection;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Derived Group</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.DerivedGroupImpl#getOwner <em>Owner</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.DerivedGroupImpl#getFeature <em>Feature</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.DerivedGroupImpl#getElement <em>Element</em>}</li>
 * </ul>
 * </p>
 */
public class DerivedGroupImpl<T>
		extends StaticNameOwnerImpl
		implements DerivedGroup<T>
{
	/**
	 * The cached value of the '{@link #getOwner() <em>Owner</em>}' reference.
	 * @see #getOwner()
	 */
	protected EObject owner;

	/**
	 * The cached value of the '{@link #getFeature() <em>Feature</em>}' reference.
	 * @see #getFeature()
	 */
	protected EStructuralFeature feature;

	/**
	 * <p>
	 * 유도 그룹의 부모 감시자
	 * </p>
	 */
	private class OwnerWatcher extends AdapterStub
	{

		public OwnerWatcher()
		{
			super("유도 그룹의 부모 감시자");
		}

		@Override
		public void notifyChanged(Notification notification)
		{
			// Only notifications about the exact feature this group exposes are forwarded, and
			// changes to the owner's other features are ignored. The comparison reads the outer
			// field when each event arrives, so a later setFeature changes what is forwarded
			// without re-registering the watcher.
			int eventType = notification.getEventType();
			Object feature = notification.getFeature();

			if (DerivedGroupImpl.this.feature == feature)
			{
				if (DerivedGroupImpl.this.eNotificationRequired())
				{
					// The event type and old and new values are copied unchanged, so an ADD on the
					// owner's list arrives as an ADD on the group's element feature carrying the
					// same added object. The list position is not passed on.
					ENotificationImpl notificationImpl = new ENotificationImpl(
							DerivedGroupImpl.this, eventType,
							ExerdPackage.eINSTANCE.getDerivedGroup_Element(),
							notification.getOldValue(),
							notification.getNewValue());
					DerivedGroupImpl.this.eNotify(notificationImpl);
				}
			}
		}

	}

	/**
	 * Created on first use by getOwnerWatcher and then reused, so the same instance that was added
	 * to an owner's adapters can be found and removed again.
	 */
	private OwnerWatcher ownerWatcher;

	protected DerivedGroupImpl()
	{
		super();
	}

	public EStructuralFeature basicGetFeature()
	{
		return feature;
	}

	public EObject basicGetOwner()
	{
		return owner;
	}

	@Override
	public void dispose()
	{
		// Removes the watcher from the current owner so the owner stops forwarding changes here.
		// The owner and feature fields are left as they are.
		if (owner != null)
		{
			owner.eAdapters().remove(getOwnerWatcher());
		}
	}

	@Override
	public Object eGet(int featureID,
			boolean resolve,
			boolean coreType)
	{
		switch (featureID)
		{
			case ExerdPackage.DERIVED_GROUP__OWNER:
				// With resolve false the raw fields are returned, which may still be proxies.
				if (resolve)
					return getOwner();
				return basicGetOwner();
			case ExerdPackage.DERIVED_GROUP__FEATURE:
				if (resolve)
					return getFeature();
				return basicGetFeature();
			// Element has no field of its own and is read through getElement, so reading it needs
			// owner and feature to be set.
			case ExerdPackage.DERIVED_GROUP__ELEMENT:
				return getElement();
		}
		return super.eGet(featureID,
				resolve,
				coreType);
	}

	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case ExerdPackage.DERIVED_GROUP__OWNER:
				return owner != null;
			case ExerdPackage.DERIVED_GROUP__FEATURE:
				return feature != null;
			case ExerdPackage.DERIVED_GROUP__ELEMENT:
				// getElement asserts that owner and feature are non-null, so asking whether the
				// element feature is set before both are assigned fails the assertion instead of
				// returning false.
				return !getElement().isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj instanceof DerivedGroup)
		{
			DerivedGroup<?> other = (DerivedGroup<?>) obj;

			// Equality is by reference on both fields, so two groups over the same owner list
			// count as one group whatever else differs between them.
			if (owner == other.getOwner() &&
				feature == other.getFeature())
			{
				return true;
			}

			return false;
		}
		else
		{
			return false;
		}
	}

	@Override
	public int hashCode()
	{
		// Built from identity hashes to match the reference comparison in equals. For identity
		// hashes 2 and 5 the result is 31 * 2 + 5 = 67, and a null owner or feature contributes 0.
		return 31 * System.identityHashCode(owner) + System.identityHashCode(feature);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID,
			Object newValue)
	{
		switch (featureID)
		{
			case ExerdPackage.DERIVED_GROUP__OWNER:
				setOwner((EObject) newValue);
				return;
			case ExerdPackage.DERIVED_GROUP__FEATURE:
				setFeature((EStructuralFeature) newValue);
				return;
			case ExerdPackage.DERIVED_GROUP__ELEMENT:
				// Writes through to the owner's list, so clearing and refilling here edits the
				// owner's feature. Each of those changes comes back through the watcher as an
				// element notification.
				getElement().clear();
				getElement().addAll((Collection<? extends T>) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	protected EClass eStaticClass()
	{
		return ExerdPackage.Literals.DERIVED_GROUP;
	}

	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case ExerdPackage.DERIVED_GROUP__OWNER:
				setOwner((EObject) null);
				return;
			case ExerdPackage.DERIVED_GROUP__FEATURE:
				setFeature((EStructuralFeature) null);
				return;
			case ExerdPackage.DERIVED_GROUP__ELEMENT:
				getElement().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	protected void finalize() throws Throwable
	{
		dispose();
		super.finalize();
	}

	@Override
	public Document getDocument()
	{
		// Only an ExerdModel owner yields a document; any other owner, or no owner, gives null.
		if (owner instanceof ExerdModel)
		{
			ExerdModel model = (ExerdModel) owner;
			return model.getDocument();
		}

		return null;
	}

	@SuppressWarnings("unchecked")
	@Override
	public EList<T> getElement()
	{
		Assert.isNotNull(owner);
		Assert.isNotNull(feature);

		// The cast assumes the feature is many-valued on the owner, and the list returned is the
		// one the owner hands out for that feature.
		return (EList<T>) owner.eGet(feature);
	}

	@Override
	public EStructuralFeature getFeature()
	{
		// A proxy feature is replaced by its resolved object on first access. A RESOLVE
		// notification is sent only when resolution produced a different object.
		if (feature != null && feature.eIsProxy())
		{
			InternalEObject oldFeature = (InternalEObject) feature;
			feature = (EStructuralFeature) eResolveProxy(oldFeature);
			if (feature != oldFeature)
			{
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							ExerdPackage.DERIVED_GROUP__FEATURE, oldFeature,
							feature));
			}
		}
		return feature;
	}

	@Override
	public EObject getOwner()
	{
		// Same proxy handling as getFeature: the field is replaced by the resolved owner, and
		// RESOLVE is sent only if it changed.
		if (owner != null && owner.eIsProxy())
		{
			InternalEObject oldOwner = (InternalEObject) owner;
			owner = eResolveProxy(oldOwner);
			if (owner != oldOwner)
			{
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							ExerdPackage.DERIVED_GROUP__OWNER, oldOwner,
							owner));
			}
		}
		return owner;
	}

	public OwnerWatcher getOwnerWatcher()
	{
		if (ownerWatcher == null)
		{
			ownerWatcher = new OwnerWatcher();
		}

		return ownerWatcher;
	}

	@Override
	public void setFeature(EStructuralFeature newFeature)
	{
		EStructuralFeature oldFeature = feature;
		feature = newFeature;
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.SET,
					ExerdPackage.DERIVED_GROUP__FEATURE, oldFeature, feature));
		}
	}

	@Override
	public void setOwner(EObject newOwner)
	{
		EObject oldOwner = owner;
		// The watcher is detached from the old owner before the field changes and attached to the
		// new one afterwards, so only the current owner forwards to this group. Passing the same
		// owner again removes and re-adds the one watcher.
		if (oldOwner != null)
		{
			oldOwner.eAdapters().remove(getOwnerWatcher());
		}
		owner = newOwner;
		if (newOwner != null)
		{
			newOwner.eAdapters().add(getOwnerWatcher());
		}
		// The SET notification goes out only after the watcher has been moved, so listeners
		// reacting to it already see the new owner being watched.
		if (eNotificationRequired())
		{
			eNotify(new ENotificationImpl(this, Notification.SET,
					ExerdPackage.DERIVED_GROUP__OWNER, oldOwner, owner));
		}
	}

} //DerivedGroupImpl
