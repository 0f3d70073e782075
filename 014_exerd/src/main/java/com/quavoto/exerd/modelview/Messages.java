package com.quavoto.exerd.modelview;

import org.eclipse.osgi.util.NLS;

/**
 * NLS fills each public static String field from the bundle key with the same name.
 */
public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.modelview.messages"; //$NON-NLS-1$
	public static String ModelView_열린_다이어그램_편집기가_없습니다;
	public static String ModelViewPage_모델뷰_업데이트;
	public static String ModelViewPage__0_는_다이어그램에_포함되지_않은_모델입니다;
	public static String SortAction_오름차순;
	public static String SortAction_내림차순;
	public static String SortAction_모델_정렬;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
