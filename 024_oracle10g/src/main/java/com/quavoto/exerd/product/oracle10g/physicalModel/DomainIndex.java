/*
 * Declares a domain-index model object made of three strings: an index-type owner, an index-type
 * name and a parameters text, each with a getter and setter.
 */
package com.quavoto.exerd.product.oracle10g.physicalModel;

import com.quavoto.exerd.model.exerd.UUIDOwner;

/**
 * A representation of the model object '<em><b>DomainIndex</b></em>'.
 */
public interface DomainIndex extends IDbmsProperties, UUIDOwner {
	String getIndexTypeOwner();

	void setIndexTypeOwner(String value);

	String getIndexTypeName();

	void setIndexTypeName(String value);

	String getParameters();

	void setParameters(String value);

} // DomainIndex
