/*
 * Tells the Eclipse content type system whether a stream is a term dictionary already at the
 * latest version, judged only by the version attribute of the tm:TermDictionary element.
 */
package com.quavoto.exerd.term.doc;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.CancellationException;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.core.runtime.content.IContentDescriber;
import org.eclipse.core.runtime.content.IContentDescription;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class XdicDescriber implements IContentDescriber {
	public static final String LAST_VERSION = "1.1";

	private class Handler extends DefaultHandler {

		private boolean isLastVersion = false;

		@Override
		public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
			// Throwing here stops the SAX parse at the first tm:TermDictionary element, so the
			// rest of the file is never read; describe catches the exception.
			if (qName.equals("tm:TermDictionary")) {
				String value = attributes.getValue("version");
				if (LAST_VERSION.equals(value)) {
					isLastVersion = true;
				} else {
					isLastVersion = false;
				}
				throw new CancellationException();
			}
		}

	}

	@Override
	public int describe(InputStream contents, IContentDescription description) throws IOException {
		Handler handler = new Handler();
		try {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			// external entities and DTDs are not resolved
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			SAXParser parser = factory.newSAXParser();
			parser.parse(contents, handler);
		} catch (CancellationException e) {
			if (handler.isLastVersion) {
				return IContentDescriber.VALID;
			} else {
				return IContentDescriber.INVALID;
			}
		} catch (Exception e) {
		} finally {
			contents.close();
		}

		return IContentDescriber.INVALID;
	}

	@Override
	public QualifiedName[] getSupportedOptions() {
		return new QualifiedName[0];
	}

}
