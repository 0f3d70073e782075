/*
 * Builds and describes, in EMF's Ecore form, the metamodel for forward-engineering settings: one
 * class with 45 attributes of switches and options, a class that owns a list of those
 * configurations, a context class that points at a document, its models and one configuration, and
 * two enums. Callers reach the single instance through init(), which picks or creates the package,
 * loads the two packages it depends on, runs createPackageContents and then
 * initializePackageContents, and freezes the result. The feature getters read features by
 * position, so the creation order in createPackageContents fixes what every getter returns.
 */
package com.quavoto.exerd.product.postgresql.model.forward.core.impl;

import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.product.postgresql.model.forward.core.DelimitedIdentifier;
import com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration;
import com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfigurationSet;
import com.quavoto.exerd.product.postgresql.model.forward.core.ForwardContext;
import com.quavoto.exerd.product.postgresql.model.forward.core.PostgresqlForwardFactory;
import com.quavoto.exerd.product.postgresql.model.forward.core.PostgresqlForwardPackage;
import com.quavoto.exerd.product.postgresql.model.forward.core.UserDefineProperties;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Holds each metaobject in a field that stays null until createPackageContents runs. Most getters
 * below therefore return null or throw a NullPointerException if called before init() has built
 * the package.
 */
public class PostgresqlForwardPackageImpl extends EPackageImpl implements PostgresqlForwardPackage {
	/**
	 * Owner of all 45 configuration attributes; every getForwardConfiguration_* method
	 * dereferences this field.
	 */
	private EClass forwardConfigurationEClass = null;
	private EClass forwardConfigurationSetEClass = null;
	private EClass forwardContextEClass = null;
	/**
	 * The two enums are created empty in createPackageContents and get their literals only in
	 * initializePackageContents.
	 */
	private EEnum delimitedIdentifierEEnum = null;
	private EEnum userDefinePropertiesEEnum = null;

	/**
	 * Private, so init() is the only way to build one; it hands the superclass the package's
	 * namespace URI and the factory singleton that getPostgresqlForwardFactory later casts back.
	 */
	private PostgresqlForwardPackageImpl() {
		super("http://exerd.quavoto.com/postgresql/forward", PostgresqlForwardFactory.eINSTANCE);
	}

	/**
	 * Static and shared by every caller. Once it is true, init() stops building and only looks the
	 * package up again.
	 */
	private static boolean isInited = false;

	/**
	 * Returns the package for this namespace URI, building it on the first call and doing a
	 * registry lookup on every later call.
	 */
	public static PostgresqlForwardPackage init() {
		// This lookup does no building, so the result is whatever the global registry currently
		// maps the URI to.
		if (isInited)
			return (PostgresqlForwardPackage) EPackage.Registry.INSTANCE
					.getEPackage("http://exerd.quavoto.com/postgresql/forward");

		// An entry already in the registry is reused only if it is this implementation class;
		// anything else, including no entry, leads to a fresh instance. The registry is queried
		// twice, once for the type test and once for the value.
		PostgresqlForwardPackageImpl thePostgresqlForwardPackage = (PostgresqlForwardPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://exerd.quavoto.com/postgresql/forward") instanceof PostgresqlForwardPackageImpl
						? EPackage.Registry.INSTANCE.getEPackage("http://exerd.quavoto.com/postgresql/forward")
						: new PostgresqlForwardPackageImpl());

		// Set before the dependent packages are touched and before building, so a nested call to
		// init() made during the steps below takes the early return instead of starting a second
		// build.
		isInited = true;

		// Calling eClass() on each package singleton forces that package to load.
		// initializePackageContents needs the Ecore data types and looks the Exerd package up in
		// the registry for the Document and ExerdModel classes.
		EcorePackage.eINSTANCE.eClass();
		ExerdPackage.eINSTANCE.eClass();

		// Must come before initialization: initializePackageContents fetches attributes and
		// references by index from the lists that this step fills.
		thePostgresqlForwardPackage.createPackageContents();

		thePostgresqlForwardPackage.initializePackageContents();

		// Marks the package as complete so that no further structural changes are expected after
		// init() returns.
		thePostgresqlForwardPackage.freeze();

		return thePostgresqlForwardPackage;
	}

