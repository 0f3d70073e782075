/*
 * Applies one diff node from one compared document to the other. pushToLeft or pushToRight loads
 * the shared MergingContext and collects the FailReason objects that would block the change. Only
 * when none of those reasons lacks an automatic fix does it add, remove or update the target
 * model, and then it applies the automatic fixes. Counterparts across the two documents are found
 * by looking up an identity's key in the opposite side's CompareIdentityMap. Every helper reads
 * the context, so one of the push methods must initialise it before the protected methods are
 * called.
 */
package com.quavoto.exerd.diff.merge.model;

import com.google.common.base.Objects;
import com.quavoto.exerd.diff.CompareIdentityMap;
import com.quavoto.exerd.diff.id.IdentifiableKeyProvider;
import com.quavoto.exerd.diff.model.diff.DiffNode;
import com.quavoto.exerd.library.ecore.identity.EIdentity;
import com.quavoto.exerd.library.ecore.identity.util.IdentityBuilder;
import com.quavoto.exerd.library.java.UniqueArrayList;
import com.quavoto.exerd.model.exerd.DerivedGroup;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.ObjectAttribute;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.Functions.Function1;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.Procedures.Procedure1;

@SuppressWarnings("all")
public class Merger {
  /**
   * Supplies outgoing and incoming reference information for an identity, used by
   * canMakeDoppelGanger and canDestroy.
   */
  @Extension
  private RefererInfoExtension refererInfoExtension = new RefererInfoExtension();
  
  /**
   * Reused for every containment add; doAdd clears it before and after each copy so mappings from
   * one merge do not carry into the next.
   */
  private AdvancedEcoreCopier copier;
  
  /**
   * Created once and re-initialised by every push call; holds the direction, the operation, the
   * two identities and both identity maps.
   */
  private MergingContext mergingCtx;
  
  public Merger() {
    MergingContext _mergingContext = new MergingContext();
    this.mergingCtx = _mergingContext;
    // Configures the copier with exclude filters that match derived features, transient features
    // and the Tables, Views, Functions and Procedures references of BusinessArea.
    final Procedure1<AdvancedEcoreCopier> _function = new Procedure1<AdvancedEcoreCopier>() {
      public void apply(final AdvancedEcoreCopier it) {
        final Function1<EStructuralFeature, Boolean> _function = new Function1<EStructuralFeature, Boolean>() {
          public Boolean apply(final EStructuralFeature it) {
            Boolean _isDerived = it.isDerived();
            return Boolean.valueOf(_isDerived);
          }
        };
        it.addExcludeFilter(_function);
        final Function1<EStructuralFeature, Boolean> _function_1 = new Function1<EStructuralFeature, Boolean>() {
          public Boolean apply(final EStructuralFeature it) {
            Boolean _isTransient = it.isTransient();
            return Boolean.valueOf(_isTransient);
          }
        };
        it.addExcludeFilter(_function_1);
        final Function1<EStructuralFeature, Boolean> _function_2 = new Function1<EStructuralFeature, Boolean>() {
          public Boolean apply(final EStructuralFeature it) {
            EReference _businessArea_Tables = ExerdPackage.eINSTANCE.getBusinessArea_Tables();
            return Boolean.valueOf(Objects.equal(it, _businessArea_Tables));
          }
        };
        it.addExcludeFilter(_function_2);
        final Function1<EStructuralFeature, Boolean> _function_3 = new Function1<EStructuralFeature, Boolean>() {
          public Boolean apply(final EStructuralFeature it) {
            EReference _businessArea_Views = ExerdPackage.eINSTANCE.getBusinessArea_Views();
            return Boolean.valueOf(Objects.equal(it, _businessArea_Views));
          }
        };
        it.addExcludeFilter(_function_3);
        final Function1<EStructuralFeature, Boolean> _function_4 = new Function1<EStructuralFeature, Boolean>() {
          public Boolean apply(final EStructuralFeature it) {
            EReference _businessArea_Functions = ExerdPackage.eINSTANCE.getBusinessArea_Functions();
            return Boolean.valueOf(Objects.equal(it, _businessArea_Functions));
          }
        };
        it.addExcludeFilter(_function_4);
        final Function1<EStructuralFeature, Boolean> _function_5 = new Function1<EStructuralFeature, Boolean>() {
          public Boolean apply(final EStructuralFeature it) {
            EReference _businessArea_Procedures = ExerdPackage.eINSTANCE.getBusinessArea_Procedures();
            return Boolean.valueOf(Objects.equal(it, _businessArea_Procedures));
          }
        };
        it.addExcludeFilter(_function_5);
      }
    };
    AdvancedEcoreCopier _advancedEcoreCopier = new AdvancedEcoreCopier(_function);
    this.copier = _advancedEcoreCopier;
  }
  
