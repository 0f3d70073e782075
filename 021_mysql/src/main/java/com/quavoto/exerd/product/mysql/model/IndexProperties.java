/*
 * MySQL index settings: an IndexType, a key block size held as a BigDecimal, and a parser string,
 * each exposed through a getter and setter.
 */
package com.quavoto.exerd.product.mysql.model;

import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.UUIDOwner;

import java.math.BigDecimal;

public interface IndexProperties extends MySQLProperties, UUIDOwner, PhysicalProperties {

	IndexType getIndexType();

	void setIndexType(IndexType value);

	BigDecimal getKeyBlockSize();

	void setKeyBlockSize(BigDecimal value);

	String getParser();
	void setParser(String parser);

}
