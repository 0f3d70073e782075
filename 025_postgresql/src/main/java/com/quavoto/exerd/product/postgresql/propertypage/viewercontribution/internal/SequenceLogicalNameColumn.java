package com.quavoto.exerd.product.postgresql.propertypage.viewercontribution.internal;

import com.quavoto.exerd.model.ModelImages;
import com.quavoto.exerd.product.postgresql.model.Sequence;
import com.quavoto.exerd.propertyPages.LogicalNameViewerColumnContents;

import org.eclipse.swt.graphics.Image;

/**
 * this class is the column for the logical name
 * that shows the sequence image for sequences
 */
public class SequenceLogicalNameColumn extends LogicalNameViewerColumnContents {

	public SequenceLogicalNameColumn() {
	}
	
	
	@Override
	public Image getImage(Object element) {
		// Sequences get the sequence icon. Every other element keeps whatever image the base
		// logical-name column supplies.
		if (element instanceof Sequence) {
			return ModelImages.getImage("icon/model/seq.gif");
		}

		return super.getImage(element);
	}

}
