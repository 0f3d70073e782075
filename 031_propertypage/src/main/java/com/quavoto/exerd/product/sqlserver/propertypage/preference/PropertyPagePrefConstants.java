/*
 * Defines the string keys for the SQL Server property-page preference settings: create and drop
 * settings per object kind, owner-prefix, delimited-identifier and comment options per object
 * kind, and physical-property choices. Every value is the shared prefix
 * "com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005." followed by a suffix. No
 * two keys in the interface have the same text, so each names exactly one setting. Code that uses
 * a key goes through the constant, so the string text is the real key and the Java name is only a
 * handle for it.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.preference;

/**
 * Fields declared in an interface are implicitly public, static and final, so any class
 * implementing this interface can use the key names unqualified; the interface declares no
 * methods.
 */
public interface PropertyPagePrefConstants {
	/**
	 * The trailing //$NON-NLS-1$ marker tells Eclipse string-externalization tooling that the
	 * literal on that line is not text to translate; every key line here carries one.
	 */
	public static final String CREATE_DATABASE = "com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.CREATE_DATABASE";//$NON-NLS-1$
	public static final String DROP_DATABASE = "com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DROP_DATABASE";//$NON-NLS-1$

	/**
	 * Partition function, partition scheme, XML schema collection, trigger and user-defined type
	 * keys come as create/drop pairs, and none of these kinds has owner-prefix,
	 * delimited-identifier or comment keys of its own.
	 */
	public static final String CREATE_PARTITION_FUNCTION = "com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.CREATE_PARTITION_FUNCTION";//$NON-NLS-1$
	public static final String DROP_PARTITION_FUNCTION = "com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DROP_PARTITION_FUNCTION";//$NON-NLS-1$

	public static final String CREATE_PARTITION_SCHEME = "com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.CREATE_PARTITION_SCHEME";//$NON-NLS-1$
	public static final String DROP_PARTITION_SCHEME = "com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DROP_PARTITION_SCHEME";//$NON-NLS-1$

	public static final String CREATE_XML_SCHEMA_COLLECTION = "com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.CREATE_XML_SCHEMA_COLLECTION";//$NON-NLS-1$
	public static final String DROP_XML_SCHEMA_COLLECTION = "com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DROP_XML_SCHEMA_COLLECTION";//$NON-NLS-1$

	public static final String CREATE_TRIGGER = "com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.CREATE_TRIGGER";//$NON-NLS-1$
	public static final String DROP_TRIGGER = "com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DROP_TRIGGER";//$NON-NLS-1$

	public static final String CREATE_USER_DEFINED_TYPE = "com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.CREATE_USER_DEFINED_TYPE";//$NON-NLS-1$
	public static final String DROP_USER_DEFINED_TYPE = "com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DROP_USER_DEFINED_TYPE";//$NON-NLS-1$

	/**
	 * The database, sequence, view, function, procedure and table groups each repeat a trio of
	 * owner-prefix, delimited-identifier and use-comment keys, though the exact suffix wording
	 * differs from group to group.
	 */
	public static final String DATABASE_USE_OWNER_PREFIX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DATABASE_USE_OWNER_PREFIX";//$NON-NLS-1$

	public static final String DATABASE_DELIMITED_IDENTIFIER = "com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DATABASE_DELIMITED_IDENTIFIER";//$NON-NLS-1$

	public static final String DATABASE_USE_COMMENT = "com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DATABASE_USE_COMMENT";//$NON-NLS-1$

	/**
	 * The sequence group lists its owner-prefix and delimited-identifier keys before its
	 * create/drop pair, while the view, function and procedure groups list create/drop first;
	 * declaration order has no effect on the values.
	 */
	public static final String SEQUENCE_FEATURE_USE_OWNER_PREFIX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.SEQUENCE_FEATURE_USE_OWNER_PREFIX";//$NON-NLS-1$

	public static final String SEQUENCE_FEATURE_DELIMITED_IDENTIFIER = "com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.SEQUENCE_FEATURE_DELIMITED_IDENTIFIER";//$NON-NLS-1$

	public static final String CREATE_SEQUENCE = "com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.CREATE_SEQUENCE";//$NON-NLS-1$
	public static final String DROP_SEQUENCE = "com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DROP_SEQUENCE";//$NON-NLS-1$

	public static final String SEQUENCE_FEATURE_USE_COMMENT = "com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.SEQUENCE_FEATURE_USE_COMMENT";//$NON-NLS-1$

	public static final String CREATE_VIEW = "com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.CREATE_VIEW";//$NON-NLS-1$
	public static final String DROP_VIEW = "com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DROP_VIEW";//$NON-NLS-1$

	/**
	 * Table, view, index and constraint groups each have a physical-properties key, while
	 * sequences, functions and procedures have none.
	 */
	public static final String USE_VIEW_PHYSICAL_PROPERTIES="com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.USE_VIEW_PHYSICAL_PROPERTIES";//$NON-NLS-1$

	/**
	 * The key text here ends in VIEW_USE_OWNER_PREFIX, without the FEATURE segment the constant
	 * name has; the view delimited-identifier key and the function and procedure owner-prefix and
	 * delimited-identifier keys follow the same pattern, while their use-comment keys keep
	 * FEATURE. Renaming the constant leaves the key unchanged, whereas editing the string changes
	 * which setting is addressed.
	 */
	public static final String VIEW_FEATURE_USE_OWNER_PREFIX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.VIEW_USE_OWNER_PREFIX";//$NON-NLS-1$

	public static final String VIEW_FEATURE_DELIMITED_IDENTIFIER = "com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.VIEW_DELIMITED_IDENTIFIER";//$NON-NLS-1$

	public static final String VIEW_FEATURE_USE_COMMENT = "com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.VIEW_FEATURE_USE_COMMENT";//$NON-NLS-1$

