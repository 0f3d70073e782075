/*
 * Resolves the "writableAttribute" template variable to attribute names gathered by an
 * AttributeScanner handler, scanning with scan(false) instead of the no-argument scan. The list is
 * offered in the order the handler received the classes, with no entry moved to the front.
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
public class WritableAttrResolver extends TemplateVariableResolver {
  public WritableAttrResolver() {
    super();
    this.setType("writableAttribute");
  }
  
  public void resolve(final TemplateVariable variable, final TemplateContext context) {
    final ArrayList<String> attrType = new ArrayList<String>();
    AttributeScanner _attributeScanner = new AttributeScanner();
    final AttributeScanner scanner = _attributeScanner;
    final Procedures.Procedure1<Class<? extends AbstractAttribute>> _function = new Procedures.Procedure1<Class<? extends AbstractAttribute>>() {
      public void apply(final Class<? extends AbstractAttribute> it) {
        // Annotated classes are listed under the annotation's value and others under their
        // lowercased simple name, so an unannotated FontAttr becomes fontattr.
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
    // The handler has to be set before scan runs, because it is the only thing that fills
    // attrType.
    scanner.setHandler(_function);
    scanner.scan(false);
    variable.setValues(((String[])Conversions.unwrapArray(attrType, String.class)));
    variable.setResolved(true);
  }
  
  protected boolean isUnambiguous(final TemplateContext context) {
    return false;
  }
}
