/*
 * Tree column for logical names that shows a group icon for table category rows and leaves every
 * other row's image to the inherited lookup.
 */
package com.quavoto.exerd.product.cubrid.forward.cubrid10.wizard.internal;

import com.quavoto.exerd.forward.LogicalNameColumnContents;
import com.quavoto.exerd.forward.TableCategory;
import com.quavoto.exerd.model.ModelImages;

import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.graphics.Image;

public class CubridLogicalNameColumn extends LogicalNameColumnContents {
	public CubridLogicalNameColumn(TreeViewer treeViewer, String columnHeading, int columnWidth) {
		super(treeViewer, columnHeading, columnWidth);
	}

	@Override
	public Image getImage(Object element) {
		boolean isGroup = element instanceof TableCategory;
		// Checked before the inherited lookup so category rows get this icon.
		if (isGroup)
			return ModelImages.getImage("icon/model/group.gif");

		return super.getImage(element);
	}
}
