/*
 * Builds PostgreSQL CREATE INDEX and DROP INDEX text for a column group of the model. The public
 * generateCreateIndex picks the unique or plain form by the group's runtime type. Both forms write
 * an optional description line, the index name, an ON clause with the table's qualified name, an
 * optional USING method, and the parenthesised column block from getIndexColumnDefinitions. When
 * the configuration enables index physical properties, they then add FILLFACTOR, TABLESPACE and
 * WHERE lines. Naming, fitting to width, separators and descriptions all come from the shared
 * extensions helper, and table and column lookups come from the index extension.
 */
package com.quavoto.exerd.product.postgresql.forward.ddl;

import com.google.common.base.Objects;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.IdentifiableKeyColumnGroup;
import com.quavoto.exerd.model.exerd.IndexableColumnGroup;
import com.quavoto.exerd.model.exerd.IndexableMembership;
import com.quavoto.exerd.model.exerd.InversionEntryColumnGroup;
import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.SortType;
import com.quavoto.exerd.model.exerd.util.IndexExtension;
import com.quavoto.exerd.product.postgresql.forward.ddl.extensions.DDLGeneratorExtensions;
import com.quavoto.exerd.product.postgresql.model.IndexMethodKind;
import com.quavoto.exerd.product.postgresql.model.IndexProperties;
import com.quavoto.exerd.product.postgresql.model.IndexableMembershipProperties;
import com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration;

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
   * Shared helper for ensured and qualified names, description text and its visibility check,
   * width fitting and the column separator; every generator method here goes through it.
   */
  @Extension
  private DDLGeneratorExtensions dDLGeneratorExtensions = new DDLGeneratorExtensions();
  
  /**
   * Resolves a membership to its column, resolves a group to its table, and lists a group's column
   * memberships in the order they are written.
   */
  @Extension
  private IndexExtension indexExtension = new IndexExtension();
  
  /**
   * Maps the membership's sort type to a keyword with a leading space: ASC gives " ASC" and DESC
   * gives " DESC". A null sort type, or any other value, gives the empty string, so an unsorted
   * column adds no text and no width.
   */
  private String getOrderDefinition(final ForwardConfiguration configuration, final IndexableMembership indexColumnMembership) {
    String _xifexpression = null;
    SortType _sortType = indexColumnMembership.getSortType();
    if (_sortType != null) {
      switch (_sortType) {
        case ASC:
          _xifexpression = " ASC";
          break;
        case DESC:
          _xifexpression = " DESC";
          break;
        default:
          _xifexpression = "";
          break;
      }
    } else {
      _xifexpression = "";
    }
    return _xifexpression;
  }
  
  /**
   * Returns only the column's ensured name, with no sort keyword or extra clauses. Callers use it
   * both to measure the widest name and to start each column line.
   */
  private String getIndexColumnNameDefinition(final ForwardConfiguration configuration, final IndexableMembership indexColumnMembership) {
    StringConcatenation _builder = new StringConcatenation();
    String _ensuredName = this.dDLGeneratorExtensions.getEnsuredName(configuration, this.indexExtension.getColumn(indexColumnMembership));
    _builder.append(_ensuredName);
    return _builder.toString();
  }
  
  /**
   * Returns one line per column membership, in membership order. A first pass collects bare names
   * and sort keywords so the widest of each can be measured. A second pass builds each line from
   * the fitted name, COLLATE, operator class, the fitted sort keyword, the separator and an
   * optional description. For example, with columns id ASC and created_at DESC, and getMaxLength
   * taken as the longest entry, the name width is 10 and the order width is 5.
   */
  public String getIndexColumnDefinitions(final ForwardConfiguration configuration, final IndexableColumnGroup index) {
    ArrayList<String> _arrayList = new ArrayList<String>();
    ArrayList<String> indexColumnNameDefinitions = _arrayList;
    ArrayList<String> _arrayList_1 = new ArrayList<String>();
    ArrayList<String> orderDefinitions = _arrayList_1;
    List<IndexableMembership> _columnMemberships = this.indexExtension.getColumnMemberships(index);
    for (final IndexableMembership indexColumnMembership : _columnMemberships) {
      {
        String _indexColumnNameDefinition = this.getIndexColumnNameDefinition(configuration, indexColumnMembership);
        indexColumnNameDefinitions.add(_indexColumnNameDefinition);
        String _orderDefinition = this.getOrderDefinition(configuration, indexColumnMembership);
        orderDefinitions.add(_orderDefinition);
      }
    }
    int indexColumnNameLength = 0;
    ArrayList<String> _converted_indexColumnNameDefinitions = indexColumnNameDefinitions;
    indexColumnNameLength = this.dDLGeneratorExtensions.getMaxLength(((String[])Conversions.unwrapArray(_converted_indexColumnNameDefinitions, String.class)));
    int orderLength = 0;
    ArrayList<String> _converted_orderDefinitions = orderDefinitions;
    orderLength = this.dDLGeneratorExtensions.getMaxLength(((String[])Conversions.unwrapArray(_converted_orderDefinitions, String.class)));
    int maxLength = (indexColumnNameLength + orderLength);
    int _size = this.indexExtension.getColumnMemberships(index).size();
    boolean _greaterThan = (_size > 1);
    if (_greaterThan) {
      int _length = this.dDLGeneratorExtensions.separator().length();
      int _plus = (maxLength + _length);
      maxLength = _plus;
    }
    ArrayList<String> _arrayList_2 = new ArrayList<String>();
    ArrayList<String> indexColumnDefinitions = _arrayList_2;
    List<IndexableMembership> _columnMemberships_1 = this.indexExtension.getColumnMemberships(index);
    for (final IndexableMembership indexColumnMembership_1 : _columnMemberships_1) {
      {
        String indexColumnDefinition = this.getIndexColumnNameDefinition(configuration, indexColumnMembership_1);
        // Names are fitted to the common width only when some column has a sort keyword. When no
        // column has ASC or DESC, orderLength is zero and names stay unpadded, because no keyword
        // follows them that would need aligning.
        if ((orderLength != 0)) {
          indexColumnDefinition = this.dDLGeneratorExtensions.fit(indexColumnDefinition, indexColumnNameLength);
        }
        // The keyword is fitted to orderLength, so when the group mixes " ASC" and " DESC" both
        // occupy 5 characters and the lines stay aligned.
        String orderDefinitionition = this.dDLGeneratorExtensions.fit(this.getOrderDefinition(configuration, indexColumnMembership_1), orderLength);
        PhysicalProperties _physicalProperties = indexColumnMembership_1.getPhysicalProperties();
        String opt = "";
        String coll = null;
        boolean nulls = false;
        // Both casts require the membership and the index to carry the PostgreSQL property
        // classes. Any other property class raises ClassCastException here.
        IndexableMembershipProperties im = ((IndexableMembershipProperties) _physicalProperties);
        PhysicalProperties _physicalProperties_1 = index.getPhysicalProperties();
        IndexProperties iProp = ((IndexProperties) _physicalProperties_1);
        // getMethodKind() is dereferenced without a check, so the index properties must have a
        // method kind set.
        String _literal = iProp.getMethodKind().getLiteral();
        boolean _startsWith = _literal.startsWith("BTREE");
        // operator class is only emitted for B-tree or unspecified index methods
        if ((_startsWith || iProp.getMethodKind().getLiteral().isEmpty())) {
          String _oPCLASS = im.getOpclass();
          boolean _tripleNotEquals = (_oPCLASS != null);
          if (_tripleNotEquals) {
            opt = im.getOpclass();
          }
        }
        // Collation is read for every index method, unlike the operator class, which is read only
        // for B-tree or unspecified methods.
        coll = im.getCollation();
        boolean _isNulls = im.isNulls();
        nulls = (!_isNulls);
        String collation = "";
        // A non-empty collation is written schema-qualified and quoted. For example, collation C
        // becomes pg_catalog."C". A null or empty collation adds nothing.
        if (((coll != null) && (!coll.isEmpty()))) {
          StringBuilder _append = new StringBuilder("pg_catalog.");
          _append.append("\"");
          _append.append(coll);
          _append.append("\"");
          collation = _append.toString();
        }
        // Extra clauses sit between the fitted name and the sort keyword, with COLLATE first and
        // then the operator class. This gives, for example: name COLLATE pg_catalog."C"
        // text_pattern_ops ASC.
        StringConcatenation additionalColDef = new StringConcatenation();
        boolean _isEmpty = collation.isEmpty();
        boolean _not = (!_isEmpty);
        if (_not) {
          additionalColDef.append(" COLLATE ");
          additionalColDef.append(collation);
        }
        boolean _isEmpty_1 = opt.isEmpty();
        boolean _not_1 = (!_isEmpty_1);
        if (_not_1) {
          additionalColDef.append(" ");
          additionalColDef.append(opt);
        }
        String ePart = additionalColDef.toString();
        StringConcatenation _builder_2 = new StringConcatenation();
        _builder_2.append(indexColumnDefinition);
        _builder_2.append(ePart);
        _builder_2.append(orderDefinitionition);
        indexColumnDefinition = _builder_2.toString();
        // Every column except the last gets the separator. The test compares each membership with
        // the last one using Objects.equal, so an earlier duplicate of the last membership would
        // also be left without a separator.
        IndexableMembership _last = IterableExtensions.<IndexableMembership>last(this.indexExtension.getColumnMemberships(index));
        boolean _notEquals = (!Objects.equal(indexColumnMembership_1, _last));
        if (_notEquals) {
          String _separator = this.dDLGeneratorExtensions.separator();
          indexColumnDefinition = (indexColumnDefinition + _separator);
        }
        // With the configuration flag on, the column's description goes after the separator when
        // canShowDescription allows it; otherwise an empty string is appended. With the flag off,
        // no description text is added at all.
        boolean _isShowLogicalNameToDescription = configuration.isShowLogicalNameToDescription();
        if (_isShowLogicalNameToDescription) {
          StringConcatenation _builder_3 = new StringConcatenation();
          Boolean _canShowDescription = this.dDLGeneratorExtensions.canShowDescription(configuration, this.indexExtension.getColumn(indexColumnMembership_1));
          if ((_canShowDescription).booleanValue()) {
            _builder_3.append(" ");
            String _description = this.dDLGeneratorExtensions.getDescription(this.indexExtension.getColumn(indexColumnMembership_1));
            _builder_3.append(_description);
          }
          String _string = _builder_3.toString();
          indexColumnDefinition = (indexColumnDefinition + _string);
        }
        indexColumnDefinitions.add(indexColumnDefinition);
      }
    }
    // newLineIfNotEmpty ends each non-empty column line with a line break, so the returned block
    // carries its own line endings.
    StringConcatenation _builder_2 = new StringConcatenation();
    {
      for(final String i : indexColumnDefinitions) {
        _builder_2.append(i);
        _builder_2.newLineIfNotEmpty();
      }
    }
    return _builder_2.toString();
  }
  
  /**
   * Writes the CREATE UNIQUE INDEX statement in this order: description, name, ON table, USING,
   * column block, closing parenthesis, then the physical clauses. The properties are cast to
   * IndexProperties first, so a different property class fails before any text is built.
   */
  private String generateCreateUniqueIndex(final ForwardConfiguration configuration, final IdentifiableKeyColumnGroup identifiableIndex) {
    PhysicalProperties _physicalProperties = identifiableIndex.getPhysicalProperties();
    final IndexProperties iProp = ((IndexProperties) _physicalProperties);
    StringConcatenation _builder_1 = new StringConcatenation();
    Boolean _canShowDescription = this.dDLGeneratorExtensions.canShowDescription(configuration, identifiableIndex);
    if ((_canShowDescription).booleanValue()) {
      String _description = this.dDLGeneratorExtensions.getDescription(identifiableIndex);
      _builder_1.append(_description);
      _builder_1.newLineIfNotEmpty();
    }
    _builder_1.append("CREATE UNIQUE INDEX ");
    String _ensuredName = this.dDLGeneratorExtensions.getEnsuredName(configuration, identifiableIndex);
    _builder_1.append(_ensuredName);
    _builder_1.newLineIfNotEmpty();
    _builder_1.append("\t");
    _builder_1.append("ON ");
    String _qualifiedName = this.dDLGeneratorExtensions.getQualifiedName(configuration, this.indexExtension.getTable(identifiableIndex));
    // The second argument is the indentation that StringConcatenation repeats after each line
    // break inside the appended text.
    _builder_1.append(_qualifiedName, "\t");
    _builder_1.newLineIfNotEmpty();
    // With index physical properties off, the USING line and the whole trailing block of WITH,
    // TABLESPACE and WHERE are left out, and only the name, table and column list are written.
    boolean _isUseIndexPhysicalProperties = configuration.isUseIndexPhysicalProperties();
    if (_isUseIndexPhysicalProperties) {
      _builder_1.append("\t");
      {
        if ((configuration.isUseIndexPhysicalProperties() && (!Objects.equal(iProp.getMethodKind(), IndexMethodKind.NONE)))) {
          _builder_1.append("USING ");
          Object _canMethod = this.canMethod(configuration, iProp);
          _builder_1.append(_canMethod, "\t");
        }
      }
      _builder_1.newLineIfNotEmpty();
    }
    _builder_1.append("\t");
    _builder_1.append("(");
    // The table's description, when allowed, is placed on the same line as the opening
    // parenthesis.
    Boolean _canShowDescription_1 = this.dDLGeneratorExtensions.canShowDescription(configuration, this.indexExtension.getTable(identifiableIndex));
    if ((_canShowDescription_1).booleanValue()) {
      _builder_1.append(" ");
      String _description_1 = this.dDLGeneratorExtensions.getDescription(this.indexExtension.getTable(identifiableIndex));
      _builder_1.append(_description_1, "\t");
    }
    _builder_1.newLineIfNotEmpty();
    _builder_1.append("\t\t");
    String _indexColumnDefinitions = this.getIndexColumnDefinitions(configuration, identifiableIndex);
    // The column block is indented by two tabs, and the indentation argument carries those tabs
    // onto every following column line as well.
    _builder_1.append(_indexColumnDefinitions, "\t\t");
    _builder_1.newLineIfNotEmpty();
    _builder_1.append("\t");
    _builder_1.append(")");
    // newLine here is unconditional, so the closing parenthesis always ends its own line, even
    // when no physical clauses follow it.
    _builder_1.newLine();
    boolean _isUseIndexPhysicalProperties_1 = configuration.isUseIndexPhysicalProperties();
    if (_isUseIndexPhysicalProperties_1) {
      _builder_1.append("\t");
      {
        int _fillfactor = iProp.getFillfactor();
        boolean _greaterThan = (_fillfactor > 0);
        // A WITH clause is written only for a positive fill factor; for example, 70 gives WITH
        // (FILLFACTOR=70). Zero or negative values write nothing.
        if (_greaterThan) {
          _builder_1.append("WITH (FILLFACTOR=");
          int _fillfactor_1 = iProp.getFillfactor();
          _builder_1.append(_fillfactor_1, "\t");
          _builder_1.append(")");
        }
      }
      _builder_1.newLineIfNotEmpty();
      _builder_1.append("\t");
      {
        // exist decides whether a tablespace is given. Its name then goes through getEnsuredName,
        // like the other identifiers.
        Boolean _exist = this.dDLGeneratorExtensions.exist(iProp.getTablespace());
        if ((_exist).booleanValue()) {
          _builder_1.append("\t");
          _builder_1.append("TABLESPACE ");
          String _ensuredName_1 = this.dDLGeneratorExtensions.getEnsuredName(configuration, iProp.getTablespace());
          _builder_1.append(_ensuredName_1, "\t");
        }
      }
      _builder_1.newLineIfNotEmpty();
      _builder_1.append("\t");
      {
        // The condition text is copied verbatim after WHERE, which makes the index partial. It is
        // neither quoted nor parsed.
        Boolean _exist_1 = this.dDLGeneratorExtensions.exist(iProp.getCondition());
        if ((_exist_1).booleanValue()) {
          _builder_1.append("WHERE ");
          String _condition = iProp.getCondition();
          _builder_1.append(_condition, "\t");
        }
      }
      _builder_1.newLineIfNotEmpty();
    }
    return _builder_1.toString();
  }
  
  /**
   * Returns the method kind's literal when physical properties are enabled and iProp is non-null,
   * and otherwise the Boolean false. Both callers reach it only after checking the same flag and
   * dereferencing iProp.
   */
  private Object canMethod(final ForwardConfiguration configuration, final IndexProperties iProp) {
    if ((configuration.isUseIndexPhysicalProperties() && (iProp != null))) {
      return iProp.getMethodKind().getLiteral();
    }
    return false;
  }
  
  /**
   * Uses the same layout and clause order as the unique form but opens with CREATE INDEX. It
   * serves inversion-entry and foreign-key groups.
   */
  private String generateCreateNonUniqueIndex(final ForwardConfiguration configuration, final IndexableColumnGroup index) {
    PhysicalProperties _physicalProperties = index.getPhysicalProperties();
    final IndexProperties iProp = ((IndexProperties) _physicalProperties);
    StringConcatenation _builder_1 = new StringConcatenation();
    Boolean _canShowDescription = this.dDLGeneratorExtensions.canShowDescription(configuration, index);
    if ((_canShowDescription).booleanValue()) {
      String _description = this.dDLGeneratorExtensions.getDescription(index);
      _builder_1.append(_description);
      _builder_1.newLineIfNotEmpty();
    }
    _builder_1.append("CREATE INDEX ");
    String _ensuredName = this.dDLGeneratorExtensions.getEnsuredName(configuration, index);
    _builder_1.append(_ensuredName);
    _builder_1.newLineIfNotEmpty();
    _builder_1.append("\t");
    _builder_1.append("ON ");
    String _qualifiedName = this.dDLGeneratorExtensions.getQualifiedName(configuration, this.indexExtension.getTable(index));
    _builder_1.append(_qualifiedName, "\t");
    _builder_1.newLineIfNotEmpty();
    boolean _isUseIndexPhysicalProperties = configuration.isUseIndexPhysicalProperties();
    if (_isUseIndexPhysicalProperties) {
      _builder_1.append("\t");
      {
        if ((configuration.isUseIndexPhysicalProperties() && (!Objects.equal(iProp.getMethodKind(), IndexMethodKind.NONE)))) {
          _builder_1.append("USING ");
          Object _canMethod = this.canMethod(configuration, iProp);
          _builder_1.append(_canMethod, "\t");
        }
      }
      _builder_1.newLineIfNotEmpty();
    }
    _builder_1.append("\t");
    _builder_1.append("(");
    Boolean _canShowDescription_1 = this.dDLGeneratorExtensions.canShowDescription(configuration, this.indexExtension.getTable(index));
    if ((_canShowDescription_1).booleanValue()) {
      _builder_1.append(" ");
      String _description_1 = this.dDLGeneratorExtensions.getDescription(this.indexExtension.getTable(index));
      _builder_1.append(_description_1, "\t");
    }
    _builder_1.newLineIfNotEmpty();
    _builder_1.append("\t\t");
    String _indexColumnDefinitions = this.getIndexColumnDefinitions(configuration, index);
    _builder_1.append(_indexColumnDefinitions, "\t\t");
    _builder_1.newLineIfNotEmpty();
    _builder_1.append("\t");
    _builder_1.append(")");
    _builder_1.newLine();
    boolean _isUseIndexPhysicalProperties_1 = configuration.isUseIndexPhysicalProperties();
    if (_isUseIndexPhysicalProperties_1) {
      _builder_1.append("\t");
      {
        int _fillfactor = iProp.getFillfactor();
        boolean _greaterThan = (_fillfactor > 0);
        if (_greaterThan) {
          _builder_1.append("WITH (FILLFACTOR=");
          int _fillfactor_1 = iProp.getFillfactor();
          _builder_1.append(_fillfactor_1, "\t");
          _builder_1.append(")");
        }
      }
      _builder_1.newLineIfNotEmpty();
      _builder_1.append("\t");
      {
        Boolean _exist = this.dDLGeneratorExtensions.exist(iProp.getTablespace());
        if ((_exist).booleanValue()) {
          _builder_1.append("\t");
          _builder_1.append("TABLESPACE ");
          String _ensuredName_1 = this.dDLGeneratorExtensions.getEnsuredName(configuration, iProp.getTablespace());
          _builder_1.append(_ensuredName_1, "\t");
        }
      }
      _builder_1.newLineIfNotEmpty();
      _builder_1.append("\t");
      {
        Boolean _exist_1 = this.dDLGeneratorExtensions.exist(iProp.getCondition());
        if ((_exist_1).booleanValue()) {
          _builder_1.append("WHERE ");
          String _condition = iProp.getCondition();
          _builder_1.append(_condition, "\t");
        }
      }
      _builder_1.newLineIfNotEmpty();
    }
    return _builder_1.toString();
  }
  
  /**
   * Identifiable key groups produce unique indexes.
   */
  protected String _generateCreateIndex(final ForwardConfiguration configuration, final IdentifiableKeyColumnGroup index) {
    return this.generateCreateUniqueIndex(configuration, index);
  }
  
  /**
   * Inversion-entry groups produce non-unique indexes.
   */
  protected String _generateCreateIndex(final ForwardConfiguration configuration, final InversionEntryColumnGroup index) {
    return this.generateCreateNonUniqueIndex(configuration, index);
  }
  
  /**
   * Foreign-key groups produce non-unique indexes as well.
   */
  protected String _generateCreateIndex(final ForwardConfiguration configuration, final ForeignKeyColumnGroup index) {
    return this.generateCreateNonUniqueIndex(configuration, index);
  }
  
  /**
   * Emits DROP INDEX IF EXISTS with the index's qualified name, so the statement does not fail
   * when the index is absent. The newline after the description sits outside the condition, but
   * newLineIfNotEmpty adds nothing when no description was written.
   */
  public String generateDropIndex(final ForwardConfiguration configuration, final IndexableColumnGroup index) {
    StringConcatenation _builder = new StringConcatenation();
    Boolean _canShowDescription = this.dDLGeneratorExtensions.canShowDescription(configuration, index);
    if ((_canShowDescription).booleanValue()) {
      String _description = this.dDLGeneratorExtensions.getDescription(index);
      _builder.append(_description);
    }
    _builder.newLineIfNotEmpty();
    _builder.append("DROP INDEX IF EXISTS ");
    String _qualifiedName = this.dDLGeneratorExtensions.getQualifiedName(configuration, index);
    _builder.append(_qualifiedName);
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
  
  /**
   * Chooses the overload by runtime type, testing ForeignKeyColumnGroup first. Any other
   * IndexableColumnGroup subtype raises IllegalArgumentException, with both arguments listed in
   * the message.
   */
  public String generateCreateIndex(final ForwardConfiguration configuration, final IndexableColumnGroup index) {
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
