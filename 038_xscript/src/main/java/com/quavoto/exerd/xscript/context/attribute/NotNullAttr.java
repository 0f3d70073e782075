/*
 * Exposes a column's not-null flag as the boolean "not-null" attribute, converting between the
 * model's BooleanEnum and script-side Boolean or String values. get and set handle Column targets
 * and send other non-null objects to the inherited overload. Null is rejected with
 * IllegalArgumentException.
 */
package com.quavoto.exerd.xscript.context.attribute;

import com.google.common.base.Objects;
import com.quavoto.exerd.annotations.Attribute;
import com.quavoto.exerd.annotations.AttributeType;
import com.quavoto.exerd.annotations.SupportedTypes;
import com.quavoto.exerd.model.exerd.BooleanEnum;
import com.quavoto.exerd.model.exerd.Column;

import java.util.Arrays;

import org.eclipse.emf.ecore.EObject;

@SuppressWarnings("all")
@Attribute("not-null")
@AttributeType(boolean.class)
@SupportedTypes("column")
public class NotNullAttr extends AbstractAttribute {
  /**
   * Guava's Objects.equal tolerates a null result from getNotNull, so only BooleanEnum.TRUE yields
   * true; any other constant, or null, yields false.
   */
  protected Object _get(final Column column) {
    BooleanEnum _notNull = column.getNotNull();
    return Objects.equal(_notNull, BooleanEnum.TRUE);
  }
  
  protected void _set(final Column column, final Object value) {
    // Values that are neither Boolean nor String clear the flag
    boolean booleanValue = false;
    if ((value instanceof Boolean)) {
      booleanValue = (((Boolean) value)).booleanValue();
    } else if ((value instanceof String)) {
      booleanValue = Boolean.parseBoolean(((String) value));
    }
    column.setNotNull(booleanValue);
  }
  
  public Object get(final EObject column) {
    if (column instanceof Column) {
      return _get((Column)column);
    } else if (column != null) {
      return _get(column);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(column).toString());
    }
  }
  
  public void set(final EObject column, final Object value) {
    if (column instanceof Column) {
      _set((Column)column, value);
      return;
    } else if (column != null) {
      _set(column, value);
      return;
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(column, value).toString());
    }
  }
}
