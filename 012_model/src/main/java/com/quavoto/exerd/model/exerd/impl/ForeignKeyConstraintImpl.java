package com.quavoto.exerd.model.exerd.impl;

import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.ForeignKeyConstraint;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Foreign Key Constraint</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ForeignKeyConstraintImpl extends ConstraintImpl implements ForeignKeyConstraint {
	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	protected ForeignKeyConstraintImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ExerdPackage.Literals.FOREIGN_KEY_CONSTRAINT;
	}

} //ForeignKeyConstraintImpl
