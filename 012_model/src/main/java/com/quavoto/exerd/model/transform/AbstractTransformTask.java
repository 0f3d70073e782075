/*
 * Base class for transform tasks that rewrite a JDOM-backed document. transform stores the
 * document and the source and output package sets, then runs the subclass's doTransform, and any
 * exception from it is wrapped in a RuntimeException. The helper methods copy, move or delete
 * attributes and child elements between JDOM elements. The child-moving helpers tell the stored
 * document about each element through orphan and adopt. The helpers and getters read the fields
 * that transform sets, so they are meant to be used from within doTransform; before the first
 * transform call, getDocument returns null.
 */
package com.quavoto.exerd.model.transform;

import com.quavoto.exerd.library.java.Assert;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.jdom.Attribute;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.Namespace;
import org.jdom.xpath.XPath;

public abstract class AbstractTransformTask implements ITransformTask {
  private IXDocument document;
  private EPacks sourcePacks;
  private EPacks outputPacks;
  /**
   * Lazily cached namespace bound to the "xsi" prefix on the document's root element.
   */
  private Namespace xsiNameSpace;

  public Namespace getXsiNameSpace() {
    // JDOM returns null when no "xsi" prefix is in scope, so in that case the lookup runs again on
    // every call.
    if (this.xsiNameSpace == null) {
      this.xsiNameSpace = this.document.getRootXElement().getElement().getNamespace("xsi"); //$NON-NLS-1$
    }
    return this.xsiNameSpace;
  }

  public IXDocument getDocument() {
    return this.document;
  }

  public EPacks getSourcePacks() {
    return this.sourcePacks;
  }

