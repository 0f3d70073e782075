package com.quavoto.exerd.library.java;

import java.util.Base64;

/**
 * Base64 encoding (RFC 4648) of byte arrays: encode writes no line breaks, decode skips them.
 */
public class Base64Coder {

	public static char[] encode(byte[] data) {
		return Base64.getEncoder().encodeToString(data).toCharArray();
	}

	public static byte[] decode(String text) {
		return Base64.getMimeDecoder().decode(text);
	}
}
