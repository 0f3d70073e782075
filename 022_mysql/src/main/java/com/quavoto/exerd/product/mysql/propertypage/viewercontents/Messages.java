/*
 * Holds localized strings for the viewer-contents pages; NLS.initializeMessages fills each public
 * static String field from the bundle entry with the same name.
 */
package com.quavoto.exerd.product.mysql.propertypage.viewercontents;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

	private static final String BUNDLE_NAME = "com.quavoto.exerd.product.mysql.propertypage.viewercontents.messages"; //$NON-NLS-1$

	public static String TriggerViewerContents_0;

	public static String TriggerViewerContents_1;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}

	/**
	 * These fields are declared after the static block but have no initializers, so they keep the
	 * values NLS sets there.
	 */
	public static String 로그파일_그룹_추가;
	public static String 로그파일_그룹_삭제;
	public static String 테이블스페이스_추가;
	public static String 테이블스페이스_삭제;
	public static String 저장소_파일_제거;
	public static String 파티션_추가;
	public static String 서브파티션_추가;
	public static String 파티션_제거;
	public static String 인덱스_추가;
	public static String 인덱스_삭제;
	public static String 기본_키에_사용_되는_인덱스는_삭제_할_수_없습니다;

}
