package com.quavoto.exerd.library.java;

import java.io.BufferedInputStream;

/**
 * Gives every supported content kind to callers as one buffered stream type.
 */
public interface IContentStreamProvider {
	/**
	 * Returns a BufferedInputStream for the given <b>content</b>.
	 * 
	 * @param content 
	 * 			The object to get the stream for, might be a URL, a File, a BufferedInputStream
	 * 			or an InputStream.
	 * @return A BufferedInputStream for the given content.
	 */
	public BufferedInputStream getContentStream(Object content);
}
