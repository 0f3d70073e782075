/*
 * Holds Tibero storage settings as an EMF model object with no child references: a nullable
 * maximum extent count, a buffer pool choice and a maximum-extents type. Setters store the value
 * and, when observers are attached, send a SET notification. The reflective eGet, eSet, eUnset and
 * eIsSet switch on feature IDs and call those setters. The two enum setters replace null with
 * their defaults, so these setters never leave an enum field null.
 */
package com.quavoto.exerd.product.tibero.model.core.impl;

import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.tibero.model.core.MaxExtentsTypeEnum;
import com.quavoto.exerd.product.tibero.model.core.Storage;
import com.quavoto.exerd.product.tibero.model.core.StorageBufferPoolEnum;
import com.quavoto.exerd.product.tibero.model.core.TiberoPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Storage</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.product.tibero.model.core.impl.StorageImpl#getMaxExtents <em>Max Extents</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.model.core.impl.StorageImpl#getBufferPool <em>Buffer Pool</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.model.core.impl.StorageImpl#getMaxExtentsType <em>Max Extents Type</em>}</li>
 * </ul>
 */
public class StorageImpl extends UUIDOwnerImpl implements Storage {
	/**
	 * The default value of the '{@link #getMaxExtents() <em>Max Extents</em>}' attribute.
	 * @see #getMaxExtents()
	 */
	protected static final Long MAX_EXTENTS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getMaxExtents() <em>Max Extents</em>}' attribute.
	 * @see #getMaxExtents()
	 */
	protected Long maxExtents = MAX_EXTENTS_EDEFAULT;

	/**
	 * The default value of the '{@link #getBufferPool() <em>Buffer Pool</em>}' attribute.
	 * @see #getBufferPool()
	 */
	protected static final StorageBufferPoolEnum BUFFER_POOL_EDEFAULT = StorageBufferPoolEnum.DEFAULT;

	/**
	 * The cached value of the '{@link #getBufferPool() <em>Buffer Pool</em>}' attribute.
	 * @see #getBufferPool()
	 */
	protected StorageBufferPoolEnum bufferPool = BUFFER_POOL_EDEFAULT;

	/**
	 * The default value of the '{@link #getMaxExtentsType() <em>Max Extents Type</em>}' attribute.
	 * @see #getMaxExtentsType()
	 */
	protected static final MaxExtentsTypeEnum MAX_EXTENTS_TYPE_EDEFAULT = MaxExtentsTypeEnum.UNLIMITED;

	/**
	 * The cached value of the '{@link #getMaxExtentsType() <em>Max Extents Type</em>}' attribute.
	 * @see #getMaxExtentsType()
	 */
	protected MaxExtentsTypeEnum maxExtentsType = MAX_EXTENTS_TYPE_EDEFAULT;

	/**
	 * Fields begin with no max extents, the DEFAULT buffer pool and the UNLIMITED extents type.
	 */
	protected StorageImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TiberoPackage.Literals.STORAGE;
	}

	@Override
	public Long getMaxExtents() {
		return maxExtents;
	}

	/**
	 * A boxed Long, so null is a state distinct from every count; no range check is made.
	 */
	@Override
	public void setMaxExtents(Long newMaxExtents) {
		Long oldMaxExtents = maxExtents;
		maxExtents = newMaxExtents;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, TiberoPackage.STORAGE__MAX_EXTENTS, oldMaxExtents, maxExtents));
	}

	@Override
	public StorageBufferPoolEnum getBufferPool() {
		return bufferPool;
	}

	/**
	 * Null is replaced by DEFAULT before storing, so setBufferPool(null) leaves DEFAULT in place
	 * and the event reports DEFAULT as the new value.
	 */
	@Override
	public void setBufferPool(StorageBufferPoolEnum newBufferPool) {
		StorageBufferPoolEnum oldBufferPool = bufferPool;
		bufferPool = newBufferPool == null ? BUFFER_POOL_EDEFAULT : newBufferPool;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, TiberoPackage.STORAGE__BUFFER_POOL, oldBufferPool, bufferPool));
	}

	@Override
	public MaxExtentsTypeEnum getMaxExtentsType() {
		return maxExtentsType;
	}

	/**
	 * Like setBufferPool, a null argument becomes UNLIMITED, so this setter never leaves the field
	 * null.
	 */
	@Override
	public void setMaxExtentsType(MaxExtentsTypeEnum newMaxExtentsType) {
		MaxExtentsTypeEnum oldMaxExtentsType = maxExtentsType;
		maxExtentsType = newMaxExtentsType == null ? MAX_EXTENTS_TYPE_EDEFAULT : newMaxExtentsType;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, TiberoPackage.STORAGE__MAX_EXTENTS_TYPE, oldMaxExtentsType, maxExtentsType));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case TiberoPackage.STORAGE__MAX_EXTENTS:
				return getMaxExtents();
			case TiberoPackage.STORAGE__BUFFER_POOL:
				return getBufferPool();
			case TiberoPackage.STORAGE__MAX_EXTENTS_TYPE:
				return getMaxExtentsType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Casts the value to the feature's type; a null enum reaches its setter and becomes the
	 * default.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case TiberoPackage.STORAGE__MAX_EXTENTS:
				setMaxExtents((Long)newValue);
				return;
			case TiberoPackage.STORAGE__BUFFER_POOL:
				setBufferPool((StorageBufferPoolEnum)newValue);
				return;
			case TiberoPackage.STORAGE__MAX_EXTENTS_TYPE:
				setMaxExtentsType((MaxExtentsTypeEnum)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Each feature is reset by calling its setter with the default, so observers get SET events
	 * rather than UNSET ones.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case TiberoPackage.STORAGE__MAX_EXTENTS:
				setMaxExtents(MAX_EXTENTS_EDEFAULT);
				return;
			case TiberoPackage.STORAGE__BUFFER_POOL:
				setBufferPool(BUFFER_POOL_EDEFAULT);
				return;
			case TiberoPackage.STORAGE__MAX_EXTENTS_TYPE:
				setMaxExtentsType(MAX_EXTENTS_TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Enums are compared with their defaults by identity, so explicitly choosing DEFAULT or
	 * UNLIMITED reads as not set, the same as never setting them. For maxExtents any non-null
	 * value counts, including 0.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case TiberoPackage.STORAGE__MAX_EXTENTS:
				return MAX_EXTENTS_EDEFAULT == null ? maxExtents != null : !MAX_EXTENTS_EDEFAULT.equals(maxExtents);
			case TiberoPackage.STORAGE__BUFFER_POOL:
				return bufferPool != BUFFER_POOL_EDEFAULT;
			case TiberoPackage.STORAGE__MAX_EXTENTS_TYPE:
				return maxExtentsType != MAX_EXTENTS_TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Proxies print only the superclass text. Otherwise all three values follow in order, with
	 * each enum shown through its own toString.
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (maxExtents: ");
		result.append(maxExtents);
		result.append(", bufferPool: ");
		result.append(bufferPool);
		result.append(", maxExtentsType: ");
		result.append(maxExtentsType);
		result.append(')');
		return result.toString();
	}

} // StorageImpl
