/*
 * Holds localized strings: the static initializer has NLS fill each public static String field
 * from the bundle entry whose key matches the field name.
 */
package com.quavoto.exerd.term.internal;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.term.internal.messages";
	public static String 브라켓;
	public static String 콜론;
	public static String 괄호;
	public static String 접두_접미어;
	public static String 접두어_및_접미어는_물리명을_생성할_때_무시됩니다;
	public static String 접두어_규칙;
	public static String 접미어_규칙;
	public static String 사용자_지정;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
