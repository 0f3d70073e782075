/*
 * Holds the localized strings used by ParallelJob. When the class loads, NLS fills each public
 * static String field from the bundle entry whose key matches the field name.
 */
package com.quavoto.exerd.library.ui.eclipse.parallel;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.library.ui.eclipse.parallel.messages"; //$NON-NLS-1$
	public static String ParallelJob__0___1__개의_CPU_사용_;
	public static String ParallelJob_병렬_작업중_내부_오류가_발생했습니다;
	public static String ParallelJob_이름_없음;
	public static String ParallelJob_작업이_지정되지_않았습니다;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
