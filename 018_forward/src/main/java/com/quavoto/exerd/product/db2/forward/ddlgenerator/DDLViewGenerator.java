/*
 * Produces DROP and CREATE text for one view, putting the view's description line first when
 * canShowDescription allows it. The drop statement uses the qualified name. The create text is the
 * view's stored definition with its name placeholders filled in with that qualified name.
 */
package com.quavoto.exerd.product.db2.forward.ddlgenerator;

import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.product.db2.forward.ddlgenerator.extensions.DDLGeneratorExtensions;
import com.quavoto.exerd.product.db2.forward.model.core.ForwardConfiguration;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Extension;

@SuppressWarnings("all")
public class DDLViewGenerator {
  @Extension
  private DDLGeneratorExtensions ddlGeneratorExtensions = new DDLGeneratorExtensions();
  
  public String generateDropView(final ForwardConfiguration configuration, final View view) {
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _canShowDescription = this.ddlGeneratorExtensions.canShowDescription(configuration, view);
      if (_canShowDescription) {
        String _description = this.ddlGeneratorExtensions.getDescription(view);
        _builder.append(_description);
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("DROP VIEW ");
    String _qualifiedName = this.ddlGeneratorExtensions.getQualifiedName(configuration, view);
    _builder.append(_qualifiedName);
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
  
  /**
   * ******************************************** 
   * View
   * <p>
   * *********************************************
   * CREATE VIEW VIEW_NAME ...
   * <p>
   */
  public String generateCreateView(final ForwardConfiguration configuration, final View view) {
    String _definition = view.getDefinition();
    String definition = _definition;
    final String viewName = this.ddlGeneratorExtensions.getQualifiedName(configuration, view);
    // A null definition is treated as empty text, so the create output then holds at most the
    // description line.
    boolean _tripleEquals = (definition == null);
    if (_tripleEquals) {
      definition = "";
    }
    String _definition_1 = definition;
    // Three placeholder spellings are replaced literally wherever they occur, e.g. "${viewname}"
    // in the definition becomes the view's qualified name.
    definition = _definition_1.replace("${viewName}", viewName);
    definition = definition.replace("${viewname}", viewName);
    definition = definition.replace("${view_name}", viewName);
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _canShowDescription = this.ddlGeneratorExtensions.canShowDescription(configuration, view);
      if (_canShowDescription) {
        String _description = this.ddlGeneratorExtensions.getDescription(view);
        _builder.append(_description);
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append(definition);
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
}
