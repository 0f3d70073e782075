package com.quavoto.exerd.model.ddl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A node of a generated DDL statement tree: a type code chosen by the product's DDL model factory
 * (syntax, name/value pair, group, block ...), an optional name and value, and child nodes in
 * statement order.
 */
public interface DDLNode extends EObject {
	int getType();

	void setType(int value);

	String getName();

	void setName(String value);

	String getValue();

	void setValue(String value);

	EList<DDLNode> getNode();

} // DDLNode
