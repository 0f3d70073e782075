/*
 * Declares a MySQL tablespace with an engine, a data file, a node group and four sizes. Each size
 * pairs a BigDecimal amount with its own SizeUnit, and the two are set separately.
 */
package com.quavoto.exerd.product.mysql.model;

import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.EditableNameOwner;

import java.math.BigDecimal;

public interface Tablespace extends MySQLProperties, EditableNameOwner, CommentOwner {

	/*
	 * [STORAGE] ENGINE [=] engine_name
	 */
	Engine getEngine();

	void setEngine(Engine value);

	/*
	 * 데이터 파일 이름
	 */
	String getDatafile();

	void setDatafile(String value);

	/*
	 * EXTENT_SIZE
	 * = value
	 */
	BigDecimal getExtentSize();

	void setExtentSize(BigDecimal value);

	/**
	 * Unit for the extent size; read it together with getExtentSize, since the amount carries no
	 * unit of its own.
	 */
	SizeUnit getExtentSizeUnit();

	void setExtentSizeUnit(SizeUnit value);

	/*
	 * INITIAL_SIZE
	 * = value
	 */
	BigDecimal getInitialSize();

	void setInitialSize(BigDecimal value);

	SizeUnit getInitialSizeUnit();

	void setInitialSizeUnit(SizeUnit value);

	/*
	 * AUTOEXTEND_SIZE
	 * = value
	 */
	BigDecimal getAutoExtendSize();

	void setAutoExtendSize(BigDecimal value);

	SizeUnit getAutoExtendSizeUnit();

	void setAutoExtendSizeUnit(SizeUnit value);

	/*
	 * MAX_SIZE
	 * = 최대값
	 */
	BigDecimal getMaxSize();

	void setMaxSize(BigDecimal value);

	SizeUnit getMaxSizeUnit();

	void setMaxSizeUnit(SizeUnit value);

	/*
	 * WAIT
	 */
	boolean isWait();

	/**
	 * Wait is a primitive boolean, so unlike the object-valued properties it can never be null.
	 */
	void setWait(boolean value);

	/*
	 * NODEGROUP
	 * [=] nodegroup_id
	 */
	String getNodeGroupId();

	/**
	 * The node group id is kept as a String, not a number.
	 */
	void setNodeGroupId(String value);

} // Tablespace
