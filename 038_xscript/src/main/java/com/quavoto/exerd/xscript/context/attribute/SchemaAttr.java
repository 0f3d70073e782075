/*
 * Returns the Schema that contains the target, found with findContainer. The target is cast to
 * ExerdModel without a type test, so any other object throws ClassCastException and null throws
 * NullPointerException.
 */
package com.quavoto.exerd.xscript.context.attribute;

import com.quavoto.exerd.annotations.Attribute;
import com.quavoto.exerd.annotations.AttributeType;
import com.quavoto.exerd.annotations.ReadOnly;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.xscript.context.ModelContext;

import org.eclipse.emf.ecore.EObject;

@SuppressWarnings("all")
@Attribute("schema")
@ReadOnly
@AttributeType(ModelContext.class)
public class SchemaAttr extends AbstractAttribute {
  public Object get(final EObject model) {
    return ((ExerdModel) model).findContainer(Schema.class);
  }
}
