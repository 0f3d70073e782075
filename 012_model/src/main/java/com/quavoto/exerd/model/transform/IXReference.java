/*
 * Links an owner element's feature to the elements it refers to, with operations to add, remove
 * and read them, and writeToElement and remove operations for the reference itself.
 */
package com.quavoto.exerd.model.transform;

import java.util.List;

import org.eclipse.emf.ecore.EStructuralFeature;

public interface IXReference {

  void writeToElement();

  EStructuralFeature getFeature();

  public String getFeatureName();

  List<IXElement> getReferencingXElements();

  EPacks getPacks();

  public IXElement getOwner();

  public IXElement getFirstReferencingXElement();

  public void removeReferencingXElement(IXElement xElement);

  public void addReferencingXElement(IXElement xElement);

  public void remove();

}
