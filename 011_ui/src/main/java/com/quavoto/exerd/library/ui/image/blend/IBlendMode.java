/*
 * Combines an existing colour with an overlay colour at a pixel position.
 */
package com.quavoto.exerd.library.ui.image.blend;

import org.eclipse.swt.graphics.RGB;

public interface IBlendMode {


    public RGB getComposite(RGB from, RGB overlay, int x, int y);
}
