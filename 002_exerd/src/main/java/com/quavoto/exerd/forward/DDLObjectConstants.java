/*
 * Holds the string keys that name kinds of DDL statements: drops first, then constraint additions,
 * creates, and a few others at the end. Every value is distinct, and most equal their own field
 * name, but a few do not, so code matching on these values must refer to the constants rather than
 * retype the names. The NON-NLS markers keep the keys out of string externalization.
 */
package com.quavoto.exerd.forward;

/**
 * Interface fields are public, static and final in Java anyway, so an implementing class can use
 * these keys without qualifying them.
 */
public interface DDLObjectConstants {

    public static final String DROP_TRIGGER             =  "DROP_TRIGGER"; //$NON-NLS-1$

    public static final String DROP_VIEW                =  "DROP_VIEW"; //$NON-NLS-1$

    public static final String DROP_FOREIGNKEY          =  "DROP_FOREIGNKEY"; //$NON-NLS-1$

    /**
     * Index drops for foreign keys and primary keys are separate keys from the plain index and
     * unique index drops below, so each kind is named on its own.
     */
    public static final String DROP_FOREIGNKEY_INDEX    =  "DROP_FOREIGNKEY_INDEX"; //$NON-NLS-1$

    public static final String DROP_PRIMARYKEY_INDEX    =  "DROP_PRIMARYKEY_INDEX"; //$NON-NLS-1$

    /**
     * A primary key index and a primary key constraint have separate drop keys, distinct values
     * for the two.
     */
    public static final String DROP_PRIMARYKEY_CONSTRAINT = "DROP_PRIMARYKEY_CONSTRAINT"; //$NON-NLS-1$

    public static final String DROP_INDEX               =  "DROP_INDEX"; //$NON-NLS-1$

    public static final String DROP_UNIQUE_INDEX        =  "DROP_UNIQUE_INDEX"; //$NON-NLS-1$

    public static final String DROP_TABLE               =  "DROP_TABLE"; //$NON-NLS-1$

    public static final String DROP_TABLE_COMMENT       =  "DROP_TABLE_COMMENT"; //$NON-NLS-1$

    public static final String DROP_SEQUENCE            =  "DROP_SEQUENCE"; //$NON-NLS-1$

    public static final String DROP_SCHEMA              =  "DROP_SCHEMA"; //$NON-NLS-1$

    public static final String DROP_TABLESPACE          =  "DROP_TABLESPACE"; //$NON-NLS-1$

    /**
     * The value has its last two letters differently ordered from the field name, "GOURP", so a
     * key compared or stored as text must use exactly this value.
     */
    public static final String DROP_LOGFILE_GROUP       =  "DROP_LOGFILE_GOURP"; //$NON-NLS-1$

    public static final String DROP_UNIQUE_CONSTRAINT   =  "DROP_UNIQUE_CONSTRAINT"; //$NON-NLS-1$

    public static final String DROP_CHECK_CONSTRAINT    =  "DROP_CHECK_CONSTRAINT"; //$NON-NLS-1$

    public static final String DROP_DATABASE            =  "DROP_DATABASE"; //$NON-NLS-1$

    public static final String DROP_USER_DEFINED_TYPE   =  "DROP_USER_DEFINED_TYPE"; //$NON-NLS-1$

    public static final String DROP_PARTITION_FUNCTION  =  "DROP_PARTITION_FUNCTION"; //$NON-NLS-1$

    public static final String DROP_PARTITION_SCHEMA    =  "DROP_PARTITION_SCHEMA"; //$NON-NLS-1$

    public static final String DROP_XML_SCHEMA_COLLATION=  "DROP_XML_SCHEMA_COLLATION"; //$NON-NLS-1$

    public static final String DROP_FUNCTION            =  "DROP_FUNCTION"; //$NON-NLS-1$

    public static final String DROP_PROCEDURE           =  "DROP_PROCEDURE"; //$NON-NLS-1$

    /**
     * Four keys start with ADD_, and the add keys for primary and foreign keys use no underscore
     * inside PRIMARYKEY or FOREIGNKEY, like the matching drop keys.
     */
    public static final String ADD_FOREIGNKEY           =  "ADD_FOREIGNKEY"; //$NON-NLS-1$

