/*
 * Localized strings for the CUBRID property-page viewer contents, filled by NLS.initializeMessages
 * from the bundle entry whose key matches each public static field name.
 */
package com.quavoto.exerd.product.cubrid.propertypage.viewercontents;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.product.cubrid.propertypage.viewercontents.messages"; //$NON-NLS-1$
	public static String 기본_키에_사용_되는_인덱스는_삭제_할_수_없습니다;
	public static String 인덱스_삭제;
	public static String 인덱스_추가;
	public static String 로그파일_그룹_추가;
	public static String 로그파일_그룹_삭제;
	public static String 테이블스페이스_추가;
	public static String 테이블스페이스_삭제;
	public static String 저장소_파일_제거;
	public static String 서브파티션_추가;
	public static String 파티션_제거;
	public static String 파티션_추가;
	/**
	 * Passed to DCreateTriggerCommand when a trigger is added; TriggerViewerContents_1 labels the
	 * trigger removal command.
	 */
	public static String TriggerViewerContents_0;
	public static String TriggerViewerContents_1;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