  public MergingContext getMergingContext() {
    return this.mergingCtx;
  }
  
  /**
   * Pushes the right-hand side of the diff onto the left. Returns null after a merge. When at
   * least one reason cannot be fixed automatically, it prints all reasons, returns the full list
   * and leaves the model untouched.
   */
  public List<FailReason> pushToLeft(final DiffNode diff) {
    List<FailReason> _xblockexpression = null;
    {
      // Must come first, because failReasonsToPush and doMerge read the operation and identities
      // that this call sets.
      this.mergingCtx.initWithRTL(diff);
      final List<FailReason> reasons = this.failReasonsToPush();
      final Function1<FailReason, Boolean> _function = new Function1<FailReason, Boolean>() {
        public Boolean apply(final FailReason it) {
          boolean _canFixAutomatically = it.canFixAutomatically(Merger.this.mergingCtx);
          return Boolean.valueOf(_canFixAutomatically);
        }
      };
      // The filtered views are lazy, so canFixAutomatically runs each time they are iterated; the
      // auto-fix loop below iterates its view after doMerge has changed the model.
      final Iterable<FailReason> autoFixableReason = IterableExtensions.<FailReason>filter(this.failReasonsToPush(), _function);
      final Function1<FailReason, Boolean> _function_1 = new Function1<FailReason, Boolean>() {
        public Boolean apply(final FailReason it) {
          boolean _canFixAutomatically = it.canFixAutomatically(Merger.this.mergingCtx);
          return Boolean.valueOf((!_canFixAutomatically));
        }
      };
      final Iterable<FailReason> inFixableReason = IterableExtensions.<FailReason>filter(this.failReasonsToPush(), _function_1);
      final int size = IterableExtensions.size(inFixableReason);
      // True when every reason is auto-fixable, including when there are no reasons at all.
      final boolean isEmpty = (size == 0);
      List<FailReason> _xifexpression = null;
      if (isEmpty) {
        // The merge runs first, so the automatic fixes are applied to the already merged target.
        this.doMerge();
        for (final FailReason afr : autoFixableReason) {
          afr.fixAutomatically(this.mergingCtx);
        }
        _xifexpression = null;
      } else {
        this.show(reasons);
        return reasons;
      }
      _xblockexpression = (_xifexpression);
    }
    return _xblockexpression;
  }
  
  /**
   * Mirror of pushToLeft with left as source and right as target; it has the same null-on-success
   * and reasons-on-failure contract.
   */
  public List<FailReason> pushToRight(final DiffNode diff) {
    List<FailReason> _xblockexpression = null;
    {
      this.mergingCtx.initWithLTR(diff);
      final List<FailReason> reasons = this.failReasonsToPush();
      final Function1<FailReason, Boolean> _function = new Function1<FailReason, Boolean>() {
        public Boolean apply(final FailReason it) {
          boolean _canFixAutomatically = it.canFixAutomatically(Merger.this.mergingCtx);
          return Boolean.valueOf(_canFixAutomatically);
        }
      };
      final Iterable<FailReason> autoFixableReason = IterableExtensions.<FailReason>filter(this.failReasonsToPush(), _function);
      final Function1<FailReason, Boolean> _function_1 = new Function1<FailReason, Boolean>() {
        public Boolean apply(final FailReason it) {
          boolean _canFixAutomatically = it.canFixAutomatically(Merger.this.mergingCtx);
          return Boolean.valueOf((!_canFixAutomatically));
        }
      };
      final Iterable<FailReason> inFixableReason = IterableExtensions.<FailReason>filter(this.failReasonsToPush(), _function_1);
      final int size = IterableExtensions.size(inFixableReason);
      final boolean isEmpty = (size == 0);
      List<FailReason> _xifexpression = null;
      if (isEmpty) {
        this.doMerge();
        for (final FailReason afr : autoFixableReason) {
          afr.fixAutomatically(this.mergingCtx);
        }
        _xifexpression = null;
      } else {
        this.show(reasons);
        return reasons;
      }
      _xblockexpression = (_xifexpression);
    }
    return _xblockexpression;
  }
  
