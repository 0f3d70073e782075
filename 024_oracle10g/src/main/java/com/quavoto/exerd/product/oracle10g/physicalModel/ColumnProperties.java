/*
 * Declares the Oracle physical column settings: a data type name; length, precision and scale as
 * Integer values that can hold null; and an in-bytes flag, each with a getter and setter.
 */
package com.quavoto.exerd.product.oracle10g.physicalModel;

import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.UUIDOwner;

/**
 * A representation of the model object '<em><b>ColumnProperties</b></em>'.
 */
public interface ColumnProperties extends IDbmsProperties, UUIDOwner, PhysicalProperties {
	String getDataType();

	void setDataType(String value);

	Integer getDataLength();

	void setDataLength(Integer value);

	Integer getDataPrecision();

	void setDataPrecision(Integer value);

	Integer getDataScale();

	void setDataScale(Integer value);

	boolean isInBytes();

	void setInBytes(boolean value);

} // ColumnProperties
