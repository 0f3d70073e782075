/*
 * Builds the Ecore metadata for the Cubrid difference model: three classes (a configuration set, a
 * configuration and a context), two enums and one data type that wraps the DifferenceInput class.
 * Callers use the static init method. It reuses an instance that is already registered or makes a
 * new one. It then runs createPackageContents to allocate the classifiers and their features, runs
 * initializePackageContents to give them names, types, bounds and flags, and freezes the package.
 * The feature getters fetch features by their position in each class's feature list, so their
 * indexes depend on the order of the create calls. Per-instance boolean guards make each build
 * phase run at most once.
 */
package com.quavoto.exerd.product.cubrid.model.difference.impl;

import com.quavoto.exerd.diff.generateChangesDdl.DifferenceInput;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.product.cubrid.model.difference.CubridDifferenceFactory;
import com.quavoto.exerd.product.cubrid.model.difference.CubridDifferencePackage;
import com.quavoto.exerd.product.cubrid.model.difference.DelimitedIdentifier;
import com.quavoto.exerd.product.cubrid.model.difference.DifferenceConfiguration;
import com.quavoto.exerd.product.cubrid.model.difference.DifferenceConfigurationSet;
import com.quavoto.exerd.product.cubrid.model.difference.DifferenceContext;
import com.quavoto.exerd.product.cubrid.model.difference.UserDefineProperties;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Each classifier field below stays null until createPackageContents runs, so every getter of this
 * class returns null or fails before then.
 */
public class CubridDifferencePackageImpl extends EPackageImpl implements CubridDifferencePackage {
	/**
	 * Classifier handles that createPackageContents allocates and initializePackageContents
	 * completes; the typed getters below return them.
	 */
	private EClass differenceConfigurationSetEClass = null;

	private EClass differenceConfigurationEClass = null;

	private EClass differenceContextEClass = null;

	private EEnum userDefinePropertiesEEnum = null;

	private EEnum delimitedIdentifierEEnum = null;

	private EDataType differenceInputEDataType = null;

	/**
	 * Private, so instances come only from init; passes the namespace URI and the factory
	 * singleton up to EPackageImpl.
	 */
	private CubridDifferencePackageImpl() {
		super(eNS_URI, CubridDifferenceFactory.eINSTANCE);
	}

	/**
	 * Static flag shared by all callers, unlike the per-instance isCreated and isInitialized
	 * guards further down.
	 */
	private static boolean isInited = false;

	/**
	 * Returns the package for eNS_URI and builds it only on the first call; later calls return
	 * whatever the registry holds for that URI, without rebuilding anything.
	 */
	public static CubridDifferencePackage init() {
		if (isInited) return (CubridDifferencePackage)EPackage.Registry.INSTANCE.getEPackage(CubridDifferencePackage.eNS_URI);

		// Reuses a registered object only when it is a CubridDifferencePackageImpl; if the
		// registry holds nothing, or an object of another type, a new instance is constructed
		// instead.
		CubridDifferencePackageImpl theCubridDifferencePackage = (CubridDifferencePackageImpl)(EPackage.Registry.INSTANCE.getEPackage(CubridDifferencePackage.eNS_URI) instanceof CubridDifferencePackageImpl ? EPackage.Registry.INSTANCE.getEPackage(CubridDifferencePackage.eNS_URI) : new CubridDifferencePackageImpl());

		// Raised before the build starts, so a nested call to init during the steps below takes
		// the early return instead of building a second time.
		isInited = true;

		// Touching ExerdPackage.eINSTANCE initializes that package first, so that
		// initializePackageContents can find it by URI and use its ExerdModel class as the target
		// type of the models reference.
		ExerdPackage.eINSTANCE.eClass();

		// Creation must come before initialization, because initialization reads the classifier
		// fields and reads features by index from the lists that creation fills.
		theCubridDifferencePackage.createPackageContents();

		theCubridDifferencePackage.initializePackageContents();

		// Freezing marks the metadata as complete once both phases have run.
		theCubridDifferencePackage.freeze();

		return theCubridDifferencePackage;
	}

	public EClass getDifferenceConfigurationSet() {
		return differenceConfigurationSetEClass;
	}

