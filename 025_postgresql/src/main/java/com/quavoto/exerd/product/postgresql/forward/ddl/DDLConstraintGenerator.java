/*
 * Builds PostgreSQL DDL text that adds and drops table constraints: primary key, unique,
 * exclusion, check and foreign key, plus the index that can accompany a foreign key. Each public
 * generate method writes an ALTER TABLE statement into an Xtend StringConcatenation. A primary key
 * under the unique-index option is preceded by a CREATE INDEX statement, and an indexed foreign
 * key is followed by a CREATE INDEX or DROP INDEX statement. The final statement is returned
 * without a closing semicolon. Private helpers turn a constraint's columns, a referenced key's
 * columns or an exclusion index's memberships into one definition per line, separated by the
 * extensions' separator and padded so optional descriptions line up. The ForwardConfiguration
 * decides which descriptions, physical options and index-based forms appear, and the class keeps
 * no state beyond its four helper fields.
 */
package com.quavoto.exerd.product.postgresql.forward.ddl;

import com.google.common.base.Objects;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.model.exerd.AlternateKeyColumnGroup;
import com.quavoto.exerd.model.exerd.CheckConstraint;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.Constraint;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.ForeignKeyConstraint;
import com.quavoto.exerd.model.exerd.IdentifiableKeyColumnGroup;
import com.quavoto.exerd.model.exerd.IndexableMembership;
import com.quavoto.exerd.model.exerd.InversionEntryColumnGroup;
import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.PrimaryKeyConstraint;
import com.quavoto.exerd.model.exerd.SortType;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.UniqueConstraint;
import com.quavoto.exerd.model.exerd.util.ConstraintExtensions;
import com.quavoto.exerd.model.exerd.util.IndexExtension;
import com.quavoto.exerd.model.exerd.util.IndexUtil;
import com.quavoto.exerd.product.postgresql.forward.ddl.extensions.DDLGeneratorExtensions;
import com.quavoto.exerd.product.postgresql.model.CheckConstraintProperties;
import com.quavoto.exerd.product.postgresql.model.DeleteRule;
import com.quavoto.exerd.product.postgresql.model.ExclusionConstraint;
import com.quavoto.exerd.product.postgresql.model.ForeignKeyConstraintProperties;
import com.quavoto.exerd.product.postgresql.model.IndexMethodKind;
import com.quavoto.exerd.product.postgresql.model.IndexProperties;
import com.quavoto.exerd.product.postgresql.model.IndexableMembershipProperties;
import com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.Functions.Function1;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.IteratorExtensions;

/**
 * Produces constraint DDL as strings and leaves statement assembly and terminators to its callers.
 * Every value passed to StringConcatenation.append with an indentation argument has its
 * continuation lines prefixed by that indentation. Each newLineIfNotEmpty adds a line break only
 * when the current line holds more than whitespace, so an absent optional clause leaves no blank
 * line behind.
 */
public class DDLConstraintGenerator {
  /**
   * Supplies ensured and qualified names, description text, the separator and delimiter strings,
   * and the width helpers getMaxLength and fit used for column alignment.
   */
  @Extension
  private DDLGeneratorExtensions generatorExtensions = new DDLGeneratorExtensions();
  
  /**
   * Resolves a constraint's table, columns, index and parent constraint, and reports whether the
   * constraint has a name of its own.
   */
  @Extension
  private ConstraintExtensions constraintExtensions = new ConstraintExtensions();
  
  /**
   * Maps an index membership to the column it covers.
   */
  @Extension
  private IndexExtension indexExtension = new IndexExtension();
  
  /**
   * Writes the CREATE INDEX statement for primary keys under the unique-index option and the
   * column list for a foreign key's index.
   */
  @Extension
  private DDLIndexGenerator indexGenerator = new DDLIndexGenerator();
  
  /**
   * Writes only the ensured column name, with no type or modifiers, so a column definition is just
   * the name that the DDL lists.
   */
  private String getColumnNameDefinition(final ForwardConfiguration configuration, final Column column) {
    StringConcatenation _builder = new StringConcatenation();
    String _ensuredName = this.generatorExtensions.getEnsuredName(configuration, column);
    _builder.append(_ensuredName);
    return _builder.toString();
  }
  
  /**
   * Looks up the inversion-entry column group that encloses the constraint and returns the columns
   * that are members of it.
   */
  public List<Column> getExclusionColumns(final Constraint constraint) {
    final InversionEntryColumnGroup columnGroup = constraint.findContainer(InversionEntryColumnGroup.class);
    return IndexUtil.getMembers(columnGroup);
  }
  
  /**
   * Keeps the memberships themselves rather than their columns, because each membership carries
   * the sort order, collation, operator class and operator for its column.
   */
  public List<IndexableMembership> getColumnMemberships(final InversionEntryColumnGroup columnGroup) {
    return IndexUtil.getMemberships(columnGroup);
  }
  
  /**
   * Goes from the membership to its column and writes the column's ensured name, so the name
   * matches what the table DDL uses.
   */
  private String getIndexColumnNameDefinition(final ForwardConfiguration configuration, final IndexableMembership indexColumnMembership) {
    StringConcatenation _builder = new StringConcatenation();
    Column _column = this.indexExtension.getColumn(indexColumnMembership);
    String _ensuredName = this.generatorExtensions.getEnsuredName(configuration, _column);
    _builder.append(_ensuredName);
    return _builder.toString();
  }
  
  /**
   * Returns a leading-space keyword so it can be appended directly after a name. A null sort type
   * or any type other than ASC and DESC yields an empty string, which adds nothing to the
   * definition.
   */
  private String getOrderDefinition(final ForwardConfiguration configuration, final IndexableMembership indexColumnMembership) {
    String _switchResult = null;
    SortType _sortType = indexColumnMembership.getSortType();
    if (_sortType != null) {
      switch (_sortType) {
        case ASC:
          _switchResult = " ASC";
          break;
        case DESC:
          _switchResult = " DESC";
          break;
        default:
          _switchResult = "";
          break;
      }
    } else {
      _switchResult = "";
    }
    return _switchResult;
  }
  
