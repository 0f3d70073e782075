package com.quavoto.exerd.product.postgresql.model.forward.core;

import com.quavoto.exerd.product.postgresql.model.forward.core.impl.PostgresqlForwardPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc --> The <b>Package</b> for the model. It contains accessors for the meta objects to represent
 * <ul>
 * <li>each class,</li>
 * <li>each feature of each class,</li>
 * <li>each enum,</li>
 * <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see com.quavoto.exerd.product.postgresql.model.forward.core.PostgresqlForwardFactory
 * @model kind="package"
 * @generated
 */
public interface PostgresqlForwardPackage extends EPackage {
	/**
	 * The package name. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "core";

	/**
	 * The package namespace URI. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "http://exerd.quavoto.com/postgresql/forward";

	/**
	 * The package namespace name. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "postgresForward";

	/**
	 * The singleton instance of the package. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	PostgresqlForwardPackage eINSTANCE = PostgresqlForwardPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.quavoto.exerd.product.postgresql.model.forward.core.impl.ForwardConfigurationImpl <em>Forward Configuration</em>}' class.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.quavoto.exerd.product.postgresql.model.forward.core.impl.ForwardConfigurationImpl
	 * @see com.quavoto.exerd.product.postgresql.model.forward.core.impl.PostgresqlForwardPackageImpl#getForwardConfiguration()
	 * @generated
	 */
	int FORWARD_CONFIGURATION = 0;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__NAME = 0;

