/*
 * Builds MySQL CREATE INDEX and DROP INDEX text for one index of the model at a time. The public
 * generateCreateIndex checks the index's runtime type and passes it to a _generateCreateIndex
 * overload. Identifiable-key groups go to the unique builder; foreign-key and inversion-entry
 * groups go to the non-unique builder. Both builders share getIndexColumnDefinitions. It lays out
 * one column per line, with sort orders and optional descriptions lined up in columns. Each
 * instance holds its own helper objects and keeps no other state between calls, so one call does
 * not affect the next.
 */
package com.quavoto.exerd.product.mysql.forward.ddlgenerator;

import com.google.common.base.Objects;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.IdentifiableKeyColumnGroup;
import com.quavoto.exerd.model.exerd.IndexableColumnGroup;
import com.quavoto.exerd.model.exerd.IndexableMembership;
import com.quavoto.exerd.model.exerd.InversionEntryColumnGroup;
import com.quavoto.exerd.model.exerd.SortType;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.util.IndexExtension;
import com.quavoto.exerd.product.mysql.forward.ddlgenerator.extensions.DDLGeneratorExtensions;
import com.quavoto.exerd.product.mysql.model.IndexProperties;
import com.quavoto.exerd.product.mysql.model.IndexType;
import com.quavoto.exerd.product.mysql.model.forward.core.ForwardConfiguration;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

@SuppressWarnings("all")
public class DDLIndexGenerator {
  /**
   * Shared helper for names, descriptions, lengths, padding and the separator; every generator
   * method here goes through it.
   */
  @Extension
  private DDLGeneratorExtensions generatorExtensions = new DDLGeneratorExtensions();
  
  /**
   * Shared helper that reaches an index's column memberships, each membership's column and the
   * owning table.
   */
  @Extension
  private IndexExtension indexExtension = new IndexExtension();
  
  /**
   * A null sort type gives an empty string, as does any enum value other than ASC or DESC. The
   * leading space lets the result be appended straight after the column name.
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
   * Only the configuration-aware ensured name of the membership's column is used; the sort order
   * is added separately by the caller.
   */
  private String getIndexColumnNameDefinition(final ForwardConfiguration configuration, final IndexableMembership indexColumnMembership) {
    final String indexColumnDefinition = this.generatorExtensions.getEnsuredName(configuration, this.indexExtension.getColumn(indexColumnMembership));
    StringConcatenation _builder = new StringConcatenation();
    _builder.append(indexColumnDefinition);
    return _builder.toString();
  }
  
