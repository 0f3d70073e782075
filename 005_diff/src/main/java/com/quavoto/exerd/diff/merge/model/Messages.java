/*
 * Declares localized message strings that NLS fills from the properties bundle named in
 * BUNDLE_NAME when the class is first loaded; the private constructor keeps the class from being
 * instantiated.
 */
package com.quavoto.exerd.diff.merge.model;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

	private static final String BUNDLE_NAME = "com.quavoto.exerd.diff.merge.model.messages"; //$NON-NLS-1$

	public static String ReferenceInfo__0__피쳐는_리스트가_아닙니다;

	public static String BrokenReference__0_이_문서에_포함되어_있지_않아_밀_수_없습니다;

	public static String BrokenParent_부모__0_이_문서에_포함되어_있지_않아_밀_수_없습니다;

	public static String BYEONGHAP_KEONTEKSEUTEUE_POHAMTTOEJI_ANEUN_MUNSEO_IMNIDA;

	public static String ANDOEMNIDA;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
