package com.quavoto.exerd.product.db2.forward.model.core.impl;

import com.quavoto.exerd.product.db2.forward.model.core.DB2ForwardPackage;
import com.quavoto.exerd.product.db2.forward.model.core.DelimitedIdentifier;
import com.quavoto.exerd.product.db2.forward.model.core.ForwardConfiguration;
import com.quavoto.exerd.product.db2.forward.model.core.UserDefineProperties;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Forward Configuration</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 *
 * @generated
 */
public class ForwardConfigurationImpl extends EObjectImpl implements ForwardConfiguration
{

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;
	/**
	 * The default value of the '{@link #isUseOwnerPrefix() <em>Use Owner Prefix</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isUseOwnerPrefix()
	 * @generated
	 * @ordered
	 */
	protected static final boolean USE_OWNER_PREFIX_EDEFAULT = false;
	/**
	 * The cached value of the '{@link #isUseOwnerPrefix() <em>Use Owner Prefix</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isUseOwnerPrefix()
	 * @generated
	 * @ordered
	 */
	protected boolean useOwnerPrefix = USE_OWNER_PREFIX_EDEFAULT;
	/**
	 * The default value of the '{@link #getDelimitedIdentifier() <em>Delimited Identifier</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #getDelimitedIdentifier()
	 * @generated
	 * @ordered
	 */
	protected static final DelimitedIdentifier DELIMITED_IDENTIFIER_EDEFAULT = DelimitedIdentifier.NONE;
	/**
	 * The cached value of the '{@link #getDelimitedIdentifier() <em>Delimited Identifier</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #getDelimitedIdentifier()
	 * @generated
	 * @ordered
	 */
	protected DelimitedIdentifier delimitedIdentifier = DELIMITED_IDENTIFIER_EDEFAULT;
	/**
	 * The default value of the '{@link #isCreateUserDefinedType() <em>Create User Defined Type</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isCreateUserDefinedType()
	 * @generated
	 * @ordered
	 */
	protected static final boolean CREATE_USER_DEFINED_TYPE_EDEFAULT = false;
	/**
	 * The cached value of the '{@link #isCreateUserDefinedType() <em>Create User Defined Type</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isCreateUserDefinedType()
	 * @generated
	 * @ordered
	 */
	protected boolean createUserDefinedType = CREATE_USER_DEFINED_TYPE_EDEFAULT;
	/**
	 * The default value of the '{@link #isDropUserDefinedType() <em>Drop User Defined Type</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isDropUserDefinedType()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DROP_USER_DEFINED_TYPE_EDEFAULT = false;
	/**
	 * The cached value of the '{@link #isDropUserDefinedType() <em>Drop User Defined Type</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isDropUserDefinedType()
	 * @generated
	 * @ordered
	 */
	protected boolean dropUserDefinedType = DROP_USER_DEFINED_TYPE_EDEFAULT;
	/**
	 * The default value of the '{@link #isCreateDatabase() <em>Create Database</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isCreateDatabase()
	 * @generated
	 * @ordered
	 */
	protected static final boolean CREATE_DATABASE_EDEFAULT = false;
	/**
	 * The cached value of the '{@link #isCreateDatabase() <em>Create Database</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isCreateDatabase()
	 * @generated
	 * @ordered
	 */
	protected boolean createDatabase = CREATE_DATABASE_EDEFAULT;
	/**
	 * The default value of the '{@link #isDropDatabase() <em>Drop Database</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isDropDatabase()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DROP_DATABASE_EDEFAULT = false;
	/**
	 * The cached value of the '{@link #isDropDatabase() <em>Drop Database</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isDropDatabase()
	 * @generated
	 * @ordered
	 */
	protected boolean dropDatabase = DROP_DATABASE_EDEFAULT;
	/**
	 * The default value of the '{@link #isCreateTablespace() <em>Create Tablespace</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isCreateTablespace()
	 * @generated
	 * @ordered
	 */
	protected static final boolean CREATE_TABLESPACE_EDEFAULT = false;
	/**
	 * The cached value of the '{@link #isCreateTablespace() <em>Create Tablespace</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isCreateTablespace()
	 * @generated
	 * @ordered
	 */
	protected boolean createTablespace = CREATE_TABLESPACE_EDEFAULT;
	/**
	 * The default value of the '{@link #isDropTablespace() <em>Drop Tablespace</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isDropTablespace()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DROP_TABLESPACE_EDEFAULT = false;
	/**
	 * The cached value of the '{@link #isDropTablespace() <em>Drop Tablespace</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isDropTablespace()
	 * @generated
	 * @ordered
	 */
	protected boolean dropTablespace = DROP_TABLESPACE_EDEFAULT;
	/**
	 * The default value of the '{@link #isCreateSchema() <em>Create Schema</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isCreateSchema()
	 * @generated
	 * @ordered
	 */
	protected static final boolean CREATE_SCHEMA_EDEFAULT = false;
	/**
	 * The cached value of the '{@link #isCreateSchema() <em>Create Schema</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isCreateSchema()
	 * @generated
	 * @ordered
	 */
	protected boolean createSchema = CREATE_SCHEMA_EDEFAULT;
	/**
	 * The default value of the '{@link #isDropSchema() <em>Drop Schema</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isDropSchema()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DROP_SCHEMA_EDEFAULT = false;
	/**
	 * The cached value of the '{@link #isDropSchema() <em>Drop Schema</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isDropSchema()
	 * @generated
	 * @ordered
	 */
	protected boolean dropSchema = DROP_SCHEMA_EDEFAULT;
	/**
	 * The default value of the '{@link #isCreateView() <em>Create View</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isCreateView()
	 * @generated
	 * @ordered
	 */
	protected static final boolean CREATE_VIEW_EDEFAULT = false;
	/**
	 * The cached value of the '{@link #isCreateView() <em>Create View</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isCreateView()
	 * @generated
	 * @ordered
	 */
	protected boolean createView = CREATE_VIEW_EDEFAULT;
	/**
	 * The default value of the '{@link #isDropView() <em>Drop View</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isDropView()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DROP_VIEW_EDEFAULT = false;
	/**
	 * The cached value of the '{@link #isDropView() <em>Drop View</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isDropView()
	 * @generated
	 * @ordered
	 */
	protected boolean dropView = DROP_VIEW_EDEFAULT;
	/**
	 * The default value of the '{@link #isUseViewPhysicalProperties() <em>Use View Physical Properties</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isUseViewPhysicalProperties()
	 * @generated
	 * @ordered
	 */
	protected static final boolean USE_VIEW_PHYSICAL_PROPERTIES_EDEFAULT = false;
	/**
	 * The cached value of the '{@link #isUseViewPhysicalProperties() <em>Use View Physical Properties</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isUseViewPhysicalProperties()
	 * @generated
	 * @ordered
	 */
	protected boolean useViewPhysicalProperties = USE_VIEW_PHYSICAL_PROPERTIES_EDEFAULT;
	/**
	 * The default value of the '{@link #isCreateTrigger() <em>Create Trigger</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isCreateTrigger()
	 * @generated
	 * @ordered
	 */
	protected static final boolean CREATE_TRIGGER_EDEFAULT = false;
	/**
	 * The cached value of the '{@link #isCreateTrigger() <em>Create Trigger</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isCreateTrigger()
	 * @generated
	 * @ordered
	 */
	protected boolean createTrigger = CREATE_TRIGGER_EDEFAULT;
	/**
	 * The default value of the '{@link #isDropTrigger() <em>Drop Trigger</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isDropTrigger()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DROP_TRIGGER_EDEFAULT = false;
	/**
	 * The cached value of the '{@link #isDropTrigger() <em>Drop Trigger</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isDropTrigger()
	 * @generated
	 * @ordered
	 */
	protected boolean dropTrigger = DROP_TRIGGER_EDEFAULT;
	/**
	 * The default value of the '{@link #isCreateFunction() <em>Create Function</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isCreateFunction()
	 * @generated
	 * @ordered
	 */
	protected static final boolean CREATE_FUNCTION_EDEFAULT = false;
	/**
	 * The cached value of the '{@link #isCreateFunction() <em>Create Function</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isCreateFunction()
	 * @generated
	 * @ordered
	 */
	protected boolean createFunction = CREATE_FUNCTION_EDEFAULT;
	/**
	 * The default value of the '{@link #isCreateProcedure() <em>Create Procedure</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isCreateProcedure()
	 * @generated
	 * @ordered
	 */
	protected static final boolean CREATE_PROCEDURE_EDEFAULT = false;
	/**
	 * The cached value of the '{@link #isCreateProcedure() <em>Create Procedure</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isCreateProcedure()
	 * @generated
	 * @ordered
	 */
	protected boolean createProcedure = CREATE_PROCEDURE_EDEFAULT;
	/**
	 * The default value of the '{@link #isDropFunction() <em>Drop Function</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isDropFunction()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DROP_FUNCTION_EDEFAULT = false;
	/**
	 * The cached value of the '{@link #isDropFunction() <em>Drop Function</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isDropFunction()
	 * @generated
	 * @ordered
	 */
	protected boolean dropFunction = DROP_FUNCTION_EDEFAULT;
	/**
	 * The default value of the '{@link #isDropProcedure() <em>Drop Procedure</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isDropProcedure()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DROP_PROCEDURE_EDEFAULT = false;
	/**
	 * The cached value of the '{@link #isDropProcedure() <em>Drop Procedure</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isDropProcedure()
	 * @generated
	 * @ordered
	 */
	protected boolean dropProcedure = DROP_PROCEDURE_EDEFAULT;
	/**
	 * The default value of the '{@link #isCreateTable() <em>Create Table</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isCreateTable()
	 * @generated
	 * @ordered
	 */
	protected static final boolean CREATE_TABLE_EDEFAULT = false;
	/**
	 * The cached value of the '{@link #isCreateTable() <em>Create Table</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isCreateTable()
	 * @generated
	 * @ordered
	 */
	protected boolean createTable = CREATE_TABLE_EDEFAULT;
	/**
	 * The default value of the '{@link #isDropTable() <em>Drop Table</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isDropTable()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DROP_TABLE_EDEFAULT = false;
	/**
	 * The cached value of the '{@link #isDropTable() <em>Drop Table</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isDropTable()
	 * @generated
	 * @ordered
	 */
	protected boolean dropTable = DROP_TABLE_EDEFAULT;
	/**
	 * The default value of the '{@link #isUseTablePhysicalProperties() <em>Use Table Physical Properties</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isUseTablePhysicalProperties()
	 * @generated
	 * @ordered
	 */
	protected static final boolean USE_TABLE_PHYSICAL_PROPERTIES_EDEFAULT = false;
	/**
	 * The cached value of the '{@link #isUseTablePhysicalProperties() <em>Use Table Physical Properties</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isUseTablePhysicalProperties()
	 * @generated
	 * @ordered
	 */
	protected boolean useTablePhysicalProperties = USE_TABLE_PHYSICAL_PROPERTIES_EDEFAULT;
	/**
	 * The default value of the '{@link #isUseUserDefinedType() <em>Use User Defined Type</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isUseUserDefinedType()
	 * @generated
	 * @ordered
	 */
	protected static final boolean USE_USER_DEFINED_TYPE_EDEFAULT = false;
	/**
	 * The cached value of the '{@link #isUseUserDefinedType() <em>Use User Defined Type</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isUseUserDefinedType()
	 * @generated
	 * @ordered
	 */
	protected boolean useUserDefinedType = USE_USER_DEFINED_TYPE_EDEFAULT;
	/**
	 * The default value of the '{@link #isAddPrimaryKeyConstraint() <em>Add Primary Key Constraint</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isAddPrimaryKeyConstraint()
	 * @generated
	 * @ordered
	 */
	protected static final boolean ADD_PRIMARY_KEY_CONSTRAINT_EDEFAULT = false;
	/**
	 * The cached value of the '{@link #isAddPrimaryKeyConstraint() <em>Add Primary Key Constraint</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isAddPrimaryKeyConstraint()
	 * @generated
	 * @ordered
	 */
	protected boolean addPrimaryKeyConstraint = ADD_PRIMARY_KEY_CONSTRAINT_EDEFAULT;
	/**
	 * The default value of the '{@link #isCreatePrimaryIndex() <em>Create Primary Index</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isCreatePrimaryIndex()
	 * @generated
	 * @ordered
	 */
	protected static final boolean CREATE_PRIMARY_INDEX_EDEFAULT = false;
	/**
	 * The cached value of the '{@link #isCreatePrimaryIndex() <em>Create Primary Index</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isCreatePrimaryIndex()
	 * @generated
	 * @ordered
	 */
	protected boolean createPrimaryIndex = CREATE_PRIMARY_INDEX_EDEFAULT;
	/**
	 * The default value of the '{@link #isDropPrimaryKeyConstraint() <em>Drop Primary Key Constraint</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isDropPrimaryKeyConstraint()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DROP_PRIMARY_KEY_CONSTRAINT_EDEFAULT = false;
	/**
	 * The cached value of the '{@link #isDropPrimaryKeyConstraint() <em>Drop Primary Key Constraint</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isDropPrimaryKeyConstraint()
	 * @generated
	 * @ordered
	 */
	protected boolean dropPrimaryKeyConstraint = DROP_PRIMARY_KEY_CONSTRAINT_EDEFAULT;
	/**
	 * The default value of the '{@link #isDropPrimaryIndex() <em>Drop Primary Index</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isDropPrimaryIndex()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DROP_PRIMARY_INDEX_EDEFAULT = false;
	/**
	 * The cached value of the '{@link #isDropPrimaryIndex() <em>Drop Primary Index</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isDropPrimaryIndex()
	 * @generated
	 * @ordered
	 */
	protected boolean dropPrimaryIndex = DROP_PRIMARY_INDEX_EDEFAULT;
	/**
	 * The default value of the '{@link #isAddUniqueConstraint() <em>Add Unique Constraint</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isAddUniqueConstraint()
	 * @generated
	 * @ordered
	 */
	protected static final boolean ADD_UNIQUE_CONSTRAINT_EDEFAULT = false;
	/**
	 * The cached value of the '{@link #isAddUniqueConstraint() <em>Add Unique Constraint</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isAddUniqueConstraint()
	 * @generated
	 * @ordered
	 */
	protected boolean addUniqueConstraint = ADD_UNIQUE_CONSTRAINT_EDEFAULT;
	/**
	 * The default value of the '{@link #isCreateLinkedUniqueIndex() <em>Create Linked Unique Index</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isCreateLinkedUniqueIndex()
	 * @generated
	 * @ordered
	 */
	protected static final boolean CREATE_LINKED_UNIQUE_INDEX_EDEFAULT = false;
	/**
	 * The cached value of the '{@link #isCreateLinkedUniqueIndex() <em>Create Linked Unique Index</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isCreateLinkedUniqueIndex()
	 * @generated
	 * @ordered
	 */
	protected boolean createLinkedUniqueIndex = CREATE_LINKED_UNIQUE_INDEX_EDEFAULT;
	/**
	 * The default value of the '{@link #isDropUniqueConstraint() <em>Drop Unique Constraint</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isDropUniqueConstraint()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DROP_UNIQUE_CONSTRAINT_EDEFAULT = false;
	/**
	 * The cached value of the '{@link #isDropUniqueConstraint() <em>Drop Unique Constraint</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isDropUniqueConstraint()
	 * @generated
	 * @ordered
	 */
	protected boolean dropUniqueConstraint = DROP_UNIQUE_CONSTRAINT_EDEFAULT;
	/**
	 * The default value of the '{@link #isDropLinkedUniqueIndex() <em>Drop Linked Unique Index</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isDropLinkedUniqueIndex()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DROP_LINKED_UNIQUE_INDEX_EDEFAULT = false;
	/**
	 * The cached value of the '{@link #isDropLinkedUniqueIndex() <em>Drop Linked Unique Index</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isDropLinkedUniqueIndex()
	 * @generated
	 * @ordered
	 */
	protected boolean dropLinkedUniqueIndex = DROP_LINKED_UNIQUE_INDEX_EDEFAULT;
	/**
	 * The default value of the '{@link #isAddCheckConstraint() <em>Add Check Constraint</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isAddCheckConstraint()
	 * @generated
	 * @ordered
	 */
	protected static final boolean ADD_CHECK_CONSTRAINT_EDEFAULT = false;
	/**
	 * The cached value of the '{@link #isAddCheckConstraint() <em>Add Check Constraint</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isAddCheckConstraint()
	 * @generated
	 * @ordered
	 */
	protected boolean addCheckConstraint = ADD_CHECK_CONSTRAINT_EDEFAULT;
	/**
	 * The default value of the '{@link #isDropCheckConstraint() <em>Drop Check Constraint</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isDropCheckConstraint()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DROP_CHECK_CONSTRAINT_EDEFAULT = false;
	/**
	 * The cached value of the '{@link #isDropCheckConstraint() <em>Drop Check Constraint</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isDropCheckConstraint()
	 * @generated
	 * @ordered
	 */
	protected boolean dropCheckConstraint = DROP_CHECK_CONSTRAINT_EDEFAULT;
	/**
	 * The default value of the '{@link #isAddForeignKeyConstraint() <em>Add Foreign Key Constraint</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isAddForeignKeyConstraint()
	 * @generated
	 * @ordered
	 */
	protected static final boolean ADD_FOREIGN_KEY_CONSTRAINT_EDEFAULT = false;
	/**
	 * The cached value of the '{@link #isAddForeignKeyConstraint() <em>Add Foreign Key Constraint</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isAddForeignKeyConstraint()
	 * @generated
	 * @ordered
	 */
	protected boolean addForeignKeyConstraint = ADD_FOREIGN_KEY_CONSTRAINT_EDEFAULT;
	/**
	 * The default value of the '{@link #isCreateForeignKeyIndex() <em>Create Foreign Key Index</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isCreateForeignKeyIndex()
	 * @generated
	 * @ordered
	 */
	protected static final boolean CREATE_FOREIGN_KEY_INDEX_EDEFAULT = false;
	/**
	 * The cached value of the '{@link #isCreateForeignKeyIndex() <em>Create Foreign Key Index</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isCreateForeignKeyIndex()
	 * @generated
	 * @ordered
	 */
	protected boolean createForeignKeyIndex = CREATE_FOREIGN_KEY_INDEX_EDEFAULT;
	/**
	 * The default value of the '{@link #isDropForeignKeyConstraint() <em>Drop Foreign Key Constraint</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isDropForeignKeyConstraint()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DROP_FOREIGN_KEY_CONSTRAINT_EDEFAULT = false;
	/**
	 * The cached value of the '{@link #isDropForeignKeyConstraint() <em>Drop Foreign Key Constraint</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isDropForeignKeyConstraint()
	 * @generated
	 * @ordered
	 */
	protected boolean dropForeignKeyConstraint = DROP_FOREIGN_KEY_CONSTRAINT_EDEFAULT;
	/**
	 * The default value of the '{@link #isDropForeignKeyIndex() <em>Drop Foreign Key Index</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isDropForeignKeyIndex()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DROP_FOREIGN_KEY_INDEX_EDEFAULT = false;
	/**
	 * The cached value of the '{@link #isDropForeignKeyIndex() <em>Drop Foreign Key Index</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isDropForeignKeyIndex()
	 * @generated
	 * @ordered
	 */
	protected boolean dropForeignKeyIndex = DROP_FOREIGN_KEY_INDEX_EDEFAULT;
	/**
	 * The default value of the '{@link #isUseConstraintPhysicalProperties()
	 * <em>Use Constraint Physical Properties</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isUseConstraintPhysicalProperties()
	 * @generated
	 * @ordered
	 */
	protected static final boolean USE_CONSTRAINT_PHYSICAL_PROPERTIES_EDEFAULT = false;
	/**
	 * The cached value of the '{@link #isUseConstraintPhysicalProperties() <em>Use Constraint
	 * Physical Properties</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isUseConstraintPhysicalProperties()
	 * @generated
	 * @ordered
	 */
	protected boolean useConstraintPhysicalProperties = USE_CONSTRAINT_PHYSICAL_PROPERTIES_EDEFAULT;
	/**
	 * The default value of the '{@link #isCreateUniqueIndex() <em>Create Unique Index</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isCreateUniqueIndex()
	 * @generated
	 * @ordered
	 */
	protected static final boolean CREATE_UNIQUE_INDEX_EDEFAULT = false;
	/**
	 * The cached value of the '{@link #isCreateUniqueIndex() <em>Create Unique Index</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isCreateUniqueIndex()
	 * @generated
	 * @ordered
	 */
	protected boolean createUniqueIndex = CREATE_UNIQUE_INDEX_EDEFAULT;
	/**
	 * The default value of the '{@link #isDropUniqueIndex() <em>Drop Unique Index</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isDropUniqueIndex()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DROP_UNIQUE_INDEX_EDEFAULT = false;
	/**
	 * The cached value of the '{@link #isDropUniqueIndex() <em>Drop Unique Index</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isDropUniqueIndex()
	 * @generated
	 * @ordered
	 */
	protected boolean dropUniqueIndex = DROP_UNIQUE_INDEX_EDEFAULT;
	/**
	 * The default value of the '{@link #isCreateNonUniqueIndex() <em>Create Non Unique Index</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isCreateNonUniqueIndex()
	 * @generated
	 * @ordered
	 */
	protected static final boolean CREATE_NON_UNIQUE_INDEX_EDEFAULT = false;
	/**
	 * The cached value of the '{@link #isCreateNonUniqueIndex() <em>Create Non Unique Index</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isCreateNonUniqueIndex()
	 * @generated
	 * @ordered
	 */
	protected boolean createNonUniqueIndex = CREATE_NON_UNIQUE_INDEX_EDEFAULT;
	/**
	 * The default value of the '{@link #isDropNonUniqueIndex() <em>Drop Non Unique Index</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isDropNonUniqueIndex()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DROP_NON_UNIQUE_INDEX_EDEFAULT = false;
	/**
	 * The cached value of the '{@link #isDropNonUniqueIndex() <em>Drop Non Unique Index</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isDropNonUniqueIndex()
	 * @generated
	 * @ordered
	 */
	protected boolean dropNonUniqueIndex = DROP_NON_UNIQUE_INDEX_EDEFAULT;
	/**
	 * The default value of the '{@link #isUseIndexPhysicalProperties() <em>Use Index Physical Properties</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isUseIndexPhysicalProperties()
	 * @generated
	 * @ordered
	 */
	protected static final boolean USE_INDEX_PHYSICAL_PROPERTIES_EDEFAULT = false;
	/**
	 * The cached value of the '{@link #isUseIndexPhysicalProperties() <em>Use Index Physical Properties</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isUseIndexPhysicalProperties()
	 * @generated
	 * @ordered
	 */
	protected boolean useIndexPhysicalProperties = USE_INDEX_PHYSICAL_PROPERTIES_EDEFAULT;
	/**
	 * The cached value of the '{@link #getUserDefineProperties() <em>User Define Properties</em>}'
	 * attribute list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #getUserDefineProperties()
	 * @generated
	 * @ordered
	 */
	protected EList<UserDefineProperties> userDefineProperties;

