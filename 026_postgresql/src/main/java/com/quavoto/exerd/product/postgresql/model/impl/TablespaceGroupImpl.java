/*
 * Holds a group of Tablespace objects in an EMF containment list and exposes that list to EMF's
 * reflective get, set, unset and is-set calls by feature ID. The list is created on first access
 * and then reused, so every path reads and writes the same live list. Because the list is a
 * containment, a tablespace added here becomes owned by this group. When a tablespace is moved to
 * another owner, EMF calls eInverseRemove to drop it from this list. Feature IDs not handled here
 * go to the UUIDOwnerImpl superclass.
 */
package com.quavoto.exerd.product.postgresql.model.impl;

import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage;
import com.quavoto.exerd.product.postgresql.model.Tablespace;
import com.quavoto.exerd.product.postgresql.model.TablespaceGroup;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;
import java.util.Collection;

public class TablespaceGroupImpl extends UUIDOwnerImpl implements TablespaceGroup {
	/**
	 * Null until getTablespaces first runs; eIsSet reads the field directly, so checking it never
	 * creates the list.
	 */
	protected EList<Tablespace> tablespaces;

	protected TablespaceGroupImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return PostgreSQLPackage.Literals.TABLESPACE_GROUP;
	}

	@Override
	public EList<Tablespace> getTablespaces() {
		if (tablespaces == null) {
			tablespaces = new EObjectContainmentEList<Tablespace>(Tablespace.class, this, PostgreSQLPackage.TABLESPACE_GROUP__TABLESPACES);
		}
		return tablespaces;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case PostgreSQLPackage.TABLESPACE_GROUP__TABLESPACES:
				// basicRemove takes the tablespace out without calling back into it, since the
				// other side is already handling the move.
				return ((InternalEList<?>)getTablespaces()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case PostgreSQLPackage.TABLESPACE_GROUP__TABLESPACES:
				return getTablespaces();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case PostgreSQLPackage.TABLESPACE_GROUP__TABLESPACES:
				// Replaces the whole contents: the old entries are removed first, then newValue is
				// added, and it must be a Collection of Tablespace.
				getTablespaces().clear();
				getTablespaces().addAll((Collection<? extends Tablespace>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case PostgreSQLPackage.TABLESPACE_GROUP__TABLESPACES:
				getTablespaces().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case PostgreSQLPackage.TABLESPACE_GROUP__TABLESPACES:
				// A group whose list was never created and a group with an empty list both report
				// the feature as unset.
				return tablespaces != null && !tablespaces.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // TablespaceGroupImpl
