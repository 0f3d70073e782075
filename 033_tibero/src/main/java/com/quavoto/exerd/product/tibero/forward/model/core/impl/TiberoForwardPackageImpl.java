/*
 * Builds and exposes, through the EMF Ecore API, the metadata for a forward-engineering
 * configuration model. The model has a set that contains named configurations; each configuration
 * holds many boolean switches, a delimited-identifier choice, a list of property choices and a
 * statement separator. It also has a context that points at a document, its models and one
 * configuration. The static init() creates or reuses the registered package instance, loads the
 * ExerdPackage dependency, then calls createPackageContents() to build bare classes, features and
 * enums, initializePackageContents() to name and type them, and finally freeze(). The feature
 * getters read features by list position, so they depend on the exact creation order in
 * createPackageContents().
 */
package com.quavoto.exerd.product.tibero.forward.model.core.impl;

import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.product.tibero.forward.model.core.DelimitedIdentifier;
import com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration;
import com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfigurationSet;
import com.quavoto.exerd.product.tibero.forward.model.core.ForwardContext;
import com.quavoto.exerd.product.tibero.forward.model.core.TiberoForwardFactory;
import com.quavoto.exerd.product.tibero.forward.model.core.TiberoForwardPackage;
import com.quavoto.exerd.product.tibero.forward.model.core.UserDefineProperties;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The five classifier fields below stay null until createPackageContents() runs, so the getters in
 * this class give usable results only on an instance obtained from init().
 */
