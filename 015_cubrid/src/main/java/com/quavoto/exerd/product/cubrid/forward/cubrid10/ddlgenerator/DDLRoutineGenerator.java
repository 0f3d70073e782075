/*
 * Builds DDL text for stored functions and procedures. The drop methods write an optional
 * description line, then DROP FUNCTION or DROP PROCEDURE with the routine's qualified name, using
 * a StringBuffer filled by a closure. The create methods take the definition text from the model
 * and replace its name placeholders with the qualified name. The text comes after an optional
 * description line. All four methods share the one helper held in the field for names and
 * descriptions.
 */
package com.quavoto.exerd.product.cubrid.forward.cubrid10.ddlgenerator;

import com.quavoto.exerd.model.exerd.Function;
import com.quavoto.exerd.model.exerd.Procedure;
import com.quavoto.exerd.product.cubrid.forward.cubrid10.ddlgenerator.extensions.DDLGeneratorExtensions;
import com.quavoto.exerd.product.cubrid.model.forward.core.ForwardConfiguration;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Procedures.Procedure1;

@SuppressWarnings("all")
public class DDLRoutineGenerator {
  @Extension
  private DDLGeneratorExtensions dDLGeneratorExtensions = new DDLGeneratorExtensions();
  
  /**
   * Emits the optional description line, then DROP FUNCTION with the qualified name.
   */
  public String generateDropFunction(final ForwardConfiguration configuration, final Function function) {
    StringBuffer _stringBuffer = new StringBuffer();
    final Procedure1<StringBuffer> _function = new Procedure1<StringBuffer>() {
      public void apply(final StringBuffer it) {
        boolean _canShowDescription = DDLRoutineGenerator.this.dDLGeneratorExtensions.canShowDescription(configuration, function);
        if (_canShowDescription) {
          it.append(DDLRoutineGenerator.this.dDLGeneratorExtensions.getDescription(function));
          it.append(System.getProperty("line.separator"));
        }
        StringConcatenation _builder = new StringConcatenation();
        _builder.append("DROP FUNCTION ");
        String _qualifiedName = DDLRoutineGenerator.this.dDLGeneratorExtensions.getQualifiedName(configuration, function);
        _builder.append(_qualifiedName);
        it.append(_builder);
      }
    };
    StringBuffer _doubleArrow = ObjectExtensions.<StringBuffer>operator_doubleArrow(_stringBuffer, _function);
    return _doubleArrow.toString();
  }
  
  /**
   * Works like generateDropFunction: the description is followed by the platform line separator,
   * and the statement ends right after the qualified name, with no line break.
   */
  public String generateDropProcedure(final ForwardConfiguration configuration, final Procedure procedure) {
    StringBuffer _stringBuffer = new StringBuffer();
    final Procedure1<StringBuffer> _function = new Procedure1<StringBuffer>() {
      public void apply(final StringBuffer it) {
        boolean _canShowDescription = DDLRoutineGenerator.this.dDLGeneratorExtensions.canShowDescription(configuration, procedure);
        if (_canShowDescription) {
          it.append(DDLRoutineGenerator.this.dDLGeneratorExtensions.getDescription(procedure));
          it.append(System.getProperty("line.separator"));
        }
        StringConcatenation _builder = new StringConcatenation();
        _builder.append("DROP PROCEDURE ");
        String _qualifiedName = DDLRoutineGenerator.this.dDLGeneratorExtensions.getQualifiedName(configuration, procedure);
        _builder.append(_qualifiedName);
        it.append(_builder);
      }
    };
    StringBuffer _doubleArrow = ObjectExtensions.<StringBuffer>operator_doubleArrow(_stringBuffer, _function);
    return _doubleArrow.toString();
  }
  
  /**
   * Returns the model's definition text with any of three placeholder spellings replaced by the
   * qualified function name, after an optional description line.
   */
  public String generateCreateFunction(final ForwardConfiguration configuration, final Function function) {
    String definition = function.getDefinition();
    final String functionName = this.dDLGeneratorExtensions.getQualifiedName(configuration, function);
    // A null definition becomes empty so that the replace calls below cannot fail; the output is
    // then just the description line, if any.
    boolean _equals = (definition == null);
    if (_equals) {
      definition = "";
    }
    // String.replace is literal, not a regex, and replaces every occurrence. So "CREATE FUNCTION
    // ${functionName}() ..." with qualified name f becomes "CREATE FUNCTION f() ...". Other
    // spellings such as ${FunctionName} are left as they are.
    definition = definition.replace("${functionName}", functionName);
    definition = definition.replace("${functionname}", functionName);
    definition = definition.replace("${function_name}", functionName);
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _canShowDescription = this.dDLGeneratorExtensions.canShowDescription(configuration, function);
      if (_canShowDescription) {
        String _description = this.dDLGeneratorExtensions.getDescription(function);
        _builder.append(_description);
        _builder.newLineIfNotEmpty();
      }
    }
    // No CREATE keyword is added here, so the definition itself must contain the whole statement.
    _builder.append(definition);
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
  
  /**
   * Mirrors generateCreateFunction, using the procedure's definition and the placeholders
   * ${procedureName}, ${procedurename} and ${procedure_name}.
   */
  public String generateCreateProcedure(final ForwardConfiguration configuration, final Procedure procedure) {
    String definition = procedure.getDefinition();
    final String procedureName = this.dDLGeneratorExtensions.getQualifiedName(configuration, procedure);
    boolean _equals = (definition == null);
    if (_equals) {
      definition = "";
    }
    // For example, a definition "CREATE PROCEDURE ${procedure_name}() ..." with qualified name p
    // becomes "CREATE PROCEDURE p() ...", and every occurrence is replaced.
    definition = definition.replace("${procedureName}", procedureName);
    definition = definition.replace("${procedurename}", procedureName);
    definition = definition.replace("${procedure_name}", procedureName);
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _canShowDescription = this.dDLGeneratorExtensions.canShowDescription(configuration, procedure);
      if (_canShowDescription) {
        String _description = this.dDLGeneratorExtensions.getDescription(procedure);
        _builder.append(_description);
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append(definition);
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
}
