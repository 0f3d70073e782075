/*
 * Schema wrapper whose tables are the children that fill the "tables" feature in the given EPacks.
 * Each one is viewed as IXTable through as() and collected in document order into a new list the
 * caller may change.
 */
package com.quavoto.exerd.model.transform.internal;

import com.quavoto.exerd.model.transform.EPacks;
import com.quavoto.exerd.model.transform.IXElement;
import com.quavoto.exerd.model.transform.IXSchema;
import com.quavoto.exerd.model.transform.IXTable;

import java.util.ArrayList;
import java.util.List;

import org.jdom.Element;

public class XSchema extends XElement implements IXSchema {











	public XSchema(XDocument xDocument, Element element) {
		super(xDocument, element);
	}






	@Override
	public List<IXTable> getTablesList(EPacks packs) {
		List<IXTable> children = new ArrayList<>();
		for (IXElement each : getChildren(packs, "tables")) {
			children.add(each.as(IXTable.class));
		}
		return children;
	}
	
}
