/*
 * Table wrapper whose columns are the children that fill the "columns" feature in the given
 * EPacks. Each one is viewed as IXColumn through as() and collected in document order into a new
 * list the caller may change.
 */
package com.quavoto.exerd.model.transform.internal;

import com.quavoto.exerd.model.transform.EPacks;
import com.quavoto.exerd.model.transform.IXColumn;
import com.quavoto.exerd.model.transform.IXElement;
import com.quavoto.exerd.model.transform.IXTable;

import java.util.ArrayList;
import java.util.List;

import org.jdom.Element;

public class XTable extends XElement implements IXTable {







	public XTable(XDocument xDocument, Element element) {
		super(xDocument, element);
	}






	@Override
	public List<IXColumn> getColumnList(EPacks packs) {
		List<IXColumn> children = new ArrayList<>();
		for (IXElement each : getChildren(packs, "columns")) {
			children.add(each.as(IXColumn.class));
		}
		return children;
	}
	
}