	/**
	 * The feature id for the '<em><b>Use Owner Prefix</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__USE_OWNER_PREFIX = 1;

	/**
	 * The feature id for the '<em><b>Delimited Identifier</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__DELIMITED_IDENTIFIER = 2;

	/**
	 * The feature id for the '<em><b>Create Tablespace</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__CREATE_TABLESPACE = 3;

	/**
	 * The feature id for the '<em><b>Drop Tablespace</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__DROP_TABLESPACE = 4;

	/**
	 * The feature id for the '<em><b>Create Sequence</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__CREATE_SEQUENCE = 5;

	/**
	 * The feature id for the '<em><b>Drop Sequence</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__DROP_SEQUENCE = 6;

	/**
	 * The feature id for the '<em><b>Create Schema</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__CREATE_SCHEMA = 7;

	/**
	 * The feature id for the '<em><b>Drop Schema</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__DROP_SCHEMA = 8;

	/**
	 * The feature id for the '<em><b>Create Table</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__CREATE_TABLE = 9;

	/**
	 * The feature id for the '<em><b>Drop Table</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__DROP_TABLE = 10;

	/**
	 * The feature id for the '<em><b>Create View</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__CREATE_VIEW = 11;

	/**
	 * The feature id for the '<em><b>Drop View</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__DROP_VIEW = 12;

	/**
	 * The feature id for the '<em><b>Create Trigger</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__CREATE_TRIGGER = 13;

	/**
	 * The feature id for the '<em><b>Drop Trigger</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__DROP_TRIGGER = 14;

	/**
	 * The feature id for the '<em><b>Create Function</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__CREATE_FUNCTION = 15;

	/**
	 * The feature id for the '<em><b>Drop Function</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__DROP_FUNCTION = 16;

	/**
	 * The feature id for the '<em><b>Create Procedure</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__CREATE_PROCEDURE = 17;

	/**
	 * The feature id for the '<em><b>Drop Procedure</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__DROP_PROCEDURE = 18;

	/**
	 * The feature id for the '<em><b>Add Primary Key Constraint</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__ADD_PRIMARY_KEY_CONSTRAINT = 19;

	/**
	 * The feature id for the '<em><b>Drop Primary Key Constraint</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__DROP_PRIMARY_KEY_CONSTRAINT = 20;

	/**
	 * The feature id for the '<em><b>Add Check Constraint</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__ADD_CHECK_CONSTRAINT = 21;

	/**
	 * The feature id for the '<em><b>Drop Check Constraint</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__DROP_CHECK_CONSTRAINT = 22;

	/**
	 * The feature id for the '<em><b>Add Foreign Key Constraint</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__ADD_FOREIGN_KEY_CONSTRAINT = 23;

	/**
	 * The feature id for the '<em><b>Drop Foreign Key Constraint</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_CONSTRAINT = 24;

	/**
	 * The feature id for the '<em><b>Add Exclusion Constraint</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__ADD_EXCLUSION_CONSTRAINT = 25;

	/**
	 * The feature id for the '<em><b>Drop Exclusion Constraint</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__DROP_EXCLUSION_CONSTRAINT = 26;

	/**
	 * The feature id for the '<em><b>Add Unique Constraint</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__ADD_UNIQUE_CONSTRAINT = 27;

	/**
	 * The feature id for the '<em><b>Drop Unique Constraint</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__DROP_UNIQUE_CONSTRAINT = 28;

	/**
	 * The feature id for the '<em><b>Create Foreign Key Index</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__CREATE_FOREIGN_KEY_INDEX = 29;

	/**
	 * The feature id for the '<em><b>Drop Foreign Key Index</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_INDEX = 30;

	/**
	 * The feature id for the '<em><b>Create Unique Index</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__CREATE_UNIQUE_INDEX = 31;

	/**
	 * The feature id for the '<em><b>Drop Unique Index</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__DROP_UNIQUE_INDEX = 32;

	/**
	 * The feature id for the '<em><b>Create Non Unique Index</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__CREATE_NON_UNIQUE_INDEX = 33;

	/**
	 * The feature id for the '<em><b>Drop Non Unique Index</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__DROP_NON_UNIQUE_INDEX = 34;

	/**
	 * The feature id for the '<em><b>Use Index Physical Properties</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__USE_INDEX_PHYSICAL_PROPERTIES = 35;

	/**
	 * The feature id for the '<em><b>Use Define Properties</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__USE_DEFINE_PROPERTIES = 36;

	/**
	 * The feature id for the '<em><b>Use Constraint Physical Properties</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__USE_CONSTRAINT_PHYSICAL_PROPERTIES = 37;

	/**
	 * The feature id for the '<em><b>Use Database Physical Properties</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__USE_DATABASE_PHYSICAL_PROPERTIES = 38;

	/**
	 * The feature id for the '<em><b>Use Table Physical Properties</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__USE_TABLE_PHYSICAL_PROPERTIES = 39;

	/**
	 * The feature id for the '<em><b>User Define Properties</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__USER_DEFINE_PROPERTIES = 40;

	/**
	 * The feature id for the '<em><b>Statement Separator</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__STATEMENT_SEPARATOR = 41;

	/**
	 * The feature id for the '<em><b>Show Logical Name To Description</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__SHOW_LOGICAL_NAME_TO_DESCRIPTION = 42;

	/**
	 * The feature id for the '<em><b>Create User Datatype</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__CREATE_USER_DATATYPE = 43;

	/**
	 * The feature id for the '<em><b>Drop User Datatype</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__DROP_USER_DATATYPE = 44;

	/**
	 * The number of structural features of the '<em>Forward Configuration</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION_FEATURE_COUNT = 45;

	/**
	 * The meta object id for the '{@link com.quavoto.exerd.product.postgresql.model.forward.core.impl.ForwardConfigurationSetImpl <em>Forward Configuration Set</em>}'
	 * class.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.quavoto.exerd.product.postgresql.model.forward.core.impl.ForwardConfigurationSetImpl
	 * @see com.quavoto.exerd.product.postgresql.model.forward.core.impl.PostgresqlForwardPackageImpl#getForwardConfigurationSet()
	 * @generated
	 */
	int FORWARD_CONFIGURATION_SET = 1;

	/**
	 * The feature id for the '<em><b>Configurations</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION_SET__CONFIGURATIONS = 0;

	/**
	 * The number of structural features of the '<em>Forward Configuration Set</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION_SET_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link com.quavoto.exerd.product.postgresql.model.forward.core.impl.ForwardContextImpl <em>Forward Context</em>}' class.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.quavoto.exerd.product.postgresql.model.forward.core.impl.ForwardContextImpl
	 * @see com.quavoto.exerd.product.postgresql.model.forward.core.impl.PostgresqlForwardPackageImpl#getForwardContext()
	 * @generated
	 */
	int FORWARD_CONTEXT = 2;

