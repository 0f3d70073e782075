/*
 * Shows the seq.gif icon from ModelImages in a logical-name column for Sequence rows. All other
 * rows use the inherited image.
 */
package com.quavoto.exerd.product.oracle10g.propertyPages.internal;

import com.quavoto.exerd.model.ModelImages;
import com.quavoto.exerd.product.oracle10g.physicalModel.Sequence;
import com.quavoto.exerd.propertyPages.LogicalNameViewerColumnContents;

import org.eclipse.swt.graphics.Image;

public class SequenceLogicalNameColumn extends LogicalNameViewerColumnContents {

	public SequenceLogicalNameColumn() {
		super();
	}

	@Override
	public Image getImage(Object element) {
		if (element instanceof Sequence) {
			return ModelImages.getImage("icon/model/seq.gif");
		} else {
			return super.getImage(element);
		}
	}

}
