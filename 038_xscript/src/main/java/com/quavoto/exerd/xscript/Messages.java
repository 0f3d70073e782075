/*
 * Holds localized strings for the script plug-in UI. When the class loads, NLS fills each public
 * static field from the messages bundle by matching the field name to a key.
 */
package com.quavoto.exerd.xscript;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.xscript.messages"; //$NON-NLS-1$
	public static String NewXScriptWizard_새_스크립트_문서;
	public static String NewXScriptWizard_새_스크립트_문서_마법사;
	public static String NewXScriptWizard_새_스크립트_문서의_이름과_생성할_위치를_정해주세요;
	public static String ScriptView_공유_eXERD_스크립트_파일;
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