	/**
	 * The feature id for the '<em><b>Document</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONTEXT__DOCUMENT = 0;

	/**
	 * The feature id for the '<em><b>Models</b></em>' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONTEXT__MODELS = 1;

	/**
	 * The feature id for the '<em><b>Configuration</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONTEXT__CONFIGURATION = 2;

	/**
	 * The number of structural features of the '<em>Forward Context</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONTEXT_FEATURE_COUNT = 3;

	/**
	 * The meta object id for the '{@link com.quavoto.exerd.product.postgresql.model.forward.core.DelimitedIdentifier <em>Delimited Identifier</em>}' enum.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.quavoto.exerd.product.postgresql.model.forward.core.DelimitedIdentifier
	 * @see com.quavoto.exerd.product.postgresql.model.forward.core.impl.PostgresqlForwardPackageImpl#getDelimitedIdentifier()
	 * @generated
	 */
	int DELIMITED_IDENTIFIER = 3;

	/**
	 * The meta object id for the '{@link com.quavoto.exerd.product.postgresql.model.forward.core.UserDefineProperties <em>User Define Properties</em>}' enum.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.quavoto.exerd.product.postgresql.model.forward.core.UserDefineProperties
	 * @see com.quavoto.exerd.product.postgresql.model.forward.core.impl.PostgresqlForwardPackageImpl#getUserDefineProperties()
	 * @generated
	 */
	int USER_DEFINE_PROPERTIES = 4;

	/**
	 * Returns the meta object for class '{@link com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration <em>Forward Configuration</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for class '<em>Forward Configuration</em>'.
	 * @see com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration
	 * @generated
	 */
	EClass getForwardConfiguration();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#getName <em>Name</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#getName()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_Name();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isUseOwnerPrefix
	 * <em>Use Owner Prefix</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Use Owner Prefix</em>'.
	 * @see com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isUseOwnerPrefix()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_UseOwnerPrefix();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#getDelimitedIdentifier
	 * <em>Delimited Identifier</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Delimited Identifier</em>'.
	 * @see com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#getDelimitedIdentifier()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_DelimitedIdentifier();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isCreateTablespace
	 * <em>Create Tablespace</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Create Tablespace</em>'.
	 * @see com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isCreateTablespace()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_CreateTablespace();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isDropTablespace
	 * <em>Drop Tablespace</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Drop Tablespace</em>'.
	 * @see com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isDropTablespace()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_DropTablespace();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isCreateSequence
	 * <em>Create Sequence</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Create Sequence</em>'.
	 * @see com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isCreateSequence()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_CreateSequence();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isDropSequence
	 * <em>Drop Sequence</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Drop Sequence</em>'.
	 * @see com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isDropSequence()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_DropSequence();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isCreateSchema
	 * <em>Create Schema</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Create Schema</em>'.
	 * @see com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isCreateSchema()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_CreateSchema();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isDropSchema <em>Drop
	 * Schema</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Drop Schema</em>'.
	 * @see com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isDropSchema()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_DropSchema();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isCreateTable <em>Create
	 * Table</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Create Table</em>'.
	 * @see com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isCreateTable()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_CreateTable();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isDropTable
	 * <em>Drop Table</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Drop Table</em>'.
	 * @see com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isDropTable()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_DropTable();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isCreateView <em>Create
	 * View</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Create View</em>'.
	 * @see com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isCreateView()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_CreateView();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isDropView <em>Drop
	 * View</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Drop View</em>'.
	 * @see com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isDropView()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_DropView();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isCreateTrigger <em>Create
	 * Trigger</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Create Trigger</em>'.
	 * @see com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isCreateTrigger()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_CreateTrigger();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isDropTrigger <em>Drop
	 * Trigger</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Drop Trigger</em>'.
	 * @see com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isDropTrigger()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_DropTrigger();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isCreateFunction
	 * <em>Create Function</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Create Function</em>'.
	 * @see com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isCreateFunction()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_CreateFunction();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isDropFunction
	 * <em>Drop Function</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Drop Function</em>'.
	 * @see com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isDropFunction()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_DropFunction();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isCreateProcedure
	 * <em>Create Procedure</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Create Procedure</em>'.
	 * @see com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isCreateProcedure()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_CreateProcedure();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isDropProcedure
	 * <em>Drop Procedure</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Drop Procedure</em>'.
	 * @see com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isDropProcedure()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_DropProcedure();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isAddPrimaryKeyConstraint
	 * <em>Add Primary Key Constraint</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Add Primary Key Constraint</em>'.
	 * @see com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isAddPrimaryKeyConstraint()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_AddPrimaryKeyConstraint();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isDropPrimaryKeyConstraint
	 * <em>Drop Primary Key Constraint</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Drop Primary Key Constraint</em>'.
	 * @see com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isDropPrimaryKeyConstraint()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_DropPrimaryKeyConstraint();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isAddCheckConstraint <em>Add
	 * Check Constraint</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Add Check Constraint</em>'.
	 * @see com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isAddCheckConstraint()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_AddCheckConstraint();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isDropCheckConstraint <em>Drop
	 * Check Constraint</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Drop Check Constraint</em>'.
	 * @see com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isDropCheckConstraint()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_DropCheckConstraint();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isAddForeignKeyConstraint
	 * <em>Add Foreign Key Constraint</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Add Foreign Key Constraint</em>'.
	 * @see com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isAddForeignKeyConstraint()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_AddForeignKeyConstraint();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isDropForeignKeyConstraint
	 * <em>Drop Foreign Key Constraint</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Drop Foreign Key Constraint</em>'.
	 * @see com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isDropForeignKeyConstraint()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_DropForeignKeyConstraint();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isAddExclusionConstraint
	 * <em>Add Exclusion Constraint</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Add Exclusion Constraint</em>'.
	 * @see com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isAddExclusionConstraint()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_AddExclusionConstraint();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isDropExclusionConstraint
	 * <em>Drop Exclusion Constraint</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Drop Exclusion Constraint</em>'.
	 * @see com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isDropExclusionConstraint()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_DropExclusionConstraint();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isAddUniqueConstraint <em>Add
	 * Unique Constraint</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Add Unique Constraint</em>'.
	 * @see com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isAddUniqueConstraint()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_AddUniqueConstraint();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isDropUniqueConstraint <em>Drop
	 * Unique Constraint</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Drop Unique Constraint</em>'.
	 * @see com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isDropUniqueConstraint()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_DropUniqueConstraint();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isCreateForeignKeyIndex
	 * <em>Create Foreign Key Index</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Create Foreign Key Index</em>'.
	 * @see com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isCreateForeignKeyIndex()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_CreateForeignKeyIndex();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isDropForeignKeyIndex <em>Drop
	 * Foreign Key Index</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Drop Foreign Key Index</em>'.
	 * @see com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isDropForeignKeyIndex()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_DropForeignKeyIndex();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isCreateUniqueIndex <em>Create
	 * Unique Index</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Create Unique Index</em>'.
	 * @see com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isCreateUniqueIndex()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_CreateUniqueIndex();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isDropUniqueIndex <em>Drop
	 * Unique Index</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Drop Unique Index</em>'.
	 * @see com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isDropUniqueIndex()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_DropUniqueIndex();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isCreateNonUniqueIndex
	 * <em>Create Non Unique Index</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Create Non Unique Index</em>'.
	 * @see com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isCreateNonUniqueIndex()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_CreateNonUniqueIndex();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isDropNonUniqueIndex <em>Drop
	 * Non Unique Index</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Drop Non Unique Index</em>'.
	 * @see com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isDropNonUniqueIndex()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_DropNonUniqueIndex();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isUseIndexPhysicalProperties
	 * <em>Use Index Physical Properties</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Use Index Physical Properties</em>'.
	 * @see com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isUseIndexPhysicalProperties()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_UseIndexPhysicalProperties();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isUseDefineProperties <em>Use
	 * Define Properties</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Use Define Properties</em>'.
	 * @see com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isUseDefineProperties()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_UseDefineProperties();

