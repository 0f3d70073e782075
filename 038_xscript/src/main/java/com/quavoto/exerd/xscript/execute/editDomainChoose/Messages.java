/*
 * Loads the localized strings for the edit-domain selection dialog. The static block binds each
 * public static String field to the key of the same name in the messages bundle when the class
 * first loads.
 */
package com.quavoto.exerd.xscript.execute.editDomainChoose;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.xscript.execute.editDomainChoose.messages"; //$NON-NLS-1$
	public static String ExerdEditDomainSelectionDialog_eXERD_문서_선택;
	public static String ExerdEditDomainSelectionDialog_열려있는_파일중_선택;
	public static String ExerdEditDomainSelectionDialog_최근_파일_목록;
	public static String ExerdEditDomainSelectionDialog_직접_파일_선택;
	public static String ExerdEditDomainSelectionDialog_스크립트를_실행할_eXERD_파일을_선택하십시오;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
