package com.quavoto.exerd.product.cubrid.model.impl;

import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.cubrid.model.CubridPackage;
import com.quavoto.exerd.product.cubrid.model.Partition;
import com.quavoto.exerd.product.cubrid.model.PartitionAlgorithm;
import com.quavoto.exerd.product.cubrid.model.PrimaryPartitionDefinition;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;
import java.util.Collection;

public class PartitionImpl extends UUIDOwnerImpl implements Partition {
	protected PartitionAlgorithm partitionAlgorithm;

	protected PartitionAlgorithm subpartitionAlgorithm;

	protected EList<PrimaryPartitionDefinition> partitionDefinitions;

	protected PartitionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CubridPackage.Literals.PARTITION;
	}

	@Override
	public PartitionAlgorithm getPartitionAlgorithm() {
		return partitionAlgorithm;
	}

	public NotificationChain basicSetPartitionAlgorithm(PartitionAlgorithm newPartitionAlgorithm, NotificationChain msgs) {
		PartitionAlgorithm oldPartitionAlgorithm = partitionAlgorithm;
		partitionAlgorithm = newPartitionAlgorithm;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldPartitionAlgorithm, newPartitionAlgorithm);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setPartitionAlgorithm(PartitionAlgorithm newPartitionAlgorithm) {
		if (newPartitionAlgorithm != partitionAlgorithm) {
			NotificationChain msgs = null;
			if (partitionAlgorithm != null)
				msgs = ((InternalEObject)partitionAlgorithm).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			if (newPartitionAlgorithm != null)
				msgs = ((InternalEObject)newPartitionAlgorithm).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			msgs = basicSetPartitionAlgorithm(newPartitionAlgorithm, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newPartitionAlgorithm, newPartitionAlgorithm));
	}

	@Override
	public PartitionAlgorithm getSubpartitionAlgorithm() {
		return subpartitionAlgorithm;
	}

	public NotificationChain basicSetSubpartitionAlgorithm(PartitionAlgorithm newSubpartitionAlgorithm, NotificationChain msgs) {
		PartitionAlgorithm oldSubpartitionAlgorithm = subpartitionAlgorithm;
		subpartitionAlgorithm = newSubpartitionAlgorithm;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldSubpartitionAlgorithm, newSubpartitionAlgorithm);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setSubpartitionAlgorithm(PartitionAlgorithm newSubpartitionAlgorithm) {
		if (newSubpartitionAlgorithm != subpartitionAlgorithm) {
			NotificationChain msgs = null;
			if (subpartitionAlgorithm != null)
				msgs = ((InternalEObject)subpartitionAlgorithm).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			if (newSubpartitionAlgorithm != null)
				msgs = ((InternalEObject)newSubpartitionAlgorithm).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			msgs = basicSetSubpartitionAlgorithm(newSubpartitionAlgorithm, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newSubpartitionAlgorithm, newSubpartitionAlgorithm));
	}

	@Override
	public EList<PrimaryPartitionDefinition> getPartitionDefinitions() {
		if (partitionDefinitions == null) {
			partitionDefinitions = new EObjectContainmentEList<PrimaryPartitionDefinition>(PrimaryPartitionDefinition.class, this, 6);
		}
		return partitionDefinitions;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 4:
				return basicSetPartitionAlgorithm(null, msgs);
			case 5:
				return basicSetSubpartitionAlgorithm(null, msgs);
			case 6:
				return ((InternalEList<?>)getPartitionDefinitions()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 4:
				return getPartitionAlgorithm();
			case 5:
				return getSubpartitionAlgorithm();
			case 6:
				return getPartitionDefinitions();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 4:
				setPartitionAlgorithm((PartitionAlgorithm)newValue);
				return;
			case 5:
				setSubpartitionAlgorithm((PartitionAlgorithm)newValue);
				return;
			case 6:
				getPartitionDefinitions().clear();
				getPartitionDefinitions().addAll((Collection<? extends PrimaryPartitionDefinition>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 4:
				setPartitionAlgorithm((PartitionAlgorithm)null);
				return;
			case 5:
				setSubpartitionAlgorithm((PartitionAlgorithm)null);
				return;
			case 6:
				getPartitionDefinitions().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 4:
				return partitionAlgorithm != null;
			case 5:
				return subpartitionAlgorithm != null;
			case 6:
				return partitionDefinitions != null && !partitionDefinitions.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // PartitionImpl
