/*
 * Partitioning setup: one PartitionAlgorithm for partitions, a separate one for subpartitions, and
 * an EMF list of primary partition definitions.
 */
package com.quavoto.exerd.product.mysql.model;

import com.quavoto.exerd.model.exerd.UUIDOwner;

import org.eclipse.emf.common.util.EList;

public interface Partition extends MySQLProperties, UUIDOwner {

    PartitionAlgorithm getPartitionAlgorithm();
    void setPartitionAlgorithm(PartitionAlgorithm partitionAlgorithm);

    PartitionAlgorithm getSubpartitionAlgorithm();
    void setSubpartitionAlgorithm(PartitionAlgorithm subpartitionAlgorithm);

    EList<PrimaryPartitionDefinition> getPartitionDefinitions();
}
