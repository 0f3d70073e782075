/*
 * Holds a single public constant flag, fixed to false, for other code to read.
 */
package com.quavoto.exerd.product.cubrid.forward.cubrid9.wizard.internal;

public class ForwardDevkit {

  public static final boolean isSupportDatabaseAndDomain = false;
}
