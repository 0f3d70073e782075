/*
 * Declares a named, commentable table with columns, column groups and a primary key column group.
 * Columns can be looked up per group through getGroupEntry. It also carries check constraints, a
 * key-table flag, and source and target relation lists, each with an isSet query.
 */
package com.quavoto.exerd.model.exerd;

import org.eclipse.emf.common.util.EList;

public interface Table extends EditableNameOwner, CommentOwner, IconOwner, PhysicalPropertyOwner {
    public EList<ColumnGroup> getColumnGroups();

    public EList<Column> getColumns();

    public EList<Column> getGroupEntry(ColumnGroup _object);

    public PrimaryKeyColumnGroup getPrimaryKeyColumnGroup();

    public EList<Relation> getSourceRelation();

    public EList<Relation> getTargetRelation();

    public boolean isSetSourceRelation();

    public boolean isKeyTable();

    public void setKeyTable(boolean value);

    public EList<CheckConstraint> getCheckConstraints();

    public boolean isSetTargetRelation();

}
