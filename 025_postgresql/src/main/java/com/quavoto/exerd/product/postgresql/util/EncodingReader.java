/*
 * Reads the bundled postgresql_encoding.txt resource as one UTF-8 string, and splits text into
 * lines with a two-state scanner. The scanner's state is kept in a field and reset at the start of
 * each call.
 */
package com.quavoto.exerd.product.postgresql.util;

import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.product.postgresql.PostgreSQLActivator;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class EncodingReader {
	private final int STATMENT_START = 1;
	private final int STATMENT_END = 2;
	private int CURRENT_STATMENT = STATMENT_START;

	/**
	 * Example: "a\r\n\r\nb" appends 'a', ends the line at '\r' and adds "a", skips "\n\r\n",
	 * restarts at 'b', and the final check adds "b", giving [a, b].
	 */
	public List<String> getList(String str) {
		CURRENT_STATMENT = STATMENT_START;
		StringReader reader = new StringReader(str);
		List<String> list = new ArrayList<String>();
		Character ch;
		StringBuffer buffer = new StringBuffer();
		int read = 0;

		try {
			while ((read = reader.read()) != -1) {
				ch = new Character((char) read);

				switch (CURRENT_STATMENT) {
				case STATMENT_START:
					if (ch.charValue() == '\r' || ch.charValue() == '\n') {
						CURRENT_STATMENT = STATMENT_END;
						list.add(buffer.toString());
						buffer = new StringBuffer();
					} else {
						buffer.append(ch);
					}

					break;

				case STATMENT_END:

					// Further CR or LF characters after a break are skipped, so CRLF pairs and
					// blank lines add no entries; only a break at the very start adds an empty
					// first entry.
					if (ch.charValue() == '\r' || ch.charValue() == '\n') {
						break;
					}
					CURRENT_STATMENT = STATMENT_START;
					buffer.append(ch);
					break;

				default:
					break;
				}

			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		// keep the last line when the text does not end with a line break
		if (buffer.length() > 0) {
			list.add(buffer.toString());
		}

		return list;
	}
	public String read() {
		String read = null;
		URL uri = PostgreSQLActivator
				.getDefault().getBundle().getResource("resources/postgresql_encoding.txt");
		
		try {
			InputStream openStream = uri.openStream();
			// On an IOException the stack trace is printed and null is returned.
			read = StringUtil.read(openStream, "UTF-8");
		} catch (IOException e) {
			e.printStackTrace();
		}
		return read;
	}
}
