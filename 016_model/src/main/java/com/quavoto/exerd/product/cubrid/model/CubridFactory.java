/*
 * Creates the model's property, partition and identity objects through one EMF factory interface,
 * and gives access to the matching package.
 */
package com.quavoto.exerd.product.cubrid.model;

import com.quavoto.exerd.product.cubrid.model.impl.CubridFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface CubridFactory extends EFactory {
	/**
	 * Built once through CubridFactoryImpl.init() when the interface initializes, so every caller
	 * shares this single factory instance.
	 */
	CubridFactory eINSTANCE = CubridFactoryImpl.init();

	ConstraintProperties createConstraintProperties();

	ForeignKeyConstraintProperties createForeignKeyConstraintProperties();

	SchemaProperties createSchemaProperties();

	TableProperties createTableProperties();

	ColumnProperties createColumnProperties();

	Partition createPartition();

	PartitionDefinition createPartitionDefinition();

	PrimaryPartitionDefinition createPrimaryPartitionDefinition();

	PartitionAlgorithm createPartitionAlgorithm();

	PartitionValue createPartitionValue();

	SharedIdentity createSharedIdentity();

	DatabaseProperties createDatabaseProperties();

	IndexProperties createIndexProperties();

	CubridPackage getCubridPackage();
}
