/*
 * Supplies the binds for an input, and each bind's left and right anchor positions.
 */
package com.quavoto.exerd.library.ui.jface.bindview;

public interface IBindProvider {
	public Object[] getBinds(Object input);

	public Position getLeftPosition(Object bindElement);

	public Position getRightPosition(Object bindElement);

}
