/*
 * Defines the string keys for the MySQL preference options. The keys fall into identifier-naming
 * flags, general create/drop switches, user-defined type switches, SQL generation switches and a
 * few display options. Every key is the shared prefix
 * com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql. followed by an upper-case option
 * name. The values are plain literals, so moving or renaming this interface leaves each key
 * unchanged. Editing a literal, by contrast, changes the key itself.
 */
package com.quavoto.exerd.product.mysql.propertypage.preference;

public interface PropertyPagePrefConstants {

  /**
   * Six object kinds get two flags each, in the same order: database, schema, view, table,
   * function and procedure. The keys follow the pattern KIND_USE_OWNER_PREFIX and
   * KIND_DELIMITED_IDENTIFIER, so a new kind would need both keys under the same prefix.
   */
  public static final String DATABASE_USE_OWNER_PREFIX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DATABASE_USE_OWNER_PREFIX";

  public static final String DATABASE_DELIMITED_IDENTIFIER = "com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DATABASE_DELIMITED_IDENTIFIER";

  public static final String SCHEMA_USE_OWNER_PREFIX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.SCHEMA_USE_OWNER_PREFIX";

  public static final String SCHEMA_DELIMITED_IDENTIFIER = "com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.SCHEMA_DELIMITED_IDENTIFIER";

  public static final String VIEW_FEATURE_USE_OWNER_PREFIX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.VIEW_FEATURE_USE_OWNER_PREFIX";

  public static final String VIEW_FEATURE_DELIMITED_IDENTIFIER = "com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.VIEW_FEATURE_DELIMITED_IDENTIFIER";

  public static final String TABLE_FEATURE_USE_OWNER_PREFIX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.TABLE_FEATURE_USE_OWNER_PREFIX";

  public static final String TABLE_FEATURE_DELIMITED_IDENTIFIER = "com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.TABLE_FEATURE_DELIMITED_IDENTIFIER";

  public static final String FUNCTION_FEATURE_USE_OWNER_PREFIX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.FUNCTION_FEATURE_USE_OWNER_PREFIX";

  public static final String FUNCTION_FEATURE_DELIMITED_IDENTIFIER = "com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.FUNCTION_FEATURE_DELIMITED_IDENTIFIER";

  public static final String PROCEDURE_FEATURE_USE_OWNER_PREFIX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.PROCEDURE_FEATURE_USE_OWNER_PREFIX";

  public static final String PROCEDURE_FEATURE_DELIMITED_IDENTIFIER = "com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.PROCEDURE_FEATURE_DELIMITED_IDENTIFIER";

  // General options
  public static final String CREATE_DATABASE = "com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.CREATE_DATABASE";

  /**
   * Database, logfile group and tablespace each have a matched pair of keys, a CREATE key followed
   * by its DROP key.
   */
  public static final String DROP_DATABASE = "com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DROP_DATABASE";

  public static final String CREATE_LOGFILE_GROUP = "com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.CREATE_LOGFILE_GROUP";

  public static final String DROP_LOGFILE_GROUP = "com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DROP_LOGFILE_GROUP";

  public static final String CREATE_TABLESPACE = "com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.CREATE_TABLESPACE";

  public static final String DROP_TABLESPACE = "com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DROP_TABLESPACE";

  // Define UDTS options
  public static final String CREATE_USER_DEFINED_TYPE = "com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.CREATE_USER_DEFINED_TYPE";

  /**
   * USE_USER_DEFINED_TYPE is kept apart from this pair and sits among the table keys further down.
   */
  public static final String DROP_USER_DEFINED_TYPE = "com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DROP_USER_DEFINED_TYPE";

  // Generate SQL options
  public static final String CREATE_SCHEMA = "com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.CREATE_SCHEMA";

  /**
   * Schema and view each have three keys: CREATE, DROP and a USE_..._PHYSICAL_PROPERTIES switch.
   */
  public static final String DROP_SCHEMA = "com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DROP_SCHEMA";

  public static final String USE_SCHEMA_PHYSICAL_PROPERTIES = "com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.USE_SCHEMA_PHYSICAL_PROPERTIES";

  public static final String CREATE_VIEW = "com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.CREATE_VIEW";

  public static final String DROP_VIEW = "com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DROP_VIEW";

  public static final String USE_VIEW_PHYSICAL_PROPERTIES = "com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.USE_VIEW_PHYSICAL_PROPERTIES";

  /**
   * Trigger, function and procedure have only CREATE and DROP keys, with no physical-properties
   * switch.
   */
  public static final String CREATE_TRIGGER = "com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.CREATE_TRIGGER";

  public static final String DROP_TRIGGER = "com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DROP_TRIGGER";

