/*
 * Wrapper around a JDOM document that maps JDOM elements to IXElement views and exposes the root,
 * the database model and both package sets. Its adopt and orphan methods are called as elements
 * join or leave the tree.
 */
package com.quavoto.exerd.model.transform;

import org.jdom.Element;

public interface IXDocument {

  public abstract IXElement getXElement(Element e);

  public abstract IXElement getRootXElement();

  public IXDatabaseModel getXDatabaseModel();

  public abstract EPacks getSourcePackages();

  public abstract EPacks getOutputPackages();

  public abstract void adopt(Element element);

  public abstract void orphan(Element element);

}
