/*
 * Holds a partition's primary algorithm, subpartition algorithm and ordered list of partition
 * definitions as EMF containment features. The typed setters and the reflective eGet, eSet, eUnset
 * and eIsSet all route to the same fields, so changes made either way notify listeners alike.
 * Setting an algorithm first detaches the old child and attaches the new one through the inverse
 * calls, then stores the field in basicSet, gathering every notification into one chain that is
 * dispatched only after the field has changed.
 */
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

	/**
	 * Created lazily by getPartitionDefinitions and null until first read; go through the getter,
	 * not the field.
	 */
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

	/**
	 * Stores the value without touching either end's container links; used by
	 * setPartitionAlgorithm after the inverse calls and by eInverseRemove when the child leaves. A
	 * SET notification is appended to msgs, or becomes the chain when msgs is null, and the caller
	 * must dispatch it.
	 */
	public NotificationChain basicSetPartitionAlgorithm(PartitionAlgorithm newPartitionAlgorithm, NotificationChain msgs) {
		PartitionAlgorithm oldPartitionAlgorithm = partitionAlgorithm;
		partitionAlgorithm = newPartitionAlgorithm;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, CubridPackage.PARTITION__PARTITION_ALGORITHM, oldPartitionAlgorithm, newPartitionAlgorithm);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setPartitionAlgorithm(PartitionAlgorithm newPartitionAlgorithm) {
		// A changed value runs the containment steps; an identical one, null to null included,
		// skips them and only emits a SET with equal old and new values when listeners are
		// present.
		if (newPartitionAlgorithm != partitionAlgorithm) {
			NotificationChain msgs = null;
			// The old child is released before the new one is attached; the negative ID built from
			// EOPPOSITE_FEATURE_BASE marks a containment reference with no opposite feature on the
			// child.
			if (partitionAlgorithm != null)
				msgs = ((InternalEObject)partitionAlgorithm).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - CubridPackage.PARTITION__PARTITION_ALGORITHM, null, msgs);
			// Attaching through eInverseAdd also removes the new child from any container it
			// already had, and those notifications join this chain.
			if (newPartitionAlgorithm != null)
				msgs = ((InternalEObject)newPartitionAlgorithm).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - CubridPackage.PARTITION__PARTITION_ALGORITHM, null, msgs);
			msgs = basicSetPartitionAlgorithm(newPartitionAlgorithm, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CubridPackage.PARTITION__PARTITION_ALGORITHM, newPartitionAlgorithm, newPartitionAlgorithm));
	}

	@Override
	public PartitionAlgorithm getSubpartitionAlgorithm() {
		return subpartitionAlgorithm;
	}

	public NotificationChain basicSetSubpartitionAlgorithm(PartitionAlgorithm newSubpartitionAlgorithm, NotificationChain msgs) {
		PartitionAlgorithm oldSubpartitionAlgorithm = subpartitionAlgorithm;
		subpartitionAlgorithm = newSubpartitionAlgorithm;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, CubridPackage.PARTITION__SUBPARTITION_ALGORITHM, oldSubpartitionAlgorithm, newSubpartitionAlgorithm);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setSubpartitionAlgorithm(PartitionAlgorithm newSubpartitionAlgorithm) {
		// Follows the same release, attach, store, dispatch order as setPartitionAlgorithm, for
		// the subpartition field.
		if (newSubpartitionAlgorithm != subpartitionAlgorithm) {
			NotificationChain msgs = null;
			if (subpartitionAlgorithm != null)
				msgs = ((InternalEObject)subpartitionAlgorithm).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - CubridPackage.PARTITION__SUBPARTITION_ALGORITHM, null, msgs);
			if (newSubpartitionAlgorithm != null)
				msgs = ((InternalEObject)newSubpartitionAlgorithm).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - CubridPackage.PARTITION__SUBPARTITION_ALGORITHM, null, msgs);
			msgs = basicSetSubpartitionAlgorithm(newSubpartitionAlgorithm, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CubridPackage.PARTITION__SUBPARTITION_ALGORITHM, newSubpartitionAlgorithm, newSubpartitionAlgorithm));
	}

	@Override
	public EList<PrimaryPartitionDefinition> getPartitionDefinitions() {
		if (partitionDefinitions == null) {
			// The containment list makes this object the container of each added definition and
			// detaches removed ones.
			partitionDefinitions = new EObjectContainmentEList<PrimaryPartitionDefinition>(PrimaryPartitionDefinition.class, this, CubridPackage.PARTITION__PARTITION_DEFINITIONS);
		}
		return partitionDefinitions;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Reached when a contained child is moved elsewhere or deleted; the algorithm fields are
		// just cleared because the child has already left, and a definition is dropped from the
		// list without another inverse call.
		switch (featureID) {
			case CubridPackage.PARTITION__PARTITION_ALGORITHM:
				return basicSetPartitionAlgorithm(null, msgs);
			case CubridPackage.PARTITION__SUBPARTITION_ALGORITHM:
				return basicSetSubpartitionAlgorithm(null, msgs);
			case CubridPackage.PARTITION__PARTITION_DEFINITIONS:
				return ((InternalEList<?>)getPartitionDefinitions()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CubridPackage.PARTITION__PARTITION_ALGORITHM:
				return getPartitionAlgorithm();
			case CubridPackage.PARTITION__SUBPARTITION_ALGORITHM:
				return getSubpartitionAlgorithm();
			case CubridPackage.PARTITION__PARTITION_DEFINITIONS:
				return getPartitionDefinitions();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CubridPackage.PARTITION__PARTITION_ALGORITHM:
				setPartitionAlgorithm((PartitionAlgorithm)newValue);
				return;
			case CubridPackage.PARTITION__SUBPARTITION_ALGORITHM:
				setSubpartitionAlgorithm((PartitionAlgorithm)newValue);
				return;
			// Replaces the whole list: clearing first detaches the current definitions, then the
			// given collection is added in order; newValue must be a collection of definitions.
			case CubridPackage.PARTITION__PARTITION_DEFINITIONS:
				getPartitionDefinitions().clear();
				getPartitionDefinitions().addAll((Collection<? extends PrimaryPartitionDefinition>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case CubridPackage.PARTITION__PARTITION_ALGORITHM:
				setPartitionAlgorithm((PartitionAlgorithm)null);
				return;
			case CubridPackage.PARTITION__SUBPARTITION_ALGORITHM:
				setSubpartitionAlgorithm((PartitionAlgorithm)null);
				return;
			// Leaves an empty list object rather than null, which eIsSet still reports as unset.
			case CubridPackage.PARTITION__PARTITION_DEFINITIONS:
				getPartitionDefinitions().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CubridPackage.PARTITION__PARTITION_ALGORITHM:
				return partitionAlgorithm != null;
			case CubridPackage.PARTITION__SUBPARTITION_ALGORITHM:
				return subpartitionAlgorithm != null;
			case CubridPackage.PARTITION__PARTITION_DEFINITIONS:
				// An empty list counts as unset, so the lazy creation triggered by eGet does not
				// make the feature look set.
				return partitionDefinitions != null && !partitionDefinitions.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // PartitionImpl
