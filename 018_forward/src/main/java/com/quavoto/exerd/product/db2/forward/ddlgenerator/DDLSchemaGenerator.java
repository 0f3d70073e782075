/*
 * Emits DB2 CREATE SCHEMA and DROP SCHEMA text for one Schema, each optionally preceded by the
 * schema's logical name as a "-- " comment line. Both methods share the same header check and name
 * resolution through the DDLGeneratorExtensions helper.
 */
package com.quavoto.exerd.product.db2.forward.ddlgenerator;

import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.product.db2.forward.ddlgenerator.extensions.DDLGeneratorExtensions;
import com.quavoto.exerd.product.db2.forward.model.core.ForwardConfiguration;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Extension;

/**
 * Builds DB2 CREATE SCHEMA and DROP SCHEMA statements. DB2 requires RESTRICT on DROP SCHEMA, so the
 * drop fails while the schema still holds objects.
 */
@SuppressWarnings("all")
public class DDLSchemaGenerator {
  @Extension
  private DDLGeneratorExtensions ddlGeneratorExtensions = new DDLGeneratorExtensions();

  public String generateCreateSchema(final ForwardConfiguration configuration, final Schema schema) {
    StringConcatenation _builder = new StringConcatenation();
    // The header appears only when the show-description flag is on and the logical name is
    // non-blank, and line breaks inside it are flattened to spaces.
    if (this.ddlGeneratorExtensions.canShowDescription(configuration, schema)) {
      _builder.append(this.ddlGeneratorExtensions.getDescription(schema));
      _builder.newLineIfNotEmpty();
    }
    _builder.append("CREATE SCHEMA ");
    // The schema name is never qualified. getEnsuredName quotes it under DOUBLE_QUOTATION and uses
    // the placeholder text when the physical name is null or empty.
    _builder.append(this.ddlGeneratorExtensions.getEnsuredName(configuration, schema));
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }

  public String generateDropSchema(final ForwardConfiguration configuration, final Schema schema) {
    StringConcatenation _builder = new StringConcatenation();
    if (this.ddlGeneratorExtensions.canShowDescription(configuration, schema)) {
      _builder.append(this.ddlGeneratorExtensions.getDescription(schema));
      _builder.newLineIfNotEmpty();
    }
    _builder.append("DROP SCHEMA ");
    _builder.append(this.ddlGeneratorExtensions.getEnsuredName(configuration, schema));
    _builder.append(" RESTRICT");
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
}
