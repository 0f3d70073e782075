/*
 * Holds localized message strings. Before any field is read, the static initializer has NLS fill
 * each public static String field from the properties bundle named by BUNDLE_NAME, matching field
 * names to keys.
 */
package com.quavoto.exerd.xscript.context.attribute;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.quavoto.exerd.xscript.context.attribute.messages"; //$NON-NLS-1$
	public static String DOMEIN;
	public static String DAIEOGEURAEM;
	public static String OERAEKI_INDEKSEU;
	public static String YUNIKEU_INDEKSEU;
	public static String KEOLLEOM;
	public static String SEUKIMA;
	public static String OERAEKI;
	public static String KEOLLEOM_CHAMJO;
	public static String TEIBEUL;
	public static String NONYUNIKEU_INDEKSEU;
	public static String SAEKSANG_GAPSEUN_HTML_KEOLLEO_PYOHYEONSIGIEOYA_HAMNIDA;
	public static String _0__IREUMEUL_GAJIN_DOMEINI_JONJAEHAJI_ANSEUMNIDA;
	public static String TEIBEUL_DAIEOGEURAEM;
	public static String GIBONKI_JEYAKSAHANG;
	public static String GIBONKI_INDEKSEU;
	public static String AttributeManager__0_은_지원되지_않는_속성입니다_;
	
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private, so the class is used only through its static fields and is never instantiated.
	 */
	private Messages() {
	}
}
