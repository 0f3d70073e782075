/*
 * Provides the read-only "parent-column" attribute of a column reference by returning the
 * reference's parent column object as is. get sends ColumnReference targets to the typed getter
 * and other non-null objects to the inherited overload, and throws IllegalArgumentException for
 * null. No setter is defined here.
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

@SuppressWarnings("all")
@ReadOnly
@Attribute("parent-column")
@SupportedTypes("column-reference")
@AttributeType(ModelContext.class)
public class ParentColumnAttr extends AbstractAttribute {
  protected Object _get(final ColumnReference reference) {
    return reference.getParentColumn();
  }
  
  public Object get(final EObject reference) {
    if (reference instanceof ColumnReference) {
      return _get((ColumnReference)reference);
    } else if (reference != null) {
      return _get(reference);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(reference).toString());
    }
  }
}
