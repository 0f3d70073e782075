package com.quavoto.exerd.model.exerd.impl;

import com.quavoto.exerd.library.ecore.TracableEContentAdapter;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnReference;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.GroupMembership;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Relation;
import com.quavoto.exerd.model.exerd.RelationManager;
import com.quavoto.exerd.model.exerd.Table;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * @deprecated 더이상 사용되지 않음.
 */
@Deprecated
public class RelationManagerImpl extends ExerdModelImpl implements RelationManager
{
	/**
	 * 도메인 모델을 감시한다.
	 * 
	 *
	 */
	private class DocumentWatcher extends TracableEContentAdapter
	{
		public DocumentWatcher()
		{
			super("릴레이션 매니저");
			
			setDescription("문서를 감시하여 릴레이션을 업데이트 합니다.");
		}
		
		@Override
		public void notifyChanged(Notification notification) {
			super.notifyChanged(notification);

			if (notification.getNotifier() == RelationManagerImpl.this) return; // 현재 manager 에서 변경한 부분이다.
			if (notification.isTouch()) return;

			// relation 갱신한다. (해당하는 테이블들을 찾아서...)
			Collection<ForeignKeyColumnGroup> relatedFKGroups = findRelatedFKGroup(notification);
			
			for (ForeignKeyColumnGroup each : relatedFKGroups)
			{
				reevaluateRelation(each);
			}

			// 엔트리 및 해당 테이블 추가
			// 컨테이너가 삭제된 경우, 해당 단위로 관계를 해제한다.
			switch (notification.getEventType())
			{
				case Notification.ADD:
				case Notification.ADD_MANY:
					handleEntryAdded(notification.getNewValue());
					break;
				case Notification.REMOVE:
				case Notification.REMOVE_MANY:
					handleEntryRemoved(notification.getNotifier(), notification.getOldValue());
					break;
				default:
					break;
			}
		};
	}
	
	
	private class RelationCache
	{
		public Table parent;
		public Table child;
		public ForeignKeyColumnGroup fkGroup;
		
		public RelationCache(Relation eachRel) {
			parent = eachRel.getForeignKeyColumnGroup().getParentTable();
			child = (Table) eachRel.getForeignKeyColumnGroup().eContainer();
			fkGroup = eachRel.getForeignKeyColumnGroup();
			
			Assert.isNotNull(parent);
			Assert.isNotNull(child);
			Assert.isNotNull(fkGroup);
		}
	}
	
	
	private HashSet<ForeignKeyColumnGroup> fkGroups = new HashSet<ForeignKeyColumnGroup>();
	
	private Map<ForeignKeyColumnGroup, RelationCache> relationCaches = new HashMap<ForeignKeyColumnGroup, RelationCache>();
	
	private final DocumentWatcher documentWatcher = new DocumentWatcher();
	
	/**
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	protected EMap<ForeignKeyColumnGroup, Relation> relation;

	private HashMap<Table, HashSet<RelationCache>> sourceRelationCaches = new HashMap<Table, HashSet<RelationCache>>();

	/**
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	protected RelationManagerImpl()
	{
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case ExerdPackage.RELATION_MANAGER__RELATION:
				if (coreType) return getRelation();
				else return getRelation().map();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case ExerdPackage.RELATION_MANAGER__RELATION:
				return ((InternalEList<?>) getRelation()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case ExerdPackage.RELATION_MANAGER__RELATION:
				return relation != null && !relation.isEmpty();
		}
		return super.eIsSet(featureID);
	}
	
	@Override
	public void end()
	{
		getDocument().eAdapters().remove(documentWatcher);
	}
	
	/**
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case ExerdPackage.RELATION_MANAGER__RELATION:
				((EStructuralFeature.Setting) getRelation()).set(newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	protected EClass eStaticClass()
	{
		return ExerdPackage.Literals.RELATION_MANAGER;
	}

	/**
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case ExerdPackage.RELATION_MANAGER__RELATION:
				getRelation().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * 변경 정보와 관련된 FK 그룹을 찾는다.
	 * 
	 * @param notification
	 * @return
	 */
	private Collection<ForeignKeyColumnGroup> findRelatedFKGroup(Notification notification)
	{
		HashSet<ForeignKeyColumnGroup> result = new HashSet<ForeignKeyColumnGroup>();
		
		Object notifier = notification.getNotifier();
		
		/* fk 그룹 바로 수정 되면 반드시 갱신 한다. */
		if (notifier instanceof ForeignKeyColumnGroup)
		{
			result.add((ForeignKeyColumnGroup)notifier);
		}
		
		if(notification.getFeature() == ExerdPackage.eINSTANCE.getColumnGroup_Membership())
		{
			GroupMembership membership = null;
			if (notification.getEventType() == Notification.ADD)
			{
				membership= (GroupMembership) notification.getNewValue();
			}else if (notification.getEventType() == Notification.REMOVE)
			{
				membership= (GroupMembership) notification.getOldValue();
			}
			if (membership instanceof ColumnReference)
			{
				ColumnReference ref = (ColumnReference)membership;
				ForeignKeyColumnGroup group = (ForeignKeyColumnGroup)ref.getGroup();
				if (group != null) result.add(group);
			}
		}
		
		Table relatedTable = findRelatedTable(notification);
		if (relatedTable == null) return result;
		
		// 캐시에서 검색하여 빠르게 찾는다.
		for (RelationCache eachCache : getRelationChaches())
		{
			if (eachCache.parent == relatedTable || eachCache.child == relatedTable)
			{
				result.add(eachCache.fkGroup);
			}
		}
		
		// Fk 그룹에서 부모쪽 변경에 대한 반영을 한다.
		for (ForeignKeyColumnGroup each : fkGroups)
		{
			Table parentTable = each.getParentTable();
			if (parentTable == relatedTable)
			{
				result.add(each);
			}			
		}
		
		return result;
	}

