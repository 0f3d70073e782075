package com.quavoto.exerd.product.sqlserver.model.core.impl;

import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;
import com.quavoto.exerd.product.sqlserver.model.core.UniqueConstraintProperties;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Unique Constraint Properties</b></em>'.
 */
public class UniqueConstraintPropertiesImpl extends
		ConstraintPropertiesImpl implements UniqueConstraintProperties {
	/**
	 * This create the new instance.
	 */
	protected UniqueConstraintPropertiesImpl() {
		super();
	}

	/**
	 * This returns the SqlServer UniqueConstraintProperties model class.
	 */
	@Override
	protected EClass eStaticClass() {
		// Returning this literal makes reflective lookups see the unique-constraint type, while
		// every feature comes from ConstraintPropertiesImpl, since this class adds none.
		return SqlServerPackage.Literals.UNIQUE_CONSTRAINT_PROPERTIES;
	}

} //UniqueConstraintPropertiesImpl
