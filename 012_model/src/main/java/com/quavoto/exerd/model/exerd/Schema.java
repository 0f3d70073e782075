/*
 * Declares a named, commentable schema with physical properties that lists its tables, views,
 * functions and procedures as EMF lists.
 */
package com.quavoto.exerd.model.exerd;

import org.eclipse.emf.common.util.EList;

public interface Schema extends EditableNameOwner, PhysicalPropertyOwner, CommentOwner {
    public EList<Table> getTables();

    public EList<View> getViews();

    public EList<Function> getFunctions();

    public EList<Procedure> getProcedures();

}
