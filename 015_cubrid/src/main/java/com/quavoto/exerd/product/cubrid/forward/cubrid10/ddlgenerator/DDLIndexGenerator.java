/*
 * Builds the text of CREATE INDEX and DROP INDEX statements from model index groups.
 * generateCreateIndex checks the runtime type and hands off to an _generateCreateIndex overload.
 * Identifiable key groups go to the unique builder; inversion entry and foreign key groups go to
 * the non-unique builder. Both builders, and generateDropUniqueIndex, lay out the column list
 * through getIndexColumnDefinitions. That method pads column names, sort orders and descriptions
 * into aligned columns. The only state is the two helper objects held in fields, which supply
 * names, descriptions, padding and the separator.
 */
package com.quavoto.exerd.product.cubrid.forward.cubrid10.ddlgenerator;

import com.google.common.base.Objects;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.IdentifiableKeyColumnGroup;
import com.quavoto.exerd.model.exerd.IndexableColumnGroup;
import com.quavoto.exerd.model.exerd.IndexableMembership;
import com.quavoto.exerd.model.exerd.InversionEntryColumnGroup;
import com.quavoto.exerd.model.exerd.SortType;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.util.IndexExtension;
import com.quavoto.exerd.product.cubrid.forward.cubrid10.ddlgenerator.extensions.DDLGeneratorExtensions;
import com.quavoto.exerd.product.cubrid.model.forward.core.ForwardConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Procedures.Procedure1;

@SuppressWarnings("all")
public class DDLIndexGenerator {
  @Extension
  private DDLGeneratorExtensions dDLGeneratorExtensions = new DDLGeneratorExtensions();
  
  @Extension
  private IndexExtension indexExtension = new IndexExtension();
  
  /**
   * Maps the membership's sort type to " ASC" or " DESC". The leading space lets the result be
   * appended straight after the column name. Any other sort type yields an empty string, so no
   * order keyword is written.
   */
  private String getOrderDefinition(final ForwardConfiguration configuration, final IndexableMembership indexColumnMembership) {
    String result = null;
    SortType _sortType = indexColumnMembership.getSortType();
    // A switch on a null enum throws NullPointerException, so a membership with no sort type is
    // handled here and also gets an empty string.
    if (_sortType != null) {
      switch (_sortType) {
        case ASC:
          result = " ASC";
          break;
        case DESC:
          result = " DESC";
          break;
        default:
          result = "";
          break;
      }
    } else {
      result = "";
    }
    return result;
  }
  
  /**
   * Returns only the column's ensured name as given by the helper, with no padding; padding is
   * added by the caller.
   */
  private String getIndexColumnNameDefinition(final ForwardConfiguration configuration, final IndexableMembership indexColumnMembership) {
    StringConcatenation _builder = new StringConcatenation();
    String _ensuredName = this.dDLGeneratorExtensions.getEnsuredName(configuration, this.indexExtension.getColumn(indexColumnMembership));
    _builder.append(_ensuredName);
    return _builder.toString();
  }
  
