/*
 * Snapshot of a relation's endpoints: the constructor reads the foreign key group once and derives
 * the child table, parent table and parent key group from it. Later model changes do not update
 * these public fields.
 */
package com.quavoto.exerd.model.exerd.impl.relation;

import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.IdentifiableKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Relation;
import com.quavoto.exerd.model.exerd.Table;

public class RelationInfo {
    public Table parentTable;
    public Table childTable;
    public ForeignKeyColumnGroup foreignKeyColumnGroup;
    public IdentifiableKeyColumnGroup idKeyColumnGroup;
    public Relation relation;

    public RelationInfo(Relation relation) {
        this.relation = relation;
        this.foreignKeyColumnGroup = relation.getForeignKeyColumnGroup();
        this.childTable = foreignKeyColumnGroup.getChildTable();
        this.parentTable =foreignKeyColumnGroup.getParentTable();
        this.idKeyColumnGroup = foreignKeyColumnGroup.getParentColumnGroup();
    }
}
