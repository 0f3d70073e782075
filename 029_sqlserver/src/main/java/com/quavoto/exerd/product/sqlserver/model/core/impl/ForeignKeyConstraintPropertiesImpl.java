/*
 * Holds the settings of a foreign key constraint: an enable flag, a not-for-replication flag, and
 * the referential actions for delete and update. Each typed setter stores the new value and, when
 * listeners are attached, sends an EMF SET notification carrying the old and new values. The
 * reflective eGet, eSet, eUnset and eIsSet methods map this class's feature IDs onto those getters
 * and setters. They pass any other ID up to ConstraintPropertiesImpl, so inherited features keep
 * working. A feature counts as set only while its value differs from its declared default.
 */
package com.quavoto.exerd.product.sqlserver.model.core.impl;

import com.quavoto.exerd.product.sqlserver.model.core.ForeignKeyConstraintProperties;
import com.quavoto.exerd.product.sqlserver.model.core.ReferentialAction;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Foreign Key Constraint Properties</b></em>'.
 * <p>
 * The following features are implemented:
 *   <ul>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.impl.ForeignKeyConstraintPropertiesImpl#isEnable <em>Enable</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.impl.ForeignKeyConstraintPropertiesImpl#isNotForReplication <em>Not For Replication</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.impl.ForeignKeyConstraintPropertiesImpl#getOnDeleteReferentialAction <em>On Delete Referential Action</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.impl.ForeignKeyConstraintPropertiesImpl#getOnUpdateReferentialAction <em>On Update Referential Action</em>}</li>
 * </ul>
 * </p>
 *
 */
