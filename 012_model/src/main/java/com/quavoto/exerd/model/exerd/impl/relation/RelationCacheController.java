/*
 * Caches registered relations in three indexes kept in step: by foreign key column group, by
 * identifiable key column group and by parent table. addNewRelation registers a relation, then
 * sends ADD notifications for the child table's target relation feature and the parent table's
 * source relation feature. removeRelation undoes both with REMOVE notifications, using the tables
 * captured in the RelationInfo at registration.
 */
package com.quavoto.exerd.model.exerd.impl.relation;

import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.IdentifiableKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Relation;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.impl.TableImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class RelationCacheController {
    private Map<ForeignKeyColumnGroup, RelationInfo> fkMap = new HashMap<>();
    /**
     * Holds one info per key group even when several relations share that group; unregister
     * promotes another info when the mapped one leaves.
     */
    private Map<IdentifiableKeyColumnGroup, RelationInfo> idGroupMap = new HashMap<>();
    private Map<Table, Set<RelationInfo>> sourceMap = new HashMap<>();

    /**
     * Each put replaces any earlier entry under the same key, so for a shared key group idGroupMap
     * returns the most recently registered relation.
     */
    private void register( Relation relation ) {
        RelationInfo info = new RelationInfo(relation);
        Set<RelationInfo> sourceRelations = getSourceRelationInfos(info.parentTable);
        sourceRelations.add(info);
        fkMap.put(info.foreignKeyColumnGroup, info);
        idGroupMap.put(info.idKeyColumnGroup, info);
    }

    public void addNewRelation( Relation relation ) {
        // Duplicate adds are ignored, so no second ADD notification is sent for the same relation.
        if (contains(relation)) return;
        register(relation);
        notifyAddedRelation(relation);
    }

    public boolean contains( ForeignKeyColumnGroup fkGroup ) {
        return fkMap.containsKey(fkGroup);
    }
    /**
     * Linear scan over all registered infos, matching by identity rather than equals.
     */
    public boolean contains( Relation relation ) {
        // the map holds RelationInfo values, so compare the wrapped relations
        for (RelationInfo info : fkMap.values()) {
            if (info.relation == relation) {
                return true;
            }
        }
        return false;
    }
    public RelationInfo getInfo( ForeignKeyColumnGroup fkGroup ) {
        return fkMap.get(fkGroup);
    }

    public RelationInfo getInfo( IdentifiableKeyColumnGroup idGroup ) {
        return idGroupMap.get(idGroup);
    }

    /**
     * A lookup for an unknown table creates and stores an empty set, and the set returned is the
     * live one that register adds to.
     */
    public Set<RelationInfo> getSourceRelationInfos( Table parentTable ) {
        Set<RelationInfo> sourceRelations = sourceMap.get(parentTable);
        if (sourceRelations == null) {
            sourceRelations = new HashSet<>();
            sourceMap.put(parentTable, sourceRelations);
        }
        return sourceRelations;
    }

    private void notifyAddedRelation( Relation relation ) {
        Table parentTable = relation.getForeignKeyColumnGroup().getParentTable();
        TableImpl childTable = (TableImpl) relation.getForeignKeyColumnGroup().getChildTable();
        // A notification is built only when a listener needs it; both tables are cast to TableImpl
        // to reach eNotificationRequired.
        if (childTable.eNotificationRequired()) {
            childTable.eNotify(new ENotificationImpl(childTable, Notification.ADD, ExerdPackage.eINSTANCE.getTable_TargetRelation(), null, relation));
        }
        if (((TableImpl) parentTable).eNotificationRequired()) {
            parentTable.eNotify(new ENotificationImpl((TableImpl) parentTable, Notification.ADD, ExerdPackage.eINSTANCE.getTable_SourceRelation(), null, relation));
        }
    }

    private RelationInfo unregister( Relation relation ) {
        // Precondition: the relation's foreign key group must already be in fkMap, because the
        // info found there is dereferenced directly.
        RelationInfo relationInfo = fkMap.get(relation.getForeignKeyColumnGroup());
        Set<RelationInfo> infos = getSourceRelationInfos(relationInfo.parentTable);
        infos.remove(relationInfo);
        if (infos.isEmpty()) {
            sourceMap.remove(relationInfo.parentTable);
        }
        fkMap.remove(relationInfo.foreignKeyColumnGroup);
        // The two-argument remove drops the entry only if it maps to this info. When it does, the
        // first other info sharing the key group, in HashMap iteration order, takes its place.
        if (idGroupMap.remove(relationInfo.idKeyColumnGroup, relationInfo)) {
            for (RelationInfo other : fkMap.values()) {
                if (other.idKeyColumnGroup == relationInfo.idKeyColumnGroup) {
                    idGroupMap.put(other.idKeyColumnGroup, other);
                    break;
                }
            }
        }
        return relationInfo;
    }

    public RelationInfo removeRelation( Relation relation ) {
        RelationInfo relationInfo = unregister(relation);

        TableImpl childTable = (TableImpl) relationInfo.childTable;
        if (childTable.eNotificationRequired()) {
            childTable.eNotify(new ENotificationImpl(childTable, Notification.REMOVE, ExerdPackage.eINSTANCE.getTable_TargetRelation(), relation, null));
        }

        TableImpl parentTable = (TableImpl) relationInfo.parentTable;
        if (parentTable.eNotificationRequired()) {
            parentTable.eNotify(new ENotificationImpl(parentTable, Notification.REMOVE, ExerdPackage.eINSTANCE.getTable_SourceRelation(), relation, null));
        }

        return relationInfo;
    }
}
