package com.quavoto.exerd.xscript.context.attribute;

import com.quavoto.exerd.annotations.Attribute;
import com.quavoto.exerd.annotations.AttributeType;
import com.quavoto.exerd.annotations.SupportedTypes;
import com.quavoto.exerd.library.selection.ExerdModelSelection;
import com.quavoto.exerd.model.exerd.Schema;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * Gives the procedures of a schema, wrapped in a selection.
 */
@SuppressWarnings("all")
@Attribute("procedure")
@AttributeType(List.class)
@SupportedTypes("schema")
public class ProcedureAttr extends AbstractAttribute {
  protected Object _get(final EObject model) {
    // Unchecked cast: the target must be a non-null Schema, or this throws.
    return new ExerdModelSelection(((Schema) model).getProcedures());
  }
  
  public Object get(final EObject model) {
    return _get(model);
  }
}
