package com.quavoto.exerd.product.cubrid.model.impl;

import com.quavoto.exerd.product.cubrid.model.CubridPackage;
import com.quavoto.exerd.product.cubrid.model.DeleteRule;
import com.quavoto.exerd.product.cubrid.model.ForeignKeyConstraintProperties;
import com.quavoto.exerd.product.cubrid.model.UpdateRule;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Foreign Key Constraint Properties</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.product.cubrid.model.impl.ForeignKeyConstraintPropertiesImpl#getOnDeleteRule
 * <em>On Delete Rule</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.cubrid.model.impl.ForeignKeyConstraintPropertiesImpl#getOnUpdateRule
 * <em>On Update Rule</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ForeignKeyConstraintPropertiesImpl extends ConstraintPropertiesImpl implements ForeignKeyConstraintProperties {
    /**
     * The default value of the '{@link #getOnDeleteRule() <em>On Delete Rule</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #getOnDeleteRule()
     * @generated
     * @ordered
     */
    protected static final DeleteRule ON_DELETE_RULE_EDEFAULT = DeleteRule.NONE;

    /**
     * The cached value of the '{@link #getOnDeleteRule() <em>On Delete Rule</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #getOnDeleteRule()
     * @generated
     * @ordered
     */
    protected DeleteRule onDeleteRule = ON_DELETE_RULE_EDEFAULT;

    /**
     * The default value of the '{@link #getOnUpdateRule() <em>On Update Rule</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #getOnUpdateRule()
     * @generated
     * @ordered
     */
    protected static final UpdateRule ON_UPDATE_RULE_EDEFAULT = UpdateRule.NONE;

    /**
     * The cached value of the '{@link #getOnUpdateRule() <em>On Update Rule</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #getOnUpdateRule()
     * @generated
     * @ordered
     */
    protected UpdateRule onUpdateRule = ON_UPDATE_RULE_EDEFAULT;

    protected ForeignKeyConstraintPropertiesImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return CubridPackage.Literals.FOREIGN_KEY_CONSTRAINT_PROPERTIES;
    }

    public DeleteRule getOnDeleteRule() {
        return onDeleteRule;
    }

    public void setOnDeleteRule(DeleteRule newOnDeleteRule) {
        DeleteRule oldOnDeleteRule = onDeleteRule;
        onDeleteRule = newOnDeleteRule == null ? ON_DELETE_RULE_EDEFAULT : newOnDeleteRule;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, CubridPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_DELETE_RULE, oldOnDeleteRule, onDeleteRule));
        }
    }

    public UpdateRule getOnUpdateRule() {
        return onUpdateRule;
    }

    public void setOnUpdateRule(UpdateRule newOnUpdateRule) {
        UpdateRule oldOnUpdateRule = onUpdateRule;
        onUpdateRule = newOnUpdateRule == null ? ON_UPDATE_RULE_EDEFAULT : newOnUpdateRule;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, CubridPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_UPDATE_RULE, oldOnUpdateRule, onUpdateRule));
        }
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case CubridPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_DELETE_RULE:
                return getOnDeleteRule();
            case CubridPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_UPDATE_RULE:
                return getOnUpdateRule();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case CubridPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_DELETE_RULE:
                setOnDeleteRule((DeleteRule)newValue);
                return;
            case CubridPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_UPDATE_RULE:
                setOnUpdateRule((UpdateRule)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case CubridPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_DELETE_RULE:
                setOnDeleteRule(ON_DELETE_RULE_EDEFAULT);
                return;
            case CubridPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_UPDATE_RULE:
                setOnUpdateRule(ON_UPDATE_RULE_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case CubridPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_DELETE_RULE:
                return onDeleteRule != ON_DELETE_RULE_EDEFAULT;
            case CubridPackage.FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_UPDATE_RULE:
                return onUpdateRule != ON_UPDATE_RULE_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy())
            return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (onDeleteRule: ");
        result.append(onDeleteRule);
        result.append(", onUpdateRule: ");
        result.append(onUpdateRule);
        result.append(')');
        return result.toString();
    }

} //ForeignKeyConstraintPropertiesImpl
