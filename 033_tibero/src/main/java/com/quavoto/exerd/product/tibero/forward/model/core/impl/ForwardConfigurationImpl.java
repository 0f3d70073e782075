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
			eNotify(new ENotificationImpl(this, Notification.SET, TiberoForwardPackage.FORWARD_CONFIGURATION__NAME, oldName, name));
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
			eNotify(new ENotificationImpl(this, Notification.SET, TiberoForwardPackage.FORWARD_CONFIGURATION__USE_OWNER_PREFIX, oldUseOwnerPrefix, useOwnerPrefix));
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
			eNotify(new ENotificationImpl(this, Notification.SET, TiberoForwardPackage.FORWARD_CONFIGURATION__DELIMITED_IDENTIFIER, oldDelimitedIdentifier, delimitedIdentifier));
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
			eNotify(new ENotificationImpl(this, Notification.SET, TiberoForwardPackage.FORWARD_CONFIGURATION__CREATE_USER_DEFINED_TYPE, oldCreateUserDefinedType, createUserDefinedType));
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
			eNotify(new ENotificationImpl(this, Notification.SET, TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_USER_DEFINED_TYPE, oldDropUserDefinedType, dropUserDefinedType));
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
			eNotify(new ENotificationImpl(this, Notification.SET, TiberoForwardPackage.FORWARD_CONFIGURATION__CREATE_DATABASE, oldCreateDatabase, createDatabase));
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
			eNotify(new ENotificationImpl(this, Notification.SET, TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_DATABASE, oldDropDatabase, dropDatabase));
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
			eNotify(new ENotificationImpl(this, Notification.SET, TiberoForwardPackage.FORWARD_CONFIGURATION__CREATE_SCHEMA, oldCreateSchema, createSchema));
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
			eNotify(new ENotificationImpl(this, Notification.SET, TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_SCHEMA, oldDropSchema, dropSchema));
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
			eNotify(new ENotificationImpl(this, Notification.SET, TiberoForwardPackage.FORWARD_CONFIGURATION__CREATE_TRIGGER, oldCreateTrigger, createTrigger));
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
			eNotify(new ENotificationImpl(this, Notification.SET, TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_TRIGGER, oldDropTrigger, dropTrigger));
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
			eNotify(new ENotificationImpl(this, Notification.SET, TiberoForwardPackage.FORWARD_CONFIGURATION__CREATE_PROCEDURE, oldCreateProcedure, createProcedure));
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
			eNotify(new ENotificationImpl(this, Notification.SET, TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_PROCEDURE, oldDropProcedure, dropProcedure));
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
			eNotify(new ENotificationImpl(this, Notification.SET, TiberoForwardPackage.FORWARD_CONFIGURATION__CREATE_FUNCTION, oldCreateFunction, createFunction));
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
			eNotify(new ENotificationImpl(this, Notification.SET, TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_FUNCTION, oldDropFunction, dropFunction));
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
			eNotify(new ENotificationImpl(this, Notification.SET, TiberoForwardPackage.FORWARD_CONFIGURATION__CREATE_TABLE, oldCreateTable, createTable));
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
			eNotify(new ENotificationImpl(this, Notification.SET, TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_TABLE, oldDropTable, dropTable));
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
			eNotify(new ENotificationImpl(this, Notification.SET, TiberoForwardPackage.FORWARD_CONFIGURATION__CREATE_VIEW, oldCreateView, createView));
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
			eNotify(new ENotificationImpl(this, Notification.SET, TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_VIEW, oldDropView, dropView));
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
			eNotify(new ENotificationImpl(this, Notification.SET, TiberoForwardPackage.FORWARD_CONFIGURATION__USE_TABLE_PHYSICAL_PROPERTIES, oldUseTablePhysicalProperties, useTablePhysicalProperties));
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
			eNotify(new ENotificationImpl(this, Notification.SET, TiberoForwardPackage.FORWARD_CONFIGURATION__USE_USER_DEFINED_TYPE, oldUseUserDefinedType, useUserDefinedType));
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
			eNotify(new ENotificationImpl(this, Notification.SET, TiberoForwardPackage.FORWARD_CONFIGURATION__ADD_PRIMARY_KEY_CONSTRAINT, oldAddPrimaryKeyConstraint, addPrimaryKeyConstraint));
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
			eNotify(new ENotificationImpl(this, Notification.SET, TiberoForwardPackage.FORWARD_CONFIGURATION__CREATE_PRIMARY_INDEX, oldCreatePrimaryIndex, createPrimaryIndex));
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
			eNotify(new ENotificationImpl(this, Notification.SET, TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_PRIMARY_KEY_CONSTRAINT, oldDropPrimaryKeyConstraint, dropPrimaryKeyConstraint));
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
			eNotify(new ENotificationImpl(this, Notification.SET, TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_PRIMARY_INDEX, oldDropPrimaryIndex, dropPrimaryIndex));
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
			eNotify(new ENotificationImpl(this, Notification.SET, TiberoForwardPackage.FORWARD_CONFIGURATION__ADD_UNIQUE_CONSTRAINT, oldAddUniqueConstraint, addUniqueConstraint));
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
			eNotify(new ENotificationImpl(this, Notification.SET, TiberoForwardPackage.FORWARD_CONFIGURATION__CREATE_LINKED_UNIQUE_INDEX, oldCreateLinkedUniqueIndex, createLinkedUniqueIndex));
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
			eNotify(new ENotificationImpl(this, Notification.SET, TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_UNIQUE_CONSTRAINT, oldDropUniqueConstraint, dropUniqueConstraint));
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
			eNotify(new ENotificationImpl(this, Notification.SET, TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_LINKED_UNIQUE_INDEX, oldDropLinkedUniqueIndex, dropLinkedUniqueIndex));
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
			eNotify(new ENotificationImpl(this, Notification.SET, TiberoForwardPackage.FORWARD_CONFIGURATION__ADD_CHECK_CONSTRAINT, oldAddCheckConstraint, addCheckConstraint));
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
			eNotify(new ENotificationImpl(this, Notification.SET, TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_CHECK_CONSTRAINT, oldDropCheckConstraint, dropCheckConstraint));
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
			eNotify(new ENotificationImpl(this, Notification.SET, TiberoForwardPackage.FORWARD_CONFIGURATION__ADD_FOREIGN_KEY_CONSTRAINT, oldAddForeignKeyConstraint, addForeignKeyConstraint));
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
			eNotify(new ENotificationImpl(this, Notification.SET, TiberoForwardPackage.FORWARD_CONFIGURATION__CREATE_FOREIGN_KEY_INDEX, oldCreateForeignKeyIndex, createForeignKeyIndex));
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
			eNotify(new ENotificationImpl(this, Notification.SET, TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_CONSTRAINT, oldDropForeignKeyConstraint, dropForeignKeyConstraint));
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
			eNotify(new ENotificationImpl(this, Notification.SET, TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_INDEX, oldDropForeignKeyIndex, dropForeignKeyIndex));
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
			eNotify(new ENotificationImpl(this, Notification.SET, TiberoForwardPackage.FORWARD_CONFIGURATION__USE_CONSTRAINT_PHYSICAL_PROPERTIES, oldUseConstraintPhysicalProperties, useConstraintPhysicalProperties));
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
			eNotify(new ENotificationImpl(this, Notification.SET, TiberoForwardPackage.FORWARD_CONFIGURATION__CREATE_UNIQUE_INDEX, oldCreateUniqueIndex, createUniqueIndex));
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
			eNotify(new ENotificationImpl(this, Notification.SET, TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_UNIQUE_INDEX, oldDropUniqueIndex, dropUniqueIndex));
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
			eNotify(new ENotificationImpl(this, Notification.SET, TiberoForwardPackage.FORWARD_CONFIGURATION__CREATE_NON_UNIQUE_INDEX, oldCreateNonUniqueIndex, createNonUniqueIndex));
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
			eNotify(new ENotificationImpl(this, Notification.SET, TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_NON_UNIQUE_INDEX, oldDropNonUniqueIndex, dropNonUniqueIndex));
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
			eNotify(new ENotificationImpl(this, Notification.SET, TiberoForwardPackage.FORWARD_CONFIGURATION__USE_INDEX_PHYSICAL_PROPERTIES, oldUseIndexPhysicalProperties, useIndexPhysicalProperties));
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
			userDefineProperties = new EDataTypeUniqueEList<UserDefineProperties>(UserDefineProperties.class, this, TiberoForwardPackage.FORWARD_CONFIGURATION__USER_DEFINE_PROPERTIES);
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
			eNotify(new ENotificationImpl(this, Notification.SET, TiberoForwardPackage.FORWARD_CONFIGURATION__SHOW_LOGICAL_NAME_TO_DESCRIPTION, oldShowLogicalNameToDescription, showLogicalNameToDescription));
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
			eNotify(new ENotificationImpl(this, Notification.SET, TiberoForwardPackage.FORWARD_CONFIGURATION__STATEMENT_SEPARATOR, oldStatementSeparator, statementSeparator));
	}

	/**
	 * The boolean features come back boxed as Boolean. The resolve and coreType flags are not used
	 * by any of the cases handled here and are only passed on to the superclass.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case TiberoForwardPackage.FORWARD_CONFIGURATION__NAME:
				return getName();
			case TiberoForwardPackage.FORWARD_CONFIGURATION__USE_OWNER_PREFIX:
				return isUseOwnerPrefix();
			case TiberoForwardPackage.FORWARD_CONFIGURATION__DELIMITED_IDENTIFIER:
				return getDelimitedIdentifier();
			case TiberoForwardPackage.FORWARD_CONFIGURATION__CREATE_USER_DEFINED_TYPE:
				return isCreateUserDefinedType();
			case TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_USER_DEFINED_TYPE:
				return isDropUserDefinedType();
			case TiberoForwardPackage.FORWARD_CONFIGURATION__CREATE_DATABASE:
				return isCreateDatabase();
			case TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_DATABASE:
				return isDropDatabase();
			case TiberoForwardPackage.FORWARD_CONFIGURATION__CREATE_SCHEMA:
				return isCreateSchema();
			case TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_SCHEMA:
				return isDropSchema();
			case TiberoForwardPackage.FORWARD_CONFIGURATION__CREATE_TRIGGER:
				return isCreateTrigger();
			case TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_TRIGGER:
				return isDropTrigger();
			case TiberoForwardPackage.FORWARD_CONFIGURATION__CREATE_PROCEDURE:
				return isCreateProcedure();
			case TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_PROCEDURE:
				return isDropProcedure();
			case TiberoForwardPackage.FORWARD_CONFIGURATION__CREATE_FUNCTION:
				return isCreateFunction();
			case TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_FUNCTION:
				return isDropFunction();
			case TiberoForwardPackage.FORWARD_CONFIGURATION__CREATE_VIEW:
				return isCreateView();
			case TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_VIEW:
				return isDropView();
			case TiberoForwardPackage.FORWARD_CONFIGURATION__CREATE_TABLE:
				return isCreateTable();
			case TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_TABLE:
				return isDropTable();
			case TiberoForwardPackage.FORWARD_CONFIGURATION__USE_TABLE_PHYSICAL_PROPERTIES:
				return isUseTablePhysicalProperties();
			case TiberoForwardPackage.FORWARD_CONFIGURATION__USE_USER_DEFINED_TYPE:
				return isUseUserDefinedType();
			case TiberoForwardPackage.FORWARD_CONFIGURATION__ADD_PRIMARY_KEY_CONSTRAINT:
				return isAddPrimaryKeyConstraint();
			case TiberoForwardPackage.FORWARD_CONFIGURATION__CREATE_PRIMARY_INDEX:
				return isCreatePrimaryIndex();
			case TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_PRIMARY_KEY_CONSTRAINT:
				return isDropPrimaryKeyConstraint();
			case TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_PRIMARY_INDEX:
				return isDropPrimaryIndex();
			case TiberoForwardPackage.FORWARD_CONFIGURATION__ADD_UNIQUE_CONSTRAINT:
				return isAddUniqueConstraint();
			case TiberoForwardPackage.FORWARD_CONFIGURATION__CREATE_LINKED_UNIQUE_INDEX:
				return isCreateLinkedUniqueIndex();
			case TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_UNIQUE_CONSTRAINT:
				return isDropUniqueConstraint();
			case TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_LINKED_UNIQUE_INDEX:
				return isDropLinkedUniqueIndex();
			case TiberoForwardPackage.FORWARD_CONFIGURATION__ADD_CHECK_CONSTRAINT:
				return isAddCheckConstraint();
			case TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_CHECK_CONSTRAINT:
				return isDropCheckConstraint();
			case TiberoForwardPackage.FORWARD_CONFIGURATION__ADD_FOREIGN_KEY_CONSTRAINT:
				return isAddForeignKeyConstraint();
			case TiberoForwardPackage.FORWARD_CONFIGURATION__CREATE_FOREIGN_KEY_INDEX:
				return isCreateForeignKeyIndex();
			case TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_CONSTRAINT:
				return isDropForeignKeyConstraint();
			case TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_INDEX:
				return isDropForeignKeyIndex();
			case TiberoForwardPackage.FORWARD_CONFIGURATION__USE_CONSTRAINT_PHYSICAL_PROPERTIES:
				return isUseConstraintPhysicalProperties();
			case TiberoForwardPackage.FORWARD_CONFIGURATION__CREATE_UNIQUE_INDEX:
				return isCreateUniqueIndex();
			case TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_UNIQUE_INDEX:
				return isDropUniqueIndex();
			case TiberoForwardPackage.FORWARD_CONFIGURATION__CREATE_NON_UNIQUE_INDEX:
				return isCreateNonUniqueIndex();
			case TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_NON_UNIQUE_INDEX:
				return isDropNonUniqueIndex();
			case TiberoForwardPackage.FORWARD_CONFIGURATION__USE_INDEX_PHYSICAL_PROPERTIES:
				return isUseIndexPhysicalProperties();
			// Calling this creates the list if it does not exist yet, and it returns the same live
			// list as the getter.
			case TiberoForwardPackage.FORWARD_CONFIGURATION__USER_DEFINE_PROPERTIES:
				return getUserDefineProperties();
			case TiberoForwardPackage.FORWARD_CONFIGURATION__SHOW_LOGICAL_NAME_TO_DESCRIPTION:
				return isShowLogicalNameToDescription();
			case TiberoForwardPackage.FORWARD_CONFIGURATION__STATEMENT_SEPARATOR:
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
			case TiberoForwardPackage.FORWARD_CONFIGURATION__NAME:
				setName((String)newValue);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__USE_OWNER_PREFIX:
				setUseOwnerPrefix((Boolean)newValue);
				return;
			// A null value is accepted here, and the setter turns it into NONE.
			case TiberoForwardPackage.FORWARD_CONFIGURATION__DELIMITED_IDENTIFIER:
				setDelimitedIdentifier((DelimitedIdentifier)newValue);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__CREATE_USER_DEFINED_TYPE:
				setCreateUserDefinedType((Boolean)newValue);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_USER_DEFINED_TYPE:
				setDropUserDefinedType((Boolean)newValue);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__CREATE_DATABASE:
				setCreateDatabase((Boolean)newValue);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_DATABASE:
				setDropDatabase((Boolean)newValue);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__CREATE_SCHEMA:
				setCreateSchema((Boolean)newValue);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_SCHEMA:
				setDropSchema((Boolean)newValue);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__CREATE_TRIGGER:
				setCreateTrigger((Boolean)newValue);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_TRIGGER:
				setDropTrigger((Boolean)newValue);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__CREATE_PROCEDURE:
				setCreateProcedure((Boolean)newValue);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_PROCEDURE:
				setDropProcedure((Boolean)newValue);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__CREATE_FUNCTION:
				setCreateFunction((Boolean)newValue);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_FUNCTION:
				setDropFunction((Boolean)newValue);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__CREATE_VIEW:
				setCreateView((Boolean)newValue);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_VIEW:
				setDropView((Boolean)newValue);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__CREATE_TABLE:
				setCreateTable((Boolean)newValue);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_TABLE:
				setDropTable((Boolean)newValue);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__USE_TABLE_PHYSICAL_PROPERTIES:
				setUseTablePhysicalProperties((Boolean)newValue);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__USE_USER_DEFINED_TYPE:
				setUseUserDefinedType((Boolean)newValue);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__ADD_PRIMARY_KEY_CONSTRAINT:
				setAddPrimaryKeyConstraint((Boolean)newValue);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__CREATE_PRIMARY_INDEX:
				setCreatePrimaryIndex((Boolean)newValue);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_PRIMARY_KEY_CONSTRAINT:
				setDropPrimaryKeyConstraint((Boolean)newValue);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_PRIMARY_INDEX:
				setDropPrimaryIndex((Boolean)newValue);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__ADD_UNIQUE_CONSTRAINT:
				setAddUniqueConstraint((Boolean)newValue);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__CREATE_LINKED_UNIQUE_INDEX:
				setCreateLinkedUniqueIndex((Boolean)newValue);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_UNIQUE_CONSTRAINT:
				setDropUniqueConstraint((Boolean)newValue);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_LINKED_UNIQUE_INDEX:
				setDropLinkedUniqueIndex((Boolean)newValue);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__ADD_CHECK_CONSTRAINT:
				setAddCheckConstraint((Boolean)newValue);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_CHECK_CONSTRAINT:
				setDropCheckConstraint((Boolean)newValue);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__ADD_FOREIGN_KEY_CONSTRAINT:
				setAddForeignKeyConstraint((Boolean)newValue);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__CREATE_FOREIGN_KEY_INDEX:
				setCreateForeignKeyIndex((Boolean)newValue);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_CONSTRAINT:
				setDropForeignKeyConstraint((Boolean)newValue);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_INDEX:
				setDropForeignKeyIndex((Boolean)newValue);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__USE_CONSTRAINT_PHYSICAL_PROPERTIES:
				setUseConstraintPhysicalProperties((Boolean)newValue);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__CREATE_UNIQUE_INDEX:
				setCreateUniqueIndex((Boolean)newValue);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_UNIQUE_INDEX:
				setDropUniqueIndex((Boolean)newValue);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__CREATE_NON_UNIQUE_INDEX:
				setCreateNonUniqueIndex((Boolean)newValue);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_NON_UNIQUE_INDEX:
				setDropNonUniqueIndex((Boolean)newValue);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__USE_INDEX_PHYSICAL_PROPERTIES:
				setUseIndexPhysicalProperties((Boolean)newValue);
				return;
			// Clearing first makes eSet a full replacement instead of an append. Any duplicates in
			// the new collection collapse to one entry because the list is unique. Listeners
			// receive the removal and the addition as separate changes.
			case TiberoForwardPackage.FORWARD_CONFIGURATION__USER_DEFINE_PROPERTIES:
				getUserDefineProperties().clear();
				getUserDefineProperties().addAll((Collection<? extends UserDefineProperties>)newValue);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__SHOW_LOGICAL_NAME_TO_DESCRIPTION:
				setShowLogicalNameToDescription((Boolean)newValue);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__STATEMENT_SEPARATOR:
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
			case TiberoForwardPackage.FORWARD_CONFIGURATION__NAME:
				setName(NAME_EDEFAULT);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__USE_OWNER_PREFIX:
				setUseOwnerPrefix(USE_OWNER_PREFIX_EDEFAULT);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__DELIMITED_IDENTIFIER:
				setDelimitedIdentifier(DELIMITED_IDENTIFIER_EDEFAULT);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__CREATE_USER_DEFINED_TYPE:
				setCreateUserDefinedType(CREATE_USER_DEFINED_TYPE_EDEFAULT);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_USER_DEFINED_TYPE:
				setDropUserDefinedType(DROP_USER_DEFINED_TYPE_EDEFAULT);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__CREATE_DATABASE:
				setCreateDatabase(CREATE_DATABASE_EDEFAULT);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_DATABASE:
				setDropDatabase(DROP_DATABASE_EDEFAULT);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__CREATE_SCHEMA:
				setCreateSchema(CREATE_SCHEMA_EDEFAULT);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_SCHEMA:
				setDropSchema(DROP_SCHEMA_EDEFAULT);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__CREATE_TRIGGER:
				setCreateTrigger(CREATE_TRIGGER_EDEFAULT);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_TRIGGER:
				setDropTrigger(DROP_TRIGGER_EDEFAULT);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__CREATE_PROCEDURE:
				setCreateProcedure(CREATE_PROCEDURE_EDEFAULT);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_PROCEDURE:
				setDropProcedure(DROP_PROCEDURE_EDEFAULT);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__CREATE_FUNCTION:
				setCreateFunction(CREATE_FUNCTION_EDEFAULT);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_FUNCTION:
				setDropFunction(DROP_FUNCTION_EDEFAULT);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__CREATE_VIEW:
				setCreateView(CREATE_VIEW_EDEFAULT);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_VIEW:
				setDropView(DROP_VIEW_EDEFAULT);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__CREATE_TABLE:
				setCreateTable(CREATE_TABLE_EDEFAULT);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_TABLE:
				setDropTable(DROP_TABLE_EDEFAULT);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__USE_TABLE_PHYSICAL_PROPERTIES:
				setUseTablePhysicalProperties(USE_TABLE_PHYSICAL_PROPERTIES_EDEFAULT);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__USE_USER_DEFINED_TYPE:
				setUseUserDefinedType(USE_USER_DEFINED_TYPE_EDEFAULT);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__ADD_PRIMARY_KEY_CONSTRAINT:
				setAddPrimaryKeyConstraint(ADD_PRIMARY_KEY_CONSTRAINT_EDEFAULT);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__CREATE_PRIMARY_INDEX:
				setCreatePrimaryIndex(CREATE_PRIMARY_INDEX_EDEFAULT);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_PRIMARY_KEY_CONSTRAINT:
				setDropPrimaryKeyConstraint(DROP_PRIMARY_KEY_CONSTRAINT_EDEFAULT);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_PRIMARY_INDEX:
				setDropPrimaryIndex(DROP_PRIMARY_INDEX_EDEFAULT);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__ADD_UNIQUE_CONSTRAINT:
				setAddUniqueConstraint(ADD_UNIQUE_CONSTRAINT_EDEFAULT);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__CREATE_LINKED_UNIQUE_INDEX:
				setCreateLinkedUniqueIndex(CREATE_LINKED_UNIQUE_INDEX_EDEFAULT);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_UNIQUE_CONSTRAINT:
				setDropUniqueConstraint(DROP_UNIQUE_CONSTRAINT_EDEFAULT);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_LINKED_UNIQUE_INDEX:
				setDropLinkedUniqueIndex(DROP_LINKED_UNIQUE_INDEX_EDEFAULT);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__ADD_CHECK_CONSTRAINT:
				setAddCheckConstraint(ADD_CHECK_CONSTRAINT_EDEFAULT);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_CHECK_CONSTRAINT:
				setDropCheckConstraint(DROP_CHECK_CONSTRAINT_EDEFAULT);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__ADD_FOREIGN_KEY_CONSTRAINT:
				setAddForeignKeyConstraint(ADD_FOREIGN_KEY_CONSTRAINT_EDEFAULT);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__CREATE_FOREIGN_KEY_INDEX:
				setCreateForeignKeyIndex(CREATE_FOREIGN_KEY_INDEX_EDEFAULT);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_CONSTRAINT:
				setDropForeignKeyConstraint(DROP_FOREIGN_KEY_CONSTRAINT_EDEFAULT);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_INDEX:
				setDropForeignKeyIndex(DROP_FOREIGN_KEY_INDEX_EDEFAULT);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__USE_CONSTRAINT_PHYSICAL_PROPERTIES:
				setUseConstraintPhysicalProperties(USE_CONSTRAINT_PHYSICAL_PROPERTIES_EDEFAULT);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__CREATE_UNIQUE_INDEX:
				setCreateUniqueIndex(CREATE_UNIQUE_INDEX_EDEFAULT);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_UNIQUE_INDEX:
				setDropUniqueIndex(DROP_UNIQUE_INDEX_EDEFAULT);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__CREATE_NON_UNIQUE_INDEX:
				setCreateNonUniqueIndex(CREATE_NON_UNIQUE_INDEX_EDEFAULT);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_NON_UNIQUE_INDEX:
				setDropNonUniqueIndex(DROP_NON_UNIQUE_INDEX_EDEFAULT);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__USE_INDEX_PHYSICAL_PROPERTIES:
				setUseIndexPhysicalProperties(USE_INDEX_PHYSICAL_PROPERTIES_EDEFAULT);
				return;
			// The list is emptied but kept allocated. An empty list already counts as not set, so
			// it does not need to go back to null.
			case TiberoForwardPackage.FORWARD_CONFIGURATION__USER_DEFINE_PROPERTIES:
				getUserDefineProperties().clear();
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__SHOW_LOGICAL_NAME_TO_DESCRIPTION:
				setShowLogicalNameToDescription(SHOW_LOGICAL_NAME_TO_DESCRIPTION_EDEFAULT);
				return;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__STATEMENT_SEPARATOR:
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
			case TiberoForwardPackage.FORWARD_CONFIGURATION__NAME:
				// The default is null, so this is true exactly when name is non-null.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case TiberoForwardPackage.FORWARD_CONFIGURATION__USE_OWNER_PREFIX:
				return useOwnerPrefix != USE_OWNER_PREFIX_EDEFAULT;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__DELIMITED_IDENTIFIER:
				// This can compare by identity because the setter never stores null and the
				// default is this same constant.
				return delimitedIdentifier != DELIMITED_IDENTIFIER_EDEFAULT;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__CREATE_USER_DEFINED_TYPE:
				return createUserDefinedType != CREATE_USER_DEFINED_TYPE_EDEFAULT;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_USER_DEFINED_TYPE:
				return dropUserDefinedType != DROP_USER_DEFINED_TYPE_EDEFAULT;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__CREATE_DATABASE:
				return createDatabase != CREATE_DATABASE_EDEFAULT;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_DATABASE:
				return dropDatabase != DROP_DATABASE_EDEFAULT;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__CREATE_SCHEMA:
				return createSchema != CREATE_SCHEMA_EDEFAULT;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_SCHEMA:
				return dropSchema != DROP_SCHEMA_EDEFAULT;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__CREATE_TRIGGER:
				return createTrigger != CREATE_TRIGGER_EDEFAULT;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_TRIGGER:
				return dropTrigger != DROP_TRIGGER_EDEFAULT;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__CREATE_PROCEDURE:
				return createProcedure != CREATE_PROCEDURE_EDEFAULT;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_PROCEDURE:
				return dropProcedure != DROP_PROCEDURE_EDEFAULT;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__CREATE_FUNCTION:
				return createFunction != CREATE_FUNCTION_EDEFAULT;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_FUNCTION:
				return dropFunction != DROP_FUNCTION_EDEFAULT;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__CREATE_VIEW:
				return createView != CREATE_VIEW_EDEFAULT;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_VIEW:
				return dropView != DROP_VIEW_EDEFAULT;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__CREATE_TABLE:
				return createTable != CREATE_TABLE_EDEFAULT;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_TABLE:
				return dropTable != DROP_TABLE_EDEFAULT;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__USE_TABLE_PHYSICAL_PROPERTIES:
				return useTablePhysicalProperties != USE_TABLE_PHYSICAL_PROPERTIES_EDEFAULT;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__USE_USER_DEFINED_TYPE:
				return useUserDefinedType != USE_USER_DEFINED_TYPE_EDEFAULT;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__ADD_PRIMARY_KEY_CONSTRAINT:
				return addPrimaryKeyConstraint != ADD_PRIMARY_KEY_CONSTRAINT_EDEFAULT;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__CREATE_PRIMARY_INDEX:
				return createPrimaryIndex != CREATE_PRIMARY_INDEX_EDEFAULT;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_PRIMARY_KEY_CONSTRAINT:
				return dropPrimaryKeyConstraint != DROP_PRIMARY_KEY_CONSTRAINT_EDEFAULT;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_PRIMARY_INDEX:
				return dropPrimaryIndex != DROP_PRIMARY_INDEX_EDEFAULT;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__ADD_UNIQUE_CONSTRAINT:
				return addUniqueConstraint != ADD_UNIQUE_CONSTRAINT_EDEFAULT;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__CREATE_LINKED_UNIQUE_INDEX:
				return createLinkedUniqueIndex != CREATE_LINKED_UNIQUE_INDEX_EDEFAULT;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_UNIQUE_CONSTRAINT:
				return dropUniqueConstraint != DROP_UNIQUE_CONSTRAINT_EDEFAULT;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_LINKED_UNIQUE_INDEX:
				return dropLinkedUniqueIndex != DROP_LINKED_UNIQUE_INDEX_EDEFAULT;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__ADD_CHECK_CONSTRAINT:
				return addCheckConstraint != ADD_CHECK_CONSTRAINT_EDEFAULT;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_CHECK_CONSTRAINT:
				return dropCheckConstraint != DROP_CHECK_CONSTRAINT_EDEFAULT;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__ADD_FOREIGN_KEY_CONSTRAINT:
				return addForeignKeyConstraint != ADD_FOREIGN_KEY_CONSTRAINT_EDEFAULT;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__CREATE_FOREIGN_KEY_INDEX:
				return createForeignKeyIndex != CREATE_FOREIGN_KEY_INDEX_EDEFAULT;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_CONSTRAINT:
				return dropForeignKeyConstraint != DROP_FOREIGN_KEY_CONSTRAINT_EDEFAULT;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_INDEX:
				return dropForeignKeyIndex != DROP_FOREIGN_KEY_INDEX_EDEFAULT;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__USE_CONSTRAINT_PHYSICAL_PROPERTIES:
				return useConstraintPhysicalProperties != USE_CONSTRAINT_PHYSICAL_PROPERTIES_EDEFAULT;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__CREATE_UNIQUE_INDEX:
				return createUniqueIndex != CREATE_UNIQUE_INDEX_EDEFAULT;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_UNIQUE_INDEX:
				return dropUniqueIndex != DROP_UNIQUE_INDEX_EDEFAULT;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__CREATE_NON_UNIQUE_INDEX:
				return createNonUniqueIndex != CREATE_NON_UNIQUE_INDEX_EDEFAULT;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__DROP_NON_UNIQUE_INDEX:
				return dropNonUniqueIndex != DROP_NON_UNIQUE_INDEX_EDEFAULT;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__USE_INDEX_PHYSICAL_PROPERTIES:
				return useIndexPhysicalProperties != USE_INDEX_PHYSICAL_PROPERTIES_EDEFAULT;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__USER_DEFINE_PROPERTIES:
				// A list that was never created and a list that was created but is empty both
				// count as not set.
				return userDefineProperties != null && !userDefineProperties.isEmpty();
			case TiberoForwardPackage.FORWARD_CONFIGURATION__SHOW_LOGICAL_NAME_TO_DESCRIPTION:
				return showLogicalNameToDescription != SHOW_LOGICAL_NAME_TO_DESCRIPTION_EDEFAULT;
			case TiberoForwardPackage.FORWARD_CONFIGURATION__STATEMENT_SEPARATOR:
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
