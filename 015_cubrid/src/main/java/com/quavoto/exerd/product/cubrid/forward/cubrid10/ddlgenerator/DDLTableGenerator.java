/*
 * Builds the DDL text for one table as strings: CREATE TABLE with its column lines, optional
 * table-level physical clauses, DROP TABLE IF EXISTS, and ALTER TABLE ... MODIFY COLUMN statements
 * with AUTO_INCREMENT. Each public method fills a fresh StringBuffer through
 * ObjectExtensions.operator_doubleArrow, which runs the procedure on the buffer and then returns
 * that same buffer. generateCreateTable writes the header, has getColumnDefinitions write every
 * column line plus the closing parenthesis, and then appends the physical clauses only when the
 * configuration enables them. Every column fragment except the name starts with a space or is
 * empty, so the fragments are joined with no extra separators. Names, descriptions and separators
 * come from the extensions field, and comment text comes from the comment generator field.
 */
package com.quavoto.exerd.product.cubrid.forward.cubrid10.ddlgenerator;

import com.google.common.base.Objects;
import com.quavoto.exerd.model.exerd.BooleanEnum;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.product.cubrid.forward.cubrid10.ddlgenerator.extensions.DDLGeneratorExtensions;
import com.quavoto.exerd.product.cubrid.model.ColumnProperties;
import com.quavoto.exerd.product.cubrid.model.Partition;
import com.quavoto.exerd.product.cubrid.model.PartitionAlgorithm;
import com.quavoto.exerd.product.cubrid.model.PartitionAlgorithmType;
import com.quavoto.exerd.product.cubrid.model.PartitionValue;
import com.quavoto.exerd.product.cubrid.model.PrimaryPartitionDefinition;
import com.quavoto.exerd.product.cubrid.model.TableProperties;
import com.quavoto.exerd.product.cubrid.model.forward.core.ForwardConfiguration;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.eclipse.emf.common.util.EList;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Procedures.Procedure1;
import org.eclipse.xtext.xbase.lib.StringExtensions;

@SuppressWarnings("all")
public class DDLTableGenerator {
  /**
   * Supplies qualified and ensured names, ensured data types, descriptions, value-existence
   * checks, the column separator, and the getMaxLength/fit pair used to align column lines.
   */
  @Extension
  private DDLGeneratorExtensions dDLGeneratorExtensions = new DDLGeneratorExtensions();
  
  /**
   * Used to test whether a table or column has a comment and to fetch that comment's text.
   */
  @Extension
  private DDLCommentGenerator dDLCommentGenerator = new DDLCommentGenerator();
  
  /**
   * Output is an optional description line, then "CREATE TABLE <name> (", then one line per column
   * ending with ")". When physical properties are enabled, a line separator follows and then the
   * property clauses. No statement terminator is added here. With descriptions off and a single
   * column id, the result is "CREATE TABLE <name> (", a newline, a tab and "id" plus its
   * fragments, a newline, and ")".
   */
  public String generateCreateTable(final ForwardConfiguration configuration, final Table table) {
    StringBuffer _stringBuffer = new StringBuffer();
    final Procedure1<StringBuffer> _function = new Procedure1<StringBuffer>() {
      public void apply(final StringBuffer it) {
        boolean _canShowDescription = DDLTableGenerator.this.dDLGeneratorExtensions.canShowDescription(configuration, table);
        if (_canShowDescription) {
          String _description = DDLTableGenerator.this.dDLGeneratorExtensions.getDescription(table);
          it.append(_description);
          it.append(System.getProperty("line.separator"));
        }
        StringConcatenation _builder = new StringConcatenation();
        _builder.append("CREATE TABLE ");
        String _qualifiedName = DDLTableGenerator.this.dDLGeneratorExtensions.getQualifiedName(configuration, table);
        _builder.append(_qualifiedName, "");
        _builder.append(" (");
        it.append(_builder);
        it.append(System.getProperty("line.separator"));
        String _columnDefinitions = DDLTableGenerator.this.getColumnDefinitions(configuration, table);
        it.append(_columnDefinitions);
      }
    };
    StringBuffer _doubleArrow = ObjectExtensions.<StringBuffer>operator_doubleArrow(_stringBuffer, _function);
    StringBuffer stmt = _doubleArrow;
    boolean _isUseTablePhysicalProperties = configuration.isUseTablePhysicalProperties();
    if (_isUseTablePhysicalProperties) {
      // The column block ends with ")" and no newline, so this separator puts the physical clauses
      // on their own lines.
      stmt.append(System.getProperty("line.separator"));
      this.generateTablePhysicalProperties(configuration, table, stmt);
    }
    return stmt.toString();
  }
  
