/*
 * Declares one indexed expression as a model object: the expression text plus a sort type from the
 * shared model, each with a getter and setter.
 */
package com.quavoto.exerd.product.oracle10g.physicalModel;

import com.quavoto.exerd.model.exerd.SortType;
import com.quavoto.exerd.model.exerd.UUIDOwner;

/**
 * A representation of the model object '<em><b>IndexColumnExpression</b></em>'.
 */
public interface IndexColumnExpression extends IDbmsProperties, UUIDOwner {
	String getExpression();

	void setExpression(String value);

	SortType getSortType();

	void setSortType(SortType value);

} // IndexColumnExpression
