/*
 * Holds a syntax as two string attributes, expression and label, each with a setter that notifies
 * attached adapters of the old and new value. The reflective eGet, eSet, eUnset and eIsSet methods
 * map the two ProductPackage feature IDs onto these accessors and hand any other ID to the
 * superclass. toString appends both values after the superclass text.
 */
package com.quavoto.exerd.model.product.impl;

import com.quavoto.exerd.model.product.ProductPackage;
import com.quavoto.exerd.model.product.Syntax;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Syntax</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.model.product.impl.SyntaxImpl#getExpression <em>Expression</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.product.impl.SyntaxImpl#getLabel <em>Label</em>}</li>
 * </ul>
 */
public class SyntaxImpl extends EObjectImpl implements Syntax {
	/**
	 * Null default: eUnset sets expression to null, and eIsSet is true for any non-null
	 * expression, including an empty one.
	 */
	protected static final String EXPRESSION_EDEFAULT = null;

	protected String expression = EXPRESSION_EDEFAULT;

	protected static final String LABEL_EDEFAULT = null;

	protected String label = LABEL_EDEFAULT;

	protected SyntaxImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ProductPackage.Literals.SYNTAX;
	}

	public String getExpression() {
		return expression;
	}

	/**
	 * The old value is captured before the write so the notification can carry both values;
	 * without adapters, only the field changes.
	 */
	public void setExpression(String newExpression) {
		String oldExpression = expression;
		expression = newExpression;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProductPackage.SYNTAX__EXPRESSION, oldExpression, expression));
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String newLabel) {
		String oldLabel = label;
		label = newLabel;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProductPackage.SYNTAX__LABEL, oldLabel, label));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ProductPackage.SYNTAX__EXPRESSION:
				return getExpression();
			case ProductPackage.SYNTAX__LABEL:
				return getLabel();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ProductPackage.SYNTAX__EXPRESSION:
				setExpression((String)newValue);
				return;
			case ProductPackage.SYNTAX__LABEL:
				setLabel((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ProductPackage.SYNTAX__EXPRESSION:
				// Unsetting is the same as setting the null default, so adapters receive an
				// ordinary SET notification.
				setExpression(EXPRESSION_EDEFAULT);
				return;
			case ProductPackage.SYNTAX__LABEL:
				setLabel(LABEL_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ProductPackage.SYNTAX__EXPRESSION:
				// Reduces to expression != null, since the default is null.
				return EXPRESSION_EDEFAULT == null ? expression != null : !EXPRESSION_EDEFAULT.equals(expression);
			case ProductPackage.SYNTAX__LABEL:
				return LABEL_EDEFAULT == null ? label != null : !LABEL_EDEFAULT.equals(label);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass text, without the two values.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (expression: ");
		result.append(expression);
		result.append(", label: ");
		result.append(label);
		result.append(')');
		return result.toString();
	}

} //SyntaxImpl
