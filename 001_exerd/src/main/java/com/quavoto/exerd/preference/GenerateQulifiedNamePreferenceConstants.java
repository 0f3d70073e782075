/*
 * Holds the preference keys for building qualified names. USE_PREFIX stores one of the three
 * USE_PREFIX_* strings as its value, and the two delimiter keys store the text placed before and
 * after an identifier.
 */
package com.quavoto.exerd.preference;

public interface GenerateQulifiedNamePreferenceConstants {
    
    public static final String USE_PREFIX = "com.quavoto.exerd.preference.usePrefix"; //$NON-NLS-1$
    public static final String FRONT_DELIMITED_IDENTIFIER = "com.quavoto.exerd.preference.delimitedIdentifier.front"; //$NON-NLS-1$
    public static final String END_DELIMITED_IDENTIFIER = "com.quavoto.exerd.preference.delimitedIdentifier.end"; //$NON-NLS-1$
    /**
     * These three strings are values stored under USE_PREFIX, not keys of their own.
     */
    public static final String USE_PREFIX_NONE = "com.quavoto.exerd.preference.usePrefix.none"; //$NON-NLS-1$
    public static final String USE_PREFIX_OWNER = "com.quavoto.exerd.preference.usePrefix.owner"; //$NON-NLS-1$
    public static final String USE_PREFIX_FULL = "com.quavoto.exerd.preference.usePrefix.full"; //$NON-NLS-1$
    
}