  /**
   * Appends clauses in a fixed order: CHARSET, COLLATE, REUSE_OID, PARTITION BY, the partition
   * list, and COMMENT. It writes into the caller's buffer. The return value is that buffer only
   * when the COMMENT clause is written and null otherwise. The caller ignores it. The table's
   * physical properties must be a TableProperties, or the cast throws ClassCastException. Its
   * partition and partition algorithm are dereferenced without checks.
   */
  private StringBuffer generateTablePhysicalProperties(final ForwardConfiguration configuration, final Table table, final StringBuffer buffer) {
    StringBuffer _xblockexpression = null;
    {
      @SuppressWarnings("unused")
      StringBuffer result = null;
      PhysicalProperties _physicalProperties = table.getPhysicalProperties();
      TableProperties tablePhysicalProperties = ((TableProperties) _physicalProperties);
      Partition _partition = tablePhysicalProperties.getPartition();
      Partition partition = _partition;
      PartitionAlgorithm _partitionAlgorithm = partition.getPartitionAlgorithm();
      PartitionAlgorithm partitionAlgorithm = _partitionAlgorithm;
      String _characterSet = tablePhysicalProperties.getCharacterSet();
      boolean _isNullOrEmpty = StringExtensions.isNullOrEmpty(_characterSet);
      // Boolean.valueOf returns the shared TRUE/FALSE instances, so == compares values here. The
      // clause is written only when the character set is neither null nor empty.
      boolean _equals = (Boolean.valueOf(_isNullOrEmpty) == Boolean.valueOf(false));
      if (_equals) {
        StringConcatenation _builder = new StringConcatenation();
        _builder.append("CHARSET ");
        String _characterSet_1 = tablePhysicalProperties.getCharacterSet();
        _builder.append(_characterSet_1, "");
        buffer.append(_builder);
        buffer.append(System.getProperty("line.separator"));
      }
      String _collation = tablePhysicalProperties.getCollation();
      boolean _isNullOrEmpty_1 = StringExtensions.isNullOrEmpty(_collation);
      boolean _equals_1 = (Boolean.valueOf(_isNullOrEmpty_1) == Boolean.valueOf(false));
      if (_equals_1) {
        StringConcatenation _builder_1 = new StringConcatenation();
        _builder_1.append("COLLATE ");
        String _collation_1 = tablePhysicalProperties.getCollation();
        _builder_1.append(_collation_1, "");
        buffer.append(_builder_1);
        buffer.append(System.getProperty("line.separator"));
      }
      BooleanEnum _reuseOid = tablePhysicalProperties.getReuseOid();
      // Only TRUE emits REUSE_OID; FALSE or any other value writes nothing.
      boolean _equals_2 = (_reuseOid == BooleanEnum.TRUE);
      if (_equals_2) {
        StringConcatenation _builder_2 = new StringConcatenation();
        _builder_2.append("REUSE_OID");
        buffer.append(_builder_2);
        buffer.append(System.getProperty("line.separator"));
      }
      // NONE skips the whole PARTITION BY clause. For a HASH algorithm with expression id and a
      // partition count of 4, this writes "PARTITION BY <type literal> (id) PARTITIONS 4". No line
      // separator follows, so a partition list written below starts on the same line.
      PartitionAlgorithmType _type = partitionAlgorithm.getType();
      boolean _notEquals = (_type != PartitionAlgorithmType.NONE);
      if (_notEquals) {
        StringConcatenation _builder_3 = new StringConcatenation();
        _builder_3.append("PARTITION BY ");
        String _literal = partitionAlgorithm.getType().getLiteral();
        _builder_3.append(_literal, "");
        _builder_3.append(" (");
        String _partitionExpression = this.getPartitionExpression(configuration, partitionAlgorithm);
        _builder_3.append(_partitionExpression, "");
        _builder_3.append(")");
        buffer.append(_builder_3);
        BigDecimal _partitionsNum = partitionAlgorithm.getPartitionsNum();
        boolean _exist = this.dDLGeneratorExtensions.exist(_partitionsNum);
        if (_exist) {
          StringConcatenation _builder_4 = new StringConcatenation();
          _builder_4.append(" ");
          _builder_4.append("PARTITIONS ");
          BigDecimal _partitionsNum_1 = partitionAlgorithm.getPartitionsNum();
          _builder_4.append(_partitionsNum_1, " ");
          buffer.append(_builder_4);
        }
      }
      // This check is independent of the algorithm type, so a partition list is written whenever
      // definitions exist, even for type NONE.
      EList<PrimaryPartitionDefinition> _partitionDefinitions = partition.getPartitionDefinitions();
      boolean _isNullOrEmpty_2 = IterableExtensions.isNullOrEmpty(_partitionDefinitions);
      boolean _equals_3 = (Boolean.valueOf(_isNullOrEmpty_2) == Boolean.valueOf(false));
      if (_equals_3) {
        StringConcatenation _builder_5 = new StringConcatenation();
        _builder_5.append("(");
        String _partitionDefinition = this.getPartitionDefinition(configuration, partition);
        _builder_5.append(_partitionDefinition, "");
        _builder_5.append(")");
        buffer.append(_builder_5);
      }
      StringBuffer _xifexpression = null;
      boolean _and = false;
      // The short-circuit means existComment is consulted only when the configuration asks for
      // create-time comments. The comment text goes between single quotes exactly as returned.
      boolean _containsCreateComment = this.dDLGeneratorExtensions.containsCreateComment(configuration);
      if (!_containsCreateComment) {
        _and = false;
      } else {
        boolean _existComment = this.dDLCommentGenerator.existComment(configuration, table);
        _and = _existComment;
      }
      if (_and) {
        StringConcatenation _builder_6 = new StringConcatenation();
        _builder_6.append("COMMENT = \'");
        String _comment = this.dDLCommentGenerator.getComment(configuration, table);
        _builder_6.append(_comment, "");
        _builder_6.append("\' ");
        StringBuffer _append = buffer.append(_builder_6);
        _xifexpression = _append;
      }
      result = _xifexpression;
      _xblockexpression = result;
    }
    return _xblockexpression;
  }
  
