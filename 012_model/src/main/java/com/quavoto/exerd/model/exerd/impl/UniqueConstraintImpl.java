/*
 * Concrete unique-constraint model object that adds no features of its own and differs from
 * ConstraintImpl only by reporting the unique-constraint EClass.
 */
package com.quavoto.exerd.model.exerd.impl;

import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.UniqueConstraint;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Unique Constraint</b></em>'.
 */
public class UniqueConstraintImpl extends ConstraintImpl implements UniqueConstraint {
	protected UniqueConstraintImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExerdPackage.Literals.UNIQUE_CONSTRAINT;
	}

} //UniqueConstraintImpl
