/*
 * Adds the owner and name of the backing index to the constraint settings, plus a column group
 * that can only be read.
 */
package com.quavoto.exerd.product.oracle10g.physicalModel;

import com.quavoto.exerd.model.exerd.ColumnGroup;

public interface UniqueConstraintProperties extends ConstraintProperties {
	String getIndexOwner();
	void setIndexOwner(String owner);

	String getIndexName();
	void setIndexName(String indexName);
	
	ColumnGroup getColumnGroup();
}
