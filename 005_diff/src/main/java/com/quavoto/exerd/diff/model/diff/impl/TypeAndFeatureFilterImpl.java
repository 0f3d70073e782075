/*
 * Holds four lists of Ecore classes and features and uses them to decide whether a model element
 * or a feature passes a comparison filter. Each list is created lazily by its getter, and the
 * reflective eGet, eSet, eUnset and eIsSet methods route each feature ID to those getters or
 * fields. doFilter for a model element checks include types, including supertypes, then the
 * containing feature against the include list, then the same two checks against the exclude lists.
 */
package com.quavoto.exerd.diff.model.diff.impl;

import com.quavoto.exerd.diff.model.diff.DiffPackage;
import com.quavoto.exerd.diff.model.diff.TypeAndFeatureFilter;
import com.quavoto.exerd.model.exerd.ExerdModel;

import java.util.Collection;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

public class TypeAndFeatureFilterImpl extends EObjectImpl implements TypeAndFeatureFilter {

  /**
   * Each list field stays null until its getter is first called.
   */
  protected EList<EStructuralFeature> excludeFeatures;

  protected EList<EClass> excludeTypes;

  protected EList<EStructuralFeature> includeFeatures;
  
  protected EList<EClass> includeTypes;

  protected TypeAndFeatureFilterImpl() {
  }

  @Override
  protected EClass eStaticClass() {
    // Ties this object to the TypeAndFeatureFilter class in the diff package's literals.
    return DiffPackage.Literals.TYPE_AND_FEATURE_FILTER;
  }

  @Override
  public EList<EStructuralFeature> getExcludeFeatures() {
    if (excludeFeatures == null) {
      // A non-containment list that resolves proxies on access and reports changes under this
      // feature ID.
      excludeFeatures = new EObjectResolvingEList<EStructuralFeature>(
          EStructuralFeature.class, this, DiffPackage.TYPE_AND_FEATURE_FILTER__EXCLUDE_FEATURES);
    }
    return excludeFeatures;
  }

  @Override
  public EList<EClass> getExcludeTypes() {
    if (excludeTypes == null) {
      excludeTypes = new EObjectResolvingEList<EClass>(EClass.class, this,
          DiffPackage.TYPE_AND_FEATURE_FILTER__EXCLUDE_TYPES);
    }
    return excludeTypes;
  }

  @Override
  public EList<EStructuralFeature> getIncludeFeatures() {
    if (includeFeatures == null) {
      includeFeatures = new EObjectResolvingEList<EStructuralFeature>(
          EStructuralFeature.class, this, DiffPackage.TYPE_AND_FEATURE_FILTER__INCLUDE_FEATURES);
    }
    return includeFeatures;
  }
  
  @Override
  public EList<EClass> getIncludeTypes() {
    if (includeTypes == null) {
      includeTypes = new EObjectResolvingEList<EClass>(EClass.class, this,
          DiffPackage.TYPE_AND_FEATURE_FILTER__INCLUDE_TYPES);
    }
    return includeTypes;
  }

  // Includes win over excludes; a model matching neither passes.
  @Override
  public boolean doFilter(ExerdModel model) {
    // A null model never passes.
    if (model == null) {
      return false;
    }
    // Example: if the model's class B extends A and includeTypes holds A, getEAllSuperTypes of B
    // contains A, so the result is true even when excludeTypes holds B.
    EClass type = model.eClass();
    EStructuralFeature containingFeature = model.eContainingFeature();
    if (getIncludeTypes().contains(type) || containsAny(getIncludeTypes(), type.getEAllSuperTypes())) {
      return true;
    }
    if (getIncludeFeatures().contains(containingFeature)) {
      return true;
    }
    if (getExcludeTypes().contains(type) || containsAny(getExcludeTypes(), type.getEAllSuperTypes())) {
      return false;
    }
    if (getExcludeFeatures().contains(containingFeature)) {
      return false;
    }
    return true;
  }
  
