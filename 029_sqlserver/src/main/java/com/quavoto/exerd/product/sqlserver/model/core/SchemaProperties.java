/*
 * SQL Server settings for a schema, identified by UUID and commentable, whose only own member is
 * its list of Sequence objects.
 */
package com.quavoto.exerd.product.sqlserver.model.core;

import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.UUIDOwner;

import org.eclipse.emf.common.util.EList;

public interface SchemaProperties extends SQLServerProperties, UUIDOwner, PhysicalProperties, CommentOwner {
   EList<Sequence> getSequences();
}
