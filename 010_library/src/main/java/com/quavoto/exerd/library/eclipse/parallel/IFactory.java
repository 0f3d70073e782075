/*
 * Supplies a new object on each call, so a thread context can build a service lazily.
 */
package com.quavoto.exerd.library.eclipse.parallel;

public interface IFactory<T> {
	T create();
}
