/*
 * Extends constraint properties with the foreign key's delete rule, update rule and match mode,
 * each readable and settable.
 */
package com.quavoto.exerd.product.mysql.model;

public interface ForeignKeyConstraintProperties extends ConstraintProperties {

	DeleteRule getOnDeleteRule();

	void setOnDeleteRule(DeleteRule rule);

	UpdateRule getOnUpdateRule();

	void setOnUpdateRule(UpdateRule rule);

	Match getMatch();

	void setMatch(Match match);

}
