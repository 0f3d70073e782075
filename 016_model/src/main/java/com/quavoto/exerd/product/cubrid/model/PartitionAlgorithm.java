/*
 * Holds one partitioning method: its algorithm type, a value type, an expression string, a column
 * list with no setter that is edited in place, and a partition count stored as BigDecimal.
 */
package com.quavoto.exerd.product.cubrid.model;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.UUIDOwner;

import java.math.BigDecimal;

import org.eclipse.emf.common.util.EList;

public interface PartitionAlgorithm extends CubridProperties, UUIDOwner {
	
	PartitionAlgorithmType getType();

	void setType(PartitionAlgorithmType value);

	PartitionAlgorithmValueType getValueType();

	void setValueType(PartitionAlgorithmValueType value);
	
	String getExpression();

	void setExpression(String value);

	EList<Column> getColumns();

	BigDecimal getPartitionsNum();

	void setPartitionsNum(BigDecimal value);	
}
