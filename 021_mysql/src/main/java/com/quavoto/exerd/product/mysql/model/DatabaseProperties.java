/*
 * Database-level MySQL settings; its one added member exposes the database's log file groups as an
 * EMF list.
 */
package com.quavoto.exerd.product.mysql.model;

import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.UUIDOwner;

import org.eclipse.emf.common.util.EList;

public interface DatabaseProperties extends MySQLProperties, UUIDOwner, PhysicalProperties {
	EList<LogFileGroup> getLogFileGroups();
}