	/**
	 * Returns the meta object for the attribute
	 * '{@link com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isUseConstraintPhysicalProperties <em>Use Constraint Physical
	 * Properties</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Use Constraint Physical Properties</em>'.
	 * @see com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isUseConstraintPhysicalProperties()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_UseConstraintPhysicalProperties();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isUseDatabasePhysicalProperties
	 * <em>Use Database Physical Properties</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Use Database Physical Properties</em>'.
	 * @see com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isUseDatabasePhysicalProperties()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_UseDatabasePhysicalProperties();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isUseTablePhysicalProperties
	 * <em>Use Table Physical Properties</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Use Table Physical Properties</em>'.
	 * @see com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isUseTablePhysicalProperties()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_UseTablePhysicalProperties();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#getUserDefineProperties <em>User
	 * Define Properties</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>User Define Properties</em>'.
	 * @see com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#getUserDefineProperties()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_UserDefineProperties();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#getStatementSeparator
	 * <em>Statement Separator</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Statement Separator</em>'.
	 * @see com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#getStatementSeparator()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_StatementSeparator();

	/**
	 * Returns the meta object for the attribute '
	 * {@link com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isShowLogicalNameToDescription <em>Show Logical Name To Description</em>}
	 * '.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Show Logical Name To Description</em>'.
	 * @see com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isShowLogicalNameToDescription()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_ShowLogicalNameToDescription();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isCreateUserDatatype <em>Create
	 * User Datatype</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Create User Datatype</em>'.
	 * @see com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isCreateUserDatatype()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_CreateUserDatatype();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isDropUserDatatype <em>Drop
	 * User Datatype</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Drop User Datatype</em>'.
	 * @see com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration#isDropUserDatatype()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_DropUserDatatype();

	/**
	 * Returns the meta object for class '{@link com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfigurationSet <em>Forward Configuration Set</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for class '<em>Forward Configuration Set</em>'.
	 * @see com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfigurationSet
	 * @generated
	 */
	EClass getForwardConfigurationSet();

