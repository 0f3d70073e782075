package com.quavoto.exerd.product.cubrid.model.collationCharacterSet.impl;

import com.quavoto.exerd.product.cubrid.model.collationCharacterSet.CharacterSet;
import com.quavoto.exerd.product.cubrid.model.collationCharacterSet.Collation;
import com.quavoto.exerd.product.cubrid.model.collationCharacterSet.CollationCharacterSetDefinition;
import com.quavoto.exerd.product.cubrid.model.collationCharacterSet.CollationCharacterSetFactory;
import com.quavoto.exerd.product.cubrid.model.collationCharacterSet.CollationCharacterSetPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class CollationCharacterSetPackageImpl extends EPackageImpl implements CollationCharacterSetPackage {
	/**
	 * Stays null until createPackageContents runs. The getters below return null before then.
	 */
	private EClass collationCharacterSetDefinitionEClass = null;

	private EClass characterSetEClass = null;

	private EClass collationEClass = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see com.quavoto.exerd.product.cubrid.model.collationCharacterSet.CollationCharacterSetPackage#eNS_URI
	 * @see #init()
	 */
	private CollationCharacterSetPackageImpl() {
		// Binds the namespace URI and the factory instance at construction.
		super(eNS_URI, CollationCharacterSetFactory.eINSTANCE);
	}

	/**
	 * Static, so every call after the first is answered from the registry instead of building a
	 * second package.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model.
	 * 
	 * <p>This method is used to initialize {@link CollationCharacterSetPackage#eINSTANCE} when that field is accessed.
	 * Clients should not invoke it directly. Instead, they should simply access that field to obtain the package.
	 * @see #eNS_URI
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static CollationCharacterSetPackage init() {
		if (isInited)
			return (CollationCharacterSetPackage) EPackage.Registry.INSTANCE
					.getEPackage(CollationCharacterSetPackage.eNS_URI);

		// Obtain or create and register package
		Object registeredCollationCharacterSetPackage = EPackage.Registry.INSTANCE.get(eNS_URI);
		// Reuses an instance of this class already registered under the URI, otherwise constructs
		// one.
		CollationCharacterSetPackageImpl theCollationCharacterSetPackage = registeredCollationCharacterSetPackage instanceof CollationCharacterSetPackageImpl
				? (CollationCharacterSetPackageImpl) registeredCollationCharacterSetPackage
				: new CollationCharacterSetPackageImpl();

		// Set before the contents are built, so a re-entrant init during creation returns early
		// instead of recursing.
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

	@Override
	public EClass getCollationCharacterSetDefinition() {
		return collationCharacterSetDefinitionEClass;
	}

	@Override
	public EReference getCollationCharacterSetDefinition_CharacterSets() {
		// Feature indices follow the order of the create calls in createPackageContents.
		// Reordering those calls breaks this getter and the ones below.
		return (EReference) collationCharacterSetDefinitionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getCharacterSet() {
		return characterSetEClass;
	}

	@Override
	public EAttribute getCharacterSet_Name() {
		// Indices 0, 1 and 2 are name, collations and defaultCollation, matching the order in
		// which they are created.
		return (EAttribute) characterSetEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getCharacterSet_Collations() {
		return (EReference) characterSetEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getCharacterSet_DefaultCollation() {
		return (EReference) characterSetEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getCollation() {
		return collationEClass;
	}

	@Override
	public EAttribute getCollation_Name() {
		return (EAttribute) collationEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getCollation_Default() {
		return (EAttribute) collationEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getCollation_CharacterSet() {
		return (EReference) collationEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public CollationCharacterSetFactory getCollationCharacterSetFactory() {
		return (CollationCharacterSetFactory) getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		// Runs once per instance, so a package reused from the registry is not rebuilt.
		if (isCreated)
			return;
		isCreated = true;

		// Create classes and their features
		collationCharacterSetDefinitionEClass = createEClass(COLLATION_CHARACTER_SET_DEFINITION);
		// Creation order here fixes the indices read by the feature getters above.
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

	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// Runs once per instance, after createPackageContents has filled the EClass fields.
		if (isInitialized)
			return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Initialize classes, features, and operations; add parameters
		initEClass(collationCharacterSetDefinitionEClass, CollationCharacterSetDefinition.class,
				"CollationCharacterSetDefinition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Upper bound -1 means unbounded. The reference is composite, so a definition owns its
		// character sets and deleting it removes them too.
		initEReference(getCollationCharacterSetDefinition_CharacterSets(), this.getCharacterSet(), null, "characterSets",
				null, 0, -1, CollationCharacterSetDefinition.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// getCollations is declared as an operation, not a feature, so nothing is stored or
		// serialized for it.
		addEOperation(collationCharacterSetDefinitionEClass, this.getCollation(), "getCollations", 0, -1,
				IS_UNIQUE, IS_ORDERED);

		initEClass(characterSetEClass, CharacterSet.class, "CharacterSet", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// The name is required, with multiplicity exactly 1.
		initEAttribute(getCharacterSet_Name(), ecorePackage.getEString(), "name", null, 1, 1, CharacterSet.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// collations and characterSet are declared as opposites. Adding a collation to a set
		// updates that collation's characterSet, and the reverse.
		initEReference(getCharacterSet_Collations(), this.getCollation(), this.getCollation_CharacterSet(),
				"collations", null, 0, -1, CharacterSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// defaultCollation is derived and not composite. It points at a collation without owning
		// it.
		initEReference(getCharacterSet_DefaultCollation(), this.getCollation(), null, "defaultCollation", null, 0, 1,
				CharacterSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		initEClass(collationEClass, Collation.class, "Collation", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// The collation name is the ID attribute, so EcoreUtil.getID returns it for a Collation.
		initEAttribute(getCollation_Name(), ecorePackage.getEString(), "name", null, 1, 1, Collation.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// default is a required boolean with multiplicity 1.
		initEAttribute(getCollation_Default(), ecorePackage.getEBoolean(), "default", null, 1, 1, Collation.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The container side of collations. It is derived, non-composite and exactly one, so each
		// collation belongs to a single character set.
		initEReference(getCollation_CharacterSet(), this.getCharacterSet(), this.getCharacterSet_Collations(),
				"characterSet", null, 1, 1, Collation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		// Create resource
		createResource(eNS_URI);
	}

} //CollationCharacterSetPackageImpl
