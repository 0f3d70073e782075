package com.quavoto.exerd.model.exerd.impl;

import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.PrimaryKeyMembership;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * 위에 작성하지 마시오.
 * An implementation of the model object '<em><b>Primary Key Membership</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class PrimaryKeyMembershipImpl extends IdentifiableKeyMembershipImpl implements PrimaryKeyMembership {
	/**
	 * <!-- begin-user-doc -->
	 * 위에 작성하지 마시오.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected PrimaryKeyMembershipImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * 위에 작성하지 마시오.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ExerdPackage.Literals.PRIMARY_KEY_MEMBERSHIP;
	}

} //PrimaryKeyMembershipImpl
