/*
 * Holds two optional integer settings, degree and instances, as an EMF model object that notifies
 * attached adapters of changes. Typed getters and setters own the two fields, and the reflective
 * eGet, eSet, eUnset and eIsSet route feature IDs to those same accessors, so typed and generic
 * callers see one state. Feature IDs not handled here are passed to UUIDOwnerImpl.
 */
package com.quavoto.exerd.product.oracle10g.physicalModel.impl;

import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gPackage;
import com.quavoto.exerd.product.oracle10g.physicalModel.ParallelAttributes;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ParallelAttributesImpl extends UUIDOwnerImpl implements ParallelAttributes {
	/**
	 * A null default means an unset feature is just a null field; eIsSet and eUnset below rely on
	 * this.
	 */
	protected static final Integer DEGREE_EDEFAULT = null;

	protected Integer degree = DEGREE_EDEFAULT;

	protected static final Integer INSTANCES_EDEFAULT = null;

	protected Integer instances = INSTANCES_EDEFAULT;

	/**
	 * Protected, so code outside this package and its subclasses gets instances through
	 * Oracle10gFactoryImpl.createParallelAttributes.
	 */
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
		// The old value is kept so that the notification can carry both old and new values.
		Integer oldDegree = degree;
		degree = newDegree;
		// Builds a notification only when eNotificationRequired reports a listener, and sends it
		// even for an unchanged value: setting 4 over 4 still emits a SET from 4 to 4.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.PARALLEL_ATTRIBUTES__DEGREE, oldDegree, degree));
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
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.PARALLEL_ATTRIBUTES__INSTANCES, oldInstances, instances));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case Oracle10gPackage.PARALLEL_ATTRIBUTES__DEGREE:
				return getDegree();
			case Oracle10gPackage.PARALLEL_ATTRIBUTES__INSTANCES:
				return getInstances();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case Oracle10gPackage.PARALLEL_ATTRIBUTES__DEGREE:
				// The cast is unchecked, so a non-Integer value throws ClassCastException, while
				// null is accepted and clears degree.
				setDegree((Integer)newValue);
				return;
			case Oracle10gPackage.PARALLEL_ATTRIBUTES__INSTANCES:
				setInstances((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case Oracle10gPackage.PARALLEL_ATTRIBUTES__DEGREE:
				// Unsetting goes through the setter, so listeners see a SET back to null.
				setDegree(DEGREE_EDEFAULT);
				return;
			case Oracle10gPackage.PARALLEL_ATTRIBUTES__INSTANCES:
				setInstances(INSTANCES_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case Oracle10gPackage.PARALLEL_ATTRIBUTES__DEGREE:
				// With a null default this reduces to degree != null, so a degree of 0 still
				// counts as set.
				return DEGREE_EDEFAULT == null ? degree != null : !DEGREE_EDEFAULT.equals(degree);
			case Oracle10gPackage.PARALLEL_ATTRIBUTES__INSTANCES:
				return INSTANCES_EDEFAULT == null ? instances != null : !INSTANCES_EDEFAULT.equals(instances);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base description without attribute values.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (degree: ");
		// Null values print as "null", for example " (degree: 4, instances: null)" after the base
		// text.
		result.append(degree);
		result.append(", instances: ");
		result.append(instances);
		result.append(')');
		return result.toString();
	}

} // ParallelAttributesImpl
