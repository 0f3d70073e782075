/*
 * Renders DB2 index DDL from index column groups. generateCreateIndex dispatches on the group's
 * runtime type to a unique or a non-unique template, and generateDropIndex emits the matching DROP
 * statement. Both templates share getIndexColumnDefinitions, which walks the group's column
 * memberships twice: first to measure the widest column name and sort suffix, then to pad every
 * entry to those widths. That second pass also adds commas between entries and, when descriptions
 * are enabled, appends a logical-name comment at a column aligned across all lines. Naming,
 * quoting, width measurement and description text all come from DDLGeneratorExtensions, so the
 * output follows the ForwardConfiguration passed to each call.
 */
package com.quavoto.exerd.product.db2.forward.ddlgenerator;

import com.google.common.base.Objects;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.IdentifiableKeyColumnGroup;
import com.quavoto.exerd.model.exerd.IndexableColumnGroup;
import com.quavoto.exerd.model.exerd.IndexableMembership;
import com.quavoto.exerd.model.exerd.InversionEntryColumnGroup;
import com.quavoto.exerd.model.exerd.SortType;
import com.quavoto.exerd.model.exerd.util.IndexExtension;
import com.quavoto.exerd.product.db2.forward.ddlgenerator.extensions.DDLGeneratorExtensions;
import com.quavoto.exerd.product.db2.forward.model.core.ForwardConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

/**
 * Builds DB2 CREATE INDEX and DROP INDEX text. The column list is laid out in aligned parts,
 * with an optional description after each column.
 */
@SuppressWarnings("all")
public class DDLIndexGenerator {
  /**
   * Supplies name quoting and qualification, display-width measurement and padding, and the
   * description comments used by every template below.
   */
  @Extension
  private DDLGeneratorExtensions _dDLGeneratorExtensions = new DDLGeneratorExtensions();
  
  /**
   * Resolves an index group's column memberships, each membership's column and the group's table.
   */
  @Extension
  private IndexExtension _indexExtension = new IndexExtension();
  
