/*
 * Resolves the "attribute" template variable to the names of the attribute classes an
 * AttributeScanner reports, collected by a handler that runs during the scan. The resulting list
 * is offered as the variable's choices, with "type" always placed first.
 */
package com.quavoto.exerd.xscript.editor.contentassist.proposals.template;

import com.google.common.base.Objects;
import com.quavoto.exerd.annotations.Attribute;
import com.quavoto.exerd.xscript.context.attribute.AbstractAttribute;
import com.quavoto.exerd.xscript.context.attribute.AttributeScanner;

import java.util.ArrayList;

import org.eclipse.jface.text.templates.TemplateContext;
import org.eclipse.jface.text.templates.TemplateVariable;
import org.eclipse.jface.text.templates.TemplateVariableResolver;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Procedures;

@SuppressWarnings("all")
public class AttrResolver extends TemplateVariableResolver {
  public AttrResolver() {
    super();
    this.setType("attribute");
  }
  
  public void resolve(final TemplateVariable variable, final TemplateContext context) {
    final ArrayList<String> attrType = new ArrayList<String>();
    AttributeScanner _attributeScanner = new AttributeScanner();
    final AttributeScanner scanner = _attributeScanner;
    final Procedures.Procedure1<Class<? extends AbstractAttribute>> _function = new Procedures.Procedure1<Class<? extends AbstractAttribute>>() {
      public void apply(final Class<? extends AbstractAttribute> it) {
        // A class with an Attribute annotation is listed under the annotation's value; otherwise
        // its simple name is lowercased, so an unannotated class named FontAttr would appear as
        // fontattr.
        final Attribute anno = it.<Attribute>getAnnotation(Attribute.class);
        boolean _notEquals = (!Objects.equal(anno, null));
        if (_notEquals) {
          String _value = anno.value();
          attrType.add(_value);
        } else {
          String _simpleName = it.getSimpleName();
          String _lowerCase = _simpleName.toLowerCase();
          attrType.add(_lowerCase);
        }
      }
    };
    scanner.setHandler(_function);
    scanner.scan();
    // Removing and then inserting at index 0 puts "type" first whether or not the scan produced
    // it; remove drops only the first match, so a second "type" would stay further down.
    attrType.remove("type");
    attrType.add(0, "type");
    variable.setValues(((String[])Conversions.unwrapArray(attrType, String.class)));
    variable.setResolved(true);
  }
  
  protected boolean isUnambiguous(final TemplateContext context) {
    return false;
  }
}
