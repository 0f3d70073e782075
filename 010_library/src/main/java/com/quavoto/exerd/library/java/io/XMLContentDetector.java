/*
 * Peeks at the first five bytes of a markable stream and reports whether they spell an XML
 * declaration opening, ignoring case. The stream is rewound afterwards.
 */
package com.quavoto.exerd.library.java.io;

import java.io.BufferedInputStream;

import org.eclipse.core.runtime.Assert;

public class XMLContentDetector {

	public boolean isXMLContent(BufferedInputStream content) {
		boolean isXML = false;

		Assert.isLegal(content.markSupported());

		try {
			content.mark(5);
			byte[] buffer = new byte[5];
			content.readNBytes(buffer, 0, buffer.length);
			String test = new String(buffer);
			isXML = test.toLowerCase().equals("<?xml");
			// Rewinding to the mark leaves the peeked bytes for the caller; any read failure
			// yields false.
			content.reset();
		} catch (Exception e) {
			e.printStackTrace();
			isXML = false;
		}

		return isXML;
	}
}
