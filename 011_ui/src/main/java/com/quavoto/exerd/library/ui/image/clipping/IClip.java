package com.quavoto.exerd.library.ui.image.clipping;

/**
 *  <p>
 *  A drawing surface can use an IClip to handle non-destructive clipping.
 *  </p>
 */
public interface IClip {

    /**
     * Returns the selection strength at a pixel; ImageDataContext skips drawing where it is 0 or
     * less.
     */
    float select(int x, int y);
}
