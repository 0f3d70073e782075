/*
 * SQL Server sequence settings: start, increment, min and max, cycle flag, cache size, data type
 * and precision, with the numbers held as BigDecimal.
 */
package com.quavoto.exerd.product.sqlserver.model.core;

import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.EditableNameOwner;
import com.quavoto.exerd.model.exerd.PhysicalProperties;

import java.math.BigDecimal;

public interface Sequence extends SQLServerProperties, EditableNameOwner, PhysicalProperties, CommentOwner {
   BigDecimal getStart();

   void setStart(BigDecimal start);

   BigDecimal getIncrement();

   void setIncrement(BigDecimal increment);

   BigDecimal getMinValue();

   void setMinValue(BigDecimal minValue);

   BigDecimal getMaxValue();

   void setMaxValue(BigDecimal maxValue);

   boolean isCycle();

   void setCycle(boolean cycle);

   BigDecimal getCacheValue();

   void setCacheValue(BigDecimal cacheValue);

   /**
    * SequenceDataType has a NONE constant with an empty literal alongside the integer and decimal
    * types.
    */
   SequenceDataType getSequenceDataType();

   void setSequenceDataType(SequenceDataType sequenceDataType);

   BigDecimal getPrecision();

   void setPrecision(BigDecimal precision);
}