  /**
   * Works in two passes over the memberships. The first pass collects every name and order so the
   * widest of each is known. The second pass pads each entry to those widths, adds the separator
   * to every column but the last, and can append the column's description. The result holds one
   * definition per line. For example, if the longest name has 4 characters and the longest order
   * is " DESC" (5 characters), the full definition width is 9, plus the separator's length when
   * there are two or more columns.
   */
  public String getIndexColumnDefinitions(final ForwardConfiguration configuration, final IndexableColumnGroup index) {
    ArrayList<String> _arrayList = new ArrayList<String>();
    final ArrayList<String> indexColumnNames = _arrayList;
    ArrayList<String> _arrayList_1 = new ArrayList<String>();
    final ArrayList<String> orders = _arrayList_1;
    List<IndexableMembership> _columnMemberships = this.indexExtension.getColumnMemberships(index);
    for (final IndexableMembership indexColumnMembership : _columnMemberships) {
      {
        String _indexColumnNameDefinition = this.getIndexColumnNameDefinition(configuration, indexColumnMembership);
        indexColumnNames.add(_indexColumnNameDefinition);
        String _orderDefinition = this.getOrderDefinition(configuration, indexColumnMembership);
        orders.add(_orderDefinition);
      }
    }
    ArrayList<String> _converted_indexColumnNames = indexColumnNames;
    final int maxIndexColumnNameLength = this.dDLGeneratorExtensions.getMaxLength(((String[])Conversions.unwrapArray(_converted_indexColumnNames, String.class)));
    ArrayList<String> _converted_orders = orders;
    final int maxOrderLength = this.dDLGeneratorExtensions.getMaxLength(((String[])Conversions.unwrapArray(_converted_orders, String.class)));
    int _plus = (maxIndexColumnNameLength + maxOrderLength);
    int maxIndexColumnDefinitionLength = _plus;
    // Only add the separator's width when there are at least two columns, since a lone column
    // never carries a separator. This keeps the descriptions lined up with the separators
    // included.
    int _size = this.indexExtension.getColumnMemberships(index).size();
    boolean _greaterThan = (_size > 1);
    if (_greaterThan) {
      int _length = this.dDLGeneratorExtensions.separator().length();
      int _plus_1 = (maxIndexColumnDefinitionLength + _length);
      maxIndexColumnDefinitionLength = _plus_1;
    }
    ArrayList<String> _arrayList_2 = new ArrayList<String>();
    final ArrayList<String> indexColumnDefinitions = _arrayList_2;
    List<IndexableMembership> _columnMemberships_1 = this.indexExtension.getColumnMemberships(index);
    for (final IndexableMembership indexColumnMembership_1 : _columnMemberships_1) {
      {
        String indexColumnName = this.getIndexColumnNameDefinition(configuration, indexColumnMembership_1);
        // Pad names only if some column has a sort order. When no column has one, maxOrderLength
        // is 0 and names keep their natural length, so no trailing padding is added.
        if ((maxOrderLength != 0)) {
          indexColumnName = this.dDLGeneratorExtensions.fit(indexColumnName, maxIndexColumnNameLength);
        }
        String order = this.getOrderDefinition(configuration, indexColumnMembership_1);
        // Fit the order to the widest order so that ASC and DESC start and end at the same
        // position; an empty order is fitted to the same width.
        String _fit = this.dDLGeneratorExtensions.fit(order, maxOrderLength);
        order = _fit;
        StringConcatenation _builder = new StringConcatenation();
        _builder.append(indexColumnName);
        _builder.append(order);
        // The separator goes after every membership except the last. The check uses equality with
        // the last element, so a membership equal to the last one gets no separator wherever it
        // appears in the list.
        boolean _notEquals = (!Objects.equal(indexColumnMembership_1, IterableExtensions.<IndexableMembership>last(this.indexExtension.getColumnMemberships(index))));
        if (_notEquals) {
          String _separator = this.dDLGeneratorExtensions.separator();
          _builder.append(_separator);
        }
        String indexColumnDefinition = _builder.toString();
        // Only in this mode is the definition padded to the full width and followed by the
        // description. Otherwise the definition keeps the width it had after the order was fitted.
        boolean _isShowLogicalNameToDescription = configuration.isShowLogicalNameToDescription();
        if (_isShowLogicalNameToDescription) {
          StringConcatenation _builder_1 = new StringConcatenation();
          // The space and description are added only when the column allows a description. Even
          // when they are left out, the definition is still padded to full width.
          boolean _canShowDescription = this.dDLGeneratorExtensions.canShowDescription(configuration, this.indexExtension.getColumn(indexColumnMembership_1));
          if (_canShowDescription) {
            _builder_1.append(" ");
            String _description = this.dDLGeneratorExtensions.getDescription(this.indexExtension.getColumn(indexColumnMembership_1));
            _builder_1.append(_description);
          }
          String description = _builder_1.toString();
          String _fit_1 = this.dDLGeneratorExtensions.fit(indexColumnDefinition, maxIndexColumnDefinitionLength);
          String _plus_2 = (_fit_1 + description);
          indexColumnDefinition = _plus_2;
        }
        indexColumnDefinitions.add(indexColumnDefinition);
      }
    }
    StringConcatenation _builder_2 = new StringConcatenation();
    // Joins the definitions one per line; the helper's separator has already been placed inside
    // each line, so nothing else is inserted between them.
    for(final String indexColumnDefinition_1 : indexColumnDefinitions) {
      _builder_2.append(indexColumnDefinition_1);
      _builder_2.newLineIfNotEmpty();
    }
    return _builder_2.toString();
  }
  
  protected String _generateCreateIndex(final ForwardConfiguration configuration, final IdentifiableKeyColumnGroup index) {
    return this.generateCreateUniqueIndex(configuration, index);
  }
  
