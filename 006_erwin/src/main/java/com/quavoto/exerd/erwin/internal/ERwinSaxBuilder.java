package com.quavoto.exerd.erwin.internal;

import java.util.Map;

import org.jdom.Element;
import org.jdom.input.SAXBuilder;

/**
 * SAX builder for ERwin XML files. Its factory caches every element by its id attribute while the
 * file is built, so that later id lookups need no XPath search.
 */
public class ERwinSaxBuilder extends SAXBuilder {

	private IdCacheJDomFactory factory = new IdCacheJDomFactory();

	public ERwinSaxBuilder() {
		setFactory(factory);
	}

	public Map<String, Element> getIdMap() {
		return factory.getIdMap();
	}
}
