/*
 * Loads localized strings from the messages bundle into the public static fields through NLS when
 * the class initializes; the private constructor prevents instances.
 */
package com.quavoto.exerd.gefviewers.treeviewer;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.gefviewers.treeviewer.messages"; //$NON-NLS-1$
	public static String GEFTreeViewer__0_만_사용할_수_있습니다;
	public static String GEFTreeViewer_컨텐트_프로바이더가_지정되지_않았습니다;
	public static String GEFTreeViewer_먼저_레이블_프로바이더를_지정해야_합니다;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
