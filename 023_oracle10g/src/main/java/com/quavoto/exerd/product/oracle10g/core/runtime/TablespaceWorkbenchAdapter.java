/*
 * Presents a single tablespace as a leaf tree node labelled with its physical name. Each public
 * method first asserts that the element is a Tablespace. The parent is the nearest enclosing
 * tablespace group, and there are never any children. The icon is loaded from the plugin bundle on
 * first use and cached per adapter instance; if loading fails, the workbench error image is
 * returned and loading is retried on the next call.
 */
package com.quavoto.exerd.product.oracle10g.core.runtime;

import com.quavoto.exerd.product.Oracle10gPlugin;
import com.quavoto.exerd.product.oracle10g.physicalModel.Tablespace;
import com.quavoto.exerd.product.oracle10g.physicalModel.TablespaceGroup;

import java.net.URL;

import org.eclipse.core.runtime.Assert;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.model.IWorkbenchAdapter;

public class TablespaceWorkbenchAdapter implements IWorkbenchAdapter {
	private ImageDescriptor icon;

	public TablespaceWorkbenchAdapter() {
	}

	public ImageDescriptor getImage(Object element) {
		checkValid(element);
		if (icon == null) {
			try {
				URL resource = Oracle10gPlugin.getDefault().getBundle().getResource("icons/tablespace.png"); //$NON-NLS-1$
				icon = ImageDescriptor.createFromURL(resource);
			} catch (Exception e) {
				e.printStackTrace();
				return PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_OBJS_ERROR_TSK);

			}
		}
		return icon;
	}

	/**
	 * One zero-length array is reused for every getChildren call; with no slots, callers cannot
	 * change it.
	 */
	private Object [] emptyObjects = new Object[0];
	public Object[] getChildren(Object o) {
		checkValid(o);
		return emptyObjects;
	}

	public ImageDescriptor getImageDescriptor(Object object) {
		checkValid(object);
		return getImage(object);
	}

	public String getLabel(Object o) {
		checkValid(o);
		Tablespace tablespace = (Tablespace) o;
		return tablespace.getPhysicalName();
	}

	public Object getParent(Object o) {
		checkValid(o);
		Tablespace tablespace = (Tablespace) o;
		// Gives the TablespaceGroup rather than the derived tablespaces folder between them.
		return tablespace.findContainer(TablespaceGroup.class);
	}
	
	private void checkValid(Object element) {
		Assert.isTrue(element instanceof Tablespace);
		
	}
}
