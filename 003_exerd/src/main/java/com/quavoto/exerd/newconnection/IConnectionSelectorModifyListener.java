/*
 * Callback with no arguments, called when a connection selector is modified; the listener gets no
 * details about the change.
 */
package com.quavoto.exerd.newconnection;

public interface IConnectionSelectorModifyListener {
	void modified();
}
