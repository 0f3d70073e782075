/*
 * Keeps an index of the logical and physical names held by each model under a root that matches
 * the given NameOwner types, and keeps it current through a document watcher. Each name maps to
 * its first holder, and later holders of the same name go into a per-name conflict list. When the
 * holder leaves, the first listed owner is promoted. The constructor validates the types, installs
 * the watcher and then walks the existing tree, so the index is filled before any query. Queries
 * read the holder maps for taken names and the conflict lists for clashes, and dispose releases
 * the watcher and all maps.
 */
package com.quavoto.exerd.model.namepolicy;

import com.quavoto.exerd.library.ecore.EcoreDocumentWatcher;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.database.NameScope;
import com.quavoto.exerd.model.exerd.util.ExerdModelWalker;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * 엔티티 묶음에 대해 선점한 논리명, 물리명을 정리한다.
 */
public class TakenNames implements ITakenNames {

    private ExerdModel context;
    /**
     * First holder for each logical name; a name stays a key only while at least one registered
     * owner still holds it.
     */
    private Map<String, NameOwner> logicalMap = new HashMap<String, NameOwner>();
    private Map<String, NameOwner> physicalMap = new HashMap<String, NameOwner>();
    /**
     * Owners after the first for each logical name, in arrival order; the key exists only while
     * the list is non-empty, so containsKey means at least two owners share the name.
     */
    private Map<String, List<NameOwner>> logicalConfilction = new HashMap<String, List<NameOwner>>();
    /**
     * Same layout as logicalConfilction, but for physical names.
     */
    private Map<String, List<NameOwner>> physicalConfilction = new HashMap<String, List<NameOwner>>();
    /**
     * A model matches if it is an instance of any one of these types.
     */
    private Class<?>[] targetTypes;
    private EcoreDocumentWatcher watcher;

    public TakenNames(ExerdModel context, Class<?>... targetTypes) {
        // Every type must be a NameOwner subtype, because matching models are later cast to
        // NameOwner.
        if (context == null || targetTypes == null || targetTypes.length == 0)
            throw new IllegalArgumentException();
        for (Class<?> eachType : targetTypes) {
            if (!NameOwner.class.isAssignableFrom(eachType)) {
                throw new IllegalArgumentException(MessageFormat.format("{0}은 NameOwner가 아닙니다!", eachType.getSimpleName())); //$NON-NLS-1$
            }

        }
        this.context = context;
        // targetTypes must be set before init runs, because isMatchingType reads it during the
        // initial walk.
        this.targetTypes = targetTypes;
        this.watcher = new EcoreDocumentWatcher(context, "이름 감시자") {

            @Override
            public void entryAdded(EObject parent, EObject newEntry) {
                if (isMatchingType(newEntry)) {
                    addName((NameOwner) newEntry);
                }
            }

            @Override
            protected void entryChagned(EObject eObj, EStructuralFeature feature, Object oldValue, Object newValue) {
                // Changing anything other than its names may switch a foreign key column group's
                // isUseIndexing, which decides whether it matches. Re-adding or removing it brings
                // the index in line, and both calls leave state unchanged for an owner that is
                // already registered or already absent.
                if ((eObj instanceof ForeignKeyColumnGroup) && feature != ExerdPackage.eINSTANCE.getNameOwner_LogicalName()
                        && feature != ExerdPackage.eINSTANCE.getNameOwner_PhysicalName()) {
                    if (isMatchingType(eObj))
                        addName((NameOwner) eObj);
                    else
                        removeName((NameOwner) eObj);
                    return;
                }
                if (!isMatchingType(eObj))
                    return;
                // Logical and physical name changes are tracked, and other changes to a foreign key
                // column group re-sync its names. Changes to objects that do not match the target
                // types are ignored.
                if ((eObj instanceof NameOwner) && (feature == ExerdPackage.eINSTANCE.getNameOwner_LogicalName()))
                    changeLogicalName((NameOwner) eObj, (String) oldValue, (String) newValue);
                else if ((eObj instanceof NameOwner) && (feature == ExerdPackage.eINSTANCE.getNameOwner_PhysicalName()))
                    changePhysicalName((NameOwner) eObj, (String) oldValue, (String) newValue);
            }

            @Override
            public void entryRemoved(EObject parent, EObject dismissedEntry) {
                if (isMatchingType(dismissedEntry)) {
                    removeName((NameOwner) dismissedEntry);
                }
            }
        };
        // Registers the models that already exist in the tree; later changes arrive through the
        // watcher.
        init();
    }

