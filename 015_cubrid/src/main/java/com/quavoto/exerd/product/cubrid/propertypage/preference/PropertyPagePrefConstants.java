/*
 * Holds only string constants that name stored CUBRID settings: owner-prefix and
 * delimited-identifier flags per object kind, create/drop or add/drop switches for generated DDL,
 * physical-property and comment switches, and one logical-name option. Each value joins the shared
 * prefix and a suffix with "+", which Java folds into one compile-time constant. Classes that use
 * a constant copy its text into their own compiled code, so they must be recompiled after any key
 * text changes.
 */
package com.quavoto.exerd.product.cubrid.propertypage.preference;

/**
 * Preference keys for the CUBRID property pages and DDL generation. Every field of an interface is
 * public, static and final, so the constants written without "public" are just as visible. Each
 * value is the key a setting is saved under. Changing the key text cuts it off from values already
 * stored under the old text, while renaming the Java constant does not. All keys share the prefix
 * "com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.", which does not follow this
 * interface's package, so it has to be kept character for character.
 */
public interface PropertyPagePrefConstants {

    /**
     * Six object kinds each get one owner-prefix key and one delimited-identifier key: database,
     * schema, view feature, table feature, function feature and procedure feature. In all twelve,
     * the text after the prefix equals the constant name, e.g. DATABASE_USE_OWNER_PREFIX ends in
     * "cubrid.DATABASE_USE_OWNER_PREFIX".
     */
    final static String DATABASE_USE_OWNER_PREFIX = "com.quavoto.exerd.preference.PropertyPagePrefConstants."
            + "cubrid.DATABASE_USE_OWNER_PREFIX";
    /**
     * Key texts must stay distinct across the interface. Two constants with equal text would read
     * and write one stored setting, and the compiler would not object, because only the Java names
     * have to differ.
     */
    final static String DATABASE_DELIMITED_IDENTIFIER = "com.quavoto.exerd.preference.PropertyPagePrefConstants."
            + "cubrid.DATABASE_DELIMITED_IDENTIFIER";

    //Schema
    final static String SCHEMA_USE_OWNER_PREFIX = "com.quavoto.exerd.preference.PropertyPagePrefConstants."
            + "cubrid.SCHEMA_USE_OWNER_PREFIX";
    /**
     * The schema pair is stored apart from the database pair, so the two can hold different
     * values.
     */
    final static String SCHEMA_DELIMITED_IDENTIFIER = "com.quavoto.exerd.preference.PropertyPagePrefConstants."
            + "cubrid.SCHEMA_DELIMITED_IDENTIFIER";

    //viewFeature
    final static String VIEW_FEATURE_USE_OWNER_PREFIX = "com.quavoto.exerd.preference.PropertyPagePrefConstants."
            + "cubrid.VIEW_FEATURE_USE_OWNER_PREFIX";
    final static String VIEW_FEATURE_DELIMITED_IDENTIFIER = "com.quavoto.exerd.preference.PropertyPagePrefConstants."
            + "cubrid.VIEW_FEATURE_DELIMITED_IDENTIFIER";

    //tableFeature
    final static String TABLE_FEATURE_USE_OWNER_PREFIX = "com.quavoto.exerd.preference.PropertyPagePrefConstants."
            + "cubrid.TABLE_FEATURE_USE_OWNER_PREFIX";
    /**
     * The table pair uses the TABLE_FEATURE_ names, while the DDL switches further down use plain
     * names such as CREATE_TABLE, so these are separate settings.
     */
    final static String TABLE_FEATURE_DELIMITED_IDENTIFIER = "com.quavoto.exerd.preference.PropertyPagePrefConstants."
            + "cubrid.TABLE_FEATURE_DELIMITED_IDENTIFIER";

    //functionFeature
    final static String FUNCTION_FEATURE_USE_OWNER_PREFIX = "com.quavoto.exerd.preference.PropertyPagePrefConstants."
            + "cubrid.FUNCTION_FEATURE_USE_OWNER_PREFIX";
    final static String FUNCTION_FEATURE_DELIMITED_IDENTIFIER = "com.quavoto.exerd.preference.PropertyPagePrefConstants."
            + "cubrid.FUNCTION_FEATURE_DELIMITED_IDENTIFIER";

