/*
 * Model object for a named constraint that keeps a comment and a contained physical-properties
 * object, and sends EMF change notifications when either changes. The typed getters and setters do
 * the work. The reflective eGet, eSet, eUnset and eIsSet switch on feature IDs to reach them and
 * pass any other ID to EditableNameOwnerImpl. Physical properties are fetched lazily from the
 * owning document's provider on first read and attached through setPhysicalProperties, so a fetch
 * updates containment and notifies just as an explicit set does.
 */
package com.quavoto.exerd.model.exerd.impl;

import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.Constraint;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.PhysicalPropertyOwner;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Constraint</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.ConstraintImpl#getComment <em>Comment</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.ConstraintImpl#getPhysicalProperties <em>Physical Properties</em>}</li>
 * </ul>
 */
public class ConstraintImpl extends EditableNameOwnerImpl implements Constraint {
	/**
	 * The default value of the '{@link #getComment() <em>Comment</em>}' attribute.
	 * @see #getComment()
	 */
	protected static final String COMMENT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getComment() <em>Comment</em>}' attribute.
	 * @see #getComment()
	 */
	protected String comment = COMMENT_EDEFAULT;

	/**
	 * The cached value of the '{@link #getPhysicalProperties() <em>Physical Properties</em>}' containment reference.
	 * @see #getPhysicalProperties()
	 */
	protected PhysicalProperties physicalProperties;

	protected ConstraintImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExerdPackage.Literals.CONSTRAINT;
	}

	public String getComment() {
		return comment;
	}

	/**
	 * A SET notification goes out whenever listeners need one, even when the new comment equals
	 * the old one.
	 */
	public void setComment(String newComment) {
		String oldComment = comment;
		comment = newComment;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.CONSTRAINT__COMMENT, oldComment, comment));
	}

	/**
	 * Fetches the physical properties lazily from the document's provider.
	 */
	public PhysicalProperties getPhysicalProperties() {
		// The fetch needs both a document and its provider, and otherwise null is returned. If the
		// provider itself returns null, the field stays null and each later read asks again.
		if (physicalProperties == null) {
			if (getDocument() != null && getDocument().getPhysicalPropertyProvider() != null) {
				// Going through the setter attaches the fetched object as a contained child and
				// fires a SET, so a plain read can notify listeners.
				setPhysicalProperties(getDocument().getPhysicalPropertyProvider().getPhysicalPropertiesFor(this));
			}
		}
		return physicalProperties;
	}

	/**
	 * This only swaps the field and queues the SET into the chain. It neither changes the child's
	 * container link nor dispatches, so callers must do both. With notifications off, the chain
	 * comes back unchanged, possibly null.
	 */
	public NotificationChain basicSetPhysicalProperties(PhysicalProperties newPhysicalProperties, NotificationChain msgs) {
		PhysicalProperties oldPhysicalProperties = physicalProperties;
		physicalProperties = newPhysicalProperties;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ExerdPackage.CONSTRAINT__PHYSICAL_PROPERTIES, oldPhysicalProperties, newPhysicalProperties);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setPhysicalProperties(PhysicalProperties newPhysicalProperties) {
		// Identity decides this branch. Passing the object already held skips all containment work
		// and only sends a SET whose old and new values are the same.
		if (newPhysicalProperties != physicalProperties) {
			NotificationChain msgs = null;
			// EOPPOSITE_FEATURE_BASE minus the feature ID is the EMF encoding for a containment
			// with no declared opposite.
			if (physicalProperties != null)
				msgs = ((InternalEObject)physicalProperties).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ExerdPackage.CONSTRAINT__PHYSICAL_PROPERTIES, null, msgs);
			if (newPhysicalProperties != null)
				msgs = ((InternalEObject)newPhysicalProperties).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ExerdPackage.CONSTRAINT__PHYSICAL_PROPERTIES, null, msgs);
			msgs = basicSetPhysicalProperties(newPhysicalProperties, msgs);
			// Detach, attach and field-change notifications are dispatched together, after the
			// field holds its new value.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.CONSTRAINT__PHYSICAL_PROPERTIES, newPhysicalProperties, newPhysicalProperties));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			// This runs when the contained properties move to another container. It clears only
			// the field, without calling back into the child.
			case ExerdPackage.CONSTRAINT__PHYSICAL_PROPERTIES:
				return basicSetPhysicalProperties(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ExerdPackage.CONSTRAINT__COMMENT:
				return getComment();
			case ExerdPackage.CONSTRAINT__PHYSICAL_PROPERTIES:
				return getPhysicalProperties();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ExerdPackage.CONSTRAINT__COMMENT:
				setComment((String)newValue);
				return;
			case ExerdPackage.CONSTRAINT__PHYSICAL_PROPERTIES:
				setPhysicalProperties((PhysicalProperties)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ExerdPackage.CONSTRAINT__COMMENT:
				setComment(COMMENT_EDEFAULT);
				return;
			case ExerdPackage.CONSTRAINT__PHYSICAL_PROPERTIES:
				setPhysicalProperties((PhysicalProperties)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ExerdPackage.CONSTRAINT__COMMENT:
				// With a null default this reduces to comment != null.
				return COMMENT_EDEFAULT == null ? comment != null : !COMMENT_EDEFAULT.equals(comment);
			case ExerdPackage.CONSTRAINT__PHYSICAL_PROPERTIES:
				// This reads the field directly, so it never triggers the lazy fetch. It reports
				// false until the properties are fetched or set.
				return physicalProperties != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// For example, CONSTRAINT__COMMENT with CommentOwner yields COMMENT_OWNER__COMMENT, and
		// any other ID with that interface yields -1. This method and eDerivedStructuralFeatureID
		// must stay exact inverses.
		if (baseClass == CommentOwner.class) {
			switch (derivedFeatureID) {
				case ExerdPackage.CONSTRAINT__COMMENT: return ExerdPackage.COMMENT_OWNER__COMMENT;
				default: return -1;
			}
		}
		if (baseClass == PhysicalPropertyOwner.class) {
			switch (derivedFeatureID) {
				case ExerdPackage.CONSTRAINT__PHYSICAL_PROPERTIES: return ExerdPackage.PHYSICAL_PROPERTY_OWNER__PHYSICAL_PROPERTIES;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == CommentOwner.class) {
			switch (baseFeatureID) {
				case ExerdPackage.COMMENT_OWNER__COMMENT: return ExerdPackage.CONSTRAINT__COMMENT;
				default: return -1;
			}
		}
		if (baseClass == PhysicalPropertyOwner.class) {
			switch (baseFeatureID) {
				case ExerdPackage.PHYSICAL_PROPERTY_OWNER__PHYSICAL_PROPERTIES: return ExerdPackage.CONSTRAINT__PHYSICAL_PROPERTIES;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// A null comment is appended as the text null.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (comment: ");
		result.append(comment);
		result.append(')');
		return result.toString();
	}

} //ConstraintImpl
