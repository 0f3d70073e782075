/*
 * Generates DDL for a function: either a DROP FUNCTION statement that uses the qualified name, or
 * a create script taken from the function's own definition text. In the create script, name
 * placeholders are replaced with the qualified name. Both put the function's description on a
 * leading line when canShowDescription allows it.
 */
package com.quavoto.exerd.product.tibero.forward.ddlgenerator;

import com.quavoto.exerd.model.exerd.Function;
import com.quavoto.exerd.product.tibero.forward.ddlgenerator.extensions.DDLGeneratorExtensions;
import com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Extension;

@SuppressWarnings("all")
public class DDLFunctionGenerator {
  @Extension
  private DDLGeneratorExtensions ddlGeneratorExtensions = new DDLGeneratorExtensions();
  
  /**
   * The description line comes first, followed by the DROP statement.
   */
  public String generateDropFunction(final ForwardConfiguration configuration, final Function function) {
    StringConcatenation _builder = new StringConcatenation();
    boolean _canShowDescription = this.ddlGeneratorExtensions.canShowDescription(configuration, function);
    if (_canShowDescription) {
      String _description = this.ddlGeneratorExtensions.getDescription(function);
      _builder.append(_description);
      _builder.newLineIfNotEmpty();
    }
    _builder.append("DROP FUNCTION ");
    String _qualifiedName = this.ddlGeneratorExtensions.getQualifiedName(configuration, function);
    _builder.append(_qualifiedName);
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
  
  /**
   * The definition is written out as it stands, so it has to contain the whole create statement. A
   * null definition becomes empty, which leaves only the description line if that is shown.
   * Example: a definition containing ${function_name}, for a function whose qualified name is Q,
   * comes out containing Q in that spot.
   */
  public String generateCreateFunction(final ForwardConfiguration configuration, final Function function) {
    String definition = function.getDefinition();
    String _qualifiedName = this.ddlGeneratorExtensions.getQualifiedName(configuration, function);
    String functionName = _qualifiedName;
    boolean _tripleEquals = (definition == null);
    if (_tripleEquals) {
      definition = "";
    }
    // Substitute the supported function name placeholders in the user-written definition
    definition = definition.replace("${functionName}", functionName);
    // There are three accepted spellings. Each replace changes every occurrence and matches case
    // exactly, so a spelling such as ${FunctionName} is left untouched.
    definition = definition.replace("${functionname}", functionName);
    definition = definition.replace("${function_name}", functionName);
    StringConcatenation _builder = new StringConcatenation();
    boolean _canShowDescription = this.ddlGeneratorExtensions.canShowDescription(configuration, function);
    if (_canShowDescription) {
      String _description = this.ddlGeneratorExtensions.getDescription(function);
      _builder.append(_description);
      _builder.newLineIfNotEmpty();
    }
    _builder.append(definition);
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
}
