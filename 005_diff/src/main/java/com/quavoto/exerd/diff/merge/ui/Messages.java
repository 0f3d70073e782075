/*
 * Holds localized UI strings. When the class is first loaded, the static initializer asks NLS to
 * fill each public static String field from the entry of the same name in the bundle below. The
 * fields serve as texts for the actions and dialogs in this package.
 */
package com.quavoto.exerd.diff.merge.ui;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

	private static final String BUNDLE_NAME = "com.quavoto.exerd.diff.merge.ui.messages";//$NON-NLS-1$


	public static String BEOTEUN;
	public static String BIGYO_JEOJANG;
	public static String EXERD_PAIL;
	public static String JEOJANG_GYEONGNO;
	public static String OENJJOK_HANGMOK_JEOJANG;
	public static String OREUNJJOK_HANGMOK_JEOJANG;
	public static String PushAction_밀치기를_수행하던_도중_문제가_생겼습니다;
	public static String PushAction_오른쪽으로_밀치기;
	public static String PushAction_왼쪽으로_밀치기;
	public static String PushFailReasonViewer_다음의_이유로_밀치기를_수행_할_수_없었습니다;
	public static String PushFailReasonViewer_밀치기_실패;
	public static String SaveAsAction_오른쪽_항목_저장하기;
	public static String SaveAsAction_왼쪽_항목_저장하기;
	public static String SaveAsAction_저장하기;
	public static String SwapLeftAndRightAction_좌우_전환;
	public static String _0__EUL_CHUGAHARYEOMYEON_MEONJEO_BUMOIN__1_I_CHUGADOEEOYA_HAMNIDA;
	public static String _0_I_CHUGADOERYEOMYEON_MEONJEO__1_IN__2_I_CHUGADOEEOYA_HAMNIDA;
	public static String _0_I_SAKJE_DOERYEOMYEON__1_EURO_CHAMJOJUNGIN__2_I_MEONJEO_JEGEODOEYA_HAMNIDA;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private, since the class holds only static fields.
	 */
	private Messages() {
	}
}
