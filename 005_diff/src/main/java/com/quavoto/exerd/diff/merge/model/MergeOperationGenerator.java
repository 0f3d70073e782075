/*
 * Applies one diff node's change to the left model. generateMergeOperation records the node's
 * compare context and dispatches on the change kind and direction: a REMOVED node has the right
 * element copied into the left element's containing list, and an ADDED node has every persistent
 * incoming reference to the left element detached. The context is kept in a field and reused by
 * idKey, so idKey only works after a generateMergeOperation call. One copier is shared by all copy
 * operations.
 */
package com.quavoto.exerd.diff.merge.model;

import com.google.common.base.Objects;
import com.quavoto.exerd.diff.CompareContext;
import com.quavoto.exerd.diff.id.IdentifiableKeyProvider;
import com.quavoto.exerd.diff.model.diff.ChangeKind;
import com.quavoto.exerd.diff.model.diff.DiffNode;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.ColumnReference;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.GroupMembership;
import com.quavoto.exerd.model.exerd.IdentifiableKeyColumnGroup;
import com.quavoto.exerd.model.exerd.util.ExerdModelCopier;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.Procedures;

public class MergeOperationGenerator {

	@Extension
	private RefererInfoExtension refererInfoExtension = new RefererInfoExtension();
	private CompareContext ctx;
	
	/**
	 * Created once in the constructor and reused for every copy this generator makes.
	 */
	private ExerdModelCopier copier;
	
	public MergeOperationGenerator() {
		copier = new ExerdModelCopier();
		// Takes the UUID attribute off the copier's filter list so that this feature is not
		// skipped when elements are copied.
		copier.removeFilter(ExerdPackage.eINSTANCE.getUUIDOwner_UUID());
	}
	
	
	/**
	 * Only direction 16384 is matched; any other direction, or any kind other than REMOVED or
	 * ADDED, reaches the UnsupportedOperationException.
	 */
	public void generateMergeOperation(DiffNode diff, int direction) { 
		// Stored before dispatching so idKey can use this node's identity provider.
		this.ctx = diff.getCompareContext();
		
		boolean _matched = false;
		if (!_matched) {
			if (Objects.equal(diff.getKind(), ChangeKind.REMOVED)&&(direction==16384)) {
				_matched=true;
				addToLeft(diff);
			}
		}
		if (!_matched) {
			if (Objects.equal(diff.getKind(), ChangeKind.ADDED)&&(direction==16384)) {
				_matched=true;
				removeFromLeft(diff);
			}
		}
		if (!_matched) {
			throw new UnsupportedOperationException(Messages.ANDOEMNIDA);
		}
	}
	
	
	public void addToLeft(DiffNode node) {
		boolean _and = false;
		int _size = node.getRelatedFeature().size();
		boolean _equals = (_size == 1);
		if (!_equals) {
			_and = false;
		} else {
			EList<EStructuralFeature> _relatedFeature = node.getRelatedFeature();
			EStructuralFeature _get = _relatedFeature.get(0);
			_and = _get.isMany();
		}
		// Acts only when the node has exactly one related feature and that feature is many-valued;
		// otherwise nothing is changed.
		if (_and) {
			ExerdModel _left = node.getLeft();
			final EList<ExerdModel> siblingList = this.containingList(_left);
			int index = siblingList.indexOf(node.getLeft());
			int _leftConstraint = node.getLeftConstraint();
			boolean _equals_1 = (_leftConstraint == 1);
			// A left constraint of 1 places the copy after the left element and any other value
			// places it before. For example, a left element at index 2 with constraint 1 gives
			// insertion at 3, and with another constraint gives insertion at 2, pushing the left
			// element to 3.
			if (_equals_1) {
				index++;
			}
			ExerdModel _right = node.getRight();
			EObject _copy = this.copier.copy(_right);
			final ExerdModel newOne = ((ExerdModel) _copy);
			// Called after copy so the copy's references are filled in once the copied objects
			// exist.
			this.copier.copyReferences();
			ExerdModel _left_1 = node.getLeft();
			EList<ExerdModel> _containingList = this.containingList(_left_1);
			// The copy goes into the same list that holds the left element, so it becomes the left
			// element's sibling.
			_containingList.add(index, newOne);
		}
	}
	
	public void addIntoLeft(final ExerdModel modelInRightDocument) {
	}
	
