/*
 * Holds a tablespace's extent-management choice: the mode, the allocation type and an optional
 * uniform extent size, together with an ID of its own.
 */
package com.quavoto.exerd.product.oracle10g.physicalModel;

import com.quavoto.exerd.model.exerd.UUIDOwner;

/**
 * [ EXTENT MANAGEMENT ] 対応するinterface
 * 
 */
public interface TablespaceExtentManagement extends IDbmsProperties, UUIDOwner {
	
	TablespaceExtentManagementEnum getExtentManagement();
	void setExtentManagement(TablespaceExtentManagementEnum e);

	TablespaceAllocationTypeEnum getAllocationType();
	void setAllocationType(TablespaceAllocationTypeEnum e);
	
	Long getUniformExtentSizes();
	void setUniformExtentSizes(Long extentSizes);
}
