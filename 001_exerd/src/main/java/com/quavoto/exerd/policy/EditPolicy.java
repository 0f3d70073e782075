/*
 * Declares string role keys for the traversal, open and drop policies, and extends GEF's
 * EditPolicy without adding any methods.
 */
package com.quavoto.exerd.policy;

public interface EditPolicy extends org.eclipse.gef.EditPolicy {

	public final static String TRAVASAL_ROLE = "TRAVASAL_POLICY"; //$NON-NLS-1$
	public final static String OPEN_ROLE = "com.quavoto.exerd.policy.EditPolicy.OPEN_ROLE"; //$NON-NLS-1$
	public final static String DROP_ROLE = "com.quavoto.exerd.policy.EditPolicy.DROP_ROLE"; //$NON-NLS-1$

}
