package com.quavoto.exerd.product.sqlserver.forward.model.core.impl;

import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.product.sqlserver.forward.model.core.DelimitedIdentifier;
import com.quavoto.exerd.product.sqlserver.forward.model.core.ForwardConfiguration;
import com.quavoto.exerd.product.sqlserver.forward.model.core.ForwardConfigurationSet;
import com.quavoto.exerd.product.sqlserver.forward.model.core.ForwardContext;
import com.quavoto.exerd.product.sqlserver.forward.model.core.SQLServerForwardFactory;
import com.quavoto.exerd.product.sqlserver.forward.model.core.SQLServerForwardPackage;
import com.quavoto.exerd.product.sqlserver.forward.model.core.UserDefineProperties;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.util.EcoreEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class SQLServerForwardPackageImpl extends EPackageImpl implements SQLServerForwardPackage {
	private EClass forwardConfigurationSetEClass = null;

	private EClass forwardConfigurationEClass = null;

	private EClass forwardContextEClass = null;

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
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see com.quavoto.exerd.product.sqlserver.forward.model.core.SQLServerForwardPackage#eNS_URI
	 * @see #init()
	 * @generated
	 */
	private SQLServerForwardPackageImpl() {
		super("http://exerd.quavoto.com/sqlserver/forward", SQLServerForwardFactory.eINSTANCE);
	}

	private static boolean isInited = false;


	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.quavoto.exerd.product.sqlserver.forward.model.core.SQLServerForwardPackage#eNS_URI
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	public static SQLServerForwardPackage init() {
		if (isInited) return (SQLServerForwardPackage) EPackage.Registry.INSTANCE.getEPackage("http://exerd.quavoto.com/sqlserver/forward");

		// Obtain or create and register package
		SQLServerForwardPackageImpl theSQLServerForwardPackage = (SQLServerForwardPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://exerd.quavoto.com/sqlserver/forward") instanceof SQLServerForwardPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://exerd.quavoto.com/sqlserver/forward")
				: new SQLServerForwardPackageImpl());

		isInited = true;

		// Initialize simple dependencies
		ExerdPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theSQLServerForwardPackage.createPackageContents();

		// Initialize created meta-data
		theSQLServerForwardPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theSQLServerForwardPackage.freeze();

		// Return the package
		return theSQLServerForwardPackage;
	}


	@Override
	public EClass getForwardConfigurationSet() {
		return forwardConfigurationSetEClass;
	}


	@Override
	public EReference getForwardConfigurationSet_Configurations() {
		return (EReference)forwardConfigurationSetEClass.getEStructuralFeatures().get(0);
	}


	@Override
	public EClass getForwardConfiguration() {
		return forwardConfigurationEClass;
	}


	@Override
	public EAttribute getForwardConfiguration_Name() {
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(0);
	}


	@Override
	public EAttribute getForwardConfiguration_UseOwnerPrefix() {
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(1);
	}


	@Override
	public EAttribute getForwardConfiguration_DelimitedIdentifier() {
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(2);
	}


	@Override
	public EAttribute getForwardConfiguration_CreateDatabase() {
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(3);
	}


	@Override
	public EAttribute getForwardConfiguration_DropDatabase() {
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(4);
	}


	@Override
	public EAttribute getForwardConfiguration_CreatePartitionFunction() {
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(5);
	}


	@Override
	public EAttribute getForwardConfiguration_DropPartitionFunction() {
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(6);
	}


	@Override
	public EAttribute getForwardConfiguration_CreatePartitionScheme() {
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(7);
	}


	@Override
	public EAttribute getForwardConfiguration_DropPartitionScheme() {
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(8);
	}


	@Override
	public EAttribute getForwardConfiguration_CreateXmlSchemaCollection() {
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(9);
	}


	@Override
	public EAttribute getForwardConfiguration_DropXmlSchemaCollection() {
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(10);
	}


	@Override
	public EAttribute getForwardConfiguration_CreateUserDefinedType() {
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(11);
	}


	@Override
	public EAttribute getForwardConfiguration_DropUserDefinedType() {
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(12);
	}


	@Override
	public EAttribute getForwardConfiguration_CreateFunction() {
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(13);
	}


	@Override
	public EAttribute getForwardConfiguration_CreateProcedure() {
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(14);
	}


	@Override
	public EAttribute getForwardConfiguration_DropFunction() {
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(15);
	}


	@Override
	public EAttribute getForwardConfiguration_DropProcedure() {
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(16);
	}


	@Override
	public EAttribute getForwardConfiguration_CreateView() {
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(17);
	}


	@Override
	public EAttribute getForwardConfiguration_CreateTrigger() {
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(18);
	}


	@Override
	public EAttribute getForwardConfiguration_DropTrigger() {
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(19);
	}


	@Override
	public EAttribute getForwardConfiguration_DropView() {
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(20);
	}


	@Override
	public EAttribute getForwardConfiguration_UseViewPhysicalProperties() {
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(21);
	}


	@Override
	public EAttribute getForwardConfiguration_CreateTable() {
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(22);
	}


	@Override
	public EAttribute getForwardConfiguration_DropTable() {
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(23);
	}


	@Override
	public EAttribute getForwardConfiguration_UseTablePhysicalProperties() {
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(24);
	}


	@Override
	public EAttribute getForwardConfiguration_UseUserDefinedType() {
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(25);
	}


	@Override
	public EAttribute getForwardConfiguration_AddPrimaryKeyConstraint() {
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(26);
	}


	@Override
	public EAttribute getForwardConfiguration_DropPrimaryKeyConstraint() {
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(27);
	}


	@Override
	public EAttribute getForwardConfiguration_AddForeignKeyConstraint() {
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(28);
	}


	@Override
	public EAttribute getForwardConfiguration_DropForeignKeyConstraint() {
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(29);
	}


	@Override
	public EAttribute getForwardConfiguration_AddUniqueConstraint() {
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(30);
	}


	@Override
	public EAttribute getForwardConfiguration_DropUniqueConstraint() {
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(31);
	}


	@Override
	public EAttribute getForwardConfiguration_AddCheckConstraint() {
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(32);
	}


	@Override
	public EAttribute getForwardConfiguration_DropCheckConstraint() {
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(33);
	}


	@Override
	public EAttribute getForwardConfiguration_UseConstraintPhysicalProperties() {
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(34);
	}


	@Override
	public EAttribute getForwardConfiguration_CreatePrimaryKeyIndex() {
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(35);
	}


	@Override
	public EAttribute getForwardConfiguration_DropPrimaryKeyIndex() {
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(36);
	}


	@Override
	public EAttribute getForwardConfiguration_CreateForeignKeyIndex() {
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(37);
	}


	@Override
	public EAttribute getForwardConfiguration_DropForeignKeyIndex() {
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(38);
	}


	@Override
	public EAttribute getForwardConfiguration_CreateUniqueIndex() {
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(39);
	}


	@Override
	public EAttribute getForwardConfiguration_DropUniqueIndex() {
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(40);
	}


	@Override
	public EAttribute getForwardConfiguration_CreateNonUniqueIndex() {
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(41);
	}


	@Override
	public EAttribute getForwardConfiguration_DropNonUniqueIndex() {
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(42);
	}


	@Override
	public EAttribute getForwardConfiguration_UseIndexPhysicalProperties() {
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(43);
	}


	@Override
	public EAttribute getForwardConfiguration_UserDefineProperties() {
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(44);
	}


	@Override
	public EAttribute getForwardConfiguration_ShowLogicanNameToDescription() {
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(45);
	}


	@Override
	public EAttribute getForwardConfiguration_CreateSequence() {
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(46);
	}


	@Override
	public EAttribute getForwardConfiguration_DropSequence() {
		return (EAttribute)forwardConfigurationEClass.getEStructuralFeatures().get(47);
	}


	@Override
	public EClass getForwardContext() {
		return forwardContextEClass;
	}


	@Override
	public EReference getForwardContext_Document() {
		return (EReference)forwardContextEClass.getEStructuralFeatures().get(0);
	}


	@Override
	public EReference getForwardContext_Models() {
		return (EReference)forwardContextEClass.getEStructuralFeatures().get(1);
	}


	@Override
	public EReference getForwardContext_Configuration() {
		return (EReference)forwardContextEClass.getEStructuralFeatures().get(2);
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
	public SQLServerForwardFactory getSQLServerForwardFactory() {
		return (SQLServerForwardFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		forwardConfigurationSetEClass = createEClass(FORWARD_CONFIGURATION_SET);
		createEReference(forwardConfigurationSetEClass, FORWARD_CONFIGURATION_SET__CONFIGURATIONS);

		forwardConfigurationEClass = createEClass(FORWARD_CONFIGURATION);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__NAME);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__USE_OWNER_PREFIX);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DELIMITED_IDENTIFIER);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__CREATE_DATABASE);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_DATABASE);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__CREATE_PARTITION_FUNCTION);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_PARTITION_FUNCTION);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__CREATE_PARTITION_SCHEME);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_PARTITION_SCHEME);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__CREATE_XML_SCHEMA_COLLECTION);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_XML_SCHEMA_COLLECTION);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__CREATE_USER_DEFINED_TYPE);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_USER_DEFINED_TYPE);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__CREATE_FUNCTION);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__CREATE_PROCEDURE);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_FUNCTION);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_PROCEDURE);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__CREATE_VIEW);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__CREATE_TRIGGER);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_TRIGGER);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_VIEW);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__USE_VIEW_PHYSICAL_PROPERTIES);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__CREATE_TABLE);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_TABLE);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__USE_TABLE_PHYSICAL_PROPERTIES);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__USE_USER_DEFINED_TYPE);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__ADD_PRIMARY_KEY_CONSTRAINT);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_PRIMARY_KEY_CONSTRAINT);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__ADD_FOREIGN_KEY_CONSTRAINT);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_CONSTRAINT);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__ADD_UNIQUE_CONSTRAINT);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_UNIQUE_CONSTRAINT);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__ADD_CHECK_CONSTRAINT);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_CHECK_CONSTRAINT);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__USE_CONSTRAINT_PHYSICAL_PROPERTIES);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__CREATE_PRIMARY_KEY_INDEX);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_PRIMARY_KEY_INDEX);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__CREATE_FOREIGN_KEY_INDEX);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_INDEX);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__CREATE_UNIQUE_INDEX);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_UNIQUE_INDEX);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__CREATE_NON_UNIQUE_INDEX);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_NON_UNIQUE_INDEX);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__USE_INDEX_PHYSICAL_PROPERTIES);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__USER_DEFINE_PROPERTIES);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__SHOW_LOGICAN_NAME_TO_DESCRIPTION);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__CREATE_SEQUENCE);
		createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_SEQUENCE);

		forwardContextEClass = createEClass(FORWARD_CONTEXT);
		createEReference(forwardContextEClass, FORWARD_CONTEXT__DOCUMENT);
		createEReference(forwardContextEClass, FORWARD_CONTEXT__MODELS);
		createEReference(forwardContextEClass, FORWARD_CONTEXT__CONFIGURATION);

		// Create enums
		userDefinePropertiesEEnum = createEEnum(USER_DEFINE_PROPERTIES);
		delimitedIdentifierEEnum = createEEnum(DELIMITED_IDENTIFIER);
	}

	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("core");
		setNsPrefix("ssfwd");
		setNsURI("http://exerd.quavoto.com/sqlserver/forward");

		// Obtain other dependent packages
		EcorePackage theEcorePackage = (EcorePackage)EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);
		ExerdPackage theExerdPackage = (ExerdPackage)EPackage.Registry.INSTANCE.getEPackage("http://exerd.quavoto.com/model");

		// Initialize classes, features, and operations; add parameters
		initEClass(forwardConfigurationSetEClass, ForwardConfigurationSet.class, "ForwardConfigurationSet", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getForwardConfigurationSet_Configurations(), this.getForwardConfiguration(), null, "configurations", null, 0, -1, ForwardConfigurationSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(forwardConfigurationEClass, ForwardConfiguration.class, "ForwardConfiguration", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getForwardConfiguration_Name(), ecorePackage.getEString(), "name", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_UseOwnerPrefix(), ecorePackage.getEBoolean(), "useOwnerPrefix", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_DelimitedIdentifier(), this.getDelimitedIdentifier(), "delimitedIdentifier", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_CreateDatabase(), ecorePackage.getEBoolean(), "createDatabase", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_DropDatabase(), ecorePackage.getEBoolean(), "dropDatabase", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_CreatePartitionFunction(), ecorePackage.getEBoolean(), "createPartitionFunction", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_DropPartitionFunction(), ecorePackage.getEBoolean(), "dropPartitionFunction", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_CreatePartitionScheme(), ecorePackage.getEBoolean(), "createPartitionScheme", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_DropPartitionScheme(), ecorePackage.getEBoolean(), "dropPartitionScheme", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_CreateXmlSchemaCollection(), ecorePackage.getEBoolean(), "createXmlSchemaCollection", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_DropXmlSchemaCollection(), ecorePackage.getEBoolean(), "dropXmlSchemaCollection", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_CreateUserDefinedType(), ecorePackage.getEBoolean(), "createUserDefinedType", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_DropUserDefinedType(), ecorePackage.getEBoolean(), "dropUserDefinedType", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_CreateFunction(), ecorePackage.getEBoolean(), "createFunction", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_CreateProcedure(), ecorePackage.getEBoolean(), "createProcedure", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_DropFunction(), ecorePackage.getEBoolean(), "dropFunction", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_DropProcedure(), ecorePackage.getEBoolean(), "dropProcedure", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_CreateView(), ecorePackage.getEBoolean(), "createView", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_CreateTrigger(), ecorePackage.getEBoolean(), "createTrigger", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_DropTrigger(), ecorePackage.getEBoolean(), "dropTrigger", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_DropView(), ecorePackage.getEBoolean(), "dropView", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_UseViewPhysicalProperties(), ecorePackage.getEBoolean(), "useViewPhysicalProperties", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_CreateTable(), ecorePackage.getEBoolean(), "createTable", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_DropTable(), ecorePackage.getEBoolean(), "dropTable", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_UseTablePhysicalProperties(), ecorePackage.getEBoolean(), "useTablePhysicalProperties", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_UseUserDefinedType(), ecorePackage.getEBoolean(), "useUserDefinedType", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_AddPrimaryKeyConstraint(), ecorePackage.getEBoolean(), "addPrimaryKeyConstraint", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_DropPrimaryKeyConstraint(), ecorePackage.getEBoolean(), "dropPrimaryKeyConstraint", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_AddForeignKeyConstraint(), ecorePackage.getEBoolean(), "addForeignKeyConstraint", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_DropForeignKeyConstraint(), ecorePackage.getEBoolean(), "dropForeignKeyConstraint", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_AddUniqueConstraint(), ecorePackage.getEBoolean(), "addUniqueConstraint", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_DropUniqueConstraint(), ecorePackage.getEBoolean(), "dropUniqueConstraint", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_AddCheckConstraint(), ecorePackage.getEBoolean(), "addCheckConstraint", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_DropCheckConstraint(), ecorePackage.getEBoolean(), "dropCheckConstraint", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_UseConstraintPhysicalProperties(), ecorePackage.getEBoolean(), "useConstraintPhysicalProperties", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_CreatePrimaryKeyIndex(), ecorePackage.getEBoolean(), "createPrimaryKeyIndex", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_DropPrimaryKeyIndex(), ecorePackage.getEBoolean(), "dropPrimaryKeyIndex", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_CreateForeignKeyIndex(), ecorePackage.getEBoolean(), "createForeignKeyIndex", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_DropForeignKeyIndex(), ecorePackage.getEBoolean(), "dropForeignKeyIndex", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_CreateUniqueIndex(), ecorePackage.getEBoolean(), "createUniqueIndex", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_DropUniqueIndex(), ecorePackage.getEBoolean(), "dropUniqueIndex", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_CreateNonUniqueIndex(), ecorePackage.getEBoolean(), "createNonUniqueIndex", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_DropNonUniqueIndex(), ecorePackage.getEBoolean(), "dropNonUniqueIndex", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_UseIndexPhysicalProperties(), ecorePackage.getEBoolean(), "useIndexPhysicalProperties", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_UserDefineProperties(), this.getUserDefineProperties(), "userDefineProperties", null, 0, -1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_ShowLogicanNameToDescription(), ecorePackage.getEBoolean(), "showLogicanNameToDescription", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_CreateSequence(), theEcorePackage.getEBoolean(), "createSequence", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getForwardConfiguration_DropSequence(), theEcorePackage.getEBoolean(), "dropSequence", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(forwardContextEClass, ForwardContext.class, "ForwardContext", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getForwardContext_Document(), theExerdPackage.getDocument(), null, "document", null, 1, 1, ForwardContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getForwardContext_Models(), theExerdPackage.getExerdModel(), null, "models", null, 0, -1, ForwardContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getForwardContext_Configuration(), this.getForwardConfiguration(), null, "configuration", null, 1, 1, ForwardContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(userDefinePropertiesEEnum, UserDefineProperties.class, "UserDefineProperties");
		addEEnumLiteral(userDefinePropertiesEEnum, UserDefineProperties.LOGICAL_NAME);
		addEEnumLiteral(userDefinePropertiesEEnum, UserDefineProperties.COMMENT);
		addEEnumLiteral(userDefinePropertiesEEnum, UserDefineProperties.ALTERNATIVE_COMMENT);

		initEEnum(delimitedIdentifierEEnum, DelimitedIdentifier.class, "DelimitedIdentifier");
		addEEnumLiteral(delimitedIdentifierEEnum, DelimitedIdentifier.NONE);
		addEEnumLiteral(delimitedIdentifierEEnum, DelimitedIdentifier.DOUBLE_QUOTATION);
		addEEnumLiteral(delimitedIdentifierEEnum, DelimitedIdentifier.SQUARE_BRACKET);

		// Create resource
		createResource("http://exerd.quavoto.com/sqlserver/forward");
	}

	/**
	 * Adds proxy objects for the given <code>references</code> URIs to the references of the
	 * existing EAnnotation with the given <code>source</code> on the given <code>eModelElement</code>.
	 * Does nothing if any argument is null or no such EAnnotation exists.
	 * @param eModelElement	an EModelElement
	 * @param source		the source of the EAnnotation on the EModelElement
	 * @param references	the URIs of the references to add
	 * @generated
	 */
	private void createReferences(EModelElement eModelElement, String source, URI[] references) {
		if (eModelElement == null || references == null || source == null) return;

		EAnnotation eAnnotation = eModelElement.getEAnnotation(source);
		if (eAnnotation == null) return;

		@SuppressWarnings("unchecked") EcoreEList<EObject> eAnnotationReferences = (EcoreEList<EObject>)eAnnotation.getReferences();
		if (eAnnotationReferences == null) return;

		for (URI reference: references) {
			InternalEObject internalEObject = (InternalEObject)ecoreFactory.createEObject();
			internalEObject.eSetProxyURI(reference);
			eAnnotationReferences.addUnique(internalEObject);
		}
	}

} //SQLServerForwardPackageImpl