	/**
	 * 변경 정보로 부터 실제 변경된 테이블을 찾는다.
	 * 
	 * @param notifiation
	 * @return
	 */
	private Table findRelatedTable(Notification notifiation)
	{
		if (notifiation.getNewValue() instanceof Table) return (Table)notifiation.getNewValue();
		if (notifiation.getOldValue() instanceof Table) return (Table)notifiation.getOldValue();
		
		EObject notifier = (EObject)notifiation.getNotifier();
		Table relatedTable = null;
		// 해당 변경과 관련한 테이블을 찾는다. (페어런트 직접 접근으로...)
		for (EObject finger = notifier; finger.eContainer() != null; finger = finger.eContainer())
		{
			if (finger instanceof Table)
			{
				relatedTable = (Table)finger;
				break;
			}
		}
		return relatedTable;
	}

	@Override
	public EMap<ForeignKeyColumnGroup, Relation> getRelation()
	{
		if (relation == null)
		{
			relation = new EcoreEMap<ForeignKeyColumnGroup, Relation>(ExerdPackage.Literals.RELATION_ENTRY, RelationEntryImpl.class, this, ExerdPackage.RELATION_MANAGER__RELATION);
		}
		return relation;
	}

	private RelationCache getRelationCache(ForeignKeyColumnGroup fkGroup)
	{
		RelationCache cache = relationCaches.get(fkGroup);
		
		return cache;
	}
	
	private Collection<RelationCache> getRelationChaches()
	{
		return relationCaches.values();
	}

	@Override
	public EList<Relation> getSourceRelations(Table table)
	{
		HashSet<RelationCache> cachesForTable = sourceRelationCaches.get(table);
		if (cachesForTable == null)
		{
			cachesForTable = new HashSet<RelationCache>();
		}
		
		HashSet<Relation> result = new HashSet<Relation>();
		for (RelationCache each : cachesForTable)
		{
			Relation relation = getRelation().get(each.fkGroup);
			if (relation != null) result.add(relation);
		}
		
		BasicEList.UnmodifiableEList<Relation> unmodifiableEList = new BasicEList.UnmodifiableEList<Relation>(result.size(), result.toArray());
		return unmodifiableEList;
	}

	/**
	 * 추가 된 엔트리를 확인하고 릴레이션을 추가한다.
	 * 
	 * @param newValue
	 */
	private void handleEntryAdded(Object newValue)
	{
		if (newValue instanceof ForeignKeyColumnGroup)
		{
			fkGroups.add((ForeignKeyColumnGroup) newValue);
			
			handleNewValidRelation((ForeignKeyColumnGroup) newValue);
		}
		if (newValue instanceof ColumnReference)
		{
			ColumnReference cref = (ColumnReference) newValue;
			
			ForeignKeyColumnGroup group = (ForeignKeyColumnGroup) cref.getGroup();
			
			reevaluateRelation(group);
		}
		
		
		// 기존의 테이블을 뒤져서 찾도록 한다. (내부 이벤트)
		if (newValue instanceof Collection)
		{
			for (Object each : (Collection<?>) newValue)
			{
				handleEntryAdded(each);
			}
		} else if (newValue instanceof EObject)
		{
			EObject eObj = (EObject) newValue;
			TreeIterator<EObject> iter = eObj.eAllContents();
			while (iter.hasNext())
			{
				Object each = iter.next();
				
				handleEntryAdded(each);
			}
		}
	}

