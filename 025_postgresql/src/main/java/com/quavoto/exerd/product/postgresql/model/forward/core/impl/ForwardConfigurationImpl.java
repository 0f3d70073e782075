package com.quavoto.exerd.product.postgresql.model.forward.core.impl;

import com.quavoto.exerd.product.postgresql.model.forward.core.DelimitedIdentifier;
import com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration;
import com.quavoto.exerd.product.postgresql.model.forward.core.PostgresqlForwardPackage;
import com.quavoto.exerd.product.postgresql.model.forward.core.UserDefineProperties;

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
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.forward.core.impl.ForwardConfigurationImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.forward.core.impl.ForwardConfigurationImpl#isUseOwnerPrefix <em>Use Owner Prefix</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.forward.core.impl.ForwardConfigurationImpl#getDelimitedIdentifier <em>Delimited Identifier</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.forward.core.impl.ForwardConfigurationImpl#isCreateTablespace <em>Create Tablespace</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.forward.core.impl.ForwardConfigurationImpl#isDropTablespace <em>Drop Tablespace</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.forward.core.impl.ForwardConfigurationImpl#isCreateSequence <em>Create Sequence</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.forward.core.impl.ForwardConfigurationImpl#isDropSequence <em>Drop Sequence</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.forward.core.impl.ForwardConfigurationImpl#isCreateSchema <em>Create Schema</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.forward.core.impl.ForwardConfigurationImpl#isDropSchema <em>Drop Schema</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.forward.core.impl.ForwardConfigurationImpl#isCreateTable <em>Create Table</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.forward.core.impl.ForwardConfigurationImpl#isDropTable <em>Drop Table</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.forward.core.impl.ForwardConfigurationImpl#isCreateView <em>Create View</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.forward.core.impl.ForwardConfigurationImpl#isDropView <em>Drop View</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.forward.core.impl.ForwardConfigurationImpl#isCreateTrigger <em>Create Trigger</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.forward.core.impl.ForwardConfigurationImpl#isDropTrigger <em>Drop Trigger</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.forward.core.impl.ForwardConfigurationImpl#isCreateFunction <em>Create Function</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.forward.core.impl.ForwardConfigurationImpl#isDropFunction <em>Drop Function</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.forward.core.impl.ForwardConfigurationImpl#isCreateProcedure <em>Create Procedure</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.forward.core.impl.ForwardConfigurationImpl#isDropProcedure <em>Drop Procedure</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.forward.core.impl.ForwardConfigurationImpl#isAddPrimaryKeyConstraint <em>Add Primary Key Constraint</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.forward.core.impl.ForwardConfigurationImpl#isDropPrimaryKeyConstraint <em>Drop Primary Key Constraint</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.forward.core.impl.ForwardConfigurationImpl#isAddCheckConstraint <em>Add Check Constraint</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.forward.core.impl.ForwardConfigurationImpl#isDropCheckConstraint <em>Drop Check Constraint</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.forward.core.impl.ForwardConfigurationImpl#isAddForeignKeyConstraint <em>Add Foreign Key Constraint</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.forward.core.impl.ForwardConfigurationImpl#isDropForeignKeyConstraint <em>Drop Foreign Key Constraint</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.forward.core.impl.ForwardConfigurationImpl#isAddExclusionConstraint <em>Add Exclusion Constraint</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.forward.core.impl.ForwardConfigurationImpl#isDropExclusionConstraint <em>Drop Exclusion Constraint</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.forward.core.impl.ForwardConfigurationImpl#isAddUniqueConstraint <em>Add Unique Constraint</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.forward.core.impl.ForwardConfigurationImpl#isDropUniqueConstraint <em>Drop Unique Constraint</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.forward.core.impl.ForwardConfigurationImpl#isCreateForeignKeyIndex <em>Create Foreign Key Index</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.forward.core.impl.ForwardConfigurationImpl#isDropForeignKeyIndex <em>Drop Foreign Key Index</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.forward.core.impl.ForwardConfigurationImpl#isCreateUniqueIndex <em>Create Unique Index</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.forward.core.impl.ForwardConfigurationImpl#isDropUniqueIndex <em>Drop Unique Index</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.forward.core.impl.ForwardConfigurationImpl#isCreateNonUniqueIndex <em>Create Non Unique Index</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.forward.core.impl.ForwardConfigurationImpl#isDropNonUniqueIndex <em>Drop Non Unique Index</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.forward.core.impl.ForwardConfigurationImpl#isUseIndexPhysicalProperties <em>Use Index Physical Properties</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.forward.core.impl.ForwardConfigurationImpl#isUseDefineProperties <em>Use Define Properties</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.forward.core.impl.ForwardConfigurationImpl#isUseConstraintPhysicalProperties <em>Use Constraint Physical Properties</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.forward.core.impl.ForwardConfigurationImpl#isUseDatabasePhysicalProperties <em>Use Database Physical Properties</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.forward.core.impl.ForwardConfigurationImpl#isUseTablePhysicalProperties <em>Use Table Physical Properties</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.forward.core.impl.ForwardConfigurationImpl#getUserDefineProperties <em>User Define Properties</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.forward.core.impl.ForwardConfigurationImpl#getStatementSeparator <em>Statement Separator</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.forward.core.impl.ForwardConfigurationImpl#isShowLogicalNameToDescription <em>Show Logical Name To Description</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.forward.core.impl.ForwardConfigurationImpl#isCreateUserDatatype <em>Create User Datatype</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.forward.core.impl.ForwardConfigurationImpl#isDropUserDatatype <em>Drop User Datatype</em>}</li>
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
     * The default value of the '{@link #isCreateTablespace() <em>Create Tablespace</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isCreateTablespace()
     * @generated
     * @ordered
     */
    protected static final boolean CREATE_TABLESPACE_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isCreateTablespace() <em>Create Tablespace</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isCreateTablespace()
     * @generated
     * @ordered
     */
    protected boolean createTablespace = CREATE_TABLESPACE_EDEFAULT;

    /**
     * The default value of the '{@link #isDropTablespace() <em>Drop Tablespace</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isDropTablespace()
     * @generated
     * @ordered
     */
    protected static final boolean DROP_TABLESPACE_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isDropTablespace() <em>Drop Tablespace</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isDropTablespace()
     * @generated
     * @ordered
     */
    protected boolean dropTablespace = DROP_TABLESPACE_EDEFAULT;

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

    /**
     * The default value of the '{@link #isCreateSchema() <em>Create Schema</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isCreateSchema()
     * @generated
     * @ordered
     */
    protected static final boolean CREATE_SCHEMA_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isCreateSchema() <em>Create Schema</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isCreateSchema()
     * @generated
     * @ordered
     */
    protected boolean createSchema = CREATE_SCHEMA_EDEFAULT;

    /**
     * The default value of the '{@link #isDropSchema() <em>Drop Schema</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isDropSchema()
     * @generated
     * @ordered
     */
    protected static final boolean DROP_SCHEMA_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isDropSchema() <em>Drop Schema</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isDropSchema()
     * @generated
     * @ordered
     */
    protected boolean dropSchema = DROP_SCHEMA_EDEFAULT;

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
     * The default value of the '{@link #isAddExclusionConstraint() <em>Add Exclusion Constraint</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isAddExclusionConstraint()
     * @generated
     * @ordered
     */
    protected static final boolean ADD_EXCLUSION_CONSTRAINT_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isAddExclusionConstraint() <em>Add Exclusion Constraint</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isAddExclusionConstraint()
     * @generated
     * @ordered
     */
    protected boolean addExclusionConstraint = ADD_EXCLUSION_CONSTRAINT_EDEFAULT;

    /**
     * The default value of the '{@link #isDropExclusionConstraint() <em>Drop Exclusion Constraint</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isDropExclusionConstraint()
     * @generated
     * @ordered
     */
    protected static final boolean DROP_EXCLUSION_CONSTRAINT_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isDropExclusionConstraint() <em>Drop Exclusion Constraint</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isDropExclusionConstraint()
     * @generated
     * @ordered
     */
    protected boolean dropExclusionConstraint = DROP_EXCLUSION_CONSTRAINT_EDEFAULT;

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
     * The default value of the '{@link #isUseDefineProperties() <em>Use Define Properties</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isUseDefineProperties()
     * @generated
     * @ordered
     */
    protected static final boolean USE_DEFINE_PROPERTIES_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isUseDefineProperties() <em>Use Define Properties</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isUseDefineProperties()
     * @generated
     * @ordered
     */
    protected boolean useDefineProperties = USE_DEFINE_PROPERTIES_EDEFAULT;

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
     * The default value of the '{@link #isUseDatabasePhysicalProperties() <em>Use Database Physical Properties</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isUseDatabasePhysicalProperties()
     * @generated
     * @ordered
     */
    protected static final boolean USE_DATABASE_PHYSICAL_PROPERTIES_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isUseDatabasePhysicalProperties() <em>Use Database Physical Properties</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isUseDatabasePhysicalProperties()
     * @generated
     * @ordered
     */
    protected boolean useDatabasePhysicalProperties = USE_DATABASE_PHYSICAL_PROPERTIES_EDEFAULT;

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
     * The cached value of the '{@link #getUserDefineProperties() <em>User Define Properties</em>}' attribute list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getUserDefineProperties()
     * @generated
     * @ordered
     */
    protected EList<UserDefineProperties> userDefineProperties;

    /**
     * The default value of the '{@link #getStatementSeparator() <em>Statement Separator</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getStatementSeparator()
     * @generated
     * @ordered
     */
    protected static final String STATEMENT_SEPARATOR_EDEFAULT = ";";

    /**
     * The cached value of the '{@link #getStatementSeparator() <em>Statement Separator</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getStatementSeparator()
     * @generated
     * @ordered
     */
    protected String statementSeparator = STATEMENT_SEPARATOR_EDEFAULT;

    /**
     * The default value of the '{@link #isShowLogicalNameToDescription() <em>Show Logical Name To Description</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isShowLogicalNameToDescription()
     * @generated
     * @ordered
     */
    protected static final boolean SHOW_LOGICAL_NAME_TO_DESCRIPTION_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isShowLogicalNameToDescription() <em>Show Logical Name To Description</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isShowLogicalNameToDescription()
     * @generated
     * @ordered
     */
    protected boolean showLogicalNameToDescription = SHOW_LOGICAL_NAME_TO_DESCRIPTION_EDEFAULT;

    /**
     * The default value of the '{@link #isCreateUserDatatype() <em>Create User Datatype</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isCreateUserDatatype()
     * @generated
     * @ordered
     */
    protected static final boolean CREATE_USER_DATATYPE_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isCreateUserDatatype() <em>Create User Datatype</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isCreateUserDatatype()
     * @generated
     * @ordered
     */
    protected boolean createUserDatatype = CREATE_USER_DATATYPE_EDEFAULT;

    /**
     * The default value of the '{@link #isDropUserDatatype() <em>Drop User Datatype</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isDropUserDatatype()
     * @generated
     * @ordered
     */
    protected static final boolean DROP_USER_DATATYPE_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isDropUserDatatype() <em>Drop User Datatype</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isDropUserDatatype()
     * @generated
     * @ordered
     */
    protected boolean dropUserDatatype = DROP_USER_DATATYPE_EDEFAULT;

    protected ForwardConfigurationImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return PostgresqlForwardPackage.Literals.FORWARD_CONFIGURATION;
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
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldName, name));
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
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldUseOwnerPrefix, useOwnerPrefix));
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
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldDelimitedIdentifier, delimitedIdentifier));
    }

    @Override
    public boolean isCreateTablespace() {
        return createTablespace;
    }

    @Override
    public void setCreateTablespace(boolean newCreateTablespace) {
        boolean oldCreateTablespace = createTablespace;
        createTablespace = newCreateTablespace;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3, oldCreateTablespace, createTablespace));
    }

    @Override
    public boolean isDropTablespace() {
        return dropTablespace;
    }

    @Override
    public void setDropTablespace(boolean newDropTablespace) {
        boolean oldDropTablespace = dropTablespace;
        dropTablespace = newDropTablespace;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4, oldDropTablespace, dropTablespace));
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
            eNotify(new ENotificationImpl(this, Notification.SET, 5, oldCreateSequence, createSequence));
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
            eNotify(new ENotificationImpl(this, Notification.SET, 6, oldDropSequence, dropSequence));
    }

    @Override
    public boolean isCreateSchema() {
        return createSchema;
    }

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

    @Override
    public void setDropSchema(boolean newDropSchema) {
        boolean oldDropSchema = dropSchema;
        dropSchema = newDropSchema;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 8, oldDropSchema, dropSchema));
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
            eNotify(new ENotificationImpl(this, Notification.SET, 9, oldCreateTable, createTable));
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
            eNotify(new ENotificationImpl(this, Notification.SET, 10, oldDropTable, dropTable));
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
            eNotify(new ENotificationImpl(this, Notification.SET, 11, oldCreateView, createView));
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
            eNotify(new ENotificationImpl(this, Notification.SET, 12, oldDropView, dropView));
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
            eNotify(new ENotificationImpl(this, Notification.SET, 13, oldCreateTrigger, createTrigger));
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
            eNotify(new ENotificationImpl(this, Notification.SET, 14, oldDropTrigger, dropTrigger));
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
            eNotify(new ENotificationImpl(this, Notification.SET, 15, oldCreateFunction, createFunction));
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
            eNotify(new ENotificationImpl(this, Notification.SET, 16, oldDropFunction, dropFunction));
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
            eNotify(new ENotificationImpl(this, Notification.SET, 17, oldCreateProcedure, createProcedure));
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
            eNotify(new ENotificationImpl(this, Notification.SET, 18, oldDropProcedure, dropProcedure));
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
            eNotify(new ENotificationImpl(this, Notification.SET, 19, oldAddPrimaryKeyConstraint, addPrimaryKeyConstraint));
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
            eNotify(new ENotificationImpl(this, Notification.SET, 20, oldDropPrimaryKeyConstraint, dropPrimaryKeyConstraint));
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
            eNotify(new ENotificationImpl(this, Notification.SET, 21, oldAddCheckConstraint, addCheckConstraint));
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
            eNotify(new ENotificationImpl(this, Notification.SET, 22, oldDropCheckConstraint, dropCheckConstraint));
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
            eNotify(new ENotificationImpl(this, Notification.SET, 23, oldAddForeignKeyConstraint, addForeignKeyConstraint));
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
            eNotify(new ENotificationImpl(this, Notification.SET, 24, oldDropForeignKeyConstraint, dropForeignKeyConstraint));
    }

    @Override
    public boolean isAddExclusionConstraint() {
        return addExclusionConstraint;
    }

    @Override
    public void setAddExclusionConstraint(boolean newAddExclusionConstraint) {
        boolean oldAddExclusionConstraint = addExclusionConstraint;
        addExclusionConstraint = newAddExclusionConstraint;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 25, oldAddExclusionConstraint, addExclusionConstraint));
    }

    @Override
    public boolean isDropExclusionConstraint() {
        return dropExclusionConstraint;
    }

    @Override
    public void setDropExclusionConstraint(boolean newDropExclusionConstraint) {
        boolean oldDropExclusionConstraint = dropExclusionConstraint;
        dropExclusionConstraint = newDropExclusionConstraint;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 26, oldDropExclusionConstraint, dropExclusionConstraint));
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
            eNotify(new ENotificationImpl(this, Notification.SET, 27, oldAddUniqueConstraint, addUniqueConstraint));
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
            eNotify(new ENotificationImpl(this, Notification.SET, 28, oldDropUniqueConstraint, dropUniqueConstraint));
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
            eNotify(new ENotificationImpl(this, Notification.SET, 29, oldCreateForeignKeyIndex, createForeignKeyIndex));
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
            eNotify(new ENotificationImpl(this, Notification.SET, 30, oldDropForeignKeyIndex, dropForeignKeyIndex));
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
            eNotify(new ENotificationImpl(this, Notification.SET, 31, oldCreateUniqueIndex, createUniqueIndex));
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
            eNotify(new ENotificationImpl(this, Notification.SET, 32, oldDropUniqueIndex, dropUniqueIndex));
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
            eNotify(new ENotificationImpl(this, Notification.SET, 33, oldCreateNonUniqueIndex, createNonUniqueIndex));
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
            eNotify(new ENotificationImpl(this, Notification.SET, 34, oldDropNonUniqueIndex, dropNonUniqueIndex));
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
            eNotify(new ENotificationImpl(this, Notification.SET, 35, oldUseIndexPhysicalProperties, useIndexPhysicalProperties));
    }

    @Override
    public boolean isUseDefineProperties() {
        return useDefineProperties;
    }

    @Override
    public void setUseDefineProperties(boolean newUseDefineProperties) {
        boolean oldUseDefineProperties = useDefineProperties;
        useDefineProperties = newUseDefineProperties;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 36, oldUseDefineProperties, useDefineProperties));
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
            eNotify(new ENotificationImpl(this, Notification.SET, 37, oldUseConstraintPhysicalProperties, useConstraintPhysicalProperties));
    }

    @Override
    public boolean isUseDatabasePhysicalProperties() {
        return useDatabasePhysicalProperties;
    }

    @Override
    public void setUseDatabasePhysicalProperties(boolean newUseDatabasePhysicalProperties) {
        boolean oldUseDatabasePhysicalProperties = useDatabasePhysicalProperties;
        useDatabasePhysicalProperties = newUseDatabasePhysicalProperties;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 38, oldUseDatabasePhysicalProperties, useDatabasePhysicalProperties));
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
            eNotify(new ENotificationImpl(this, Notification.SET, 39, oldUseTablePhysicalProperties, useTablePhysicalProperties));
    }

    @Override
    public EList<UserDefineProperties> getUserDefineProperties() {
        if (userDefineProperties == null) {
            userDefineProperties = new EDataTypeUniqueEList<UserDefineProperties>(UserDefineProperties.class, this, 40);
        }
        return userDefineProperties;
    }

    @Override
    public String getStatementSeparator() {
        return statementSeparator;
    }

    @Override
    public void setStatementSeparator(String newStatementSeparator) {
        String oldStatementSeparator = statementSeparator;
        statementSeparator = newStatementSeparator;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 41, oldStatementSeparator, statementSeparator));
    }

    @Override
    public boolean isShowLogicalNameToDescription() {
        return showLogicalNameToDescription;
    }

    @Override
    public void setShowLogicalNameToDescription(boolean newShowLogicalNameToDescription) {
        boolean oldShowLogicalNameToDescription = showLogicalNameToDescription;
        showLogicalNameToDescription = newShowLogicalNameToDescription;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 42, oldShowLogicalNameToDescription, showLogicalNameToDescription));
    }

    @Override
    public boolean isCreateUserDatatype() {
        return createUserDatatype;
    }

    @Override
    public void setCreateUserDatatype(boolean newCreateUserDatatype) {
        boolean oldCreateUserDatatype = createUserDatatype;
        createUserDatatype = newCreateUserDatatype;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 43, oldCreateUserDatatype, createUserDatatype));
    }

    @Override
    public boolean isDropUserDatatype() {
        return dropUserDatatype;
    }

    @Override
    public void setDropUserDatatype(boolean newDropUserDatatype) {
        boolean oldDropUserDatatype = dropUserDatatype;
        dropUserDatatype = newDropUserDatatype;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 44, oldDropUserDatatype, dropUserDatatype));
    }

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
                return isCreateTablespace();
            case 4:
                return isDropTablespace();
            case 5:
                return isCreateSequence();
            case 6:
                return isDropSequence();
            case 7:
                return isCreateSchema();
            case 8:
                return isDropSchema();
            case 9:
                return isCreateTable();
            case 10:
                return isDropTable();
            case 11:
                return isCreateView();
            case 12:
                return isDropView();
            case 13:
                return isCreateTrigger();
            case 14:
                return isDropTrigger();
            case 15:
                return isCreateFunction();
            case 16:
                return isDropFunction();
            case 17:
                return isCreateProcedure();
            case 18:
                return isDropProcedure();
            case 19:
                return isAddPrimaryKeyConstraint();
            case 20:
                return isDropPrimaryKeyConstraint();
            case 21:
                return isAddCheckConstraint();
            case 22:
                return isDropCheckConstraint();
            case 23:
                return isAddForeignKeyConstraint();
            case 24:
                return isDropForeignKeyConstraint();
            case 25:
                return isAddExclusionConstraint();
            case 26:
                return isDropExclusionConstraint();
            case 27:
                return isAddUniqueConstraint();
            case 28:
                return isDropUniqueConstraint();
            case 29:
                return isCreateForeignKeyIndex();
            case 30:
                return isDropForeignKeyIndex();
            case 31:
                return isCreateUniqueIndex();
            case 32:
                return isDropUniqueIndex();
            case 33:
                return isCreateNonUniqueIndex();
            case 34:
                return isDropNonUniqueIndex();
            case 35:
                return isUseIndexPhysicalProperties();
            case 36:
                return isUseDefineProperties();
            case 37:
                return isUseConstraintPhysicalProperties();
            case 38:
                return isUseDatabasePhysicalProperties();
            case 39:
                return isUseTablePhysicalProperties();
            case 40:
                return getUserDefineProperties();
            case 41:
                return getStatementSeparator();
            case 42:
                return isShowLogicalNameToDescription();
            case 43:
                return isCreateUserDatatype();
            case 44:
                return isDropUserDatatype();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setName((String) newValue);
                return;
            case 1:
                setUseOwnerPrefix((Boolean) newValue);
                return;
            case 2:
                setDelimitedIdentifier((DelimitedIdentifier) newValue);
                return;
            case 3:
                setCreateTablespace((Boolean) newValue);
                return;
            case 4:
                setDropTablespace((Boolean) newValue);
                return;
            case 5:
                setCreateSequence((Boolean) newValue);
                return;
            case 6:
                setDropSequence((Boolean) newValue);
                return;
            case 7:
                setCreateSchema((Boolean) newValue);
                return;
            case 8:
                setDropSchema((Boolean) newValue);
                return;
            case 9:
                setCreateTable((Boolean) newValue);
                return;
            case 10:
                setDropTable((Boolean) newValue);
                return;
            case 11:
                setCreateView((Boolean) newValue);
                return;
            case 12:
                setDropView((Boolean) newValue);
                return;
            case 13:
                setCreateTrigger((Boolean) newValue);
                return;
            case 14:
                setDropTrigger((Boolean) newValue);
                return;
            case 15:
                setCreateFunction((Boolean) newValue);
                return;
            case 16:
                setDropFunction((Boolean) newValue);
                return;
            case 17:
                setCreateProcedure((Boolean) newValue);
                return;
            case 18:
                setDropProcedure((Boolean) newValue);
                return;
            case 19:
                setAddPrimaryKeyConstraint((Boolean) newValue);
                return;
            case 20:
                setDropPrimaryKeyConstraint((Boolean) newValue);
                return;
            case 21:
                setAddCheckConstraint((Boolean) newValue);
                return;
            case 22:
                setDropCheckConstraint((Boolean) newValue);
                return;
            case 23:
                setAddForeignKeyConstraint((Boolean) newValue);
                return;
            case 24:
                setDropForeignKeyConstraint((Boolean) newValue);
                return;
            case 25:
                setAddExclusionConstraint((Boolean) newValue);
                return;
            case 26:
                setDropExclusionConstraint((Boolean) newValue);
                return;
            case 27:
                setAddUniqueConstraint((Boolean) newValue);
                return;
            case 28:
                setDropUniqueConstraint((Boolean) newValue);
                return;
            case 29:
                setCreateForeignKeyIndex((Boolean) newValue);
                return;
            case 30:
                setDropForeignKeyIndex((Boolean) newValue);
                return;
            case 31:
                setCreateUniqueIndex((Boolean) newValue);
                return;
            case 32:
                setDropUniqueIndex((Boolean) newValue);
                return;
            case 33:
                setCreateNonUniqueIndex((Boolean) newValue);
                return;
            case 34:
                setDropNonUniqueIndex((Boolean) newValue);
                return;
            case 35:
                setUseIndexPhysicalProperties((Boolean) newValue);
                return;
            case 36:
                setUseDefineProperties((Boolean) newValue);
                return;
            case 37:
                setUseConstraintPhysicalProperties((Boolean) newValue);
                return;
            case 38:
                setUseDatabasePhysicalProperties((Boolean) newValue);
                return;
            case 39:
                setUseTablePhysicalProperties((Boolean) newValue);
                return;
            case 40:
                getUserDefineProperties().clear();
                getUserDefineProperties().addAll((Collection<? extends UserDefineProperties>) newValue);
                return;
            case 41:
                setStatementSeparator((String) newValue);
                return;
            case 42:
                setShowLogicalNameToDescription((Boolean) newValue);
                return;
            case 43:
                setCreateUserDatatype((Boolean) newValue);
                return;
            case 44:
                setDropUserDatatype((Boolean) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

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
                setCreateTablespace(CREATE_TABLESPACE_EDEFAULT);
                return;
            case 4:
                setDropTablespace(DROP_TABLESPACE_EDEFAULT);
                return;
            case 5:
                setCreateSequence(CREATE_SEQUENCE_EDEFAULT);
                return;
            case 6:
                setDropSequence(DROP_SEQUENCE_EDEFAULT);
                return;
            case 7:
                setCreateSchema(CREATE_SCHEMA_EDEFAULT);
                return;
            case 8:
                setDropSchema(DROP_SCHEMA_EDEFAULT);
                return;
            case 9:
                setCreateTable(CREATE_TABLE_EDEFAULT);
                return;
            case 10:
                setDropTable(DROP_TABLE_EDEFAULT);
                return;
            case 11:
                setCreateView(CREATE_VIEW_EDEFAULT);
                return;
            case 12:
                setDropView(DROP_VIEW_EDEFAULT);
                return;
            case 13:
                setCreateTrigger(CREATE_TRIGGER_EDEFAULT);
                return;
            case 14:
                setDropTrigger(DROP_TRIGGER_EDEFAULT);
                return;
            case 15:
                setCreateFunction(CREATE_FUNCTION_EDEFAULT);
                return;
            case 16:
                setDropFunction(DROP_FUNCTION_EDEFAULT);
                return;
            case 17:
                setCreateProcedure(CREATE_PROCEDURE_EDEFAULT);
                return;
            case 18:
                setDropProcedure(DROP_PROCEDURE_EDEFAULT);
                return;
            case 19:
                setAddPrimaryKeyConstraint(ADD_PRIMARY_KEY_CONSTRAINT_EDEFAULT);
                return;
            case 20:
                setDropPrimaryKeyConstraint(DROP_PRIMARY_KEY_CONSTRAINT_EDEFAULT);
                return;
            case 21:
                setAddCheckConstraint(ADD_CHECK_CONSTRAINT_EDEFAULT);
                return;
            case 22:
                setDropCheckConstraint(DROP_CHECK_CONSTRAINT_EDEFAULT);
                return;
            case 23:
                setAddForeignKeyConstraint(ADD_FOREIGN_KEY_CONSTRAINT_EDEFAULT);
                return;
            case 24:
                setDropForeignKeyConstraint(DROP_FOREIGN_KEY_CONSTRAINT_EDEFAULT);
                return;
            case 25:
                setAddExclusionConstraint(ADD_EXCLUSION_CONSTRAINT_EDEFAULT);
                return;
            case 26:
                setDropExclusionConstraint(DROP_EXCLUSION_CONSTRAINT_EDEFAULT);
                return;
            case 27:
                setAddUniqueConstraint(ADD_UNIQUE_CONSTRAINT_EDEFAULT);
                return;
            case 28:
                setDropUniqueConstraint(DROP_UNIQUE_CONSTRAINT_EDEFAULT);
                return;
            case 29:
                setCreateForeignKeyIndex(CREATE_FOREIGN_KEY_INDEX_EDEFAULT);
                return;
            case 30:
                setDropForeignKeyIndex(DROP_FOREIGN_KEY_INDEX_EDEFAULT);
                return;
            case 31:
                setCreateUniqueIndex(CREATE_UNIQUE_INDEX_EDEFAULT);
                return;
            case 32:
                setDropUniqueIndex(DROP_UNIQUE_INDEX_EDEFAULT);
                return;
            case 33:
                setCreateNonUniqueIndex(CREATE_NON_UNIQUE_INDEX_EDEFAULT);
                return;
            case 34:
                setDropNonUniqueIndex(DROP_NON_UNIQUE_INDEX_EDEFAULT);
                return;
            case 35:
                setUseIndexPhysicalProperties(USE_INDEX_PHYSICAL_PROPERTIES_EDEFAULT);
                return;
            case 36:
                setUseDefineProperties(USE_DEFINE_PROPERTIES_EDEFAULT);
                return;
            case 37:
                setUseConstraintPhysicalProperties(USE_CONSTRAINT_PHYSICAL_PROPERTIES_EDEFAULT);
                return;
            case 38:
                setUseDatabasePhysicalProperties(USE_DATABASE_PHYSICAL_PROPERTIES_EDEFAULT);
                return;
            case 39:
                setUseTablePhysicalProperties(USE_TABLE_PHYSICAL_PROPERTIES_EDEFAULT);
                return;
            case 40:
                getUserDefineProperties().clear();
                return;
            case 41:
                setStatementSeparator(STATEMENT_SEPARATOR_EDEFAULT);
                return;
            case 42:
                setShowLogicalNameToDescription(SHOW_LOGICAL_NAME_TO_DESCRIPTION_EDEFAULT);
                return;
            case 43:
                setCreateUserDatatype(CREATE_USER_DATATYPE_EDEFAULT);
                return;
            case 44:
                setDropUserDatatype(DROP_USER_DATATYPE_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
            case 1:
                return useOwnerPrefix != USE_OWNER_PREFIX_EDEFAULT;
            case 2:
                return delimitedIdentifier != DELIMITED_IDENTIFIER_EDEFAULT;
            case 3:
                return createTablespace != CREATE_TABLESPACE_EDEFAULT;
            case 4:
                return dropTablespace != DROP_TABLESPACE_EDEFAULT;
            case 5:
                return createSequence != CREATE_SEQUENCE_EDEFAULT;
            case 6:
                return dropSequence != DROP_SEQUENCE_EDEFAULT;
            case 7:
                return createSchema != CREATE_SCHEMA_EDEFAULT;
            case 8:
                return dropSchema != DROP_SCHEMA_EDEFAULT;
            case 9:
                return createTable != CREATE_TABLE_EDEFAULT;
            case 10:
                return dropTable != DROP_TABLE_EDEFAULT;
            case 11:
                return createView != CREATE_VIEW_EDEFAULT;
            case 12:
                return dropView != DROP_VIEW_EDEFAULT;
            case 13:
                return createTrigger != CREATE_TRIGGER_EDEFAULT;
            case 14:
                return dropTrigger != DROP_TRIGGER_EDEFAULT;
            case 15:
                return createFunction != CREATE_FUNCTION_EDEFAULT;
            case 16:
                return dropFunction != DROP_FUNCTION_EDEFAULT;
            case 17:
                return createProcedure != CREATE_PROCEDURE_EDEFAULT;
            case 18:
                return dropProcedure != DROP_PROCEDURE_EDEFAULT;
            case 19:
                return addPrimaryKeyConstraint != ADD_PRIMARY_KEY_CONSTRAINT_EDEFAULT;
            case 20:
                return dropPrimaryKeyConstraint != DROP_PRIMARY_KEY_CONSTRAINT_EDEFAULT;
            case 21:
                return addCheckConstraint != ADD_CHECK_CONSTRAINT_EDEFAULT;
            case 22:
                return dropCheckConstraint != DROP_CHECK_CONSTRAINT_EDEFAULT;
            case 23:
                return addForeignKeyConstraint != ADD_FOREIGN_KEY_CONSTRAINT_EDEFAULT;
            case 24:
                return dropForeignKeyConstraint != DROP_FOREIGN_KEY_CONSTRAINT_EDEFAULT;
            case 25:
                return addExclusionConstraint != ADD_EXCLUSION_CONSTRAINT_EDEFAULT;
            case 26:
                return dropExclusionConstraint != DROP_EXCLUSION_CONSTRAINT_EDEFAULT;
            case 27:
                return addUniqueConstraint != ADD_UNIQUE_CONSTRAINT_EDEFAULT;
            case 28:
                return dropUniqueConstraint != DROP_UNIQUE_CONSTRAINT_EDEFAULT;
            case 29:
                return createForeignKeyIndex != CREATE_FOREIGN_KEY_INDEX_EDEFAULT;
            case 30:
                return dropForeignKeyIndex != DROP_FOREIGN_KEY_INDEX_EDEFAULT;
            case 31:
                return createUniqueIndex != CREATE_UNIQUE_INDEX_EDEFAULT;
            case 32:
                return dropUniqueIndex != DROP_UNIQUE_INDEX_EDEFAULT;
            case 33:
                return createNonUniqueIndex != CREATE_NON_UNIQUE_INDEX_EDEFAULT;
            case 34:
                return dropNonUniqueIndex != DROP_NON_UNIQUE_INDEX_EDEFAULT;
            case 35:
                return useIndexPhysicalProperties != USE_INDEX_PHYSICAL_PROPERTIES_EDEFAULT;
            case 36:
                return useDefineProperties != USE_DEFINE_PROPERTIES_EDEFAULT;
            case 37:
                return useConstraintPhysicalProperties != USE_CONSTRAINT_PHYSICAL_PROPERTIES_EDEFAULT;
            case 38:
                return useDatabasePhysicalProperties != USE_DATABASE_PHYSICAL_PROPERTIES_EDEFAULT;
            case 39:
                return useTablePhysicalProperties != USE_TABLE_PHYSICAL_PROPERTIES_EDEFAULT;
            case 40:
                return userDefineProperties != null && !userDefineProperties.isEmpty();
            case 41:
                return STATEMENT_SEPARATOR_EDEFAULT == null ? statementSeparator != null : !STATEMENT_SEPARATOR_EDEFAULT.equals(statementSeparator);
            case 42:
                return showLogicalNameToDescription != SHOW_LOGICAL_NAME_TO_DESCRIPTION_EDEFAULT;
            case 43:
                return createUserDatatype != CREATE_USER_DATATYPE_EDEFAULT;
            case 44:
                return dropUserDatatype != DROP_USER_DATATYPE_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy())
            return super.toString();
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (name: ");
        result.append(name);
        result.append(", useOwnerPrefix: ");
        result.append(useOwnerPrefix);
        result.append(", delimitedIdentifier: ");
        result.append(delimitedIdentifier);
        result.append(", createTablespace: ");
        result.append(createTablespace);
        result.append(", dropTablespace: ");
        result.append(dropTablespace);
        result.append(", createSequence: ");
        result.append(createSequence);
        result.append(", dropSequence: ");
        result.append(dropSequence);
        result.append(", createSchema: ");
        result.append(createSchema);
        result.append(", dropSchema: ");
        result.append(dropSchema);
        result.append(", createTable: ");
        result.append(createTable);
        result.append(", dropTable: ");
        result.append(dropTable);
        result.append(", createView: ");
        result.append(createView);
        result.append(", dropView: ");
        result.append(dropView);
        result.append(", createTrigger: ");
        result.append(createTrigger);
        result.append(", dropTrigger: ");
        result.append(dropTrigger);
        result.append(", createFunction: ");
        result.append(createFunction);
        result.append(", dropFunction: ");
        result.append(dropFunction);
        result.append(", createProcedure: ");
        result.append(createProcedure);
        result.append(", dropProcedure: ");
        result.append(dropProcedure);
        result.append(", addPrimaryKeyConstraint: ");
        result.append(addPrimaryKeyConstraint);
        result.append(", dropPrimaryKeyConstraint: ");
        result.append(dropPrimaryKeyConstraint);
        result.append(", addCheckConstraint: ");
        result.append(addCheckConstraint);
        result.append(", dropCheckConstraint: ");
        result.append(dropCheckConstraint);
        result.append(", addForeignKeyConstraint: ");
        result.append(addForeignKeyConstraint);
        result.append(", dropForeignKeyConstraint: ");
        result.append(dropForeignKeyConstraint);
        result.append(", addExclusionConstraint: ");
        result.append(addExclusionConstraint);
        result.append(", dropExclusionConstraint: ");
        result.append(dropExclusionConstraint);
        result.append(", addUniqueConstraint: ");
        result.append(addUniqueConstraint);
        result.append(", dropUniqueConstraint: ");
        result.append(dropUniqueConstraint);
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
        result.append(", useDefineProperties: ");
        result.append(useDefineProperties);
        result.append(", useConstraintPhysicalProperties: ");
        result.append(useConstraintPhysicalProperties);
        result.append(", useDatabasePhysicalProperties: ");
        result.append(useDatabasePhysicalProperties);
        result.append(", useTablePhysicalProperties: ");
        result.append(useTablePhysicalProperties);
        result.append(", userDefineProperties: ");
        result.append(userDefineProperties);
        result.append(", statementSeparator: ");
        result.append(statementSeparator);
        result.append(", showLogicalNameToDescription: ");
        result.append(showLogicalNameToDescription);
        result.append(", createUserDatatype: ");
        result.append(createUserDatatype);
        result.append(", dropUserDatatype: ");
        result.append(dropUserDatatype);
        result.append(')');
        return result.toString();
    }
}
