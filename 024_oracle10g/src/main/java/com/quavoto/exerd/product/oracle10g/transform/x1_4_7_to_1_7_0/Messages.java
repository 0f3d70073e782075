/*
 * Holds the localized texts that the transform tasks log through TaskLog.bug. At class load,
 * NLS.initializeMessages in the static block fills each public static String field from the bundle
 * entry whose key equals the field's name.
 */
package com.quavoto.exerd.product.oracle10g.transform.x1_4_7_to_1_7_0;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.product.oracle10g.transform.x1_4_7_to_1_7_0.messages"; //$NON-NLS-1$
	public static String AlternateKey_UNIQUE_인덱스가_FUNCTION_BASED입니다_UNIQUE_인덱스는_FUNCTION_BASED가_될_수_없습니다_원인_분석이_필요합니다_정보_보존을_위해_FUNCTION_BASED_인덱스로_변환합니다;
	public static String AlternateKey_UNIQUE_인덱스의_형식이_BITMAP입니다_UNIQUE_인덱스는_BITMAP_형식이_될_수_없습니다_원인_분석이_필요합니다;
	public static String PKTransformTask_기본_키_인덱스가_FUNCTION_BASED입니다_기본_키_인덱스는_FUNCTION_BASED가_될_수_없습니다_원인_분석이_필요합니다__n정보_보존을_위해_FUNCTION_BASED_인덱스로_변환합니다;
	public static String PKTransformTask_기본_키_인덱스의_형식이_BITMAP입니다__기본_키_인덱스는_BITMAP_형식이_될_수_없습니다_원인_분석이_필요합니다;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
