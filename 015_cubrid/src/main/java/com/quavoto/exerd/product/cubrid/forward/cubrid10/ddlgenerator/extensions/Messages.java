/*
 * Holds localized placeholder texts, loaded from a message bundle, that stand in for undefined
 * names, logical names, data types and attributes.
 */
package com.quavoto.exerd.product.cubrid.forward.cubrid10.ddlgenerator.extensions;

import org.eclipse.osgi.util.NLS;

/**
 * nls message class.
 */
public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.product.cubrid.forward.cubrid10.ddlgenerator.extensions.messages"; //$NON-NLS-1$
	static {
		// When the class loads, NLS fills each public static field below from the bundle key with
		// the same name.
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	public static String UNDEFINED;
	public static String UNDEFINED_DATA_TYPE;
	public static String UNDEFINED_LOGICAL_NAME;
	public static String UNDEFINED_NAME;

	private Messages() {
	}
}
