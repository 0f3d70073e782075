/*
 * Supplies instances of T; ThreadContext calls it to build services lazily.
 */
package com.quavoto.exerd.library.ui.eclipse.parallel;

public interface IFactory<T> {

	T create();
}
