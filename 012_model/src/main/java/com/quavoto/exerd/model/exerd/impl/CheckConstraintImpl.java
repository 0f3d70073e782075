/*
 * Adds a string expression feature to the features inherited from ConstraintImpl. setExpression
 * stores the value and fires an EMF SET notification when listeners need one. The reflective eGet,
 * eSet, eUnset and eIsSet route the expression's feature ID to these accessors and pass every
 * other ID to the superclass.
 */
package com.quavoto.exerd.model.exerd.impl;

import com.quavoto.exerd.model.exerd.CheckConstraint;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Check Constraint</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.CheckConstraintImpl#getExpression <em>Expression</em>}</li>
 * </ul>
 */
public class CheckConstraintImpl extends ConstraintImpl implements CheckConstraint {
	/**
	 * The default is null, so eIsSet reports the expression as set whenever it is non-null.
	 */
	protected static final String EXPRESSION_EDEFAULT = null;

	protected String expression = EXPRESSION_EDEFAULT;

	protected CheckConstraintImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExerdPackage.Literals.CHECK_CONSTRAINT;
	}

	public String getExpression() {
		return expression;
	}

	/**
	 * No old and new values are compared, so setting the same text still sends a SET notification
	 * that carries both values.
	 */
	public void setExpression(String newExpression) {
		String oldExpression = expression;
		expression = newExpression;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.CHECK_CONSTRAINT__EXPRESSION, oldExpression, expression));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ExerdPackage.CHECK_CONSTRAINT__EXPRESSION:
				return getExpression();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ExerdPackage.CHECK_CONSTRAINT__EXPRESSION:
				// The cast means a non-String value throws ClassCastException.
				setExpression((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ExerdPackage.CHECK_CONSTRAINT__EXPRESSION:
				// Unsetting stores the null default through the setter, so listeners still receive
				// a notification.
				setExpression(EXPRESSION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ExerdPackage.CHECK_CONSTRAINT__EXPRESSION:
				// With a null default, this reduces to expression != null.
				return EXPRESSION_EDEFAULT == null ? expression != null : !EXPRESSION_EDEFAULT.equals(expression);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy returns only the superclass text. Otherwise the expression is appended, giving
		// for example "... (expression: price > 0)".
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (expression: ");
		result.append(expression);
		result.append(')');
		return result.toString();
	}

} //CheckConstraintImpl
