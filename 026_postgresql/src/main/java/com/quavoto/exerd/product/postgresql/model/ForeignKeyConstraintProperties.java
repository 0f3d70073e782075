package com.quavoto.exerd.product.postgresql.model;

/**
 * The foreign key constraint properties interface
 */
public interface ForeignKeyConstraintProperties extends ConstraintProperties {

	/**
	 * Returns the foreign key's delete rule
	 * @return the foreign key's delete rule
	 */
	DeleteRule getOnDeleteRule();
	
	/**
	 * Sets the foreign key's delete rule
	 * @param rule the foreign key's delete rule
	 */
	void setOnDeleteRule(DeleteRule rule);
	
	/**
	 * Returns the foreign key's update rule
	 * @return the foreign key's update rule
	 */
	UpdateRule getOnUpdateRule();
	
	/**
	 * Sets the foreign key's update rule
	 * @param rule the foreign key's update rule
	 */
	void setOnUpdateRule(UpdateRule rule);
	
	/**
	 * Returns if the constraint is deferrable
	 * @return if the constraint is deferrable
	 */
	boolean isDeferrable();
	
	/**
	 * Sets if the constraint is deferrable
	 * @param value if the constraint is deferrable
	 */
	void setDeferrable(boolean value);
	
	/**
	 * Returns if the constraint is deferred
	 * @return if the constraint is deferred
	 */
	boolean isDeferred();
	
	/**
	 * Sets if the constraint is deferred
	 * @param value if the constraint is deferred
	 */
	void setDeferred(boolean value);
	
	/**
	 * Returns if the constraint's property is validated
	 * @return if the constraint's property is validated
	 */
	boolean isValidated();

	/**
	 * Sets if the constraint's property is validated
	 * @param value if the constraint's property is validated
	 */
	void setValidated(boolean value);
	
	/**
	 * Returns the foreign key's match option
	 * @return the foreign key's match option
	 */
	String getMatch();
	
	/**
	 * Sets the foreign key's match option
	 * @param value the foreign key's match option
	 */
	void setMatch(String value);

}
