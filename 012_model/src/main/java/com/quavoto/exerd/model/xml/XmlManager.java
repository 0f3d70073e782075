package com.quavoto.exerd.model.xml;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

/**
 * Reads an XML stream into a DOM tree and hands back its root element.
 */
public class XmlManager {

	public static final XmlManager INSTANCE = new XmlManager();

	private XmlManager() {
	}

	/**
	 * Parses the whole stream without reading external entities or DTDs; the caller closes the
	 * stream.
	 */
	public Element load(InputStream inputStream) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
		factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false); //$NON-NLS-1$
		DocumentBuilder builder = factory.newDocumentBuilder();
		return builder.parse(inputStream).getDocumentElement();
	}
}
