/*
 * Declares the string keys under which Oracle 10g property-page preference values are stored and
 * looked up. Each key is the prefix
 * com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g, a dot, and the constant's own
 * name, so constant name and key text always agree. Constants come in groups per database object:
 * owner-prefix and quoting switches, create and drop pairs, and switches for physical properties,
 * descriptions and comments. Changing a string means a value saved under the old key is no longer
 * found by the new one.
 */
package com.quavoto.exerd.product.oracle10g.preference;

/**
 * PropertyPage의 Preference 값 상수 인터페이스.
 */
public interface PropertyPagePrefConstants {
    /**
     * Name switches for tables and tablespaces. Only the quoting key is split by object kind.
     * USE_OWNER_PREFIX has no TABLE word, unlike the function, procedure and view owner-prefix
     * keys below.
     */
    public static final String USE_OWNER_PREFIX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.USE_OWNER_PREFIX"; //$NON-NLS-1$
    public static final String USE_QUOTE_FOR_NAME_FOR_TABLE = "com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.USE_QUOTE_FOR_NAME_FOR_TABLE"; //$NON-NLS-1$
    public static final String USE_QUOTE_FOR_NAME_FOR_TABLESPACE = "com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.USE_QUOTE_FOR_NAME_FOR_TABLESPACE"; //$NON-NLS-1$

    /**
     * Function keys: owner prefix, delimited identifier, and a create and drop pair.
     */
    public static final String FUNCTION_USE_OWNER_PREFIX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.FUNCTION_USE_OWNER_PREFIX"; //$NON-NLS-1$
    public static final String FUNCTION_DELIMITED_IDENTIFIER = "com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.FUNCTION_DELIMITED_IDENTIFIER"; //$NON-NLS-1$
    public static final String CREATE_FUNCTION = "com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.CREATE_FUNCTION"; //$NON-NLS-1$
    public static final String DROP_FUNCTION = "com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.DROP_FUNCTION"; //$NON-NLS-1$

    /**
     * Procedure keys in the same four-key layout as the function group, differing only in the
     * PROCEDURE word inside each key.
     */
    public static final String PROCEDURE_USE_OWNER_PREFIX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.PROCEDURE_USE_OWNER_PREFIX"; //$NON-NLS-1$
    public static final String PROCEDURE_DELIMITED_IDENTIFIER = "com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.PROCEDURE_DELIMITED_IDENTIFIER"; //$NON-NLS-1$
    public static final String CREATE_PROCEDURE = "com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.CREATE_PROCEDURE"; //$NON-NLS-1$
    public static final String DROP_PROCEDURE = "com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.DROP_PROCEDURE"; //$NON-NLS-1$

    /**
     * View keys start with the same four as functions and procedures. USE_VIEW_PHYSICAL_PROPERTIES
     * ends in the plural while the table and index counterparts end in PROPERTY, so referencing
     * the constant rather than retyping the key avoids a mismatch.
     */
    public static final String VIEW_USE_OWNER_PREFIX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.VIEW_USE_OWNER_PREFIX"; //$NON-NLS-1$
    public static final String VIEW_DELIMITED_IDENTIFIER = "com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.VIEW_DELIMITED_IDENTIFIER"; //$NON-NLS-1$
    public static final String CREATE_VIEW = "com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.CREATE_VIEW"; //$NON-NLS-1$
    public static final String DROP_VIEW = "com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.DROP_VIEW"; //$NON-NLS-1$
    public static final String USE_VIEW_PHYSICAL_PROPERTIES = "com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.USE_VIEW_PHYSICAL_PROPERTIES"; //$NON-NLS-1$
    public static final String USE_DESCRIPTION_FOR_VIEW = "com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.USE_DESCRIPTION_FOR_VIEW"; //$NON-NLS-1$
    /**
     * Triggers and tablespaces have only create and drop keys here, with no owner-prefix or
     * delimited-identifier switch of their own; tablespace quoting and description use the
     * separate keys above and below.
     */
    public static final String CREATE_TRIGGER = "com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.CREATE_TRIGGER"; //$NON-NLS-1$
    public static final String DROP_TRIGGER = "com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.DROP_TRIGGER"; //$NON-NLS-1$
    public static final String CREATE_TABLESPACE = "com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.CREATE_TABLESPACE"; //$NON-NLS-1$
    public static final String DROP_TABLESPACE = "com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.DROP_TABLESPACE"; //$NON-NLS-1$

