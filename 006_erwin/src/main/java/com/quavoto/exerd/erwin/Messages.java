/*
 * Holds the plugin's UI strings as public static fields. NLS fills them from the
 * com.quavoto.exerd.erwin.messages bundle when the class loads.
 */
package com.quavoto.exerd.erwin;

import org.eclipse.osgi.util.NLS;

/**
 * Message properties
 * 
 */
public class Messages extends NLS {
	/**
	 * Base name of the properties bundle. NLS resolves it, with locale variants, from this
	 * package.
	 */
	private static final String BUNDLE_NAME = "com.quavoto.exerd.erwin.messages"; //$NON-NLS-1$

	/**
	 * Each field takes the property whose key equals the field name. A field with no matching key
	 * gets an NLS missing-message notice instead.
	 */
	public static String ValidateInputJob_1;

	public static String 가져올_파일이_지정되지_않았습니다;
	public static String 가져올_폴더를_지정하지_않았습니다;
	public static String 생성할_파일_명을_지정하지_않았습니다;
	public static String 이미_존재하는_파일입니다__덮어쓰려면__덮어쓰기를_체크해_주십시오;
	/**
	 * Field names are the property keys themselves, so renaming a field means renaming its key in
	 * every properties file.
	 */
	public static String 지원하지_않는_ERwin_버전이거나__올바른_ERwin_XML_파일이_아닙니다;
	/**
	 * ValidateInputJob puts the file version directly in front of this text with no separator.
	 */
	public static String 버전은_지원되지_않습니다;
	public static String 지원되지_않는_DB_파일입니다;
	/**
	 * A MessageFormat pattern. ValidateInputJob fills {0} with the product name and {1} with the
	 * file version.
	 */
	public static String _0__ERwin_버전___1__에서_가져올_준비가_되었습니다;
	public static String GIBON_DOMEINEUL_JEOEHAGO_GAJYEOOM;
	public static String GIBON;
	public static String IMI_JONJAEHANEUN_GYEONGU_DEOPEOSSEUGI;
	public static String GIBON_DOMEINEUL_POHAMHAYEO_GAJYEOOM;
	public static String DAIEOGEURAEMEUL_JADONGEURO_JEONGNYEOL_HAMNIDA__GWONJANG_;
	public static String DOMEIN_CHEORI_BANGBEOP;
	public static String ERWINUI_DOMEINEUL_GAJYEOOJI_ANEUM;
	public static String ERWINESEO_BAECHIHAN_TEIBEUREUL_YUJIHARYEOMYEON_I_OPSYEONEUL_SAYONGHAJI_MASIPSIO;
	public static String IMNYEOKPAIREUL_GEOMSAHANEUN_JUNGIMNIDA;
	public static String SAENGSEONGHAL_PAIL_IREUMEUL_IMNYEOKHASIPSIO;
	public static String EXERD_PAIL_IREUM;
	public static String ERwin_가져오기;
	public static String ERWIN_GAJYEOOGI;
	public static String ERWIN_XML_GAJYEOOGI;
	public static String ERWIN_XML_NAEBONAEGI_PAIL;
	public static String GAJYEOOL_PAIL;
	public static String GAJYEOOL_PAIRI_SEONTAEKDOEJI_ANATSEUMNIDA;
	public static String GAJYEOOL_POLDEO;
	public static String ERwin_파일을_가져오던_도중_문제가_생겼습니다;
	public static String 메모리_안내;
	public static String 입력_검증;
	public static String 파일_선택;
	public static String 폴더_선택;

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
