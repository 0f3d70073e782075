package com.quavoto.exerd.library.ui.jface;

/**
 * {@link com.quavoto.exerd.library.AnimateJob} under the name the UI library's callers use.
 */
public abstract class AnimateJob extends com.quavoto.exerd.library.AnimateJob {
}
