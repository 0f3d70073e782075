/*
 * Produces CREATE and DROP TABLE text. generateCreateTable writes the optional table description,
 * the header and an indented column block built by getColumnDefinitions. When the configuration
 * enables physical properties, it also writes a tablespace clause. The column block is built in
 * two passes. The first renders each column's name, data type and null-ability pieces to find the
 * widest of each. The second fits the pieces to those widths, then adds separators and optional
 * descriptions.
 */
package com.quavoto.exerd.product.tibero.forward.ddlgenerator;

import com.google.common.base.Objects;
import com.quavoto.exerd.model.exerd.BooleanEnum;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.product.tibero.forward.ddlgenerator.extensions.DDLGeneratorExtensions;
import com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration;
import com.quavoto.exerd.product.tibero.model.core.TableProperties;

import java.util.ArrayList;

import org.eclipse.emf.common.util.EList;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

@SuppressWarnings("all")
public class DDLTableGenerator {
  @Extension
  private DDLGeneratorExtensions _dDLGeneratorExtensions = new DDLGeneratorExtensions();
  
  /**
   * Writes the optional description line, then DROP TABLE and the qualified name.
   */
  public String generateDropTable(final ForwardConfiguration it, final Table table) {
    StringConcatenation _builder = new StringConcatenation();
    boolean _canShowDescription = this._dDLGeneratorExtensions.canShowDescription(it, table);
    if (_canShowDescription) {
      String _description = this._dDLGeneratorExtensions.getDescription(table);
      _builder.append(_description);
      _builder.newLineIfNotEmpty();
    }
    _builder.append("DROP TABLE ");
    String _qualifiedName = this._dDLGeneratorExtensions.getQualifiedName(it, table);
    _builder.append(_qualifiedName);
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
  
  private String getColumnNameDefinition(final ForwardConfiguration it, final Column column) {
    StringConcatenation _builder = new StringConcatenation();
    String _ensuredName = this._dDLGeneratorExtensions.getEnsuredName(it, column);
    _builder.append(_ensuredName);
    return _builder.toString();
  }
  
  /**
   * The leading space separates the type from the name, and that space is counted in the measured
   * type width.
   */
  private String getDataTypeDefinition(final ForwardConfiguration it, final Column column) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append(" ");
    String _ensuredDataType = this._dDLGeneratorExtensions.getEnsuredDataType(column);
    _builder.append(_ensuredDataType, " ");
    return _builder.toString();
  }
  