    public TakenNames(NameScope scope) {
        // Indexes one scope: its root and its member type.
        this(scope.getRoot(), scope.getMemberType());
    }

    private void addName(NameOwner newEntry) {
        // 논리명
        String logicalName = newEntry.getLogicalName();
        // Logical and physical names are registered independently, so an owner can clash in one
        // name space and not in the other.
        addLogicalNameOwner(newEntry, logicalName);

        String physicalName = newEntry.getPhysicalName();
        addPhysicalNameOwner(newEntry, physicalName);
    }

    private void addPhysicalNameOwner(NameOwner newEntry, String physicalName) {
        // An owner that already holds the name is left as is, so repeated adds change nothing;
        // null or empty names are never indexed.
        if (this.physicalMap.get(physicalName) == newEntry)
            return;
        // 물리명
        if (physicalName == null || physicalName.isEmpty())
            return;
        // 물리명은 이미 선점당함(논리명과는 별개로 새로이 채움)
        List<NameOwner> conflictList = this.physicalConfilction.get(physicalName);
        NameOwner preHolder = this.physicalMap.get(physicalName);
        // Example: A, B and C add the physical name USER in turn. A becomes the holder, B creates
        // the conflict list [B], and C appends to it, giving [B, C]. Adding B again fails the
        // contains check and changes nothing.
        if (preHolder == null && conflictList == null) {
            // 신규 생성인 경우
            this.physicalMap.put(physicalName, newEntry);
        } else if (conflictList == null && preHolder != null) {
            // 최초 충돌인 경우
            conflictList = new ArrayList<NameOwner>();
            conflictList.add(newEntry);
            this.physicalConfilction.put(physicalName, conflictList);
        } else if (conflictList.contains(newEntry) == false) {
            // 2번째 이후의 충돌이 필요한 경우
            conflictList.add(newEntry);
        }// 그 외의 모든 경우(이미 등록된 경우로서 추가 작업 필요없음)에는 아무 작업하지 않음..
    }

    private void addLogicalNameOwner(NameOwner newEntry, String logicalName) {
        if (this.logicalMap.get(logicalName) == newEntry)
            return;
        if (logicalName == null || logicalName.isEmpty())
            return;
        List<NameOwner> conflictList = this.logicalConfilction.get(logicalName);
        // 논리명은 이미 선점당함
        NameOwner preHolder = this.logicalMap.get(logicalName);
        // Same three cases as the physical index: new name, first clash, later clash.
        if (preHolder == null && conflictList == null) {
            // 신규 생성인 경우
            this.logicalMap.put(logicalName, newEntry);
        } else if (conflictList == null && preHolder != null) {
            // 최초 충돌인 경우
            conflictList = new ArrayList<NameOwner>();
            conflictList.add(newEntry);
            this.logicalConfilction.put(logicalName, conflictList);
        } else if (conflictList.contains(newEntry) == false) {
            // 2번째 이후의 충돌이 필요한 경우
            conflictList.add(newEntry);
        }// 그 외의 모든 경우(이미 등록된 경우로서 추가 작업 필요없음)에는 아무 작업하지 않음..
    }

    /**
     * Removes the owner under the old name before adding it under the new one. Example: if A holds
     * USER with conflict list [B] and A is renamed to MEMBER, B is promoted to holder of USER, the
     * emptied USER list is dropped, and A then takes MEMBER.
     */
    private void changeLogicalName(NameOwner model, String oldLogicalName, String newLogicalName) {
        removeLogicalNameOwner(model, oldLogicalName);
        addLogicalNameOwner(model, newLogicalName);
    }

