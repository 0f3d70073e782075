/*
 * Holds localized message strings for this package; the static block has Eclipse NLS fill each
 * public static String field from the bundle entry whose key matches the field name, so names must
 * match bundle keys.
 */
package com.quavoto.exerd.model.namepolicy;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
  private static final String BUNDLE_NAME = "com.quavoto.exerd.model.namepolicy.messages"; //$NON-NLS-1$

  public static String JEONYEOK_SEOLJEONG_YEOLGI;
  public static String NamePolicyPreferencePage_논리명;
  public static String NamePolicyPreferencePage_물리명;
  public static String NamePolicyPreferencePage_테이블__컬럼등을_새로_만들_때의_명명규칙을_지정합니다__Ctrl_Space로_컨텐트_어시스트_사용이_가능합니다;
  public static String NamingPolicyProxy__0___1_에_대한_명명_정책;
  public static String PEUROJEKTEU_JEONYONG_SEOLJEONG_SAYONG;
  
  static {
    // initialize resource bundle
    NLS.initializeMessages(BUNDLE_NAME, Messages.class);
  }

  private Messages() {
  }
}
