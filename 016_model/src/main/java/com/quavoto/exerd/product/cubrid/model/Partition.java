/*
 * Holds a table's partitioning: one PartitionAlgorithm for partitions, a second for subpartitions,
 * and a list of primary partition definitions that has no setter and is changed in place.
 */
package com.quavoto.exerd.product.cubrid.model;

import com.quavoto.exerd.model.exerd.UUIDOwner;

import org.eclipse.emf.common.util.EList;

public interface Partition extends CubridProperties, UUIDOwner {

	PartitionAlgorithm getPartitionAlgorithm();

	void setPartitionAlgorithm(PartitionAlgorithm value);

	PartitionAlgorithm getSubpartitionAlgorithm();

	void setSubpartitionAlgorithm(PartitionAlgorithm value);

	EList<PrimaryPartitionDefinition> getPartitionDefinitions();

}
