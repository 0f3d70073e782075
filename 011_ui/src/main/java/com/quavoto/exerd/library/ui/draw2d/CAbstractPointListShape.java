package com.quavoto.exerd.library.ui.draw2d;

/**
 * {@link com.quavoto.exerd.library.draw2d.CAbstractPointListShape} under the name the UI library's
 * shapes use.
 */
public abstract class CAbstractPointListShape extends com.quavoto.exerd.library.draw2d.CAbstractPointListShape {
}
