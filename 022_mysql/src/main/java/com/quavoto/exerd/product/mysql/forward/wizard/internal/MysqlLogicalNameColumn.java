/*
 * Supplies the tree column that shows logical names. Category and log-file-group folder nodes get
 * a shared group icon, and every other element uses the inherited icon.
 */
package com.quavoto.exerd.product.mysql.forward.wizard.internal;

import com.quavoto.exerd.forward.LogicalNameColumnContents;
import com.quavoto.exerd.forward.TableCategory;
import com.quavoto.exerd.model.ModelImages;

import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.graphics.Image;

public class MysqlLogicalNameColumn extends LogicalNameColumnContents {

	public MysqlLogicalNameColumn(TreeViewer viewer, String text, int width) {
		super(viewer, text, width);
	}

	@Override
	public Image getImage(Object element) {
		// This collects the three type tests with |=, so any one match selects the group icon.
		boolean isGroup = false;
		isGroup |= element instanceof TableCategory;
		isGroup |= element instanceof LogFileGroupFolder;
		isGroup |= element instanceof TablespaceCategory;
		if (isGroup) {
			return ModelImages.getImage("icon/model/group.gif");
		} else {
			return super.getImage(element);
		}
	}
}
