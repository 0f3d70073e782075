/*
 * Exposes a term's tags as the "tag" list attribute by returning getTag directly. Term targets use
 * the typed getter and other non-null objects go to the inherited overload. Null throws
 * IllegalArgumentException.
 */
package com.quavoto.exerd.xscript.context.attribute;

import com.quavoto.exerd.annotations.Attribute;
import com.quavoto.exerd.annotations.AttributeType;
import com.quavoto.exerd.annotations.SupportedTypes;
import com.quavoto.exerd.term.model.Term;

import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

@SuppressWarnings("all")
@Attribute("tag")
@AttributeType(List.class)
@SupportedTypes("term")
public class TagAttr extends AbstractAttribute {
  protected Object _get(final Term model) {
    return model.getTag();
  }
  
  public Object get(final EObject model) {
    if (model instanceof Term) {
      return _get((Term)model);
    } else if (model != null) {
      return _get(model);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(model).toString());
    }
  }
}
