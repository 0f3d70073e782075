/*
 * Fetches the font stored under a fixed key in the current workbench theme's font registry,
 * resolving the theme again on every call.
 */
package com.quavoto.exerd.model.ui;

import org.eclipse.jface.resource.FontRegistry;
import org.eclipse.swt.graphics.Font;
import org.eclipse.ui.PlatformUI;

public class SharedFont {

	public static Font getDefaultFont() {
	
		FontRegistry fontRegistry = getFontRegistry();
		return fontRegistry.get("com.quavoto.exerd.core.font.default");
	}
	
	private static FontRegistry getFontRegistry() {
		
		FontRegistry fontRegistry = PlatformUI.getWorkbench().getThemeManager().getCurrentTheme().getFontRegistry();
		return fontRegistry;
	}
}
