/*
 * Holds localized UI strings. The static initializer fills each public static String field from
 * the properties bundle named by BUNDLE_NAME, matching fields to keys by field name, so a renamed
 * field must have its key renamed too.
 */
package com.quavoto.exerd.solution.helper;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	
	private static final String BUNDLE_NAME = "com.quavoto.exerd.solution.helper.messages"; //$NON-NLS-1$

	public static String SituationContribution_4;
	
	public static String SolutionContribution_5;
	
	public static String SolutionSelectDialog_4;
	public static String SolutionSelectDialog_5;
	public static String SolutionSelectDialog_6;
	public static String SolutionSelectDialog_7;
	public static String SolutionSelectDialog_8;
	public static String SolutionSelectDialog_9;

	public static String SolutionServiceImpl_5;
	public static String SolutionServiceImpl_6;
	public static String SolutionServiceImpl_7;
	public static String SolutionServiceImpl_8;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Never instantiated; the fields are read statically.
	 */
	private Messages() {
	}
}
