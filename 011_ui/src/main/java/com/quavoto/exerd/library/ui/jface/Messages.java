/*
 * Holds the localized UI strings for this package. NLS fills each public static String field at
 * class load from the "messages" properties bundle in this package, using the field name as the
 * key, so renaming a field requires renaming its key in the properties files.
 */
package com.quavoto.exerd.library.ui.jface;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * Base name of the properties bundle that NLS.initializeMessages reads.
	 */
	private static final String BUNDLE_NAME = "com.quavoto.exerd.library.ui.jface.messages"; //$NON-NLS-1$
	public static String AbstractFilteredLazyContentProvider_Table_Viewer_만_사용할_수_있습니다;
	public static String BasicProgressMonitor___취소됨_;
	public static String BasicProgressMonitor_프로그래스_갱신;
	public static String CustomProgressMonitor__취소됨_;
	public static String FileSelectionDialog_파일_선택;
	public static String FilteredListSelectionDialog_검색어;
	public static String FilteredListSelectionDialog_다이얼로그를_만들기_전에_컨텐트_프로바이더가_먼저_지정되어_있어야_합니다;
	public static String FilteredListSelectionDialog_다이얼로그를_만들기_전에입력이_먼저_지정되어_있어야_합니다;
	public static String FilteredListSelectionDialog_조건을_만족하는_요소가_없습니다;
	public static String FilteredListSelectionDialog_필터링;
	public static String LockPanel_이_설정을_더_이상_변경하지_않으려면__자물쇠를_잠그세요;
	public static String LockPanel_이_설정을_변경하려면__자물쇠를_여세요;
	public static String NewFileSelectionDialog_위치;
	public static String NewFileSelectionDialog_이미_존재하는_파일입니다;
	public static String NewFileSelectionDialog_저장;
	public static String NewFileSelectionDialog_파일_이름;
	public static String NewFileSelectionDialog_파일이_선택되지_않았습니다;
	public static String NewFileSelectionDialog_파일이_이미_존재하는_경우_덮어_씁니다;
	public static String ReplaceProposal_설명_없음;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private constructor, so the class is used only through its static fields.
	 */
	private Messages() {
	}
}
