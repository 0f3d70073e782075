/*
 * A UUID-identified holder pointing at one FileGroup, the element type of PartitionSchema's
 * reference list.
 */
package com.quavoto.exerd.product.sqlserver.model.core;

import com.quavoto.exerd.model.exerd.UUIDOwner;

public interface FileGroupReference extends SQLServerProperties, UUIDOwner {
   FileGroup getFileGroup();

   void setFileGroup(FileGroup fileGroup);
}
