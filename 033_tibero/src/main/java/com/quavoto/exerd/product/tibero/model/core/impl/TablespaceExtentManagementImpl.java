/*
 * Records how a tablespace manages its extents: an allocation type from
 * TablespaceAllocationTypeEnum and an optional uniform size. Both are plain attributes whose
 * setters notify adapters of the old and new value. The reflective switches map the two feature
 * IDs to those setters and to the declared defaults, and pass other IDs to the superclass.
 */
package com.quavoto.exerd.product.tibero.model.core.impl;

import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.tibero.model.core.TablespaceAllocationTypeEnum;
import com.quavoto.exerd.product.tibero.model.core.TablespaceExtentManagement;
import com.quavoto.exerd.product.tibero.model.core.TiberoPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class TablespaceExtentManagementImpl extends UUIDOwnerImpl implements TablespaceExtentManagement {
	/**
	 * NONE is both the default and the substitute for null, so allocationType never holds null.
	 */
	protected static final TablespaceAllocationTypeEnum ALLOCATION_TYPE_EDEFAULT = TablespaceAllocationTypeEnum.NONE;

	protected TablespaceAllocationTypeEnum allocationType = ALLOCATION_TYPE_EDEFAULT;

	/**
	 * The uniform size may be null, which is both its default and its unset state.
	 */
	protected static final Long UNIFORM_SIZE_EDEFAULT = null;

	protected Long uniformSize = UNIFORM_SIZE_EDEFAULT;

	protected TablespaceExtentManagementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TiberoPackage.Literals.TABLESPACE_EXTENT_MANAGEMENT;
	}

	@Override
	public TablespaceAllocationTypeEnum getAllocationType() {
		return allocationType;
	}

	@Override
	public void setAllocationType(TablespaceAllocationTypeEnum newAllocationType) {
		TablespaceAllocationTypeEnum oldAllocationType = allocationType;
		// Example: setAllocationType(null) stores NONE, the notification reports NONE as the new
		// value, and eIsSet then reports the feature as unset.
		allocationType = newAllocationType == null ? ALLOCATION_TYPE_EDEFAULT : newAllocationType;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, TiberoPackage.TABLESPACE_EXTENT_MANAGEMENT__ALLOCATION_TYPE, oldAllocationType, allocationType));
	}

	@Override
	public Long getUniformSize() {
		return uniformSize;
	}

	@Override
	public void setUniformSize(Long newUniformSize) {
		Long oldUniformSize = uniformSize;
		// Unlike the allocation type, null is kept as given, and 0L is a distinct, set value.
		uniformSize = newUniformSize;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, TiberoPackage.TABLESPACE_EXTENT_MANAGEMENT__UNIFORM_SIZE, oldUniformSize, uniformSize));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case TiberoPackage.TABLESPACE_EXTENT_MANAGEMENT__ALLOCATION_TYPE:
				return getAllocationType();
			case TiberoPackage.TABLESPACE_EXTENT_MANAGEMENT__UNIFORM_SIZE:
				return getUniformSize();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case TiberoPackage.TABLESPACE_EXTENT_MANAGEMENT__ALLOCATION_TYPE:
				// A null value reaches setAllocationType and becomes NONE, while a value of
				// another type throws ClassCastException.
				setAllocationType((TablespaceAllocationTypeEnum)newValue);
				return;
			case TiberoPackage.TABLESPACE_EXTENT_MANAGEMENT__UNIFORM_SIZE:
				setUniformSize((Long)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case TiberoPackage.TABLESPACE_EXTENT_MANAGEMENT__ALLOCATION_TYPE:
				setAllocationType(ALLOCATION_TYPE_EDEFAULT);
				return;
			case TiberoPackage.TABLESPACE_EXTENT_MANAGEMENT__UNIFORM_SIZE:
				setUniformSize(UNIFORM_SIZE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case TiberoPackage.TABLESPACE_EXTENT_MANAGEMENT__ALLOCATION_TYPE:
				// This is an identity check against the NONE constant, and any other allocation
				// type counts as set.
				return allocationType != ALLOCATION_TYPE_EDEFAULT;
			case TiberoPackage.TABLESPACE_EXTENT_MANAGEMENT__UNIFORM_SIZE:
				// With the null default this reduces to uniformSize != null, so setUniformSize(0L)
				// counts as set.
				return UNIFORM_SIZE_EDEFAULT == null ? uniformSize != null : !UNIFORM_SIZE_EDEFAULT.equals(uniformSize);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// The output follows the superclass text, for example " (allocationType: ..., uniformSize:
		// null)" when no size is stored.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (allocationType: ");
		result.append(allocationType);
		result.append(", uniformSize: ");
		result.append(uniformSize);
		result.append(')');
		return result.toString();
	}

} // TablespaceExtentManagementImpl
