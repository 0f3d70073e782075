/*
 * Creates the MySQL physical-property object that matches a model element's type, using the MySQL
 * EMF factory, and reports the MySQL EMF package those objects belong to. Each call builds a new
 * object, so no two owners share one.
 */
package com.quavoto.exerd.product.mysql.service;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.ForeignKeyConstraint;
import com.quavoto.exerd.model.exerd.IndexableColumnGroup;
import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.PhysicalPropertyOwner;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.util.IPhysicalPropertyProvider;
import com.quavoto.exerd.product.mysql.model.MySQLFactory;
import com.quavoto.exerd.product.mysql.model.MySQLPackage;
import com.quavoto.exerd.product.mysql.model.Partition;
import com.quavoto.exerd.product.mysql.model.PartitionAlgorithm;
import com.quavoto.exerd.product.mysql.model.TableProperties;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.ecore.EPackage;

public class MySQLPropertyProvider implements IPhysicalPropertyProvider {
	@Override
	public PhysicalProperties getPhysicalPropertiesFor(
			PhysicalPropertyOwner owner) {
		// A null owner fails the assertion instead of yielding null.
		Assert.isNotNull(owner);

		Object result = null;
		// Types are tested in this order and the first match wins; an owner of any other type gets
		// null.
		if (owner instanceof DatabaseModel) {
			result = MySQLFactory.eINSTANCE.createDatabaseProperties();
		} else if (owner instanceof Schema) {
			result = MySQLFactory.eINSTANCE.createSchemaProperties();
		} else if (owner instanceof Table) {
			// A table's properties come with a partition that already holds two distinct algorithm
			// objects, one for partitioning and one for subpartitioning, so both are present from
			// the start.
			TableProperties tableProperties = MySQLFactory.eINSTANCE
					.createTableProperties();
			Partition partition = MySQLFactory.eINSTANCE.createPartition();
			tableProperties.setPartition(partition);

			PartitionAlgorithm partitionAlgorithm = MySQLFactory.eINSTANCE
					.createPartitionAlgorithm();
			partition.setPartitionAlgorithm(partitionAlgorithm);

			PartitionAlgorithm subpartitionAlgorithm = MySQLFactory.eINSTANCE
					.createPartitionAlgorithm();
			partition.setSubpartitionAlgorithm(subpartitionAlgorithm);

			result = tableProperties;
		} else if (owner instanceof Column) {
			result = MySQLFactory.eINSTANCE.createColumnProperties();
		} else if (owner instanceof IndexableColumnGroup) {
			result = MySQLFactory.eINSTANCE.createIndexProperties();
		} else if (owner instanceof ForeignKeyConstraint) {
			result = MySQLFactory.eINSTANCE.createForeignKeyConstraintProperties();
		}

		// Casting a null result is allowed, so unmatched owners return null rather than throwing.
		return (PhysicalProperties) result;
	}

	@Override
	public EPackage getPhysicalModelPackage() {
		return MySQLPackage.eINSTANCE;
	}
}
