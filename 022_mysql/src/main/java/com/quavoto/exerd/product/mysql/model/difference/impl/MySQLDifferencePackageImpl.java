/*
 * Defines and registers the EMF metamodel for MySQL difference settings: three classes (a
 * configuration set, a configuration and a context), two enums, and a data type that wraps
 * DifferenceInput. init() is the entry point. It reuses the instance already in the global package
 * registry or constructs one, then runs createPackageContents and initializePackageContents, and
 * then freezes the package. createPackageContents makes the empty meta-objects and their features
 * in a fixed order. initializePackageContents then fills in names, types, multiplicities and enum
 * literals. The feature getters fetch features by position in each class's feature list, so their
 * indices depend on that creation order.
 */
package com.quavoto.exerd.product.mysql.model.difference.impl;

import com.quavoto.exerd.diff.generateChangesDdl.DifferenceInput;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.product.mysql.model.difference.DelimitedIdentifier;
import com.quavoto.exerd.product.mysql.model.difference.DifferenceConfiguration;
import com.quavoto.exerd.product.mysql.model.difference.DifferenceConfigurationSet;
import com.quavoto.exerd.product.mysql.model.difference.DifferenceContext;
import com.quavoto.exerd.product.mysql.model.difference.MySQLDifferenceFactory;
import com.quavoto.exerd.product.mysql.model.difference.MySQLDifferencePackage;
import com.quavoto.exerd.product.mysql.model.difference.UserDefineProperties;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class MySQLDifferencePackageImpl extends EPackageImpl implements MySQLDifferencePackage {
	/**
	 * Each meta-object field stays null until createPackageContents runs, so the getters return
	 * null or throw if they are called on a package that init() has not built.
	 */
	private EClass differenceConfigurationSetEClass = null;

	private EClass differenceConfigurationEClass = null;

	private EClass differenceContextEClass = null;

	private EEnum userDefinePropertiesEEnum = null;

	private EEnum delimitedIdentifierEEnum = null;

	private EDataType differenceInputEDataType = null;

	/**
	 * The constructor is private, so init() is the only place that builds an instance; it hands
	 * the namespace URI and the factory singleton to EPackageImpl.
	 */
	private MySQLDifferencePackageImpl() {
		super("http://exerd.quavoto.com/mysql/difference", MySQLDifferenceFactory.eINSTANCE);
	}

	/**
	 * This static guard means only the first init() call builds the package; later calls just look
	 * it up in the registry by URI.
	 */
	private static boolean isInited = false;

	public static MySQLDifferencePackage init() {
		if (isInited)
			return (MySQLDifferencePackage) EPackage.Registry.INSTANCE.getEPackage("http://exerd.quavoto.com/mysql/difference");

		// The registry entry for this URI may be something other than this class, so the
		// instanceof test reuses an existing entry only when it really is a
		// MySQLDifferencePackageImpl; otherwise a new instance is built.
		MySQLDifferencePackageImpl theMySQLDifferencePackage = (MySQLDifferencePackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://exerd.quavoto.com/mysql/difference") instanceof MySQLDifferencePackageImpl
		        ? EPackage.Registry.INSTANCE.getEPackage("http://exerd.quavoto.com/mysql/difference")
		        : new MySQLDifferencePackageImpl());

		// The flag is set before the contents are built, so a nested init() call made while
		// dependencies load returns the registry entry instead of building a second package.
		isInited = true;

		// Initialize simple dependencies
		ExerdPackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theMySQLDifferencePackage.createPackageContents();

		// Initialize created meta-data
		theMySQLDifferencePackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theMySQLDifferencePackage.freeze();

		// The returned package is fully built and frozen, and every later init() call resolves to
		// it through the registry.
		return theMySQLDifferencePackage;
	}

	@Override
	public EClass getDifferenceConfigurationSet() {
		return differenceConfigurationSetEClass;
	}

	@Override
	public EReference getDifferenceConfigurationSet_Configurations() {
		// Index 0 works because the configurations reference is the only feature
		// createPackageContents adds to this class.
		return (EReference) differenceConfigurationSetEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getDifferenceConfiguration() {
		return differenceConfigurationEClass;
	}

	@Override
	public EAttribute getDifferenceConfiguration_Name() {
		// Indices 0 to 8 follow the order of the createEAttribute calls for this class, so name is
		// 0 and statementSeparator is 8. Reordering those calls without updating these indices
		// would return the wrong attribute or fail the cast.
		return (EAttribute) differenceConfigurationEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getDifferenceConfiguration_UseOwnerPrefix() {
		return (EAttribute) differenceConfigurationEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getDifferenceConfiguration_DelimitedIdentifier() {
		return (EAttribute) differenceConfigurationEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getDifferenceConfiguration_CreateTable() {
		return (EAttribute) differenceConfigurationEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getDifferenceConfiguration_AlterTable() {
		return (EAttribute) differenceConfigurationEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getDifferenceConfiguration_DropTable() {
		return (EAttribute) differenceConfigurationEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getDifferenceConfiguration_UserDefineProperties() {
		return (EAttribute) differenceConfigurationEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getDifferenceConfiguration_ShowLogicalNameToDescription() {
		return (EAttribute) differenceConfigurationEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getDifferenceConfiguration_StatementSeparator() {
		return (EAttribute) differenceConfigurationEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EClass getDifferenceContext() {
		return differenceContextEClass;
	}

	@Override
	public EReference getDifferenceContext_Models() {
		// The context's features are created as models, configuration and then differenceInput.
		// Positions 0 and 1 are references and 2 is an attribute, and the casts here rely on that.
		return (EReference) differenceContextEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getDifferenceContext_Configuration() {
		return (EReference) differenceContextEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getDifferenceContext_DifferenceInput() {
		return (EAttribute) differenceContextEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EEnum getUserDefineProperties() {
		return userDefinePropertiesEEnum;
	}

	@Override
	public EEnum getDelimitedIdentifier() {
		return delimitedIdentifierEEnum;
	}

	@Override
	public EDataType getDifferenceInput() {
		return differenceInputEDataType;
	}

	@Override
	public MySQLDifferenceFactory getMySQLDifferenceFactory() {
		// The factory returned here is the MySQLDifferenceFactory.eINSTANCE passed to the
		// constructor, cast back to its specific type.
		return (MySQLDifferenceFactory) getEFactoryInstance();
	}

	/**
	 * This guard makes createPackageContents idempotent, so a repeated call cannot create
	 * duplicate classes or features.
	 */
	private boolean isCreated = false;

	/**
	 * Each createEClass, createEAttribute or createEReference call takes its ID constant from
	 * MySQLDifferencePackage. Within a class, the feature's list position is fixed by call order,
	 * which the getters above depend on.
	 */
	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;

		// Create classes and their features
		differenceConfigurationSetEClass = createEClass(DIFFERENCE_CONFIGURATION_SET);
		createEReference(differenceConfigurationSetEClass, DIFFERENCE_CONFIGURATION_SET__CONFIGURATIONS);

		differenceConfigurationEClass = createEClass(DIFFERENCE_CONFIGURATION);
		createEAttribute(differenceConfigurationEClass, DIFFERENCE_CONFIGURATION__NAME);
		createEAttribute(differenceConfigurationEClass, DIFFERENCE_CONFIGURATION__USE_OWNER_PREFIX);
		createEAttribute(differenceConfigurationEClass, DIFFERENCE_CONFIGURATION__DELIMITED_IDENTIFIER);
		createEAttribute(differenceConfigurationEClass, DIFFERENCE_CONFIGURATION__CREATE_TABLE);
		createEAttribute(differenceConfigurationEClass, DIFFERENCE_CONFIGURATION__ALTER_TABLE);
		createEAttribute(differenceConfigurationEClass, DIFFERENCE_CONFIGURATION__DROP_TABLE);
		createEAttribute(differenceConfigurationEClass, DIFFERENCE_CONFIGURATION__USER_DEFINE_PROPERTIES);
		createEAttribute(differenceConfigurationEClass, DIFFERENCE_CONFIGURATION__SHOW_LOGICAL_NAME_TO_DESCRIPTION);
		createEAttribute(differenceConfigurationEClass, DIFFERENCE_CONFIGURATION__STATEMENT_SEPARATOR);

		differenceContextEClass = createEClass(DIFFERENCE_CONTEXT);
		createEReference(differenceContextEClass, DIFFERENCE_CONTEXT__MODELS);
		createEReference(differenceContextEClass, DIFFERENCE_CONTEXT__CONFIGURATION);
		createEAttribute(differenceContextEClass, DIFFERENCE_CONTEXT__DIFFERENCE_INPUT);

		// Create enums
		userDefinePropertiesEEnum = createEEnum(USER_DEFINE_PROPERTIES);
		// The enums and the data type are created empty here; their literals and instance classes
		// are attached only in initializePackageContents.
		delimitedIdentifierEEnum = createEEnum(DELIMITED_IDENTIFIER);

		// Create data types
		differenceInputEDataType = createEDataType(DIFFERENCE_INPUT);
	}

	/**
	 * This guard makes initializePackageContents idempotent, just as isCreated does for creation.
	 */
	private boolean isInitialized = false;

	/**
	 * This must run after createPackageContents, because it reads the meta-object fields and
	 * fetches features by index; on an unbuilt package those are null.
	 */
	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;

		// Initialize package
		setName("difference");
		// The namespace prefix and URI set here are what the registry and serialized resources use
		// to identify this package.
		setNsPrefix("mysqldiff");
		setNsURI("http://exerd.quavoto.com/mysql/difference");

		// Obtain other dependent packages
		ExerdPackage theExerdPackage = (ExerdPackage) EPackage.Registry.INSTANCE.getEPackage("http://exerd.quavoto.com/model");

		// Initialize classes and features
		initEClass(differenceConfigurationSetEClass, DifferenceConfigurationSet.class, "DifferenceConfigurationSet",
		        !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The configurations reference has bounds 0 and -1, where -1 means unbounded. It is a
		// containment reference, so a configuration set owns its configurations; contained objects
		// need no proxy resolution.
		initEReference(getDifferenceConfigurationSet_Configurations(), this.getDifferenceConfiguration(), null,
		        "configurations", null, 0, -1, DifferenceConfigurationSet.class, !IS_TRANSIENT,
		        !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
		        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(differenceConfigurationEClass, DifferenceConfiguration.class, "DifferenceConfiguration",
		        !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The name attribute has bounds 1 and 1, which makes it a required single string.
		initEAttribute(getDifferenceConfiguration_Name(), ecorePackage.getEString(), "name", null, 1, 1,
		        DifferenceConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
		        !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDifferenceConfiguration_UseOwnerPrefix(), ecorePackage.getEBoolean(),
		        "useOwnerPrefix", null, 1, 1, DifferenceConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE,
		        IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// This attribute is typed by the package's own DelimitedIdentifier enum, so it can hold
		// only the NONE or BACKQUOTE literal added below.
		initEAttribute(getDifferenceConfiguration_DelimitedIdentifier(), this.getDelimitedIdentifier(),
		        "delimitedIdentifier", null, 1, 1, DifferenceConfiguration.class, !IS_TRANSIENT,
		        !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDifferenceConfiguration_CreateTable(), ecorePackage.getEBoolean(),
		        "createTable", null, 1, 1, DifferenceConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE,
		        IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDifferenceConfiguration_AlterTable(), ecorePackage.getEBoolean(), "alterTable",
		        null, 1, 1, DifferenceConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
		        !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDifferenceConfiguration_DropTable(), ecorePackage.getEBoolean(), "dropTable",
		        null, 1, 1, DifferenceConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
		        !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The userDefineProperties attribute is a multi-valued enum list (0 to unbounded). Because
		// it is unique, each literal, such as COMMENT, can appear at most once.
		initEAttribute(getDifferenceConfiguration_UserDefineProperties(), this.getUserDefineProperties(),
		        "userDefineProperties", null, 0, -1, DifferenceConfiguration.class, !IS_TRANSIENT,
		        !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDifferenceConfiguration_ShowLogicalNameToDescription(), ecorePackage.getEBoolean(),
		        "showLogicalNameToDescription", null, 1, 1, DifferenceConfiguration.class, !IS_TRANSIENT,
		        !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The statementSeparator attribute is the only one with a default literal, ";", which a
		// new configuration reports when nothing else has been set.
		initEAttribute(getDifferenceConfiguration_StatementSeparator(), ecorePackage.getEString(),
		        "statementSeparator", ";", 1, 1, DifferenceConfiguration.class, !IS_TRANSIENT,
		        !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(differenceContextEClass, DifferenceContext.class, "DifferenceContext", !IS_ABSTRACT,
		        !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The models reference points to ExerdModel objects from the other package. It is not a
		// containment reference and it resolves proxies, so a context refers to models stored
		// elsewhere without owning them.
		initEReference(getDifferenceContext_Models(), theExerdPackage.getExerdModel(), null, "models",
		        null, 0, -1, DifferenceContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
		        !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The configuration reference is required (1 and 1) and is not a containment reference, so
		// a context points at a configuration that lives in some configuration set.
		initEReference(getDifferenceContext_Configuration(), this.getDifferenceConfiguration(), null,
		        "configuration", null, 1, 1, DifferenceContext.class, !IS_TRANSIENT, !IS_VOLATILE,
		        IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
		        IS_ORDERED);
		// The differenceInput attribute is transient, so it is not saved with a resource; its data
		// type is also declared non-serializable below.
		initEAttribute(getDifferenceContext_DifferenceInput(), this.getDifferenceInput(),
		        "differenceInput", null, 1, 1, DifferenceContext.class, IS_TRANSIENT, !IS_VOLATILE,
		        IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(userDefinePropertiesEEnum, UserDefineProperties.class, "UserDefineProperties");
		// The literals are appended in this order, and that is the order in which getELiterals
		// lists them.
		addEEnumLiteral(userDefinePropertiesEEnum, UserDefineProperties.LOGICAL_NAME);
		addEEnumLiteral(userDefinePropertiesEEnum, UserDefineProperties.COMMENT);
		addEEnumLiteral(userDefinePropertiesEEnum, UserDefineProperties.ALTERNATIVE_COMMENT);

		initEEnum(delimitedIdentifierEEnum, DelimitedIdentifier.class, "DelimitedIdentifier");
		// DelimitedIdentifier has two literals, NONE and BACKQUOTE.
		addEEnumLiteral(delimitedIdentifierEEnum, DelimitedIdentifier.NONE);
		addEEnumLiteral(delimitedIdentifierEEnum, DelimitedIdentifier.BACKQUOTE);

		// Initialize data types
		initEDataType(differenceInputEDataType, DifferenceInput.class, "DifferenceInput",
		        !IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource("http://exerd.quavoto.com/mysql/difference");
	}
}
