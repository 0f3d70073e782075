/*
 * Read-only diagram attribute that, for a DiagramEntry, returns the result of calling
 * findContainer(Diagram.class) on it.
 */
package com.quavoto.exerd.xscript.context.attribute;

import com.quavoto.exerd.annotations.Attribute;
import com.quavoto.exerd.annotations.AttributeType;
import com.quavoto.exerd.annotations.ReadOnly;
import com.quavoto.exerd.annotations.SupportedTypes;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.DiagramEntry;
import com.quavoto.exerd.xscript.context.ModelContext;

import java.util.Arrays;

import org.eclipse.emf.ecore.EObject;

/**
 * 다이어그램 속성
 */
@ReadOnly
@Attribute("diagram")
@SupportedTypes({ "table-diagram" })
@AttributeType(ModelContext.class)
@SuppressWarnings("all")
public class DiagramAttr extends AbstractAttribute {
  protected Object _get(final DiagramEntry de) {
    return de.findContainer(Diagram.class);
  }
  
  // Models that are not a DiagramEntry get null from the base _get, and a null model throws
  // IllegalArgumentException.
  public Object get(final EObject de) {
    if (de instanceof DiagramEntry) {
      return _get((DiagramEntry)de);
    } else if (de != null) {
      return _get(de);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(de).toString());
    }
  }
}
