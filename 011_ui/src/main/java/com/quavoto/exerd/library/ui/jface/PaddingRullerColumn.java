package com.quavoto.exerd.library.ui.jface;

import org.eclipse.jface.text.source.AbstractRulerColumn;

/**
 * Ruler column that only takes up a fixed width as padding.
 *
 */
public
class PaddingRullerColumn
        extends AbstractRulerColumn
{

    /**
     * Creates a new padding column with the given width.
     * 
     * @param width the width of the column
     */
    public
    PaddingRullerColumn(int width)
    {
        // The width is set once here and nothing in this class changes it.
        setWidth(width);
    }
}
