/*
 * Holds the localized display names of the table themes as static strings, which Eclipse NLS fills
 * from the properties bundle named by BUNDLE_NAME when the class is first loaded.
 */
package com.quavoto.exerd.model.exerd.theme;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.model.exerd.theme.messages"; //$NON-NLS-1$
	public static String TableTheme_깊은_바다;
	public static String TableTheme_들풀;
	public static String TableTheme_루비;
	public static String TableTheme_맑은_하늘;
	public static String TableTheme_밤하늘;
	public static String TableTheme_숲;
	public static String TableTheme_자수정;
	public static String TableTheme_진주;
	public static String TableTheme_커피;
	public static String TableTheme_코발트_블루;
	public static String TableTheme_페루_오팔;
	public static String TableTheme_포도주;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * The fields are static, so no instance is ever needed.
	 */
	private Messages() {
	}
}
