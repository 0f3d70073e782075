package com.quavoto.exerd.product.oracle10g.physicalModel;


/**
 * A representation of the model object '<em><b>PrimaryKeyConstraintProperties</b></em>'.
 */
public interface PrimaryKeyConstraintProperties extends ConstraintProperties {
	String getIndexOwner();

	void setIndexOwner(String value);

	String getIndexName();

	void setIndexName(String value);

} // PrimaryKeyConstraintProperties