    private void changePhysicalName(NameOwner model, String oldPhysicalName, String newPhysicalName) {
        removePhysicalNameOwner(model, oldPhysicalName);
        addPhysicalNameOwner(model, newPhysicalName);

    }

    /*
     * ----------------------------------------------------- Public API
     * ----------------------------------------------------------------------------
     */
    @Override
    public void dispose() {
        // Each step is guarded, so a second dispose call does nothing.
        if (this.watcher != null) {
            this.watcher.dispose();
            this.watcher = null;
        }
        if (logicalMap != null) {
            this.logicalMap.clear();
            this.logicalMap = null;
        }
        if (physicalMap != null) {
            this.physicalMap.clear();
            this.physicalMap = null;
        }
        if (logicalConfilction != null) {
            this.logicalConfilction.clear();
            this.logicalConfilction = null;
        }
        if (physicalConfilction != null) {
            this.physicalConfilction.clear();
            this.physicalConfilction = null;
        }
        this.context = null;
        this.targetTypes = null;
    }

    /**
     * 구현되지 않았으며 항상 null을 반환합니다.
     */
    @Override
    public ExerdModel getModelByLogicalName(String name) {
        return null;
    }

    /**
     * 구현되지 않았으며 항상 null을 반환합니다.
     */
    @Override
    public ExerdModel getModelByPhysicalName(String name) {
        return null;
    }

    @Override
    public Set<String> getLogicalNameSet() {
        // Returns the map's live key view rather than a copy, so it reflects later changes and
        // lists each name once however many owners share it.
        return logicalMap.keySet();
    }

    @Override
    public Set<String> getPhysicalNameSet() {
        return physicalMap.keySet();
    }

    private void init() {
        // Visits every model under the root and registers those that match the target types.
        this.context.accept(new ExerdModelWalker() {

            @Override
            public boolean visit(ExerdModel model) {
                boolean matchingType = isMatchingType(model);
                if (matchingType)
                    addName((NameOwner) model);
                return true;
            }
        }, true);
    }

    /**
     * A model matches when it is a NameOwner, is an instance of at least one target type and, if
     * it is a foreign key column group, has indexing turned on.
     */
    private boolean isMatchingType(EObject model) {
        if (!(model instanceof NameOwner)) {
            return false;
        }
        
        if (model instanceof ForeignKeyColumnGroup) {
            
            if (!((ForeignKeyColumnGroup)model).isUseIndexing()) {
                return false;
            }
        }
        
        boolean matchingType = false;
        for (Class<?> eachType : this.targetTypes) {
            if (eachType.isInstance(model)) {
                matchingType = true;
                break;
            }
        }
        return matchingType;
    }

    private void removeName(NameOwner dismissedEntry) {
        // 논리명
        String logicalName = dismissedEntry.getLogicalName();
        removeLogicalNameOwner(dismissedEntry, logicalName);
        // 물리명
        String physicalName = dismissedEntry.getPhysicalName();
        removePhysicalNameOwner(dismissedEntry, physicalName);
    }

    /**
     * The name passed in is used rather than the owner's current name, so a rename can remove the
     * entry under its old value.
     */
    private void removePhysicalNameOwner(NameOwner dismissedEntry, String physicalName) {
        if (physicalName == null || physicalName.isEmpty())
            return;
        List<NameOwner> conflictList = this.physicalConfilction.get(physicalName);
        // Without a conflict list the name has a single holder, so the entry goes if that holder leaves.
        if (conflictList == null) {
            // 충돌이 한번도 없는 경우
            if (this.physicalMap.get(physicalName) == dismissedEntry)
                this.physicalMap.remove(physicalName);
            return;
        }
        // If the leaving owner is the holder, the first conflicting owner takes its place, which
        // keeps arrival order; otherwise the owner is only dropped from the list.
        if (this.physicalMap.get(physicalName) == dismissedEntry) {
            this.physicalMap.put(physicalName, conflictList.get(0));
            conflictList.remove(0);
        } else {
            conflictList.remove(dismissedEntry);
        }
        // 1명인 경우엔 제거., 2명 이상인 경우 첫번째 유지
        if (conflictList.isEmpty())
            this.physicalConfilction.remove(physicalName);
    }

