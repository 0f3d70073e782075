/*
 * Binds constraint properties to their metaclass and adds no features of its own, so every
 * reflective call on it is handled by the superclass.
 */
package com.quavoto.exerd.product.postgresql.model.impl;

import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.postgresql.model.ConstraintProperties;
import com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Constraint Properties</b></em>'.
 */
public class ConstraintPropertiesImpl extends UUIDOwnerImpl
		implements ConstraintProperties {
	protected ConstraintPropertiesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return PostgreSQLPackage.Literals.CONSTRAINT_PROPERTIES;
	}

} //ConstraintPropertiesImpl
