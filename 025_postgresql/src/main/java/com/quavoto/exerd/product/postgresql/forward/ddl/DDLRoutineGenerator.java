/*
 * Builds PostgreSQL DROP and CREATE text for functions and procedures. Drop statements use IF
 * EXISTS with the routine's qualified name. Create statements take the routine's stored definition
 * and replace its name placeholders with that qualified name. Each output can start with a
 * description line, when the shared extensions helper allows it.
 */
package com.quavoto.exerd.product.postgresql.forward.ddl;

import com.quavoto.exerd.model.exerd.Function;
import com.quavoto.exerd.model.exerd.Procedure;
import com.quavoto.exerd.product.postgresql.forward.ddl.extensions.DDLGeneratorExtensions;
import com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Extension;

@SuppressWarnings("all")
public class DDLRoutineGenerator {
  @Extension
  private DDLGeneratorExtensions dDLGeneratorExtensions = new DDLGeneratorExtensions();
  
  /**
   * Writes only the qualified name, followed by a space before the line break, with no argument
   * list. The description comes first when canShowDescription allows it.
   */
  public String generateDropFunction(final ForwardConfiguration configuration, final Function function) {
    StringConcatenation _builder = new StringConcatenation();
    Boolean _canShowDescription = this.dDLGeneratorExtensions.canShowDescription(configuration, function);
    if ((_canShowDescription).booleanValue()) {
      String _description = this.dDLGeneratorExtensions.getDescription(function);
      _builder.append(_description);
      _builder.newLineIfNotEmpty();
    }
    _builder.append("DROP FUNCTION IF EXISTS ");
    String _qualifiedName = this.dDLGeneratorExtensions.getQualifiedName(configuration, function);
    _builder.append(_qualifiedName);
    _builder.append(" ");
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
  
  /**
   * Same shape as generateDropFunction but with DROP PROCEDURE IF EXISTS.
   */
  public String generateDropProcedure(final ForwardConfiguration configuration, final Procedure procedure) {
    StringConcatenation _builder = new StringConcatenation();
    Boolean _canShowDescription = this.dDLGeneratorExtensions.canShowDescription(configuration, procedure);
    if ((_canShowDescription).booleanValue()) {
      String _description = this.dDLGeneratorExtensions.getDescription(procedure);
      _builder.append(_description);
      _builder.newLineIfNotEmpty();
    }
    _builder.append("DROP PROCEDURE IF EXISTS ");
    String _qualifiedName = this.dDLGeneratorExtensions.getQualifiedName(configuration, procedure);
    _builder.append(_qualifiedName);
    _builder.append(" ");
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
  
  /**
   * A null definition becomes empty, so the result may hold only the description. Three spellings
   * of the placeholder are replaced; for example, with qualified name public.f, CREATE FUNCTION
   * ${functionName}() becomes CREATE FUNCTION public.f(). Other case variants are left as written.
   */
  public String generateCreateFunction(final ForwardConfiguration configuration, final Function function) {
    String func = function.getDefinition();
    String _qualifiedName = this.dDLGeneratorExtensions.getQualifiedName(configuration, function);
    boolean _tripleEquals = (func == null);
    if (_tripleEquals) {
      func = "";
    }
    func = func.replace("${functionName}", _qualifiedName);
    func = func.replace("${functionname}", _qualifiedName);
    func = func.replace("${function_name}", _qualifiedName);
    StringConcatenation _builder = new StringConcatenation();
    Boolean _canShowDescription = this.dDLGeneratorExtensions.canShowDescription(configuration, function);
    if ((_canShowDescription).booleanValue()) {
      String _description = this.dDLGeneratorExtensions.getDescription(function);
      _builder.append(_description);
      _builder.newLineIfNotEmpty();
    }
    _builder.append(func);
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
  
  /**
   * Mirrors generateCreateFunction, but replaces the procedureName, procedurename and
   * procedure_name placeholders.
   */
  public String generateCreateProcedure(final ForwardConfiguration configuration, final Procedure procedure) {
    String proc = procedure.getDefinition();
    String _qualifiedName = this.dDLGeneratorExtensions.getQualifiedName(configuration, procedure);
    boolean _tripleEquals = (proc == null);
    if (_tripleEquals) {
      proc = "";
    }
    proc = proc.replace("${procedureName}", _qualifiedName);
    proc = proc.replace("${procedurename}", _qualifiedName);
    proc = proc.replace("${procedure_name}", _qualifiedName);
    StringConcatenation _builder = new StringConcatenation();
    Boolean _canShowDescription = this.dDLGeneratorExtensions.canShowDescription(configuration, procedure);
    if ((_canShowDescription).booleanValue()) {
      String _description = this.dDLGeneratorExtensions.getDescription(procedure);
      _builder.append(_description);
      _builder.newLineIfNotEmpty();
    }
    _builder.append(proc);
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
}
