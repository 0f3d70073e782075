/*
 * Declares index settings as one model object. It covers the logical and physical index kind, the
 * indexed object kind, uniqueness, compression, the tablespace, storage and parallel sub-objects,
 * logging and monitoring flags, partitioning, domain-index details and a list of column
 * expressions. Nested settings are separate model objects reached through getters and setters. The
 * column expressions and the column group have getters only, so the expression list is changed
 * through the returned EList.
 */
package com.quavoto.exerd.product.oracle10g.physicalModel;

import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.UUIDOwner;
import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>IndexProperties</b></em>'.
 */
public interface IndexProperties extends IDbmsProperties, UUIDOwner, PhysicalProperties {
	IndexLogicalTypeEnum getIndexLogicalType();

	void setIndexLogicalType(IndexLogicalTypeEnum value);

	IndexTypeEnum getIndexType();

	void setIndexType(IndexTypeEnum value);

	IndexedObjectType getIndexedObjectType();

	void setIndexedObjectType(IndexedObjectType value);

	UniqueStatusEnum getUniqueness();

	void setUniqueness(UniqueStatusEnum value);

	boolean isCompression();

	void setCompression(boolean value);

	/**
	 * This is a boxed Integer, so it can be null, unlike the primitive compression flag beside it.
	 */
	Integer getCompressColumns();

	void setCompressColumns(Integer value);

	String getTablespaceName();

	void setTablespaceName(String value);

	PhysicalStorageAttributes getStorageAttributes();

	void setStorageAttributes(PhysicalStorageAttributes value);

	boolean isLogging();

	void setLogging(boolean value);

	ParallelAttributes getParallel();

	void setParallel(ParallelAttributes value);

	boolean isMonitoring();

	void setMonitoring(boolean value);

	boolean isPartitioned();

	void setPartitioned(boolean value);

	boolean isGenerated();

	void setGenerated(boolean value);

	DomainIndex getDomainIndex();

	void setDomainIndex(DomainIndex value);

	boolean isComputeStatistics();

	void setComputeStatistics(boolean value);

	boolean isSorted();

	void setSorted(boolean value);

	boolean isOnline();

	void setOnline(boolean value);

	EList<IndexColumnExpression> getColumnExpressions();

	boolean isFunctionBased();

	void setFunctionBased(boolean value);

	ColumnGroup getColumnGroup();

} // IndexProperties
