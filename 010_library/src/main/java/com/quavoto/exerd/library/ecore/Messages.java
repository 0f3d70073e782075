/*
 * Holds this package's localized strings. NLS fills each public static field when the class loads,
 * from the bundle named by BUNDLE_NAME, matching keys to field names. The private constructor
 * keeps the class from being instantiated.
 */
package com.quavoto.exerd.library.ecore;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

	private static final String BUNDLE_NAME = "com.quavoto.exerd.library.ecore.messages"; //$NON-NLS-1$
	public static String EcoreTextBind_EString_피쳐만_바인딩_될_수_있습니다;
	public static String EcoreTextBind_EString__리스트와_바인딩_될_수_없습니다;
	public static String EcoreTextBind_텍스트_필드;
	public static String EcoreTextBind__수정;
	public static String EcoreTextStringListBind_EString_피쳐만_바인딩_될_수_있습니다;
	public static String EcoreTextStringListBind_EString_리스트와_바인딩_되어야_합니다;
	public static String EcoreTextStringListBind__리스트_변경;
	public static String NotificationAdapter_null_을_리스닝_하려고_했습니다;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
