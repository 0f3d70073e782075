/*
 * Supplies the two error texts ForwardHandler throws, as static fields that NLS assigns from this
 * package's messages bundle when the class loads.
 */
package com.quavoto.exerd.product.db2.forward.handler;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
  private static final String BUNDLE_NAME = "com.quavoto.exerd.product.db2.forward.handler.messages"; //$NON-NLS-1$
  static {
    // initialize resource bundle
    NLS.initializeMessages(BUNDLE_NAME, Messages.class);
  }

  public static String 에디터를_찾을_수_없습니다;
  public static String 에디터로부터_문서_모델을_얻지_못하였습니다;

  private Messages() {}
}
