/*
 * Holds one public boolean constant fixed at false.
 */
package com.quavoto.exerd.product.db2.forward.wizard.internal;

public class ForwardDevkit {

	public static final boolean isSupportDatabaseAndDomain = false;
	
}
