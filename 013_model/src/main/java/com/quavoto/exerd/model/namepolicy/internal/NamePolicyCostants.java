/*
 * Holds the identifier of the naming policy extension point.
 */
package com.quavoto.exerd.model.namepolicy.internal;

public interface NamePolicyCostants {
	static final String EXTENSION_POINT_NAMING_POLICY = "com.quavoto.exerd.model.ui.namingPolicy";
}
