/*
 * Declares the factory for this physical model, with one create method per concrete model type.
 * These range from tablespaces and data files through table, constraint and index properties to
 * sequences and sequence groups.
 */
package com.quavoto.exerd.product.oracle10g.physicalModel;

import com.quavoto.exerd.product.oracle10g.physicalModel.impl.Oracle10gFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model: a create method for each non-abstract class.
 */
public interface Oracle10gFactory extends EFactory {
	/**
	 * This shared instance is assigned once, when the interface is first initialized, from
	 * Oracle10gFactoryImpl.init(). Callers reach it through the interface.
	 */
	Oracle10gFactory eINSTANCE = Oracle10gFactoryImpl.init();

	Tablespace createTablespace();

	DataFile createDataFile();

	TablespaceStorage createTablespaceStorage();

	TablespaceExtentManagement createTablespaceExtentManagement();

	DataDictionary createDataDictionary();

	TablespaceGroup createTablespaceGroup();

	SchemaProperties createSchemaProperties();

	TableProperties createTableProperties();

	ViewProperties createViewProperties();

	ParallelAttributes createParallelAttributes();

	PhysicalStorageAttributes createPhysicalStorageAttributes();

	StorageDetail createStorageDetail();

	ColumnProperties createColumnProperties();

	ConstraintProperties createConstraintProperties();

	PrimaryKeyConstraintProperties createPrimaryKeyConstraintProperties();

	UniqueConstraintProperties createUniqueConstraintProperties();

	ForeignKeyConstraintProperties createForeignKeyConstraintProperties();

	CheckConstraintProperties createCheckConstraintProperties();

	IndexProperties createIndexProperties();

	DomainIndex createDomainIndex();

	IndexColumnExpression createIndexColumnExpression();

	Sequence createSequence();

	SequenceGroup createSequenceGroup();

	/**
	 * Gives typed access to the model's package object, alongside EFactory's own package accessor.
	 */
	Oracle10gPackage getOracle10gPackage();

} // Oracle10gFactory
