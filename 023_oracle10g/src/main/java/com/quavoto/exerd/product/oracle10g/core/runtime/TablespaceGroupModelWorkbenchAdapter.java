/*
 * Presents a tablespace group itself as a tree node with a fixed localized label. Its children are
 * the group's tablespaces, and its parent is the nearest enclosing data dictionary. The icon is
 * loaded from the plugin bundle on first use and cached in this adapter instance.
 */
package com.quavoto.exerd.product.oracle10g.core.runtime;

import com.quavoto.exerd.product.Oracle10gPlugin;
import com.quavoto.exerd.product.oracle10g.physicalModel.DataDictionary;
import com.quavoto.exerd.product.oracle10g.physicalModel.TablespaceGroup;

import java.net.URL;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.model.IWorkbenchAdapter;

public class TablespaceGroupModelWorkbenchAdapter implements IWorkbenchAdapter {
	/**
	 * Lazily filled by getImage; stays null until a load succeeds.
	 */
	private ImageDescriptor icon;

	public TablespaceGroupModelWorkbenchAdapter() {
	}

	public ImageDescriptor getImage(Object element) {
		if (icon == null) {
			try {
				URL resource = Oracle10gPlugin.getDefault().getBundle().getResource("icons/tablespaces.png"); //$NON-NLS-1$
				icon = ImageDescriptor.createFromURL(resource);
			} catch (Exception e) {
				e.printStackTrace();
				return PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_OBJS_ERROR_TSK);

			}
		}
		return icon;
	}

	public Object[] getChildren(Object o) {

		// Precondition: o must be a TablespaceGroup, otherwise the cast throws ClassCastException.
		TablespaceGroup group = (TablespaceGroup) o;
		return group.getTablespaces().toArray();
	}

	public ImageDescriptor getImageDescriptor(Object object) {
		return getImage(object);
	}

	public String getLabel(Object o) {
		return Messages.TablespaceGroupModelWorkbenchAdapter_테이블_스페이스_목록;
	}

	public Object getParent(Object o) {
		TablespaceGroup group = (TablespaceGroup) o;
		return group.findContainer(DataDictionary.class);
	}
}