	/**
	 * Returns the meta object for the containment reference list
	 * '{@link com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfigurationSet#getConfigurations <em>Configurations</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Configurations</em>'.
	 * @see com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfigurationSet#getConfigurations()
	 * @see #getForwardConfigurationSet()
	 * @generated
	 */
	EReference getForwardConfigurationSet_Configurations();

	/**
	 * Returns the meta object for class '{@link com.quavoto.exerd.product.postgresql.model.forward.core.ForwardContext <em>Forward Context</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for class '<em>Forward Context</em>'.
	 * @see com.quavoto.exerd.product.postgresql.model.forward.core.ForwardContext
	 * @generated
	 */
	EClass getForwardContext();

	/**
	 * Returns the meta object for the reference '{@link com.quavoto.exerd.product.postgresql.model.forward.core.ForwardContext#getDocument <em>Document</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Document</em>'.
	 * @see com.quavoto.exerd.product.postgresql.model.forward.core.ForwardContext#getDocument()
	 * @see #getForwardContext()
	 * @generated
	 */
	EReference getForwardContext_Document();

	/**
	 * Returns the meta object for the reference list
	 * '{@link com.quavoto.exerd.product.postgresql.model.forward.core.ForwardContext#getModels <em>Models</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>Models</em>'.
	 * @see com.quavoto.exerd.product.postgresql.model.forward.core.ForwardContext#getModels()
	 * @see #getForwardContext()
	 * @generated
	 */
	EReference getForwardContext_Models();

	/**
	 * Returns the meta object for the reference
	 * '{@link com.quavoto.exerd.product.postgresql.model.forward.core.ForwardContext#getConfiguration <em>Configuration</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Configuration</em>'.
	 * @see com.quavoto.exerd.product.postgresql.model.forward.core.ForwardContext#getConfiguration()
	 * @see #getForwardContext()
	 * @generated
	 */
	EReference getForwardContext_Configuration();

	/**
	 * Returns the meta object for enum '{@link com.quavoto.exerd.product.postgresql.model.forward.core.DelimitedIdentifier <em>Delimited Identifier</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Delimited Identifier</em>'.
	 * @see com.quavoto.exerd.product.postgresql.model.forward.core.DelimitedIdentifier
	 * @generated
	 */
	EEnum getDelimitedIdentifier();

	/**
	 * Returns the meta object for enum '{@link com.quavoto.exerd.product.postgresql.model.forward.core.UserDefineProperties <em>User Define Properties</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for enum '<em>User Define Properties</em>'.
	 * @see com.quavoto.exerd.product.postgresql.model.forward.core.UserDefineProperties
	 * @generated
	 */
	EEnum getUserDefineProperties();

	/**
	 * Returns the factory that creates the instances of the model. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	PostgresqlForwardFactory getPostgresqlForwardFactory();

	/**
	 * <!-- begin-user-doc --> Defines literals for the meta objects that represent
	 * <ul>
	 * <li>each class,</li>
	 * <li>each feature of each class,</li>
	 * <li>each enum,</li>
	 * <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * @generated
	 */
	interface Literals {
		/**
		 * The meta object literal for the '{@link com.quavoto.exerd.product.postgresql.model.forward.core.impl.ForwardConfigurationImpl <em>Forward Configuration</em>}' class.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @see com.quavoto.exerd.product.postgresql.model.forward.core.impl.ForwardConfigurationImpl
		 * @see com.quavoto.exerd.product.postgresql.model.forward.core.impl.PostgresqlForwardPackageImpl#getForwardConfiguration()
		 * @generated
		 */
		EClass FORWARD_CONFIGURATION = eINSTANCE.getForwardConfiguration();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FORWARD_CONFIGURATION__NAME = eINSTANCE.getForwardConfiguration_Name();

