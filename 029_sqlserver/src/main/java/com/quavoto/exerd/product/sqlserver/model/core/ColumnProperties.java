/*
 * Gathers per-column settings: collation, plus row-guid and file-stream flags. It also holds
 * detail objects for the XML type, bound rule, computed expression, default value and identity.
 */
package com.quavoto.exerd.product.sqlserver.model.core;

import com.quavoto.exerd.model.exerd.CheckConstraint;
import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.UUIDOwner;

public interface ColumnProperties extends SQLServerProperties, UUIDOwner, PhysicalProperties {
	
	String getCollationName();

	void setCollationName(String value);

	BooleanEnum getRowGuidColumn();

	void setRowGuidColumn(BooleanEnum value);

	boolean isFileStream();

	void setFileStream(boolean value);

	XmlDataTypeDetail getXmlDataTypeDetail();

	void setXmlDataTypeDetail(XmlDataTypeDetail value);

	CheckConstraint getBoundRule();

	void setBoundRule(CheckConstraint value);

	ComputedColumnDetail getComputedColumnDetail();

	void setComputedColumnDetail(ComputedColumnDetail value);

	DefaultValueConstraint getDefaultValueDetail();

	void setDefaultValueDetail(DefaultValueConstraint value);

	Identity getIdentity();

	void setIdentity(Identity value);
	
	/**
	 * Only a getter is declared, so this flag cannot be set directly through this interface.
	 */
	boolean isComputedColumn();

}
