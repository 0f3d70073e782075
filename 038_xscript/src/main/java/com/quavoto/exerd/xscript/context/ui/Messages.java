/*
 * Localized strings for the table search dialog. When the class loads, NLS fills each public
 * static field from the bundle entry whose key matches the field name.
 */
package com.quavoto.exerd.xscript.context.ui;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

	private static final String BUNDLE_NAME = "com.quavoto.exerd.xscript.context.ui.messages"; //$NON-NLS-1$

	public static String FindTableDialog2__다이어그램;

	public static String FindTableDialog2_모델_뷰;

	public static String FindTableDialog2_주석_없음;

	public static String FindTableDialog2_테이블_찾기;

	public static String FindTableDialog2_현재_다이어그램;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}

}
