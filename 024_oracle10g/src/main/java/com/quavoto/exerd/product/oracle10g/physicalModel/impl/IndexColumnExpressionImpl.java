package com.quavoto.exerd.product.oracle10g.physicalModel.impl;

import com.quavoto.exerd.model.exerd.SortType;
import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.oracle10g.physicalModel.IndexColumnExpression;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Index Column Expression</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.product.oracle10g.physicalModel.impl.IndexColumnExpressionImpl#getExpression <em>Expression</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.oracle10g.physicalModel.impl.IndexColumnExpressionImpl#getSortType <em>Sort Type</em>}</li>
 * </ul>
 *
 * @generated
 */
public class IndexColumnExpressionImpl extends UUIDOwnerImpl implements IndexColumnExpression {
	/**
	 * The default value of the '{@link #getExpression() <em>Expression</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getExpression()
	 * @generated
	 * @ordered
	 */
	protected static final String EXPRESSION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getExpression() <em>Expression</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getExpression()
	 * @generated
	 * @ordered
	 */
	protected String expression = EXPRESSION_EDEFAULT;

	/**
	 * The default value of the '{@link #getSortType() <em>Sort Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSortType()
	 * @generated
	 * @ordered
	 */
	protected static final SortType SORT_TYPE_EDEFAULT = SortType.ASC;

	/**
	 * The cached value of the '{@link #getSortType() <em>Sort Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSortType()
	 * @generated
	 * @ordered
	 */
	protected SortType sortType = SORT_TYPE_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected IndexColumnExpressionImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return Oracle10gPackage.Literals.INDEX_COLUMN_EXPRESSION;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getExpression() {
		return expression;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setExpression(String newExpression) {
		String oldExpression = expression;
		expression = newExpression;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.INDEX_COLUMN_EXPRESSION__EXPRESSION, oldExpression, expression));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SortType getSortType() {
		return sortType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setSortType(SortType newSortType) {
		SortType oldSortType = sortType;
		sortType = newSortType == null ? SORT_TYPE_EDEFAULT : newSortType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.INDEX_COLUMN_EXPRESSION__SORT_TYPE, oldSortType, sortType));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case Oracle10gPackage.INDEX_COLUMN_EXPRESSION__EXPRESSION:
				return getExpression();
			case Oracle10gPackage.INDEX_COLUMN_EXPRESSION__SORT_TYPE:
				return getSortType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case Oracle10gPackage.INDEX_COLUMN_EXPRESSION__EXPRESSION:
				setExpression((String)newValue);
				return;
			case Oracle10gPackage.INDEX_COLUMN_EXPRESSION__SORT_TYPE:
				setSortType((SortType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case Oracle10gPackage.INDEX_COLUMN_EXPRESSION__EXPRESSION:
				setExpression(EXPRESSION_EDEFAULT);
				return;
			case Oracle10gPackage.INDEX_COLUMN_EXPRESSION__SORT_TYPE:
				setSortType(SORT_TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case Oracle10gPackage.INDEX_COLUMN_EXPRESSION__EXPRESSION:
				return EXPRESSION_EDEFAULT == null ? expression != null : !EXPRESSION_EDEFAULT.equals(expression);
			case Oracle10gPackage.INDEX_COLUMN_EXPRESSION__SORT_TYPE:
				return sortType != SORT_TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (expression: ");
		result.append(expression);
		result.append(", sortType: ");
		result.append(sortType);
		result.append(')');
		return result.toString();
	}

} //IndexColumnExpressionImpl
