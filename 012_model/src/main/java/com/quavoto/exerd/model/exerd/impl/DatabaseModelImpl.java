/*
 * Model object for a named database model that holds a comment, a contained physical-properties
 * object and a contained list of schemas, with every change reported through EMF notifications.
 * The schema list is created on first access and owns its elements, so a schema added to it gets
 * this model as its container. Physical properties are fetched lazily from the document's provider
 * and attached through the same setter used for explicit changes. Reflective eGet, eSet, eUnset
 * and eIsSet dispatch by feature ID to the typed accessors and hand unknown IDs to
 * EditableNameOwnerImpl. Two mapping methods translate IDs to and from the CommentOwner and
 * PhysicalPropertyOwner interfaces.
 */
package com.quavoto.exerd.model.exerd.impl;

import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.PhysicalPropertyOwner;
import com.quavoto.exerd.model.exerd.Schema;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Database Model</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.DatabaseModelImpl#getComment <em>Comment</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.DatabaseModelImpl#getPhysicalProperties <em>Physical Properties</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.DatabaseModelImpl#getSchema <em>Schema</em>}</li>
 * </ul>
 */
public class DatabaseModelImpl extends EditableNameOwnerImpl implements DatabaseModel {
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

	/**
	 * The cached value of the '{@link #getSchema() <em>Schema</em>}' containment reference list.
	 * @see #getSchema()
	 */
	protected EList<Schema> schema;