  /**
   * Makes two passes over the memberships. The first collects names and orders to measure the
   * widest of each; the second builds each line from those widths. Lines are joined with a newline
   * after each, ready to be indented by the caller. An index with no memberships gives an empty
   * string.
   */
  public String getIndexColumnDefinitions(final ForwardConfiguration configuration, final IndexableColumnGroup index) {
    final ArrayList<String> indexColumnNames = new ArrayList<String>();
    final ArrayList<String> orders = new ArrayList<String>();
    List<IndexableMembership> _columnMemberships = this.indexExtension.getColumnMemberships(index);
    for (final IndexableMembership indexColumnMembership : _columnMemberships) {
      {
        String _indexColumnNameDefinition = this.getIndexColumnNameDefinition(configuration, indexColumnMembership);
        indexColumnNames.add(_indexColumnNameDefinition);
        String _orderDefinition = this.getOrderDefinition(configuration, indexColumnMembership);
        orders.add(_orderDefinition);
      }
    }
    // The widths come from the first pass. They must be known before any line is built so that
    // every line is fitted to the same sizes.
    final int maxIndexColumnNameLength = this.generatorExtensions.getMaxLength(((String[])Conversions.unwrapArray(indexColumnNames, String.class)));
    final int maxOrderLength = this.generatorExtensions.getMaxLength(((String[])Conversions.unwrapArray(orders, String.class)));
    int maxIndexColumnDefinitionLength = (maxIndexColumnNameLength + maxOrderLength);
    // The separator's width counts only when there is more than one column, because a single
    // column never gets a separator. For example, widths 4 and 5 with two columns give 9 plus the
    // separator length.
    int _size = this.indexExtension.getColumnMemberships(index).size();
    boolean _greaterThan = (_size > 1);
    if (_greaterThan) {
      int _length = this.generatorExtensions.separator().length();
      int _plus = (maxIndexColumnDefinitionLength + _length);
      maxIndexColumnDefinitionLength = _plus;
    }
    final ArrayList<String> indexColumnDefinitions = new ArrayList<String>();
    List<IndexableMembership> _columnMemberships_1 = this.indexExtension.getColumnMemberships(index);
    for (final IndexableMembership indexColumnMembershipForDefinition : _columnMemberships_1) {
      {
        String indexColumnNameDefinition = this.getIndexColumnNameDefinition(configuration, indexColumnMembershipForDefinition);
        // pad column names so that the sort orders line up
        if ((maxOrderLength != 0)) {
          // Name padding is skipped when every order is empty, so an index with no sort orders
          // keeps its names unpadded here.
          indexColumnNameDefinition = this.generatorExtensions.fit(indexColumnNameDefinition, maxIndexColumnNameLength);
        }
        String indexColumnDefinition = null;
        String _orderDefinition = this.getOrderDefinition(configuration, indexColumnMembershipForDefinition);
        // The order is fitted to the widest order, so the separators that follow line up across
        // lines.
        String _fit_1 = this.generatorExtensions.fit(_orderDefinition, maxOrderLength);
        StringConcatenation _builder = new StringConcatenation();
        _builder.append(indexColumnNameDefinition);
        _builder.append(_fit_1);
        indexColumnDefinition = _builder.toString();
        // Compares against the list's last element with null-safe equality, so the separator goes
        // after every column except the final one.
        IndexableMembership _last = IterableExtensions.<IndexableMembership>last(this.indexExtension.getColumnMemberships(index));
        boolean _equals = Objects.equal(indexColumnMembershipForDefinition, _last);
        boolean _not = (!_equals);
        if (_not) {
          indexColumnDefinition += this.generatorExtensions.separator();
        }
        // When descriptions are shown, the whole definition is fitted to the combined width from
        // the first pass. This makes every description start at the same column. Columns whose
        // description can't be shown get nothing appended.
        boolean _isShowLogicalNameToDescription = configuration.isShowLogicalNameToDescription();
        if (_isShowLogicalNameToDescription) {
          String description = null;
          StringConcatenation _builder_1 = new StringConcatenation();
          boolean _canShowDescription = this.generatorExtensions.canShowDescription(configuration, this.indexExtension.getColumn(indexColumnMembershipForDefinition));
          if (_canShowDescription) {
            _builder_1.append(" ");
            String _description = this.generatorExtensions.getDescription(this.indexExtension.getColumn(indexColumnMembershipForDefinition));
            _builder_1.append(_description);
          }
          description = _builder_1.toString();
          String _fit_2 = this.generatorExtensions.fit(indexColumnDefinition, maxIndexColumnDefinitionLength);
          String _plus_1 = (_fit_2 + description);
          indexColumnDefinition = _plus_1;
        }
        indexColumnDefinitions.add(indexColumnDefinition);
      }
    }
    // A line is only ended when it holds something besides whitespace, so each definition ends up
    // on its own line.
    StringConcatenation _builder_2 = new StringConcatenation();
    {
      for(final String indexColumnDefinition_1 : indexColumnDefinitions) {
        _builder_2.append(indexColumnDefinition_1);
        _builder_2.newLineIfNotEmpty();
      }
    }
    return _builder_2.toString();
  }
  
