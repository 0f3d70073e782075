/*
 * Binds the four public String fields to same-named keys of the message bundle when the class
 * loads, using Eclipse NLS.
 */
package com.quavoto.exerd.product.cubrid.forward.cubrid9.ddlgenerator.extensions;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
  private static final String BUNDLE_NAME = "com.quavoto.exerd.product.cubrid.forward.cubrid9.ddlgenerator.extensions.messages";
  
  public static String UNDEFINED;
  public static String UNDEFINED_DATA_TYPE;
  public static String UNDEFINED_LOGICAL_NAME;
  public static String UNDEFINED_NAME;

  static {
    NLS.initializeMessages(BUNDLE_NAME, Messages.class);
  }

  /**
   * The class cannot be instantiated; only its static fields are used.
   */
  private Messages() {
  }
}
