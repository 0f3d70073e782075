/*
 * NLS message holder for this package; the static initializer fills each public String field from
 * the bundle entry whose key matches its name.
 */
package com.quavoto.exerd.diff.ui.action;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
  private static final String BUNDLE_NAME =
      "com.quavoto.exerd.diff.ui.action.messages"; //$NON-NLS-1$
  public static String ForceUserStrategyAction_비교_방법_바꾸기;
  public static String ToggleDisplayMode_논리명_물리명_표시_전환;

  static {
    // initialize resource bundle
    NLS.initializeMessages(BUNDLE_NAME, Messages.class);
  }

  private Messages() {}
}
