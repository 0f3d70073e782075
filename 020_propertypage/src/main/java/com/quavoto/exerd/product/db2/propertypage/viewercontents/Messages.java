/*
 * Holds localized strings loaded by NLS from this package's messages bundle; the static block
 * fills each public static field from the bundle key of the same name when the class first loads.
 */
package com.quavoto.exerd.product.db2.propertypage.viewercontents;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.product.db2.propertypage.viewercontents.messages"; //$NON-NLS-1$
	public static String 기본_키에_사용_되는_인덱스는_삭제_할_수_없습니다;
	public static String 인덱스_삭제;
	public static String 인덱스_추가;
	public static String TriggerViewerContents_0;
	public static String TriggerViewerContents_1;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {}
}
