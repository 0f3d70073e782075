/*
 * Presents the derived "tablespaces" group of a tablespace group as a folder node in a tree. Every
 * public method first runs checkValid, which requires a DerivedGroup whose owner is a
 * TablespaceGroup and whose feature is the group's tablespaces reference, the same test the
 * adapter factory uses. Children are the owner's tablespaces and the parent is the owning group
 * itself, so the folder sits directly under its group. The icon is loaded once from the plugin
 * bundle and cached per adapter.
 */
package com.quavoto.exerd.product.oracle10g.core.runtime;

import com.quavoto.exerd.model.exerd.DerivedGroup;
import com.quavoto.exerd.product.Oracle10gPlugin;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gPackage;
import com.quavoto.exerd.product.oracle10g.physicalModel.TablespaceGroup;

import java.net.URL;

import org.eclipse.core.runtime.Assert;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.model.IWorkbenchAdapter;

public class TablespaceGroupWorkbenchAdapter implements IWorkbenchAdapter {
	private ImageDescriptor icon;

	public TablespaceGroupWorkbenchAdapter() {
	}

	public ImageDescriptor getImage(Object element) {
		checkValid(element);
		if (icon == null) {
			try {
				URL resource = Oracle10gPlugin.getDefault().getBundle().getResource("icons/tablespaces.png"); //$NON-NLS-1$
				icon = ImageDescriptor.createFromURL(resource);
			} catch (Exception e) {
				e.printStackTrace();
				// The icon field is left null here, so a later call tries the load again.
				return PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_OBJS_ERROR_TSK);

			}
		}
		return icon;
	}

	public Object[] getChildren(Object o) {
		checkValid(o);
		DerivedGroup<?> derivedGroup = (DerivedGroup<?>) o;
		TablespaceGroup group = (TablespaceGroup) derivedGroup.getOwner();
		return group.getTablespaces().toArray();
	}

	/**
	 * Validation runs twice on this path, once here and again inside getImage.
	 */
	public ImageDescriptor getImageDescriptor(Object object) {
		checkValid(object);
		return getImage(object);
	}

	public String getLabel(Object o) {
		checkValid(o);
		return Messages.TablespaceGroupWorkbenchAdapter_테이블_스페이스_목록;
	}

	public Object getParent(Object o) {
		checkValid(o);
		DerivedGroup<?> derivedGroup = (DerivedGroup<?>) o;
		TablespaceGroup group = (TablespaceGroup) derivedGroup.getOwner();
		return group;
	}

	/**
	 * Each failed Assert.isTrue throws AssertionFailedException; the checks run in order, so the
	 * cast below only happens once the instanceof test has passed.
	 */
	private void checkValid(Object element) {
		Assert.isTrue(element instanceof DerivedGroup);
		DerivedGroup<?> derivedGroup = (DerivedGroup<?>) element;
		Assert.isTrue(derivedGroup.getOwner() instanceof TablespaceGroup);
		Assert.isTrue(derivedGroup.getFeature() == Oracle10gPackage.eINSTANCE.getTablespaceGroup_Tablespaces());
	}
}
