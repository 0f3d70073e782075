package com.quavoto.exerd.product.tibero.forward.model.core;

import com.quavoto.exerd.product.tibero.forward.model.core.impl.TiberoForwardPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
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
 *
 * @see com.quavoto.exerd.product.tibero.forward.model.core.TiberoForwardFactory
 * @model kind="package"
 * @generated
 */
public interface TiberoForwardPackage extends EPackage {
	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "core";

	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "http://exerd.quavoto.com/tibero/forward";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "tiberofwd";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	TiberoForwardPackage eINSTANCE = TiberoForwardPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.quavoto.exerd.product.tibero.forward.model.core.impl.ForwardConfigurationSetImpl <em>Configuration Set</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.quavoto.exerd.product.tibero.forward.model.core.impl.ForwardConfigurationSetImpl
	 * @see com.quavoto.exerd.product.tibero.forward.model.core.impl.TiberoForwardPackageImpl#getForwardConfigurationSet()
	 * @generated
	 */
	int FORWARD_CONFIGURATION_SET = 0;

	/**
	 * The feature id for the '<em><b>Configurations</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION_SET__CONFIGURATIONS = 0;

	/**
	 * The number of structural features of the '<em>Configuration Set</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION_SET_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link com.quavoto.exerd.product.tibero.forward.model.core.impl.ForwardConfigurationImpl <em>Configuration</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.quavoto.exerd.product.tibero.forward.model.core.impl.ForwardConfigurationImpl
	 * @see com.quavoto.exerd.product.tibero.forward.model.core.impl.TiberoForwardPackageImpl#getForwardConfiguration()
	 * @generated
	 */
	int FORWARD_CONFIGURATION = 1;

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
	 * The feature id for the '<em><b>Create User Defined Type</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__CREATE_USER_DEFINED_TYPE = 3;

