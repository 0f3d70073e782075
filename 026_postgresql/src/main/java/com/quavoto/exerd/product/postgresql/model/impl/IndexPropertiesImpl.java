package com.quavoto.exerd.product.postgresql.model.impl;

import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.postgresql.model.ExclusionConstraint;
import com.quavoto.exerd.product.postgresql.model.IndexMethodKind;
import com.quavoto.exerd.product.postgresql.model.IndexProperties;
import com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Index Properties</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.impl.IndexPropertiesImpl#getMethodKind <em>Method Kind</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.impl.IndexPropertiesImpl#getFillfactor <em>Fillfactor</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.impl.IndexPropertiesImpl#getTablespace <em>Tablespace</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.impl.IndexPropertiesImpl#getExclusionConstraint <em>Exclusion Constraint</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.impl.IndexPropertiesImpl#getCondition <em>Condition</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class IndexPropertiesImpl
		extends UUIDOwnerImpl
		implements IndexProperties {
	/**
	 * The default value of the '{@link #getMethodKind() <em>Method Kind</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMethodKind()
	 * @generated
	 * @ordered
	 */
	protected static final IndexMethodKind METHOD_KIND_EDEFAULT = IndexMethodKind.NONE;
	/**
	 * The cached value of the '{@link #getMethodKind() <em>Method Kind</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMethodKind()
	 * @generated
	 * @ordered
	 */
	protected IndexMethodKind methodKind = METHOD_KIND_EDEFAULT;
	/**
	 * The default value of the '{@link #getFillfactor() <em>Fillfactor</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFillfactor()
	 * @generated
	 * @ordered
	 */
	protected static final int FILLFACTOR_EDEFAULT = 0;
	/**
	 * The cached value of the '{@link #getFillfactor() <em>Fillfactor</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFillfactor()
	 * @generated
	 * @ordered
	 */
	protected int fillfactor = FILLFACTOR_EDEFAULT;
	/**
	 * The default value of the '{@link #getTablespace() <em>Tablespace</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTablespace()
	 * @generated
	 * @ordered
	 */
	protected static final String TABLESPACE_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getTablespace() <em>Tablespace</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTablespace()
	 * @generated
	 * @ordered
	 */
	protected String tablespace = TABLESPACE_EDEFAULT;
	/**
	 * The cached value of the '{@link #getExclusionConstraint() <em>Exclusion Constraint</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getExclusionConstraint()
	 * @generated
	 * @ordered
	 */
	protected ExclusionConstraint exclusionConstraint;
	/**
	 * The default value of the '{@link #getCondition() <em>Condition</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCondition()
	 * @generated
	 * @ordered
	 */
	protected static final String CONDITION_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getCondition() <em>Condition</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCondition()
	 * @generated
	 * @ordered
	 */
	protected String condition = CONDITION_EDEFAULT;
	protected IndexPropertiesImpl() {
		super();
	}
	@Override
	protected EClass eStaticClass() {
		return PostgreSQLPackage.Literals.INDEX_PROPERTIES;
	}
	@Override
	public IndexMethodKind getMethodKind() {
		return methodKind;
	}
	@Override
	public void setMethodKind(IndexMethodKind newMethodKind) {
		IndexMethodKind oldMethodKind = methodKind;
		methodKind = newMethodKind == null ? METHOD_KIND_EDEFAULT : newMethodKind;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PostgreSQLPackage.INDEX_PROPERTIES__METHOD_KIND, oldMethodKind, methodKind));
	}
	@Override
	public int getFillfactor() {
		return fillfactor;
	}
	@Override
	public void setFillfactor(int newFillfactor) {
		int oldFillfactor = fillfactor;
		fillfactor = newFillfactor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PostgreSQLPackage.INDEX_PROPERTIES__FILLFACTOR, oldFillfactor, fillfactor));
	}
	@Override
	public String getTablespace() {
		return tablespace;
	}
	@Override
	public void setTablespace(String newTablespace) {
		String oldTablespace = tablespace;
		tablespace = newTablespace;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PostgreSQLPackage.INDEX_PROPERTIES__TABLESPACE, oldTablespace, tablespace));
	}
	@Override
	public ExclusionConstraint getExclusionConstraint() {
		return exclusionConstraint;
	}
	public NotificationChain basicSetExclusionConstraint(ExclusionConstraint newExclusionConstraint, NotificationChain msgs) {
		ExclusionConstraint oldExclusionConstraint = exclusionConstraint;
		exclusionConstraint = newExclusionConstraint;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, PostgreSQLPackage.INDEX_PROPERTIES__EXCLUSION_CONSTRAINT, oldExclusionConstraint, newExclusionConstraint);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}
	@Override
	public void setExclusionConstraint(ExclusionConstraint newExclusionConstraint) {
		if (newExclusionConstraint != exclusionConstraint) {
			NotificationChain msgs = null;
			if (exclusionConstraint != null)
				msgs = ((InternalEObject)exclusionConstraint).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - PostgreSQLPackage.INDEX_PROPERTIES__EXCLUSION_CONSTRAINT, null, msgs);
			if (newExclusionConstraint != null)
				msgs = ((InternalEObject)newExclusionConstraint).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - PostgreSQLPackage.INDEX_PROPERTIES__EXCLUSION_CONSTRAINT, null, msgs);
			msgs = basicSetExclusionConstraint(newExclusionConstraint, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PostgreSQLPackage.INDEX_PROPERTIES__EXCLUSION_CONSTRAINT, newExclusionConstraint, newExclusionConstraint));
	}
	@Override
	public String getCondition() {
		return condition;
	}
	@Override
	public void setCondition(String newCondition) {
		String oldCondition = condition;
		condition = newCondition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PostgreSQLPackage.INDEX_PROPERTIES__CONDITION, oldCondition, condition));
	}
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case PostgreSQLPackage.INDEX_PROPERTIES__EXCLUSION_CONSTRAINT:
				return basicSetExclusionConstraint(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case PostgreSQLPackage.INDEX_PROPERTIES__METHOD_KIND:
				return getMethodKind();
			case PostgreSQLPackage.INDEX_PROPERTIES__FILLFACTOR:
				return new Integer(getFillfactor());
			case PostgreSQLPackage.INDEX_PROPERTIES__TABLESPACE:
				return getTablespace();
			case PostgreSQLPackage.INDEX_PROPERTIES__EXCLUSION_CONSTRAINT:
				return getExclusionConstraint();
			case PostgreSQLPackage.INDEX_PROPERTIES__CONDITION:
				return getCondition();
		}
		return super.eGet(featureID, resolve, coreType);
	}
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case PostgreSQLPackage.INDEX_PROPERTIES__METHOD_KIND:
				setMethodKind((IndexMethodKind)newValue);
				return;
			case PostgreSQLPackage.INDEX_PROPERTIES__FILLFACTOR:
				setFillfactor((Integer)newValue);
				return;
			case PostgreSQLPackage.INDEX_PROPERTIES__TABLESPACE:
				setTablespace((String)newValue);
				return;
			case PostgreSQLPackage.INDEX_PROPERTIES__EXCLUSION_CONSTRAINT:
				setExclusionConstraint((ExclusionConstraint)newValue);
				return;
			case PostgreSQLPackage.INDEX_PROPERTIES__CONDITION:
				setCondition((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case PostgreSQLPackage.INDEX_PROPERTIES__METHOD_KIND:
				setMethodKind(METHOD_KIND_EDEFAULT);
				return;
			case PostgreSQLPackage.INDEX_PROPERTIES__FILLFACTOR:
				setFillfactor(FILLFACTOR_EDEFAULT);
				return;
			case PostgreSQLPackage.INDEX_PROPERTIES__TABLESPACE:
				setTablespace(TABLESPACE_EDEFAULT);
				return;
			case PostgreSQLPackage.INDEX_PROPERTIES__EXCLUSION_CONSTRAINT:
				setExclusionConstraint((ExclusionConstraint)null);
				return;
			case PostgreSQLPackage.INDEX_PROPERTIES__CONDITION:
				setCondition(CONDITION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case PostgreSQLPackage.INDEX_PROPERTIES__METHOD_KIND:
				return methodKind != METHOD_KIND_EDEFAULT;
			case PostgreSQLPackage.INDEX_PROPERTIES__FILLFACTOR:
				return fillfactor != FILLFACTOR_EDEFAULT;
			case PostgreSQLPackage.INDEX_PROPERTIES__TABLESPACE:
				return TABLESPACE_EDEFAULT == null ? tablespace != null : !TABLESPACE_EDEFAULT.equals(tablespace);
			case PostgreSQLPackage.INDEX_PROPERTIES__EXCLUSION_CONSTRAINT:
				return exclusionConstraint != null;
			case PostgreSQLPackage.INDEX_PROPERTIES__CONDITION:
				return CONDITION_EDEFAULT == null ? condition != null : !CONDITION_EDEFAULT.equals(condition);
		}
		return super.eIsSet(featureID);
	}
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (methodKind: ");
		result.append(methodKind);
		result.append(", fillfactor: ");
		result.append(fillfactor);
		result.append(", tablespace: ");
		result.append(tablespace);
		result.append(", condition: ");
		result.append(condition);
		result.append(')');
		return result.toString();
	}
} //IndexPropertiesImpl
