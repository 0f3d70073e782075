package com.quavoto.exerd.term.ui.wizard;

import org.eclipse.osgi.util.NLS;

/**
 * 용어사전 만들기 마법사에서 사용하는 리소스 메시지 번들 클래스.
 * 
 */
public class Messages extends NLS {
	/**
	 * Base name of the properties file; each public static String field gets the value of the key
	 * with the same name.
	 */
	private static final String BUNDLE_NAME = "com.quavoto.exerd.term.ui.wizard.messages"; //$NON-NLS-1$
	public static String NewTermDictionaryWizard_새_eXERD_용어_사전;
	public static String NewTermDictionaryWizard_새_eXERD_용어사전_마법사;
	public static String NewTermDictionaryWizard_용어사전을_만들_위치를_선택하고_파일_이름을_입력_하세요;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
