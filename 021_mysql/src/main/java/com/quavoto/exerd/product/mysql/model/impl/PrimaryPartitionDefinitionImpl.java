/*
 * Models one primary partition as an EMF object that extends the general partition definition with
 * a values type, a list of partition values and a list of subpartition definitions. Both lists are
 * containment lists created lazily on first access, so the getters never return null and each
 * added child gets this object as its container. The reflective methods route each feature ID to
 * the typed accessors, and eInverseRemove lets EMF detach a contained child from the right list.
 * Unknown feature IDs go to the superclass.
 */
package com.quavoto.exerd.product.mysql.model.impl;

import com.quavoto.exerd.product.mysql.model.MySQLPackage;
import com.quavoto.exerd.product.mysql.model.PartitionValue;
import com.quavoto.exerd.product.mysql.model.PartitionValuesType;
import com.quavoto.exerd.product.mysql.model.PrimaryPartitionDefinition;
import com.quavoto.exerd.product.mysql.model.SubpartitionDefinition;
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
	 * NONE is the default, and setType maps null to it, so type is never null.
	 */
	protected static final PartitionValuesType TYPE_EDEFAULT = PartitionValuesType.NONE;

	protected PartitionValuesType type = TYPE_EDEFAULT;

	/**
	 * Stays null until getValues is called; eIsSet reads the field directly so that it does not
	 * force the list into existence.
	 */
	protected EList<PartitionValue> values;

	protected EList<SubpartitionDefinition> subpartitionDefinitions;

	protected PrimaryPartitionDefinitionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MySQLPackage.Literals.PRIMARY_PARTITION_DEFINITION;
	}

	@Override
	public PartitionValuesType getType() {
		return type;
	}

	@Override
	public void setType(PartitionValuesType newType) {
		PartitionValuesType oldType = type;
		// Passing null stores NONE, so setType(null) and eUnset have the same effect.
		type = newType == null ? TYPE_EDEFAULT : newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MySQLPackage.PRIMARY_PARTITION_DEFINITION__TYPE, oldType, type));
	}

	@Override
	public EList<PartitionValue> getValues() {
		if (values == null) {
			// The list records this object and the feature ID, so each added value is contained
			// here and leaves any previous container.
			values = new EObjectContainmentEList<PartitionValue>(PartitionValue.class, this, MySQLPackage.PRIMARY_PARTITION_DEFINITION__VALUES);
		}
		return values;
	}

	@Override
	public EList<SubpartitionDefinition> getSubpartitionDefinitions() {
		if (subpartitionDefinitions == null) {
			subpartitionDefinitions = new EObjectContainmentEList<SubpartitionDefinition>(SubpartitionDefinition.class, this, MySQLPackage.PRIMARY_PARTITION_DEFINITION__SUBPARTITION_DEFINITIONS);
		}
		return subpartitionDefinitions;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case MySQLPackage.PRIMARY_PARTITION_DEFINITION__VALUES:
				// EMF calls this when a contained child is taken away; basicRemove drops it from
				// the list without calling back into the child.
				return ((InternalEList<?>)getValues()).basicRemove(otherEnd, msgs);
			case MySQLPackage.PRIMARY_PARTITION_DEFINITION__SUBPARTITION_DEFINITIONS:
				return ((InternalEList<?>)getSubpartitionDefinitions()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case MySQLPackage.PRIMARY_PARTITION_DEFINITION__TYPE:
				return getType();
			case MySQLPackage.PRIMARY_PARTITION_DEFINITION__VALUES:
				return getValues();
			case MySQLPackage.PRIMARY_PARTITION_DEFINITION__SUBPARTITION_DEFINITIONS:
				return getSubpartitionDefinitions();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case MySQLPackage.PRIMARY_PARTITION_DEFINITION__TYPE:
				setType((PartitionValuesType)newValue);
				return;
			case MySQLPackage.PRIMARY_PARTITION_DEFINITION__VALUES:
				// The whole list is replaced: clear first, then addAll, so the new collection's
				// order is kept and the earlier children are detached.
				getValues().clear();
				getValues().addAll((Collection<? extends PartitionValue>)newValue);
				return;
			case MySQLPackage.PRIMARY_PARTITION_DEFINITION__SUBPARTITION_DEFINITIONS:
				getSubpartitionDefinitions().clear();
				getSubpartitionDefinitions().addAll((Collection<? extends SubpartitionDefinition>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case MySQLPackage.PRIMARY_PARTITION_DEFINITION__TYPE:
				setType(TYPE_EDEFAULT);
				return;
			case MySQLPackage.PRIMARY_PARTITION_DEFINITION__VALUES:
				getValues().clear();
				return;
			case MySQLPackage.PRIMARY_PARTITION_DEFINITION__SUBPARTITION_DEFINITIONS:
				getSubpartitionDefinitions().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case MySQLPackage.PRIMARY_PARTITION_DEFINITION__TYPE:
				// An identity comparison is enough because enum literals are singletons.
				return type != TYPE_EDEFAULT;
			case MySQLPackage.PRIMARY_PARTITION_DEFINITION__VALUES:
				// An empty list and a list never created both count as unset, so clearing a list
				// makes it unset again.
				return values != null && !values.isEmpty();
			case MySQLPackage.PRIMARY_PARTITION_DEFINITION__SUBPARTITION_DEFINITIONS:
				return subpartitionDefinitions != null && !subpartitionDefinitions.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// Only the type attribute is printed; neither list appears.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (type: ");
		result.append(type);
		result.append(')');
		return result.toString();
	}

} // PrimaryPartitionDefinitionImpl
