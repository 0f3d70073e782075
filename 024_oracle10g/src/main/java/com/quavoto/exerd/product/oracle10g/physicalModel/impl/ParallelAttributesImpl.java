package com.quavoto.exerd.product.oracle10g.physicalModel.impl;

import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gPackage;
import com.quavoto.exerd.product.oracle10g.physicalModel.ParallelAttributes;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ParallelAttributesImpl extends UUIDOwnerImpl implements ParallelAttributes {
	protected static final Integer DEGREE_EDEFAULT = null;

	protected Integer degree = DEGREE_EDEFAULT;

	protected static final Integer INSTANCES_EDEFAULT = null;

	protected Integer instances = INSTANCES_EDEFAULT;

	protected ParallelAttributesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return Oracle10gPackage.Literals.PARALLEL_ATTRIBUTES;
	}

	@Override
	public Integer getDegree() {
		return degree;
	}

	@Override
	public void setDegree(Integer newDegree) {
		Integer oldDegree = degree;
		degree = newDegree;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldDegree, degree));
	}

	@Override
	public Integer getInstances() {
		return instances;
	}

	@Override
	public void setInstances(Integer newInstances) {
		Integer oldInstances = instances;
		instances = newInstances;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldInstances, instances));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 4:
				return getDegree();
			case 5:
				return getInstances();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 4:
				setDegree((Integer)newValue);
				return;
			case 5:
				setInstances((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 4:
				setDegree(DEGREE_EDEFAULT);
				return;
			case 5:
				setInstances(INSTANCES_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 4:
				return DEGREE_EDEFAULT == null ? degree != null : !DEGREE_EDEFAULT.equals(degree);
			case 5:
				return INSTANCES_EDEFAULT == null ? instances != null : !INSTANCES_EDEFAULT.equals(instances);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (degree: ");
		result.append(degree);
		result.append(", instances: ");
		result.append(instances);
		result.append(')');
		return result.toString();
	}

} // ParallelAttributesImpl
