/*
 * Options-map key under which callers pass the progress monitor for loading and saving.
 */
package com.quavoto.exerd.model.exerd.resource;

public interface OptionConstants {
	public static final String OPTION_PROGRESS_MONITOR = "PROGRESS_MONITOR";
}
