package com.quavoto.exerd.product.mysql.model.collationCharacterSet.impl;

import com.quavoto.exerd.product.mysql.model.collationCharacterSet.CharacterSet;
import com.quavoto.exerd.product.mysql.model.collationCharacterSet.Collation;
import com.quavoto.exerd.product.mysql.model.collationCharacterSet.CollationCharacterSetDefinition;
import com.quavoto.exerd.product.mysql.model.collationCharacterSet.CollationCharacterSetFactory;
import com.quavoto.exerd.product.mysql.model.collationCharacterSet.CollationCharacterSetPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model <b>Package</b>. <!--
 * end-user-doc -->
 *
 * @generated
 */
public class CollationCharacterSetPackageImpl extends EPackageImpl implements CollationCharacterSetPackage {
	/**
	 * The cached value of the '{@link #getCollationCharacterSetDefinition() <em>Collation Character Set Definition</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCollationCharacterSetDefinition()
	 * @generated
	 */
	private EClass collationCharacterSetDefinitionEClass = null;

	/**
	 * The cached value of the '{@link #getCharacterSet() <em>Character Set</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCharacterSet()
	 * @generated
	 */
	private EClass characterSetEClass = null;

	/**
	 * The cached value of the '{@link #getCollation() <em>Collation</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCollation()
	 * @generated
	 */
	private EClass collationEClass = null;

	/**
	 * <!-- begin-user-doc --> Creates an instance of the model <b>Package</b>,
	 * registered with {@link org.eclipse.emf.ecore.EPackage.Registry
	 * EPackage.Registry} by the package package URI value.
	 * <p>
	 * Note: the correct way to create the package is via the static factory
	 * method {@link #init init()}, which also performs initialization of the
	 * package, or returns the registered package, if one already exists. <!--
	 * end-user-doc -->
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see com.quavoto.exerd.product.mysql.model.collationCharacterSet.CollationCharacterSetPackage#eNS_URI
	 * @see #init()
	 * @generated
	 */
	private CollationCharacterSetPackageImpl() {
		super(eNS_URI, CollationCharacterSetFactory.eINSTANCE);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private static boolean isInited = false;

	/**
	 * <!-- begin-user-doc --> Creates, registers, and initializes the
	 * <b>Package</b> for this model, and for any others upon which it depends.
	 * 
	 * <p>
	 * This method is called once from {@link CollationCharacterSetPackage#eINSTANCE}
	 * when that field is accessed. Clients should not invoke it directly.
	 * Instead, they should simply access that field to obtain the package. <!--
	 * end-user-doc -->
	 * @see #eNS_URI
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	public static CollationCharacterSetPackage init() {
		if (isInited) return (CollationCharacterSetPackage)EPackage.Registry.INSTANCE.getEPackage(CollationCharacterSetPackage.eNS_URI);

		// Obtain or create and register package
		CollationCharacterSetPackageImpl theCollationCharacterSetPackage = (CollationCharacterSetPackageImpl)(EPackage.Registry.INSTANCE.get(eNS_URI) instanceof CollationCharacterSetPackageImpl ? EPackage.Registry.INSTANCE.get(eNS_URI) : new CollationCharacterSetPackageImpl());

		isInited = true;

		// Create package meta-data objects
		theCollationCharacterSetPackage.createPackageContents();

		// Initialize created meta-data
		theCollationCharacterSetPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theCollationCharacterSetPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(CollationCharacterSetPackage.eNS_URI, theCollationCharacterSetPackage);
		return theCollationCharacterSetPackage;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getCollationCharacterSetDefinition() {
		return collationCharacterSetDefinitionEClass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getCollationCharacterSetDefinition_CharacterSets() {
		return (EReference)collationCharacterSetDefinitionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getCharacterSet() {
		return characterSetEClass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getCharacterSet_Name() {
		return (EAttribute)characterSetEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getCharacterSet_Collations() {
		return (EReference)characterSetEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getCharacterSet_DefaultCollation() {
		return (EReference)characterSetEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getCollation() {
		return collationEClass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getCollation_Name() {
		return (EAttribute)collationEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getCollation_Default() {
		return (EAttribute)collationEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getCollation_CharacterSet() {
		return (EReference)collationEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public CollationCharacterSetFactory getCollationCharacterSetFactory() {
		return (CollationCharacterSetFactory)getEFactoryInstance();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is guarded to
	 * have no affect on any invocation but its first. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		collationCharacterSetDefinitionEClass = createEClass(COLLATION_CHARACTER_SET_DEFINITION);
		createEReference(collationCharacterSetDefinitionEClass, COLLATION_CHARACTER_SET_DEFINITION__CHARACTER_SETS);

		characterSetEClass = createEClass(CHARACTER_SET);
		createEAttribute(characterSetEClass, CHARACTER_SET__NAME);
		createEReference(characterSetEClass, CHARACTER_SET__COLLATIONS);
		createEReference(characterSetEClass, CHARACTER_SET__DEFAULT_COLLATION);

		collationEClass = createEClass(COLLATION);
		createEAttribute(collationEClass, COLLATION__NAME);
		createEAttribute(collationEClass, COLLATION__DEFAULT);
		createEReference(collationEClass, COLLATION__CHARACTER_SET);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model. This method
	 * is guarded to have no affect on any invocation but its first. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Initialize classes and features; add operations and parameters
		initEClass(collationCharacterSetDefinitionEClass, CollationCharacterSetDefinition.class, "CollationCharacterSetDefinition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getCollationCharacterSetDefinition_CharacterSets(), this.getCharacterSet(), null, "characterSets", null, 0, -1, CollationCharacterSetDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		addEOperation(collationCharacterSetDefinitionEClass, this.getCollation(), "getCollations", 0, -1, IS_UNIQUE, IS_ORDERED);

		initEClass(characterSetEClass, CharacterSet.class, "CharacterSet", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getCharacterSet_Name(), ecorePackage.getEString(), "name", null, 1, 1, CharacterSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCharacterSet_Collations(), this.getCollation(), this.getCollation_CharacterSet(), "collations", null, 0, -1, CharacterSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCharacterSet_DefaultCollation(), this.getCollation(), null, "defaultCollation", null, 0, 1, CharacterSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		initEClass(collationEClass, Collation.class, "Collation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getCollation_Name(), ecorePackage.getEString(), "name", null, 1, 1, Collation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCollation_Default(), ecorePackage.getEBoolean(), "default", null, 1, 1, Collation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCollation_CharacterSet(), this.getCharacterSet(), this.getCharacterSet_Collations(), "characterSet", null, 1, 1, Collation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		// Create resource
		createResource(eNS_URI);
	}

} //CollationCharacterSetPackageImpl
