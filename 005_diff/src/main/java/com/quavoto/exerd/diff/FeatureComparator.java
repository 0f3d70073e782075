/*
 * Compares two model objects feature by feature and records which features differ in a
 * FeatureDifference. It checks attributes by value, then single non-containment references by the
 * identity key of the referenced ExerdModel. It never compares by object identity, because objects
 * from two separate models are always different instances. The injected key provider must be set
 * before compare is called.
 */
package com.quavoto.exerd.diff;

import com.google.common.base.Objects;
import com.google.inject.Inject;
import com.quavoto.exerd.diff.id.IdentifiableKeyProvider;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ExerdPackage;

import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

public class FeatureComparator {
  /**
   * Injected by Guice. It turns each referenced ExerdModel into a string key, so that referees
   * from two different models match when their keys are equal.
   */
  @Extension
  @Inject
  private IdentifiableKeyProvider identifiableKeyProvider;
  
  /**
   * Collects the attributes whose values differ between the two objects;
   * the collected result is not handed out yet.
   */
  public void compare(final EObject left, final EObject right) {
    final FeatureDifference result = new FeatureDifference();
    result.setLeft(left);
    result.setRight(right);
    // The features come only from the left object's class, so the right object must have every
    // feature of that class, or eGet on it fails.
    EClass _eClass = left.eClass();
    final EClass type = _eClass;
    Iterable<EAttribute> _eAllAttributes = type.getEAllAttributes();
    final Functions.Function1<EAttribute, Boolean> _function = new Functions.Function1<EAttribute, Boolean>() {
      @Override
      public Boolean apply(final EAttribute it) {
        // Many-valued, transient and derived attributes are skipped, and so is the UUID attribute.
        // Two copies of an element that differ only in their UUID are therefore not reported.
        return Boolean.valueOf(((((!it.isMany()) && (!it.isTransient())) && (!it.isDerived()))
            && (!Objects.equal(it, ExerdPackage.eINSTANCE.getUUIDOwner_UUID()))));
      }
    };
    final Iterable<EAttribute> comparableAttributes = IterableExtensions.<EAttribute>filter(_eAllAttributes, _function);
    for (final EAttribute attr : comparableAttributes) {
      {
        final Object leftValue = left.eGet(attr);
        final Object rightValue = right.eGet(attr);
        // Objects.equal treats two nulls as equal, so an attribute left unset on both sides is not
        // recorded.
        final boolean different = (!Objects.equal(leftValue, rightValue));
        if (different) {
          List<EStructuralFeature> _diffrentFeatures = result.getDiffrentFeatures();
          _diffrentFeatures.add(attr);
        }
      }
    }
    EList<EReference> _eAllReferences = type.getEAllReferences();
    final Functions.Function1<EReference, Boolean> _function_1 = new Functions.Function1<EReference, Boolean>() {
      @Override
      public Boolean apply(final EReference it) {
        // Containment references are skipped because contained children are separate objects, not
        // values of this object.
        return Boolean.valueOf(((!it.isContainment()) && (!it.isTransient())) && (!it.isDerived()));
      }
    };
    final Iterable<EReference> comparableReferences = IterableExtensions.<EReference>filter(_eAllReferences, _function_1);
    for (final EReference ref : comparableReferences) {
      {
        final Object leftReferee = left.eGet(ref);
        final Object rightReferee = right.eGet(ref);
        final boolean single = this.isSingle(ref);
        boolean _and = false;
        // The flag ends up true only when the reference is single-valued and both referees are
        // ExerdModel instances. If either side is null or some other type, the reference is not
        // compared at all.
        if (!(single && (leftReferee instanceof ExerdModel))) {
          _and = false;
        } else {
          _and = ((leftReferee instanceof ExerdModel) && (rightReferee instanceof ExerdModel));
        }
        if (_and) {
          // If the keys are, for example, "T1" on the left and "T2" on the right, the reference is
          // recorded as different. Two referees with the same key count as equal even though they
          // are distinct objects.
          final String leftKey = this.identifiableKeyProvider.getIdentityKey(((ExerdModel) leftReferee));
          final String rightKey = this.identifiableKeyProvider.getIdentityKey(((ExerdModel) rightReferee));
          boolean _differentKey = (!Objects.equal(leftKey, rightKey));
          if (_differentKey) {
            List<EStructuralFeature> _diffrentFeatures = result.getDiffrentFeatures();
            _diffrentFeatures.add(ref);
          }
        }
      }
    }
  }
  
  /**
   * Returns true when Objects.equal holds. Otherwise it returns o1.equals(o2) if both are
   * non-null, and false if exactly one is null.
   */
  public boolean nullSafeEquals(final Object o1, final Object o2) {
    boolean _xifexpression = false;
    boolean _equal = Objects.equal(o1, o2);
    if (_equal) {
      _xifexpression = true;
    } else {
      boolean _xifexpression_1 = false;
      if (((o1 != null) && (o2 != null))) {
        _xifexpression_1 = o1.equals(o2);
      } else {
        _xifexpression_1 = false;
      }
      _xifexpression = _xifexpression_1;
    }
    return _xifexpression;
  }
  
  /**
   * A feature is single exactly when it is not many-valued, so an upper bound of 1 gives true and
   * an upper bound of -1 (unbounded) gives false.
   */
  public boolean isSingle(final EStructuralFeature feature) {
    boolean _isMany = feature.isMany();
    return (!_isMany);
  }
}
