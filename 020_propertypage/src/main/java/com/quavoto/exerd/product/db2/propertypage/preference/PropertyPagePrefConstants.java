/*
 * Holds the string constants that serve as preference store keys for the DB2 property pages. Most
 * object kinds (database, schema, view, function, procedure, table) get an owner-prefix key and a
 * delimited-identifier key. Eight object kinds get create/drop pairs, and four constraint kinds
 * get add/drop pairs. Five index kinds get create/drop pairs, and there are
 * use-physical-properties keys, use-comment keys and one logical-name key. As interface fields,
 * every constant is implicitly public, static and final. Being compile-time constants, their
 * values are copied into each class that reads them, so a changed value reaches a caller only when
 * that caller is recompiled.
 */
package com.quavoto.exerd.product.db2.propertypage.preference;

/**
 * Preference store keys for the DB2 property pages. The string values, not the constant names,
 * identify stored settings, so changing a value orphans what users saved. The keys use a
 * "com.quavoto.exerd.preference" prefix rather than this package name, so moving or renaming this
 * interface must leave them as they are.
 */
public interface PropertyPagePrefConstants {
  
    /**
     * The database owner-prefix and delimited-identifier pair; each such pair below uses the
     * prefix, then ".db2.", then the constant's own name, and a new pair should copy that pattern.
     */
    String DATABASE_USE_OWNER_PREFIX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DATABASE_USE_OWNER_PREFIX";
    String DATABASE_DELIMITED_IDENTIFIER = "com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DATABASE_DELIMITED_IDENTIFIER";

    String SCHEMA_USE_OWNER_PREFIX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.SCHEMA_USE_OWNER_PREFIX";
    String SCHEMA_DELIMITED_IDENTIFIER = "com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.SCHEMA_DELIMITED_IDENTIFIER";

    String VIEW_FEATURE_USE_OWNER_PREFIX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.VIEW_FEATURE_USE_OWNER_PREFIX";
    String VIEW_FEATURE_DELIMITED_IDENTIFIER = "com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.VIEW_FEATURE_DELIMITED_IDENTIFIER";

    String FUNCTION_FEATURE_USE_OWNER_PREFIX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.FUNCTION_FEATURE_USE_OWNER_PREFIX";
    String FUNCTION_FEATURE_DELIMITED_IDENTIFIER = "com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.FUNCTION_FEATURE_DELIMITED_IDENTIFIER";

    String PROCEDURE_FEATURE_USE_OWNER_PREFIX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.PROCEDURE_FEATURE_USE_OWNER_PREFIX";
    String PROCEDURE_FEATURE_DELIMITED_IDENTIFIER = "com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.PROCEDURE_FEATURE_DELIMITED_IDENTIFIER";

    String TABLE_FEATURE_USE_OWNER_PREFIX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.TABLE_FEATURE_USE_OWNER_PREFIX";
    String TABLE_FEATURE_DELIMITED_IDENTIFIER = "com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.TABLE_FEATURE_DELIMITED_IDENTIFIER";

    /*
     * Database Options
     */

    String  CREATE_DATABASE = "com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.CREATE_DATABASE";
    /**
     * CREATE_DATABASE and DROP_DATABASE are separate keys, so each is stored and read
     * independently of the other; the same holds for every create/drop pair below.
     */
    String  DROP_DATABASE = "com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DROP_DATABASE";

    /*
     * UserDefinedType Options
     */
    String  CREATE_USER_DEFINED_TYPE = "com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.CREATE_USER_DEFINED_TYPE";
    String  DROP_USER_DEFINED_TYPE = "com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DROP_USER_DEFINED_TYPE";
    /*
     * Schema Options
     */

    String  CREATE_SCHEMA = "com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.CREATE_SCHEMA";
    String  DROP_SCHEMA = "com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DROP_SCHEMA";
    /*
     * Trigger Options
     */

    String  CREATE_TRIGGER = "com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.CREATE_TRIGGER";
    String  DROP_TRIGGER = "com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DROP_TRIGGER";
    /*
     * Function Options
     */

    String  CREATE_FUNCTION = "com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.CREATE_FUNCTION";
    String  DROP_FUNCTION = "com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DROP_FUNCTION";
    /*
     * Procedure Options
     */

    String  CREATE_PROCEDURE = "com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.CREATE_PROCEDURE";
    String  DROP_PROCEDURE = "com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DROP_PROCEDURE";
    /*
     * View Options
     */

    String  CREATE_VIEW = "com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.CREATE_VIEW";
    String  DROP_VIEW = "com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DROP_VIEW";

    /**
     * One of four use-physical-properties keys, alongside those for tables, constraints and
     * indexes.
     */
    String  USE_VIEW_PHYSICAL_PROPERTIES = "com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.USE_VIEW_PHYSICAL_PROPERTIES";

