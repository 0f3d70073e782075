package com.quavoto.exerd.model.exerd.impl;

import com.quavoto.exerd.model.exerd.DynamicGroup;
import com.quavoto.exerd.model.exerd.ExerdPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Dynamic Group</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.DynamicGroupImpl#getContentType <em>Content Type</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.DynamicGroupImpl#getEntries <em>Entries</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.DynamicGroupImpl#getAdaptive <em>Adaptive</em>}</li>
 * </ul>
 *
 * @generated
 */
public class DynamicGroupImpl<T> extends StaticNameOwnerImpl implements DynamicGroup<T> {
	/**
	 * The cached value of the '{@link #getContentType() <em>Content Type</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getContentType()
	 * @generated
	 * @ordered
	 */
	protected EClass contentType;

	/**
	 * The cached value of the '{@link #getEntries() <em>Entries</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEntries()
	 * @generated
	 * @ordered
	 */
	protected EList<T> entries;

	/**
	 * The cached value of the '{@link #getAdaptive() <em>Adaptive</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAdaptive()
	 * @generated
	 * @ordered
	 */
	protected EObject adaptive;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected DynamicGroupImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ExerdPackage.Literals.DYNAMIC_GROUP;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<T> getEntries() {
		if (entries == null) {
			entries = new EObjectResolvingEList<T>(EObject.class, this, ExerdPackage.DYNAMIC_GROUP__ENTRIES);
		}
		return entries;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EObject getAdaptive() {
		if (adaptive != null && adaptive.eIsProxy()) {
			InternalEObject oldAdaptive = (InternalEObject)adaptive;
			adaptive = eResolveProxy(oldAdaptive);
			if (adaptive != oldAdaptive) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExerdPackage.DYNAMIC_GROUP__ADAPTIVE, oldAdaptive, adaptive));
			}
		}
		return adaptive;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EObject basicGetAdaptive() {
		return adaptive;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setAdaptive(EObject newAdaptive) {
		EObject oldAdaptive = adaptive;
		adaptive = newAdaptive;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.DYNAMIC_GROUP__ADAPTIVE, oldAdaptive, adaptive));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EClass getContentType() {
		if (contentType != null && contentType.eIsProxy()) {
			InternalEObject oldContentType = (InternalEObject)contentType;
			contentType = (EClass)eResolveProxy(oldContentType);
			if (contentType != oldContentType) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExerdPackage.DYNAMIC_GROUP__CONTENT_TYPE, oldContentType, contentType));
			}
		}
		return contentType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EClass basicGetContentType() {
		return contentType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setContentType(EClass newContentType) {
		EClass oldContentType = contentType;
		contentType = newContentType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.DYNAMIC_GROUP__CONTENT_TYPE, oldContentType, contentType));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ExerdPackage.DYNAMIC_GROUP__CONTENT_TYPE:
				if (resolve) return getContentType();
				return basicGetContentType();
			case ExerdPackage.DYNAMIC_GROUP__ENTRIES:
				return getEntries();
			case ExerdPackage.DYNAMIC_GROUP__ADAPTIVE:
				if (resolve) return getAdaptive();
				return basicGetAdaptive();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ExerdPackage.DYNAMIC_GROUP__CONTENT_TYPE:
				setContentType((EClass)newValue);
				return;
			case ExerdPackage.DYNAMIC_GROUP__ENTRIES:
				getEntries().clear();
				getEntries().addAll((Collection<? extends T>)newValue);
				return;
			case ExerdPackage.DYNAMIC_GROUP__ADAPTIVE:
				setAdaptive((EObject)newValue);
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
			case ExerdPackage.DYNAMIC_GROUP__CONTENT_TYPE:
				setContentType((EClass)null);
				return;
			case ExerdPackage.DYNAMIC_GROUP__ENTRIES:
				getEntries().clear();
				return;
			case ExerdPackage.DYNAMIC_GROUP__ADAPTIVE:
				setAdaptive((EObject)null);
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
			case ExerdPackage.DYNAMIC_GROUP__CONTENT_TYPE:
				return contentType != null;
			case ExerdPackage.DYNAMIC_GROUP__ENTRIES:
				return entries != null && !entries.isEmpty();
			case ExerdPackage.DYNAMIC_GROUP__ADAPTIVE:
				return adaptive != null;
		}
		return super.eIsSet(featureID);
	}

} //DynamicGroupImpl
