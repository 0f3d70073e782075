/*
 * Builds CUBRID DDL text for one view. generateDropView returns a DROP VIEW IF EXISTS statement
 * for the view's qualified name. generateCreateView returns the view's stored definition text with
 * its name placeholders filled in. Both methods put the view's description first when
 * canShowDescription allows it. One shared DDLGeneratorExtensions instance supplies the names and
 * descriptions.
 */
package com.quavoto.exerd.product.cubrid.forward.cubrid10.ddlgenerator;

import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.product.cubrid.forward.cubrid10.ddlgenerator.extensions.DDLGeneratorExtensions;
import com.quavoto.exerd.product.cubrid.model.forward.core.ForwardConfiguration;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Procedures;

@SuppressWarnings("all")
public class DDLViewGenerator {
  @Extension
  private DDLGeneratorExtensions ddlGeneratorExtensions = new DDLGeneratorExtensions();
  
  public String generateDropView(final ForwardConfiguration configuration, final View view) {
    StringBuffer _stringBuffer = new StringBuffer();
    final Procedures.Procedure1<StringBuffer> _function = new Procedures.Procedure1<StringBuffer>() {
      public void apply(final StringBuffer it) {
        // The description comes first and is followed by the platform line separator, so it sits
        // on its own line above the DROP statement.
        boolean _canShowDescription = DDLViewGenerator.this.ddlGeneratorExtensions.canShowDescription(configuration, view);
        if (_canShowDescription) {
          String _description = DDLViewGenerator.this.ddlGeneratorExtensions.getDescription(view);
          it.append(_description);
          String _property = System.getProperty("line.separator");
          it.append(_property);
        }
        StringConcatenation _builder = new StringConcatenation();
        _builder.append("DROP VIEW IF EXISTS ");
        String _qualifiedName = DDLViewGenerator.this.ddlGeneratorExtensions.getQualifiedName(configuration, view);
        _builder.append(_qualifiedName);
        // Nothing is appended after the name, so the returned text has no trailing newline or
        // statement terminator.
        it.append(_builder);
      }
    };
    // operator_doubleArrow runs the procedure on the new buffer and returns that same buffer.
    StringBuffer _doubleArrow = ObjectExtensions.<StringBuffer>operator_doubleArrow(_stringBuffer, _function);
    return _doubleArrow.toString();
  }
  
  public String generateCreateView(final ForwardConfiguration configuration, final View view) {
    String _definition = view.getDefinition();
    String _qualifiedName = this.ddlGeneratorExtensions.getQualifiedName(configuration, view);
    String definition = _definition;
    String viewName = _qualifiedName;
    // A null definition is turned into an empty string so that the replace calls cannot throw; the
    // output is then only the optional description.
    boolean _equals = (definition == null);
    if (_equals) {
      definition = "";
    }
    // Substitute the view-name placeholders in the user-written definition
    definition = definition.replace("${viewName}", viewName);
    // Example: with the qualified name "s.v", the definition "CREATE VIEW ${view_name} AS SELECT
    // 1" becomes "CREATE VIEW s.v AS SELECT 1".
    definition = definition.replace("${viewname}", viewName);
    definition = definition.replace("${view_name}", viewName);
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _canShowDescription = this.ddlGeneratorExtensions.canShowDescription(configuration, view);
      if (_canShowDescription) {
        String _description = this.ddlGeneratorExtensions.getDescription(view);
        _builder.append(_description);
        // newLineIfNotEmpty breaks the line only when the current line has content, so an empty
        // description adds no blank line.
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append(definition);
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
}