    //procedureFeature
    final static String PROCEDURE_FEATURE_USE_OWNER_PREFIX = "com.quavoto.exerd.preference.PropertyPagePrefConstants."
            + "cubrid.PROCEDURE_FEATURE_USE_OWNER_PREFIX";
    final static String PROCEDURE_FEATURE_DELIMITED_IDENTIFIER = "com.quavoto.exerd.preference.PropertyPagePrefConstants."
            + "cubrid.PROCEDURE_FEATURE_DELIMITED_IDENTIFIER";

    // Preference constants for generating DDL for CUBRID.
    public final static String CREATE_DATABASE = "com.quavoto.exerd.preference.PropertyPagePrefConstants."
            + "cubrid.CREATE_DATABASE";

    /**
     * From database onward, each object kind gets its own create and drop keys, so the two
     * statements can be switched independently. Each drop key's text is its create key's text with
     * CREATE replaced by DROP.
     */
    public final static String DROP_DATABASE = "com.quavoto.exerd.preference.PropertyPagePrefConstants."
            + "cubrid.DROP_DATABASE";

    /**
     * Logfile groups and tablespaces have only create/drop keys here, with no owner-prefix,
     * delimited-identifier or comment keys.
     */
    public final static String CREATE_LOGFILE_GROUP = "com.quavoto.exerd.preference.PropertyPagePrefConstants."
            + "cubrid.CREATE_LOGFILE_GROUP";

    public final static String DROP_LOGFILE_GROUP = "com.quavoto.exerd.preference.PropertyPagePrefConstants."
            + "cubrid.DROP_LOGFILE_GROUP";

    public final static String CREATE_TABLESPACE = "com.quavoto.exerd.preference.PropertyPagePrefConstants."
            + "cubrid.CREATE_TABLESPACE";

    public final static String DROP_TABLESPACE = "com.quavoto.exerd.preference.PropertyPagePrefConstants."
            + "cubrid.DROP_TABLESPACE";

    /**
     * User-defined types have create/drop keys here, plus a separate USE_USER_DEFINED_TYPE key
     * among the table keys.
     */
    public final static String CREATE_USER_DEFINED_TYPE = "com.quavoto.exerd.preference.PropertyPagePrefConstants."
            + "cubrid.CREATE_USER_DEFINED_TYPE";

    public final static String DROP_USER_DEFINED_TYPE = "com.quavoto.exerd.preference.PropertyPagePrefConstants."
            + "cubrid.DROP_USER_DEFINED_TYPE";

    public final static String CREATE_SCHEMA = "com.quavoto.exerd.preference.PropertyPagePrefConstants."
            + "cubrid.CREATE_SCHEMA";

    public final static String DROP_SCHEMA = "com.quavoto.exerd.preference.PropertyPagePrefConstants."
            + "cubrid.DROP_SCHEMA";

    /**
     * Physical-property keys exist for schema, view, table, constraint and index. Each is stored
     * apart from the create/drop keys of its kind.
     */
    public final static String USE_SCHEMA_PHYSICAL_PROPERTIES = "com.quavoto.exerd.preference.PropertyPagePrefConstants."
            + "cubrid.USE_SCHEMA_PHYSICAL_PROPERTIES";

    public final static String CREATE_VIEW = "com.quavoto.exerd.preference.PropertyPagePrefConstants."
            + "cubrid.CREATE_VIEW";

    public final static String DROP_VIEW = "com.quavoto.exerd.preference.PropertyPagePrefConstants."
            + "cubrid.DROP_VIEW";

    public final static String USE_VIEW_PHYSICAL_PROPERTIES = "com.quavoto.exerd.preference.PropertyPagePrefConstants."
            + "cubrid.USE_VIEW_PHYSICAL_PROPERTIES";

    /**
     * Triggers have only create/drop keys, unlike views, functions and procedures, which also have
     * an owner-prefix and delimited-identifier pair.
     */
    public final static String CREATE_TRIGGER = "com.quavoto.exerd.preference.PropertyPagePrefConstants."
            + "cubrid.CREATE_TRIGGER";

