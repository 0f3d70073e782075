/*
 * Builds CREATE TABLE and DROP TABLE text for one table, each led by the table's description line
 * when canShowDescription allows it. generateCreateTable writes the header, then a tab-indented
 * block of column rows from getColumnDefinitions, then the closing parenthesis. When the
 * configuration enables physical properties, the tablespace clauses from generateTableProperties
 * follow it. Column rows come from four small per-column builders: they are rendered once to
 * measure widths, then rendered again and fitted to those widths so the rows line up. Naming,
 * descriptions, width measuring and fitting all go through the one DDLGeneratorExtensions instance
 * held in the field.
 */
package com.quavoto.exerd.product.db2.forward.ddlgenerator;

import com.google.common.base.Objects;
import com.quavoto.exerd.model.exerd.BooleanEnum;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.product.db2.forward.ddlgenerator.extensions.DDLGeneratorExtensions;
import com.quavoto.exerd.product.db2.forward.model.core.ForwardConfiguration;
import com.quavoto.exerd.product.db2.model.core.TableProperties;
import com.quavoto.exerd.product.db2.model.core.Tablespace;

import java.util.ArrayList;

import org.eclipse.emf.common.util.EList;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

@SuppressWarnings("all")
public class DDLTableGenerator {
  /**
   * One helper instance per generator; every name, description, separator and width call in this
   * class goes through it.
   */
  @Extension
  private DDLGeneratorExtensions ddlGeneratorExtensions = new DDLGeneratorExtensions();
  