  /**
   * Only BooleanEnum.TRUE yields " NOT NULL" (9 characters). FALSE, any other value, or null
   * yields " NULL" (5 characters).
   */
  private String getNotNullDefinition(final ForwardConfiguration it, final Column column) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append(" ");
    BooleanEnum _notNull = column.getNotNull();
    boolean _equals = Objects.equal(_notNull, BooleanEnum.TRUE);
    if (_equals) {
      _builder.append("NOT NULL");
    } else {
      _builder.append("NULL");
    }
    return _builder.toString();
  }
  
  /**
   * Returns empty text when the default is null. A non-null value, even an empty one, yields "
   * DEFAULT " followed by that value.
   */
  private String getDefaultValueDefinition(final ForwardConfiguration it, final Column column) {
    StringConcatenation _builder = new StringConcatenation();
    String _defaultValue = column.getDefaultValue();
    boolean _tripleNotEquals = (_defaultValue != null);
    if (_tripleNotEquals) {
      _builder.append(" DEFAULT ");
      String _defaultValue_1 = column.getDefaultValue();
      _builder.append(_defaultValue_1);
    }
    return _builder.toString();
  }
  
  /**
   * Each row holds the name, data type, default clause and null-ability, in that order, and
   * default clauses are never measured. Example: a widest name of 8, a widest type of "
   * VARCHAR(20)" (12) and a widest null-ability of " NOT NULL" (9) give 29. The separator length
   * is added when there are at least two columns.
   */
  private String getColumnDefinitions(final ForwardConfiguration it, final Table table) {
    String _xblockexpression = null;
    {
      ArrayList<String> columnNames = new ArrayList<String>();
      ArrayList<String> dataTypes = new ArrayList<String>();
      ArrayList<String> notNulls = new ArrayList<String>();
      ArrayList<String> defaultValues = new ArrayList<String>();
      EList<Column> _columns = table.getColumns();
      for (final Column column : _columns) {
        {
          String _columnNameDefinition = this.getColumnNameDefinition(it, column);
          columnNames.add(_columnNameDefinition);
          String _dataTypeDefinition = this.getDataTypeDefinition(it, column);
          dataTypes.add(_dataTypeDefinition);
          String _notNullDefinition = this.getNotNullDefinition(it, column);
          notNulls.add(_notNullDefinition);
          String _defaultValueDefinition = this.getDefaultValueDefinition(it, column);
          defaultValues.add(_defaultValueDefinition);
        }
      }
      int maxColumnNameLength = this._dDLGeneratorExtensions.getMaxLength(((String[])Conversions.unwrapArray(columnNames, String.class)));
      int maxDataTypeLength = this._dDLGeneratorExtensions.getMaxLength(((String[])Conversions.unwrapArray(dataTypes, String.class)));
      int maxNotNullLength = this._dDLGeneratorExtensions.getMaxLength(((String[])Conversions.unwrapArray(notNulls, String.class)));
      int maxLengthWithoutDefaultValue = ((maxColumnNameLength + maxDataTypeLength) + maxNotNullLength);
      int _size = table.getColumns().size();
      boolean _greaterThan = (_size > 1);
      if (_greaterThan) {
        int _length = this._dDLGeneratorExtensions.separator().length();
        maxLengthWithoutDefaultValue = (maxLengthWithoutDefaultValue + _length);
      }
      ArrayList<String> columnDefinitions = new ArrayList<String>();
      EList<Column> _columns_1 = table.getColumns();
      for (final Column column_1 : _columns_1) {
        {
          // Null-ability is fitted only on rows with a default. On rows without one it stays
          // unfitted, because the only text that follows it is the separator and a description,
          // and those are aligned separately below.
          String columnName = this._dDLGeneratorExtensions.fit(this.getColumnNameDefinition(it, column_1), maxColumnNameLength);
          String dataType = this._dDLGeneratorExtensions.fit(this.getDataTypeDefinition(it, column_1), maxDataTypeLength);
          String notNull = "";
          String defaultValue = this.getDefaultValueDefinition(it, column_1);
          boolean _isNullOrEmpty = StringExtensions.isNullOrEmpty(defaultValue);
          boolean _not = (!_isNullOrEmpty);
          if (_not) {
            notNull = this._dDLGeneratorExtensions.fit(this.getNotNullDefinition(it, column_1), maxNotNullLength);
          } else {
            notNull = this.getNotNullDefinition(it, column_1);
          }
          StringConcatenation _builder = new StringConcatenation();
          _builder.append(columnName);
          _builder.append(dataType);
          _builder.append(defaultValue);
          _builder.append(notNull);
          String columnDefinition = _builder.toString();
          // Every column except the last gets the separator.
          Column _last = IterableExtensions.<Column>last(table.getColumns());
          boolean _notEquals = (!Objects.equal(column_1, _last));
          if (_notEquals) {
            String _separator = this._dDLGeneratorExtensions.separator();
            columnDefinition = (columnDefinition + _separator);
          }
          // Rows without a default are fitted to the shared width, so their descriptions line up.
          // Rows with a default vary in length, so their description follows directly after the
          // separator.
          boolean _isShowLogicalNameToDescription = it.isShowLogicalNameToDescription();
          if (_isShowLogicalNameToDescription) {
            StringConcatenation _builder_1 = new StringConcatenation();
            boolean _canShowDescription = this._dDLGeneratorExtensions.canShowDescription(it, column_1);
            if (_canShowDescription) {
              _builder_1.append(" ");
              String _description = this._dDLGeneratorExtensions.getDescription(column_1);
              _builder_1.append(_description);
            }
            String description = _builder_1.toString();
            boolean _isNullOrEmpty_1 = StringExtensions.isNullOrEmpty(defaultValue);
            if (_isNullOrEmpty_1) {
              String _fit = this._dDLGeneratorExtensions.fit(columnDefinition, maxLengthWithoutDefaultValue);
              String _plus = ((_fit + description));
              columnDefinition = _plus;
            } else {
              columnDefinition = (columnDefinition + description);
            }
          }
          columnDefinitions.add(columnDefinition);
        }
      }
      StringConcatenation _builder_2 = new StringConcatenation();
      {
        for(final String columnDefinition_1 : columnDefinitions) {
          _builder_2.append(columnDefinition_1);
          _builder_2.newLineIfNotEmpty();
        }
      }
      _xblockexpression = _builder_2.toString();
    }
    return _xblockexpression;
  }
  
  /**
   * Requires the table's physical properties to be a non-null TableProperties; otherwise the cast
   * or the name lookup fails. A null or empty tablespace name gives an empty string. Otherwise it
   * returns " TABLESPACE " followed by the name, which is placed right after the closing
   * parenthesis.
   */
  private String getTablespaceDefinitions(final ForwardConfiguration it, final Table table) {
    String _xifexpression = null;
    PhysicalProperties _physicalProperties = table.getPhysicalProperties();
    final TableProperties tableProperties = ((TableProperties) _physicalProperties);
    boolean _isNullOrEmpty = StringExtensions.isNullOrEmpty(tableProperties.getTablespaceName());
    boolean _not = (!_isNullOrEmpty);
    if (_not) {
      StringConcatenation _builder = new StringConcatenation();
      _builder.append(" ");
      _builder.append("TABLESPACE ");
      String _tablespaceName = tableProperties.getTablespaceName();
      _builder.append(_tablespaceName, " ");
      _xifexpression = _builder.toString();
    } else {
      _xifexpression = "";
    }
    return _xifexpression;
  }
  
  /**
   * The column block is appended with a tab indentation, so every column row starts with a tab,
   * not just the first.
   */
  public String generateCreateTable(final ForwardConfiguration it, final Table table) {
    StringConcatenation _builder = new StringConcatenation();
    boolean _canShowDescription = this._dDLGeneratorExtensions.canShowDescription(it, table);
    if (_canShowDescription) {
      String _description = this._dDLGeneratorExtensions.getDescription(table);
      _builder.append(_description);
      _builder.newLineIfNotEmpty();
    }
    _builder.append("CREATE TABLE ");
    String _qualifiedName = this._dDLGeneratorExtensions.getQualifiedName(it, table);
    _builder.append(_qualifiedName);
    _builder.append(" (");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    String _columnDefinitions = this.getColumnDefinitions(it, table);
    _builder.append(_columnDefinitions, "\t");
    _builder.newLineIfNotEmpty();
    _builder.append(")");
    {
      // The tablespace clause is considered only when the configuration enables table physical
      // properties.
      boolean _isUseTablePhysicalProperties = it.isUseTablePhysicalProperties();
      if (_isUseTablePhysicalProperties) {
        String _tablespaceDefinitions = this.getTablespaceDefinitions(it, table);
        _builder.append(_tablespaceDefinitions);
      }
    }
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
}
