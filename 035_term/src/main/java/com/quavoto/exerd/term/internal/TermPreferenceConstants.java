package com.quavoto.exerd.term.internal;

/**
 * These strings are the keys persisted in the preference store, so changing one stops existing
 * saved values from being read.
 */
public interface TermPreferenceConstants {
	/**
	 * 접두어를 무시할 것인가 여부를 결정하는 옵션입니다.
	 */
	public static final String USE_IGNORE_PREFIX = "com.quavoto.exerd.term.internal.TermPreferenceConstants.USE_IGNORE_PREFIX";

	/**
	 * 접미어를 무시할 것인가 여부를 결정하는 옵션입니다.
	 */
	public static final String USE_IGNORE_SUFFIX = "com.quavoto.exerd.term.internal.TermPreferenceConstants.USE_IGNORE_SUFFIX";

	/**
	 * 무시할 접두어 패턴 입니다.
	 */
	public static final String IGNORE_PREFIX_PATTERN = "com.quavoto.exerd.term.internal.TermPreferenceConstants.IGNORE_PREFIX_PATTERN";

	/**
	 * 무시할 접미어 패턴 입니다.
	 */
	public static final String IGNORE_SUFFIX_PATTERN = "com.quavoto.exerd.term.internal.TermPreferenceConstants.IGNORE_SUFFIX_PATTERN";
}
