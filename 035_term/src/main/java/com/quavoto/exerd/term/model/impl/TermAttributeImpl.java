/*
 * Represents one feature of one term as a value of its own. getValue and setValue read and write
 * that feature on the owner term reflectively, so apart from the owner and feature references
 * nothing is stored here. When an owner is set, a lazily created Watcher adapter is attached to
 * it. Each change the owner reports for the chosen feature is then re-emitted from this object as
 * a change of its Value feature. Equality and hashing depend only on owner and feature.
 */
package com.quavoto.exerd.term.model.impl;

import com.quavoto.exerd.term.model.Term;
import com.quavoto.exerd.term.model.TermAttribute;
import com.quavoto.exerd.term.model.TermModelPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Term Attribute</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.quavoto.exerd.term.model.impl.TermAttributeImpl#getOwner <em>Owner</em>}</li>
 * <li>{@link com.quavoto.exerd.term.model.impl.TermAttributeImpl#getFeature <em>Feature</em>}</li>
 * <li>{@link com.quavoto.exerd.term.model.impl.TermAttributeImpl#getValue <em>Value</em>}</li>
 * </ul>
 * </p>
 */
public class TermAttributeImpl extends TermModelImpl implements TermAttribute
{
	/**
	 * Forwards changes of the owner's feature as changes of this attribute's value.
	 */
	private class Watcher extends AdapterImpl
	{
		/**
		 * {@inheritDoc}
		 */
		@Override
		public void notifyChanged(Notification msg)
		{
			// Both tests read the current fields, so a feature changed later through setFeature
			// takes effect without re-registering the adapter. Notifications for the owner's other
			// features are dropped.
			if (msg.getNotifier() == owner && msg.getFeature() == feature)
			{
				if (eNotificationRequired())
				{
					// The event type and the old and new values are copied from the owner's
					// notification. The notifier becomes this attribute and the feature becomes
					// its Value, so a name change on the term reaches listeners as a SET of Value.
					ENotificationImpl notification = new ENotificationImpl(TermAttributeImpl.this, msg.getEventType(), TermModelPackage.eINSTANCE.getTermAttribute_Value(), msg.getOldValue(), msg.getNewValue());
					eNotify(notification);
				}
			}
		}

	}

	/**
	 * Created on first use by getWatcher and then reused for every owner, so the adapter removed
	 * from an old owner is the same instance that was added to it.
	 */
	private Watcher watcher;

	/**
	 * The cached value of the '{@link #getOwner() <em>Owner</em>}' reference.
	 * 
	 * @see #getOwner()
	 */
	protected Term owner;

	/**
	 * The cached value of the '{@link #getFeature() <em>Feature</em>}' reference.
	 * 
	 * @see #getFeature()
	 */
	protected EStructuralFeature feature;

	/**
	 * The default value of the '{@link #getValue() <em>Value</em>}' attribute.
	 * 
	 * @see #getValue()
	 */
	static protected final Object VALUE_EDEFAULT = null;

	protected TermAttributeImpl()
	{
		super();
	}

	public EStructuralFeature basicGetFeature()
	{
		return feature;
	}

	public Term basicGetOwner()
	{
		return owner;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
		case TermModelPackage.TERM_ATTRIBUTE__OWNER:
			if (resolve)
				return getOwner();
			return basicGetOwner();
		case TermModelPackage.TERM_ATTRIBUTE__FEATURE:
			if (resolve)
				return getFeature();
			return basicGetFeature();
		case TermModelPackage.TERM_ATTRIBUTE__VALUE:
			// Value is read from the owner on every call, so the resolve flag has no effect here.
			return getValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
		case TermModelPackage.TERM_ATTRIBUTE__OWNER:
			return owner != null;
		case TermModelPackage.TERM_ATTRIBUTE__FEATURE:
			return feature != null;
		case TermModelPackage.TERM_ATTRIBUTE__VALUE:
			// With a null default, this is true only when owner and feature are both set and the
			// owner's current value is non-null.
			return VALUE_EDEFAULT == null ? getValue() != null : !VALUE_EDEFAULT.equals(getValue());
		}
		return super.eIsSet(featureID);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (!(obj instanceof TermAttributeImpl))
		{
			return false;
		}
		TermAttributeImpl other = (TermAttributeImpl) obj;
		Term thisOwner = getOwner();
		Term otherOwner = other.getOwner();
		// The owner goes through getOwner, which may resolve a proxy, while the feature is
		// compared by its field.
		boolean sameOwner = thisOwner == null ? otherOwner == null : thisOwner.equals(otherOwner);
		boolean sameFeature = feature == null ? other.feature == null : feature.equals(other.feature);
		return sameOwner && sameFeature;
	}

	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
		case TermModelPackage.TERM_ATTRIBUTE__OWNER:
			setOwner((Term) newValue);
			return;
		case TermModelPackage.TERM_ATTRIBUTE__FEATURE:
			setFeature((EStructuralFeature) newValue);
			return;
		case TermModelPackage.TERM_ATTRIBUTE__VALUE:
			setValue(newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	protected EClass eStaticClass()
	{
		return TermModelPackage.Literals.TERM_ATTRIBUTE;
	}

	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
		case TermModelPackage.TERM_ATTRIBUTE__OWNER:
			setOwner((Term) null);
			return;
		case TermModelPackage.TERM_ATTRIBUTE__FEATURE:
			setFeature((EStructuralFeature) null);
			return;
		case TermModelPackage.TERM_ATTRIBUTE__VALUE:
			// Unsetting writes null into the owner's feature through setValue, so it throws when
			// owner or feature is not yet set.
			setValue(VALUE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public EStructuralFeature getFeature()
	{
		// A proxy feature is replaced in place by its resolved object. A RESOLVE notification goes
		// out only if resolution produced a different object.
		if (feature != null && feature.eIsProxy())
		{
			InternalEObject oldFeature = (InternalEObject) feature;
			feature = (EStructuralFeature) eResolveProxy(oldFeature);
			if (feature != oldFeature)
			{
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, TermModelPackage.TERM_ATTRIBUTE__FEATURE, oldFeature, feature));
			}
		}
		return feature;
	}

	@Override
	public Term getOwner()
	{
		if (owner != null && owner.eIsProxy())
		{
			InternalEObject oldOwner = (InternalEObject) owner;
			owner = (Term) eResolveProxy(oldOwner);
			if (owner != oldOwner)
			{
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, TermModelPackage.TERM_ATTRIBUTE__OWNER, oldOwner, owner));
			}
		}
		return owner;
	}

	/**
	 * Reads the value of the feature from the owner, or null if either is unset.
	 */
	@Override
	public Object getValue()
	{
		// Reads the fields without resolving proxies, unlike getOwner and getFeature. The result
		// comes live from the owner, so two reads may differ after the owner changes.
		if (owner == null)
		{
			return null;
		}
		if (feature == null)
		{
			return null;
		}
		return owner.eGet(feature);
	}

	/**
	 * watcher를 반환합니다.
	 * 
	 * @return the watcher
	 */
	public Watcher getWatcher()
	{
		if (watcher == null)
		{
			watcher = new Watcher();
		}
		return watcher;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode()
	{
		Term currentOwner = getOwner();
		int ownerHash = currentOwner == null ? 0 : currentOwner.hashCode();
		int featureHash = feature == null ? 0 : feature.hashCode();
		// Combines the same two parts that equals compares, with a missing part counting as 0. For
		// example, owner hash 5 and feature hash 7 give 5 * 31 + 7 = 162.
		return ownerHash * 31 + featureHash;
	}

	@Override
	public void setFeature(EStructuralFeature newFeature)
	{
		EStructuralFeature oldFeature = feature;
		feature = newFeature;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TermModelPackage.TERM_ATTRIBUTE__FEATURE, oldFeature, feature));
	}

	/**
	 * Moves the watcher from the old owner to the new one.
	 */
	@Override
	public void setOwner(Term newOwner)
	{
		Term oldOwner = owner;
		if (oldOwner != null)
		{
			// Detaching from the old owner before reassigning stops its changes from being
			// forwarded. Setting the same owner again removes the watcher and then adds it back.
			oldOwner.eAdapters().remove(getWatcher());
		}
		owner = newOwner;
		if (newOwner != null)
		{
			newOwner.eAdapters().add(getWatcher());
		}
		// The SET notification is sent even when the new owner is the same as the old one.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TermModelPackage.TERM_ATTRIBUTE__OWNER, oldOwner, owner));
	}

	/**
	 * Writes the value to the feature of the owner.
	 */
	@Override
	public void setValue(Object newValue)
	{
		if (owner == null)
		{
			throw new IllegalStateException(Messages.owner가_지정되지_않은_상태에서_값을_지정할_수_없음);
		}
		if (feature == null)
		{
			throw new IllegalStateException(Messages.feature가_지정되지_않은_상태에서_값을_지정할_수_없음);
		}
		// No notification is sent from here. If the owner reports the change, the watcher re-emits
		// it as a Value change.
		owner.eSet(feature, newValue);
	}

} // TermAttributeImpl