  /**
   * Layout: an optional index description line, then CREATE UNIQUE INDEX with the name. Next comes
   * a tab-indented ON with the qualified table and " (", optionally followed by the table
   * description. The column lines are indented by two tabs, then a tab-indented ")". The text ends
   * with an extra blank line.
   */
  private String generateCreateUniqueIndex(final ForwardConfiguration configuration, final IdentifiableKeyColumnGroup identifiableIndex) {
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _canShowDescription = this.dDLGeneratorExtensions.canShowDescription(configuration, identifiableIndex);
      if (_canShowDescription) {
        String _description = this.dDLGeneratorExtensions.getDescription(identifiableIndex);
        _builder.append(_description);
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("CREATE UNIQUE INDEX ");
    String _ensuredName = this.dDLGeneratorExtensions.getEnsuredName(configuration, identifiableIndex);
    _builder.append(_ensuredName);
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("ON ");
    String _qualifiedName = this.dDLGeneratorExtensions.getQualifiedName(configuration, this.indexExtension.getTable(identifiableIndex));
    // StringConcatenation.append with an indentation string applies that indentation after each
    // line break inside the appended value, so a multi-line value stays aligned.
    _builder.append(_qualifiedName, "	");
    _builder.append(" (");
    {
      boolean _canShowDescription_1 = this.dDLGeneratorExtensions.canShowDescription(configuration, this.indexExtension.getTable(identifiableIndex));
      if (_canShowDescription_1) {
        _builder.append(" ");
        String _description_1 = this.dDLGeneratorExtensions.getDescription(this.indexExtension.getTable(identifiableIndex));
        _builder.append(_description_1, "	");
      }
    }
    _builder.newLineIfNotEmpty();
    _builder.append("\t\t");
    String _indexColumnDefinitions = this.getIndexColumnDefinitions(configuration, identifiableIndex);
    // The column definitions span several lines. Passing two tabs as the indentation indents every
    // column line, not just the first.
    _builder.append(_indexColumnDefinitions, "		");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append(")");
    _builder.newLine();
    configuration.isUseIndexPhysicalProperties();
    // This second line break leaves a blank line after the unique statement; the non-unique
    // builder ends right after ")".
    _builder.newLine();
    return _builder.toString();
  }
  
  protected String _generateCreateIndex(final ForwardConfiguration configuration, final InversionEntryColumnGroup index) {
    return this.generateCreateNonUniqueIndex(configuration, index);
  }
  
  protected String _generateCreateIndex(final ForwardConfiguration configuration, final ForeignKeyColumnGroup index) {
    return this.generateCreateNonUniqueIndex(configuration, index);
  }
  
  /**
   * Same layout as the unique builder, but it writes CREATE INDEX, puts no space before the
   * opening parenthesis, and ends after ")" with a single line break.
   */
  private String generateCreateNonUniqueIndex(final ForwardConfiguration configuration, final IndexableColumnGroup index) {
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _canShowDescription = this.dDLGeneratorExtensions.canShowDescription(configuration, index);
      if (_canShowDescription) {
        String _description = this.dDLGeneratorExtensions.getDescription(index);
        _builder.append(_description);
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("CREATE INDEX ");
    String _ensuredName = this.dDLGeneratorExtensions.getEnsuredName(configuration, index);
    _builder.append(_ensuredName);
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("ON ");
    String _qualifiedName = this.dDLGeneratorExtensions.getQualifiedName(configuration, this.indexExtension.getTable(index));
    _builder.append(_qualifiedName, "	");
    _builder.append("(");
    {
      boolean _canShowDescription_1 = this.dDLGeneratorExtensions.canShowDescription(configuration, this.indexExtension.getTable(index));
      if (_canShowDescription_1) {
        _builder.append(" ");
        String _description_1 = this.dDLGeneratorExtensions.getDescription(this.indexExtension.getTable(index));
        _builder.append(_description_1, "	");
      }
    }
    _builder.newLineIfNotEmpty();
    _builder.append("\t\t");
    String _indexColumnDefinitions = this.getIndexColumnDefinitions(configuration, index);
    _builder.append(_indexColumnDefinitions, "		");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append(")");
    _builder.newLine();
    return _builder.toString();
  }
  
  /**
   * DROP UNIQUE INDEX "pk_db_locality_table_idx_schemaId_tableId_seq"  ON "db_locality_table"("seq");
   */
  public String generateDropUniqueIndex(final ForwardConfiguration configuration, final IdentifiableKeyColumnGroup uniqueIndex) {
    // Builds the statement in a StringBuffer; operator_doubleArrow passes the buffer to the
    // closure and returns it. Line breaks here use the platform line separator rather than
    // StringConcatenation's. The column definitions are appended as plain text, so only the first
    // column line gets the two leading tabs.
    StringBuffer _stringBuffer = new StringBuffer();
    final Procedure1<StringBuffer> _function = new Procedure1<StringBuffer>() {
      public void apply(final StringBuffer it) {
        boolean _canShowDescription = DDLIndexGenerator.this.dDLGeneratorExtensions.canShowDescription(configuration, uniqueIndex);
        if (_canShowDescription) {
          it.append(DDLIndexGenerator.this.dDLGeneratorExtensions.getDescription(uniqueIndex));
          it.append(System.getProperty("line.separator"));
        }
        StringConcatenation _builder = new StringConcatenation();
        _builder.append("DROP UNIQUE INDEX ");
        String _ensuredName = DDLIndexGenerator.this.dDLGeneratorExtensions.getEnsuredName(configuration, uniqueIndex);
        _builder.append(_ensuredName);
        it.append(_builder);
        it.append(System.getProperty("line.separator"));
        it.append("\t");
        StringConcatenation _builder_1 = new StringConcatenation();
        _builder_1.append("ON ");
        String _qualifiedName = DDLIndexGenerator.this.dDLGeneratorExtensions.getQualifiedName(configuration, DDLIndexGenerator.this.indexExtension.getTable(uniqueIndex));
        _builder_1.append(_qualifiedName);
        it.append(_builder_1);
        StringConcatenation _builder_2 = new StringConcatenation();
        _builder_2.append("(");
        it.append(_builder_2);
        boolean _canShowDescription_1 = DDLIndexGenerator.this.dDLGeneratorExtensions.canShowDescription(configuration, DDLIndexGenerator.this.indexExtension.getTable(uniqueIndex));
        if (_canShowDescription_1) {
          // No space is written before the table description here, and a line break follows it,
          // unlike in the create builders.
          it.append(DDLIndexGenerator.this.dDLGeneratorExtensions.getDescription(DDLIndexGenerator.this.indexExtension.getTable(uniqueIndex)));
          it.append(System.getProperty("line.separator"));
        }
        it.append("\t\t");
        String _indexColumnDefinitions = DDLIndexGenerator.this.getIndexColumnDefinitions(configuration, uniqueIndex);
        it.append(_indexColumnDefinitions);
        it.append("\t");
        StringConcatenation _builder_3 = new StringConcatenation();
        _builder_3.append(")");
        it.append(_builder_3);
      }
    };
    StringBuffer _doubleArrow = ObjectExtensions.<StringBuffer>operator_doubleArrow(_stringBuffer, _function);
    return _doubleArrow.toString();
  }
  
  /**
   * Produces a single line, DROP INDEX name ON table, with an optional description line before it.
   * It writes no column list and no trailing line break.
   */
  public String generateDropIndex(final ForwardConfiguration configuration, final IndexableColumnGroup index) {
    // Looks up the table once, through the model container rather than the index helper, and the
    // closure below captures it.
    final Table table = index.findContainer(Table.class);
    StringBuffer _stringBuffer = new StringBuffer();
    final Procedure1<StringBuffer> _function = new Procedure1<StringBuffer>() {
      public void apply(final StringBuffer it) {
        boolean _canShowDescription = DDLIndexGenerator.this.dDLGeneratorExtensions.canShowDescription(configuration, index);
        if (_canShowDescription) {
          it.append(DDLIndexGenerator.this.dDLGeneratorExtensions.getDescription(index));
          it.append(System.getProperty("line.separator"));
        }
        StringConcatenation _builder = new StringConcatenation();
        _builder.append("DROP INDEX ");
        String _ensuredName = DDLIndexGenerator.this.dDLGeneratorExtensions.getEnsuredName(configuration, index);
        _builder.append(_ensuredName);
        _builder.append(" ON ");
        String _qualifiedName = DDLIndexGenerator.this.dDLGeneratorExtensions.getQualifiedName(configuration, table);
        _builder.append(_qualifiedName);
        it.append(_builder);
      }
    };
    StringBuffer _doubleArrow = ObjectExtensions.<StringBuffer>operator_doubleArrow(_stringBuffer, _function);
    return _doubleArrow.toString();
  }
  
  /**
   * CREATE UNIQUE INDEX "pk_db_locality_table_idx_schemaId_tableId_seq"  ON "db_locality_table"("seq");
   */
  public String generateCreateIndex(final ForwardConfiguration configuration, final IndexableColumnGroup index) {
    // Tests types in a fixed order: foreign key, then identifiable, then inversion entry. An
    // object that matches more than one type takes the first branch. Any other
    // IndexableColumnGroup falls through to an IllegalArgumentException listing both arguments.
    if (index instanceof ForeignKeyColumnGroup) {
      return _generateCreateIndex(configuration, (ForeignKeyColumnGroup)index);
    } else if (index instanceof IdentifiableKeyColumnGroup) {
      return _generateCreateIndex(configuration, (IdentifiableKeyColumnGroup)index);
    } else if (index instanceof InversionEntryColumnGroup) {
      return _generateCreateIndex(configuration, (InversionEntryColumnGroup)index);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(configuration, index).toString());
    }
  }
}
