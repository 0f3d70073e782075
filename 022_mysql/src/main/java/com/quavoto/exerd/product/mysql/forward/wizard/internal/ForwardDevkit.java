/*
 * Holds one compile-time switch, set false, for database and domain support.
 */
package com.quavoto.exerd.product.mysql.forward.wizard.internal;

public class ForwardDevkit {
	public final static boolean isSupportDatabaseAndDomain	= false;
}
