/*
 * Holds the localized strings for the resource package. NLS fills each public static String field
 * from the properties bundle named by BUNDLE_NAME, matching keys to field names.
 */
package com.quavoto.exerd.model.exerd.resource;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

	/**
	 * Base name of the properties files; NLS chooses the locale-specific file when the class is
	 * initialized.
	 */
	private static final String BUNDLE_NAME = "com.quavoto.exerd.model.exerd.resource.messages";//$NON-NLS-1$

	private Messages() {
	}

	/**
	 * Renaming a field requires renaming its key in the properties files, because the binding is
	 * by name.
	 */
	public static String ERDFileHeader_시그내쳐가_불일치_합니다_이_파일은_헤더가_없는_것_같습니다;
	public static String ERDXLoadHandler__0__읽어_들이는_중;
	public static String ERDXLoadHandler_관계_구성;
	public static String ERDXLoadHandler_다이어그램;
	public static String ERDXLoadHandler_문서_설정;
	public static String ERDXLoadHandler_데이터베이스_모델;
	public static String ERDXLoadHandler_공유_이미지;
	public static String ERDXLoadHandler_레퍼런스_업데이트_중;
	public static String ERDXLoadHandler_사용자에_의해_취소_되었습니다;
	public static String ERDXSavelImpl_XML로_저장하는_중;
	public static String ErdResourceImpl_문서의_버전__0__이_설치된_eXERD__1__보다_높아서_열_수_없습니다__eXERD를_업데이트_받으신_후에_다시_여십시오;
	public static String ErdResourceImpl_바이너리_압축_스트림_저장중___;
	public static String ErdResourceImpl_파일_여는중;
	public static String ErdResourceImpl_헤더가_없어서_비_압축_스트림으로_로드_합니다;



	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}
}
