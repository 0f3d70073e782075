package com.quavoto.exerd.product.postgresql.model.impl;

import com.quavoto.exerd.product.postgresql.model.DeleteRule;
import com.quavoto.exerd.product.postgresql.model.ForeignKeyConstraintProperties;
import com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage;
import com.quavoto.exerd.product.postgresql.model.UpdateRule;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Foreign Key Constraint Properties</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.impl.ForeignKeyConstraintPropertiesImpl#getOnDeleteRule <em>On Delete Rule</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.impl.ForeignKeyConstraintPropertiesImpl#getOnUpdateRule <em>On Update Rule</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.impl.ForeignKeyConstraintPropertiesImpl#isDeferrable <em>Deferrable</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.impl.ForeignKeyConstraintPropertiesImpl#isDeferred <em>Deferred</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.impl.ForeignKeyConstraintPropertiesImpl#isValidated <em>Validated</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.impl.ForeignKeyConstraintPropertiesImpl#getMatch <em>Match</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class ForeignKeyConstraintPropertiesImpl
		extends ConstraintPropertiesImpl
		implements ForeignKeyConstraintProperties {
	/**
	 * The default value of the '{@link #getOnDeleteRule() <em>On Delete Rule</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOnDeleteRule()
	 * @generated
	 * @ordered
	 */
	protected static final DeleteRule ON_DELETE_RULE_EDEFAULT = DeleteRule.NO_ACTION;

	/**
	 * The cached value of the '{@link #getOnDeleteRule() <em>On Delete Rule</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOnDeleteRule()
	 * @generated
	 * @ordered
	 */
	protected DeleteRule onDeleteRule = ON_DELETE_RULE_EDEFAULT;

	/**
	 * The default value of the '{@link #getOnUpdateRule() <em>On Update Rule</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOnUpdateRule()
	 * @generated
	 * @ordered
	 */
	protected static final UpdateRule ON_UPDATE_RULE_EDEFAULT = UpdateRule.NO_ACTION;

	/**
	 * The cached value of the '{@link #getOnUpdateRule() <em>On Update Rule</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOnUpdateRule()
	 * @generated
	 * @ordered
	 */
	protected UpdateRule onUpdateRule = ON_UPDATE_RULE_EDEFAULT;

	/**
	 * The default value of the '{@link #isDeferrable() <em>Deferrable</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDeferrable()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DEFERRABLE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDeferrable() <em>Deferrable</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDeferrable()
	 * @generated
	 * @ordered
	 */
	protected boolean deferrable = DEFERRABLE_EDEFAULT;

	/**
	 * The default value of the '{@link #isDeferred() <em>Deferred</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDeferred()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DEFERRED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDeferred() <em>Deferred</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDeferred()
	 * @generated
	 * @ordered
	 */
	protected boolean deferred = DEFERRED_EDEFAULT;

	/**
	 * The default value of the '{@link #isValidated() <em>Validated</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isValidated()
	 * @generated
	 * @ordered
	 */
	protected static final boolean VALIDATED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isValidated() <em>Validated</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isValidated()
	 * @generated
	 * @ordered
	 */
	protected boolean validated = VALIDATED_EDEFAULT;

	/**
	 * The default value of the '{@link #getMatch() <em>Match</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMatch()
	 * @generated
	 * @ordered
	 */
	protected static final String MATCH_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getMatch() <em>Match</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMatch()
	 * @generated
	 * @ordered
	 */
	protected String match = MATCH_EDEFAULT;

	protected ForeignKeyConstraintPropertiesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return PostgreSQLPackage.Literals.FOREIGN_KEY_CONSTRAINT_PROPERTIES;
	}

	@Override
	public DeleteRule getOnDeleteRule() {
		return onDeleteRule;
	}

	@Override
	public void setOnDeleteRule(DeleteRule newOnDeleteRule) {
		DeleteRule oldOnDeleteRule = onDeleteRule;
		onDeleteRule = newOnDeleteRule == null ? ON_DELETE_RULE_EDEFAULT : newOnDeleteRule;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PostgreSQLPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_DELETE_RULE, oldOnDeleteRule, onDeleteRule));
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
			eNotify(new ENotificationImpl(this, Notification.SET, PostgreSQLPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_UPDATE_RULE, oldOnUpdateRule, onUpdateRule));
	}

	@Override
	public boolean isDeferrable() {
		return deferrable;
	}

	@Override
	public void setDeferrable(boolean newDeferrable) {
		boolean oldDeferrable = deferrable;
		deferrable = newDeferrable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PostgreSQLPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__DEFERRABLE, oldDeferrable, deferrable));
	}

	@Override
	public boolean isDeferred() {
		return deferred;
	}

	@Override
	public void setDeferred(boolean newDeferred) {
		boolean oldDeferred = deferred;
		deferred = newDeferred;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PostgreSQLPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__DEFERRED, oldDeferred, deferred));
	}

	@Override
	public boolean isValidated() {
		return validated;
	}

	@Override
	public void setValidated(boolean newValidated) {
		boolean oldValidated = validated;
		validated = newValidated;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PostgreSQLPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__VALIDATED, oldValidated, validated));
	}

	@Override
	public String getMatch() {
		return match;
	}

	@Override
	public void setMatch(String newMatch) {
		String oldMatch = match;
		match = newMatch;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PostgreSQLPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__MATCH, oldMatch, match));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case PostgreSQLPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_DELETE_RULE:
				return getOnDeleteRule();
			case PostgreSQLPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_UPDATE_RULE:
				return getOnUpdateRule();
			case PostgreSQLPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__DEFERRABLE:
				return isDeferrable();
			case PostgreSQLPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__DEFERRED:
				return isDeferred();
			case PostgreSQLPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__VALIDATED:
				return isValidated();
			case PostgreSQLPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__MATCH:
				return getMatch();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case PostgreSQLPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_DELETE_RULE:
				setOnDeleteRule((DeleteRule)newValue);
				return;
			case PostgreSQLPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_UPDATE_RULE:
				setOnUpdateRule((UpdateRule)newValue);
				return;
			case PostgreSQLPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__DEFERRABLE:
				setDeferrable((Boolean)newValue);
				return;
			case PostgreSQLPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__DEFERRED:
				setDeferred((Boolean)newValue);
				return;
			case PostgreSQLPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__VALIDATED:
				setValidated((Boolean)newValue);
				return;
			case PostgreSQLPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__MATCH:
				setMatch((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case PostgreSQLPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_DELETE_RULE:
				setOnDeleteRule(ON_DELETE_RULE_EDEFAULT);
				return;
			case PostgreSQLPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_UPDATE_RULE:
				setOnUpdateRule(ON_UPDATE_RULE_EDEFAULT);
				return;
			case PostgreSQLPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__DEFERRABLE:
				setDeferrable(DEFERRABLE_EDEFAULT);
				return;
			case PostgreSQLPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__DEFERRED:
				setDeferred(DEFERRED_EDEFAULT);
				return;
			case PostgreSQLPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__VALIDATED:
				setValidated(VALIDATED_EDEFAULT);
				return;
			case PostgreSQLPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__MATCH:
				setMatch(MATCH_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case PostgreSQLPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_DELETE_RULE:
				return onDeleteRule != ON_DELETE_RULE_EDEFAULT;
			case PostgreSQLPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_UPDATE_RULE:
				return onUpdateRule != ON_UPDATE_RULE_EDEFAULT;
			case PostgreSQLPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__DEFERRABLE:
				return deferrable != DEFERRABLE_EDEFAULT;
			case PostgreSQLPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__DEFERRED:
				return deferred != DEFERRED_EDEFAULT;
			case PostgreSQLPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__VALIDATED:
				return validated != VALIDATED_EDEFAULT;
			case PostgreSQLPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__MATCH:
				return MATCH_EDEFAULT == null ? match != null : !MATCH_EDEFAULT.equals(match);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (onDeleteRule: ");
		result.append(onDeleteRule);
		result.append(", onUpdateRule: ");
		result.append(onUpdateRule);
		result.append(", deferrable: ");
		result.append(deferrable);
		result.append(", deferred: ");
		result.append(deferred);
		result.append(", validated: ");
		result.append(validated);
		result.append(", match: ");
		result.append(match);
		result.append(')');
		return result.toString();
	}

} //ForeignKeyConstraintPropertiesImpl