  public static final String CREATE_FUNCTION = "com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.CREATE_FUNCTION";

  public static final String DROP_FUNCTION = "com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DROP_FUNCTION";

  public static final String CREATE_PROCEDURE = "com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.CREATE_PROCEDURE";

  public static final String DROP_PROCEDURE = "com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DROP_PROCEDURE";

  /**
   * Table has CREATE, DROP, a user-defined-type switch and a physical-properties switch, making it
   * the only kind with four keys.
   */
  public static final String CREATE_TABLE = "com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.CREATE_TABLE";

  public static final String DROP_TABLE = "com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DROP_TABLE";

  public static final String USE_USER_DEFINED_TYPE = "com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.USE_USER_DEFINED_TYPE";

  public static final String USE_TABLE_PHYSICAL_PROPERTIES = "com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.USE_TABLE_PHYSICAL_PROPERTIES";

  /**
   * The four constraint kinds use ADD rather than CREATE for their first key. These are primary
   * key, unique, check and foreign key.
   */
  public static final String ADD_PRIMARY_KEY_CONSTRAINT = "com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.ADD_PRIMARY_KEY_CONSTRAINT";

  public static final String DROP_PRIMARY_KEY_CONSTRAINT = "com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DROP_PRIMARY_KEY_CONSTRAINT";

  public static final String ADD_UNIQUE_CONSTRAINT = "com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.ADD_UNIQUE_CONSTRAINT";

  public static final String DROP_UNIQUE_CONSTRAINT = "com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DROP_UNIQUE_CONSTRAINT";

  public static final String ADD_CHECK_CONSTRAINT = "com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.ADD_CHECK_CONSTRAINT";

  public static final String DROP_CHECK_CONSTRAINT = "com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DROP_CHECK_CONSTRAINT";

  public static final String ADD_FOREIGN_KEY_CONSTRAINT = "com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.ADD_FOREIGN_KEY_CONSTRAINT";

  public static final String DROP_FOREIGN_KEY_CONSTRAINT = "com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DROP_FOREIGN_KEY_CONSTRAINT";

  /**
   * The key text ends in USE_CONSTRAINT_STATE rather than this field's name, so stored values are
   * found under that suffix.
   */
  public static final String USE_CONSTRAINT_PHYSICAL_PROPERTIES = "com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.USE_CONSTRAINT_STATE";

  /**
   * The key texts for the primary index pair end in CREATE_PRIMARY_KEY_INDEX and
   * DROP_PRIMARY_KEY_INDEX, not in the field names.
   */
  public static final String CREATE_PRIMARY_INDEX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.CREATE_PRIMARY_KEY_INDEX";

  public static final String DROP_PRIMARY_INDEX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DROP_PRIMARY_KEY_INDEX";

  /**
   * Linked unique indexes have their own pair of keys, separate from the plain unique index pair
   * that follows.
   */
  public static final String CREATE_LINKED_UNIQUE_INDEX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.CREATE_LINKED_UNIQUE_INDEX";

  public static final String DROP_LINKED_UNIQUE_INDEX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DROP_LINKED_UNIQUE_INDEX";

  public static final String CREATE_UNIQUE_INDEX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.CREATE_UNIQUE_INDEX";

  public static final String DROP_UNIQUE_INDEX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DROP_UNIQUE_INDEX";

  public static final String CREATE_NON_UNIQUE_INDEX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.CREATE_NON_UNIQUE_INDEX";

  public static final String DROP_NON_UNIQUE_INDEX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DROP_NON_UNIQUE_INDEX";

  public static final String CREATE_FOREIGN_KEY_INDEX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.CREATE_FOREIGN_KEY_INDEX";

  public static final String DROP_FOREIGN_KEY_INDEX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DROP_FOREIGN_KEY_INDEX";

  /**
   * One physical-properties switch covers all five index kinds.
   */
  public static final String USE_INDEX_PHYSICAL_PROPERTIES = "com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.USE_INDEX_PHYSICAL_PROPERTIES";

  // Others
  public static final String DATABASE_USE_COMMENT = "com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DATABASE_USE_COMMENT";

  /**
   * Comment switches exist only for database, schema and table.
   */
  public static final String SCHEMA_USE_COMMENT = "com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.SCHEMA_USE_COMMENT";

  public static final String TABLE_FEATURE_USE_COMMENT = "com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.TABLE_FEATURE_USE_COMMENT";

  /**
   * This key is the only one that names no object kind or create/drop action.
   */
  public static final String SHOW_LOGICAL_NAME_TO_DESCRIPTION = "com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.SHOW_LOGICAL_NAME_TO_DESCRIPTION";
}