	private void handleEntryRemoved(Object container, Object oldValue)
	{
		if (oldValue instanceof ForeignKeyColumnGroup)
		{
			fkGroups.remove(oldValue);
			
			handleInvalidRelation((ForeignKeyColumnGroup) oldValue);
		} else
		{
			/* 오브젝트 컨테이너인 경우, 자식을 뒤지도록 한다. */
			if (oldValue instanceof Collection)
			{
				for (Object each : (Collection<?>) oldValue)
				{
					handleEntryRemoved(container, each);
				}
			} else if (oldValue instanceof EObject)
			{
				EObject eObj = (EObject) oldValue;
				for (EObject eachChild : eObj.eContents())
				{
					handleEntryRemoved(eObj, eachChild);
				}
			}
		}
	}

	/**
	 * fkGroup 이 무효화된 경우, 해당 릴레이션을 제거한다.
	 * 
	 * @param fkGroup
	 */
	private void handleInvalidRelation(ForeignKeyColumnGroup fkGroup)
	{
		Relation realtionToRemove = getRelation().get(fkGroup);
		if (realtionToRemove == null) return;
		
		getRelation().removeKey(fkGroup);
		
		Assert.isLegal(!getRelation().containsKey(fkGroup));

		RelationCache cache = getRelationCache(fkGroup);
		if (cache != null)
		{
			TableImpl childTable = (TableImpl)cache.child;
			if (childTable.eNotificationRequired())
			{
				childTable.eNotify(new ENotificationImpl(childTable, Notification.REMOVE, ExerdPackage.eINSTANCE.getTable_TargetRelation(), realtionToRemove, null));
			}
			
			TableImpl parentTable = (TableImpl)cache.parent;
			if (parentTable.eNotificationRequired())
			{
				parentTable.eNotify(new ENotificationImpl(parentTable, Notification.REMOVE, ExerdPackage.eINSTANCE.getTable_SourceRelation(), realtionToRemove, null));
			}
			
			removeRelationCache(fkGroup);
		} else
		{
			// 예기치 않은 결과인데 fkGroup 이 해제 되면서 관계가 해제 된 경우... 그래도 부모 자식에게 알려줘야 한다!
			TableImpl childTable = (TableImpl)fkGroup.eContainer();
			if (childTable != null && childTable.eNotificationRequired())
			{
				childTable.eNotify(new ENotificationImpl(childTable, Notification.REMOVE, ExerdPackage.eINSTANCE.getTable_TargetRelation(), realtionToRemove, null));
			}
			
			TableImpl parentTable = (TableImpl)fkGroup.getParentTable();
			if (parentTable != null&& parentTable.eNotificationRequired())
			{
				parentTable.eNotify(new ENotificationImpl(parentTable, Notification.REMOVE, ExerdPackage.eINSTANCE.getTable_SourceRelation(), realtionToRemove, null));
			}
		}
	}

	/**
	 * 새로운 관계가 형성된 경우 릴레이션을 형성하고 노티피케이션을 발송한다.
	 * 
	 * @param newFKGroup
	 */
	private void handleNewValidRelation(ForeignKeyColumnGroup newFKGroup)
	{
		boolean validRelation = isValidRelation(newFKGroup);
		if (getRelation().get(newFKGroup) != null) return; // 기존에 등록된 관계였다.

		if (validRelation)
		{
			Relation relation = ExerdFactory.eINSTANCE.createRelation();
			relation.setForeignKeyColumnGroup(newFKGroup);

			getRelation().put(newFKGroup, relation);
			
			putRelationCache(newFKGroup, relation);

			TableImpl childTable = (TableImpl) newFKGroup.eContainer();
			if (childTable.eNotificationRequired())
			{
				childTable.eNotify(new ENotificationImpl(childTable, Notification.ADD, ExerdPackage.eINSTANCE.getTable_TargetRelation(), null, relation));
			}

			TableImpl parentTable = (TableImpl) newFKGroup.getParentTable();
			if (parentTable.eNotificationRequired())
			{
				parentTable.eNotify(new ENotificationImpl(parentTable, Notification.ADD, ExerdPackage.eINSTANCE.getTable_SourceRelation(), null, relation));
			}
		}
	}