  /**
   * Builds the element list inside EXCLUDE ( ... ), one membership per line, in the form name
   * [COLLATE ...] [opclass] [order] [WITH operator] followed by the separator for every element
   * except the last. The enclosing group's physical properties must be IndexProperties with a
   * non-null method kind, and each membership's properties must be IndexableMembershipProperties,
   * because both are cast and dereferenced without checks.
   */
  private String getExclusionColumnDefitions(final ForwardConfiguration configuration, final Constraint constraint) {
    final InversionEntryColumnGroup index = constraint.findContainer(InversionEntryColumnGroup.class);
    final List<IndexableMembership> columnMemberships = this.getColumnMemberships(index);
    final ArrayList<String> indexColumnNames = new ArrayList<String>();
    final ArrayList<String> orders = new ArrayList<String>();
    // A first pass collects every name and order keyword so that the widest of each is known
    // before any line is written.
    for (final IndexableMembership indexColumnMembership : columnMemberships) {
      indexColumnNames.add(this.getIndexColumnNameDefinition(configuration, indexColumnMembership));
      orders.add(this.getOrderDefinition(configuration, indexColumnMembership));
    }
    final int maxIndexColumnNameLength = this.generatorExtensions.getMaxLength(((String[])Conversions.unwrapArray(indexColumnNames, String.class)));
    final int maxOrderLength = this.generatorExtensions.getMaxLength(((String[])Conversions.unwrapArray(orders, String.class)));
    int maxIndexColumnDefinitionLength = (maxIndexColumnNameLength + maxOrderLength);
    final int size = columnMemberships.size();
    final boolean greaterThan = (size > 1);
    if (greaterThan) {
      final int separatorLength = this.generatorExtensions.separator().length();
      maxIndexColumnDefinitionLength = (maxIndexColumnDefinitionLength + separatorLength);
    }
    final ArrayList<String> indexColumnDefinitions = new ArrayList<String>();
    for (final IndexableMembership indexColumnMembership : columnMemberships) {
      {
        String indexColumnName = this.getIndexColumnNameDefinition(configuration, indexColumnMembership);
        // Names are padded only when at least one membership has an order keyword, so that ASC and
        // DESC start in one column. For example, with names id and created_at and orders " ASC"
        // and "", maxOrderLength is 4 and id is fitted to the 10-character width of created_at;
        // with no orders at all, names stay at their own length.
        if ((maxOrderLength != 0)) {
          indexColumnName = this.generatorExtensions.fit(indexColumnName, maxIndexColumnNameLength);
        }
        // The order keyword is fitted to the widest keyword. When every order is empty the width
        // is 0, so the element gets no trailing padding.
        final String order = this.generatorExtensions.fit(this.getOrderDefinition(configuration, indexColumnMembership), maxOrderLength);
        final PhysicalProperties _physicalProperties = indexColumnMembership.getPhysicalProperties();
        final IndexableMembershipProperties imProperties = ((IndexableMembershipProperties) _physicalProperties);
        final PhysicalProperties _physicalProperties_1 = index.getPhysicalProperties();
        final IndexProperties indexProperties = ((IndexProperties) _physicalProperties_1);
        String opclass = "";
        boolean _or = false;
        // An operator class is written only when the index method's literal starts with BTREE or
        // is empty. For any other method a stored opclass is dropped from the element.
        boolean _startsWith = indexProperties.getMethodKind().getLiteral().startsWith("BTREE");
        if (_startsWith) {
          _or = true;
        } else {
          boolean _isEmpty = indexProperties.getMethodKind().getLiteral().isEmpty();
          _or = _isEmpty;
        }
        if (_or) {
          String _opclass = imProperties.getOpclass();
          boolean _tripleNotEquals = (_opclass != null);
          if (_tripleNotEquals) {
            opclass = imProperties.getOpclass();
          }
        }
        final String collation = imProperties.getCollation();
        final boolean isNulls = imProperties.isNulls();
        final boolean notNulls = (!isNulls);
        String collationValue = "";
        // A non-empty collation is qualified with the pg_catalog schema and double-quoted, so a
        // collation named C becomes pg_catalog."C".
        if (((collation != null) && (!collation.isEmpty()))) {
          collationValue = new StringBuilder().append("pg_catalog.\"").append(collation).append("\"").toString();
        }
        String operation = imProperties.getOperation();
        // The exclusion operator gets a leading " WITH " here. A null or empty operator is left as
        // it is and contributes no WITH clause.
        if (((operation != null) && (!operation.isEmpty()))) {
          operation = new StringBuilder().append(" WITH ").append(operation).toString();
        }
        // COLLATE comes before the operator class, and both come before the sort order and the
        // WITH operator. This follows the element syntax PostgreSQL expects inside EXCLUDE.
        StringConcatenation _builder = new StringConcatenation();
        {
          boolean _isEmpty_1 = collationValue.isEmpty();
          boolean _not = (!_isEmpty_1);
          if (_not) {
            _builder.append(" COLLATE ");
            _builder.append(collationValue);
          }
        }
        {
          boolean _isEmpty_2 = opclass.isEmpty();
          boolean _not_1 = (!_isEmpty_2);
          if (_not_1) {
            _builder.append(" ");
            _builder.append(opclass);
          }
        }
        final String definitionText = _builder.toString();
        StringConcatenation _builder_1 = new StringConcatenation();
        _builder_1.append(indexColumnName);
        _builder_1.append(definitionText);
        _builder_1.append(order);
        _builder_1.append(operation);
        // The separator goes on every element except the one equal to the last membership, so the
        // list ends cleanly before the closing parenthesis. For example, three memberships give
        // two separators.
        IndexableMembership _last = IterableExtensions.<IndexableMembership>last(this.getColumnMemberships(index));
        boolean _notEquals = (!Objects.equal(indexColumnMembership, _last));
        if (_notEquals) {
          String _separator = this.generatorExtensions.separator();
          _builder_1.append(_separator);
        }
        String _string = _builder_1.toString();
        String indexColumnDefinition = _string;
        // The description is appended after the separator, so the separator stays attached to the
        // element and the description text trails the line. Unlike the plain column lists, the
        // element is not refitted before the description.
        final boolean showLogicalName = configuration.isShowLogicalNameToDescription();
        if (showLogicalName) {
          StringConcatenation _builder_2 = new StringConcatenation();
          {
            boolean _canShowDescription = this.generatorExtensions.canShowDescription(configuration, 
              this.indexExtension.getColumn(indexColumnMembership));
            if (_canShowDescription) {
              _builder_2.append(" ");
              String _description = this.generatorExtensions.getDescription(this.indexExtension.getColumn(indexColumnMembership));
              _builder_2.append(_description);
            }
          }
          final String description = _builder_2.toString();
          indexColumnDefinition = new StringBuilder().append(indexColumnDefinition).append(description).toString();
        }
        indexColumnDefinitions.add(indexColumnDefinition);
      }
    }
    // Each element goes on its own line. Because newLineIfNotEmpty follows each element, the
    // result ends with a line break whenever there is at least one element.
    StringConcatenation _builder_1 = new StringConcatenation();
    for(final String indexColumnDefinition : indexColumnDefinitions) {
      _builder_1.append(indexColumnDefinition);
      _builder_1.newLineIfNotEmpty();
    }
    return _builder_1.toString();
  }
  
