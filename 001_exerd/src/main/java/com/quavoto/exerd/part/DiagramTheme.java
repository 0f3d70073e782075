/*
 * Defines four diagram themes. Each one pairs a name from Messages, a literal string and an int
 * value with a color and an image for the logical side and a color and an image for the physical
 * side. The images are fetched through ExerdImages3 when the enum class initializes. Lookups scan
 * VALUES_ARRAY: by literal, falling back to CLASSIC, or by name, falling back to null.
 */
package com.quavoto.exerd.part;

import com.quavoto.exerd.core.ExerdImages3;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

/**
 * Implements EMF's Enumerator through getName, getLiteral and getValue, so the themes can be used
 * where EMF expects enum literals.
 */
public enum DiagramTheme implements Enumerator, Serializable {
    /**
     * Every constant passes null for both colors, so getLogicalColor and getPhysicalColor return
     * null for each theme.
     */
    CLASSIC(Messages.DiagramTheme_0, "classic", 0, null, //$NON-NLS-1$
            ExerdImages3.getImage("icon/diagram-theme/classic-logical.gif"), null, //$NON-NLS-1$
            ExerdImages3.getImage("icon/diagram-theme/classic-physical.gif")), //$NON-NLS-1$

    CHRISTMAS(Messages.DiagramTheme_2, "christmas", 1, null, //$NON-NLS-1$
            ExerdImages3.getImage("icon/diagram-theme/chirstmas-logical.gif"), null, ExerdImages3.getImage("icon/diagram-theme/christmas-physical.gif")), //$NON-NLS-1$ //$NON-NLS-2$

    PAPER(Messages.DiagramTheme_4, "paper", 2, null, //$NON-NLS-1$
            ExerdImages3.getImage("icon/diagram-theme/paper-logical.jpg"), null, ExerdImages3.getImage("icon/diagram-theme/paper-physical.jpg")), //$NON-NLS-1$ //$NON-NLS-2$

    GRID(Messages.DiagramTheme_6, "grid", 2, null, //$NON-NLS-1$
            ExerdImages3.getImage("icon/diagram-theme/grid-logical.gif"), null, ExerdImages3.getImage("icon/diagram-theme/grid-physical.gif")); //$NON-NLS-1$//$NON-NLS-2$

    /**
     * Holds the constants in declaration order; both lookups scan it front to back and return the
     * first match.
     */
    private static final DiagramTheme[] VALUES_ARRAY = new DiagramTheme[] { CLASSIC, CHRISTMAS, PAPER, GRID, };
    /**
     * Read-only view over VALUES_ARRAY; calling add or set on it throws
     * UnsupportedOperationException.
     */
    public static final List<DiagramTheme> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    private final String name;

    private final String literal;

    private int value;

    private final Color logicalColor;

    private final Image logicalImage;

    private final Color physicalColor;

    private final Image physicalImage;

    /**
     * Returns the theme with the given literal, or CLASSIC if none matches.
     */
    public static DiagramTheme get(String literal) {
        // A null argument matches nothing, because equals on a theme's non-null literal returns
        // false, so get(null) falls through to the default.
        for (int i = 0; i < VALUES_ARRAY.length; i++) {
            DiagramTheme result = VALUES_ARRAY[i];
            if (result.getLiteral().equals(literal)) {
                return result;
            }
        }
        return CLASSIC;
    }

    /**
     * Unlike get, returns null when nothing matches. Names come from Messages, so the argument
     * must be that exact text.
     */
    public static DiagramTheme getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; i++) {
            DiagramTheme result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    private DiagramTheme(String name, String literal, int value, Color logicalBackgroundColor, Image logicalImageDesc, Color physicalBackgroundColor,
            Image physicalImageDesc) {
        this.name = name;
        this.literal = literal;
        this.value = value;
        this.logicalColor = logicalBackgroundColor;
        this.logicalImage = logicalImageDesc;
        this.physicalColor = physicalBackgroundColor;
        this.physicalImage = physicalImageDesc;
    }

    public String getLiteral() {
        return literal;
    }

    public Color getLogicalColor() {
        return this.logicalColor;
    }

    public Image getLogicalImage() {
        return this.logicalImage;
    }

    public String getName() {
        return this.name;
    }

    public Color getPhysicalColor() {
        return this.physicalColor;
    }

    public Image getPhysicalImage() {
        return this.physicalImage;
    }

    public int getValue() {
        return value;
    }

}
