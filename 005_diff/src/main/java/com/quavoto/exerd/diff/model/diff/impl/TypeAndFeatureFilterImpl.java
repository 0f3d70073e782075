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

/**
 * Decides which model elements and features the diff takes part in, based on include and exclude
 * lists of types and features.
 */
public class TypeAndFeatureFilterImpl extends EObjectImpl implements TypeAndFeatureFilter {

  protected EList<EStructuralFeature> excludeFeatures;

  protected EList<EClass> excludeTypes;

  protected EList<EStructuralFeature> includeFeatures;
  
  protected EList<EClass> includeTypes;

  protected TypeAndFeatureFilterImpl() {
  }

  @Override
  protected EClass eStaticClass() {
    return DiffPackage.Literals.TYPE_AND_FEATURE_FILTER;
  }

  @Override
  public EList<EStructuralFeature> getExcludeFeatures() {
    // Created on first access. The last argument is the feature ID, 0 to 3, matching
    // DiffPackageImpl's order.
    if (excludeFeatures == null) {
      excludeFeatures = new EObjectResolvingEList<EStructuralFeature>(
          EStructuralFeature.class, this, 0);
    }
    return excludeFeatures;
  }

  @Override
  public EList<EClass> getExcludeTypes() {
    if (excludeTypes == null) {
      excludeTypes = new EObjectResolvingEList<EClass>(EClass.class, this,
          1);
    }
    return excludeTypes;
  }

  @Override
  public EList<EStructuralFeature> getIncludeFeatures() {
    if (includeFeatures == null) {
      includeFeatures = new EObjectResolvingEList<EStructuralFeature>(
          EStructuralFeature.class, this, 2);
    }
    return includeFeatures;
  }
  
  @Override
  public EList<EClass> getIncludeTypes() {
    if (includeTypes == null) {
      includeTypes = new EObjectResolvingEList<EClass>(EClass.class, this,
          3);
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
    EClass type = model.eClass();
    EStructuralFeature containingFeature = model.eContainingFeature();
    // A supertype match counts. For example, if the model's class extends A, and A is in
    // includeTypes while the class itself is in excludeTypes, the model passes.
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
   * Returns true if any element of test is in target. An empty test list gives false.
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
    // A feature listed in both includes and excludes passes. A feature in neither list also
    // passes.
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
    case 0:
      return getExcludeFeatures();
    case 1:
      return getExcludeTypes();
    case 2:
      return getIncludeFeatures();
    case 3:
      return getIncludeTypes();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
    case 0:
      getExcludeFeatures().clear();
      getExcludeFeatures().addAll((Collection<? extends EStructuralFeature>) newValue);
      return;
    case 1:
      getExcludeTypes().clear();
      getExcludeTypes().addAll((Collection<? extends EClass>) newValue);
      return;
    case 2:
      getIncludeFeatures().clear();
      getIncludeFeatures().addAll((Collection<? extends EStructuralFeature>) newValue);
      return;
    case 3:
      getIncludeTypes().clear();
      getIncludeTypes().addAll((Collection<? extends EClass>) newValue);
      return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
    case 0:
      getExcludeFeatures().clear();
      return;
    case 1:
      getExcludeTypes().clear();
      return;
    case 2:
      getIncludeFeatures().clear();
      return;
    case 3:
      getIncludeTypes().clear();
      return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
    case 0:
      return excludeFeatures != null && !excludeFeatures.isEmpty();
    case 1:
      return excludeTypes != null && !excludeTypes.isEmpty();
    case 2:
      return includeFeatures != null && !includeFeatures.isEmpty();
    case 3:
      return includeTypes != null && !includeTypes.isEmpty();
    }
    return super.eIsSet(featureID);
  }

}
