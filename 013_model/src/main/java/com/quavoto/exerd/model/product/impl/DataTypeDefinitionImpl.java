/*
 * Holds a named collection of owned data types: a name attribute and a lazily created containment
 * list. Both are reached by typed accessors and by reflective switches keyed by the ProductPackage
 * feature ids. setName notifies listeners with old and new values. eUnset and eIsSet treat a null
 * name and an empty list as unset.
 */
package com.quavoto.exerd.model.product.impl;

import com.quavoto.exerd.model.product.DataTypeDefinition;
import com.quavoto.exerd.model.product.ProductPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;
import java.util.Collection;
import com.quavoto.exerd.model.product.DataType;

/**
 * An implementation of the model object '<em><b>Data Type Definition</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.model.product.impl.DataTypeDefinitionImpl#getName <em>Name</em>}</li>
 * </ul>
 */
public class DataTypeDefinitionImpl extends EObjectImpl implements DataTypeDefinition {
	/**
	 * A null default makes eIsSet report the name as set only when it is non-null.
	 */
	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	/**
	 * Null until getDatatype first runs.
	 */
	protected EList<DataType> datatype;

	protected DataTypeDefinitionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ProductPackage.Literals.DATA_TYPE_DEFINITION;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProductPackage.DATA_TYPE_DEFINITION__NAME, oldName, name));
	}

	public EList<DataType> getDatatype() {
		if (datatype == null) {
			// The containment list is bound to DATA_TYPE_DEFINITION__DATATYPE, so an added data
			// type leaves any previous container and gets this one.
			datatype = new EObjectContainmentEList<DataType>(DataType.class, this, ProductPackage.DATA_TYPE_DEFINITION__DATATYPE);
		}
		return datatype;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ProductPackage.DATA_TYPE_DEFINITION__DATATYPE:
				// Called when a contained data type moves elsewhere; removes it from the list
				// without a further inverse call.
				return ((InternalEList<?>)getDatatype()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ProductPackage.DATA_TYPE_DEFINITION__DATATYPE:
				// resolve and coreType are not used for either feature.
				return getDatatype();
			case ProductPackage.DATA_TYPE_DEFINITION__NAME:
				return getName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ProductPackage.DATA_TYPE_DEFINITION__DATATYPE:
				// Clears before adding, so eSet replaces the list rather than appending. A value
				// that is not a collection throws ClassCastException.
				getDatatype().clear();
				getDatatype().addAll((Collection<? extends DataType>)newValue);
				return;
			case ProductPackage.DATA_TYPE_DEFINITION__NAME:
				setName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ProductPackage.DATA_TYPE_DEFINITION__DATATYPE:
				// Clears the list but keeps it, so getDatatype still returns the same list object.
				getDatatype().clear();
				return;
			case ProductPackage.DATA_TYPE_DEFINITION__NAME:
				setName(NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ProductPackage.DATA_TYPE_DEFINITION__DATATYPE:
				// An empty list counts as unset, the same as one never created.
				return datatype != null && !datatype.isEmpty();
			case ProductPackage.DATA_TYPE_DEFINITION__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base form.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		// Only the name is printed; the contained data types are not.
		result.append(" (name: ");
		result.append(name);
		result.append(')');
		return result.toString();
	}

} //DataTypeDefinitionImpl