  /**
   * Returns the sort suffix with a leading space so it can be appended straight after the column
   * name. A null sort type, or any constant other than ASC or DESC, yields an empty suffix. The
   * configuration argument is not read.
   */
  private String getOrderDefinition(final ForwardConfiguration it, final IndexableMembership indexColumnMembership) {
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
   * Produces the column's physical name through getEnsuredName, so it is quoted or replaced by the
   * empty-name placeholder under the same rules as other identifiers.
   */
  private String getIndexColumnNameDefinition(final ForwardConfiguration it, final IndexableMembership indexColumnMembership) {
    StringConcatenation _builder = new StringConcatenation();
    String _ensuredName = this._dDLGeneratorExtensions.getEnsuredName(it, this._indexExtension.getColumn(indexColumnMembership));
    _builder.append(_ensuredName);
    return _builder.toString();
  }
  
  /**
   * Builds one line per column membership, each ending in a line break, and returns them as one
   * block; an index with no memberships gives an empty string. Worked example with descriptions
   * on, columns ID ASC and NAME unsorted: names measure 4, suffixes measure 4, and with two
   * columns the comma adds 1, giving 9. ID becomes "ID  " + " ASC" + "," = 9 wide. NAME becomes
   * "NAME    ", is padded to 9, then gets " -- " plus its logical name, so both descriptions start
   * at the same column.
   */
  private String getIndexColumnDefinitions(final ForwardConfiguration it, final IndexableColumnGroup index) {
    String _xblockexpression = null;
    {
      // The first pass only measures: names and suffixes are collected so their widest entries set
      // the shared column widths.
      ArrayList<String> indexColumnNames = new ArrayList<String>();
      ArrayList<String> orders = new ArrayList<String>();
      List<IndexableMembership> _columnMemberships = this._indexExtension.getColumnMemberships(index);
      for (final IndexableMembership indexColumnMembership : _columnMemberships) {
        {
          String _indexColumnNameDefinition = this.getIndexColumnNameDefinition(it, indexColumnMembership);
          indexColumnNames.add(_indexColumnNameDefinition);
          String _orderDefinition = this.getOrderDefinition(it, indexColumnMembership);
          orders.add(_orderDefinition);
        }
      }
      // Widths count double-width letters twice (see getMaxLength), so padding is computed in
      // display columns rather than in characters.
      int maxIndexColumnNameLength = this._dDLGeneratorExtensions.getMaxLength(((String[])Conversions.unwrapArray(indexColumnNames, String.class)));
      int maxOrderLength = this._dDLGeneratorExtensions.getMaxLength(((String[])Conversions.unwrapArray(orders, String.class)));
      int maxIndexColumnDefinitionLength = (maxIndexColumnNameLength + maxOrderLength);
      int _size = this._indexExtension.getColumnMemberships(index).size();
      // The separator width is reserved only when there are at least two columns, because a single
      // column never gets a comma.
      boolean _greaterThan = (_size > 1);
      if (_greaterThan) {
        int _length = this._dDLGeneratorExtensions.separator().length();
        maxIndexColumnDefinitionLength = (maxIndexColumnDefinitionLength + _length);
      }
      ArrayList<String> indexColumnDefinitions = new ArrayList<String>();
      List<IndexableMembership> _columnMemberships_1 = this._indexExtension.getColumnMemberships(index);
      // The second pass re-renders each name and suffix rather than reusing the lists from the
      // first pass, and fits each to the shared widths.
      for (final IndexableMembership indexColumnMembership_1 : _columnMemberships_1) {
        {
          String indexColumnName = this._dDLGeneratorExtensions.fit(this.getIndexColumnNameDefinition(it, indexColumnMembership_1), maxIndexColumnNameLength);
          String order = this._dDLGeneratorExtensions.fit(this.getOrderDefinition(it, indexColumnMembership_1), maxOrderLength);
          StringConcatenation _builder = new StringConcatenation();
          _builder.append(indexColumnName);
          _builder.append(order);
          String indexColumnDefinition = _builder.toString();
          // A comma goes after every entry except the last. The test compares memberships with
          // equals, so any entry equal to the last membership is also left without one.
          IndexableMembership _last = IterableExtensions.<IndexableMembership>last(this._indexExtension.getColumnMemberships(index));
          boolean _notEquals = (!Objects.equal(indexColumnMembership_1, _last));
          if (_notEquals) {
            String _separator = this._dDLGeneratorExtensions.separator();
            indexColumnDefinition = (indexColumnDefinition + _separator);
          }
          // Only when descriptions are enabled is the whole entry padded to the full definition
          // width; otherwise the entry keeps its natural length with no trailing spaces. A column
          // whose logical name is blank still gets the padding, but its description is empty.
          boolean _isShowLogicanNameToDescription = it.isShowLogicanNameToDescription();
          if (_isShowLogicanNameToDescription) {
            StringConcatenation _builder_1 = new StringConcatenation();
            boolean _canShowDescription = this._dDLGeneratorExtensions.canShowDescription(it, this._indexExtension.getColumn(indexColumnMembership_1));
            if (_canShowDescription) {
              _builder_1.append(" ");
              String _description = this._dDLGeneratorExtensions.getDescription(this._indexExtension.getColumn(indexColumnMembership_1));
              _builder_1.append(_description);
            }
            String description = _builder_1.toString();
            String _fit = this._dDLGeneratorExtensions.fit(indexColumnDefinition, maxIndexColumnDefinitionLength);
            String _plus = ((_fit + description));
            indexColumnDefinition = _plus;
          }
          indexColumnDefinitions.add(indexColumnDefinition);
        }
      }
      // newLineIfNotEmpty ends every entry, the last included, with a line break, so callers
      // receive a block that already finishes its final line.
      StringConcatenation _builder_1 = new StringConcatenation();
      {
        for(final String indexColumnDefinition_1 : indexColumnDefinitions) {
          _builder_1.append(indexColumnDefinition_1);
          _builder_1.newLineIfNotEmpty();
        }
      }
      _xblockexpression = _builder_1.toString();
    }
    return _xblockexpression;
  }
  
  /**
   * Emits an optional description line for the index, then CREATE UNIQUE INDEX with its qualified
   * name. Next comes an ON line that names the table and opens the column list, the column block
   * indented by two tabs, and a closing parenthesis indented by one tab. The table's description,
   * when shown, follows the opening parenthesis on the ON line.
   */
  private String generateCreateUniqueIndex(final ForwardConfiguration it, final IdentifiableKeyColumnGroup identifiableIndex) {
    String _xblockexpression = null;
    {
      StringConcatenation _builder = new StringConcatenation();
      // The description line depends on both the configuration flag and a non-blank logical name;
      // an index without one starts directly with CREATE.
      boolean _canShowDescription = this._dDLGeneratorExtensions.canShowDescription(it, identifiableIndex);
      if (_canShowDescription) {
        String _description = this._dDLGeneratorExtensions.getDescription(identifiableIndex);
        _builder.append(_description);
        _builder.newLineIfNotEmpty();
      }
      _builder.append("CREATE UNIQUE INDEX ");
      String _qualifiedName = this._dDLGeneratorExtensions.getQualifiedName(it, identifiableIndex);
      _builder.append(_qualifiedName);
      _builder.newLineIfNotEmpty();
      _builder.append("\t");
      _builder.append("ON ");
      String _qualifiedName_1 = this._dDLGeneratorExtensions.getQualifiedName(it, this._indexExtension.getTable(identifiableIndex));
      // The indentation argument makes any further lines inside the appended text start with a
      // tab, keeping multi-line values inside the statement's layout.
      _builder.append(_qualifiedName_1, "\t");
      _builder.append(" (");
      {
        boolean _canShowDescription_1 = this._dDLGeneratorExtensions.canShowDescription(it, this._indexExtension.getTable(identifiableIndex));
        if (_canShowDescription_1) {
          _builder.append(" ");
          String _description_1 = this._dDLGeneratorExtensions.getDescription(this._indexExtension.getTable(identifiableIndex));
          _builder.append(_description_1, "\t");
        }
      }
      _builder.newLineIfNotEmpty();
      _builder.append("\t\t");
      String _indexColumnDefinitions = this.getIndexColumnDefinitions(it, identifiableIndex);
      _builder.append(_indexColumnDefinitions, "\t\t");
      _builder.newLineIfNotEmpty();
      _builder.append("\t");
      _builder.append(")");
      _builder.newLine();
      _xblockexpression = _builder.toString();
    }
    return _xblockexpression;
  }
  
  /**
   * Same layout as the unique template, but with CREATE INDEX and no space between the table name
   * and the opening parenthesis. It serves both inversion-entry and foreign-key groups.
   */
  private String generateCreateNonUniqueIndex(final ForwardConfiguration it, final IndexableColumnGroup index) {
    String _xblockexpression = null;
    {
      StringConcatenation _builder = new StringConcatenation();
      boolean _canShowDescription = this._dDLGeneratorExtensions.canShowDescription(it, index);
      if (_canShowDescription) {
        String _description = this._dDLGeneratorExtensions.getDescription(index);
        _builder.append(_description);
        _builder.newLineIfNotEmpty();
      }
      _builder.append("CREATE INDEX ");
      String _qualifiedName = this._dDLGeneratorExtensions.getQualifiedName(it, index);
      _builder.append(_qualifiedName);
      _builder.newLineIfNotEmpty();
      _builder.append("\t");
      _builder.append("ON ");
      String _qualifiedName_1 = this._dDLGeneratorExtensions.getQualifiedName(it, this._indexExtension.getTable(index));
      _builder.append(_qualifiedName_1, "\t");
      _builder.append("(");
      {
        boolean _canShowDescription_1 = this._dDLGeneratorExtensions.canShowDescription(it, this._indexExtension.getTable(index));
        if (_canShowDescription_1) {
          _builder.append(" ");
          String _description_1 = this._dDLGeneratorExtensions.getDescription(this._indexExtension.getTable(index));
          _builder.append(_description_1, "\t");
        }
      }
      _builder.newLineIfNotEmpty();
      _builder.append("\t\t");
      String _indexColumnDefinitions = this.getIndexColumnDefinitions(it, index);
      _builder.append(_indexColumnDefinitions, "\t\t");
      _builder.newLineIfNotEmpty();
      _builder.append("\t");
      _builder.append(")");
      _builder.newLine();
      _xblockexpression = _builder.toString();
    }
    return _xblockexpression;
  }
  
  /**
   * Dispatch targets: identifiable-key groups get the unique template; inversion-entry and
   * foreign-key groups get the non-unique one.
   */
  protected String _generateCreateIndex(final ForwardConfiguration it, final IdentifiableKeyColumnGroup index) {
    return this.generateCreateUniqueIndex(it, index);
  }
  
  protected String _generateCreateIndex(final ForwardConfiguration it, final InversionEntryColumnGroup index) {
    return this.generateCreateNonUniqueIndex(it, index);
  }
  
  protected String _generateCreateIndex(final ForwardConfiguration it, final ForeignKeyColumnGroup index) {
    return this.generateCreateNonUniqueIndex(it, index);
  }
  
  /**
   * Emits an optional description line, then DROP INDEX with the qualified name, ending with a
   * line break. The line break after the description sits outside the condition, but it only fires
   * when the current line has content, so no blank line appears when there is no description.
   */
  public String generateDropIndex(final ForwardConfiguration it, final IndexableColumnGroup index) {
    StringConcatenation _builder = new StringConcatenation();
    boolean _canShowDescription = this._dDLGeneratorExtensions.canShowDescription(it, index);
    if (_canShowDescription) {
      String _description = this._dDLGeneratorExtensions.getDescription(index);
      _builder.append(_description);
    }
    _builder.newLineIfNotEmpty();
    _builder.append("DROP INDEX ");
    String _qualifiedName = this._dDLGeneratorExtensions.getQualifiedName(it, index);
    _builder.append(_qualifiedName);
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
  
  /**
   * Checks ForeignKeyColumnGroup first, then IdentifiableKeyColumnGroup, then
   * InversionEntryColumnGroup. Any other group type is rejected with an IllegalArgumentException
   * that lists both arguments.
   */
  public String generateCreateIndex(final ForwardConfiguration it, final IndexableColumnGroup index) {
    if (index instanceof ForeignKeyColumnGroup) {
      return _generateCreateIndex(it, (ForeignKeyColumnGroup)index);
    } else if (index instanceof IdentifiableKeyColumnGroup) {
      return _generateCreateIndex(it, (IdentifiableKeyColumnGroup)index);
    } else if (index instanceof InversionEntryColumnGroup) {
      return _generateCreateIndex(it, (InversionEntryColumnGroup)index);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(it, index).toString());
    }
  }
}
