/*
 * Holds the dialog strings, loaded through Eclipse NLS. The static block fills every public static
 * String field from the messages bundle at class initialisation, matching each field name to a
 * property key, so the fields are set before any dialog reads them.
 */
package com.quavoto.exerd.xscript.dialogs;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.xscript.dialogs.messages"; //$NON-NLS-1$
	public static String ListLabelProvider__스크립트_정보가_없습니다;
	public static String ScriptAddDialog_제__목;
	public static String ScriptAddDialog_스크립트_정보;
	public static String ScriptAddDialog_스크립트_정보가_없습니다;
	public static String ScriptAddDialog_설__명;
	public static String ScriptAddDialog_없습니다;
	public static String ScriptAddDialog_스크립트_마법사_추가;
	public static String ScriptAddDialog_스크립트_미리보기;
	public static String ScriptAddDialog2_X스크립트_파일을_선택해주세요;
	public static String ScriptAddDialog2_X스크립트_추가;
	public static String ScriptEditDialog_X스크립트_파일을_선택해주세요;
	public static String ScriptLoadDialog_스크립트_가져오기;
	public static String ScriptLoadDialog_가져올_스크립트를_선택해_주세요;
	
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * No instances are made; the class only holds its static fields.
	 */
	private Messages() {
	}
}
