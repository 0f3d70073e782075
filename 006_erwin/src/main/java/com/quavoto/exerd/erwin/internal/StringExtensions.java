/*
 * Lenient string conversions: unparsable or null input gives 0 for numbers instead of throwing.
 */
package com.quavoto.exerd.erwin.internal;

public class StringExtensions {
	public int toInt(String s) {
		try {
			return Integer.parseInt(s);
		} catch (Exception e) {
			return 0;
		}
	}
	
	public long toLong(String s) {
		try {
			return Long.parseLong(s);
		}catch(Exception e) {
			return 0;
		}
	}
	
	public boolean toBoolean(String s) {
		try {
			return Boolean.parseBoolean(s);
		}catch(Exception e) {
			return false;
		}
	}
}