  /**
   * ADD and UPDATE check that the source element can get a counterpart on the target side; REMOVE
   * checks what still refers to the target element. An operation outside the three constants
   * yields null.
   */
  protected List<FailReason> failReasonsToPush() {
    List<FailReason> result = null;
    final int _operation = this.mergingCtx.getOperation();
    switch (_operation) {
      case MergingContext.OPERATION_ADD:
        result = this.canMakeDoppelGanger(this.mergingCtx.getSourceIdentity());
        break;
      case MergingContext.OPERATION_REMOVE:
        result = this.canDestroy(this.mergingCtx.getTargetIdentity());
        break;
      case MergingContext.OPERATION_UPDATE:
        result = this.canMakeDoppelGanger(this.mergingCtx.getSourceIdentity());
        break;
    }
    return result;
  }
  
  /**
   * Dispatches on the operation set by the last init call; each branch changes the target
   * document's model directly.
   */
  protected void doMerge() {
    boolean _equals = Objects.equal(this.mergingCtx, null);
    if (_equals) {
      return;
    }
    final int _operation = this.mergingCtx.getOperation();
    switch (_operation) {
      case MergingContext.OPERATION_ADD:
        this.doAdd();
        break;
      case MergingContext.OPERATION_REMOVE:
        this.doRemove();
        break;
      case MergingContext.OPERATION_UPDATE:
        this.doUpdate();
        break;
    }
  }
  
