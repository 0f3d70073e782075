/*
 * EMF object that declares no features of its own. It only reports its metaclass, so all
 * reflective access is left to the UUIDOwnerImpl superclass.
 */
package com.quavoto.exerd.product.cubrid.model.impl;

import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.cubrid.model.ConstraintProperties;
import com.quavoto.exerd.product.cubrid.model.CubridPackage;

import org.eclipse.emf.ecore.EClass;

public class ConstraintPropertiesImpl extends UUIDOwnerImpl implements ConstraintProperties {

	protected ConstraintPropertiesImpl() {}

	@Override
	protected EClass eStaticClass() {
		return CubridPackage.Literals.CONSTRAINT_PROPERTIES;
	}

} //ConstraintPropertiesImpl
