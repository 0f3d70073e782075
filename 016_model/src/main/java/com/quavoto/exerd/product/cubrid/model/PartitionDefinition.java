/*
 * Holds per-partition storage settings on an object that also has an editable name and a comment:
 * data and index directory strings, maximum and minimum row counts as BigDecimal, and a node group
 * identifier string.
 */
package com.quavoto.exerd.product.cubrid.model;

import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.EditableNameOwner;

import java.math.BigDecimal;

public interface PartitionDefinition extends CubridProperties, EditableNameOwner,
		CommentOwner {
	
	String getDataDirectory();

	void setDataDirectory(String value);

	String getIndexDirectory();

	void setIndexDirectory(String value);

	BigDecimal getMaxRows();

	void setMaxRows(BigDecimal value);

	BigDecimal getMinRows();

	void setMinRows(BigDecimal value);

	String getNodeGroupId();

	void setNodeGroupId(String value);

}
