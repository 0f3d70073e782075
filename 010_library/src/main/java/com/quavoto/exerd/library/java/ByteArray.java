package com.quavoto.exerd.library.java;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * Byte array helpers.
 */
public class ByteArray {

	/**
	 * Reads at most max bytes from the stream (fewer where it ends first).
	 */
	public static byte[] from(InputStream in, int max) throws IOException {
		byte[] buffer = new byte[max];
		int total = 0;
		while (total < max) {
			int read = in.read(buffer, total, max - total);
			if (read == -1) {
				break;
			}
			total += read;
		}
		return Arrays.copyOf(buffer, total);
	}
}
