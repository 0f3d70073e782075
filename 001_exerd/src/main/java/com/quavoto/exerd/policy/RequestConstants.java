/*
 * Adds request type keys for traversal and drop to GEF's request constants.
 */
package com.quavoto.exerd.policy;

public interface RequestConstants extends org.eclipse.gef.RequestConstants {
	public static final String REQ_TRAVERSE = "TRAVERSE";

	String REQ_DROP = "DROP";
}