  /**
   * Evaluates the XPath against context and casts the first match to Element. It returns null when
   * nothing matches or when evaluation throws a JDOMException, which is printed. A match that is
   * not an element, such as an attribute, fails the cast.
   */
  protected Element selectSingleElement(final Element context, final String xpath) {
    try {
      return (Element) XPath.selectSingleNode(context, xpath);
    } catch (JDOMException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * 특정 속성들을 이요해서 복제한다..
   */
  public void cloneAttribute(final Element from, final Element to, final String... attributeNames) {
    // Only attributes without a namespace are found by name, and setAttribute(name, value) writes
    // them back without a namespace. An attribute of the same name already on to is overwritten,
    // and names missing on from are skipped.
    Assert.areNotNull(from, to, attributeNames);

    for (final String eachAttrName : attributeNames) {
      final Attribute attribute = from.getAttribute(eachAttrName);
      if (attribute != null) {
        to.setAttribute(attribute.getName(), attribute.getValue());
      }
    }
  }

  /**
   * 속성들을 이동한다.
   */
  public void moveAttribute(final Element from, final Element to, final String... attributeNames) {
    Assert.areNotNull(from, to, attributeNames);

    for (final String eachAttrName : attributeNames) {
      final Attribute attribute = from.getAttribute(eachAttrName);
      if (attribute != null) {
        to.setAttribute(attribute.getName(), attribute.getValue());
        // Removal happens after the copy, so each moved name ends up only on to, with the same
        // value.
        from.removeAttribute(attribute);
      }
    }
  }

  /**
   * 특정 속성을 제외하고 모든 속성들을 복사한다.
   */
  public void cloneAttributeWithExclusion(final Element from, final Element to,
      final String... excludeAttrNames) {
    Assert.areNotNull(from, to);

    // Exclusions are matched against local names, so excluding "type" also skips a namespaced
    // attribute such as xsi:type.
    final HashSet<String> exceptions = new HashSet<>();
    for (final String eachException : excludeAttrNames) {
      exceptions.add(eachException);
    }

    // Iterates over an array snapshot of the attribute list rather than the live list.
    for (final Attribute each : (Attribute[]) from.getAttributes().toArray(new Attribute[from.getAttributes().size()])) {
      if (!exceptions.contains(each.getName())) {
        // A fresh Attribute keeps the original's namespace. It is needed because JDOM refuses to
        // attach an attribute that still belongs to another element.
        final Attribute clonedAttr = new Attribute(each.getName(), each.getValue(),
            each.getNamespace());
        to.setAttribute(clonedAttr);
      }
    }
  }

  /**
   * 특정 속성을 제외하고 모든 속성들을 이동한다.
   */
  public void moveAttributeWithExclusion(final Element from, final Element to,
      final String... excludeAttrNames) {
    Assert.areNotNull(from, to);

    final HashSet<String> exceptions = new HashSet<>();
    for (final String eachException : excludeAttrNames) {
      exceptions.add(eachException);
    }

    // The snapshot matters here because removeAttribute below changes from's live attribute list
    // during the loop.
    for (final Attribute each : (Attribute[]) from.getAttributes().toArray(new Attribute[from.getAttributes().size()])) {
      if (!exceptions.contains(each.getName())) {
        final Attribute clonedAttr = new Attribute(each.getName(), each.getValue(),
            each.getNamespace());
        to.setAttribute(clonedAttr);
        from.removeAttribute(each);
      }
    }

  }

  /**
   * 하위 노드들을 다른 노드로 옯긴다.
   */
  public void moveChildren(final Element from, final Element to, final String... childNames) {
    // For each name, the matching children are appended to the end of to, keeping their order, and
    // are removed from from. The document is told through orphan before each re-parenting and
    // through adopt after it.
    for (final String eachName : childNames) {
      // The live child list is copied first, because removeChildren empties it and JDOM only adds
      // elements that have no parent.
      final List<Element> children = new ArrayList<Element>(from.getChildren(eachName));
      if (children != null && !children.isEmpty()) {
        from.removeChildren(eachName);
        for (final Element eachChild : children) {
          this.document.orphan(eachChild);
          to.addContent(eachChild);
          this.document.adopt(eachChild);
        }
      }
    }
  }

  /**
   * 하위 노드들을 복제한다.
   */
  public void cloneChildren(final Element from, final Element to, final String... childNames) {
    // Deep clones are appended to to and adopted by the document, while from keeps its children
    // unchanged.
    for (final String eachName : childNames) {
      final List<Element> children = new ArrayList<Element>(from.getChildren(eachName));
      if (children != null && !children.isEmpty()) {
        for (final Element eachChild : children) {
          final Element clonedChild = (Element) eachChild.clone();
          to.addContent(clonedChild);
          this.document.adopt(clonedChild);
        }
      }
    }
  }

  public EPacks getOutputPacks() {
    return this.outputPacks;
  }

  public IXElement toXElement(final Element e) {
    return getDocument().getXElement(e);
  }

  /**
   * Element.clone makes a deep copy that has no parent, so the result can be added anywhere.
   */
  public Element clone(final Element original) {
    final Element clonedElement = (Element) original.clone();
    return clonedElement;
  }
  /**
   * 현재 노드의 특정 속성을 제거한다.
   */
  public void removeAttributes(Element element, final String... attributeName) {
    // Removes attributes without a namespace by name, and names that are not present are ignored.
    for (final String each : attributeName) {
      element.removeAttribute(each);
    }
  }

  @Override
  public void transform(final IXDocument document, final EPacks sourcePacks,
      final EPacks outputPacks, final IProgressMonitor monitor) {
    // Each call replaces the stored document and packages. Anything doTransform throws is rethrown
    // to the caller as an unchecked exception.
    this.document = document;
    this.sourcePacks = sourcePacks;
    this.outputPacks = outputPacks;
    try {
      doTransform(monitor);
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Subclass work runs here, with the document and both package sets already stored. Checked
   * exceptions are allowed and become RuntimeExceptions in transform.
   */
  protected abstract void doTransform(IProgressMonitor monitor) throws Exception;
}
