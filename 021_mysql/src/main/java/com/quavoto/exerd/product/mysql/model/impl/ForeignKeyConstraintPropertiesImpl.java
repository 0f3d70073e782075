/*
 * Adds three foreign key options, the delete rule, the update rule and the match mode, to the
 * shared constraint properties base as EMF enum attributes. Each typed setter stores the value,
 * replacing null with the NONE default, and notifies adapters with the old and new values only
 * when someone is listening. The reflective eGet, eSet, eUnset and eIsSet dispatch their own
 * feature IDs to those accessors and pass every other ID up to ConstraintPropertiesImpl, so the
 * inherited features keep working.
 */
package com.quavoto.exerd.product.mysql.model.impl;

import com.quavoto.exerd.product.mysql.model.DeleteRule;
import com.quavoto.exerd.product.mysql.model.ForeignKeyConstraintProperties;
import com.quavoto.exerd.product.mysql.model.Match;
import com.quavoto.exerd.product.mysql.model.MySQLPackage;
import com.quavoto.exerd.product.mysql.model.UpdateRule;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ForeignKeyConstraintPropertiesImpl extends ConstraintPropertiesImpl implements ForeignKeyConstraintProperties {
	/**
	 * NONE is both the initial value and what setOnDeleteRule(null) stores.
	 */
	protected static final DeleteRule ON_DELETE_RULE_EDEFAULT = DeleteRule.NONE;

	protected DeleteRule onDeleteRule = ON_DELETE_RULE_EDEFAULT;

	protected static final UpdateRule ON_UPDATE_RULE_EDEFAULT = UpdateRule.NONE;

	protected UpdateRule onUpdateRule = ON_UPDATE_RULE_EDEFAULT;

	protected static final Match MATCH_EDEFAULT = Match.NONE;

	protected Match match = MATCH_EDEFAULT;

	protected ForeignKeyConstraintPropertiesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MySQLPackage.Literals.FOREIGN_KEY_CONSTRAINT_PROPERTIES;
	}

	@Override
	public DeleteRule getOnDeleteRule() {
		return onDeleteRule;
	}

	@Override
	public void setOnDeleteRule(DeleteRule newOnDeleteRule) {
		DeleteRule oldOnDeleteRule = onDeleteRule;
		// Replacing null with the default keeps the field non-null, so eIsSet and toString never
		// see null.
		onDeleteRule = newOnDeleteRule == null ? ON_DELETE_RULE_EDEFAULT : newOnDeleteRule;
		// A notification is built only when adapters are attached. Its old value was read before
		// the assignment.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MySQLPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_DELETE_RULE, oldOnDeleteRule, onDeleteRule));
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
			eNotify(new ENotificationImpl(this, Notification.SET, MySQLPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_UPDATE_RULE, oldOnUpdateRule, onUpdateRule));
	}

	@Override
	public Match getMatch() {
		return match;
	}

	@Override
	public void setMatch(Match newMatch) {
		Match oldMatch = match;
		match = newMatch == null ? MATCH_EDEFAULT : newMatch;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MySQLPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__MATCH, oldMatch, match));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Feature IDs not listed here belong to ancestors and go to super.eGet.
		switch (featureID) {
			case MySQLPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_DELETE_RULE:
				return getOnDeleteRule();
			case MySQLPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_UPDATE_RULE:
				return getOnUpdateRule();
			case MySQLPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__MATCH:
				return getMatch();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// newValue is cast to the feature's enum type, so a value of another type throws
		// ClassCastException.
		switch (featureID) {
			case MySQLPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_DELETE_RULE:
				setOnDeleteRule((DeleteRule)newValue);
				return;
			case MySQLPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_UPDATE_RULE:
				setOnUpdateRule((UpdateRule)newValue);
				return;
			case MySQLPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__MATCH:
				setMatch((Match)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case MySQLPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_DELETE_RULE:
				// Unsetting calls the setter with the default, so listeners see an ordinary SET to
				// NONE.
				setOnDeleteRule(ON_DELETE_RULE_EDEFAULT);
				return;
			case MySQLPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_UPDATE_RULE:
				setOnUpdateRule(ON_UPDATE_RULE_EDEFAULT);
				return;
			case MySQLPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__MATCH:
				setMatch(MATCH_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case MySQLPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_DELETE_RULE:
				// Reports the feature as set only while the rule differs from NONE. Setting NONE
				// explicitly cannot be told apart from never setting it.
				return onDeleteRule != ON_DELETE_RULE_EDEFAULT;
			case MySQLPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_UPDATE_RULE:
				return onUpdateRule != ON_UPDATE_RULE_EDEFAULT;
			case MySQLPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__MATCH:
				return match != MATCH_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// The superclass text comes first, then the three fields, for example "... (onDeleteRule:
		// X, onUpdateRule: Y, match: Z)", each written with its enum's own toString.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (onDeleteRule: ");
		result.append(onDeleteRule);
		result.append(", onUpdateRule: ");
		result.append(onUpdateRule);
		result.append(", match: ");
		result.append(match);
		result.append(')');
		return result.toString();
	}

} // ForeignKeyConstraintPropertiesImpl
