/*
 * Reads and writes a binary header that is placed ahead of the compressed XML content. The header
 * holds the signature bytes, then the major, minor and micro version numbers as 4-byte big-endian
 * ints, then a 4-byte qualifier length followed by the qualifier bytes, then an 8-byte length of
 * the content that follows. fromInputStream reads these fields in this order and writeInto writes
 * them in the same order, so the two must change together.
 */
package com.quavoto.exerd.model.exerd.resource;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;

import org.osgi.framework.Version;

public class ERDFileHeader {
	public static byte[] SIGNATURE = "eXERD File".getBytes();

	/**
	 * Signature 길이
	 */
	public static int SIGNATURE_LENGTH = SIGNATURE.length;

	/**
	 * ByteBuffer writes big-endian by default, so 1 becomes bytes 00 00 00 01; the decoders below
	 * read with the same order.
	 */
	private static byte[] toByteArray(int num) {
		ByteBuffer buffer = ByteBuffer.allocate(Integer.SIZE / 8);
		buffer.putInt(num);
		return buffer.array();
	}

	private static byte[] toByteArray(long num) {
		ByteBuffer buffer = ByteBuffer.allocate(Long.SIZE / 8);
		buffer.putLong(num);
		return buffer.array();
	}

	/**
	 * Decodes the first four bytes as a big-endian int. Every caller passes an array from
	 * readBytes of exactly four bytes.
	 */
	private static int toInt(byte[] byteArray) {
		ByteBuffer wrap = ByteBuffer.wrap(byteArray);
		return wrap.asIntBuffer().get();
	}

	private static long toLong(byte[] byteArray) {
		ByteBuffer wrap = ByteBuffer.wrap(byteArray);
		return wrap.asLongBuffer().get();
	}

	/**
	 * Loops because InputStream.read may return fewer bytes than asked, and a stream that ends
	 * early raises EOFException instead of returning a short array. The buffer is capped at 8192
	 * bytes, so a large length read from the file is not allocated up front. A length of 0 returns
	 * an empty array.
	 */
	private static byte[] readBytes(InputStream is, int length) throws IOException {
		if (length < 0) {
			throw new IOException("Invalid qualifier length: " + length); //$NON-NLS-1$
		}
		int chunkSize = Math.min(length, 8192);
		ByteArrayOutputStream out = new ByteArrayOutputStream(chunkSize);
		byte[] chunk = new byte[chunkSize];
		int remaining = length;
		while (remaining > 0) {
			int n = is.read(chunk, 0, Math.min(remaining, chunk.length));
			if (n < 0) {
				throw new EOFException();
			}
			out.write(chunk, 0, n);
			remaining -= n;
		}
		return out.toByteArray();
	}

	public static synchronized ERDFileHeader fromInputStream(InputStream is) throws IOException {
		byte[] signature = new byte[SIGNATURE_LENGTH];
		signature = readBytes(is, SIGNATURE_LENGTH);
		// On a mismatch an IOException is thrown, and the signature's worth of bytes has already
		// been consumed from the stream.
		if (!Arrays.equals(signature, SIGNATURE)) {
			throw new IOException(Messages.ERDFileHeader_시그내쳐가_불일치_합니다_이_파일은_헤더가_없는_것_같습니다);
		}

		// 4byte Integer * 3
		byte[] buf = new byte[4];
		buf = readBytes(is, 4);
		int vMajor = toInt(buf);
		buf = readBytes(is, 4);
		int vMinor = toInt(buf);
		buf = readBytes(is, 4);
		int vMicro = toInt(buf);

		buf = readBytes(is, 4);
		int qLenght = toInt(buf);
		// The qualifier length comes from the file, so readBytes rejects a negative value. The
		// bytes are decoded with the platform default charset, which is also the charset writeInto
		// uses to encode them.
		byte[] qBuffer = readBytes(is, qLenght);
		String qualifier = new String(qBuffer);

		// 8byte Long
		byte[] xmlLengthBuffer = new byte[8];
		xmlLengthBuffer = readBytes(is, 8);
		long xmlLength = toLong(xmlLengthBuffer);

		// Version rejects a malformed qualifier with IllegalArgumentException, which is not an
		// IOException.
		Version v = new Version(vMajor, vMinor, vMicro, qualifier);

		return new ERDFileHeader(v, xmlLength);
	}

	/**
	 * 묶여있는 XML 컨텐츠가 가진 총 길이. 8바이트
	 */
	public long zippedXmlContentLength;

	/**
	 * ERD 파일을 생성한 eXERD의 버전. Major (4바이트), Minor (4바이트), Micro (4바이트),
	 * Qualifier 길이 (4바이트) + Qualifier (가변)
	 */
	public Version version = new Version("1.0.0.0");

	public ERDFileHeader(Version version, long zippedXmlContentlength) {
		super();
		this.version = version;
		this.zippedXmlContentLength = zippedXmlContentlength;
	}

	/**
	 * Example: for qualifier "abc" the header occupies the signature length plus 4+4+4+4+3+8 = 27
	 * bytes.
	 */
	public void writeInto(OutputStream os) throws IOException {
		// Signature
		os.write(SIGNATURE);

		// 버전
		os.write(toByteArray(version.getMajor()));
		os.write(toByteArray(version.getMinor()));
		os.write(toByteArray(version.getMicro()));

		String qualifier = version.getQualifier();
		if (qualifier == null)
			qualifier = "";
		int qualifierLength = qualifier.length();
		os.write(toByteArray(qualifierLength));
		os.write(qualifier.getBytes());

		// 압축된 컨텐츠의 길이
		os.write(toByteArray(zippedXmlContentLength));
	}

}
