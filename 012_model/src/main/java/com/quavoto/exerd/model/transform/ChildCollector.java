/*
 * Visitor that adds every visited element its subclass selects to a result list and always returns
 * true, so traversal continues past each element.
 */
package com.quavoto.exerd.model.transform;

import java.util.ArrayList;

public abstract class ChildCollector implements IXElementVisitor {
  /**
   * Accumulates across visits and is never cleared.
   */
  private ArrayList<IXElement> result = new ArrayList<IXElement>();

  public ArrayList<IXElement> getResult() {
    return this.result;
  }

  @Override
  public boolean visit(final IXElement element) {
    if (select(element)) {
      this.result.add(element);
    }
    return true;
  }

  protected abstract boolean select(IXElement element);
}
