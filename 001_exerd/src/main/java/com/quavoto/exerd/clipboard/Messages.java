/*
 * Localized strings for the clipboard code. The static block has NLS fill each public static
 * String field from the messages bundle, matching field names to keys, so renaming a field needs
 * the same key renamed in the bundle.
 */
package com.quavoto.exerd.clipboard;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS{
	private static final String BUNDLE_NAME = "com.quavoto.exerd.clipboard.messages"; //$NON-NLS-1$
	
	public static String CopyJob_COPY;
	public static String CopyJob_COPYING;
	public static String CopyJob_NOT_ENOUGH_MEMORY;
	public static String CopySwitch_UNSUPPORTED_COPY_TYPE;
	public static String CutHandler_OUT_OF_MEMORY_WITH_IMAGE_COPY;
	/**
	 * Progress texts that ImageCopy shows while it prepares and copies an image.
	 */
	public static String ImageCopy_COPYING_IMAGE;
	public static String ImageCopy_PREPARING_IMAGE;	
	public static String PasteHandler_ONLY_TABLE_DIAGRAM_PASTED;
	public static String PasteHandler_PASTE;
	public static String PasteHandler_PASTE_COLUMN;
	public static String PasteHandler_REMOVED_COL_PHYISICAL_ATTR_BY_DANGLE;
	public static String PasteHandler_TABLE_AND_TABLE_DIAGRAM_PASTED;
	
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {}
}
