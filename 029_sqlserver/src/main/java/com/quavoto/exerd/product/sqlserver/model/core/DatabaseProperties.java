/*
 * Holds the SQL Server settings kept for a whole database: collation, owner and compatibility
 * level, plus the database-level object lists such as file groups, log files, partition functions
 * and schemes, assemblies, users, triggers and data spaces. Each list has only a getter, so
 * entries are added or removed through the returned EList.
 */
package com.quavoto.exerd.product.sqlserver.model.core;

import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.model.exerd.UUIDOwner;

import org.eclipse.emf.common.util.EList;

public interface DatabaseProperties extends SQLServerProperties, UUIDOwner, PhysicalProperties, CommentOwner {
   EList<FileGroup> getFileGroups();

   EList<DatabaseFile> getLogFiles();

   String getCollationName();

   void setCollationName(String collationName);

   String getOwnerName();

   void setOwnerName(String ownerName);

   CompatibilityLevelEnum getCompatibilityLevel();

   void setCompatibilityLevel(CompatibilityLevelEnum compatibilityLevel);

   EList<PartitionFunction> getPartitionFunctions();

   EList<PartitionSchema> getPartitionSchemas();

   EList<Assembly> getAssemblies();

   EList<DatabaseUser> getDatabaseUsers();

   EList<FileGroup> getFileStreamFileGroups();

   EList<XmlSchemaCollection> getXmlSchemaCollection();

   EList<Trigger> getTriggers();

   EList<DataSpace> getDataSpaces();
}
