/*
 * Holds the result of comparing one left object with one right object. It stores both objects and
 * a list of the features whose values differ between them.
 */
package com.quavoto.exerd.diff;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class FeatureDifference {
  private EObject left;
  private EObject right;
  /**
   * The list is created empty and handed out live by its getter, so callers such as the comparator
   * add to it directly.
   */
  private List<EStructuralFeature> diffrentFeatures = new ArrayList<EStructuralFeature>();
  
  public List<EStructuralFeature> getDiffrentFeatures() {
    return this.diffrentFeatures;
  }
  
  public EObject getLeft() {
    return this.left;
  }
  
  public EObject getRight() {
    return this.right;
  }
  
  public void setLeft(final EObject left) {
    this.left = left;
  }
  
  public void setRight(final EObject right) {
    this.right = right;
  }
}
