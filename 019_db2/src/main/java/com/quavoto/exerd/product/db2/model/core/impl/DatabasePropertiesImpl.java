/*
 * Concrete database-level DB2 properties object that owns a list of tablespaces and exposes it
 * through both a typed getter and EMF's reflective feature-ID methods. The list is created lazily
 * on first access and is a containment list, so adding a tablespace makes this object its
 * container. The reflective methods handle only the tablespaces feature and pass every other ID to
 * the superclass.
 */
package com.quavoto.exerd.product.db2.model.core.impl;

import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.db2.model.core.DB2Package;
import com.quavoto.exerd.product.db2.model.core.DatabaseProperties;
import com.quavoto.exerd.product.db2.model.core.Tablespace;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * database 세부속성 object를 반환하는 기능을 지원하는 class
 */
@SuppressWarnings("serial")
public class DatabasePropertiesImpl extends UUIDOwnerImpl implements DatabaseProperties
{
	/**
	 * Null until getTablespaces is first called, so code reading the field directly must allow for
	 * null.
	 */
	protected EList<Tablespace>	tablespaces;

	protected DatabasePropertiesImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return DB2Package.Literals.DATABASE_PROPERTIES;
	}

	@SuppressWarnings("unchecked")
	@Override
	public EList<Tablespace> getTablespaces()
	{
		if (tablespaces == null)
		{
			// The containment list makes this object the container of each added tablespace; its
			// third argument is the feature ID it reports in notifications and inverse updates.
			tablespaces = new EObjectContainmentEList<>(Tablespace.class, this, 4);
		}
		return tablespaces;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			NotificationChain msgs)
	{
		switch (featureID)
		{
			case DB2Package.DATABASE_PROPERTIES__TABLESPACES:
				// Reached when a contained tablespace is moved to another container; basicRemove
				// drops it from the list without triggering another inverse update back.
				return ((InternalEList<?>) getTablespaces()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case DB2Package.DATABASE_PROPERTIES__TABLESPACES:
				return getTablespaces();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case DB2Package.DATABASE_PROPERTIES__TABLESPACES:
				// eSet replaces rather than appends: setting [A, B] over an existing [C] leaves
				// exactly [A, B].
				getTablespaces().clear();
				getTablespaces().addAll((Collection<? extends Tablespace>) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case DB2Package.DATABASE_PROPERTIES__TABLESPACES:
				getTablespaces().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case DB2Package.DATABASE_PROPERTIES__TABLESPACES:
				// An empty list counts as unset, so a list created only by a getter call is not
				// treated as set when the model is saved.
				return tablespaces != null && !tablespaces.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // DatabasePropertiesImpl
