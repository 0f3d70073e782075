/*
 * Read-only child-column attribute that returns the child column of a ColumnReference.
 */
package com.quavoto.exerd.xscript.context.attribute;

import com.quavoto.exerd.annotations.Attribute;
import com.quavoto.exerd.annotations.AttributeType;
import com.quavoto.exerd.annotations.ReadOnly;
import com.quavoto.exerd.annotations.SupportedTypes;
import com.quavoto.exerd.model.exerd.ColumnReference;
import com.quavoto.exerd.xscript.context.ModelContext;

import java.util.Arrays;

import org.eclipse.emf.ecore.EObject;

/**
 * 자식 컬럼 속성
 */
@ReadOnly
@Attribute("child-column")
@AttributeType(ModelContext.class)
@SupportedTypes({ "column-reference" })
@SuppressWarnings("all")
public class ChildColumnAttr extends AbstractAttribute {
  protected Object _get(final ColumnReference ref) {
    return ref.getChildColumn();
  }
  
  // Any other non-null model falls through to the base _get and yields null. A null model throws
  // IllegalArgumentException listing the argument.
  public Object get(final EObject ref) {
    if (ref instanceof ColumnReference) {
      return _get((ColumnReference)ref);
    } else if (ref != null) {
      return _get(ref);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(ref).toString());
    }
  }
}
