/*
 * Declares a float selection value for a pixel coordinate, like IClip.select.
 */
package com.quavoto.exerd.library.ui.image;

public interface Shape {

    public float select(int x, int y);
}
