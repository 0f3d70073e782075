package com.quavoto.exerd.product.postgresql.model;

import com.quavoto.exerd.model.exerd.PhysicalProperties;

/**
 * The indexable membership properties interface
 */
public interface IndexableMembershipProperties 
	extends PostgreSQLProperties, PhysicalProperties {

	/**
	 * Returns the operation
	 * @return the operation
	 */
	String getOperation();
	
	/**
	 * Sets the operation
	 * @param operation the operation
	 */
	void setOperation(String operation);
	
	/**
	 * Returns the name of the operator class to be used for the 
	 * table column ordering
	 * @return the name of the operator class to be used for the 
	 * table column ordering
	 */
	String getOpclass();
	
	/**
	 * Sets the name of the operator class to be used for the 
	 * table column ordering
	 * @param opclass the name of the operator class to be used for the 
	 * table column ordering
	 */
	void setOpclass(String opclass);

	/**
	 * Returns the table column sort ordering
	 * @return the table column sort ordering
	 */
	boolean isNulls();
	
	/**
	 * Sets the table column sort ordering
	 * @param nulls the table column sort ordering
	 */
	void setNulls(boolean nulls);
	
	/**
	 * Returns the collation of table
	 * @return the collation of table
	 */
	String getCollation();

	/**
	 * Sets the collation of table
	 * @param collation the collation of table
	 */
	void setCollation(String collation);
}
