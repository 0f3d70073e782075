/*
 * Holds SQL Server settings for an index: uniqueness, clustering, the data space it lives on, a
 * file-stream data space, a disabled flag, partition column, included columns, and a nested
 * RelationalIndexOption with the lower-level options.
 */
package com.quavoto.exerd.product.sqlserver.model.core;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.UUIDOwner;

import org.eclipse.emf.common.util.EList;

public interface IndexProperties extends SQLServerProperties, UUIDOwner, PhysicalProperties {
   boolean isUnique();

   void setUnique(boolean unique);

   ClusteredEnum getClustered();

   void setClustered(ClusteredEnum clustered);

   DataSpace getDataSpace();

   void setDataSpace(DataSpace dataSpace);

   /**
    * Typed as DataSpace rather than FileGroup, so any DataSpace subtype can be assigned here.
    */
   DataSpace getFileStreamFileGroup();

   void setFileStreamFileGroup(DataSpace fileStreamFileGroup);

   boolean isDisable();

   void setDisable(boolean disable);

   RelationalIndexOption getRelationalIndexOption();

   void setRelationalIndexOption(RelationalIndexOption relationalIndexOption);

   Column getPartitionColumn();

   void setPartitionColumn(Column partitionColumn);

   EList<Column> getIncludedColumns();
}
