/*
 * Reads and writes a term's physical description as the "physical-description" string attribute.
 * Term targets use the typed getter and setter, and other non-null objects go to the inherited
 * overloads. Null throws IllegalArgumentException.
 */
package com.quavoto.exerd.xscript.context.attribute;

import com.quavoto.exerd.annotations.Attribute;
import com.quavoto.exerd.annotations.AttributeType;
import com.quavoto.exerd.annotations.SupportedTypes;
import com.quavoto.exerd.term.model.Term;

import java.util.Arrays;

import org.eclipse.emf.ecore.EObject;

@SuppressWarnings("all")
@Attribute("physical-description")
@AttributeType(String.class)
@SupportedTypes("term")
public class PhysicalDescriptionAttr extends AbstractAttribute {
  /**
   * An empty result from toNullSafeString is replaced by the placeholder (N/A), so scripts see
   * (N/A) rather than an empty string. The setter does not reverse this substitution.
   */
  protected String _get(final Term model) {
    final String rawDescription = model.getPhysicalDescription();
    final String desc = this.toNullSafeString(rawDescription);
    boolean _isEmpty = desc.isEmpty();
    if (_isEmpty) {
      return "(N/A)";
    }
    return desc;
  }
  
  /**
   * The value must be a String or null, or the cast throws ClassCastException.
   */
  protected void _set(final Term model, final Object value) {
    model.setPhysicalDescription(((String) value));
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
  
  public void set(final EObject model, final Object value) {
    if (model instanceof Term) {
      _set((Term)model, value);
      return;
    } else if (model != null) {
      _set(model, value);
      return;
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(model, value).toString());
    }
  }
}