    /**
     * Table keys: a create and drop pair plus the physical-property switch; table name quoting and
     * the table description have their own keys elsewhere in this interface.
     */
    public static final String CREATE_TABLE = "com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.CREATE_TABLE"; //$NON-NLS-1$
    public static final String DROP_TABLE = "com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.DROP_TABLE"; //$NON-NLS-1$
    public static final String USE_TABLE_PHYSICAL_PROPERTY = "com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.USE_TABLE_PHYSICAL_PROPERTY"; //$NON-NLS-1$

    /**
     * Constraint keys use ADD and DROP rather than CREATE and DROP, with one pair each for primary
     * key, foreign key, unique and check constraints so each kind can be switched on its own.
     */
    public static final String ADD_PRIMARY_KEY_CONSTRAINT = "com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.ADD_PRIMARY_KEY_CONSTRAINT"; //$NON-NLS-1$
    public static final String DROP_PRIMARY_KEY_CONSTRAINT = "com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.DROP_PRIMARY_KEY_CONSTRAINT"; //$NON-NLS-1$

    public static final String ADD_FOREIGN_KEY_CONSTRAINT = "com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.ADD_FOREIGN_KEY_CONSTRAINT"; //$NON-NLS-1$
    public static final String DROP_FOREIGN_KEY_CONSTRAINT = "com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.DROP_FOREIGN_KEY_CONSTRAINT"; //$NON-NLS-1$

    public static final String ADD_UNIQUE_CONSTRAINT = "com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.ADD_UNIQUE_CONSTRAINT"; //$NON-NLS-1$
    public static final String DROP_UNIQUE_CONSTRAINT = "com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.DROP_UNIQUE_CONSTRAINT"; //$NON-NLS-1$

    public static final String ADD_CHECK_CONSTRAINT = "com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.ADD_CHECK_CONSTRAINT"; //$NON-NLS-1$
    public static final String DROP_CHECK_CONSTRAINT = "com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.DROP_CHECK_CONSTRAINT"; //$NON-NLS-1$
    /**
     * A single switch, not split by constraint kind.
     */
    public static final String USE_CONSTRAINT_STATE = "com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.USE_CONSTRAINT_STATE"; //$NON-NLS-1$

    /**
     * Index keys come in create and drop pairs for four index kinds: primary key, foreign key,
     * unique and non-unique.
     */
    public static final String CREATE_PRIMARY_KEY_INDEX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.CREATE_PRIMARY_KEY_INDEX"; //$NON-NLS-1$
    public static final String DROP_PRIMARY_KEY_INDEX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.DROP_PRIMARY_KEY_INDEX"; //$NON-NLS-1$

    public static final String CREATE_FOREIGN_KEY_INDEX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.CREATE_FOREIGN_KEY_INDEX"; //$NON-NLS-1$
    public static final String DROP_FOREIGN_KEY_INDEX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.DROP_FOREIGN_KEY_INDEX"; //$NON-NLS-1$

    public static final String CREATE_UNIQUE_INDEX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.CREATE_UNIQUE_INDEX"; //$NON-NLS-1$
    public static final String DROP_UNIQUE_INDEX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.DROP_UNIQUE_INDEX"; //$NON-NLS-1$
    public static final String CREATE_NON_UNIQUE_INDEX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.CREATE_NON_UNIQUE_INDEX"; //$NON-NLS-1$
    public static final String DROP_NON_UNIQUE_INDEX = "com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.DROP_NON_UNIQUE_INDEX"; //$NON-NLS-1$
    /**
     * One physical-property switch covers every index kind above.
     */
    public static final String USE_INDEX_PHYSICAL_PROPERTY = "com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.USE_INDEX_PHYSICAL_PROPERTY"; //$NON-NLS-1$
    /**
     * USE_COMMENT carries no object word in its key, unlike the description keys that follow,
     * which name table and tablespace; the view description key sits in the view group.
     */
    public static final String USE_COMMENT = "com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.USE_COMMENT"; //$NON-NLS-1$
    public static final String USE_DESCRIPTION_FOR_TABLE = "com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.USE_DESCRIPTION_FOR_TABLE"; //$NON-NLS-1$
    public static final String USE_DESCRIPTION_FOR_TABLESPACE = "com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.USE_DESCRIPTION_FOR_TABLESPACE"; //$NON-NLS-1$
}
