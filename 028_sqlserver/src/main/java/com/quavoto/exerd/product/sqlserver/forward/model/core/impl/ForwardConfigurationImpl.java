package com.quavoto.exerd.product.sqlserver.forward.model.core.impl;

import com.quavoto.exerd.product.sqlserver.forward.model.core.DelimitedIdentifier;
import com.quavoto.exerd.product.sqlserver.forward.model.core.ForwardConfiguration;
import com.quavoto.exerd.product.sqlserver.forward.model.core.SQLServerForwardPackage;
import com.quavoto.exerd.product.sqlserver.forward.model.core.UserDefineProperties;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Configuration</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.forward.model.core.impl.ForwardConfigurationImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.forward.model.core.impl.ForwardConfigurationImpl#isUseOwnerPrefix <em>Use Owner Prefix</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.forward.model.core.impl.ForwardConfigurationImpl#getDelimitedIdentifier <em>Delimited Identifier</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.forward.model.core.impl.ForwardConfigurationImpl#isCreateDatabase <em>Create Database</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.forward.model.core.impl.ForwardConfigurationImpl#isDropDatabase <em>Drop Database</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.forward.model.core.impl.ForwardConfigurationImpl#isCreatePartitionFunction <em>Create Partition Function</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.forward.model.core.impl.ForwardConfigurationImpl#isDropPartitionFunction <em>Drop Partition Function</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.forward.model.core.impl.ForwardConfigurationImpl#isCreatePartitionScheme <em>Create Partition Scheme</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.forward.model.core.impl.ForwardConfigurationImpl#isDropPartitionScheme <em>Drop Partition Scheme</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.forward.model.core.impl.ForwardConfigurationImpl#isCreateXmlSchemaCollection <em>Create Xml Schema Collection</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.forward.model.core.impl.ForwardConfigurationImpl#isDropXmlSchemaCollection <em>Drop Xml Schema Collection</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.forward.model.core.impl.ForwardConfigurationImpl#isCreateUserDefinedType <em>Create User Defined Type</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.forward.model.core.impl.ForwardConfigurationImpl#isDropUserDefinedType <em>Drop User Defined Type</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.forward.model.core.impl.ForwardConfigurationImpl#isCreateFunction <em>Create Function</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.forward.model.core.impl.ForwardConfigurationImpl#isCreateProcedure <em>Create Procedure</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.forward.model.core.impl.ForwardConfigurationImpl#isDropFunction <em>Drop Function</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.forward.model.core.impl.ForwardConfigurationImpl#isDropProcedure <em>Drop Procedure</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.forward.model.core.impl.ForwardConfigurationImpl#isCreateView <em>Create View</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.forward.model.core.impl.ForwardConfigurationImpl#isCreateTrigger <em>Create Trigger</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.forward.model.core.impl.ForwardConfigurationImpl#isDropTrigger <em>Drop Trigger</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.forward.model.core.impl.ForwardConfigurationImpl#isDropView <em>Drop View</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.forward.model.core.impl.ForwardConfigurationImpl#isUseViewPhysicalProperties <em>Use View Physical Properties</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.forward.model.core.impl.ForwardConfigurationImpl#isCreateTable <em>Create Table</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.forward.model.core.impl.ForwardConfigurationImpl#isDropTable <em>Drop Table</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.forward.model.core.impl.ForwardConfigurationImpl#isUseTablePhysicalProperties <em>Use Table Physical Properties</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.forward.model.core.impl.ForwardConfigurationImpl#isUseUserDefinedType <em>Use User Defined Type</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.forward.model.core.impl.ForwardConfigurationImpl#isAddPrimaryKeyConstraint <em>Add Primary Key Constraint</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.forward.model.core.impl.ForwardConfigurationImpl#isDropPrimaryKeyConstraint <em>Drop Primary Key Constraint</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.forward.model.core.impl.ForwardConfigurationImpl#isAddForeignKeyConstraint <em>Add Foreign Key Constraint</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.forward.model.core.impl.ForwardConfigurationImpl#isDropForeignKeyConstraint <em>Drop Foreign Key Constraint</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.forward.model.core.impl.ForwardConfigurationImpl#isAddUniqueConstraint <em>Add Unique Constraint</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.forward.model.core.impl.ForwardConfigurationImpl#isDropUniqueConstraint <em>Drop Unique Constraint</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.forward.model.core.impl.ForwardConfigurationImpl#isAddCheckConstraint <em>Add Check Constraint</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.forward.model.core.impl.ForwardConfigurationImpl#isDropCheckConstraint <em>Drop Check Constraint</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.forward.model.core.impl.ForwardConfigurationImpl#isUseConstraintPhysicalProperties <em>Use Constraint Physical Properties</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.forward.model.core.impl.ForwardConfigurationImpl#isCreatePrimaryKeyIndex <em>Create Primary Key Index</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.forward.model.core.impl.ForwardConfigurationImpl#isDropPrimaryKeyIndex <em>Drop Primary Key Index</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.forward.model.core.impl.ForwardConfigurationImpl#isCreateForeignKeyIndex <em>Create Foreign Key Index</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.forward.model.core.impl.ForwardConfigurationImpl#isDropForeignKeyIndex <em>Drop Foreign Key Index</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.forward.model.core.impl.ForwardConfigurationImpl#isCreateUniqueIndex <em>Create Unique Index</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.forward.model.core.impl.ForwardConfigurationImpl#isDropUniqueIndex <em>Drop Unique Index</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.forward.model.core.impl.ForwardConfigurationImpl#isCreateNonUniqueIndex <em>Create Non Unique Index</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.forward.model.core.impl.ForwardConfigurationImpl#isDropNonUniqueIndex <em>Drop Non Unique Index</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.forward.model.core.impl.ForwardConfigurationImpl#isUseIndexPhysicalProperties <em>Use Index Physical Properties</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.forward.model.core.impl.ForwardConfigurationImpl#getUserDefineProperties <em>User Define Properties</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.forward.model.core.impl.ForwardConfigurationImpl#isShowLogicanNameToDescription <em>Show Logican Name To Description</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.forward.model.core.impl.ForwardConfigurationImpl#isCreateSequence <em>Create Sequence</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.sqlserver.forward.model.core.impl.ForwardConfigurationImpl#isDropSequence <em>Drop Sequence</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ForwardConfigurationImpl extends EObjectImpl implements ForwardConfiguration {
	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #isUseOwnerPrefix() <em>Use Owner Prefix</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isUseOwnerPrefix()
	 * @generated
	 * @ordered
	 */
	protected static final boolean USE_OWNER_PREFIX_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isUseOwnerPrefix() <em>Use Owner Prefix</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isUseOwnerPrefix()
	 * @generated
	 * @ordered
	 */
	protected boolean useOwnerPrefix = USE_OWNER_PREFIX_EDEFAULT;

	/**
	 * The default value of the '{@link #getDelimitedIdentifier() <em>Delimited Identifier</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDelimitedIdentifier()
	 * @generated
	 * @ordered
	 */
	protected static final DelimitedIdentifier DELIMITED_IDENTIFIER_EDEFAULT = DelimitedIdentifier.NONE;

	/**
	 * The cached value of the '{@link #getDelimitedIdentifier() <em>Delimited Identifier</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDelimitedIdentifier()
	 * @generated
	 * @ordered
	 */
	protected DelimitedIdentifier delimitedIdentifier = DELIMITED_IDENTIFIER_EDEFAULT;

	/**
	 * The default value of the '{@link #isCreateDatabase() <em>Create Database</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isCreateDatabase()
	 * @generated
	 * @ordered
	 */
	protected static final boolean CREATE_DATABASE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCreateDatabase() <em>Create Database</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isCreateDatabase()
	 * @generated
	 * @ordered
	 */
	protected boolean createDatabase = CREATE_DATABASE_EDEFAULT;

	/**
	 * The default value of the '{@link #isDropDatabase() <em>Drop Database</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDropDatabase()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DROP_DATABASE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDropDatabase() <em>Drop Database</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDropDatabase()
	 * @generated
	 * @ordered
	 */
	protected boolean dropDatabase = DROP_DATABASE_EDEFAULT;

	/**
	 * The default value of the '{@link #isCreatePartitionFunction() <em>Create Partition Function</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isCreatePartitionFunction()
	 * @generated
	 * @ordered
	 */
	protected static final boolean CREATE_PARTITION_FUNCTION_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCreatePartitionFunction() <em>Create Partition Function</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isCreatePartitionFunction()
	 * @generated
	 * @ordered
	 */
	protected boolean createPartitionFunction = CREATE_PARTITION_FUNCTION_EDEFAULT;

	/**
	 * The default value of the '{@link #isDropPartitionFunction() <em>Drop Partition Function</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDropPartitionFunction()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DROP_PARTITION_FUNCTION_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDropPartitionFunction() <em>Drop Partition Function</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDropPartitionFunction()
	 * @generated
	 * @ordered
	 */
	protected boolean dropPartitionFunction = DROP_PARTITION_FUNCTION_EDEFAULT;

	/**
	 * The default value of the '{@link #isCreatePartitionScheme() <em>Create Partition Scheme</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isCreatePartitionScheme()
	 * @generated
	 * @ordered
	 */
	protected static final boolean CREATE_PARTITION_SCHEME_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCreatePartitionScheme() <em>Create Partition Scheme</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isCreatePartitionScheme()
	 * @generated
	 * @ordered
	 */
	protected boolean createPartitionScheme = CREATE_PARTITION_SCHEME_EDEFAULT;

	/**
	 * The default value of the '{@link #isDropPartitionScheme() <em>Drop Partition Scheme</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDropPartitionScheme()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DROP_PARTITION_SCHEME_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDropPartitionScheme() <em>Drop Partition Scheme</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDropPartitionScheme()
	 * @generated
	 * @ordered
	 */
	protected boolean dropPartitionScheme = DROP_PARTITION_SCHEME_EDEFAULT;

	/**
	 * The default value of the '{@link #isCreateXmlSchemaCollection() <em>Create Xml Schema Collection</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isCreateXmlSchemaCollection()
	 * @generated
	 * @ordered
	 */
	protected static final boolean CREATE_XML_SCHEMA_COLLECTION_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCreateXmlSchemaCollection() <em>Create Xml Schema Collection</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isCreateXmlSchemaCollection()
	 * @generated
	 * @ordered
	 */
	protected boolean createXmlSchemaCollection = CREATE_XML_SCHEMA_COLLECTION_EDEFAULT;

	/**
	 * The default value of the '{@link #isDropXmlSchemaCollection() <em>Drop Xml Schema Collection</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDropXmlSchemaCollection()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DROP_XML_SCHEMA_COLLECTION_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDropXmlSchemaCollection() <em>Drop Xml Schema Collection</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDropXmlSchemaCollection()
	 * @generated
	 * @ordered
	 */
	protected boolean dropXmlSchemaCollection = DROP_XML_SCHEMA_COLLECTION_EDEFAULT;

	/**
	 * The default value of the '{@link #isCreateUserDefinedType() <em>Create User Defined Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isCreateUserDefinedType()
	 * @generated
	 * @ordered
	 */
	protected static final boolean CREATE_USER_DEFINED_TYPE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCreateUserDefinedType() <em>Create User Defined Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isCreateUserDefinedType()
	 * @generated
	 * @ordered
	 */
	protected boolean createUserDefinedType = CREATE_USER_DEFINED_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #isDropUserDefinedType() <em>Drop User Defined Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDropUserDefinedType()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DROP_USER_DEFINED_TYPE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDropUserDefinedType() <em>Drop User Defined Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDropUserDefinedType()
	 * @generated
	 * @ordered
	 */
	protected boolean dropUserDefinedType = DROP_USER_DEFINED_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #isCreateFunction() <em>Create Function</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isCreateFunction()
	 * @generated
	 * @ordered
	 */
	protected static final boolean CREATE_FUNCTION_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCreateFunction() <em>Create Function</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isCreateFunction()
	 * @generated
	 * @ordered
	 */
	protected boolean createFunction = CREATE_FUNCTION_EDEFAULT;

	/**
	 * The default value of the '{@link #isCreateProcedure() <em>Create Procedure</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isCreateProcedure()
	 * @generated
	 * @ordered
	 */
	protected static final boolean CREATE_PROCEDURE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCreateProcedure() <em>Create Procedure</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isCreateProcedure()
	 * @generated
	 * @ordered
	 */
	protected boolean createProcedure = CREATE_PROCEDURE_EDEFAULT;

	/**
	 * The default value of the '{@link #isDropFunction() <em>Drop Function</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDropFunction()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DROP_FUNCTION_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDropFunction() <em>Drop Function</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDropFunction()
	 * @generated
	 * @ordered
	 */
	protected boolean dropFunction = DROP_FUNCTION_EDEFAULT;

	/**
	 * The default value of the '{@link #isDropProcedure() <em>Drop Procedure</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDropProcedure()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DROP_PROCEDURE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDropProcedure() <em>Drop Procedure</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDropProcedure()
	 * @generated
	 * @ordered
	 */
	protected boolean dropProcedure = DROP_PROCEDURE_EDEFAULT;

	/**
	 * The default value of the '{@link #isCreateView() <em>Create View</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isCreateView()
	 * @generated
	 * @ordered
	 */
	protected static final boolean CREATE_VIEW_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCreateView() <em>Create View</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isCreateView()
	 * @generated
	 * @ordered
	 */
	protected boolean createView = CREATE_VIEW_EDEFAULT;

	/**
	 * The default value of the '{@link #isCreateTrigger() <em>Create Trigger</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isCreateTrigger()
	 * @generated
	 * @ordered
	 */
	protected static final boolean CREATE_TRIGGER_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCreateTrigger() <em>Create Trigger</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isCreateTrigger()
	 * @generated
	 * @ordered
	 */
	protected boolean createTrigger = CREATE_TRIGGER_EDEFAULT;

	/**
	 * The default value of the '{@link #isDropTrigger() <em>Drop Trigger</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDropTrigger()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DROP_TRIGGER_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDropTrigger() <em>Drop Trigger</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDropTrigger()
	 * @generated
	 * @ordered
	 */
	protected boolean dropTrigger = DROP_TRIGGER_EDEFAULT;

	/**
	 * The default value of the '{@link #isDropView() <em>Drop View</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDropView()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DROP_VIEW_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDropView() <em>Drop View</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDropView()
	 * @generated
	 * @ordered
	 */
	protected boolean dropView = DROP_VIEW_EDEFAULT;

	/**
	 * The default value of the '{@link #isUseViewPhysicalProperties() <em>Use View Physical Properties</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isUseViewPhysicalProperties()
	 * @generated
	 * @ordered
	 */
	protected static final boolean USE_VIEW_PHYSICAL_PROPERTIES_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isUseViewPhysicalProperties() <em>Use View Physical Properties</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isUseViewPhysicalProperties()
	 * @generated
	 * @ordered
	 */
	protected boolean useViewPhysicalProperties = USE_VIEW_PHYSICAL_PROPERTIES_EDEFAULT;

	/**
	 * The default value of the '{@link #isCreateTable() <em>Create Table</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isCreateTable()
	 * @generated
	 * @ordered
	 */
	protected static final boolean CREATE_TABLE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCreateTable() <em>Create Table</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isCreateTable()
	 * @generated
	 * @ordered
	 */
	protected boolean createTable = CREATE_TABLE_EDEFAULT;

	/**
	 * The default value of the '{@link #isDropTable() <em>Drop Table</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDropTable()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DROP_TABLE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDropTable() <em>Drop Table</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDropTable()
	 * @generated
	 * @ordered
	 */
	protected boolean dropTable = DROP_TABLE_EDEFAULT;

	/**
	 * The default value of the '{@link #isUseTablePhysicalProperties() <em>Use Table Physical Properties</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isUseTablePhysicalProperties()
	 * @generated
	 * @ordered
	 */
	protected static final boolean USE_TABLE_PHYSICAL_PROPERTIES_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isUseTablePhysicalProperties() <em>Use Table Physical Properties</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isUseTablePhysicalProperties()
	 * @generated
	 * @ordered
	 */
	protected boolean useTablePhysicalProperties = USE_TABLE_PHYSICAL_PROPERTIES_EDEFAULT;

	/**
	 * The default value of the '{@link #isUseUserDefinedType() <em>Use User Defined Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isUseUserDefinedType()
	 * @generated
	 * @ordered
	 */
	protected static final boolean USE_USER_DEFINED_TYPE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isUseUserDefinedType() <em>Use User Defined Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isUseUserDefinedType()
	 * @generated
	 * @ordered
	 */
	protected boolean useUserDefinedType = USE_USER_DEFINED_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #isAddPrimaryKeyConstraint() <em>Add Primary Key Constraint</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isAddPrimaryKeyConstraint()
	 * @generated
	 * @ordered
	 */
	protected static final boolean ADD_PRIMARY_KEY_CONSTRAINT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isAddPrimaryKeyConstraint() <em>Add Primary Key Constraint</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isAddPrimaryKeyConstraint()
	 * @generated
	 * @ordered
	 */
	protected boolean addPrimaryKeyConstraint = ADD_PRIMARY_KEY_CONSTRAINT_EDEFAULT;

	/**
	 * The default value of the '{@link #isDropPrimaryKeyConstraint() <em>Drop Primary Key Constraint</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDropPrimaryKeyConstraint()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DROP_PRIMARY_KEY_CONSTRAINT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDropPrimaryKeyConstraint() <em>Drop Primary Key Constraint</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDropPrimaryKeyConstraint()
	 * @generated
	 * @ordered
	 */
	protected boolean dropPrimaryKeyConstraint = DROP_PRIMARY_KEY_CONSTRAINT_EDEFAULT;

	/**
	 * The default value of the '{@link #isAddForeignKeyConstraint() <em>Add Foreign Key Constraint</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isAddForeignKeyConstraint()
	 * @generated
	 * @ordered
	 */
	protected static final boolean ADD_FOREIGN_KEY_CONSTRAINT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isAddForeignKeyConstraint() <em>Add Foreign Key Constraint</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isAddForeignKeyConstraint()
	 * @generated
	 * @ordered
	 */
	protected boolean addForeignKeyConstraint = ADD_FOREIGN_KEY_CONSTRAINT_EDEFAULT;

	/**
	 * The default value of the '{@link #isDropForeignKeyConstraint() <em>Drop Foreign Key Constraint</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDropForeignKeyConstraint()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DROP_FOREIGN_KEY_CONSTRAINT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDropForeignKeyConstraint() <em>Drop Foreign Key Constraint</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDropForeignKeyConstraint()
	 * @generated
	 * @ordered
	 */
	protected boolean dropForeignKeyConstraint = DROP_FOREIGN_KEY_CONSTRAINT_EDEFAULT;

	/**
	 * The default value of the '{@link #isAddUniqueConstraint() <em>Add Unique Constraint</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isAddUniqueConstraint()
	 * @generated
	 * @ordered
	 */
	protected static final boolean ADD_UNIQUE_CONSTRAINT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isAddUniqueConstraint() <em>Add Unique Constraint</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isAddUniqueConstraint()
	 * @generated
	 * @ordered
	 */
	protected boolean addUniqueConstraint = ADD_UNIQUE_CONSTRAINT_EDEFAULT;

	/**
	 * The default value of the '{@link #isDropUniqueConstraint() <em>Drop Unique Constraint</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDropUniqueConstraint()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DROP_UNIQUE_CONSTRAINT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDropUniqueConstraint() <em>Drop Unique Constraint</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDropUniqueConstraint()
	 * @generated
	 * @ordered
	 */
	protected boolean dropUniqueConstraint = DROP_UNIQUE_CONSTRAINT_EDEFAULT;

	/**
	 * The default value of the '{@link #isAddCheckConstraint() <em>Add Check Constraint</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isAddCheckConstraint()
	 * @generated
	 * @ordered
	 */
	protected static final boolean ADD_CHECK_CONSTRAINT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isAddCheckConstraint() <em>Add Check Constraint</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isAddCheckConstraint()
	 * @generated
	 * @ordered
	 */
	protected boolean addCheckConstraint = ADD_CHECK_CONSTRAINT_EDEFAULT;

	/**
	 * The default value of the '{@link #isDropCheckConstraint() <em>Drop Check Constraint</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDropCheckConstraint()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DROP_CHECK_CONSTRAINT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDropCheckConstraint() <em>Drop Check Constraint</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDropCheckConstraint()
	 * @generated
	 * @ordered
	 */
	protected boolean dropCheckConstraint = DROP_CHECK_CONSTRAINT_EDEFAULT;

	/**
	 * The default value of the '{@link #isUseConstraintPhysicalProperties() <em>Use Constraint Physical Properties</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isUseConstraintPhysicalProperties()
	 * @generated
	 * @ordered
	 */
	protected static final boolean USE_CONSTRAINT_PHYSICAL_PROPERTIES_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isUseConstraintPhysicalProperties() <em>Use Constraint Physical Properties</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isUseConstraintPhysicalProperties()
	 * @generated
	 * @ordered
	 */
	protected boolean useConstraintPhysicalProperties = USE_CONSTRAINT_PHYSICAL_PROPERTIES_EDEFAULT;

	/**
	 * The default value of the '{@link #isCreatePrimaryKeyIndex() <em>Create Primary Key Index</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isCreatePrimaryKeyIndex()
	 * @generated
	 * @ordered
	 */
	protected static final boolean CREATE_PRIMARY_KEY_INDEX_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCreatePrimaryKeyIndex() <em>Create Primary Key Index</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isCreatePrimaryKeyIndex()
	 * @generated
	 * @ordered
	 */
	protected boolean createPrimaryKeyIndex = CREATE_PRIMARY_KEY_INDEX_EDEFAULT;

	/**
	 * The default value of the '{@link #isDropPrimaryKeyIndex() <em>Drop Primary Key Index</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDropPrimaryKeyIndex()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DROP_PRIMARY_KEY_INDEX_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDropPrimaryKeyIndex() <em>Drop Primary Key Index</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDropPrimaryKeyIndex()
	 * @generated
	 * @ordered
	 */
	protected boolean dropPrimaryKeyIndex = DROP_PRIMARY_KEY_INDEX_EDEFAULT;

	/**
	 * The default value of the '{@link #isCreateForeignKeyIndex() <em>Create Foreign Key Index</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isCreateForeignKeyIndex()
	 * @generated
	 * @ordered
	 */
	protected static final boolean CREATE_FOREIGN_KEY_INDEX_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCreateForeignKeyIndex() <em>Create Foreign Key Index</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isCreateForeignKeyIndex()
	 * @generated
	 * @ordered
	 */
	protected boolean createForeignKeyIndex = CREATE_FOREIGN_KEY_INDEX_EDEFAULT;

	/**
	 * The default value of the '{@link #isDropForeignKeyIndex() <em>Drop Foreign Key Index</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDropForeignKeyIndex()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DROP_FOREIGN_KEY_INDEX_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDropForeignKeyIndex() <em>Drop Foreign Key Index</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDropForeignKeyIndex()
	 * @generated
	 * @ordered
	 */
	protected boolean dropForeignKeyIndex = DROP_FOREIGN_KEY_INDEX_EDEFAULT;

	/**
	 * The default value of the '{@link #isCreateUniqueIndex() <em>Create Unique Index</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isCreateUniqueIndex()
	 * @generated
	 * @ordered
	 */
	protected static final boolean CREATE_UNIQUE_INDEX_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCreateUniqueIndex() <em>Create Unique Index</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isCreateUniqueIndex()
	 * @generated
	 * @ordered
	 */
	protected boolean createUniqueIndex = CREATE_UNIQUE_INDEX_EDEFAULT;

	/**
	 * The default value of the '{@link #isDropUniqueIndex() <em>Drop Unique Index</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDropUniqueIndex()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DROP_UNIQUE_INDEX_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDropUniqueIndex() <em>Drop Unique Index</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDropUniqueIndex()
	 * @generated
	 * @ordered
	 */
	protected boolean dropUniqueIndex = DROP_UNIQUE_INDEX_EDEFAULT;

	/**
	 * The default value of the '{@link #isCreateNonUniqueIndex() <em>Create Non Unique Index</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isCreateNonUniqueIndex()
	 * @generated
	 * @ordered
	 */
	protected static final boolean CREATE_NON_UNIQUE_INDEX_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCreateNonUniqueIndex() <em>Create Non Unique Index</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isCreateNonUniqueIndex()
	 * @generated
	 * @ordered
	 */
	protected boolean createNonUniqueIndex = CREATE_NON_UNIQUE_INDEX_EDEFAULT;

	/**
	 * The default value of the '{@link #isDropNonUniqueIndex() <em>Drop Non Unique Index</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDropNonUniqueIndex()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DROP_NON_UNIQUE_INDEX_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDropNonUniqueIndex() <em>Drop Non Unique Index</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDropNonUniqueIndex()
	 * @generated
	 * @ordered
	 */
	protected boolean dropNonUniqueIndex = DROP_NON_UNIQUE_INDEX_EDEFAULT;

	/**
	 * The default value of the '{@link #isUseIndexPhysicalProperties() <em>Use Index Physical Properties</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isUseIndexPhysicalProperties()
	 * @generated
	 * @ordered
	 */
	protected static final boolean USE_INDEX_PHYSICAL_PROPERTIES_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isUseIndexPhysicalProperties() <em>Use Index Physical Properties</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isUseIndexPhysicalProperties()
	 * @generated
	 * @ordered
	 */
	protected boolean useIndexPhysicalProperties = USE_INDEX_PHYSICAL_PROPERTIES_EDEFAULT;

	/**
	 * The cached value of the '{@link #getUserDefineProperties() <em>User Define Properties</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUserDefineProperties()
	 * @generated
	 * @ordered
	 */
	protected EList<UserDefineProperties> userDefineProperties;

	/**
	 * The default value of the '{@link #isShowLogicanNameToDescription() <em>Show Logican Name To Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isShowLogicanNameToDescription()
	 * @generated
	 * @ordered
	 */
	protected static final boolean SHOW_LOGICAN_NAME_TO_DESCRIPTION_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isShowLogicanNameToDescription() <em>Show Logican Name To Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isShowLogicanNameToDescription()
	 * @generated
	 * @ordered
	 */
	protected boolean showLogicanNameToDescription = SHOW_LOGICAN_NAME_TO_DESCRIPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #isCreateSequence() <em>Create Sequence</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isCreateSequence()
	 * @generated
	 * @ordered
	 */
	protected static final boolean CREATE_SEQUENCE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCreateSequence() <em>Create Sequence</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isCreateSequence()
	 * @generated
	 * @ordered
	 */
	protected boolean createSequence = CREATE_SEQUENCE_EDEFAULT;

	/**
	 * The default value of the '{@link #isDropSequence() <em>Drop Sequence</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDropSequence()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DROP_SEQUENCE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDropSequence() <em>Drop Sequence</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDropSequence()
	 * @generated
	 * @ordered
	 */
	protected boolean dropSequence = DROP_SEQUENCE_EDEFAULT;

	protected ForwardConfigurationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SQLServerForwardPackage.Literals.FORWARD_CONFIGURATION;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SQLServerForwardPackage.FORWARD_CONFIGURATION__NAME, oldName, name));
	}

	@Override
	public boolean isUseOwnerPrefix() {
		return useOwnerPrefix;
	}

	@Override
	public void setUseOwnerPrefix(boolean newUseOwnerPrefix) {
		boolean oldUseOwnerPrefix = useOwnerPrefix;
		useOwnerPrefix = newUseOwnerPrefix;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SQLServerForwardPackage.FORWARD_CONFIGURATION__USE_OWNER_PREFIX, oldUseOwnerPrefix, useOwnerPrefix));
	}

	@Override
	public DelimitedIdentifier getDelimitedIdentifier() {
		return delimitedIdentifier;
	}

	@Override
	public void setDelimitedIdentifier(DelimitedIdentifier newDelimitedIdentifier) {
		DelimitedIdentifier oldDelimitedIdentifier = delimitedIdentifier;
		delimitedIdentifier = newDelimitedIdentifier == null ? DELIMITED_IDENTIFIER_EDEFAULT : newDelimitedIdentifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SQLServerForwardPackage.FORWARD_CONFIGURATION__DELIMITED_IDENTIFIER, oldDelimitedIdentifier, delimitedIdentifier));
	}

	@Override
	public boolean isCreateDatabase() {
		return createDatabase;
	}

	@Override
	public void setCreateDatabase(boolean newCreateDatabase) {
		boolean oldCreateDatabase = createDatabase;
		createDatabase = newCreateDatabase;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_DATABASE, oldCreateDatabase, createDatabase));
	}

	@Override
	public boolean isDropDatabase() {
		return dropDatabase;
	}

	@Override
	public void setDropDatabase(boolean newDropDatabase) {
		boolean oldDropDatabase = dropDatabase;
		dropDatabase = newDropDatabase;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_DATABASE, oldDropDatabase, dropDatabase));
	}

	@Override
	public boolean isCreatePartitionFunction() {
		return createPartitionFunction;
	}

	@Override
	public void setCreatePartitionFunction(boolean newCreatePartitionFunction) {
		boolean oldCreatePartitionFunction = createPartitionFunction;
		createPartitionFunction = newCreatePartitionFunction;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_PARTITION_FUNCTION, oldCreatePartitionFunction, createPartitionFunction));
	}

	@Override
	public boolean isDropPartitionFunction() {
		return dropPartitionFunction;
	}

	@Override
	public void setDropPartitionFunction(boolean newDropPartitionFunction) {
		boolean oldDropPartitionFunction = dropPartitionFunction;
		dropPartitionFunction = newDropPartitionFunction;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_PARTITION_FUNCTION, oldDropPartitionFunction, dropPartitionFunction));
	}

	@Override
	public boolean isCreatePartitionScheme() {
		return createPartitionScheme;
	}

	@Override
	public void setCreatePartitionScheme(boolean newCreatePartitionScheme) {
		boolean oldCreatePartitionScheme = createPartitionScheme;
		createPartitionScheme = newCreatePartitionScheme;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_PARTITION_SCHEME, oldCreatePartitionScheme, createPartitionScheme));
	}

	@Override
	public boolean isDropPartitionScheme() {
		return dropPartitionScheme;
	}

	@Override
	public void setDropPartitionScheme(boolean newDropPartitionScheme) {
		boolean oldDropPartitionScheme = dropPartitionScheme;
		dropPartitionScheme = newDropPartitionScheme;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_PARTITION_SCHEME, oldDropPartitionScheme, dropPartitionScheme));
	}

	@Override
	public boolean isCreateXmlSchemaCollection() {
		return createXmlSchemaCollection;
	}

	@Override
	public void setCreateXmlSchemaCollection(boolean newCreateXmlSchemaCollection) {
		boolean oldCreateXmlSchemaCollection = createXmlSchemaCollection;
		createXmlSchemaCollection = newCreateXmlSchemaCollection;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_XML_SCHEMA_COLLECTION, oldCreateXmlSchemaCollection, createXmlSchemaCollection));
	}

	@Override
	public boolean isDropXmlSchemaCollection() {
		return dropXmlSchemaCollection;
	}

	@Override
	public void setDropXmlSchemaCollection(boolean newDropXmlSchemaCollection) {
		boolean oldDropXmlSchemaCollection = dropXmlSchemaCollection;
		dropXmlSchemaCollection = newDropXmlSchemaCollection;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_XML_SCHEMA_COLLECTION, oldDropXmlSchemaCollection, dropXmlSchemaCollection));
	}

	@Override
	public boolean isCreateUserDefinedType() {
		return createUserDefinedType;
	}

	@Override
	public void setCreateUserDefinedType(boolean newCreateUserDefinedType) {
		boolean oldCreateUserDefinedType = createUserDefinedType;
		createUserDefinedType = newCreateUserDefinedType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_USER_DEFINED_TYPE, oldCreateUserDefinedType, createUserDefinedType));
	}

	@Override
	public boolean isDropUserDefinedType() {
		return dropUserDefinedType;
	}

	@Override
	public void setDropUserDefinedType(boolean newDropUserDefinedType) {
		boolean oldDropUserDefinedType = dropUserDefinedType;
		dropUserDefinedType = newDropUserDefinedType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_USER_DEFINED_TYPE, oldDropUserDefinedType, dropUserDefinedType));
	}

	@Override
	public boolean isCreateFunction() {
		return createFunction;
	}

	@Override
	public void setCreateFunction(boolean newCreateFunction) {
		boolean oldCreateFunction = createFunction;
		createFunction = newCreateFunction;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_FUNCTION, oldCreateFunction, createFunction));
	}

	@Override
	public boolean isCreateProcedure() {
		return createProcedure;
	}

	@Override
	public void setCreateProcedure(boolean newCreateProcedure) {
		boolean oldCreateProcedure = createProcedure;
		createProcedure = newCreateProcedure;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_PROCEDURE, oldCreateProcedure, createProcedure));
	}

	@Override
	public boolean isDropFunction() {
		return dropFunction;
	}

	@Override
	public void setDropFunction(boolean newDropFunction) {
		boolean oldDropFunction = dropFunction;
		dropFunction = newDropFunction;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_FUNCTION, oldDropFunction, dropFunction));
	}

	@Override
	public boolean isDropProcedure() {
		return dropProcedure;
	}

	@Override
	public void setDropProcedure(boolean newDropProcedure) {
		boolean oldDropProcedure = dropProcedure;
		dropProcedure = newDropProcedure;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_PROCEDURE, oldDropProcedure, dropProcedure));
	}

	@Override
	public boolean isCreateView() {
		return createView;
	}

	@Override
	public void setCreateView(boolean newCreateView) {
		boolean oldCreateView = createView;
		createView = newCreateView;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_VIEW, oldCreateView, createView));
	}

	@Override
	public boolean isCreateTrigger() {
		return createTrigger;
	}

	@Override
	public void setCreateTrigger(boolean newCreateTrigger) {
		boolean oldCreateTrigger = createTrigger;
		createTrigger = newCreateTrigger;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_TRIGGER, oldCreateTrigger, createTrigger));
	}

	@Override
	public boolean isDropTrigger() {
		return dropTrigger;
	}

	@Override
	public void setDropTrigger(boolean newDropTrigger) {
		boolean oldDropTrigger = dropTrigger;
		dropTrigger = newDropTrigger;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_TRIGGER, oldDropTrigger, dropTrigger));
	}

	@Override
	public boolean isDropView() {
		return dropView;
	}

	@Override
	public void setDropView(boolean newDropView) {
		boolean oldDropView = dropView;
		dropView = newDropView;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_VIEW, oldDropView, dropView));
	}

	@Override
	public boolean isUseViewPhysicalProperties() {
		return useViewPhysicalProperties;
	}

	@Override
	public void setUseViewPhysicalProperties(boolean newUseViewPhysicalProperties) {
		boolean oldUseViewPhysicalProperties = useViewPhysicalProperties;
		useViewPhysicalProperties = newUseViewPhysicalProperties;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SQLServerForwardPackage.FORWARD_CONFIGURATION__USE_VIEW_PHYSICAL_PROPERTIES, oldUseViewPhysicalProperties, useViewPhysicalProperties));
	}

	@Override
	public boolean isCreateTable() {
		return createTable;
	}

	@Override
	public void setCreateTable(boolean newCreateTable) {
		boolean oldCreateTable = createTable;
		createTable = newCreateTable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_TABLE, oldCreateTable, createTable));
	}

	@Override
	public boolean isDropTable() {
		return dropTable;
	}

	@Override
	public void setDropTable(boolean newDropTable) {
		boolean oldDropTable = dropTable;
		dropTable = newDropTable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_TABLE, oldDropTable, dropTable));
	}

	@Override
	public boolean isUseTablePhysicalProperties() {
		return useTablePhysicalProperties;
	}

	@Override
	public void setUseTablePhysicalProperties(boolean newUseTablePhysicalProperties) {
		boolean oldUseTablePhysicalProperties = useTablePhysicalProperties;
		useTablePhysicalProperties = newUseTablePhysicalProperties;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SQLServerForwardPackage.FORWARD_CONFIGURATION__USE_TABLE_PHYSICAL_PROPERTIES, oldUseTablePhysicalProperties, useTablePhysicalProperties));
	}

	@Override
	public boolean isUseUserDefinedType() {
		return useUserDefinedType;
	}

	@Override
	public void setUseUserDefinedType(boolean newUseUserDefinedType) {
		boolean oldUseUserDefinedType = useUserDefinedType;
		useUserDefinedType = newUseUserDefinedType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SQLServerForwardPackage.FORWARD_CONFIGURATION__USE_USER_DEFINED_TYPE, oldUseUserDefinedType, useUserDefinedType));
	}

	@Override
	public boolean isAddPrimaryKeyConstraint() {
		return addPrimaryKeyConstraint;
	}

	@Override
	public void setAddPrimaryKeyConstraint(boolean newAddPrimaryKeyConstraint) {
		boolean oldAddPrimaryKeyConstraint = addPrimaryKeyConstraint;
		addPrimaryKeyConstraint = newAddPrimaryKeyConstraint;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SQLServerForwardPackage.FORWARD_CONFIGURATION__ADD_PRIMARY_KEY_CONSTRAINT, oldAddPrimaryKeyConstraint, addPrimaryKeyConstraint));
	}

	@Override
	public boolean isDropPrimaryKeyConstraint() {
		return dropPrimaryKeyConstraint;
	}

	@Override
	public void setDropPrimaryKeyConstraint(boolean newDropPrimaryKeyConstraint) {
		boolean oldDropPrimaryKeyConstraint = dropPrimaryKeyConstraint;
		dropPrimaryKeyConstraint = newDropPrimaryKeyConstraint;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_PRIMARY_KEY_CONSTRAINT, oldDropPrimaryKeyConstraint, dropPrimaryKeyConstraint));
	}

	@Override
	public boolean isAddForeignKeyConstraint() {
		return addForeignKeyConstraint;
	}

	@Override
	public void setAddForeignKeyConstraint(boolean newAddForeignKeyConstraint) {
		boolean oldAddForeignKeyConstraint = addForeignKeyConstraint;
		addForeignKeyConstraint = newAddForeignKeyConstraint;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SQLServerForwardPackage.FORWARD_CONFIGURATION__ADD_FOREIGN_KEY_CONSTRAINT, oldAddForeignKeyConstraint, addForeignKeyConstraint));
	}

	@Override
	public boolean isDropForeignKeyConstraint() {
		return dropForeignKeyConstraint;
	}

	@Override
	public void setDropForeignKeyConstraint(boolean newDropForeignKeyConstraint) {
		boolean oldDropForeignKeyConstraint = dropForeignKeyConstraint;
		dropForeignKeyConstraint = newDropForeignKeyConstraint;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_CONSTRAINT, oldDropForeignKeyConstraint, dropForeignKeyConstraint));
	}

	@Override
	public boolean isAddUniqueConstraint() {
		return addUniqueConstraint;
	}

	@Override
	public void setAddUniqueConstraint(boolean newAddUniqueConstraint) {
		boolean oldAddUniqueConstraint = addUniqueConstraint;
		addUniqueConstraint = newAddUniqueConstraint;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SQLServerForwardPackage.FORWARD_CONFIGURATION__ADD_UNIQUE_CONSTRAINT, oldAddUniqueConstraint, addUniqueConstraint));
	}

	@Override
	public boolean isDropUniqueConstraint() {
		return dropUniqueConstraint;
	}

	@Override
	public void setDropUniqueConstraint(boolean newDropUniqueConstraint) {
		boolean oldDropUniqueConstraint = dropUniqueConstraint;
		dropUniqueConstraint = newDropUniqueConstraint;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_UNIQUE_CONSTRAINT, oldDropUniqueConstraint, dropUniqueConstraint));
	}

	@Override
	public boolean isAddCheckConstraint() {
		return addCheckConstraint;
	}

	@Override
	public void setAddCheckConstraint(boolean newAddCheckConstraint) {
		boolean oldAddCheckConstraint = addCheckConstraint;
		addCheckConstraint = newAddCheckConstraint;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SQLServerForwardPackage.FORWARD_CONFIGURATION__ADD_CHECK_CONSTRAINT, oldAddCheckConstraint, addCheckConstraint));
	}

	@Override
	public boolean isDropCheckConstraint() {
		return dropCheckConstraint;
	}

	@Override
	public void setDropCheckConstraint(boolean newDropCheckConstraint) {
		boolean oldDropCheckConstraint = dropCheckConstraint;
		dropCheckConstraint = newDropCheckConstraint;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_CHECK_CONSTRAINT, oldDropCheckConstraint, dropCheckConstraint));
	}

	@Override
	public boolean isUseConstraintPhysicalProperties() {
		return useConstraintPhysicalProperties;
	}

	@Override
	public void setUseConstraintPhysicalProperties(boolean newUseConstraintPhysicalProperties) {
		boolean oldUseConstraintPhysicalProperties = useConstraintPhysicalProperties;
		useConstraintPhysicalProperties = newUseConstraintPhysicalProperties;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SQLServerForwardPackage.FORWARD_CONFIGURATION__USE_CONSTRAINT_PHYSICAL_PROPERTIES, oldUseConstraintPhysicalProperties, useConstraintPhysicalProperties));
	}

	@Override
	public boolean isCreatePrimaryKeyIndex() {
		return createPrimaryKeyIndex;
	}

	@Override
	public void setCreatePrimaryKeyIndex(boolean newCreatePrimaryKeyIndex) {
		boolean oldCreatePrimaryKeyIndex = createPrimaryKeyIndex;
		createPrimaryKeyIndex = newCreatePrimaryKeyIndex;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_PRIMARY_KEY_INDEX, oldCreatePrimaryKeyIndex, createPrimaryKeyIndex));
	}

	@Override
	public boolean isDropPrimaryKeyIndex() {
		return dropPrimaryKeyIndex;
	}

	@Override
	public void setDropPrimaryKeyIndex(boolean newDropPrimaryKeyIndex) {
		boolean oldDropPrimaryKeyIndex = dropPrimaryKeyIndex;
		dropPrimaryKeyIndex = newDropPrimaryKeyIndex;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_PRIMARY_KEY_INDEX, oldDropPrimaryKeyIndex, dropPrimaryKeyIndex));
	}

	@Override
	public boolean isCreateForeignKeyIndex() {
		return createForeignKeyIndex;
	}

	@Override
	public void setCreateForeignKeyIndex(boolean newCreateForeignKeyIndex) {
		boolean oldCreateForeignKeyIndex = createForeignKeyIndex;
		createForeignKeyIndex = newCreateForeignKeyIndex;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_FOREIGN_KEY_INDEX, oldCreateForeignKeyIndex, createForeignKeyIndex));
	}

	@Override
	public boolean isDropForeignKeyIndex() {
		return dropForeignKeyIndex;
	}

	@Override
	public void setDropForeignKeyIndex(boolean newDropForeignKeyIndex) {
		boolean oldDropForeignKeyIndex = dropForeignKeyIndex;
		dropForeignKeyIndex = newDropForeignKeyIndex;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_INDEX, oldDropForeignKeyIndex, dropForeignKeyIndex));
	}

	@Override
	public boolean isCreateUniqueIndex() {
		return createUniqueIndex;
	}

	@Override
	public void setCreateUniqueIndex(boolean newCreateUniqueIndex) {
		boolean oldCreateUniqueIndex = createUniqueIndex;
		createUniqueIndex = newCreateUniqueIndex;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_UNIQUE_INDEX, oldCreateUniqueIndex, createUniqueIndex));
	}

	@Override
	public boolean isDropUniqueIndex() {
		return dropUniqueIndex;
	}

	@Override
	public void setDropUniqueIndex(boolean newDropUniqueIndex) {
		boolean oldDropUniqueIndex = dropUniqueIndex;
		dropUniqueIndex = newDropUniqueIndex;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_UNIQUE_INDEX, oldDropUniqueIndex, dropUniqueIndex));
	}

	@Override
	public boolean isCreateNonUniqueIndex() {
		return createNonUniqueIndex;
	}

	@Override
	public void setCreateNonUniqueIndex(boolean newCreateNonUniqueIndex) {
		boolean oldCreateNonUniqueIndex = createNonUniqueIndex;
		createNonUniqueIndex = newCreateNonUniqueIndex;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_NON_UNIQUE_INDEX, oldCreateNonUniqueIndex, createNonUniqueIndex));
	}

	@Override
	public boolean isDropNonUniqueIndex() {
		return dropNonUniqueIndex;
	}

	@Override
	public void setDropNonUniqueIndex(boolean newDropNonUniqueIndex) {
		boolean oldDropNonUniqueIndex = dropNonUniqueIndex;
		dropNonUniqueIndex = newDropNonUniqueIndex;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_NON_UNIQUE_INDEX, oldDropNonUniqueIndex, dropNonUniqueIndex));
	}

	@Override
	public boolean isUseIndexPhysicalProperties() {
		return useIndexPhysicalProperties;
	}

	@Override
	public void setUseIndexPhysicalProperties(boolean newUseIndexPhysicalProperties) {
		boolean oldUseIndexPhysicalProperties = useIndexPhysicalProperties;
		useIndexPhysicalProperties = newUseIndexPhysicalProperties;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SQLServerForwardPackage.FORWARD_CONFIGURATION__USE_INDEX_PHYSICAL_PROPERTIES, oldUseIndexPhysicalProperties, useIndexPhysicalProperties));
	}

	@Override
	public EList<UserDefineProperties> getUserDefineProperties() {
		if (userDefineProperties == null) {
			userDefineProperties = new EDataTypeUniqueEList<UserDefineProperties>(UserDefineProperties.class, this, 44);
		}
		return userDefineProperties;
	}

	@Override
	public boolean isShowLogicanNameToDescription() {
		return showLogicanNameToDescription;
	}

	@Override
	public void setShowLogicanNameToDescription(boolean newShowLogicanNameToDescription) {
		boolean oldShowLogicanNameToDescription = showLogicanNameToDescription;
		showLogicanNameToDescription = newShowLogicanNameToDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SQLServerForwardPackage.FORWARD_CONFIGURATION__SHOW_LOGICAN_NAME_TO_DESCRIPTION, oldShowLogicanNameToDescription, showLogicanNameToDescription));
	}

	@Override
	public boolean isCreateSequence() {
		return createSequence;
	}

	@Override
	public void setCreateSequence(boolean newCreateSequence) {
		boolean oldCreateSequence = createSequence;
		createSequence = newCreateSequence;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_SEQUENCE, oldCreateSequence, createSequence));
	}

	@Override
	public boolean isDropSequence() {
		return dropSequence;
	}

	@Override
	public void setDropSequence(boolean newDropSequence) {
		boolean oldDropSequence = dropSequence;
		dropSequence = newDropSequence;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_SEQUENCE, oldDropSequence, dropSequence));
	}

	// Feature IDs follow the attribute order of the FORWARD_CONFIGURATION class (0 = name ... 47 = dropSequence).
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__NAME:
				return getName();
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__USE_OWNER_PREFIX:
				return isUseOwnerPrefix();
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DELIMITED_IDENTIFIER:
				return getDelimitedIdentifier();
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_DATABASE:
				return isCreateDatabase();
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_DATABASE:
				return isDropDatabase();
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_PARTITION_FUNCTION:
				return isCreatePartitionFunction();
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_PARTITION_FUNCTION:
				return isDropPartitionFunction();
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_PARTITION_SCHEME:
				return isCreatePartitionScheme();
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_PARTITION_SCHEME:
				return isDropPartitionScheme();
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_XML_SCHEMA_COLLECTION:
				return isCreateXmlSchemaCollection();
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_XML_SCHEMA_COLLECTION:
				return isDropXmlSchemaCollection();
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_USER_DEFINED_TYPE:
				return isCreateUserDefinedType();
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_USER_DEFINED_TYPE:
				return isDropUserDefinedType();
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_FUNCTION:
				return isCreateFunction();
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_PROCEDURE:
				return isCreateProcedure();
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_FUNCTION:
				return isDropFunction();
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_PROCEDURE:
				return isDropProcedure();
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_VIEW:
				return isCreateView();
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_TRIGGER:
				return isCreateTrigger();
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_TRIGGER:
				return isDropTrigger();
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_VIEW:
				return isDropView();
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__USE_VIEW_PHYSICAL_PROPERTIES:
				return isUseViewPhysicalProperties();
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_TABLE:
				return isCreateTable();
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_TABLE:
				return isDropTable();
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__USE_TABLE_PHYSICAL_PROPERTIES:
				return isUseTablePhysicalProperties();
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__USE_USER_DEFINED_TYPE:
				return isUseUserDefinedType();
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__ADD_PRIMARY_KEY_CONSTRAINT:
				return isAddPrimaryKeyConstraint();
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_PRIMARY_KEY_CONSTRAINT:
				return isDropPrimaryKeyConstraint();
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__ADD_FOREIGN_KEY_CONSTRAINT:
				return isAddForeignKeyConstraint();
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_CONSTRAINT:
				return isDropForeignKeyConstraint();
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__ADD_UNIQUE_CONSTRAINT:
				return isAddUniqueConstraint();
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_UNIQUE_CONSTRAINT:
				return isDropUniqueConstraint();
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__ADD_CHECK_CONSTRAINT:
				return isAddCheckConstraint();
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_CHECK_CONSTRAINT:
				return isDropCheckConstraint();
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__USE_CONSTRAINT_PHYSICAL_PROPERTIES:
				return isUseConstraintPhysicalProperties();
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_PRIMARY_KEY_INDEX:
				return isCreatePrimaryKeyIndex();
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_PRIMARY_KEY_INDEX:
				return isDropPrimaryKeyIndex();
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_FOREIGN_KEY_INDEX:
				return isCreateForeignKeyIndex();
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_INDEX:
				return isDropForeignKeyIndex();
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_UNIQUE_INDEX:
				return isCreateUniqueIndex();
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_UNIQUE_INDEX:
				return isDropUniqueIndex();
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_NON_UNIQUE_INDEX:
				return isCreateNonUniqueIndex();
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_NON_UNIQUE_INDEX:
				return isDropNonUniqueIndex();
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__USE_INDEX_PHYSICAL_PROPERTIES:
				return isUseIndexPhysicalProperties();
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__USER_DEFINE_PROPERTIES:
				return getUserDefineProperties();
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__SHOW_LOGICAN_NAME_TO_DESCRIPTION:
				return isShowLogicanNameToDescription();
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_SEQUENCE:
				return isCreateSequence();
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_SEQUENCE:
				return isDropSequence();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__NAME:
				setName((String)newValue);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__USE_OWNER_PREFIX:
				setUseOwnerPrefix((Boolean)newValue);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DELIMITED_IDENTIFIER:
				setDelimitedIdentifier((DelimitedIdentifier)newValue);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_DATABASE:
				setCreateDatabase((Boolean)newValue);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_DATABASE:
				setDropDatabase((Boolean)newValue);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_PARTITION_FUNCTION:
				setCreatePartitionFunction((Boolean)newValue);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_PARTITION_FUNCTION:
				setDropPartitionFunction((Boolean)newValue);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_PARTITION_SCHEME:
				setCreatePartitionScheme((Boolean)newValue);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_PARTITION_SCHEME:
				setDropPartitionScheme((Boolean)newValue);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_XML_SCHEMA_COLLECTION:
				setCreateXmlSchemaCollection((Boolean)newValue);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_XML_SCHEMA_COLLECTION:
				setDropXmlSchemaCollection((Boolean)newValue);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_USER_DEFINED_TYPE:
				setCreateUserDefinedType((Boolean)newValue);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_USER_DEFINED_TYPE:
				setDropUserDefinedType((Boolean)newValue);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_FUNCTION:
				setCreateFunction((Boolean)newValue);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_PROCEDURE:
				setCreateProcedure((Boolean)newValue);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_FUNCTION:
				setDropFunction((Boolean)newValue);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_PROCEDURE:
				setDropProcedure((Boolean)newValue);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_VIEW:
				setCreateView((Boolean)newValue);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_TRIGGER:
				setCreateTrigger((Boolean)newValue);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_TRIGGER:
				setDropTrigger((Boolean)newValue);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_VIEW:
				setDropView((Boolean)newValue);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__USE_VIEW_PHYSICAL_PROPERTIES:
				setUseViewPhysicalProperties((Boolean)newValue);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_TABLE:
				setCreateTable((Boolean)newValue);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_TABLE:
				setDropTable((Boolean)newValue);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__USE_TABLE_PHYSICAL_PROPERTIES:
				setUseTablePhysicalProperties((Boolean)newValue);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__USE_USER_DEFINED_TYPE:
				setUseUserDefinedType((Boolean)newValue);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__ADD_PRIMARY_KEY_CONSTRAINT:
				setAddPrimaryKeyConstraint((Boolean)newValue);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_PRIMARY_KEY_CONSTRAINT:
				setDropPrimaryKeyConstraint((Boolean)newValue);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__ADD_FOREIGN_KEY_CONSTRAINT:
				setAddForeignKeyConstraint((Boolean)newValue);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_CONSTRAINT:
				setDropForeignKeyConstraint((Boolean)newValue);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__ADD_UNIQUE_CONSTRAINT:
				setAddUniqueConstraint((Boolean)newValue);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_UNIQUE_CONSTRAINT:
				setDropUniqueConstraint((Boolean)newValue);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__ADD_CHECK_CONSTRAINT:
				setAddCheckConstraint((Boolean)newValue);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_CHECK_CONSTRAINT:
				setDropCheckConstraint((Boolean)newValue);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__USE_CONSTRAINT_PHYSICAL_PROPERTIES:
				setUseConstraintPhysicalProperties((Boolean)newValue);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_PRIMARY_KEY_INDEX:
				setCreatePrimaryKeyIndex((Boolean)newValue);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_PRIMARY_KEY_INDEX:
				setDropPrimaryKeyIndex((Boolean)newValue);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_FOREIGN_KEY_INDEX:
				setCreateForeignKeyIndex((Boolean)newValue);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_INDEX:
				setDropForeignKeyIndex((Boolean)newValue);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_UNIQUE_INDEX:
				setCreateUniqueIndex((Boolean)newValue);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_UNIQUE_INDEX:
				setDropUniqueIndex((Boolean)newValue);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_NON_UNIQUE_INDEX:
				setCreateNonUniqueIndex((Boolean)newValue);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_NON_UNIQUE_INDEX:
				setDropNonUniqueIndex((Boolean)newValue);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__USE_INDEX_PHYSICAL_PROPERTIES:
				setUseIndexPhysicalProperties((Boolean)newValue);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__USER_DEFINE_PROPERTIES:
				getUserDefineProperties().clear();
				getUserDefineProperties().addAll((Collection<? extends UserDefineProperties>)newValue);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__SHOW_LOGICAN_NAME_TO_DESCRIPTION:
				setShowLogicanNameToDescription((Boolean)newValue);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_SEQUENCE:
				setCreateSequence((Boolean)newValue);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_SEQUENCE:
				setDropSequence((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__NAME:
				setName(NAME_EDEFAULT);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__USE_OWNER_PREFIX:
				setUseOwnerPrefix(USE_OWNER_PREFIX_EDEFAULT);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DELIMITED_IDENTIFIER:
				setDelimitedIdentifier(DELIMITED_IDENTIFIER_EDEFAULT);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_DATABASE:
				setCreateDatabase(CREATE_DATABASE_EDEFAULT);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_DATABASE:
				setDropDatabase(DROP_DATABASE_EDEFAULT);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_PARTITION_FUNCTION:
				setCreatePartitionFunction(CREATE_PARTITION_FUNCTION_EDEFAULT);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_PARTITION_FUNCTION:
				setDropPartitionFunction(DROP_PARTITION_FUNCTION_EDEFAULT);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_PARTITION_SCHEME:
				setCreatePartitionScheme(CREATE_PARTITION_SCHEME_EDEFAULT);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_PARTITION_SCHEME:
				setDropPartitionScheme(DROP_PARTITION_SCHEME_EDEFAULT);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_XML_SCHEMA_COLLECTION:
				setCreateXmlSchemaCollection(CREATE_XML_SCHEMA_COLLECTION_EDEFAULT);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_XML_SCHEMA_COLLECTION:
				setDropXmlSchemaCollection(DROP_XML_SCHEMA_COLLECTION_EDEFAULT);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_USER_DEFINED_TYPE:
				setCreateUserDefinedType(CREATE_USER_DEFINED_TYPE_EDEFAULT);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_USER_DEFINED_TYPE:
				setDropUserDefinedType(DROP_USER_DEFINED_TYPE_EDEFAULT);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_FUNCTION:
				setCreateFunction(CREATE_FUNCTION_EDEFAULT);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_PROCEDURE:
				setCreateProcedure(CREATE_PROCEDURE_EDEFAULT);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_FUNCTION:
				setDropFunction(DROP_FUNCTION_EDEFAULT);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_PROCEDURE:
				setDropProcedure(DROP_PROCEDURE_EDEFAULT);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_VIEW:
				setCreateView(CREATE_VIEW_EDEFAULT);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_TRIGGER:
				setCreateTrigger(CREATE_TRIGGER_EDEFAULT);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_TRIGGER:
				setDropTrigger(DROP_TRIGGER_EDEFAULT);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_VIEW:
				setDropView(DROP_VIEW_EDEFAULT);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__USE_VIEW_PHYSICAL_PROPERTIES:
				setUseViewPhysicalProperties(USE_VIEW_PHYSICAL_PROPERTIES_EDEFAULT);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_TABLE:
				setCreateTable(CREATE_TABLE_EDEFAULT);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_TABLE:
				setDropTable(DROP_TABLE_EDEFAULT);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__USE_TABLE_PHYSICAL_PROPERTIES:
				setUseTablePhysicalProperties(USE_TABLE_PHYSICAL_PROPERTIES_EDEFAULT);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__USE_USER_DEFINED_TYPE:
				setUseUserDefinedType(USE_USER_DEFINED_TYPE_EDEFAULT);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__ADD_PRIMARY_KEY_CONSTRAINT:
				setAddPrimaryKeyConstraint(ADD_PRIMARY_KEY_CONSTRAINT_EDEFAULT);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_PRIMARY_KEY_CONSTRAINT:
				setDropPrimaryKeyConstraint(DROP_PRIMARY_KEY_CONSTRAINT_EDEFAULT);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__ADD_FOREIGN_KEY_CONSTRAINT:
				setAddForeignKeyConstraint(ADD_FOREIGN_KEY_CONSTRAINT_EDEFAULT);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_CONSTRAINT:
				setDropForeignKeyConstraint(DROP_FOREIGN_KEY_CONSTRAINT_EDEFAULT);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__ADD_UNIQUE_CONSTRAINT:
				setAddUniqueConstraint(ADD_UNIQUE_CONSTRAINT_EDEFAULT);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_UNIQUE_CONSTRAINT:
				setDropUniqueConstraint(DROP_UNIQUE_CONSTRAINT_EDEFAULT);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__ADD_CHECK_CONSTRAINT:
				setAddCheckConstraint(ADD_CHECK_CONSTRAINT_EDEFAULT);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_CHECK_CONSTRAINT:
				setDropCheckConstraint(DROP_CHECK_CONSTRAINT_EDEFAULT);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__USE_CONSTRAINT_PHYSICAL_PROPERTIES:
				setUseConstraintPhysicalProperties(USE_CONSTRAINT_PHYSICAL_PROPERTIES_EDEFAULT);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_PRIMARY_KEY_INDEX:
				setCreatePrimaryKeyIndex(CREATE_PRIMARY_KEY_INDEX_EDEFAULT);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_PRIMARY_KEY_INDEX:
				setDropPrimaryKeyIndex(DROP_PRIMARY_KEY_INDEX_EDEFAULT);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_FOREIGN_KEY_INDEX:
				setCreateForeignKeyIndex(CREATE_FOREIGN_KEY_INDEX_EDEFAULT);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_INDEX:
				setDropForeignKeyIndex(DROP_FOREIGN_KEY_INDEX_EDEFAULT);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_UNIQUE_INDEX:
				setCreateUniqueIndex(CREATE_UNIQUE_INDEX_EDEFAULT);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_UNIQUE_INDEX:
				setDropUniqueIndex(DROP_UNIQUE_INDEX_EDEFAULT);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_NON_UNIQUE_INDEX:
				setCreateNonUniqueIndex(CREATE_NON_UNIQUE_INDEX_EDEFAULT);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_NON_UNIQUE_INDEX:
				setDropNonUniqueIndex(DROP_NON_UNIQUE_INDEX_EDEFAULT);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__USE_INDEX_PHYSICAL_PROPERTIES:
				setUseIndexPhysicalProperties(USE_INDEX_PHYSICAL_PROPERTIES_EDEFAULT);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__USER_DEFINE_PROPERTIES:
				getUserDefineProperties().clear();
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__SHOW_LOGICAN_NAME_TO_DESCRIPTION:
				setShowLogicanNameToDescription(SHOW_LOGICAN_NAME_TO_DESCRIPTION_EDEFAULT);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_SEQUENCE:
				setCreateSequence(CREATE_SEQUENCE_EDEFAULT);
				return;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_SEQUENCE:
				setDropSequence(DROP_SEQUENCE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__USE_OWNER_PREFIX:
				return useOwnerPrefix != USE_OWNER_PREFIX_EDEFAULT;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DELIMITED_IDENTIFIER:
				return delimitedIdentifier != DELIMITED_IDENTIFIER_EDEFAULT;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_DATABASE:
				return createDatabase != CREATE_DATABASE_EDEFAULT;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_DATABASE:
				return dropDatabase != DROP_DATABASE_EDEFAULT;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_PARTITION_FUNCTION:
				return createPartitionFunction != CREATE_PARTITION_FUNCTION_EDEFAULT;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_PARTITION_FUNCTION:
				return dropPartitionFunction != DROP_PARTITION_FUNCTION_EDEFAULT;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_PARTITION_SCHEME:
				return createPartitionScheme != CREATE_PARTITION_SCHEME_EDEFAULT;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_PARTITION_SCHEME:
				return dropPartitionScheme != DROP_PARTITION_SCHEME_EDEFAULT;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_XML_SCHEMA_COLLECTION:
				return createXmlSchemaCollection != CREATE_XML_SCHEMA_COLLECTION_EDEFAULT;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_XML_SCHEMA_COLLECTION:
				return dropXmlSchemaCollection != DROP_XML_SCHEMA_COLLECTION_EDEFAULT;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_USER_DEFINED_TYPE:
				return createUserDefinedType != CREATE_USER_DEFINED_TYPE_EDEFAULT;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_USER_DEFINED_TYPE:
				return dropUserDefinedType != DROP_USER_DEFINED_TYPE_EDEFAULT;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_FUNCTION:
				return createFunction != CREATE_FUNCTION_EDEFAULT;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_PROCEDURE:
				return createProcedure != CREATE_PROCEDURE_EDEFAULT;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_FUNCTION:
				return dropFunction != DROP_FUNCTION_EDEFAULT;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_PROCEDURE:
				return dropProcedure != DROP_PROCEDURE_EDEFAULT;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_VIEW:
				return createView != CREATE_VIEW_EDEFAULT;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_TRIGGER:
				return createTrigger != CREATE_TRIGGER_EDEFAULT;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_TRIGGER:
				return dropTrigger != DROP_TRIGGER_EDEFAULT;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_VIEW:
				return dropView != DROP_VIEW_EDEFAULT;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__USE_VIEW_PHYSICAL_PROPERTIES:
				return useViewPhysicalProperties != USE_VIEW_PHYSICAL_PROPERTIES_EDEFAULT;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_TABLE:
				return createTable != CREATE_TABLE_EDEFAULT;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_TABLE:
				return dropTable != DROP_TABLE_EDEFAULT;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__USE_TABLE_PHYSICAL_PROPERTIES:
				return useTablePhysicalProperties != USE_TABLE_PHYSICAL_PROPERTIES_EDEFAULT;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__USE_USER_DEFINED_TYPE:
				return useUserDefinedType != USE_USER_DEFINED_TYPE_EDEFAULT;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__ADD_PRIMARY_KEY_CONSTRAINT:
				return addPrimaryKeyConstraint != ADD_PRIMARY_KEY_CONSTRAINT_EDEFAULT;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_PRIMARY_KEY_CONSTRAINT:
				return dropPrimaryKeyConstraint != DROP_PRIMARY_KEY_CONSTRAINT_EDEFAULT;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__ADD_FOREIGN_KEY_CONSTRAINT:
				return addForeignKeyConstraint != ADD_FOREIGN_KEY_CONSTRAINT_EDEFAULT;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_CONSTRAINT:
				return dropForeignKeyConstraint != DROP_FOREIGN_KEY_CONSTRAINT_EDEFAULT;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__ADD_UNIQUE_CONSTRAINT:
				return addUniqueConstraint != ADD_UNIQUE_CONSTRAINT_EDEFAULT;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_UNIQUE_CONSTRAINT:
				return dropUniqueConstraint != DROP_UNIQUE_CONSTRAINT_EDEFAULT;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__ADD_CHECK_CONSTRAINT:
				return addCheckConstraint != ADD_CHECK_CONSTRAINT_EDEFAULT;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_CHECK_CONSTRAINT:
				return dropCheckConstraint != DROP_CHECK_CONSTRAINT_EDEFAULT;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__USE_CONSTRAINT_PHYSICAL_PROPERTIES:
				return useConstraintPhysicalProperties != USE_CONSTRAINT_PHYSICAL_PROPERTIES_EDEFAULT;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_PRIMARY_KEY_INDEX:
				return createPrimaryKeyIndex != CREATE_PRIMARY_KEY_INDEX_EDEFAULT;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_PRIMARY_KEY_INDEX:
				return dropPrimaryKeyIndex != DROP_PRIMARY_KEY_INDEX_EDEFAULT;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_FOREIGN_KEY_INDEX:
				return createForeignKeyIndex != CREATE_FOREIGN_KEY_INDEX_EDEFAULT;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_INDEX:
				return dropForeignKeyIndex != DROP_FOREIGN_KEY_INDEX_EDEFAULT;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_UNIQUE_INDEX:
				return createUniqueIndex != CREATE_UNIQUE_INDEX_EDEFAULT;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_UNIQUE_INDEX:
				return dropUniqueIndex != DROP_UNIQUE_INDEX_EDEFAULT;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_NON_UNIQUE_INDEX:
				return createNonUniqueIndex != CREATE_NON_UNIQUE_INDEX_EDEFAULT;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_NON_UNIQUE_INDEX:
				return dropNonUniqueIndex != DROP_NON_UNIQUE_INDEX_EDEFAULT;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__USE_INDEX_PHYSICAL_PROPERTIES:
				return useIndexPhysicalProperties != USE_INDEX_PHYSICAL_PROPERTIES_EDEFAULT;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__USER_DEFINE_PROPERTIES:
				return userDefineProperties != null && !userDefineProperties.isEmpty();
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__SHOW_LOGICAN_NAME_TO_DESCRIPTION:
				return showLogicanNameToDescription != SHOW_LOGICAN_NAME_TO_DESCRIPTION_EDEFAULT;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__CREATE_SEQUENCE:
				return createSequence != CREATE_SEQUENCE_EDEFAULT;
			case SQLServerForwardPackage.FORWARD_CONFIGURATION__DROP_SEQUENCE:
				return dropSequence != DROP_SEQUENCE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", useOwnerPrefix: ");
		result.append(useOwnerPrefix);
		result.append(", delimitedIdentifier: ");
		result.append(delimitedIdentifier);
		result.append(", createDatabase: ");
		result.append(createDatabase);
		result.append(", dropDatabase: ");
		result.append(dropDatabase);
		result.append(", createPartitionFunction: ");
		result.append(createPartitionFunction);
		result.append(", dropPartitionFunction: ");
		result.append(dropPartitionFunction);
		result.append(", createPartitionScheme: ");
		result.append(createPartitionScheme);
		result.append(", dropPartitionScheme: ");
		result.append(dropPartitionScheme);
		result.append(", createXmlSchemaCollection: ");
		result.append(createXmlSchemaCollection);
		result.append(", dropXmlSchemaCollection: ");
		result.append(dropXmlSchemaCollection);
		result.append(", createUserDefinedType: ");
		result.append(createUserDefinedType);
		result.append(", dropUserDefinedType: ");
		result.append(dropUserDefinedType);
		result.append(", createFunction: ");
		result.append(createFunction);
		result.append(", createProcedure: ");
		result.append(createProcedure);
		result.append(", dropFunction: ");
		result.append(dropFunction);
		result.append(", dropProcedure: ");
		result.append(dropProcedure);
		result.append(", createView: ");
		result.append(createView);
		result.append(", createTrigger: ");
		result.append(createTrigger);
		result.append(", dropTrigger: ");
		result.append(dropTrigger);
		result.append(", dropView: ");
		result.append(dropView);
		result.append(", useViewPhysicalProperties: ");
		result.append(useViewPhysicalProperties);
		result.append(", createTable: ");
		result.append(createTable);
		result.append(", dropTable: ");
		result.append(dropTable);
		result.append(", useTablePhysicalProperties: ");
		result.append(useTablePhysicalProperties);
		result.append(", useUserDefinedType: ");
		result.append(useUserDefinedType);
		result.append(", addPrimaryKeyConstraint: ");
		result.append(addPrimaryKeyConstraint);
		result.append(", dropPrimaryKeyConstraint: ");
		result.append(dropPrimaryKeyConstraint);
		result.append(", addForeignKeyConstraint: ");
		result.append(addForeignKeyConstraint);
		result.append(", dropForeignKeyConstraint: ");
		result.append(dropForeignKeyConstraint);
		result.append(", addUniqueConstraint: ");
		result.append(addUniqueConstraint);
		result.append(", dropUniqueConstraint: ");
		result.append(dropUniqueConstraint);
		result.append(", addCheckConstraint: ");
		result.append(addCheckConstraint);
		result.append(", dropCheckConstraint: ");
		result.append(dropCheckConstraint);
		result.append(", useConstraintPhysicalProperties: ");
		result.append(useConstraintPhysicalProperties);
		result.append(", createPrimaryKeyIndex: ");
		result.append(createPrimaryKeyIndex);
		result.append(", dropPrimaryKeyIndex: ");
		result.append(dropPrimaryKeyIndex);
		result.append(", createForeignKeyIndex: ");
		result.append(createForeignKeyIndex);
		result.append(", dropForeignKeyIndex: ");
		result.append(dropForeignKeyIndex);
		result.append(", createUniqueIndex: ");
		result.append(createUniqueIndex);
		result.append(", dropUniqueIndex: ");
		result.append(dropUniqueIndex);
		result.append(", createNonUniqueIndex: ");
		result.append(createNonUniqueIndex);
		result.append(", dropNonUniqueIndex: ");
		result.append(dropNonUniqueIndex);
		result.append(", useIndexPhysicalProperties: ");
		result.append(useIndexPhysicalProperties);
		result.append(", userDefineProperties: ");
		result.append(userDefineProperties);
		result.append(", showLogicanNameToDescription: ");
		result.append(showLogicanNameToDescription);
		result.append(", createSequence: ");
		result.append(createSequence);
		result.append(", dropSequence: ");
		result.append(dropSequence);
		result.append(')');
		return result.toString();
	}

	@Override
	public String generateCreateSequence(Object object) {
		return null;
	}

} // ForwardConfigurationImpl
