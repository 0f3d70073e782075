/*
 * Reads and writes the "physical-name" string attribute for named model elements and for terms.
 * get and set test NameOwner before Term, so an object of both types takes the NameOwner path.
 * Other non-null objects reach the inherited overloads, and null throws IllegalArgumentException.
 * Both getters pass the stored physical name through toNullSafeString, and unlike the term name
 * and description getters they do not substitute a placeholder for an empty value.
 */
package com.quavoto.exerd.xscript.context.attribute;

import com.quavoto.exerd.annotations.Attribute;
import com.quavoto.exerd.annotations.AttributeType;
import com.quavoto.exerd.annotations.SupportedTypes;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.term.model.Term;

import java.util.Arrays;

import org.eclipse.emf.ecore.EObject;

@SuppressWarnings("all")
@Attribute("physical-name")
@AttributeType(String.class)
@SupportedTypes({ "column", "column-reference", "diagram", "fk-index", "foreign-key", "non-unique-index", "pk-constraint", "primary-index", "schema", "table", "unique-index", "term", "view", "function", "procedure", "trigger" })
public class PhysicalName extends AbstractAttribute {
  protected String _get(final NameOwner model) {
    final String rawPhysicalName = model.getPhysicalName();
    String _nullSafeString = this.toNullSafeString(rawPhysicalName);
    return _nullSafeString;
  }
  
  // Declared to return Object rather than String, but it yields the same toNullSafeString result
  // as the NameOwner getter.
  protected Object _get(final Term model) {
    final String rawPhysicalName = model.getPhysicalName();
    String _nullSafeString = this.toNullSafeString(rawPhysicalName);
    return _nullSafeString;
  }
  
  // NameOwner.setPhysicalName receives an extra false argument, while Term.setPhysicalName takes
  // only the value. Both casts need a String or null.
  protected void _set(final NameOwner model, final Object value) {
    model.setPhysicalName(((String) value), false);
  }
  
  protected void _set(final Term model, final Object value) {
    model.setPhysicalName(((String) value));
  }
  
  public Object get(final EObject model) {
    if (model instanceof NameOwner) {
      return _get((NameOwner)model);
    } else if (model instanceof Term) {
      return _get((Term)model);
    } else if (model != null) {
      return _get(model);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(model).toString());
    }
  }
  
  public void set(final EObject model, final Object value) {
    if (model instanceof NameOwner) {
      _set((NameOwner)model, value);
      return;
    } else if (model instanceof Term) {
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