	/**
	 * 전달 된 릴레이션이 식별자 관계에 해당하는지 여부를 반환한다.<br>
	 * 
	 * @param relation
	 * @return
	 */
	private boolean isIdentifyingRelation(Relation relation)
	{
		ForeignKeyColumnGroup fkGroup = relation.getForeignKeyColumnGroup();
		Table parentTable = fkGroup.getParentTable();
		Table childTable = (Table) fkGroup.eContainer();

		PrimaryKeyColumnGroup parentPKGroup = parentTable.getPrimaryKeyColumnGroup();
		PrimaryKeyColumnGroup childPKGroup = childTable.getPrimaryKeyColumnGroup();

		/* 자식 테이블에 pk 정보가 있어야한다. */
		if (childPKGroup == null) return false;

		/* 식별자 관계는, FK 그룹의 모든 컬럼이 자식의 PK 멤버여야 한다. */
		if (!childPKGroup.getMember().containsAll(fkGroup.getMember())) return false;

		/* 식별자 관계는, 부모쪽 PK 에 FK 가 모두 매핑되어야 한다. */

		// === 부모쪽 자동 참조 컬럼 컬렉션，fk group 컬럼을 기준으로 참조한다. ===
		Set<Column> refParentColumns = new HashSet<Column>();
		for (GroupMembership each : fkGroup.getMembership())
		{
			ColumnReference cref = (ColumnReference) each;
			refParentColumns.add(cref.getParentColumn());
		}

		if (!refParentColumns.containsAll(parentPKGroup.getMember())) return false;
		// ================================================================

		return true;
	}

	/**
	 * fkGroup 이 유효한 관계를 이루는지 검증한다.
	 * 
	 * @param fkGroup
	 * @return
	 */
	private boolean isValidRelation(ForeignKeyColumnGroup fkGroup)
	{
		// 아직 테이블에 add 되지 않은 상태인지 여부를 확인한다.
		if (!(fkGroup.eContainer() instanceof TableImpl)) return false;
		if (fkGroup.getDocument() == null) return false;

		if (fkGroup.getParentTable() == null) return false;
		if (fkGroup.getParentTable().getDocument() == null) return false;

		/* 컬럼 그룹이 초기화 되지 않아서 터지는 상태는 처리하지 않는다. */
		if (fkGroup.getMember().size() == 0) return false;

		/* 부모쪽은 반드시 pk 여야 한다.. (모든 컬럼 멤버필수) */
		Table parentTable = fkGroup.getParentTable();
		PrimaryKeyColumnGroup primaryKeyIndex = parentTable.getPrimaryKeyColumnGroup();
		if (primaryKeyIndex == null) return false;
		
		// 모든 선택된 컬럼이 pk 를 포함해야 한다.
		for(GroupMembership eachMembership: fkGroup.getMembership())
		{
			ColumnReference cref = (ColumnReference) eachMembership; 
			if (primaryKeyIndex.getMember().contains(cref.getParentColumn()) == false) return false;
		}

		return true;
	}

	private void putRelationCache(ForeignKeyColumnGroup newFKGroup, Relation relation)
	{
		Table parentTable = newFKGroup.getParentTable();
		Assert.isNotNull(parentTable);
		RelationCache relationCache = new RelationCache(relation);
		relationCaches.put(newFKGroup, relationCache);
		
		HashSet<RelationCache> hashSet = sourceRelationCaches.get(parentTable);
		if (hashSet == null)
		{
			hashSet = new HashSet<RelationManagerImpl.RelationCache>();
			sourceRelationCaches.put(parentTable, hashSet);
		}
		hashSet.add(relationCache);
	}

