/*
 * Builds PostgreSQL DDL text for one model table: a DROP TABLE IF EXISTS statement, and a CREATE
 * TABLE statement with aligned column lines and an optional WITH (...) storage block.
 * generateCreateTable drives the flow. It writes the optional table description and the qualified
 * name, then asks getColumnDefinitions for the column block, which combines the small per-column
 * part builders. Only when the configuration enables physical properties does it then add
 * fillfactor, OIDS, table and TOAST autovacuum options and a tablespace. Text is assembled with
 * Xtend's StringConcatenation, whose newLineIfNotEmpty adds a break only after a line with
 * content, so omitted options leave no blank lines.
 */
package com.quavoto.exerd.product.postgresql.forward.ddl;

import com.google.common.base.Objects;
import com.quavoto.exerd.model.exerd.BooleanEnum;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.product.postgresql.forward.ddl.extensions.DDLGeneratorExtensions;
import com.quavoto.exerd.product.postgresql.model.ColumnProperties;
import com.quavoto.exerd.product.postgresql.model.TableProperties;
import com.quavoto.exerd.product.postgresql.model.TableVacuum;
import com.quavoto.exerd.product.postgresql.model.ToastVacuum;
import com.quavoto.exerd.product.postgresql.model.Vacuum;
import com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

/**
 * Holds no per-call state of its own beyond the helper field. Each public method builds and
 * returns a new string from its arguments, so one instance can serve many tables in turn.
 */
@SuppressWarnings("all")
public class DDLTableGenerator {
  /**
   * Shared helper that supplies qualified and ensured names, descriptions, width measuring and
   * fitting, and the column separator; every generator method here goes through it.
   */
  @Extension
  private DDLGeneratorExtensions _dDLGeneratorExtensions = new DDLGeneratorExtensions();
  
