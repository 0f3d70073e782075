/*
 * Holds the values of a tablespace storage clause, all boxed as Long or Integer, so any of them
 * may be null for "not given", unlike the int table storage fields.
 */
package com.quavoto.exerd.product.oracle10g.physicalModel;

import com.quavoto.exerd.model.exerd.UUIDOwner;

public interface TablespaceStorage extends IDbmsProperties, UUIDOwner {

	Long getInitialExtentSize();
	void setInitialExtentSize(Long initial);

	Long getNextExtentSize();
	void setNextExtentSize(Long next);
	
	Long getMinExtents();
	void setMinExtents(Long m);
	
	Long getMaxExtents();
	void setMaxExtents(Long m);
	
	Integer getPercentIncrease();
	void setPercentIncrease(Integer percent);
	
}