  /**
   * Makes two passes over the columns. The first collects each column's NULL/NOT NULL text so the
   * widest one can be measured. The second writes one tab-indented line per column in this order:
   * name, type, null text, SHARED, DEFAULT, COMMENT, then the separator on every column but the
   * last. The block ends with ")" directly after the last line break. With no columns, the loop
   * writes nothing and the result is just ")".
   */
  private String getColumnDefinitions(final ForwardConfiguration configuration, final Table table) {
    String _xblockexpression = null;
    {
      final ArrayList<String> _newArrayList = new ArrayList<String>();
      final ArrayList<String> notNulls = _newArrayList;
      for (final Column column : table.getColumns()) {
        notNulls.add(this.getNotNullDefinition(configuration, column));
      }
      // The list is copied into a String[] for getMaxLength. For " NOT NULL" and " NULL" the
      // widest entry is " NOT NULL", 9 characters.
      final int maxNotNullLength = this.dDLGeneratorExtensions.getMaxLength(((String[])Conversions.unwrapArray(notNulls, String.class)));
      StringBuffer _stringBuffer = new StringBuffer();
      final Procedure1<StringBuffer> _function = new Procedure1<StringBuffer>() {
        public void apply(final StringBuffer it) {
          final Procedure1<Column> _function = new Procedure1<Column>() {
            public void apply(final Column column) {
              String _columnNameDefinition = DDLTableGenerator.this.getColumnNameDefinition(configuration, column);
              final String columnNameDef = _columnNameDefinition;
              String _dataTypeDefinition = DDLTableGenerator.this.getDataTypeDefinition(configuration, column);
              final String dataTypeDef = _dataTypeDefinition;
              String notNullDef = "";
              final String sharedValueDefinition = DDLTableGenerator.this.getSharedValueDefinition(configuration, column);
              final String defaultDef = DDLTableGenerator.this.getDefaultValueDefinition(configuration, column);
              boolean _isNullOrEmpty = StringExtensions.isNullOrEmpty(defaultDef);
              boolean _not = (!_isNullOrEmpty);
              // Only columns that have a DEFAULT clause pass their null text through fit with the
              // widest length. Columns without a default use the text exactly as produced.
              if (_not) {
                String _notNullDefinition = DDLTableGenerator.this.getNotNullDefinition(configuration, column);
                String _fit = DDLTableGenerator.this.dDLGeneratorExtensions.fit(_notNullDefinition, maxNotNullLength);
                notNullDef = _fit;
              } else {
                String _notNullDefinition_1 = DDLTableGenerator.this.getNotNullDefinition(configuration, column);
                notNullDef = _notNullDefinition_1;
              }
              String commentDef = "";
              boolean _and = false;
              boolean _containsCreateComment = DDLTableGenerator.this.dDLGeneratorExtensions.containsCreateComment(configuration);
              if (!_containsCreateComment) {
                _and = false;
              } else {
                boolean _existComment = DDLTableGenerator.this.dDLCommentGenerator.existComment(configuration, column);
                _and = _existComment;
              }
              if (_and) {
                StringConcatenation _builder = new StringConcatenation();
                _builder.append(" ");
                _builder.append("COMMENT \'");
                String _comment = DDLTableGenerator.this.dDLCommentGenerator.getComment(configuration, column);
                // The comment fragment carries a leading and a trailing space around the quoted
                // text.
                _builder.append(_comment, " ");
                _builder.append("\' ");
                commentDef = _builder.toString();
              }
              it.append("\t");
              it.append(columnNameDef);
              it.append(dataTypeDef);
              it.append(notNullDef);
              it.append(sharedValueDefinition);
              it.append(defaultDef);
              it.append(commentDef);
              EList<Column> _columns = table.getColumns();
              Column _last = IterableExtensions.<Column>last(_columns);
              // Columns are compared by reference to the list's last element, so the final column
              // gets no separator.
              boolean _notEquals = (column != _last);
              if (_notEquals) {
                StringConcatenation _builder_1 = new StringConcatenation();
                String _separator = DDLTableGenerator.this.dDLGeneratorExtensions.separator();
                _builder_1.append(_separator, "");
                it.append(_builder_1);
              }
              it.append(System.getProperty("line.separator"));
            }
          };
          EList<Column> _columns = table.getColumns();
          IterableExtensions.<Column>forEach(_columns, _function);
          it.append(")");
        }
      };
      StringBuffer _doubleArrow = ObjectExtensions.<StringBuffer>operator_doubleArrow(_stringBuffer, _function);
      _xblockexpression = _doubleArrow.toString();
    }
    return _xblockexpression;
  }
  
