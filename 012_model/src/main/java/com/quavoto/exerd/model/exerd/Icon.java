package com.quavoto.exerd.model.exerd;

import org.eclipse.swt.graphics.ImageData;

/**
 * An icon stored in the configuration sharing for all the document.
 */
public interface Icon extends UUIDOwner {
	/**
	 * The image is held as SWT ImageData, not as a file path.
	 */
	ImageData getImageData();
	void setImageData(ImageData value);
	String getName();
	void setName(String value);
	boolean isBuiltin();
	void setBuiltin(boolean value);
}
