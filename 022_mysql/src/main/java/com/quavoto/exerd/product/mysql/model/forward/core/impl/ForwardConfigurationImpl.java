/*
 * Holds the settings of one forward-generation configuration as an EMF model object: a name, a
 * DelimitedIdentifier mode that starts at NONE, a statement separator that starts as ";", a lazily
 * created list of UserDefineProperties values, and many boolean options that all start false.
 * Typed getters read the protected fields. Typed setters write them and then send an EMF SET
 * notification when eNotificationRequired() reports listeners. The reflective eGet, eSet and
 * eUnset switch on MySQLForwardPackage feature IDs and go through those same accessors, so
 * reflective edits notify as well. eIsSet counts a feature as set only when it differs from its
 * default, and toString prints every field.
 */
package com.quavoto.exerd.product.mysql.model.forward.core.impl;

import com.quavoto.exerd.product.mysql.model.forward.core.DelimitedIdentifier;
import com.quavoto.exerd.product.mysql.model.forward.core.ForwardConfiguration;
import com.quavoto.exerd.product.mysql.model.forward.core.MySQLForwardPackage;
import com.quavoto.exerd.product.mysql.model.forward.core.UserDefineProperties;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Forward Configuration</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.quavoto.exerd.product.mysql.model.forward.core.impl.ForwardConfigurationImpl#getName
 * <em>Name</em>}</li>
 * <li>{@link com.quavoto.exerd.product.mysql.model.forward.core.impl.ForwardConfigurationImpl#isUseOwnerPrefix
 * <em>Use Owner Prefix</em>}</li>
 * <li>{@link com.quavoto.exerd.product.mysql.model.forward.core.impl.ForwardConfigurationImpl#getDelimitedIdentifier
 * <em>Delimited Identifier</em>}</li>
 * <li>{@link com.quavoto.exerd.product.mysql.model.forward.core.impl.ForwardConfigurationImpl#isCreateUserDefinedType
 * <em>Create User Defined Type</em>}</li>
 * <li>{@link com.quavoto.exerd.product.mysql.model.forward.core.impl.ForwardConfigurationImpl#isDropUserDefinedType
 * <em>Drop User Defined Type</em>}</li>
 * <li>{@link com.quavoto.exerd.product.mysql.model.forward.core.impl.ForwardConfigurationImpl#isCreateDatabase
 * <em>Create Database</em>}</li>
 * <li>{@link com.quavoto.exerd.product.mysql.model.forward.core.impl.ForwardConfigurationImpl#isCreateLogfileGroup
 * <em>Create Logfile Group</em>}</li>
 * <li>{@link com.quavoto.exerd.product.mysql.model.forward.core.impl.ForwardConfigurationImpl#isDropLogfileGroup
 * <em>Drop Logfile Group</em>}</li>
 * <li>{@link com.quavoto.exerd.product.mysql.model.forward.core.impl.ForwardConfigurationImpl#isCreateTablespace
 * <em>Create Tablespace</em>}</li>
 * <li>{@link com.quavoto.exerd.product.mysql.model.forward.core.impl.ForwardConfigurationImpl#isDropTablespace
 * <em>Drop Tablespace</em>}</li>
 * <li>{@link com.quavoto.exerd.product.mysql.model.forward.core.impl.ForwardConfigurationImpl#isDropDatabase
 * <em>Drop Database</em>}</li>
 * <li>{@link com.quavoto.exerd.product.mysql.model.forward.core.impl.ForwardConfigurationImpl#isCreateSchema
 * <em>Create Schema</em>}</li>
 * <li>{@link com.quavoto.exerd.product.mysql.model.forward.core.impl.ForwardConfigurationImpl#isDropSchema
 * <em>Drop Schema</em>}</li>
 * <li>{@link com.quavoto.exerd.product.mysql.model.forward.core.impl.ForwardConfigurationImpl#isUseSchemaPhysicalProperties
 * <em>Use Schema Physical Properties</em>}</li>
 * <li>{@link com.quavoto.exerd.product.mysql.model.forward.core.impl.ForwardConfigurationImpl#isCreateView
 * <em>Create View</em>}</li>
 * <li>{@link com.quavoto.exerd.product.mysql.model.forward.core.impl.ForwardConfigurationImpl#isDropView
 * <em>Drop View</em>}</li>
 * <li>{@link com.quavoto.exerd.product.mysql.model.forward.core.impl.ForwardConfigurationImpl#isUseViewPhysicalProperties
 * <em>Use View Physical Properties</em>}</li>
 * <li>{@link com.quavoto.exerd.product.mysql.model.forward.core.impl.ForwardConfigurationImpl#isCreateFunction
 * <em>Create Function</em>}</li>
 * <li>{@link com.quavoto.exerd.product.mysql.model.forward.core.impl.ForwardConfigurationImpl#isCreateProcedure
 * <em>Create Procedure</em>}</li>
 * <li>{@link com.quavoto.exerd.product.mysql.model.forward.core.impl.ForwardConfigurationImpl#isDropFunction
 * <em>Drop Function</em>}</li>
 * <li>{@link com.quavoto.exerd.product.mysql.model.forward.core.impl.ForwardConfigurationImpl#isDropProcedure
 * <em>Drop Procedure</em>}</li>
 * <li>{@link com.quavoto.exerd.product.mysql.model.forward.core.impl.ForwardConfigurationImpl#isCreateTrigger
 * <em>Create Trigger</em>}</li>
 * <li>{@link com.quavoto.exerd.product.mysql.model.forward.core.impl.ForwardConfigurationImpl#isDropTrigger
 * <em>Drop Trigger</em>}</li>
 * <li>{@link com.quavoto.exerd.product.mysql.model.forward.core.impl.ForwardConfigurationImpl#isCreateTable
 * <em>Create Table</em>}</li>
 * <li>{@link com.quavoto.exerd.product.mysql.model.forward.core.impl.ForwardConfigurationImpl#isDropTable
 * <em>Drop Table</em>}</li>
 * <li>{@link com.quavoto.exerd.product.mysql.model.forward.core.impl.ForwardConfigurationImpl#isUseTablePhysicalProperties
 * <em>Use Table Physical Properties</em>}</li>
 * <li>{@link com.quavoto.exerd.product.mysql.model.forward.core.impl.ForwardConfigurationImpl#isUseUserDefinedType
 * <em>Use User Defined Type</em>}</li>
 * <li>{@link com.quavoto.exerd.product.mysql.model.forward.core.impl.ForwardConfigurationImpl#isAddPrimaryKeyConstraint
 * <em>Add Primary Key Constraint</em>}</li>
 * <li>{@link com.quavoto.exerd.product.mysql.model.forward.core.impl.ForwardConfigurationImpl#isDropPrimaryKeyConstraint
 * <em>Drop Primary Key Constraint</em>}</li>
 * <li>{@link com.quavoto.exerd.product.mysql.model.forward.core.impl.ForwardConfigurationImpl#isAddCheckConstraint
 * <em>Add Check Constraint</em>}</li>
 * <li>{@link com.quavoto.exerd.product.mysql.model.forward.core.impl.ForwardConfigurationImpl#isDropCheckConstraint
 * <em>Drop Check Constraint</em>}</li>
 * <li>{@link com.quavoto.exerd.product.mysql.model.forward.core.impl.ForwardConfigurationImpl#isAddForeignKeyConstraint
 * <em>Add Foreign Key Constraint</em>}</li>
 * <li>{@link com.quavoto.exerd.product.mysql.model.forward.core.impl.ForwardConfigurationImpl#isCreateForeignKeyIndex
 * <em>Create Foreign Key Index</em>}</li>
 * <li>{@link com.quavoto.exerd.product.mysql.model.forward.core.impl.ForwardConfigurationImpl#isDropForeignKeyConstraint
 * <em>Drop Foreign Key Constraint</em>}</li>
 * <li>{@link com.quavoto.exerd.product.mysql.model.forward.core.impl.ForwardConfigurationImpl#isDropForeignKeyIndex
 * <em>Drop Foreign Key Index</em>}</li>
 * <li>{@link com.quavoto.exerd.product.mysql.model.forward.core.impl.ForwardConfigurationImpl#isUseConstraintPhysicalProperties
 * <em>Use Constraint Physical Properties</em>}</li>
 * <li>{@link com.quavoto.exerd.product.mysql.model.forward.core.impl.ForwardConfigurationImpl#isCreateUniqueIndex
 * <em>Create Unique Index</em>}</li>
 * <li>{@link com.quavoto.exerd.product.mysql.model.forward.core.impl.ForwardConfigurationImpl#isDropUniqueIndex
 * <em>Drop Unique Index</em>}</li>
 * <li>{@link com.quavoto.exerd.product.mysql.model.forward.core.impl.ForwardConfigurationImpl#isCreateNonUniqueIndex
 * <em>Create Non Unique Index</em>}</li>
 * <li>{@link com.quavoto.exerd.product.mysql.model.forward.core.impl.ForwardConfigurationImpl#isDropNonUniqueIndex
 * <em>Drop Non Unique Index</em>}</li>
 * <li>{@link com.quavoto.exerd.product.mysql.model.forward.core.impl.ForwardConfigurationImpl#isUseIndexPhysicalProperties
 * <em>Use Index Physical Properties</em>}</li>
 * <li>{@link com.quavoto.exerd.product.mysql.model.forward.core.impl.ForwardConfigurationImpl#getUserDefineProperties
 * <em>User Define Properties</em>}</li>
 * <li>{@link com.quavoto.exerd.product.mysql.model.forward.core.impl.ForwardConfigurationImpl#isShowLogicalNameToDescription
 * <em>Show Logical Name To Description</em>}</li>
 * <li>{@link com.quavoto.exerd.product.mysql.model.forward.core.impl.ForwardConfigurationImpl#getStatementSeparator
 * <em>Statement Separator</em>}</li>
 * </ul>
 *
 */
