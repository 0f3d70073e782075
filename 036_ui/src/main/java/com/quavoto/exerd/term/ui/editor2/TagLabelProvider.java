/*
 * Labels tag rows by delegating to the workbench decorating label provider, except for the
 * RoleModel.NEW_TAG sentinel row. That row gets blue text, an add icon and its own message text.
 */
package com.quavoto.exerd.term.ui.editor2;

import com.quavoto.exerd.core.ExerdImages3;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.DecoratingLabelProvider;
import org.eclipse.jface.viewers.IColorProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.model.WorkbenchLabelProvider;

public class TagLabelProvider extends ColumnLabelProvider implements ILabelProvider,IColorProvider {

	private DecoratingLabelProvider baseProvider;
	{
		// The base provider is created per instance in this initializer and released in dispose.
		baseProvider=(DecoratingLabelProvider)WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider();
	}
	public TagLabelProvider() {
		super();
	}
	/**
	 * Only the foreground is overridden for the sentinel; its background still comes from the base
	 * provider.
	 */
	@Override
	public Color getForeground(Object element) {
		if(element==RoleModel.NEW_TAG)
		{
			return ColorConstants.blue;
		}
		return baseProvider.getForeground(element);
	}
	@Override
	public Color getBackground(Object element) {
		return baseProvider.getBackground(element);
	}
	
	@Override
	public Image getImage(Object element) {
		if(element==RoleModel.NEW_TAG)
		{
			return ExerdImages3.getImage("icon/common/add.gif");
		}
		return baseProvider.getImage(element);
	}
	@Override
	public String getText(Object element) {
		if(element==RoleModel.NEW_TAG)
		{
			return Messages.TagLabelProvider_새_태그_만들기;
		}
		return baseProvider.getText(element);
	}
	/**
	 * Disposes the delegate first so its resources are released along with this provider.
	 */
	@Override
	public void dispose() {
		baseProvider.dispose();
		super.dispose();
	}
}
