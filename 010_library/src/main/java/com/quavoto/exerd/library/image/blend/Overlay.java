/*
 * Chains Multiply, then Screen, so the source is screened over its product with the overlay.
 */
package com.quavoto.exerd.library.image.blend;

public class Overlay extends CompositeBlendMode {

    private static final long serialVersionUID = -8157438225576213574L;

    public Overlay() {
        this.add(new Multiply());
        this.add(new Screen());
    }

}
