/*
 * Declares one creation method per MySQL model type, plus access to the matching MySQLPackage. The
 * shared instance eINSTANCE is set from MySQLFactoryImpl.init() when the interface is first
 * initialized.
 */
package com.quavoto.exerd.product.mysql.model;

import com.quavoto.exerd.product.mysql.model.impl.MySQLFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface MySQLFactory extends EFactory {
	/**
	 * Interface fields are implicitly static and final, so this single reference is shared by
	 * every caller.
	 */
	MySQLFactory eINSTANCE = MySQLFactoryImpl.init();

	ConstraintProperties createConstraintProperties();
	ForeignKeyConstraintProperties createForeignKeyConstraintProperties();
	IndexProperties createIndexProperties();
	SchemaProperties createSchemaProperties();
	DatabaseProperties createDatabaseProperties();
	Tablespace createTablespace();
	LogFileGroup createLogFileGroup();
	TableProperties createTableProperties();
	ColumnProperties createColumnProperties();
	Partition createPartition();
	PartitionDefinition createPartitionDefinition();
	PrimaryPartitionDefinition createPrimaryPartitionDefinition();
	SubpartitionDefinition createSubpartitionDefinition();
	PartitionAlgorithm createPartitionAlgorithm();
	PartitionValue createPartitionValue();

	MySQLPackage getMySQLPackage();

}
