/*
 * Keeps a reverse index from each identifiable key column group to the foreign key column groups
 * whose parent column group points at it, so the referrers of a key can be found without scanning
 * the model. Document watcher callbacks feed the index: entryAdded indexes new foreign key groups,
 * entryChagned moves a group when its parent column group reference changes, and entryRemoved
 * drops entries. getReferencingFKGroups reads the index.
 */
package com.quavoto.exerd.model.exerd.impl.relation;

import com.quavoto.exerd.library.ecore.EcoreDocumentWatcher;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.IdentifiableKeyColumnGroup;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class InverseReferenceController implements EcoreDocumentWatcher.Deligate {
    /**
     * Fallback set returned, wrapped read-only, when a key group has no referrers; add only ever
     * stores new sets, so this one never enters reverseMap.
     */
    private static HashSet<ForeignKeyColumnGroup> EMPTY = new HashSet<>();
    private Map<IdentifiableKeyColumnGroup, Set<ForeignKeyColumnGroup>> reverseMap = new HashMap<>();

    /**
     * A foreign key group added without a parent column group is not indexed here; it is indexed
     * only once a change of that reference reaches entryChagned.
     */
    public void entryAdded(EObject parent, EObject newEntry) {
        if (newEntry instanceof ForeignKeyColumnGroup) {
            ForeignKeyColumnGroup fkGroup = (ForeignKeyColumnGroup) newEntry;
            if (fkGroup.getParentColumnGroup() != null) {
                add(fkGroup.getParentColumnGroup(), fkGroup);
            }
        }
    }

    public Set<ForeignKeyColumnGroup> getReferencingFKGroups(IdentifiableKeyColumnGroup idGroup) {
        Set<ForeignKeyColumnGroup> set = reverseMap.get(idGroup);
        if (set == null) {
            set = EMPTY;
        }
        // The wrapper is a read-only view of the stored set, not a copy, so callers cannot alter
        // the index through it.
        return Collections.unmodifiableSet(set);
    }

    public void entryChagned(EObject eObj, EStructuralFeature feature, Object oldValue, Object newValue) {
        if (eObj instanceof ForeignKeyColumnGroup) {
            if (feature == ExerdPackage.eINSTANCE.getForeignKeyColumnGroup_ParentColumnGroup()) {
                ForeignKeyColumnGroup fkColumnGroup = (ForeignKeyColumnGroup) eObj;
                IdentifiableKeyColumnGroup oldKeyGroup = (IdentifiableKeyColumnGroup) oldValue;
                IdentifiableKeyColumnGroup newKeyGroup = (IdentifiableKeyColumnGroup) newValue;
                // Removing from the old key group before adding to the new one makes a
                // reassignment a move; with a null old value the lookup finds no set and nothing
                // is removed.
                remove(oldKeyGroup, fkColumnGroup);
                add(newKeyGroup, fkColumnGroup);
            }
        }
    }

    private void add(IdentifiableKeyColumnGroup newKeyGroup, ForeignKeyColumnGroup fkColumnGroup) {
        Set<ForeignKeyColumnGroup> newSet = reverseMap.get(newKeyGroup);
        if (newSet == null) {
            newSet = new HashSet<>();
            reverseMap.put(newKeyGroup, newSet);
        }
        newSet.add(fkColumnGroup);
    }

    private void remove(IdentifiableKeyColumnGroup oldKeyGroup, ForeignKeyColumnGroup fkColumnGroup) {
        Set<ForeignKeyColumnGroup> set = reverseMap.get(oldKeyGroup);
        if (set != null) {
            set.remove(fkColumnGroup);
            // Empty sets are dropped, so a key group with no remaining referrers has no entry and
            // lookups fall back to EMPTY.
            if (set.size() == 0) {
                reverseMap.remove(oldKeyGroup);
            }
        }
    }

    public void entryRemoved(EObject parent, EObject dismissedEntry) {
        if (dismissedEntry instanceof IdentifiableKeyColumnGroup) {
            reverseMap.remove(dismissedEntry);
        } else if (dismissedEntry instanceof ForeignKeyColumnGroup) {
            ForeignKeyColumnGroup fkGroup = (ForeignKeyColumnGroup) dismissedEntry;
            if (fkGroup.getParentColumnGroup() != null) {
                remove(fkGroup.getParentColumnGroup(), fkGroup);
            }
        }
    }
}
