/*
 * A named partition function: its parameter type and collation as strings, the side on which
 * boundary values fall, and an ordered list of Boundary entries.
 */
package com.quavoto.exerd.product.sqlserver.model.core;

import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.EditableNameOwner;

import org.eclipse.emf.common.util.EList;

public interface PartitionFunction extends SQLServerProperties, EditableNameOwner, CommentOwner {
   SideDirectionEnum getBoundaryValueOn();

   void setBoundaryValueOn(SideDirectionEnum boundaryValueOn);

   String getParameterType();

   void setParameterType(String parameterType);

   String getCollationName();

   void setCollationName(String collationName);

   EList<Boundary> getBoundaries();
}
