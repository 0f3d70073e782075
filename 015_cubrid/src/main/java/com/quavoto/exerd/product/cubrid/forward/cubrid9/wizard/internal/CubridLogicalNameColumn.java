/*
 * Tree column for logical names that draws a group icon for table-category nodes and leaves the
 * image of every other element to the inherited behaviour.
 */
package com.quavoto.exerd.product.cubrid.forward.cubrid9.wizard.internal;

import com.quavoto.exerd.forward.LogicalNameColumnContents;
import com.quavoto.exerd.forward.TableCategory;
import com.quavoto.exerd.model.ModelImages;

import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.graphics.Image;

public class CubridLogicalNameColumn extends LogicalNameColumnContents {

	public CubridLogicalNameColumn(TreeViewer viewer, String headerText, int headerWidth) {
		super(viewer, headerText, headerWidth);
	}
	
	@Override
	public Image getImage(Object element) {
		boolean isGroup = element instanceof TableCategory;
		if (isGroup) {
			return ModelImages.getImage("icon/model/group.gif");
		}
		return super.getImage(element);
	}
}
