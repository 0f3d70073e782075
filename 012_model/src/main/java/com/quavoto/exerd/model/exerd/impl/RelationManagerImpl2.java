/*
 * Keeps one Relation per valid foreign-key column group, stored in an EMF map on this model object
 * and mirrored in a lookup cache. start() first checks the relations already stored, then creates
 * relations for FK groups that have none, then records inverse references for every element and
 * registers a document watcher. Watcher callbacks never change relations directly. They collect
 * the FK groups affected by a change and queue them in a set. Each public read (getRelation,
 * getSourceRelations) runs the queued updates first, so callers always see relations that match
 * the current document.
 */
package com.quavoto.exerd.model.exerd.impl;

import com.quavoto.exerd.library.ecore.EcoreDocumentWatcher;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.IdentifiableKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Relation;
import com.quavoto.exerd.model.exerd.RelationManager;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.impl.relation.InverseReferenceController;
import com.quavoto.exerd.model.exerd.impl.relation.RelatedFKGroupResolver;
import com.quavoto.exerd.model.exerd.impl.relation.RelatedIdKeyGroupResolver;
import com.quavoto.exerd.model.exerd.impl.relation.RelationCacheController;
import com.quavoto.exerd.model.exerd.impl.relation.RelationInfo;
import com.quavoto.exerd.model.exerd.impl.relation.RelationUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

public class RelationManagerImpl2 extends ExerdModelImpl implements RelationManager, EcoreDocumentWatcher.Deligate {

	/**
	 * Maps each FK column group to its single Relation; it is created lazily by getRelation() and
	 * newRelation() writes to it directly.
	 */
	protected EMap<ForeignKeyColumnGroup, Relation> relation;
	
	/* # 도움 클래스. 외부 접근 차단 */
	private InverseReferenceController inverseReferenceController;
	/**
	 * Caches RelationInfo per relation, so a relation can be found from its FK group, its
	 * identifying key group or its source table.
	 */
	private RelationCacheController cacheController;
	
	private EcoreDocumentWatcher watcher;
	private RelatedFKGroupResolver fkGroupResolver;
	private RelatedIdKeyGroupResolver idGroupResolver;

