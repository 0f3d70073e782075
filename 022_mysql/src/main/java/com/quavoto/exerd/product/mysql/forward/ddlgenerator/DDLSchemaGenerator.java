/*
 * Builds MySQL CREATE SCHEMA and DROP SCHEMA text for one schema. Both put the schema's
 * description first when the configuration allows it, and use the ensured schema name. The create
 * path can add default character set and collation lines taken from the schema's physical
 * properties, depending on a configuration switch.
 */
package com.quavoto.exerd.product.mysql.forward.ddlgenerator;

import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.product.mysql.forward.ddlgenerator.extensions.DDLGeneratorExtensions;
import com.quavoto.exerd.product.mysql.model.SchemaProperties;
import com.quavoto.exerd.product.mysql.model.forward.core.ForwardConfiguration;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Extension;

@SuppressWarnings("all")
public class DDLSchemaGenerator {
  /**
   * Helper shared by both methods for names, descriptions and the exist checks.
   */
  @Extension
  private DDLGeneratorExtensions generatorExtensions = new DDLGeneratorExtensions();
  
  /**
   * Output is the optional description, "CREATE SCHEMA name" and, when enabled, up to two
   * tab-indented option lines.
   */
  public String generateCreateSchema(final ForwardConfiguration configuration, final Schema schema) {
    // The cast requires the schema's physical properties to be SchemaProperties. They are only
    // read when the physical-properties switch is on.
    SchemaProperties _physicalProperties = ((SchemaProperties) schema.getPhysicalProperties());
    final SchemaProperties schemaProperties = _physicalProperties;
    StringConcatenation _builder = new StringConcatenation();
    boolean _canShowDescription = this.generatorExtensions.canShowDescription(configuration, schema);
    if (_canShowDescription) {
      String _description = this.generatorExtensions.getDescription(schema);
      _builder.append(_description);
      _builder.newLineIfNotEmpty();
    }
    _builder.append("CREATE SCHEMA ");
    String _ensuredName = this.generatorExtensions.getEnsuredName(configuration, schema);
    _builder.append(_ensuredName);
    _builder.newLineIfNotEmpty();
    boolean _isUseSchemaPhysicalProperties = configuration.isUseSchemaPhysicalProperties();
    // Each option line begins with a tab. When its value fails the exist check, the line holds
    // only whitespace and is not emitted, so the two options can appear in any combination.
    if (_isUseSchemaPhysicalProperties) {
      _builder.append("\t");
      {
        boolean _exist = this.generatorExtensions.exist(schemaProperties.getCharacterSet());
        if (_exist) {
          // The character set is wrapped in single quotes as written, with no escaping of quotes
          // inside the value.
          _builder.append("DEFAULT CHARACTER SET = \'");
          String _characterSet = schemaProperties.getCharacterSet();
          _builder.append(_characterSet, "\t");
          _builder.append("\'");
        }
      }
      _builder.newLineIfNotEmpty();
      _builder.append("\t");
      {
        boolean _exist_1 = this.generatorExtensions.exist(schemaProperties.getCollation());
        if (_exist_1) {
          _builder.append("DEFAULT COLLATE = \'");
          String _collation = schemaProperties.getCollation();
          _builder.append(_collation, "\t");
          _builder.append("\'");
        }
      }
      _builder.newLineIfNotEmpty();
    }
    return _builder.toString();
  }
  
  /**
   * Output is the optional description and "DROP SCHEMA IF EXISTS name". The IF EXISTS clause lets
   * MySQL accept the statement when the schema is absent.
   */
  public String generateDropSchema(final ForwardConfiguration configuration, final Schema schema) {
    StringConcatenation _builder = new StringConcatenation();
    boolean _canShowDescription = this.generatorExtensions.canShowDescription(configuration, schema);
    if (_canShowDescription) {
      String _description = this.generatorExtensions.getDescription(schema);
      _builder.append(_description);
      _builder.newLineIfNotEmpty();
    }
    _builder.append("DROP SCHEMA IF EXISTS ");
    String _ensuredName = this.generatorExtensions.getEnsuredName(configuration, schema);
    _builder.append(_ensuredName);
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
}
