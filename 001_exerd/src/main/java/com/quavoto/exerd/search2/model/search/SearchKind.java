/*
 * Defines eight search targets as an EMF Enumerator, each carrying an integer value, an upper-case
 * name and a lower-case literal. Three static lookups map a literal, a name or an integer back to
 * a constant and return null when nothing matches. VALUES exposes the constants in declaration
 * order as a read-only list.
 */
package com.quavoto.exerd.search2.model.search;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum SearchKind implements Enumerator {
    TABLE(0, "TABLE", "table"), //$NON-NLS-1$ //$NON-NLS-2$
    COLUMN(1, "COLUMN", "column"), //$NON-NLS-1$ //$NON-NLS-2$
    INDEX(2, "INDEX", "index"), //$NON-NLS-1$ //$NON-NLS-2$
    CONSTRAINT(3, "CONSTRAINT", "constraint"), //$NON-NLS-1$ //$NON-NLS-2$
    VIEW(4, "VIEW", "view"), //$NON-NLS-1$ //$NON-NLS-2$
    TRIGGER(5, "TRIGGER", "trigger"), //$NON-NLS-1$ //$NON-NLS-2$
    FUNCTION(6, "FUNCTION", "function"), //$NON-NLS-1$ //$NON-NLS-2$
    PROCEDURE(7, "PROCEDURE", "procedure"); //$NON-NLS-1$ //$NON-NLS-2$

    /**
     * Each constant here must equal the first constructor argument of its enum constant, because
     * get(int) switches on these; get(4) returns VIEW.
     */
    public static final int TABLE_VALUE = 0;
    public static final int COLUMN_VALUE = 1;
    public static final int INDEX_VALUE = 2;
    public static final int CONSTRAINT_VALUE = 3;
    public static final int VIEW_VALUE = 4;
    public static final int TRIGGER_VALUE = 5;
    public static final int FUNCTION_VALUE = 6;
    public static final int PROCEDURE_VALUE = 7;

    /**
     * Backs VALUES and both string lookups, which scan it from index 0.
     */
    private static final SearchKind[] VALUES_ARRAY =
        new SearchKind[] {
            TABLE,
            COLUMN,
            INDEX,
            CONSTRAINT,
            VIEW,
            TRIGGER,
            FUNCTION,
            PROCEDURE,
        };

    public static final List<SearchKind> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * 指定されたリテラル値を有する有効なリテラル値を返します。
     */
    public static SearchKind get(String literal) {
        // Compares against toString, which is the lower-case literal, so get("table") returns
        // TABLE while get("TABLE") returns null; a null argument also yields null.
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            SearchKind result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static SearchKind getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            SearchKind result = VALUES_ARRAY[i];
            // Compares the upper-case name, so getByName("VIEW") returns VIEW but
            // getByName("view") returns null.
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static SearchKind get(int value) {
        switch (value) {
        case TABLE_VALUE: return TABLE;
        case COLUMN_VALUE: return COLUMN;
        case INDEX_VALUE: return INDEX;
        case CONSTRAINT_VALUE: return CONSTRAINT;
        case VIEW_VALUE: return VIEW;
        case TRIGGER_VALUE: return TRIGGER;
        case FUNCTION_VALUE: return FUNCTION;
        case PROCEDURE_VALUE: return PROCEDURE;
        }
        
        // Any value outside 0 to 7, such as -1 or 8, falls through to here.
        return null;
    }

    private final int value;
    private final String name;
    private final String literal;

    private SearchKind(int value, String name, String literal) {
        this.value = value;
        this.name = name;
        this.literal = literal;
    }

    @Override
    public int getValue() {
      return value;
    }

    @Override
    public String getName() {
      return name;
    }

    @Override
    public String getLiteral() {
      return literal;
    }

    @Override
    public String toString() {
        // get(String) matches on this result, so changing it changes which strings that lookup
        // accepts.
        return literal;
    }
} //SearchKind
