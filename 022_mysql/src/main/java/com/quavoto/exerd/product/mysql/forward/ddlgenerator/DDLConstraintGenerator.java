/*
 * Builds MySQL ALTER TABLE statements that add or drop primary key, unique, check and foreign key
 * constraints from model constraints, returning each statement as a string. Each statement follows
 * the same layout: an optional table description line, an ALTER TABLE header with the qualified
 * table name, then the tab-indented clause. Names and descriptions are resolved through
 * DDLGeneratorExtensions according to the ForwardConfiguration. Column lists come from
 * getColumnDefinitions, which aligns names for descriptions; foreign keys use it for both child
 * and parent columns and use DDLIndexGenerator for the index that goes with them. The
 * isUseIndexing flag of the enclosing ForeignKeyColumnGroup decides both the add and the drop
 * output for a foreign key.
 */
package com.quavoto.exerd.product.mysql.forward.ddlgenerator;

import com.google.common.base.Objects;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.model.exerd.CheckConstraint;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Constraint;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.ForeignKeyConstraint;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.PrimaryKeyConstraint;
import com.quavoto.exerd.model.exerd.UniqueConstraint;
import com.quavoto.exerd.model.exerd.util.ConstraintExtensions;
import com.quavoto.exerd.product.mysql.forward.ddlgenerator.extensions.DDLGeneratorExtensions;
import com.quavoto.exerd.product.mysql.model.DeleteRule;
import com.quavoto.exerd.product.mysql.model.ForeignKeyConstraintProperties;
import com.quavoto.exerd.product.mysql.model.IndexProperties;
import com.quavoto.exerd.product.mysql.model.IndexType;
import com.quavoto.exerd.product.mysql.model.Match;
import com.quavoto.exerd.product.mysql.model.UpdateRule;
import com.quavoto.exerd.product.mysql.model.forward.core.ForwardConfiguration;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

/**
 * Holds no state apart from the three helper objects below, and each public generate method builds
 * one statement on its own, so the methods can be called in any order.
 */
@SuppressWarnings("all")
public class DDLConstraintGenerator {
  /**
   * Supplies ensured names, qualified names, descriptions, separators and text fitting, so most
   * configuration-dependent text passes through it.
   */
  @Extension
  private DDLGeneratorExtensions dDLGeneratorExtensions = new DDLGeneratorExtensions();
  
  /**
   * Navigates from a constraint to its table, its columns and its parent constraint, and reports
   * whether the constraint has a name.
   */
  @Extension
  private ConstraintExtensions constraintExtensions = new ConstraintExtensions();
  
  /**
   * Used only for the column list of the index that accompanies an indexed foreign key.
   */
  @Extension
  private DDLIndexGenerator dDLIndexGenerator = new DDLIndexGenerator();
  
  /**
   * Returns the configuration-dependent column name from getEnsuredName; the builder adds nothing
   * around it, so the result equals that name.
   */
  private String getColumnNameDefinition(final ForwardConfiguration configuration, final Column column) {
    StringConcatenation _builder = new StringConcatenation();
    String _ensuredName = this.dDLGeneratorExtensions.getEnsuredName(configuration, column);
    _builder.append(_ensuredName);
    return _builder.toString();
  }
  
