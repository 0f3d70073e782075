/*
 * Declares string constants, each a distinct value built from the prefix
 * com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql. plus an upper-case suffix.
 * They are grouped by object kind (database, tablespace, user data type, schema, sequence, view,
 * function, procedure, trigger, table, constraint and index), followed by the remaining comment
 * keys and one display key. Interface fields are implicitly public, static and final, and each is
 * a compile-time constant, so referencing classes inline the string; a changed value takes effect
 * in them only after they are recompiled. No state or methods are declared, so no call order
 * applies.
 */
package com.quavoto.exerd.product.postgresql.propertypage.preference;

/**
 * PostgreSQL PropertyPagePrefConstants
 * 
 *
 */
public interface PropertyPagePrefConstants {
	/**
	 * Database keys: owner-prefix, delimited-identifier, create and drop; tablespace, schema and
	 * sequence repeat this four-key shape with their own name in each suffix.
	 */
	public final String DATABASE_USE_OWNER_PREFIX= "com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DATABASE_USE_OWNER_PREFIX"; //$NON-NLS-1$
	public final String DATABASE_DELIMITED_IDENTIFIER= "com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DATABASE_DELIMITED_IDENTIFIER"; //$NON-NLS-1$
	public final String CREATE_DATABASE= "com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.CREATE_DATABASE"; //$NON-NLS-1$
	public final String DROP_DATABASE= "com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DROP_DATABASE"; //$NON-NLS-1$
	
	/**
	 * The trailing //$NON-NLS-1$ marker, present on some lines and absent here, only tells Eclipse
	 * string-externalization tooling not to flag the literal; it does not change the value.
	 */
	public final String TABLESPACE_USE_OWNER_PREFIX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.TABLESPACE_USE_OWNER_PREFIX";
	public final String TABLESPACE_DELIMITED_IDENTIFIER = "com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.TABLESPACE_DELIMITED_IDENTIFIER";
	public final String CREATE_TABLESPACE = "com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.CREATE_TABLESPACE";
	public final String DROP_TABLESPACE = "com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DROP_TABLESPACE";

	/**
	 * User data types get only create and drop keys here; their comment key is
	 * USERDATATYPE_USE_COMMENT further down, whose suffix has no underscores inside USERDATATYPE.
	 */
	public final String CREATE_USER_DATA_TYPE= "com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.CREATE_USER_DATA_TYPE"; //$NON-NLS-1$
	public final String DROP_USER_DATA_TYPE= "com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DROP_USER_DATA_TYPE"; //$NON-NLS-1$
	
	/**
	 * Schema keys mirror the database four-key set; the schema comment key is declared separately
	 * near the end rather than in this group.
	 */
	public final String SCHEMA_USE_OWNER_PREFIX= "com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.SCHEMA_USE_OWNER_PREFIX"; //$NON-NLS-1$
	public final String SCHEMA_DELIMITED_IDENTIFIER= "com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.SCHEMA_DELIMITED_IDENTIFIER"; //$NON-NLS-1$
	public final String CREATE_SCHEMA= "com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.CREATE_SCHEMA"; //$NON-NLS-1$
	public final String DROP_SCHEMA= "com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DROP_SCHEMA"; //$NON-NLS-1$
	
	/**
	 * Sequence keys use the same four suffixes with SEQUENCE in place of DATABASE, for example
	 * SEQUENCE_DELIMITED_IDENTIFIER.
	 */
	public final String SEQUENCE_USE_OWNER_PREFIX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.SEQUENCE_USE_OWNER_PREFIX";
	public final String SEQUENCE_DELIMITED_IDENTIFIER = "com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.SEQUENCE_DELIMITED_IDENTIFIER";
	public final String CREATE_SEQUENCE = "com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.CREATE_SEQUENCE";
	public final String DROP_SEQUENCE = "com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DROP_SEQUENCE";
	
	/**
	 * View keys use a VIEW_FEATURE_ prefix for the owner-prefix and delimited-identifier pair but
	 * plain CREATE_VIEW and DROP_VIEW, so key names cannot be derived mechanically from the object
	 * name.
	 */
	public final String VIEW_FEATURE_USE_OWNER_PREFIX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.VIEW_FEATURE_USE_OWNER_PREFIX"; //$ NON-NLS-1$
	public final String VIEW_FEATURE_DELIMITED_IDENTIFIER = "com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.VIEW_FEATURE_DELIMITED_IDENTIFIER";
	public final String CREATE_VIEW = "com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.CREATE_VIEW"; //$NON-NLS-1$
	public final String DROP_VIEW = "com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DROP_VIEW"; //$NON-NLS-1$
	
