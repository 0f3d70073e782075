/*
 * Holds the localized user-facing strings of the handler package as public static fields that NLS
 * fills once, when the class is first loaded, from the properties bundle named by BUNDLE_NAME.
 * Each field is matched to the bundle key with the same name. Callers such as ImportWizardPage
 * read the fields directly, for example Messages.ImportWizardPage_파일 for the file label. Field
 * names start with the class that uses them, which keeps each caller's keys grouped together in
 * the bundle.
 */
package com.quavoto.exerd.term.ui.handler;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * Base name of the properties bundle; NLS looks up locale-suffixed variants of it in this
	 * package.
	 */
	private static final String BUNDLE_NAME = "com.quavoto.exerd.term.ui.handler.messages"; //$NON-NLS-1$
	/**
	 * Each field name is also its bundle key, so renaming a field without renaming the key in the
	 * properties files leaves that field without its text.
	 */
	public static String AddNewTagCommand_새_태그_추가;
	public static String CreateNewTagHandler_새_태그;
	public static String CreateNewTermHandler_새_용어;
	public static String CreateNewTermHandler_용어_설명;
	public static String ExportAsExcelJob_논리_동의어;
	public static String ExportAsExcelJob_논리_설명;
	public static String ExportAsExcelJob_논리명;
	public static String ExportAsExcelJob_물리_동의어;
	public static String ExportAsExcelJob_물리_설명;
	public static String ExportAsExcelJob_물리명;
	public static String ExportAsExcelJob_엑셀로_내보내는_중;
	public static String ExportAsExcelJob_용어_사전;
	public static String ExportAsExcelJob_용어_사전_엑셀로_내보내기;
	public static String ExportAsExcelJob_태그;
	public static String ExportHandler_모든_파일;
	public static String ExportHandler_엑셀97_2003_파일_xls_;
	public static String ExportHandler_엑셀_파일_xlsx_;
	public static String ImportWizardPage_논리_동의어;
	public static String ImportWizardPage_논리명;
	public static String ImportWizardPage_모든_파일;
	public static String ImportWizardPage_물리_동의어;
	public static String ImportWizardPage_물리명;
	public static String ImportWizardPage_물리명_설명;
	public static String ImportWizardPage_사용할_시트;
	public static String ImportWizardPage_설명;
	public static String ImportWizardPage_엑셀97_2003파일_xls_;
	public static String ImportWizardPage_엑셀_파일_xlsx_;
	public static String ImportWizardPage_엑셀_파일_가져오기_설정;
	public static String ImportWizardPage_엑셀파일_로드_중;
	public static String ImportWizardPage_올바른_엑셀_파일이_지정되지_않았습니다;
	public static String ImportWizardPage_첫_번째_줄을_무시합니다;
	public static String ImportWizardPage_태그목록;
	public static String ImportWizardPage_파일;
	public static String ImportWizardPage_파일_선택;
	public static String ImportWizard_가져오는_중;
	public static String ImportWizard_엑셀로부터_용어사전_가져오기;
	public static String ImportWizard_용어사전_가져오기;
	public static String NewTermHandler_새_용어_추가;
	public static String TagDialog_a_href_새로운_태그_만들기;
	public static String TagDialog_a_href_선택한대로_적용;
	public static String TagDialog_a_href_태그로_지정;
	public static String TagDialog_a_href_태그를_새로_만들어_지정;
	public static String TagDialog_새_태그_만들기;
	public static String TagDialog_새_태그_지정;
	public static String TagDialog_새_태그의_이름을_입력하세요;
	public static String TagDialog_이미_존재하는_태그명입니다;
	public static String TagDialog_태그_지정;
	public static String TagDialog_필터;
	public static String TagEditorContribution_태그_편집;
	public static String TagEditor_기본;
	public static String TagEditor_둘다;
	public static String TagEditor_새로운_태그_또는_검색;
	public static String TagEditor_엔터를_누르면_0_태그를_새로_만들고_지정합니다;
	public static String TagEditor_태그_지정;
	public static String TagEditor_특수;
	public static String TagSelectionEditor_사용_가능한_태그가_없습니다;
	public static String TagSelectionEditor_선택된_용어가_없습니다;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private because the class only carries static strings and is never instantiated.
	 */
	private Messages() {
	}
}
