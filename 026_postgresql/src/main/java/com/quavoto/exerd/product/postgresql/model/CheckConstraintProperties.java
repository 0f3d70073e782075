package com.quavoto.exerd.product.postgresql.model;

import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.UUIDOwner;

/**
 * The check constraint properties interface
 */
public interface CheckConstraintProperties 
	extends PostgreSQLProperties, UUIDOwner, PhysicalProperties {

	/**
	 * Returns if the constraint's property is no-inherit
	 * @return if the constraint's property is no-inherit
	 */
	boolean isNoInherit();
	
	/**
	 * Sets if the constraint's property is no-inherit
	 * @param value if the constraint's property is no-inherit
	 */
	void setNoInherit(boolean value);
	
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
}