  /**
   * Renders the constraint's columns one per line, each ending in a line break, with the separator
   * after each column but the last. When the configuration shows logical names as descriptions,
   * each name plus its separator is fitted to a common width before the description is appended,
   * so the descriptions line up. A constraint with no columns yields an empty string.
   */
  private String getColumnDefinitions(final ForwardConfiguration configuration, final Constraint constraint) {
    ArrayList<String> columnNames = new ArrayList<String>();
    List<Column> _columns = this.constraintExtensions.getColumns(constraint);
    for (final Column column : _columns) {
      String _columnNameDefinition = this.getColumnNameDefinition(configuration, column);
      columnNames.add(_columnNameDefinition);
    }
    // The width is measured on the bare names, because the separator has not been attached yet.
    int _maxLength = this.dDLGeneratorExtensions.getMaxLength(((String[])Conversions.unwrapArray(columnNames, String.class)));
    int maxColumnDefinitionLength = _maxLength;
    // With more than one column, every name but the last carries the separator, so the width grows
    // by its length. Example: names id and code give 4; with a one-character separator the width
    // becomes 5, and both id plus separator (3 chars) and code (4 chars) are fitted to 5. A single
    // column never gets a separator, so the width stays at its name length.
    int _size = this.constraintExtensions.getColumns(constraint).size();
    boolean _greaterThan = (_size > 1);
    if (_greaterThan) {
      int _length = this.dDLGeneratorExtensions.separator().length();
      int _plus = (maxColumnDefinitionLength + _length);
      maxColumnDefinitionLength = _plus;
    }
    ArrayList<String> columnDefinitions = new ArrayList<String>();
    List<Column> _columns_1 = this.constraintExtensions.getColumns(constraint);
    for (final Column column_1 : _columns_1) {
      {
        String columnName = this.getColumnNameDefinition(configuration, column_1);
        StringConcatenation _builder = new StringConcatenation();
        _builder.append(columnName);
        {
          // The column that equals the last column of the constraint gets no separator, so the
          // list does not end with a dangling one.
          Column _last = IterableExtensions.<Column>last(this.constraintExtensions.getColumns(constraint));
          boolean _notEquals = (!Objects.equal(column_1, _last));
          if (_notEquals) {
            String _separator = this.dDLGeneratorExtensions.separator();
            _builder.append(_separator);
          }
        }
        String _string = _builder.toString();
        columnName = _string;
        // Without this option, names are neither fitted nor followed by a description, whatever
        // canShowDescription would return.
        boolean _isShowLogicalNameToDescription = configuration.isShowLogicalNameToDescription();
        if (_isShowLogicalNameToDescription) {
          StringConcatenation _builder_1 = new StringConcatenation();
          // The leading space is written only together with a description, so a column without one
          // ends at its fitted width.
          boolean _canShowDescription = this.dDLGeneratorExtensions.canShowDescription(configuration, column_1);
          if (_canShowDescription) {
            _builder_1.append(" ");
            String _description = this.dDLGeneratorExtensions.getDescription(column_1);
            _builder_1.append(_description);
          }
          String description = _builder_1.toString();
          // The last column has no separator but is fitted to the same width, which keeps its
          // description aligned with the others.
          String _fit = this.dDLGeneratorExtensions.fit(columnName, maxColumnDefinitionLength);
          String _plus_1 = (_fit + description);
          columnName = _plus_1;
        }
        columnDefinitions.add(columnName);
      }
    }
    // newLineIfNotEmpty puts each definition on its own line; callers rely on these breaks when
    // they re-indent the whole block.
    StringConcatenation _builder_1 = new StringConcatenation();
    for(final String columnDefinition : columnDefinitions) {
      _builder_1.append(columnDefinition);
      _builder_1.newLineIfNotEmpty();
    }
    return _builder_1.toString();
  }
  
