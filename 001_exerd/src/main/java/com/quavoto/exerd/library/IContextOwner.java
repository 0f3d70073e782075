/*
 * Declares a pair of calls to activate and deactivate a context.
 */
package com.quavoto.exerd.library;

public interface IContextOwner {

	void activateContext();

	void deactivateContext();
}
