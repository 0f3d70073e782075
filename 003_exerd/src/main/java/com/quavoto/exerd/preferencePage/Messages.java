/*
 * Holds the preference page's user-interface strings; when the class loads, the static block has
 * NLS fill each public static field from the messages bundle by matching field names.
 */
package com.quavoto.exerd.preferencePage;

import org.eclipse.osgi.util.NLS;

@SuppressWarnings("all")
public class Messages extends NLS {
  private static final String BUNDLE_NAME = "com.quavoto.exerd.preferencePage.messages";
  
  public static String connectionName_연결을_제거_하시겠습니까;
  
  public static String 네;
  
  public static String 아니오;
  
  public static String 제거;
  
  public static String 새_연결;
  
  public static String 편집;
  
  public static String 형식;
  
  public static String 이름;
  
  static {
    NLS.initializeMessages(BUNDLE_NAME, Messages.class);
  }
  
  private Messages() {
  }
}
