package com.quavoto.exerd.product.mysql.model;

import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.EditableNameOwner;

import java.math.BigDecimal;

/**
 * Options shared by partitions and subpartitions. Each getter corresponds to the option clause in
 * the comment above it.
 */
public interface PartitionDefinition extends MySQLProperties, EditableNameOwner, CommentOwner {

	/*
	 * [STORAGE] ENGINE [=] engine_name
	 */
	Engine getEngine();

	void setEngine(Engine value);

	/*
	 * [STORAGE] DATA DIRECTORY [=] 'data_dir'
	 */
	String getDataDirectory();

	void setDataDirectory(String value);

	/*
	 * [STORAGE] INDEX DIRECTORY [=] 'index_dir'
	 */
	String getIndexDirectory();

	void setIndexDirectory(String value);

	/*
	 * MAX_ROWS [=] max_number_of_rows
	 */
	BigDecimal getMaxRows();

	void setMaxRows(BigDecimal value);

	/*
	 * MIN_ROWS [=] min_number_of_rows
	 */
	BigDecimal getMinRows();

	void setMinRows(BigDecimal value);

	/*
	 * TABLESPACE [=] tablespace_name
	 */
	Tablespace getTablespace();

	void setTablespace(Tablespace value);

	/*
	 * NODEGROUP [=] nodegroup_id
	 */
	String getNodeGroupId();
	
	/**
	 * The node group id is kept as a String.
	 */
	void setNodeGroupId(String value);

} // PartitionDefinition