	/**
	 * The feature id for the '<em><b>Drop User Defined Type</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__DROP_USER_DEFINED_TYPE = 4;

	/**
	 * The feature id for the '<em><b>Create Database</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__CREATE_DATABASE = 5;

	/**
	 * The feature id for the '<em><b>Drop Database</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__DROP_DATABASE = 6;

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
	 * The feature id for the '<em><b>Create Trigger</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__CREATE_TRIGGER = 9;

	/**
	 * The feature id for the '<em><b>Drop Trigger</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__DROP_TRIGGER = 10;

	/**
	 * The feature id for the '<em><b>Create Procedure</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__CREATE_PROCEDURE = 11;

	/**
	 * The feature id for the '<em><b>Drop Procedure</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__DROP_PROCEDURE = 12;

	/**
	 * The feature id for the '<em><b>Create Function</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__CREATE_FUNCTION = 13;

	/**
	 * The feature id for the '<em><b>Drop Function</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__DROP_FUNCTION = 14;

	/**
	 * The feature id for the '<em><b>Create View</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__CREATE_VIEW = 15;

	/**
	 * The feature id for the '<em><b>Drop View</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__DROP_VIEW = 16;

	/**
	 * The feature id for the '<em><b>Create Table</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__CREATE_TABLE = 17;

	/**
	 * The feature id for the '<em><b>Drop Table</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__DROP_TABLE = 18;

	/**
	 * The feature id for the '<em><b>Use Table Physical Properties</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__USE_TABLE_PHYSICAL_PROPERTIES = 19;

	/**
	 * The feature id for the '<em><b>Use User Defined Type</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__USE_USER_DEFINED_TYPE = 20;

	/**
	 * The feature id for the '<em><b>Add Primary Key Constraint</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__ADD_PRIMARY_KEY_CONSTRAINT = 21;

	/**
	 * The feature id for the '<em><b>Create Primary Index</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__CREATE_PRIMARY_INDEX = 22;

	/**
	 * The feature id for the '<em><b>Drop Primary Key Constraint</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__DROP_PRIMARY_KEY_CONSTRAINT = 23;

	/**
	 * The feature id for the '<em><b>Drop Primary Index</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__DROP_PRIMARY_INDEX = 24;

	/**
	 * The feature id for the '<em><b>Add Unique Constraint</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__ADD_UNIQUE_CONSTRAINT = 25;

	/**
	 * The feature id for the '<em><b>Create Linked Unique Index</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__CREATE_LINKED_UNIQUE_INDEX = 26;

	/**
	 * The feature id for the '<em><b>Drop Unique Constraint</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__DROP_UNIQUE_CONSTRAINT = 27;

	/**
	 * The feature id for the '<em><b>Drop Linked Unique Index</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__DROP_LINKED_UNIQUE_INDEX = 28;

	/**
	 * The feature id for the '<em><b>Add Check Constraint</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__ADD_CHECK_CONSTRAINT = 29;

	/**
	 * The feature id for the '<em><b>Drop Check Constraint</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__DROP_CHECK_CONSTRAINT = 30;

	/**
	 * The feature id for the '<em><b>Add Foreign Key Constraint</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__ADD_FOREIGN_KEY_CONSTRAINT = 31;

	/**
	 * The feature id for the '<em><b>Create Foreign Key Index</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__CREATE_FOREIGN_KEY_INDEX = 32;

	/**
	 * The feature id for the '<em><b>Drop Foreign Key Constraint</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_CONSTRAINT = 33;

	/**
	 * The feature id for the '<em><b>Drop Foreign Key Index</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_INDEX = 34;

	/**
	 * The feature id for the '<em><b>Use Constraint Physical Properties</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__USE_CONSTRAINT_PHYSICAL_PROPERTIES = 35;

	/**
	 * The feature id for the '<em><b>Create Unique Index</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__CREATE_UNIQUE_INDEX = 36;

	/**
	 * The feature id for the '<em><b>Drop Unique Index</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__DROP_UNIQUE_INDEX = 37;

	/**
	 * The feature id for the '<em><b>Create Non Unique Index</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__CREATE_NON_UNIQUE_INDEX = 38;

	/**
	 * The feature id for the '<em><b>Drop Non Unique Index</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__DROP_NON_UNIQUE_INDEX = 39;

	/**
	 * The feature id for the '<em><b>Use Index Physical Properties</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__USE_INDEX_PHYSICAL_PROPERTIES = 40;

	/**
	 * The feature id for the '<em><b>User Define Properties</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__USER_DEFINE_PROPERTIES = 41;

	/**
	 * The feature id for the '<em><b>Show Logical Name To Description</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__SHOW_LOGICAL_NAME_TO_DESCRIPTION = 42;

	/**
	 * The feature id for the '<em><b>Statement Separator</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION__STATEMENT_SEPARATOR = 43;

	/**
	 * The number of structural features of the '<em>Configuration</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONFIGURATION_FEATURE_COUNT = 44;

	/**
	 * The meta object id for the '{@link com.quavoto.exerd.product.tibero.forward.model.core.impl.ForwardContextImpl <em>Context</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.quavoto.exerd.product.tibero.forward.model.core.impl.ForwardContextImpl
	 * @see com.quavoto.exerd.product.tibero.forward.model.core.impl.TiberoForwardPackageImpl#getForwardContext()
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
	 * The feature id for the '<em><b>Models</b></em>' containment reference list.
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
	 * The number of structural features of the '<em>Context</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORWARD_CONTEXT_FEATURE_COUNT = 3;

	/**
	 * The meta object id for the '{@link com.quavoto.exerd.product.tibero.forward.model.core.UserDefineProperties <em>User Define Properties</em>}' enum.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.quavoto.exerd.product.tibero.forward.model.core.UserDefineProperties
	 * @see com.quavoto.exerd.product.tibero.forward.model.core.impl.TiberoForwardPackageImpl#getUserDefineProperties()
	 * @generated
	 */
	int USER_DEFINE_PROPERTIES = 3;

	/**
	 * The meta object id for the '{@link com.quavoto.exerd.product.tibero.forward.model.core.DelimitedIdentifier <em>Delimited Identifier</em>}' enum.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.quavoto.exerd.product.tibero.forward.model.core.DelimitedIdentifier
	 * @see com.quavoto.exerd.product.tibero.forward.model.core.impl.TiberoForwardPackageImpl#getDelimitedIdentifier()
	 * @generated
	 */
	int DELIMITED_IDENTIFIER = 4;


	/**
	 * Returns the meta object for class '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfigurationSet <em>Configuration Set</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Configuration Set</em>'.
	 * @see com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfigurationSet
	 * @generated
	 */
	EClass getForwardConfigurationSet();

