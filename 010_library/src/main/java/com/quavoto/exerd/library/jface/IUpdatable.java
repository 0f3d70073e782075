/*
 * Declares a single no-argument update callback for implementers to provide.
 */
package com.quavoto.exerd.library.jface;

public interface IUpdatable {
	public void update();
}
