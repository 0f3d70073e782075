/*
 * Adds on-delete and on-update rule properties to a foreign key's constraint properties.
 */
package com.quavoto.exerd.product.cubrid.model;

public interface ForeignKeyConstraintProperties extends ConstraintProperties {

	DeleteRule getOnDeleteRule();

	void setOnDeleteRule(DeleteRule value);

	UpdateRule getOnUpdateRule();

	void setOnUpdateRule(UpdateRule value);

}
