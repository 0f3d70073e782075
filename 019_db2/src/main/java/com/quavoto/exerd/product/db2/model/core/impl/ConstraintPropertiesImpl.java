/*
 * Supplies the concrete constraint-properties model object, which adds no features of its own and
 * reports the package's constraint-properties class as its static type.
 */
package com.quavoto.exerd.product.db2.model.core.impl;

import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.db2.model.core.ConstraintProperties;
import com.quavoto.exerd.product.db2.model.core.DB2Package;

import org.eclipse.emf.ecore.EClass;

/**
 * 제약사항 세부속성 object를 반환하는 기능을 지원하는 class
 */
public class ConstraintPropertiesImpl extends UUIDOwnerImpl implements ConstraintProperties
{
	/**
	 * Protected, so code outside this package and its subclasses obtains instances through the
	 * package factory.
	 */
	protected ConstraintPropertiesImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return DB2Package.Literals.CONSTRAINT_PROPERTIES;
	}

} // ConstraintPropertiesImpl