	/**
	 * Unlike the comment keys gathered near the end, the view, function and procedure comment keys
	 * sit directly after their own group.
	 */
	public final String VIEW_USE_COMMENT = "com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.VIEW_USE_COMMENT"; //$NON-NLS-1$
	
	/**
	 * Function keys follow the view shape: FUNCTION_FEATURE_ for the naming pair, plain
	 * CREATE_FUNCTION and DROP_FUNCTION for the statement pair.
	 */
	public final String FUNCTION_FEATURE_USE_OWNER_PREFIX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.FUNCTION_FEATURE_USE_OWNER_PREFIX";
	public final String FUNCTION_FEATURE_DELIMITED_IDENTIFIER = "com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.FUNCTION_FEATURE_DELIMITED_IDENTIFIER";
	public final String CREATE_FUNCTION = "com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.CREATE_FUNCTION";
	public final String DROP_FUNCTION = "com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DROP_FUNCTION";
	
	public final String FUNCTION_USE_COMMENT = "com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.FUNCTION_USE_COMMENT"; //$NON-NLS-1$
	
	/**
	 * Procedure keys repeat the function shape with PROCEDURE substituted in each suffix.
	 */
	public final String PROCEDURE_FEATURE_USE_OWNER_PREFIX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.PROCEDURE_FEATURE_USE_OWNER_PREFIX";
	public final String PROCEDURE_FEATURE_DELIMITED_IDENTIFIER = "com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.PROCEDURE_FEATURE_DELIMITED_IDENTIFIER";
	public final String CREATE_PROCEDURE = "com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.CREATE_PROCEDURE"; //$NON-NLS-1$
	public final String DROP_PROCEDURE = "com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DROP_PROCEDURE"; //$NON-NLS-1$
	
	public final String PROCEDURE_USE_COMMENT = "com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.PROCEDURE_USE_COMMENT"; //$NON-NLS-1$
	
	/**
	 * Triggers have only create and drop keys; no owner-prefix, delimited-identifier or comment
	 * key is declared for them.
	 */
	public final String CREATE_TRIGGER = "com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.CREATE_TRIGGER"; //$NON-NLS-1$
	public final String DROP_TRIGGER = "com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DROP_TRIGGER"; //$NON-NLS-1$
	
	/**
	 * Table keys use TABLE_FEATURE_ for the naming pair and add USE_TABLE_PHYSICAL_PROPERTIES, one
	 * of three physical-property keys alongside the constraint and index ones.
	 */
	public final String TABLE_FEATURE_USE_OWNER_PREFIX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.TABLE_FEATURE_USE_OWNER_PREFIX"; //$ NON-NLS-1$
	public final String TABLE_FEATURE_DELIMITED_IDENTIFIER = "com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.TABLE_FEATURE_DELIMITED_IDENTIFIER";
	public final String CREATE_TABLE = "com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.CREATE_TABLE"; //$NON-NLS-1$
	public final String DROP_TABLE = "com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DROP_TABLE"; //$NON-NLS-1$
	public final String USE_TABLE_PHYSICAL_PROPERTIES = "com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.USE_TABLE_PHYSICAL_PROPERTIES"; //$NON-NLS-1$

	/**
	 * Constraint keys come in add/drop pairs for primary key, unique, check and foreign key, using
	 * ADD rather than CREATE in the suffix.
	 */
	public final String ADD_PRIMARY_KEY_CONSTRAINT = "com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.ADD_PRIMARY_KEY_CONSTRAINT"; //$NON-NLS-1$
	public final String DROP_PRIMARY_KEY_CONSTRAINT = "com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DROP_PRIMARY_KEY_CONSTRAINT"; //$NON-NLS-1$
	public final String ADD_UNIQUE_CONSTRAINT = "com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.ADD_UNIQUE_CONSTRAINT"; //$NON-NLS-1$
	public final String DROP_UNIQUE_CONSTRAINT = "com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DROP_UNIQUE_CONSTRAINT"; //$NON-NLS-1$
	public final String ADD_CHECK_CONSTRAINT = "com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.ADD_CHECK_CONSTRAINT"; //$NON-NLS-1$
	public final String DROP_CHECK_CONSTRAINT = "com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DROP_CHECK_CONSTRAINT"; //$NON-NLS-1$
	public final String ADD_FOREIGN_KEY_CONSTRAINT = "com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.ADD_FOREIGN_KEY_CONSTRAINT"; //$NON-NLS-1$
	public final String DROP_FOREIGN_KEY_CONSTRAINT = "com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DROP_FOREIGN_KEY_CONSTRAINT"; //$NON-NLS-1$
	/**
	 * The field is named USE_CONSTRAINT_PHYSICAL_PROPERTIES but its string ends in
	 * USE_CONSTRAINT_STATE; any lookup through this constant uses that suffix, so match the
	 * string, not the field name, when comparing raw keys.
	 */
	public final String USE_CONSTRAINT_PHYSICAL_PROPERTIES = "com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.USE_CONSTRAINT_STATE"; //$NON-NLS-1$

