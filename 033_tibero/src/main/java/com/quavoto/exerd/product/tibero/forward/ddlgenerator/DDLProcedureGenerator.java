/*
 * Produces DROP and CREATE text for a stored procedure, each optionally preceded by the
 * procedure's description line. The CREATE text is the user-written definition, with its name
 * placeholders replaced by the qualified procedure name.
 */
package com.quavoto.exerd.product.tibero.forward.ddlgenerator;

import com.quavoto.exerd.model.exerd.Procedure;
import com.quavoto.exerd.product.tibero.forward.ddlgenerator.extensions.DDLGeneratorExtensions;
import com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Extension;

@SuppressWarnings("all")
public class DDLProcedureGenerator {
  @Extension
  private DDLGeneratorExtensions _dDLGeneratorExtensions = new DDLGeneratorExtensions();
  
  /**
   * Writes the optional description line, then DROP PROCEDURE and the qualified name on one line.
   */
  public String generateDropProcedure(final ForwardConfiguration it, final Procedure procedure) {
    StringConcatenation _builder = new StringConcatenation();
    boolean _canShowDescription = this._dDLGeneratorExtensions.canShowDescription(it, procedure);
    if (_canShowDescription) {
      String _description = this._dDLGeneratorExtensions.getDescription(procedure);
      _builder.append(_description);
      _builder.newLineIfNotEmpty();
    }
    _builder.append("DROP PROCEDURE ");
    String _qualifiedName = this._dDLGeneratorExtensions.getQualifiedName(it, procedure);
    _builder.append(_qualifiedName);
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
  
  /**
   * A null definition becomes empty, so the output may hold only the description. Exactly three
   * placeholder spellings are replaced: ${procedureName}, ${procedurename} and ${procedure_name}.
   * For example, "CREATE PROCEDURE ${procedure_name} AS" with qualified name Q becomes "CREATE
   * PROCEDURE Q AS". Any other spelling stays as written, and the definition is otherwise emitted
   * unchanged.
   */
  public String generateCreateProcedure(final ForwardConfiguration it, final Procedure procedure) {
    String _xblockexpression = null;
    {
      String definition = procedure.getDefinition();
      final String procedureName = this._dDLGeneratorExtensions.getQualifiedName(it, procedure);
      if ((definition == null)) {
        definition = "";
      }
      definition = definition.replace("${procedureName}", procedureName);
      definition = definition.replace("${procedurename}", procedureName);
      definition = definition.replace("${procedure_name}", procedureName);
      StringConcatenation _builder = new StringConcatenation();
      boolean _canShowDescription = this._dDLGeneratorExtensions.canShowDescription(it, procedure);
      if (_canShowDescription) {
        String _description = this._dDLGeneratorExtensions.getDescription(procedure);
        _builder.append(_description);
        _builder.newLineIfNotEmpty();
      }
      _builder.append(definition);
      _builder.newLineIfNotEmpty();
      _xblockexpression = _builder.toString();
    }
    return _xblockexpression;
  }
}
