/*
 * Maps one selection element to another; ExerdSelection.transform drops null results.
 */
package com.quavoto.exerd.library.selection;

public interface ExerdSelectionTransform<T> {
	public T transform(T oldElement);
}
