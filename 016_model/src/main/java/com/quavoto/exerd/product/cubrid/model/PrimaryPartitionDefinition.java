/*
 * Extends a partition definition with a PartitionValuesType and an in-place list of PartitionValue
 * entries.
 */
package com.quavoto.exerd.product.cubrid.model;

import org.eclipse.emf.common.util.EList;

public interface PrimaryPartitionDefinition extends PartitionDefinition {

	PartitionValuesType getType();

	void setType(PartitionValuesType value);

	EList<PartitionValue> getValues();

}