	/**
	 * 다시 관계를 검증한다.
	 * 
	 * @param fkGroup
	 */
	private void reevaluateRelation(ForeignKeyColumnGroup fkGroup)
	{
		boolean validRelation = isValidRelation(fkGroup);
		// 새로운 rel 형성
		if (validRelation && !getRelation().containsKey(fkGroup))
		{
			handleNewValidRelation(fkGroup);
		} else if (validRelation)
		{
			RelationCache cache = getRelationCache(fkGroup);
			if (cache.parent != fkGroup.getParentTable())
			{
				updateNewParentTable(fkGroup);
			}
		} else if (!validRelation && getRelation().keySet().contains(fkGroup))
		{
			handleInvalidRelation(fkGroup);
		}
		
		if (isValidRelation(fkGroup))
		{
			Relation rel = getRelation().get(fkGroup);
			rel.setIdentifying(isIdentifyingRelation(rel));
		}
	}

	private void removeRelationCache(ForeignKeyColumnGroup fkGroup)
	{
		RelationCache removedCache = relationCaches.remove(fkGroup);
		HashSet<RelationCache> hashSet = sourceRelationCaches.get(removedCache.parent);
		Assert.isNotNull(hashSet);
		hashSet.remove(removedCache);
	}

	/**
	 * 관계를 적용하기 시작한다.<br>
	 * 
	 * @param monitor
	 */
	@Override
	public void start(IProgressMonitor monitor)
	{
		if (monitor == null) monitor = new NullProgressMonitor();
		
		// 기존에 등록도니 관계들을 다시 세팅한다.
		for (Relation eachRel : getRelation().values())
		{
			ForeignKeyColumnGroup fkGroup = eachRel.getForeignKeyColumnGroup();
			// 정상인 경우에 대해서만 캐시 정보를 형성한다.
			if (isValidRelation(fkGroup))
			{
				putRelationCache(eachRel.getForeignKeyColumnGroup(), eachRel);
				
				// 관계의 카디널리티 정보를 fkGroup 의 임시 속성에 보관한다.
				if (fkGroup != null)
				{
					Map<Object, Object> tempProps = fkGroup.getTemporaryProperties();
					tempProps.put(ExerdPackage.eINSTANCE.getRelation_ParentCardinalityType(), eachRel.getParentCardinalityType());
					tempProps.put(ExerdPackage.eINSTANCE.getRelation_ChildCardinalityType(), eachRel.getChildCardinalityType());
				}
			}
		}
		
		Set<ForeignKeyColumnGroup> fkGroups = getRelation().keySet();
		
		monitor.setTaskName("테이블 관계 검사중...");
		monitor.beginTask("검사", fkGroups.size() + 30);
		for (ForeignKeyColumnGroup each : fkGroups.toArray(new ForeignKeyColumnGroup[fkGroups.size()]))
		{
			reevaluateRelation(each);

			monitor.worked(1);
		}

		getDocument().eAdapters().add(documentWatcher);
		
		monitor.setTaskName("문서 초기화 중...");
		handleEntryAdded(getDocument());

		monitor.worked(30);
		
		monitor.done();
	}

	/**
	 * 새로운 부모 테이블이 변경된 경우, 해당 내용을 반영한다.
	 * 
	 * @param fkGroup
	 */
	private void updateNewParentTable(ForeignKeyColumnGroup fkGroup)
	{
		RelationCache cache = getRelationCache(fkGroup);
		Relation relation = getRelation().get(fkGroup);
		
		TableImpl oldParent = (TableImpl)cache.parent;
		TableImpl newParent = (TableImpl)fkGroup.getParentTable();
		
		// 업데이트
		cache.parent = fkGroup.getParentTable();
		
		HashSet<RelationCache> oldTableRCs = sourceRelationCaches.get(oldParent);
		if (oldTableRCs != null)
			oldTableRCs.remove(cache);
		
		HashSet<RelationCache> newTableRCs = sourceRelationCaches.get(newParent);
		if (newTableRCs == null)
		{
			newTableRCs = new HashSet<RelationManagerImpl.RelationCache>();
			sourceRelationCaches.put(newParent, newTableRCs);
		}
		newTableRCs.add(cache);
		
		if (oldParent.eNotificationRequired())
		{
			oldParent.eNotify(new ENotificationImpl(oldParent, Notification.REMOVE, ExerdPackage.eINSTANCE.getTable_SourceRelation(), relation, null));
		}
		if (newParent.eNotificationRequired())
		{
			newParent.eNotify(new ENotificationImpl(newParent, Notification.ADD, ExerdPackage.eINSTANCE.getTable_SourceRelation(), null, relation));
		}
	}
	
	@Override
	public void executeScheduledUpdate()
	{
		
	}
}
