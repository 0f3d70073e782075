/*
 * Declares per-schema settings: default and temporary tablespaces named by string rather than by
 * object reference, and a reference to a sequence group, which lists sequences.
 */
package com.quavoto.exerd.product.oracle10g.physicalModel;

import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.UUIDOwner;

/**
 * A representation of the model object '<em><b>SchemaProperties</b></em>'.
 */
public interface SchemaProperties extends IDbmsProperties, UUIDOwner, PhysicalProperties {
	String getDefaultTablespace();

	void setDefaultTablespace(String value);

	String getTemporaryTablespace();

	void setTemporaryTablespace(String value);

	SequenceGroup getSequenceGroup();

	void setSequenceGroup(SequenceGroup value);

} // SchemaProperties
