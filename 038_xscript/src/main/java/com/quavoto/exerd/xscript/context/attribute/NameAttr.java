/*
 * Reads and writes the "name" attribute for many kinds of model element, choosing a handler by the
 * runtime type of the target. get and set test Domain, NameOwner, Tag and Term in that order, and
 * the first matching branch wins. Any other non-null object goes to the inherited EObject
 * overload, and null throws IllegalArgumentException. The Domain, NameOwner and Term getters pass
 * the stored name through toNullSafeString, and every setter casts the value to String.
 */
package com.quavoto.exerd.xscript.context.attribute;

import com.quavoto.exerd.annotations.Attribute;
import com.quavoto.exerd.annotations.AttributeType;
import com.quavoto.exerd.annotations.SupportedTypes;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.term.model.Tag;
import com.quavoto.exerd.term.model.Term;

import java.util.Arrays;

import org.eclipse.emf.ecore.EObject;

@SuppressWarnings("all")
@Attribute("name")
@AttributeType(String.class)
@SupportedTypes({ "column", "column-reference", "diagram", "domain", "fk-index", "foreign-key", "non-unique-index", "pk-constraint", "primary-index", "schema", "table", "unique-index", "tag", "term", "view", "function", "procedure", "trigger" })
public class NameAttr extends AbstractAttribute {
  protected String _get(final Domain domain) {
    final String rawName = domain.getName();
    String _nullSafeString = this.toNullSafeString(rawName);
    return _nullSafeString;
  }
  
  protected String _get(final NameOwner nameOwner) {
    final String rawName = nameOwner.getName();
    String _nullSafeString = this.toNullSafeString(rawName);
    return _nullSafeString;
  }
  
  // A term whose name comes back empty from toNullSafeString is shown as the placeholder (N/A)
  // instead of an empty string. Only the getter makes this substitution; _set for Term stores the
  // value it receives unchanged.
  protected String _get(final Term model) {
    final String rawName = model.getName();
    final String name = this.toNullSafeString(rawName);
    boolean _isEmpty = name.isEmpty();
    if (_isEmpty) {
      return "(N/A)";
    }
    return name;
  }
  
  // Returns the tag's name as stored, without the toNullSafeString step the other getters apply.
  protected String _get(final Tag model) {
    return model.getName();
  }
  
  protected void _set(final Tag model, final Object value) {
    model.setName(((String) value));
  }
  
  protected void _set(final Term model, final Object value) {
    model.setName(((String) value));
  }
  
  // The value must be a String or null, or the cast throws ClassCastException. The false second
  // argument is passed to NameOwner.setName as given.
  protected void _set(final NameOwner model, final Object value) {
    model.setName(((String) value), false);
  }
  
  protected void _set(final Domain domain, final Object newName) {
    domain.setName(((String) newName));
  }
  
  // Domain is tested before NameOwner, so an object of both types takes the Domain getter. Keep
  // this order when adding branches here and in set.
  public Object get(final EObject domain) {
    if (domain instanceof Domain) {
      return _get((Domain)domain);
    } else if (domain instanceof NameOwner) {
      return _get((NameOwner)domain);
    } else if (domain instanceof Tag) {
      return _get((Tag)domain);
    } else if (domain instanceof Term) {
      return _get((Term)domain);
    } else if (domain != null) {
      return _get(domain);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(domain).toString());
    }
  }
  
  public void set(final EObject domain, final Object newName) {
    if (domain instanceof Domain) {
      _set((Domain)domain, newName);
      return;
    } else if (domain instanceof NameOwner) {
      _set((NameOwner)domain, newName);
      return;
    } else if (domain instanceof Tag) {
      _set((Tag)domain, newName);
      return;
    } else if (domain instanceof Term) {
      _set((Term)domain, newName);
      return;
    } else if (domain != null) {
      _set(domain, newName);
      return;
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(domain, newName).toString());
    }
  }
}
