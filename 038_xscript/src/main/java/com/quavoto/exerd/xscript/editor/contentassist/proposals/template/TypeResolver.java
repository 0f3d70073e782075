/*
 * Resolves the "type" template variable to the type names a new TypeAttr reports as available,
 * offered as choices in the order they are returned.
 */
package com.quavoto.exerd.xscript.editor.contentassist.proposals.template;

import com.quavoto.exerd.xscript.context.attribute.TypeAttr;

import org.eclipse.jface.text.templates.TemplateContext;
import org.eclipse.jface.text.templates.TemplateVariable;
import org.eclipse.jface.text.templates.TemplateVariableResolver;
import org.eclipse.xtext.xbase.lib.Conversions;

@SuppressWarnings("all")
public class TypeResolver extends TemplateVariableResolver {
  public TypeResolver() {
    super();
    this.setType("type");
  }
  
  public void resolve(final TemplateVariable variable, final TemplateContext context) {
    TypeAttr _typeAttr = new TypeAttr();
    // A fresh TypeAttr is created on every resolve call, and its list is converted to the array
    // the variable needs.
    String[] _unwrapArray = ((String[])Conversions.unwrapArray(_typeAttr.getAvailableTypeNames(), String.class));
    variable.setValues(_unwrapArray);
    variable.setResolved(true);
  }
  
  protected boolean isUnambiguous(final TemplateContext context) {
    return false;
  }
}
