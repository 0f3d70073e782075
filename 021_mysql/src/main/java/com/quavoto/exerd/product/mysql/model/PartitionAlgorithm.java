/*
 * Holds a partitioning algorithm's settings: a type, a value type, an expression string, a list of
 * columns and a partition count held as a BigDecimal. Every setting has a setter except the column
 * list, which has only a getter returning the EMF list.
 */
package com.quavoto.exerd.product.mysql.model;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.UUIDOwner;

import java.math.BigDecimal;

import org.eclipse.emf.common.util.EList;

public interface PartitionAlgorithm extends MySQLProperties, UUIDOwner {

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