	/**
	 * Returns the meta object for the containment reference list '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfigurationSet#getConfigurations <em>Configurations</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Configurations</em>'.
	 * @see com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfigurationSet#getConfigurations()
	 * @see #getForwardConfigurationSet()
	 * @generated
	 */
	EReference getForwardConfigurationSet_Configurations();

	/**
	 * Returns the meta object for class '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration <em>Configuration</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Configuration</em>'.
	 * @see com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration
	 * @generated
	 */
	EClass getForwardConfiguration();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#getName <em>Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#getName()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_Name();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isUseOwnerPrefix <em>Use Owner Prefix</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Use Owner Prefix</em>'.
	 * @see com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isUseOwnerPrefix()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_UseOwnerPrefix();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#getDelimitedIdentifier <em>Delimited Identifier</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Delimited Identifier</em>'.
	 * @see com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#getDelimitedIdentifier()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_DelimitedIdentifier();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isCreateUserDefinedType <em>Create User Defined Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Create User Defined Type</em>'.
	 * @see com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isCreateUserDefinedType()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_CreateUserDefinedType();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isDropUserDefinedType <em>Drop User Defined Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Drop User Defined Type</em>'.
	 * @see com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isDropUserDefinedType()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_DropUserDefinedType();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isCreateDatabase <em>Create Database</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Create Database</em>'.
	 * @see com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isCreateDatabase()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_CreateDatabase();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isDropDatabase <em>Drop Database</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Drop Database</em>'.
	 * @see com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isDropDatabase()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_DropDatabase();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isCreateSchema <em>Create Schema</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Create Schema</em>'.
	 * @see com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isCreateSchema()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_CreateSchema();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isDropSchema <em>Drop Schema</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Drop Schema</em>'.
	 * @see com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isDropSchema()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_DropSchema();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isCreateTrigger <em>Create Trigger</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Create Trigger</em>'.
	 * @see com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isCreateTrigger()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_CreateTrigger();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isDropTrigger <em>Drop Trigger</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Drop Trigger</em>'.
	 * @see com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isDropTrigger()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_DropTrigger();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isCreateProcedure <em>Create Procedure</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Create Procedure</em>'.
	 * @see com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isCreateProcedure()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_CreateProcedure();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isDropProcedure <em>Drop Procedure</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Drop Procedure</em>'.
	 * @see com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isDropProcedure()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_DropProcedure();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isCreateFunction <em>Create Function</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Create Function</em>'.
	 * @see com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isCreateFunction()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_CreateFunction();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isDropFunction <em>Drop Function</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Drop Function</em>'.
	 * @see com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isDropFunction()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_DropFunction();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isCreateTable <em>Create Table</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Create Table</em>'.
	 * @see com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isCreateTable()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_CreateTable();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isDropTable <em>Drop Table</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Drop Table</em>'.
	 * @see com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isDropTable()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_DropTable();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isCreateView <em>Create View</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Create View</em>'.
	 * @see com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isCreateView()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_CreateView();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isDropView <em>Drop View</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Drop View</em>'.
	 * @see com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isDropView()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_DropView();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isUseTablePhysicalProperties <em>Use Table Physical Properties</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Use Table Physical Properties</em>'.
	 * @see com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isUseTablePhysicalProperties()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_UseTablePhysicalProperties();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isUseUserDefinedType <em>Use User Defined Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Use User Defined Type</em>'.
	 * @see com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isUseUserDefinedType()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_UseUserDefinedType();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isAddPrimaryKeyConstraint <em>Add Primary Key Constraint</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Add Primary Key Constraint</em>'.
	 * @see com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isAddPrimaryKeyConstraint()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_AddPrimaryKeyConstraint();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isCreatePrimaryIndex <em>Create Primary Index</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Create Primary Index</em>'.
	 * @see com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isCreatePrimaryIndex()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_CreatePrimaryIndex();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isDropPrimaryKeyConstraint <em>Drop Primary Key Constraint</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Drop Primary Key Constraint</em>'.
	 * @see com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isDropPrimaryKeyConstraint()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_DropPrimaryKeyConstraint();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isDropPrimaryIndex <em>Drop Primary Index</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Drop Primary Index</em>'.
	 * @see com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isDropPrimaryIndex()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_DropPrimaryIndex();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isAddUniqueConstraint <em>Add Unique Constraint</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Add Unique Constraint</em>'.
	 * @see com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isAddUniqueConstraint()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_AddUniqueConstraint();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isCreateLinkedUniqueIndex <em>Create Linked Unique Index</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Create Linked Unique Index</em>'.
	 * @see com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isCreateLinkedUniqueIndex()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_CreateLinkedUniqueIndex();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isDropUniqueConstraint <em>Drop Unique Constraint</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Drop Unique Constraint</em>'.
	 * @see com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isDropUniqueConstraint()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_DropUniqueConstraint();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isDropLinkedUniqueIndex <em>Drop Linked Unique Index</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Drop Linked Unique Index</em>'.
	 * @see com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isDropLinkedUniqueIndex()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_DropLinkedUniqueIndex();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isAddCheckConstraint <em>Add Check Constraint</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Add Check Constraint</em>'.
	 * @see com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isAddCheckConstraint()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_AddCheckConstraint();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isDropCheckConstraint <em>Drop Check Constraint</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Drop Check Constraint</em>'.
	 * @see com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isDropCheckConstraint()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_DropCheckConstraint();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isAddForeignKeyConstraint <em>Add Foreign Key Constraint</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Add Foreign Key Constraint</em>'.
	 * @see com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isAddForeignKeyConstraint()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_AddForeignKeyConstraint();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isCreateForeignKeyIndex <em>Create Foreign Key Index</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Create Foreign Key Index</em>'.
	 * @see com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isCreateForeignKeyIndex()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_CreateForeignKeyIndex();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isDropForeignKeyConstraint <em>Drop Foreign Key Constraint</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Drop Foreign Key Constraint</em>'.
	 * @see com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isDropForeignKeyConstraint()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_DropForeignKeyConstraint();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isDropForeignKeyIndex <em>Drop Foreign Key Index</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Drop Foreign Key Index</em>'.
	 * @see com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isDropForeignKeyIndex()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_DropForeignKeyIndex();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isUseConstraintPhysicalProperties <em>Use Constraint Physical Properties</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Use Constraint Physical Properties</em>'.
	 * @see com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isUseConstraintPhysicalProperties()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_UseConstraintPhysicalProperties();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isCreateUniqueIndex <em>Create Unique Index</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Create Unique Index</em>'.
	 * @see com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isCreateUniqueIndex()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_CreateUniqueIndex();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isDropUniqueIndex <em>Drop Unique Index</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Drop Unique Index</em>'.
	 * @see com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isDropUniqueIndex()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_DropUniqueIndex();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isCreateNonUniqueIndex <em>Create Non Unique Index</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Create Non Unique Index</em>'.
	 * @see com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isCreateNonUniqueIndex()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_CreateNonUniqueIndex();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isDropNonUniqueIndex <em>Drop Non Unique Index</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Drop Non Unique Index</em>'.
	 * @see com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isDropNonUniqueIndex()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_DropNonUniqueIndex();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isUseIndexPhysicalProperties <em>Use Index Physical Properties</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Use Index Physical Properties</em>'.
	 * @see com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isUseIndexPhysicalProperties()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_UseIndexPhysicalProperties();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#getUserDefineProperties <em>User Define Properties</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>User Define Properties</em>'.
	 * @see com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#getUserDefineProperties()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_UserDefineProperties();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isShowLogicalNameToDescription <em>Show Logical Name To Description</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Show Logical Name To Description</em>'.
	 * @see com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isShowLogicalNameToDescription()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_ShowLogicalNameToDescription();

