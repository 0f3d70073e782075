/*
 * Converts int and long values to and from big-endian byte arrays through ByteBuffer; main runs a
 * round trip for each type.
 */
package com.quavoto.exerd.library;

import java.nio.ByteBuffer;

public class ByteTool {

	public static void main(String[] args) {

		byte[] byteArray = toByteArray(1123012L);
		System.out.println(toLong(byteArray));

		byte[] bb = toByteArray(325);
		System.out.println(bb.length);
		System.out.println(toInt(bb));
	}

	public static byte[] toByteArray(int i) {
		// Integer.SIZE / Byte.SIZE is 32 / 8 = 4 bytes; the long version uses 64 / 8 = 8.
		ByteBuffer buffer = ByteBuffer.allocate(Integer.SIZE / Byte.SIZE);
		buffer.putInt(i);

		return buffer.array();
	}

	public static byte[] toByteArray(long i) {
		ByteBuffer buffer = ByteBuffer.allocate(Long.SIZE / Byte.SIZE);
		buffer.putLong(i);

		return buffer.array();
	}

	/**
	 * Reads the first four bytes as an int and returns it widened to long.
	 */
	public static long toInt(byte[] bytes) {
		ByteBuffer wrap = ByteBuffer.wrap(bytes);

		return wrap.asIntBuffer().get();
	}

	public static long toLong(byte[] bytes) {
		ByteBuffer wrap = ByteBuffer.wrap(bytes);

		return wrap.asLongBuffer().get();
	}
}
