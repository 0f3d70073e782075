package com.quavoto.exerd.product.mysql.model.impl;

import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.mysql.model.MySQLPackage;
import com.quavoto.exerd.product.mysql.model.Partition;
import com.quavoto.exerd.product.mysql.model.PartitionAlgorithm;
import com.quavoto.exerd.product.mysql.model.PrimaryPartitionDefinition;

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
 * An implementation of the model object '<em><b>Partition</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.product.mysql.model.impl.PartitionImpl#getPartitionAlgorithm <em>Partition Algorithm</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.mysql.model.impl.PartitionImpl#getSubpartitionAlgorithm <em>Subpartition Algorithm</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.mysql.model.impl.PartitionImpl#getPartitionDefinitions <em>Partition Definitions</em>}</li>
 * </ul>
 *
 * @generated
 */
public class PartitionImpl extends UUIDOwnerImpl implements Partition {
	/**
	 * The cached value of the '{@link #getPartitionAlgorithm() <em>Partition Algorithm</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPartitionAlgorithm()
	 * @generated
	 * @ordered
	 */
	protected PartitionAlgorithm partitionAlgorithm;

	/**
	 * The cached value of the '{@link #getSubpartitionAlgorithm() <em>Subpartition Algorithm</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSubpartitionAlgorithm()
	 * @generated
	 * @ordered
	 */
	protected PartitionAlgorithm subpartitionAlgorithm;

	/**
	 * The cached value of the '{@link #getPartitionDefinitions() <em>Partition Definitions</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPartitionDefinitions()
	 * @generated
	 * @ordered
	 */
	protected EList<PrimaryPartitionDefinition> partitionDefinitions;

	protected PartitionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MySQLPackage.Literals.PARTITION;
	}

	@Override
	public PartitionAlgorithm getPartitionAlgorithm() {
		return partitionAlgorithm;
	}

	public NotificationChain basicSetPartitionAlgorithm(PartitionAlgorithm newPartitionAlgorithm, NotificationChain msgs) {
		PartitionAlgorithm oldPartitionAlgorithm = partitionAlgorithm;
		partitionAlgorithm = newPartitionAlgorithm;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, MySQLPackage.PARTITION__PARTITION_ALGORITHM, oldPartitionAlgorithm, newPartitionAlgorithm);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setPartitionAlgorithm(PartitionAlgorithm newPartitionAlgorithm) {
		if (newPartitionAlgorithm != partitionAlgorithm) {
			NotificationChain msgs = null;
			// containment without an explicit opposite: opposite feature id is derived from this feature (4)
			if (partitionAlgorithm != null)
				msgs = ((InternalEObject)partitionAlgorithm).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - MySQLPackage.PARTITION__PARTITION_ALGORITHM, null, msgs);
			if (newPartitionAlgorithm != null)
				msgs = ((InternalEObject)newPartitionAlgorithm).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - MySQLPackage.PARTITION__PARTITION_ALGORITHM, null, msgs);
			msgs = basicSetPartitionAlgorithm(newPartitionAlgorithm, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MySQLPackage.PARTITION__PARTITION_ALGORITHM, newPartitionAlgorithm, newPartitionAlgorithm));
	}

	@Override
	public PartitionAlgorithm getSubpartitionAlgorithm() {
		return subpartitionAlgorithm;
	}

	public NotificationChain basicSetSubpartitionAlgorithm(PartitionAlgorithm newSubpartitionAlgorithm, NotificationChain msgs) {
		PartitionAlgorithm oldSubpartitionAlgorithm = subpartitionAlgorithm;
		subpartitionAlgorithm = newSubpartitionAlgorithm;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, MySQLPackage.PARTITION__SUBPARTITION_ALGORITHM, oldSubpartitionAlgorithm, newSubpartitionAlgorithm);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setSubpartitionAlgorithm(PartitionAlgorithm newSubpartitionAlgorithm) {
		if (newSubpartitionAlgorithm != subpartitionAlgorithm) {
			NotificationChain msgs = null;
			if (subpartitionAlgorithm != null)
				msgs = ((InternalEObject)subpartitionAlgorithm).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - MySQLPackage.PARTITION__SUBPARTITION_ALGORITHM, null, msgs);
			if (newSubpartitionAlgorithm != null)
				msgs = ((InternalEObject)newSubpartitionAlgorithm).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - MySQLPackage.PARTITION__SUBPARTITION_ALGORITHM, null, msgs);
			msgs = basicSetSubpartitionAlgorithm(newSubpartitionAlgorithm, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MySQLPackage.PARTITION__SUBPARTITION_ALGORITHM, newSubpartitionAlgorithm, newSubpartitionAlgorithm));
	}

	@Override
	public EList<PrimaryPartitionDefinition> getPartitionDefinitions() {
		if (partitionDefinitions == null) {
			partitionDefinitions = new EObjectContainmentEList<PrimaryPartitionDefinition>(PrimaryPartitionDefinition.class, this, MySQLPackage.PARTITION__PARTITION_DEFINITIONS);
		}
		return partitionDefinitions;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case MySQLPackage.PARTITION__PARTITION_ALGORITHM:
				return basicSetPartitionAlgorithm(null, msgs);
			case MySQLPackage.PARTITION__SUBPARTITION_ALGORITHM:
				return basicSetSubpartitionAlgorithm(null, msgs);
			case MySQLPackage.PARTITION__PARTITION_DEFINITIONS:
				return ((InternalEList<?>)getPartitionDefinitions()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case MySQLPackage.PARTITION__PARTITION_ALGORITHM:
				return getPartitionAlgorithm();
			case MySQLPackage.PARTITION__SUBPARTITION_ALGORITHM:
				return getSubpartitionAlgorithm();
			case MySQLPackage.PARTITION__PARTITION_DEFINITIONS:
				return getPartitionDefinitions();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case MySQLPackage.PARTITION__PARTITION_ALGORITHM:
				setPartitionAlgorithm((PartitionAlgorithm)newValue);
				return;
			case MySQLPackage.PARTITION__SUBPARTITION_ALGORITHM:
				setSubpartitionAlgorithm((PartitionAlgorithm)newValue);
				return;
			case MySQLPackage.PARTITION__PARTITION_DEFINITIONS:
				getPartitionDefinitions().clear();
				getPartitionDefinitions().addAll((Collection<? extends PrimaryPartitionDefinition>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case MySQLPackage.PARTITION__PARTITION_ALGORITHM:
				setPartitionAlgorithm((PartitionAlgorithm)null);
				return;
			case MySQLPackage.PARTITION__SUBPARTITION_ALGORITHM:
				setSubpartitionAlgorithm((PartitionAlgorithm)null);
				return;
			case MySQLPackage.PARTITION__PARTITION_DEFINITIONS:
				getPartitionDefinitions().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case MySQLPackage.PARTITION__PARTITION_ALGORITHM:
				return partitionAlgorithm != null;
			case MySQLPackage.PARTITION__SUBPARTITION_ALGORITHM:
				return subpartitionAlgorithm != null;
			case MySQLPackage.PARTITION__PARTITION_DEFINITIONS:
				return partitionDefinitions != null && !partitionDefinitions.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //PartitionImpl
