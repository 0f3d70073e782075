/*
 * Holds string constants for the Tibero property page settings. Every value starts with the same
 * dotted prefix ending in "tibero." and ends with its own upper-case suffix. Blank lines group
 * them: owner-prefix and delimited-identifier flags for database, schema and table feature; table
 * and constraint create/drop switches; index create/drop switches; and comment options.
 */
package com.quavoto.exerd.product.tibero.propertypage.prefrence;

/**
 * Fields declared in an interface are implicitly public, static and final. Because each is a
 * compile-time constant string, the compiler copies its value into any class that uses it, so
 * changing a value means recompiling those classes too.
 */
public interface PropertyPagePrefConstants {

    /**
     * The trailing NON-NLS marker is the Eclipse convention for telling string externalization
     * tooling to leave this literal untranslated. Keep it on any new constant so the key stays
     * fixed text.
     */
    final String DATABASE_USE_OWNER_PREFIX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.DATABASE_USE_OWNER_PREFIX"; //$NON-NLS-1$
    final String DATABASE_DELIMITED_IDENTIFIER = "com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.DATABASE_DELIMITED_IDENTIFIER"; //$NON-NLS-1$

    final String SCHEMA_USE_OWNER_PREFIX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.SCHEMA_USE_OWNER_PREFIX"; //$NON-NLS-1$
    final String SCHEMA_DELIMITED_IDENTIFIER = "com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.SCHEMA_DELIMITED_IDENTIFIER"; //$NON-NLS-1$

    final String TABLE_FEATURE_USE_OWNER_PREFIX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.TABLE_FEATURE_USE_OWNER_PREFIX"; //$NON-NLS-1$
    final String TABLE_FEATURE_DELIMITED_IDENTIFIER = "com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.TABLE_FEATURE_DELIMITED_IDENTIFIER"; //$NON-NLS-1$

    /**
     * Each suffix here differs from the others, so no two settings share a key. A new entry needs
     * its own suffix, or it would read and write the same value as an existing one.
     */
    final String CREATE_TABLE = "com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.CREATE_TABLE"; //$NON-NLS-1$
    final String DROP_TABLE = "com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.DROP_TABLE"; //$NON-NLS-1$
    final String USE_USER_DEFINED_TYPE = "com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.USE_USER_DEFINED_TYPE"; //$NON-NLS-1$
    final String USE_TABLE_PHYSICAL_PROPERTIES = "com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.USE_TABLE_PHYSICAL_PROPERTIES"; //$NON-NLS-1$
    final String ADD_PRIMARY_KEY_CONSTRAINT = "com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.ADD_PRIMARY_KEY_CONSTRAINT"; //$NON-NLS-1$
    final String DROP_PRIMARY_KEY_CONSTRAINT = "com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.DROP_PRIMARY_KEY_CONSTRAINT"; //$NON-NLS-1$
    final String ADD_UNIQUE_CONSTRAINT = "com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.ADD_UNIQUE_CONSTRAINT"; //$NON-NLS-1$
    final String DROP_UNIQUE_CONSTRAINT = "com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.DROP_UNIQUE_CONSTRAINT"; //$NON-NLS-1$
    final String ADD_CHECK_CONSTRAINT = "com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.ADD_CHECK_CONSTRAINT"; //$NON-NLS-1$
    final String DROP_CHECK_CONSTRAINT = "com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.DROP_CHECK_CONSTRAINT"; //$NON-NLS-1$
    final String ADD_FOREIGN_KEY_CONSTRAINT = "com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.ADD_FOREIGN_KEY_CONSTRAINT"; //$NON-NLS-1$
    final String DROP_FOREIGN_KEY_CONSTRAINT = "com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.DROP_FOREIGN_KEY_CONSTRAINT"; //$NON-NLS-1$
    /**
     * The value ends in USE_CONSTRAINT_STATE rather than the field name. Code that matches on the
     * string sees only that text, so renaming the field is harmless, but editing the string would
     * lose values saved under the old one.
     */
    final String USE_CONSTRAINT_PHYSICAL_PROPERTIES = "com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.USE_CONSTRAINT_STATE"; //$NON-NLS-1$

    /**
     * The primary index pair stores keys ending in PRIMARY_KEY_INDEX while the field names omit
     * KEY. As above, the string is what identifies the value.
     */
    final String CREATE_PRIMARY_INDEX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.CREATE_PRIMARY_KEY_INDEX"; //$NON-NLS-1$
    final String DROP_PRIMARY_INDEX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.DROP_PRIMARY_KEY_INDEX"; //$NON-NLS-1$
    final String CREATE_UNIQUE_INDEX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.CREATE_UNIQUE_INDEX"; //$NON-NLS-1$
    final String DROP_UNIQUE_INDEX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.DROP_UNIQUE_INDEX"; //$NON-NLS-1$
    final String CREATE_NON_UNIQUE_INDEX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.CREATE_NON_UNIQUE_INDEX"; //$NON-NLS-1$
    final String DROP_NON_UNIQUE_INDEX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.DROP_NON_UNIQUE_INDEX"; //$NON-NLS-1$
    final String CREATE_FOREIGN_KEY_INDEX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.CREATE_FOREIGN_KEY_INDEX"; //$NON-NLS-1$
    final String DROP_FOREIGN_KEY_INDEX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.DROP_FOREIGN_KEY_INDEX"; //$NON-NLS-1$
    final String USE_INDEX_PHYSICAL_PROPERTIES = "com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.USE_INDEX_PHYSICAL_PROPERTIES"; //$NON-NLS-1$

    /**
     * These comment options sit under the same prefix as the flags above. Only the suffix tells
     * them apart from those settings.
     */
    final String DATABASE_USE_COMMENT = "com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.DATABASE_USE_COMMENT"; //$NON-NLS-1$
    final String SCHEMA_USE_COMMENT = "com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.SCHEMA_USE_COMMENT"; //$NON-NLS-1$
    final String TABLE_FEATURE_USE_COMMENT = "com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.TABLE_FEATURE_USE_COMMENT"; //$NON-NLS-1$
    final String SHOW_LOGICAL_NAME_TO_DESCRIPTION = "com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.SHOW_LOGICAL_NAME_TO_DESCRIPTION"; //$NON-NLS-1$
}