    private void removeLogicalNameOwner(NameOwner dismissedEntry, String logicalName) {
        if (logicalName == null || logicalName.isEmpty())
            return;

        // Mirrors removePhysicalNameOwner for logical names.
        List<NameOwner> conflictList = this.logicalConfilction.get(logicalName);
        // 1명에 의해서만 선점당한 경우(충돌이 한번도 없는 경우)
        if (conflictList == null) {
            if (this.logicalMap.get(logicalName) == dismissedEntry)
                this.logicalMap.remove(logicalName);
        } else {
            // conflictList가 있는 경우
            // 제거작업에 의해서 reduction 작업 실시.
            if (this.logicalMap.get(logicalName) == dismissedEntry) {
                this.logicalMap.put(logicalName, conflictList.get(0));
                conflictList.remove(0);
            } else {
                conflictList.remove(dismissedEntry);
            }
            // 1명인 경우엔 제거., 2명 이상인 경우 첫번째 유지
            if (conflictList.isEmpty())
                this.logicalConfilction.remove(logicalName);
        }
    }

    @Override
    public boolean isTakenLogicalName(String logicalName) {
        // Only holder keys count, so null or empty names are never reported as taken.
        return getLogicalNameSet().contains(logicalName);
    }

    @Override
    public boolean isTakenPhysicalName(String physicalName) {
        return getPhysicalNameSet().contains(physicalName);
    }

    @Override
    public boolean hasConflictedLogicalName(NameOwner model) {
        // A model that doesn't match, such as a foreign key column group without indexing, reports
        // no conflict even if another owner shares its name.
        if (!isMatchingType(model))
            return false;
        return this.logicalConfilction.containsKey(model.getLogicalName());
    }

    @Override
    public boolean hasConflictedPhyscalName(NameOwner model) {
        if (!isMatchingType(model))
            return false;
        return this.physicalConfilction.containsKey(model.getPhysicalName());
    }

    @Override
    public NameConfliction getConflictionForLogicalName(String logicalName) {
        // Example: holder A with the list [B, C] gives the set {A, B, C}; a name with a single
        // holder or no holder gives null.
        List<NameOwner> list = this.logicalConfilction.get(logicalName);
        if (list == null)
            return null;
        HashSet<NameOwner> conflicts = new HashSet<NameOwner>();
        conflicts.addAll(list);
        conflicts.add(this.logicalMap.get(logicalName));
        return new NameConfliction(InteractionMode.LOGICAL, logicalName, conflicts);
    }

    @Override
    public NameConfliction getConflictionForPhysicalName(String pysicalName) {
        List<NameOwner> list = this.physicalConfilction.get(pysicalName);
        if (list == null)
            return null;
        HashSet<NameOwner> conflicts = new HashSet<NameOwner>();
        conflicts.addAll(list);
        conflicts.add(this.physicalMap.get(pysicalName));
        return new NameConfliction(InteractionMode.PHYSICAL, pysicalName, conflicts);
    }

    /* (non-Javadoc)
     * @see com.quavoto.exerd.model.namepolicy.ITakenNames#getNameSet(com.quavoto.exerd.model.exerd.InteractionMode)
     */
    @Override
    public Set<String> getNameSet(InteractionMode mode) {
        // Any mode other than LOGICAL, including null, returns the physical names.
        if (mode == InteractionMode.LOGICAL)
            return getLogicalNameSet();
        else
            return getPhysicalNameSet();
    }
}