	/**
	 * The helpers are created here, but the watcher is only created in start(), so end() must not
	 * run before start().
	 */
	protected RelationManagerImpl2() {
		super();
		
		cacheController = new RelationCacheController();
		inverseReferenceController = new InverseReferenceController();
		idGroupResolver = new RelatedIdKeyGroupResolver();
		fkGroupResolver = new RelatedFKGroupResolver();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ExerdPackage.RELATION_MANAGER__RELATION:
				// Core callers get the EMap itself; others get its java.util.Map view. Both paths
				// go through getRelation(), so pending updates are run first.
				if (coreType) return getRelation();
				else return getRelation().map();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ExerdPackage.RELATION_MANAGER__RELATION:
				return ((InternalEList<?>)(EList<?>)getRelation()).basicRemove(otherEnd,
						msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ExerdPackage.RELATION_MANAGER__RELATION:
				// Reads the field directly, so it neither creates the map nor runs pending
				// updates.
				return relation != null && !relation.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public void end() {
		watcher.dispose();
		watcher = null;
	}

	/**
	 * Only ExerdModel instances are handled; nulls, strings and other change values from
	 * entryChagned fall through and do nothing. The HashSet keeps an FK group reached by several
	 * routes from being scheduled twice.
	 */
	private void reEvaluateRelationRelatedWith(Object obj) {
		
		HashSet<ForeignKeyColumnGroup> fkGroupsNeedsReEvaluate = new HashSet<ForeignKeyColumnGroup>();
		
		if (obj instanceof ExerdModel) {
			ExerdModel exerdModel = (ExerdModel) obj;
			
			/* # 대상과 관련된 FK 그룹 */
			ForeignKeyColumnGroup[] fkGroups = this.fkGroupResolver.doSwitch(exerdModel);
			for (ForeignKeyColumnGroup each : fkGroups) {
				fkGroupsNeedsReEvaluate.add(each);
			}
			
			/* # 대상이 IdentifiableKeyColumnGroup 인 경우 */
			IdentifiableKeyColumnGroup[] idGroups = this.idGroupResolver.doSwitch(exerdModel);
			for (IdentifiableKeyColumnGroup each : idGroups) {
				
				// If the key group already has a cached relation, that relation's FK group is
				// re-checked.
				RelationInfo info = cacheController.getInfo(each);
				if (info != null) {
					fkGroupsNeedsReEvaluate.add(info.foreignKeyColumnGroup);
				} else if (info == null) {
					/* # 이 IdentifiableKeyColumnGroup 를 참조하는 FK 그룹이
					 * 릴레이션을 형성하지 못해 cache 에 등록되지 못한 경우,
					 * 역참조 정보로 FK 그룹들을 찾는다. */
					
					Set<ForeignKeyColumnGroup> referencingFKGroups = this.inverseReferenceController.getReferencingFKGroups(each);
					fkGroupsNeedsReEvaluate.addAll(referencingFKGroups); 
				}
			}
			
			for (ForeignKeyColumnGroup eachFKGroup: fkGroupsNeedsReEvaluate) {
				// Scheduling here rather than updating keeps a burst of watcher events to one
				// update per FK group, because scheduledUpdateFKGroups is itself a set.
				scheduleUpdate(eachFKGroup);
			}
		}
	}

	/** 업데이트가 예약된 ForeignKeyColumnGroup 들 */
	private HashSet<ForeignKeyColumnGroup> scheduledUpdateFKGroups = new HashSet<ForeignKeyColumnGroup>();
	/** ForeignKeyColumnGroup 의 업데이트를 예약 */
	public void scheduleUpdate(ForeignKeyColumnGroup fkColumnGroup) {
		scheduledUpdateFKGroups.add(fkColumnGroup);
	}
	/** ForeignKeyColumnGroup 의 업데이트 수행 */
	@Override
	public void executeScheduledUpdate() {
		// Iterates over an array snapshot so that changes to the set during updateRelation cannot
		// break the loop. The clear() afterwards also drops any group that was scheduled while the
		// loop ran.
		for (ForeignKeyColumnGroup each: scheduledUpdateFKGroups.toArray(new ForeignKeyColumnGroup[scheduledUpdateFKGroups.size()])) {
			updateRelation(each);
		}
		scheduledUpdateFKGroups.clear();
	}


	public void entryAdded(EObject parent, EObject newEntry) {
		// Both the new element and its parent are re-evaluated, since adding a child such as a
		// column can change whether the parent's key or FK group is valid.
		reEvaluateRelationRelatedWith(newEntry);
		reEvaluateRelationRelatedWith(parent);
	}

	public void entryChagned(EObject eObj, EStructuralFeature changedFeature, Object oldValue, Object newValue) {
		// The old and new values are checked as well, so a reference that moves from one key group
		// to another re-evaluates the FK groups on both sides.
		reEvaluateRelationRelatedWith(eObj);
		reEvaluateRelationRelatedWith(oldValue);
		reEvaluateRelationRelatedWith(newValue);
	}

	public void entryRemoved(EObject parent, EObject dismissedEntry) {
		reEvaluateRelationRelatedWith(dismissedEntry);
		reEvaluateRelationRelatedWith(parent);
	}


	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ExerdPackage.RELATION_MANAGER__RELATION:
				((EStructuralFeature.Setting)getRelation()).set(newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	protected EClass eStaticClass() {
		return ExerdPackage.Literals.RELATION_MANAGER;
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ExerdPackage.RELATION_MANAGER__RELATION:
				getRelation().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public EMap<ForeignKeyColumnGroup, Relation> getRelation() {
		/* 혹시라도 스케쥴 되어있는 것이 있는지 체크 */
		if (scheduledUpdateFKGroups.size() > 0) executeScheduledUpdate();
		
		if (relation == null) {
			// Entries are RelationEntryImpl objects with this manager as owner under the RELATION
			// feature, so map changes send EMF notifications from this object.
			relation = new EcoreEMap<ForeignKeyColumnGroup, Relation>(ExerdPackage.Literals.RELATION_ENTRY, RelationEntryImpl.class, this, ExerdPackage.RELATION_MANAGER__RELATION);
		}
		return relation;
	}

	@Override
	public EList<Relation> getSourceRelations(Table table) {
		/* 혹시라도 스케쥴 되어있는 것이 있는지 체크 */
		if (scheduledUpdateFKGroups.size() > 0) executeScheduledUpdate();
		
		List<Relation> result = new ArrayList<Relation>();
		
		Set<RelationInfo> infos = this.cacheController.getSourceRelationInfos(table);
		for (RelationInfo eachInfo : infos) {
			result.add(eachInfo.relation);
		}
		
		// Returns a read-only copy built from the cache; a table with no cached source relations
		// gives an empty list.
		return new BasicEList.UnmodifiableEList<Relation>(result.size(), result.toArray());
	}

	@Override
	public void start(IProgressMonitor monitor) {
		// Stored relations must be cached before the FK scan, because
		// buildRelationsWithExistingFKGroups skips groups the cache already holds. Without this
		// order, every stored relation would get a duplicate.
		buildRelationCacheWithExistingRelations();
		buildRelationsWithExistingFKGroups();
		
		/* # Document 본문 검토하여 InverseReference 캐싱 */
		TreeIterator<EObject> iter = getDocument().eAllContents();
		while (iter.hasNext()) {
			// Every element is passed in with a null parent, so references that existed before the
			// watcher was registered are still recorded.
			inverseReferenceController.entryAdded(null, iter.next());
		}
		
		/* # 리스너 등록 */
		watcher = new EcoreDocumentWatcher(getDocument(), "릴레이션 매니저 문서 관찰");
		// Both this manager and the inverse reference controller receive the same document events
		// from the one watcher.
		watcher.addDeligate(this);
		watcher.addDeligate(inverseReferenceController);
	}

	private void buildRelationsWithExistingFKGroups() {
		EList<ForeignKeyColumnGroup> fkGroups = getDocument().findChildren(ForeignKeyColumnGroup.class, true);
		for (ForeignKeyColumnGroup eachFKGroup : fkGroups) {
			// Skips FK groups that already have a cached relation from a stored Relation.
			if (cacheController.contains(eachFKGroup)) continue;
			
			if (RelationUtil.isValidFKGroup(eachFKGroup)) {
				Relation newRelation = newRelation(eachFKGroup);
				
				cacheController.addNewRelation(newRelation);
			}
		}
	}
	private Relation newRelation(ForeignKeyColumnGroup eachFKGroup) {
		Relation newRelation = ExerdFactory.eINSTANCE.createRelation();
		newRelation.setIdentifying(RelationUtil.isIdentifyingRelation(eachFKGroup));
		newRelation.setForeignKeyColumnGroup(eachFKGroup);
		// Writes to the field and not through getRelation(), so no pending updates run here and
		// the map must already exist.
		relation.put(eachFKGroup, newRelation);
		return newRelation;
	}

	private void buildRelationCacheWithExistingRelations() {
		Set<Relation> invalidRelations = new HashSet<Relation>();
		
		for (Relation eachRel : getRelation().values()) {
			boolean isValid = RelationUtil.isValidFKGroup(eachRel);
			if (isValid) {
				/* # 유효성이 적합할 경우 캐싱 */
				cacheController.addNewRelation(eachRel);
			} else {
				// Invalid relations are collected first and removed after the loop, so the map is
				// not changed while its values() view is being iterated.
				invalidRelations.add(eachRel);
			}
		}
		
		/* # 유효하지 않은 Relation 객체들은 Relation Entry 에서 제거 (저장하지 않음) */
		if (!(invalidRelations.isEmpty())) {
			for (Relation eachInvalidRelation : invalidRelations) {
				getRelation().removeKey(eachInvalidRelation.getForeignKeyColumnGroup());
			}
		}
	}

	private void updateRelation(ForeignKeyColumnGroup fkGroup) {
		RelationInfo info;
		
		// There are four cases. A new, valid group gets a relation. A cached group that became
		// invalid loses its relation. A cached group that is still valid only has its identifying
		// flag synced. A new, invalid group is left alone.
		boolean isNew = !cacheController.contains(fkGroup);
		boolean isValidRelation = RelationUtil.isValidFKGroup(fkGroup);
		
		/* # 새로 추가된 경우 → 새로 Relation 생성 */
		if (isNew && isValidRelation) {
			
			Relation newRelation = newRelation(fkGroup);
			cacheController.addNewRelation(newRelation);
	
		/* # FK 그룹 Compatibility 적합성이 변동된 경우 (false 방향) → Relation 제거 */
		} else if (!isNew && !isValidRelation) {
			info = cacheController.getInfo(fkGroup);
			
			cacheController.removeRelation(info.relation);
			// Removes the group from both the cache and the persistent map, so it does not linger
			// in the map after it leaves the cache.
			getRelation().removeKey(info.foreignKeyColumnGroup);
		}
		
		/* # 기존 Relation 이 계속 유효한 경우 */
		if (!isNew && isValidRelation) {
			/* # isIdentifying 속성이 변동되었는지 여부만 체크하여 업데이트한다. */
			info = cacheController.getInfo(fkGroup);
			boolean identifying = info.relation.isIdentifying();
			boolean newIdentifying = RelationUtil.isIdentifyingRelation(fkGroup);
			// Setting the flag only when it differs avoids sending a change notification when
			// nothing changed.
			if (identifying != newIdentifying) info.relation.setIdentifying(newIdentifying);
		}
	}
}
