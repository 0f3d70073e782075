/*
 * Holds the preference key under which filtered-out validators are stored.
 */
package com.quavoto.exerd.validate;

public interface IValidationPrefConstants {

	/**
	 * 过滤去的验证器
	 */
	String FILTERED_VALIDATORS="com.quavoto.exerd.validate.IValidationPrefConstants.KEY_FILTERED_VALIDATORS"; //$NON-NLS-1$
}
