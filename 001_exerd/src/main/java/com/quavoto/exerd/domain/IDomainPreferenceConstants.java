/*
 * Holds the preference key for the path of the last imported domain file.
 */
package com.quavoto.exerd.domain;

public interface IDomainPreferenceConstants
{
	public static final String LAST_IMPORTED_DOMAIN_FILE_PATH = "LAST_IMPORTED_DOMAIN_FILE_PATH";
}