	protected DatabaseModelImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExerdPackage.Literals.DATABASE_MODEL;
	}

	public String getComment() {
		return comment;
	}

	/**
	 * The SET is sent on every call while listeners are attached, including one that passes the
	 * current comment again.
	 */
	public void setComment(String newComment) {
		String oldComment = comment;
		comment = newComment;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.DATABASE_MODEL__COMMENT, oldComment, comment));
	}

	/**
	 * Fetches the physical properties lazily from the document's provider.
	 */
	public PhysicalProperties getPhysicalProperties() {
		// The fetch runs only when both a document and its provider exist. Otherwise null is
		// returned, and a later read retries, as it also does when the provider yields null.
		if (physicalProperties == null) {
			if (getDocument() != null && getDocument().getPhysicalPropertyProvider() != null) {
				// Because this uses the setter, a read can detach nothing but still attach the
				// fetched child and fire a SET notification.
				setPhysicalProperties(getDocument().getPhysicalPropertyProvider().getPhysicalPropertiesFor(this));
			}
		}
		return physicalProperties;
	}

	/**
	 * This swaps the field and queues a SET without dispatching or touching the child's container
	 * link. setPhysicalProperties and eInverseRemove supply those parts.
	 */
	public NotificationChain basicSetPhysicalProperties(PhysicalProperties newPhysicalProperties, NotificationChain msgs) {
		PhysicalProperties oldPhysicalProperties = physicalProperties;
		physicalProperties = newPhysicalProperties;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ExerdPackage.DATABASE_MODEL__PHYSICAL_PROPERTIES, oldPhysicalProperties, newPhysicalProperties);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setPhysicalProperties(PhysicalProperties newPhysicalProperties) {
		// The comparison is by identity. The same object yields only a SET with equal old and new
		// values, and no containment change.
		if (newPhysicalProperties != physicalProperties) {
			NotificationChain msgs = null;
			// The old child leaves this container before the new one joins. Subtracting the
			// feature ID from EOPPOSITE_FEATURE_BASE tells EMF the containment has no declared
			// opposite.
			if (physicalProperties != null)
				msgs = ((InternalEObject)physicalProperties).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ExerdPackage.DATABASE_MODEL__PHYSICAL_PROPERTIES, null, msgs);
			if (newPhysicalProperties != null)
				msgs = ((InternalEObject)newPhysicalProperties).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ExerdPackage.DATABASE_MODEL__PHYSICAL_PROPERTIES, null, msgs);
			msgs = basicSetPhysicalProperties(newPhysicalProperties, msgs);
			// All queued notifications fire once, after the field is updated.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.DATABASE_MODEL__PHYSICAL_PROPERTIES, newPhysicalProperties, newPhysicalProperties));
	}

	public EList<Schema> getSchema() {
		if (schema == null) {
			// The list carries this model and the schema feature ID, so each added Schema gets
			// this model as its container. Later calls return the same list.
			schema = new EObjectContainmentEList<Schema>(Schema.class, this, ExerdPackage.DATABASE_MODEL__SCHEMA);
		}
		return schema;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ExerdPackage.DATABASE_MODEL__PHYSICAL_PROPERTIES:
				// This is called when the child is claimed by another container. Only the field is
				// cleared.
				return basicSetPhysicalProperties(null, msgs);
			case ExerdPackage.DATABASE_MODEL__SCHEMA:
				// basicRemove drops the schema from the list without the inverse callback, since
				// the schema is already leaving this container.
				return ((InternalEList<?>)getSchema()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ExerdPackage.DATABASE_MODEL__COMMENT:
				return getComment();
			case ExerdPackage.DATABASE_MODEL__PHYSICAL_PROPERTIES:
				// Reflective reads also go through the lazy fetch.
				return getPhysicalProperties();
			case ExerdPackage.DATABASE_MODEL__SCHEMA:
				return getSchema();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ExerdPackage.DATABASE_MODEL__COMMENT:
				setComment((String)newValue);
				return;
			case ExerdPackage.DATABASE_MODEL__PHYSICAL_PROPERTIES:
				setPhysicalProperties((PhysicalProperties)newValue);
				return;
			case ExerdPackage.DATABASE_MODEL__SCHEMA:
				// Clearing first detaches every current schema, and addAll then attaches the given
				// ones in order. newValue must be a Collection of Schema, or the cast fails.
				getSchema().clear();
				getSchema().addAll((Collection<? extends Schema>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ExerdPackage.DATABASE_MODEL__COMMENT:
				setComment(COMMENT_EDEFAULT);
				return;
			case ExerdPackage.DATABASE_MODEL__PHYSICAL_PROPERTIES:
				setPhysicalProperties((PhysicalProperties)null);
				return;
			case ExerdPackage.DATABASE_MODEL__SCHEMA:
				// The list object stays in place and is only emptied, so getSchema keeps returning
				// the same instance.
				getSchema().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ExerdPackage.DATABASE_MODEL__COMMENT:
				// With the null default this is just comment != null.
				return COMMENT_EDEFAULT == null ? comment != null : !COMMENT_EDEFAULT.equals(comment);
			case ExerdPackage.DATABASE_MODEL__PHYSICAL_PROPERTIES:
				// The field is read directly, so this never starts the lazy fetch.
				return physicalProperties != null;
			case ExerdPackage.DATABASE_MODEL__SCHEMA:
				// A list never created and an empty list both report false, and checking does not
				// create the list.
				return schema != null && !schema.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// For example, DATABASE_MODEL__COMMENT with CommentOwner gives COMMENT_OWNER__COMMENT, and
		// any other ID for that interface gives -1. schema has no interface mapping here.
		if (baseClass == CommentOwner.class) {
			switch (derivedFeatureID) {
				case ExerdPackage.DATABASE_MODEL__COMMENT: return ExerdPackage.COMMENT_OWNER__COMMENT;
				default: return -1;
			}
		}
		if (baseClass == PhysicalPropertyOwner.class) {
			switch (derivedFeatureID) {
				case ExerdPackage.DATABASE_MODEL__PHYSICAL_PROPERTIES: return ExerdPackage.PHYSICAL_PROPERTY_OWNER__PHYSICAL_PROPERTIES;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		// This must remain the exact inverse of eBaseStructuralFeatureID above.
		if (baseClass == CommentOwner.class) {
			switch (baseFeatureID) {
				case ExerdPackage.COMMENT_OWNER__COMMENT: return ExerdPackage.DATABASE_MODEL__COMMENT;
				default: return -1;
			}
		}
		if (baseClass == PhysicalPropertyOwner.class) {
			switch (baseFeatureID) {
				case ExerdPackage.PHYSICAL_PROPERTY_OWNER__PHYSICAL_PROPERTIES: return ExerdPackage.DATABASE_MODEL__PHYSICAL_PROPERTIES;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// Only the comment is appended. A null comment prints as null.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (comment: ");
		result.append(comment);
		result.append(')');
		return result.toString();
	}

} //DatabaseModelImpl
