/*
 * Loads the labels, messages and validation errors for the new-script wizard, its file page and
 * its template page. The static initializer makes NLS give each public static String field the
 * bundle value whose key matches the field name. A field and its key must therefore be renamed
 * together.
 */
package com.quavoto.exerd.xscript.newfilewizard;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.xscript.newfilewizard.messages"; //$NON-NLS-1$
	public static String NewXSFileWizard_새_X스크립트;
	public static String NewXSFileWizardPage_이미_존재하는_파일입니다;
	public static String NewXSFileWizardPage_파일_이름_;
	public static String NewXSFileWizardPage_부모_폴더를_선택하거나_입력하십시오;
	public static String NewXSFileWizardPage_새_XS_파일;
	public static String NewXSFileWizardPage_파일을_만들_위치와_이름을_지정해_주십시오;
	public static String NewXSFileWizardPage_파일을_생성할_폴더가_지정되지_않았습니다;
	public static String NewXSFileWizardPage_파일이_지정되지_않았습니다;
	public static String NewXSFileWizardPage_존재하지_않는_폴더입니다;
	public static String NewXSFileWizardPage_폴더_또는_프로젝트에만_파일을_생성할_수_있습니다;
	public static String XSFileTemplatePage_선택한_양식의_스크립트_파일을_생성합니다;
	public static String XSFileTemplatePage_템플릿;
	public static String XSFileTemplatePage_템플릿_선택;
	public static String XSFileTemplatePage_템플릿을_이용하지_않고_빈_파일을_만듭니다;
	public static String XSFileTemplatePage_템플릿을_이용하여_파일을_만듭니다;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
