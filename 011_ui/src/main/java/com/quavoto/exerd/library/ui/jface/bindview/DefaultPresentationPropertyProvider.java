/*
 * Presents every bind as an orange line with no tooltip; BindViewer uses it until another property
 * provider is set.
 */
package com.quavoto.exerd.library.ui.jface.bindview;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.swt.graphics.Color;

public final class DefaultPresentationPropertyProvider implements IBindPresentationPropertyProvider {

	@Override
	public Color getColor(Object bindElement) {
		return ColorConstants.orange;
	}

	@Override
	public String getToolTip(Object bindElement) {
		return null;
	}

}