	/**
	 * Returns the class built by createPackageContents; null if that has not yet run.
	 */
	public EClass getForwardConfiguration() {
		return forwardConfigurationEClass;
	}

	/**
	 * Each attribute getter reads a fixed position in the class's feature list, and position n is
	 * the (n+1)th createEAttribute call. For example, index 2 is the third call,
	 * FORWARD_CONFIGURATION__DELIMITED_IDENTIFIER. The cast holds because this class only ever
	 * gets attributes.
	 */
	public EAttribute getForwardConfiguration_Name() {
		return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getForwardConfiguration_UseOwnerPrefix() {
		return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getForwardConfiguration_DelimitedIdentifier() {
		return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getForwardConfiguration_CreateTablespace() {
		return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getForwardConfiguration_DropTablespace() {
		return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getForwardConfiguration_CreateSequence() {
		return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getForwardConfiguration_DropSequence() {
		return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getForwardConfiguration_CreateSchema() {
		return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getForwardConfiguration_DropSchema() {
		return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getForwardConfiguration_CreateTable() {
		return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getForwardConfiguration_DropTable() {
		return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getForwardConfiguration_CreateView() {
		return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getForwardConfiguration_DropView() {
		return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(12);
	}

	public EAttribute getForwardConfiguration_CreateTrigger() {
		return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(13);
	}

	public EAttribute getForwardConfiguration_DropTrigger() {
		return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(14);
	}

	public EAttribute getForwardConfiguration_CreateFunction() {
		return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(15);
	}

	public EAttribute getForwardConfiguration_DropFunction() {
		return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(16);
	}

	public EAttribute getForwardConfiguration_CreateProcedure() {
		return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(17);
	}

	public EAttribute getForwardConfiguration_DropProcedure() {
		return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(18);
	}

	public EAttribute getForwardConfiguration_AddPrimaryKeyConstraint() {
		return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(19);
	}

	public EAttribute getForwardConfiguration_DropPrimaryKeyConstraint() {
		return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(20);
	}

	public EAttribute getForwardConfiguration_AddCheckConstraint() {
		return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(21);
	}

	public EAttribute getForwardConfiguration_DropCheckConstraint() {
		return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(22);
	}

	public EAttribute getForwardConfiguration_AddForeignKeyConstraint() {
		return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(23);
	}

	public EAttribute getForwardConfiguration_DropForeignKeyConstraint() {
		return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(24);
	}

	public EAttribute getForwardConfiguration_AddExclusionConstraint() {
		return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(25);
	}

	public EAttribute getForwardConfiguration_DropExclusionConstraint() {
		return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(26);
	}

	public EAttribute getForwardConfiguration_AddUniqueConstraint() {
		return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(27);
	}

	public EAttribute getForwardConfiguration_DropUniqueConstraint() {
		return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(28);
	}

	public EAttribute getForwardConfiguration_CreateForeignKeyIndex() {
		return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(29);
	}

	public EAttribute getForwardConfiguration_DropForeignKeyIndex() {
		return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(30);
	}

	public EAttribute getForwardConfiguration_CreateUniqueIndex() {
		return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(31);
	}

	public EAttribute getForwardConfiguration_DropUniqueIndex() {
		return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(32);
	}

	public EAttribute getForwardConfiguration_CreateNonUniqueIndex() {
		return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(33);
	}

	public EAttribute getForwardConfiguration_DropNonUniqueIndex() {
		return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(34);
	}

	public EAttribute getForwardConfiguration_UseIndexPhysicalProperties() {
		return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(35);
	}

	/**
	 * Not the same feature as getForwardConfiguration_UserDefineProperties: index 36 is a single
	 * boolean, while index 40 is a list of enum values.
	 */
	public EAttribute getForwardConfiguration_UseDefineProperties() {
		return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(36);
	}

	public EAttribute getForwardConfiguration_UseConstraintPhysicalProperties() {
		return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(37);
	}

	public EAttribute getForwardConfiguration_UseDatabasePhysicalProperties() {
		return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(38);
	}

	public EAttribute getForwardConfiguration_UseTablePhysicalProperties() {
		return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(39);
	}

	/**
	 * Index 40 is the one multi-valued attribute of the class, typed by the UserDefineProperties
	 * enum.
	 */
	public EAttribute getForwardConfiguration_UserDefineProperties() {
		return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(40);
	}

	/**
	 * Index 41 is a string feature, and the only attribute here with a declared default, a
	 * semicolon.
	 */
	public EAttribute getForwardConfiguration_StatementSeparator() {
		return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(41);
	}

	public EAttribute getForwardConfiguration_ShowLogicalNameToDescription() {
		return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(42);
	}

	public EAttribute getForwardConfiguration_CreateUserDatatype() {
		return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(43);
	}

	public EAttribute getForwardConfiguration_DropUserDatatype() {
		return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(44);
	}

	public EClass getForwardConfigurationSet() {
		return forwardConfigurationSetEClass;
	}

	/**
	 * Cast to EReference because this class's sole feature, created at index 0, is a reference.
	 */
	public EReference getForwardConfigurationSet_Configurations() {
		return (EReference) forwardConfigurationSetEClass.getEStructuralFeatures().get(0);
	}

	public EClass getForwardContext() {
		return forwardContextEClass;
	}

	/**
	 * ForwardContext's features sit at 0 for document, 1 for models and 2 for configuration,
	 * matching the three createEReference calls in that order.
	 */
	public EReference getForwardContext_Document() {
		return (EReference) forwardContextEClass.getEStructuralFeatures().get(0);
	}

	public EReference getForwardContext_Models() {
		return (EReference) forwardContextEClass.getEStructuralFeatures().get(1);
	}

	public EReference getForwardContext_Configuration() {
		return (EReference) forwardContextEClass.getEStructuralFeatures().get(2);
	}

	public EEnum getDelimitedIdentifier() {
		return delimitedIdentifierEEnum;
	}

	public EEnum getUserDefineProperties() {
		return userDefinePropertiesEEnum;
	}

	/**
	 * Casts the factory held by the package; the constructor supplied
	 * PostgresqlForwardFactory.eINSTANCE, so the cast matches that value.
	 */
	public PostgresqlForwardFactory getPostgresqlForwardFactory() {
		return (PostgresqlForwardFactory) getEFactoryInstance();
	}

	/**
	 * Guards createPackageContents. Without it, a second call would create a second set of
	 * classifiers and overwrite the fields that the getters read.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the bare metaobjects by ID, in a fixed order, without names or types; those are
	 * filled in by initializePackageContents. createEClass adds a new class to this package, and
	 * createEAttribute or createEReference appends a feature to the given class's feature list.
	 */
	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;

		// The order of the following 45 calls is the contract with the getters above. Inserting,
		// removing or moving one shifts every later index, so a getter would hand back the wrong
		// attribute, or fail, until both sides are changed together.
		forwardConfigurationEClass = createEClass(FORWARD_CONFIGURATION);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__NAME);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__USE_OWNER_PREFIX);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DELIMITED_IDENTIFIER);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__CREATE_TABLESPACE);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_TABLESPACE);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__CREATE_SEQUENCE);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_SEQUENCE);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__CREATE_SCHEMA);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_SCHEMA);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__CREATE_TABLE);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_TABLE);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__CREATE_VIEW);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_VIEW);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__CREATE_TRIGGER);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_TRIGGER);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__CREATE_FUNCTION);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_FUNCTION);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__CREATE_PROCEDURE);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_PROCEDURE);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__ADD_PRIMARY_KEY_CONSTRAINT);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_PRIMARY_KEY_CONSTRAINT);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__ADD_CHECK_CONSTRAINT);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_CHECK_CONSTRAINT);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__ADD_FOREIGN_KEY_CONSTRAINT);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_CONSTRAINT);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__ADD_EXCLUSION_CONSTRAINT);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_EXCLUSION_CONSTRAINT);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__ADD_UNIQUE_CONSTRAINT);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_UNIQUE_CONSTRAINT);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__CREATE_FOREIGN_KEY_INDEX);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_INDEX);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__CREATE_UNIQUE_INDEX);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_UNIQUE_INDEX);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__CREATE_NON_UNIQUE_INDEX);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_NON_UNIQUE_INDEX);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__USE_INDEX_PHYSICAL_PROPERTIES);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__USE_DEFINE_PROPERTIES);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__USE_CONSTRAINT_PHYSICAL_PROPERTIES);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__USE_DATABASE_PHYSICAL_PROPERTIES);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__USE_TABLE_PHYSICAL_PROPERTIES);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__USER_DEFINE_PROPERTIES);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__STATEMENT_SEPARATOR);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__SHOW_LOGICAL_NAME_TO_DESCRIPTION);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__CREATE_USER_DATATYPE);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_USER_DATATYPE);

		// Classes are created before the enums, in the order configuration, configuration set,
		// context.
		forwardConfigurationSetEClass = createEClass(FORWARD_CONFIGURATION_SET);
		createEReference(forwardConfigurationSetEClass, FORWARD_CONFIGURATION_SET__CONFIGURATIONS);

		forwardContextEClass = createEClass(FORWARD_CONTEXT);
		// Three references in this order give the indices 0, 1 and 2 that the ForwardContext
		// getters use.
		createEReference(forwardContextEClass, FORWARD_CONTEXT__DOCUMENT);
		createEReference(forwardContextEClass, FORWARD_CONTEXT__MODELS);
		createEReference(forwardContextEClass, FORWARD_CONTEXT__CONFIGURATION);

		// Both enums exist from here on but are empty until initEEnum and addEEnumLiteral run.
		delimitedIdentifierEEnum = createEEnum(DELIMITED_IDENTIFIER);
		userDefinePropertiesEEnum = createEEnum(USER_DEFINE_PROPERTIES);
	}

	/**
	 * Guards initializePackageContents so names, types and literals are applied only once per
	 * instance.
	 */
	private boolean isInitialized = false;

	/**
	 * Gives the created metaobjects their names, types, multiplicities and flags, then the enum
	 * literals, and finally places the package in a resource. It relies on createPackageContents
	 * having run, because each step reads the fields and the indexed features made there.
	 */
	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;

		// Sets the package's name, its XML namespace prefix and the namespace URI that init() and
		// the registry lookups key on.
		setName("core");
		setNsPrefix("postgresForward");
		setNsURI("http://exerd.quavoto.com/postgresql/forward");

		// Found by namespace URI in the global registry. init() forced the Exerd package to load
		// beforehand, and its classes become the target types of the document and models
		// references below.
		ExerdPackage theExerdPackage = (ExerdPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://exerd.quavoto.com/model");

		// The three flags mark the class as not abstract, not an interface, and backed by the Java
		// type ForwardConfiguration.
		initEClass(forwardConfigurationEClass, ForwardConfiguration.class, "ForwardConfiguration", false, false, true);
		// The flags, in order, are: not transient, not volatile, changeable, not unsettable, not
		// an ID, unique, not derived, ordered. Bounds 1 and 1 make the name a required single
		// value.
		initEAttribute(getForwardConfiguration_Name(), ecorePackage.getEString(), "name", null, 1, 1,
				ForwardConfiguration.class, false, false, true, false, false, true, false, true);
		// The boolean switches share the same flags as name. Because no default literal is given,
		// a new object reports the EBoolean type's own default.
		initEAttribute(getForwardConfiguration_UseOwnerPrefix(), ecorePackage.getEBoolean(), "useOwnerPrefix", null, 1,
				1, ForwardConfiguration.class, false, false, true, false, false, true, false, true);
		// Typed by this package's own enum, created earlier in createPackageContents. With no
		// default literal, the attribute takes the EEnum's first literal, NONE, which is added
		// further down.
		initEAttribute(getForwardConfiguration_DelimitedIdentifier(), getDelimitedIdentifier(), "delimitedIdentifier",
				null, 1, 1, ForwardConfiguration.class, false, false, true, false, false, true, false, true);
		initEAttribute(getForwardConfiguration_CreateTablespace(), ecorePackage.getEBoolean(), "createTablespace", null,
				1, 1, ForwardConfiguration.class, false, false, true, false, false, true, false, true);
		initEAttribute(getForwardConfiguration_DropTablespace(), ecorePackage.getEBoolean(), "dropTablespace", null, 1,
				1, ForwardConfiguration.class, false, false, true, false, false, true, false, true);
		initEAttribute(getForwardConfiguration_CreateSequence(), ecorePackage.getEBoolean(), "createSequence", null, 1,
				1, ForwardConfiguration.class, false, false, true, false, false, true, false, true);
		initEAttribute(getForwardConfiguration_DropSequence(), ecorePackage.getEBoolean(), "dropSequence", null, 1, 1,
				ForwardConfiguration.class, false, false, true, false, false, true, false, true);
		initEAttribute(getForwardConfiguration_CreateSchema(), ecorePackage.getEBoolean(), "createSchema", null, 1, 1,
				ForwardConfiguration.class, false, false, true, false, false, true, false, true);
		initEAttribute(getForwardConfiguration_DropSchema(), ecorePackage.getEBoolean(), "dropSchema", null, 1, 1,
				ForwardConfiguration.class, false, false, true, false, false, true, false, true);
		initEAttribute(getForwardConfiguration_CreateTable(), ecorePackage.getEBoolean(), "createTable", null, 1, 1,
				ForwardConfiguration.class, false, false, true, false, false, true, false, true);
		initEAttribute(getForwardConfiguration_DropTable(), ecorePackage.getEBoolean(), "dropTable", null, 1, 1,
				ForwardConfiguration.class, false, false, true, false, false, true, false, true);
		initEAttribute(getForwardConfiguration_CreateView(), ecorePackage.getEBoolean(), "createView", null, 1, 1,
				ForwardConfiguration.class, false, false, true, false, false, true, false, true);
		initEAttribute(getForwardConfiguration_DropView(), ecorePackage.getEBoolean(), "dropView", null, 1, 1,
				ForwardConfiguration.class, false, false, true, false, false, true, false, true);
		initEAttribute(getForwardConfiguration_CreateTrigger(), ecorePackage.getEBoolean(), "createTrigger", null, 1, 1,
				ForwardConfiguration.class, false, false, true, false, false, true, false, true);
		initEAttribute(getForwardConfiguration_DropTrigger(), ecorePackage.getEBoolean(), "dropTrigger", null, 1, 1,
				ForwardConfiguration.class, false, false, true, false, false, true, false, true);
		initEAttribute(getForwardConfiguration_CreateFunction(), ecorePackage.getEBoolean(), "createFunction", null, 1,
				1, ForwardConfiguration.class, false, false, true, false, false, true, false, true);
		initEAttribute(getForwardConfiguration_DropFunction(), ecorePackage.getEBoolean(), "dropFunction", null, 1, 1,
				ForwardConfiguration.class, false, false, true, false, false, true, false, true);
		initEAttribute(getForwardConfiguration_CreateProcedure(), ecorePackage.getEBoolean(), "createProcedure", null,
				1, 1, ForwardConfiguration.class, false, false, true, false, false, true, false, true);
		initEAttribute(getForwardConfiguration_DropProcedure(), ecorePackage.getEBoolean(), "dropProcedure", null, 1, 1,
				ForwardConfiguration.class, false, false, true, false, false, true, false, true);
		initEAttribute(getForwardConfiguration_AddPrimaryKeyConstraint(), ecorePackage.getEBoolean(),
				"addPrimaryKeyConstraint", null, 1, 1, ForwardConfiguration.class, false, false, true, false, false,
				true, false, true);
		initEAttribute(getForwardConfiguration_DropPrimaryKeyConstraint(), ecorePackage.getEBoolean(),
				"dropPrimaryKeyConstraint", null, 1, 1, ForwardConfiguration.class, false, false, true, false, false,
				true, false, true);
		initEAttribute(getForwardConfiguration_AddCheckConstraint(), ecorePackage.getEBoolean(), "addCheckConstraint",
				null, 1, 1, ForwardConfiguration.class, false, false, true, false, false, true, false, true);
		initEAttribute(getForwardConfiguration_DropCheckConstraint(), ecorePackage.getEBoolean(), "dropCheckConstraint",
				null, 1, 1, ForwardConfiguration.class, false, false, true, false, false, true, false, true);
		initEAttribute(getForwardConfiguration_AddForeignKeyConstraint(), ecorePackage.getEBoolean(),
				"addForeignKeyConstraint", null, 1, 1, ForwardConfiguration.class, false, false, true, false, false,
				true, false, true);
		initEAttribute(getForwardConfiguration_DropForeignKeyConstraint(), ecorePackage.getEBoolean(),
				"dropForeignKeyConstraint", null, 1, 1, ForwardConfiguration.class, false, false, true, false, false,
				true, false, true);
		initEAttribute(getForwardConfiguration_AddExclusionConstraint(), ecorePackage.getEBoolean(),
				"addExclusionConstraint", null, 1, 1, ForwardConfiguration.class, false, false, true, false, false,
				true, false, true);
		initEAttribute(getForwardConfiguration_DropExclusionConstraint(), ecorePackage.getEBoolean(),
				"dropExclusionConstraint", null, 1, 1, ForwardConfiguration.class, false, false, true, false, false,
				true, false, true);
		initEAttribute(getForwardConfiguration_AddUniqueConstraint(), ecorePackage.getEBoolean(), "addUniqueConstraint",
				null, 1, 1, ForwardConfiguration.class, false, false, true, false, false, true, false, true);
		initEAttribute(getForwardConfiguration_DropUniqueConstraint(), ecorePackage.getEBoolean(),
				"dropUniqueConstraint", null, 1, 1, ForwardConfiguration.class, false, false, true, false, false, true,
				false, true);
		initEAttribute(getForwardConfiguration_CreateForeignKeyIndex(), ecorePackage.getEBoolean(),
				"createForeignKeyIndex", null, 1, 1, ForwardConfiguration.class, false, false, true, false, false, true,
				false, true);
		initEAttribute(getForwardConfiguration_DropForeignKeyIndex(), ecorePackage.getEBoolean(), "dropForeignKeyIndex",
				null, 1, 1, ForwardConfiguration.class, false, false, true, false, false, true, false, true);
		initEAttribute(getForwardConfiguration_CreateUniqueIndex(), ecorePackage.getEBoolean(), "createUniqueIndex",
				null, 1, 1, ForwardConfiguration.class, false, false, true, false, false, true, false, true);
		initEAttribute(getForwardConfiguration_DropUniqueIndex(), ecorePackage.getEBoolean(), "dropUniqueIndex", null,
				1, 1, ForwardConfiguration.class, false, false, true, false, false, true, false, true);
		initEAttribute(getForwardConfiguration_CreateNonUniqueIndex(), ecorePackage.getEBoolean(),
				"createNonUniqueIndex", null, 1, 1, ForwardConfiguration.class, false, false, true, false, false, true,
				false, true);
		initEAttribute(getForwardConfiguration_DropNonUniqueIndex(), ecorePackage.getEBoolean(), "dropNonUniqueIndex",
				null, 1, 1, ForwardConfiguration.class, false, false, true, false, false, true, false, true);
		initEAttribute(getForwardConfiguration_UseIndexPhysicalProperties(), ecorePackage.getEBoolean(),
				"useIndexPhysicalProperties", null, 1, 1, ForwardConfiguration.class, false, false, true, false, false,
				true, false, true);
		initEAttribute(getForwardConfiguration_UseDefineProperties(), ecorePackage.getEBoolean(), "useDefineProperties",
				null, 1, 1, ForwardConfiguration.class, false, false, true, false, false, true, false, true);
		initEAttribute(getForwardConfiguration_UseConstraintPhysicalProperties(), ecorePackage.getEBoolean(),
				"useConstraintPhysicalProperties", null, 1, 1, ForwardConfiguration.class, false, false, true, false,
				false, true, false, true);
		initEAttribute(getForwardConfiguration_UseDatabasePhysicalProperties(), ecorePackage.getEBoolean(),
				"useDatabasePhysicalProperties", null, 1, 1, ForwardConfiguration.class, false, false, true, false,
				false, true, false, true);
		initEAttribute(getForwardConfiguration_UseTablePhysicalProperties(), ecorePackage.getEBoolean(),
				"useTablePhysicalProperties", null, 1, 1, ForwardConfiguration.class, false, false, true, false, false,
				true, false, true);
		// Bounds 0 and -1 mean an optional list of any length. With unique set, each literal can
		// appear at most once; for example, LOGICAL_NAME and COMMENT may both be present, but not
		// LOGICAL_NAME twice.
		initEAttribute(getForwardConfiguration_UserDefineProperties(), getUserDefineProperties(),
				"userDefineProperties", null, 0, -1, ForwardConfiguration.class, false, false, true, false, false, true,
				false, true);
		// The only attribute given a default literal: an unset separator reads as a semicolon.
		initEAttribute(getForwardConfiguration_StatementSeparator(), ecorePackage.getEString(), "statementSeparator",
				";", 1, 1, ForwardConfiguration.class, false, false, true, false, false, true, false, true);
		initEAttribute(getForwardConfiguration_ShowLogicalNameToDescription(), ecorePackage.getEBoolean(),
				"showLogicalNameToDescription", null, 1, 1, ForwardConfiguration.class, false, false, true, false,
				false, true, false, true);
		initEAttribute(getForwardConfiguration_CreateUserDatatype(), ecorePackage.getEBoolean(), "createUserDatatype",
				null, 1, 1, ForwardConfiguration.class, false, false, true, false, false, true, false, true);
		initEAttribute(getForwardConfiguration_DropUserDatatype(), ecorePackage.getEBoolean(), "dropUserDatatype", null,
				1, 1, ForwardConfiguration.class, false, false, true, false, false, true, false, true);

		// Same class flags as ForwardConfiguration: concrete, not an interface, backed by
		// ForwardConfigurationSet.
		initEClass(forwardConfigurationSetEClass, ForwardConfigurationSet.class, "ForwardConfigurationSet", false,
				false, true);
		// The reference flags, in order, are: not transient, not volatile, changeable,
		// containment, no proxy resolution, not unsettable, unique, not derived, ordered.
		// Containment means the set owns the configurations it lists. No opposite reference is
		// given, so a configuration has no feature naming its set.
		initEReference(getForwardConfigurationSet_Configurations(), getForwardConfiguration(), null, "configurations",
				null, 0, -1, ForwardConfigurationSet.class, false, false, true, true, false, false, true, false, true);

		initEClass(forwardContextEClass, ForwardContext.class, "ForwardContext", false, false, true);
		// Unlike configurations, the three context references are not containment and do resolve
		// proxies, so the context points at objects owned elsewhere. Here it is exactly one
		// Document from the Exerd package.
		initEReference(getForwardContext_Document(), theExerdPackage.getDocument(), null, "document", null, 1, 1,
				ForwardContext.class, false, false, true, false, true, false, true, false, true);
		// Zero or more ExerdModel objects, unique and ordered, with the same non-owning flags as
		// document.
		initEReference(getForwardContext_Models(), theExerdPackage.getExerdModel(), null, "models", null, 0, -1,
				ForwardContext.class, false, false, true, false, true, false, true, false, true);
		// Exactly one ForwardConfiguration, referenced rather than owned, so the same
		// configuration can also sit inside a ForwardConfigurationSet.
		initEReference(getForwardContext_Configuration(), getForwardConfiguration(), null, "configuration", null, 1, 1,
				ForwardContext.class, false, false, true, false, true, false, true, false, true);

		// The literal order follows the addEEnumLiteral calls; NONE comes first and is the default
		// for delimitedIdentifier.
		initEEnum(delimitedIdentifierEEnum, DelimitedIdentifier.class, "DelimitedIdentifier");
		addEEnumLiteral(delimitedIdentifierEEnum, DelimitedIdentifier.NONE);
		addEEnumLiteral(delimitedIdentifierEEnum, DelimitedIdentifier.DOUBLE_QUOTES);

		// Three literals for the multi-valued userDefineProperties attribute, in the order
		// LOGICAL_NAME, COMMENT, ALTERNATIVE_COMMENT.
		initEEnum(userDefinePropertiesEEnum, UserDefineProperties.class, "UserDefineProperties");
		addEEnumLiteral(userDefinePropertiesEEnum, UserDefineProperties.LOGICAL_NAME);
		addEEnumLiteral(userDefinePropertiesEEnum, UserDefineProperties.COMMENT);
		addEEnumLiteral(userDefinePropertiesEEnum, UserDefineProperties.ALTERNATIVE_COMMENT);

		// Runs last, after all contents are set. It places the package in a resource named by its
		// namespace URI, so references to these metaobjects can be written and read by URI.
		createResource("http://exerd.quavoto.com/postgresql/forward");
	}
}
