/*
 * Declares string keys for the auto-edit preferences; interface fields are implicitly public
 * static final, so any class can read them. Each string is the name a value is saved under, so
 * changing a string orphans whatever was already saved under the old one.
 */
package com.quavoto.exerd.preference;

public interface IAutoEditPreferenceConstants {

    /**
     * These two keys form a logical and physical pair tied to the term dictionary, and like most
     * keys here their string equals the field name.
     */
    static final String SET_COLUMN_LOGICAL_NAME_BY_TERM_DIC = "SET_COLUMN_LOGICAL_NAME_BY_TERM_DIC"; //$NON-NLS-1$
    static final String SET_COLUMN_PHYSICAL_NAME_BY_TERM_DIC = "SET_COLUMN_PHYSICAL_NAME_BY_TERM_DIC"; //$NON-NLS-1$
    /**
     * These two strings differ from their field names, with the words in another order, so look up
     * the string rather than the field name when matching saved data.
     */
    static final String SET_COLUMN_PHYSICAL_NAME_SEPARATOR = "SET_PHYSICAL_COLUMN_NAME_SEPARATOR"; //$NON-NLS-1$
    static final String SET_COLUMN_LOGICAL_NAME_SEPARATOR = "SET_LOGICAL_COLUMN_NAME_SEPARATOR"; //$NON-NLS-1$
    /**
     * This key and the next five pair logical and physical variants of the same three options: no
     * delimiter without a delimiter, unmatched words, and compound term first.
     */
    static final String DO_NOT_USE_DELIMITER_FOR_LOGICAL_NAME_WITHOUT_DELIMITER = "DO_NOT_USE_DELIMITER_FOR_LOGICAL_NAME_WITHOUT_DELIMITER"; //$NON-NLS-1$
    static final String USE_UNMATCHED_WORDS_IN_PHYSICAL_NAME = "USE_UNMATCHED_WORDS_IN_PHYSICAL_NAME"; //$NON-NLS-1$
    static final String USE_COMPOUND_PHYSICAL_NAME_FIRST_BY_TERM_DIC = "USE_COMPOUND_PHYSICAL_NAME_FIRST_BY_TERM_DIC"; //$NON-NLS-1$
    static final String DO_NOT_USE_DELIMITER_FOR_PHYSICAL_NAME_WITHOUT_DELIMITER = "DO_NOT_USE_DELIMITER_FOR_PHYSICAL_NAME_WITHOUT_DELIMITER"; //$NON-NLS-1$
    static final String USE_UNMATCHED_WORDS_IN_LOGICAL_NAME = "USE_UNMATCHED_WORDS_IN_LOGICAL_NAME"; //$NON-NLS-1$
    static final String USE_COMPOUND_LOGICAL_NAME_FIRST_BY_TERM_DIC = "USE_COMPOUND_LOGICAL_NAME_FIRST_BY_TERM_DIC"; //$NON-NLS-1$
    static final String USE_COMPOUND_LOGICAL_NAME = "USE_COMPOUND_LOGICAL_NAME";   //$NON-NLS-1$ 
    static final String USE_COMPOUND_PHYSICAL_NAME = "USE_COMPOUND_PHYSICAL_NAME"; //$NON-NLS-1$
    /**
     * The keys from here down stand alone and have no logical and physical pair.
     */
    static final String USE_SMART_CHOOSE_TERM = "USE_SMART_CHOOSE_TERM";   //$NON-NLS-1$ 
    static final String COPY_IMAGE_WHEN_COPY = "COPY_IMAGE_WHEN_COPY";  //$NON-NLS-1$
    static final String RENAME_FK_COLUMN_WEHN_PK_COLUMN_DO = "RENAME_FK_COLUMN_WEHN_PK_COLUMN_DO";   //$NON-NLS-1$ 
    static final String CREATE_DOMAIN_WHEN_UNKOWN_DOMAIN_INPUTTED = "CREATE_DOMAIN_WHEN_UNKOWN_DOMAIN_INPUTTED";   //$NON-NLS-1$ 
    static final String AUTOMATIC_TABLE_NAME_EDIT_AFTER_CREATE = "AUTOMATIC_TABLE_NAME_EDIT_AFTER_CREATE";   //$NON-NLS-1$ 
    static final String AUTOCHANGE_UPPERCASE_PHYSICALNAME = "AUTOCHANGE_UPPERCASE_PHYSICALNAME";   //$NON-NLS-1$ 
    
}
