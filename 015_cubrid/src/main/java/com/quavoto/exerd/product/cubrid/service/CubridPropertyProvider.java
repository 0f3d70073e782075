/*
 * Supplies CUBRID-specific physical property objects for model elements, choosing the kind from
 * the owner's type and creating it through the CUBRID EMF factory. getPhysicalModelPackage exposes
 * the EMF package those classes belong to.
 */
package com.quavoto.exerd.product.cubrid.service;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ForeignKeyConstraint;
import com.quavoto.exerd.model.exerd.IndexableColumnGroup;
import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.PhysicalPropertyOwner;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.util.IPhysicalPropertyProvider;
import com.quavoto.exerd.product.cubrid.model.ColumnProperties;
import com.quavoto.exerd.product.cubrid.model.CubridFactory;
import com.quavoto.exerd.product.cubrid.model.CubridPackage;
import com.quavoto.exerd.product.cubrid.model.Partition;
import com.quavoto.exerd.product.cubrid.model.PartitionAlgorithm;
import com.quavoto.exerd.product.cubrid.model.TableProperties;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.ecore.EPackage;

public class CubridPropertyProvider implements IPhysicalPropertyProvider {

	@SuppressWarnings("restriction")
	public PhysicalProperties getPhysicalPropertiesFor(PhysicalPropertyOwner owner) {
		Assert.isNotNull(owner);
		
		@SuppressWarnings("restriction")
		Object result = null;
		// The type checks run in order, so an owner matching more than one type gets the first
		// matching branch, and an owner matching none yields null.
		if (owner instanceof Schema) {
			result = CubridFactory.eINSTANCE.createSchemaProperties();
		} else if (owner instanceof Table) {
			// Table properties come back with a partition and its algorithm already attached, so
			// callers can fill in partition details without creating these objects.
			TableProperties tableProperties = CubridFactory.eINSTANCE.createTableProperties();

			Partition partition = CubridFactory.eINSTANCE.createPartition();
			tableProperties.setPartition(partition);
			
			PartitionAlgorithm partitionAlgorithm = CubridFactory.eINSTANCE.createPartitionAlgorithm();
			partition.setPartitionAlgorithm(partitionAlgorithm);
			
			result = tableProperties;
		} else if (owner instanceof Column) {
			// A new Column is created here to hold the column properties as their owner. The
			// column passed in as owner is not changed.
			Column column = ExerdFactory.eINSTANCE.createColumn();
			ColumnProperties columnProperties = CubridFactory.eINSTANCE.createColumnProperties();
			column.setPhysicalProperties(columnProperties);
			
			result = columnProperties;
		} else if (owner instanceof ForeignKeyConstraint) {
			result = CubridFactory.eINSTANCE.createForeignKeyConstraintProperties();
		} else if (owner instanceof IndexableColumnGroup) {
			result = CubridFactory.eINSTANCE.createIndexProperties();
		}
		
		// A null result from an unmatched owner passes through the cast as null.
		return (PhysicalProperties) result;
	}

	public EPackage getPhysicalModelPackage() {
		return CubridPackage.eINSTANCE;
	}
}
