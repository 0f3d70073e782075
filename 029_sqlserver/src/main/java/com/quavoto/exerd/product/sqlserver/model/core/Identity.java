/*
 * Identity column settings: starting value, increment and a not-for-replication flag.
 */
package com.quavoto.exerd.product.sqlserver.model.core;

import com.quavoto.exerd.model.exerd.UUIDOwner;

import java.math.BigDecimal;

public interface Identity extends SQLServerProperties, UUIDOwner {
   /**
    * BigDecimal holds values outside the long range without rounding.
    */
   BigDecimal getStartWith();

   void setStartWith(BigDecimal startWith);

   BigDecimal getIncrementBy();

   void setIncrementBy(BigDecimal incrementBy);

   boolean isNotForReplication();

   void setNotForReplication(boolean notForReplication);
}
