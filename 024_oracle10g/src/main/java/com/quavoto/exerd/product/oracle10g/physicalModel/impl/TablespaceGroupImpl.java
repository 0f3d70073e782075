package com.quavoto.exerd.product.oracle10g.physicalModel.impl;

import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gPackage;
import com.quavoto.exerd.product.oracle10g.physicalModel.Tablespace;
import com.quavoto.exerd.product.oracle10g.physicalModel.TablespaceGroup;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Tablespace Group</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.product.oracle10g.physicalModel.impl.TablespaceGroupImpl#getTablespaces <em>Tablespaces</em>}</li>
 * </ul>
 *
 * @generated
 */
public class TablespaceGroupImpl extends UUIDOwnerImpl implements TablespaceGroup {
	/**
	 * The cached value of the '{@link #getTablespaces() <em>Tablespaces</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTablespaces()
	 * @generated
	 * @ordered
	 */
	protected EList<Tablespace> tablespaces;

	protected TablespaceGroupImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return Oracle10gPackage.Literals.TABLESPACE_GROUP;
	}

	@Override
	public EList<Tablespace> getTablespaces() {
		if (tablespaces == null) {
			tablespaces = new EObjectContainmentEList<Tablespace>(Tablespace.class, this, Oracle10gPackage.TABLESPACE_GROUP__TABLESPACES);
		}
		return tablespaces;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case Oracle10gPackage.TABLESPACE_GROUP__TABLESPACES:
				return ((InternalEList<?>)getTablespaces()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case Oracle10gPackage.TABLESPACE_GROUP__TABLESPACES:
				return getTablespaces();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case Oracle10gPackage.TABLESPACE_GROUP__TABLESPACES:
				getTablespaces().clear();
				getTablespaces().addAll((Collection<? extends Tablespace>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case Oracle10gPackage.TABLESPACE_GROUP__TABLESPACES:
				getTablespaces().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case Oracle10gPackage.TABLESPACE_GROUP__TABLESPACES:
				return tablespaces != null && !tablespaces.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //TablespaceGroupImpl
