/*
 * Turns a URL, File or InputStream into a BufferedInputStream, opening the URL or file first; a
 * stream that is already buffered is returned unchanged rather than wrapped again.
 */
package com.quavoto.exerd.library.java;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;

public class ContentStreamProvider implements IContentStreamProvider {

	public BufferedInputStream getContentStream(Object input) {
		InputStream result = null;
		try {
			if (input instanceof URL) {
				URL url = (URL) input;
				result = url.openStream();
			} else if (input instanceof File) {
				File file = (File) input;
				result = new FileInputStream(file);
			} else if (input instanceof BufferedInputStream) {
				return (BufferedInputStream) input;
			} else if (input instanceof InputStream) {
				result = (InputStream) input;
			}
		} catch (Exception e) {
			// Any failure while opening is rethrown as an unchecked exception that keeps the
			// original as its cause.
			throw new RuntimeException(e);
		}
		return new BufferedInputStream(result);
	}
}
