/*
 * Declares one create method per SQL Server model type, from database, schema and table settings
 * down to constraints, indexes, partitions and sequences, with a single shared instance in
 * eINSTANCE.
 */
package com.quavoto.exerd.product.sqlserver.model.core;

import com.quavoto.exerd.product.sqlserver.model.core.impl.SqlServerFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface SqlServerFactory extends EFactory {
   /**
    * Assigned once, when the interface is first initialized, from SqlServerFactoryImpl.init();
    * callers using eINSTANCE share this one object.
    */
   SqlServerFactory eINSTANCE = SqlServerFactoryImpl.init();

   DatabaseProperties createDatabaseProperties();

   FileGroup createFileGroup();

   SchemaProperties createSchemaProperties();

   DatabaseFile createDatabaseFile();

   PartitionFunction createPartitionFunction();

   PartitionSchema createPartitionSchema();

   XmlSchemaCollection createXmlSchemaCollection();

   TableProperties createTableProperties();

   ViewProperties createViewProperties();

   ColumnProperties createColumnProperties();

   DefaultValueConstraint createDefaultValueConstraint();

   ComputedColumnDetail createComputedColumnDetail();

   XmlDataTypeDetail createXmlDataTypeDetail();

   DomainProperties createDomainProperties();

   Assembly createAssembly();

   /**
    * Plain ConstraintProperties can be created directly as well as the more specific variants
    * below.
    */
   ConstraintProperties createConstraintProperties();

   CheckConstraintProperties createCheckConstraintProperties();

   PrimaryKeyConstraintProperties createPrimaryKeyConstraintProperties();

   UniqueConstraintProperties createUniqueConstraintProperties();

   ForeignKeyConstraintProperties createForeignKeyConstraintProperties();

   IndexProperties createIndexProperties();

   RelationalIndexOption createRelationalIndexOption();

   DatabaseUser createDatabaseUser();

   XmlIndex createXmlIndex();

   XmlIndexOption createXmlIndexOption();

   SpatialIndex createSpatialIndex();

   FullTextIndex createFullTextIndex();

   Boundary createBoundary();

   Manifest createManifest();

   FileGroupReference createFileGroupReference();

   Identity createIdentity();

   Sequence createSequence();

   SqlServerPackage getSqlServerPackage();
}
