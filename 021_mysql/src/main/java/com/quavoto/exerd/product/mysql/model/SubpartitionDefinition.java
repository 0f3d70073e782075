/*
 * Adds no members; subpartitions reuse every partition definition property.
 */
package com.quavoto.exerd.product.mysql.model;

public interface SubpartitionDefinition extends PartitionDefinition {
} // SubpartitionDefinition
