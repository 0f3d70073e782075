/*
 * Lists four column format options as an EMF Enumerator, each with an int value, a name and a
 * literal. It offers lookups by literal, by name or by value, and each lookup returns null when
 * nothing matches.
 */
package com.quavoto.exerd.product.cubrid.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum ColumnFormat implements Enumerator {
    NONE(0, "NONE", ""),
    DEFAULT(1, "DEFAULT", "DEFAULT"),
    DYNAMIC(2, "DYNAMIC", "DYNAMIC"),
    FIXED(3, "FIXED", "FIXED");

    public static final int NONE_VALUE = 0;
    public static final int DEFAULT_VALUE = 1;
    public static final int DYNAMIC_VALUE = 2;
    public static final int FIXED_VALUE = 3;

    private static final ColumnFormat[] VALUES_ARRAY =
            new ColumnFormat[] { NONE, DEFAULT, DYNAMIC, FIXED, };

    public static final List<ColumnFormat> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Scans in declaration order and compares against toString, which is the literal, so
     * get("FIXED") returns FIXED; an unmatched or null literal gives null.
     */
    public static ColumnFormat get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            ColumnFormat result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Matches on the name rather than the literal; the two differ only for NONE.
     */
    public static ColumnFormat getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            ColumnFormat result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Maps the int code through the constants above, so 2 gives DYNAMIC; any other number gives
     * null.
     */
    public static ColumnFormat get(int value) {
        switch (value) {
            case NONE_VALUE: return NONE;
            case DEFAULT_VALUE: return DEFAULT;
            case DYNAMIC_VALUE: return DYNAMIC;
            case FIXED_VALUE: return FIXED;
        }
        return null;
    }

    private final int value;
    private final String name;
    private final String literal;

    ColumnFormat(int value, String name, String literal) {
        this.value = value;
        this.name = name;
        this.literal = literal;
    }

    @Override
    public int getValue() {return value;}

    @Override
    public String getName() {return name;}

    @Override
    public String getLiteral() {return literal;}

    /**
     * Returning the literal keeps get(String) working, since that lookup compares against
     * toString.
     */
    @Override
    public String toString() {return literal;}
}