  /**
   * Writes an optional index description, then "CREATE UNIQUE INDEX name ON table (", the column
   * list indented two tabs, and ")". Physical options follow when enabled, and the text ends with
   * an extra blank line.
   */
  private String generateCreateUniqueIndex(final ForwardConfiguration configuration, final IdentifiableKeyColumnGroup identifiableIndex) {
    // Requires the index's physical properties to be IndexProperties, or the cast fails. They are
    // only read when physical properties are enabled.
    IndexProperties _physicalProperties = ((IndexProperties) identifiableIndex.getPhysicalProperties());
    final IndexProperties indexProperties = _physicalProperties;
    StringConcatenation _builder = new StringConcatenation();
    boolean _canShowDescription = this.generatorExtensions.canShowDescription(configuration, identifiableIndex);
    if (_canShowDescription) {
      String _description = this.generatorExtensions.getDescription(identifiableIndex);
      _builder.append(_description);
      _builder.newLineIfNotEmpty();
    }
    _builder.append("CREATE UNIQUE INDEX ");
    String _ensuredName = this.generatorExtensions.getEnsuredName(configuration, identifiableIndex);
    _builder.append(_ensuredName);
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("ON ");
    String _qualifiedName = this.generatorExtensions.getQualifiedName(configuration, this.indexExtension.getTable(identifiableIndex));
    // Passing "\t" as the indent makes any later lines of a multi-line value continue at the same
    // indentation.
    _builder.append(_qualifiedName, "\t");
    _builder.append(" (");
    boolean _canShowDescription_1 = this.generatorExtensions.canShowDescription(configuration, this.indexExtension.getTable(identifiableIndex));
    if (_canShowDescription_1) {
      _builder.append(" ");
      String _description_1 = this.generatorExtensions.getDescription(this.indexExtension.getTable(identifiableIndex));
      _builder.append(_description_1, "\t");
    }
    _builder.newLineIfNotEmpty();
    _builder.append("\t\t");
    // The column list is multi-line, so the "\t\t" indent applies to every column line, not just
    // the first.
    String _indexColumnDefinitions = this.getIndexColumnDefinitions(configuration, identifiableIndex);
    _builder.append(_indexColumnDefinitions, "\t\t");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append(")");
    _builder.newLine();
    // Each option starts with a tab, and its line is closed with newLineIfNotEmpty. An option that
    // is absent leaves a whitespace-only line, which is not emitted, so no blank lines appear for
    // missing options.
    boolean _isUseIndexPhysicalProperties = configuration.isUseIndexPhysicalProperties();
    if (_isUseIndexPhysicalProperties) {
      _builder.append("\t");
      {
        IndexType _indexType = indexProperties.getIndexType();
        // Guava's Objects.equal accepts null, so a null index type writes no USING clause. Only
        // BTREE and HASH produce one.
        boolean _equals = Objects.equal(_indexType, IndexType.BTREE);
        if (_equals) {
          _builder.append("USING ");
          String _literal = indexProperties.getIndexType().getLiteral();
          _builder.append(_literal, "\t");
        } else {
          IndexType _indexType_1 = indexProperties.getIndexType();
          boolean _equals_1 = Objects.equal(_indexType_1, IndexType.HASH);
          if (_equals_1) {
            _builder.append("USING ");
            String _literal_1 = indexProperties.getIndexType().getLiteral();
            _builder.append(_literal_1, "\t");
          }
        }
      }
      _builder.newLineIfNotEmpty();
      _builder.append("\t");
      {
        // KEY_BLOCK_SIZE and WITH PARSER are written only when the helper's exist check passes for
        // their values.
        boolean _exist = this.generatorExtensions.exist(indexProperties.getKeyBlockSize());
        if (_exist) {
          _builder.append("KEY_BLOCK_SIZE = ");
          BigDecimal _keyBlockSize = indexProperties.getKeyBlockSize();
          _builder.append(_keyBlockSize, "\t");
        }
      }
      _builder.newLineIfNotEmpty();
      _builder.append("\t");
      {
        boolean _exist_1 = this.generatorExtensions.exist(indexProperties.getParser());
        if (_exist_1) {
          _builder.append("WITH PARSER = ");
          String _parser = indexProperties.getParser();
          _builder.append(_parser, "\t");
        }
      }
      _builder.newLineIfNotEmpty();
    }
    // The blank line after the unique statement comes from this unconditional newline, which the
    // non-unique builder does not add.
    _builder.newLine();
    return _builder.toString();
  }
  
  /**
   * Same layout as the unique builder, but the keyword after CREATE comes from the index type.
   * Only FULLTEXT and SPATIAL add a word; other types give plain "CREATE INDEX".
   */
  private String generateCreateNonUniqueIndex(final ForwardConfiguration configuration, final IndexableColumnGroup index) {
    IndexProperties _physicalProperties = ((IndexProperties) index.getPhysicalProperties());
    final IndexProperties indexProperties = _physicalProperties;
    StringConcatenation _builder = new StringConcatenation();
    boolean _canShowDescription = this.generatorExtensions.canShowDescription(configuration, index);
    if (_canShowDescription) {
      String _description = this.generatorExtensions.getDescription(index);
      _builder.append(_description);
      _builder.newLineIfNotEmpty();
    }
    _builder.append("CREATE");
    {
      // The index type is read here without checking physical properties first. So this path needs
      // non-null IndexProperties even when physical properties are disabled.
      IndexType _indexType = indexProperties.getIndexType();
      boolean _equals = Objects.equal(_indexType, IndexType.FULLTEXT);
      if (_equals) {
        _builder.append(" ");
        String _literal = indexProperties.getIndexType().getLiteral();
        _builder.append(_literal);
      } else {
        IndexType _indexType_1 = indexProperties.getIndexType();
        boolean _equals_1 = Objects.equal(_indexType_1, IndexType.SPATIAL);
        if (_equals_1) {
          _builder.append(" ");
          String _literal_1 = indexProperties.getIndexType().getLiteral();
          _builder.append(_literal_1);
        }
      }
    }
    _builder.append(" INDEX ");
    String _ensuredName = this.generatorExtensions.getEnsuredName(configuration, index);
    _builder.append(_ensuredName);
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("ON ");
    String _qualifiedName = this.generatorExtensions.getQualifiedName(configuration, this.indexExtension.getTable(index));
    _builder.append(_qualifiedName, "\t");
    // Unlike the unique builder, no space is written between the table name and the opening
    // parenthesis.
    _builder.append("(");
    boolean _canShowDescription_1 = this.generatorExtensions.canShowDescription(configuration, this.indexExtension.getTable(index));
    if (_canShowDescription_1) {
      _builder.append(" ");
      String _description_1 = this.generatorExtensions.getDescription(this.indexExtension.getTable(index));
      _builder.append(_description_1, "\t");
    }
    _builder.newLineIfNotEmpty();
    _builder.append("\t\t");
    String _indexColumnDefinitions = this.getIndexColumnDefinitions(configuration, index);
    _builder.append(_indexColumnDefinitions, "\t\t");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append(")");
    _builder.newLine();
    boolean _isUseIndexPhysicalProperties = configuration.isUseIndexPhysicalProperties();
    if (_isUseIndexPhysicalProperties) {
      _builder.append("\t");
      {
        IndexType _indexType_2 = indexProperties.getIndexType();
        boolean _equals_2 = Objects.equal(_indexType_2, IndexType.BTREE);
        if (_equals_2) {
          _builder.append("USING ");
          String _literal_2 = indexProperties.getIndexType().getLiteral();
          _builder.append(_literal_2, "\t");
        } else {
          IndexType _indexType_3 = indexProperties.getIndexType();
          boolean _equals_3 = Objects.equal(_indexType_3, IndexType.HASH);
          if (_equals_3) {
            _builder.append("USING ");
            String _literal_3 = indexProperties.getIndexType().getLiteral();
            _builder.append(_literal_3, "\t");
          }
        }
      }
      _builder.newLineIfNotEmpty();
      _builder.append("\t");
      {
        boolean _exist_2 = this.generatorExtensions.exist(indexProperties.getKeyBlockSize());
        if (_exist_2) {
          _builder.append("KEY_BLOCK_SIZE = ");
          BigDecimal _keyBlockSize = indexProperties.getKeyBlockSize();
          _builder.append(_keyBlockSize, "\t");
        }
      }
      _builder.newLineIfNotEmpty();
      _builder.append("\t");
      {
        boolean _exist_3 = this.generatorExtensions.exist(indexProperties.getParser());
        if (_exist_3) {
          _builder.append("WITH PARSER = ");
          String _parser = indexProperties.getParser();
          _builder.append(_parser, "\t");
        }
      }
      _builder.newLineIfNotEmpty();
    }
    return _builder.toString();
  }
  