	/**
	 * Index 0 matches the single reference that createPackageContents adds to this class.
	 */
	public EReference getDifferenceConfigurationSet_Configurations() {
		return (EReference)differenceConfigurationSetEClass.getEStructuralFeatures().get(0);
	}

	public EClass getDifferenceConfiguration() {
		return differenceConfigurationEClass;
	}

	/**
	 * Indexes 0 to 8 of DifferenceConfiguration follow the order of the nine createEAttribute
	 * calls; reordering those calls without changing these getters would hand back the wrong
	 * attribute.
	 */
	public EAttribute getDifferenceConfiguration_Name() {
		return (EAttribute)differenceConfigurationEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getDifferenceConfiguration_UseOwnerPrefix() {
		return (EAttribute)differenceConfigurationEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getDifferenceConfiguration_DelimitedIdentifier() {
		return (EAttribute)differenceConfigurationEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getDifferenceConfiguration_CreateTable() {
		return (EAttribute)differenceConfigurationEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getDifferenceConfiguration_AlterTable() {
		return (EAttribute)differenceConfigurationEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getDifferenceConfiguration_DropTable() {
		return (EAttribute)differenceConfigurationEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getDifferenceConfiguration_UserDefineProperties() {
		return (EAttribute)differenceConfigurationEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getDifferenceConfiguration_ShowLogicalNameToDescription() {
		return (EAttribute)differenceConfigurationEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getDifferenceConfiguration_StatementSeparator() {
		return (EAttribute)differenceConfigurationEClass.getEStructuralFeatures().get(8);
	}

	public EClass getDifferenceContext() {
		return differenceContextEClass;
	}

	/**
	 * DifferenceContext keeps its two references at indexes 0 and 1 and its only attribute at
	 * index 2, so reordering its create calls would make these casts throw ClassCastException.
	 */
	public EReference getDifferenceContext_Models() {
		return (EReference)differenceContextEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDifferenceContext_Configuration() {
		return (EReference)differenceContextEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getDifferenceContext_DifferenceInput() {
		return (EAttribute)differenceContextEClass.getEStructuralFeatures().get(2);
	}

	public EEnum getUserDefineProperties() {
		return userDefinePropertiesEEnum;
	}

	public EEnum getDelimitedIdentifier() {
		return delimitedIdentifierEEnum;
	}

	public EDataType getDifferenceInput() {
		return differenceInputEDataType;
	}

	/**
	 * Casts the factory that the constructor passed to EPackageImpl, which is
	 * CubridDifferenceFactory.eINSTANCE.
	 */
	public CubridDifferenceFactory getCubridDifferenceFactory() {
		return (CubridDifferenceFactory)getEFactoryInstance();
	}

	/**
	 * Per-instance guard: a second call returns at once, so the classifier fields are never
	 * replaced with new objects.
	 */
	private boolean isCreated = false;

	/**
	 * Allocates empty classifiers and features using the ID constants from the package interface;
	 * no names or types are set here.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Each class's features are created right after the class itself, so they enter its
		// feature list in the order that the index-based getters expect.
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

		// Neither enum gets features here; their literals and instance classes are added in
		// initializePackageContents.
		userDefinePropertiesEEnum = createEEnum(USER_DEFINE_PROPERTIES);
		delimitedIdentifierEEnum = createEEnum(DELIMITED_IDENTIFIER);

		differenceInputEDataType = createEDataType(DIFFERENCE_INPUT);
	}

	/**
	 * Guard with the same role as isCreated, so a repeated call cannot add enum literals a second
	 * time.
	 */
	private boolean isInitialized = false;

	/**
	 * Must run after createPackageContents, because it reads the classifier fields and the
	 * index-based getters. It fills in names, instance classes, types, bounds and flags for
	 * everything created there, then adds the enum literals and creates a resource for eNS_URI.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Looked up by its literal URI; init touches ExerdPackage.eINSTANCE first so that this
		// lookup finds the package.
		ExerdPackage theExerdPackage = (ExerdPackage)EPackage.Registry.INSTANCE.getEPackage("http://exerd.quavoto.com/model");

		initEClass(differenceConfigurationSetEClass, DifferenceConfigurationSet.class, "DifferenceConfigurationSet", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Bounds 0 and -1 make configurations an unbounded list, and IS_COMPOSITE makes the set
		// own its entries, matching the containment list in DifferenceConfigurationSetImpl.
		initEReference(getDifferenceConfigurationSet_Configurations(), getDifferenceConfiguration(), null, "configurations", null, 0, -1, DifferenceConfigurationSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(differenceConfigurationEClass, DifferenceConfiguration.class, "DifferenceConfiguration", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Each single-valued attribute of this class has bounds 1..1; name has no default value,
		// so it starts as null.
		initEAttribute(getDifferenceConfiguration_Name(), ecorePackage.getEString(), "name", null, 1, 1, DifferenceConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDifferenceConfiguration_UseOwnerPrefix(), ecorePackage.getEBoolean(), "useOwnerPrefix", null, 1, 1, DifferenceConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDifferenceConfiguration_DelimitedIdentifier(), this.getDelimitedIdentifier(), "delimitedIdentifier", null, 1, 1, DifferenceConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDifferenceConfiguration_CreateTable(), ecorePackage.getEBoolean(), "createTable", null, 1, 1, DifferenceConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDifferenceConfiguration_AlterTable(), ecorePackage.getEBoolean(), "alterTable", null, 1, 1, DifferenceConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDifferenceConfiguration_DropTable(), ecorePackage.getEBoolean(), "dropTable", null, 1, 1, DifferenceConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The only many-valued attribute of the class (bounds 0 and -1); IS_UNIQUE keeps any
		// literal from appearing twice in the list.
		initEAttribute(getDifferenceConfiguration_UserDefineProperties(), this.getUserDefineProperties(), "userDefineProperties", null, 0, -1, DifferenceConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDifferenceConfiguration_ShowLogicalNameToDescription(), ecorePackage.getEBoolean(), "showLogicalNameToDescription", null, 1, 1, DifferenceConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The only attribute with a literal default, ";", which DifferenceConfigurationImpl
		// repeats in STATEMENT_SEPARATOR_EDEFAULT.
		initEAttribute(getDifferenceConfiguration_StatementSeparator(), ecorePackage.getEString(), "statementSeparator", ";", 1, 1, DifferenceConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(differenceContextEClass, DifferenceContext.class, "DifferenceContext", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Both references are non-composite and resolve proxies: the context points at Exerd
		// models and at a configuration without owning either of them.
		initEReference(getDifferenceContext_Models(), theExerdPackage.getExerdModel(), null, "models", null, 0, -1, DifferenceContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDifferenceContext_Configuration(), getDifferenceConfiguration(), null, "configuration", null, 1, 1, DifferenceContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// IS_TRANSIENT keeps differenceInput out of a saved model; its data type is also declared
		// non-serializable below.
		initEAttribute(getDifferenceContext_DifferenceInput(), this.getDifferenceInput(), "differenceInput", null, 1, 1, DifferenceContext.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Literals are added in declaration order, which fixes their positions inside each EEnum.
		initEEnum(userDefinePropertiesEEnum, UserDefineProperties.class, "UserDefineProperties");
		addEEnumLiteral(userDefinePropertiesEEnum, UserDefineProperties.LOGICAL_NAME);
		addEEnumLiteral(userDefinePropertiesEEnum, UserDefineProperties.COMMENT);
		addEEnumLiteral(userDefinePropertiesEEnum, UserDefineProperties.ALTERNATIVE_COMMENT);

		initEEnum(delimitedIdentifierEEnum, DelimitedIdentifier.class, "DelimitedIdentifier");
		addEEnumLiteral(delimitedIdentifierEEnum, DelimitedIdentifier.NONE);
		addEEnumLiteral(delimitedIdentifierEEnum, DelimitedIdentifier.BACKQUOTE);

		// Exposes the DifferenceInput class from the diff package as a data type, so a context can
		// hold one as an attribute value.
		initEDataType(differenceInputEDataType, DifferenceInput.class, "DifferenceInput", !IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

		// Creates a resource under eNS_URI that holds this package.
		createResource(eNS_URI);
	}
}
