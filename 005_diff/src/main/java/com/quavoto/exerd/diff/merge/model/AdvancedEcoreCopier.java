/*
 * Extends the EMF copier so that chosen structural features are skipped while copying. Callers
 * register predicates with addExcludeFilter, for instance through the initializer constructor,
 * then use the ordinary copier calls. Each attribute, containment or reference copy first asks
 * canBeCopied, and a feature that any filter accepts is left unset on the copy.
 */
package com.quavoto.exerd.diff.merge.model;

import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Functions.Function1;
import org.eclipse.xtext.xbase.lib.Procedures.Procedure1;

@SuppressWarnings("all")
public class AdvancedEcoreCopier extends CopierStub {
  /**
   * Checked in the order added; empty by default, so a copier without filters copies every feature
   * like its parent.
   */
  private List<Function1<? super EStructuralFeature,? extends Boolean>> excludeFilters = CollectionLiterals.<Function1<? super EStructuralFeature,? extends Boolean>>newArrayList();
  
  public AdvancedEcoreCopier() {
  }
  
  public AdvancedEcoreCopier(final Procedure1<? super AdvancedEcoreCopier> initializer) {
    this();
    initializer.apply(this);
  }
  
  public boolean canBeCopied(final EStructuralFeature feature) {
    boolean _xblockexpression = false;
    {
      Iterator<Function1<? super EStructuralFeature,? extends Boolean>> _iterator = this.excludeFilters.iterator();
      boolean _while = _iterator.hasNext();
      while (_while) {
        final Function1<? super EStructuralFeature,? extends Boolean> eachFilter = _iterator.next();
        // A filter must not return null, since unboxing it would throw NullPointerException.
        Boolean _apply = eachFilter.apply(feature);
        if ((_apply).booleanValue()) {
          // The first filter that answers true decides; later filters are not asked.
          return false;
        }
        _while = _iterator.hasNext();
      }
      _xblockexpression = true;
    }
    return _xblockexpression;
  }
  
  public boolean addExcludeFilter(final Function1<? super EStructuralFeature,? extends Boolean> filter) {
    return this.excludeFilters.add(filter);
  }
  
  protected void copyAttribute(final EAttribute eAttribute, final EObject eObject, final EObject copyEObject) {
    final boolean canCopy = this.canBeCopied(eAttribute);
    if (canCopy) {
      super.copyAttribute(eAttribute, eObject, copyEObject);
    }
  }
  
  /**
   * Skipping a containment also skips copying the contained objects, so they get no entries in the
   * copier map.
   */
  protected void copyContainment(final EReference eReference, final EObject eObject, final EObject copyEObject) {
    final boolean canCopy = this.canBeCopied(eReference);
    if (canCopy) {
      super.copyContainment(eReference, eObject, copyEObject);
    }
  }
  
  protected void copyReference(final EReference eReference, final EObject eObject, final EObject copyEObject) {
    final boolean canCopy = this.canBeCopied(eReference);
    if (canCopy) {
      super.copyReference(eReference, eObject, copyEObject);
    }
  }
}
