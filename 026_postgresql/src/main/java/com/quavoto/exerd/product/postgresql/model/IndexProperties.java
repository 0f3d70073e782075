package com.quavoto.exerd.product.postgresql.model;

import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.UUIDOwner;

/**
 * The index properties interface
 */
public interface IndexProperties extends PostgreSQLProperties, UUIDOwner, PhysicalProperties{

	/**
	 * Returns kind of the index access method which will be used
	 * @return kind of the index access method
	 */
	IndexMethodKind getMethodKind();
	
	/**
	 * Sets kind of the index access method which will be used
	 * @param kind kind of the index access method
	 */
	void setMethodKind(IndexMethodKind kind);
	
	/**
	 * Returns the value of the fillfactor
	 * @return the value of the fillfactor
	 */
	int getFillfactor();

	/**
	 * Sets the value of the fillfactor
	 * @param fillfactor the value of the fillfactor
	 */
	void setFillfactor(int fillfactor);
	
	/**
	 * Returns the tablespace name in which index will be created
	 * @return the tablespace name in which index will be created
	 */
	String getTablespace();

	/**
	 * Sets the tablespace name in which index will be created
	 * @param tablespace the tablespace name in which index will be created
	 */
	void setTablespace(String tablespace);
	
	/**
	 * Returns the connected exclusion constraint 
	 * @return the connected exclusion constraint 
	 */
	ExclusionConstraint getExclusionConstraint();
	
	/**
	 * Sets the connected exclusion constraint 
	 * @param exclusionConstraint the connected exclusion constraint
	 */
	void setExclusionConstraint(ExclusionConstraint exclusionConstraint);
	
	/**
	 * Returns the link to the predicate expression for creating a partial index.
	 * @return the link to the predicate expression for creating a partial index.
	 */
	String getCondition();

	/**
	 * Sets the link to the predicate expression for creating a partial index.
	 * @param condition the link to the predicate expression for creating a partial index.
	 */
	void setCondition(String condition);
}
