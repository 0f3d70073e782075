/*
 * Keeps a group of UserDatatype objects in a lazily created EMF containment list and serves it to
 * EMF's reflective feature-ID calls. Adding a datatype to this list makes the group its container.
 * Moving the datatype into another container triggers eInverseRemove here, which takes it out of
 * the list without calling back into it. Reflective set and unset both rewrite the same live list
 * in place rather than swapping in a new one, so a list returned earlier stays current.
 */
package com.quavoto.exerd.product.postgresql.model.impl;

import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage;
import com.quavoto.exerd.product.postgresql.model.UserDatatype;
import com.quavoto.exerd.product.postgresql.model.UserDatatypeGroup;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;
import java.util.Collection;

public class UserDatatypeGroupImpl extends UUIDOwnerImpl implements UserDatatypeGroup {
	protected EList<UserDatatype> userDatatypes;

	protected UserDatatypeGroupImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return PostgreSQLPackage.Literals.USER_DATATYPE_GROUP;
	}

	@Override
	public EList<UserDatatype> getUserDatatypes() {
		if (userDatatypes == null) {
			// Passing this group and the feature ID tells the list which owner and feature to
			// record on each element it contains.
			userDatatypes = new EObjectContainmentEList<UserDatatype>(UserDatatype.class, this, PostgreSQLPackage.USER_DATATYPE_GROUP__USER_DATATYPES);
		}
		return userDatatypes;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case PostgreSQLPackage.USER_DATATYPE_GROUP__USER_DATATYPES:
				return ((InternalEList<?>)getUserDatatypes()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case PostgreSQLPackage.USER_DATATYPE_GROUP__USER_DATATYPES:
				return getUserDatatypes();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case PostgreSQLPackage.USER_DATATYPE_GROUP__USER_DATATYPES:
				// Clears first, so the result holds exactly the elements of newValue, which must
				// be a Collection of UserDatatype.
				getUserDatatypes().clear();
				getUserDatatypes().addAll((Collection<? extends UserDatatype>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case PostgreSQLPackage.USER_DATATYPE_GROUP__USER_DATATYPES:
				getUserDatatypes().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case PostgreSQLPackage.USER_DATATYPE_GROUP__USER_DATATYPES:
				// Checks the field rather than calling the getter, so a group whose list was never
				// created reads as unset without creating one; an empty list also counts as unset.
				return userDatatypes != null && !userDatatypes.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // UserDatatypeGroupImpl
