/*
 * Generates CREATE and DROP TABLESPACE statements for one tablespace, each put after the
 * tablespace's description line when canShowDescription allows it. The create path first maps the
 * tablespace type to its keyword and then builds the statement around it. The drop path uses only
 * the name from getEnsuredName.
 */
package com.quavoto.exerd.product.db2.forward.ddlgenerator;

import com.google.common.base.Objects;
import com.quavoto.exerd.product.db2.forward.ddlgenerator.extensions.DDLGeneratorExtensions;
import com.quavoto.exerd.product.db2.forward.model.core.ForwardConfiguration;
import com.quavoto.exerd.product.db2.model.core.Tablespace;
import com.quavoto.exerd.product.db2.model.core.TablespaceType;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Extension;

@SuppressWarnings("all")
public class DDLTablespaceGenerator {
  @Extension
  private DDLGeneratorExtensions ddlGeneratorExtensions = new DDLGeneratorExtensions();
  
  public String generateCreateTablespace(final ForwardConfiguration configuration, final Tablespace tablespace) {
    // The type word carries its own leading space, e.g. LARGE gives "CREATE LARGE TABLESPACE "
    // plus the name. A null or unlisted type keeps the single space, so two spaces then stand
    // between CREATE and TABLESPACE.
    String tablespaceTypeString = " ";
    TablespaceType _type = tablespace.getType();
    boolean _equals = Objects.equal(_type, TablespaceType.REGULAR);
    if (_equals) {
      tablespaceTypeString = " REGULAR";
    } else {
      TablespaceType _type_1 = tablespace.getType();
      boolean _equals_1 = Objects.equal(_type_1, TablespaceType.LARGE);
      if (_equals_1) {
        tablespaceTypeString = " LARGE";
      } else {
        TablespaceType _type_2 = tablespace.getType();
        boolean _equals_2 = Objects.equal(_type_2, TablespaceType.USER_TEMPORARY);
        if (_equals_2) {
          tablespaceTypeString = " USER TEMPORARY";
        } else {
          TablespaceType _type_3 = tablespace.getType();
          boolean _equals_3 = Objects.equal(_type_3, TablespaceType.SYSTEM_TEMPORARY);
          if (_equals_3) {
            tablespaceTypeString = " SYSTEM TEMPORARY";
          }
        }
      }
    }
    StringConcatenation _builder = new StringConcatenation();
    {
      // The description comes before the statement and gets its own line only when it is not
      // empty.
      boolean _canShowDescription = this.ddlGeneratorExtensions.canShowDescription(configuration, tablespace);
      if (_canShowDescription) {
        String _description = this.ddlGeneratorExtensions.getDescription(tablespace);
        _builder.append(_description);
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("CREATE");
    _builder.append(tablespaceTypeString);
    _builder.append(" TABLESPACE ");
    String _ensuredName = this.ddlGeneratorExtensions.getEnsuredName(configuration, tablespace);
    _builder.append(_ensuredName);
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
  
  /**
   * Same layout as the create statement, but with no type word. The name comes from
   * getEnsuredName, not from the qualified name that tables and triggers use.
   */
  public String generateDropTablespace(final ForwardConfiguration configuration, final Tablespace tablespace) {
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _canShowDescription = this.ddlGeneratorExtensions.canShowDescription(configuration, tablespace);
      if (_canShowDescription) {
        String _description = this.ddlGeneratorExtensions.getDescription(tablespace);
        _builder.append(_description);
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("DROP TABLESPACE ");
    String _ensuredName = this.ddlGeneratorExtensions.getEnsuredName(configuration, tablespace);
    _builder.append(_ensuredName);
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
}
