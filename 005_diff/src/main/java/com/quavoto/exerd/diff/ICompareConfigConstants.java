/*
 * Declares the string keys that diff code uses to store and read CompareConfiguration properties,
 * together with the two Boolean values used with the custom strategy key. The key strings do not
 * always equal the constant names, so code must look values up through these constants and not
 * through literal strings.
 */
package com.quavoto.exerd.diff;

public interface ICompareConfigConstants {
	public static final String STRATEGY = "STRATEGY";

	public static final String FORCE_CUSTOM_STRATEGY = "USER_CUSTOM_STRATEGY";

	public static final String COMPARE_MODEL_LOADER = "COMPARE_MODEL_LOADER";
	
	public static final Boolean FORCE_CUSTOM_STRATEGY__TRUE = Boolean.TRUE;

	public static final Boolean FORCE_CUSTOM_STRATEGY__FALSE = Boolean.FALSE;
	
	public static final String COMPARE_FILTER = "COMPARE_FILTER";
	
	public static final String VIEWER_FILTER = "VIEWER_FILTER";
	
	public static final String INTERACTION_MODE = "DISPLAY_MODE";
	
	public static final String RIGHT_DOCUMENT = "right-document";
	public static final String LEFT_DOCUMENT = "left-document";

	public static final String RIGHT_IDENTITY = "right-identity";
	public static final String LEFT_IDENTITY = "left-identity";
	public static final String IDENTITY_BUILDER = "identity-builder";
	
	public static final String PROP_KEY_DIFFS = "diffs";
	
	public static final String COMMAND_STACK = "COMMAND_STACK";
	
	public static final String UNDO_REDO_SUPPORT = "UNDO_REDO_SUPPORT";
}