  /**
   * Lists the constraint's own columns one per line, each followed by the separator except the
   * last. When logical names go into descriptions, every entry is padded to a shared width so the
   * descriptions start in one column.
   */
  private String getColumnDefinitions(final ForwardConfiguration configuration, final Constraint constraint) {
    final ArrayList<String> columnNames = new ArrayList<String>();
    List<Column> _columns = this.constraintExtensions.getColumns(constraint);
    for (final Column column : _columns) {
      columnNames.add(this.getColumnNameDefinition(configuration, column));
    }
    // The shared width is the longest name plus, when there are two or more columns, the separator
    // length. For example, columns id and name with a one-character separator give width 4 + 1 =
    // 5, so "id" plus the separator is fitted to 5 and so is the bare last column name.
    final int maxColumnNameLength = this.generatorExtensions.getMaxLength(((String[])Conversions.unwrapArray(columnNames, String.class)));
    int maxColumnDefinitionLength = maxColumnNameLength;
    int _size = this.constraintExtensions.getColumns(constraint).size();
    boolean _greaterThan = (_size > 1);
    if (_greaterThan) {
      int _length = this.generatorExtensions.separator().length();
      maxColumnDefinitionLength = (maxColumnDefinitionLength + _length);
    }
    final ArrayList<String> columnDefinitions = new ArrayList<String>();
    List<Column> _columns_1 = this.constraintExtensions.getColumns(constraint);
    for (final Column column_1 : _columns_1) {
      {
        String _columnNameDefinition = this.getColumnNameDefinition(configuration, column_1);
        String columnDefinition = _columnNameDefinition;
        StringConcatenation _builder = new StringConcatenation();
        _builder.append(columnDefinition);
        Column _last = IterableExtensions.<Column>last(this.constraintExtensions.getColumns(constraint));
        boolean _notEquals = (!Objects.equal(column_1, _last));
        if (_notEquals) {
          String _separator = this.generatorExtensions.separator();
          _builder.append(_separator);
        }
        String _string = _builder.toString();
        columnDefinition = _string;
        // Padding is applied only when descriptions are shown. Otherwise each entry is the bare
        // name plus separator, with no trailing spaces.
        final boolean showLogicalName = configuration.isShowLogicalNameToDescription();
        if (showLogicalName) {
          StringConcatenation _builder_1 = new StringConcatenation();
          {
            boolean _canShowDescription = this.generatorExtensions.canShowDescription(configuration, column_1);
            if (_canShowDescription) {
              _builder_1.append(" ");
              String _description = this.generatorExtensions.getDescription(column_1);
              _builder_1.append(_description);
            }
          }
          final String description = _builder_1.toString();
          String _fit = this.generatorExtensions.fit(columnDefinition, maxColumnDefinitionLength);
          String _plus = (_fit + description);
          columnDefinition = _plus;
        }
        columnDefinitions.add(columnDefinition);
      }
    }
    StringConcatenation _builder = new StringConcatenation();
    for(final String columnDefinition_1 : columnDefinitions) {
      _builder.append(columnDefinition_1);
      _builder.newLineIfNotEmpty();
    }
    return _builder.toString();
  }
  
  /**
   * Lists the referenced key's columns for the REFERENCES clause, using the same layout and width
   * rule as getColumnDefinitions. The group must be a primary key or alternate key group, because
   * only those two cases assign the column list that is iterated below.
   */
  private String getReferenceColumnDefinitions(final ForwardConfiguration configuration, final ColumnGroup columnGroup) {
    final ArrayList<String> columnNames = new ArrayList<String>();
    List<Column> columns = null;
    if ((columnGroup instanceof PrimaryKeyColumnGroup)) {
      columns = IndexUtil.getMembers(((PrimaryKeyColumnGroup)columnGroup));
    } else {
      if ((columnGroup instanceof AlternateKeyColumnGroup)) {
        columns = IndexUtil.getMembers(((AlternateKeyColumnGroup)columnGroup));
      }
    }
    for (final Column column : columns) {
      columnNames.add(this.getColumnNameDefinition(configuration, column));
    }
    final int maxColumnNameLength = this.generatorExtensions.getMaxLength(((String[])Conversions.unwrapArray(columnNames, String.class)));
    int maxColumnDefinitionLength = maxColumnNameLength;
    int _size = columns.size();
    boolean _greaterThan = (_size > 1);
    if (_greaterThan) {
      int _length = this.generatorExtensions.separator().length();
      maxColumnDefinitionLength = (maxColumnDefinitionLength + _length);
    }
    final ArrayList<String> columnDefinitions = new ArrayList<String>();
    for (final Column column_1 : columns) {
      {
        String _columnNameDefinition = this.getColumnNameDefinition(configuration, column_1);
        String columnDefinition = _columnNameDefinition;
        StringConcatenation _builder = new StringConcatenation();
        _builder.append(columnDefinition);
        // Compares each column with the last column of the referenced key, so only the final entry
        // lacks a separator.
        Column _last = IterableExtensions.<Column>last(columns);
        boolean _notEquals = (!Objects.equal(column_1, _last));
        if (_notEquals) {
          String _separator = this.generatorExtensions.separator();
          _builder.append(_separator);
        }
        String _string = _builder.toString();
        columnDefinition = _string;
        final boolean showLogicalName = configuration.isShowLogicalNameToDescription();
        if (showLogicalName) {
          StringConcatenation _builder_1 = new StringConcatenation();
          {
            boolean _canShowDescription = this.generatorExtensions.canShowDescription(configuration, column_1);
            if (_canShowDescription) {
              _builder_1.append(" ");
              String _description = this.generatorExtensions.getDescription(column_1);
              _builder_1.append(_description);
            }
          }
          final String description = _builder_1.toString();
          String _fit = this.generatorExtensions.fit(columnDefinition, maxColumnDefinitionLength);
          String _plus = (_fit + description);
          columnDefinition = _plus;
        }
        columnDefinitions.add(columnDefinition);
      }
    }
    StringConcatenation _builder = new StringConcatenation();
    for(final String columnDefinition_1 : columnDefinitions) {
      _builder.append(columnDefinition_1);
      _builder.newLineIfNotEmpty();
    }
    return _builder.toString();
  }
  
