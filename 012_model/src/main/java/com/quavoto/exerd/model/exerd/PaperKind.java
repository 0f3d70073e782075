/*
 * Enumerates five paper sizes as an EMF Enumerator. Each carries an integer value, a display name,
 * a lowercase literal, a width and a height, and getBounds turns the size into a rectangle at the
 * origin. Lookups by literal or by name scan a private array in declaration order and return null
 * when nothing matches.
 */
package com.quavoto.exerd.model.exerd;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.draw2d.geometry.PrecisionRectangle;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.common.util.Enumerator;

public enum PaperKind implements Enumerator {
    /**
     * Arguments are value, name, literal, width and height. The values run 0, 1, 2, 4, 5, so value
     * is not the ordinal: B4 has value 4 but ordinal 3.
     */
    A4(0, "A4", "a4", 210, 297)
    , A3(1, "A3", "a3", 297, 420)
    , A2(2, "A2", "a2", 420, 594)
    , B4(4, "B4", "b4", 250, 353)
    , B5(5, "B5", "b5", 176, 260);

    /**
     * Matches the literal case-sensitively. get("a3") returns A3, while get("A3") and get(null)
     * return null because equals on the stored literal is false for both.
     */
    public static PaperKind get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            PaperKind result = VALUES_ARRAY[i];
            if (result.getLiteral().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Runs the same scan on the display name: getByName("B5") returns B5, but getByName("b5")
     * returns null.
     */
    public static PaperKind getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            PaperKind result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    PaperKind(int value, String name, String literal, int width, int height) {
        this.value = value;
        this.literal = literal;
        this.width = width;
        this.height = height;
        this.name = name;
    }

    private final String name;

    private final String literal;

    private final int width;

    private final int height;

    private final int value;

    /**
     * For A4 this is a rectangle from (0, 0) with width 210 and height 297; no orientation is
     * applied here.
     */
    public PrecisionRectangle getBounds() {
        return new PrecisionRectangle(new Rectangle(0, 0, width, height));
    }

    public int getHeight() {
        return height;
    }

    public String getLiteral() {
        return literal;
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }

    public int getWidth() {
        return width;
    }

    /**
     * The array order matches the constant order, which fixes both the lookup order and the order
     * of VALUES.
     */
    private static final PaperKind[] VALUES_ARRAY = new PaperKind[] {
            A4
            , A3
            , A2
            , B4
            , B5
    };

    /**
     * A read-only view over VALUES_ARRAY; add, remove or set calls on it throw
     * UnsupportedOperationException.
     */
    public static final List<PaperKind> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
}