public class TiberoForwardPackageImpl extends EPackageImpl 
	implements TiberoForwardPackage {
	
	/**
	 * Each field is filled once by createPackageContents() and read by the getters; the feature
	 * getters index into these classes' feature lists rather than keeping per-feature fields.
	 */
	private EClass forwardConfigurationSetEClass = null;
	private EClass forwardConfigurationEClass = null;
	private EClass forwardContextEClass = null;
	/**
	 * Both enums are created empty in createPackageContents() and receive their literals only in
	 * initializePackageContents().
	 */
	private EEnum userDefinePropertiesEEnum = null;
	private EEnum delimitedIdentifierEEnum = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * </p>
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 */
	private TiberoForwardPackageImpl() {
		// Keep every copy of this URI literal identical: init() looks the package up in the
		// registry by it, and initializePackageContents() sets it as the nsURI and creates the
		// resource under it.
		super("http://exerd.quavoto.com/tibero/forward", TiberoForwardFactory.eINSTANCE);
	}
	
	/**
	 * Static, so it is shared by every call to init() in the class's lifetime; once true, init()
	 * does no building and only reads the registry.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this
	 * model, and for any others upon which it depends.
	 * <p>Invocation of this method will not affect any packages that have
	 * already been initialized.
	 * </p>
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static TiberoForwardPackage init() {
		// After the first call, later calls skip creation entirely and return whatever the global
		// registry holds for this URI, cast to the package interface.
		if (isInited)
			return (TiberoForwardPackage)EPackage.Registry.INSTANCE.getEPackage("http://exerd.quavoto.com/tibero/forward");

		// Obtain or create and register package
		TiberoForwardPackageImpl theTiberoForwardPackage = (TiberoForwardPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://exerd.quavoto.com/tibero/forward") instanceof TiberoForwardPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://exerd.quavoto.com/tibero/forward") : new TiberoForwardPackageImpl());

		// Set before the dependency is touched and before contents are built, so a nested call to
		// init() made while ExerdPackage loads takes the early-return branch instead of starting a
		// second build. Touching ExerdPackage.eINSTANCE next forces that package to load, which
		// initializePackageContents() relies on when it fetches it from the registry by URI.
		isInited = true;

		// Initialize simple dependencies
		ExerdPackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theTiberoForwardPackage.createPackageContents();

		// Initialize created meta-data
		theTiberoForwardPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theTiberoForwardPackage.freeze();


		// By this point the instance has run both build phases and been frozen, so callers can
		// read classes, features and enums through the getters below.
		return theTiberoForwardPackage;
	}

	/**
	 * Returns null if createPackageContents() has not yet run on this instance.
	 */
	public EClass getForwardConfigurationSet() {
		return forwardConfigurationSetEClass;
	}

	public EReference getForwardConfigurationSet_Configurations() {
		// Index 0 is the only feature created for the set class, the configurations reference.
		return (EReference)forwardConfigurationSetEClass.getEStructuralFeatures().get(0);
	}

	public EClass getForwardConfiguration() {
		// The class whose attribute list the next 44 getters index into, positions 0 through 43.
		return forwardConfigurationEClass;
	}

	public EAttribute getForwardConfiguration_Name() {
		// Position 0 holds the name attribute because it is the first createEAttribute call for
		// this class; every index below follows that same creation order.
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getForwardConfiguration_UseOwnerPrefix() {
		// Position 1, the second attribute created; like the others it throws a
		// NullPointerException if called before createPackageContents() has filled the class
		// field.
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getForwardConfiguration_DelimitedIdentifier() {
		// Position 2 is the one attribute in the early group typed by the DelimitedIdentifier enum
		// instead of a boolean.
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getForwardConfiguration_CreateUserDefinedType() {
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getForwardConfiguration_DropUserDefinedType() {
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getForwardConfiguration_CreateDatabase() {
		// Positions 5 and 6 hold the database pair, created right after the user-defined type pair
		// at 3 and 4.
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getForwardConfiguration_DropDatabase() {
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getForwardConfiguration_CreateSchema() {
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getForwardConfiguration_DropSchema() {
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(8);
	}

	
	/**
	 *** CREATE TRIGGER, DROP TRIGGER ***
	 */
	public EAttribute getForwardConfiguration_CreateTrigger() {
		// Position 9; trigger, procedure and function pairs occupy 9 to 14 in create-then-drop
		// order.
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getForwardConfiguration_DropTrigger() {
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(10);
	}

	/**
	 *** CREATE PROCEDURE, DROP PROCEDURE ***
	 */
	public EAttribute getForwardConfiguration_CreateProcedure() {
		// Position 11, the create half of the procedure pair; the drop half follows at 12.
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getForwardConfiguration_DropProcedure() {
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(12);
	}

	/**
	 *** CREATE FUNCTION, DROP FUNCTION ***
	 */
	public EAttribute getForwardConfiguration_CreateFunction() {
		// Position 13, the create half of the function pair, with its drop half at 14.
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(13);
	}

	public EAttribute getForwardConfiguration_DropFunction() {
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(14);
	}

	/**
	 *** CREATE TABLE, DROP TABLE ***
	 */
	public EAttribute getForwardConfiguration_CreateTable() {
		// Index 17, not 15: the view attributes were created before the table attributes, so view
		// takes 15 and 16 and table takes 17 and 18, even though the table getters appear first
		// here.
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(17);
	}

	public EAttribute getForwardConfiguration_DropTable() {
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(18);
	}

	/**
	 *** CREATE VIEW, DROP VIEW ***
	 */
	public EAttribute getForwardConfiguration_CreateView() {
		// Index 15 matches the createEAttribute call for CREATE_VIEW, which comes straight after
		// DROP_FUNCTION at 14.
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(15);
	}

	public EAttribute getForwardConfiguration_DropView() {
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(16);
	}

	public EAttribute getForwardConfiguration_UseTablePhysicalProperties() {
		// Position 19, created immediately after the table pair.
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(19);
	}

	public EAttribute getForwardConfiguration_UseUserDefinedType() {
		// Position 20, the last table-level switch before the constraint groups begin at 21.
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(20);
	}

	/**
	 *** PRIMARY KEY CONSTRAINT
	 */
	public EAttribute getForwardConfiguration_AddPrimaryKeyConstraint() {
		// The primary key group spans 21 to 24 in the order add constraint, create index, drop
		// constraint, drop index.
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(21);
	}

	public EAttribute getForwardConfiguration_CreatePrimaryIndex() {
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(22);
	}

	public EAttribute getForwardConfiguration_DropPrimaryKeyConstraint() {
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(23);
	}

	public EAttribute getForwardConfiguration_DropPrimaryIndex() {
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(24);
	}

	/**
	 *** UNIQUE CONSTRAINT
	 */
	public EAttribute getForwardConfiguration_AddUniqueConstraint() {
		// The unique constraint group spans 25 to 28 and uses the same four-step layout as the
		// primary key group.
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(25);
	}

	public EAttribute getForwardConfiguration_CreateLinkedUniqueIndex() {
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(26);
	}

	public EAttribute getForwardConfiguration_DropUniqueConstraint() {
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(27);
	}

	public EAttribute getForwardConfiguration_DropLinkedUniqueIndex() {
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(28);
	}

	/**
	 *** CHECK CONSTRINT
	 */
	public EAttribute getForwardConfiguration_AddCheckConstraint() {
		// The check constraint group has only two members, 29 and 30, since it has no linked index
		// attributes.
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(29);
	}

	public EAttribute getForwardConfiguration_DropCheckConstraint() {
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(30);
	}

	/**
	 *** FOREIGN KEY CONSTRAINT
	 */
	public EAttribute getForwardConfiguration_AddForeignKeyConstraint() {
		// The foreign key group spans 31 to 34, followed by the shared constraint
		// physical-properties switch at 35.
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(31);
	}

	public EAttribute getForwardConfiguration_CreateForeignKeyIndex() {
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(32);
	}

	public EAttribute getForwardConfiguration_DropForeignKeyConstraint() {
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(33);
	}

	public EAttribute getForwardConfiguration_DropForeignKeyIndex() {
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(34);
	}

	public EAttribute getForwardConfiguration_UseConstraintPhysicalProperties() {
		// Position 35 closes the constraint section; the index switches start at 36.
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(35);
	}

	/**
	 *** CREATE INDEX
	 */
	public EAttribute getForwardConfiguration_CreateUniqueIndex() {
		// Unique and non-unique index create/drop pairs occupy 36 to 39.
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(36);
	}

	public EAttribute getForwardConfiguration_DropUniqueIndex() {
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(37);
	}
	
	public EAttribute getForwardConfiguration_CreateNonUniqueIndex() {
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(38);
	}

	public EAttribute getForwardConfiguration_DropNonUniqueIndex() {
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(39);
	}

	public EAttribute getForwardConfiguration_UseIndexPhysicalProperties() {
		// Position 40, created immediately after the non-unique index pair.
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(40);
	}

	public EAttribute getForwardConfiguration_UserDefineProperties() {
		// Position 41 is the only many-valued attribute of the class; its values are literals of
		// the UserDefineProperties enum.
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(41);
	}

	public EAttribute getForwardConfiguration_ShowLogicalNameToDescription() {
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(42);
	}
	
	public EAttribute getForwardConfiguration_StatementSeparator() {
		// Position 43 is the last attribute created; a new attribute must be appended after it in
		// createPackageContents() so these fixed indices stay valid.
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(43);
	}

	public EClass getForwardContext() {
		// The context class has three references, indexed 0 to 2 in creation order.
		return forwardContextEClass;
	}

	public EReference getForwardContext_Document() {
		// Position 0, the document reference, created first for the context class.
		return (EReference)forwardContextEClass.getEStructuralFeatures().get(0);
	}

	public EReference getForwardContext_Models() {
		// Position 1 holds the many-valued models reference.
		return (EReference)forwardContextEClass.getEStructuralFeatures().get(1);
	}

	public EReference getForwardContext_Configuration() {
		// Position 2 holds the configuration reference, typed by the configuration class of this
		// same package.
		return (EReference)forwardContextEClass.getEStructuralFeatures().get(2);
	}

	public EEnum getUserDefineProperties() {
		// Null until createPackageContents() runs, and literal-free until
		// initializePackageContents() runs.
		return userDefinePropertiesEEnum;
	}

	public EEnum getDelimitedIdentifier() {
		// Same lifecycle as the other enum: created empty, then given its two literals during
		// initialization.
		return delimitedIdentifierEEnum;
	}

	public TiberoForwardFactory getTiberoForwardFactory() {
		// Returns the factory instance held by the package, which the constructor supplied as
		// TiberoForwardFactory.eINSTANCE, so the cast matches it.
		return (TiberoForwardFactory)getEFactoryInstance();
	}

	/**
	 * Per-instance guard for the first build phase, separate from the static isInited used by
	 * init().
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 * @see #isCreated
	 */
	public void createPackageContents() {
		// The flag is set before any work, so a repeated call returns at once and cannot append a
		// second copy of each feature, which would leave duplicates in the feature lists the
		// getters index into.
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		forwardConfigurationSetEClass = createEClass(FORWARD_CONFIGURATION_SET);
		// Added with feature id FORWARD_CONFIGURATION_SET__CONFIGURATIONS and becomes index 0 of
		// the set class's features.
		createEReference(forwardConfigurationSetEClass, FORWARD_CONFIGURATION_SET__CONFIGURATIONS);

		// The order of the createEAttribute calls that follow fixes each attribute's list
		// position; moving one line changes the index every later getter must use.
		forwardConfigurationEClass = createEClass(FORWARD_CONFIGURATION);
		// First call, so index 0, read by getForwardConfiguration_Name().
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__NAME);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__USE_OWNER_PREFIX);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DELIMITED_IDENTIFIER);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__CREATE_USER_DEFINED_TYPE);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_USER_DEFINED_TYPE);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__CREATE_DATABASE);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_DATABASE);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__CREATE_SCHEMA);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_SCHEMA);
		// The trigger pair lands at 9 and 10, after the schema pair at 7 and 8.
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__CREATE_TRIGGER);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_TRIGGER);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__CREATE_PROCEDURE);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_PROCEDURE);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__CREATE_FUNCTION);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_FUNCTION);
		// The view pair is created before the table pair, giving view 15 and 16 and table 17 and
		// 18; the getters above rely on exactly this order.
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__CREATE_VIEW);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_VIEW);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__CREATE_TABLE);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_TABLE);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__USE_TABLE_PHYSICAL_PROPERTIES);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__USE_USER_DEFINED_TYPE);
		// Begins the constraint section at index 21; the primary key, unique, check and foreign
		// key groups follow contiguously up to 34.
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__ADD_PRIMARY_KEY_CONSTRAINT);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__CREATE_PRIMARY_INDEX);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_PRIMARY_KEY_CONSTRAINT);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_PRIMARY_INDEX);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__ADD_UNIQUE_CONSTRAINT);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__CREATE_LINKED_UNIQUE_INDEX);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_UNIQUE_CONSTRAINT);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_LINKED_UNIQUE_INDEX);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__ADD_CHECK_CONSTRAINT);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_CHECK_CONSTRAINT);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__ADD_FOREIGN_KEY_CONSTRAINT);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__CREATE_FOREIGN_KEY_INDEX);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_CONSTRAINT);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_INDEX);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__USE_CONSTRAINT_PHYSICAL_PROPERTIES);
		// Begins the index section at 36, after the constraint physical-properties switch at 35.
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__CREATE_UNIQUE_INDEX);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_UNIQUE_INDEX);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__CREATE_NON_UNIQUE_INDEX);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_NON_UNIQUE_INDEX);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__USE_INDEX_PHYSICAL_PROPERTIES);
		// Index 41; this attribute later gets a many-valued enum type rather than the boolean type
		// most of its neighbours get.
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__USER_DEFINE_PROPERTIES);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__SHOW_LOGICAL_NAME_TO_DESCRIPTION);
		// Index 43, the 44th and final attribute of the configuration class.
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__STATEMENT_SEPARATOR);

		// Created after the configuration class so it can later be typed against it; its three
		// references become indices 0, 1 and 2.
		forwardContextEClass = createEClass(FORWARD_CONTEXT);
		createEReference(forwardContextEClass, FORWARD_CONTEXT__DOCUMENT);
		createEReference(forwardContextEClass, FORWARD_CONTEXT__MODELS);
		createEReference(forwardContextEClass, FORWARD_CONTEXT__CONFIGURATION);

		// Create enums
		userDefinePropertiesEEnum = createEEnum(USER_DEFINE_PROPERTIES);
		// Both enums exist but hold no literals yet; initializePackageContents() must run before
		// their literals can be looked up.
		delimitedIdentifierEEnum = createEEnum(DELIMITED_IDENTIFIER);
	}

	/**
	 * Per-instance guard for the second build phase, which must follow createPackageContents()
	 * because it reads the classifier fields set there.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 * @see #isInitialized
	 */
	public void initializePackageContents() {
		// Setting the flag first makes a repeat call a no-op, so features are not re-typed and
		// enum literals are not added twice.
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("core");
		// The name, prefix and namespace URI set here are what the registry and serialized
		// documents use to identify this package.
		setNsPrefix("tiberofwd");
		setNsURI("http://exerd.quavoto.com/tibero/forward");

		// Obtain other dependent packages
		EcorePackage theEcorePackage = (EcorePackage)EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);
		// Cast directly from the registry lookup; the earlier ExerdPackage.eINSTANCE access in
		// init() is what ensures this URI is registered before this line runs.
		ExerdPackage theExerdPackage = (ExerdPackage)EPackage.Registry.INSTANCE.getEPackage("http://exerd.quavoto.com/model");

		// Initialize classes and features
		initEClass(forwardConfigurationSetEClass, ForwardConfigurationSet.class, "ForwardConfigurationSet", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Containment (IS_COMPOSITE) with bounds 0 and -1, so a set holds any number of
		// configurations, possibly none, and each configuration has at most one containing set;
		// proxies are not resolved for this reference.
		initEReference(getForwardConfigurationSet_Configurations(), getForwardConfiguration(), null, "configurations", null, 0, -1, ForwardConfigurationSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// All classes are concrete and non-interface, so the factory can create instances of each
		// one.
		initEClass(forwardConfigurationEClass, ForwardConfiguration.class, "ForwardConfiguration", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Bounds 1..1 with a null default: the name is single-valued and has no preset value.
		initEAttribute(getForwardConfiguration_Name(), theEcorePackage.getEString(), "name", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_UseOwnerPrefix(), theEcorePackage.getEBoolean(), "useOwnerPrefix", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Typed by this package's own enum, so the enum field must already be non-null from
		// createPackageContents() before this call.
		initEAttribute(getForwardConfiguration_DelimitedIdentifier(), this.getDelimitedIdentifier(), "delimitedIdentifier", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The boolean switches from here on share the same 1..1, changeable, non-derived settings
		// and differ only in name and position.
		initEAttribute(getForwardConfiguration_CreateUserDefinedType(), theEcorePackage.getEBoolean(), "createUserDefinedType", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_DropUserDefinedType(), theEcorePackage.getEBoolean(), "dropUserDefinedType", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_CreateDatabase(), theEcorePackage.getEBoolean(), "createDatabase", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_DropDatabase(), theEcorePackage.getEBoolean(), "dropDatabase", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_CreateSchema(), theEcorePackage.getEBoolean(), "createSchema", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_DropSchema(), theEcorePackage.getEBoolean(), "dropSchema", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_CreateTrigger(), theEcorePackage.getEBoolean(), "createTrigger", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_DropTrigger(), theEcorePackage.getEBoolean(), "dropTrigger", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_CreateProcedure(), theEcorePackage.getEBoolean(), "createProcedure", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_DropProcedure(), theEcorePackage.getEBoolean(), "dropProcedure", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_CreateFunction(), theEcorePackage.getEBoolean(), "createFunction", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_DropFunction(), theEcorePackage.getEBoolean(), "dropFunction", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_CreateView(), theEcorePackage.getEBoolean(), "createView", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_DropView(), theEcorePackage.getEBoolean(), "dropView", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Table switches are initialized after the view switches, matching the creation order,
		// although initEAttribute targets each feature through its getter rather than by position.
		initEAttribute(getForwardConfiguration_CreateTable(), theEcorePackage.getEBoolean(), "createTable", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_DropTable(), theEcorePackage.getEBoolean(), "dropTable", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_UseTablePhysicalProperties(), theEcorePackage.getEBoolean(), "useTablePhysicalProperties", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_UseUserDefinedType(), theEcorePackage.getEBoolean(), "useUserDefinedType", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Primary key switches; the same four-step pattern repeats for the unique and foreign key
		// groups below.
		initEAttribute(getForwardConfiguration_AddPrimaryKeyConstraint(), theEcorePackage.getEBoolean(), "addPrimaryKeyConstraint", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_CreatePrimaryIndex(), theEcorePackage.getEBoolean(), "createPrimaryIndex", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_DropPrimaryKeyConstraint(), theEcorePackage.getEBoolean(), "dropPrimaryKeyConstraint", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_DropPrimaryIndex(), theEcorePackage.getEBoolean(), "dropPrimaryIndex", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_AddUniqueConstraint(), theEcorePackage.getEBoolean(), "addUniqueConstraint", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_CreateLinkedUniqueIndex(), theEcorePackage.getEBoolean(), "createLinkedUniqueIndex", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_DropUniqueConstraint(), theEcorePackage.getEBoolean(), "dropUniqueConstraint", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_DropLinkedUniqueIndex(), theEcorePackage.getEBoolean(), "dropLinkedUniqueIndex", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_AddCheckConstraint(), theEcorePackage.getEBoolean(), "addCheckConstraint", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_DropCheckConstraint(), theEcorePackage.getEBoolean(), "dropCheckConstraint", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_AddForeignKeyConstraint(), theEcorePackage.getEBoolean(), "addForeignKeyConstraint", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_CreateForeignKeyIndex(), theEcorePackage.getEBoolean(), "createForeignKeyIndex", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_DropForeignKeyConstraint(), theEcorePackage.getEBoolean(), "dropForeignKeyConstraint", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_DropForeignKeyIndex(), theEcorePackage.getEBoolean(), "dropForeignKeyIndex", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// One shared flag covers the physical properties of all constraint kinds above.
		initEAttribute(getForwardConfiguration_UseConstraintPhysicalProperties(), theEcorePackage.getEBoolean(), "useConstraintPhysicalProperties", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_CreateUniqueIndex(), theEcorePackage.getEBoolean(), "createUniqueIndex", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_DropUniqueIndex(), theEcorePackage.getEBoolean(), "dropUniqueIndex", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_CreateNonUniqueIndex(), theEcorePackage.getEBoolean(), "createNonUniqueIndex", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_DropNonUniqueIndex(), theEcorePackage.getEBoolean(), "dropNonUniqueIndex", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_UseIndexPhysicalProperties(), theEcorePackage.getEBoolean(), "useIndexPhysicalProperties", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Bounds 0 and -1 give an ordered, unbounded list of enum literals; IS_UNIQUE means the
		// same literal should not appear twice, for example LOGICAL_NAME once only.
		initEAttribute(getForwardConfiguration_UserDefineProperties(), this.getUserDefineProperties(), "userDefineProperties", null, 0, -1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_ShowLogicalNameToDescription(), theEcorePackage.getEBoolean(), "showLogicalNameToDescription", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The only attribute with a non-null default: a new configuration starts with ";" as its
		// statement separator.
		initEAttribute(getForwardConfiguration_StatementSeparator(), theEcorePackage.getEString(), "statementSeparator", ";", 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// The context's references are all non-containment, so it only points at objects owned
		// elsewhere.
		initEClass(forwardContextEClass, ForwardContext.class, "ForwardContext", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Required single reference into the ExerdPackage model; IS_RESOLVE_PROXIES lets the
		// target live in another resource and be loaded on access.
		initEReference(getForwardContext_Document(), theExerdPackage.getDocument(), null, "document", null, 1, 1, ForwardContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Bounds 0 and -1, so a context may list no models or many, each an ExerdModel from the
		// dependency package.
		initEReference(getForwardContext_Models(), theExerdPackage.getExerdModel(), null, "models", null, 0, -1, ForwardContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Not composite, so assigning a configuration here leaves it inside its own set instead of
		// moving it into the context.
		initEReference(getForwardContext_Configuration(), this.getForwardConfiguration(), null, "configuration", null, 1, 1, ForwardContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(userDefinePropertiesEEnum, UserDefineProperties.class, "UserDefineProperties");
		// Literals are added in this order, which fixes their order within the enum: LOGICAL_NAME,
		// then COMMENT, then ALTERNATIVE_COMMENT.
		addEEnumLiteral(userDefinePropertiesEEnum, UserDefineProperties.LOGICAL_NAME);
		addEEnumLiteral(userDefinePropertiesEEnum, UserDefineProperties.COMMENT);
		addEEnumLiteral(userDefinePropertiesEEnum, UserDefineProperties.ALTERNATIVE_COMMENT);

		// Two choices only, NONE and DOUBLE_QUOTATION, used as the type of the delimitedIdentifier
		// attribute at position 2.
		initEEnum(delimitedIdentifierEEnum, DelimitedIdentifier.class, "DelimitedIdentifier");
		addEEnumLiteral(delimitedIdentifierEEnum, DelimitedIdentifier.NONE);
		// DOUBLE_QUOTATION is added second, after NONE, and this completes the enum.
		addEEnumLiteral(delimitedIdentifierEEnum, DelimitedIdentifier.DOUBLE_QUOTATION);

		// Create resource
		createResource("http://exerd.quavoto.com/tibero/forward");
	}

}
