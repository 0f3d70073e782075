/*
 * Builds PostgreSQL CREATE SCHEMA and DROP SCHEMA statements for a model schema. Each statement
 * starts with a description line when the shared extensions helper allows it, and names the schema
 * through getEnsuredName.
 */
package com.quavoto.exerd.product.postgresql.forward.ddl;

import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.product.postgresql.forward.ddl.extensions.DDLGeneratorExtensions;
import com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Extension;

@SuppressWarnings("all")
public class DDLSchemaGenerator {
  @Extension
  private DDLGeneratorExtensions dDLGeneratorExtensions = new DDLGeneratorExtensions();
  
  /**
   * No IF NOT EXISTS is written, so running this against a database that already has the schema
   * makes PostgreSQL reject the statement.
   */
  public String generateCreateSchema(final ForwardConfiguration configuration, final Schema schema) {
    StringConcatenation _builder = new StringConcatenation();
    Boolean _canShowDescription = this.dDLGeneratorExtensions.canShowDescription(configuration, schema);
    if ((_canShowDescription).booleanValue()) {
      String _description = this.dDLGeneratorExtensions.getDescription(schema);
      _builder.append(_description);
      _builder.newLineIfNotEmpty();
    }
    _builder.append("CREATE SCHEMA ");
    String _ensuredName = this.dDLGeneratorExtensions.getEnsuredName(configuration, schema);
    _builder.append(_ensuredName);
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
  
  public String generateDropSchema(final ForwardConfiguration configuration, final Schema schema) {
    StringConcatenation _builder = new StringConcatenation();
    Boolean _canShowDescription = this.dDLGeneratorExtensions.canShowDescription(configuration, schema);
    if ((_canShowDescription).booleanValue()) {
      String _description = this.dDLGeneratorExtensions.getDescription(schema);
      _builder.append(_description);
      _builder.newLineIfNotEmpty();
    }
    // IF EXISTS lets the drop run when the schema is absent. RESTRICT makes PostgreSQL refuse to
    // drop a schema that still contains objects.
    _builder.append("DROP SCHEMA IF EXISTS ");
    String _ensuredName = this.dDLGeneratorExtensions.getEnsuredName(configuration, schema);
    _builder.append(_ensuredName);
    _builder.append(" RESTRICT");
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
}