  /**
   * Writes ALTER TABLE ... ADD CONSTRAINT name PRIMARY KEY in one of two forms. With
   * createUniqueIndex on, a CREATE INDEX statement ending in ";" comes first and the constraint
   * adopts that index through USING INDEX. With it off, the constraint lists its columns in
   * parentheses.
   */
  public String generateAddPrimaryKeyConstraint(final ForwardConfiguration configuration, final PrimaryKeyConstraint constraint) {
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _isCreateUniqueIndex = configuration.isCreateUniqueIndex();
      if (_isCreateUniqueIndex) {
        // The index comes from constraintExtensions.getIndex, the same source the USING INDEX
        // clause uses below, so the created index and the adopted index carry the same ensured
        // name.
        String _generateCreateIndex = this.indexGenerator.generateCreateIndex(configuration, this.constraintExtensions.getIndex(constraint));
        _builder.append(_generateCreateIndex);
        _builder.append(";");
        _builder.newLineIfNotEmpty();
      }
    }
    {
      boolean _canShowDescription = this.generatorExtensions.canShowDescription(configuration, this.constraintExtensions.getTable(constraint));
      if (_canShowDescription) {
        String _description = this.generatorExtensions.getDescription(this.constraintExtensions.getTable(constraint));
        _builder.append(_description);
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("ALTER TABLE ");
    String _qualifiedName = this.generatorExtensions.getQualifiedName(configuration, this.constraintExtensions.getTable(constraint));
    _builder.append(_qualifiedName);
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("ADD CONSTRAINT");
    {
      // A constraint with its own name that is not "primary" in any letter case is written bare.
      // Otherwise the ensured name is wrapped in double quotes. For example, a physical name of
      // Primary yields a quoted name, and an unnamed constraint's ensured name is also quoted.
      boolean _and = false;
      boolean _existName = this.constraintExtensions.existName(constraint);
      if (!_existName) {
        _and = false;
      } else {
        String _physicalName = constraint.getPhysicalName();
        boolean _areSameIgnoreCase = StringUtil.areSameIgnoreCase("primary", _physicalName);
        boolean _not = (!_areSameIgnoreCase);
        _and = _not;
      }
      if (_and) {
        _builder.append(" ");
        String _ensuredName = this.generatorExtensions.getEnsuredName(configuration, constraint);
        _builder.append(_ensuredName, "\t");
        _builder.newLineIfNotEmpty();
        // The tab written here and the one after the branch prefix the next line. When no
        // description follows, both stay on the current line and add to the indentation of the
        // PRIMARY KEY line.
        _builder.append("\t");
      } else {
        _builder.append(" \"");
        String _ensuredName_1 = this.generatorExtensions.getEnsuredName(configuration, constraint);
        _builder.append(_ensuredName_1, "\t");
        _builder.append("\"");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("\t");
    {
      boolean _canShowDescription_1 = this.generatorExtensions.canShowDescription(configuration, constraint);
      if (_canShowDescription_1) {
        _builder.append(" ");
        String _description_1 = this.generatorExtensions.getDescription(constraint);
        _builder.append(_description_1, "\t");
        _builder.newLineIfNotEmpty();
      }
    }
    {
      // PostgreSQL's USING INDEX form takes its columns from the index, so PRIMARY KEY has no
      // column list in that case and only the other branch writes the parenthesised columns.
      boolean _isCreateUniqueIndex_1 = configuration.isCreateUniqueIndex();
      if (_isCreateUniqueIndex_1) {
        _builder.append("\t");
        _builder.append("PRIMARY KEY ");
        _builder.newLine();
      } else {
        _builder.append("\t");
        _builder.append("PRIMARY KEY (");
        _builder.newLine();
        _builder.append("\t");
        _builder.append("\t");
        String _columnDefinitions = this.getColumnDefinitions(configuration, constraint);
        _builder.append(_columnDefinitions, "\t\t");
        _builder.newLineIfNotEmpty();
        _builder.append("\t");
        _builder.append("\t");
        _builder.append(")");
        _builder.newLine();
      }
    }
    {
      boolean _isCreateUniqueIndex_2 = configuration.isCreateUniqueIndex();
      if (_isCreateUniqueIndex_2) {
        _builder.append("\t");
        _builder.append("USING INDEX ");
        String _ensuredName_2 = this.generatorExtensions.getEnsuredName(configuration, this.constraintExtensions.getIndex(constraint));
        _builder.append(_ensuredName_2, "\t");
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder.toString();
  }
  
  /**
   * Writes ALTER TABLE ... ADD [CONSTRAINT name] UNIQUE, either adopting the constraint's index
   * through USING INDEX when createUniqueIndex is on or listing the columns otherwise. Unlike the
   * primary key path, no CREATE INDEX statement is written here.
   */
  public String generateAddUniqueConstraint(final ForwardConfiguration configuration, final UniqueConstraint constraint) {
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _canShowDescription = this.generatorExtensions.canShowDescription(configuration, this.constraintExtensions.getTable(constraint));
      if (_canShowDescription) {
        String _description = this.generatorExtensions.getDescription(this.constraintExtensions.getTable(constraint));
        _builder.append(_description);
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("ALTER TABLE ");
    String _qualifiedName = this.generatorExtensions.getQualifiedName(configuration, this.constraintExtensions.getTable(constraint));
    _builder.append(_qualifiedName);
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("ADD ");
    {
      // Only a constraint with its own name gets a CONSTRAINT clause, and nameFilter quotes it
      // when it is empty or equals primary. An unnamed constraint is written as ADD UNIQUE, with
      // its description left out.
      boolean _existName = this.constraintExtensions.existName(constraint);
      if (_existName) {
        _builder.append("CONSTRAINT ");
        String _ensuredName = this.generatorExtensions.getEnsuredName(configuration, constraint);
        String _reserves = this.nameFilter(_ensuredName);
        _builder.append(_reserves, "\t");
        {
          boolean _canShowDescription_1 = this.generatorExtensions.canShowDescription(configuration, constraint);
          if (_canShowDescription_1) {
            _builder.append(" ");
            String _description_1 = this.generatorExtensions.getDescription(constraint);
            _builder.append(_description_1, "\t");
          }
        }
      }
    }
    // After "ADD " the line always has text, so this line break is written whether or not a name
    // followed.
    _builder.newLineIfNotEmpty();
    {
      boolean _isCreateUniqueIndex = configuration.isCreateUniqueIndex();
      if (_isCreateUniqueIndex) {
        _builder.append("\t");
        _builder.append("UNIQUE ");
        _builder.newLine();
      } else {
        _builder.append("\t");
        _builder.append("UNIQUE (");
        _builder.newLine();
        _builder.append("\t");
        _builder.append("\t");
        String _columnDefinitions = this.getColumnDefinitions(configuration, constraint);
        _builder.append(_columnDefinitions, "\t\t");
        _builder.newLineIfNotEmpty();
        _builder.append("\t");
        _builder.append(")");
        _builder.newLine();
      }
    }
    {
      boolean _isCreateUniqueIndex_1 = configuration.isCreateUniqueIndex();
      if (_isCreateUniqueIndex_1) {
        _builder.append("\t");
        _builder.append("USING INDEX ");
        String _ensuredName_1 = this.generatorExtensions.getEnsuredName(configuration, this.constraintExtensions.getIndex(constraint));
        _builder.append(_ensuredName_1, "\t");
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder.toString();
  }
  
  /**
   * Writes ALTER TABLE ... ADD [CONSTRAINT name] EXCLUDE [USING method], then the element list in
   * parentheses. When constraint physical properties are enabled, optional FILLFACTOR, tablespace,
   * DEFERRABLE, INITIALLY DEFERRED and WHERE lines follow. The IndexProperties found as the
   * constraint's container drive both the method and those options.
   */
  public String generateAddExclusionConstraint(final ForwardConfiguration configuration, final ExclusionConstraint constraint) {
    final IndexProperties indexProperties = constraint.findContainer(IndexProperties.class);
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _canShowDescription = this.generatorExtensions.canShowDescription(configuration, this.constraintExtensions.getTable(constraint));
      if (_canShowDescription) {
        String _description = this.generatorExtensions.getDescription(this.constraintExtensions.getTable(constraint));
        _builder.append(_description);
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("ALTER TABLE ");
    String _qualifiedName = this.generatorExtensions.getQualifiedName(configuration, this.constraintExtensions.getTable(constraint));
    _builder.append(_qualifiedName);
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("ADD ");
    {
      boolean _existName = this.constraintExtensions.existName(constraint);
      if (_existName) {
        _builder.append("CONSTRAINT ");
        String _ensuredName = this.generatorExtensions.getEnsuredName(configuration, constraint);
        String _reserves = this.nameFilter(_ensuredName);
        _builder.append(_reserves, "\t");
        _builder.append(" ");
      }
      _builder.append("EXCLUDE");
      {
        // canMethod decides whether the index method is named. When it returns false, only EXCLUDE
        // is written.
        boolean _canMethod = this.canMethod(configuration, indexProperties);
        if (_canMethod) {
          _builder.append(" USING ");
          String _literal = indexProperties.getMethodKind().getLiteral();
          _builder.append(_literal, "\t");
        }
      }
      {
        boolean _canShowDescription_1 = this.generatorExtensions.canShowDescription(configuration, constraint);
        if (_canShowDescription_1) {
          _builder.append(" ");
          String _description_1 = this.generatorExtensions.getDescription(constraint);
          _builder.append(_description_1, "\t");
        }
      }
    }
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("(");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("\t");
    // The element list comes back with one element per line, and the tab-tab indentation is
    // applied to each continuation line so that every element is indented alike.
    String _exclusionColumnDefitions = this.getExclusionColumnDefitions(configuration, constraint);
    _builder.append(_exclusionColumnDefitions, "\t\t");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append(")");
    _builder.newLine();
    {
      // Each option starts with a tab and ends with newLineIfNotEmpty, so an option that does not
      // apply leaves only whitespace, which is not turned into a line. indexProperties is
      // dereferenced here without a null check, so this branch needs the constraint to sit inside
      // IndexProperties.
      boolean _isUseConstraintPhysicalProperties = configuration.isUseConstraintPhysicalProperties();
      if (_isUseConstraintPhysicalProperties) {
        _builder.append("\t");
        {
          boolean _exist = this.generatorExtensions.exist(indexProperties.getFillfactor());
          if (_exist) {
            _builder.append("WITH (FILLFACTOR=");
            int _fillfactor = indexProperties.getFillfactor();
            _builder.append(Integer.valueOf(_fillfactor), "\t");
            _builder.append(")");
          }
        }
        _builder.newLineIfNotEmpty();
        _builder.append("\t");
        {
          boolean _exist_1 = this.generatorExtensions.exist(indexProperties.getTablespace());
          if (_exist_1) {
            _builder.append("USING INDEX TABLESPACE ");
            // The tablespace goes through getEnsuredName, the same naming path as tables and
            // constraints.
            String _ensuredName_1 = this.generatorExtensions.getEnsuredName(configuration, indexProperties.getTablespace());
            _builder.append(_ensuredName_1, "\t");
          }
        }
        _builder.newLineIfNotEmpty();
        _builder.append("\t");
        {
          boolean _isDeferrable = constraint.isDeferrable();
          if (_isDeferrable) {
            _builder.append("DEFERRABLE");
          }
        }
        _builder.newLineIfNotEmpty();
        _builder.append("\t");
        {
          boolean _isDeferred = constraint.isDeferred();
          if (_isDeferred) {
            _builder.append("INITIALLY DEFERRED");
          }
        }
        _builder.newLineIfNotEmpty();
        _builder.append("\t");
        {
          boolean _exist_2 = this.generatorExtensions.exist(indexProperties.getCondition());
          if (_exist_2) {
            _builder.append("WHERE (");
            String _condition = indexProperties.getCondition();
            _builder.append(_condition, "\t");
            _builder.append(")");
          }
        }
        _builder.newLineIfNotEmpty();
      }
    }
    return _builder.toString();
  }
  
  /**
   * Returns true only when index physical properties are enabled, the properties and their method
   * kind are non-null, and the method is neither SPGIST nor NONE. For example, a GIST method with
   * the option on yields true and EXCLUDE USING followed by its literal, while SPGIST yields a
   * bare EXCLUDE.
   */
  private boolean canMethod(final ForwardConfiguration configuration, final IndexProperties indexProperties) {
    boolean _xblockexpression = false;
    {
      boolean _isUseIndexPhysicalProperties = configuration.isUseIndexPhysicalProperties();
      boolean _not = (!_isUseIndexPhysicalProperties);
      if (_not) {
        return false;
      }
      if (((indexProperties == null) || (indexProperties.getMethodKind() == null))) {
        return false;
      }
      boolean _xifexpression = false;
      IndexMethodKind _methodKind = indexProperties.getMethodKind();
      boolean _equals = Objects.equal(_methodKind, IndexMethodKind.SPGIST);
      if (_equals) {
        _xifexpression = false;
      } else {
        boolean _xifexpression_1 = false;
        IndexMethodKind _methodKind_1 = indexProperties.getMethodKind();
        boolean _equals_1 = Objects.equal(_methodKind_1, IndexMethodKind.NONE);
        if (_equals_1) {
          _xifexpression_1 = false;
        } else {
          _xifexpression_1 = true;
        }
        _xifexpression = _xifexpression_1;
      }
      _xblockexpression = _xifexpression;
    }
    return _xblockexpression;
  }
  
  /**
   * Writes ALTER TABLE ... ADD [CONSTRAINT name] CHECK (expression), with NOT VALID and NO INHERIT
   * lines under constraint physical properties. The physical properties are cast to
   * CheckConstraintProperties before anything is written, so a constraint holding another
   * properties type fails at the start.
   */
  public String generateAddCheckConstraint(final ForwardConfiguration configuration, final CheckConstraint constraint) {
    StringConcatenation _builder = new StringConcatenation();
    final CheckConstraintProperties properties = ((CheckConstraintProperties) constraint.getPhysicalProperties());
    {
      boolean _canShowDescription = this.generatorExtensions.canShowDescription(configuration, this.constraintExtensions.getTable(constraint));
      if (_canShowDescription) {
        String _description = this.generatorExtensions.getDescription(this.constraintExtensions.getTable(constraint));
        _builder.append(_description);
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("ALTER TABLE ");
    String _qualifiedName = this.generatorExtensions.getQualifiedName(configuration, this.constraintExtensions.getTable(constraint));
    _builder.append(_qualifiedName);
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("ADD");
    {
      // When named, the name ends its line. When unnamed, no line break is written, so the
      // description below lands on the ADD line itself.
      boolean _existName = this.constraintExtensions.existName(constraint);
      if (_existName) {
        _builder.append(" CONSTRAINT ");
        String _ensuredName = this.generatorExtensions.getEnsuredName(configuration, constraint);
        String _reserves = this.nameFilter(_ensuredName);
        _builder.append(_reserves, "\t");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("\t");
    {
      boolean _canShowDescription_1 = this.generatorExtensions.canShowDescription(configuration, constraint);
      if (_canShowDescription_1) {
        _builder.append(" ");
        String _description_1 = this.generatorExtensions.getDescription(constraint);
        _builder.append(_description_1, "\t");
      }
    }
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("CHECK (");
    // The check expression is copied verbatim. A multi-line expression keeps its lines, and each
    // continuation line is indented with a tab.
    String _expression = constraint.getExpression();
    _builder.append(_expression, "\t");
    _builder.append(")");
    _builder.newLineIfNotEmpty();
    {
      boolean _isUseConstraintPhysicalProperties = configuration.isUseConstraintPhysicalProperties();
      if (_isUseConstraintPhysicalProperties) {
        {
          // Both flags are written only under constraint physical properties, each on its own line
          // and in this fixed order.
          boolean _isValidated = properties.isValidated();
          if (_isValidated) {
            _builder.append("\t");
            _builder.append("NOT VALID");
            _builder.newLine();
          }
        }
        {
          boolean _isNoInherit = properties.isNoInherit();
          if (_isNoInherit) {
            _builder.append("\t");
            _builder.append("NO INHERIT");
            _builder.newLine();
          }
        }
      }
    }
    return _builder.toString();
  }
  
  /**
   * Wraps the name in double quotes when it is empty or equals "primary" (ignoring case).
   */
  public String nameFilter(final String name) {
    final String empty = new String();
    // The candidates are the empty string and "primary". IteratorExtensions.exists stops at the
    // first case-insensitive match.
    final ArrayList<String> list = CollectionLiterals.<String>newArrayList(empty);
    list.add("primary");
    final Iterator<String> _iterator = list.iterator();
    final Function1<String, Boolean> _function = (String e) -> {
      return Boolean.valueOf(StringUtil.areSameIgnoreCase(e, name));
    };
    // For example, PRIMARY is returned as "PRIMARY" in double quotes, while pk_user is returned
    // unchanged.
    boolean _exists = IteratorExtensions.<String>exists(_iterator, _function);
    if (_exists) {
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("\"");
      _builder.append(name);
      _builder.append("\"");
      return _builder.toString();
    }
    return name;
  }
  
  /**
   * Writes ALTER TABLE child ADD [CONSTRAINT name] FOREIGN KEY (columns) REFERENCES parent
   * (columns), then the optional rule and deferral lines. When the foreign key group uses
   * indexing, a separate CREATE INDEX statement on the child table follows. The constraint must
   * sit inside a ForeignKeyColumnGroup whose parent group is a primary or alternate key.
   */
  public String generateAddForeignKeyConstraint(final ForwardConfiguration configuration, final ForeignKeyConstraint constraint) {
    final ForeignKeyColumnGroup foreignKeyIndex = constraint.findContainer(ForeignKeyColumnGroup.class);
    final IdentifiableKeyColumnGroup parentIndex = foreignKeyIndex.getParentColumnGroup();
    Table parentTable = null;
    // The parent table is used only for the description on the REFERENCES line. It comes from the
    // parent constraint's table when one exists, and otherwise from the table that contains the
    // referenced column group.
    final Constraint parentConstraint = this.constraintExtensions.getParentConstraint(constraint);
    final boolean noParentConstraint = (parentConstraint == null);
    if (noParentConstraint) {
      parentTable = foreignKeyIndex.getParentColumnGroup().findContainer(Table.class);
    } else {
      parentTable = this.constraintExtensions.getTable(this.constraintExtensions.getParentConstraint(constraint));
    }
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _canShowDescription = this.generatorExtensions.canShowDescription(configuration, this.constraintExtensions.getTable(constraint));
      if (_canShowDescription) {
        String _description = this.generatorExtensions.getDescription(this.constraintExtensions.getTable(constraint));
        _builder.append(_description);
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("ALTER TABLE ");
    String _qualifiedName = this.generatorExtensions.getQualifiedName(configuration, this.constraintExtensions.getTable(constraint));
    _builder.append(_qualifiedName);
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("ADD ");
    {
      boolean _existName = this.constraintExtensions.existName(constraint);
      if (_existName) {
        _builder.append("CONSTRAINT ");
        String _ensuredName = this.generatorExtensions.getEnsuredName(configuration, constraint);
        String _reserves = this.nameFilter(_ensuredName);
        _builder.append(_reserves, "\t");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("\t");
    {
      boolean _canShowDescription_1 = this.generatorExtensions.canShowDescription(configuration, constraint);
      if (_canShowDescription_1) {
        _builder.append(" ");
        String _description_1 = this.generatorExtensions.getDescription(constraint);
        _builder.append(_description_1, "\t");
      }
    }
    _builder.newLineIfNotEmpty();
    _builder.append("\t\t");
    _builder.append("FOREIGN KEY (");
    _builder.newLine();
    _builder.append("\t\t\t");
    String _columnDefinitions = this.getColumnDefinitions(configuration, constraint);
    _builder.append(_columnDefinitions, "\t\t\t");
    _builder.newLineIfNotEmpty();
    _builder.append("\t\t");
    _builder.append(")");
    _builder.newLine();
    _builder.append("\t\t");
    _builder.append("REFERENCES ");
    // The referenced table's name comes from getParentTableQualifiedName rather than from
    // parentTable, so name and description have separate sources.
    String _parentTableQualifiedName = this.generatorExtensions.getParentTableQualifiedName(configuration, constraint);
    _builder.append(_parentTableQualifiedName, "\t\t");
    _builder.append(" (");
    {
      boolean _canShowDescription_2 = this.generatorExtensions.canShowDescription(configuration, parentTable);
      if (_canShowDescription_2) {
        _builder.append(" ");
        String _description_2 = this.generatorExtensions.getDescription(parentTable);
        _builder.append(_description_2, "\t\t");
      }
    }
    _builder.newLineIfNotEmpty();
    _builder.append("\t\t\t");
    // The referenced columns come from the parent key group, in that group's member order, which
    // is what REFERENCES pairs with the child's columns.
    String _referenceColumnDefinitions = this.getReferenceColumnDefinitions(configuration, parentIndex);
    _builder.append(_referenceColumnDefinitions, "\t\t\t");
    _builder.newLineIfNotEmpty();
    _builder.append("\t\t");
    _builder.append(")");
    _builder.newLine();
    {
      boolean _isUseConstraintPhysicalProperties = configuration.isUseConstraintPhysicalProperties();
      if (_isUseConstraintPhysicalProperties) {
        _builder.append("\t\t");
        // The physical properties must be ForeignKeyConstraintProperties, because the cast is
        // unchecked. Its multi-line result is indented by two tabs on each line.
        String _generateForeignKeyConstraintPhysicalProperties = this.generateForeignKeyConstraintPhysicalProperties(((ForeignKeyConstraintProperties) constraint.getPhysicalProperties()));
        _builder.append(_generateForeignKeyConstraintPhysicalProperties, "\t\t");
        _builder.newLineIfNotEmpty();
      }
    }
    // The trailing line break is removed so that, when indexing is used, the semicolon that
    // closes the constraint statement directly follows the last constraint line.
    String result = this.generatorExtensions.removeEndLineSeparator(_builder.toString());
    // Indexing adds a second statement. The first statement is closed with ";" and followed by a
    // blank line, and the CREATE INDEX is left unterminated like the rest of the output.
    boolean _isUseIndexing = foreignKeyIndex.isUseIndexing();
    if (_isUseIndexing) {
      final IndexProperties indexProperties = ((IndexProperties) foreignKeyIndex.getPhysicalProperties());
      StringConcatenation _builder_1 = new StringConcatenation();
      _builder_1.append(";");
      _builder_1.newLine();
      _builder_1.newLine();
      _builder_1.append("CREATE INDEX ");
      String _ensuredName_1 = this.generatorExtensions.getEnsuredName(configuration, foreignKeyIndex);
      _builder_1.append(_ensuredName_1);
      _builder_1.append(" ON ");
      // Reuses the child table's qualified name from the ALTER TABLE line, so the index is built
      // on the referencing table.
      _builder_1.append(_qualifiedName);
      {
        boolean _isUseIndexPhysicalProperties = configuration.isUseIndexPhysicalProperties();
        if (_isUseIndexPhysicalProperties) {
          {
            boolean _or = false;
            // Only BTREE and HASH are named in a USING clause, and only with index physical
            // properties enabled. Objects.equal is null-safe, so a null method kind simply omits
            // USING.
            boolean _equals = Objects.equal(indexProperties.getMethodKind(), IndexMethodKind.BTREE);
            if (_equals) {
              _or = true;
            } else {
              boolean _equals_1 = Objects.equal(indexProperties.getMethodKind(), IndexMethodKind.HASH);
              _or = _equals_1;
            }
            if (_or) {
              _builder_1.append(" USING ");
              String _literal = indexProperties.getMethodKind().getLiteral();
              _builder_1.append(_literal);
            }
          }
        }
      }
      _builder_1.append(" (");
      _builder_1.newLineIfNotEmpty();
      _builder_1.append("\t");
      // The column list comes from the index generator, so it follows that generator's format
      // rather than this class's column helpers.
      String _indexColumnDefinitions = this.indexGenerator.getIndexColumnDefinitions(configuration, foreignKeyIndex);
      _builder_1.append(_indexColumnDefinitions, "\t");
      _builder_1.newLineIfNotEmpty();
      _builder_1.append(")");
      _builder_1.newLine();
      // Concatenating the builder calls its toString, which appends the index statement after the
      // trimmed constraint text.
      String _plus_1 = (result + _builder_1);
      result = _plus_1;
    }
    return result;
  }
  
  /**
   * Writes one option per line. MATCH appears only when set, then ON UPDATE and ON DELETE share a
   * line, then DEFERRABLE, INITIALLY DEFERRED and NOT VALID appear when they apply. Unset options
   * leave no blank line. The rules must be non-null because their literals are read without a
   * check; a literal's underscore is written as the space SQL spells (SET NULL, SET DEFAULT).
   */
  private String generateForeignKeyConstraintPhysicalProperties(final ForeignKeyConstraintProperties properties) {
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _exist = this.generatorExtensions.exist(properties.getMatch());
      if (_exist) {
        _builder.append("MATCH ");
        String _match = properties.getMatch();
        _builder.append(_match);
      }
    }
    _builder.newLineIfNotEmpty();
    _builder.append("ON UPDATE ");
    // Reading the rule literals directly means a missing update or delete rule throws here instead
    // of being skipped.
    String _literal = properties.getOnUpdateRule().getLiteral().replace('_', ' ');
    _builder.append(_literal);
    _builder.append(" ON DELETE ");
    DeleteRule _onDeleteRule = properties.getOnDeleteRule();
    _builder.append(_onDeleteRule.getLiteral().replace('_', ' '));
    _builder.newLineIfNotEmpty();
    {
      boolean _isDeferrable = properties.isDeferrable();
      if (_isDeferrable) {
        _builder.append("DEFERRABLE ");
      }
    }
    _builder.newLineIfNotEmpty();
    {
      boolean _isDeferred = properties.isDeferred();
      if (_isDeferred) {
        _builder.append("INITIALLY DEFERRED ");
      }
    }
    _builder.newLineIfNotEmpty();
    {
      boolean _isValidated = properties.isValidated();
      boolean _not = (!_isValidated);
      if (_not) {
        _builder.append("NOT VALID ");
      }
    }
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
  
  /**
   * DROP CONSTRAINT IF EXISTS lets the statement run even when the constraint is already gone. The
   * name is the ensured name, quoted the same way generateAddPrimaryKeyConstraint quotes it. The
   * description follows the delimiter on the same line.
   */
  public String generateDropPrimaryKeyConstraint(final ForwardConfiguration configuration, final PrimaryKeyConstraint primaryKeyConstraint) {
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _canShowDescription = this.generatorExtensions.canShowDescription(configuration, this.constraintExtensions.getTable(primaryKeyConstraint));
      if (_canShowDescription) {
        String _description = this.generatorExtensions.getDescription(this.constraintExtensions.getTable(primaryKeyConstraint));
        _builder.append(_description);
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("ALTER TABLE ");
    String _qualifiedName = this.generatorExtensions.getQualifiedName(configuration, this.constraintExtensions.getTable(primaryKeyConstraint));
    _builder.append(_qualifiedName);
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("DROP CONSTRAINT IF EXISTS ");
    String _ensuredName = this.generatorExtensions.getEnsuredName(configuration, primaryKeyConstraint);
    // The quoting test is the complement of the bare-name test in generateAddPrimaryKeyConstraint,
    // so the dropped name matches the added one. For example, an unnamed constraint is quoted in
    // both.
    boolean _quoted = ((!this.constraintExtensions.existName(primaryKeyConstraint)) || StringUtil.areSameIgnoreCase("primary", primaryKeyConstraint.getPhysicalName()));
    if (_quoted) {
      _ensuredName = (("\"" + _ensuredName) + "\"");
    }
    _builder.append(_ensuredName, "\t");
    {
      boolean _canShowDescription_1 = this.generatorExtensions.canShowDescription(configuration, primaryKeyConstraint);
      if (_canShowDescription_1) {
        // The delimiter is appended between the constraint name and the description text on the
        // same line.
        String _exerdDelimiter = this.generatorExtensions.exerdDelimiter();
        _builder.append(_exerdDelimiter, "\t");
        _builder.append(" ");
        String _description_1 = this.generatorExtensions.getDescription(primaryKeyConstraint);
        _builder.append(_description_1, "\t");
      }
    }
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
  
  /**
   * Writes one ALTER TABLE ... DROP CONSTRAINT IF EXISTS statement. The table is found as the
   * constraint's container rather than through constraintExtensions, and the ensured name is
   * written without nameFilter or quoting.
   */
  public String generateDropExclusionConstraint(final ForwardConfiguration configuration, final ExclusionConstraint exclusionConstraint) {
    final Table table = exclusionConstraint.findContainer(Table.class);
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _canShowDescription = this.generatorExtensions.canShowDescription(configuration, table);
      if (_canShowDescription) {
        String _description = this.generatorExtensions.getDescription(table);
        _builder.append(_description);
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("ALTER TABLE ");
    String _qualifiedName = this.generatorExtensions.getQualifiedName(configuration, table);
    _builder.append(_qualifiedName);
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("DROP CONSTRAINT IF EXISTS ");
    String _ensuredName = this.generatorExtensions.getEnsuredName(configuration, exclusionConstraint);
    _builder.append(_ensuredName, "\t");
    {
      boolean _canShowDescription_1 = this.generatorExtensions.canShowDescription(configuration, exclusionConstraint);
      if (_canShowDescription_1) {
        String _exerdDelimiter = this.generatorExtensions.exerdDelimiter();
        _builder.append(_exerdDelimiter, "\t");
        _builder.append(" ");
        String _description_1 = this.generatorExtensions.getDescription(exclusionConstraint);
        _builder.append(_description_1, "\t");
      }
    }
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
  
  /**
   * Mirrors generateAddForeignKeyConstraint. When the foreign key group uses indexing, the add
   * writes a CREATE INDEX, so the drop also removes that index. Otherwise only the constraint is
   * dropped.
   */
  public String generateDropForeignKeyConstraint(final ForwardConfiguration configuration, final ForeignKeyConstraint foreignKeyConstraint) {
    final ForeignKeyColumnGroup foreignKeyIndex = foreignKeyConstraint.findContainer(ForeignKeyColumnGroup.class);
    boolean _isUseIndexing = foreignKeyIndex.isUseIndexing();
    if (_isUseIndexing) {
      return this.generateDropForeignKeyConstraintWithIndex(configuration, foreignKeyConstraint);
    }
    return this.generateDropForeignKeyConstraintWithoutIndex(configuration, foreignKeyConstraint);
  }
  
  /**
   * Emits a single DROP CONSTRAINT IF EXISTS statement without a terminator. Any description
   * follows the extensions' delimiter on the same line.
   */
  private String generateDropForeignKeyConstraintWithoutIndex(final ForwardConfiguration configuration, final ForeignKeyConstraint foreignKeyConstraint) {
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _canShowDescription = this.generatorExtensions.canShowDescription(configuration, this.constraintExtensions.getTable(foreignKeyConstraint));
      if (_canShowDescription) {
        String _description = this.generatorExtensions.getDescription(this.constraintExtensions.getTable(foreignKeyConstraint));
        _builder.append(_description);
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("ALTER TABLE ");
    String _qualifiedName = this.generatorExtensions.getQualifiedName(configuration, this.constraintExtensions.getTable(foreignKeyConstraint));
    _builder.append(_qualifiedName);
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("DROP CONSTRAINT IF EXISTS ");
    String _ensuredName = this.generatorExtensions.getEnsuredName(configuration, foreignKeyConstraint);
    _builder.append(_ensuredName, "\t");
    {
      boolean _canShowDescription_1 = this.generatorExtensions.canShowDescription(configuration, foreignKeyConstraint);
      if (_canShowDescription_1) {
        String _exerdDelimiter = this.generatorExtensions.exerdDelimiter();
        _builder.append(_exerdDelimiter, "\t");
        _builder.append(" ");
        String _description_1 = this.generatorExtensions.getDescription(foreignKeyConstraint);
        _builder.append(_description_1, "\t");
      }
    }
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
  
  /**
   * Emits two statements: the constraint drop first, closed with ";", then after a blank line a
   * DROP INDEX IF EXISTS for the group's index, left unterminated.
   */
  private String generateDropForeignKeyConstraintWithIndex(final ForwardConfiguration configuration, final ForeignKeyConstraint foreignKeyConstraint) {
    final ForeignKeyColumnGroup foreignKeyIndex = foreignKeyConstraint.findContainer(ForeignKeyColumnGroup.class);
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _canShowDescription = this.generatorExtensions.canShowDescription(configuration, this.constraintExtensions.getTable(foreignKeyConstraint));
      if (_canShowDescription) {
        String _description = this.generatorExtensions.getDescription(this.constraintExtensions.getTable(foreignKeyConstraint));
        _builder.append(_description);
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("ALTER TABLE ");
    String _qualifiedName = this.generatorExtensions.getQualifiedName(configuration, this.constraintExtensions.getTable(foreignKeyConstraint));
    _builder.append(_qualifiedName);
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("DROP CONSTRAINT IF EXISTS ");
    String _ensuredName = this.generatorExtensions.getEnsuredName(configuration, foreignKeyConstraint);
    _builder.append(_ensuredName, "\t");
    // The semicolon directly follows the name, so a description on this line comes after the
    // terminator and needs no delimiter.
    _builder.append(";");
    {
      boolean _canShowDescription_1 = this.generatorExtensions.canShowDescription(configuration, foreignKeyConstraint);
      if (_canShowDescription_1) {
        _builder.append(" ");
        String _description_1 = this.generatorExtensions.getDescription(foreignKeyConstraint);
        _builder.append(_description_1, "\t");
      }
    }
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    _builder.append("DROP INDEX IF EXISTS ");
    // The index name is the group's ensured name, the same one generateAddForeignKeyConstraint
    // uses in CREATE INDEX, so the drop targets the index that the add created.
    String _ensuredName_1 = this.generatorExtensions.getEnsuredName(configuration, foreignKeyIndex);
    _builder.append(_ensuredName_1);
    {
      boolean _canShowDescription_2 = this.generatorExtensions.canShowDescription(configuration, foreignKeyIndex);
      if (_canShowDescription_2) {
        String _exerdDelimiter = this.generatorExtensions.exerdDelimiter();
        _builder.append(_exerdDelimiter);
        _builder.append(" ");
        String _description_2 = this.generatorExtensions.getDescription(foreignKeyIndex);
        _builder.append(_description_2);
      }
    }
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
}
