package com.quavoto.exerd.model.exerd.impl;

import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.PrimaryKeyConstraint;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * 위에 작성하지 마시오.
 * An implementation of the model object '<em><b>Primary Key Column Group</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.PrimaryKeyColumnGroupImpl#getPrimaryKeyConstraint <em>Primary Key Constraint</em>}</li>
 * </ul>
 *
 * @generated
 */
public class PrimaryKeyColumnGroupImpl extends IdentifiableKeyColumnGroupImpl implements PrimaryKeyColumnGroup {
	/**
	 * The cached value of the '{@link #getPrimaryKeyConstraint() <em>Primary Key Constraint</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPrimaryKeyConstraint()
	 * @generated
	 * @ordered
	 */
	protected PrimaryKeyConstraint primaryKeyConstraint;

	/**
	 * <!-- begin-user-doc -->
	 * 위에 작성하지 마시오.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected PrimaryKeyColumnGroupImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * 위에 작성하지 마시오.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ExerdPackage.Literals.PRIMARY_KEY_COLUMN_GROUP;
	}

	/**
	 * <!-- begin-user-doc -->
	 * 위에 작성하지 마시오.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public PrimaryKeyConstraint getPrimaryKeyConstraint() {
		if (primaryKeyConstraint == null)
			setPrimaryKeyConstraint(new PrimaryKeyConstraintImpl());
		return primaryKeyConstraint;
	}

	/**
	 * <!-- begin-user-doc -->
	 * 위에 작성하지 마시오.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetPrimaryKeyConstraint(PrimaryKeyConstraint newPrimaryKeyConstraint, NotificationChain msgs) {
		PrimaryKeyConstraint oldPrimaryKeyConstraint = primaryKeyConstraint;
		primaryKeyConstraint = newPrimaryKeyConstraint;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ExerdPackage.PRIMARY_KEY_COLUMN_GROUP__PRIMARY_KEY_CONSTRAINT, oldPrimaryKeyConstraint, newPrimaryKeyConstraint);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * 위에 작성하지 마시오.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setPrimaryKeyConstraint(PrimaryKeyConstraint newPrimaryKeyConstraint) {
		if (newPrimaryKeyConstraint != primaryKeyConstraint) {
			NotificationChain msgs = null;
			if (primaryKeyConstraint != null)
				msgs = ((InternalEObject)primaryKeyConstraint).eInverseRemove(this, -17, null, msgs);
			if (newPrimaryKeyConstraint != null)
				msgs = ((InternalEObject)newPrimaryKeyConstraint).eInverseAdd(this, -17, null, msgs);
			msgs = basicSetPrimaryKeyConstraint(newPrimaryKeyConstraint, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.PRIMARY_KEY_COLUMN_GROUP__PRIMARY_KEY_CONSTRAINT, newPrimaryKeyConstraint, newPrimaryKeyConstraint));
	}

	/**
	 * <!-- begin-user-doc -->
	 * 위에 작성하지 마시오.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ExerdPackage.PRIMARY_KEY_COLUMN_GROUP__PRIMARY_KEY_CONSTRAINT:
				return basicSetPrimaryKeyConstraint(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * 위에 작성하지 마시오.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ExerdPackage.PRIMARY_KEY_COLUMN_GROUP__PRIMARY_KEY_CONSTRAINT:
				return getPrimaryKeyConstraint();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * 위에 작성하지 마시오.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ExerdPackage.PRIMARY_KEY_COLUMN_GROUP__PRIMARY_KEY_CONSTRAINT:
				setPrimaryKeyConstraint((PrimaryKeyConstraint)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * 위에 작성하지 마시오.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ExerdPackage.PRIMARY_KEY_COLUMN_GROUP__PRIMARY_KEY_CONSTRAINT:
				setPrimaryKeyConstraint((PrimaryKeyConstraint)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * 위에 작성하지 마시오.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ExerdPackage.PRIMARY_KEY_COLUMN_GROUP__PRIMARY_KEY_CONSTRAINT:
				return primaryKeyConstraint != null;
		}
		return super.eIsSet(featureID);
	}

} //PrimaryKeyColumnGroupImpl
