/*
 * Holds localized strings for content-assist proposals, which Eclipse NLS fills from a properties
 * bundle when the class is first loaded.
 */
package com.quavoto.exerd.xscript.editor.contentassist.proposals;

import org.eclipse.osgi.util.NLS;

@SuppressWarnings("all")
public class Messages extends NLS {
  /**
   * Base name of the properties bundle that NLS loads, including locale-specific variants.
   */
  private static final String BUNDLE_NAME = "com.quavoto.exerd.xscript.editor.contentassist.proposals.messages";
  
  /**
   * NLS sets each public static String field to the bundle value whose key matches the field's
   * name exactly.
   */
  public static String JOGEONEUL_MANJOKHANEUN_MODELMAN_NAMGIMNIDA;
  
  public static String HAWI_MODEL_GEOMSAEK;
  
  public static String KEULLOJYEO;
  
  public static String MODEL_GEOMSAEK;
  
  public static String SAYONGJA_JEONGUI_HWAKJANG_SOKSEONG;
  
  public static String TAIP_GEOMSAEK_MIT_DONGJAK;
  
  public static String SELECT_KEULLOJYEO_;
  
  public static String SOKSEONG_EOTGI;
  
  public static String SOKSEONG_JIJEONG;
  
  public static String MODEREUL_BYEONHWANHAGO_JUNGBOKDOEN_YOSOREUL_JEGEOHAMNIDA;
  
  public static String MODEREUL_BYEONHWANHAMNIDA;
  
  public static String LANGUAGE;
  
  static {
    // Runs once, in the static initializer, so the fields are filled before any code reads them.
    NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    // initialize resource bundle
  }
  
  /**
   * Private constructor prevents instances, since only the static fields are used.
   */
  private Messages() {
  }
}
