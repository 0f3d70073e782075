/*
 * Holds the localized strings used by the validators and assists in this package. When the class
 * is first loaded, NLS.initializeMessages fills each public static field with the value of the
 * bundle key that matches the field's name, read from the bundle at BUNDLE_NAME. The private
 * constructor keeps the class from being instantiated.
 */
package com.quavoto.exerd.product.oracle10g.validator;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.product.oracle10g.validator.messages"; //$NON-NLS-1$

	public static String EmptyNameForErrorValidator__0___1____2_의_물리_이름이_지정되지_않았습니다;
	public static String EmptyNameForErrorValidator_물리_이름;
	public static String EmptyNameForErrorValidator_테이블_스페이스;

	public static String EmptyNameForWarningValidator_CHECK_제약사항;
	public static String EmptyNameForWarningValidator_UNIQUE_제약사항;
	public static String EmptyNameForWarningValidator__0___1___2_의__3__이름이_지정되지_않았습니다;
	public static String EmptyNameForWarningValidator__0___1_의__2__이름이_지정되지_않았습니다;
	public static String EmptyNameForWarningValidator_기본_키_제약사항;
	public static String EmptyNameForWarningValidator_물리_이름;
	public static String EmptyNameForWarningValidator_외래_키_제약사항;
	public static String EmptyNameForWarningValidator_테이블;

	public static String RefactorPkIndexAssist_기본_키_인덱스의_구성요소를_기본_키_컬럼들로_재구성합니다;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
