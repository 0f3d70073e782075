package com.quavoto.exerd.model.exerd.impl;

import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.PhysicalPropertyOwner;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * 위에 작성하지 마시오.
 * An implementation of the model object '<em><b>Physical Property Owner</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.PhysicalPropertyOwnerImpl#getPhysicalProperties <em>Physical Properties</em>}</li>
 * </ul>
 *
 * @generated
 */
public class PhysicalPropertyOwnerImpl extends UUIDOwnerImpl implements PhysicalPropertyOwner {
	/**
	 * The cached value of the '{@link #getPhysicalProperties() <em>Physical Properties</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPhysicalProperties()
	 * @generated
	 * @ordered
	 */
	protected PhysicalProperties physicalProperties;

	/**
	 * <!-- begin-user-doc -->
	 * 위에 작성하지 마시오.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected PhysicalPropertyOwnerImpl() {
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
		return ExerdPackage.Literals.PHYSICAL_PROPERTY_OWNER;
	}

	/**
	 * <!-- begin-user-doc -->
	 * 위에 작성하지 마시오.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public PhysicalProperties getPhysicalProperties() {
		if(physicalProperties == null){
			if ((getDocument() == null)){
				return null;
			}
			setPhysicalProperties(getDocument().getPhysicalPropertyProvider().getPhysicalPropertiesFor(this));
		}		
		return physicalProperties;
	}

	/**
	 * <!-- begin-user-doc -->
	 * 위에 작성하지 마시오.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void onAdapt(Document document) {		
		if(physicalProperties == null){
			if ((getDocument() != null) && (getDocument().getPhysicalPropertyProvider() != null)){
				setPhysicalProperties(getDocument().getPhysicalPropertyProvider().getPhysicalPropertiesFor(this));
			}
		}	
		super.onAdapt(document);
	}

	/**
	 * <!-- begin-user-doc -->
	 * 위에 작성하지 마시오.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetPhysicalProperties(PhysicalProperties newPhysicalProperties, NotificationChain msgs) {
		PhysicalProperties oldPhysicalProperties = physicalProperties;
		physicalProperties = newPhysicalProperties;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ExerdPackage.PHYSICAL_PROPERTY_OWNER__PHYSICAL_PROPERTIES, oldPhysicalProperties, newPhysicalProperties);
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
	public void setPhysicalProperties(PhysicalProperties newPhysicalProperties) {
		if (newPhysicalProperties != physicalProperties) {
			NotificationChain msgs = null;
			if (physicalProperties != null)
				msgs = ((InternalEObject)physicalProperties).eInverseRemove(this, -5, null, msgs);
			if (newPhysicalProperties != null)
				msgs = ((InternalEObject)newPhysicalProperties).eInverseAdd(this, -5, null, msgs);
			msgs = basicSetPhysicalProperties(newPhysicalProperties, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.PHYSICAL_PROPERTY_OWNER__PHYSICAL_PROPERTIES, newPhysicalProperties, newPhysicalProperties));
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
			case ExerdPackage.PHYSICAL_PROPERTY_OWNER__PHYSICAL_PROPERTIES:
				return basicSetPhysicalProperties(null, msgs);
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
			case ExerdPackage.PHYSICAL_PROPERTY_OWNER__PHYSICAL_PROPERTIES:
				return getPhysicalProperties();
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
			case ExerdPackage.PHYSICAL_PROPERTY_OWNER__PHYSICAL_PROPERTIES:
				setPhysicalProperties((PhysicalProperties)newValue);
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
			case ExerdPackage.PHYSICAL_PROPERTY_OWNER__PHYSICAL_PROPERTIES:
				setPhysicalProperties((PhysicalProperties)null);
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
			case ExerdPackage.PHYSICAL_PROPERTY_OWNER__PHYSICAL_PROPERTIES:
				return physicalProperties != null;
		}
		return super.eIsSet(featureID);
	}

} //PhysicalPropertyOwnerImpl
