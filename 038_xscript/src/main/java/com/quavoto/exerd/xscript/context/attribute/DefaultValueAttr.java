/*
 * Reads and writes the default-value attribute, mapping it to a column's default value or a
 * domain's suggested default value. get and set dispatch on the model's runtime type. Other
 * non-null models reach the base defaults, which give null on read and have no effect on write,
 * and a null model throws IllegalArgumentException.
 */
package com.quavoto.exerd.xscript.context.attribute;

import com.google.common.base.Objects;
import com.quavoto.exerd.annotations.Attribute;
import com.quavoto.exerd.annotations.AttributeType;
import com.quavoto.exerd.annotations.SupportedTypes;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Domain;

import java.util.Arrays;

import org.eclipse.emf.ecore.EObject;

@Attribute("default-value")
@AttributeType(String.class)
@SupportedTypes({ "column", "domain" })
@SuppressWarnings("all")
public class DefaultValueAttr extends AbstractAttribute {
  protected Object _get(final Column c) {
    return c.getDefaultValue();
  }
  
  protected Object _get(final Domain d) {
    return d.getSuggestedDefaultValue();
  }
  
  // null clears the value and a String replaces it. Any other type is ignored, so set(column, 5)
  // leaves the old default in place.
  protected void _set(final Column c, final Object value) {
    boolean _equals = Objects.equal(value, null);
    if (_equals) {
      c.setDefaultValue(null);
    } else {
      if ((value instanceof String)) {
        c.setDefaultValue(((String) value));
      }
    }
  }
  
  // Follows the same rules as the column case, applied to the domain's suggested default value.
  protected void _set(final Domain d, final Object value) {
    boolean _equals = Objects.equal(value, null);
    if (_equals) {
      d.setSuggestedDefaultValue(null);
    } else {
      if ((value instanceof String)) {
        d.setSuggestedDefaultValue(((String) value));
      }
    }
  }
  
  public Object get(final EObject c) {
    if (c instanceof Column) {
      return _get((Column)c);
    } else if (c instanceof Domain) {
      return _get((Domain)c);
    } else if (c != null) {
      return _get(c);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(c).toString());
    }
  }
  
  public void set(final EObject c, final Object value) {
    if (c instanceof Column) {
      _set((Column)c, value);
      return;
    } else if (c instanceof Domain) {
      _set((Domain)c, value);
      return;
    } else if (c != null) {
      _set(c, value);
      return;
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(c, value).toString());
    }
  }
}
