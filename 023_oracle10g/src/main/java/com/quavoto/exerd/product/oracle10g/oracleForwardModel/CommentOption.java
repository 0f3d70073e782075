/*
 * Defines six fixed comment choices that implement EMF's Enumerator. Each choice carries an int
 * value, a name and a literal, and for every constant here the name and literal are the same text.
 * Callers can turn stored data back into a constant by literal, by name or by int code, and each
 * lookup returns null when nothing matches.
 */
package com.quavoto.exerd.product.oracle10g.oracleForwardModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum CommentOption implements Enumerator
{
    NONE(0, "NONE", "NONE"),
    COMMENT(1, "COMMENT", "COMMENT"),
    LOGICAL_NAME(2, "LOGICAL_NAME", "LOGICAL_NAME"),
    ALTERNATIVE_COMMENT_FIRST(3, "ALTERNATIVE_COMMENT_FIRST", "ALTERNATIVE_COMMENT_FIRST"),
    ALTERNATIVE_LOGICAL_NAME_FIRST(4, "ALTERNATIVE_LOGICAL_NAME_FIRST", "ALTERNATIVE_LOGICAL_NAME_FIRST"),
    BOTH(5, "BOTH", "BOTH");

    /**
     * These int constants repeat the value given to each constant so that get(int) can use them as
     * case labels; change both together or that lookup returns the wrong constant.
     */
    public static final int NONE_VALUE = 0;
    public static final int COMMENT_VALUE = 1;
    public static final int LOGICAL_NAME_VALUE = 2;
    public static final int ALTERNATIVE_COMMENT_FIRST_VALUE = 3;
    public static final int ALTERNATIVE_LOGICAL_NAME_FIRST_VALUE = 4;
    public static final int BOTH_VALUE = 5;

    /**
     * The string lookups scan this array in declaration order and return the first match.
     */
    private static final CommentOption[] VALUES_ARRAY =
            new CommentOption[] { NONE, COMMENT, LOGICAL_NAME, ALTERNATIVE_COMMENT_FIRST,
                    ALTERNATIVE_LOGICAL_NAME_FIRST, BOTH, };

    /**
     * VALUES is a read-only view over the array, so add or set calls on it throw
     * UnsupportedOperationException.
     */
    public static final List<CommentOption> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Matches on toString(), which returns the literal, and the match is case-sensitive:
     * get("BOTH") gives BOTH, but get("both") or get(null) gives null.
     */
    public static CommentOption get(String literal)
    {
        for (int i = 0; i < VALUES_ARRAY.length; ++i)
        {
            CommentOption result = VALUES_ARRAY[i];
            if (result.toString().equals(literal))
            {
                return result;
            }
        }
        return null;
    }

    /**
     * Because name and literal are identical here, this gives the same result as get(String) for
     * the same text.
     */
    public static CommentOption getByName(String name)
    {
        for (int i = 0; i < VALUES_ARRAY.length; ++i)
        {
            CommentOption result = VALUES_ARRAY[i];
            if (result.getName().equals(name))
            {
                return result;
            }
        }
        return null;
    }

    /**
     * Any code outside 0 to 5, such as 6 or -1, falls through the switch and returns null.
     */
    public static CommentOption get(int value)
    {
        switch (value)
        {
            case NONE_VALUE:
                return NONE;
            case COMMENT_VALUE:
                return COMMENT;
            case LOGICAL_NAME_VALUE:
                return LOGICAL_NAME;
            case ALTERNATIVE_COMMENT_FIRST_VALUE:
                return ALTERNATIVE_COMMENT_FIRST;
            case ALTERNATIVE_LOGICAL_NAME_FIRST_VALUE:
                return ALTERNATIVE_LOGICAL_NAME_FIRST;
            case BOTH_VALUE:
                return BOTH;
        }
        return null;
    }

    private final int value;
    private final String name;
    private final String literal;

    private CommentOption(int value, String name, String literal)
    {
        this.value = value;
        this.name = name;
        this.literal = literal;
    }

    public int getValue()
    {
        return value;
    }

    public String getName()
    {
        return name;
    }

    public String getLiteral()
    {
        return literal;
    }

    /**
     * Returns the literal rather than the enum constant name, and get(String) depends on that.
     */
    @Override
    public String toString()
    {
        return literal;
    }

} //CommentOption
