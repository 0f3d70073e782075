package com.quavoto.exerd.library.java;

import java.util.regex.Pattern;

/**
 * Matches whole strings against a pattern in which '*' stands for any run of characters and '?'
 * for any one character, unless wild cards are ignored and the pattern is taken literally.
 */
public class StringMatcher {

	private final Pattern pattern;

	public StringMatcher(String pattern, boolean ignoreCase, boolean ignoreWildCards) {
		String regExp = ignoreWildCards ? StringUtil.toRegExpSafeString(pattern)
				: StringUtil.wildExpToRegExpSafeString(pattern);
		int flags = Pattern.DOTALL;
		if (ignoreCase) {
			flags |= Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE;
		}
		this.pattern = Pattern.compile(regExp, flags);
	}

	public boolean match(String text) {
		if (text == null) {
			return false;
		}
		return pattern.matcher(text).matches();
	}
}
