/*
 * Labels workspace resources as "name - full path", for example "a.txt - /proj/a.txt", for both
 * plain and styled viewers. Images come from the decorating workbench label provider, which is
 * disposed along with this provider. The styled form draws the name part in gray.
 */
package com.quavoto.exerd.library.eclipse;

import java.text.MessageFormat;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.Assert;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.jface.viewers.DelegatingStyledCellLabelProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.TextStyle;
import org.eclipse.ui.model.WorkbenchLabelProvider;

/**
 * 파일 상대 경로를 표시하는 라벨 제공자이다.
 */
public class FileLocationLabelProvider implements
		DelegatingStyledCellLabelProvider.IStyledLabelProvider, ILabelProvider {

	/**
	 * Decorating workbench provider that supplies images; dispose passes through to it.
	 */
	private ILabelProvider base;
	/**
	 * Styler that only sets the foreground color to gray.
	 */
	private StyledString.Styler GRAY = new StyledString.Styler() {
		@Override
		public void applyStyles(TextStyle textStyle) {
			textStyle.foreground = ColorConstants.gray;
		}
	};

	public FileLocationLabelProvider() {
		base = WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider();
	}

	public void addListener(ILabelProviderListener listener) {
	}

	public void dispose() {
		base.dispose();
	}

	public Image getImage(Object element) {
		return base.getImage(element);
	}

	@Override
	public StyledString getStyledText(Object element) {
		// Unlike getText, a non-resource element fails here with ClassCastException rather than an
		// assertion.
		IResource resource = (IResource) element;
		String name = resource.getName();
		String exp = MessageFormat.format("{0} - {1}", name, resource
				.getFullPath().toPortableString());
		StyledString result = new StyledString(exp);

		// Only characters 0 to name.length() are styled. In "a.txt - /proj/a.txt" the first five
		// characters turn gray and the separator and path keep the default color.
		result.setStyle(0, name.length(), GRAY);
		return result;
	}

	@Override
	public String getText(Object element) {
		// Throws IllegalArgumentException for any element that isn't an IResource.
		Assert.isLegal(element instanceof IResource);

		IResource resource = (IResource) element;
		String name = resource.getName();
		String exp = MessageFormat.format("{0} - {1}", name, resource
				.getFullPath().toPortableString());

		return exp;
	}

	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	public void removeListener(ILabelProviderListener listener) {
	}
}
