/*
 * Holds message strings for the DDL generators. When the class loads, the static block calls
 * NLS.initializeMessages, which sets each public static String field from the bundle entry whose
 * key matches the field name.
 */
package com.quavoto.exerd.product.sqlserver.forward.ddlgenerator;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

	// $nls-start$
	private static final String BUNDLE_NAME = "com.quavoto.exerd.product.sqlserver.forward.ddlgenerator.messages"; //$NON-NLS-1$

	public static String 기본_값_DEFAULT_과_증가_값_IDENTITY_속성은_동시에_사용_할_수_없습니다;
	public static String 데이터베이스가_삭제되었기_때문에_아래_구문의_동작을_보장할_수_없습니다_데이터베이스를_생성해주세요;
	public static String 지원하지_않는_식별_컬럼_그룹입니다;
	public static String 지원하지_않는_컬럼_그룹입니다;
	public static String 지정_되지_않음;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}
	// $nls-end$

	private Messages() {
	}
}
