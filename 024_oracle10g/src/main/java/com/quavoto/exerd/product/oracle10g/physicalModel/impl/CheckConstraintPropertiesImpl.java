/*
 * Check-constraint settings add nothing to the base constraint class. Every flag, default and
 * reflective accessor is inherited, and only the model class that eStaticClass reports differs.
 */
package com.quavoto.exerd.product.oracle10g.physicalModel.impl;

import com.quavoto.exerd.product.oracle10g.physicalModel.CheckConstraintProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gPackage;

import org.eclipse.emf.ecore.EClass;

public class CheckConstraintPropertiesImpl extends ConstraintPropertiesImpl implements CheckConstraintProperties {
	
	protected CheckConstraintPropertiesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return Oracle10gPackage.Literals.CHECK_CONSTRAINT_PROPERTIES;
	}
}
