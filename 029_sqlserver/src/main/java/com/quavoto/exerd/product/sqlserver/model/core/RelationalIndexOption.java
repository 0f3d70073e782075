/*
 * Index options for pad index, fill factor, ignore duplicate key, and row and page locks, held by
 * IndexProperties.
 */
package com.quavoto.exerd.product.sqlserver.model.core;

import com.quavoto.exerd.model.exerd.UUIDOwner;

public interface RelationalIndexOption extends SQLServerProperties, UUIDOwner {
   OptionFlagEnum getPadIndex();

   void setPadIndex(OptionFlagEnum padIndex);

   /**
    * Boxed, so it can hold null, unlike the primitive flags elsewhere.
    */
   Integer getFillFactor();

   void setFillFactor(Integer fillFactor);

   OptionFlagEnum getIgnoreDupKey();

   void setIgnoreDupKey(OptionFlagEnum ignoreDupKey);

   OptionFlagEnum getAllowRowLocks();

   void setAllowRowLocks(OptionFlagEnum allowRowLocks);

   OptionFlagEnum getAllowPageLocks();

   void setAllowPageLocks(OptionFlagEnum allowPageLocks);
}