  /**
   * The three overloads are chosen by generateCreateIndex's instanceof checks. Identifiable keys
   * become unique indexes.
   */
  protected String _generateCreateIndex(final ForwardConfiguration configuration, final IdentifiableKeyColumnGroup index) {
    return this.generateCreateUniqueIndex(configuration, index);
  }
  
  protected String _generateCreateIndex(final ForwardConfiguration configuration, final InversionEntryColumnGroup index) {
    return this.generateCreateNonUniqueIndex(configuration, index);
  }
  
  protected String _generateCreateIndex(final ForwardConfiguration configuration, final ForeignKeyColumnGroup index) {
    return this.generateCreateNonUniqueIndex(configuration, index);
  }
  
  /**
   * Writes the optional description line, then "DROP INDEX name ON table", using the table that
   * contains the index.
   */
  public String generateDropIndex(final ForwardConfiguration configuration, final IndexableColumnGroup index) {
    // The table is found by walking up the index's containers, not through the index helper used
    // by the create builders.
    final Table table = index.findContainer(Table.class);
    StringConcatenation _builder = new StringConcatenation();
    boolean _canShowDescription = this.generatorExtensions.canShowDescription(configuration, index);
    if (_canShowDescription) {
      String _description = this.generatorExtensions.getDescription(index);
      _builder.append(_description);
    }
    // The newline here is unconditional, but a line with only whitespace is not emitted, so a
    // missing description leaves no blank line.
    _builder.newLineIfNotEmpty();
    _builder.append("DROP INDEX ");
    String _ensuredName = this.generatorExtensions.getEnsuredName(configuration, index);
    _builder.append(_ensuredName);
    _builder.append(" ON ");
    String _qualifiedName = this.generatorExtensions.getQualifiedName(configuration, table);
    _builder.append(_qualifiedName);
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
  
  /**
   * The checks run in a fixed order: foreign key, then identifiable key, then inversion entry. An
   * object matching more than one type goes to the first match.
   */
  public String generateCreateIndex(final ForwardConfiguration configuration, final IndexableColumnGroup index) {
    if (index instanceof ForeignKeyColumnGroup) {
      return _generateCreateIndex(configuration, (ForeignKeyColumnGroup)index);
    } else if (index instanceof IdentifiableKeyColumnGroup) {
      return _generateCreateIndex(configuration, (IdentifiableKeyColumnGroup)index);
    } else if (index instanceof InversionEntryColumnGroup) {
      return _generateCreateIndex(configuration, (InversionEntryColumnGroup)index);
    } else {
      // Any other index type is rejected, and the message lists both arguments.
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(configuration, index).toString());
    }
  }
}
