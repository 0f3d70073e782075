/*
 * Builds MySQL DROP and CREATE text for stored functions and procedures. Each method may put the
 * routine's description first and uses the configuration-aware qualified name. Drops are written
 * from the name alone. Creates take the routine's own definition text and replace name
 * placeholders in it with the qualified name, so the user-written body is otherwise emitted as is.
 */
package com.quavoto.exerd.product.mysql.forward.ddlgenerator;

import com.quavoto.exerd.model.exerd.Function;
import com.quavoto.exerd.model.exerd.Procedure;
import com.quavoto.exerd.product.mysql.forward.ddlgenerator.extensions.DDLGeneratorExtensions;
import com.quavoto.exerd.product.mysql.model.forward.core.ForwardConfiguration;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Extension;

@SuppressWarnings("all")
public class DDLRoutineGenerator {
  /**
   * Helper shared by all four methods for descriptions and qualified names.
   */
  @Extension
  private DDLGeneratorExtensions generatorExtensions = new DDLGeneratorExtensions();
  
  /**
   * The description is written only when canShowDescription allows it, on its own line before the
   * statement.
   */
  public String generateDropFunction(final ForwardConfiguration configuration, final Function function) {
    StringConcatenation _builder = new StringConcatenation();
    boolean _canShowDescription = this.generatorExtensions.canShowDescription(configuration, function);
    if (_canShowDescription) {
      String _description = this.generatorExtensions.getDescription(function);
      _builder.append(_description);
      _builder.newLineIfNotEmpty();
    }
    _builder.append("DROP FUNCTION ");
    String _qualifiedName = this.generatorExtensions.getQualifiedName(configuration, function);
    _builder.append(_qualifiedName);
    // A trailing space follows the name before the line ends; nothing else, such as a terminator,
    // is added.
    _builder.append(" ");
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
  
  /**
   * Mirrors generateDropFunction with the PROCEDURE keyword.
   */
  public String generateDropProcedure(final ForwardConfiguration configuration, final Procedure procedure) {
    StringConcatenation _builder = new StringConcatenation();
    boolean _canShowDescription = this.generatorExtensions.canShowDescription(configuration, procedure);
    if (_canShowDescription) {
      String _description = this.generatorExtensions.getDescription(procedure);
      _builder.append(_description);
      _builder.newLineIfNotEmpty();
    }
    _builder.append("DROP PROCEDURE ");
    String _qualifiedName = this.generatorExtensions.getQualifiedName(configuration, procedure);
    _builder.append(_qualifiedName);
    _builder.append(" ");
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
  
  /**
   * The emitted text is the function's definition after placeholder replacement, placed after the
   * optional description.
   */
  public String generateCreateFunction(final ForwardConfiguration configuration, final Function function) {
    String definition = function.getDefinition();
    final String functionName = this.generatorExtensions.getQualifiedName(configuration, function);
    // A missing definition becomes empty, so the output is just the optional description and a
    // newline at most.
    if ((definition == null)) {
      definition = "";
    }
    // Three spellings of the placeholder are accepted, and each is replaced everywhere it appears.
    // For example, with qualified name s.f, "${function_name}" becomes "s.f".
    definition = definition.replace("${functionName}", functionName);
    definition = definition.replace("${functionname}", functionName);
    definition = definition.replace("${function_name}", functionName);
    StringConcatenation _builder = new StringConcatenation();
    boolean _canShowDescription = this.generatorExtensions.canShowDescription(configuration, function);
    if (_canShowDescription) {
      String _description = this.generatorExtensions.getDescription(function);
      _builder.append(_description);
      _builder.newLineIfNotEmpty();
    }
    _builder.append(definition);
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
  
  /**
   * Same as generateCreateFunction, but with procedure placeholders, so a ${functionName} in a
   * procedure body is left untouched.
   */
  public String generateCreateProcedure(final ForwardConfiguration configuration, final Procedure procedure) {
    String definition = procedure.getDefinition();
    final String procedureName = this.generatorExtensions.getQualifiedName(configuration, procedure);
    if ((definition == null)) {
      definition = "";
    }
    definition = definition.replace("${procedureName}", procedureName);
    definition = definition.replace("${procedurename}", procedureName);
    definition = definition.replace("${procedure_name}", procedureName);
    StringConcatenation _builder = new StringConcatenation();
    boolean _canShowDescription = this.generatorExtensions.canShowDescription(configuration, procedure);
    if (_canShowDescription) {
      String _description = this.generatorExtensions.getDescription(procedure);
      _builder.append(_description);
      _builder.newLineIfNotEmpty();
    }
    _builder.append(definition);
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
}
