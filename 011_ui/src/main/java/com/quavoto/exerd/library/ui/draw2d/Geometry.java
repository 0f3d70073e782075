package com.quavoto.exerd.library.ui.draw2d;

/**
 * The point list hit tests of {@link com.quavoto.exerd.library.draw2d.Geometry}, under the name the
 * UI library's callers use.
 */
public class Geometry extends com.quavoto.exerd.library.draw2d.Geometry {
}