  /**
   * Emits the optional description line, then DROP TABLE with the qualified name, ending with a
   * line break.
   */
  public String generateDropTable(final ForwardConfiguration configuration, final Table table) {
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _canShowDescription = this.ddlGeneratorExtensions.canShowDescription(configuration, table);
      if (_canShowDescription) {
        String _description = this.ddlGeneratorExtensions.getDescription(table);
        _builder.append(_description);
        // newLineIfNotEmpty breaks the line only when it holds something besides whitespace, so an
        // empty description adds no blank line.
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("DROP TABLE ");
    String _qualifiedName = this.ddlGeneratorExtensions.getQualifiedName(configuration, table);
    _builder.append(_qualifiedName);
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
  
  private String getColumnNameDefinition(final ForwardConfiguration configuration, final Column column) {
    StringConcatenation _builder = new StringConcatenation();
    String _ensuredName = this.ddlGeneratorExtensions.getEnsuredName(configuration, column);
    _builder.append(_ensuredName);
    return _builder.toString();
  }
  
  private String getDataTypeDefinition(final ForwardConfiguration configuration, final Column column) {
    StringConcatenation _builder = new StringConcatenation();
    // The leading space keeps the type apart from the name when the pieces are joined. The second
    // append argument indents any further lines of a multi-line type by one space.
    _builder.append(" ");
    String _ensuredDataType = this.ddlGeneratorExtensions.getEnsuredDataType(column);
    _builder.append(_ensuredDataType, " ");
    return _builder.toString();
  }
  
  /**
   * Returns " NOT NULL" only when notNull is exactly TRUE. Any other value gives " NULL", and so
   * does null, because Objects.equal accepts null.
   */
  private String getNotNullDefinition(final ForwardConfiguration configuration, final Column column) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append(" ");
    {
      BooleanEnum _notNull = column.getNotNull();
      boolean _equals = Objects.equal(_notNull, BooleanEnum.TRUE);
      if (_equals) {
        _builder.append("NOT NULL");
      } else {
        _builder.append("NULL");
      }
    }
    return _builder.toString();
  }
  
  /**
   * Empty when the column has no default; otherwise " DEFAULT " plus the raw default text, e.g. a
   * default of 0 gives " DEFAULT 0".
   */
  private String getDefaultValueDefinition(final ForwardConfiguration configuration, final Column column) {
    StringConcatenation _builder = new StringConcatenation();
    {
      String _defaultValue = column.getDefaultValue();
      boolean _tripleNotEquals = (_defaultValue != null);
      if (_tripleNotEquals) {
        _builder.append(" DEFAULT ");
        String _defaultValue_1 = column.getDefaultValue();
        _builder.append(_defaultValue_1);
      }
    }
    return _builder.toString();
  }
  
  /**
   * Works in two passes over the columns. The first pass renders every piece only to measure
   * widths. The second pass renders them again and fits name, type and, when a default follows,
   * nullability to those widths, so each clause starts at the same position on every row. Each row
   * is then placed on its own line.
   */
  private String getColumnDefinitions(final ForwardConfiguration configuration, final Table table) {
    final ArrayList<String> columnNames = new ArrayList<String>();
    final ArrayList<String> dataTypes = new ArrayList<String>();
    final ArrayList<String> notNulls = new ArrayList<String>();
    final ArrayList<String> defaultValues = new ArrayList<String>();
    EList<Column> _columns = table.getColumns();
    for (final Column column : _columns) {
      {
        columnNames.add(this.getColumnNameDefinition(configuration, column));
        dataTypes.add(this.getDataTypeDefinition(configuration, column));
        notNulls.add(this.getNotNullDefinition(configuration, column));
        defaultValues.add(this.getDefaultValueDefinition(configuration, column));
      }
    }
    // Each width is the getMaxLength value over one piece list. Default values are never measured,
    // because they are the ragged last piece of a row.
    final int maxColumnNameLength = this.ddlGeneratorExtensions.getMaxLength(((String[])Conversions.unwrapArray(columnNames, String.class)));
    final int maxDataTypeLength = this.ddlGeneratorExtensions.getMaxLength(((String[])Conversions.unwrapArray(dataTypes, String.class)));
    final int maxNotNullLength = this.ddlGeneratorExtensions.getMaxLength(((String[])Conversions.unwrapArray(notNulls, String.class)));
    // Width of a whole row up to its default, e.g. name 10 + type 13 + nullability 9 = 32.
    int maxLengthWithoutDefaultValue = ((maxColumnNameLength + maxDataTypeLength) + maxNotNullLength);
    // Every row but the last carries a separator, so with two or more columns the width grows by
    // the separator's length. A single column has no separator and keeps the plain sum.
    boolean _greaterThan = (table.getColumns().size() > 1);
    if (_greaterThan) {
      String _separator = this.ddlGeneratorExtensions.separator();
      int _length_1 = _separator.length();
      int _plus_1 = (maxLengthWithoutDefaultValue + _length_1);
      maxLengthWithoutDefaultValue = _plus_1;
    }
    final ArrayList<String> columnDefinitions = new ArrayList<String>();
    EList<Column> _columns_1 = table.getColumns();
    for (final Column column_1 : _columns_1) {
      {
        String columnName = this.ddlGeneratorExtensions.fit(this.getColumnNameDefinition(configuration, column_1), maxColumnNameLength);
        String dataType = this.ddlGeneratorExtensions.fit(this.getDataTypeDefinition(configuration, column_1), maxDataTypeLength);
        String notNull = "";
        // Nullability is fitted to its width only when a default follows it, so the DEFAULT
        // clauses line up. With no default it is left as is, because only a description can
        // follow, and that is aligned below against the full row width.
        String defaultValue = this.getDefaultValueDefinition(configuration, column_1);
        boolean _isNullOrEmpty = StringExtensions.isNullOrEmpty(defaultValue);
        boolean _not = (!_isNullOrEmpty);
        if (_not) {
          notNull = this.ddlGeneratorExtensions.fit(this.getNotNullDefinition(configuration, column_1), maxNotNullLength);
        } else {
          notNull = this.getNotNullDefinition(configuration, column_1);
        }
        StringConcatenation _builder = new StringConcatenation();
        _builder.append(columnName);
        _builder.append(dataType);
        _builder.append(notNull);
        _builder.append(defaultValue);
        {
          // The separator is left off only for the column equal to the table's last column, so the
          // list closes without a trailing separator.
          Column _last = IterableExtensions.<Column>last(table.getColumns());
          boolean _notEquals = (!Objects.equal(column_1, _last));
          if (_notEquals) {
            String _separator_1 = this.ddlGeneratorExtensions.separator();
            _builder.append(_separator_1);
          }
        }
        String columnDefinition = _builder.toString();
        // Descriptions are added to rows only when this option is on. canShowDescription still
        // decides per column, and a column whose description is not shown adds nothing.
        boolean _isShowLogicanNameToDescription = configuration.isShowLogicanNameToDescription();
        if (_isShowLogicanNameToDescription) {
          StringConcatenation _builder_1 = new StringConcatenation();
          {
            boolean _canShowDescription = this.ddlGeneratorExtensions.canShowDescription(configuration, column_1);
            if (_canShowDescription) {
              _builder_1.append(" ");
              String _description = this.ddlGeneratorExtensions.getDescription(column_1);
              _builder_1.append(_description);
            }
          }
          String description = _builder_1.toString();
          // Rows without a default are fitted to the full row width before the description is
          // added, so the descriptions line up. Rows with a default vary in length and take the
          // description right after.
          boolean _isNullOrEmpty_1 = StringExtensions.isNullOrEmpty(defaultValue);
          if (_isNullOrEmpty_1) {
            String _fit = this.ddlGeneratorExtensions.fit(columnDefinition, maxLengthWithoutDefaultValue);
            String _plus_2 = (_fit + description);
            columnDefinition = _plus_2;
          } else {
            String _plus_3 = (columnDefinition + description);
            columnDefinition = _plus_3;
          }
        }
        columnDefinitions.add(columnDefinition);
      }
    }
    // Joins rows with line breaks; a row holding only whitespace gets no break after it.
    StringConcatenation _builder_2 = new StringConcatenation();
    for(String columnDefinition_1 : columnDefinitions) {
      _builder_2.append(columnDefinition_1);
      _builder_2.newLineIfNotEmpty();
    }
    return _builder_2.toString();
  }
  
  /**
   * Returns " IN " plus the tablespace name when the table has a tablespace, otherwise an empty
   * string. The table's physical properties must be a TableProperties, or the cast throws
   * ClassCastException.
   */
  private String getTablespaceDefinitions(final ForwardConfiguration configuration, final Table table) {
    PhysicalProperties _physicalProperties = table.getPhysicalProperties();
    final TableProperties physicalProperties = ((TableProperties) _physicalProperties);
    Tablespace _tablespace = physicalProperties.getTablespace();
    boolean _tripleNotEquals = (_tablespace != null);
    if (_tripleNotEquals) {
      StringConcatenation _builder = new StringConcatenation();
      _builder.append(" ");
      _builder.append("IN ");
      String _ensuredName = this.ddlGeneratorExtensions.getEnsuredName(configuration, physicalProperties.getTablespace());
      _builder.append(_ensuredName, " ");
      return _builder.toString();
    }
    return "";
  }
  
  /**
   * Same rule as getTablespaceDefinitions, for the tablespace that holds the table's indexes: "
   * INDEX IN " plus the name, or an empty string.
   */
  private String getIndexTablespaceDefinitions(final ForwardConfiguration configuration, final Table table) {
    PhysicalProperties _physicalProperties = table.getPhysicalProperties();
    final TableProperties physicalProperties = ((TableProperties) _physicalProperties);
    Tablespace _indexInTablespace = physicalProperties.getIndexInTablespace();
    boolean _tripleNotEquals = (_indexInTablespace != null);
    if (_tripleNotEquals) {
      StringConcatenation _builder = new StringConcatenation();
      _builder.append(" ");
      _builder.append("INDEX ");
      _builder.append("IN ");
      String _ensuredName = this.ddlGeneratorExtensions.getEnsuredName(configuration, physicalProperties.getIndexInTablespace());
      _builder.append(_ensuredName, " ");
      return _builder.toString();
    }
    return "";
  }
  
  /**
   * Joins both clauses, e.g. " IN TS1 INDEX IN TS2", or only the one that is set, or an empty
   * string when neither tablespace is set.
   */
  public String generateTableProperties(final ForwardConfiguration configuration, final Table table) {
    String _tablespaceDefinitions = this.getTablespaceDefinitions(configuration, table);
    String _indexTablespaceDefinitions = this.getIndexTablespaceDefinitions(configuration, table);
    return (_tablespaceDefinitions + _indexTablespaceDefinitions);
  }
  
  /**
   * テーブル作成
   * CREATE TABLE xxxx
   */
  public String generateCreateTable(final ForwardConfiguration configuration, final Table table) {
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _canShowDescription = this.ddlGeneratorExtensions.canShowDescription(configuration, table);
      if (_canShowDescription) {
        String _description = this.ddlGeneratorExtensions.getDescription(table);
        _builder.append(_description);
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("CREATE TABLE ");
    String _qualifiedName = this.ddlGeneratorExtensions.getQualifiedName(configuration, table);
    _builder.append(_qualifiedName);
    // The column block starts on the line after the open parenthesis.
    _builder.append(" (");
    _builder.newLineIfNotEmpty();
    // The tab opens the first row, and as the indentation argument it is repeated at the start of
    // every later row in the block, so all rows sit one tab in.
    _builder.append("\t");
    String _columnDefinitions = this.getColumnDefinitions(configuration, table);
    _builder.append(_columnDefinitions, "\t");
    _builder.newLineIfNotEmpty();
    _builder.append(")");
    {
      // The tablespace clauses go on the same line as the closing parenthesis, and only when this
      // option is on.
      boolean _isUseTablePhysicalProperties = configuration.isUseTablePhysicalProperties();
      if (_isUseTablePhysicalProperties) {
        String _generateTableProperties = this.generateTableProperties(configuration, table);
        _builder.append(_generateTableProperties);
      }
    }
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
}
