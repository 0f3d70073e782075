/*
 * Holds localized strings: NLS.initializeMessages fills each public static String field from the
 * messages bundle entry whose key equals the field name.
 */
package com.quavoto.exerd.product.oracle10g.patch;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.product.oracle10g.patch.messages"; //$NON-NLS-1$
	public static String BitmapIndexSortPatch_BITMAP_인덱스의_isSorted_속성_값이_FALSE인_값들이_TRUE로_변경되었습니다;
	static {
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}
	private Messages() {
	}
}
