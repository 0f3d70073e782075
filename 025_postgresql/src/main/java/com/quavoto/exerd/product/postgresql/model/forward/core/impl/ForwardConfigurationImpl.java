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
            eNotify(new ENotificationImpl(this, Notification.SET, PostgresqlForwardPackage.FORWARD_CONFIGURATION__NAME, oldName, name));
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
            eNotify(new ENotificationImpl(this, Notification.SET, PostgresqlForwardPackage.FORWARD_CONFIGURATION__USE_OWNER_PREFIX, oldUseOwnerPrefix, useOwnerPrefix));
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
            eNotify(new ENotificationImpl(this, Notification.SET, PostgresqlForwardPackage.FORWARD_CONFIGURATION__DELIMITED_IDENTIFIER, oldDelimitedIdentifier, delimitedIdentifier));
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
            eNotify(new ENotificationImpl(this, Notification.SET, PostgresqlForwardPackage.FORWARD_CONFIGURATION__CREATE_TABLESPACE, oldCreateTablespace, createTablespace));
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
            eNotify(new ENotificationImpl(this, Notification.SET, PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_TABLESPACE, oldDropTablespace, dropTablespace));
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
            eNotify(new ENotificationImpl(this, Notification.SET, PostgresqlForwardPackage.FORWARD_CONFIGURATION__CREATE_SEQUENCE, oldCreateSequence, createSequence));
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
            eNotify(new ENotificationImpl(this, Notification.SET, PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_SEQUENCE, oldDropSequence, dropSequence));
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
            eNotify(new ENotificationImpl(this, Notification.SET, PostgresqlForwardPackage.FORWARD_CONFIGURATION__CREATE_SCHEMA, oldCreateSchema, createSchema));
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
            eNotify(new ENotificationImpl(this, Notification.SET, PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_SCHEMA, oldDropSchema, dropSchema));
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
            eNotify(new ENotificationImpl(this, Notification.SET, PostgresqlForwardPackage.FORWARD_CONFIGURATION__CREATE_TABLE, oldCreateTable, createTable));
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
            eNotify(new ENotificationImpl(this, Notification.SET, PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_TABLE, oldDropTable, dropTable));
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
            eNotify(new ENotificationImpl(this, Notification.SET, PostgresqlForwardPackage.FORWARD_CONFIGURATION__CREATE_VIEW, oldCreateView, createView));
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
            eNotify(new ENotificationImpl(this, Notification.SET, PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_VIEW, oldDropView, dropView));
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
            eNotify(new ENotificationImpl(this, Notification.SET, PostgresqlForwardPackage.FORWARD_CONFIGURATION__CREATE_TRIGGER, oldCreateTrigger, createTrigger));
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
            eNotify(new ENotificationImpl(this, Notification.SET, PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_TRIGGER, oldDropTrigger, dropTrigger));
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
            eNotify(new ENotificationImpl(this, Notification.SET, PostgresqlForwardPackage.FORWARD_CONFIGURATION__CREATE_FUNCTION, oldCreateFunction, createFunction));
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
            eNotify(new ENotificationImpl(this, Notification.SET, PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_FUNCTION, oldDropFunction, dropFunction));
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
            eNotify(new ENotificationImpl(this, Notification.SET, PostgresqlForwardPackage.FORWARD_CONFIGURATION__CREATE_PROCEDURE, oldCreateProcedure, createProcedure));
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
            eNotify(new ENotificationImpl(this, Notification.SET, PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_PROCEDURE, oldDropProcedure, dropProcedure));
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
            eNotify(new ENotificationImpl(this, Notification.SET, PostgresqlForwardPackage.FORWARD_CONFIGURATION__ADD_PRIMARY_KEY_CONSTRAINT, oldAddPrimaryKeyConstraint, addPrimaryKeyConstraint));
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
            eNotify(new ENotificationImpl(this, Notification.SET, PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_PRIMARY_KEY_CONSTRAINT, oldDropPrimaryKeyConstraint, dropPrimaryKeyConstraint));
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
            eNotify(new ENotificationImpl(this, Notification.SET, PostgresqlForwardPackage.FORWARD_CONFIGURATION__ADD_CHECK_CONSTRAINT, oldAddCheckConstraint, addCheckConstraint));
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
            eNotify(new ENotificationImpl(this, Notification.SET, PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_CHECK_CONSTRAINT, oldDropCheckConstraint, dropCheckConstraint));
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
            eNotify(new ENotificationImpl(this, Notification.SET, PostgresqlForwardPackage.FORWARD_CONFIGURATION__ADD_FOREIGN_KEY_CONSTRAINT, oldAddForeignKeyConstraint, addForeignKeyConstraint));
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
            eNotify(new ENotificationImpl(this, Notification.SET, PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_CONSTRAINT, oldDropForeignKeyConstraint, dropForeignKeyConstraint));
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
            eNotify(new ENotificationImpl(this, Notification.SET, PostgresqlForwardPackage.FORWARD_CONFIGURATION__ADD_EXCLUSION_CONSTRAINT, oldAddExclusionConstraint, addExclusionConstraint));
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
            eNotify(new ENotificationImpl(this, Notification.SET, PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_EXCLUSION_CONSTRAINT, oldDropExclusionConstraint, dropExclusionConstraint));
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
            eNotify(new ENotificationImpl(this, Notification.SET, PostgresqlForwardPackage.FORWARD_CONFIGURATION__ADD_UNIQUE_CONSTRAINT, oldAddUniqueConstraint, addUniqueConstraint));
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
            eNotify(new ENotificationImpl(this, Notification.SET, PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_UNIQUE_CONSTRAINT, oldDropUniqueConstraint, dropUniqueConstraint));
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
            eNotify(new ENotificationImpl(this, Notification.SET, PostgresqlForwardPackage.FORWARD_CONFIGURATION__CREATE_FOREIGN_KEY_INDEX, oldCreateForeignKeyIndex, createForeignKeyIndex));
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
            eNotify(new ENotificationImpl(this, Notification.SET, PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_INDEX, oldDropForeignKeyIndex, dropForeignKeyIndex));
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
            eNotify(new ENotificationImpl(this, Notification.SET, PostgresqlForwardPackage.FORWARD_CONFIGURATION__CREATE_UNIQUE_INDEX, oldCreateUniqueIndex, createUniqueIndex));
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
            eNotify(new ENotificationImpl(this, Notification.SET, PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_UNIQUE_INDEX, oldDropUniqueIndex, dropUniqueIndex));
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
            eNotify(new ENotificationImpl(this, Notification.SET, PostgresqlForwardPackage.FORWARD_CONFIGURATION__CREATE_NON_UNIQUE_INDEX, oldCreateNonUniqueIndex, createNonUniqueIndex));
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
            eNotify(new ENotificationImpl(this, Notification.SET, PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_NON_UNIQUE_INDEX, oldDropNonUniqueIndex, dropNonUniqueIndex));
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
            eNotify(new ENotificationImpl(this, Notification.SET, PostgresqlForwardPackage.FORWARD_CONFIGURATION__USE_INDEX_PHYSICAL_PROPERTIES, oldUseIndexPhysicalProperties, useIndexPhysicalProperties));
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
            eNotify(new ENotificationImpl(this, Notification.SET, PostgresqlForwardPackage.FORWARD_CONFIGURATION__USE_DEFINE_PROPERTIES, oldUseDefineProperties, useDefineProperties));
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
            eNotify(new ENotificationImpl(this, Notification.SET, PostgresqlForwardPackage.FORWARD_CONFIGURATION__USE_CONSTRAINT_PHYSICAL_PROPERTIES, oldUseConstraintPhysicalProperties, useConstraintPhysicalProperties));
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
            eNotify(new ENotificationImpl(this, Notification.SET, PostgresqlForwardPackage.FORWARD_CONFIGURATION__USE_DATABASE_PHYSICAL_PROPERTIES, oldUseDatabasePhysicalProperties, useDatabasePhysicalProperties));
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
            eNotify(new ENotificationImpl(this, Notification.SET, PostgresqlForwardPackage.FORWARD_CONFIGURATION__USE_TABLE_PHYSICAL_PROPERTIES, oldUseTablePhysicalProperties, useTablePhysicalProperties));
    }

    @Override
    public EList<UserDefineProperties> getUserDefineProperties() {
        if (userDefineProperties == null) {
            userDefineProperties = new EDataTypeUniqueEList<UserDefineProperties>(UserDefineProperties.class, this, PostgresqlForwardPackage.FORWARD_CONFIGURATION__USER_DEFINE_PROPERTIES);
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
            eNotify(new ENotificationImpl(this, Notification.SET, PostgresqlForwardPackage.FORWARD_CONFIGURATION__STATEMENT_SEPARATOR, oldStatementSeparator, statementSeparator));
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
            eNotify(new ENotificationImpl(this, Notification.SET, PostgresqlForwardPackage.FORWARD_CONFIGURATION__SHOW_LOGICAL_NAME_TO_DESCRIPTION, oldShowLogicalNameToDescription, showLogicalNameToDescription));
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
            eNotify(new ENotificationImpl(this, Notification.SET, PostgresqlForwardPackage.FORWARD_CONFIGURATION__CREATE_USER_DATATYPE, oldCreateUserDatatype, createUserDatatype));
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
            eNotify(new ENotificationImpl(this, Notification.SET, PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_USER_DATATYPE, oldDropUserDatatype, dropUserDatatype));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__NAME:
                return getName();
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__USE_OWNER_PREFIX:
                return isUseOwnerPrefix();
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__DELIMITED_IDENTIFIER:
                return getDelimitedIdentifier();
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__CREATE_TABLESPACE:
                return isCreateTablespace();
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_TABLESPACE:
                return isDropTablespace();
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__CREATE_SEQUENCE:
                return isCreateSequence();
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_SEQUENCE:
                return isDropSequence();
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__CREATE_SCHEMA:
                return isCreateSchema();
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_SCHEMA:
                return isDropSchema();
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__CREATE_TABLE:
                return isCreateTable();
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_TABLE:
                return isDropTable();
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__CREATE_VIEW:
                return isCreateView();
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_VIEW:
                return isDropView();
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__CREATE_TRIGGER:
                return isCreateTrigger();
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_TRIGGER:
                return isDropTrigger();
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__CREATE_FUNCTION:
                return isCreateFunction();
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_FUNCTION:
                return isDropFunction();
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__CREATE_PROCEDURE:
                return isCreateProcedure();
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_PROCEDURE:
                return isDropProcedure();
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__ADD_PRIMARY_KEY_CONSTRAINT:
                return isAddPrimaryKeyConstraint();
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_PRIMARY_KEY_CONSTRAINT:
                return isDropPrimaryKeyConstraint();
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__ADD_CHECK_CONSTRAINT:
                return isAddCheckConstraint();
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_CHECK_CONSTRAINT:
                return isDropCheckConstraint();
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__ADD_FOREIGN_KEY_CONSTRAINT:
                return isAddForeignKeyConstraint();
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_CONSTRAINT:
                return isDropForeignKeyConstraint();
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__ADD_EXCLUSION_CONSTRAINT:
                return isAddExclusionConstraint();
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_EXCLUSION_CONSTRAINT:
                return isDropExclusionConstraint();
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__ADD_UNIQUE_CONSTRAINT:
                return isAddUniqueConstraint();
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_UNIQUE_CONSTRAINT:
                return isDropUniqueConstraint();
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__CREATE_FOREIGN_KEY_INDEX:
                return isCreateForeignKeyIndex();
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_INDEX:
                return isDropForeignKeyIndex();
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__CREATE_UNIQUE_INDEX:
                return isCreateUniqueIndex();
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_UNIQUE_INDEX:
                return isDropUniqueIndex();
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__CREATE_NON_UNIQUE_INDEX:
                return isCreateNonUniqueIndex();
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_NON_UNIQUE_INDEX:
                return isDropNonUniqueIndex();
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__USE_INDEX_PHYSICAL_PROPERTIES:
                return isUseIndexPhysicalProperties();
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__USE_DEFINE_PROPERTIES:
                return isUseDefineProperties();
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__USE_CONSTRAINT_PHYSICAL_PROPERTIES:
                return isUseConstraintPhysicalProperties();
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__USE_DATABASE_PHYSICAL_PROPERTIES:
                return isUseDatabasePhysicalProperties();
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__USE_TABLE_PHYSICAL_PROPERTIES:
                return isUseTablePhysicalProperties();
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__USER_DEFINE_PROPERTIES:
                return getUserDefineProperties();
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__STATEMENT_SEPARATOR:
                return getStatementSeparator();
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__SHOW_LOGICAL_NAME_TO_DESCRIPTION:
                return isShowLogicalNameToDescription();
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__CREATE_USER_DATATYPE:
                return isCreateUserDatatype();
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_USER_DATATYPE:
                return isDropUserDatatype();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__NAME:
                setName((String) newValue);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__USE_OWNER_PREFIX:
                setUseOwnerPrefix((Boolean) newValue);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__DELIMITED_IDENTIFIER:
                setDelimitedIdentifier((DelimitedIdentifier) newValue);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__CREATE_TABLESPACE:
                setCreateTablespace((Boolean) newValue);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_TABLESPACE:
                setDropTablespace((Boolean) newValue);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__CREATE_SEQUENCE:
                setCreateSequence((Boolean) newValue);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_SEQUENCE:
                setDropSequence((Boolean) newValue);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__CREATE_SCHEMA:
                setCreateSchema((Boolean) newValue);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_SCHEMA:
                setDropSchema((Boolean) newValue);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__CREATE_TABLE:
                setCreateTable((Boolean) newValue);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_TABLE:
                setDropTable((Boolean) newValue);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__CREATE_VIEW:
                setCreateView((Boolean) newValue);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_VIEW:
                setDropView((Boolean) newValue);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__CREATE_TRIGGER:
                setCreateTrigger((Boolean) newValue);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_TRIGGER:
                setDropTrigger((Boolean) newValue);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__CREATE_FUNCTION:
                setCreateFunction((Boolean) newValue);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_FUNCTION:
                setDropFunction((Boolean) newValue);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__CREATE_PROCEDURE:
                setCreateProcedure((Boolean) newValue);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_PROCEDURE:
                setDropProcedure((Boolean) newValue);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__ADD_PRIMARY_KEY_CONSTRAINT:
                setAddPrimaryKeyConstraint((Boolean) newValue);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_PRIMARY_KEY_CONSTRAINT:
                setDropPrimaryKeyConstraint((Boolean) newValue);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__ADD_CHECK_CONSTRAINT:
                setAddCheckConstraint((Boolean) newValue);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_CHECK_CONSTRAINT:
                setDropCheckConstraint((Boolean) newValue);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__ADD_FOREIGN_KEY_CONSTRAINT:
                setAddForeignKeyConstraint((Boolean) newValue);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_CONSTRAINT:
                setDropForeignKeyConstraint((Boolean) newValue);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__ADD_EXCLUSION_CONSTRAINT:
                setAddExclusionConstraint((Boolean) newValue);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_EXCLUSION_CONSTRAINT:
                setDropExclusionConstraint((Boolean) newValue);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__ADD_UNIQUE_CONSTRAINT:
                setAddUniqueConstraint((Boolean) newValue);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_UNIQUE_CONSTRAINT:
                setDropUniqueConstraint((Boolean) newValue);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__CREATE_FOREIGN_KEY_INDEX:
                setCreateForeignKeyIndex((Boolean) newValue);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_INDEX:
                setDropForeignKeyIndex((Boolean) newValue);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__CREATE_UNIQUE_INDEX:
                setCreateUniqueIndex((Boolean) newValue);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_UNIQUE_INDEX:
                setDropUniqueIndex((Boolean) newValue);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__CREATE_NON_UNIQUE_INDEX:
                setCreateNonUniqueIndex((Boolean) newValue);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_NON_UNIQUE_INDEX:
                setDropNonUniqueIndex((Boolean) newValue);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__USE_INDEX_PHYSICAL_PROPERTIES:
                setUseIndexPhysicalProperties((Boolean) newValue);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__USE_DEFINE_PROPERTIES:
                setUseDefineProperties((Boolean) newValue);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__USE_CONSTRAINT_PHYSICAL_PROPERTIES:
                setUseConstraintPhysicalProperties((Boolean) newValue);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__USE_DATABASE_PHYSICAL_PROPERTIES:
                setUseDatabasePhysicalProperties((Boolean) newValue);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__USE_TABLE_PHYSICAL_PROPERTIES:
                setUseTablePhysicalProperties((Boolean) newValue);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__USER_DEFINE_PROPERTIES:
                getUserDefineProperties().clear();
                getUserDefineProperties().addAll((Collection<? extends UserDefineProperties>) newValue);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__STATEMENT_SEPARATOR:
                setStatementSeparator((String) newValue);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__SHOW_LOGICAL_NAME_TO_DESCRIPTION:
                setShowLogicalNameToDescription((Boolean) newValue);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__CREATE_USER_DATATYPE:
                setCreateUserDatatype((Boolean) newValue);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_USER_DATATYPE:
                setDropUserDatatype((Boolean) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__NAME:
                setName(NAME_EDEFAULT);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__USE_OWNER_PREFIX:
                setUseOwnerPrefix(USE_OWNER_PREFIX_EDEFAULT);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__DELIMITED_IDENTIFIER:
                setDelimitedIdentifier(DELIMITED_IDENTIFIER_EDEFAULT);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__CREATE_TABLESPACE:
                setCreateTablespace(CREATE_TABLESPACE_EDEFAULT);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_TABLESPACE:
                setDropTablespace(DROP_TABLESPACE_EDEFAULT);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__CREATE_SEQUENCE:
                setCreateSequence(CREATE_SEQUENCE_EDEFAULT);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_SEQUENCE:
                setDropSequence(DROP_SEQUENCE_EDEFAULT);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__CREATE_SCHEMA:
                setCreateSchema(CREATE_SCHEMA_EDEFAULT);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_SCHEMA:
                setDropSchema(DROP_SCHEMA_EDEFAULT);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__CREATE_TABLE:
                setCreateTable(CREATE_TABLE_EDEFAULT);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_TABLE:
                setDropTable(DROP_TABLE_EDEFAULT);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__CREATE_VIEW:
                setCreateView(CREATE_VIEW_EDEFAULT);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_VIEW:
                setDropView(DROP_VIEW_EDEFAULT);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__CREATE_TRIGGER:
                setCreateTrigger(CREATE_TRIGGER_EDEFAULT);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_TRIGGER:
                setDropTrigger(DROP_TRIGGER_EDEFAULT);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__CREATE_FUNCTION:
                setCreateFunction(CREATE_FUNCTION_EDEFAULT);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_FUNCTION:
                setDropFunction(DROP_FUNCTION_EDEFAULT);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__CREATE_PROCEDURE:
                setCreateProcedure(CREATE_PROCEDURE_EDEFAULT);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_PROCEDURE:
                setDropProcedure(DROP_PROCEDURE_EDEFAULT);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__ADD_PRIMARY_KEY_CONSTRAINT:
                setAddPrimaryKeyConstraint(ADD_PRIMARY_KEY_CONSTRAINT_EDEFAULT);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_PRIMARY_KEY_CONSTRAINT:
                setDropPrimaryKeyConstraint(DROP_PRIMARY_KEY_CONSTRAINT_EDEFAULT);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__ADD_CHECK_CONSTRAINT:
                setAddCheckConstraint(ADD_CHECK_CONSTRAINT_EDEFAULT);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_CHECK_CONSTRAINT:
                setDropCheckConstraint(DROP_CHECK_CONSTRAINT_EDEFAULT);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__ADD_FOREIGN_KEY_CONSTRAINT:
                setAddForeignKeyConstraint(ADD_FOREIGN_KEY_CONSTRAINT_EDEFAULT);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_CONSTRAINT:
                setDropForeignKeyConstraint(DROP_FOREIGN_KEY_CONSTRAINT_EDEFAULT);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__ADD_EXCLUSION_CONSTRAINT:
                setAddExclusionConstraint(ADD_EXCLUSION_CONSTRAINT_EDEFAULT);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_EXCLUSION_CONSTRAINT:
                setDropExclusionConstraint(DROP_EXCLUSION_CONSTRAINT_EDEFAULT);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__ADD_UNIQUE_CONSTRAINT:
                setAddUniqueConstraint(ADD_UNIQUE_CONSTRAINT_EDEFAULT);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_UNIQUE_CONSTRAINT:
                setDropUniqueConstraint(DROP_UNIQUE_CONSTRAINT_EDEFAULT);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__CREATE_FOREIGN_KEY_INDEX:
                setCreateForeignKeyIndex(CREATE_FOREIGN_KEY_INDEX_EDEFAULT);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_INDEX:
                setDropForeignKeyIndex(DROP_FOREIGN_KEY_INDEX_EDEFAULT);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__CREATE_UNIQUE_INDEX:
                setCreateUniqueIndex(CREATE_UNIQUE_INDEX_EDEFAULT);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_UNIQUE_INDEX:
                setDropUniqueIndex(DROP_UNIQUE_INDEX_EDEFAULT);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__CREATE_NON_UNIQUE_INDEX:
                setCreateNonUniqueIndex(CREATE_NON_UNIQUE_INDEX_EDEFAULT);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_NON_UNIQUE_INDEX:
                setDropNonUniqueIndex(DROP_NON_UNIQUE_INDEX_EDEFAULT);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__USE_INDEX_PHYSICAL_PROPERTIES:
                setUseIndexPhysicalProperties(USE_INDEX_PHYSICAL_PROPERTIES_EDEFAULT);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__USE_DEFINE_PROPERTIES:
                setUseDefineProperties(USE_DEFINE_PROPERTIES_EDEFAULT);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__USE_CONSTRAINT_PHYSICAL_PROPERTIES:
                setUseConstraintPhysicalProperties(USE_CONSTRAINT_PHYSICAL_PROPERTIES_EDEFAULT);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__USE_DATABASE_PHYSICAL_PROPERTIES:
                setUseDatabasePhysicalProperties(USE_DATABASE_PHYSICAL_PROPERTIES_EDEFAULT);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__USE_TABLE_PHYSICAL_PROPERTIES:
                setUseTablePhysicalProperties(USE_TABLE_PHYSICAL_PROPERTIES_EDEFAULT);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__USER_DEFINE_PROPERTIES:
                getUserDefineProperties().clear();
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__STATEMENT_SEPARATOR:
                setStatementSeparator(STATEMENT_SEPARATOR_EDEFAULT);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__SHOW_LOGICAL_NAME_TO_DESCRIPTION:
                setShowLogicalNameToDescription(SHOW_LOGICAL_NAME_TO_DESCRIPTION_EDEFAULT);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__CREATE_USER_DATATYPE:
                setCreateUserDatatype(CREATE_USER_DATATYPE_EDEFAULT);
                return;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_USER_DATATYPE:
                setDropUserDatatype(DROP_USER_DATATYPE_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__NAME:
                return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__USE_OWNER_PREFIX:
                return useOwnerPrefix != USE_OWNER_PREFIX_EDEFAULT;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__DELIMITED_IDENTIFIER:
                return delimitedIdentifier != DELIMITED_IDENTIFIER_EDEFAULT;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__CREATE_TABLESPACE:
                return createTablespace != CREATE_TABLESPACE_EDEFAULT;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_TABLESPACE:
                return dropTablespace != DROP_TABLESPACE_EDEFAULT;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__CREATE_SEQUENCE:
                return createSequence != CREATE_SEQUENCE_EDEFAULT;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_SEQUENCE:
                return dropSequence != DROP_SEQUENCE_EDEFAULT;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__CREATE_SCHEMA:
                return createSchema != CREATE_SCHEMA_EDEFAULT;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_SCHEMA:
                return dropSchema != DROP_SCHEMA_EDEFAULT;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__CREATE_TABLE:
                return createTable != CREATE_TABLE_EDEFAULT;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_TABLE:
                return dropTable != DROP_TABLE_EDEFAULT;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__CREATE_VIEW:
                return createView != CREATE_VIEW_EDEFAULT;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_VIEW:
                return dropView != DROP_VIEW_EDEFAULT;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__CREATE_TRIGGER:
                return createTrigger != CREATE_TRIGGER_EDEFAULT;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_TRIGGER:
                return dropTrigger != DROP_TRIGGER_EDEFAULT;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__CREATE_FUNCTION:
                return createFunction != CREATE_FUNCTION_EDEFAULT;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_FUNCTION:
                return dropFunction != DROP_FUNCTION_EDEFAULT;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__CREATE_PROCEDURE:
                return createProcedure != CREATE_PROCEDURE_EDEFAULT;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_PROCEDURE:
                return dropProcedure != DROP_PROCEDURE_EDEFAULT;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__ADD_PRIMARY_KEY_CONSTRAINT:
                return addPrimaryKeyConstraint != ADD_PRIMARY_KEY_CONSTRAINT_EDEFAULT;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_PRIMARY_KEY_CONSTRAINT:
                return dropPrimaryKeyConstraint != DROP_PRIMARY_KEY_CONSTRAINT_EDEFAULT;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__ADD_CHECK_CONSTRAINT:
                return addCheckConstraint != ADD_CHECK_CONSTRAINT_EDEFAULT;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_CHECK_CONSTRAINT:
                return dropCheckConstraint != DROP_CHECK_CONSTRAINT_EDEFAULT;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__ADD_FOREIGN_KEY_CONSTRAINT:
                return addForeignKeyConstraint != ADD_FOREIGN_KEY_CONSTRAINT_EDEFAULT;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_CONSTRAINT:
                return dropForeignKeyConstraint != DROP_FOREIGN_KEY_CONSTRAINT_EDEFAULT;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__ADD_EXCLUSION_CONSTRAINT:
                return addExclusionConstraint != ADD_EXCLUSION_CONSTRAINT_EDEFAULT;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_EXCLUSION_CONSTRAINT:
                return dropExclusionConstraint != DROP_EXCLUSION_CONSTRAINT_EDEFAULT;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__ADD_UNIQUE_CONSTRAINT:
                return addUniqueConstraint != ADD_UNIQUE_CONSTRAINT_EDEFAULT;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_UNIQUE_CONSTRAINT:
                return dropUniqueConstraint != DROP_UNIQUE_CONSTRAINT_EDEFAULT;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__CREATE_FOREIGN_KEY_INDEX:
                return createForeignKeyIndex != CREATE_FOREIGN_KEY_INDEX_EDEFAULT;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_INDEX:
                return dropForeignKeyIndex != DROP_FOREIGN_KEY_INDEX_EDEFAULT;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__CREATE_UNIQUE_INDEX:
                return createUniqueIndex != CREATE_UNIQUE_INDEX_EDEFAULT;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_UNIQUE_INDEX:
                return dropUniqueIndex != DROP_UNIQUE_INDEX_EDEFAULT;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__CREATE_NON_UNIQUE_INDEX:
                return createNonUniqueIndex != CREATE_NON_UNIQUE_INDEX_EDEFAULT;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_NON_UNIQUE_INDEX:
                return dropNonUniqueIndex != DROP_NON_UNIQUE_INDEX_EDEFAULT;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__USE_INDEX_PHYSICAL_PROPERTIES:
                return useIndexPhysicalProperties != USE_INDEX_PHYSICAL_PROPERTIES_EDEFAULT;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__USE_DEFINE_PROPERTIES:
                return useDefineProperties != USE_DEFINE_PROPERTIES_EDEFAULT;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__USE_CONSTRAINT_PHYSICAL_PROPERTIES:
                return useConstraintPhysicalProperties != USE_CONSTRAINT_PHYSICAL_PROPERTIES_EDEFAULT;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__USE_DATABASE_PHYSICAL_PROPERTIES:
                return useDatabasePhysicalProperties != USE_DATABASE_PHYSICAL_PROPERTIES_EDEFAULT;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__USE_TABLE_PHYSICAL_PROPERTIES:
                return useTablePhysicalProperties != USE_TABLE_PHYSICAL_PROPERTIES_EDEFAULT;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__USER_DEFINE_PROPERTIES:
                return userDefineProperties != null && !userDefineProperties.isEmpty();
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__STATEMENT_SEPARATOR:
                return STATEMENT_SEPARATOR_EDEFAULT == null ? statementSeparator != null : !STATEMENT_SEPARATOR_EDEFAULT.equals(statementSeparator);
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__SHOW_LOGICAL_NAME_TO_DESCRIPTION:
                return showLogicalNameToDescription != SHOW_LOGICAL_NAME_TO_DESCRIPTION_EDEFAULT;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__CREATE_USER_DATATYPE:
                return createUserDatatype != CREATE_USER_DATATYPE_EDEFAULT;
            case PostgresqlForwardPackage.FORWARD_CONFIGURATION__DROP_USER_DATATYPE:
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