    public static final String ADD_PRIMARYKEY           =  "ADD_PRIMARYKEY"; //$NON-NLS-1$

    public static final String ADD_CHECK_CONSTRAINT     =  "ADD_CHECK_CONSTRAINT"; //$NON-NLS-1$

    public static final String ADD_UNIQUE_CONSTRAINT    =  "ADD_UNIQUE_CONSTRAINT"; //$NON-NLS-1$

    public static final String CREATE_DATABASE          =  "CREATE_DATABASE"; //$NON-NLS-1$

    public static final String CREATE_TRIGGER           =  "CREATE_TRIGGER"; //$NON-NLS-1$

    public static final String CREATE_VIEW              =  "CREATE_VIEW"; //$NON-NLS-1$

    public static final String CREATE_SEQUENCE          =  "CREATE_SEQUENCE"; //$NON-NLS-1$

    /**
     * The value is "CREATE_PRIMARY_INDEX", without KEY, so swapping the DROP_ prefix of
     * DROP_PRIMARYKEY_INDEX for CREATE_ would not give this value.
     */
    public static final String CREATE_PRIMARYKEY_INDEX  =  "CREATE_PRIMARY_INDEX"; //$NON-NLS-1$

    public static final String CREATE_FOREIGNKEY_INDEX  =  "CREATE_FOREIGNKEY_INDEX"; //$NON-NLS-1$

    public static final String CREATE_XML_INDEX         =  "CREATE_XML_INDEX"; //$NON-NLS-1$

    public static final String CREATE_XML_SCHEMA_COLLATION =  "CREATE_XML_SCHEMA_COLLATION"; //$NON-NLS-1$

    public static final String CREATE_PARTITION_SCHEMA  =  "CREATE_PARTITION_SCHEMA"; //$NON-NLS-1$

    public static final String CREATE_PARTITION         =  "CREATE_PARTITION"; //$NON-NLS-1$

    public static final String CREATE_USER_DEFINED_TYPE =  "CREATE_USER_DEFINED_TYPE"; //$NON-NLS-1$

    public static final String CREATE_INDEX             =  "CREATE_INDEX"; //$NON-NLS-1$

    public static final String CREATE_UNIQUE_INDEX      =  "CREATE_UNIQUE_INDEX"; //$NON-NLS-1$

    public static final String CREATE_TABLE             =  "CREATE_TABLE"; //$NON-NLS-1$

    public static final String CREATE_SCHEMA            =  "CREATE_SCHEMA"; //$NON-NLS-1$

    public static final String CREATE_TABLESPACE        =  "CREATE_TABLESPACE"; //$NON-NLS-1$

    /**
     * Spelled "GOURP" in the value, matching DROP_LOGFILE_GROUP, so the create and drop logfile
     * keys share that spelling.
     */
    public static final String CREATE_LOGFILE_GROUP     =  "CREATE_LOGFILE_GOURP"; //$NON-NLS-1$

    /**
     * Three comment keys are kept apart here: a general one, one for tables and one for columns,
     * each with its own value.
     */
    public static final String CREATE_COMMENT           =  "CREATE_COMMENT"; //$NON-NLS-1$

    public static final String CREATE_TABLE_COMMENT     =  "CREATE_TABLE_COMMENT"; //$NON-NLS-1$

    public static final String CREATE_COLUMN_COMMENT    =  "CREATE_COLUMN_COMMENT"; //$NON-NLS-1$

    public static final String CREATE_FUNCTION          =  "CREATE_FUNCTION"; //$NON-NLS-1$

    public static final String CREATE_PROCEDURE         =  "CREATE_PROCEDURE"; //$NON-NLS-1$

    /**
     * ALTER_ and USE_ each prefix only one key.
     */
    public static final String ALTER_AUTO_INCREMENT     =  "ALTER_AUTO_INCREMENT"; //$NON-NLS-1$

    public static final String USE_DATABASE             =  "USE_DATABASE"; //$NON-NLS-1$

    /**
     * These last two keys carry no statement verb such as DROP_, ADD_, CREATE_, ALTER_ or USE_ in
     * front, unlike every key above them.
     */
    public static final String SHARED_VALUE             =  "SHARED_VALUE"; //$NON-NLS-1$

    public static final String DEFAULT_VALUE             =  "DEFAULT_VALUE"; //$NON-NLS-1$
}
