/*
 * Database-model wrapper whose only addition is listing its schema children, each viewed as
 * IXSchema through as().
 */
package com.quavoto.exerd.model.transform.internal;

import com.quavoto.exerd.model.transform.EPacks;
import com.quavoto.exerd.model.transform.IXDatabaseModel;
import com.quavoto.exerd.model.transform.IXElement;
import com.quavoto.exerd.model.transform.IXSchema;

import java.util.ArrayList;
import java.util.List;

import org.jdom.Element;

public class XDatabaseModel extends XElement implements IXDatabaseModel {

	public XDatabaseModel(XDocument xDocument, Element element) {
		super(xDocument, element);
	}

	/**
	 * A new list is built on each call, in the order getChildren returns the schema children under
	 * the given packages.
	 */
	@Override
	public List<IXSchema> getSchemaList(EPacks packages) {
		List<IXSchema> children = new ArrayList<>();
		for (IXElement each : getChildren(packages, "schema")) {
			children.add(each.as(IXSchema.class));
		}
		return children;
	}

}
