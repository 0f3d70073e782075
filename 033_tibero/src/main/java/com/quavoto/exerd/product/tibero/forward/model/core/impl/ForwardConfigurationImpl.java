package com.quavoto.exerd.product.tibero.forward.model.core.impl;

import com.quavoto.exerd.product.tibero.forward.model.core.DelimitedIdentifier;
import com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration;
import com.quavoto.exerd.product.tibero.forward.model.core.TiberoForwardPackage;
import com.quavoto.exerd.product.tibero.forward.model.core.UserDefineProperties;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * An implementation of the model object '<em><b>Forward Configuration</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.impl.ForwardConfigurationImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.impl.ForwardConfigurationImpl#isUseOwnerPrefix <em>Use Owner Prefix</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.impl.ForwardConfigurationImpl#getDelimitedIdentifier <em>Delimited Identifier</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.impl.ForwardConfigurationImpl#isCreateUserDefinedType <em>Create User Defined Type</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.impl.ForwardConfigurationImpl#isDropUserDefinedType <em>Drop User Defined Type</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.impl.ForwardConfigurationImpl#isCreateDatabase <em>Create Database</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.impl.ForwardConfigurationImpl#isDropDatabase <em>Drop Database</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.impl.ForwardConfigurationImpl#isCreateSchema <em>Create Schema</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.impl.ForwardConfigurationImpl#isDropSchema <em>Drop Schema</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.impl.ForwardConfigurationImpl#isCreateTrigger <em>Create Trigger</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.impl.ForwardConfigurationImpl#isDropTrigger <em>Drop Trigger</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.impl.ForwardConfigurationImpl#isCreateProcedure <em>Create Procedure</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.impl.ForwardConfigurationImpl#isDropProcedure <em>Drop Procedure</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.impl.ForwardConfigurationImpl#isCreateFunction <em>Create Function</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.impl.ForwardConfigurationImpl#isDropFunction <em>Drop Function</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.impl.ForwardConfigurationImpl#isCreateView <em>Create View</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.impl.ForwardConfigurationImpl#isDropView <em>Drop View</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.impl.ForwardConfigurationImpl#isCreateTable <em>Create Table</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.impl.ForwardConfigurationImpl#isDropTable <em>Drop Table</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.impl.ForwardConfigurationImpl#isUseTablePhysicalProperties <em>Use Table Physical Properties</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.impl.ForwardConfigurationImpl#isUseUserDefinedType <em>Use User Defined Type</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.impl.ForwardConfigurationImpl#isAddPrimaryKeyConstraint <em>Add Primary Key Constraint</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.impl.ForwardConfigurationImpl#isCreatePrimaryIndex <em>Create Primary Index</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.impl.ForwardConfigurationImpl#isDropPrimaryKeyConstraint <em>Drop Primary Key Constraint</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.impl.ForwardConfigurationImpl#isDropPrimaryIndex <em>Drop Primary Index</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.impl.ForwardConfigurationImpl#isAddUniqueConstraint <em>Add Unique Constraint</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.impl.ForwardConfigurationImpl#isCreateLinkedUniqueIndex <em>Create Linked Unique Index</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.impl.ForwardConfigurationImpl#isDropUniqueConstraint <em>Drop Unique Constraint</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.impl.ForwardConfigurationImpl#isDropLinkedUniqueIndex <em>Drop Linked Unique Index</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.impl.ForwardConfigurationImpl#isAddCheckConstraint <em>Add Check Constraint</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.impl.ForwardConfigurationImpl#isDropCheckConstraint <em>Drop Check Constraint</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.impl.ForwardConfigurationImpl#isAddForeignKeyConstraint <em>Add Foreign Key Constraint</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.impl.ForwardConfigurationImpl#isCreateForeignKeyIndex <em>Create Foreign Key Index</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.impl.ForwardConfigurationImpl#isDropForeignKeyConstraint <em>Drop Foreign Key Constraint</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.impl.ForwardConfigurationImpl#isDropForeignKeyIndex <em>Drop Foreign Key Index</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.impl.ForwardConfigurationImpl#isUseConstraintPhysicalProperties <em>Use Constraint Physical Properties</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.impl.ForwardConfigurationImpl#isCreateUniqueIndex <em>Create Unique Index</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.impl.ForwardConfigurationImpl#isDropUniqueIndex <em>Drop Unique Index</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.impl.ForwardConfigurationImpl#isCreateNonUniqueIndex <em>Create Non Unique Index</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.impl.ForwardConfigurationImpl#isDropNonUniqueIndex <em>Drop Non Unique Index</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.impl.ForwardConfigurationImpl#isUseIndexPhysicalProperties <em>Use Index Physical Properties</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.impl.ForwardConfigurationImpl#getUserDefineProperties <em>User Define Properties</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.impl.ForwardConfigurationImpl#isShowLogicalNameToDescription <em>Show Logical Name To Description</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.impl.ForwardConfigurationImpl#getStatementSeparator <em>Statement Separator</em>}</li>
 * </ul>
 */
