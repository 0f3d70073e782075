/*
 * View of one JDOM element during a transform, typed against both source and output EMF packages.
 * It offers visitor traversal and lookup of children by feature name or classifier. Children are
 * addressed by index Range for replacement or insertion. References are kept per feature name and
 * can be built for one element or a whole tree.
 */
package com.quavoto.exerd.model.transform;

import java.util.List;

import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.jdom.Attribute;
import org.jdom.Element;

public interface IXElement {
  public void accept(IXElementVisitor visitor);

  public void addOutputReference(String fName, IXElement referencingXElement);

  public void addReference(EPacks packs, String fName, IXElement referencingXElement);

  public <T extends IXElement> T as(Class<T> interfaceClass);

  public void buildXReferenceMap(EPacks ePacks, boolean tree);

  public List<IXElement> findChildren(EPacks packs, EClassifier targetType,
      boolean includeTargetTypeSubTypes);

  public void flush(boolean rebuild);

  public List<IXElement> getChildren();

  public List<IXElement> getChildren(EPacks packs, String fName);

  public Element getElement();

  public Range getFeatureRange(EPacks packs, String featureName);

  public EStructuralFeature getOutputFeature();

  public EClassifier getOutputType();

  public IXElement getParent();

  public List<IXElement> getRangedChildren(Range sourceRange);

  public String getReferencableId(EPacks ePacks);

  public EStructuralFeature getSourceFeature();

  public EClassifier getSourceType();

  public IXDocument getXDocument();

  public IXReference getXReference(EPacks ePacks, String fName);

  public void removeFromParent();

  /**
   * A zero-length Range, as made by beforeInsertRange or afterInsertRange, is the form Range
   * offers for insertion.
   */
  public void replaceChildElements(Range sourceRange, Element... newChildElements);

  public void replaceElement(Element newElement);

  public EClassifier resoveType(EPacks pack);

  public void insertElementAs(EPacks packs, String sourceFeatureName, Element... insertedElement);

  public List<Attribute> getAttributesWorkingCopy();

  public void removeFeature(EPacks ePacks, String fName);

}
