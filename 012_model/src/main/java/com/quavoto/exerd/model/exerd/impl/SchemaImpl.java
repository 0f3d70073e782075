/*
 * EMF implementation of a schema. It owns tables, views, functions and procedures as containment
 * lists, plus a comment and one contained PhysicalProperties object. The reflective eGet, eSet,
 * eUnset and eIsSet methods route feature IDs to the typed getters and setters.
 * eBase/eDerivedStructuralFeatureID convert the IDs of the PhysicalPropertyOwner and CommentOwner
 * mixins into and out of the Schema numbering. Physical properties are fetched lazily from the
 * document's provider the first time they are read.
 */
package com.quavoto.exerd.model.exerd.impl;

import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.Function;
import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.PhysicalPropertyOwner;
import com.quavoto.exerd.model.exerd.Procedure;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.View;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class SchemaImpl extends EditableNameOwnerImpl implements Schema {
	protected PhysicalProperties physicalProperties;

	protected static final String COMMENT_EDEFAULT = null;

	protected String comment = COMMENT_EDEFAULT;

	protected EList<Table> tables;

	protected EList<View> views;

	protected EList<Function> functions;

	protected EList<Procedure> procedures;

	protected SchemaImpl() {
		super();
	}

	/**
	 * Only swaps the field and adds a SET notification to the chain, creating the chain if msgs is
	 * null. Inverse bookkeeping and dispatch are left to the caller.
	 */
	public NotificationChain basicSetPhysicalProperties(
			PhysicalProperties newPhysicalProperties, NotificationChain msgs) {
		PhysicalProperties oldPhysicalProperties = physicalProperties;
		physicalProperties = newPhysicalProperties;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					ExerdPackage.SCHEMA__PHYSICAL_PROPERTIES,
					oldPhysicalProperties, newPhysicalProperties);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// Converts a Schema feature ID into the interface's own ID, for example SCHEMA__COMMENT
		// with CommentOwner gives COMMENT_OWNER__COMMENT. Returns -1 for features the interface
		// does not declare.
		if (baseClass == PhysicalPropertyOwner.class) {
			switch (derivedFeatureID) {
				case ExerdPackage.SCHEMA__PHYSICAL_PROPERTIES:
					return ExerdPackage.PHYSICAL_PROPERTY_OWNER__PHYSICAL_PROPERTIES;
				default:
					return -1;
			}
		}
		if (baseClass == CommentOwner.class) {
			switch (derivedFeatureID) {
				case ExerdPackage.SCHEMA__COMMENT:
					return ExerdPackage.COMMENT_OWNER__COMMENT;
				default:
					return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		// The inverse mapping: an interface feature ID becomes the matching Schema ID, or -1 if it
		// has none.
		if (baseClass == PhysicalPropertyOwner.class) {
			switch (baseFeatureID) {
				case ExerdPackage.PHYSICAL_PROPERTY_OWNER__PHYSICAL_PROPERTIES:
					return ExerdPackage.SCHEMA__PHYSICAL_PROPERTIES;
				default:
					return -1;
			}
		}
		if (baseClass == CommentOwner.class) {
			switch (baseFeatureID) {
				case ExerdPackage.COMMENT_OWNER__COMMENT:
					return ExerdPackage.SCHEMA__COMMENT;
				default:
					return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ExerdPackage.SCHEMA__PHYSICAL_PROPERTIES:
				// Goes through the getter, so a reflective read can trigger the lazy fetch of
				// physical properties.
				return getPhysicalProperties();
			case ExerdPackage.SCHEMA__COMMENT:
				return getComment();
			case ExerdPackage.SCHEMA__TABLES:
				return getTables();
			case ExerdPackage.SCHEMA__VIEWS:
				return getViews();
			case ExerdPackage.SCHEMA__FUNCTIONS:
				return getFunctions();
			case ExerdPackage.SCHEMA__PROCEDURES:
				return getProcedures();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ExerdPackage.SCHEMA__PHYSICAL_PROPERTIES:
				// When the contained properties object is detached, only the field is cleared; the
				// inverse side is already being handled by the caller.
				return basicSetPhysicalProperties(null, msgs);
			case ExerdPackage.SCHEMA__TABLES:
				// basicRemove takes the child out of the list without calling back into it, which
				// avoids a loop with the child's own inverse removal.
				return ((InternalEList<?>) getTables()).basicRemove(otherEnd,
						msgs);
			case ExerdPackage.SCHEMA__VIEWS:
				return ((InternalEList<?>) getViews()).basicRemove(otherEnd,
						msgs);
			case ExerdPackage.SCHEMA__FUNCTIONS:
				return ((InternalEList<?>) getFunctions()).basicRemove(otherEnd,
						msgs);
			case ExerdPackage.SCHEMA__PROCEDURES:
				return ((InternalEList<?>) getProcedures()).basicRemove(
						otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ExerdPackage.SCHEMA__PHYSICAL_PROPERTIES:
				// Checks the field and not the getter, so asking whether it is set never triggers
				// the provider lookup.
				return physicalProperties != null;
			case ExerdPackage.SCHEMA__COMMENT:
				// COMMENT_EDEFAULT is null, so the comment counts as set whenever it is non-null.
				return COMMENT_EDEFAULT == null ? comment != null
						: !COMMENT_EDEFAULT.equals(comment);
			case ExerdPackage.SCHEMA__TABLES:
				// An empty list counts as unset, the same as a list that was never created.
				return tables != null && !tables.isEmpty();
			case ExerdPackage.SCHEMA__VIEWS:
				return views != null && !views.isEmpty();
			case ExerdPackage.SCHEMA__FUNCTIONS:
				return functions != null && !functions.isEmpty();
			case ExerdPackage.SCHEMA__PROCEDURES:
				return procedures != null && !procedures.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ExerdPackage.SCHEMA__PHYSICAL_PROPERTIES:
				setPhysicalProperties((PhysicalProperties) newValue);
				return;
			case ExerdPackage.SCHEMA__COMMENT:
				setComment((String) newValue);
				return;
			case ExerdPackage.SCHEMA__TABLES:
				// Replaces the contents: the list is cleared and then filled from newValue, which
				// must be a Collection of the right element type.
				getTables().clear();
				getTables().addAll((Collection<? extends Table>) newValue);
				return;
			case ExerdPackage.SCHEMA__VIEWS:
				getViews().clear();
				getViews().addAll((Collection<? extends View>) newValue);
				return;
			case ExerdPackage.SCHEMA__FUNCTIONS:
				getFunctions().clear();
				getFunctions().addAll((Collection<? extends Function>) newValue);
				return;
			case ExerdPackage.SCHEMA__PROCEDURES:
				getProcedures().clear();
				getProcedures().addAll(
						(Collection<? extends Procedure>) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	protected EClass eStaticClass() {
		return ExerdPackage.Literals.SCHEMA;
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ExerdPackage.SCHEMA__PHYSICAL_PROPERTIES:
				// Routed through setPhysicalProperties, so the old object's containment is
				// released and a notification is sent.
				setPhysicalProperties((PhysicalProperties) null);
				return;
			case ExerdPackage.SCHEMA__COMMENT:
				setComment(COMMENT_EDEFAULT);
				return;
			case ExerdPackage.SCHEMA__TABLES:
				getTables().clear();
				return;
			case ExerdPackage.SCHEMA__VIEWS:
				getViews().clear();
				return;
			case ExerdPackage.SCHEMA__FUNCTIONS:
				getFunctions().clear();
				return;
			case ExerdPackage.SCHEMA__PROCEDURES:
				getProcedures().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public String getComment() {
		return comment;
	}

	@Override
	public PhysicalProperties getPhysicalProperties() {
		if (physicalProperties == null) {
			// With no document the result stays null and the lookup is tried again on the next
			// call. Once found, it is stored through the setter and so becomes contained by this
			// schema.
			if (getDocument() != null) setPhysicalProperties(getDocument().getPhysicalPropertyProvider().getPhysicalPropertiesFor(this));
		}
		return physicalProperties;
	}

	@Override
	public EList<Table> getTables() {
		if (tables == null) {
			// As a containment list, adding a table makes this schema its container and takes it
			// out of any previous container.
			tables = new EObjectContainmentEList<Table>(Table.class, this,
					ExerdPackage.SCHEMA__TABLES);
		}
		return tables;
	}

	@Override
	public EList<View> getViews() {
		if (views == null) {
			views = new EObjectContainmentEList<View>(View.class, this,
					ExerdPackage.SCHEMA__VIEWS);
		}
		return views;
	}

	@Override
	public EList<Function> getFunctions() {
		if (functions == null) {
			functions = new EObjectContainmentEList<Function>(Function.class,
					this, ExerdPackage.SCHEMA__FUNCTIONS);
		}
		return functions;
	}

	@Override
	public EList<Procedure> getProcedures() {
		if (procedures == null) {
			procedures = new EObjectContainmentEList<Procedure>(
					Procedure.class, this, ExerdPackage.SCHEMA__PROCEDURES);
		}
		return procedures;
	}

	@Override
	public void setComment(String newComment) {
		String oldComment = comment;
		comment = newComment;
		// Notifies on every call, even when the new comment equals the old one.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					ExerdPackage.SCHEMA__COMMENT, oldComment, comment));
	}

	@Override
	public void setPhysicalProperties(PhysicalProperties newPhysicalProperties) {
		if (newPhysicalProperties != physicalProperties) {
			NotificationChain msgs = null;
			// EOPPOSITE_FEATURE_BASE minus the feature ID tells the child that it is being held by
			// this containment feature. The old child is released before the new one is attached,
			// and all notifications go out together in one dispatch.
			if (physicalProperties != null) msgs = ((InternalEObject) physicalProperties)
					.eInverseRemove(
							this,
							EOPPOSITE_FEATURE_BASE
									- ExerdPackage.SCHEMA__PHYSICAL_PROPERTIES,
							null, msgs);
			if (newPhysicalProperties != null) msgs = ((InternalEObject) newPhysicalProperties)
					.eInverseAdd(
							this,
							EOPPOSITE_FEATURE_BASE
									- ExerdPackage.SCHEMA__PHYSICAL_PROPERTIES,
							null, msgs);
			msgs = basicSetPhysicalProperties(newPhysicalProperties, msgs);
			if (msgs != null) msgs.dispatch();
		} else {
			// Setting the same object again still sends a SET notification whose old and new
			// values are the same object.
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.SET,
						ExerdPackage.SCHEMA__PHYSICAL_PROPERTIES,
						newPhysicalProperties, newPhysicalProperties));
		}
	}

	@Override
	public String toString() {
		// Proxies only print the base description, since their comment has not been loaded.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (comment: ");
		result.append(comment);
		result.append(')');
		return result.toString();
	}

} //SchemaImpl