	public static final String CREATE_FUNCTION = "com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.CREATE_FUNCTION";//$NON-NLS-1$
	public static final String DROP_FUNCTION = "com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DROP_FUNCTION";//$NON-NLS-1$

	public static final String FUNCTION_FEATURE_USE_OWNER_PREFIX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.FUNCTION_USE_OWNER_PREFIX";//$NON-NLS-1$

	public static final String FUNCTION_FEATURE_DELIMITED_IDENTIFIER = "com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.FUNCTION_DELIMITED_IDENTIFIER";//$NON-NLS-1$

	public static final String FUNCTION_FEATURE_USE_COMMENT = "com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.FUNCTION_FEATURE_USE_COMMENT";//$NON-NLS-1$

	public static final String CREATE_PROCEDURE = "com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.CREATE_PROCEDURE";//$NON-NLS-1$
	public static final String DROP_PROCEDURE = "com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DROP_PROCEDURE";//$NON-NLS-1$

	public static final String PROCEDURE_FEATURE_USE_OWNER_PREFIX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.PROCEDURE_USE_OWNER_PREFIX";//$NON-NLS-1$

	public static final String PROCEDURE_FEATURE_DELIMITED_IDENTIFIER = "com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.PROCEDURE_DELIMITED_IDENTIFIER";//$NON-NLS-1$

	public static final String PROCEDURE_FEATURE_USE_COMMENT = "com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.PROCEDURE_FEATURE_USE_COMMENT";//$NON-NLS-1$

	/**
	 * Table keys cover create/drop, physical properties, owner prefix, delimited identifiers and
	 * user-defined type use, with the table use-comment key declared further down.
	 */
	public static final String CREATE_TABLE = "com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.CREATE_TABLE";//$NON-NLS-1$
	public static final String DROP_TABLE = "com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DROP_TABLE";//$NON-NLS-1$

	public static final String USE_TABLE_PHYSICAL_PROPERTIES = "com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.USE_TABLE_PHYSICAL_PROPERTIES";//$NON-NLS-1$

	public static final String TABLE_FEATURE_USE_OWNER_PREFIX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.TABLE_FEATURE_USE_OWNER_PREFIX";//$NON-NLS-1$

	public static final String TABLE_FEATURE_DELIMITED_IDENTIFIER = "com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.TABLE_FEATURE_DELIMITED_IDENTIFIER";//$NON-NLS-1$

	public static final String USE_USER_DEFINED_TYPE = "com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.USE_USER_DEFINED_TYPE";//$NON-NLS-1$

	/**
	 * The four constraint kinds have only add keys, with no drop counterparts, unlike the object
	 * and index groups.
	 */
	public static final String ADD_PRIMARY_KEY_CONSTRAINT = "com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.ADD_PRIMARY_KEY_CONSTRAINT";//$NON-NLS-1$
	public static final String ADD_FOREIGN_KEY_CONSTRAINT = "com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.ADD_FOREIGN_KEY_CONSTRAINT";//$NON-NLS-1$
	public static final String ADD_UNIQUE_CONSTRAINT = "com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.ADD_UNIQUE_CONSTRAINT";//$NON-NLS-1$
	public static final String ADD_CHECK_CONSTRAINT = "com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.ADD_CHECK_CONSTRAINT";//$NON-NLS-1$

	/**
	 * The key text ends in USE_CONSTRAINT_STATE rather than matching the constant name, so when
	 * tracing uses, search for the constant and not the string.
	 */
	public static final String USE_CONSTRAINT_PHYSICAL_PROPERTIES = "com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.USE_CONSTRAINT_STATE";//$NON-NLS-1$

	/**
	 * Index keys form four create/drop pairs: primary key, foreign key, unique and non-unique.
	 */
	public static final String CREATE_PRIMARY_KEY_INDEX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.CREATE_PRIMARY_KEY_INDEX";//$NON-NLS-1$
	public static final String DROP_PRIMARY_KEY_INDEX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DROP_PRIMARY_KEY_INDEX";//$NON-NLS-1$
	public static final String CREATE_FOREIGN_KEY_INDEX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.CREATE_FOREIGN_KEY_INDEX";//$NON-NLS-1$
	public static final String DROP_FOREIGN_KEY_INDEX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DROP_FOREIGN_KEY_INDEX";//$NON-NLS-1$
	public static final String CREATE_UNIQUE_INDEX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.CREATE_UNIQUE_INDEX";//$NON-NLS-1$
	public static final String DROP_UNIQUE_INDEX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DROP_UNIQUE_INDEX";//$NON-NLS-1$
	public static final String CREATE_NON_UNIQUE_INDEX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.CREATE_NON_UNIQUE_INDEX";//$NON-NLS-1$
	public static final String DROP_NON_UNIQUE_INDEX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DROP_NON_UNIQUE_INDEX";//$NON-NLS-1$

	public static final String USE_INDEX_PHYSICAL_PROPERTIES = "com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.USE_INDEX_PHYSICAL_PROPERTIES";//$NON-NLS-1$

	/**
	 * Although declared after the index block, this key completes the table trio with the table
	 * owner-prefix and delimited-identifier keys above.
	 */
	public static final String TABLE_FEATURE_USE_COMMENT = "com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.TABLE_FEATURE_USE_COMMENT";//$NON-NLS-1$

	/**
	 * Its suffix matches its constant name exactly; like every key here, its text must stay
	 * distinct from the others, since two constants with equal text would address one and the same
	 * setting.
	 */
	public static final String SHOW_LOGICAL_NAME_TO_DESCRIPTION = "com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.SHOW_LOGICAL_NAME_TO_DESCRIPTION";//$NON-NLS-1$
}