  /**
   * Returns true at the first element of test found in target; an empty test list gives false.
   */
  private boolean containsAny(EList<?> target, EList<?> test) {
    for (Object e : test) {
      if (target.contains(e)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean doFilter(EStructuralFeature feature) {
    // Same precedence as for models, without type checks: an included feature passes, an excluded
    // one fails, and any other passes.
    if (getIncludeFeatures().contains(feature)) {
      return true;
    } else if (getExcludeFeatures().contains(feature)) {
      return false;
    } else {
      return true;
    }
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
    case DiffPackage.TYPE_AND_FEATURE_FILTER__EXCLUDE_FEATURES:
      return getExcludeFeatures();
    case DiffPackage.TYPE_AND_FEATURE_FILTER__EXCLUDE_TYPES:
      return getExcludeTypes();
    case DiffPackage.TYPE_AND_FEATURE_FILTER__INCLUDE_FEATURES:
      return getIncludeFeatures();
    case DiffPackage.TYPE_AND_FEATURE_FILTER__INCLUDE_TYPES:
      return getIncludeTypes();
    }
    // Feature IDs not handled here go to EObjectImpl.
    return super.eGet(featureID, resolve, coreType);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue) {
    // Replaces a list's contents by clearing it and adding all of newValue, which must be a
    // Collection of the list's element type or the cast fails with ClassCastException.
    switch (featureID) {
    case DiffPackage.TYPE_AND_FEATURE_FILTER__EXCLUDE_FEATURES:
      getExcludeFeatures().clear();
      getExcludeFeatures().addAll((Collection<? extends EStructuralFeature>) newValue);
      return;
    case DiffPackage.TYPE_AND_FEATURE_FILTER__EXCLUDE_TYPES:
      getExcludeTypes().clear();
      getExcludeTypes().addAll((Collection<? extends EClass>) newValue);
      return;
    case DiffPackage.TYPE_AND_FEATURE_FILTER__INCLUDE_FEATURES:
      getIncludeFeatures().clear();
      getIncludeFeatures().addAll((Collection<? extends EStructuralFeature>) newValue);
      return;
    case DiffPackage.TYPE_AND_FEATURE_FILTER__INCLUDE_TYPES:
      getIncludeTypes().clear();
      getIncludeTypes().addAll((Collection<? extends EClass>) newValue);
      return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    // Unsetting empties the list; the list object itself is kept.
    switch (featureID) {
    case DiffPackage.TYPE_AND_FEATURE_FILTER__EXCLUDE_FEATURES:
      getExcludeFeatures().clear();
      return;
    case DiffPackage.TYPE_AND_FEATURE_FILTER__EXCLUDE_TYPES:
      getExcludeTypes().clear();
      return;
    case DiffPackage.TYPE_AND_FEATURE_FILTER__INCLUDE_FEATURES:
      getIncludeFeatures().clear();
      return;
    case DiffPackage.TYPE_AND_FEATURE_FILTER__INCLUDE_TYPES:
      getIncludeTypes().clear();
      return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
    case DiffPackage.TYPE_AND_FEATURE_FILTER__EXCLUDE_FEATURES:
      // Reads the fields directly instead of calling the getters, so checking never allocates a
      // list; a list counts as set only when it exists and is non-empty.
      return excludeFeatures != null && !excludeFeatures.isEmpty();
    case DiffPackage.TYPE_AND_FEATURE_FILTER__EXCLUDE_TYPES:
      return excludeTypes != null && !excludeTypes.isEmpty();
    case DiffPackage.TYPE_AND_FEATURE_FILTER__INCLUDE_FEATURES:
      return includeFeatures != null && !includeFeatures.isEmpty();
    case DiffPackage.TYPE_AND_FEATURE_FILTER__INCLUDE_TYPES:
      return includeTypes != null && !includeTypes.isEmpty();
    }
    return super.eIsSet(featureID);
  }

}