	/**
	 * Returns the meta object for the attribute '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#getStatementSeparator <em>Statement Separator</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Statement Separator</em>'.
	 * @see com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#getStatementSeparator()
	 * @see #getForwardConfiguration()
	 * @generated
	 */
	EAttribute getForwardConfiguration_StatementSeparator();

	/**
	 * Returns the meta object for class '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardContext <em>Context</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Context</em>'.
	 * @see com.quavoto.exerd.product.tibero.forward.model.core.ForwardContext
	 * @generated
	 */
	EClass getForwardContext();

	/**
	 * Returns the meta object for the reference '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardContext#getDocument <em>Document</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Document</em>'.
	 * @see com.quavoto.exerd.product.tibero.forward.model.core.ForwardContext#getDocument()
	 * @see #getForwardContext()
	 * @generated
	 */
	EReference getForwardContext_Document();

	/**
	 * Returns the meta object for the containment reference list '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardContext#getModels <em>Models</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Models</em>'.
	 * @see com.quavoto.exerd.product.tibero.forward.model.core.ForwardContext#getModels()
	 * @see #getForwardContext()
	 * @generated
	 */
	EReference getForwardContext_Models();

	/**
	 * Returns the meta object for the reference '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardContext#getConfiguration <em>Configuration</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Configuration</em>'.
	 * @see com.quavoto.exerd.product.tibero.forward.model.core.ForwardContext#getConfiguration()
	 * @see #getForwardContext()
	 * @generated
	 */
	EReference getForwardContext_Configuration();

