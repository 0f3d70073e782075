/*
 * Declares per-table settings: the tablespace name, nested storage and parallel attribute objects,
 * six primitive flags (logging, caching, row movement, monitoring, row dependencies and
 * compression) and a trigger list. The triggers have a getter but no setter, so they are edited
 * through the returned EList.
 */
package com.quavoto.exerd.product.oracle10g.physicalModel;

import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.model.exerd.UUIDOwner;
import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>TableProperties</b></em>'.
 */
public interface TableProperties extends IDbmsProperties, UUIDOwner, PhysicalProperties {
	String getTablespaceName();

	void setTablespaceName(String value);

	PhysicalStorageAttributes getStorageAttributes();

	void setStorageAttributes(PhysicalStorageAttributes value);

	boolean isLogging();

	void setLogging(boolean value);

	ParallelAttributes getParallel();

	void setParallel(ParallelAttributes value);

	boolean isCache();

	void setCache(boolean value);

	boolean isRowMovement();

	void setRowMovement(boolean value);

	boolean isMonitoring();

	void setMonitoring(boolean value);

	boolean isRowDependencies();

	void setRowDependencies(boolean value);

	boolean isCompression();

	void setCompression(boolean value);

	EList<Trigger> getTriggers();

} // TableProperties
