/*
 * Defines six fixed description choices that implement EMF's Enumerator, in the same shape as
 * CommentOption. Each constant has an int code and a name and literal that are identical strings.
 * Static lookups turn a literal, a name or a code back into a constant and return null when there
 * is no match.
 */
package com.quavoto.exerd.product.oracle10g.oracleForwardModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum DescriptionOption implements Enumerator
{
    NONE(0, "NONE", "NONE"),
    DESCRIPTION(1, "DESCRIPTION", "DESCRIPTION"),
    LOGICAL_NAME(2, "LOGICAL_NAME", "LOGICAL_NAME"),
    ALTERNATIVE_DESCRIPTION_FIRST(3, "ALTERNATIVE_DESCRIPTION_FIRST", "ALTERNATIVE_DESCRIPTION_FIRST"),
    ALTERNATIVE_LOGICAL_NAME_FIRST(4, "ALTERNATIVE_LOGICAL_NAME_FIRST", "ALTERNATIVE_LOGICAL_NAME_FIRST"),
    BOTH(5, "BOTH", "BOTH");

    /**
     * Each int constant must equal the value passed to its enum constant, because get(int)
     * switches on these and not on the stored field.
     */
    public static final int NONE_VALUE = 0;
    public static final int DESCRIPTION_VALUE = 1;
    public static final int LOGICAL_NAME_VALUE = 2;
    public static final int ALTERNATIVE_DESCRIPTION_FIRST_VALUE = 3;
    public static final int ALTERNATIVE_LOGICAL_NAME_FIRST_VALUE = 4;
    public static final int BOTH_VALUE = 5;

    /**
     * The order here matches the declaration order and the codes 0 to 5, and the string lookups
     * stop at the first hit.
     */
    private static final DescriptionOption[] VALUES_ARRAY =
            new DescriptionOption[] { NONE, DESCRIPTION, LOGICAL_NAME, ALTERNATIVE_DESCRIPTION_FIRST,
                    ALTERNATIVE_LOGICAL_NAME_FIRST, BOTH, };

    /**
     * VALUES wraps the array in an unmodifiable view, so callers cannot reorder or replace entries
     * through it.
     */
    public static final List<DescriptionOption> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Compares with equals on the literal returned by toString(), so the lookup is exact and
     * case-sensitive; for example, get("DESCRIPTION") gives DESCRIPTION, while get("Description")
     * gives null.
     */
    public static DescriptionOption get(String literal)
    {
        for (int i = 0; i < VALUES_ARRAY.length; ++i)
        {
            DescriptionOption result = VALUES_ARRAY[i];
            if (result.toString().equals(literal))
            {
                return result;
            }
        }
        return null;
    }

    /**
     * Matches on the name field instead of the literal, and for these constants it finds the same
     * constant as get(String).
     */
    public static DescriptionOption getByName(String name)
    {
        for (int i = 0; i < VALUES_ARRAY.length; ++i)
        {
            DescriptionOption result = VALUES_ARRAY[i];
            if (result.getName().equals(name))
            {
                return result;
            }
        }
        return null;
    }

    /**
     * Codes without a case label, such as 7, leave the switch and produce null rather than an
     * exception.
     */
    public static DescriptionOption get(int value)
    {
        switch (value)
        {
            case NONE_VALUE:
                return NONE;
            case DESCRIPTION_VALUE:
                return DESCRIPTION;
            case LOGICAL_NAME_VALUE:
                return LOGICAL_NAME;
            case ALTERNATIVE_DESCRIPTION_FIRST_VALUE:
                return ALTERNATIVE_DESCRIPTION_FIRST;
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

    private DescriptionOption(int value, String name, String literal)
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
     * Prints the literal, which get(String) relies on for its matching.
     */
    @Override
    public String toString()
    {
        return literal;
    }

} //DescriptionOption
