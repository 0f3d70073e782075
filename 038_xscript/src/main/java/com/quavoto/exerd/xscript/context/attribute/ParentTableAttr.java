/*
 * Provides the read-only "parent-table" attribute of a foreign key. The typed getter climbs the
 * containment tree from the constraint to its enclosing ForeignKeyColumnGroup and returns that
 * group's parent table. Other non-null targets go to the inherited overload, and null throws
 * IllegalArgumentException.
 */
package com.quavoto.exerd.xscript.context.attribute;

import com.quavoto.exerd.annotations.Attribute;
import com.quavoto.exerd.annotations.AttributeType;
import com.quavoto.exerd.annotations.ReadOnly;
import com.quavoto.exerd.annotations.SupportedTypes;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.ForeignKeyConstraint;
import com.quavoto.exerd.xscript.context.ModelContext;

import java.util.Arrays;

import org.eclipse.emf.ecore.EObject;

@SuppressWarnings("all")
@ReadOnly
@Attribute("parent-table")
@SupportedTypes("foreign-key")
@AttributeType(ModelContext.class)
public class ParentTableAttr extends AbstractAttribute {
  protected Object _get(final ForeignKeyConstraint fk) {
    // The group is used without a null check, so the constraint must be contained in a
    // ForeignKeyColumnGroup.
    final ForeignKeyColumnGroup group = fk.findContainer(ForeignKeyColumnGroup.class);
    return group.getParentTable();
  }
  
  public Object get(final EObject fk) {
    if (fk instanceof ForeignKeyConstraint) {
      return _get((ForeignKeyConstraint)fk);
    } else if (fk != null) {
      return _get(fk);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(fk).toString());
    }
  }
}
