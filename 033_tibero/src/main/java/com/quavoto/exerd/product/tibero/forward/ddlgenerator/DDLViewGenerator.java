/*
 * Builds database view DDL text: either a DROP VIEW line for the view's qualified name, or the
 * view's stored definition text with its name placeholders substituted. Each method asks the
 * shared extensions helper whether the configuration allows a description, and if so emits that
 * description ahead of the statement.
 */
package com.quavoto.exerd.product.tibero.forward.ddlgenerator;

import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.product.tibero.forward.ddlgenerator.extensions.DDLGeneratorExtensions;
import com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Extension;

/**
 * Generates DDL for views
 */
@SuppressWarnings("all")
public class DDLViewGenerator {
  /**
   * This single helper supplies the description check, the description text and the qualified name
   * to both methods.
   */
  @Extension
  private DDLGeneratorExtensions ddlGeneratorExtensions = new DDLGeneratorExtensions();
  
  /**
   * Generate DROP VIEW statement for a view
   */
  public String generateDropView(final ForwardConfiguration config, final View view) {
    StringConcatenation _builder = new StringConcatenation();
    {
      // The description header is optional; newLineIfNotEmpty breaks the line only when the
      // current line holds text, so an empty description adds no blank line.
      boolean _canShowDescription = this.ddlGeneratorExtensions.canShowDescription(config, view);
      if (_canShowDescription) {
        String _description = this.ddlGeneratorExtensions.getDescription(view);
        _builder.append(_description);
        _builder.newLineIfNotEmpty();
      }
    }
    // No terminator is appended: for qualified name QN the result is "DROP VIEW QN" plus a line
    // break.
    _builder.append("DROP VIEW ");
    String _qualifiedName = this.ddlGeneratorExtensions.getQualifiedName(config, view);
    _builder.append(_qualifiedName);
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
  
  /**
   * Generate CREATE VIEW statement from the view definition text
   */
  public String generateCreateView(final ForwardConfiguration config, final View view) {
    String definition = view.getDefinition();
    String _qualifiedName = this.ddlGeneratorExtensions.getQualifiedName(config, view);
    String viewName = _qualifiedName;
    // A view without definition text falls back to an empty body, so the replace calls below never
    // run on null.
    boolean _equals = (definition == null);
    if (_equals) {
      definition = "";
    }
    // Each placeholder spelling is replaced as literal text, not as a pattern; with qualified name
    // QN, "${viewname}" becomes "QN", and any spelling outside these three is left as is.
    String _replace = definition.replace("${viewName}", viewName);
    definition = _replace;
    String _replace_1 = definition.replace("${viewname}", viewName);
    definition = _replace_1;
    String _replace_2 = definition.replace("${view_name}", viewName);
    definition = _replace_2;
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _canShowDescription = this.ddlGeneratorExtensions.canShowDescription(config, view);
      if (_canShowDescription) {
        String _description = this.ddlGeneratorExtensions.getDescription(view);
        _builder.append(_description);
        _builder.newLineIfNotEmpty();
      }
    }
    // If the definition is empty, nothing further is appended, leaving only the optional
    // description.
    _builder.append(definition);
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
}
