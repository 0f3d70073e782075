/*
 * Holds the two attributes of a default-value constraint: a flag saying whether its name is system
 * generated, and the text of its default expression. These sit alongside what
 * EditableNameOwnerImpl provides. Each typed setter stores the value and, when listeners are
 * attached, sends a SET notification carrying the old and new values. The reflective eGet, eSet,
 * eUnset and eIsSet methods route feature IDs to those accessors and pass any other ID to the
 * superclass. The two feature-ID mapping methods let the flag also be addressed as the
 * system-generated-name feature of ConstraintProperties.
 */
package com.quavoto.exerd.product.sqlserver.model.core.impl;

import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.impl.EditableNameOwnerImpl;
import com.quavoto.exerd.product.sqlserver.model.core.ConstraintProperties;
import com.quavoto.exerd.product.sqlserver.model.core.DefaultValueConstraint;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Default Value Constraint</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.impl.DefaultValueConstraintImpl#isSystemGeneratedName <em>System Generated Name</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.impl.DefaultValueConstraintImpl#getExpression <em>Expression</em>}</li>
 * </ul>
 * Feature IDs: 12 = systemGeneratedName, 13 = expression
 * (systemGeneratedName maps to feature 4 of ConstraintProperties).
 */
public class DefaultValueConstraintImpl extends EditableNameOwnerImpl implements DefaultValueConstraint {
    /**
	 * The default value of the '{@link #isSystemGeneratedName() <em>System Generated Name</em>}' attribute.
	 * @see #isSystemGeneratedName()
	 */
    protected static final boolean SYSTEM_GENERATED_NAME_EDEFAULT = false;

    /**
	 * The cached value of the '{@link #isSystemGeneratedName() <em>System Generated Name</em>}' attribute.
	 * @see #isSystemGeneratedName()
	 */
    protected boolean systemGeneratedName = SYSTEM_GENERATED_NAME_EDEFAULT;

    /**
	 * The default value of the '{@link #getExpression() <em>Expression</em>}' attribute.
	 * @see #getExpression()
	 */
    protected static final String EXPRESSION_EDEFAULT = null;

    /**
	 * The cached value of the '{@link #getExpression() <em>Expression</em>}' attribute.
	 * @see #getExpression()
	 */
    protected String expression = EXPRESSION_EDEFAULT;

    /**
     * Fields start at their defaults, false and null, so eIsSet reports both features as not set
     * on a new instance.
     */
    protected DefaultValueConstraintImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // Reflective EMF code uses the metaclass returned here to look up this object's features,
        // so it must agree with the feature IDs used in the switches below.
        return SqlServerPackage.Literals.DEFAULT_VALUE_CONSTRAINT;
    }

    @Override
    public boolean isSystemGeneratedName() {
        return systemGeneratedName;
    }

    @Override
    public void setSystemGeneratedName(boolean newSystemGeneratedName) {
        // The old value is captured before assignment so the notification can carry both. The
        // notification is sent even when the new value equals the old one, and it is built only
        // when eNotificationRequired reports listeners with delivery enabled.
        boolean oldSystemGeneratedName = systemGeneratedName;
        systemGeneratedName = newSystemGeneratedName;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.DEFAULT_VALUE_CONSTRAINT__SYSTEM_GENERATED_NAME, oldSystemGeneratedName, systemGeneratedName));
    }

    @Override
    public String getExpression() {
        return expression;
    }

    @Override
    public void setExpression(String newExpression) {
        // No check or trimming is applied, so null, an empty string or any other text is stored as
        // given.
        String oldExpression = expression;
        expression = newExpression;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.DEFAULT_VALUE_CONSTRAINT__EXPRESSION, oldExpression, expression));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch(featureID) {
            case SqlServerPackage.DEFAULT_VALUE_CONSTRAINT__SYSTEM_GENERATED_NAME:
                return isSystemGeneratedName();
            case SqlServerPackage.DEFAULT_VALUE_CONSTRAINT__EXPRESSION:
                return getExpression();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch(featureID) {
            case SqlServerPackage.DEFAULT_VALUE_CONSTRAINT__SYSTEM_GENERATED_NAME:
                // The value must be a Boolean. A null value fails with a NullPointerException on
                // unboxing, and any other type fails with a ClassCastException.
                setSystemGeneratedName(((Boolean) newValue).booleanValue());
                return;
            case SqlServerPackage.DEFAULT_VALUE_CONSTRAINT__EXPRESSION:
                setExpression((String) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch(featureID) {
            case SqlServerPackage.DEFAULT_VALUE_CONSTRAINT__SYSTEM_GENERATED_NAME:
                // Unsetting goes through the typed setters, so listeners receive an ordinary SET
                // notification back to false or null.
                setSystemGeneratedName(SYSTEM_GENERATED_NAME_EDEFAULT);
                return;
            case SqlServerPackage.DEFAULT_VALUE_CONSTRAINT__EXPRESSION:
                setExpression(EXPRESSION_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch(featureID) {
            case SqlServerPackage.DEFAULT_VALUE_CONSTRAINT__SYSTEM_GENERATED_NAME:
                return systemGeneratedName != SYSTEM_GENERATED_NAME_EDEFAULT;
            case SqlServerPackage.DEFAULT_VALUE_CONSTRAINT__EXPRESSION:
                // Because the default is null, this is true exactly when expression is non-null;
                // an empty string counts as set.
                return expression == null ? EXPRESSION_EDEFAULT != null : !expression.equals(EXPRESSION_EDEFAULT);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
        // Translates this class's feature ID into the ID used by a mixed-in interface.
        // PhysicalProperties gets -1 for every ID, and in ConstraintProperties only the
        // system-generated-name flag has a match.
        if (baseClass == PhysicalProperties.class) {
            switch(derivedFeatureID) {
                default:
                    return -1;
            }
        }
        if (baseClass == ConstraintProperties.class) {
            switch(derivedFeatureID) {
                case SqlServerPackage.DEFAULT_VALUE_CONSTRAINT__SYSTEM_GENERATED_NAME:
                    return SqlServerPackage.CONSTRAINT_PROPERTIES__SYSTEM_GENERATED_NAME;
                default:
                    return -1;
            }
        }
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
        // Reverse of the mapping above: the ConstraintProperties system-generated-name ID comes
        // back as this class's ID, and other IDs of either interface give -1.
        if (baseClass == PhysicalProperties.class) {
            switch(baseFeatureID) {
                default:
                    return -1;
            }
        }
        if (baseClass == ConstraintProperties.class) {
            switch(baseFeatureID) {
                case SqlServerPackage.CONSTRAINT_PROPERTIES__SYSTEM_GENERATED_NAME:
                    return SqlServerPackage.DEFAULT_VALUE_CONSTRAINT__SYSTEM_GENERATED_NAME;
                default:
                    return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    @Override
    public String toString() {
        // For a proxy, only the inherited text is returned. Otherwise both fields are appended,
        // for example " (systemGeneratedName: true, expression: null)".
        if (eIsProxy()) return super.toString();
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (systemGeneratedName: ");
        result.append(systemGeneratedName);
        result.append(", expression: ");
        result.append(expression);
        result.append(')');
        return result.toString();
    }
}
