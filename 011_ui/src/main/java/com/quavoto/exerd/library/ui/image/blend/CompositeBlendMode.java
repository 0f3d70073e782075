/*
 * Runs its blend modes in list order; each one receives the previous result as the overlay and the
 * same original existing colour.
 */
package com.quavoto.exerd.library.ui.image.blend;

import java.util.ArrayList;

import org.eclipse.swt.graphics.RGB;

public class CompositeBlendMode extends ArrayList<IBlendMode> implements IBlendMode {

    private static final long serialVersionUID = -5443840799717686485L;

    @Override
    public RGB getComposite(RGB from, RGB overlay, int x, int y) {
        // The chain starts from a copy of the overlay, so an empty list returns that copy
        // unchanged.
        RGB temp = new RGB(overlay.red, overlay.green, overlay.blue);
        for (final IBlendMode eachComposite : this) {
            temp = eachComposite.getComposite(from, temp, x, y);
        }
        return temp;
    }
}
