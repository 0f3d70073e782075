/*
 * Declares block-usage settings as a model object. Free and used space percentages and initial and
 * maximum transaction counts are boxed Integers that can be null, and a nested storage-detail
 * object sits alongside them.
 */
package com.quavoto.exerd.product.oracle10g.physicalModel;

import com.quavoto.exerd.model.exerd.UUIDOwner;

/**
 * A representation of the model object '<em><b>PhysicalStorageAttributes</b></em>'.
 */
public interface PhysicalStorageAttributes extends IDbmsProperties, UUIDOwner {
	Integer getFreeSpacePercent();

	void setFreeSpacePercent(Integer value);

	Integer getUsedSpacePercent();

	void setUsedSpacePercent(Integer value);

	Integer getInitialTransations();

	void setInitialTransations(Integer value);

	Integer getMaxTransactions();

	void setMaxTransactions(Integer value);

	StorageDetail getStorage();

	void setStorage(StorageDetail value);

} // PhysicalStorageAttributes
