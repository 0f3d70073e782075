/*
 * Derives a machine identifier from the hardware address of the network interface bound to the
 * local host address and folds it into a key of a chosen length. getSystemUID returns that address
 * as uppercase hex pairs, or "unidentified" if any step throws. getSystemUIDAsKey XORs the
 * identifier text into a byte array, and TrialPeriodManager uses the 128-bit form as its AES key.
 */
package com.quavoto.exerd.core.subscription;

import java.net.InetAddress;
import java.net.NetworkInterface;

public class UIDProvider {
	public static String getSystemUID() {
		StringBuffer buffer = new StringBuffer();
		try {
			InetAddress ip = InetAddress.getLocalHost();
			NetworkInterface ni = NetworkInterface.getByInetAddress(ip);
			for (byte each : ni.getHardwareAddress()) {
				// Each byte becomes two uppercase hex digits; bytes 0x0A, 0xFF give "0AFF".
				buffer.append(String.format("%02X", each));
			}
			return buffer.toString();
		} catch (Exception e) {
			return "unidentified";
		}
	}

	/**
	 * 시스템의 고유번호를 키로 사용할 수 있음.
	 * 
	 * @param bit
	 *            키의 비트수. 반드시 8의 배수여야 함.
	 * @return
	 */
	public static byte[] getSystemUIDAsKey(int bit) {
		if (bit % 8 != 0) {
			throw new IllegalArgumentException("비트는 반드시 8의 배수이어야 합니다.");
		}

		int numOfByte = bit / 8;
		byte[] result = new byte[numOfByte];

		// The prefix keeps the input non-empty even when the identifier is short.
		String systemUID = "key:" + getSystemUID();
		byte[] original = systemUID.getBytes();
		// Runs max(key length, input length) steps with both indices wrapping; a 6-byte address
		// gives 4+12 = 16 bytes, exactly one pass for 128 bits, while 256 bits repeats the input
		// twice.
		for (int resultIndex = 0, originalIndex = 0;; ++resultIndex, ++originalIndex) {
			if (resultIndex >= result.length && originalIndex >= original.length) {
				break;
			}

			int ri = resultIndex % result.length;
			int oi = originalIndex % original.length;
			result[ri] = (byte) (result[ri] ^ original[oi]);
		}
		return result;
	}

	public static void main(String[] args) {
		System.out.println(getSystemUID());
		for (byte each : getSystemUIDAsKey(256)) {
			System.out.printf("%02x", each);
		}
		System.out.println();
	}
}
