package com.quavoto.exerd.product.postgresql.model;

import com.quavoto.exerd.model.exerd.Constraint;

/**
 * The exclusion constraint interface
 */
public interface ExclusionConstraint extends PostgreSQLProperties, Constraint{

	/**
	 * Returns if the constraint is deferrable
	 * @return if the constraint is deferrable
	 */
	public boolean isDeferrable();
	
	/**
	 * Sets if the constraint is deferrable
	 * @param deferrable if the constraint is deferrable
	 */
	public void setDeferrable(boolean deferrable);
	
	/**
	 * Returns if the constraint is deferred
	 * @return if the constraint is deferred
	 */
	public boolean isDeferred();
	
	/**
	 * Sets if the constraint is deferred
	 * @param deferred if the constraint is deferred
	 */
	public void setDeferred(boolean deferred);
}