	public void removeFromLeft(final DiffNode node) {
		ExerdModel _left = node.getLeft();
		List<ReferenceInfo> _incomingRefrenceInfos = this.refererInfoExtension.incomingRefrenceInfos(_left);
		// Keeps only references held through features that are neither derived, transient nor
		// volatile.
		final Functions.Function1<ReferenceInfo, Boolean> _function = new Functions.Function1<ReferenceInfo, Boolean>() {
			@Override
			public Boolean apply(final ReferenceInfo it) {
				boolean _and = false;
				EStructuralFeature _referingFeature = it.getReferingFeature();
				boolean _isDerived = _referingFeature.isDerived();
				boolean _not = (!_isDerived);
				if (!_not) {
					_and = false;
				} else {
					EStructuralFeature _referingFeature_1 = it.getReferingFeature();
					boolean _isTransient = _referingFeature_1.isTransient();
					boolean _not_1 = (!_isTransient);
					_and = _not_1;
				}
				if (!_and) {
					return false;
				}
				EStructuralFeature _referingFeature_2 = it.getReferingFeature();
				boolean _isVolatile = _referingFeature_2.isVolatile();
				boolean _not_2 = (!_isVolatile);
				return Boolean.valueOf(_not_2);
			}
		};
		Iterable<ReferenceInfo> referers = IterableExtensions.<ReferenceInfo>filter(_incomingRefrenceInfos, _function);
		for (final ReferenceInfo r : referers) {
			{
				if ((r instanceof EReference)) {
					boolean _isContainment = ((EReference)r).isContainment();
					if (_isContainment) {
						EObject _referee = r.getReferee();
						this.beforeRemovedFromContainer(_referee);
					}
				}
				EStructuralFeature _referingFeature = r.getReferingFeature();
				boolean _isMany = _referingFeature.isMany();
				// Many-valued features are cleared by removing entries from a map or a list, and
				// single-valued features are set to null.
				if (_isMany) {
					boolean _isAsKey = r.isAsKey();
					if (_isAsKey) {
						// The referee is the map key here, so its whole entry is dropped.
						EMap<Object,Object> _map = r.getMap();
						EObject _referee_1 = r.getReferee();
						_map.removeKey(_referee_1);
						System.out.println(r);
					} else {
						boolean _isAsValue = r.isAsValue();
						if (_isAsValue) {
							EMap<Object,Object> _map_1 = r.getMap();
							Set<Object> _keySet = _map_1.keySet();
							final Functions.Function1<Object,Boolean> _function_1 = new Functions.Function1<Object,Boolean>() {
								@Override
								public Boolean apply(final Object it) {
									EMap<Object,Object> _map = r.getMap();
									Object _get = _map.get(it);
									EObject _referee = r.getReferee();
									return Boolean.valueOf(Objects.equal(_get, _referee));
								}
							};
							// The matching keys are copied into a list before any removal, so the
							// key set is not changed while the filter still walks it. Every key
							// whose value is the referee is removed, not only the first.
							Iterable<Object> _filter = IterableExtensions.<Object>toList(IterableExtensions.<Object>filter(_keySet, _function_1));
							final Procedures.Procedure1<Object> _function_2 = new Procedures.Procedure1<Object>() {
								@Override
								public void apply(final Object it) {
									EMap<Object,Object> _map = r.getMap();
									_map.removeKey(it);
									System.out.println(r);
								}
							};
							IterableExtensions.<Object>forEach(_filter, _function_2);
						} else {
							EList<Object> _list = r.getList();
							EObject _referee_2 = r.getReferee();
							// Removes one occurrence of the referee from the owner's list.
							_list.remove(_referee_2);
							System.out.println(r);
						}
					}
				} else {
					EObject _referenceOwner = r.getReferenceOwner();
					EStructuralFeature _referingFeature_1 = r.getReferingFeature();
					_referenceOwner.eSet(_referingFeature_1, null);
					System.out.println(r);
				}
			}
		}
	}
	
	protected void _beforeRemovedFromContainer(final EObject model) {
	}
	
	/**
	 * Requires the reference's group to be a ForeignKeyColumnGroup, since the cast fails
	 * otherwise. Removes the parent column's membership in the key group that the foreign key
	 * points to.
	 */
	protected void _beforeRemovedFromContainer(final ColumnReference ref) {
		ColumnGroup _group = ref.getGroup();
		IdentifiableKeyColumnGroup refreeGroup = ((ForeignKeyColumnGroup) _group).getParentColumnGroup();
		Column _parentColumn = ref.getParentColumn();
		EMap<ColumnGroup,GroupMembership> _memberships = _parentColumn.getMemberships();
		GroupMembership parentKeyMembership = _memberships.get(refreeGroup);
		Column _parentColumn_1 = ref.getParentColumn();
		_parentColumn_1.removeMembership(parentKeyMembership);
	}
	
	
	/**
	 * Uses the context from the latest generateMergeOperation call; before any such call ctx is
	 * null.
	 */
	public String idKey(final ExerdModel model) {
		IdentifiableKeyProvider _identityProvider = this.ctx.getIdentityProvider();
		return _identityProvider.getIdentityKey(model);
	}
	
	/**
	 * Requires the model to be held in a many-valued containing feature. A model with no container
	 * fails on eGet, and the cast to EList is unchecked.
	 */
	public <T extends ExerdModel> EList<T> containingList(final T model) {
		EObject _eContainer = model.eContainer();
		EStructuralFeature _eContainingFeature = model.eContainingFeature();
		Object _eGet = _eContainer.eGet(_eContainingFeature);
		return ((EList<T>) _eGet);
	}
	
	/**
	 * Tests the ColumnReference case first so that it takes priority over the general EObject
	 * overload. Null matches neither case and is rejected.
	 */
	public void beforeRemovedFromContainer(final EObject ref) {
		if (ref instanceof ColumnReference) {
			_beforeRemovedFromContainer((ColumnReference)ref);
			return;
		} else if (ref != null) {
			_beforeRemovedFromContainer(ref);
			return;
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(ref).toString());
		}
	}
}