	/**
	 * Returns the meta object for enum '{@link com.quavoto.exerd.product.tibero.forward.model.core.UserDefineProperties <em>User Define Properties</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>User Define Properties</em>'.
	 * @see com.quavoto.exerd.product.tibero.forward.model.core.UserDefineProperties
	 * @generated
	 */
	EEnum getUserDefineProperties();

	/**
	 * Returns the meta object for enum '{@link com.quavoto.exerd.product.tibero.forward.model.core.DelimitedIdentifier <em>Delimited Identifier</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Delimited Identifier</em>'.
	 * @see com.quavoto.exerd.product.tibero.forward.model.core.DelimitedIdentifier
	 * @generated
	 */
	EEnum getDelimitedIdentifier();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	TiberoForwardFactory getTiberoForwardFactory();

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
		 * The meta object literal for the '{@link com.quavoto.exerd.product.tibero.forward.model.core.impl.ForwardConfigurationSetImpl <em>Configuration Set</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.quavoto.exerd.product.tibero.forward.model.core.impl.ForwardConfigurationSetImpl
		 * @see com.quavoto.exerd.product.tibero.forward.model.core.impl.TiberoForwardPackageImpl#getForwardConfigurationSet()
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
		 * The meta object literal for the '{@link com.quavoto.exerd.product.tibero.forward.model.core.impl.ForwardConfigurationImpl <em>Configuration</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.quavoto.exerd.product.tibero.forward.model.core.impl.ForwardConfigurationImpl
		 * @see com.quavoto.exerd.product.tibero.forward.model.core.impl.TiberoForwardPackageImpl#getForwardConfiguration()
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
		 * The meta object literal for the '<em><b>Create User Defined Type</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FORWARD_CONFIGURATION__CREATE_USER_DEFINED_TYPE = eINSTANCE.getForwardConfiguration_CreateUserDefinedType();