		/**
		 * The meta object literal for the '<em><b>Use Owner Prefix</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FORWARD_CONFIGURATION__USE_OWNER_PREFIX = eINSTANCE.getForwardConfiguration_UseOwnerPrefix();

		/**
		 * The meta object literal for the '<em><b>Delimited Identifier</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FORWARD_CONFIGURATION__DELIMITED_IDENTIFIER = eINSTANCE.getForwardConfiguration_DelimitedIdentifier();

		/**
		 * The meta object literal for the '<em><b>Create Tablespace</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FORWARD_CONFIGURATION__CREATE_TABLESPACE = eINSTANCE.getForwardConfiguration_CreateTablespace();

		/**
		 * The meta object literal for the '<em><b>Drop Tablespace</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FORWARD_CONFIGURATION__DROP_TABLESPACE = eINSTANCE.getForwardConfiguration_DropTablespace();

		/**
		 * The meta object literal for the '<em><b>Create Sequence</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FORWARD_CONFIGURATION__CREATE_SEQUENCE = eINSTANCE.getForwardConfiguration_CreateSequence();

		/**
		 * The meta object literal for the '<em><b>Drop Sequence</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FORWARD_CONFIGURATION__DROP_SEQUENCE = eINSTANCE.getForwardConfiguration_DropSequence();

		/**
		 * The meta object literal for the '<em><b>Create Schema</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FORWARD_CONFIGURATION__CREATE_SCHEMA = eINSTANCE.getForwardConfiguration_CreateSchema();

		/**
		 * The meta object literal for the '<em><b>Drop Schema</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FORWARD_CONFIGURATION__DROP_SCHEMA = eINSTANCE.getForwardConfiguration_DropSchema();

		/**
		 * The meta object literal for the '<em><b>Create Table</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FORWARD_CONFIGURATION__CREATE_TABLE = eINSTANCE.getForwardConfiguration_CreateTable();

		/**
		 * The meta object literal for the '<em><b>Drop Table</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FORWARD_CONFIGURATION__DROP_TABLE = eINSTANCE.getForwardConfiguration_DropTable();

		/**
		 * The meta object literal for the '<em><b>Create View</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FORWARD_CONFIGURATION__CREATE_VIEW = eINSTANCE.getForwardConfiguration_CreateView();

		/**
		 * The meta object literal for the '<em><b>Drop View</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FORWARD_CONFIGURATION__DROP_VIEW = eINSTANCE.getForwardConfiguration_DropView();

		/**
		 * The meta object literal for the '<em><b>Create Trigger</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FORWARD_CONFIGURATION__CREATE_TRIGGER = eINSTANCE.getForwardConfiguration_CreateTrigger();

		/**
		 * The meta object literal for the '<em><b>Drop Trigger</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FORWARD_CONFIGURATION__DROP_TRIGGER = eINSTANCE.getForwardConfiguration_DropTrigger();

		/**
		 * The meta object literal for the '<em><b>Create Function</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FORWARD_CONFIGURATION__CREATE_FUNCTION = eINSTANCE.getForwardConfiguration_CreateFunction();

		/**
		 * The meta object literal for the '<em><b>Drop Function</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FORWARD_CONFIGURATION__DROP_FUNCTION = eINSTANCE.getForwardConfiguration_DropFunction();

		/**
		 * The meta object literal for the '<em><b>Create Procedure</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FORWARD_CONFIGURATION__CREATE_PROCEDURE = eINSTANCE.getForwardConfiguration_CreateProcedure();

		/**
		 * The meta object literal for the '<em><b>Drop Procedure</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FORWARD_CONFIGURATION__DROP_PROCEDURE = eINSTANCE.getForwardConfiguration_DropProcedure();

		/**
		 * The meta object literal for the '<em><b>Add Primary Key Constraint</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FORWARD_CONFIGURATION__ADD_PRIMARY_KEY_CONSTRAINT = eINSTANCE.getForwardConfiguration_AddPrimaryKeyConstraint();

		/**
		 * The meta object literal for the '<em><b>Drop Primary Key Constraint</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FORWARD_CONFIGURATION__DROP_PRIMARY_KEY_CONSTRAINT = eINSTANCE.getForwardConfiguration_DropPrimaryKeyConstraint();

		/**
		 * The meta object literal for the '<em><b>Add Check Constraint</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FORWARD_CONFIGURATION__ADD_CHECK_CONSTRAINT = eINSTANCE.getForwardConfiguration_AddCheckConstraint();

		/**
		 * The meta object literal for the '<em><b>Drop Check Constraint</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FORWARD_CONFIGURATION__DROP_CHECK_CONSTRAINT = eINSTANCE.getForwardConfiguration_DropCheckConstraint();

		/**
		 * The meta object literal for the '<em><b>Add Foreign Key Constraint</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FORWARD_CONFIGURATION__ADD_FOREIGN_KEY_CONSTRAINT = eINSTANCE.getForwardConfiguration_AddForeignKeyConstraint();

		/**
		 * The meta object literal for the '<em><b>Drop Foreign Key Constraint</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_CONSTRAINT = eINSTANCE.getForwardConfiguration_DropForeignKeyConstraint();

		/**
		 * The meta object literal for the '<em><b>Add Exclusion Constraint</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FORWARD_CONFIGURATION__ADD_EXCLUSION_CONSTRAINT = eINSTANCE.getForwardConfiguration_AddExclusionConstraint();

		/**
		 * The meta object literal for the '<em><b>Drop Exclusion Constraint</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FORWARD_CONFIGURATION__DROP_EXCLUSION_CONSTRAINT = eINSTANCE.getForwardConfiguration_DropExclusionConstraint();

		/**
		 * The meta object literal for the '<em><b>Add Unique Constraint</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FORWARD_CONFIGURATION__ADD_UNIQUE_CONSTRAINT = eINSTANCE.getForwardConfiguration_AddUniqueConstraint();

		/**
		 * The meta object literal for the '<em><b>Drop Unique Constraint</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FORWARD_CONFIGURATION__DROP_UNIQUE_CONSTRAINT = eINSTANCE.getForwardConfiguration_DropUniqueConstraint();

		/**
		 * The meta object literal for the '<em><b>Create Foreign Key Index</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FORWARD_CONFIGURATION__CREATE_FOREIGN_KEY_INDEX = eINSTANCE.getForwardConfiguration_CreateForeignKeyIndex();

		/**
		 * The meta object literal for the '<em><b>Drop Foreign Key Index</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_INDEX = eINSTANCE.getForwardConfiguration_DropForeignKeyIndex();

		/**
		 * The meta object literal for the '<em><b>Create Unique Index</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FORWARD_CONFIGURATION__CREATE_UNIQUE_INDEX = eINSTANCE.getForwardConfiguration_CreateUniqueIndex();

		/**
		 * The meta object literal for the '<em><b>Drop Unique Index</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FORWARD_CONFIGURATION__DROP_UNIQUE_INDEX = eINSTANCE.getForwardConfiguration_DropUniqueIndex();

		/**
		 * The meta object literal for the '<em><b>Create Non Unique Index</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FORWARD_CONFIGURATION__CREATE_NON_UNIQUE_INDEX = eINSTANCE.getForwardConfiguration_CreateNonUniqueIndex();

		/**
		 * The meta object literal for the '<em><b>Drop Non Unique Index</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FORWARD_CONFIGURATION__DROP_NON_UNIQUE_INDEX = eINSTANCE.getForwardConfiguration_DropNonUniqueIndex();

		/**
		 * The meta object literal for the '<em><b>Use Index Physical Properties</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FORWARD_CONFIGURATION__USE_INDEX_PHYSICAL_PROPERTIES = eINSTANCE.getForwardConfiguration_UseIndexPhysicalProperties();

		/**
		 * The meta object literal for the '<em><b>Use Define Properties</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FORWARD_CONFIGURATION__USE_DEFINE_PROPERTIES = eINSTANCE.getForwardConfiguration_UseDefineProperties();

		/**
		 * The meta object literal for the '<em><b>Use Constraint Physical Properties</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FORWARD_CONFIGURATION__USE_CONSTRAINT_PHYSICAL_PROPERTIES = eINSTANCE.getForwardConfiguration_UseConstraintPhysicalProperties();

		/**
		 * The meta object literal for the '<em><b>Use Database Physical Properties</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FORWARD_CONFIGURATION__USE_DATABASE_PHYSICAL_PROPERTIES = eINSTANCE.getForwardConfiguration_UseDatabasePhysicalProperties();

		/**
		 * The meta object literal for the '<em><b>Use Table Physical Properties</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FORWARD_CONFIGURATION__USE_TABLE_PHYSICAL_PROPERTIES = eINSTANCE.getForwardConfiguration_UseTablePhysicalProperties();

		/**
		 * The meta object literal for the '<em><b>User Define Properties</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FORWARD_CONFIGURATION__USER_DEFINE_PROPERTIES = eINSTANCE.getForwardConfiguration_UserDefineProperties();

		/**
		 * The meta object literal for the '<em><b>Statement Separator</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FORWARD_CONFIGURATION__STATEMENT_SEPARATOR = eINSTANCE.getForwardConfiguration_StatementSeparator();

		/**
		 * The meta object literal for the '<em><b>Show Logical Name To Description</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FORWARD_CONFIGURATION__SHOW_LOGICAL_NAME_TO_DESCRIPTION = eINSTANCE.getForwardConfiguration_ShowLogicalNameToDescription();

		/**
		 * The meta object literal for the '<em><b>Create User Datatype</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FORWARD_CONFIGURATION__CREATE_USER_DATATYPE = eINSTANCE.getForwardConfiguration_CreateUserDatatype();

		/**
		 * The meta object literal for the '<em><b>Drop User Datatype</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FORWARD_CONFIGURATION__DROP_USER_DATATYPE = eINSTANCE.getForwardConfiguration_DropUserDatatype();

		/**
		 * The meta object literal for the '{@link com.quavoto.exerd.product.postgresql.model.forward.core.impl.ForwardConfigurationSetImpl <em>Forward Configuration
		 * Set</em>}' class.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @see com.quavoto.exerd.product.postgresql.model.forward.core.impl.ForwardConfigurationSetImpl
		 * @see com.quavoto.exerd.product.postgresql.model.forward.core.impl.PostgresqlForwardPackageImpl#getForwardConfigurationSet()
		 * @generated
		 */
		EClass FORWARD_CONFIGURATION_SET = eINSTANCE.getForwardConfigurationSet();

