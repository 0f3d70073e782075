/*
 * Loads localized strings from this package's messages bundle through NLS; the static block fills
 * each public field by its name.
 */
package com.quavoto.exerd.model.transform.x2_4_1_to_2_4_4;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

  private static final String BUNDLE_NAME = "com.quavoto.exerd.model.transform.x2_4_1_to_2_4_4.messages";

  /**
   * Logical name given to the default business area.
   */
  public static String AddBusinessAreaTask_DEFAULT_AREA;

  static {
    // initialize resource bundle
    NLS.initializeMessages(BUNDLE_NAME, Messages.class);
  }

  private Messages() {
  }
}