  /**
   * Builds ALTER TABLE ... ADD CONSTRAINT ... PRIMARY KEY (...) for the constraint's table. It can
   * add USING, KEY_BLOCK_SIZE and WITH PARSER lines taken from the index properties of the
   * enclosing PrimaryKeyColumnGroup.
   */
  public String generateAddPrimaryKeyConstraint(final ForwardConfiguration configuration, final PrimaryKeyConstraint constraint) {
    // The constraint must sit inside a PrimaryKeyColumnGroup whose physical properties are
    // IndexProperties. The cast runs even when index physical properties are turned off, so any
    // other properties type fails here.
    PrimaryKeyColumnGroup primaryKeyColumnGroup = constraint.findContainer(PrimaryKeyColumnGroup.class);
    IndexProperties indexProperties = ((IndexProperties) primaryKeyColumnGroup.getPhysicalProperties());
    StringConcatenation _builder = new StringConcatenation();
    {
      // When shown, the table description comes first on its own line, ahead of the ALTER TABLE
      // header.
      boolean _canShowDescription = this.dDLGeneratorExtensions.canShowDescription(configuration, this.constraintExtensions.getTable(constraint));
      if (_canShowDescription) {
        String _description = this.dDLGeneratorExtensions.getDescription(this.constraintExtensions.getTable(constraint));
        _builder.append(_description);
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("ALTER TABLE ");
    String _qualifiedName = this.dDLGeneratorExtensions.getQualifiedName(configuration, this.constraintExtensions.getTable(constraint));
    _builder.append(_qualifiedName);
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("ADD CONSTRAINT");
    {
      // a constraint named "primary" is written without its name
      if ((this.constraintExtensions.existName(constraint) && 
        (!StringUtil.areSameIgnoreCase("primary", constraint.getPhysicalName())))) {
        // The space is written only together with a name, so an unnamed constraint ends its line
        // right after ADD CONSTRAINT; the constraint description can appear only after a name.
        _builder.append(" ");
        String _ensuredName = this.dDLGeneratorExtensions.getEnsuredName(configuration, constraint);
        _builder.append(_ensuredName, "\t");
        {
          boolean _canShowDescription_1 = this.dDLGeneratorExtensions.canShowDescription(configuration, constraint);
          if (_canShowDescription_1) {
            _builder.append(" ");
            String _description_1 = this.dDLGeneratorExtensions.getDescription(constraint);
            _builder.append(_description_1, "\t");
          }
        }
      }
    }
    _builder.newLineIfNotEmpty();
    _builder.append("\t\t");
    _builder.append("PRIMARY KEY (");
    _builder.newLine();
    _builder.append("\t\t\t");
    // Appending with three tabs of indentation indents every line of the column block, not just
    // the first, under PRIMARY KEY (.
    String _columnDefinitions = this.getColumnDefinitions(configuration, constraint);
    _builder.append(_columnDefinitions, "\t\t\t");
    _builder.newLineIfNotEmpty();
    _builder.append("\t\t");
    _builder.append(")");
    _builder.newLine();
    {
      boolean _isUseIndexPhysicalProperties = configuration.isUseIndexPhysicalProperties();
      if (_isUseIndexPhysicalProperties) {
        // Each optional clause starts a line with two tabs. When the clause is absent, the line
        // holds only whitespace, and newLineIfNotEmpty drops it instead of writing a blank line.
        _builder.append("\t\t");
        {
          // Only BTREE and HASH produce a USING clause; any other index type, or none, leaves this
          // line out.
          if ((Objects.equal(indexProperties.getIndexType(), IndexType.BTREE) || Objects.equal(indexProperties.getIndexType(), IndexType.HASH))) {
            _builder.append("USING ");
            String _literal = indexProperties.getIndexType().getLiteral();
            _builder.append(_literal, "\t\t");
          }
        }
        _builder.newLineIfNotEmpty();
        _builder.append("\t\t");
        {
          // KEY_BLOCK_SIZE and WITH PARSER each appear only when exist reports a value for them.
          boolean _exist = this.dDLGeneratorExtensions.exist(indexProperties.getKeyBlockSize());
          if (_exist) {
            _builder.append("KEY_BLOCK_SIZE = ");
            BigDecimal _keyBlockSize = indexProperties.getKeyBlockSize();
            _builder.append(_keyBlockSize, "\t\t");
          }
        }
        _builder.newLineIfNotEmpty();
        _builder.append("\t\t");
        {
          boolean _exist_1 = this.dDLGeneratorExtensions.exist(indexProperties.getParser());
          if (_exist_1) {
            _builder.append("WITH PARSER ");
            String _parser = indexProperties.getParser();
            _builder.append(_parser, "\t\t");
          }
        }
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder.toString();
  }
  
  /**
   * Uses the same layout as the primary key form, but with UNIQUE (...) and no physical
   * properties. The result ends right after the closing parenthesis, with no trailing line break.
   */
  public String generateAddUniqueConstraint(final ForwardConfiguration configuration, final UniqueConstraint constraint) {
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _canShowDescription = this.dDLGeneratorExtensions.canShowDescription(configuration, this.constraintExtensions.getTable(constraint));
      if (_canShowDescription) {
        String _description = this.dDLGeneratorExtensions.getDescription(this.constraintExtensions.getTable(constraint));
        _builder.append(_description);
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("ALTER TABLE ");
    String _qualifiedName = this.dDLGeneratorExtensions.getQualifiedName(configuration, this.constraintExtensions.getTable(constraint));
    _builder.append(_qualifiedName);
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    // The space after ADD CONSTRAINT is written whether or not a name follows.
    _builder.append("ADD CONSTRAINT ");
    {
      boolean _existName = this.constraintExtensions.existName(constraint);
      if (_existName) {
        String _ensuredName = this.dDLGeneratorExtensions.getEnsuredName(configuration, constraint);
        _builder.append(_ensuredName, "\t");
        {
          boolean _canShowDescription_1 = this.dDLGeneratorExtensions.canShowDescription(configuration, constraint);
          if (_canShowDescription_1) {
            _builder.append(" ");
            String _description_1 = this.dDLGeneratorExtensions.getDescription(constraint);
            _builder.append(_description_1, "\t");
          }
        }
      }
    }
    _builder.newLineIfNotEmpty();
    _builder.append("\t\t");
    _builder.append("UNIQUE (");
    _builder.newLine();
    _builder.append("\t\t\t");
    String _columnDefinitions = this.getColumnDefinitions(configuration, constraint);
    _builder.append(_columnDefinitions, "\t\t\t");
    _builder.newLineIfNotEmpty();
    _builder.append("\t\t");
    _builder.append(")");
    return _builder.toString();
  }
  
  /**
   * Builds ADD CONSTRAINT ... CHECK (expression). The model's expression text is copied into the
   * parentheses as it is, and the result ends with a line break.
   */
  public String generateAddCheckConstraint(final ForwardConfiguration configuration, final CheckConstraint constraint) {
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _canShowDescription = this.dDLGeneratorExtensions.canShowDescription(configuration, this.constraintExtensions.getTable(constraint));
      if (_canShowDescription) {
        String _description = this.dDLGeneratorExtensions.getDescription(this.constraintExtensions.getTable(constraint));
        _builder.append(_description);
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("ALTER TABLE ");
    String _qualifiedName = this.dDLGeneratorExtensions.getQualifiedName(configuration, this.constraintExtensions.getTable(constraint));
    _builder.append(_qualifiedName);
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("ADD CONSTRAINT");
    {
      boolean _existName = this.constraintExtensions.existName(constraint);
      if (_existName) {
        _builder.append(" ");
        String _ensuredName = this.dDLGeneratorExtensions.getEnsuredName(configuration, constraint);
        _builder.append(_ensuredName, "\t");
        {
          boolean _canShowDescription_1 = this.dDLGeneratorExtensions.canShowDescription(configuration, constraint);
          if (_canShowDescription_1) {
            _builder.append(" ");
            String _description_1 = this.dDLGeneratorExtensions.getDescription(constraint);
            _builder.append(_description_1, "\t");
          }
        }
      }
    }
    _builder.newLineIfNotEmpty();
    _builder.append("\t\t");
    _builder.append("CHECK (");
    String _expression = constraint.getExpression();
    // Appended with two tabs of indentation, so continuation lines of a multi-line expression are
    // indented too.
    _builder.append(_expression, "\t\t");
    _builder.append(")");
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
  
  /**
   * Builds ADD CONSTRAINT ... FOREIGN KEY (child columns) REFERENCES parent (parent columns),
   * followed by optional MATCH, ON DELETE and ON UPDATE lines. When the enclosing
   * ForeignKeyColumnGroup uses indexing, a second clause in the same statement adds an index over
   * the foreign key columns.
   */
  public String generateAddForeignKeyConstraint(final ForwardConfiguration configuration, final ForeignKeyConstraint constraint) {
    // The enclosing column group decides whether an index clause is appended, and it supplies that
    // clause's name, columns and IndexProperties.
    ForeignKeyColumnGroup foreignKeyIndex = constraint.findContainer(ForeignKeyColumnGroup.class);
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _canShowDescription = this.dDLGeneratorExtensions.canShowDescription(configuration, this.constraintExtensions.getTable(constraint));
      if (_canShowDescription) {
        String _description = this.dDLGeneratorExtensions.getDescription(this.constraintExtensions.getTable(constraint));
        _builder.append(_description);
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("ALTER TABLE ");
    String _qualifiedName = this.dDLGeneratorExtensions.getQualifiedName(configuration, this.constraintExtensions.getTable(constraint));
    _builder.append(_qualifiedName);
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("ADD CONSTRAINT ");
    {
      boolean _existName = this.constraintExtensions.existName(constraint);
      if (_existName) {
        String _ensuredName = this.dDLGeneratorExtensions.getEnsuredName(configuration, constraint);
        _builder.append(_ensuredName, "\t");
        {
          boolean _canShowDescription_1 = this.dDLGeneratorExtensions.canShowDescription(configuration, constraint);
          if (_canShowDescription_1) {
            _builder.append(" ");
            String _description_1 = this.dDLGeneratorExtensions.getDescription(constraint);
            _builder.append(_description_1, "\t");
          }
        }
      }
    }
    _builder.newLineIfNotEmpty();
    _builder.append("\t\t");
    _builder.append("FOREIGN KEY (");
    _builder.newLine();
    _builder.append("\t\t\t");
    // Child columns go through the same column routine as primary and unique keys, indented three
    // tabs inside FOREIGN KEY (.
    String _columnDefinitions = this.getColumnDefinitions(configuration, constraint);
    _builder.append(_columnDefinitions, "\t\t\t");
    _builder.newLineIfNotEmpty();
    _builder.append("\t\t");
    _builder.append(")");
    _builder.newLine();
    _builder.append("\t\t");
    _builder.append("REFERENCES ");
    // The parent side comes from getParentConstraint: its table gives the qualified name and
    // optional description, and its own columns are rendered by the same routine, in the parent
    // constraint's column order.
    String _parentTableQualifiedName = this.dDLGeneratorExtensions.getParentTableQualifiedName(configuration, constraint);
    _builder.append(_parentTableQualifiedName, "\t\t");
    _builder.append(" (");
    {
      // The parent table description goes on the REFERENCES line after the opening parenthesis,
      // ahead of the column lines.
      boolean _canShowDescription_2 = this.dDLGeneratorExtensions.canShowDescription(configuration, this.constraintExtensions.getTable(this.constraintExtensions.getParentConstraint(constraint)));
      if (_canShowDescription_2) {
        _builder.append(" ");
        String _description_2 = this.dDLGeneratorExtensions.getDescription(this.constraintExtensions.getTable(this.constraintExtensions.getParentConstraint(constraint)));
        _builder.append(_description_2, "\t\t");
      }
    }
    _builder.newLineIfNotEmpty();
    _builder.append("\t\t\t");
    String _columnDefinitions_1 = this.getColumnDefinitions(configuration, this.constraintExtensions.getParentConstraint(constraint));
    _builder.append(_columnDefinitions_1, "\t\t\t");
    _builder.newLineIfNotEmpty();
    _builder.append("\t\t");
    _builder.append(")");
    _builder.newLine();
    {
      // The cast needs ForeignKeyConstraintProperties on the constraint, but it runs only when
      // constraint physical properties are enabled.
      boolean _isUseConstraintPhysicalProperties = configuration.isUseConstraintPhysicalProperties();
      if (_isUseConstraintPhysicalProperties) {
        _builder.append("\t\t");
        String _physicalProperties = this.generateForeignKeyConstraintPhysicalProperties(((ForeignKeyConstraintProperties) constraint.getPhysicalProperties()));
        _builder.append(_physicalProperties, "\t\t");
        _builder.newLineIfNotEmpty();
      }
    }
    // The trailing line separator is removed so the index clause can attach its comma directly to
    // the last line of the foreign key clause; a statement without an index therefore ends without
    // a line break.
    String _string = _builder.toString();
    String _removeEndLineSeparator = this.dDLGeneratorExtensions.removeEndLineSeparator(_string);
    String result = _removeEndLineSeparator;
    {
      boolean _isUseIndexing = foreignKeyIndex.isUseIndexing();
      if (_isUseIndexing) {
        // Unlike in the primary key path, the IndexProperties cast happens only in this branch,
        // that is, only for indexed foreign keys.
        IndexProperties indexProperties = ((IndexProperties) foreignKeyIndex.getPhysicalProperties());
        StringConcatenation _builder_1 = new StringConcatenation();
        _builder_1.append(",");
        _builder_1.newLine();
        _builder_1.append("\t");
        _builder_1.append("ADD");
        {
          // FULLTEXT and SPATIAL become a keyword before INDEX, while BTREE and HASH go into the
          // USING line below. So a given index type appears in at most one of the two places.
          if ((Objects.equal(indexProperties.getIndexType(), IndexType.FULLTEXT) || Objects.equal(indexProperties.getIndexType(), IndexType.SPATIAL))) {
            _builder_1.append(" ");
            String _literal = indexProperties.getIndexType().getLiteral();
            _builder_1.append(_literal, "\t");
          }
        }
        _builder_1.append(" INDEX ");
        String _ensuredName_1 = this.dDLGeneratorExtensions.getEnsuredName(configuration, foreignKeyIndex);
        _builder_1.append(_ensuredName_1, "\t");
        _builder_1.append(" (");
        _builder_1.newLineIfNotEmpty();
        _builder_1.append("\t\t");
        // The index column text comes from DDLIndexGenerator rather than getColumnDefinitions,
        // indented two tabs under the ADD INDEX line.
        String _indexColumnDefinitions = this.dDLIndexGenerator.getIndexColumnDefinitions(configuration, foreignKeyIndex);
        _builder_1.append(_indexColumnDefinitions, "\t\t");
        _builder_1.newLineIfNotEmpty();
        _builder_1.append("\t");
        _builder_1.append(")");
        _builder_1.newLine();
        {
          boolean _isUseIndexPhysicalProperties_1 = configuration.isUseIndexPhysicalProperties();
          if (_isUseIndexPhysicalProperties_1) {
            _builder_1.append("\t");
            {
              if ((Objects.equal(indexProperties.getIndexType(), IndexType.BTREE) || Objects.equal(indexProperties.getIndexType(), IndexType.HASH))) {
                _builder_1.append("USING ");
                String _literal_1 = indexProperties.getIndexType().getLiteral();
                _builder_1.append(_literal_1, "\t");
              }
            }
            _builder_1.newLineIfNotEmpty();
            _builder_1.append("\t");
            {
              boolean _exist = this.dDLGeneratorExtensions.exist(indexProperties.getKeyBlockSize());
              if (_exist) {
                _builder_1.append("KEY_BLOCK_SIZE = ");
                BigDecimal _keyBlockSize = indexProperties.getKeyBlockSize();
                _builder_1.append(_keyBlockSize, "\t");
              }
            }
            _builder_1.newLineIfNotEmpty();
            _builder_1.append("\t");
            {
              boolean _exist_1 = this.dDLGeneratorExtensions.exist(indexProperties.getParser());
              if (_exist_1) {
                _builder_1.append("WITH PARSER ");
                String _parser = indexProperties.getParser();
                _builder_1.append(_parser, "\t");
              }
            }
            _builder_1.newLineIfNotEmpty();
          }
        }
        // The index clause always ends with a line break, so a statement for an indexed foreign
        // key ends with one even though the foreign key part had its break removed.
        final String indexForeignKeyDefinitions = _builder_1.toString();
        String _plus = (result + indexForeignKeyDefinitions);
        result = _plus;
      }
    }
    return result;
  }
  
  /**
   * Produces up to three lines: the match literal, the ON DELETE rule and the ON UPDATE rule; any
   * value of NONE leaves its line out. With all three NONE the result is empty, and the caller
   * then drops its whitespace-only line. The last line gets no break here; the caller adds it.
   */
  private String generateForeignKeyConstraintPhysicalProperties(final ForeignKeyConstraintProperties properties) {
    StringConcatenation _builder = new StringConcatenation();
    {
      Match _match = properties.getMatch();
      boolean _notEquals = (!Objects.equal(_match, Match.NONE));
      if (_notEquals) {
        // Unlike the two rules below, the match literal has no keyword written in front of it, so
        // the line holds only the literal.
        String _literal = properties.getMatch().getLiteral();
        _builder.append(_literal);
      }
    }
    _builder.newLineIfNotEmpty();
    {
      DeleteRule _onDeleteRule = properties.getOnDeleteRule();
      boolean _notEquals_1 = (!Objects.equal(_onDeleteRule, DeleteRule.NONE));
      if (_notEquals_1) {
        _builder.append("ON DELETE ");
        String _literal_1 = properties.getOnDeleteRule().getLiteral();
        _builder.append(_literal_1);
      }
    }
    _builder.newLineIfNotEmpty();
    {
      UpdateRule _onUpdateRule = properties.getOnUpdateRule();
      boolean _notEquals_2 = (!Objects.equal(_onUpdateRule, UpdateRule.NONE));
      if (_notEquals_2) {
        _builder.append("ON UPDATE ");
        String _literal_2 = properties.getOnUpdateRule().getLiteral();
        _builder.append(_literal_2);
      }
    }
    return _builder.toString();
  }
  
  /**
   * Emits DROP PRIMARY KEY without naming the constraint; when shown, the constraint description
   * follows the exerdDelimiter on the same line.
   */
  public String generateDropPrimaryKeyConstraint(final ForwardConfiguration configuration, final PrimaryKeyConstraint primaryKeyConstraint) {
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _canShowDescription = this.dDLGeneratorExtensions.canShowDescription(configuration, this.constraintExtensions.getTable(primaryKeyConstraint));
      if (_canShowDescription) {
        String _description = this.dDLGeneratorExtensions.getDescription(this.constraintExtensions.getTable(primaryKeyConstraint));
        _builder.append(_description);
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("ALTER TABLE ");
    String _qualifiedName = this.dDLGeneratorExtensions.getQualifiedName(configuration, this.constraintExtensions.getTable(primaryKeyConstraint));
    _builder.append(_qualifiedName);
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("DROP PRIMARY KEY");
    {
      boolean _canShowDescription_1 = this.dDLGeneratorExtensions.canShowDescription(configuration, primaryKeyConstraint);
      if (_canShowDescription_1) {
        String _exerdDelimiter = this.dDLGeneratorExtensions.exerdDelimiter();
        _builder.append(_exerdDelimiter, "\t");
        _builder.append(" ");
        String _description_1 = this.dDLGeneratorExtensions.getDescription(primaryKeyConstraint);
        _builder.append(_description_1, "\t");
      }
    }
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
  
  /**
   * Chooses the drop form by the same isUseIndexing flag that makes
   * generateAddForeignKeyConstraint append an index, so an indexed foreign key has its index
   * dropped in the same ALTER TABLE.
   */
  public String generateDropForeignKeyConstraint(final ForwardConfiguration configuration, final ForeignKeyConstraint foreignKeyConstraint) {
    ForeignKeyColumnGroup foreignKeyIndex = foreignKeyConstraint.findContainer(ForeignKeyColumnGroup.class);
    boolean _isUseIndexing = foreignKeyIndex.isUseIndexing();
    if (_isUseIndexing) {
      return this.generateDropForeignKeyConstraintWithIndex(configuration, foreignKeyConstraint);
    } else {
      return this.generateDropForeignKeyConstraintWithoutIndex(configuration, foreignKeyConstraint);
    }
  }
  
  /**
   * Emits a single DROP FOREIGN KEY clause. The ensured name is written unconditionally here,
   * whereas the add forms check existName first.
   */
  private String generateDropForeignKeyConstraintWithoutIndex(final ForwardConfiguration configuration, final ForeignKeyConstraint foreignKeyConstraint) {
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _canShowDescription = this.dDLGeneratorExtensions.canShowDescription(configuration, this.constraintExtensions.getTable(foreignKeyConstraint));
      if (_canShowDescription) {
        String _description = this.dDLGeneratorExtensions.getDescription(this.constraintExtensions.getTable(foreignKeyConstraint));
        _builder.append(_description);
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("ALTER TABLE ");
    String _qualifiedName = this.dDLGeneratorExtensions.getQualifiedName(configuration, this.constraintExtensions.getTable(foreignKeyConstraint));
    _builder.append(_qualifiedName);
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("DROP FOREIGN KEY ");
    String _ensuredName = this.dDLGeneratorExtensions.getEnsuredName(configuration, foreignKeyConstraint);
    _builder.append(_ensuredName, "\t");
    {
      boolean _canShowDescription_1 = this.dDLGeneratorExtensions.canShowDescription(configuration, foreignKeyConstraint);
      if (_canShowDescription_1) {
        String _exerdDelimiter = this.dDLGeneratorExtensions.exerdDelimiter();
        _builder.append(_exerdDelimiter, "\t");
        _builder.append(" ");
        String _description_1 = this.dDLGeneratorExtensions.getDescription(foreignKeyConstraint);
        _builder.append(_description_1, "\t");
      }
    }
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
  
  /**
   * Two clauses in one statement: the foreign key is dropped first, then the index named after the
   * enclosing ForeignKeyColumnGroup.
   */
  private String generateDropForeignKeyConstraintWithIndex(final ForwardConfiguration configuration, final ForeignKeyConstraint foreignKeyConstraint) {
    ForeignKeyColumnGroup foreignKeyIndex = foreignKeyConstraint.findContainer(ForeignKeyColumnGroup.class);
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _canShowDescription = this.dDLGeneratorExtensions.canShowDescription(configuration, this.constraintExtensions.getTable(foreignKeyConstraint));
      if (_canShowDescription) {
        String _description = this.dDLGeneratorExtensions.getDescription(this.constraintExtensions.getTable(foreignKeyConstraint));
        _builder.append(_description);
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("ALTER TABLE ");
    String _qualifiedName = this.dDLGeneratorExtensions.getQualifiedName(configuration, this.constraintExtensions.getTable(foreignKeyConstraint));
    _builder.append(_qualifiedName);
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("DROP FOREIGN KEY ");
    String _ensuredName = this.dDLGeneratorExtensions.getEnsuredName(configuration, foreignKeyConstraint);
    _builder.append(_ensuredName, "\t");
    // The comma that separates the two clauses comes before the foreign key description, so the
    // description follows it on the same line.
    _builder.append(",");
    {
      boolean _canShowDescription_1 = this.dDLGeneratorExtensions.canShowDescription(configuration, foreignKeyConstraint);
      if (_canShowDescription_1) {
        _builder.append(" ");
        String _description_1 = this.dDLGeneratorExtensions.getDescription(foreignKeyConstraint);
        _builder.append(_description_1, "\t");
      }
    }
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    // The index name comes from the same getEnsuredName call on the column group that the add form
    // uses for ADD INDEX.
    _builder.append("DROP INDEX ");
    String _ensuredName_1 = this.dDLGeneratorExtensions.getEnsuredName(configuration, foreignKeyIndex);
    _builder.append(_ensuredName_1, "\t");
    {
      boolean _canShowDescription_2 = this.dDLGeneratorExtensions.canShowDescription(configuration, foreignKeyIndex);
      if (_canShowDescription_2) {
        String _exerdDelimiter = this.dDLGeneratorExtensions.exerdDelimiter();
        _builder.append(_exerdDelimiter, "\t");
        _builder.append(" ");
        String _description_2 = this.dDLGeneratorExtensions.getDescription(foreignKeyIndex);
        _builder.append(_description_2, "\t");
      }
    }
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
}
