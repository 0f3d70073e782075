package com.quavoto.exerd.product.sqlserver.model.core.impl;

import com.quavoto.exerd.product.sqlserver.model.core.PrimaryKeyConstraintProperties;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Primary Key Constraint Properties</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class PrimaryKeyConstraintPropertiesImpl extends ConstraintPropertiesImpl implements PrimaryKeyConstraintProperties {
	protected PrimaryKeyConstraintPropertiesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SqlServerPackage.Literals.PRIMARY_KEY_CONSTRAINT_PROPERTIES;
	}

} // PrimaryKeyConstraintPropertiesImpl
