/*
 * Feeds a tree viewer from a DomainDefinition, showing its top-level domains as roots and each
 * Domain's nested domains as children. getParent returns null for a top-level domain because its
 * container is the definition itself, and that is where the tree ends.
 */
package com.quavoto.exerd.domain.helper;

import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.DomainDefinition;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Tree content provider for domain definitions.
 */
public class DomainContentProvider implements ITreeContentProvider {

  @Override
  public void dispose() {
  }

  @Override
  public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
  }

  @Override
  public Object[] getElements(Object inputElement) {
    // The viewer input must be a DomainDefinition, or this cast throws.
    return ((DomainDefinition) inputElement).getDomain().toArray();
  }

  @Override
  public Object[] getChildren(Object parentElement) {
    return ((Domain) parentElement).getDomain().toArray();
  }

  @Override
  public Object getParent(Object element) {
    if (!(element instanceof Domain)) return null;
    Domain domain = (Domain) element;
    EObject localContainer = domain.eContainer();
    
    if (localContainer instanceof DomainDefinition) return null;
    
    return localContainer;
  }

  @Override
  public boolean hasChildren(Object element) {
    // Elements only ever come from getElements and getChildren, which return domains, so the cast
    // holds.
    if (((Domain) element).getDomain().size() > 0) return true;
    
    return false;
  }
}
