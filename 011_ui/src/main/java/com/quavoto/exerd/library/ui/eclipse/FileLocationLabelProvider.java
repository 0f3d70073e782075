/*
 * Labels workspace resources as their name, a dash and their full workspace path, for example
 * "A.txt - /proj/src/A.txt". Images come from the decorating workbench label provider it wraps.
 * The styled variant colours only the name part gray. Both text methods expect IResource elements:
 * getText rejects other elements through Assert, while getStyledText casts them directly.
 */
package com.quavoto.exerd.library.ui.eclipse;

import java.text.MessageFormat;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.Assert;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.jface.viewers.DelegatingStyledCellLabelProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.jface.viewers.StyledString.Styler;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.TextStyle;
import org.eclipse.ui.model.WorkbenchLabelProvider;

public class FileLocationLabelProvider implements
DelegatingStyledCellLabelProvider.IStyledLabelProvider, ILabelProvider
{
	// The plain label provider, delegating the image handling itself
	private ILabelProvider base;

	// A style used for the resource name
	private Styler GRAY = new Styler() {

		@Override
		public void applyStyles(TextStyle textStyle)
		{
			textStyle.foreground = ColorConstants.gray;
		};
	};

	/**
	 * Create a new instance
	 */
	public FileLocationLabelProvider()
	{
		// This instance owns the wrapped provider and releases it in dispose, so dispose must be
		// called once the viewer is done with it.
		this.base = WorkbenchLabelProvider
				.getDecoratingWorkbenchLabelProvider();
	}

	@Override
	public void addListener(ILabelProviderListener listener)
	{
	}

	@Override
	public void dispose()
	{
		base.dispose();
	}

	public Image getImage(Object element)
	{

		return base.getImage(element);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.viewers.
	 * DelegatingStyledCellLabelProvider.IStyledLabelProvider
	 * #getStyledText(java.lang.Object)
	 */
	public StyledString getStyledText(Object element)
	{
		// An element that is not a resource fails here with a ClassCastException.
		IResource res = (IResource) element;
		String name = res.getName();
		// The name comes first in the pattern, so styling from offset 0 for name.length()
		// characters covers exactly the name. For "A.txt" that is the range 0 to 5.
		String decorated = MessageFormat.format("{0} - {1}",
				name, res.getFullPath().toPortableString());
		StyledString result = new StyledString(decorated);
		// Color the name part gray
		result.setStyle(0, name.length(), GRAY);
		return result;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.viewers.ILabelProvider#getText(java.lang.Object)
	 */
	@Override
	public String getText(Object element)
	{
		// Other element types raise an AssertionFailedException before the cast.
		Assert.isLegal(element instanceof IResource);
		IResource res = (IResource) element;
		String name = res.getName();
		String path = MessageFormat.format("{0} - {1}",
				name, res.getFullPath().toPortableString());
		return path;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.viewers.
	 * IBaseLabelProvider#isLabelProperty(java.lang.Object, java.lang.String)
	 */
	public boolean isLabelProperty(Object element, String property)
	{
		// no need for that
		return false;
	}

	@Override
	public void removeListener(ILabelProviderListener listener)
	{
	}
}
