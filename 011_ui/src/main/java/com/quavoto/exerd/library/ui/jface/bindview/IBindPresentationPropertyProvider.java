/*
 * Supplies the line color and an optional tooltip for each bind element.
 */
package com.quavoto.exerd.library.ui.jface.bindview;

import org.eclipse.swt.graphics.Color;

public interface IBindPresentationPropertyProvider {
	public Color getColor(Object bindElement);

	public String getToolTip(Object bindElement);
}
