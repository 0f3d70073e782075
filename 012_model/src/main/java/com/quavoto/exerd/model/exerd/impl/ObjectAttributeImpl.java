package com.quavoto.exerd.model.exerd.impl;

import com.quavoto.exerd.library.ecore.AdapterStub;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.ObjectAttribute;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * 위에 작성하지 마시오.
 * An implementation of the model object '<em><b>Object Attribute</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.ObjectAttributeImpl#getOwner <em>Owner</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.ObjectAttributeImpl#getFeature <em>Feature</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.ObjectAttributeImpl#getValue <em>Value</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ObjectAttributeImpl<T> extends ExerdModelImpl implements ObjectAttribute<T> {
	/**
	 * The cached value of the '{@link #getOwner() <em>Owner</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOwner()
	 * @generated
	 * @ordered
	 */
	protected EObject owner;

	/**
	 * The cached value of the '{@link #getFeature() <em>Feature</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFeature()
	 * @generated
	 * @ordered
	 */
	protected EStructuralFeature feature;

	/**
	 *소유자 내부에서 현재의 ObjectAttribute에 대한 행동을 감지하기 위한 어댑터.
	 */
	private OwnerWatcher ownerWatcher;

	/**
	 * <!-- begin-user-doc -->
	 * 위에 작성하지 마시오.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ObjectAttributeImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * 위에 작성하지 마시오.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EStructuralFeature basicGetFeature() {
		return feature;
	}

	/**
	 * <!-- begin-user-doc -->
	 * 위에 작성하지 마시오.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EObject basicGetOwner() {
		return owner;
	}

	/**
	 * <!-- begin-user-doc -->
	 * 위에 작성하지 마시오.
	 * <!-- end-user-doc -->
	 * @deprecated
	 */
	@Override
	@Deprecated
	public void dispose() {
		if (owner != null)
			owner.eAdapters().remove(getOwnerWatcher());
	}

	/**
	 * <!-- begin-user-doc -->
	 * 위에 작성하지 마시오.
	 * <!-- end-user-doc -->
	 * @see #getValue()
	 * @see #getOwner()
	 * @see #getFeature()
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ExerdPackage.OBJECT_ATTRIBUTE__OWNER:
				if (resolve)
					return getOwner();
				return basicGetOwner();
			case ExerdPackage.OBJECT_ATTRIBUTE__FEATURE:
				if (resolve)
					return getFeature();
				return basicGetFeature();
			case ExerdPackage.OBJECT_ATTRIBUTE__VALUE:
				return getValue();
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
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ExerdPackage.OBJECT_ATTRIBUTE__OWNER:
				return owner != null;
			case ExerdPackage.OBJECT_ATTRIBUTE__FEATURE:
				return feature != null;
			case ExerdPackage.OBJECT_ATTRIBUTE__VALUE:
				return owner != null && feature != null && getValue() != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * 위에 작성하지 마시오.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean equals(Object other) {
		if (!(other instanceof ObjectAttribute<?>))
			return false;

		ObjectAttribute<?> otherOA = (ObjectAttribute<?>)other;
		if (owner == otherOA.getOwner() && feature == otherOA.getFeature())
			return true;

		return false;
	}

	@Override
	public int hashCode() {
		return 31 * System.identityHashCode(owner) + System.identityHashCode(feature);
	}

	/**
	 * <!-- begin-user-doc -->
	 * 위에 작성하지 마시오.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ExerdPackage.OBJECT_ATTRIBUTE__OWNER:
				setOwner((EObject)newValue);
				return;
			case ExerdPackage.OBJECT_ATTRIBUTE__FEATURE:
				setFeature((EStructuralFeature)newValue);
				return;
			case ExerdPackage.OBJECT_ATTRIBUTE__VALUE:
				setValue((T)newValue);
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
	protected EClass eStaticClass() {
		return ExerdPackage.Literals.OBJECT_ATTRIBUTE;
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
			case ExerdPackage.OBJECT_ATTRIBUTE__OWNER:
				setOwner((EObject)null);
				return;
			case ExerdPackage.OBJECT_ATTRIBUTE__FEATURE:
				setFeature((EStructuralFeature)null);
				return;
			case ExerdPackage.OBJECT_ATTRIBUTE__VALUE:
				setValue((T)null);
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
	protected void finalize() throws Throwable {
		if (owner != null) {
			owner.eAdapters().remove(getOwnerWatcher());
			owner = null;
			feature = null;
		}
		super.finalize();
	}

	/**
	 * <!-- begin-user-doc -->
	 * 위에 작성하지 마시오.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Document getDocument() {
		final EObject owner = getOwner();
		if (owner instanceof ExerdModel)
			return ((ExerdModel)owner).getDocument();

		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * 위에 작성하지 마시오.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EStructuralFeature getFeature() {
		if (feature != null && feature.eIsProxy()) {
			InternalEObject oldFeature = (InternalEObject)feature;
			feature = (EStructuralFeature)eResolveProxy(oldFeature);
			if (feature != oldFeature) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExerdPackage.OBJECT_ATTRIBUTE__FEATURE, oldFeature, feature));
			}
		}
		return feature;
	}

	/**
	 * <!-- begin-user-doc -->
	 * 위에 작성하지 마시오.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EObject getOwner() {
		if (owner != null && owner.eIsProxy()) {
			InternalEObject oldOwner = (InternalEObject)owner;
			owner = eResolveProxy(oldOwner);
			if (owner != oldOwner) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExerdPackage.OBJECT_ATTRIBUTE__OWNER, oldOwner, owner));
			}
		}
		return owner;
	}

	/**
	 * <!-- begin-user-doc -->
	 * 위에 작성하지 마시오.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public OwnerWatcher getOwnerWatcher() {
		if (ownerWatcher == null)
			ownerWatcher = new OwnerWatcher();
		return ownerWatcher;
	}

	/**
	 * <!-- begin-user-doc -->
	 * 위에 작성하지 마시오.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public T getValue() {		
		Assert.isNotNull(getOwner());
		Assert.isNotNull(getFeature());

		final T value = (T)getOwner().eGet(feature);
		return value;
	}

	/**
	 * <!-- begin-user-doc -->
	 * 위에 작성하지 마시오.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setFeature(EStructuralFeature newFeature) {
		EStructuralFeature oldFeature = feature;
		feature = newFeature;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.OBJECT_ATTRIBUTE__FEATURE, oldFeature, feature));
	}

	/**
	 * <!-- begin-user-doc -->
	 * 위에 작성하지 마시오.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setOwner(EObject newOwner) {
		EObject oldOwner = owner;

		if (oldOwner != null)
			oldOwner.eAdapters().remove(getOwnerWatcher());

		owner = newOwner;

		if (newOwner != null)
			newOwner.eAdapters().add(getOwnerWatcher());

		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.OBJECT_ATTRIBUTE__OWNER, oldOwner, owner));
	}

	/**
	 * <!-- begin-user-doc -->
	 * 위에 작성하지 마시오.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setValue(T newValue) {
		Assert.isNotNull(getOwner());
		Assert.isNotNull(getFeature());

		getOwner().eSet(feature, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * 위에 작성하지 마시오.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		final String ownerExp = (owner != null) ? owner.eClass().getName() : "null";
		final String featureExp = (feature != null) ? feature.getName() : "null";

		return "ObjectAttributeImpl [owner=" + ownerExp + ", feature=" + featureExp + "]";
	}

	/**
	 * 소유 객체를 감시하면서 해당 객체의 주어진 Feature에 대한 이벤트를 번역하는 어댑터.
	 * @generated
	 */
	private class OwnerWatcher extends AdapterStub {
		/**
		 * <!-- begin-user-doc -->
		 * 위에 작성하지 마시오.
		 * <!-- end-user-doc -->
		 * @generated
		 */
		public OwnerWatcher() {
			super("");
		}

		/**
		 * <!-- begin-user-doc -->
		 * 위에 작성하지 마시오.
		 * <!-- end-user-doc -->
		 * @generated
		 */
		public String getName() {
			return "ObjectAttribuet:" + getFeature().getName() + "가 소유자를 감시하며 해당 속성에 대한 이벤트로 번역하는 어댑터";
		}

		/**
		 * <!-- begin-user-doc -->
		 * 위에 작성하지 마시오.
		 * <!-- end-user-doc -->
		 * @generated
		 */
		@Override
		public void notifyChanged(Notification notification) {
			final int eventType = notification.getEventType();
			final Object feature = notification.getFeature();

			if (ObjectAttributeImpl.this.feature == feature && eNotificationRequired()) {
				eNotify(new ENotificationImpl(ObjectAttributeImpl.this, eventType, ExerdPackage.eINSTANCE.getObjectAttribute_Value(), notification.getOldValue(), notification.getNewValue()));		
			}

		}
	}

}
