/*
 * Localized patch messages: NLS fills each public String field from the bundle key of the same
 * name, so field names and keys must stay in step.
 */
package com.quavoto.exerd.patch.internal;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.patch.internal.messages"; //$NON-NLS-1$
	public static String DerivedNamePatch_2;
	public static String DerivedNamePatch_3;
	public static String DerivedNamePatch_4;
	public static String SemanticPatchSystem_1;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
