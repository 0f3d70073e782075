package com.quavoto.exerd.product.oracle10g.physicalModel.impl;

import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gPackage;
import com.quavoto.exerd.product.oracle10g.physicalModel.TablespaceAllocationTypeEnum;
import com.quavoto.exerd.product.oracle10g.physicalModel.TablespaceExtentManagement;
import com.quavoto.exerd.product.oracle10g.physicalModel.TablespaceExtentManagementEnum;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Tablespace Extent Management</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.product.oracle10g.physicalModel.impl.TablespaceExtentManagementImpl#getExtentManagement <em>Extent Management</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.oracle10g.physicalModel.impl.TablespaceExtentManagementImpl#getAllocationType <em>Allocation Type</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.oracle10g.physicalModel.impl.TablespaceExtentManagementImpl#getUniformExtentSizes <em>Uniform Extent Sizes</em>}</li>
 * </ul>
 *
 * @generated
 */
public class TablespaceExtentManagementImpl extends UUIDOwnerImpl implements TablespaceExtentManagement {
	/**
	 * The default value of the '{@link #getExtentManagement() <em>Extent Management</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getExtentManagement()
	 * @generated
	 * @ordered
	 */
	protected static final TablespaceExtentManagementEnum EXTENT_MANAGEMENT_EDEFAULT = TablespaceExtentManagementEnum.DICTIONARY;

	/**
	 * The cached value of the '{@link #getExtentManagement() <em>Extent Management</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getExtentManagement()
	 * @generated
	 * @ordered
	 */
	protected TablespaceExtentManagementEnum extentManagement = EXTENT_MANAGEMENT_EDEFAULT;

	/**
	 * The default value of the '{@link #getAllocationType() <em>Allocation Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAllocationType()
	 * @generated
	 * @ordered
	 */
	protected static final TablespaceAllocationTypeEnum ALLOCATION_TYPE_EDEFAULT = TablespaceAllocationTypeEnum.SYSTEM;

	/**
	 * The cached value of the '{@link #getAllocationType() <em>Allocation Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAllocationType()
	 * @generated
	 * @ordered
	 */
	protected TablespaceAllocationTypeEnum allocationType = ALLOCATION_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getUniformExtentSizes() <em>Uniform Extent Sizes</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUniformExtentSizes()
	 * @generated
	 * @ordered
	 */
	protected static final Long UNIFORM_EXTENT_SIZES_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUniformExtentSizes() <em>Uniform Extent Sizes</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUniformExtentSizes()
	 * @generated
	 * @ordered
	 */
	protected Long uniformExtentSizes = UNIFORM_EXTENT_SIZES_EDEFAULT;

	protected TablespaceExtentManagementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return Oracle10gPackage.Literals.TABLESPACE_EXTENT_MANAGEMENT;
	}

	@Override
	public TablespaceExtentManagementEnum getExtentManagement() {
		return extentManagement;
	}

	@Override
	public void setExtentManagement(TablespaceExtentManagementEnum newExtentManagement) {
		TablespaceExtentManagementEnum oldExtentManagement = extentManagement;
		extentManagement = newExtentManagement == null ? EXTENT_MANAGEMENT_EDEFAULT : newExtentManagement;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.TABLESPACE_EXTENT_MANAGEMENT__EXTENT_MANAGEMENT, oldExtentManagement, extentManagement));
	}

	@Override
	public TablespaceAllocationTypeEnum getAllocationType() {
		return allocationType;
	}

	@Override
	public void setAllocationType(TablespaceAllocationTypeEnum newAllocationType) {
		TablespaceAllocationTypeEnum oldAllocationType = allocationType;
		allocationType = newAllocationType == null ? ALLOCATION_TYPE_EDEFAULT : newAllocationType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.TABLESPACE_EXTENT_MANAGEMENT__ALLOCATION_TYPE, oldAllocationType, allocationType));
	}

	@Override
	public Long getUniformExtentSizes() {
		return uniformExtentSizes;
	}

	@Override
	public void setUniformExtentSizes(Long newUniformExtentSizes) {
		Long oldUniformExtentSizes = uniformExtentSizes;
		uniformExtentSizes = newUniformExtentSizes;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.TABLESPACE_EXTENT_MANAGEMENT__UNIFORM_EXTENT_SIZES, oldUniformExtentSizes, uniformExtentSizes));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case Oracle10gPackage.TABLESPACE_EXTENT_MANAGEMENT__EXTENT_MANAGEMENT:
				return getExtentManagement();
			case Oracle10gPackage.TABLESPACE_EXTENT_MANAGEMENT__ALLOCATION_TYPE:
				return getAllocationType();
			case Oracle10gPackage.TABLESPACE_EXTENT_MANAGEMENT__UNIFORM_EXTENT_SIZES:
				return getUniformExtentSizes();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case Oracle10gPackage.TABLESPACE_EXTENT_MANAGEMENT__EXTENT_MANAGEMENT:
				setExtentManagement((TablespaceExtentManagementEnum)newValue);
				return;
			case Oracle10gPackage.TABLESPACE_EXTENT_MANAGEMENT__ALLOCATION_TYPE:
				setAllocationType((TablespaceAllocationTypeEnum)newValue);
				return;
			case Oracle10gPackage.TABLESPACE_EXTENT_MANAGEMENT__UNIFORM_EXTENT_SIZES:
				setUniformExtentSizes((Long)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case Oracle10gPackage.TABLESPACE_EXTENT_MANAGEMENT__EXTENT_MANAGEMENT:
				setExtentManagement(EXTENT_MANAGEMENT_EDEFAULT);
				return;
			case Oracle10gPackage.TABLESPACE_EXTENT_MANAGEMENT__ALLOCATION_TYPE:
				setAllocationType(ALLOCATION_TYPE_EDEFAULT);
				return;
			case Oracle10gPackage.TABLESPACE_EXTENT_MANAGEMENT__UNIFORM_EXTENT_SIZES:
				setUniformExtentSizes(UNIFORM_EXTENT_SIZES_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case Oracle10gPackage.TABLESPACE_EXTENT_MANAGEMENT__EXTENT_MANAGEMENT:
				return extentManagement != EXTENT_MANAGEMENT_EDEFAULT;
			case Oracle10gPackage.TABLESPACE_EXTENT_MANAGEMENT__ALLOCATION_TYPE:
				return allocationType != ALLOCATION_TYPE_EDEFAULT;
			case Oracle10gPackage.TABLESPACE_EXTENT_MANAGEMENT__UNIFORM_EXTENT_SIZES:
				return UNIFORM_EXTENT_SIZES_EDEFAULT == null ? uniformExtentSizes != null : !UNIFORM_EXTENT_SIZES_EDEFAULT.equals(uniformExtentSizes);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (extentManagement: ");
		result.append(extentManagement);
		result.append(", allocationType: ");
		result.append(allocationType);
		result.append(", uniformExtentSizes: ");
		result.append(uniformExtentSizes);
		result.append(')');
		return result.toString();
	}

} //TablespaceExtentManagementImpl
