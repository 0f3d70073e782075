/*
 * Plugs the custom handler into EMF's XMI loading and builds the SAX parser it uses.
 */
package com.quavoto.exerd.model.exerd.resource;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.xerces.jaxp.SAXParserFactoryImpl;
import org.eclipse.emf.ecore.xmi.XMLHelper;
import org.eclipse.emf.ecore.xmi.impl.XMILoadImpl;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

@SuppressWarnings("restriction")
public class ERDXLoadImpl extends XMILoadImpl {

	public ERDXLoadImpl(XMLHelper helper) {
		super(helper);
	}

	@Override
	protected SAXParser makeParser() throws ParserConfigurationException, SAXException {
		// The Xerces factory is created through this class's own class loader. Turning off
		// external general and parameter entities and external DTD loading means references to
		// them in the file are not fetched from outside the input stream.
		SAXParserFactory f = SAXParserFactoryImpl.newInstance(SAXParserFactoryImpl.class.getCanonicalName(),
				getClass().getClassLoader());
		// 외부 엔티티 및 외부 DTD를 읽지 않음
		f.setFeature("http://xml.org/sax/features/external-general-entities", false);
		f.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		f.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		return f.newSAXParser();
	}

	@Override
	protected DefaultHandler makeDefaultHandler() {
		return new ERDXLoadHandler(resource, helper, options);
	}

	/**
	 * Left empty, so errors collected on the resource during parsing do not make the load throw;
	 * they stay in the resource's error list.
	 */
	@Override
	protected void handleErrors() throws IOException {
		// Do Nothing
	}
}
