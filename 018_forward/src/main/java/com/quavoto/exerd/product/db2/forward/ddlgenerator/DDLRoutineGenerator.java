/*
 * Turns a Function or Procedure model element into DB2 DROP or CREATE text. Each public method
 * resolves the routine's qualified name through the shared DDLGeneratorExtensions helper, then
 * hands off to one of two private builders. Both builders put a "-- logical name" line first when
 * canShowDescription allows it. DROP text is built from the kind keyword and the name. CREATE text
 * is the stored definition, passed through as written apart from the placeholders.
 */
package com.quavoto.exerd.product.db2.forward.ddlgenerator;

import com.quavoto.exerd.model.exerd.Function;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.Procedure;
import com.quavoto.exerd.product.db2.forward.ddlgenerator.extensions.DDLGeneratorExtensions;
import com.quavoto.exerd.product.db2.forward.model.core.ForwardConfiguration;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Extension;

/**
 * Builds DB2 function and procedure DDL. The CREATE output is the stored definition with the
 * routine name placeholders replaced by the qualified name.
 */
@SuppressWarnings("all")
public class DDLRoutineGenerator {
  @Extension
  private DDLGeneratorExtensions ddlGeneratorExtensions = new DDLGeneratorExtensions();

  public String generateDropFunction(final ForwardConfiguration configuration, final Function function) {
    return this.generateDrop(configuration, function, "FUNCTION", this.ddlGeneratorExtensions.getQualifiedName(configuration, function));
  }

  public String generateDropProcedure(final ForwardConfiguration configuration, final Procedure procedure) {
    return this.generateDrop(configuration, procedure, "PROCEDURE", this.ddlGeneratorExtensions.getQualifiedName(configuration, procedure));
  }

  public String generateCreateFunction(final ForwardConfiguration configuration, final Function function) {
    // A null definition is treated as empty, so the CREATE output is then just the optional
    // description line.
    String definition = function.getDefinition() == null ? "" : function.getDefinition();
    final String name = this.ddlGeneratorExtensions.getQualifiedName(configuration, function);
    // String.replace swaps every occurrence of each of the three spellings. With schema HR,
    // function F, the owner prefix on and DOUBLE_QUOTATION, "${functionName}()" becomes
    // "\"HR\".\"F\"()". Procedure placeholders are left as they are.
    definition = definition.replace("${functionName}", name).replace("${functionname}", name).replace("${function_name}", name);
    return this.generateCreate(configuration, function, definition);
  }

  public String generateCreateProcedure(final ForwardConfiguration configuration, final Procedure procedure) {
    String definition = procedure.getDefinition() == null ? "" : procedure.getDefinition();
    final String name = this.ddlGeneratorExtensions.getQualifiedName(configuration, procedure);
    // Only the three procedure spellings are replaced here, so function placeholders in a
    // procedure's definition stay literal.
    definition = definition.replace("${procedureName}", name).replace("${procedurename}", name).replace("${procedure_name}", name);
    return this.generateCreate(configuration, procedure, definition);
  }

  private String generateDrop(final ForwardConfiguration configuration, final NameOwner routine, final String kind, final String name) {
    StringConcatenation _builder = new StringConcatenation();
    if (this.ddlGeneratorExtensions.canShowDescription(configuration, routine)) {
      _builder.append(this.ddlGeneratorExtensions.getDescription(routine));
      _builder.newLineIfNotEmpty();
    }
    // kind is "FUNCTION" or "PROCEDURE" from the public callers, and no statement terminator is
    // appended here.
    _builder.append("DROP " + kind + " ");
    _builder.append(name);
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }

  private String generateCreate(final ForwardConfiguration configuration, final NameOwner routine, final String definition) {
    StringConcatenation _builder = new StringConcatenation();
    if (this.ddlGeneratorExtensions.canShowDescription(configuration, routine)) {
      _builder.append(this.ddlGeneratorExtensions.getDescription(routine));
      _builder.newLineIfNotEmpty();
    }
    _builder.append(definition);
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
}
