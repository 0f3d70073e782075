/*
 * A data space that ties a PartitionFunction to a list of FileGroupReference entries, plus a
 * boolean all flag.
 */
package com.quavoto.exerd.product.sqlserver.model.core;

import org.eclipse.emf.common.util.EList;

public interface PartitionSchema extends DataSpace {
   PartitionFunction getPartitionFunction();

   void setPartitionFunction(PartitionFunction partitionFunction);

   EList<FileGroupReference> getFileGroupReferences();

   boolean isAll();

   void setAll(boolean all);
}
