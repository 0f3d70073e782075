/*
 * Holds the header facts found by ExerdContentDescriber and gives lazy access to the full content.
 * getContents gets a stream from the provider on every call. getXMLDocument builds a JDOM document
 * on its first successful call, using the same header and zip unwrapping as the describer, and
 * caches it. isTransformNeeded asks the transform service based on the document and model
 * versions.
 */
package com.quavoto.exerd.model.transform.internal;

import com.quavoto.exerd.library.java.IContentStreamProvider;
import com.quavoto.exerd.model.exerd.resource.ERDFileHeader;
import com.quavoto.exerd.model.transform.IExerdContentDescription;
import com.quavoto.exerd.model.transform.ITransformService;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.util.zip.ZipInputStream;

import org.jdom.Document;
import org.jdom.input.SAXBuilder;
import org.osgi.framework.Version;

public class ExerdContentDescription implements IExerdContentDescription {

	private Version documentVersion;
	private Version modelVersion; // may be null
	private boolean isXML;
	private String productId;
	/**
	 * Null until getXMLDocument first succeeds, then reused.
	 */
	private Document xmlDocument;
	private Object input;
	private IContentStreamProvider contentStreamProvider;

	public ExerdContentDescription(Object in,
			IContentStreamProvider contentStreamProvider,
			boolean isXML, Version documentVersion, Version modelVersion,
			String productId) {
		this.input = in;
		this.isXML = isXML;
		this.documentVersion = documentVersion;
		this.modelVersion = modelVersion;
		this.productId = productId;
		this.contentStreamProvider = contentStreamProvider;
	}

	@Override
	public InputStream getContents() {
		// Gives the provider's stream as is, so binary content still begins with its ERD header.
		return contentStreamProvider.getContentStream(input);
	}

	@Override
	public Document getXMLDocument() {
		// If the build fails it is wrapped in a RuntimeException. The cache stays null, so the
		// next call tries again.
		if (xmlDocument == null) {
			try {
				BufferedInputStream inputStream = contentStreamProvider
						.getContentStream(input);

				InputStream xmlStream = null;
				// Binary content: skip the ERD header, then parse the first zip entry as the XML.
				if (!isXML) {
					ERDFileHeader.fromInputStream(inputStream);
					ZipInputStream zis = new ZipInputStream(inputStream);
					zis.getNextEntry();
					xmlStream = zis;
				} else {
					xmlStream = inputStream;
				}

				SAXBuilder builder = new SAXBuilder(
						"org.apache.xerces.parsers.SAXParser");
				builder.setReuseParser(true);
				// External entities and DTD loading are off, as in the describer.
				builder.setFeature(
						"http://xml.org/sax/features/external-general-entities",
						false);
				builder.setFeature(
						"http://xml.org/sax/features/external-parameter-entities",
						false);
				builder.setFeature(
						"http://apache.org/xml/features/nonvalidating/load-external-dtd",
						false);
				xmlDocument = builder.build(xmlStream);

			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
		return xmlDocument;
	}

	@Override
	public boolean isXML() {
		return isXML;
	}

	@Override
	public boolean isBinary() {
		// Binary means exactly "not XML"; there is no third form.
		return isXML == false;
	}

	@Override
	public String getProductId() {
		return productId;
	}

	@Override
	public Version getDocumentVersion() {
		return documentVersion;
	}

	@Override
	public Version getModelVersion() {
		return modelVersion;
	}

	@Override
	public boolean isTransformNeeded() {
		// modelVersion may be null here, for example for documents before major version 3.
		return ITransformService.INSTANCE.isTransformTarget(documentVersion,
				modelVersion);
	}

	@Override
	public String toString() {
		return new StringBuilder("ExerdContentDescription [documentVersion=")
				.append(documentVersion).append(", modelVersion=").append(
						modelVersion).append(", productId=").append(productId)
				.append(", isXML=").append(isXML).append("]").toString();
	}

}