    public final static String DROP_TRIGGER = "com.quavoto.exerd.preference.PropertyPagePrefConstants."
            + "cubrid.DROP_TRIGGER";

    public final static String CREATE_FUNCTION = "com.quavoto.exerd.preference.PropertyPagePrefConstants."
            + "cubrid.CREATE_FUNCTION";

    public final static String DROP_FUNCTION = "com.quavoto.exerd.preference.PropertyPagePrefConstants."
            + "cubrid.DROP_FUNCTION";

    public final static String CREATE_PROCEDURE = "com.quavoto.exerd.preference.PropertyPagePrefConstants."
            + "cubrid.CREATE_PROCEDURE";

    public final static String DROP_PROCEDURE = "com.quavoto.exerd.preference.PropertyPagePrefConstants."
            + "cubrid.DROP_PROCEDURE";

    public final static String CREATE_TABLE = "com.quavoto.exerd.preference.PropertyPagePrefConstants."
            + "cubrid.CREATE_TABLE";

    public final static String DROP_TABLE = "com.quavoto.exerd.preference.PropertyPagePrefConstants."
            + "cubrid.DROP_TABLE";

    /**
     * USE_USER_DEFINED_TYPE is a different stored setting from CREATE_USER_DEFINED_TYPE, even
     * though both concern user-defined types.
     */
    public final static String USE_USER_DEFINED_TYPE = "com.quavoto.exerd.preference.PropertyPagePrefConstants."
            + "cubrid.USE_USER_DEFINED_TYPE";

    public final static String USE_TABLE_PHYSICAL_PROPERTIES = "com.quavoto.exerd.preference.PropertyPagePrefConstants."
            + "cubrid.USE_TABLE_PHYSICAL_PROPERTIES";

    /**
     * Constraint keys use ADD instead of CREATE, in the key text as well, e.g.
     * "cubrid.ADD_PRIMARY_KEY_CONSTRAINT". Each of the four constraint kinds has its own add/drop
     * pair.
     */
    public final static String ADD_PRIMARY_KEY_CONSTRAINT = "com.quavoto.exerd.preference.PropertyPagePrefConstants."
            + "cubrid.ADD_PRIMARY_KEY_CONSTRAINT";

    public final static String DROP_PRIMARY_KEY_CONSTRAINT = "com.quavoto.exerd.preference.PropertyPagePrefConstants."
            + "cubrid.DROP_PRIMARY_KEY_CONSTRAINT";

    public final static String ADD_UNIQUE_CONSTRAINT = "com.quavoto.exerd.preference.PropertyPagePrefConstants."
            + "cubrid.ADD_UNIQUE_CONSTRAINT";

    public final static String DROP_UNIQUE_CONSTRAINT = "com.quavoto.exerd.preference.PropertyPagePrefConstants."
            + "cubrid.DROP_UNIQUE_CONSTRAINT";

    public final static String ADD_CHECK_CONSTRAINT = "com.quavoto.exerd.preference.PropertyPagePrefConstants."
            + "cubrid.ADD_CHECK_CONSTRAINT";

    public final static String DROP_CHECK_CONSTRAINT = "com.quavoto.exerd.preference.PropertyPagePrefConstants."
            + "cubrid.DROP_CHECK_CONSTRAINT";

    public final static String ADD_FOREIGN_KEY_CONSTRAINT = "com.quavoto.exerd.preference.PropertyPagePrefConstants."
            + "cubrid.ADD_FOREIGN_KEY_CONSTRAINT";

    public final static String DROP_FOREIGN_KEY_CONSTRAINT = "com.quavoto.exerd.preference.PropertyPagePrefConstants."
            + "cubrid.DROP_FOREIGN_KEY_CONSTRAINT";

    /**
     * The saved key ends in "cubrid.USE_CONSTRAINT_STATE", not in the constant name. Searching
     * stored preferences for "USE_CONSTRAINT_PHYSICAL_PROPERTIES" finds nothing, and editing the
     * text to match the name would cut it off from values already saved.
     */
    public final static String USE_CONSTRAINT_PHYSICAL_PROPERTIES = "com.quavoto.exerd.preference.PropertyPagePrefConstants."
            + "cubrid.USE_CONSTRAINT_STATE";

