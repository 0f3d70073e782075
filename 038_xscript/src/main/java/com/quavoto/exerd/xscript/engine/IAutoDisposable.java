/*
 * Lets an object be disposed and report whether it already is.
 */
package com.quavoto.exerd.xscript.engine;

public interface IAutoDisposable {
	boolean isDisposed();
	void dispose();
}