	/**
	 * The default value of the '{@link #isShowLogicanNameToDescription() <em>Show Logican Name To Description</em>}
	 * ' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isShowLogicanNameToDescription()
	 * @generated
	 * @ordered
	 */
	protected static final boolean SHOW_LOGICAN_NAME_TO_DESCRIPTION_EDEFAULT = false;
	/**
	 * The cached value of the '{@link #isShowLogicanNameToDescription() <em>Show Logican Name To Description</em>}
	 * ' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isShowLogicanNameToDescription()
	 * @generated
	 * @ordered
	 */
	protected boolean showLogicanNameToDescription = SHOW_LOGICAN_NAME_TO_DESCRIPTION_EDEFAULT;
	/**
	 * The default value of the '{@link #getStatementSeparator() <em>Statement Separator</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #getStatementSeparator()
	 * @generated
	 * @ordered
	 */
	protected static final String STATEMENT_SEPARATOR_EDEFAULT = ";";
	/**
	 * The cached value of the '{@link #getStatementSeparator() <em>Statement Separator</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #getStatementSeparator()
	 * @generated
	 * @ordered
	 */
	protected String statementSeparator = STATEMENT_SEPARATOR_EDEFAULT;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	protected ForwardConfigurationImpl()
	{
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return DB2ForwardPackage.Literals.FORWARD_CONFIGURATION;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public String getName()
	{
		return name;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public void setName(String newName)
	{
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DB2ForwardPackage.FORWARD_CONFIGURATION__NAME,
					oldName, name));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public boolean isUseOwnerPrefix()
	{
		return useOwnerPrefix;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public void setUseOwnerPrefix(boolean newUseOwnerPrefix)
	{
		boolean oldUseOwnerPrefix = useOwnerPrefix;
		useOwnerPrefix = newUseOwnerPrefix;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					1, oldUseOwnerPrefix, useOwnerPrefix));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public DelimitedIdentifier getDelimitedIdentifier()
	{
		return delimitedIdentifier;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public void setDelimitedIdentifier(DelimitedIdentifier newDelimitedIdentifier)
	{
		DelimitedIdentifier oldDelimitedIdentifier = delimitedIdentifier;
		delimitedIdentifier = newDelimitedIdentifier == null ? DELIMITED_IDENTIFIER_EDEFAULT : newDelimitedIdentifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					2, oldDelimitedIdentifier,
					delimitedIdentifier));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public boolean isCreateUserDefinedType()
	{
		return createUserDefinedType;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public void setCreateUserDefinedType(boolean newCreateUserDefinedType)
	{
		boolean oldCreateUserDefinedType = createUserDefinedType;
		createUserDefinedType = newCreateUserDefinedType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					3, oldCreateUserDefinedType,
					createUserDefinedType));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public boolean isDropUserDefinedType()
	{
		return dropUserDefinedType;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public void setDropUserDefinedType(boolean newDropUserDefinedType)
	{
		boolean oldDropUserDefinedType = dropUserDefinedType;
		dropUserDefinedType = newDropUserDefinedType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					4, oldDropUserDefinedType,
					dropUserDefinedType));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public boolean isCreateDatabase()
	{
		return createDatabase;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public void setCreateDatabase(boolean newCreateDatabase)
	{
		boolean oldCreateDatabase = createDatabase;
		createDatabase = newCreateDatabase;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					5, oldCreateDatabase, createDatabase));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public boolean isDropDatabase()
	{
		return dropDatabase;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public void setDropDatabase(boolean newDropDatabase)
	{
		boolean oldDropDatabase = dropDatabase;
		dropDatabase = newDropDatabase;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_DATABASE,
					oldDropDatabase, dropDatabase));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public boolean isCreateTablespace()
	{
		return createTablespace;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public void setCreateTablespace(boolean newCreateTablespace)
	{
		boolean oldCreateTablespace = createTablespace;
		createTablespace = newCreateTablespace;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					7, oldCreateTablespace, createTablespace));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public boolean isDropTablespace()
	{
		return dropTablespace;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public void setDropTablespace(boolean newDropTablespace)
	{
		boolean oldDropTablespace = dropTablespace;
		dropTablespace = newDropTablespace;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					8, oldDropTablespace, dropTablespace));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public boolean isCreateSchema()
	{
		return createSchema;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public void setCreateSchema(boolean newCreateSchema)
	{
		boolean oldCreateSchema = createSchema;
		createSchema = newCreateSchema;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DB2ForwardPackage.FORWARD_CONFIGURATION__CREATE_SCHEMA,
					oldCreateSchema, createSchema));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public boolean isDropSchema()
	{
		return dropSchema;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public void setDropSchema(boolean newDropSchema)
	{
		boolean oldDropSchema = dropSchema;
		dropSchema = newDropSchema;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_SCHEMA,
					oldDropSchema, dropSchema));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public boolean isCreateView()
	{
		return createView;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public void setCreateView(boolean newCreateView)
	{
		boolean oldCreateView = createView;
		createView = newCreateView;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DB2ForwardPackage.FORWARD_CONFIGURATION__CREATE_VIEW,
					oldCreateView, createView));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public boolean isDropView()
	{
		return dropView;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public void setDropView(boolean newDropView)
	{
		boolean oldDropView = dropView;
		dropView = newDropView;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_VIEW,
					oldDropView, dropView));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public boolean isUseViewPhysicalProperties()
	{
		return useViewPhysicalProperties;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public void setUseViewPhysicalProperties(boolean newUseViewPhysicalProperties)
	{
		boolean oldUseViewPhysicalProperties = useViewPhysicalProperties;
		useViewPhysicalProperties = newUseViewPhysicalProperties;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					13, oldUseViewPhysicalProperties,
					useViewPhysicalProperties));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public boolean isCreateTrigger()
	{
		return createTrigger;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public void setCreateTrigger(boolean newCreateTrigger)
	{
		boolean oldCreateTrigger = createTrigger;
		createTrigger = newCreateTrigger;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					14, oldCreateTrigger, createTrigger));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public boolean isDropTrigger()
	{
		return dropTrigger;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public void setDropTrigger(boolean newDropTrigger)
	{
		boolean oldDropTrigger = dropTrigger;
		dropTrigger = newDropTrigger;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_TRIGGER,
					oldDropTrigger, dropTrigger));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public boolean isCreateFunction()
	{
		return createFunction;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public void setCreateFunction(boolean newCreateFunction)
	{
		boolean oldCreateFunction = createFunction;
		createFunction = newCreateFunction;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					16, oldCreateFunction, createFunction));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public boolean isCreateProcedure()
	{
		return createProcedure;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public void setCreateProcedure(boolean newCreateProcedure)
	{
		boolean oldCreateProcedure = createProcedure;
		createProcedure = newCreateProcedure;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					17, oldCreateProcedure, createProcedure));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public boolean isDropFunction()
	{
		return dropFunction;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public void setDropFunction(boolean newDropFunction)
	{
		boolean oldDropFunction = dropFunction;
		dropFunction = newDropFunction;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					18, oldDropFunction, dropFunction));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public boolean isDropProcedure()
	{
		return dropProcedure;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public void setDropProcedure(boolean newDropProcedure)
	{
		boolean oldDropProcedure = dropProcedure;
		dropProcedure = newDropProcedure;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					19, oldDropProcedure, dropProcedure));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public boolean isCreateTable()
	{
		return createTable;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public void setCreateTable(boolean newCreateTable)
	{
		boolean oldCreateTable = createTable;
		createTable = newCreateTable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DB2ForwardPackage.FORWARD_CONFIGURATION__CREATE_TABLE,
					oldCreateTable, createTable));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public boolean isDropTable()
	{
		return dropTable;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public void setDropTable(boolean newDropTable)
	{
		boolean oldDropTable = dropTable;
		dropTable = newDropTable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_TABLE,
					oldDropTable, dropTable));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public boolean isUseTablePhysicalProperties()
	{
		return useTablePhysicalProperties;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public void setUseTablePhysicalProperties(boolean newUseTablePhysicalProperties)
	{
		boolean oldUseTablePhysicalProperties = useTablePhysicalProperties;
		useTablePhysicalProperties = newUseTablePhysicalProperties;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					22, oldUseTablePhysicalProperties,
					useTablePhysicalProperties));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public boolean isUseUserDefinedType()
	{
		return useUserDefinedType;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public void setUseUserDefinedType(boolean newUseUserDefinedType)
	{
		boolean oldUseUserDefinedType = useUserDefinedType;
		useUserDefinedType = newUseUserDefinedType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					23, oldUseUserDefinedType,
					useUserDefinedType));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public boolean isAddPrimaryKeyConstraint()
	{
		return addPrimaryKeyConstraint;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public void setAddPrimaryKeyConstraint(boolean newAddPrimaryKeyConstraint)
	{
		boolean oldAddPrimaryKeyConstraint = addPrimaryKeyConstraint;
		addPrimaryKeyConstraint = newAddPrimaryKeyConstraint;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					24, oldAddPrimaryKeyConstraint,
					addPrimaryKeyConstraint));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public boolean isDropPrimaryKeyConstraint()
	{
		return dropPrimaryKeyConstraint;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public void setDropPrimaryKeyConstraint(boolean newDropPrimaryKeyConstraint)
	{
		boolean oldDropPrimaryKeyConstraint = dropPrimaryKeyConstraint;
		dropPrimaryKeyConstraint = newDropPrimaryKeyConstraint;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					26, oldDropPrimaryKeyConstraint,
					dropPrimaryKeyConstraint));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public boolean isAddForeignKeyConstraint()
	{
		return addForeignKeyConstraint;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public void setAddForeignKeyConstraint(boolean newAddForeignKeyConstraint)
	{
		boolean oldAddForeignKeyConstraint = addForeignKeyConstraint;
		addForeignKeyConstraint = newAddForeignKeyConstraint;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					34, oldAddForeignKeyConstraint,
					addForeignKeyConstraint));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public boolean isDropForeignKeyConstraint()
	{
		return dropForeignKeyConstraint;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public void setDropForeignKeyConstraint(boolean newDropForeignKeyConstraint)
	{
		boolean oldDropForeignKeyConstraint = dropForeignKeyConstraint;
		dropForeignKeyConstraint = newDropForeignKeyConstraint;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					36, oldDropForeignKeyConstraint,
					dropForeignKeyConstraint));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public boolean isAddUniqueConstraint()
	{
		return addUniqueConstraint;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public void setAddUniqueConstraint(boolean newAddUniqueConstraint)
	{
		boolean oldAddUniqueConstraint = addUniqueConstraint;
		addUniqueConstraint = newAddUniqueConstraint;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					28, oldAddUniqueConstraint,
					addUniqueConstraint));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public boolean isCreateLinkedUniqueIndex()
	{
		return createLinkedUniqueIndex;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public void setCreateLinkedUniqueIndex(boolean newCreateLinkedUniqueIndex)
	{
		boolean oldCreateLinkedUniqueIndex = createLinkedUniqueIndex;
		createLinkedUniqueIndex = newCreateLinkedUniqueIndex;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					29, oldCreateLinkedUniqueIndex,
					createLinkedUniqueIndex));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public boolean isDropUniqueConstraint()
	{
		return dropUniqueConstraint;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public void setDropUniqueConstraint(boolean newDropUniqueConstraint)
	{
		boolean oldDropUniqueConstraint = dropUniqueConstraint;
		dropUniqueConstraint = newDropUniqueConstraint;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					30, oldDropUniqueConstraint,
					dropUniqueConstraint));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public boolean isDropLinkedUniqueIndex()
	{
		return dropLinkedUniqueIndex;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public void setDropLinkedUniqueIndex(boolean newDropLinkedUniqueIndex)
	{
		boolean oldDropLinkedUniqueIndex = dropLinkedUniqueIndex;
		dropLinkedUniqueIndex = newDropLinkedUniqueIndex;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					31, oldDropLinkedUniqueIndex,
					dropLinkedUniqueIndex));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public boolean isAddCheckConstraint()
	{
		return addCheckConstraint;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public void setAddCheckConstraint(boolean newAddCheckConstraint)
	{
		boolean oldAddCheckConstraint = addCheckConstraint;
		addCheckConstraint = newAddCheckConstraint;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					32, oldAddCheckConstraint,
					addCheckConstraint));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public boolean isDropCheckConstraint()
	{
		return dropCheckConstraint;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public void setDropCheckConstraint(boolean newDropCheckConstraint)
	{
		boolean oldDropCheckConstraint = dropCheckConstraint;
		dropCheckConstraint = newDropCheckConstraint;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					33, oldDropCheckConstraint,
					dropCheckConstraint));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public boolean isUseConstraintPhysicalProperties()
	{
		return useConstraintPhysicalProperties;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public void setUseConstraintPhysicalProperties(boolean newUseConstraintPhysicalProperties)
	{
		boolean oldUseConstraintPhysicalProperties = useConstraintPhysicalProperties;
		useConstraintPhysicalProperties = newUseConstraintPhysicalProperties;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					38,
					oldUseConstraintPhysicalProperties, useConstraintPhysicalProperties));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public boolean isCreatePrimaryIndex()
	{
		return createPrimaryIndex;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public void setCreatePrimaryIndex(boolean newCreatePrimaryIndex)
	{
		boolean oldCreatePrimaryIndex = createPrimaryIndex;
		createPrimaryIndex = newCreatePrimaryIndex;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					25, oldCreatePrimaryIndex,
					createPrimaryIndex));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public boolean isDropPrimaryIndex()
	{
		return dropPrimaryIndex;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public void setDropPrimaryIndex(boolean newDropPrimaryIndex)
	{
		boolean oldDropPrimaryIndex = dropPrimaryIndex;
		dropPrimaryIndex = newDropPrimaryIndex;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					27, oldDropPrimaryIndex,
					dropPrimaryIndex));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public boolean isCreateForeignKeyIndex()
	{
		return createForeignKeyIndex;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public void setCreateForeignKeyIndex(boolean newCreateForeignKeyIndex)
	{
		boolean oldCreateForeignKeyIndex = createForeignKeyIndex;
		createForeignKeyIndex = newCreateForeignKeyIndex;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					35, oldCreateForeignKeyIndex,
					createForeignKeyIndex));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public boolean isDropForeignKeyIndex()
	{
		return dropForeignKeyIndex;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public void setDropForeignKeyIndex(boolean newDropForeignKeyIndex)
	{
		boolean oldDropForeignKeyIndex = dropForeignKeyIndex;
		dropForeignKeyIndex = newDropForeignKeyIndex;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					37, oldDropForeignKeyIndex,
					dropForeignKeyIndex));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public boolean isCreateUniqueIndex()
	{
		return createUniqueIndex;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public void setCreateUniqueIndex(boolean newCreateUniqueIndex)
	{
		boolean oldCreateUniqueIndex = createUniqueIndex;
		createUniqueIndex = newCreateUniqueIndex;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					39, oldCreateUniqueIndex,
					createUniqueIndex));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public boolean isDropUniqueIndex()
	{
		return dropUniqueIndex;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public void setDropUniqueIndex(boolean newDropUniqueIndex)
	{
		boolean oldDropUniqueIndex = dropUniqueIndex;
		dropUniqueIndex = newDropUniqueIndex;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					40, oldDropUniqueIndex, dropUniqueIndex));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public boolean isCreateNonUniqueIndex()
	{
		return createNonUniqueIndex;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public void setCreateNonUniqueIndex(boolean newCreateNonUniqueIndex)
	{
		boolean oldCreateNonUniqueIndex = createNonUniqueIndex;
		createNonUniqueIndex = newCreateNonUniqueIndex;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					41, oldCreateNonUniqueIndex,
					createNonUniqueIndex));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public boolean isDropNonUniqueIndex()
	{
		return dropNonUniqueIndex;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public void setDropNonUniqueIndex(boolean newDropNonUniqueIndex)
	{
		boolean oldDropNonUniqueIndex = dropNonUniqueIndex;
		dropNonUniqueIndex = newDropNonUniqueIndex;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					42, oldDropNonUniqueIndex,
					dropNonUniqueIndex));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public boolean isUseIndexPhysicalProperties()
	{
		return useIndexPhysicalProperties;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public void setUseIndexPhysicalProperties(boolean newUseIndexPhysicalProperties)
	{
		boolean oldUseIndexPhysicalProperties = useIndexPhysicalProperties;
		useIndexPhysicalProperties = newUseIndexPhysicalProperties;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					43,
					oldUseIndexPhysicalProperties, useIndexPhysicalProperties));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public EList<UserDefineProperties> getUserDefineProperties()
	{
		if (userDefineProperties == null)
		{
			userDefineProperties = (EList<UserDefineProperties>) new EDataTypeUniqueEList<UserDefineProperties>(
					UserDefineProperties.class, this,
					44);
		}
		return userDefineProperties;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public boolean isShowLogicanNameToDescription()
	{
		return showLogicanNameToDescription;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public void setShowLogicanNameToDescription(boolean newShowLogicanNameToDescription)
	{
		boolean oldShowLogicanNameToDescription = showLogicanNameToDescription;
		showLogicanNameToDescription = newShowLogicanNameToDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					45,
					oldShowLogicanNameToDescription, showLogicanNameToDescription));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public String getStatementSeparator()
	{
		return statementSeparator;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public void setStatementSeparator(String newStatementSeparator)
	{
		String oldStatementSeparator = statementSeparator;
		statementSeparator = newStatementSeparator;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					46, oldStatementSeparator,
					statementSeparator));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case DB2ForwardPackage.FORWARD_CONFIGURATION__NAME:
				return getName();
			case DB2ForwardPackage.FORWARD_CONFIGURATION__USE_OWNER_PREFIX:
				return isUseOwnerPrefix() ? Boolean.TRUE : Boolean.FALSE;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DELIMITED_IDENTIFIER:
				return getDelimitedIdentifier();
			case DB2ForwardPackage.FORWARD_CONFIGURATION__CREATE_USER_DEFINED_TYPE:
				return isCreateUserDefinedType() ? Boolean.TRUE : Boolean.FALSE;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_USER_DEFINED_TYPE:
				return isDropUserDefinedType() ? Boolean.TRUE : Boolean.FALSE;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__CREATE_DATABASE:
				return isCreateDatabase() ? Boolean.TRUE : Boolean.FALSE;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_DATABASE:
				return isDropDatabase() ? Boolean.TRUE : Boolean.FALSE;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__CREATE_TABLESPACE:
				return isCreateTablespace() ? Boolean.TRUE : Boolean.FALSE;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_TABLESPACE:
				return isDropTablespace() ? Boolean.TRUE : Boolean.FALSE;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__CREATE_SCHEMA:
				return isCreateSchema() ? Boolean.TRUE : Boolean.FALSE;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_SCHEMA:
				return isDropSchema() ? Boolean.TRUE : Boolean.FALSE;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__CREATE_VIEW:
				return isCreateView() ? Boolean.TRUE : Boolean.FALSE;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_VIEW:
				return isDropView() ? Boolean.TRUE : Boolean.FALSE;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__USE_VIEW_PHYSICAL_PROPERTIES:
				return isUseViewPhysicalProperties() ? Boolean.TRUE : Boolean.FALSE;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__CREATE_TRIGGER:
				return isCreateTrigger() ? Boolean.TRUE : Boolean.FALSE;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_TRIGGER:
				return isDropTrigger() ? Boolean.TRUE : Boolean.FALSE;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__CREATE_FUNCTION:
				return isCreateFunction() ? Boolean.TRUE : Boolean.FALSE;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__CREATE_PROCEDURE:
				return isCreateProcedure() ? Boolean.TRUE : Boolean.FALSE;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_FUNCTION:
				return isDropFunction() ? Boolean.TRUE : Boolean.FALSE;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_PROCEDURE:
				return isDropProcedure() ? Boolean.TRUE : Boolean.FALSE;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__CREATE_TABLE:
				return isCreateTable() ? Boolean.TRUE : Boolean.FALSE;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_TABLE:
				return isDropTable() ? Boolean.TRUE : Boolean.FALSE;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__USE_TABLE_PHYSICAL_PROPERTIES:
				return isUseTablePhysicalProperties() ? Boolean.TRUE : Boolean.FALSE;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__USE_USER_DEFINED_TYPE:
				return isUseUserDefinedType() ? Boolean.TRUE : Boolean.FALSE;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__ADD_PRIMARY_KEY_CONSTRAINT:
				return isAddPrimaryKeyConstraint() ? Boolean.TRUE : Boolean.FALSE;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__CREATE_PRIMARY_INDEX:
				return isCreatePrimaryIndex() ? Boolean.TRUE : Boolean.FALSE;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_PRIMARY_KEY_CONSTRAINT:
				return isDropPrimaryKeyConstraint() ? Boolean.TRUE : Boolean.FALSE;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_PRIMARY_INDEX:
				return isDropPrimaryIndex() ? Boolean.TRUE : Boolean.FALSE;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__ADD_UNIQUE_CONSTRAINT:
				return isAddUniqueConstraint() ? Boolean.TRUE : Boolean.FALSE;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__CREATE_LINKED_UNIQUE_INDEX:
				return isCreateLinkedUniqueIndex() ? Boolean.TRUE : Boolean.FALSE;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_UNIQUE_CONSTRAINT:
				return isDropUniqueConstraint() ? Boolean.TRUE : Boolean.FALSE;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_LINKED_UNIQUE_INDEX:
				return isDropLinkedUniqueIndex() ? Boolean.TRUE : Boolean.FALSE;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__ADD_CHECK_CONSTRAINT:
				return isAddCheckConstraint() ? Boolean.TRUE : Boolean.FALSE;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_CHECK_CONSTRAINT:
				return isDropCheckConstraint() ? Boolean.TRUE : Boolean.FALSE;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__ADD_FOREIGN_KEY_CONSTRAINT:
				return isAddForeignKeyConstraint() ? Boolean.TRUE : Boolean.FALSE;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__CREATE_FOREIGN_KEY_INDEX:
				return isCreateForeignKeyIndex() ? Boolean.TRUE : Boolean.FALSE;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_CONSTRAINT:
				return isDropForeignKeyConstraint() ? Boolean.TRUE : Boolean.FALSE;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_INDEX:
				return isDropForeignKeyIndex() ? Boolean.TRUE : Boolean.FALSE;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__USE_CONSTRAINT_PHYSICAL_PROPERTIES:
				return isUseConstraintPhysicalProperties() ? Boolean.TRUE : Boolean.FALSE;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__CREATE_UNIQUE_INDEX:
				return isCreateUniqueIndex() ? Boolean.TRUE : Boolean.FALSE;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_UNIQUE_INDEX:
				return isDropUniqueIndex() ? Boolean.TRUE : Boolean.FALSE;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__CREATE_NON_UNIQUE_INDEX:
				return isCreateNonUniqueIndex() ? Boolean.TRUE : Boolean.FALSE;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_NON_UNIQUE_INDEX:
				return isDropNonUniqueIndex() ? Boolean.TRUE : Boolean.FALSE;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__USE_INDEX_PHYSICAL_PROPERTIES:
				return isUseIndexPhysicalProperties() ? Boolean.TRUE : Boolean.FALSE;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__USER_DEFINE_PROPERTIES:
				return getUserDefineProperties();
			case DB2ForwardPackage.FORWARD_CONFIGURATION__SHOW_LOGICAN_NAME_TO_DESCRIPTION:
				return isShowLogicanNameToDescription() ? Boolean.TRUE : Boolean.FALSE;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__STATEMENT_SEPARATOR:
				return getStatementSeparator();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case DB2ForwardPackage.FORWARD_CONFIGURATION__NAME:
				setName((String) newValue);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__USE_OWNER_PREFIX:
				setUseOwnerPrefix((Boolean) newValue);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DELIMITED_IDENTIFIER:
				setDelimitedIdentifier((DelimitedIdentifier) newValue);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__CREATE_USER_DEFINED_TYPE:
				setCreateUserDefinedType((Boolean) newValue);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_USER_DEFINED_TYPE:
				setDropUserDefinedType((Boolean) newValue);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__CREATE_DATABASE:
				setCreateDatabase((Boolean) newValue);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_DATABASE:
				setDropDatabase((Boolean) newValue);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__CREATE_TABLESPACE:
				setCreateTablespace((Boolean) newValue);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_TABLESPACE:
				setDropTablespace((Boolean) newValue);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__CREATE_SCHEMA:
				setCreateSchema((Boolean) newValue);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_SCHEMA:
				setDropSchema((Boolean) newValue);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__CREATE_VIEW:
				setCreateView((Boolean) newValue);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_VIEW:
				setDropView((Boolean) newValue);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__USE_VIEW_PHYSICAL_PROPERTIES:
				setUseViewPhysicalProperties((Boolean) newValue);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__CREATE_TRIGGER:
				setCreateTrigger((Boolean) newValue);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_TRIGGER:
				setDropTrigger((Boolean) newValue);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__CREATE_FUNCTION:
				setCreateFunction((Boolean) newValue);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__CREATE_PROCEDURE:
				setCreateProcedure((Boolean) newValue);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_FUNCTION:
				setDropFunction((Boolean) newValue);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_PROCEDURE:
				setDropProcedure((Boolean) newValue);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__CREATE_TABLE:
				setCreateTable((Boolean) newValue);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_TABLE:
				setDropTable((Boolean) newValue);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__USE_TABLE_PHYSICAL_PROPERTIES:
				setUseTablePhysicalProperties((Boolean) newValue);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__USE_USER_DEFINED_TYPE:
				setUseUserDefinedType((Boolean) newValue);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__ADD_PRIMARY_KEY_CONSTRAINT:
				setAddPrimaryKeyConstraint((Boolean) newValue);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__CREATE_PRIMARY_INDEX:
				setCreatePrimaryIndex((Boolean) newValue);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_PRIMARY_KEY_CONSTRAINT:
				setDropPrimaryKeyConstraint((Boolean) newValue);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_PRIMARY_INDEX:
				setDropPrimaryIndex((Boolean) newValue);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__ADD_UNIQUE_CONSTRAINT:
				setAddUniqueConstraint((Boolean) newValue);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__CREATE_LINKED_UNIQUE_INDEX:
				setCreateLinkedUniqueIndex((Boolean) newValue);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_UNIQUE_CONSTRAINT:
				setDropUniqueConstraint((Boolean) newValue);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_LINKED_UNIQUE_INDEX:
				setDropLinkedUniqueIndex((Boolean) newValue);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__ADD_CHECK_CONSTRAINT:
				setAddCheckConstraint((Boolean) newValue);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_CHECK_CONSTRAINT:
				setDropCheckConstraint((Boolean) newValue);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__ADD_FOREIGN_KEY_CONSTRAINT:
				setAddForeignKeyConstraint((Boolean) newValue);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__CREATE_FOREIGN_KEY_INDEX:
				setCreateForeignKeyIndex((Boolean) newValue);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_CONSTRAINT:
				setDropForeignKeyConstraint((Boolean) newValue);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_INDEX:
				setDropForeignKeyIndex((Boolean) newValue);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__USE_CONSTRAINT_PHYSICAL_PROPERTIES:
				setUseConstraintPhysicalProperties((Boolean) newValue);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__CREATE_UNIQUE_INDEX:
				setCreateUniqueIndex((Boolean) newValue);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_UNIQUE_INDEX:
				setDropUniqueIndex((Boolean) newValue);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__CREATE_NON_UNIQUE_INDEX:
				setCreateNonUniqueIndex((Boolean) newValue);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_NON_UNIQUE_INDEX:
				setDropNonUniqueIndex((Boolean) newValue);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__USE_INDEX_PHYSICAL_PROPERTIES:
				setUseIndexPhysicalProperties((Boolean) newValue);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__USER_DEFINE_PROPERTIES:
				getUserDefineProperties().clear();
				getUserDefineProperties().addAll((Collection<? extends UserDefineProperties>) newValue);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__SHOW_LOGICAN_NAME_TO_DESCRIPTION:
				setShowLogicanNameToDescription((Boolean) newValue);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__STATEMENT_SEPARATOR:
				setStatementSeparator((String) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case DB2ForwardPackage.FORWARD_CONFIGURATION__NAME:
				setName(NAME_EDEFAULT);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__USE_OWNER_PREFIX:
				setUseOwnerPrefix(USE_OWNER_PREFIX_EDEFAULT);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DELIMITED_IDENTIFIER:
				setDelimitedIdentifier(DELIMITED_IDENTIFIER_EDEFAULT);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__CREATE_USER_DEFINED_TYPE:
				setCreateUserDefinedType(CREATE_USER_DEFINED_TYPE_EDEFAULT);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_USER_DEFINED_TYPE:
				setDropUserDefinedType(DROP_USER_DEFINED_TYPE_EDEFAULT);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__CREATE_DATABASE:
				setCreateDatabase(CREATE_DATABASE_EDEFAULT);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_DATABASE:
				setDropDatabase(DROP_DATABASE_EDEFAULT);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__CREATE_TABLESPACE:
				setCreateTablespace(CREATE_TABLESPACE_EDEFAULT);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_TABLESPACE:
				setDropTablespace(DROP_TABLESPACE_EDEFAULT);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__CREATE_SCHEMA:
				setCreateSchema(CREATE_SCHEMA_EDEFAULT);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_SCHEMA:
				setDropSchema(DROP_SCHEMA_EDEFAULT);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__CREATE_VIEW:
				setCreateView(CREATE_VIEW_EDEFAULT);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_VIEW:
				setDropView(DROP_VIEW_EDEFAULT);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__USE_VIEW_PHYSICAL_PROPERTIES:
				setUseViewPhysicalProperties(USE_VIEW_PHYSICAL_PROPERTIES_EDEFAULT);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__CREATE_TRIGGER:
				setCreateTrigger(CREATE_TRIGGER_EDEFAULT);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_TRIGGER:
				setDropTrigger(DROP_TRIGGER_EDEFAULT);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__CREATE_FUNCTION:
				setCreateFunction(CREATE_FUNCTION_EDEFAULT);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__CREATE_PROCEDURE:
				setCreateProcedure(CREATE_PROCEDURE_EDEFAULT);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_FUNCTION:
				setDropFunction(DROP_FUNCTION_EDEFAULT);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_PROCEDURE:
				setDropProcedure(DROP_PROCEDURE_EDEFAULT);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__CREATE_TABLE:
				setCreateTable(CREATE_TABLE_EDEFAULT);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_TABLE:
				setDropTable(DROP_TABLE_EDEFAULT);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__USE_TABLE_PHYSICAL_PROPERTIES:
				setUseTablePhysicalProperties(USE_TABLE_PHYSICAL_PROPERTIES_EDEFAULT);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__USE_USER_DEFINED_TYPE:
				setUseUserDefinedType(USE_USER_DEFINED_TYPE_EDEFAULT);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__ADD_PRIMARY_KEY_CONSTRAINT:
				setAddPrimaryKeyConstraint(ADD_PRIMARY_KEY_CONSTRAINT_EDEFAULT);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__CREATE_PRIMARY_INDEX:
				setCreatePrimaryIndex(CREATE_PRIMARY_INDEX_EDEFAULT);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_PRIMARY_KEY_CONSTRAINT:
				setDropPrimaryKeyConstraint(DROP_PRIMARY_KEY_CONSTRAINT_EDEFAULT);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_PRIMARY_INDEX:
				setDropPrimaryIndex(DROP_PRIMARY_INDEX_EDEFAULT);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__ADD_UNIQUE_CONSTRAINT:
				setAddUniqueConstraint(ADD_UNIQUE_CONSTRAINT_EDEFAULT);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__CREATE_LINKED_UNIQUE_INDEX:
				setCreateLinkedUniqueIndex(CREATE_LINKED_UNIQUE_INDEX_EDEFAULT);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_UNIQUE_CONSTRAINT:
				setDropUniqueConstraint(DROP_UNIQUE_CONSTRAINT_EDEFAULT);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_LINKED_UNIQUE_INDEX:
				setDropLinkedUniqueIndex(DROP_LINKED_UNIQUE_INDEX_EDEFAULT);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__ADD_CHECK_CONSTRAINT:
				setAddCheckConstraint(ADD_CHECK_CONSTRAINT_EDEFAULT);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_CHECK_CONSTRAINT:
				setDropCheckConstraint(DROP_CHECK_CONSTRAINT_EDEFAULT);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__ADD_FOREIGN_KEY_CONSTRAINT:
				setAddForeignKeyConstraint(ADD_FOREIGN_KEY_CONSTRAINT_EDEFAULT);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__CREATE_FOREIGN_KEY_INDEX:
				setCreateForeignKeyIndex(CREATE_FOREIGN_KEY_INDEX_EDEFAULT);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_CONSTRAINT:
				setDropForeignKeyConstraint(DROP_FOREIGN_KEY_CONSTRAINT_EDEFAULT);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_INDEX:
				setDropForeignKeyIndex(DROP_FOREIGN_KEY_INDEX_EDEFAULT);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__USE_CONSTRAINT_PHYSICAL_PROPERTIES:
				setUseConstraintPhysicalProperties(USE_CONSTRAINT_PHYSICAL_PROPERTIES_EDEFAULT);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__CREATE_UNIQUE_INDEX:
				setCreateUniqueIndex(CREATE_UNIQUE_INDEX_EDEFAULT);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_UNIQUE_INDEX:
				setDropUniqueIndex(DROP_UNIQUE_INDEX_EDEFAULT);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__CREATE_NON_UNIQUE_INDEX:
				setCreateNonUniqueIndex(CREATE_NON_UNIQUE_INDEX_EDEFAULT);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_NON_UNIQUE_INDEX:
				setDropNonUniqueIndex(DROP_NON_UNIQUE_INDEX_EDEFAULT);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__USE_INDEX_PHYSICAL_PROPERTIES:
				setUseIndexPhysicalProperties(USE_INDEX_PHYSICAL_PROPERTIES_EDEFAULT);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__USER_DEFINE_PROPERTIES:
				getUserDefineProperties().clear();
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__SHOW_LOGICAN_NAME_TO_DESCRIPTION:
				setShowLogicanNameToDescription(SHOW_LOGICAN_NAME_TO_DESCRIPTION_EDEFAULT);
				return;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__STATEMENT_SEPARATOR:
				setStatementSeparator(STATEMENT_SEPARATOR_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case DB2ForwardPackage.FORWARD_CONFIGURATION__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case DB2ForwardPackage.FORWARD_CONFIGURATION__USE_OWNER_PREFIX:
				return useOwnerPrefix != USE_OWNER_PREFIX_EDEFAULT;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DELIMITED_IDENTIFIER:
				return delimitedIdentifier != DELIMITED_IDENTIFIER_EDEFAULT;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__CREATE_USER_DEFINED_TYPE:
				return createUserDefinedType != CREATE_USER_DEFINED_TYPE_EDEFAULT;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_USER_DEFINED_TYPE:
				return dropUserDefinedType != DROP_USER_DEFINED_TYPE_EDEFAULT;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__CREATE_DATABASE:
				return createDatabase != CREATE_DATABASE_EDEFAULT;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_DATABASE:
				return dropDatabase != DROP_DATABASE_EDEFAULT;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__CREATE_TABLESPACE:
				return createTablespace != CREATE_TABLESPACE_EDEFAULT;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_TABLESPACE:
				return dropTablespace != DROP_TABLESPACE_EDEFAULT;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__CREATE_SCHEMA:
				return createSchema != CREATE_SCHEMA_EDEFAULT;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_SCHEMA:
				return dropSchema != DROP_SCHEMA_EDEFAULT;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__CREATE_VIEW:
				return createView != CREATE_VIEW_EDEFAULT;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_VIEW:
				return dropView != DROP_VIEW_EDEFAULT;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__USE_VIEW_PHYSICAL_PROPERTIES:
				return useViewPhysicalProperties != USE_VIEW_PHYSICAL_PROPERTIES_EDEFAULT;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__CREATE_TRIGGER:
				return createTrigger != CREATE_TRIGGER_EDEFAULT;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_TRIGGER:
				return dropTrigger != DROP_TRIGGER_EDEFAULT;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__CREATE_FUNCTION:
				return createFunction != CREATE_FUNCTION_EDEFAULT;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__CREATE_PROCEDURE:
				return createProcedure != CREATE_PROCEDURE_EDEFAULT;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_FUNCTION:
				return dropFunction != DROP_FUNCTION_EDEFAULT;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_PROCEDURE:
				return dropProcedure != DROP_PROCEDURE_EDEFAULT;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__CREATE_TABLE:
				return createTable != CREATE_TABLE_EDEFAULT;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_TABLE:
				return dropTable != DROP_TABLE_EDEFAULT;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__USE_TABLE_PHYSICAL_PROPERTIES:
				return useTablePhysicalProperties != USE_TABLE_PHYSICAL_PROPERTIES_EDEFAULT;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__USE_USER_DEFINED_TYPE:
				return useUserDefinedType != USE_USER_DEFINED_TYPE_EDEFAULT;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__ADD_PRIMARY_KEY_CONSTRAINT:
				return addPrimaryKeyConstraint != ADD_PRIMARY_KEY_CONSTRAINT_EDEFAULT;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__CREATE_PRIMARY_INDEX:
				return createPrimaryIndex != CREATE_PRIMARY_INDEX_EDEFAULT;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_PRIMARY_KEY_CONSTRAINT:
				return dropPrimaryKeyConstraint != DROP_PRIMARY_KEY_CONSTRAINT_EDEFAULT;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_PRIMARY_INDEX:
				return dropPrimaryIndex != DROP_PRIMARY_INDEX_EDEFAULT;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__ADD_UNIQUE_CONSTRAINT:
				return addUniqueConstraint != ADD_UNIQUE_CONSTRAINT_EDEFAULT;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__CREATE_LINKED_UNIQUE_INDEX:
				return createLinkedUniqueIndex != CREATE_LINKED_UNIQUE_INDEX_EDEFAULT;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_UNIQUE_CONSTRAINT:
				return dropUniqueConstraint != DROP_UNIQUE_CONSTRAINT_EDEFAULT;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_LINKED_UNIQUE_INDEX:
				return dropLinkedUniqueIndex != DROP_LINKED_UNIQUE_INDEX_EDEFAULT;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__ADD_CHECK_CONSTRAINT:
				return addCheckConstraint != ADD_CHECK_CONSTRAINT_EDEFAULT;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_CHECK_CONSTRAINT:
				return dropCheckConstraint != DROP_CHECK_CONSTRAINT_EDEFAULT;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__ADD_FOREIGN_KEY_CONSTRAINT:
				return addForeignKeyConstraint != ADD_FOREIGN_KEY_CONSTRAINT_EDEFAULT;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__CREATE_FOREIGN_KEY_INDEX:
				return createForeignKeyIndex != CREATE_FOREIGN_KEY_INDEX_EDEFAULT;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_CONSTRAINT:
				return dropForeignKeyConstraint != DROP_FOREIGN_KEY_CONSTRAINT_EDEFAULT;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_INDEX:
				return dropForeignKeyIndex != DROP_FOREIGN_KEY_INDEX_EDEFAULT;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__USE_CONSTRAINT_PHYSICAL_PROPERTIES:
				return useConstraintPhysicalProperties != USE_CONSTRAINT_PHYSICAL_PROPERTIES_EDEFAULT;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__CREATE_UNIQUE_INDEX:
				return createUniqueIndex != CREATE_UNIQUE_INDEX_EDEFAULT;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_UNIQUE_INDEX:
				return dropUniqueIndex != DROP_UNIQUE_INDEX_EDEFAULT;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__CREATE_NON_UNIQUE_INDEX:
				return createNonUniqueIndex != CREATE_NON_UNIQUE_INDEX_EDEFAULT;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__DROP_NON_UNIQUE_INDEX:
				return dropNonUniqueIndex != DROP_NON_UNIQUE_INDEX_EDEFAULT;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__USE_INDEX_PHYSICAL_PROPERTIES:
				return useIndexPhysicalProperties != USE_INDEX_PHYSICAL_PROPERTIES_EDEFAULT;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__USER_DEFINE_PROPERTIES:
				return userDefineProperties != null && !userDefineProperties.isEmpty();
			case DB2ForwardPackage.FORWARD_CONFIGURATION__SHOW_LOGICAN_NAME_TO_DESCRIPTION:
				return showLogicanNameToDescription != SHOW_LOGICAN_NAME_TO_DESCRIPTION_EDEFAULT;
			case DB2ForwardPackage.FORWARD_CONFIGURATION__STATEMENT_SEPARATOR:
				return STATEMENT_SEPARATOR_EDEFAULT == null ? statementSeparator != null
						: !STATEMENT_SEPARATOR_EDEFAULT.equals(statementSeparator);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public String toString()
	{
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: "); //$NON-NLS-1$
		result.append(name);
		result.append(", useOwnerPrefix: "); //$NON-NLS-1$
		result.append(useOwnerPrefix);
		result.append(", delimitedIdentifier: "); //$NON-NLS-1$
		result.append(delimitedIdentifier);
		result.append(", createUserDefinedType: "); //$NON-NLS-1$
		result.append(createUserDefinedType);
		result.append(", dropUserDefinedType: "); //$NON-NLS-1$
		result.append(dropUserDefinedType);
		result.append(", createDatabase: "); //$NON-NLS-1$
		result.append(createDatabase);
		result.append(", dropDatabase: "); //$NON-NLS-1$
		result.append(dropDatabase);
		result.append(", createTablespace: "); //$NON-NLS-1$
		result.append(createTablespace);
		result.append(", dropTablespace: "); //$NON-NLS-1$
		result.append(dropTablespace);
		result.append(", createSchema: "); //$NON-NLS-1$
		result.append(createSchema);
		result.append(", dropSchema: "); //$NON-NLS-1$
		result.append(dropSchema);
		result.append(", createView: "); //$NON-NLS-1$
		result.append(createView);
		result.append(", dropView: "); //$NON-NLS-1$
		result.append(dropView);
		result.append(", useViewPhysicalProperties: "); //$NON-NLS-1$
		result.append(useViewPhysicalProperties);
		result.append(", createTrigger: "); //$NON-NLS-1$
		result.append(createTrigger);
		result.append(", dropTrigger: "); //$NON-NLS-1$
		result.append(dropTrigger);
		result.append(", createFunction: "); //$NON-NLS-1$
		result.append(createFunction);
		result.append(", createProcedure: "); //$NON-NLS-1$
		result.append(createProcedure);
		result.append(", dropFunction: "); //$NON-NLS-1$
		result.append(dropFunction);
		result.append(", dropProcedure: "); //$NON-NLS-1$
		result.append(dropProcedure);
		result.append(", createTable: "); //$NON-NLS-1$
		result.append(createTable);
		result.append(", dropTable: "); //$NON-NLS-1$
		result.append(dropTable);
		result.append(", useTablePhysicalProperties: "); //$NON-NLS-1$
		result.append(useTablePhysicalProperties);
		result.append(", useUserDefinedType: "); //$NON-NLS-1$
		result.append(useUserDefinedType);
		result.append(", addPrimaryKeyConstraint: "); //$NON-NLS-1$
		result.append(addPrimaryKeyConstraint);
		result.append(", createPrimaryIndex: "); //$NON-NLS-1$
		result.append(createPrimaryIndex);
		result.append(", dropPrimaryKeyConstraint: "); //$NON-NLS-1$
		result.append(dropPrimaryKeyConstraint);
		result.append(", dropPrimaryIndex: "); //$NON-NLS-1$
		result.append(dropPrimaryIndex);
		result.append(", addUniqueConstraint: "); //$NON-NLS-1$
		result.append(addUniqueConstraint);
		result.append(", createLinkedUniqueIndex: "); //$NON-NLS-1$
		result.append(createLinkedUniqueIndex);
		result.append(", dropUniqueConstraint: "); //$NON-NLS-1$
		result.append(dropUniqueConstraint);
		result.append(", dropLinkedUniqueIndex: "); //$NON-NLS-1$
		result.append(dropLinkedUniqueIndex);
		result.append(", addCheckConstraint: "); //$NON-NLS-1$
		result.append(addCheckConstraint);
		result.append(", dropCheckConstraint: "); //$NON-NLS-1$
		result.append(dropCheckConstraint);
		result.append(", addForeignKeyConstraint: "); //$NON-NLS-1$
		result.append(addForeignKeyConstraint);
		result.append(", createForeignKeyIndex: "); //$NON-NLS-1$
		result.append(createForeignKeyIndex);
		result.append(", dropForeignKeyConstraint: "); //$NON-NLS-1$
		result.append(dropForeignKeyConstraint);
		result.append(", dropForeignKeyIndex: "); //$NON-NLS-1$
		result.append(dropForeignKeyIndex);
		result.append(", useConstraintPhysicalProperties: "); //$NON-NLS-1$
		result.append(useConstraintPhysicalProperties);
		result.append(", createUniqueIndex: "); //$NON-NLS-1$
		result.append(createUniqueIndex);
		result.append(", dropUniqueIndex: "); //$NON-NLS-1$
		result.append(dropUniqueIndex);
		result.append(", createNonUniqueIndex: "); //$NON-NLS-1$
		result.append(createNonUniqueIndex);
		result.append(", dropNonUniqueIndex: "); //$NON-NLS-1$
		result.append(dropNonUniqueIndex);
		result.append(", useIndexPhysicalProperties: "); //$NON-NLS-1$
		result.append(useIndexPhysicalProperties);
		result.append(", userDefineProperties: "); //$NON-NLS-1$
		result.append(userDefineProperties);
		result.append(", showLogicanNameToDescription: "); //$NON-NLS-1$
		result.append(showLogicanNameToDescription);
		result.append(", statementSeparator: "); //$NON-NLS-1$
		result.append(statementSeparator);
		result.append(')');
		return result.toString();
	}

} // ForwardConfigurationImpl
