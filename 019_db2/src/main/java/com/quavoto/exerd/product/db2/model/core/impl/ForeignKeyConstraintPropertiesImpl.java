/*
 * Holds the delete rule and update rule of a DB2 foreign-key constraint as EMF attributes, on top
 * of the inherited constraint properties. The typed setters store a value and notify listeners.
 * The reflective eGet, eSet, eUnset and eIsSet route each feature ID to those accessors and pass
 * any other ID to the superclass. Both rules default to NO_ACTION and never hold null.
 */
package com.quavoto.exerd.product.db2.model.core.impl;

import com.quavoto.exerd.product.db2.model.core.DB2Package;
import com.quavoto.exerd.product.db2.model.core.DeleteRule;
import com.quavoto.exerd.product.db2.model.core.ForeignKeyConstraintProperties;
import com.quavoto.exerd.product.db2.model.core.UpdateRule;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ForeignKeyConstraintPropertiesImpl extends ConstraintPropertiesImpl implements ForeignKeyConstraintProperties {
	protected static final DeleteRule ON_DELETE_RULE_EDEFAULT = DeleteRule.NO_ACTION;

	protected DeleteRule onDeleteRule = ON_DELETE_RULE_EDEFAULT;

	protected static final UpdateRule ON_UPDATE_RULE_EDEFAULT = UpdateRule.NO_ACTION;

	protected UpdateRule onUpdateRule = ON_UPDATE_RULE_EDEFAULT;

	protected ForeignKeyConstraintPropertiesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DB2Package.Literals.FOREIGN_KEY_CONSTRAINT_PROPERTIES;
	}

	@Override
	public DeleteRule getOnDeleteRule() {
		return onDeleteRule;
	}

	@Override
	public void setOnDeleteRule(DeleteRule newOnDeleteRule) {
		DeleteRule oldOnDeleteRule = onDeleteRule;
		// A null argument is replaced by the default, so after setOnDeleteRule(null) the getter
		// returns DeleteRule.NO_ACTION, and the notification reports NO_ACTION as the new value.
		onDeleteRule = newOnDeleteRule == null ? ON_DELETE_RULE_EDEFAULT : newOnDeleteRule;
		// The notification is built only when listeners are attached, and it is sent even when the
		// old and new rule are the same constant.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DB2Package.FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_DELETE_RULE, oldOnDeleteRule, onDeleteRule));
	}

	@Override
	public UpdateRule getOnUpdateRule() {
		return onUpdateRule;
	}

	@Override
	public void setOnUpdateRule(UpdateRule newOnUpdateRule) {
		UpdateRule oldOnUpdateRule = onUpdateRule;
		onUpdateRule = newOnUpdateRule == null ? ON_UPDATE_RULE_EDEFAULT : newOnUpdateRule;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DB2Package.FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_UPDATE_RULE, oldOnUpdateRule, onUpdateRule));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DB2Package.FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_DELETE_RULE:
				return getOnDeleteRule();
			case DB2Package.FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_UPDATE_RULE:
				return getOnUpdateRule();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DB2Package.FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_DELETE_RULE:
				// The cast throws ClassCastException if newValue is not a DeleteRule. A null value
				// passes the cast and becomes the default inside the setter.
				setOnDeleteRule((DeleteRule)newValue);
				return;
			case DB2Package.FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_UPDATE_RULE:
				setOnUpdateRule((UpdateRule)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DB2Package.FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_DELETE_RULE:
				// Unsetting goes through the setter, so listeners see a SET notification rather
				// than an UNSET one.
				setOnDeleteRule(ON_DELETE_RULE_EDEFAULT);
				return;
			case DB2Package.FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_UPDATE_RULE:
				setOnUpdateRule(ON_UPDATE_RULE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DB2Package.FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_DELETE_RULE:
				// Identity comparison is enough because enum constants are singletons. A rule
				// explicitly set to NO_ACTION therefore reads as not set, exactly like one that
				// was never touched.
				return onDeleteRule != ON_DELETE_RULE_EDEFAULT;
			case DB2Package.FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_UPDATE_RULE:
				return onUpdateRule != ON_UPDATE_RULE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the inherited form, without the rule values.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (onDeleteRule: ");
		result.append(onDeleteRule);
		result.append(", onUpdateRule: ");
		result.append(onUpdateRule);
		result.append(')');
		return result.toString();
	}

} // ForeignKeyConstraintPropertiesImpl