	/**
	 * Field names say PRIMARY_INDEX while the strings end in CREATE_PRIMARY_KEY_INDEX and
	 * DROP_PRIMARY_KEY_INDEX; the string is what any lookup sees.
	 */
	public final String CREATE_PRIMARY_INDEX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.CREATE_PRIMARY_KEY_INDEX"; //$NON-NLS-1$
	public final String DROP_PRIMARY_INDEX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DROP_PRIMARY_KEY_INDEX"; //$NON-NLS-1$

	/**
	 * Index keys cover linked unique, unique, non-unique and foreign-key indexes as create/drop
	 * pairs; no owner-prefix or delimited-identifier keys exist for indexes.
	 */
	public final String CREATE_LINKED_UNIQUE_INDEX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.CREATE_LINKED_UNIQUE_INDEX"; //$NON-NLS-1$
	public final String DROP_LINKED_UNIQUE_INDEX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DROP_LINKED_UNIQUE_INDEX"; //$NON-NLS-1$
	public final String CREATE_UNIQUE_INDEX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.CREATE_UNIQUE_INDEX"; //$NON-NLS-1$
	public final String DROP_UNIQUE_INDEX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DROP_UNIQUE_INDEX"; //$NON-NLS-1$
	public final String CREATE_NON_UNIQUE_INDEX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.CREATE_NON_UNIQUE_INDEX"; //$NON-NLS-1$
	public final String DROP_NON_UNIQUE_INDEX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DROP_NON_UNIQUE_INDEX"; //$NON-NLS-1$
	public final String CREATE_FOREIGN_KEY_INDEX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.CREATE_FOREIGN_KEY_INDEX"; //$NON-NLS-1$
	public final String DROP_FOREIGN_KEY_INDEX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DROP_FOREIGN_KEY_INDEX"; //$NON-NLS-1$
	/**
	 * Completes the physical-property trio with the table and constraint keys above.
	 */
	public final String USE_INDEX_PHYSICAL_PROPERTIES = "com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.USE_INDEX_PHYSICAL_PROPERTIES"; //$NON-NLS-1$

	/**
	 * Comment keys for database, tablespace, sequence and user data type; with the view, function,
	 * procedure, schema and table ones, every object kind except trigger, constraint and index has
	 * a comment key.
	 */
	public final String DATABASE_USE_COMMENT = "com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DATABASE_USE_COMMENT"; //$NON-NLS-1$
	public final String TABLESPACE_USE_COMMENT = "com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.TABLESPACE_USE_COMMENT"; //$NON-NLS-1$
	public final String SEQUENCE_USE_COMMENT = "com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.SEQUENCE_USE_COMMENT"; //$NON-NLS-1$
	public final String USERDATATYPE_USE_COMMENT = "com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.USERDATATYPE_USE_COMMENT"; //$NON-NLS-1$
	
	/**
	 * The table comment key keeps the TABLE_FEATURE_ prefix used by the table naming pair.
	 */
	public final String SCHEMA_USE_COMMENT = "com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.SCHEMA_USE_COMMENT"; //$NON-NLS-1$
	public final String TABLE_FEATURE_USE_COMMENT = "com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.TABLE_FEATURE_USE_COMMENT"; //$NON-NLS-1$
	
	/**
	 * Sole key outside the per-kind groups; nothing in this interface ties it to a particular
	 * object kind.
	 */
	public final String SHOW_LOGICAL_NAME_TO_DESCRIPTION = "com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.SHOW_LOGICAL_NAME_TO_DESCRIPTION"; //$NON-NLS-1$

}
