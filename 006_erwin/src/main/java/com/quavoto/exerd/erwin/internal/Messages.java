/*
 * Holds the localized strings used by the ERwin import; Eclipse NLS fills them from the messages
 * bundle when the class loads.
 */
package com.quavoto.exerd.erwin.internal;

import org.eclipse.osgi.util.NLS;

@SuppressWarnings({"all"})
public class Messages extends NLS {
	// Each public static String field is filled from the bundle key with exactly its name, so
	// renaming a field requires renaming its key as well.
	private static final String BUNDLE_NAME = "com.quavoto.exerd.erwin.internal.messages"; //$NON-NLS-1$

	public static String KEOLLEOM_JEONGNYEOLJUNG;

	public static String NOLLI_MULLI;



	// Non-ASCII field names are matched the same way and must equal their bundle keys character
	// for character.
	public static String 흩트리는_중;

	public static String JINHAENGJUNGIDEON_JAGEOBI_CHWISODOEEOTSEUMNIDA;

	public static String MEMORI_BUJOK_SANGHWANGEURO_BUTEO_BOKGU_DOEEOTSEUMNIDA;

	public static String _0_EXERD_SIRAENGSEONGNEUNG_TYUNING_GAIDEU_1_REUL_CHAMJOHASIPSIO;

	public static String SAYONGJAGA_JUNGDANHAM;

	public static String BISIKBYEOL_GEURUP_GUSEONGJUNG;

	public static String 자동_배치_중;

	public static String 위상_분석_중;

	public static String GIBON_UPMUYOUNGYEOK;

	public static String ERWIN_ESEO_GAJYEOOM;

	public static String JEONGNI_HAENNEUNDI;

	public static String 정렬하는_중;

	public static String 자동_배치;

	public static String SIKBYEOL_GEURUP_GUSEONGJUNG;

	public static String DOMEIN_JEONGBO_DADEUMGI;

	public static String IMPORT_ERWIN;

	public static String ENTITI_SAENGSEONGJUNG;

	public static String DAIEOGEURAEM;

	public static String ENTITI_SAENGSEONGJUNG_;

	public static String DOMEIN_GUSEONG;

	public static String EXERD_GIBON;

	public static String INSPECT_STRUCTURE;

	public static String DAIEOGEURAEM_SAENGSEONG;

	public static String GIBON_SEUKIMA;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	// Private constructor, so no instances are made; the class exists only for its static fields.
	private Messages() {}
}
