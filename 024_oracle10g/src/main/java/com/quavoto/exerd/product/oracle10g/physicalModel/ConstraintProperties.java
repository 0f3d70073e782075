/*
 * Declares five boolean constraint states (enabled, deferrable, deferred, validated and
 * generated), each read through an is-getter and written through a setter; check constraint
 * properties extend this interface.
 */
package com.quavoto.exerd.product.oracle10g.physicalModel;

import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.UUIDOwner;

/**
 * A representation of the model object '<em><b>ConstraintProperties</b></em>'.
 */
public interface ConstraintProperties extends IDbmsProperties, UUIDOwner, PhysicalProperties {
	boolean isEnabled();

	void setEnabled(boolean value);

	boolean isDeferrable();

	void setDeferrable(boolean value);

	boolean isDeferred();

	void setDeferred(boolean value);

	boolean isValidated();

	void setValidated(boolean value);

	boolean isGenerated();

	void setGenerated(boolean value);

} // ConstraintProperties
