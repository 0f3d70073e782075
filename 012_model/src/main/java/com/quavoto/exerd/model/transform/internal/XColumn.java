/*
 * Column wrapper that adds only the IXColumn type to XElement.
 */
package com.quavoto.exerd.model.transform.internal;

import com.quavoto.exerd.model.transform.IXColumn;

import org.jdom.Element;

public class XColumn extends XElement implements IXColumn {

	public XColumn(XDocument xDocument, Element element) {
		super(xDocument, element);
	}
	
}
