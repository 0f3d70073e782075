/*
 * Named, commented model object exposing its list of schemas.
 */
package com.quavoto.exerd.model.exerd;

import org.eclipse.emf.common.util.EList;

public interface DatabaseModel extends EditableNameOwner, CommentOwner, PhysicalPropertyOwner {
	EList<Schema> getSchema();
}