		/**
		 * The meta object literal for the '<em><b>Drop User Defined Type</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FORWARD_CONFIGURATION__DROP_USER_DEFINED_TYPE = eINSTANCE.getForwardConfiguration_DropUserDefinedType();

		/**
		 * The meta object literal for the '<em><b>Create Database</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FORWARD_CONFIGURATION__CREATE_DATABASE = eINSTANCE.getForwardConfiguration_CreateDatabase();

		/**
		 * The meta object literal for the '<em><b>Drop Database</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FORWARD_CONFIGURATION__DROP_DATABASE = eINSTANCE.getForwardConfiguration_DropDatabase();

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
		 * The meta object literal for the '<em><b>Use Table Physical Properties</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FORWARD_CONFIGURATION__USE_TABLE_PHYSICAL_PROPERTIES = eINSTANCE.getForwardConfiguration_UseTablePhysicalProperties();

		/**
		 * The meta object literal for the '<em><b>Use User Defined Type</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FORWARD_CONFIGURATION__USE_USER_DEFINED_TYPE = eINSTANCE.getForwardConfiguration_UseUserDefinedType();

		/**
		 * The meta object literal for the '<em><b>Add Primary Key Constraint</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FORWARD_CONFIGURATION__ADD_PRIMARY_KEY_CONSTRAINT = eINSTANCE.getForwardConfiguration_AddPrimaryKeyConstraint();

		/**
		 * The meta object literal for the '<em><b>Create Primary Index</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FORWARD_CONFIGURATION__CREATE_PRIMARY_INDEX = eINSTANCE.getForwardConfiguration_CreatePrimaryIndex();

		/**
		 * The meta object literal for the '<em><b>Drop Primary Key Constraint</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FORWARD_CONFIGURATION__DROP_PRIMARY_KEY_CONSTRAINT = eINSTANCE.getForwardConfiguration_DropPrimaryKeyConstraint();

		/**
		 * The meta object literal for the '<em><b>Drop Primary Index</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FORWARD_CONFIGURATION__DROP_PRIMARY_INDEX = eINSTANCE.getForwardConfiguration_DropPrimaryIndex();

		/**
		 * The meta object literal for the '<em><b>Add Unique Constraint</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FORWARD_CONFIGURATION__ADD_UNIQUE_CONSTRAINT = eINSTANCE.getForwardConfiguration_AddUniqueConstraint();

		/**
		 * The meta object literal for the '<em><b>Create Linked Unique Index</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FORWARD_CONFIGURATION__CREATE_LINKED_UNIQUE_INDEX = eINSTANCE.getForwardConfiguration_CreateLinkedUniqueIndex();

		/**
		 * The meta object literal for the '<em><b>Drop Unique Constraint</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FORWARD_CONFIGURATION__DROP_UNIQUE_CONSTRAINT = eINSTANCE.getForwardConfiguration_DropUniqueConstraint();

		/**
		 * The meta object literal for the '<em><b>Drop Linked Unique Index</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FORWARD_CONFIGURATION__DROP_LINKED_UNIQUE_INDEX = eINSTANCE.getForwardConfiguration_DropLinkedUniqueIndex();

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
		 * The meta object literal for the '<em><b>Create Foreign Key Index</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FORWARD_CONFIGURATION__CREATE_FOREIGN_KEY_INDEX = eINSTANCE.getForwardConfiguration_CreateForeignKeyIndex();

		/**
		 * The meta object literal for the '<em><b>Drop Foreign Key Constraint</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_CONSTRAINT = eINSTANCE.getForwardConfiguration_DropForeignKeyConstraint();

		/**
		 * The meta object literal for the '<em><b>Drop Foreign Key Index</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_INDEX = eINSTANCE.getForwardConfiguration_DropForeignKeyIndex();

		/**
		 * The meta object literal for the '<em><b>Use Constraint Physical Properties</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FORWARD_CONFIGURATION__USE_CONSTRAINT_PHYSICAL_PROPERTIES = eINSTANCE.getForwardConfiguration_UseConstraintPhysicalProperties();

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
		 * The meta object literal for the '<em><b>User Define Properties</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FORWARD_CONFIGURATION__USER_DEFINE_PROPERTIES = eINSTANCE.getForwardConfiguration_UserDefineProperties();

		/**
		 * The meta object literal for the '<em><b>Show Logical Name To Description</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FORWARD_CONFIGURATION__SHOW_LOGICAL_NAME_TO_DESCRIPTION = eINSTANCE.getForwardConfiguration_ShowLogicalNameToDescription();

		/**
		 * The meta object literal for the '<em><b>Statement Separator</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute FORWARD_CONFIGURATION__STATEMENT_SEPARATOR = eINSTANCE.getForwardConfiguration_StatementSeparator();

		/**
		 * The meta object literal for the '{@link com.quavoto.exerd.product.tibero.forward.model.core.impl.ForwardContextImpl <em>Context</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.quavoto.exerd.product.tibero.forward.model.core.impl.ForwardContextImpl
		 * @see com.quavoto.exerd.product.tibero.forward.model.core.impl.TiberoForwardPackageImpl#getForwardContext()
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
		 * The meta object literal for the '<em><b>Models</b></em>' containment reference list feature.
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
		 * The meta object literal for the '{@link com.quavoto.exerd.product.tibero.forward.model.core.UserDefineProperties <em>User Define Properties</em>}' enum.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.quavoto.exerd.product.tibero.forward.model.core.UserDefineProperties
		 * @see com.quavoto.exerd.product.tibero.forward.model.core.impl.TiberoForwardPackageImpl#getUserDefineProperties()
		 * @generated
		 */
		EEnum USER_DEFINE_PROPERTIES = eINSTANCE.getUserDefineProperties();

		/**
		 * The meta object literal for the '{@link com.quavoto.exerd.product.tibero.forward.model.core.DelimitedIdentifier <em>Delimited Identifier</em>}' enum.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.quavoto.exerd.product.tibero.forward.model.core.DelimitedIdentifier
		 * @see com.quavoto.exerd.product.tibero.forward.model.core.impl.TiberoForwardPackageImpl#getDelimitedIdentifier()
		 * @generated
		 */
		EEnum DELIMITED_IDENTIFIER = eINSTANCE.getDelimitedIdentifier();

	}

} //TiberoForwardPackage
