/*
 * Defines the base search rule, whose use flag (feature ID 0) switches the rule on or off.
 */
package com.quavoto.exerd.search2.model.search;

import org.eclipse.emf.ecore.EObject;

public interface SearchRule extends EObject {
	boolean isUse();

	void setUse(boolean use);

}
