/*
 * Exposes localized texts as public static fields. When the class loads, NLS fills them by
 * matching each field name to a key in the named properties bundle.
 */
package com.quavoto.exerd.product.db2.forward.ddlgenerator.extensions;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
  private static final String BUNDLE_NAME = "com.quavoto.exerd.product.db2.forward.ddlgenerator.extensions.messages"; //$NON-NLS-1$
  static {
    // initialize resource bundle
    NLS.initializeMessages(BUNDLE_NAME, Messages.class);
  }

  public static String UNDEFINED_NAME;
  public static String UNDEFINED_DATA_TYPE;
  public static String UNDEFINED_LOGICAL_NAME;

  private Messages() {}
}
