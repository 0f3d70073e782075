/*
 * Holds the text expression of a search rule as a String feature whose default is null.
 * getExpression and setExpression give typed access, and every setExpression call fires a SET
 * notification when one is required. The reflective eGet, eSet, eUnset and eIsSet route
 * TEXT_RULE__EXPRESSION to these methods and pass other IDs to SearchRuleImpl.
 */
package com.quavoto.exerd.search2.model.search.impl;

import com.quavoto.exerd.search2.model.search.SearchPackage;
import com.quavoto.exerd.search2.model.search.TextRule;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>TextRule</b></em>'.
 */
public class TextRuleImpl extends SearchRuleImpl implements TextRule {
	/**
	 * A null default means that an unset expression reads as null.
	 */
	protected static final String EXPRESSION_EDEFAULT = null;

	protected String expression = EXPRESSION_EDEFAULT;

	protected TextRuleImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SearchPackage.Literals.TEXT_RULE;
	}

	@Override
	public String getExpression() {
		return expression;
	}

	@Override
	public void setExpression(String newExpression) {
		String oldExpression = expression;
		// The value is stored as given, null included; no default is substituted.
		expression = newExpression;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SearchPackage.TEXT_RULE__EXPRESSION, oldExpression, expression));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case SearchPackage.TEXT_RULE__EXPRESSION:
			return getExpression();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case SearchPackage.TEXT_RULE__EXPRESSION:
			// A value that is not a String makes this cast throw ClassCastException.
			setExpression((String)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case SearchPackage.TEXT_RULE__EXPRESSION:
			// Unset goes through the setter, so listeners see the change back to null.
			setExpression(EXPRESSION_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case SearchPackage.TEXT_RULE__EXPRESSION:
			// With a null default the first branch applies: any non-null expression counts as set,
			// and the equals branch is never taken.
			return EXPRESSION_EDEFAULT == null ? expression != null : !EXPRESSION_EDEFAULT.equals(expression);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the inherited form.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (expression: "); //$NON-NLS-1$
		// StringBuffer.append writes a null expression as the text "null".
		result.append(expression);
		result.append(')');
		return result.toString();
	}

} // TextRuleImpl
