/*
 * Gathers table-level settings: character set and collation strings, a Checksum, a Partition, an
 * auto-increment value as BigDecimal and a BooleanEnum reuse flag. It also holds lists of union
 * tables and triggers.
 */
package com.quavoto.exerd.product.cubrid.model;

import com.quavoto.exerd.model.exerd.BooleanEnum;
import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.model.exerd.UUIDOwner;

import java.math.BigDecimal;

import org.eclipse.emf.common.util.EList;

public interface TableProperties extends CubridProperties, UUIDOwner, PhysicalProperties {
	
	String getCharacterSet();

	void setCharacterSet(String value);

	String getCollation();

	void setCollation(String value);

	Checksum getChecksum();

	void setChecksum(Checksum value);

	/**
	 * This list and the trigger list have no setters, so callers add and remove entries on the
	 * returned EList itself.
	 */
	EList<Table> getUnionTables();

	Partition getPartition();

	void setPartition(Partition value);

	BigDecimal getAutoIncrement();

	void setAutoIncrement(BigDecimal value);

	EList<Trigger> getTriggers();

	BooleanEnum getReuseOid();

	void setReuseOid(BooleanEnum value);

}