public class ForeignKeyConstraintPropertiesImpl extends ConstraintPropertiesImpl
		implements ForeignKeyConstraintProperties {
	/**
	 * The default value of the '{@link #isEnable() <em>Enable</em>}' attribute.
	 * @see #isEnable()
	 */
	protected static final boolean ENABLE_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isEnable() <em>Enable</em>}' attribute.
	 * @see #isEnable()
	 */
	protected boolean enable = ENABLE_EDEFAULT;

	/**
	 * The default value of the '{@link #isNotForReplication() <em>Not For Replication</em>}' attribute.
	 * @see #isNotForReplication()
	 */
	protected static final boolean NOT_FOR_REPLICATION_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isNotForReplication() <em>Not For Replication</em>}' attribute.
	 * @see #isNotForReplication()
	 */
	protected boolean notForReplication = NOT_FOR_REPLICATION_EDEFAULT;

	/**
	 * The default value of the '{@link #getOnDeleteReferentialAction() <em>On Delete Referential Action</em>}' attribute.
	 * @see #getOnDeleteReferentialAction()
	 */
	protected static final ReferentialAction ON_DELETE_REFERENTIAL_ACTION_EDEFAULT = ReferentialAction.NO_ACTION;

	/**
	 * The cached value of the '{@link #getOnDeleteReferentialAction() <em>On Delete Referential Action</em>}' attribute.
	 * @see #getOnDeleteReferentialAction()
	 */
	protected ReferentialAction onDeleteReferentialAction = ON_DELETE_REFERENTIAL_ACTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getOnUpdateReferentialAction() <em>On Update Referential Action</em>}' attribute.
	 * @see #getOnUpdateReferentialAction()
	 */
	protected static final ReferentialAction ON_UPDATE_REFERENTIAL_ACTION_EDEFAULT = ReferentialAction.NO_ACTION;

	/**
	 * The cached value of the '{@link #getOnUpdateReferentialAction() <em>On Update Referential Action</em>}' attribute.
	 * @see #getOnUpdateReferentialAction()
	 */
	protected ReferentialAction onUpdateReferentialAction = ON_UPDATE_REFERENTIAL_ACTION_EDEFAULT;

	/**
	 * Protected, so instances come from subclasses or code in this package. Each field starts at
	 * its declared default: enable is true, notForReplication is false, and both actions are
	 * NO_ACTION.
	 */
	protected ForeignKeyConstraintPropertiesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// EMF reports this metaclass from eClass() unless another one was assigned. The
		// FOREIGN_KEY_CONSTRAINT_PROPERTIES__ feature IDs used below belong to it.
		return SqlServerPackage.Literals.FOREIGN_KEY_CONSTRAINT_PROPERTIES;
	}

	@Override
	public boolean isEnable() {
		return enable;
	}

	@Override
	public void setEnable(boolean newEnable) {
		// The old value is captured before the field is overwritten so the notification can report
		// both values. The notification goes out even when the new value equals the old one.
		boolean oldEnable = enable;
		enable = newEnable;
		// eNotificationRequired() is false when no adapter is attached or delivery is switched
		// off, and in that case no notification object is built.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__ENABLE, oldEnable, enable));
	}

	@Override
	public boolean isNotForReplication() {
		return notForReplication;
	}

	@Override
	public void setNotForReplication(boolean newNotForReplication) {
		boolean oldNotForReplication = notForReplication;
		notForReplication = newNotForReplication;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__NOT_FOR_REPLICATION, oldNotForReplication, notForReplication));
	}

	@Override
	public ReferentialAction getOnDeleteReferentialAction() {
		return onDeleteReferentialAction;
	}

	@Override
	public void setOnDeleteReferentialAction(ReferentialAction newOnDeleteReferentialAction) {
		ReferentialAction oldOnDeleteReferentialAction = onDeleteReferentialAction;
		// A null argument stores the default NO_ACTION instead, so this field is never null. That
		// lets eIsSet compare it by identity without a null check.
		onDeleteReferentialAction = newOnDeleteReferentialAction == null ? ON_DELETE_REFERENTIAL_ACTION_EDEFAULT : newOnDeleteReferentialAction;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_DELETE_REFERENTIAL_ACTION, oldOnDeleteReferentialAction, onDeleteReferentialAction));
	}

	@Override
	public ReferentialAction getOnUpdateReferentialAction() {
		return onUpdateReferentialAction;
	}

	@Override
	public void setOnUpdateReferentialAction(ReferentialAction newOnUpdateReferentialAction) {
		ReferentialAction oldOnUpdateReferentialAction = onUpdateReferentialAction;
		// As with the delete action, null falls back to NO_ACTION, so the field always holds an
		// enum constant.
		onUpdateReferentialAction = newOnUpdateReferentialAction == null ? ON_UPDATE_REFERENTIAL_ACTION_EDEFAULT : newOnUpdateReferentialAction;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_UPDATE_REFERENTIAL_ACTION, oldOnUpdateReferentialAction, onUpdateReferentialAction));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Boolean features are returned as the shared Boolean.TRUE or Boolean.FALSE constants. IDs
		// not handled here go to ConstraintPropertiesImpl.
		switch (featureID) {
			case SqlServerPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__ENABLE:
				return isEnable() ? Boolean.TRUE : Boolean.FALSE;
			case SqlServerPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__NOT_FOR_REPLICATION:
				return isNotForReplication() ? Boolean.TRUE : Boolean.FALSE;
			case SqlServerPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_DELETE_REFERENTIAL_ACTION:
				return getOnDeleteReferentialAction();
			case SqlServerPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_UPDATE_REFERENTIAL_ACTION:
				return getOnUpdateReferentialAction();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SqlServerPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__ENABLE:
				// newValue must be a non-null Boolean, because it is unboxed before setEnable
				// receives it.
				setEnable((Boolean) newValue);
				return;
			case SqlServerPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__NOT_FOR_REPLICATION:
				setNotForReplication((Boolean) newValue);
				return;
			case SqlServerPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_DELETE_REFERENTIAL_ACTION:
				// A null newValue is allowed here, because the setter turns it into NO_ACTION.
				setOnDeleteReferentialAction((ReferentialAction) newValue);
				return;
			case SqlServerPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_UPDATE_REFERENTIAL_ACTION:
				setOnUpdateReferentialAction((ReferentialAction) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Unsetting calls the setters with the declared defaults, so listeners receive an ordinary
		// SET notification, and eIsSet for that feature returns false afterwards.
		switch (featureID) {
			case SqlServerPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__ENABLE:
				setEnable(ENABLE_EDEFAULT);
				return;
			case SqlServerPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__NOT_FOR_REPLICATION:
				setNotForReplication(NOT_FOR_REPLICATION_EDEFAULT);
				return;
			case SqlServerPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_DELETE_REFERENTIAL_ACTION:
				setOnDeleteReferentialAction(ON_DELETE_REFERENTIAL_ACTION_EDEFAULT);
				return;
			case SqlServerPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_UPDATE_REFERENTIAL_ACTION:
				setOnUpdateReferentialAction(ON_UPDATE_REFERENTIAL_ACTION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SqlServerPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__ENABLE:
				// Because the default is true, this reports set only when enable is false. For
				// example, calling setEnable(true) on a new instance still leaves the feature
				// unset.
				return enable != ENABLE_EDEFAULT;
			case SqlServerPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__NOT_FOR_REPLICATION:
				return notForReplication != NOT_FOR_REPLICATION_EDEFAULT;
			case SqlServerPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_DELETE_REFERENTIAL_ACTION:
				// Enum constants are singletons, so identity comparison is enough here. An
				// explicitly chosen NO_ACTION therefore counts as unset, the same as never
				// assigning a value.
				return onDeleteReferentialAction != ON_DELETE_REFERENTIAL_ACTION_EDEFAULT;
			case SqlServerPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_UPDATE_REFERENTIAL_ACTION:
				return onUpdateReferentialAction != ON_UPDATE_REFERENTIAL_ACTION_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// For a proxy only the inherited form is printed, and the field values are skipped.
		if (eIsProxy()) return super.toString();

		// The field values are appended after the inherited text in the form " (enable: true,
		// notForReplication: false, onDeleteReferentialAction: ..., onUpdateReferentialAction:
		// ...)". Each action is printed through its own toString().
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (enable: ");
		result.append(enable);
		result.append(", notForReplication: ");
		result.append(notForReplication);
		result.append(", onDeleteReferentialAction: ");
		result.append(onDeleteReferentialAction);
		result.append(", onUpdateReferentialAction: ");
		result.append(onUpdateReferentialAction);
		result.append(')');
		return result.toString();
	}

} //ForeignKeyConstraintPropertiesImpl