  /**
   * Inserts a counterpart of the source element under the counterpart of its nearest real parent,
   * at a position that matches its source siblings, then rebuilds the target identity subtree.
   */
  protected void doAdd() {
    // 파생 그룹과 객체 속성은 건너뛰고 실제 모델 부모를 찾는다
    EIdentity iParent = this.mergingCtx.getSourceIdentity().getParent();
    while (((iParent.getValue() instanceof DerivedGroup) || 
      (iParent.getValue() instanceof ObjectAttribute))) {
      EIdentity _parent = iParent.getParent();
      iParent = _parent;
    }
    final EIdentity targetParent = this.getDoppelGanger(iParent);
    final EStructuralFeature feature = this.mergingCtx.getSourceIdentity().getGuardingFeature();
    // Fails through the Eclipse Assert when the real parent has no counterpart;
    // canMakeDoppelGanger reports a missing ancestor counterpart as BrokenParent.
    this.assertNotNull(targetParent);
    EObject toAddModel = null;
    boolean _isContainment = this.mergingCtx.getSourceIdentity().isContainment();
    // A contained element is deep-copied. A non-containment element is only a reference, so the
    // existing target counterpart of its seed is linked instead.
    if (_isContainment) {
      this.copier.clear();
      // Selects model objects of the source document other than DerivedGroup and ObjectAttribute.
      // Each one's counterpart is registered with put before the copy, so references in the copy
      // can resolve to target-side objects.
      final Function1<EIdentity, Boolean> _function = new Function1<EIdentity, Boolean>() {
        public Boolean apply(final EIdentity it) {
          if (((it.getValue() instanceof ExerdModel) && (!(it.getValue() instanceof DerivedGroup)) && (!(it.getValue() instanceof ObjectAttribute)))) {
            return Boolean.valueOf(true);
          }
          return Boolean.valueOf(false);
        }
      };
      final Procedure1<EIdentity> _function_1 = new Procedure1<EIdentity>() {
        public void apply(final EIdentity it) {
          final EIdentity dp = Merger.this.getDoppelGanger(it);
          boolean _notEquals = (!Objects.equal(dp, null));
          if (_notEquals) {
            Object _value = it.getValue();
            Object _value_1 = dp.getValue();
            Merger.this.copier.<ExerdModel>put(((ExerdModel) _value), ((ExerdModel) _value_1));
          }
        }
      };
      IterableExtensions.<EIdentity>forEach(IterableExtensions.<EIdentity>filter(this.mergingCtx.getSourceDocumentIdentity().getAllContents(), _function), _function_1);
      Object _value = this.mergingCtx.getSourceIdentity().getValue();
      toAddModel = this.copier.<ExerdModel>copy(((ExerdModel) _value));
      // Must follow copy, because references are filled in only after every contained object has
      // been copied.
      this.copier.copyReferences();
      // Clearing again drops the source-to-target mapping so it cannot leak into a later add.
      this.copier.clear();
    } else {
      final EIdentity seedIdentity = this.mergingCtx.getSourceIdentity().getSeed();
      Object _value_1 = this.getDoppelGanger(seedIdentity).getValue();
      toAddModel = ((EObject) _value_1);
    }
    boolean _isMany = feature.isMany();
    if (_isMany) {
      // The siblings come from the immediate source parent under the same feature, and that parent
      // may be a DerivedGroup.
      final EList<EIdentity> _children = this.mergingCtx.getSourceIdentity().getParent().getChildren(feature);
      final List<EIdentity> sibilings = ((List<EIdentity>) _children);
      int _indexOf = sibilings.indexOf(this.mergingCtx.getSourceIdentity());
      final List<EIdentity> prevSibilings = sibilings.subList(0, _indexOf);
      final Function1<EIdentity, Boolean> _function_2 = new Function1<EIdentity, Boolean>() {
        public Boolean apply(final EIdentity it) {
          boolean _and = false;
          if (!(it instanceof EIdentity)) {
            _and = false;
          } else {
            final EIdentity _doppelGanger = Merger.this.getDoppelGanger(it);
            boolean _notEquals = (!Objects.equal(_doppelGanger, null));
            _and = (_notEquals);
          }
          return Boolean.valueOf(_and);
        }
      };
      // The copy goes right after the counterpart of the nearest earlier sibling that has one.
      // Example: in source list [A, B, C], adding C where B's counterpart sits at index 3 of the
      // target list puts C at index 4; if neither A nor B has a counterpart, C is appended.
      final EIdentity lastSibling = IterableExtensions.<EIdentity>last(IterableExtensions.<EIdentity>filter(prevSibilings, _function_2));
      final EIdentity offset = lastSibling;
      Object _value = targetParent.getValue();
      final ExerdModel targetParentModel = ((ExerdModel) _value);
      Object _eGet = targetParentModel.eGet(feature);
      final EList<EObject> valueList = ((EList<EObject>) _eGet);
      boolean _notEquals = (!Objects.equal(offset, null));
      if (_notEquals) {
        // If that counterpart value is absent from the list, indexOf gives -1 and the insert lands
        // at index 0.
        final int index = valueList.indexOf(this.getDoppelGanger(offset).getValue());
        valueList.add((index + 1), toAddModel);
      } else {
        valueList.add(toAddModel);
      }
    } else {
      // A single-valued feature is simply overwritten with the copied or linked object.
      Object _value_2 = targetParent.getValue();
      ((ExerdModel) _value_2).eSet(feature, toAddModel);
    }
    final IdentityBuilder builder = this.mergingCtx.getCompareContext().getIdentityBuilder();
    // The identity tree is rebuilt from the target parent only after the model change has been
    // made.
    builder.rebuild(targetParent);
  }
  
