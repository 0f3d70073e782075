/*
 * Holds the index dialog's localized strings. When the class loads, NLS.initializeMessages fills
 * each public static field from the bundle named by BUNDLE_NAME, matching keys to field names, and
 * the private constructor stops instances.
 */
package com.quavoto.exerd.product.mysql.propertypage.viewercontents.internal;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.product.mysql.propertypage.viewercontents.internal.messages"; //$NON-NLS-1$
	public static String foreignKeyLogicalName_ForeignKeyPhysicalName_외래_키_제약사항에_대한_인덱스를_생성합니다;
	public static String foreignKeyLogicalName_ForeignKeyPhysicalName_외래_키_제약사항은_이미_외래_키_인덱스를_사용하고_있습니다;
	public static String 선택_된_외래_키_제약사항이_없습니다;
	public static String 외래_키;
	public static String 유니크;
	public static String 유니크_인덱스를_생성합니다;
	public static String 인덱스_추가;
	public static String 일반_인덱스를_생성합니다;
	public static String 추가_할_인덱스의_형식을_선택하세요;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