  /**
   * The name is the only fragment without a leading space, so appending the type fragment directly
   * gives "name TYPE".
   */
  private String getColumnNameDefinition(final ForwardConfiguration configuration, final Column column) {
    StringConcatenation _builder = new StringConcatenation();
    String _ensuredName = this.dDLGeneratorExtensions.getEnsuredName(configuration, column);
    _builder.append(_ensuredName, "");
    return _builder.toString();
  }
  
  private String getDataTypeDefinition(final ForwardConfiguration configuration, final Column column) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append(" ");
    String _ensuredDataType = this.dDLGeneratorExtensions.getEnsuredDataType(column);
    _builder.append(_ensuredDataType, " ");
    return _builder.toString();
  }
  
  /**
   * Finds the owning table by walking up the column's containers and emits one ALTER TABLE ...
   * MODIFY COLUMN statement. When both the start and increment values exist, the output is two
   * lines: "ALTER TABLE <name>", then a tab and "MODIFY COLUMN <col> <type> NOT NULL
   * AUTO_INCREMENT(1,1)" for start 1 and increment 1. Otherwise it is one line with a bare
   * AUTO_INCREMENT followed by any DEFAULT clause. The column's physical properties must be a
   * ColumnProperties.
   */
  public String generateAutoIncrementProperties(final ForwardConfiguration configuration, final Column column) {
    String _xblockexpression = null;
    {
      final Table table = column.<Table>findContainer(Table.class);
      PhysicalProperties _physicalProperties = column.getPhysicalProperties();
      final ColumnProperties columnPhysicalProperties = ((ColumnProperties) _physicalProperties);
      BigDecimal _autoIncrementStartValue = columnPhysicalProperties.getAutoIncrementStartValue();
      boolean _exist = this.dDLGeneratorExtensions.exist(_autoIncrementStartValue);
      boolean _and = false;
      if (!_exist) {
        _and = false;
      } else {
        BigDecimal _autoIncrementIncrementValue = columnPhysicalProperties.getAutoIncrementIncrementValue();
        boolean _exist_1 = this.dDLGeneratorExtensions.exist(_autoIncrementIncrementValue);
        _and = _exist_1;
      }
      // Both values must exist. If only one is set, the else branch runs and neither value is
      // written.
      if (_and) {
        StringBuffer _stringBuffer = new StringBuffer();
        final Procedure1<StringBuffer> _function = new Procedure1<StringBuffer>() {
          public void apply(final StringBuffer it) {
            StringConcatenation _builder = new StringConcatenation();
            _builder.append("ALTER TABLE ");
            String _qualifiedName = DDLTableGenerator.this.dDLGeneratorExtensions.getQualifiedName(configuration, table);
            _builder.append(_qualifiedName, "");
            it.append(_builder);
            it.append(System.getProperty("line.separator"));
            it.append("\t");
            StringConcatenation _builder_1 = new StringConcatenation();
            _builder_1.append("MODIFY COLUMN ");
            String _columnNameDefinition = DDLTableGenerator.this.getColumnNameDefinition(configuration, column);
            _builder_1.append(_columnNameDefinition, "");
            String _dataTypeDefinition = DDLTableGenerator.this.getDataTypeDefinition(configuration, column);
            _builder_1.append(_dataTypeDefinition, "");
            String _notNullDefinition = DDLTableGenerator.this.getNotNullDefinition(configuration, column);
            _builder_1.append(_notNullDefinition, "");
            _builder_1.append(" AUTO_INCREMENT(");
            BigDecimal _autoIncrementStartValue = columnPhysicalProperties.getAutoIncrementStartValue();
            _builder_1.append(_autoIncrementStartValue, "");
            _builder_1.append(",");
            BigDecimal _autoIncrementIncrementValue = columnPhysicalProperties.getAutoIncrementIncrementValue();
            _builder_1.append(_autoIncrementIncrementValue, "");
            _builder_1.append(")");
            it.append(_builder_1);
          }
        };
        StringBuffer _doubleArrow = ObjectExtensions.<StringBuffer>operator_doubleArrow(_stringBuffer, _function);
        _xblockexpression = _doubleArrow.toString();
      } else {
        StringBuffer _stringBuffer_1 = new StringBuffer();
        final Procedure1<StringBuffer> _function_1 = new Procedure1<StringBuffer>() {
          public void apply(final StringBuffer it) {
            StringConcatenation _builder = new StringConcatenation();
            _builder.append("ALTER TABLE ");
            String _qualifiedName = DDLTableGenerator.this.dDLGeneratorExtensions.getQualifiedName(configuration, table);
            _builder.append(_qualifiedName, "");
            _builder.append(" ");
            it.append(_builder);
            StringConcatenation _builder_1 = new StringConcatenation();
            _builder_1.append("MODIFY COLUMN ");
            String _columnNameDefinition = DDLTableGenerator.this.getColumnNameDefinition(configuration, column);
            _builder_1.append(_columnNameDefinition, "");
            String _dataTypeDefinition = DDLTableGenerator.this.getDataTypeDefinition(configuration, column);
            _builder_1.append(_dataTypeDefinition, "");
            String _notNullDefinition = DDLTableGenerator.this.getNotNullDefinition(configuration, column);
            _builder_1.append(_notNullDefinition, "");
            _builder_1.append(" AUTO_INCREMENT");
            String _defaultValueDefinition = DDLTableGenerator.this.getDefaultValueDefinition(configuration, column);
            _builder_1.append(_defaultValueDefinition, "");
            it.append(_builder_1);
          }
        };
        StringBuffer _doubleArrow_1 = ObjectExtensions.<StringBuffer>operator_doubleArrow(_stringBuffer_1, _function_1);
        _xblockexpression = _doubleArrow_1.toString();
      }
    }
    return _xblockexpression;
  }
  
  /**
   * When useDefault is set, returns " DEFAULT '<value>'". The value is always wrapped in single
   * quotes, whatever the column type. When the flag is off, it returns an empty string.
   */
  private String getDefaultValueDefinition(final ForwardConfiguration configuration, final Column column) {
    PhysicalProperties _physicalProperties = column.getPhysicalProperties();
    final ColumnProperties colProps = ((ColumnProperties) _physicalProperties);
    StringConcatenation _builder = new StringConcatenation();
    boolean _isUseDefault = colProps.isUseDefault();
    if (_isUseDefault) {
      _builder.append(" DEFAULT \'");
      String _defaultValue = column.getDefaultValue();
      _builder.append(_defaultValue, "");
      _builder.append("\'");
    }
    return _builder.toString();
  }
  
  /**
   * When useShared is set, returns " SHARED '<value>'" with the value always quoted. Otherwise it
   * returns an empty string.
   */
  public String getSharedValueDefinition(final ForwardConfiguration configuration, final Column column) {
    PhysicalProperties _physicalProperties = column.getPhysicalProperties();
    final ColumnProperties colProps = ((ColumnProperties) _physicalProperties);
    StringConcatenation _builder = new StringConcatenation();
    boolean _isUseShared = colProps.isUseShared();
    if (_isUseShared) {
      _builder.append(" SHARED \'");
      String _sharedValue = colProps.getSharedValue();
      _builder.append(_sharedValue, "");
      _builder.append("\'");
    }
    return _builder.toString();
  }
  
  /**
   * Null-safe comparison: only BooleanEnum.TRUE yields " NOT NULL" (9 characters); FALSE, null or
   * any other value yields " NULL" (5 characters). These lengths are what getColumnDefinitions
   * measures for alignment.
   */
  private String getNotNullDefinition(final ForwardConfiguration configuration, final Column column) {
    String _xblockexpression = null;
    {
      BooleanEnum _notNull = column.getNotNull();
      final boolean getterOfNotNull = Objects.equal(_notNull, BooleanEnum.TRUE);
      StringConcatenation _builder = new StringConcatenation();
      _builder.append(" ");
      {
        if (getterOfNotNull) {
          _builder.append("NOT NULL");
        } else {
          _builder.append("NULL");
        }
      }
      _xblockexpression = _builder.toString();
    }
    return _xblockexpression;
  }
  
  /**
   * Writes an optional description line, then "DROP TABLE IF EXISTS <qualified name>", with no
   * terminator.
   */
  public String generateDropTable(final ForwardConfiguration configuration, final Table table) {
    StringBuffer _stringBuffer = new StringBuffer();
    final Procedure1<StringBuffer> _function = new Procedure1<StringBuffer>() {
      public void apply(final StringBuffer it) {
        boolean _canShowDescription = DDLTableGenerator.this.dDLGeneratorExtensions.canShowDescription(configuration, table);
        if (_canShowDescription) {
          String _description = DDLTableGenerator.this.dDLGeneratorExtensions.getDescription(table);
          it.append(_description);
          it.append(System.getProperty("line.separator"));
        }
        StringConcatenation _builder = new StringConcatenation();
        _builder.append("DROP TABLE IF EXISTS ");
        String _qualifiedName = DDLTableGenerator.this.dDLGeneratorExtensions.getQualifiedName(configuration, table);
        _builder.append(_qualifiedName, "");
        it.append(_builder);
      }
    };
    StringBuffer _doubleArrow = ObjectExtensions.<StringBuffer>operator_doubleArrow(_stringBuffer, _function);
    return _doubleArrow.toString();
  }
  
  /**
   * Returns the algorithm's expression only for HASH, RANGE and LIST. Every other type, including
   * NONE, gives null.
   */
  private String getPartitionExpression(final ForwardConfiguration configuration, final PartitionAlgorithm partitionAlgorithm) {
    PartitionAlgorithmType _type = partitionAlgorithm.getType();
    final boolean isHashType = Objects.equal(_type, PartitionAlgorithmType.HASH);
    PartitionAlgorithmType _type_1 = partitionAlgorithm.getType();
    final boolean isRangeType = Objects.equal(_type_1, PartitionAlgorithmType.RANGE);
    PartitionAlgorithmType _type_2 = partitionAlgorithm.getType();
    final boolean isListType = Objects.equal(_type_2, PartitionAlgorithmType.LIST);
    final boolean support = ((isHashType || isRangeType) || isListType);
    if (support) {
      return partitionAlgorithm.getExpression();
    } else {
      return null;
    }
  }
  
  /**
   * For each definition, writes "PARTITION <name>" and a line break. When the definition has
   * values, it then writes " VALUES <type literal> ('a','b')" and another line break.
   * appendImmediate places the comma right after the previous non-whitespace text, before its
   * trailing line break. For two definitions, the comma therefore ends the first definition's last
   * line.
   */
  private String getPartitionDefinition(final ForwardConfiguration configuration, final Partition partition) {
    StringConcatenation _builder = new StringConcatenation();
    EList<PrimaryPartitionDefinition> _partitionDefinitions = partition.getPartitionDefinitions();
    boolean _hasElements = false;
    for(final PrimaryPartitionDefinition definition : _partitionDefinitions) {
      if (!_hasElements) {
        _hasElements = true;
      } else {
        _builder.appendImmediate(",", "");
      }
      _builder.append("PARTITION ");
      String _ensuredName = this.dDLGeneratorExtensions.getEnsuredName(configuration, definition);
      _builder.append(_ensuredName, "");
      // newLineIfNotEmpty adds a break only when the current line already has content, so there
      // are no blank lines.
      _builder.newLineIfNotEmpty();
      EList<PartitionValue> _values = definition.getValues();
      boolean _isEmpty = _values.isEmpty();
      boolean _not = (!_isEmpty);
      if (_not) {
        _builder.append(" VALUES ");
        String _literal = definition.getType().getLiteral();
        _builder.append(_literal, "");
        _builder.append(" (");
        String _values_1 = this.getValues(configuration, definition);
        _builder.append(_values_1, "");
        _builder.append(")");
      }
      _builder.newLineIfNotEmpty();
      boolean _containsCreateComment = this.dDLGeneratorExtensions.containsCreateComment(configuration);
      if (_containsCreateComment) {
        this.dDLCommentGenerator.existComment(configuration, definition);
      }
    }
    return _builder.toString();
  }
  
  /**
   * Builds a quoted, comma-separated list from the ensured value attributes. For values a and b,
   * it starts with "'", then gives "'a','", and finally "'a','b'". Each value is compared with the
   * last element through Objects.equal to decide between "','" and the closing quote. With an
   * empty list the result is a single quote, but the only caller runs this only when values exist.
   */
  private String getValues(final ForwardConfiguration configuration, final PrimaryPartitionDefinition pdef) {
    String result = "\'";
    EList<PartitionValue> _values = pdef.getValues();
    for (final PartitionValue pv : _values) {
      {
        String _ensuredAttribute = this.dDLGeneratorExtensions.getEnsuredAttribute(pv.getValue());
        String _plus = (result + _ensuredAttribute);
        result = _plus;
        EList<PartitionValue> _values_1 = pdef.getValues();
        PartitionValue _last = IterableExtensions.<PartitionValue>last(_values_1);
        boolean _notEquals = (!Objects.equal(pv, _last));
        if (_notEquals) {
          String _plus_1 = (result + "\',\'");
          result = _plus_1;
        } else {
          String _plus_2 = (result + "\'");
          result = _plus_2;
        }
      }
    }
    return result;
  }
}
