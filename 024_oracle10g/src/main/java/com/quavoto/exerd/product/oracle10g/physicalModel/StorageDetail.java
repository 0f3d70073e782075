/*
 * Declares extent-level storage settings. Initial and next extent sizes and minimum and maximum
 * extent counts are boxed Longs, the growth percentage and free-list counts are boxed Integers,
 * and a buffer-pool choice is included. Every one of these types admits null.
 */
package com.quavoto.exerd.product.oracle10g.physicalModel;

import com.quavoto.exerd.model.exerd.UUIDOwner;

/**
 * A representation of the model object '<em><b>StorageDetail</b></em>'.
 */
public interface StorageDetail extends IDbmsProperties, UUIDOwner {
	Long getInitialExtentSize();

	void setInitialExtentSize(Long value);

	Long getNextExtentSize();

	void setNextExtentSize(Long value);

	Long getMinExtents();

	void setMinExtents(Long value);

	Long getMaxExtents();

	void setMaxExtents(Long value);

	Integer getPercentIncrease();

	void setPercentIncrease(Integer value);

	Integer getFreeLists();

	void setFreeLists(Integer value);

	Integer getFreeListGroups();

	void setFreeListGroups(Integer value);

	StorageBufferPoolEnum getBufferPool();

	void setBufferPool(StorageBufferPoolEnum value);

} // StorageDetail