  /**
   * Detaches the target element from its model parent and removes its identity from the identity
   * tree. Returns whether the identity was still among its parent's children, a value that doMerge
   * ignores.
   */
  protected boolean doRemove() {
    boolean removed = false;
    final EStructuralFeature feature = this.mergingCtx.getTargetIdentity().getGuardingFeature();
    EIdentity iParent = this.mergingCtx.getTargetIdentity().getParent();
    Object _value = iParent.getValue();
    // Only one DerivedGroup level is skipped here, and ObjectAttribute parents are not skipped,
    // unlike in doAdd.
    if ((_value instanceof DerivedGroup)) {
      EIdentity _parent = iParent.getParent();
      iParent = _parent;
    }
    Object _value_1 = iParent.getValue();
    final ExerdModel parent = ((ExerdModel) _value_1);
    boolean _isMany = feature.isMany();
    if (_isMany) {
      Object _eGet = parent.eGet(feature);
      ((EList<Object>) _eGet).remove(this.mergingCtx.getTargetIdentity().getValue());
    } else {
      // eUnset resets a single-valued feature to its default rather than to a specific value.
      parent.eUnset(feature);
    }
    // Uses the immediate identity parent, which may be the skipped DerivedGroup, because that is
    // where the identity is listed.
    removed = this.mergingCtx.getTargetIdentity().getParent().getChildren().remove(this.mergingCtx.getTargetIdentity());
    return removed;
  }
  
  /**
   * Copies each feature in the diff's related features from the source model to the target model;
   * features not listed keep their target values.
   */
  protected void doUpdate() {
    Object _value = this.mergingCtx.getSourceIdentity().getValue();
    final ExerdModel sourceModel = ((ExerdModel) _value);
    Object _value_1 = this.mergingCtx.getTargetIdentity().getValue();
    final ExerdModel targetModel = ((ExerdModel) _value_1);
    final EList<EStructuralFeature> relatedFeatures = this.mergingCtx.getDiff().getRelatedFeature();
    for (final EStructuralFeature f : relatedFeatures) {
      {
        final Class<?> featureType = f.getEType().getInstanceClass();
        boolean _and = false;
        boolean _isMany = f.isMany();
        boolean _not = (!_isMany);
        if (!_not) {
          _and = false;
        } else {
          boolean _isAssignableFrom = ExerdModel.class.isAssignableFrom(featureType);
          boolean _not_1 = (!_isAssignableFrom);
          _and = (_not_1);
        }
        // Single-valued attributes and single references to non-ExerdModel types are copied as the
        // source value itself.
        if (_and) {
          targetModel.eSet(f, sourceModel.eGet(f));
        } else {
          boolean _and_1 = false;
          if (!(f instanceof EReference)) {
            _and_1 = false;
          } else {
            boolean _isMany_1 = f.isMany();
            boolean _not_2 = (!_isMany_1);
            boolean _and_2 = (_not_2);
            if (!_and_2) {
              _and_1 = false;
            } else {
              boolean _isAssignableFrom_1 = ExerdModel.class.isAssignableFrom(featureType);
              _and_1 = (_isAssignableFrom_1);
            }
          }
          // Single-valued references to an ExerdModel are re-pointed to the target counterpart of
          // the source child identity's seed. Many-valued features are not changed by this method.
          if (_and_1) {
            final EReference ref = ((EReference) f);
            final EIdentity originalRef = this.mergingCtx.getSourceIdentity().getChild(ref);
            final EIdentity targetRef = this.getDoppelGanger(((originalRef == null) ? null : originalRef.getSeed()));
            // A missing source child clears the target reference to null; a present child whose
            // seed has no target counterpart leaves the target reference unchanged.
            if (((originalRef == null) || (targetRef != null))) {
              targetModel.eSet(ref, ((targetRef == null) ? null : targetRef.getValue()));
            }
          }
        }
      }
    }
  }
  
