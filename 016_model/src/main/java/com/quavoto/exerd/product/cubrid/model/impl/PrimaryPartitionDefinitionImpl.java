/*
 * Holds one partition definition of a CUBRID table: the kind of value list it uses and an ordered
 * list of PartitionValue children that this object contains. The type field is never null because
 * the setter maps null to NONE. The values list is created lazily on first access, and its owner
 * and feature ID are fixed when it is created. eGet, eSet, eUnset and eIsSet route to the same
 * accessors, and eInverseRemove detaches a child from the list when the framework moves it
 * elsewhere. Feature IDs outside these two go to PartitionDefinitionImpl.
 */
package com.quavoto.exerd.product.cubrid.model.impl;

import com.quavoto.exerd.product.cubrid.model.CubridPackage;
import com.quavoto.exerd.product.cubrid.model.PartitionValue;
import com.quavoto.exerd.product.cubrid.model.PartitionValuesType;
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

public class PrimaryPartitionDefinitionImpl extends PartitionDefinitionImpl implements PrimaryPartitionDefinition {
	/**
	 * NONE is the initial type and also the value eUnset restores, and eIsSet compares against it
	 * by identity.
	 */
	protected static final PartitionValuesType TYPE_EDEFAULT = PartitionValuesType.NONE;

	protected PartitionValuesType type = TYPE_EDEFAULT;

	/**
	 * Stays null until getValues is first called, and eIsSet reads the field directly so that
	 * asking whether the list is set never creates it.
	 */
	protected EList<PartitionValue> values;

	protected PrimaryPartitionDefinitionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CubridPackage.Literals.PRIMARY_PARTITION_DEFINITION;
	}

	@Override
	public PartitionValuesType getType() {
		return type;
	}

	@Override
	public void setType(PartitionValuesType newType) {
		PartitionValuesType oldType = type;
		// A null argument is stored as NONE, so getType never returns null; the notification still
		// reports the previous type as the old value.
		type = newType == null ? TYPE_EDEFAULT : newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CubridPackage.PRIMARY_PARTITION_DEFINITION__TYPE, oldType, type));
	}

	@Override
	public EList<PartitionValue> getValues() {
		if (values == null) {
			// A containment list records this object as the container of each added value, so
			// adding a value here removes it from any earlier containment.
			values = new EObjectContainmentEList<PartitionValue>(PartitionValue.class, this, CubridPackage.PRIMARY_PARTITION_DEFINITION__VALUES);
		}
		return values;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case CubridPackage.PRIMARY_PARTITION_DEFINITION__VALUES:
				// basicRemove drops the child from the list and adds the resulting notification to
				// msgs instead of sending it immediately.
				return ((InternalEList<?>)getValues()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CubridPackage.PRIMARY_PARTITION_DEFINITION__TYPE:
				return getType();
			case CubridPackage.PRIMARY_PARTITION_DEFINITION__VALUES:
				return getValues();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CubridPackage.PRIMARY_PARTITION_DEFINITION__TYPE:
				setType((PartitionValuesType)newValue);
				return;
			case CubridPackage.PRIMARY_PARTITION_DEFINITION__VALUES:
				// The whole list is replaced by clearing it and then adding all of newValue, so
				// listeners see removals followed by additions; newValue must be a collection of
				// PartitionValue or the cast fails.
				getValues().clear();
				getValues().addAll((Collection<? extends PartitionValue>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case CubridPackage.PRIMARY_PARTITION_DEFINITION__TYPE:
				setType(TYPE_EDEFAULT);
				return;
			case CubridPackage.PRIMARY_PARTITION_DEFINITION__VALUES:
				getValues().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CubridPackage.PRIMARY_PARTITION_DEFINITION__TYPE:
				return type != TYPE_EDEFAULT;
			case CubridPackage.PRIMARY_PARTITION_DEFINITION__VALUES:
				// An empty list counts as unset, so after eUnset clears the list this returns
				// false.
				return values != null && !values.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Only the type is printed; the contained values are not listed.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (type: ");
		result.append(type);
		result.append(')');
		return result.toString();
	}

} // PrimaryPartitionDefinitionImpl
