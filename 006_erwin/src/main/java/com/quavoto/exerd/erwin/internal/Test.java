/*
 * Creates a JDOM SAXBuilder and installs an IdCacheJDomFactory as its factory.
 */
package com.quavoto.exerd.erwin.internal;

import org.jdom.input.SAXBuilder;

public class Test {
	public static void main(String[] args) {
		SAXBuilder sax = new SAXBuilder();
		sax.setFactory(new IdCacheJDomFactory());
	}
}