    /*
     * Table Options
     */
    String CREATE_TABLE = "com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.CREATE_TABLE";
    String DROP_TABLE = "com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DROP_TABLE";

    /**
     * Listed among the table options though its name matches the user defined type group; only the
     * string value identifies the stored setting, so moving the declaration changes nothing.
     */
    String USE_USER_DEFINED_TYPE = "com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.USE_USER_DEFINED_TYPE";

    String  USE_TABLE_PHYSICAL_PROPERTIES = "com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.USE_TABLE_PHYSICAL_PROPERTIES";
    /*
     * Constraint Options
     */
    String ADD_PRIMARY_KEY_CONSTRAINT = "com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.ADD_PRIMARY_KEY_CONSTRAINT";
    /**
     * Constraints use ADD rather than CREATE for the first key of each pair, and the values follow
     * the constant names.
     */
    String DROP_PRIMARY_KEY_CONSTRAINT = "com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DROP_PRIMARY_KEY_CONSTRAINT";

    String ADD_UNIQUE_CONSTRAINT = "com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.ADD_UNIQUE_CONSTRAINT";
    String DROP_UNIQUE_CONSTRAINT = "com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DROP_UNIQUE_CONSTRAINT";

    String ADD_CHECK_CONSTRAINT = "com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.ADD_CHECK_CONSTRAINT";
    String DROP_CHECK_CONSTRAINT = "com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DROP_CHECK_CONSTRAINT";

    String ADD_FOREIGN_KEY_CONSTRAINT = "com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.ADD_FOREIGN_KEY_CONSTRAINT";
    String DROP_FOREIGN_KEY_CONSTRAINT = "com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DROP_FOREIGN_KEY_CONSTRAINT";

    /**
     * The value ends in USE_CONSTRAINT_STATE, not the constant's own name; saved settings are
     * found by the value, so making it match the name would lose what users stored.
     */
    String USE_CONSTRAINT_PHYSICAL_PROPERTIES = "com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.USE_CONSTRAINT_STATE";

    /*
     * Index Options
     */
    String CREATE_PRIMARY_INDEX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.CREATE_PRIMARY_KEY_INDEX";
    /**
     * Like CREATE_PRIMARY_INDEX above, this value says PRIMARY_KEY_INDEX while the constant name
     * says PRIMARY_INDEX; keep the values as written.
     */
    String DROP_PRIMARY_INDEX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DROP_PRIMARY_KEY_INDEX";

    String CREATE_LINKED_UNIQUE_INDEX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.CREATE_LINKED_UNIQUE_INDEX";
    String DROP_LINKED_UNIQUE_INDEX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DROP_LINKED_UNIQUE_INDEX";

    String CREATE_UNIQUE_INDEX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.CREATE_UNIQUE_INDEX";
    String DROP_UNIQUE_INDEX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DROP_UNIQUE_INDEX";

    String CREATE_NON_UNIQUE_INDEX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.CREATE_NON_UNIQUE_INDEX";
    String DROP_NON_UNIQUE_INDEX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DROP_NON_UNIQUE_INDEX";
    
    /**
     * Foreign key index pair; with the four pairs above it gives five index kinds, each with its
     * own create and drop key.
     */
    String CREATE_FOREIGN_KEY_INDEX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.CREATE_FOREIGN_KEY_INDEX";
    String DROP_FOREIGN_KEY_INDEX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DROP_FOREIGN_KEY_INDEX";

    String  USE_INDEX_PHYSICAL_PROPERTIES = "com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.USE_INDEX_PHYSICAL_PROPERTIES";
    
    /*
     * COMMENT Options
     */
    String DATABASE_USE_COMMENT = "com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DATABASE_USE_COMMENT";
    /**
     * Use-comment keys exist for database, schema, table, view, procedure and function; triggers,
     * user defined types, constraints and indexes have none.
     */
    String SCHEMA_USE_COMMENT = "com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.SCHEMA_USE_COMMENT";
    String TABLE_FEATURE_USE_COMMENT = "com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.TABLE_FEATURE_USE_COMMENT";
    String VIEW_FEATURE_USE_COMMENT = "com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.VIEW_FEATURE_USE_COMMENT";
    String PROCEDURE_FEATURE_USE_COMMENT = "com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.PROCEDURE_FEATURE_USE_COMMENT";
    String FUNCTION_FEATURE_USE_COMMENT = "com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.FUNCTION_FEATURE_USE_COMMENT";
    
    /**
     * Stands outside every group above and has no paired key.
     */
    String SHOW_LOGICAL_NAME_TO_DESCRIPTION = "com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.SHOW_LOGICAL_NAME_TO_DESCRIPTION";
}
