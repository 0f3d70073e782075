/*
 * Interface with no members; implementing it adds no methods.
 */
package com.quavoto.exerd.library.ui.jface;

public interface ITreeCursorEditingSupport {
}
