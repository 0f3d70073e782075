/*
 * NLS message holder for the internal package; the static initializer fills each public String
 * field from the bundle entry whose key matches its name, for use by the translation, label and
 * redo code.
 */
package com.quavoto.exerd.diff.ui.internal;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
  private static final String BUNDLE_NAME =
      "com.quavoto.exerd.diff.ui.internal.messages"; //$NON-NLS-1$
  public static String DASI_SIRAENG;
  public static String DiffNodeTranslation_변경점_번역중;
  public static String EasyExpression_기본키_멤버십;
  public static String EasyExpression_외래키_멤버십;
  public static String EasyExpression_유니크_인덱스_멤버십;
  public static String EasyExpression_논_유니크_인덱스_멤버십;
  public static String EasyExpression_전체_관계들;
  public static String EasyExpression_문서_설정;
  public static String EasyExpression_도메인_설정;
  public static String EasyExpression_보기_프리셋;
  public static String JAGEOP_CHWISO;

  static {
    // initialize resource bundle
    NLS.initializeMessages(BUNDLE_NAME, Messages.class);
  }

  private Messages() {}
}
