/*
 * Holds the expression and persisted flag of a computed column as an EMF object implementing the
 * ComputedColumnDetail that ColumnPropertiesImpl contains. Both setters assign their field and,
 * when listeners are attached, send a SET notification with the old and new values. The reflective
 * eGet, eSet, eUnset and eIsSet map the two feature ids onto those accessors and pass every other
 * id to UUIDOwnerImpl.
 */
package com.quavoto.exerd.product.sqlserver.model.core.impl;

import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.sqlserver.model.core.ComputedColumnDetail;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ComputedColumnDetailImpl extends UUIDOwnerImpl implements ComputedColumnDetail {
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
	 * The default value of the '{@link #isPersisted() <em>Persisted</em>}' attribute.
	 * @see #isPersisted()
	 */
	protected static final boolean PERSISTED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isPersisted() <em>Persisted</em>}' attribute.
	 * @see #isPersisted()
	 */
	protected boolean persisted = PERSISTED_EDEFAULT;

	protected ComputedColumnDetailImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SqlServerPackage.Literals.COMPUTED_COLUMN_DETAIL;
	}

	@Override
	public String getExpression() {
		return expression;
	}

	/**
	 * The string is stored as given without validation; null matches the default, so eIsSet then
	 * reports the expression as unset.
	 */
	@Override
	public void setExpression(String newExpression) {
		String oldExpression = expression;
		expression = newExpression;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.COMPUTED_COLUMN_DETAIL__EXPRESSION, oldExpression, expression));
	}

	@Override
	public boolean isPersisted() {
		return persisted;
	}

	/**
	 * Fires even when the flag does not change, e.g. false to false.
	 */
	@Override
	public void setPersisted(boolean newPersisted) {
		boolean oldPersisted = persisted;
		persisted = newPersisted;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.COMPUTED_COLUMN_DETAIL__PERSISTED, oldPersisted, persisted));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case SqlServerPackage.COMPUTED_COLUMN_DETAIL__EXPRESSION:
			return getExpression();
		case SqlServerPackage.COMPUTED_COLUMN_DETAIL__PERSISTED:
			return isPersisted();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case SqlServerPackage.COMPUTED_COLUMN_DETAIL__EXPRESSION:
			setExpression((String) newValue);
			return;
		case SqlServerPackage.COMPUTED_COLUMN_DETAIL__PERSISTED:
			// newValue must be a non-null Boolean; null throws NullPointerException when unboxed.
			setPersisted((Boolean) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Resets through the setters, so listeners are notified; e.g. unsetting PERSISTED on a true
	 * flag sends true to false, and eIsSet then returns false.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case SqlServerPackage.COMPUTED_COLUMN_DETAIL__EXPRESSION:
			setExpression(EXPRESSION_EDEFAULT);
			return;
		case SqlServerPackage.COMPUTED_COLUMN_DETAIL__PERSISTED:
			setPersisted(PERSISTED_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A feature is set only when it differs from its default: the expression when non-null,
	 * persisted when true.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case SqlServerPackage.COMPUTED_COLUMN_DETAIL__EXPRESSION:
			return EXPRESSION_EDEFAULT == null ? expression != null : !EXPRESSION_EDEFAULT.equals(expression);
		case SqlServerPackage.COMPUTED_COLUMN_DETAIL__PERSISTED:
			return persisted != PERSISTED_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * With expression null and persisted false, " (expression: null, persisted: false)" is
	 * appended to the superclass text; a proxy gets the superclass text alone.
	 */
	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (expression: ");
		result.append(expression);
		result.append(", persisted: ");
		result.append(persisted);
		result.append(')');
		return result.toString();
	}

} //ComputedColumnDetailImpl
