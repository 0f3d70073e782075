/*
 * A named, commentable spatial index whose only own setting is the Column it is built on.
 */
package com.quavoto.exerd.product.sqlserver.model.core;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.EditableNameOwner;

public interface SpatialIndex extends SQLServerProperties, EditableNameOwner, CommentOwner {
   Column getSpatialColumn();

   void setSpatialColumn(Column spatialColumn);
}
