package com.quavoto.exerd.product.postgresql.propertypage.viewercontribution.internal;

import com.quavoto.exerd.product.postgresql.model.UserDatatype;
import com.quavoto.exerd.propertyPages.LogicalNameViewerColumnContents;

import org.eclipse.swt.graphics.Image;

import shared.SharedImages;

/**
 * this class is the column for the logical name
 * for only showing the datatype image 
 */
public class UserDatatypeLogicalNameColumn extends LogicalNameViewerColumnContents {

	@Override
	public Image getImage(Object element) {
		// User datatypes get the shared datatype icon. All other elements fall back to the base
		// column's image.
		if (element instanceof UserDatatype) {
            return SharedImages.getImage("icons/datatype.gif");
        }
		
		return super.getImage(element);
	}
	

}
