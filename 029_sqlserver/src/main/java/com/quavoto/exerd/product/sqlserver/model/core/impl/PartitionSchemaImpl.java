package com.quavoto.exerd.product.sqlserver.model.core.impl;

import com.quavoto.exerd.product.sqlserver.model.core.DataSpaceTypeEnum;
import com.quavoto.exerd.product.sqlserver.model.core.FileGroupReference;
import com.quavoto.exerd.product.sqlserver.model.core.PartitionFunction;
import com.quavoto.exerd.product.sqlserver.model.core.PartitionSchema;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Partition Schema</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.impl.PartitionSchemaImpl#getPartitionFunction <em>Partition Function</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.impl.PartitionSchemaImpl#getFileGroupReferences <em>File Group References</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.model.core.impl.PartitionSchemaImpl#isAll <em>All</em>}</li>
 * </ul>
 *
 * @generated
 */
public class PartitionSchemaImpl extends DataSpaceImpl implements PartitionSchema {
	protected PartitionFunction partitionFunction;

	protected EList<FileGroupReference> fileGroupReferences;

	protected static final boolean ALL_EDEFAULT = false;

	protected boolean all = ALL_EDEFAULT;

	protected PartitionSchemaImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SqlServerPackage.Literals.PARTITION_SCHEMA;
	}

	public PartitionFunction getPartitionFunction() {
		if (partitionFunction != null && partitionFunction.eIsProxy()) {
			InternalEObject oldPartitionFunction = (InternalEObject)partitionFunction;
			partitionFunction = (PartitionFunction)eResolveProxy(oldPartitionFunction);
			if (partitionFunction != oldPartitionFunction) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, SqlServerPackage.PARTITION_SCHEMA__PARTITION_FUNCTION, oldPartitionFunction, partitionFunction));
			}
		}
		return partitionFunction;
	}

	public PartitionFunction basicGetPartitionFunction() {
		return partitionFunction;
	}

	public void setPartitionFunction(PartitionFunction newPartitionFunction) {
		PartitionFunction oldPartitionFunction = partitionFunction;
		partitionFunction = newPartitionFunction;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.PARTITION_SCHEMA__PARTITION_FUNCTION, oldPartitionFunction, partitionFunction));
	}

	public EList<FileGroupReference> getFileGroupReferences() {
		if (fileGroupReferences == null) {
			fileGroupReferences = new EObjectContainmentEList<FileGroupReference>(FileGroupReference.class, this, SqlServerPackage.PARTITION_SCHEMA__FILE_GROUP_REFERENCES);
		}
		return fileGroupReferences;
	}

	public boolean isAll() {
		return all;
	}

	public void setAll(boolean newAll) {
		boolean oldAll = all;
		all = newAll;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.PARTITION_SCHEMA__ALL, oldAll, all));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case SqlServerPackage.PARTITION_SCHEMA__FILE_GROUP_REFERENCES:
				return ((InternalEList<?>)getFileGroupReferences()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SqlServerPackage.PARTITION_SCHEMA__PARTITION_FUNCTION:
				if (resolve) return getPartitionFunction();
				return basicGetPartitionFunction();
			case SqlServerPackage.PARTITION_SCHEMA__FILE_GROUP_REFERENCES:
				return getFileGroupReferences();
			case SqlServerPackage.PARTITION_SCHEMA__ALL:
				return isAll() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SqlServerPackage.PARTITION_SCHEMA__PARTITION_FUNCTION:
				setPartitionFunction((PartitionFunction)newValue);
				return;
			case SqlServerPackage.PARTITION_SCHEMA__FILE_GROUP_REFERENCES:
				getFileGroupReferences().clear();
				getFileGroupReferences().addAll((Collection<? extends FileGroupReference>)newValue);
				return;
			case SqlServerPackage.PARTITION_SCHEMA__ALL:
				setAll((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SqlServerPackage.PARTITION_SCHEMA__PARTITION_FUNCTION:
				setPartitionFunction((PartitionFunction)null);
				return;
			case SqlServerPackage.PARTITION_SCHEMA__FILE_GROUP_REFERENCES:
				getFileGroupReferences().clear();
				return;
			case SqlServerPackage.PARTITION_SCHEMA__ALL:
				setAll(ALL_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SqlServerPackage.PARTITION_SCHEMA__PARTITION_FUNCTION:
				return partitionFunction != null;
			case SqlServerPackage.PARTITION_SCHEMA__FILE_GROUP_REFERENCES:
				return fileGroupReferences != null && !fileGroupReferences.isEmpty();
			case SqlServerPackage.PARTITION_SCHEMA__ALL:
				return all != ALL_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (all: ");
		result.append(all);
		result.append(')');
		return result.toString();
	}

	public DataSpaceTypeEnum getDataSpaceType() {
		return DataSpaceTypeEnum.PARTITION_SCHEME;
	}

} //PartitionSchemaImpl