		/**
		 * The meta object literal for the '<em><b>Configurations</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference FORWARD_CONFIGURATION_SET__CONFIGURATIONS = eINSTANCE.getForwardConfigurationSet_Configurations();

		/**
		 * The meta object literal for the '{@link com.quavoto.exerd.product.postgresql.model.forward.core.impl.ForwardContextImpl <em>Forward Context</em>}' class.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @see com.quavoto.exerd.product.postgresql.model.forward.core.impl.ForwardContextImpl
		 * @see com.quavoto.exerd.product.postgresql.model.forward.core.impl.PostgresqlForwardPackageImpl#getForwardContext()
		 * @generated
		 */
		EClass FORWARD_CONTEXT = eINSTANCE.getForwardContext();

		/**
		 * The meta object literal for the '<em><b>Document</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference FORWARD_CONTEXT__DOCUMENT = eINSTANCE.getForwardContext_Document();

		/**
		 * The meta object literal for the '<em><b>Models</b></em>' reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference FORWARD_CONTEXT__MODELS = eINSTANCE.getForwardContext_Models();

		/**
		 * The meta object literal for the '<em><b>Configuration</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference FORWARD_CONTEXT__CONFIGURATION = eINSTANCE.getForwardContext_Configuration();

		/**
		 * The meta object literal for the '{@link com.quavoto.exerd.product.postgresql.model.forward.core.DelimitedIdentifier <em>Delimited Identifier</em>}' enum.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @see com.quavoto.exerd.product.postgresql.model.forward.core.DelimitedIdentifier
		 * @see com.quavoto.exerd.product.postgresql.model.forward.core.impl.PostgresqlForwardPackageImpl#getDelimitedIdentifier()
		 * @generated
		 */
		EEnum DELIMITED_IDENTIFIER = eINSTANCE.getDelimitedIdentifier();

		/**
		 * The meta object literal for the '{@link com.quavoto.exerd.product.postgresql.model.forward.core.UserDefineProperties <em>User Define Properties</em>}' enum.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @see com.quavoto.exerd.product.postgresql.model.forward.core.UserDefineProperties
		 * @see com.quavoto.exerd.product.postgresql.model.forward.core.impl.PostgresqlForwardPackageImpl#getUserDefineProperties()
		 * @generated
		 */
		EEnum USER_DEFINE_PROPERTIES = eINSTANCE.getUserDefineProperties();

	}

} //PostgresqlForwardPackage
