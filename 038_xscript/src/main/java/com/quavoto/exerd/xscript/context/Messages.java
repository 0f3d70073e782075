/*
 * Localized message strings for the script context package. When the class first loads, NLS
 * assigns each public static field the value under the matching key in the context messages
 * bundle.
 */
package com.quavoto.exerd.xscript.context;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.xscript.context.messages"; //$NON-NLS-1$
	public static String ModelContext_filter_문은_반드시_true나_false를_리턴해야_합니다;
	public static String RootContext_select__사용된_함수는_반드시_true나_false를_리턴해야_합니다;
	public static String RootContext_부모_도메인이_존재하지_않습니다;
	public static String RootContext_부모_컨텍스트에_도메인이_들어있지_않습니다;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private so the class is only used through its static fields.
	 */
	private Messages() {
	}
}