public class ForwardConfigurationImpl extends EObjectImpl implements ForwardConfiguration {
	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #isUseOwnerPrefix() <em>Use Owner Prefix</em>}' attribute.
	 * @see #isUseOwnerPrefix()
	 */
	protected static final boolean USE_OWNER_PREFIX_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isUseOwnerPrefix() <em>Use Owner Prefix</em>}' attribute.
	 * @see #isUseOwnerPrefix()
	 */
	protected boolean useOwnerPrefix = USE_OWNER_PREFIX_EDEFAULT;

	/**
	 * The default value of the '{@link #getDelimitedIdentifier() <em>Delimited Identifier</em>}' attribute.
	 * @see #getDelimitedIdentifier()
	 */
	protected static final DelimitedIdentifier DELIMITED_IDENTIFIER_EDEFAULT = DelimitedIdentifier.NONE;

	/**
	 * The cached value of the '{@link #getDelimitedIdentifier() <em>Delimited Identifier</em>}' attribute.
	 * @see #getDelimitedIdentifier()
	 */
	protected DelimitedIdentifier delimitedIdentifier = DELIMITED_IDENTIFIER_EDEFAULT;

	/**
	 * The default value of the '{@link #isCreateUserDefinedType() <em>Create User Defined Type</em>}' attribute.
	 * @see #isCreateUserDefinedType()
	 */
	protected static final boolean CREATE_USER_DEFINED_TYPE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCreateUserDefinedType() <em>Create User Defined Type</em>}' attribute.
	 * @see #isCreateUserDefinedType()
	 */
	protected boolean createUserDefinedType = CREATE_USER_DEFINED_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #isDropUserDefinedType() <em>Drop User Defined Type</em>}' attribute.
	 * @see #isDropUserDefinedType()
	 */
	protected static final boolean DROP_USER_DEFINED_TYPE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDropUserDefinedType() <em>Drop User Defined Type</em>}' attribute.
	 * @see #isDropUserDefinedType()
	 */
	protected boolean dropUserDefinedType = DROP_USER_DEFINED_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #isCreateDatabase() <em>Create Database</em>}' attribute.
	 * @see #isCreateDatabase()
	 */
	protected static final boolean CREATE_DATABASE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCreateDatabase() <em>Create Database</em>}' attribute.
	 * @see #isCreateDatabase()
	 */
	protected boolean createDatabase = CREATE_DATABASE_EDEFAULT;

	/**
	 * The default value of the '{@link #isDropDatabase() <em>Drop Database</em>}' attribute.
	 * @see #isDropDatabase()
	 */
	protected static final boolean DROP_DATABASE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDropDatabase() <em>Drop Database</em>}' attribute.
	 * @see #isDropDatabase()
	 */
	protected boolean dropDatabase = DROP_DATABASE_EDEFAULT;

	/**
	 * The default value of the '{@link #isCreateSchema() <em>Create Schema</em>}' attribute.
	 * @see #isCreateSchema()
	 */
	protected static final boolean CREATE_SCHEMA_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCreateSchema() <em>Create Schema</em>}' attribute.
	 * @see #isCreateSchema()
	 */
	protected boolean createSchema = CREATE_SCHEMA_EDEFAULT;

	/**
	 * The default value of the '{@link #isDropSchema() <em>Drop Schema</em>}' attribute.
	 * @see #isDropSchema()
	 */
	protected static final boolean DROP_SCHEMA_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDropSchema() <em>Drop Schema</em>}' attribute.
	 * @see #isDropSchema()
	 */
	protected boolean dropSchema = DROP_SCHEMA_EDEFAULT;

	/**
	 * The default value of the '{@link #isCreateTrigger() <em>Create Trigger</em>}' attribute.
	 * @see #isCreateTrigger()
	 */
	protected static final boolean CREATE_TRIGGER_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCreateTrigger() <em>Create Trigger</em>}' attribute.
	 * @see #isCreateTrigger()
	 */
	protected boolean createTrigger = CREATE_TRIGGER_EDEFAULT;

	/**
	 * The default value of the '{@link #isDropTrigger() <em>Drop Trigger</em>}' attribute.
	 * @see #isDropTrigger()
	 */
	protected static final boolean DROP_TRIGGER_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDropTrigger() <em>Drop Trigger</em>}' attribute.
	 * @see #isDropTrigger()
	 */
	protected boolean dropTrigger = DROP_TRIGGER_EDEFAULT;

	/**
	 * The default value of the '{@link #isCreateProcedure() <em>Create Procedure</em>}' attribute.
	 * @see #isCreateProcedure()
	 */
	protected static final boolean CREATE_PROCEDURE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCreateProcedure() <em>Create Procedure</em>}' attribute.
	 * @see #isCreateProcedure()
	 */
	protected boolean createProcedure = CREATE_PROCEDURE_EDEFAULT;

	/**
	 * The default value of the '{@link #isDropProcedure() <em>Drop Procedure</em>}' attribute.
	 * @see #isDropProcedure()
	 */
	protected static final boolean DROP_PROCEDURE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDropProcedure() <em>Drop Procedure</em>}' attribute.
	 * @see #isDropProcedure()
	 */
	protected boolean dropProcedure = DROP_PROCEDURE_EDEFAULT;

	/**
	 * The default value of the '{@link #isCreateFunction() <em>Create Function</em>}' attribute.
	 * @see #isCreateFunction()
	 */
	protected static final boolean CREATE_FUNCTION_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCreateFunction() <em>Create Function</em>}' attribute.
	 * @see #isCreateFunction()
	 */
	protected boolean createFunction = CREATE_FUNCTION_EDEFAULT;

	/**
	 * The default value of the '{@link #isDropFunction() <em>Drop Function</em>}' attribute.
	 * @see #isDropFunction()
	 */
	protected static final boolean DROP_FUNCTION_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDropFunction() <em>Drop Function</em>}' attribute.
	 * @see #isDropFunction()
	 */
	protected boolean dropFunction = DROP_FUNCTION_EDEFAULT;

	/**
	 * The default value of the '{@link #isCreateView() <em>Create View</em>}' attribute.
	 * @see #isCreateView()
	 */
	protected static final boolean CREATE_VIEW_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCreateView() <em>Create View</em>}' attribute.
	 * @see #isCreateView()
	 */
	protected boolean createView = CREATE_VIEW_EDEFAULT;

	/**
	 * The default value of the '{@link #isDropView() <em>Drop View</em>}' attribute.
	 * @see #isDropView()
	 */
	protected static final boolean DROP_VIEW_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDropView() <em>Drop View</em>}' attribute.
	 * @see #isDropView()
	 */
	protected boolean dropView = DROP_VIEW_EDEFAULT;

	/**
	 * The default value of the '{@link #isCreateTable() <em>Create Table</em>}' attribute.
	 * @see #isCreateTable()
	 */
	protected static final boolean CREATE_TABLE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCreateTable() <em>Create Table</em>}' attribute.
	 * @see #isCreateTable()
	 */
	protected boolean createTable = CREATE_TABLE_EDEFAULT;

	/**
	 * The default value of the '{@link #isDropTable() <em>Drop Table</em>}' attribute.
	 * @see #isDropTable()
	 */
	protected static final boolean DROP_TABLE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDropTable() <em>Drop Table</em>}' attribute.
	 * @see #isDropTable()
	 */
	protected boolean dropTable = DROP_TABLE_EDEFAULT;

	/**
	 * The default value of the '{@link #isUseTablePhysicalProperties() <em>Use Table Physical Properties</em>}' attribute.
	 * @see #isUseTablePhysicalProperties()
	 */
	protected static final boolean USE_TABLE_PHYSICAL_PROPERTIES_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isUseTablePhysicalProperties() <em>Use Table Physical Properties</em>}' attribute.
	 * @see #isUseTablePhysicalProperties()
	 */
	protected boolean useTablePhysicalProperties = USE_TABLE_PHYSICAL_PROPERTIES_EDEFAULT;

	/**
	 * The default value of the '{@link #isUseUserDefinedType() <em>Use User Defined Type</em>}' attribute.
	 * @see #isUseUserDefinedType()
	 */
	protected static final boolean USE_USER_DEFINED_TYPE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isUseUserDefinedType() <em>Use User Defined Type</em>}' attribute.
	 * @see #isUseUserDefinedType()
	 */
	protected boolean useUserDefinedType = USE_USER_DEFINED_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #isAddPrimaryKeyConstraint() <em>Add Primary Key Constraint</em>}' attribute.
	 * @see #isAddPrimaryKeyConstraint()
	 */
	protected static final boolean ADD_PRIMARY_KEY_CONSTRAINT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isAddPrimaryKeyConstraint() <em>Add Primary Key Constraint</em>}' attribute.
	 * @see #isAddPrimaryKeyConstraint()
	 */
	protected boolean addPrimaryKeyConstraint = ADD_PRIMARY_KEY_CONSTRAINT_EDEFAULT;

	/**
	 * The default value of the '{@link #isCreatePrimaryIndex() <em>Create Primary Index</em>}' attribute.
	 * @see #isCreatePrimaryIndex()
	 */
	protected static final boolean CREATE_PRIMARY_INDEX_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCreatePrimaryIndex() <em>Create Primary Index</em>}' attribute.
	 * @see #isCreatePrimaryIndex()
	 */
	protected boolean createPrimaryIndex = CREATE_PRIMARY_INDEX_EDEFAULT;

	/**
	 * The default value of the '{@link #isDropPrimaryKeyConstraint() <em>Drop Primary Key Constraint</em>}' attribute.
	 * @see #isDropPrimaryKeyConstraint()
	 */
	protected static final boolean DROP_PRIMARY_KEY_CONSTRAINT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDropPrimaryKeyConstraint() <em>Drop Primary Key Constraint</em>}' attribute.
	 * @see #isDropPrimaryKeyConstraint()
	 */
	protected boolean dropPrimaryKeyConstraint = DROP_PRIMARY_KEY_CONSTRAINT_EDEFAULT;

	/**
	 * The default value of the '{@link #isDropPrimaryIndex() <em>Drop Primary Index</em>}' attribute.
	 * @see #isDropPrimaryIndex()
	 */
	protected static final boolean DROP_PRIMARY_INDEX_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDropPrimaryIndex() <em>Drop Primary Index</em>}' attribute.
	 * @see #isDropPrimaryIndex()
	 */
	protected boolean dropPrimaryIndex = DROP_PRIMARY_INDEX_EDEFAULT;

	/**
	 * The default value of the '{@link #isAddUniqueConstraint() <em>Add Unique Constraint</em>}' attribute.
	 * @see #isAddUniqueConstraint()
	 */
	protected static final boolean ADD_UNIQUE_CONSTRAINT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isAddUniqueConstraint() <em>Add Unique Constraint</em>}' attribute.
	 * @see #isAddUniqueConstraint()
	 */
	protected boolean addUniqueConstraint = ADD_UNIQUE_CONSTRAINT_EDEFAULT;

	/**
	 * The default value of the '{@link #isCreateLinkedUniqueIndex() <em>Create Linked Unique Index</em>}' attribute.
	 * @see #isCreateLinkedUniqueIndex()
	 */
	protected static final boolean CREATE_LINKED_UNIQUE_INDEX_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCreateLinkedUniqueIndex() <em>Create Linked Unique Index</em>}' attribute.
	 * @see #isCreateLinkedUniqueIndex()
	 */
	protected boolean createLinkedUniqueIndex = CREATE_LINKED_UNIQUE_INDEX_EDEFAULT;

	/**
	 * The default value of the '{@link #isDropUniqueConstraint() <em>Drop Unique Constraint</em>}' attribute.
	 * @see #isDropUniqueConstraint()
	 */
	protected static final boolean DROP_UNIQUE_CONSTRAINT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDropUniqueConstraint() <em>Drop Unique Constraint</em>}' attribute.
	 * @see #isDropUniqueConstraint()
	 */
	protected boolean dropUniqueConstraint = DROP_UNIQUE_CONSTRAINT_EDEFAULT;

	/**
	 * The default value of the '{@link #isDropLinkedUniqueIndex() <em>Drop Linked Unique Index</em>}' attribute.
	 * @see #isDropLinkedUniqueIndex()
	 */
	protected static final boolean DROP_LINKED_UNIQUE_INDEX_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDropLinkedUniqueIndex() <em>Drop Linked Unique Index</em>}' attribute.
	 * @see #isDropLinkedUniqueIndex()
	 */
	protected boolean dropLinkedUniqueIndex = DROP_LINKED_UNIQUE_INDEX_EDEFAULT;

	/**
	 * The default value of the '{@link #isAddCheckConstraint() <em>Add Check Constraint</em>}' attribute.
	 * @see #isAddCheckConstraint()
	 */
	protected static final boolean ADD_CHECK_CONSTRAINT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isAddCheckConstraint() <em>Add Check Constraint</em>}' attribute.
	 * @see #isAddCheckConstraint()
	 */
	protected boolean addCheckConstraint = ADD_CHECK_CONSTRAINT_EDEFAULT;

	/**
	 * The default value of the '{@link #isDropCheckConstraint() <em>Drop Check Constraint</em>}' attribute.
	 * @see #isDropCheckConstraint()
	 */
	protected static final boolean DROP_CHECK_CONSTRAINT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDropCheckConstraint() <em>Drop Check Constraint</em>}' attribute.
	 * @see #isDropCheckConstraint()
	 */
	protected boolean dropCheckConstraint = DROP_CHECK_CONSTRAINT_EDEFAULT;

	/**
	 * The default value of the '{@link #isAddForeignKeyConstraint() <em>Add Foreign Key Constraint</em>}' attribute.
	 * @see #isAddForeignKeyConstraint()
	 */
	protected static final boolean ADD_FOREIGN_KEY_CONSTRAINT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isAddForeignKeyConstraint() <em>Add Foreign Key Constraint</em>}' attribute.
	 * @see #isAddForeignKeyConstraint()
	 */
	protected boolean addForeignKeyConstraint = ADD_FOREIGN_KEY_CONSTRAINT_EDEFAULT;

	/**
	 * The default value of the '{@link #isCreateForeignKeyIndex() <em>Create Foreign Key Index</em>}' attribute.
	 * @see #isCreateForeignKeyIndex()
	 */
	protected static final boolean CREATE_FOREIGN_KEY_INDEX_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCreateForeignKeyIndex() <em>Create Foreign Key Index</em>}' attribute.
	 * @see #isCreateForeignKeyIndex()
	 */
	protected boolean createForeignKeyIndex = CREATE_FOREIGN_KEY_INDEX_EDEFAULT;

	/**
	 * The default value of the '{@link #isDropForeignKeyConstraint() <em>Drop Foreign Key Constraint</em>}' attribute.
	 * @see #isDropForeignKeyConstraint()
	 */
	protected static final boolean DROP_FOREIGN_KEY_CONSTRAINT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDropForeignKeyConstraint() <em>Drop Foreign Key Constraint</em>}' attribute.
	 * @see #isDropForeignKeyConstraint()
	 */
	protected boolean dropForeignKeyConstraint = DROP_FOREIGN_KEY_CONSTRAINT_EDEFAULT;

	/**
	 * The default value of the '{@link #isDropForeignKeyIndex() <em>Drop Foreign Key Index</em>}' attribute.
	 * @see #isDropForeignKeyIndex()
	 */
	protected static final boolean DROP_FOREIGN_KEY_INDEX_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDropForeignKeyIndex() <em>Drop Foreign Key Index</em>}' attribute.
	 * @see #isDropForeignKeyIndex()
	 */
	protected boolean dropForeignKeyIndex = DROP_FOREIGN_KEY_INDEX_EDEFAULT;

	/**
	 * The default value of the '{@link #isUseConstraintPhysicalProperties() <em>Use Constraint Physical Properties</em>}' attribute.
	 * @see #isUseConstraintPhysicalProperties()
	 */
	protected static final boolean USE_CONSTRAINT_PHYSICAL_PROPERTIES_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isUseConstraintPhysicalProperties() <em>Use Constraint Physical Properties</em>}' attribute.
	 * @see #isUseConstraintPhysicalProperties()
	 */
	protected boolean useConstraintPhysicalProperties = USE_CONSTRAINT_PHYSICAL_PROPERTIES_EDEFAULT;

	/**
	 * The default value of the '{@link #isCreateUniqueIndex() <em>Create Unique Index</em>}' attribute.
	 * @see #isCreateUniqueIndex()
	 */
	protected static final boolean CREATE_UNIQUE_INDEX_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCreateUniqueIndex() <em>Create Unique Index</em>}' attribute.
	 * @see #isCreateUniqueIndex()
	 */
	protected boolean createUniqueIndex = CREATE_UNIQUE_INDEX_EDEFAULT;

	/**
	 * The default value of the '{@link #isDropUniqueIndex() <em>Drop Unique Index</em>}' attribute.
	 * @see #isDropUniqueIndex()
	 */
	protected static final boolean DROP_UNIQUE_INDEX_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDropUniqueIndex() <em>Drop Unique Index</em>}' attribute.
	 * @see #isDropUniqueIndex()
	 */
	protected boolean dropUniqueIndex = DROP_UNIQUE_INDEX_EDEFAULT;

	/**
	 * The default value of the '{@link #isCreateNonUniqueIndex() <em>Create Non Unique Index</em>}' attribute.
	 * @see #isCreateNonUniqueIndex()
	 */
	protected static final boolean CREATE_NON_UNIQUE_INDEX_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCreateNonUniqueIndex() <em>Create Non Unique Index</em>}' attribute.
	 * @see #isCreateNonUniqueIndex()
	 */
	protected boolean createNonUniqueIndex = CREATE_NON_UNIQUE_INDEX_EDEFAULT;

	/**
	 * The default value of the '{@link #isDropNonUniqueIndex() <em>Drop Non Unique Index</em>}' attribute.
	 * @see #isDropNonUniqueIndex()
	 */
	protected static final boolean DROP_NON_UNIQUE_INDEX_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDropNonUniqueIndex() <em>Drop Non Unique Index</em>}' attribute.
	 * @see #isDropNonUniqueIndex()
	 */
	protected boolean dropNonUniqueIndex = DROP_NON_UNIQUE_INDEX_EDEFAULT;

	/**
	 * The default value of the '{@link #isUseIndexPhysicalProperties() <em>Use Index Physical Properties</em>}' attribute.
	 * @see #isUseIndexPhysicalProperties()
	 */
	protected static final boolean USE_INDEX_PHYSICAL_PROPERTIES_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isUseIndexPhysicalProperties() <em>Use Index Physical Properties</em>}' attribute.
	 * @see #isUseIndexPhysicalProperties()
	 */
	protected boolean useIndexPhysicalProperties = USE_INDEX_PHYSICAL_PROPERTIES_EDEFAULT;

	/**
	 * The cached value of the '{@link #getUserDefineProperties() <em>User Define Properties</em>}' attribute list.
	 * @see #getUserDefineProperties()
	 */
	protected EList<UserDefineProperties> userDefineProperties;

	/**
	 * The default value of the '{@link #isShowLogicalNameToDescription() <em>Show Logical Name To Description</em>}' attribute.
	 * @see #isShowLogicalNameToDescription()
	 */
	protected static final boolean SHOW_LOGICAL_NAME_TO_DESCRIPTION_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isShowLogicalNameToDescription() <em>Show Logical Name To Description</em>}' attribute.
	 * @see #isShowLogicalNameToDescription()
	 */
	protected boolean showLogicalNameToDescription = SHOW_LOGICAL_NAME_TO_DESCRIPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getStatementSeparator() <em>Statement Separator</em>}' attribute.
	 * @see #getStatementSeparator()
	 */
	protected static final String STATEMENT_SEPARATOR_EDEFAULT = ";";

	/**
	 * The cached value of the '{@link #getStatementSeparator() <em>Statement Separator</em>}' attribute.
	 * @see #getStatementSeparator()
	 */
	protected String statementSeparator = STATEMENT_SEPARATOR_EDEFAULT;

	/**
	 * Every field starts at its declared default, so a new instance reports eIsSet false for all
	 * 44 features. The user-define-properties list is not created here but on first access.
	 */
	protected ForwardConfigurationImpl() {
		super();
	}

	/**
	 * The feature IDs 0 to 43 used by the setters' notifications and by eGet, eSet, eUnset and
	 * eIsSet below must match the IDs this EClass assigns to the features. Reordering or inserting
	 * a feature in the model shifts them, and every numeric literal in this class must then
	 * follow.
	 */
	@Override
	protected EClass eStaticClass() {
		return TiberoForwardPackage.Literals.FORWARD_CONFIGURATION;
	}

	/**
	 * May be null. Null is also the default, so a null name counts as not set.
	 */
	@Override
	public String getName() {
		return name;
	}

	/**
	 * The same pattern serves every single-valued setter here. The old value is captured before
	 * the assignment so that the notification can carry both the old and the new value. The
	 * notification is built only when eNotificationRequired reports that something listens. There
	 * is no equality check, so setting the current value still notifies, with old equal to new.
	 * This feature uses ID 0.
	 */
	@Override
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldName, name));
	}

	@Override
	public boolean isUseOwnerPrefix() {
		return useOwnerPrefix;
	}

	/**
	 * Feature ID 1. A false value equals the default, so eIsSet then reports not set.
	 */
	@Override
	public void setUseOwnerPrefix(boolean newUseOwnerPrefix) {
		boolean oldUseOwnerPrefix = useOwnerPrefix;
		useOwnerPrefix = newUseOwnerPrefix;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldUseOwnerPrefix, useOwnerPrefix));
	}

	@Override
	public DelimitedIdentifier getDelimitedIdentifier() {
		return delimitedIdentifier;
	}

	/**
	 * Feature ID 2. Null is never stored. It is replaced by NONE, so the field always holds a
	 * value and eIsSet can compare it by identity with the default.
	 */
	@Override
	public void setDelimitedIdentifier(DelimitedIdentifier newDelimitedIdentifier) {
		DelimitedIdentifier oldDelimitedIdentifier = delimitedIdentifier;
		// Because of this mapping, the notification reports NONE as the new value when null was
		// passed. eUnset and eSet(2, null) therefore end in the same state.
		delimitedIdentifier = newDelimitedIdentifier == null ? DELIMITED_IDENTIFIER_EDEFAULT : newDelimitedIdentifier;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldDelimitedIdentifier, delimitedIdentifier));
	}

	@Override
	public boolean isCreateUserDefinedType() {
		return createUserDefinedType;
	}

	/**
	 * Feature ID 3. The create and drop flags for each object kind are independent, and nothing
	 * here stops both from being true at once.
	 */
	@Override
	public void setCreateUserDefinedType(boolean newCreateUserDefinedType) {
		boolean oldCreateUserDefinedType = createUserDefinedType;
		createUserDefinedType = newCreateUserDefinedType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldCreateUserDefinedType, createUserDefinedType));
	}

	@Override
	public boolean isDropUserDefinedType() {
		return dropUserDefinedType;
	}

	/**
	 * Feature ID 4.
	 */
	@Override
	public void setDropUserDefinedType(boolean newDropUserDefinedType) {
		boolean oldDropUserDefinedType = dropUserDefinedType;
		dropUserDefinedType = newDropUserDefinedType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldDropUserDefinedType, dropUserDefinedType));
	}

	@Override
	public boolean isCreateDatabase() {
		return createDatabase;
	}

	/**
	 * Feature ID 5.
	 */
	@Override
	public void setCreateDatabase(boolean newCreateDatabase) {
		boolean oldCreateDatabase = createDatabase;
		createDatabase = newCreateDatabase;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldCreateDatabase, createDatabase));
	}

	@Override
	public boolean isDropDatabase() {
		return dropDatabase;
	}

	/**
	 * Feature ID 6.
	 */
	@Override
	public void setDropDatabase(boolean newDropDatabase) {
		boolean oldDropDatabase = dropDatabase;
		dropDatabase = newDropDatabase;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldDropDatabase, dropDatabase));
	}

	@Override
	public boolean isCreateSchema() {
		return createSchema;
	}

	/**
	 * Feature ID 7.
	 */
	@Override
	public void setCreateSchema(boolean newCreateSchema) {
		boolean oldCreateSchema = createSchema;
		createSchema = newCreateSchema;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldCreateSchema, createSchema));
	}

	@Override
	public boolean isDropSchema() {
		return dropSchema;
	}

	/**
	 * Feature ID 8.
	 */
	@Override
	public void setDropSchema(boolean newDropSchema) {
		boolean oldDropSchema = dropSchema;
		dropSchema = newDropSchema;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldDropSchema, dropSchema));
	}

	@Override
	public boolean isCreateTrigger() {
		return createTrigger;
	}

	/**
	 * Feature ID 9.
	 */
	@Override
	public void setCreateTrigger(boolean newCreateTrigger) {
		boolean oldCreateTrigger = createTrigger;
		createTrigger = newCreateTrigger;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldCreateTrigger, createTrigger));
	}

	@Override
	public boolean isDropTrigger() {
		return dropTrigger;
	}

	/**
	 * Feature ID 10.
	 */
	@Override
	public void setDropTrigger(boolean newDropTrigger) {
		boolean oldDropTrigger = dropTrigger;
		dropTrigger = newDropTrigger;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldDropTrigger, dropTrigger));
	}

	@Override
	public boolean isCreateProcedure() {
		return createProcedure;
	}

	/**
	 * Feature ID 11.
	 */
	@Override
	public void setCreateProcedure(boolean newCreateProcedure) {
		boolean oldCreateProcedure = createProcedure;
		createProcedure = newCreateProcedure;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldCreateProcedure, createProcedure));
	}

	@Override
	public boolean isDropProcedure() {
		return dropProcedure;
	}

	/**
	 * Feature ID 12.
	 */
	@Override
	public void setDropProcedure(boolean newDropProcedure) {
		boolean oldDropProcedure = dropProcedure;
		dropProcedure = newDropProcedure;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldDropProcedure, dropProcedure));
	}

	@Override
	public boolean isCreateFunction() {
		return createFunction;
	}

	/**
	 * Feature ID 13.
	 */
	@Override
	public void setCreateFunction(boolean newCreateFunction) {
		boolean oldCreateFunction = createFunction;
		createFunction = newCreateFunction;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldCreateFunction, createFunction));
	}

	@Override
	public boolean isDropFunction() {
		return dropFunction;
	}

	/**
	 * Feature ID 14.
	 */
	@Override
	public void setDropFunction(boolean newDropFunction) {
		boolean oldDropFunction = dropFunction;
		dropFunction = newDropFunction;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, oldDropFunction, dropFunction));
	}

	@Override
	public boolean isCreateTable() {
		return createTable;
	}

	/**
	 * Feature ID 17. These table setters sit before the view setters in this file, yet the view
	 * setters use 15 and 16. The number must agree with the case 17 branches in the switches
	 * below, not with the order of the methods here.
	 */
	@Override
	public void setCreateTable(boolean newCreateTable) {
		boolean oldCreateTable = createTable;
		createTable = newCreateTable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 17, oldCreateTable, createTable));
	}

	@Override
	public boolean isDropTable() {
		return dropTable;
	}

	/**
	 * Feature ID 18. See the note on setCreateTable about why the number follows 16 rather than
	 * 14.
	 */
	@Override
	public void setDropTable(boolean newDropTable) {
		boolean oldDropTable = dropTable;
		dropTable = newDropTable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 18, oldDropTable, dropTable));
	}

	@Override
	public boolean isCreateView() {
		return createView;
	}

	/**
	 * Feature ID 15, although this method follows the table setters that use 17 and 18.
	 */
	@Override
	public void setCreateView(boolean newCreateView) {
		boolean oldCreateView = createView;
		createView = newCreateView;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15, oldCreateView, createView));
	}

	@Override
	public boolean isDropView() {
		return dropView;
	}

	/**
	 * Feature ID 16.
	 */
	@Override
	public void setDropView(boolean newDropView) {
		boolean oldDropView = dropView;
		dropView = newDropView;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 16, oldDropView, dropView));
	}

	@Override
	public boolean isUseTablePhysicalProperties() {
		return useTablePhysicalProperties;
	}

	/**
	 * Feature ID 19.
	 */
	@Override
	public void setUseTablePhysicalProperties(boolean newUseTablePhysicalProperties) {
		boolean oldUseTablePhysicalProperties = useTablePhysicalProperties;
		useTablePhysicalProperties = newUseTablePhysicalProperties;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 19, oldUseTablePhysicalProperties, useTablePhysicalProperties));
	}

	@Override
	public boolean isUseUserDefinedType() {
		return useUserDefinedType;
	}

	/**
	 * Feature ID 20.
	 */
	@Override
	public void setUseUserDefinedType(boolean newUseUserDefinedType) {
		boolean oldUseUserDefinedType = useUserDefinedType;
		useUserDefinedType = newUseUserDefinedType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 20, oldUseUserDefinedType, useUserDefinedType));
	}

	@Override
	public boolean isAddPrimaryKeyConstraint() {
		return addPrimaryKeyConstraint;
	}

	/**
	 * Feature ID 21.
	 */
	@Override
	public void setAddPrimaryKeyConstraint(boolean newAddPrimaryKeyConstraint) {
		boolean oldAddPrimaryKeyConstraint = addPrimaryKeyConstraint;
		addPrimaryKeyConstraint = newAddPrimaryKeyConstraint;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 21, oldAddPrimaryKeyConstraint, addPrimaryKeyConstraint));
	}

	@Override
	public boolean isCreatePrimaryIndex() {
		return createPrimaryIndex;
	}

	/**
	 * Feature ID 22.
	 */
	@Override
	public void setCreatePrimaryIndex(boolean newCreatePrimaryIndex) {
		boolean oldCreatePrimaryIndex = createPrimaryIndex;
		createPrimaryIndex = newCreatePrimaryIndex;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 22, oldCreatePrimaryIndex, createPrimaryIndex));
	}

	@Override
	public boolean isDropPrimaryKeyConstraint() {
		return dropPrimaryKeyConstraint;
	}

	/**
	 * Feature ID 23.
	 */
	@Override
	public void setDropPrimaryKeyConstraint(boolean newDropPrimaryKeyConstraint) {
		boolean oldDropPrimaryKeyConstraint = dropPrimaryKeyConstraint;
		dropPrimaryKeyConstraint = newDropPrimaryKeyConstraint;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 23, oldDropPrimaryKeyConstraint, dropPrimaryKeyConstraint));
	}

	@Override
	public boolean isDropPrimaryIndex() {
		return dropPrimaryIndex;
	}

	/**
	 * Feature ID 24.
	 */
	@Override
	public void setDropPrimaryIndex(boolean newDropPrimaryIndex) {
		boolean oldDropPrimaryIndex = dropPrimaryIndex;
		dropPrimaryIndex = newDropPrimaryIndex;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 24, oldDropPrimaryIndex, dropPrimaryIndex));
	}

	@Override
	public boolean isAddUniqueConstraint() {
		return addUniqueConstraint;
	}

	/**
	 * Feature ID 25.
	 */
	@Override
	public void setAddUniqueConstraint(boolean newAddUniqueConstraint) {
		boolean oldAddUniqueConstraint = addUniqueConstraint;
		addUniqueConstraint = newAddUniqueConstraint;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 25, oldAddUniqueConstraint, addUniqueConstraint));
	}

	@Override
	public boolean isCreateLinkedUniqueIndex() {
		return createLinkedUniqueIndex;
	}

	/**
	 * Feature ID 26.
	 */
	@Override
	public void setCreateLinkedUniqueIndex(boolean newCreateLinkedUniqueIndex) {
		boolean oldCreateLinkedUniqueIndex = createLinkedUniqueIndex;
		createLinkedUniqueIndex = newCreateLinkedUniqueIndex;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 26, oldCreateLinkedUniqueIndex, createLinkedUniqueIndex));
	}

	@Override
	public boolean isDropUniqueConstraint() {
		return dropUniqueConstraint;
	}

	/**
	 * Feature ID 27.
	 */
	@Override
	public void setDropUniqueConstraint(boolean newDropUniqueConstraint) {
		boolean oldDropUniqueConstraint = dropUniqueConstraint;
		dropUniqueConstraint = newDropUniqueConstraint;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 27, oldDropUniqueConstraint, dropUniqueConstraint));
	}

	@Override
	public boolean isDropLinkedUniqueIndex() {
		return dropLinkedUniqueIndex;
	}

	/**
	 * Feature ID 28.
	 */
	@Override
	public void setDropLinkedUniqueIndex(boolean newDropLinkedUniqueIndex) {
		boolean oldDropLinkedUniqueIndex = dropLinkedUniqueIndex;
		dropLinkedUniqueIndex = newDropLinkedUniqueIndex;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 28, oldDropLinkedUniqueIndex, dropLinkedUniqueIndex));
	}

	@Override
	public boolean isAddCheckConstraint() {
		return addCheckConstraint;
	}

	/**
	 * Feature ID 29.
	 */
	@Override
	public void setAddCheckConstraint(boolean newAddCheckConstraint) {
		boolean oldAddCheckConstraint = addCheckConstraint;
		addCheckConstraint = newAddCheckConstraint;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 29, oldAddCheckConstraint, addCheckConstraint));
	}

	@Override
	public boolean isDropCheckConstraint() {
		return dropCheckConstraint;
	}

	/**
	 * Feature ID 30.
	 */
	@Override
	public void setDropCheckConstraint(boolean newDropCheckConstraint) {
		boolean oldDropCheckConstraint = dropCheckConstraint;
		dropCheckConstraint = newDropCheckConstraint;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 30, oldDropCheckConstraint, dropCheckConstraint));
	}

	@Override
	public boolean isAddForeignKeyConstraint() {
		return addForeignKeyConstraint;
	}

	/**
	 * Feature ID 31.
	 */
	@Override
	public void setAddForeignKeyConstraint(boolean newAddForeignKeyConstraint) {
		boolean oldAddForeignKeyConstraint = addForeignKeyConstraint;
		addForeignKeyConstraint = newAddForeignKeyConstraint;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 31, oldAddForeignKeyConstraint, addForeignKeyConstraint));
	}

	@Override
	public boolean isCreateForeignKeyIndex() {
		return createForeignKeyIndex;
	}

	/**
	 * Feature ID 32.
	 */
	@Override
	public void setCreateForeignKeyIndex(boolean newCreateForeignKeyIndex) {
		boolean oldCreateForeignKeyIndex = createForeignKeyIndex;
		createForeignKeyIndex = newCreateForeignKeyIndex;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 32, oldCreateForeignKeyIndex, createForeignKeyIndex));
	}

	@Override
	public boolean isDropForeignKeyConstraint() {
		return dropForeignKeyConstraint;
	}

	/**
	 * Feature ID 33.
	 */
	@Override
	public void setDropForeignKeyConstraint(boolean newDropForeignKeyConstraint) {
		boolean oldDropForeignKeyConstraint = dropForeignKeyConstraint;
		dropForeignKeyConstraint = newDropForeignKeyConstraint;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 33, oldDropForeignKeyConstraint, dropForeignKeyConstraint));
	}

	@Override
	public boolean isDropForeignKeyIndex() {
		return dropForeignKeyIndex;
	}

	/**
	 * Feature ID 34.
	 */
	@Override
	public void setDropForeignKeyIndex(boolean newDropForeignKeyIndex) {
		boolean oldDropForeignKeyIndex = dropForeignKeyIndex;
		dropForeignKeyIndex = newDropForeignKeyIndex;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 34, oldDropForeignKeyIndex, dropForeignKeyIndex));
	}

	@Override
	public boolean isUseConstraintPhysicalProperties() {
		return useConstraintPhysicalProperties;
	}

	/**
	 * Feature ID 35.
	 */
	@Override
	public void setUseConstraintPhysicalProperties(boolean newUseConstraintPhysicalProperties) {
		boolean oldUseConstraintPhysicalProperties = useConstraintPhysicalProperties;
		useConstraintPhysicalProperties = newUseConstraintPhysicalProperties;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 35, oldUseConstraintPhysicalProperties, useConstraintPhysicalProperties));
	}

	@Override
	public boolean isCreateUniqueIndex() {
		return createUniqueIndex;
	}

	/**
	 * Feature ID 36.
	 */
	@Override
	public void setCreateUniqueIndex(boolean newCreateUniqueIndex) {
		boolean oldCreateUniqueIndex = createUniqueIndex;
		createUniqueIndex = newCreateUniqueIndex;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 36, oldCreateUniqueIndex, createUniqueIndex));
	}

	@Override
	public boolean isDropUniqueIndex() {
		return dropUniqueIndex;
	}

	/**
	 * Feature ID 37.
	 */
	@Override
	public void setDropUniqueIndex(boolean newDropUniqueIndex) {
		boolean oldDropUniqueIndex = dropUniqueIndex;
		dropUniqueIndex = newDropUniqueIndex;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 37, oldDropUniqueIndex, dropUniqueIndex));
	}

	@Override
	public boolean isCreateNonUniqueIndex() {
		return createNonUniqueIndex;
	}

	/**
	 * Feature ID 38.
	 */
	@Override
	public void setCreateNonUniqueIndex(boolean newCreateNonUniqueIndex) {
		boolean oldCreateNonUniqueIndex = createNonUniqueIndex;
		createNonUniqueIndex = newCreateNonUniqueIndex;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 38, oldCreateNonUniqueIndex, createNonUniqueIndex));
	}

	@Override
	public boolean isDropNonUniqueIndex() {
		return dropNonUniqueIndex;
	}

	/**
	 * Feature ID 39.
	 */
	@Override
	public void setDropNonUniqueIndex(boolean newDropNonUniqueIndex) {
		boolean oldDropNonUniqueIndex = dropNonUniqueIndex;
		dropNonUniqueIndex = newDropNonUniqueIndex;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 39, oldDropNonUniqueIndex, dropNonUniqueIndex));
	}

	@Override
	public boolean isUseIndexPhysicalProperties() {
		return useIndexPhysicalProperties;
	}

	/**
	 * Feature ID 40.
	 */
	@Override
	public void setUseIndexPhysicalProperties(boolean newUseIndexPhysicalProperties) {
		boolean oldUseIndexPhysicalProperties = useIndexPhysicalProperties;
		useIndexPhysicalProperties = newUseIndexPhysicalProperties;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 40, oldUseIndexPhysicalProperties, useIndexPhysicalProperties));
	}

	/**
	 * The list is created lazily on the first call and then kept for the life of the object, so
	 * callers always receive a non-null, live list. Changing it changes this configuration
	 * directly.
	 */
	@Override
	public EList<UserDefineProperties> getUserDefineProperties() {
		if (userDefineProperties == null) {
			// The list is bound to this object under feature ID 41, so its changes notify through
			// this object. It is a unique list, so an element equal to one already present is not
			// added a second time.
			userDefineProperties = new EDataTypeUniqueEList<UserDefineProperties>(UserDefineProperties.class, this, 41);
		}
		return userDefineProperties;
	}

	@Override
	public boolean isShowLogicalNameToDescription() {
		return showLogicalNameToDescription;
	}

	/**
	 * Feature ID 42.
	 */
	@Override
	public void setShowLogicalNameToDescription(boolean newShowLogicalNameToDescription) {
		boolean oldShowLogicalNameToDescription = showLogicalNameToDescription;
		showLogicalNameToDescription = newShowLogicalNameToDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 42, oldShowLogicalNameToDescription, showLogicalNameToDescription));
	}

	@Override
	public String getStatementSeparator() {
		return statementSeparator;
	}

	/**
	 * Feature ID 43. Null is accepted and stored as is. Because the default is ";", a null
	 * separator counts as set, and eUnset brings back ";" rather than null.
	 */
	@Override
	public void setStatementSeparator(String newStatementSeparator) {
		String oldStatementSeparator = statementSeparator;
		statementSeparator = newStatementSeparator;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 43, oldStatementSeparator, statementSeparator));
	}

	/**
	 * The boolean features come back boxed as Boolean. The resolve and coreType flags are not used
	 * by any of the cases handled here and are only passed on to the superclass.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getName();
			case 1:
				return isUseOwnerPrefix();
			case 2:
				return getDelimitedIdentifier();
			case 3:
				return isCreateUserDefinedType();
			case 4:
				return isDropUserDefinedType();
			case 5:
				return isCreateDatabase();
			case 6:
				return isDropDatabase();
			case 7:
				return isCreateSchema();
			case 8:
				return isDropSchema();
			case 9:
				return isCreateTrigger();
			case 10:
				return isDropTrigger();
			case 11:
				return isCreateProcedure();
			case 12:
				return isDropProcedure();
			case 13:
				return isCreateFunction();
			case 14:
				return isDropFunction();
			case 15:
				return isCreateView();
			case 16:
				return isDropView();
			case 17:
				return isCreateTable();
			case 18:
				return isDropTable();
			case 19:
				return isUseTablePhysicalProperties();
			case 20:
				return isUseUserDefinedType();
			case 21:
				return isAddPrimaryKeyConstraint();
			case 22:
				return isCreatePrimaryIndex();
			case 23:
				return isDropPrimaryKeyConstraint();
			case 24:
				return isDropPrimaryIndex();
			case 25:
				return isAddUniqueConstraint();
			case 26:
				return isCreateLinkedUniqueIndex();
			case 27:
				return isDropUniqueConstraint();
			case 28:
				return isDropLinkedUniqueIndex();
			case 29:
				return isAddCheckConstraint();
			case 30:
				return isDropCheckConstraint();
			case 31:
				return isAddForeignKeyConstraint();
			case 32:
				return isCreateForeignKeyIndex();
			case 33:
				return isDropForeignKeyConstraint();
			case 34:
				return isDropForeignKeyIndex();
			case 35:
				return isUseConstraintPhysicalProperties();
			case 36:
				return isCreateUniqueIndex();
			case 37:
				return isDropUniqueIndex();
			case 38:
				return isCreateNonUniqueIndex();
			case 39:
				return isDropNonUniqueIndex();
			case 40:
				return isUseIndexPhysicalProperties();
			// Calling this creates the list if it does not exist yet, and it returns the same live
			// list as the getter.
			case 41:
				return getUserDefineProperties();
			case 42:
				return isShowLogicalNameToDescription();
			case 43:
				return getStatementSeparator();
		}
		// IDs outside 0 to 43 are not features of this class and go to the superclass.
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * The unchecked warning comes from the cast of the list feature's value to a collection. For
	 * the boolean features, newValue must be a non-null Boolean. Null fails with a
	 * NullPointerException when it is unboxed, and another type fails the cast with a
	 * ClassCastException.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setName((String)newValue);
				return;
			case 1:
				setUseOwnerPrefix((Boolean)newValue);
				return;
			// A null value is accepted here, and the setter turns it into NONE.
			case 2:
				setDelimitedIdentifier((DelimitedIdentifier)newValue);
				return;
			case 3:
				setCreateUserDefinedType((Boolean)newValue);
				return;
			case 4:
				setDropUserDefinedType((Boolean)newValue);
				return;
			case 5:
				setCreateDatabase((Boolean)newValue);
				return;
			case 6:
				setDropDatabase((Boolean)newValue);
				return;
			case 7:
				setCreateSchema((Boolean)newValue);
				return;
			case 8:
				setDropSchema((Boolean)newValue);
				return;
			case 9:
				setCreateTrigger((Boolean)newValue);
				return;
			case 10:
				setDropTrigger((Boolean)newValue);
				return;
			case 11:
				setCreateProcedure((Boolean)newValue);
				return;
			case 12:
				setDropProcedure((Boolean)newValue);
				return;
			case 13:
				setCreateFunction((Boolean)newValue);
				return;
			case 14:
				setDropFunction((Boolean)newValue);
				return;
			case 15:
				setCreateView((Boolean)newValue);
				return;
			case 16:
				setDropView((Boolean)newValue);
				return;
			case 17:
				setCreateTable((Boolean)newValue);
				return;
			case 18:
				setDropTable((Boolean)newValue);
				return;
			case 19:
				setUseTablePhysicalProperties((Boolean)newValue);
				return;
			case 20:
				setUseUserDefinedType((Boolean)newValue);
				return;
			case 21:
				setAddPrimaryKeyConstraint((Boolean)newValue);
				return;
			case 22:
				setCreatePrimaryIndex((Boolean)newValue);
				return;
			case 23:
				setDropPrimaryKeyConstraint((Boolean)newValue);
				return;
			case 24:
				setDropPrimaryIndex((Boolean)newValue);
				return;
			case 25:
				setAddUniqueConstraint((Boolean)newValue);
				return;
			case 26:
				setCreateLinkedUniqueIndex((Boolean)newValue);
				return;
			case 27:
				setDropUniqueConstraint((Boolean)newValue);
				return;
			case 28:
				setDropLinkedUniqueIndex((Boolean)newValue);
				return;
			case 29:
				setAddCheckConstraint((Boolean)newValue);
				return;
			case 30:
				setDropCheckConstraint((Boolean)newValue);
				return;
			case 31:
				setAddForeignKeyConstraint((Boolean)newValue);
				return;
			case 32:
				setCreateForeignKeyIndex((Boolean)newValue);
				return;
			case 33:
				setDropForeignKeyConstraint((Boolean)newValue);
				return;
			case 34:
				setDropForeignKeyIndex((Boolean)newValue);
				return;
			case 35:
				setUseConstraintPhysicalProperties((Boolean)newValue);
				return;
			case 36:
				setCreateUniqueIndex((Boolean)newValue);
				return;
			case 37:
				setDropUniqueIndex((Boolean)newValue);
				return;
			case 38:
				setCreateNonUniqueIndex((Boolean)newValue);
				return;
			case 39:
				setDropNonUniqueIndex((Boolean)newValue);
				return;
			case 40:
				setUseIndexPhysicalProperties((Boolean)newValue);
				return;
			// Clearing first makes eSet a full replacement instead of an append. Any duplicates in
			// the new collection collapse to one entry because the list is unique. Listeners
			// receive the removal and the addition as separate changes.
			case 41:
				getUserDefineProperties().clear();
				getUserDefineProperties().addAll((Collection<? extends UserDefineProperties>)newValue);
				return;
			case 42:
				setShowLogicalNameToDescription((Boolean)newValue);
				return;
			case 43:
				setStatementSeparator((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Each feature is reset through its setter rather than by writing the field directly, so
	 * listeners are notified of the reset just as they are for a normal set.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setName(NAME_EDEFAULT);
				return;
			case 1:
				setUseOwnerPrefix(USE_OWNER_PREFIX_EDEFAULT);
				return;
			case 2:
				setDelimitedIdentifier(DELIMITED_IDENTIFIER_EDEFAULT);
				return;
			case 3:
				setCreateUserDefinedType(CREATE_USER_DEFINED_TYPE_EDEFAULT);
				return;
			case 4:
				setDropUserDefinedType(DROP_USER_DEFINED_TYPE_EDEFAULT);
				return;
			case 5:
				setCreateDatabase(CREATE_DATABASE_EDEFAULT);
				return;
			case 6:
				setDropDatabase(DROP_DATABASE_EDEFAULT);
				return;
			case 7:
				setCreateSchema(CREATE_SCHEMA_EDEFAULT);
				return;
			case 8:
				setDropSchema(DROP_SCHEMA_EDEFAULT);
				return;
			case 9:
				setCreateTrigger(CREATE_TRIGGER_EDEFAULT);
				return;
			case 10:
				setDropTrigger(DROP_TRIGGER_EDEFAULT);
				return;
			case 11:
				setCreateProcedure(CREATE_PROCEDURE_EDEFAULT);
				return;
			case 12:
				setDropProcedure(DROP_PROCEDURE_EDEFAULT);
				return;
			case 13:
				setCreateFunction(CREATE_FUNCTION_EDEFAULT);
				return;
			case 14:
				setDropFunction(DROP_FUNCTION_EDEFAULT);
				return;
			case 15:
				setCreateView(CREATE_VIEW_EDEFAULT);
				return;
			case 16:
				setDropView(DROP_VIEW_EDEFAULT);
				return;
			case 17:
				setCreateTable(CREATE_TABLE_EDEFAULT);
				return;
			case 18:
				setDropTable(DROP_TABLE_EDEFAULT);
				return;
			case 19:
				setUseTablePhysicalProperties(USE_TABLE_PHYSICAL_PROPERTIES_EDEFAULT);
				return;
			case 20:
				setUseUserDefinedType(USE_USER_DEFINED_TYPE_EDEFAULT);
				return;
			case 21:
				setAddPrimaryKeyConstraint(ADD_PRIMARY_KEY_CONSTRAINT_EDEFAULT);
				return;
			case 22:
				setCreatePrimaryIndex(CREATE_PRIMARY_INDEX_EDEFAULT);
				return;
			case 23:
				setDropPrimaryKeyConstraint(DROP_PRIMARY_KEY_CONSTRAINT_EDEFAULT);
				return;
			case 24:
				setDropPrimaryIndex(DROP_PRIMARY_INDEX_EDEFAULT);
				return;
			case 25:
				setAddUniqueConstraint(ADD_UNIQUE_CONSTRAINT_EDEFAULT);
				return;
			case 26:
				setCreateLinkedUniqueIndex(CREATE_LINKED_UNIQUE_INDEX_EDEFAULT);
				return;
			case 27:
				setDropUniqueConstraint(DROP_UNIQUE_CONSTRAINT_EDEFAULT);
				return;
			case 28:
				setDropLinkedUniqueIndex(DROP_LINKED_UNIQUE_INDEX_EDEFAULT);
				return;
			case 29:
				setAddCheckConstraint(ADD_CHECK_CONSTRAINT_EDEFAULT);
				return;
			case 30:
				setDropCheckConstraint(DROP_CHECK_CONSTRAINT_EDEFAULT);
				return;
			case 31:
				setAddForeignKeyConstraint(ADD_FOREIGN_KEY_CONSTRAINT_EDEFAULT);
				return;
			case 32:
				setCreateForeignKeyIndex(CREATE_FOREIGN_KEY_INDEX_EDEFAULT);
				return;
			case 33:
				setDropForeignKeyConstraint(DROP_FOREIGN_KEY_CONSTRAINT_EDEFAULT);
				return;
			case 34:
				setDropForeignKeyIndex(DROP_FOREIGN_KEY_INDEX_EDEFAULT);
				return;
			case 35:
				setUseConstraintPhysicalProperties(USE_CONSTRAINT_PHYSICAL_PROPERTIES_EDEFAULT);
				return;
			case 36:
				setCreateUniqueIndex(CREATE_UNIQUE_INDEX_EDEFAULT);
				return;
			case 37:
				setDropUniqueIndex(DROP_UNIQUE_INDEX_EDEFAULT);
				return;
			case 38:
				setCreateNonUniqueIndex(CREATE_NON_UNIQUE_INDEX_EDEFAULT);
				return;
			case 39:
				setDropNonUniqueIndex(DROP_NON_UNIQUE_INDEX_EDEFAULT);
				return;
			case 40:
				setUseIndexPhysicalProperties(USE_INDEX_PHYSICAL_PROPERTIES_EDEFAULT);
				return;
			// The list is emptied but kept allocated. An empty list already counts as not set, so
			// it does not need to go back to null.
			case 41:
				getUserDefineProperties().clear();
				return;
			case 42:
				setShowLogicalNameToDescription(SHOW_LOGICAL_NAME_TO_DESCRIPTION_EDEFAULT);
				return;
			case 43:
				setStatementSeparator(STATEMENT_SEPARATOR_EDEFAULT);
				return;
		}
		// IDs this class does not know are passed to the superclass.
		super.eUnset(featureID);
	}

	/**
	 * Here "set" means "differs from the default", not "was ever assigned". A feature explicitly
	 * set to its default value reports false, exactly as an untouched one does.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// The default is null, so this is true exactly when name is non-null.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 1:
				return useOwnerPrefix != USE_OWNER_PREFIX_EDEFAULT;
			case 2:
				// This can compare by identity because the setter never stores null and the
				// default is this same constant.
				return delimitedIdentifier != DELIMITED_IDENTIFIER_EDEFAULT;
			case 3:
				return createUserDefinedType != CREATE_USER_DEFINED_TYPE_EDEFAULT;
			case 4:
				return dropUserDefinedType != DROP_USER_DEFINED_TYPE_EDEFAULT;
			case 5:
				return createDatabase != CREATE_DATABASE_EDEFAULT;
			case 6:
				return dropDatabase != DROP_DATABASE_EDEFAULT;
			case 7:
				return createSchema != CREATE_SCHEMA_EDEFAULT;
			case 8:
				return dropSchema != DROP_SCHEMA_EDEFAULT;
			case 9:
				return createTrigger != CREATE_TRIGGER_EDEFAULT;
			case 10:
				return dropTrigger != DROP_TRIGGER_EDEFAULT;
			case 11:
				return createProcedure != CREATE_PROCEDURE_EDEFAULT;
			case 12:
				return dropProcedure != DROP_PROCEDURE_EDEFAULT;
			case 13:
				return createFunction != CREATE_FUNCTION_EDEFAULT;
			case 14:
				return dropFunction != DROP_FUNCTION_EDEFAULT;
			case 15:
				return createView != CREATE_VIEW_EDEFAULT;
			case 16:
				return dropView != DROP_VIEW_EDEFAULT;
			case 17:
				return createTable != CREATE_TABLE_EDEFAULT;
			case 18:
				return dropTable != DROP_TABLE_EDEFAULT;
			case 19:
				return useTablePhysicalProperties != USE_TABLE_PHYSICAL_PROPERTIES_EDEFAULT;
			case 20:
				return useUserDefinedType != USE_USER_DEFINED_TYPE_EDEFAULT;
			case 21:
				return addPrimaryKeyConstraint != ADD_PRIMARY_KEY_CONSTRAINT_EDEFAULT;
			case 22:
				return createPrimaryIndex != CREATE_PRIMARY_INDEX_EDEFAULT;
			case 23:
				return dropPrimaryKeyConstraint != DROP_PRIMARY_KEY_CONSTRAINT_EDEFAULT;
			case 24:
				return dropPrimaryIndex != DROP_PRIMARY_INDEX_EDEFAULT;
			case 25:
				return addUniqueConstraint != ADD_UNIQUE_CONSTRAINT_EDEFAULT;
			case 26:
				return createLinkedUniqueIndex != CREATE_LINKED_UNIQUE_INDEX_EDEFAULT;
			case 27:
				return dropUniqueConstraint != DROP_UNIQUE_CONSTRAINT_EDEFAULT;
			case 28:
				return dropLinkedUniqueIndex != DROP_LINKED_UNIQUE_INDEX_EDEFAULT;
			case 29:
				return addCheckConstraint != ADD_CHECK_CONSTRAINT_EDEFAULT;
			case 30:
				return dropCheckConstraint != DROP_CHECK_CONSTRAINT_EDEFAULT;
			case 31:
				return addForeignKeyConstraint != ADD_FOREIGN_KEY_CONSTRAINT_EDEFAULT;
			case 32:
				return createForeignKeyIndex != CREATE_FOREIGN_KEY_INDEX_EDEFAULT;
			case 33:
				return dropForeignKeyConstraint != DROP_FOREIGN_KEY_CONSTRAINT_EDEFAULT;
			case 34:
				return dropForeignKeyIndex != DROP_FOREIGN_KEY_INDEX_EDEFAULT;
			case 35:
				return useConstraintPhysicalProperties != USE_CONSTRAINT_PHYSICAL_PROPERTIES_EDEFAULT;
			case 36:
				return createUniqueIndex != CREATE_UNIQUE_INDEX_EDEFAULT;
			case 37:
				return dropUniqueIndex != DROP_UNIQUE_INDEX_EDEFAULT;
			case 38:
				return createNonUniqueIndex != CREATE_NON_UNIQUE_INDEX_EDEFAULT;
			case 39:
				return dropNonUniqueIndex != DROP_NON_UNIQUE_INDEX_EDEFAULT;
			case 40:
				return useIndexPhysicalProperties != USE_INDEX_PHYSICAL_PROPERTIES_EDEFAULT;
			case 41:
				// A list that was never created and a list that was created but is empty both
				// count as not set.
				return userDefineProperties != null && !userDefineProperties.isEmpty();
			case 42:
				return showLogicalNameToDescription != SHOW_LOGICAL_NAME_TO_DESCRIPTION_EDEFAULT;
			case 43:
				// The default is ";", so an explicit ";" reports false. A null separator reports
				// true because it differs from the default.
				return STATEMENT_SEPARATOR_EDEFAULT == null ? statementSeparator != null : !STATEMENT_SEPARATOR_EDEFAULT.equals(statementSeparator);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * For a non-proxy instance this yields the superclass text followed by every field in
	 * declaration order, for example " (name: null, useOwnerPrefix: false, delimitedIdentifier: …,
	 * statementSeparator: ;)".
	 */
	@Override
	public String toString() {
		// A proxy reports only the superclass text and none of the fields.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", useOwnerPrefix: ");
		result.append(useOwnerPrefix);
		result.append(", delimitedIdentifier: ");
		result.append(delimitedIdentifier);
		result.append(", createUserDefinedType: ");
		result.append(createUserDefinedType);
		result.append(", dropUserDefinedType: ");
		result.append(dropUserDefinedType);
		result.append(", createDatabase: ");
		result.append(createDatabase);
		result.append(", dropDatabase: ");
		result.append(dropDatabase);
		result.append(", createSchema: ");
		result.append(createSchema);
		result.append(", dropSchema: ");
		result.append(dropSchema);
		result.append(", createTrigger: ");
		result.append(createTrigger);
		result.append(", dropTrigger: ");
		result.append(dropTrigger);
		result.append(", createProcedure: ");
		result.append(createProcedure);
		result.append(", dropProcedure: ");
		result.append(dropProcedure);
		result.append(", createFunction: ");
		result.append(createFunction);
		result.append(", dropFunction: ");
		result.append(dropFunction);
		result.append(", createView: ");
		result.append(createView);
		result.append(", dropView: ");
		result.append(dropView);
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
		result.append(", createPrimaryIndex: ");
		result.append(createPrimaryIndex);
		result.append(", dropPrimaryKeyConstraint: ");
		result.append(dropPrimaryKeyConstraint);
		result.append(", dropPrimaryIndex: ");
		result.append(dropPrimaryIndex);
		result.append(", addUniqueConstraint: ");
		result.append(addUniqueConstraint);
		result.append(", createLinkedUniqueIndex: ");
		result.append(createLinkedUniqueIndex);
		result.append(", dropUniqueConstraint: ");
		result.append(dropUniqueConstraint);
		result.append(", dropLinkedUniqueIndex: ");
		result.append(dropLinkedUniqueIndex);
		result.append(", addCheckConstraint: ");
		result.append(addCheckConstraint);
		result.append(", dropCheckConstraint: ");
		result.append(dropCheckConstraint);
		result.append(", addForeignKeyConstraint: ");
		result.append(addForeignKeyConstraint);
		result.append(", createForeignKeyIndex: ");
		result.append(createForeignKeyIndex);
		result.append(", dropForeignKeyConstraint: ");
		result.append(dropForeignKeyConstraint);
		result.append(", dropForeignKeyIndex: ");
		result.append(dropForeignKeyIndex);
		result.append(", useConstraintPhysicalProperties: ");
		result.append(useConstraintPhysicalProperties);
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
		// This reads the field rather than the getter, so it prints null until the list has been
		// created by a call to getUserDefineProperties, eGet or eSet.
		result.append(userDefineProperties);
		result.append(", showLogicalNameToDescription: ");
		result.append(showLogicalNameToDescription);
		result.append(", statementSeparator: ");
		// Prints null when a null separator was set, which is different from the default ";".
		result.append(statementSeparator);
		result.append(')');
		return result.toString();
	}

} //ForwardConfigurationImpl
