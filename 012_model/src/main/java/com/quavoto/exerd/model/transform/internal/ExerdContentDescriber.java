/*
 * Reads only the root element of an ERD document to describe it, without loading the whole model.
 * describe opens the content. For binary content it skips the file header and opens the first zip
 * entry. It then runs a SAX parse with this object as the handler. startElement copies the root's
 * attributes into fields and throws CancellationException to stop the parse. describe then packs
 * those fields into an ExerdContentDescription. Because results pass through instance fields,
 * describe is synchronized.
 */
package com.quavoto.exerd.model.transform.internal;

import com.quavoto.exerd.library.java.IContentStreamProvider;
import com.quavoto.exerd.library.java.io.XMLContentDetector;
import com.quavoto.exerd.model.exerd.resource.ERDFileHeader;
import com.quavoto.exerd.model.transform.IExerdContentDescriber;
import com.quavoto.exerd.model.transform.IExerdContentDescription;
import com.quavoto.exerd.model.transform.TransformConfiguration;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.util.concurrent.CancellationException;
import java.util.zip.ZipInputStream;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.xerces.jaxp.SAXParserFactoryImpl;
import org.osgi.framework.Version;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * This class may be shared among multiple threads.
 * 
 */
public class ExerdContentDescriber extends DefaultHandler implements
		IExerdContentDescriber {

	private XMLContentDetector xmlDetector = new XMLContentDetector();

	/**
	 * Scratch state for a single describe call, written by describe and startElement. It holds
	 * valid values only inside the synchronized call.
	 */
	private boolean isXML;
	private String productId;
	private Version version;
	private Version modelVersion;

	@Override
	public synchronized IExerdContentDescription describe(Object in,
			IContentStreamProvider contentStreamProvider) {
		try (BufferedInputStream inputStream = contentStreamProvider.getContentStream(in)) {
			// A null stream, like any other failure below, ends in the catch block, and describe
			// returns null.
			if (inputStream == null)
				throw new UnsupportedOperationException();

			InputStream xmlStream = null;

			isXML = xmlDetector.isXMLContent(inputStream);
			// Binary form: ERDFileHeader reads past the header, and the rest of the stream is read
			// as a zip whose first entry holds the XML.
			if (!isXML) {
				ERDFileHeader.fromInputStream(inputStream);
				ZipInputStream zis = new ZipInputStream(inputStream);
				zis.getNextEntry();
				xmlStream = zis;
			} else {
				xmlStream = inputStream;
			}

			SAXParserFactory f = SAXParserFactory.newInstance(
					SAXParserFactoryImpl.class.getCanonicalName(), getClass()
							.getClassLoader());
			// External entities and external DTD loading are turned off, so the parse reads only
			// the stream itself.
			f.setFeature("http://xml.org/sax/features/external-general-entities", false);
			f.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			f.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			SAXParser parser = f.newSAXParser();
			try {
				// CancellationException is not a SAXException, so it passes out of parse. This is
				// how startElement ends the parse after the root.
				parser.parse(xmlStream, this);
			} catch (CancellationException e) {
				// expected exception
			}

			return new ExerdContentDescription(in, contentStreamProvider,
					isXML, version, modelVersion, productId);

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Only the first element is ever seen. For "e:Document" its attributes are captured and the
	 * parse is cancelled. Any other root throws a RuntimeException, and describe turns that into
	 * null.
	 */
	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		if (qName.equals("e:Document")) {
			this.version = new Version(attributes.getValue("version"));

			this.productId = attributes.getValue("product");
			// The "product" attribute is preferred, and "productId" is the fallback.
			if(productId == null)
				productId = attributes.getValue("productId");
			
			// Reset because the fields keep their values from the previous describe call.
			this.modelVersion = null;
			if (attributes.getValue("modelVersion") != null) {
				this.modelVersion = new Version(attributes
						.getValue("modelVersion"));
			}

			// version 3 documents without a model version get the initial one
			if (version != null && version.getMajor() == 3
					&& modelVersion == null) {
				this.modelVersion = TransformConfiguration.INITIAL_VERSION;
			}

			// stop parsing after the root element
			throw new CancellationException();
		}
		throw new RuntimeException(Messages.ExerdContentDescriber_3);
	}

}
