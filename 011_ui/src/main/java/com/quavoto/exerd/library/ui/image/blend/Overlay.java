/*
 * Applies Multiply, then applies Screen to the original colour and that product.
 */
package com.quavoto.exerd.library.ui.image.blend;

public class Overlay extends CompositeBlendMode {

    private static final long serialVersionUID = -8157438225576213574L;

    public Overlay() {
        this.add(new Multiply());
        this.add(new Screen());
    }
}
