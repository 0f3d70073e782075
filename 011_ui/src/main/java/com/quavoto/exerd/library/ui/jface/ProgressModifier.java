package com.quavoto.exerd.library.ui.jface;

/**
 * {@link com.quavoto.exerd.library.ProgressModifier} and its curves under the name the UI
 * library's callers use.
 */
public interface ProgressModifier extends com.quavoto.exerd.library.ProgressModifier {
}