    /////////////////////////////////////////////////////////////////////////////////
    //Index
    public final static String CREATE_PRIMARY_INDEX = "com.quavoto.exerd.preference.PropertyPagePrefConstants."
            + "cubrid.CREATE_PRIMARY_KEY_INDEX";

    /**
     * As with CREATE_PRIMARY_INDEX, the key text says PRIMARY_KEY_INDEX while the constant name
     * says PRIMARY_INDEX.
     */
    public final static String DROP_PRIMARY_INDEX = "com.quavoto.exerd.preference.PropertyPagePrefConstants."
            + "cubrid.DROP_PRIMARY_KEY_INDEX";

    /**
     * Linked unique indexes and plain unique indexes use separate keys, so each can be generated
     * or dropped without the other.
     */
    public final static String CREATE_LINKED_UNIQUE_INDEX = "com.quavoto.exerd.preference.PropertyPagePrefConstants."
            + "cubrid.CREATE_LINKED_UNIQUE_INDEX";

    public final static String DROP_LINKED_UNIQUE_INDEX = "com.quavoto.exerd.preference.PropertyPagePrefConstants."
            + "cubrid.DROP_LINKED_UNIQUE_INDEX";

    public final static String CREATE_UNIQUE_INDEX = "com.quavoto.exerd.preference.PropertyPagePrefConstants."
            + "cubrid.CREATE_UNIQUE_INDEX";

    public final static String DROP_UNIQUE_INDEX = "com.quavoto.exerd.preference.PropertyPagePrefConstants."
            + "cubrid.DROP_UNIQUE_INDEX";

    public final static String CREATE_NON_UNIQUE_INDEX = "com.quavoto.exerd.preference.PropertyPagePrefConstants."
            + "cubrid.CREATE_NON_UNIQUE_INDEX";

    public final static String DROP_NON_UNIQUE_INDEX = "com.quavoto.exerd.preference.PropertyPagePrefConstants."
            + "cubrid.DROP_NON_UNIQUE_INDEX";

    /**
     * The foreign-key index keys are distinct from the foreign-key constraint keys, so the index
     * and the constraint are switched separately.
     */
    public final static String CREATE_FOREIGN_KEY_INDEX = "com.quavoto.exerd.preference.PropertyPagePrefConstants."
            + "cubrid.CREATE_FOREIGN_KEY_INDEX";

    public final static String DROP_FOREIGN_KEY_INDEX = "com.quavoto.exerd.preference.PropertyPagePrefConstants."
            + "cubrid.DROP_FOREIGN_KEY_INDEX";

    public final static String USE_INDEX_PHYSICAL_PROPERTIES = "com.quavoto.exerd.preference.PropertyPagePrefConstants."
            + "cubrid.USE_INDEX_PHYSICAL_PROPERTIES";

    /////////////////////////////////////////////////////////////////////////////////

    public final static String DATABASE_USE_COMMENT = "com.quavoto.exerd.preference.PropertyPagePrefConstants."
            + "cubrid.DATABASE_USE_COMMENT";

    /**
     * Comment keys exist only for database, schema and table feature. Views, functions and
     * procedures have none here.
     */
    public final static String SCHEMA_USE_COMMENT = "com.quavoto.exerd.preference.PropertyPagePrefConstants."
            + "cubrid.SCHEMA_USE_COMMENT";

    public final static String TABLE_FEATURE_USE_COMMENT = "com.quavoto.exerd.preference.PropertyPagePrefConstants."
            + "cubrid.TABLE_FEATURE_USE_COMMENT";

    /**
     * SHOW_LOGICAL_NAME_TO_DESCRIPTION is the only key here that is not tied to one object kind.
     * Its suffix matches the constant name.
     */
    public final static String SHOW_LOGICAL_NAME_TO_DESCRIPTION = "com.quavoto.exerd.preference.PropertyPagePrefConstants."
            + "cubrid.SHOW_LOGICAL_NAME_TO_DESCRIPTION";

}
