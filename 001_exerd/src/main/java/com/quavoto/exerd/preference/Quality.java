/*
 * Lists three rendering quality levels, each carrying a preview image name, an int value from 0 to
 * 2 and a localized label from Messages. The get method finds a level by its constant name.
 */
package com.quavoto.exerd.preference;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * DIAGRAM_QUALITY
 * 
 */
public enum Quality {
    FAST(
     //@@(NLS.SS0)
    "q0.png", //$NON-NLS-1$
    0,
    Messages.Quality_1),
    
    NORMAL(
            //@@(NLS.SS0)
    "q1.png", //$NON-NLS-1$
    1,
    Messages.Quality_3),
    
    BEST(
            //@@(NLS.SS0)
    "q2.png", //$NON-NLS-1$
    2,
    Messages.Quality_5); 

    /**
     * Holds the constants in FAST, NORMAL, BEST order; VALUES wraps this array read-only, so
     * callers cannot change the list.
     */
    private static final Quality[] VALUES_ARRAY = new Quality[] { FAST, NORMAL, BEST };
    public static final List<Quality> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));


    /**
     * 스트링으로 객체 얻기.
     * @param keyString 상수 이름
     * @return 일치하는 객체, 없으면 null
     */
    public static Quality get(String keyString)  {
        for (int i = 0; i < VALUES_ARRAY.length; i++) {
            Quality result = VALUES_ARRAY[i];
            // Quality does not override toString, so it returns the constant name: get("BEST")
            // returns BEST, while get("best") or get(null) falls through and returns null.
            if (result.toString().equals(keyString)) {
                return result;
            }
        }
        return null;
    }
    
    private final int value;
    private final String literal;
    private final String preview;   

    /**
     * The arguments come in the order preview, value, literal, which differs from the order of the
     * getters.
     */
    Quality(String preview , int value, String literal) {
        this.preview = preview;
        this.value = value;
        this.literal = literal;
    }    
    
    public String getLiteral() {
        return literal;
    }
    
    public String getPreview() {
        return preview;
    }
    
    public int getValue() {
        return value;
    }
}
