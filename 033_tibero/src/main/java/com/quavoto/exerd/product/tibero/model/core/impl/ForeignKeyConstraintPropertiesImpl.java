/*
 * Adds an on-delete rule, held as a DeleteRule enum value, to the inherited constraint properties.
 * The reflective switches handle only the rule's feature ID. All other IDs, including the
 * inherited status flag, go to ConstraintPropertiesImpl. toString appends the rule after the
 * parent's status text.
 */
package com.quavoto.exerd.product.tibero.model.core.impl;

import com.quavoto.exerd.product.tibero.model.core.DeleteRule;
import com.quavoto.exerd.product.tibero.model.core.ForeignKeyConstraintProperties;
import com.quavoto.exerd.product.tibero.model.core.TiberoPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ForeignKeyConstraintPropertiesImpl extends ConstraintPropertiesImpl implements ForeignKeyConstraintProperties {
	/**
	 * NONE is both the starting value and the value a null argument is turned into, so the field
	 * never holds null.
	 */
	protected static final DeleteRule ON_DELETE_RULE_EDEFAULT = DeleteRule.NONE;

	protected DeleteRule onDeleteRule = ON_DELETE_RULE_EDEFAULT;

	protected ForeignKeyConstraintPropertiesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TiberoPackage.Literals.FOREIGN_KEY_CONSTRAINT_PROPERTIES;
	}

	@Override
	public DeleteRule getOnDeleteRule() {
		return onDeleteRule;
	}

	@Override
	public void setOnDeleteRule(DeleteRule newOnDeleteRule) {
		DeleteRule oldOnDeleteRule = onDeleteRule;
		// Null maps to NONE, so setOnDeleteRule(null) acts like eUnset, and the notification's new
		// value is NONE rather than null.
		onDeleteRule = newOnDeleteRule == null ? ON_DELETE_RULE_EDEFAULT : newOnDeleteRule;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, TiberoPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_DELETE_RULE, oldOnDeleteRule, onDeleteRule));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case TiberoPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_DELETE_RULE:
				return getOnDeleteRule();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case TiberoPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_DELETE_RULE:
				setOnDeleteRule((DeleteRule)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case TiberoPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_DELETE_RULE:
				setOnDeleteRule(ON_DELETE_RULE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case TiberoPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_DELETE_RULE:
				// Enum constants are singletons, so an identity comparison is enough, and any rule
				// other than NONE counts as set.
				return onDeleteRule != ON_DELETE_RULE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// The rule section is appended after the parent's text, so the status section comes before
		// it.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (onDeleteRule: ");
		result.append(onDeleteRule);
		result.append(')');
		return result.toString();
	}

} // ForeignKeyConstraintPropertiesImpl