  /**
   * Finds the matching identity in the other document. An identity from the source document is
   * looked up by key in the target map, and any other identity in the source map. Returns null for
   * null input, for a DerivedGroup, or when the key is absent.
   */
  protected EIdentity getDoppelGanger(final EIdentity identity) {
    EIdentity _xifexpression = null;
    boolean _or = false;
    boolean _equals = Objects.equal(identity, null);
    if (_equals) {
      _or = true;
    } else {
      Object _value = identity.getValue();
      boolean _instanceOf = (_value instanceof DerivedGroup);
      _or = (_instanceOf);
    }
    if (_or) {
      return null;
    }
    EIdentity doppelGanger = null;
    Object _value_1 = this.mergingCtx.getSourceDocumentIdentity().getValue();
    final Document document = this.getDocument(identity);
    final boolean isSourceDoc = Objects.equal(_value_1, document);
    if (isSourceDoc) {
      CompareIdentityMap _targetIdentityMap = this.mergingCtx.getTargetIdentityMap();
      String _id = this.id(identity);
      Object _get = _targetIdentityMap.get(_id);
      doppelGanger = ((EIdentity) _get);
    } else {
      CompareIdentityMap _sourceIdentityMap = this.mergingCtx.getSourceIdentityMap();
      String _id_1 = this.id(identity);
      Object _get_1 = _sourceIdentityMap.get(_id_1);
      doppelGanger = ((EIdentity) _get_1);
    }
    _xifexpression = doppelGanger;
    return _xifexpression;
  }
  
  /**
   * Collects reasons why the element cannot be recreated on the other side: the nearest ancestor
   * without a counterpart, as at most one BrokenParent, and each outgoing reference whose referee
   * has no counterpart, as a BrokenReference.
   */
  protected List<FailReason> canMakeDoppelGanger(final EIdentity identity) {
    final UniqueArrayList result = new UniqueArrayList();
    final Function1<EIdentity, Boolean> _function = new Function1<EIdentity, Boolean>() {
      public Boolean apply(final EIdentity it) {
        EIdentity _doppelGanger = Merger.this.getDoppelGanger(it);
        return Boolean.valueOf(Objects.equal(_doppelGanger, null));
      }
    };
    // containerList is ordered from the nearest ancestor up to the Document, so findFirst yields
    // the closest ancestor without a counterpart.
    final EIdentity brokenParent = IterableExtensions.<EIdentity>findFirst(this.containerList(identity), _function);
    boolean _notEquals = (!Objects.equal(brokenParent, null));
    if (_notEquals) {
      final int _operation = this.mergingCtx.getOperation();
      final BrokenParent brokenParentReason = new BrokenParent(_operation, brokenParent, identity);
      ((List) result).add(brokenParentReason);
    }
    final Procedure1<ReferenceInfo> _function_1 = new Procedure1<ReferenceInfo>() {
      public void apply(final ReferenceInfo it) {
        final EIdentity referee = it.getReferee();
        // A null referee fails the instanceof test and is skipped.
        if ((referee instanceof EIdentity)) {
          final EIdentity _referee = it.getReferee();
          final EIdentity doppelGanger = Merger.this.getDoppelGanger(_referee);
          final boolean isNull = Objects.equal(doppelGanger, null);
          if (isNull) {
            int _operation = Merger.this.mergingCtx.getOperation();
            BrokenReference _brokenReference = new BrokenReference(_operation, it);
            ((List) result).add(_brokenReference);
          }
        }
      }
    };
    IterableExtensions.<ReferenceInfo>forEach(this.refererInfoExtension.outgoingReferenceInfos(identity), _function_1);
    return (List) result;
  }
  
  /**
   * Removing a contained element affects every incoming reference, so each one becomes a
   * BrokenReference whether or not it has a counterpart. A non-containment identity yields an
   * empty list.
   */
  protected List<FailReason> canDestroy(final EIdentity identity) {
    final UniqueArrayList result = new UniqueArrayList();
    boolean _isContainment = identity.isContainment();
    boolean _not = (!_isContainment);
    if (_not) {
      return (List) result;
    }
    final Procedure1<ReferenceInfo> _function = new Procedure1<ReferenceInfo>() {
      public void apply(final ReferenceInfo it) {
        int _operation = Merger.this.mergingCtx.getOperation();
        BrokenReference _brokenReference = new BrokenReference(_operation, it);
        ((List) result).add(_brokenReference);
      }
    };
    IterableExtensions.<ReferenceInfo>forEach(this.refererInfoExtension.incomingRefrenceInfos(identity), _function);
    return (List) result;
  }
  
