/*
 * SQL Server storage settings for a table: its data space, LOB and file-stream placements,
 * partition column, and its XML indexes, spatial indexes and triggers.
 */
package com.quavoto.exerd.product.sqlserver.model.core;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.model.exerd.UUIDOwner;

import org.eclipse.emf.common.util.EList;

public interface TableProperties extends SQLServerProperties, UUIDOwner, PhysicalProperties {
   DataSpace getDataSpace();

   void setDataSpace(DataSpace dataSpace);

   /**
    * Typed as FileGroup, while the data space and file-stream placements accept any DataSpace.
    */
   FileGroup getLobDataFileGroup();

   void setLobDataFileGroup(FileGroup lobDataFileGroup);

   DataSpace getFileStreamFileGroup();

   void setFileStreamFileGroup(DataSpace fileStreamFileGroup);

   Column getPartitionColumn();

   void setPartitionColumn(Column partitionColumn);

   EList<XmlIndex> getXmlIndexes();

   EList<SpatialIndex> getSpatialIndexes();

   EList<Trigger> getTriggers();
}
