/*
 * Gives the current diagram a bold label font in the outline tree, and leaves every other
 * element's font and all text and images unchanged. The bold font comes from the theme's default
 * exerd font and is built once on first use. It is kept for later calls and released in dispose.
 */
package com.quavoto.exerd.outline;

import com.quavoto.exerd.editor.ExerdEditDomain;

import org.eclipse.jface.viewers.IDecorationContext;
import org.eclipse.jface.viewers.IFontDecorator;
import org.eclipse.jface.viewers.ILabelDecorator;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.LabelDecorator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.themes.ITheme;

public class CurrentDiagramDecorator extends LabelDecorator implements
		ILabelDecorator, IFontDecorator {
	/**
	 * Supplies the current diagram that each element is compared against.
	 */
	private ExerdEditDomain editDomain;
	private Font currentDiagramFont;
	
	public CurrentDiagramDecorator(ExerdEditDomain editDomain) {
		this.editDomain = editDomain;
	}

	@Override
	public void addListener(ILabelProviderListener listener) {
	}

	@Override
	public Font decorateFont(Object element) {
		// The match is by identity, so only the exact diagram object counts. Returning null lets
		// the label provider keep its normal font for every other element.
		if (element == editDomain.getCurrentDiagram()) {
			return getCurrentDiagramFont();
		} else {
			return null;
		}
	}

	@Override
	public Image decorateImage(Image image, Object element) {
		// Null tells the decorating provider to leave the image as it is.
		return null;
	}

	@Override
	public Image decorateImage(Image image, Object element,
			IDecorationContext context) {
		return null;
	}

	@Override
	public String decorateText(String text, Object element) {
		// Null leaves the label text unchanged, so only the font is affected.
		return null;
	}

	@Override
	public String decorateText(String text, Object element,
			IDecorationContext context) {
		return null;
	}
	
	public void dispose() {
		// This covers a decorator that never built its font and one that is disposed twice.
		if (currentDiagramFont != null && !currentDiagramFont.isDisposed()) {
			currentDiagramFont.dispose();
		}
	}

	public Font getCurrentDiagramFont() {
		if (currentDiagramFont == null) {
			ITheme theme = PlatformUI.getWorkbench().getThemeManager()
					.getCurrentTheme();
			Font defaultFont = theme.getFontRegistry().get("com.quavoto.exerd.core.font.default");
			// Only the first FontData entry is used. Its name and height are kept and the style is
			// replaced with bold.
			FontData[] fds = defaultFont.getFontData();
			currentDiagramFont = new Font(defaultFont.getDevice(), fds[0].getName(), fds[0].getHeight(), SWT.BOLD);
		}
		return currentDiagramFont;
	}

	@Override
	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	@Override
	public boolean prepareDecoration(Object element, String originalText,
			IDecorationContext context) {
		// Returning true means the decoration is ready immediately, since no work is deferred.
		return true;
	}

	@Override
	public void removeListener(ILabelProviderListener listener) {
	}
}