  /**
   * When the configuration allows a description for this table, it goes on its own line ahead of
   * the statement. An empty description gets no line break, because newLineIfNotEmpty skips it.
   * The statement ends with the qualified name and a line break; no semicolon is written here.
   */
  public String generateDropTable(final ForwardConfiguration configuration, final Table table) {
    StringConcatenation _builder = new StringConcatenation();
    final boolean canShowDescription = this._dDLGeneratorExtensions.canShowDescription(configuration, table);
    if (canShowDescription) {
      {
        final String description = this._dDLGeneratorExtensions.getDescription(table);
        _builder.append(description);
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("DROP TABLE IF EXISTS ");
    final String qualifiedName = this._dDLGeneratorExtensions.getQualifiedName(configuration, table);
    _builder.append(qualifiedName);
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
  
  /**
   * The same ensured name feeds both the width-measuring pass and the final line in
   * getColumnDefinitions, so the measured width matches the printed text.
   */
  private String getColumnNameDefinition(final ForwardConfiguration configuration, final Column column) {
    return this._dDLGeneratorExtensions.getEnsuredName(configuration, column);
  }
  
  /**
   * The leading space separates the type from the name before it. The second append argument
   * indents any further lines of a multi-line type string by one space.
   */
  private String getDataTypeDefinition(final ForwardConfiguration configuration, final Column column) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append(" ");
    final String ensuredDataType = this._dDLGeneratorExtensions.getEnsuredDataType(column);
    _builder.append(ensuredDataType, " ");
    return _builder.toString();
  }
  
  /**
   * Only an explicit BooleanEnum.TRUE yields " NOT NULL". A null flag or any other value yields "
   * NULL", so every column states its nullability. Objects.equal keeps a null flag from throwing.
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
   * Only a null default is skipped. Any non-null string, even an empty one, gives " DEFAULT "
   * followed by the value exactly as stored, without quoting, so the model value must already be a
   * SQL expression.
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
   * Null and empty collations both give "". Otherwise, for example, collation C gives COLLATE
   * pg_catalog."C" with a leading space; the name is placed inside the double quotes as written.
   */
  public String getColumnCollation(final ForwardConfiguration configuration, final ColumnProperties columnProperties) {
    StringConcatenation _builder = new StringConcatenation();
    {
      if (((columnProperties.getCollation() != null) && (!columnProperties.getCollation().isEmpty()))) {
        _builder.append(" COLLATE pg_catalog.\"");
        String _collation = columnProperties.getCollation();
        _builder.append(_collation);
        _builder.append("\"");
      }
    }
    return _builder.toString();
  }
  
  /**
   * Returns "" whenever the configuration turns physical properties off, without reading the
   * column's properties. Otherwise the column's physical properties must be a ColumnProperties or
   * the cast throws, and the collation clause is the only text produced.
   */
  public String getColumnPhysicalPropertiesDefinition(final ForwardConfiguration configuration, final Column column) {
    boolean _isUseTablePhysicalProperties = configuration.isUseTablePhysicalProperties();
    boolean _not = (!_isUseTablePhysicalProperties);
    if (_not) {
      return "".toString();
    }
    ColumnProperties _physicalProperties = ((ColumnProperties) column.getPhysicalProperties());
    final ColumnProperties pproperties = _physicalProperties;
    String _columnCollation = this.getColumnCollation(configuration, pproperties);
    final String format = _columnCollation;
    StringConcatenation _builder = new StringConcatenation();
    _builder.append(format);
    final String result = _builder.toString();
    return result;
  }
  
  /**
   * Works in two passes over the table's columns. The first collects each part's text so the
   * widest name, type and null parts can be measured; the second rebuilds every line with those
   * widths. The result is one line per column, in table order.
   */
  private String getColumnDefinitions(final ForwardConfiguration configuration, final Table table) {
    ArrayList<String> _arrayList = new ArrayList<String>();
    final ArrayList<String> NAME_def = _arrayList;
    ArrayList<String> _arrayList_1 = new ArrayList<String>();
    final ArrayList<String> TYPE_def = _arrayList_1;
    ArrayList<String> _arrayList_2 = new ArrayList<String>();
    final ArrayList<String> NULL_def = _arrayList_2;
    ArrayList<String> _arrayList_3 = new ArrayList<String>();
    final ArrayList<String> PROPS_DEF = _arrayList_3;
    ArrayList<String> _arrayList_4 = new ArrayList<String>();
    final ArrayList<String> DEF_VALUE_def = _arrayList_4;
    EList<Column> _columns = table.getColumns();
    // Each list gets exactly one entry per column, in column order, so index i in every list
    // refers to the same column.
    for (final Column column : _columns) {
      {
        NAME_def.add(this.getColumnNameDefinition(configuration, column));
        TYPE_def.add(this.getDataTypeDefinition(configuration, column));
        NULL_def.add(this.getNotNullDefinition(configuration, column));
        String _columnPhysicalPropertiesDefinition = this.getColumnPhysicalPropertiesDefinition(configuration, column);
        PROPS_DEF.add(_columnPhysicalPropertiesDefinition);
        DEF_VALUE_def.add(this.getDefaultValueDefinition(configuration, column));
      }
    }
    // widest name, type and null parts; used to align the column descriptions
    final int NAME_MAX_LENGTH = this._dDLGeneratorExtensions.getMaxLength(((String[])Conversions.unwrapArray(NAME_def, String.class)));
    final int TYPE_MAX_LENGTH = this._dDLGeneratorExtensions.getMaxLength(((String[])Conversions.unwrapArray(TYPE_def, String.class)));
    final int NULL_MAX_LENGTH = this._dDLGeneratorExtensions.getMaxLength(((String[])Conversions.unwrapArray(NULL_def, String.class)));
    // Worked example: if two columns resolve to id int4 NOT NULL and created_at timestamp NULL,
    // the name widths 2 and 10 give 10. The type parts " int4" (5) and " timestamp" (10) give 10,
    // and the null parts " NOT NULL" (9) and " NULL" (5) give 9, for a sum of 29.
    int _sum = ((NAME_MAX_LENGTH + TYPE_MAX_LENGTH) + NULL_MAX_LENGTH);
    int basicAttrMaxLength = _sum;
    // The separator's length is added only when there is more than one column, since a lone column
    // is also the last one and gets no separator.
    int _size = table.getColumns().size();
    boolean _greaterThan = (_size > 1);
    if (_greaterThan) {
      {
        int _length = this._dDLGeneratorExtensions.separator().length();
        int _plus = (basicAttrMaxLength + _length);
        basicAttrMaxLength = _plus;
      }
    }
    ArrayList<String> _arrayList_5 = new ArrayList<String>();
    final ArrayList<String> columnDefinitions = _arrayList_5;
    EList<Column> _columns_1 = table.getColumns();
    for (final Column column_1 : _columns_1) {
      {
        // Name and type are fitted to the widest name and type, so in every line the type and null
        // parts start at the same offsets.
        final String columnName = this._dDLGeneratorExtensions.fit(this.getColumnNameDefinition(configuration, column_1), NAME_MAX_LENGTH);
        final String dataType = this._dDLGeneratorExtensions.fit(this.getDataTypeDefinition(configuration, column_1), TYPE_MAX_LENGTH);
        String notNull = "";
        final String defaultValue = this.getDefaultValueDefinition(configuration, column_1);
        String _columnPhysicalPropertiesDefinition_1 = this.getColumnPhysicalPropertiesDefinition(configuration, column_1);
        final String columnPhysicalProperties = _columnPhysicalPropertiesDefinition_1;
        // The null part is fitted to its widest width only when a DEFAULT clause follows it, so
        // those clauses line up. Without a default, the null part ends the column text and is left
        // unpadded.
        boolean _isNullOrEmpty = StringExtensions.isNullOrEmpty(defaultValue);
        boolean _not = (!_isNullOrEmpty);
        if (_not) {
          String _fit = this._dDLGeneratorExtensions.fit(this.getNotNullDefinition(configuration, column_1), NULL_MAX_LENGTH);
          notNull = _fit;
        } else {
          String _notNullDefinition = this.getNotNullDefinition(configuration, column_1);
          notNull = _notNullDefinition;
        }
        StringConcatenation _builder_1 = new StringConcatenation();
        _builder_1.append(columnName);
        _builder_1.append(dataType);
        {
          // A non-empty collation clause goes between the type and the null part and is not
          // fitted, so lines that carry one shift everything after it to the right.
          boolean _isNullOrEmpty_1 = StringExtensions.isNullOrEmpty(columnPhysicalProperties);
          boolean _not_1 = (!_isNullOrEmpty_1);
          if (_not_1) {
            _builder_1.append(columnPhysicalProperties);
          }
        }
        _builder_1.append(notNull);
        _builder_1.append(defaultValue);
        {
          // Every column except the table's last gets the separator; the last is found by
          // comparing against the final element of the column list with Objects.equal.
          Column _last = IterableExtensions.<Column>last(table.getColumns());
          boolean _equals = Objects.equal(column_1, _last);
          boolean _not_2 = (!_equals);
          if (_not_2) {
            String _separator = this._dDLGeneratorExtensions.separator();
            _builder_1.append(_separator);
          }
        }
        String columnDefinition = _builder_1.toString();
        // Column descriptions are appended only when the configuration asks for logical names in
        // descriptions, and then only for columns the helper allows.
        boolean _isShowLogicalNameToDescription = configuration.isShowLogicalNameToDescription();
        if (_isShowLogicalNameToDescription) {
          StringConcatenation _builder_2 = new StringConcatenation();
          {
            final boolean canShowDescription = this._dDLGeneratorExtensions.canShowDescription(configuration, column_1);
            if (canShowDescription) {
              _builder_2.append(" ");
              final String description = this._dDLGeneratorExtensions.getDescription(column_1);
              _builder_2.append(description);
            }
          }
          final String description_1 = _builder_2.toString();
          // Only lines made of name, type, null part and separator are fitted to
          // basicAttrMaxLength, since the summed widths bound their length. In the 29-wide
          // example, both lines are padded to 29 plus the separator length, so their descriptions
          // start in one column. Lines with a default or collation have no such bound, so the
          // description follows them directly.
          if ((StringExtensions.isNullOrEmpty(defaultValue) && StringExtensions.isNullOrEmpty(columnPhysicalProperties))) {
            String _fit_1 = this._dDLGeneratorExtensions.fit(columnDefinition, basicAttrMaxLength);
            String _plus_1 = (_fit_1 + description_1);
            columnDefinition = _plus_1;
          } else {
            String _plus_2 = (columnDefinition + description_1);
            columnDefinition = _plus_2;
          }
        }
        columnDefinitions.add(columnDefinition);
      }
    }
    // Each definition goes on its own line; the caller indents the whole block.
    StringConcatenation _builder_1 = new StringConcatenation();
    {
      for(final String columnDefinition_1 : columnDefinitions) {
        _builder_1.append(columnDefinition_1);
        _builder_1.newLineIfNotEmpty();
      }
    }
    return _builder_1.toString();
  }
  
  /**
   * The table's physical properties are cast on every call, even when physical properties are off.
   * A non-null object that is not a TableProperties therefore throws here. When the WITH block is
   * written, the properties must be present, because their fields are read directly.
   */
  public String generateCreateTable(final ForwardConfiguration configuration, final Table table) {
    TableProperties _physicalProperties = ((TableProperties) table.getPhysicalProperties());
    final TableProperties properties = _physicalProperties;
    StringConcatenation _builder = new StringConcatenation();
    {
      final boolean canShowDescription = this._dDLGeneratorExtensions.canShowDescription(configuration, table);
      if (canShowDescription) {
        {
          final String description = this._dDLGeneratorExtensions.getDescription(table);
          _builder.append(description);
          _builder.newLineIfNotEmpty();
        }
      }
    }
    _builder.append("CREATE TABLE ");
    final String qualifiedName = this._dDLGeneratorExtensions.getQualifiedName(configuration, table);
    _builder.append(qualifiedName);
    _builder.newLineIfNotEmpty();
    // The column block sits between "(" and ")". It is appended with a tab indentation argument,
    // so every line of the block starts with a tab, not just the first.
    _builder.append("(");
    _builder.newLine();
    _builder.append("\t");
    String _columnDefinitions = this.getColumnDefinitions(configuration, table);
    _builder.append(_columnDefinitions, "\t");
    _builder.newLineIfNotEmpty();
    _builder.append(")");
    _builder.newLine();
    {
      boolean _isUseTablePhysicalProperties = configuration.isUseTablePhysicalProperties();
      // The whole WITH (...) block and the tablespace clause depend on the configuration flag;
      // without it, the statement ends at the closing parenthesis.
      if (_isUseTablePhysicalProperties) {
        _builder.append("WITH (");
        _builder.newLine();
        {
          // Fillfactor is written only when greater than 0, with a trailing comma because the OIDS
          // line always follows. For example, 70 gives FILLFACTOR=70, then OIDS=false on the next
          // line. A fillfactor of 0 leaves an empty line, which newLineIfNotEmpty drops.
          int _fillfactor = properties.getFillfactor();
          boolean _greaterThan = (_fillfactor > 0);
          if (_greaterThan) {
            _builder.append("FILLFACTOR=");
            int _fillfactor_1 = properties.getFillfactor();
            _builder.append(_fillfactor_1);
            _builder.append(",");
          }
        }
        _builder.newLineIfNotEmpty();
        _builder.append("OIDS=");
        boolean _isOids = properties.isOids();
        _builder.append(_isOids);
        _builder.newLineIfNotEmpty();
        {
          // Each autovacuum option line starts with a comma, so the options continue the list
          // after OIDS. Table options are written before TOAST options.
          boolean _isEnableTableAutocuum = this.isEnableTableAutocuum(properties);
          if (_isEnableTableAutocuum) {
            String _tableAutocuum = this.getTableAutocuum(properties);
            _builder.append(_tableAutocuum);
          }
        }
        _builder.newLineIfNotEmpty();
        {
          boolean _isEnableToastAutocuum = this.isEnableToastAutocuum(properties);
          if (_isEnableToastAutocuum) {
            String _toastAutocuum = this.getToastAutocuum(properties);
            _builder.append(_toastAutocuum);
          }
        }
        _builder.newLineIfNotEmpty();
        _builder.append(")");
        _builder.newLine();
        {
          // The tablespace clause follows the closing parenthesis of WITH and appears only when
          // the helper reports that a tablespace exists; its name goes through the same
          // ensured-name rule as other identifiers.
          boolean _exist = this._dDLGeneratorExtensions.exist(properties.getTablespace());
          if (_exist) {
            _builder.append("TABLESPACE ");
            final String ensuredName = this._dDLGeneratorExtensions.getEnsuredName(configuration, properties.getTablespace());
            _builder.append(ensuredName);
          }
        }
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder.toString();
  }
  
  /**
   * Writes one line per table autovacuum setting, each shaped as a comma, the Vacuum literal, "="
   * and the value. The enabled flag is written only when true, so it never appears as false. Every
   * numeric setting is written only when greater than -1, so -1 means unset and 0 is still
   * written. For example, a vacuum threshold of 50 and an analyze scale factor of 0.1, with the
   * rest at -1, give three lines: enabled=true, the threshold 50 and the scale factor 0.1.
   */
  public String getTableAutocuum(final TableProperties properties) {
    final TableVacuum tableAutovacuum = properties.getTableVacuum();
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _isAutovacuumEnabled = tableAutovacuum.isAutovacuumEnabled();
      if (_isAutovacuumEnabled) {
        _builder.append(",");
        String _literal = Vacuum.AUTOVACUUM_ENABLED.getLiteral();
        _builder.append(_literal);
        _builder.append("=");
        boolean _isAutovacuumEnabled_1 = tableAutovacuum.isAutovacuumEnabled();
        _builder.append(_isAutovacuumEnabled_1);
      }
    }
    // A line break follows each option slot, but only if that slot wrote something, so skipped
    // settings leave no empty lines.
    _builder.newLineIfNotEmpty();
    {
      int _autovacuumVacuumThreshold = tableAutovacuum.getAutovacuumVacuumThreshold();
      boolean _greaterThan = (_autovacuumVacuumThreshold > (-1));
      if (_greaterThan) {
        _builder.append(",");
        String _literal_1 = Vacuum.AUTOVACUUM_VACUUM_THRESHOLD.getLiteral();
        _builder.append(_literal_1);
        _builder.append("=");
        int _autovacuumVacuumThreshold_1 = tableAutovacuum.getAutovacuumVacuumThreshold();
        _builder.append(_autovacuumVacuumThreshold_1);
      }
    }
    _builder.newLineIfNotEmpty();
    {
      int _autovacuumAnalyzeThreshold = tableAutovacuum.getAutovacuumAnalyzeThreshold();
      boolean _greaterThan_1 = (_autovacuumAnalyzeThreshold > (-1));
      if (_greaterThan_1) {
        _builder.append(",");
        String _literal_2 = Vacuum.AUTOVACUUM_ANALYZE_THRESHOLD.getLiteral();
        _builder.append(_literal_2);
        _builder.append("=");
        int _autovacuumAnalyzeThreshold_1 = tableAutovacuum.getAutovacuumAnalyzeThreshold();
        _builder.append(_autovacuumAnalyzeThreshold_1);
      }
    }
    _builder.newLineIfNotEmpty();
    {
      float _autovacuumVacuumScaleFactor = tableAutovacuum.getAutovacuumVacuumScaleFactor();
      // The float is compared with -1 after numeric promotion, so 0.0 passes and is written. Float
      // values print through their string form, so 0.2f appears as 0.2.
      boolean _greaterThan_2 = (_autovacuumVacuumScaleFactor > (-1));
      if (_greaterThan_2) {
        _builder.append(",");
        String _literal_3 = Vacuum.AUTOVACUUM_VACUUM_SCALE_FACTOR.getLiteral();
        _builder.append(_literal_3);
        _builder.append("=");
        float _autovacuumVacuumScaleFactor_1 = tableAutovacuum.getAutovacuumVacuumScaleFactor();
        _builder.append(_autovacuumVacuumScaleFactor_1);
      }
    }
    _builder.newLineIfNotEmpty();
    {
      float _autovacuumAnalyzeScaleFactor = tableAutovacuum.getAutovacuumAnalyzeScaleFactor();
      boolean _greaterThan_3 = (_autovacuumAnalyzeScaleFactor > (-1));
      if (_greaterThan_3) {
        _builder.append(",");
        String _literal_4 = Vacuum.AUTOVACUUM_ANALYZE_SCALE_FACTOR.getLiteral();
        _builder.append(_literal_4);
        _builder.append("=");
        float _autovacuumAnalyzeScaleFactor_1 = tableAutovacuum.getAutovacuumAnalyzeScaleFactor();
        _builder.append(_autovacuumAnalyzeScaleFactor_1);
      }
    }
    _builder.newLineIfNotEmpty();
    {
      // The cost and freeze settings below follow the same rule: an int value greater than -1 is
      // written with its Vacuum literal; anything lower is omitted.
      int _autovacuumVacuumCostDelay = tableAutovacuum.getAutovacuumVacuumCostDelay();
      boolean _greaterThan_4 = (_autovacuumVacuumCostDelay > (-1));
      if (_greaterThan_4) {
        _builder.append(",");
        String _literal_5 = Vacuum.AUTOVACUUM_VACUUM_COST_DELAY.getLiteral();
        _builder.append(_literal_5);
        _builder.append("=");
        int _autovacuumVacuumCostDelay_1 = tableAutovacuum.getAutovacuumVacuumCostDelay();
        _builder.append(_autovacuumVacuumCostDelay_1);
      }
    }
    _builder.newLineIfNotEmpty();
    {
      int _autovacuumVacuumCostLimit = tableAutovacuum.getAutovacuumVacuumCostLimit();
      boolean _greaterThan_5 = (_autovacuumVacuumCostLimit > (-1));
      if (_greaterThan_5) {
        _builder.append(",");
        String _literal_6 = Vacuum.AUTOVACUUM_VACUUM_COST_LIMIT.getLiteral();
        _builder.append(_literal_6);
        _builder.append("=");
        int _autovacuumVacuumCostLimit_1 = tableAutovacuum.getAutovacuumVacuumCostLimit();
        _builder.append(_autovacuumVacuumCostLimit_1);
      }
    }
    _builder.newLineIfNotEmpty();
    {
      int _autovacuumFreezeMinAge = tableAutovacuum.getAutovacuumFreezeMinAge();
      boolean _greaterThan_6 = (_autovacuumFreezeMinAge > (-1));
      if (_greaterThan_6) {
        _builder.append(",");
        String _literal_7 = Vacuum.AUTOVACUUM_FREEZE_MIN_AGE.getLiteral();
        _builder.append(_literal_7);
        _builder.append("=");
        int _autovacuumFreezeMinAge_1 = tableAutovacuum.getAutovacuumFreezeMinAge();
        _builder.append(_autovacuumFreezeMinAge_1);
      }
    }
    _builder.newLineIfNotEmpty();
    {
      int _autovacuumFreezeMaxAge = tableAutovacuum.getAutovacuumFreezeMaxAge();
      boolean _greaterThan_7 = (_autovacuumFreezeMaxAge > (-1));
      if (_greaterThan_7) {
        _builder.append(",");
        String _literal_8 = Vacuum.AUTOVACUUM_FREEZE_MAX_AGE.getLiteral();
        _builder.append(_literal_8);
        _builder.append("=");
        int _autovacuumFreezeMaxAge_1 = tableAutovacuum.getAutovacuumFreezeMaxAge();
        _builder.append(_autovacuumFreezeMaxAge_1);
      }
    }
    _builder.newLineIfNotEmpty();
    {
      int _autovacuumFreezeTableAge = tableAutovacuum.getAutovacuumFreezeTableAge();
      boolean _greaterThan_8 = (_autovacuumFreezeTableAge > (-1));
      if (_greaterThan_8) {
        _builder.append(",");
        String _literal_9 = Vacuum.AUTOVACUUM_FREEZE_TABLE_AGE.getLiteral();
        _builder.append(_literal_9);
        _builder.append("=");
        int _autovacuumFreezeTableAge_1 = tableAutovacuum.getAutovacuumFreezeTableAge();
        _builder.append(_autovacuumFreezeTableAge_1);
      }
    }
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
  
  /**
   * Follows the same rules as the table options, but every name is prefixed with "toast." after
   * the comma. It covers eight settings: the analyze threshold and analyze scale factor have no
   * TOAST line.
   */
  public String getToastAutocuum(final TableProperties properties) {
    final ToastVacuum toastAutovacuum = properties.getToastVacuum();
    boolean[] useComma = new boolean[1];
    useComma[0] = false;
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _isAutovacuumEnabled = toastAutovacuum.isAutovacuumEnabled();
      if (_isAutovacuumEnabled) {
        _builder.append(",toast.");
        String _literal = Vacuum.AUTOVACUUM_ENABLED.getLiteral();
        _builder.append(_literal);
        _builder.append("=");
        boolean _isAutovacuumEnabled_1 = toastAutovacuum.isAutovacuumEnabled();
        _builder.append(_isAutovacuumEnabled_1);
      }
    }
    _builder.newLineIfNotEmpty();
    {
      int _autovacuumVacuumThreshold = toastAutovacuum.getAutovacuumVacuumThreshold();
      boolean _greaterThan = (_autovacuumVacuumThreshold > (-1));
      if (_greaterThan) {
        _builder.append(",toast.");
        String _literal_1 = Vacuum.AUTOVACUUM_VACUUM_THRESHOLD.getLiteral();
        _builder.append(_literal_1);
        _builder.append("=");
        int _autovacuumVacuumThreshold_1 = toastAutovacuum.getAutovacuumVacuumThreshold();
        _builder.append(_autovacuumVacuumThreshold_1);
      }
    }
    _builder.newLineIfNotEmpty();
    {
      // Same -1 rule as the table scale factor: 0.0 is written, and only values of -1 or lower are
      // left out.
      float _autovacuumVacuumScaleFactor = toastAutovacuum.getAutovacuumVacuumScaleFactor();
      boolean _greaterThan_1 = (_autovacuumVacuumScaleFactor > (-1));
      if (_greaterThan_1) {
        _builder.append(",toast.");
        String _literal_2 = Vacuum.AUTOVACUUM_VACUUM_SCALE_FACTOR.getLiteral();
        _builder.append(_literal_2);
        _builder.append("=");
        float _autovacuumVacuumScaleFactor_1 = toastAutovacuum.getAutovacuumVacuumScaleFactor();
        _builder.append(_autovacuumVacuumScaleFactor_1);
      }
    }
    _builder.newLineIfNotEmpty();
    {
      int _autovacuumVacuumCostDelay = toastAutovacuum.getAutovacuumVacuumCostDelay();
      boolean _greaterThan_2 = (_autovacuumVacuumCostDelay > (-1));
      if (_greaterThan_2) {
        _builder.append(",toast.");
        String _literal_3 = Vacuum.AUTOVACUUM_VACUUM_COST_DELAY.getLiteral();
        _builder.append(_literal_3);
        _builder.append("=");
        int _autovacuumVacuumCostDelay_1 = toastAutovacuum.getAutovacuumVacuumCostDelay();
        _builder.append(_autovacuumVacuumCostDelay_1);
      }
    }
    _builder.newLineIfNotEmpty();
    {
      int _autovacuumVacuumCostLimit = toastAutovacuum.getAutovacuumVacuumCostLimit();
      boolean _greaterThan_3 = (_autovacuumVacuumCostLimit > (-1));
      if (_greaterThan_3) {
        _builder.append(",toast.");
        String _literal_4 = Vacuum.AUTOVACUUM_VACUUM_COST_LIMIT.getLiteral();
        _builder.append(_literal_4);
        _builder.append("=");
        int _autovacuumVacuumCostLimit_1 = toastAutovacuum.getAutovacuumVacuumCostLimit();
        _builder.append(_autovacuumVacuumCostLimit_1);
      }
    }
    _builder.newLineIfNotEmpty();
    {
      int _autovacuumFreezeMinAge = toastAutovacuum.getAutovacuumFreezeMinAge();
      boolean _greaterThan_4 = (_autovacuumFreezeMinAge > (-1));
      if (_greaterThan_4) {
        _builder.append(",toast.");
        String _literal_5 = Vacuum.AUTOVACUUM_FREEZE_MIN_AGE.getLiteral();
        _builder.append(_literal_5);
        _builder.append("=");
        int _autovacuumFreezeMinAge_1 = toastAutovacuum.getAutovacuumFreezeMinAge();
        _builder.append(_autovacuumFreezeMinAge_1);
      }
    }
    _builder.newLineIfNotEmpty();
    {
      int _autovacuumFreezeMaxAge = toastAutovacuum.getAutovacuumFreezeMaxAge();
      boolean _greaterThan_5 = (_autovacuumFreezeMaxAge > (-1));
      if (_greaterThan_5) {
        _builder.append(",toast.");
        String _literal_6 = Vacuum.AUTOVACUUM_FREEZE_MAX_AGE.getLiteral();
        _builder.append(_literal_6);
        _builder.append("=");
        int _autovacuumFreezeMaxAge_1 = toastAutovacuum.getAutovacuumFreezeMaxAge();
        _builder.append(_autovacuumFreezeMaxAge_1);
      }
    }
    _builder.newLineIfNotEmpty();
    {
      int _autovacuumFreezeTableAge = toastAutovacuum.getAutovacuumFreezeTableAge();
      boolean _greaterThan_6 = (_autovacuumFreezeTableAge > (-1));
      if (_greaterThan_6) {
        _builder.append(",toast.");
        String _literal_7 = Vacuum.AUTOVACUUM_FREEZE_TABLE_AGE.getLiteral();
        _builder.append(_literal_7);
        _builder.append("=");
        int _autovacuumFreezeTableAge_1 = toastAutovacuum.getAutovacuumFreezeTableAge();
        _builder.append(_autovacuumFreezeTableAge_1);
      }
    }
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
  
  /**
   * Returns "" on the first call and "," afterwards, marking the flag at index 0 as used.
   */
  public String getComma(final List<Boolean> commas) {
    // The list needs a non-null Boolean at index 0, since unboxing a null throws
    // NullPointerException. It must also allow set, because the first call writes true back into
    // it. Any number of later calls keep returning ",".
    final Boolean first = commas.get(0);
    if ((first).booleanValue()) {
      return ",";
    }
    commas.set(0, Boolean.valueOf(true));
    return "";
  }
  
  /**
   * generateCreateTable writes the table options only when this flag is true, so in that output
   * the enabled=true line always comes first. The properties must carry a table vacuum object,
   * because the flag is read from it directly.
   */
  public boolean isEnableTableAutocuum(final TableProperties properties) {
    TableVacuum _tableVacuum = properties.getTableVacuum();
    return _tableVacuum.isAutovacuumEnabled();
  }
  
  /**
   * Gates the TOAST options in generateCreateTable the same way, so the toast enabled=true line
   * comes first there. A TOAST vacuum object must be present.
   */
  public boolean isEnableToastAutocuum(final TableProperties properties) {
    ToastVacuum _toastVacuum = properties.getToastVacuum();
    return _toastVacuum.isAutovacuumEnabled();
  }
}
