/*
 * Extends a partition definition with a values type and two lists: partition values and nested
 * subpartition definitions.
 */
package com.quavoto.exerd.product.mysql.model;

import org.eclipse.emf.common.util.EList;

public interface PrimaryPartitionDefinition extends PartitionDefinition {

	PartitionValuesType getType();

	void setType(PartitionValuesType value);

	/*
	 * LESS THAN
	 * IN
	 */
	EList<PartitionValue> getValues();

	// subpartition definition
	EList<SubpartitionDefinition> getSubpartitionDefinitions();

} // PrimaryPartitionDefinition
