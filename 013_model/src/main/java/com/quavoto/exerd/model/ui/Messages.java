/*
 * Holds localized label strings. NLS fills each public static field from the bundle entry whose
 * key equals the field's name.
 */
package com.quavoto.exerd.model.ui;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * Base name of the properties bundle from which NLS loads locale-specific variants.
	 */
	private static final String BUNDLE_NAME = "com.quavoto.exerd.model.ui.messages"; //$NON-NLS-1$
	public static String DerivedGroupLabelProvider_나가는_관계;
	public static String DerivedGroupLabelProvider_들어오는_관계;
	public static String DerivedGroupLabelProvider_뷰;
	public static String DerivedGroupLabelProvider_컬럼;
	public static String DerivedGroupLabelProvider_테이블;
	public static String DerivedGroupLabelProvider_트리거;
	public static String DerivedGroupLabelProvider_펑션;
	public static String DerivedGroupLabelProvider_프로시저;
	public static String DerivedGroupLabelProvider_업무영역;
	public static String DerivedGroupLabelProvider_다이어그램;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Never instantiated; the strings are read as static fields.
	 */
	private Messages() {
	}
}
