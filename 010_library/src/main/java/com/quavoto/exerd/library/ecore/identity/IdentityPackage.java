package com.quavoto.exerd.library.ecore.identity;

import com.quavoto.exerd.library.ecore.identity.impl.IdentityPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc -->
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each operation of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see com.quavoto.exerd.library.ecore.identity.IdentityFactory
 * @model kind="package"
 * @generated
 */
public interface IdentityPackage extends EPackage {
	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "identity"; //$NON-NLS-1$

	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "http://modeler.example/identity"; //$NON-NLS-1$

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "idtt"; //$NON-NLS-1$

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	IdentityPackage eINSTANCE = IdentityPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.quavoto.exerd.library.ecore.identity.impl.EIdentityImpl <em>EIdentity</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.quavoto.exerd.library.ecore.identity.impl.EIdentityImpl
	 * @see com.quavoto.exerd.library.ecore.identity.impl.IdentityPackageImpl#getEIdentity()
	 * @generated
	 */
	int EIDENTITY = 0;

	/**
	 * The feature id for the '<em><b>Guardian</b></em>' container reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int EIDENTITY__GUARDIAN = 0;

	/**
	 * The feature id for the '<em><b>Guarding Feature</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int EIDENTITY__GUARDING_FEATURE = 1;

	/**
	 * The feature id for the '<em><b>Value</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int EIDENTITY__VALUE = 2;

	/**
	 * The feature id for the '<em><b>Children</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int EIDENTITY__CHILDREN = 3;

	/**
	 * The feature id for the '<em><b>Seed</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int EIDENTITY__SEED = 4;

	/**
	 * The number of structural features of the '<em>EIdentity</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int EIDENTITY_FEATURE_COUNT = 5;

	/**
	 * Returns the meta object for class '{@link com.quavoto.exerd.library.ecore.identity.EIdentity <em>EIdentity</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>EIdentity</em>'.
	 * @see com.quavoto.exerd.library.ecore.identity.EIdentity
	 * @generated
	 */
	EClass getEIdentity();

	/**
	 * Returns the meta object for the container reference '{@link com.quavoto.exerd.library.ecore.identity.EIdentity#getGuardian <em>Guardian</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the container reference '<em>Guardian</em>'.
	 * @see com.quavoto.exerd.library.ecore.identity.EIdentity#getGuardian()
	 * @see #getEIdentity()
	 * @generated
	 */
	EReference getEIdentity_Guardian();

	/**
	 * Returns the meta object for the containment reference '{@link com.quavoto.exerd.library.ecore.identity.EIdentity#getGuardingFeature <em>Guarding Feature</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Guarding Feature</em>'.
	 * @see com.quavoto.exerd.library.ecore.identity.EIdentity#getGuardingFeature()
	 * @see #getEIdentity()
	 * @generated
	 */
	EReference getEIdentity_GuardingFeature();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.library.ecore.identity.EIdentity#getValue <em>Value</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Value</em>'.
	 * @see com.quavoto.exerd.library.ecore.identity.EIdentity#getValue()
	 * @see #getEIdentity()
	 * @generated
	 */
	EAttribute getEIdentity_Value();

	/**
	 * Returns the meta object for the containment reference list '{@link com.quavoto.exerd.library.ecore.identity.EIdentity#getChildren <em>Children</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Children</em>'.
	 * @see com.quavoto.exerd.library.ecore.identity.EIdentity#getChildren()
	 * @see #getEIdentity()
	 * @generated
	 */
	EReference getEIdentity_Children();

	/**
	 * Returns the meta object for the containment reference '{@link com.quavoto.exerd.library.ecore.identity.EIdentity#getSeed <em>Seed</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Seed</em>'.
	 * @see com.quavoto.exerd.library.ecore.identity.EIdentity#getSeed()
	 * @see #getEIdentity()
	 * @generated
	 */
	EReference getEIdentity_Seed();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	IdentityFactory getIdentityFactory();

	/**
	 * <!-- begin-user-doc -->
	 * Defines literals for the meta objects that represent
	 * <ul>
	 *   <li>each class,</li>
	 *   <li>each feature of each class,</li>
	 *   <li>each operation of each class,</li>
	 *   <li>each enum,</li>
	 *   <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * @generated
	 */
	interface Literals {
		/**
		 * The meta object literal for the '{@link com.quavoto.exerd.library.ecore.identity.impl.EIdentityImpl <em>EIdentity</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.quavoto.exerd.library.ecore.identity.impl.EIdentityImpl
		 * @see com.quavoto.exerd.library.ecore.identity.impl.IdentityPackageImpl#getEIdentity()
		 * @generated
		 */
		EClass EIDENTITY = eINSTANCE.getEIdentity();

		/**
		 * The meta object literal for the '<em><b>Guardian</b></em>' container reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference EIDENTITY__GUARDIAN = eINSTANCE.getEIdentity_Guardian();

		/**
		 * The meta object literal for the '<em><b>Guarding Feature</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference EIDENTITY__GUARDING_FEATURE = eINSTANCE.getEIdentity_GuardingFeature();

		/**
		 * The meta object literal for the '<em><b>Value</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute EIDENTITY__VALUE = eINSTANCE.getEIdentity_Value();

		/**
		 * The meta object literal for the '<em><b>Children</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference EIDENTITY__CHILDREN = eINSTANCE.getEIdentity_Children();

		/**
		 * The meta object literal for the '<em><b>Seed</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference EIDENTITY__SEED = eINSTANCE.getEIdentity_Seed();

	}

} //IdentityPackage