public class ForwardConfigurationImpl extends EObjectImpl implements ForwardConfiguration {
    /**
     * The default value of the '{@link #getName() <em>Name</em>}' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     *
     * @see #getName()
     */
    protected static final String NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getName() <em>Name</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc
     * -->
     *
     * @see #getName()
     */
    protected String name = NAME_EDEFAULT;

    /**
     * The default value of the '{@link #isUseOwnerPrefix() <em>Use Owner Prefix</em>}' attribute. <!-- begin-user-doc
     * --> <!-- end-user-doc -->
     *
     * @see #isUseOwnerPrefix()
     */
    protected static final boolean USE_OWNER_PREFIX_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isUseOwnerPrefix() <em>Use Owner Prefix</em>}' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #isUseOwnerPrefix()
     */
    protected boolean useOwnerPrefix = USE_OWNER_PREFIX_EDEFAULT;

    /**
     * The default value of the '{@link #getDelimitedIdentifier() <em>Delimited Identifier</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getDelimitedIdentifier()
     */
    protected static final DelimitedIdentifier DELIMITED_IDENTIFIER_EDEFAULT = DelimitedIdentifier.NONE;

    /**
     * The cached value of the '{@link #getDelimitedIdentifier() <em>Delimited Identifier</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getDelimitedIdentifier()
     */
    protected DelimitedIdentifier delimitedIdentifier = DELIMITED_IDENTIFIER_EDEFAULT;

    /**
     * The default value of the '{@link #isCreateUserDefinedType() <em>Create User Defined Type</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isCreateUserDefinedType()
     */
    protected static final boolean CREATE_USER_DEFINED_TYPE_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isCreateUserDefinedType() <em>Create User Defined Type</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isCreateUserDefinedType()
     */
    protected boolean createUserDefinedType = CREATE_USER_DEFINED_TYPE_EDEFAULT;

    /**
     * The default value of the '{@link #isDropUserDefinedType() <em>Drop User Defined Type</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isDropUserDefinedType()
     */
    protected static final boolean DROP_USER_DEFINED_TYPE_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isDropUserDefinedType() <em>Drop User Defined Type</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isDropUserDefinedType()
     */
    protected boolean dropUserDefinedType = DROP_USER_DEFINED_TYPE_EDEFAULT;

    /**
     * The default value of the '{@link #isCreateDatabase() <em>Create Database</em>}' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #isCreateDatabase()
     */
    protected static final boolean CREATE_DATABASE_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isCreateDatabase() <em>Create Database</em>}' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #isCreateDatabase()
     */
    protected boolean createDatabase = CREATE_DATABASE_EDEFAULT;

    /**
     * The default value of the '{@link #isCreateLogfileGroup() <em>Create Logfile Group</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isCreateLogfileGroup()
     */
    protected static final boolean CREATE_LOGFILE_GROUP_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isCreateLogfileGroup() <em>Create Logfile Group</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isCreateLogfileGroup()
     */
    protected boolean createLogfileGroup = CREATE_LOGFILE_GROUP_EDEFAULT;

    /**
     * The default value of the '{@link #isDropLogfileGroup() <em>Drop Logfile Group</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isDropLogfileGroup()
     */
    protected static final boolean DROP_LOGFILE_GROUP_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isDropLogfileGroup() <em>Drop Logfile Group</em>}' attribute. <!-- begin-user-doc
     * --> <!-- end-user-doc -->
     *
     * @see #isDropLogfileGroup()
     */
    protected boolean dropLogfileGroup = DROP_LOGFILE_GROUP_EDEFAULT;

    /**
     * The default value of the '{@link #isCreateTablespace() <em>Create Tablespace</em>}' attribute. <!-- begin-user-doc
     * --> <!-- end-user-doc -->
     *
     * @see #isCreateTablespace()
     */
    protected static final boolean CREATE_TABLESPACE_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isCreateTablespace() <em>Create Tablespace</em>}' attribute. <!-- begin-user-doc
     * --> <!-- end-user-doc -->
     *
     * @see #isCreateTablespace()
     */
    protected boolean createTablespace = CREATE_TABLESPACE_EDEFAULT;

    /**
     * The default value of the '{@link #isDropTablespace() <em>Drop Tablespace</em>}' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #isDropTablespace()
     */
    protected static final boolean DROP_TABLESPACE_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isDropTablespace() <em>Drop Tablespace</em>}' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #isDropTablespace()
     */
    protected boolean dropTablespace = DROP_TABLESPACE_EDEFAULT;

    /**
     * The default value of the '{@link #isDropDatabase() <em>Drop Database</em>}' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #isDropDatabase()
     */
    protected static final boolean DROP_DATABASE_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isDropDatabase() <em>Drop Database</em>}' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #isDropDatabase()
     */
    protected boolean dropDatabase = DROP_DATABASE_EDEFAULT;

    /**
     * The default value of the '{@link #isCreateSchema() <em>Create Schema</em>}' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #isCreateSchema()
     */
    protected static final boolean CREATE_SCHEMA_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isCreateSchema() <em>Create Schema</em>}' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #isCreateSchema()
     */
    protected boolean createSchema = CREATE_SCHEMA_EDEFAULT;

    /**
     * The default value of the '{@link #isDropSchema() <em>Drop Schema</em>}' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     *
     * @see #isDropSchema()
     */
    protected static final boolean DROP_SCHEMA_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isDropSchema() <em>Drop Schema</em>}' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     *
     * @see #isDropSchema()
     */
    protected boolean dropSchema = DROP_SCHEMA_EDEFAULT;

    /**
     * The default value of the '{@link #isUseSchemaPhysicalProperties() <em>Use Schema Physical Properties</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isUseSchemaPhysicalProperties()
     */
    protected static final boolean USE_SCHEMA_PHYSICAL_PROPERTIES_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isUseSchemaPhysicalProperties() <em>Use Schema Physical Properties</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isUseSchemaPhysicalProperties()
     */
    protected boolean useSchemaPhysicalProperties = USE_SCHEMA_PHYSICAL_PROPERTIES_EDEFAULT;

    /**
     * The default value of the '{@link #isCreateView() <em>Create View</em>}' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     *
     * @see #isCreateView()
     */
    protected static final boolean CREATE_VIEW_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isCreateView() <em>Create View</em>}' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     *
     * @see #isCreateView()
     */
    protected boolean createView = CREATE_VIEW_EDEFAULT;

    /**
     * The default value of the '{@link #isDropView() <em>Drop View</em>}' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     *
     * @see #isDropView()
     */
    protected static final boolean DROP_VIEW_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isDropView() <em>Drop View</em>}' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     *
     * @see #isDropView()
     */
    protected boolean dropView = DROP_VIEW_EDEFAULT;

    /**
     * The default value of the '{@link #isUseViewPhysicalProperties() <em>Use View Physical Properties</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isUseViewPhysicalProperties()
     */
    protected static final boolean USE_VIEW_PHYSICAL_PROPERTIES_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isUseViewPhysicalProperties() <em>Use View Physical Properties</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isUseViewPhysicalProperties()
     */
    protected boolean useViewPhysicalProperties = USE_VIEW_PHYSICAL_PROPERTIES_EDEFAULT;

    /**
     * The default value of the '{@link #isCreateFunction() <em>Create Function</em>}' attribute. <!-- begin-user-doc
     * --> <!-- end-user-doc -->
     *
     * @see #isCreateFunction()
     */
    protected static final boolean CREATE_FUNCTION_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isCreateFunction() <em>Create Function</em>}' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #isCreateFunction()
     */
    protected boolean createFunction = CREATE_FUNCTION_EDEFAULT;

    /**
     * The default value of the '{@link #isCreateProcedure() <em>Create Procedure</em>}' attribute. <!-- begin-user-doc
     * --> <!-- end-user-doc -->
     *
     * @see #isCreateProcedure()
     */
    protected static final boolean CREATE_PROCEDURE_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isCreateProcedure() <em>Create Procedure</em>}' attribute. <!-- begin-user-doc
     * --> <!-- end-user-doc -->
     *
     * @see #isCreateProcedure()
     */
    protected boolean createProcedure = CREATE_PROCEDURE_EDEFAULT;

    /**
     * The default value of the '{@link #isDropFunction() <em>Drop Function</em>}' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     *
     * @see #isDropFunction()
     */
    protected static final boolean DROP_FUNCTION_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isDropFunction() <em>Drop Function</em>}' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     *
     * @see #isDropFunction()
     */
    protected boolean dropFunction = DROP_FUNCTION_EDEFAULT;

    /**
     * The default value of the '{@link #isDropProcedure() <em>Drop Procedure</em>}' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #isDropProcedure()
     */
    protected static final boolean DROP_PROCEDURE_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isDropProcedure() <em>Drop Procedure</em>}' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #isDropProcedure()
     */
    protected boolean dropProcedure = DROP_PROCEDURE_EDEFAULT;

    /**
     * The default value of the '{@link #isCreateTrigger() <em>Create Trigger</em>}' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #isCreateTrigger()
     */
    protected static final boolean CREATE_TRIGGER_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isCreateTrigger() <em>Create Trigger</em>}' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     *
     * @see #isCreateTrigger()
     */
    protected boolean createTrigger = CREATE_TRIGGER_EDEFAULT;

    /**
     * The default value of the '{@link #isDropTrigger() <em>Drop Trigger</em>}' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     *
     * @see #isDropTrigger()
     */
    protected static final boolean DROP_TRIGGER_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isDropTrigger() <em>Drop Trigger</em>}' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     *
     * @see #isDropTrigger()
     */
    protected boolean dropTrigger = DROP_TRIGGER_EDEFAULT;

    /**
     * The default value of the '{@link #isCreateTable() <em>Create Table</em>}' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     *
     * @see #isCreateTable()
     */
    protected static final boolean CREATE_TABLE_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isCreateTable() <em>Create Table</em>}' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     *
     * @see #isCreateTable()
     */
    protected boolean createTable = CREATE_TABLE_EDEFAULT;

    /**
     * The default value of the '{@link #isDropTable() <em>Drop Table</em>}' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     *
     * @see #isDropTable()
     */
    protected static final boolean DROP_TABLE_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isDropTable() <em>Drop Table</em>}' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     *
     * @see #isDropTable()
     */
    protected boolean dropTable = DROP_TABLE_EDEFAULT;

    /**
     * The default value of the '{@link #isUseTablePhysicalProperties() <em>Use Table Physical Properties</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isUseTablePhysicalProperties()
     */
    protected static final boolean USE_TABLE_PHYSICAL_PROPERTIES_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isUseTablePhysicalProperties() <em>Use Table Physical Properties</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isUseTablePhysicalProperties()
     */
    protected boolean useTablePhysicalProperties = USE_TABLE_PHYSICAL_PROPERTIES_EDEFAULT;

    /**
     * The default value of the '{@link #isUseUserDefinedType() <em>Use User Defined Type</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isUseUserDefinedType()
     */
    protected static final boolean USE_USER_DEFINED_TYPE_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isUseUserDefinedType() <em>Use User Defined Type</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isUseUserDefinedType()
     */
    protected boolean useUserDefinedType = USE_USER_DEFINED_TYPE_EDEFAULT;

    /**
     * The default value of the '{@link #isAddPrimaryKeyConstraint() <em>Add Primary Key Constraint</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isAddPrimaryKeyConstraint()
     */
    protected static final boolean ADD_PRIMARY_KEY_CONSTRAINT_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isAddPrimaryKeyConstraint() <em>Add Primary Key Constraint</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isAddPrimaryKeyConstraint()
     */
    protected boolean addPrimaryKeyConstraint = ADD_PRIMARY_KEY_CONSTRAINT_EDEFAULT;

    /**
     * The default value of the '{@link #isDropPrimaryKeyConstraint() <em>Drop Primary Key Constraint</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isDropPrimaryKeyConstraint()
     */
    protected static final boolean DROP_PRIMARY_KEY_CONSTRAINT_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isDropPrimaryKeyConstraint() <em>Drop Primary Key Constraint</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isDropPrimaryKeyConstraint()
     */
    protected boolean dropPrimaryKeyConstraint = DROP_PRIMARY_KEY_CONSTRAINT_EDEFAULT;

    /**
     * The default value of the '{@link #isAddCheckConstraint() <em>Add Check Constraint</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isAddCheckConstraint()
     */
    protected static final boolean ADD_CHECK_CONSTRAINT_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isAddCheckConstraint() <em>Add Check Constraint</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isAddCheckConstraint()
     */
    protected boolean addCheckConstraint = ADD_CHECK_CONSTRAINT_EDEFAULT;

    /**
     * The default value of the '{@link #isDropCheckConstraint() <em>Drop Check Constraint</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isDropCheckConstraint()
     */
    protected static final boolean DROP_CHECK_CONSTRAINT_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isDropCheckConstraint() <em>Drop Check Constraint</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isDropCheckConstraint()
     */
    protected boolean dropCheckConstraint = DROP_CHECK_CONSTRAINT_EDEFAULT;

    /**
     * The default value of the '{@link #isAddForeignKeyConstraint() <em>Add Foreign Key Constraint</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isAddForeignKeyConstraint()
     */
    protected static final boolean ADD_FOREIGN_KEY_CONSTRAINT_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isAddForeignKeyConstraint() <em>Add Foreign Key Constraint</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isAddForeignKeyConstraint()
     */
    protected boolean addForeignKeyConstraint = ADD_FOREIGN_KEY_CONSTRAINT_EDEFAULT;

    /**
     * The default value of the '{@link #isCreateForeignKeyIndex() <em>Create Foreign Key Index</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isCreateForeignKeyIndex()
     */
    protected static final boolean CREATE_FOREIGN_KEY_INDEX_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isCreateForeignKeyIndex() <em>Create Foreign Key Index</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isCreateForeignKeyIndex()
     */
    protected boolean createForeignKeyIndex = CREATE_FOREIGN_KEY_INDEX_EDEFAULT;

    /**
     * The default value of the '{@link #isDropForeignKeyConstraint() <em>Drop Foreign Key Constraint</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isDropForeignKeyConstraint()
     */
    protected static final boolean DROP_FOREIGN_KEY_CONSTRAINT_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isDropForeignKeyConstraint() <em>Drop Foreign Key Constraint</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isDropForeignKeyConstraint()
     */
    protected boolean dropForeignKeyConstraint = DROP_FOREIGN_KEY_CONSTRAINT_EDEFAULT;

    /**
     * The default value of the '{@link #isDropForeignKeyIndex() <em>Drop Foreign Key Index</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isDropForeignKeyIndex()
     */
    protected static final boolean DROP_FOREIGN_KEY_INDEX_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isDropForeignKeyIndex() <em>Drop Foreign Key Index</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isDropForeignKeyIndex()
     */
    protected boolean dropForeignKeyIndex = DROP_FOREIGN_KEY_INDEX_EDEFAULT;

    /**
     * The default value of the '{@link #isUseConstraintPhysicalProperties() <em>Use Constraint Physical
     * Properties</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isUseConstraintPhysicalProperties()
     */
    protected static final boolean USE_CONSTRAINT_PHYSICAL_PROPERTIES_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isUseConstraintPhysicalProperties() <em>Use Constraint Physical
     * Properties</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isUseConstraintPhysicalProperties()
     */
    protected boolean useConstraintPhysicalProperties = USE_CONSTRAINT_PHYSICAL_PROPERTIES_EDEFAULT;

    /**
     * The default value of the '{@link #isCreateUniqueIndex() <em>Create Unique Index</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isCreateUniqueIndex()
     */
    protected static final boolean CREATE_UNIQUE_INDEX_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isCreateUniqueIndex() <em>Create Unique Index</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isCreateUniqueIndex()
     */
    protected boolean createUniqueIndex = CREATE_UNIQUE_INDEX_EDEFAULT;

    /**
     * The default value of the '{@link #isDropUniqueIndex() <em>Drop Unique Index</em>}' attribute. <!-- begin-user-doc
     * --> <!-- end-user-doc -->
     *
     * @see #isDropUniqueIndex()
     */
    protected static final boolean DROP_UNIQUE_INDEX_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isDropUniqueIndex() <em>Drop Unique Index</em>}' attribute. <!-- begin-user-doc
     * --> <!-- end-user-doc -->
     *
     * @see #isDropUniqueIndex()
     */
    protected boolean dropUniqueIndex = DROP_UNIQUE_INDEX_EDEFAULT;

    /**
     * The default value of the '{@link #isCreateNonUniqueIndex() <em>Create Non Unique Index</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isCreateNonUniqueIndex()
     */
    protected static final boolean CREATE_NON_UNIQUE_INDEX_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isCreateNonUniqueIndex() <em>Create Non Unique Index</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isCreateNonUniqueIndex()
     */
    protected boolean createNonUniqueIndex = CREATE_NON_UNIQUE_INDEX_EDEFAULT;

    /**
     * The default value of the '{@link #isDropNonUniqueIndex() <em>Drop Non Unique Index</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isDropNonUniqueIndex()
     */
    protected static final boolean DROP_NON_UNIQUE_INDEX_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isDropNonUniqueIndex() <em>Drop Non Unique Index</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isDropNonUniqueIndex()
     */
    protected boolean dropNonUniqueIndex = DROP_NON_UNIQUE_INDEX_EDEFAULT;

    /**
     * The default value of the '{@link #isUseIndexPhysicalProperties() <em>Use Index Physical Properties</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isUseIndexPhysicalProperties()
     */
    protected static final boolean USE_INDEX_PHYSICAL_PROPERTIES_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isUseIndexPhysicalProperties() <em>Use Index Physical Properties</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isUseIndexPhysicalProperties()
     */
    protected boolean useIndexPhysicalProperties = USE_INDEX_PHYSICAL_PROPERTIES_EDEFAULT;

    /**
     * The cached value of the '{@link #getUserDefineProperties() <em>User Define Properties</em>}' attribute list. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getUserDefineProperties()
     */
    protected EList<UserDefineProperties> userDefineProperties;

    /**
     * The default value of the '{@link #isShowLogicalNameToDescription() <em>Show Logical Name To Description</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isShowLogicalNameToDescription()
     */
    protected static final boolean SHOW_LOGICAL_NAME_TO_DESCRIPTION_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isShowLogicalNameToDescription() <em>Show Logical Name To Description</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isShowLogicalNameToDescription()
     */
    protected boolean showLogicalNameToDescription = SHOW_LOGICAL_NAME_TO_DESCRIPTION_EDEFAULT;

    /**
     * The default value of the '{@link #getStatementSeparator() <em>Statement Separator</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getStatementSeparator()
     */
    protected static final String STATEMENT_SEPARATOR_EDEFAULT = ";";

    /**
     * The cached value of the '{@link #getStatementSeparator() <em>Statement Separator</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getStatementSeparator()
     */
    protected String statementSeparator = STATEMENT_SEPARATOR_EDEFAULT;

    /**
     * Protected, so only this package and subclasses can create instances with new. Every field
     * holds its EDEFAULT value once construction finishes, and userDefineProperties stays null
     * until getUserDefineProperties, or a reflective call that uses it, first runs.
     */
    protected ForwardConfigurationImpl() {
        // Java runs the field initializers above only after this call returns, so during
        // EObjectImpl construction the option fields still hold plain Java defaults rather than
        // the EDEFAULT constants. These match for the false booleans but not for the separator,
        // which is null at that point instead of ";".
        super();
    }

    /**
     * Reports the FORWARD_CONFIGURATION metaclass from the package literals. The feature IDs
     * matched in eGet, eSet, eUnset and eIsSet are numbered within that metaclass. Adding,
     * removing or reordering a feature in the package therefore needs these switches changed to
     * match.
     */
    @Override
    protected EClass eStaticClass() {
        return MySQLForwardPackage.Literals.FORWARD_CONFIGURATION;
    }

    @Override
    public String getName() {
        // Returns the stored name unchanged. A fresh instance answers null because NAME_EDEFAULT
        // is null, and nothing here substitutes a fallback.
        return name;
    }

    @Override
    public void setName(String newName) {
        // The old value is read before the field is overwritten so that the notification can
        // report both values. On a first call setName("prod"), listeners receive old null and new
        // "prod".
        String oldName = name;
        name = newName;
        // Skips building the ENotificationImpl when no adapter is listening or delivery is turned
        // off. The notification goes out after the assignment, so a listener calling getName()
        // already sees the new value. It is sent even when the new name equals the old one.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, MySQLForwardPackage.FORWARD_CONFIGURATION__NAME,
                    oldName, name));
    }

    @Override
    public boolean isUseOwnerPrefix() {
        // Plain field read. A fresh instance returns false because USE_OWNER_PREFIX_EDEFAULT is
        // false, and within this class only setUseOwnerPrefix, eSet and eUnset change the value.
        return useOwnerPrefix;
    }

    @Override
    public void setUseOwnerPrefix(boolean newUseOwnerPrefix) {
        boolean oldUseOwnerPrefix = useOwnerPrefix;
        useOwnerPrefix = newUseOwnerPrefix;
        // The boolean ENotificationImpl constructor keeps the old and new values as primitives, so
        // listeners can read them with getOldBooleanValue and getNewBooleanValue without unboxing.
        // Every boolean setter below passes its values in the same way.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    MySQLForwardPackage.FORWARD_CONFIGURATION__USE_OWNER_PREFIX, oldUseOwnerPrefix, useOwnerPrefix));
    }

    @Override
    public DelimitedIdentifier getDelimitedIdentifier() {
        // The initializer and setDelimitedIdentifier both supply NONE in place of null. Through
        // the paths in this class, callers therefore receive a literal rather than null.
        return delimitedIdentifier;
    }

    @Override
    public void setDelimitedIdentifier(DelimitedIdentifier newDelimitedIdentifier) {
        DelimitedIdentifier oldDelimitedIdentifier = delimitedIdentifier;
        // Null is mapped to DELIMITED_IDENTIFIER_EDEFAULT, which makes
        // setDelimitedIdentifier(null) act as a reset. With some other literal stored, the call
        // stores NONE, the notification reports that literal as old and NONE as new, and eIsSet
        // then returns false for this feature.
        delimitedIdentifier = newDelimitedIdentifier == null ? DELIMITED_IDENTIFIER_EDEFAULT : newDelimitedIdentifier;
        // The notification carries the value stored after the null substitution, not the raw
        // argument. A listener therefore does not receive null as the new value from this setter.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    MySQLForwardPackage.FORWARD_CONFIGURATION__DELIMITED_IDENTIFIER, oldDelimitedIdentifier,
                    delimitedIdentifier));
    }

    @Override
    public boolean isCreateUserDefinedType() {
        // Only the stored flag is returned. Nothing in this class links it to
        // isDropUserDefinedType or isUseUserDefinedType, so any combination of the three can be
        // true at the same time.
        return createUserDefinedType;
    }

    @Override
    public void setCreateUserDefinedType(boolean newCreateUserDefinedType) {
        // The old value is captured first and no equality check follows. Calling this with the
        // current value still fires a SET notification whose old and new values are equal.
        // Listeners interested only in real changes compare getOldBooleanValue with
        // getNewBooleanValue.
        boolean oldCreateUserDefinedType = createUserDefinedType;
        createUserDefinedType = newCreateUserDefinedType;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    MySQLForwardPackage.FORWARD_CONFIGURATION__CREATE_USER_DEFINED_TYPE, oldCreateUserDefinedType,
                    createUserDefinedType));
    }

    @Override
    public boolean isDropUserDefinedType() {
        // Independent of isCreateUserDefinedType: a caller that wants both a drop step and a
        // create step checks each flag on its own.
        return dropUserDefinedType;
    }

    @Override
    public void setDropUserDefinedType(boolean newDropUserDefinedType) {
        boolean oldDropUserDefinedType = dropUserDefinedType;
        dropUserDefinedType = newDropUserDefinedType;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_USER_DEFINED_TYPE, oldDropUserDefinedType,
                    dropUserDefinedType));
    }

    @Override
    public boolean isCreateDatabase() {
        // Returns false on a fresh instance. Because CREATE_DATABASE_EDEFAULT is false, eIsSet for
        // this feature is true exactly when this method returns true. The same holds for every
        // boolean option here, since each of their defaults is false.
        return createDatabase;
    }

    @Override
    public void setCreateDatabase(boolean newCreateDatabase) {
        boolean oldCreateDatabase = createDatabase;
        // No validation or cross-option update happens here. Turning createDatabase on leaves
        // dropDatabase, createSchema and the tablespace options untouched.
        createDatabase = newCreateDatabase;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    MySQLForwardPackage.FORWARD_CONFIGURATION__CREATE_DATABASE, oldCreateDatabase, createDatabase));
    }

    @Override
    public boolean isCreateLogfileGroup() {
        // Read directly from the protected field. A subclass that assigns the field itself
        // bypasses setCreateLogfileGroup and sends no notification, so changes belong in the
        // setter.
        return createLogfileGroup;
    }

    @Override
    public void setCreateLogfileGroup(boolean newCreateLogfileGroup) {
        boolean oldCreateLogfileGroup = createLogfileGroup;
        createLogfileGroup = newCreateLogfileGroup;
        // The feature ID passed here lets one adapter that watches every option tell this change
        // apart from the others. It can, for instance, switch on
        // notification.getFeatureID(ForwardConfiguration.class) or compare getFeature() with the
        // package's attribute.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    MySQLForwardPackage.FORWARD_CONFIGURATION__CREATE_LOGFILE_GROUP, oldCreateLogfileGroup,
                    createLogfileGroup));
    }

    @Override
    public boolean isDropLogfileGroup() {
        return dropLogfileGroup;
    }

    @Override
    public void setDropLogfileGroup(boolean newDropLogfileGroup) {
        boolean oldDropLogfileGroup = dropLogfileGroup;
        dropLogfileGroup = newDropLogfileGroup;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_LOGFILE_GROUP, oldDropLogfileGroup,
                    dropLogfileGroup));
    }

    @Override
    public boolean isCreateTablespace() {
        return createTablespace;
    }

    @Override
    public void setCreateTablespace(boolean newCreateTablespace) {
        boolean oldCreateTablespace = createTablespace;
        // eSet calls this with an unboxed Boolean and eUnset calls it with
        // CREATE_TABLESPACE_EDEFAULT. Reflective edits and resets therefore raise the same
        // notification as a direct call.
        createTablespace = newCreateTablespace;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    MySQLForwardPackage.FORWARD_CONFIGURATION__CREATE_TABLESPACE, oldCreateTablespace,
                    createTablespace));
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
            eNotify(new ENotificationImpl(this, Notification.SET,
                    MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_TABLESPACE, oldDropTablespace, dropTablespace));
    }

    @Override
    public boolean isDropDatabase() {
        // dropDatabase comes after the tablespace options in the field list and in every switch
        // below. The position of a case has no effect, because Java case labels are distinct and
        // each matches exactly one feature ID. Keeping the same order only makes the methods
        // easier to compare.
        return dropDatabase;
    }

    @Override
    public void setDropDatabase(boolean newDropDatabase) {
        boolean oldDropDatabase = dropDatabase;
        dropDatabase = newDropDatabase;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_DATABASE, oldDropDatabase, dropDatabase));
    }

    @Override
    public boolean isCreateSchema() {
        // Stored and returned as given. Creating a schema and creating the database are separate
        // options, so either may be true without the other.
        return createSchema;
    }

    @Override
    public void setCreateSchema(boolean newCreateSchema) {
        boolean oldCreateSchema = createSchema;
        createSchema = newCreateSchema;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    MySQLForwardPackage.FORWARD_CONFIGURATION__CREATE_SCHEMA, oldCreateSchema, createSchema));
    }

    @Override
    public boolean isDropSchema() {
        return dropSchema;
    }

    @Override
    public void setDropSchema(boolean newDropSchema) {
        boolean oldDropSchema = dropSchema;
        // The assignment happens before eNotify and nothing undoes it. If a listener throws while
        // handling the notification, the new value is already stored and the exception reaches the
        // caller.
        dropSchema = newDropSchema;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_SCHEMA, oldDropSchema, dropSchema));
    }

    @Override
    public boolean isUseSchemaPhysicalProperties() {
        return useSchemaPhysicalProperties;
    }

    @Override
    public void setUseSchemaPhysicalProperties(boolean newUseSchemaPhysicalProperties) {
        boolean oldUseSchemaPhysicalProperties = useSchemaPhysicalProperties;
        useSchemaPhysicalProperties = newUseSchemaPhysicalProperties;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    MySQLForwardPackage.FORWARD_CONFIGURATION__USE_SCHEMA_PHYSICAL_PROPERTIES,
                    oldUseSchemaPhysicalProperties, useSchemaPhysicalProperties));
    }

    @Override
    public boolean isCreateView() {
        // Both view options are read independently. With createView and dropView both true, the
        // two flags report true side by side, and this class defines no order between them.
        return createView;
    }

    @Override
    public void setCreateView(boolean newCreateView) {
        boolean oldCreateView = createView;
        createView = newCreateView;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    MySQLForwardPackage.FORWARD_CONFIGURATION__CREATE_VIEW, oldCreateView, createView));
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
            eNotify(new ENotificationImpl(this, Notification.SET, MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_VIEW,
                    oldDropView, dropView));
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
            eNotify(new ENotificationImpl(this, Notification.SET,
                    MySQLForwardPackage.FORWARD_CONFIGURATION__USE_VIEW_PHYSICAL_PROPERTIES, oldUseViewPhysicalProperties,
                    useViewPhysicalProperties));
    }

    @Override
    public boolean isCreateFunction() {
        // Functions and procedures have separate create and drop switches; enabling createFunction
        // says nothing about createProcedure or dropFunction.
        return createFunction;
    }

    @Override
    public void setCreateFunction(boolean newCreateFunction) {
        boolean oldCreateFunction = createFunction;
        createFunction = newCreateFunction;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    MySQLForwardPackage.FORWARD_CONFIGURATION__CREATE_FUNCTION, oldCreateFunction, createFunction));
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
            eNotify(new ENotificationImpl(this, Notification.SET,
                    MySQLForwardPackage.FORWARD_CONFIGURATION__CREATE_PROCEDURE, oldCreateProcedure, createProcedure));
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
            eNotify(new ENotificationImpl(this, Notification.SET,
                    MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_FUNCTION, oldDropFunction, dropFunction));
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
            eNotify(new ENotificationImpl(this, Notification.SET,
                    MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_PROCEDURE, oldDropProcedure, dropProcedure));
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
            eNotify(new ENotificationImpl(this, Notification.SET,
                    MySQLForwardPackage.FORWARD_CONFIGURATION__CREATE_TRIGGER, oldCreateTrigger, createTrigger));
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
            eNotify(new ENotificationImpl(this, Notification.SET,
                    MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_TRIGGER, oldDropTrigger, dropTrigger));
    }

    @Override
    public boolean isCreateTable() {
        // Returns the stored switch only. isDropTable, isUseTablePhysicalProperties and the
        // constraint and index options are separate fields and are not consulted here.
        return createTable;
    }

    @Override
    public void setCreateTable(boolean newCreateTable) {
        boolean oldCreateTable = createTable;
        createTable = newCreateTable;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    MySQLForwardPackage.FORWARD_CONFIGURATION__CREATE_TABLE, oldCreateTable, createTable));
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
            eNotify(new ENotificationImpl(this, Notification.SET,
                    MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_TABLE, oldDropTable, dropTable));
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
            eNotify(new ENotificationImpl(this, Notification.SET,
                    MySQLForwardPackage.FORWARD_CONFIGURATION__USE_TABLE_PHYSICAL_PROPERTIES,
                    oldUseTablePhysicalProperties, useTablePhysicalProperties));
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
            eNotify(new ENotificationImpl(this, Notification.SET,
                    MySQLForwardPackage.FORWARD_CONFIGURATION__USE_USER_DEFINED_TYPE, oldUseUserDefinedType,
                    useUserDefinedType));
    }

    @Override
    public boolean isAddPrimaryKeyConstraint() {
        // Primary key add and drop are independent switches, as are the check constraint and
        // foreign key pairs below. Both members of a pair can be true at once.
        return addPrimaryKeyConstraint;
    }

    @Override
    public void setAddPrimaryKeyConstraint(boolean newAddPrimaryKeyConstraint) {
        boolean oldAddPrimaryKeyConstraint = addPrimaryKeyConstraint;
        addPrimaryKeyConstraint = newAddPrimaryKeyConstraint;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    MySQLForwardPackage.FORWARD_CONFIGURATION__ADD_PRIMARY_KEY_CONSTRAINT, oldAddPrimaryKeyConstraint,
                    addPrimaryKeyConstraint));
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
            eNotify(new ENotificationImpl(this, Notification.SET,
                    MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_PRIMARY_KEY_CONSTRAINT, oldDropPrimaryKeyConstraint,
                    dropPrimaryKeyConstraint));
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
            eNotify(new ENotificationImpl(this, Notification.SET,
                    MySQLForwardPackage.FORWARD_CONFIGURATION__ADD_CHECK_CONSTRAINT, oldAddCheckConstraint,
                    addCheckConstraint));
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
            eNotify(new ENotificationImpl(this, Notification.SET,
                    MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_CHECK_CONSTRAINT, oldDropCheckConstraint,
                    dropCheckConstraint));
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
            eNotify(new ENotificationImpl(this, Notification.SET,
                    MySQLForwardPackage.FORWARD_CONFIGURATION__ADD_FOREIGN_KEY_CONSTRAINT, oldAddForeignKeyConstraint,
                    addForeignKeyConstraint));
    }

    @Override
    public boolean isCreateForeignKeyIndex() {
        // Kept separate from isAddForeignKeyConstraint. A caller may ask for the constraint
        // without the index, or the reverse, because nothing here forces the two together.
        return createForeignKeyIndex;
    }

    @Override
    public void setCreateForeignKeyIndex(boolean newCreateForeignKeyIndex) {
        boolean oldCreateForeignKeyIndex = createForeignKeyIndex;
        createForeignKeyIndex = newCreateForeignKeyIndex;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    MySQLForwardPackage.FORWARD_CONFIGURATION__CREATE_FOREIGN_KEY_INDEX, oldCreateForeignKeyIndex,
                    createForeignKeyIndex));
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
            eNotify(new ENotificationImpl(this, Notification.SET,
                    MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_CONSTRAINT, oldDropForeignKeyConstraint,
                    dropForeignKeyConstraint));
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
            eNotify(new ENotificationImpl(this, Notification.SET,
                    MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_INDEX, oldDropForeignKeyIndex,
                    dropForeignKeyIndex));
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
            eNotify(new ENotificationImpl(this, Notification.SET,
                    MySQLForwardPackage.FORWARD_CONFIGURATION__USE_CONSTRAINT_PHYSICAL_PROPERTIES,
                    oldUseConstraintPhysicalProperties, useConstraintPhysicalProperties));
    }

    @Override
    public boolean isCreateUniqueIndex() {
        // Unique and non-unique index options are separate fields, and enabling one leaves the
        // other at its current value.
        return createUniqueIndex;
    }

    @Override
    public void setCreateUniqueIndex(boolean newCreateUniqueIndex) {
        boolean oldCreateUniqueIndex = createUniqueIndex;
        createUniqueIndex = newCreateUniqueIndex;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    MySQLForwardPackage.FORWARD_CONFIGURATION__CREATE_UNIQUE_INDEX, oldCreateUniqueIndex,
                    createUniqueIndex));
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
            eNotify(new ENotificationImpl(this, Notification.SET,
                    MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_UNIQUE_INDEX, oldDropUniqueIndex, dropUniqueIndex));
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
            eNotify(new ENotificationImpl(this, Notification.SET,
                    MySQLForwardPackage.FORWARD_CONFIGURATION__CREATE_NON_UNIQUE_INDEX, oldCreateNonUniqueIndex,
                    createNonUniqueIndex));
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
            eNotify(new ENotificationImpl(this, Notification.SET,
                    MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_NON_UNIQUE_INDEX, oldDropNonUniqueIndex,
                    dropNonUniqueIndex));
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
            eNotify(new ENotificationImpl(this, Notification.SET,
                    MySQLForwardPackage.FORWARD_CONFIGURATION__USE_INDEX_PHYSICAL_PROPERTIES, oldUseIndexPhysicalProperties,
                    useIndexPhysicalProperties));
    }

    @Override
    public EList<UserDefineProperties> getUserDefineProperties() {
        // The list is created on first request rather than at construction, so an instance that
        // never uses it carries none. eIsSet and toString read the field directly so that they do
        // not trigger this allocation.
        if (userDefineProperties == null) {
            // The list is owned by this object and registered under
            // FORWARD_CONFIGURATION__USER_DEFINE_PROPERTIES, so its add and remove operations
            // notify this object's listeners with that feature ID. As a unique list it refuses an
            // element equal to one already present: adding b to [a, b] leaves [a, b].
            userDefineProperties = new EDataTypeUniqueEList<>(UserDefineProperties.class, this,
                    MySQLForwardPackage.FORWARD_CONFIGURATION__USER_DEFINE_PROPERTIES);
        }
        // The same list instance is returned on every later call. There is no setter for this
        // feature, so callers change the contents in place on this list.
        return userDefineProperties;
    }

    @Override
    public boolean isShowLogicalNameToDescription() {
        // Defaults to false like the other switches, and the value is independent of the name and
        // of the user-defined property list.
        return showLogicalNameToDescription;
    }

    @Override
    public void setShowLogicalNameToDescription(boolean newShowLogicalNameToDescription) {
        boolean oldShowLogicalNameToDescription = showLogicalNameToDescription;
        showLogicalNameToDescription = newShowLogicalNameToDescription;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    MySQLForwardPackage.FORWARD_CONFIGURATION__SHOW_LOGICAL_NAME_TO_DESCRIPTION,
                    oldShowLogicalNameToDescription, showLogicalNameToDescription));
    }

    @Override
    public String getStatementSeparator() {
        // Returns ";" until changed. The setter accepts any string, including null, without
        // checking or trimming it.
        return statementSeparator;
    }

    @Override
    public void setStatementSeparator(String newStatementSeparator) {
        String oldStatementSeparator = statementSeparator;
        // Stored as given, with no null substitution, unlike setDelimitedIdentifier. After
        // setStatementSeparator(null), getStatementSeparator returns null until a new value or
        // eUnset restores one.
        statementSeparator = newStatementSeparator;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    MySQLForwardPackage.FORWARD_CONFIGURATION__STATEMENT_SEPARATOR, oldStatementSeparator,
                    statementSeparator));
    }

    /**
     * Reflective read keyed by feature ID. Boolean options come back autoboxed, enum and string
     * values come back as stored, and the user-defined list comes back as the live EList. No case
     * here uses resolve or coreType; they are passed on only for an unmatched ID.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case MySQLForwardPackage.FORWARD_CONFIGURATION__NAME:
            // Null for a fresh instance, since getName returns the field as stored.
            return getName();
        case MySQLForwardPackage.FORWARD_CONFIGURATION__USE_OWNER_PREFIX:
            // The primitive result is boxed through Boolean.valueOf. Callers receive Boolean.TRUE
            // or Boolean.FALSE and must cast the Object to Boolean.
            return isUseOwnerPrefix();
        case MySQLForwardPackage.FORWARD_CONFIGURATION__DELIMITED_IDENTIFIER:
            // Gives NONE rather than null for a fresh instance, because the field initializer uses
            // DELIMITED_IDENTIFIER_EDEFAULT.
            return getDelimitedIdentifier();
        case MySQLForwardPackage.FORWARD_CONFIGURATION__CREATE_USER_DEFINED_TYPE:
            return isCreateUserDefinedType();
        case MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_USER_DEFINED_TYPE:
			return isDropUserDefinedType();
        case MySQLForwardPackage.FORWARD_CONFIGURATION__CREATE_DATABASE:
            return isCreateDatabase();
        case MySQLForwardPackage.FORWARD_CONFIGURATION__CREATE_LOGFILE_GROUP:
			return isCreateLogfileGroup();
        case MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_LOGFILE_GROUP:
			return isDropLogfileGroup();
        case MySQLForwardPackage.FORWARD_CONFIGURATION__CREATE_TABLESPACE:
			return isCreateTablespace();
        case MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_TABLESPACE:
			return isDropTablespace();
		case MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_DATABASE:
			return isDropDatabase();
		case MySQLForwardPackage.FORWARD_CONFIGURATION__CREATE_SCHEMA:
			return isCreateSchema();
        case MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_SCHEMA:
            return isDropSchema();
        case MySQLForwardPackage.FORWARD_CONFIGURATION__USE_SCHEMA_PHYSICAL_PROPERTIES:
            return isUseSchemaPhysicalProperties();
        case MySQLForwardPackage.FORWARD_CONFIGURATION__CREATE_VIEW:
			return isCreateView();
        case MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_VIEW:
            return isDropView();
        case MySQLForwardPackage.FORWARD_CONFIGURATION__USE_VIEW_PHYSICAL_PROPERTIES:
            return isUseViewPhysicalProperties();
        case MySQLForwardPackage.FORWARD_CONFIGURATION__CREATE_FUNCTION:
			return isCreateFunction();
        case MySQLForwardPackage.FORWARD_CONFIGURATION__CREATE_PROCEDURE:
			return isCreateProcedure();
        case MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_FUNCTION:
            return isDropFunction();
        case MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_PROCEDURE:
			return isDropProcedure();
        case MySQLForwardPackage.FORWARD_CONFIGURATION__CREATE_TRIGGER:
            return isCreateTrigger();
        case MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_TRIGGER:
            return isDropTrigger();
        case MySQLForwardPackage.FORWARD_CONFIGURATION__CREATE_TABLE:
            return isCreateTable();
        case MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_TABLE:
            return isDropTable();
        case MySQLForwardPackage.FORWARD_CONFIGURATION__USE_TABLE_PHYSICAL_PROPERTIES:
            return isUseTablePhysicalProperties();
        case MySQLForwardPackage.FORWARD_CONFIGURATION__USE_USER_DEFINED_TYPE:
            return isUseUserDefinedType();
        case MySQLForwardPackage.FORWARD_CONFIGURATION__ADD_PRIMARY_KEY_CONSTRAINT:
			return isAddPrimaryKeyConstraint();
        case MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_PRIMARY_KEY_CONSTRAINT:
			return isDropPrimaryKeyConstraint();
        case MySQLForwardPackage.FORWARD_CONFIGURATION__ADD_CHECK_CONSTRAINT:
            return isAddCheckConstraint();
        case MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_CHECK_CONSTRAINT:
            return isDropCheckConstraint();
        case MySQLForwardPackage.FORWARD_CONFIGURATION__ADD_FOREIGN_KEY_CONSTRAINT:
			return isAddForeignKeyConstraint();
        case MySQLForwardPackage.FORWARD_CONFIGURATION__CREATE_FOREIGN_KEY_INDEX:
			return isCreateForeignKeyIndex();
        case MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_CONSTRAINT:
			return isDropForeignKeyConstraint();
        case MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_INDEX:
			return isDropForeignKeyIndex();
        case MySQLForwardPackage.FORWARD_CONFIGURATION__USE_CONSTRAINT_PHYSICAL_PROPERTIES:
            return isUseConstraintPhysicalProperties();
        case MySQLForwardPackage.FORWARD_CONFIGURATION__CREATE_UNIQUE_INDEX:
            return isCreateUniqueIndex();
        case MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_UNIQUE_INDEX:
            return isDropUniqueIndex();
        case MySQLForwardPackage.FORWARD_CONFIGURATION__CREATE_NON_UNIQUE_INDEX:
            return isCreateNonUniqueIndex();
        case MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_NON_UNIQUE_INDEX:
            return isDropNonUniqueIndex();
        case MySQLForwardPackage.FORWARD_CONFIGURATION__USE_INDEX_PHYSICAL_PROPERTIES:
			return isUseIndexPhysicalProperties();
        case MySQLForwardPackage.FORWARD_CONFIGURATION__USER_DEFINE_PROPERTIES:
            // Goes through the getter, so a reflective read allocates the list when it is still
            // null. The returned list is live, and changes made through it notify this object's
            // listeners.
            return getUserDefineProperties();
        case MySQLForwardPackage.FORWARD_CONFIGURATION__SHOW_LOGICAL_NAME_TO_DESCRIPTION:
			return isShowLogicalNameToDescription();
        case MySQLForwardPackage.FORWARD_CONFIGURATION__STATEMENT_SEPARATOR:
            // Returns ";" on a fresh instance and null if null was set, since
            // setStatementSeparator does no substitution.
            return getStatementSeparator();
        }
        // IDs not matched above fall through to the inherited EObjectImpl handling.
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * The suppression covers the unchecked cast of newValue to a collection of
     * UserDefineProperties in the list case. Each scalar case delegates to its typed setter, so a
     * reflective write notifies exactly like a direct one.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case MySQLForwardPackage.FORWARD_CONFIGURATION__NAME:
            // A null name is accepted and stored. eIsSet then treats the name as unset, because
            // the default is also null.
            setName((String) newValue);
            return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__USE_OWNER_PREFIX:
            // Boolean options are cast and auto-unboxed. A value of another type throws
            // ClassCastException, and null throws NullPointerException on unboxing, so a
            // reflective reset of an option goes through eUnset instead.
            setUseOwnerPrefix((Boolean) newValue);
            return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__DELIMITED_IDENTIFIER:
            // Null passes the cast and reaches setDelimitedIdentifier, which stores NONE. eSet
            // with null and eUnset for this feature therefore end in the same state.
            setDelimitedIdentifier((DelimitedIdentifier) newValue);
            return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__CREATE_USER_DEFINED_TYPE:
            setCreateUserDefinedType((Boolean) newValue);
            return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_USER_DEFINED_TYPE:
			setDropUserDefinedType((Boolean) newValue);
			return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__CREATE_DATABASE:
            setCreateDatabase((Boolean) newValue);
            return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__CREATE_LOGFILE_GROUP:
			setCreateLogfileGroup((Boolean) newValue);
			return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_LOGFILE_GROUP:
			setDropLogfileGroup((Boolean) newValue);
			return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__CREATE_TABLESPACE:
			setCreateTablespace((Boolean) newValue);
			return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_TABLESPACE:
			setDropTablespace((Boolean) newValue);
			return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_DATABASE:
			setDropDatabase((Boolean) newValue);
			return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__CREATE_SCHEMA:
			setCreateSchema((Boolean) newValue);
			return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_SCHEMA:
            setDropSchema((Boolean) newValue);
            return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__USE_SCHEMA_PHYSICAL_PROPERTIES:
            setUseSchemaPhysicalProperties((Boolean) newValue);
            return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__CREATE_VIEW:
			setCreateView((Boolean) newValue);
			return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_VIEW:
            setDropView((Boolean) newValue);
            return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__USE_VIEW_PHYSICAL_PROPERTIES:
            setUseViewPhysicalProperties((Boolean) newValue);
            return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__CREATE_FUNCTION:
			setCreateFunction((Boolean) newValue);
			return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__CREATE_PROCEDURE:
			setCreateProcedure((Boolean) newValue);
			return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_FUNCTION:
            setDropFunction((Boolean) newValue);
            return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_PROCEDURE:
			setDropProcedure((Boolean) newValue);
			return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__CREATE_TRIGGER:
            setCreateTrigger((Boolean) newValue);
            return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_TRIGGER:
            setDropTrigger((Boolean) newValue);
            return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__CREATE_TABLE:
            setCreateTable((Boolean) newValue);
            return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_TABLE:
            setDropTable((Boolean) newValue);
            return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__USE_TABLE_PHYSICAL_PROPERTIES:
            setUseTablePhysicalProperties((Boolean) newValue);
            return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__USE_USER_DEFINED_TYPE:
            setUseUserDefinedType((Boolean) newValue);
            return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__ADD_PRIMARY_KEY_CONSTRAINT:
			setAddPrimaryKeyConstraint((Boolean) newValue);
			return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_PRIMARY_KEY_CONSTRAINT:
			setDropPrimaryKeyConstraint((Boolean) newValue);
			return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__ADD_CHECK_CONSTRAINT:
            setAddCheckConstraint((Boolean) newValue);
            return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_CHECK_CONSTRAINT:
            setDropCheckConstraint((Boolean) newValue);
            return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__ADD_FOREIGN_KEY_CONSTRAINT:
			setAddForeignKeyConstraint((Boolean) newValue);
			return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__CREATE_FOREIGN_KEY_INDEX:
			setCreateForeignKeyIndex((Boolean) newValue);
			return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_CONSTRAINT:
			setDropForeignKeyConstraint((Boolean) newValue);
			return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_INDEX:
			setDropForeignKeyIndex((Boolean) newValue);
			return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__USE_CONSTRAINT_PHYSICAL_PROPERTIES:
            setUseConstraintPhysicalProperties((Boolean) newValue);
            return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__CREATE_UNIQUE_INDEX:
            setCreateUniqueIndex((Boolean) newValue);
            return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_UNIQUE_INDEX:
            setDropUniqueIndex((Boolean) newValue);
            return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__CREATE_NON_UNIQUE_INDEX:
            setCreateNonUniqueIndex((Boolean) newValue);
            return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_NON_UNIQUE_INDEX:
            setDropNonUniqueIndex((Boolean) newValue);
            return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__USE_INDEX_PHYSICAL_PROPERTIES:
			setUseIndexPhysicalProperties((Boolean) newValue);
			return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__USER_DEFINE_PROPERTIES:
            // Replacement is a clear followed by addAll on the same list object, so references to
            // the list held elsewhere see the new contents. Listeners get the removal and the
            // addition as separate notifications rather than one SET.
            getUserDefineProperties().clear();
            // newValue must be a Collection. Because the list is unique, elements equal to one
            // already added are dropped: [a, a, b] is stored as [a, b]. If newValue is this same
            // list object, clear empties it first and the list ends up empty.
            getUserDefineProperties().addAll((Collection<? extends UserDefineProperties>) newValue);
            return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__SHOW_LOGICAL_NAME_TO_DESCRIPTION:
			setShowLogicalNameToDescription((Boolean) newValue);
			return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__STATEMENT_SEPARATOR:
            // Null is stored as null here. eIsSet then reports the feature as set because the
            // default is ";", and eUnset is the way back to ";".
            setStatementSeparator((String) newValue);
            return;
        }
        // IDs not handled above go to the inherited implementation.
        super.eSet(featureID, newValue);
    }

    /**
     * Resets one feature to its EDEFAULT by calling the typed setter. Listeners therefore receive
     * an ordinary SET notification carrying the old value and the default, not a separate UNSET
     * event.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case MySQLForwardPackage.FORWARD_CONFIGURATION__NAME:
            // Stores null; afterwards eIsSet for the name returns false and getName returns null.
            setName(NAME_EDEFAULT);
            return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__USE_OWNER_PREFIX:
            setUseOwnerPrefix(USE_OWNER_PREFIX_EDEFAULT);
            return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__DELIMITED_IDENTIFIER:
            // Passes NONE explicitly. Because of the setter's null handling,
            // setDelimitedIdentifier(null) would reach the same state.
            setDelimitedIdentifier(DELIMITED_IDENTIFIER_EDEFAULT);
            return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__CREATE_USER_DEFINED_TYPE:
            // For every boolean option the default is false, so unsetting one is the same as
            // calling its setter with false.
            setCreateUserDefinedType(CREATE_USER_DEFINED_TYPE_EDEFAULT);
            return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_USER_DEFINED_TYPE:
			setDropUserDefinedType(DROP_USER_DEFINED_TYPE_EDEFAULT);
			return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__CREATE_DATABASE:
            setCreateDatabase(CREATE_DATABASE_EDEFAULT);
            return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__CREATE_LOGFILE_GROUP:
			setCreateLogfileGroup(CREATE_LOGFILE_GROUP_EDEFAULT);
			return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_LOGFILE_GROUP:
			setDropLogfileGroup(DROP_LOGFILE_GROUP_EDEFAULT);
			return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__CREATE_TABLESPACE:
			setCreateTablespace(CREATE_TABLESPACE_EDEFAULT);
			return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_TABLESPACE:
			setDropTablespace(DROP_TABLESPACE_EDEFAULT);
			return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_DATABASE:
			setDropDatabase(DROP_DATABASE_EDEFAULT);
			return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__CREATE_SCHEMA:
			setCreateSchema(CREATE_SCHEMA_EDEFAULT);
			return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_SCHEMA:
            setDropSchema(DROP_SCHEMA_EDEFAULT);
            return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__USE_SCHEMA_PHYSICAL_PROPERTIES:
            setUseSchemaPhysicalProperties(USE_SCHEMA_PHYSICAL_PROPERTIES_EDEFAULT);
            return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__CREATE_VIEW:
			setCreateView(CREATE_VIEW_EDEFAULT);
			return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_VIEW:
            setDropView(DROP_VIEW_EDEFAULT);
            return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__USE_VIEW_PHYSICAL_PROPERTIES:
            setUseViewPhysicalProperties(USE_VIEW_PHYSICAL_PROPERTIES_EDEFAULT);
            return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__CREATE_FUNCTION:
			setCreateFunction(CREATE_FUNCTION_EDEFAULT);
			return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__CREATE_PROCEDURE:
			setCreateProcedure(CREATE_PROCEDURE_EDEFAULT);
			return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_FUNCTION:
            setDropFunction(DROP_FUNCTION_EDEFAULT);
            return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_PROCEDURE:
			setDropProcedure(DROP_PROCEDURE_EDEFAULT);
			return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__CREATE_TRIGGER:
            setCreateTrigger(CREATE_TRIGGER_EDEFAULT);
            return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_TRIGGER:
            setDropTrigger(DROP_TRIGGER_EDEFAULT);
            return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__CREATE_TABLE:
            setCreateTable(CREATE_TABLE_EDEFAULT);
            return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_TABLE:
            setDropTable(DROP_TABLE_EDEFAULT);
            return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__USE_TABLE_PHYSICAL_PROPERTIES:
            setUseTablePhysicalProperties(USE_TABLE_PHYSICAL_PROPERTIES_EDEFAULT);
            return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__USE_USER_DEFINED_TYPE:
            setUseUserDefinedType(USE_USER_DEFINED_TYPE_EDEFAULT);
            return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__ADD_PRIMARY_KEY_CONSTRAINT:
			setAddPrimaryKeyConstraint(ADD_PRIMARY_KEY_CONSTRAINT_EDEFAULT);
			return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_PRIMARY_KEY_CONSTRAINT:
			setDropPrimaryKeyConstraint(DROP_PRIMARY_KEY_CONSTRAINT_EDEFAULT);
			return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__ADD_CHECK_CONSTRAINT:
            setAddCheckConstraint(ADD_CHECK_CONSTRAINT_EDEFAULT);
            return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_CHECK_CONSTRAINT:
            setDropCheckConstraint(DROP_CHECK_CONSTRAINT_EDEFAULT);
            return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__ADD_FOREIGN_KEY_CONSTRAINT:
			setAddForeignKeyConstraint(ADD_FOREIGN_KEY_CONSTRAINT_EDEFAULT);
			return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__CREATE_FOREIGN_KEY_INDEX:
			setCreateForeignKeyIndex(CREATE_FOREIGN_KEY_INDEX_EDEFAULT);
			return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_CONSTRAINT:
			setDropForeignKeyConstraint(DROP_FOREIGN_KEY_CONSTRAINT_EDEFAULT);
			return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_INDEX:
			setDropForeignKeyIndex(DROP_FOREIGN_KEY_INDEX_EDEFAULT);
			return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__USE_CONSTRAINT_PHYSICAL_PROPERTIES:
            setUseConstraintPhysicalProperties(USE_CONSTRAINT_PHYSICAL_PROPERTIES_EDEFAULT);
            return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__CREATE_UNIQUE_INDEX:
            setCreateUniqueIndex(CREATE_UNIQUE_INDEX_EDEFAULT);
            return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_UNIQUE_INDEX:
            setDropUniqueIndex(DROP_UNIQUE_INDEX_EDEFAULT);
            return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__CREATE_NON_UNIQUE_INDEX:
            setCreateNonUniqueIndex(CREATE_NON_UNIQUE_INDEX_EDEFAULT);
            return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_NON_UNIQUE_INDEX:
            setDropNonUniqueIndex(DROP_NON_UNIQUE_INDEX_EDEFAULT);
            return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__USE_INDEX_PHYSICAL_PROPERTIES:
			setUseIndexPhysicalProperties(USE_INDEX_PHYSICAL_PROPERTIES_EDEFAULT);
			return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__USER_DEFINE_PROPERTIES:
            // Clears the list instead of setting the field to null. If the list was never created,
            // getUserDefineProperties allocates an empty one first. eIsSet treats an empty list as
            // unset, so both cases end unset.
            getUserDefineProperties().clear();
            return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__SHOW_LOGICAL_NAME_TO_DESCRIPTION:
			setShowLogicalNameToDescription(SHOW_LOGICAL_NAME_TO_DESCRIPTION_EDEFAULT);
			return;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__STATEMENT_SEPARATOR:
            // Restores ";" and notifies listeners. A separator of "$$" becomes ";", and eIsSet
            // then returns false for this feature.
            setStatementSeparator(STATEMENT_SEPARATOR_EDEFAULT);
            return;
        }
        // IDs not handled above are reset by the inherited implementation.
        super.eUnset(featureID);
    }

    /**
     * Answers whether a feature differs from its default. EMF persistence and EcoreUtil copying
     * consult this, so a feature left at its default, such as a separator of ";", may be left out
     * when the object is saved or copied.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case MySQLForwardPackage.FORWARD_CONFIGURATION__NAME:
            // NAME_EDEFAULT is null, so the expression reduces to name != null: "prod" counts as
            // set and null does not. The equals branch would be used only for a non-null default.
            return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
        case MySQLForwardPackage.FORWARD_CONFIGURATION__USE_OWNER_PREFIX:
            // Primitive comparison with the false default, so the result equals the flag itself:
            // true exactly when the owner prefix option is on.
            return useOwnerPrefix != USE_OWNER_PREFIX_EDEFAULT;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__DELIMITED_IDENTIFIER:
            // Reference comparison against NONE. Because null arguments are stored as NONE, only a
            // literal other than NONE counts as set.
            return delimitedIdentifier != DELIMITED_IDENTIFIER_EDEFAULT;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__CREATE_USER_DEFINED_TYPE:
            return createUserDefinedType != CREATE_USER_DEFINED_TYPE_EDEFAULT;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_USER_DEFINED_TYPE:
			return dropUserDefinedType != DROP_USER_DEFINED_TYPE_EDEFAULT;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__CREATE_DATABASE:
            return createDatabase != CREATE_DATABASE_EDEFAULT;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__CREATE_LOGFILE_GROUP:
			return createLogfileGroup != CREATE_LOGFILE_GROUP_EDEFAULT;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_LOGFILE_GROUP:
			return dropLogfileGroup != DROP_LOGFILE_GROUP_EDEFAULT;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__CREATE_TABLESPACE:
			return createTablespace != CREATE_TABLESPACE_EDEFAULT;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_TABLESPACE:
			return dropTablespace != DROP_TABLESPACE_EDEFAULT;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_DATABASE:
			return dropDatabase != DROP_DATABASE_EDEFAULT;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__CREATE_SCHEMA:
			return createSchema != CREATE_SCHEMA_EDEFAULT;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_SCHEMA:
            return dropSchema != DROP_SCHEMA_EDEFAULT;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__USE_SCHEMA_PHYSICAL_PROPERTIES:
            return useSchemaPhysicalProperties != USE_SCHEMA_PHYSICAL_PROPERTIES_EDEFAULT;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__CREATE_VIEW:
			return createView != CREATE_VIEW_EDEFAULT;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_VIEW:
            return dropView != DROP_VIEW_EDEFAULT;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__USE_VIEW_PHYSICAL_PROPERTIES:
            return useViewPhysicalProperties != USE_VIEW_PHYSICAL_PROPERTIES_EDEFAULT;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__CREATE_FUNCTION:
			return createFunction != CREATE_FUNCTION_EDEFAULT;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__CREATE_PROCEDURE:
			return createProcedure != CREATE_PROCEDURE_EDEFAULT;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_FUNCTION:
            return dropFunction != DROP_FUNCTION_EDEFAULT;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_PROCEDURE:
			return dropProcedure != DROP_PROCEDURE_EDEFAULT;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__CREATE_TRIGGER:
            return createTrigger != CREATE_TRIGGER_EDEFAULT;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_TRIGGER:
            return dropTrigger != DROP_TRIGGER_EDEFAULT;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__CREATE_TABLE:
            return createTable != CREATE_TABLE_EDEFAULT;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_TABLE:
            return dropTable != DROP_TABLE_EDEFAULT;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__USE_TABLE_PHYSICAL_PROPERTIES:
            return useTablePhysicalProperties != USE_TABLE_PHYSICAL_PROPERTIES_EDEFAULT;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__USE_USER_DEFINED_TYPE:
            return useUserDefinedType != USE_USER_DEFINED_TYPE_EDEFAULT;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__ADD_PRIMARY_KEY_CONSTRAINT:
			return addPrimaryKeyConstraint != ADD_PRIMARY_KEY_CONSTRAINT_EDEFAULT;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_PRIMARY_KEY_CONSTRAINT:
			return dropPrimaryKeyConstraint != DROP_PRIMARY_KEY_CONSTRAINT_EDEFAULT;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__ADD_CHECK_CONSTRAINT:
            return addCheckConstraint != ADD_CHECK_CONSTRAINT_EDEFAULT;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_CHECK_CONSTRAINT:
            return dropCheckConstraint != DROP_CHECK_CONSTRAINT_EDEFAULT;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__ADD_FOREIGN_KEY_CONSTRAINT:
			return addForeignKeyConstraint != ADD_FOREIGN_KEY_CONSTRAINT_EDEFAULT;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__CREATE_FOREIGN_KEY_INDEX:
			return createForeignKeyIndex != CREATE_FOREIGN_KEY_INDEX_EDEFAULT;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_CONSTRAINT:
			return dropForeignKeyConstraint != DROP_FOREIGN_KEY_CONSTRAINT_EDEFAULT;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_INDEX:
			return dropForeignKeyIndex != DROP_FOREIGN_KEY_INDEX_EDEFAULT;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__USE_CONSTRAINT_PHYSICAL_PROPERTIES:
            return useConstraintPhysicalProperties != USE_CONSTRAINT_PHYSICAL_PROPERTIES_EDEFAULT;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__CREATE_UNIQUE_INDEX:
            return createUniqueIndex != CREATE_UNIQUE_INDEX_EDEFAULT;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_UNIQUE_INDEX:
            return dropUniqueIndex != DROP_UNIQUE_INDEX_EDEFAULT;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__CREATE_NON_UNIQUE_INDEX:
            return createNonUniqueIndex != CREATE_NON_UNIQUE_INDEX_EDEFAULT;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__DROP_NON_UNIQUE_INDEX:
            return dropNonUniqueIndex != DROP_NON_UNIQUE_INDEX_EDEFAULT;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__USE_INDEX_PHYSICAL_PROPERTIES:
			return useIndexPhysicalProperties != USE_INDEX_PHYSICAL_PROPERTIES_EDEFAULT;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__USER_DEFINE_PROPERTIES:
            // Checks the field for null before calling isEmpty, so this query does not allocate
            // the list. A list that exists but is empty, as after eUnset, counts as unset, while
            // [a] counts as set.
            return userDefineProperties != null && !userDefineProperties.isEmpty();
        case MySQLForwardPackage.FORWARD_CONFIGURATION__SHOW_LOGICAL_NAME_TO_DESCRIPTION:
			return showLogicalNameToDescription != SHOW_LOGICAL_NAME_TO_DESCRIPTION_EDEFAULT;
        case MySQLForwardPackage.FORWARD_CONFIGURATION__STATEMENT_SEPARATOR:
            // The default ";" is non-null, so the equals branch runs. ";" gives false, "$$" gives
            // true, and a stored null gives true because ";".equals(null) is false.
            return STATEMENT_SEPARATOR_EDEFAULT == null ? statementSeparator != null : !STATEMENT_SEPARATOR_EDEFAULT
                    .equals(statementSeparator);
        }
        // IDs not handled above are answered by the inherited implementation.
        return super.eIsSet(featureID);
    }

    /**
     * Builds a debug string listing every field in declaration order, one name: value pair each.
     */
    @Override
    public String toString() {
        // A proxy's fields are not loaded, so for a proxy only the inherited description is
        // returned.
        if (eIsProxy())
            return super.toString();

        // Starts from the inherited identity string and appends the pairs after it. An instance
        // whose only change is setName("prod") continues with "(name: prod, useOwnerPrefix: false,
        // ...".
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (name: ");
        // Appends the field directly, so an unset name prints as the text null.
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
        result.append(", createLogfileGroup: ");
		result.append(createLogfileGroup);
		result.append(", dropLogfileGroup: ");
		result.append(dropLogfileGroup);
		result.append(", createTablespace: ");
		result.append(createTablespace);
		result.append(", dropTablespace: ");
		result.append(dropTablespace);
		result.append(", dropDatabase: ");
		result.append(dropDatabase);
		result.append(", createSchema: ");
		result.append(createSchema);
		result.append(", dropSchema: ");
        result.append(dropSchema);
        result.append(", useSchemaPhysicalProperties: ");
        result.append(useSchemaPhysicalProperties);
        result.append(", createView: ");
		result.append(createView);
		result.append(", dropView: ");
        result.append(dropView);
        result.append(", useViewPhysicalProperties: ");
        result.append(useViewPhysicalProperties);
        result.append(", createFunction: ");
		result.append(createFunction);
		result.append(", createProcedure: ");
		result.append(createProcedure);
		result.append(", dropFunction: ");
        result.append(dropFunction);
		result.append(", dropProcedure: ");
        result.append(dropProcedure);
        result.append(", createTrigger: ");
        result.append(createTrigger);
        result.append(", dropTrigger: ");
        result.append(dropTrigger);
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
        // Uses the field, not the getter, so printing does not create the list. It shows null if
        // the list was never requested, and otherwise the list's own string, such as [a, b].
        result.append(userDefineProperties);
        result.append(", showLogicalNameToDescription: ");
		result.append(showLogicalNameToDescription);
		result.append(", statementSeparator: ");
        // Printed as stored, so a separator set to null shows as null.
        result.append(statementSeparator);
        // Closes the parenthesis opened before the first pair.
        result.append(')');
        return result.toString();
    }

} // ForwardConfigurationImpl
