/*
 * Turns a view model into CUBRID DDL text. The drop method builds a conditional DROP VIEW on the
 * view's qualified name. The create method takes the view's stored definition and replaces its
 * name placeholders with that same qualified name. Before each statement comes an optional
 * description, which DDLGeneratorExtensions checks for and builds.
 */
package com.quavoto.exerd.product.cubrid.forward.cubrid9.ddlgenerator;

import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.product.cubrid.forward.cubrid9.ddlgenerator.extensions.DDLGeneratorExtensions;
import com.quavoto.exerd.product.cubrid.model.forward.core.ForwardConfiguration;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Procedures;

@SuppressWarnings("all")
public class DDLViewGenerator {
  /**
   * Shared helper for the description check, the description text and qualified names.
   */
  @Extension
  private DDLGeneratorExtensions ddlGeneratorExtensions = new DDLGeneratorExtensions();
  
  public String generateDropView(final ForwardConfiguration config, final View view) {
    StringBuffer _stringBuffer = new StringBuffer();
    // operator_doubleArrow runs this block against the fresh buffer and hands back the filled
    // buffer for toString.
    final Procedures.Procedure1<StringBuffer> _function = new Procedures.Procedure1<StringBuffer>() {
        @Override
        public void apply(final StringBuffer it) {
          boolean _canShowDescription = DDLViewGenerator.this.ddlGeneratorExtensions.canShowDescription(config, view);
          if (_canShowDescription) {
            String _description = DDLViewGenerator.this.ddlGeneratorExtensions.getDescription(view);
            it.append(_description);
            String _property = System.getProperty("line.separator");
            it.append(_property);
          }
          StringConcatenation _builder = new StringConcatenation();
          // IF EXISTS lets the drop run even when the view is absent; unlike the trigger drop, the
          // name here is qualified, and no terminator is appended.
          _builder.append("DROP VIEW IF EXISTS ");
          String _qualifiedName = DDLViewGenerator.this.ddlGeneratorExtensions.getQualifiedName(config, view);
          _builder.append(_qualifiedName);
          it.append(_builder);
        }
      };
    StringBuffer _doubleArrow = ObjectExtensions.<StringBuffer>operator_doubleArrow(_stringBuffer, _function);
    return _doubleArrow.toString();
  }
  
  public String generateCreateView(final ForwardConfiguration config, final View view) {
    String _definition = view.getDefinition();
    String viewDefinition = _definition;
    final String viewName = this.ddlGeneratorExtensions.getQualifiedName(config, view);
    // A null definition is treated as empty, leaving only the optional description in the output.
    boolean _equals = (_definition == null);
    if (_equals) {
      viewDefinition = "";
    }
    // The replacements run in sequence over the whole text; e.g. with qualified name s.v, 'CREATE
    // VIEW ${viewName} AS ...' becomes 'CREATE VIEW s.v AS ...', while unlisted spellings such as
    // ${VIEWNAME} stay unchanged.
    String _replace = viewDefinition.replace("${viewName}", viewName);
    viewDefinition = _replace;
    String _replace_1 = viewDefinition.replace("${viewname}", viewName);
    viewDefinition = _replace_1;
    String _replace_2 = viewDefinition.replace("${view_name}", viewName);
    viewDefinition = _replace_2;
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _canShowDescription = this.ddlGeneratorExtensions.canShowDescription(config, view);
      if (_canShowDescription) {
        String _description = this.ddlGeneratorExtensions.getDescription(view);
        _builder.append(_description);
        // Breaks the line after the description only if the description put text on it.
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append(viewDefinition);
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
}
