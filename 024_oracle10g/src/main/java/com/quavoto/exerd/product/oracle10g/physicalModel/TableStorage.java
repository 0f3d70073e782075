/*
 * Declares a table's storage settings as getter/setter pairs: extent sizes and counts, growth
 * percentage, free-list counts and a buffer-pool choice. Sizes are primitive ints, so none can be
 * left empty.
 */
package com.quavoto.exerd.product.oracle10g.physicalModel;

public interface TableStorage extends IDbmsProperties {
	int getInitialExtentSize();
	void setInitialExtentSize(int initialExtentSize);
	
	int getNextExtentSize();
	void setNextExtentSize(int nextExtentSize);

	int getMinExtents();
	void setMinExtents(int minExtents);

	int getMaxExtents();
	void setMaxExtents(int maxExtents);

	int getPercentIncrease();
	void setPercentIncrease(int percentIncrease);

	int getFreeLists();
	void setFreeLists(int freeLists);

	int getFreeListGroups();
	void setFreeListGroups(int freeListGroups);

	TableBufferPoolEnum getBufferPool();
	void setBufferPool(TableBufferPoolEnum e);

}