  protected boolean isSourceEntry(final EIdentity identity) {
    Object _value = this.mergingCtx.getSourceDocumentIdentity().getValue();
    final Document document = this.getDocument(identity);
    return Objects.equal(_value, document);
  }
  
  protected boolean isTargetEntry(final EIdentity identity) {
    Object _value = this.mergingCtx.getTargetDocumentIdentity().getValue();
    final Document document = this.getDocument(identity);
    return Objects.equal(_value, document);
  }
  
  /**
   * Maps a document to its own side's identity map; a document that belongs to neither side of the
   * merge raises IllegalArgumentException.
   */
  protected CompareIdentityMap idMap(final Document doc) {
    CompareIdentityMap result = null;
    Object _value = this.mergingCtx.getSourceDocumentIdentity().getValue();
    final boolean isSource = Objects.equal(_value, doc);
    if (isSource) {
      result = this.mergingCtx.getSourceIdentityMap();
    } else {
      CompareIdentityMap targetResult = null;
      Object _value_1 = this.mergingCtx.getTargetDocumentIdentity().getValue();
      final boolean isTarget = Objects.equal(_value_1, doc);
      if (isTarget) {
        targetResult = this.mergingCtx.getTargetIdentityMap();
      } else {
        throw new IllegalArgumentException(Messages.BYEONGHAP_KEONTEKSEUTEUE_POHAMTTOEJI_ANEUN_MUNSEO_IMNIDA);
      }
      result = targetResult;
    }
    return result;
  }
  
  /**
   * Any identity not in the source document, including one with no root, is treated as target-side
   * and gets the source document.
   */
  protected Document getOppositeDocument(final EIdentity identity) {
    Document result = null;
    final boolean isSourceEntry = this.isSourceEntry(identity);
    if (isSourceEntry) {
      Object _value = this.mergingCtx.getTargetDocumentIdentity().getValue();
      result = ((Document) _value);
    } else {
      Object _value_1 = this.mergingCtx.getSourceDocumentIdentity().getValue();
      result = ((Document) _value_1);
    }
    return result;
  }
  
  /**
   * This key is what matches elements across documents in both identity maps.
   */
  protected String id(final EIdentity identity) {
    IdentifiableKeyProvider<EIdentity> _idKeyProvider = this.mergingCtx.getIdKeyProvider();
    return _idKeyProvider.getIdentityKey(identity);
  }
  
  /**
   * Returns null when the identity has no root; a root whose value is not a Document makes the
   * cast throw ClassCastException.
   */
  protected Document getDocument(final EIdentity identity) {
    Document document = null;
    final EIdentity root = identity.getRoot();
    boolean _notEquals = (!Objects.equal(root, null));
    if (_notEquals) {
      Object _value = identity.getRoot().getValue();
      document = ((Document) _value);
    }
    return document;
  }
  
  /**
   * Lists the identity's ancestors from nearest to farthest, skipping DerivedGroup nodes and
   * stopping after the first Document. Example: for X under a DerivedGroup under Y under a
   * Document, the result is [Y, Document]; the identity itself is never included.
   */
  protected ArrayList<EIdentity> containerList(final EIdentity identity) {
    ArrayList<EIdentity> _xblockexpression = null;
    {
      final ArrayList<EIdentity> result = new ArrayList<EIdentity>();
      EIdentity finger = identity;
      boolean documentReached = false;
      while ((((finger.getParent() != null) && (!documentReached)))) {
        EIdentity _parent = finger.getParent();
        finger = _parent;
        Object _value = finger.getValue();
        final boolean notDerived = (!(_value instanceof DerivedGroup));
        if (notDerived) {
          result.add(finger);
        }
        Object _value_1 = finger.getValue();
        if ((_value_1 instanceof Document)) {
          documentReached = true;
        }
      }
      _xblockexpression = result;
    }
    return _xblockexpression;
  }
  
  protected void assertNotNull(final Object o) {
    Assert.isNotNull(o);
  }
  
  /**
   * Writes each reason's description to standard output, one per line.
   */
  protected void show(final List<FailReason> reasons) {
    for (final FailReason r : reasons) {
      String _description = r.getDescription();
      System.out.println(_description);
    }
  }
}
