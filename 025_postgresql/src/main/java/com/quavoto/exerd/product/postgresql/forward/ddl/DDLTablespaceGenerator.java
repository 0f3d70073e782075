/*
 * Produces CREATE TABLESPACE and DROP TABLESPACE IF EXISTS text for one tablespace, each preceded
 * by its description line when the configuration allows. Both methods use the ensured name rather
 * than a schema-qualified one, since PostgreSQL tablespaces belong to the whole cluster and not to
 * a schema.
 */
package com.quavoto.exerd.product.postgresql.forward.ddl;

import com.quavoto.exerd.product.postgresql.forward.ddl.extensions.DDLGeneratorExtensions;
import com.quavoto.exerd.product.postgresql.model.Tablespace;
import com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Extension;

/** 테이블스페이스 DDL 생성기 */
@SuppressWarnings("all")
public class DDLTablespaceGenerator {
  @Extension
  private DDLGeneratorExtensions extensions = new DDLGeneratorExtensions();
  
  public String generateCreateTablespace(final ForwardConfiguration configuration, final Tablespace tablespace) {
    StringConcatenation builder = new StringConcatenation();
    boolean _canShowDescription = this.extensions.canShowDescription(configuration, tablespace);
    if (_canShowDescription) {
      String _description = this.extensions.getDescription(tablespace);
      builder.append(_description);
      builder.newLineIfNotEmpty();
    }
    builder.append("CREATE TABLESPACE ");
    String _ensuredName = this.extensions.getEnsuredName(configuration, tablespace);
    builder.append(_ensuredName);
    builder.newLineIfNotEmpty();
    {
      // The LOCATION clause is added only when the helper reports that a location exists; it is
      // written on its own tab-indented line with the path in single quotes. Without it, the
      // statement ends after the name.
      boolean _exist = this.extensions.exist(tablespace.getLocation());
      if (_exist) {
        builder.append("\tLOCATION \'");
        String _location = tablespace.getLocation();
        builder.append(_location);
        builder.append("\'");
      }
    }
    // After a location this ends its line. With no location the last line is already empty, so no
    // blank line is added.
    builder.newLineIfNotEmpty();
    return builder.toString();
  }
  
  public String generateDropTablespace(final ForwardConfiguration configuration, final Tablespace tablespace) {
    StringConcatenation builder = new StringConcatenation();
    boolean _canShowDescription = this.extensions.canShowDescription(configuration, tablespace);
    if (_canShowDescription) {
      String _description = this.extensions.getDescription(tablespace);
      builder.append(_description);
      builder.newLineIfNotEmpty();
    }
    builder.append("DROP TABLESPACE IF EXISTS ");
    String _ensuredName = this.extensions.getEnsuredName(configuration, tablespace);
    builder.append(_ensuredName);
    builder.newLineIfNotEmpty();
    return builder.toString();
  }
}
