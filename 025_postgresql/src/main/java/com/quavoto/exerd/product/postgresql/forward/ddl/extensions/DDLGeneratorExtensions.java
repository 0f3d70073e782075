/*
 * Helper methods for a PostgreSQL DDL generator fall into four groups: quoting and
 * schema-qualifying object names, gathering model objects of one kind from a ForwardContext,
 * reading feature switches from a ForwardConfiguration, and padding or cleaning text for aligned,
 * single-line output. The name methods share one path: each getQualifiedName variant (except the
 * Function and Procedure ones) passes both object and schema names through getEnsuredName. That
 * method applies placeholders and quoting, and the owner-prefix setting decides whether a schema
 * prefix is added. The collectors build on getTables and getViews, so model order sets output
 * order. The only state is two extension helpers that resolve constraints and indices per table.
 */
package com.quavoto.exerd.product.postgresql.forward.ddl.extensions;

import com.google.common.base.Objects;
import com.google.common.collect.Iterables;
import com.quavoto.exerd.model.exerd.AlternateKeyColumnGroup;
import com.quavoto.exerd.model.exerd.CheckConstraint;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.Constraint;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.ForeignKeyConstraint;
import com.quavoto.exerd.model.exerd.Function;
import com.quavoto.exerd.model.exerd.IndexableColumnGroup;
import com.quavoto.exerd.model.exerd.InversionEntryColumnGroup;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.PrimaryKeyConstraint;
import com.quavoto.exerd.model.exerd.Procedure;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.model.exerd.UniqueConstraint;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.model.exerd.util.ConstraintExtensions;
import com.quavoto.exerd.model.exerd.util.TableExtensions;
import com.quavoto.exerd.product.postgresql.model.ExclusionConstraint;
import com.quavoto.exerd.product.postgresql.model.IndexProperties;
import com.quavoto.exerd.product.postgresql.model.Sequence;
import com.quavoto.exerd.product.postgresql.model.TableProperties;
import com.quavoto.exerd.product.postgresql.model.Tablespace;
import com.quavoto.exerd.product.postgresql.model.UserDatatype;
import com.quavoto.exerd.product.postgresql.model.ViewProperties;
import com.quavoto.exerd.product.postgresql.model.forward.core.DelimitedIdentifier;
import com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration;
import com.quavoto.exerd.product.postgresql.model.forward.core.ForwardContext;
import com.quavoto.exerd.product.postgresql.model.forward.core.UserDefineProperties;

import java.util.ArrayList;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.CollectionExtensions;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.Procedures;
import org.eclipse.xtext.xbase.lib.StringExtensions;

/**
 * Holds no per-call state, so one instance can be reused for many generations. All configuration
 * arrives as method arguments.
 */
@SuppressWarnings("all")
public class DDLGeneratorExtensions {
  /**
   * Resolves per-table primary keys, unique and foreign key constraints, and the index groups used
   * by the context-wide collectors below.
   */
  @Extension
  private TableExtensions tableExtensions = new TableExtensions();
  
  /**
   * Used only to find the referenced parent table of a foreign key in getParentTableQualifiedName.
   */
  @Extension
  private ConstraintExtensions constraintExtensions = new ConstraintExtensions();
  
  /**
   * Placeholder text from Messages, used by getEnsuredName when a physical name is null, empty, or
   * blank without quoting. The field is static but not final.
   */
  private static String EMPTY_NAME = Messages.UNDEFINED_NAME;
  
  /**
   * Substituted when a logical name is null or blank, by getEnsuredLogicalName and getDescription.
   */
  private static String EMPTY_LOGICAL_NAME = Messages.UNDEFINED_LOGICAL_NAME;
  
  /**
   * Returned by getEnsuredDataType when a column has no usable data type.
   */
  private static String EMPTY_DATA_TYPE = Messages.UNDEFINED_DATA_TYPE;
  
  /**
   * Returned by getEnsuredAttribute for null or blank attribute values.
   */
  private static String EMPTY_ATTRIBUTE = Messages.UNDEFINED;
  
  /**
   * Returns the comma that separates list items such as column definitions.
   */
  public String separator() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append(",");
    return _builder.toString();
  }
  
  /**
   * Returns a fixed key string. The value is a plain constant and is not read from configuration.
   */
  public String exerdDelimiter() {
    return "com.quavoto.exerd.product.forward.separator";
  }
  
  /**
   * Only Strings are checked for blank content. Any other non-null object counts as present, so "
   * " gives false while Integer 0 or an empty list gives true.
   */
  public boolean exist(final Object attribute) {
    boolean _equals = (attribute == null);
    if (_equals) {
      return false;
    }
    if ((attribute instanceof String)) {
      String _trim = ((String)attribute).trim();
      boolean _isEmpty = _trim.isEmpty();
      if (_isEmpty) {
        return false;
      }
    }
    return true;
  }
  
  /**
   * Uses the same presence test as exist, but returns the text to print. Null or a blank String
   * yields EMPTY_ATTRIBUTE, and anything else yields its toString, so Integer 5 gives "5".
   */
  public String getEnsuredAttribute(final Object attribute) {
    boolean _equals = (attribute == null);
    if (_equals) {
      return DDLGeneratorExtensions.EMPTY_ATTRIBUTE;
    }
    if ((attribute instanceof String)) {
      String _trim = ((String)attribute).trim();
      boolean _isEmpty = _trim.isEmpty();
      if (_isEmpty) {
        return DDLGeneratorExtensions.EMPTY_ATTRIBUTE;
      }
    }
    return attribute.toString();
  }
  
  /**
   * The untrimmed data type is returned when usable, so " int " comes back with its spaces. Only a
   * null or whitespace-only type is replaced.
   */
  public String getEnsuredDataType(final Column column) {
    if (((column.getDataType() != null) && (!column.getDataType().trim().isEmpty()))) {
      return column.getDataType();
    }
    return DDLGeneratorExtensions.EMPTY_DATA_TYPE;
  }
  
  /**
   * Like getEnsuredDataType, keeps the logical name exactly as stored unless it is null or blank.
   */
  public String getEnsuredLogicalName(final NameOwner nameOwner) {
    if (((nameOwner.getLogicalName() != null) && (!nameOwner.getLogicalName().trim().isEmpty()))) {
      return nameOwner.getLogicalName();
    }
    return DDLGeneratorExtensions.EMPTY_LOGICAL_NAME;
  }
  
  /**
   * Null or empty names always get the placeholder. A blank name such as "  " gets the placeholder
   * only under NONE. Under DOUBLE_QUOTES it becomes "\"  \"", and under any other mode it is
   * returned as is. Under DOUBLE_QUOTES, "order" becomes "\"order\"", and any quotes already
   * inside the name are left untouched.
   */
  public String getEnsuredName(final ForwardConfiguration configuration, final String name) {
    String _xblockexpression = null;
    {
      String ensuredName = "";
      boolean _isNullOrEmpty = StringExtensions.isNullOrEmpty(name);
      if (_isNullOrEmpty) {
        ensuredName = DDLGeneratorExtensions.EMPTY_NAME;
      } else {
        if (((Objects.equal(configuration.getDelimitedIdentifier(), DelimitedIdentifier.NONE)) && name.trim().isEmpty())) {
          ensuredName = DDLGeneratorExtensions.EMPTY_NAME;
        } else {
          DelimitedIdentifier _delimitedIdentifier = configuration.getDelimitedIdentifier();
          boolean _equals = Objects.equal(_delimitedIdentifier, DelimitedIdentifier.DOUBLE_QUOTES);
          if (_equals) {
            ensuredName = String.format("\"%s\"", name);
          } else {
            ensuredName = name;
          }
        }
      }
      _xblockexpression = ensuredName;
    }
    return _xblockexpression;
  }
  
  /**
   * Applies the rules above to the physical name. A null nameOwner fails with a
   * NullPointerException when its name is read.
   */
  public String getEnsuredName(final ForwardConfiguration configuration, final NameOwner nameOwner) {
    return this.getEnsuredName(configuration, nameOwner.getPhysicalName());
  }
  
  /**
   * With the owner prefix on, the enclosing Schema is found through findContainer and its name is
   * also ensured. Under DOUBLE_QUOTES, type t in schema public gives "\"public\".\"t\"", and
   * without the prefix just "\"t\"".
   */
  public String getQualifiedName(final ForwardConfiguration configuration, final UserDatatype userDatatype) {
    String _xblockexpression = null;
    {
      final String userDatatypeName = this.getEnsuredName(configuration, userDatatype);
      boolean _isUseOwnerPrefix = configuration.isUseOwnerPrefix();
      if (_isUseOwnerPrefix) {
        final Schema schema = userDatatype.findContainer(Schema.class);
        final String schemaName = this.getEnsuredName(configuration, schema);
        return String.format("%s.%s", schemaName, userDatatypeName);
      }
      _xblockexpression = userDatatypeName;
    }
    return _xblockexpression;
  }
  
  /**
   * A sequence name that parses as a number is quoted even when identifiers are not delimited.
   * Under NONE, name "123" gives "\"123\"", or "s.\"123\"" with the prefix. Under DOUBLE_QUOTES
   * the name is already quoted by getEnsuredName, so the extra check is skipped.
   */
  public String getQualifiedName(final ForwardConfiguration configuration, final Sequence sequence) {
    {
      final String seqName = this.getEnsuredName(configuration, sequence);
      boolean _isUseOwnerPrefix = configuration.isUseOwnerPrefix();
      if (_isUseOwnerPrefix) {
        final Schema schema = sequence.findContainer(Schema.class);
        final String schemaName = this.getEnsuredName(configuration, schema);
        if (((!Objects.equal(configuration.getDelimitedIdentifier(), DelimitedIdentifier.DOUBLE_QUOTES)) && this.isNumeric(seqName))) {
          return String.format("%s.\"%s\"", schemaName, seqName);
        } else {
          return String.format("%s.%s", schemaName, seqName);
        }
      } else {
        if (((!Objects.equal(configuration.getDelimitedIdentifier(), DelimitedIdentifier.DOUBLE_QUOTES)) && this.isNumeric(seqName))) {
          return String.format("\"%s\"", seqName);
        } else {
          return String.format("%s", seqName);
        }
      }
    }
  }
  
  /**
   * Returns true for anything Double.parseDouble accepts, such as "12", "1.5", "1e3", "NaN" or " 7
   * " (surrounding spaces are ignored). A null value raises NullPointerException, which is caught
   * as an Exception and gives false. Errors are rethrown unchanged through sneakyThrow.
   */
  public boolean isNumeric(final String value) {
    boolean _xblockexpression = false;
    {
      boolean result = true;
      try {
        Double.parseDouble(value);
      } catch (final Throwable _t) {
        if (_t instanceof Exception) {
          result = false;
        } else {
          throw Exceptions.sneakyThrow(_t);
        }
      }
      _xblockexpression = result;
    }
    return _xblockexpression;
  }
  
  /**
   * Follows the same pattern as the other qualifiers: the ensured view name, prefixed with the
   * ensured name of its enclosing schema only when the owner prefix is enabled.
   */
  public String getQualifiedName(final ForwardConfiguration configuration, final View view) {
    String _xblockexpression = null;
    {
      final String viewName = this.getEnsuredName(configuration, view);
      boolean _isUseOwnerPrefix = configuration.isUseOwnerPrefix();
      if (_isUseOwnerPrefix) {
        final Schema schema = view.findContainer(Schema.class);
        final String schemaName = this.getEnsuredName(configuration, schema);
        return String.format("%s.%s", schemaName, viewName);
      }
      _xblockexpression = viewName;
    }
    return _xblockexpression;
  }
  
  /**
   * The schema comes from the trigger's own container chain, not from its table or view.
   */
  public String getQualifiedName(final ForwardConfiguration configuration, final Trigger trigger) {
    String _xblockexpression = null;
    {
      final String triggerName = this.getEnsuredName(configuration, trigger);
      boolean _isUseOwnerPrefix = configuration.isUseOwnerPrefix();
      if (_isUseOwnerPrefix) {
        final Schema schema = trigger.findContainer(Schema.class);
        final String schemaName = this.getEnsuredName(configuration, schema);
        return String.format("%s.%s", schemaName, triggerName);
      }
      _xblockexpression = triggerName;
    }
    return _xblockexpression;
  }
  
  /**
   * Unlike the qualifiers above, the raw physical names are used without placeholders or quoting.
   * With the prefix on, a null name is formatted as "null", and without it, null is returned as
   * is.
   */
  public String getQualifiedName(final ForwardConfiguration configuration, final Function function) {
    String _xblockexpression = null;
    {
      final String functionName = function.getPhysicalName();
      boolean _isUseOwnerPrefix = configuration.isUseOwnerPrefix();
      if (_isUseOwnerPrefix) {
        final Schema schema = function.findContainer(Schema.class);
        final String schemaName = schema.getPhysicalName();
        return String.format("%s.%s", schemaName, functionName);
      }
      _xblockexpression = functionName;
    }
    return _xblockexpression;
  }
  
  /**
   * Same raw-name rules as the Function variant: no quoting, no placeholder.
   */
  public String getQualifiedName(final ForwardConfiguration configuration, final Procedure procedure) {
    String _xblockexpression = null;
    {
      final String procedureName = procedure.getPhysicalName();
      boolean _isUseOwnerPrefix = configuration.isUseOwnerPrefix();
      if (_isUseOwnerPrefix) {
        final Schema schema = procedure.findContainer(Schema.class);
        final String schemaName = schema.getPhysicalName();
        return String.format("%s.%s", schemaName, procedureName);
      }
      _xblockexpression = procedureName;
    }
    return _xblockexpression;
  }
  
  /**
   * The schema is looked up from the index group itself, giving "schema.index" with the prefix or
   * just the index name.
   */
  public String getQualifiedName(final ForwardConfiguration configuration, final IndexableColumnGroup index) {
    String _xblockexpression = null;
    {
      final String indexName = this.getEnsuredName(configuration, index);
      boolean _isUseOwnerPrefix = configuration.isUseOwnerPrefix();
      if (_isUseOwnerPrefix) {
        final Schema schema = index.findContainer(Schema.class);
        final String schemaName = this.getEnsuredName(configuration, schema);
        return String.format("%s.%s", schemaName, indexName);
      }
      _xblockexpression = indexName;
    }
    return _xblockexpression;
  }
  
  /**
   * Gives "schema.table" when the owner prefix is on, otherwise only the ensured table name.
   */
  public String getQualifiedName(final ForwardConfiguration configuration, final Table table) {
    String _xblockexpression = null;
    {
      final String tableName = this.getEnsuredName(configuration, table);
      boolean _isUseOwnerPrefix = configuration.isUseOwnerPrefix();
      if (_isUseOwnerPrefix) {
        final Schema schema = table.findContainer(Schema.class);
        final String schemaName = this.getEnsuredName(configuration, schema);
        return String.format("%s.%s", schemaName, tableName);
      }
      _xblockexpression = tableName;
    }
    return _xblockexpression;
  }
  
  /**
   * A column is always qualified by its owning table. The prefix adds the schema in front, so
   * column id in table t of schema s gives "s.t.id" with the prefix and "t.id" without it.
   */
  public String getQualifiedName(final ForwardConfiguration configuration, final Column column) {
    {
      final String columnName = this.getEnsuredName(configuration, column);
      boolean _isUseOwnerPrefix = configuration.isUseOwnerPrefix();
      if (_isUseOwnerPrefix) {
        final Schema schema = column.findContainer(Schema.class);
        final String schemaName = this.getEnsuredName(configuration, schema);
        final Table table = column.findContainer(Table.class);
        final String tableName = this.getEnsuredName(configuration, table);
        return String.format("%s.%s.%s", schemaName, tableName, columnName);
      }
      final Table ownerTable = column.findContainer(Table.class);
      final String ownerTableName = this.getEnsuredName(configuration, ownerTable);
      return String.format("%s.%s", ownerTableName, columnName);
    }
  }
  
  /**
   * The schema is taken from the constraint's own containers, and the owning table name is not
   * included.
   */
  public String getQualifiedName(final ForwardConfiguration configuration, final Constraint constraint) {
    String _xblockexpression = null;
    {
      final String constraintName = this.getEnsuredName(configuration, constraint);
      boolean _isUseOwnerPrefix = configuration.isUseOwnerPrefix();
      if (_isUseOwnerPrefix) {
        final Schema schema = constraint.findContainer(Schema.class);
        final String schemaName = this.getEnsuredName(configuration, schema);
        return String.format("%s.%s", schemaName, constraintName);
      }
      _xblockexpression = constraintName;
    }
    return _xblockexpression;
  }
  
  /**
   * Even with the owner prefix off, a cross-schema reference keeps its schema. A foreign key in
   * schema a pointing to table p in schema b gives "b.p", while one pointing within a gives "p".
   * Objects.equal treats two null schemas as equal.
   */
  public String getParentTableQualifiedName(final ForwardConfiguration configuration, final ForeignKeyConstraint foreignKeyConstraint) {
    final Schema schema = foreignKeyConstraint.findContainer(Schema.class);
    final Table parentTable = this.constraintExtensions.getParentTable(foreignKeyConstraint);
    final Schema parentSchema = parentTable.findContainer(Schema.class);
    final String parentTableName = this.getEnsuredName(configuration, parentTable);
    final String parentSchemaName = this.getEnsuredName(configuration, parentSchema);
    boolean _isUseOwnerPrefix = configuration.isUseOwnerPrefix();
    if (_isUseOwnerPrefix) {
      return String.format("%s.%s", parentSchemaName, parentTableName);
    } else {
      boolean _notEquals = (!Objects.equal(schema, parentSchema));
      if (_notEquals) {
        return String.format("%s.%s", parentSchemaName, parentTableName);
      } else {
        return parentTableName;
      }
    }
  }
  
  /**
   * Returns the first DatabaseModel among the context models in their order, or null when there is
   * none. toList copies every match before taking index 0.
   */
  public DatabaseModel getDatabase(final ForwardContext context) {
    final Iterable<DatabaseModel> databases = Iterables.<DatabaseModel>filter(context.getModels(), DatabaseModel.class);
    int _size = IterableExtensions.size(databases);
    boolean _greaterThan = (_size > 0);
    if (_greaterThan) {
      return IterableExtensions.<DatabaseModel>toList(databases).get(0);
    }
    return null;
  }
  
  /**
   * Keeps only models whose runtime type is Tablespace, in model order, and copies them into a new
   * array. An empty context yields an empty array, not null. The same pattern serves the other
   * top-level collectors below.
   */
  public Tablespace[] getTablespaces(final ForwardContext context) {
    Iterable<Tablespace> _filter = Iterables.<Tablespace>filter(context.getModels(), Tablespace.class);
    return ((Tablespace[])Conversions.unwrapArray(_filter, Tablespace.class));
  }
  
  public Sequence[] getSequences(final ForwardContext context) {
    Iterable<Sequence> _filter = Iterables.<Sequence>filter(context.getModels(), Sequence.class);
    return ((Sequence[])Conversions.unwrapArray(_filter, Sequence.class));
  }
  
  public UserDatatype[] getUserDatatypes(final ForwardContext context) {
    Iterable<UserDatatype> _filter = Iterables.<UserDatatype>filter(context.getModels(), UserDatatype.class);
    return ((UserDatatype[])Conversions.unwrapArray(_filter, UserDatatype.class));
  }
  
  public Schema[] getSchemas(final ForwardContext context) {
    Iterable<Schema> _filter = Iterables.<Schema>filter(context.getModels(), Schema.class);
    return ((Schema[])Conversions.unwrapArray(_filter, Schema.class));
  }
  
  public View[] getViews(final ForwardContext context) {
    Iterable<View> _filter = Iterables.<View>filter(context.getModels(), View.class);
    return ((View[])Conversions.unwrapArray(_filter, View.class));
  }
  
  public Function[] getFunctions(final ForwardContext context) {
    Iterable<Function> _filter = Iterables.<Function>filter(context.getModels(), Function.class);
    return ((Function[])Conversions.unwrapArray(_filter, Function.class));
  }
  
  public Procedure[] getProcedures(final ForwardContext context) {
    Iterable<Procedure> _filter = Iterables.<Procedure>filter(context.getModels(), Procedure.class);
    return ((Procedure[])Conversions.unwrapArray(_filter, Procedure.class));
  }
  
  /**
   * Each table's physical properties must be a TableProperties instance. Another type fails the
   * cast with ClassCastException, and null properties fail at getTriggers. Triggers are appended
   * table by table in getTables order.
   */
  public Trigger[] getTableTriggers(final ForwardContext context) {
    final ArrayList<Trigger> triggerList = new ArrayList<Trigger>();
    IterableExtensions.<Table>forEach(((Iterable<Table>)Conversions.doWrapArray(this.getTables(context))), new Procedures.Procedure1<Table>() {
      public void apply(final Table it) {
        PhysicalProperties _physicalProperties = it.getPhysicalProperties();
        TableProperties properties = ((TableProperties) _physicalProperties);
        triggerList.addAll(properties.getTriggers());
      }
    });
    return ((Trigger[])Conversions.unwrapArray(triggerList, Trigger.class));
  }
  
  /**
   * Same collection as getTableTriggers, but each view's physical properties must be
   * ViewProperties.
   */
  public Trigger[] getViewTriggers(final ForwardContext context) {
    final ArrayList<Trigger> triggerList = new ArrayList<Trigger>();
    IterableExtensions.<View>forEach(((Iterable<View>)Conversions.doWrapArray(this.getViews(context))), new Procedures.Procedure1<View>() {
      public void apply(final View it) {
        PhysicalProperties _physicalProperties = it.getPhysicalProperties();
        ViewProperties properties = ((ViewProperties) _physicalProperties);
        triggerList.addAll(properties.getTriggers());
      }
    });
    return ((Trigger[])Conversions.unwrapArray(triggerList, Trigger.class));
  }
  
  /**
   * Base collector for all per-table gathering methods here, so the order of tables in the context
   * models decides the order of every constraint and index array.
   */
  public Table[] getTables(final ForwardContext context) {
    Iterable<Table> _filter = Iterables.<Table>filter(context.getModels(), Table.class);
    return ((Table[])Conversions.unwrapArray(_filter, Table.class));
  }
  
  /**
   * Adds at most one key per table and skips tables without one, so the array can be shorter than
   * the table count.
   */
  public PrimaryKeyConstraint[] getPrimaryKeyConstraints(final ForwardContext context) {
    final ArrayList<PrimaryKeyConstraint> constraintList = new ArrayList<PrimaryKeyConstraint>();
    IterableExtensions.<Table>forEach(((Iterable<Table>)Conversions.doWrapArray(this.getTables(context))), new Procedures.Procedure1<Table>() {
      public void apply(final Table it) {
        boolean _existPrimaryKeyConstraint = DDLGeneratorExtensions.this.tableExtensions.existPrimaryKeyConstraint(it);
        if (_existPrimaryKeyConstraint) {
          constraintList.add(DDLGeneratorExtensions.this.tableExtensions.getPrimaryKeyConstraint(it));
        }
      }
    });
    return ((PrimaryKeyConstraint[])Conversions.unwrapArray(constraintList, PrimaryKeyConstraint.class));
  }
  
  /**
   * Concatenates getExclusionConstraints for each table in table order.
   */
  public ExclusionConstraint[] getExclusionConstraintsByContext(final ForwardContext context) {
    final ArrayList<ExclusionConstraint> constraintList = new ArrayList<ExclusionConstraint>();
    IterableExtensions.<Table>forEach(((Iterable<Table>)Conversions.doWrapArray(this.getTables(context))), new Procedures.Procedure1<Table>() {
      public void apply(final Table it) {
        CollectionExtensions.<ExclusionConstraint>addAll(constraintList, DDLGeneratorExtensions.this.getExclusionConstraints(it));
      }
    });
    return ((ExclusionConstraint[])Conversions.unwrapArray(constraintList, ExclusionConstraint.class));
  }
  
  /**
   * The instanceof test comes first and && short-circuits, so only InversionEntryColumnGroup
   * entries are cast to IndexProperties. Those groups must carry IndexProperties, or the cast
   * throws.
   */
  public ExclusionConstraint[] getExclusionConstraints(final Table table) {
    final Functions.Function1<ColumnGroup, Boolean> _function = new Functions.Function1<ColumnGroup, Boolean>() {
      public Boolean apply(final ColumnGroup it) {
        return Boolean.valueOf(((it instanceof InversionEntryColumnGroup) && ((IndexProperties) it.getPhysicalProperties()).getExclusionConstraint() != null));
      }
    };
    final Iterable<ColumnGroup> filtered = IterableExtensions.<ColumnGroup>filter(table.getColumnGroups(), _function);
    // The filter has already guaranteed every element is an InversionEntryColumnGroup, so this
    // typed array conversion cannot meet another ColumnGroup type.
    final InversionEntryColumnGroup[] filteredArray = ((InversionEntryColumnGroup[])Conversions.unwrapArray(filtered, InversionEntryColumnGroup.class));
    final ArrayList<ExclusionConstraint> constraints = CollectionLiterals.<ExclusionConstraint>newArrayList();
    final InversionEntryColumnGroup[] _converted_filteredArray = filteredArray;
    final Procedures.Procedure1<InversionEntryColumnGroup> _function_1 = new Procedures.Procedure1<InversionEntryColumnGroup>() {
      public void apply(final InversionEntryColumnGroup it) {
        PhysicalProperties _physicalProperties = it.getPhysicalProperties();
        IndexProperties indexProperties = ((IndexProperties) _physicalProperties);
        constraints.add(indexProperties.getExclusionConstraint());
      }
    };
    IterableExtensions.<InversionEntryColumnGroup>forEach(((Iterable<InversionEntryColumnGroup>)Conversions.doWrapArray(_converted_filteredArray)), _function_1);
    // Sizing the array to the list lets toArray fill it directly. A table with no matching groups
    // yields an empty array.
    ExclusionConstraint[] _newArrayOfSize = new ExclusionConstraint[constraints.size()];
    return constraints.<ExclusionConstraint>toArray(_newArrayOfSize);
  }
  
  /**
   * Unique constraints from tableExtensions are appended per table, preserving table order and
   * then each table's own order.
   */
  public UniqueConstraint[] getUniqueConstraints(final ForwardContext context) {
    final ArrayList<UniqueConstraint> constraintList = new ArrayList<UniqueConstraint>();
    IterableExtensions.<Table>forEach(((Iterable<Table>)Conversions.doWrapArray(this.getTables(context))), new Procedures.Procedure1<Table>() {
      public void apply(final Table it) {
        CollectionExtensions.<UniqueConstraint>addAll(constraintList, DDLGeneratorExtensions.this.tableExtensions.getUniqueConstraints(it));
      }
    });
    return ((UniqueConstraint[])Conversions.unwrapArray(constraintList, UniqueConstraint.class));
  }
  
  /**
   * Check constraints are read directly from each table, with no filtering.
   */
  public CheckConstraint[] getCheckConstraints(final ForwardContext context) {
    final ArrayList<CheckConstraint> constraintList = new ArrayList<CheckConstraint>();
    IterableExtensions.<Table>forEach(((Iterable<Table>)Conversions.doWrapArray(this.getTables(context))), new Procedures.Procedure1<Table>() {
      public void apply(final Table it) {
        constraintList.addAll(it.getCheckConstraints());
      }
    });
    return ((CheckConstraint[])Conversions.unwrapArray(constraintList, CheckConstraint.class));
  }
  
  /**
   * Gathers every foreign key per table. The linked and unlinked collectors below use the same
   * loop, but tableExtensions decides which keys belong to each split.
   */
  public ForeignKeyConstraint[] getForeignKeyConstraints(final ForwardContext context) {
    final ArrayList<ForeignKeyConstraint> constraintList = new ArrayList<ForeignKeyConstraint>();
    IterableExtensions.<Table>forEach(((Iterable<Table>)Conversions.doWrapArray(this.getTables(context))), new Procedures.Procedure1<Table>() {
      public void apply(final Table it) {
        CollectionExtensions.<ForeignKeyConstraint>addAll(constraintList, DDLGeneratorExtensions.this.tableExtensions.getForeignKeyConstraints(it));
      }
    });
    return ((ForeignKeyConstraint[])Conversions.unwrapArray(constraintList, ForeignKeyConstraint.class));
  }
  
  public ForeignKeyConstraint[] getLinkedForeignKeyConstraints(final ForwardContext context) {
    final ArrayList<ForeignKeyConstraint> linkedForeignKeyConstraintList = new ArrayList<ForeignKeyConstraint>();
    IterableExtensions.<Table>forEach(((Iterable<Table>)Conversions.doWrapArray(this.getTables(context))), new Procedures.Procedure1<Table>() {
      public void apply(final Table it) {
        CollectionExtensions.<ForeignKeyConstraint>addAll(linkedForeignKeyConstraintList, DDLGeneratorExtensions.this.tableExtensions.getLinkedForeignKeyConstraints(it));
      }
    });
    return ((ForeignKeyConstraint[])Conversions.unwrapArray(linkedForeignKeyConstraintList, ForeignKeyConstraint.class));
  }
  
  public ForeignKeyConstraint[] getUnlinkedForeignKeyConstraints(final ForwardContext context) {
    final ArrayList<ForeignKeyConstraint> unlinkedForeignKeyConstraintList = new ArrayList<ForeignKeyConstraint>();
    IterableExtensions.<Table>forEach(((Iterable<Table>)Conversions.doWrapArray(this.getTables(context))), new Procedures.Procedure1<Table>() {
      public void apply(final Table it) {
        CollectionExtensions.<ForeignKeyConstraint>addAll(unlinkedForeignKeyConstraintList, DDLGeneratorExtensions.this.tableExtensions.getUnlinkedForeignKeyConstraints(it));
      }
    });
    return ((ForeignKeyConstraint[])Conversions.unwrapArray(unlinkedForeignKeyConstraintList, ForeignKeyConstraint.class));
  }
  
  /**
   * Like getPrimaryKeyConstraints, adds at most one primary index group per table, checked with
   * existPrimaryIndex first.
   */
  public PrimaryKeyColumnGroup[] getPrimaryIndices(final ForwardContext context) {
    final ArrayList<PrimaryKeyColumnGroup> indexList = new ArrayList<PrimaryKeyColumnGroup>();
    Table[] _tables = this.getTables(context);
    for (final Table table : _tables) {
      boolean _existPrimaryIndex = this.tableExtensions.existPrimaryIndex(table);
      if (_existPrimaryIndex) {
        indexList.add(this.tableExtensions.getPrimaryIndex(table));
      }
    }
    return ((PrimaryKeyColumnGroup[])Conversions.unwrapArray(indexList, PrimaryKeyColumnGroup.class));
  }
  
  /**
   * Unique index groups, non-unique groups and foreign key index groups are each concatenated in
   * table order by the loops below.
   */
  public AlternateKeyColumnGroup[] getUniqueIndices(final ForwardContext context) {
    final ArrayList<AlternateKeyColumnGroup> indexList = new ArrayList<AlternateKeyColumnGroup>();
    Table[] _tables = this.getTables(context);
    for (final Table table : _tables) {
      CollectionExtensions.<AlternateKeyColumnGroup>addAll(indexList, this.tableExtensions.getUniqueIndices(table));
    }
    return ((AlternateKeyColumnGroup[])Conversions.unwrapArray(indexList, AlternateKeyColumnGroup.class));
  }
  
  public InversionEntryColumnGroup[] getNonUniqueIndices(final ForwardContext context) {
    final ArrayList<InversionEntryColumnGroup> indexList = new ArrayList<InversionEntryColumnGroup>();
    Table[] _tables = this.getTables(context);
    for (final Table table : _tables) {
      CollectionExtensions.<InversionEntryColumnGroup>addAll(indexList, this.tableExtensions.getNonUniqueIndices(table));
    }
    return ((InversionEntryColumnGroup[])Conversions.unwrapArray(indexList, InversionEntryColumnGroup.class));
  }
  
  public ForeignKeyColumnGroup[] getForeignKeyIndices(final ForwardContext context) {
    final ArrayList<ForeignKeyColumnGroup> indexList = new ArrayList<ForeignKeyColumnGroup>();
    Table[] _tables = this.getTables(context);
    for (final Table table : _tables) {
      CollectionExtensions.<ForeignKeyColumnGroup>addAll(indexList, this.tableExtensions.getForeignKeyIndices(table));
    }
    return ((ForeignKeyColumnGroup[])Conversions.unwrapArray(indexList, ForeignKeyColumnGroup.class));
  }
  
  /**
   * Any selected user-defined property turns this on even when createTablespace is off. Selecting
   * only COMMENT, for example, still returns true.
   */
  public boolean containsCreateTablespaceFeature(final ForwardConfiguration configuration) {
    boolean isCreateTablespaceFeature = false;
    isCreateTablespaceFeature = (isCreateTablespaceFeature || configuration.isCreateTablespace());
    isCreateTablespaceFeature = (isCreateTablespaceFeature || (!configuration.getUserDefineProperties().isEmpty()));
    return isCreateTablespaceFeature;
  }
  
  /**
   * Depends only on the createSequence switch. User-defined properties have no effect here.
   */
  public boolean containsCreateSequenceFeature(final ForwardConfiguration configuration) {
    boolean isCreateSequenceFeature = false;
    isCreateSequenceFeature = (isCreateSequenceFeature || configuration.isCreateSequence());
    return isCreateSequenceFeature;
  }
  
  /**
   * Depends only on the createUserDatatype switch.
   */
  public boolean containsCreateUserDatatypeFeature(final ForwardConfiguration configuration) {
    boolean isCreateUserDatatypeFeature = false;
    isCreateUserDatatypeFeature = (isCreateUserDatatypeFeature || configuration.isCreateUserDatatype());
    return isCreateUserDatatypeFeature;
  }
  
  /**
   * As with tablespaces, a non-empty user-defined property set forces schema output on.
   */
  public boolean containsCreateSchemaFeature(final ForwardConfiguration configuration) {
    boolean isCreateSchemaFeature = false;
    isCreateSchemaFeature = (isCreateSchemaFeature || configuration.isCreateSchema());
    isCreateSchemaFeature = (isCreateSchemaFeature || (!configuration.getUserDefineProperties().isEmpty()));
    return isCreateSchemaFeature;
  }
  
  /**
   * Depends only on the createView switch.
   */
  public boolean containsCreateViewFeature(final ForwardConfiguration configuration) {
    boolean isCreateViewFeature = false;
    isCreateViewFeature = (isCreateViewFeature || configuration.isCreateView());
    return isCreateViewFeature;
  }
  
  /**
   * True when any one of the seven table, index or constraint switches is set, or when any
   * user-defined property is selected. With only addCheckConstraint on, the result is true.
   */
  public boolean containsCreateTableFeature(final ForwardConfiguration configuration) {
    boolean isCreateTableFeature = false;
    isCreateTableFeature = (isCreateTableFeature || configuration.isCreateTable());
    isCreateTableFeature = (isCreateTableFeature || configuration.isCreateUniqueIndex());
    isCreateTableFeature = (isCreateTableFeature || configuration.isCreateNonUniqueIndex());
    isCreateTableFeature = (isCreateTableFeature || configuration.isCreateForeignKeyIndex());
    isCreateTableFeature = (isCreateTableFeature || configuration.isAddPrimaryKeyConstraint());
    isCreateTableFeature = (isCreateTableFeature || configuration.isAddCheckConstraint());
    isCreateTableFeature = (isCreateTableFeature || configuration.isAddForeignKeyConstraint());
    isCreateTableFeature = (isCreateTableFeature || (!configuration.getUserDefineProperties().isEmpty()));
    return isCreateTableFeature;
  }
  
  /**
   * Each of these three checks tests for one specific UserDefineProperties value in the configured
   * collection.
   */
  public boolean isCreateComment(final ForwardConfiguration configuration) {
    return configuration.getUserDefineProperties().contains(UserDefineProperties.COMMENT);
  }
  
  public boolean isCreateLogicalNameToComment(final ForwardConfiguration configuration) {
    return configuration.getUserDefineProperties().contains(UserDefineProperties.LOGICAL_NAME);
  }
  
  public boolean isCreateAlternativeComment(final ForwardConfiguration configuration) {
    return configuration.getUserDefineProperties().contains(UserDefineProperties.ALTERNATIVE_COMMENT);
  }
  
  /**
   * Unlike the contains*Feature checks, which accept any non-empty property set, this is true only
   * when at least one of LOGICAL_NAME, COMMENT or ALTERNATIVE_COMMENT is present.
   */
  public boolean containsCreateComment(final ForwardConfiguration configuration) {
    boolean containsComment = false;
    containsComment = (containsComment || configuration.getUserDefineProperties().contains(UserDefineProperties.LOGICAL_NAME));
    containsComment = (containsComment || configuration.getUserDefineProperties().contains(UserDefineProperties.COMMENT));
    containsComment = (containsComment || configuration.getUserDefineProperties().contains(UserDefineProperties.ALTERNATIVE_COMMENT));
    return containsComment;
  }
  
  /**
   * Uses the platform line separator, so generated scripts differ in line endings between
   * operating systems.
   */
  public String newline() {
    return System.getProperty("line.separator");
  }
  
  /**
   * Produces a one-line SQL comment. The platform separator is replaced first and any leftover \r
   * or \n next, so on a "\n" platform "a\r\nb" becomes "-- a  b", and on a "\r\n" platform it
   * becomes "-- a b".
   */
  public String getDescription(final NameOwner nameOwner) {
    if (((nameOwner.getLogicalName() != null) && (!nameOwner.getLogicalName().trim().isEmpty()))) {
      String _replace = nameOwner.getLogicalName().replace(System.getProperty("line.separator"), " ");
      String _plus = ("-- " + _replace);
      String result = _plus;
      result = result.replace("\r", " ");
      result = result.replace("\n", " ");
      return result;
    } else {
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("-- ");
      _builder.append(DDLGeneratorExtensions.EMPTY_LOGICAL_NAME);
      return _builder.toString();
    }
  }
  
  /**
   * All three conditions must hold: the showLogicalNameToDescription switch is on and the logical
   * name is non-null and not blank.
   */
  public boolean canShowDescription(final ForwardConfiguration configuration, final NameOwner nameOwner) {
    if ((((!configuration.isShowLogicalNameToDescription()) || (nameOwner.getLogicalName() == null)) || nameOwner.getLogicalName().trim().isEmpty())) {
      return false;
    }
    return true;
  }
  
  /**
   * Measures display width, not char count, by adding the other-letter count to the length. Null
   * entries are skipped and an empty array gives 0. For ["id", "名前"] the widths are 2 and 4, so
   * the result is 4.
   */
  public int getMaxLength(final String[] strings) {
    int maxLength = 0;
    for (final String string : strings) {
      {
        if ((string == null)) {
          continue;
        }
        int _length = string.length();
        int _otherLetterCount = this.getOtherLetterCount(string);
        final int length = (_length + _otherLetterCount);
        if (((string != null) && (length > maxLength))) {
          maxLength = length;
        }
      }
    }
    return maxLength;
  }
  
  /**
   * Pads with spaces up to the target width. When the string is wider, the cut is made by char
   * count, not width. For example, fit("id", 6) gives "id" plus four spaces.
   */
  public String fit(final String string, final int length) {
    int _length = string.length();
    int _otherLetterCount = this.getOtherLetterCount(string);
    final int fullLength = (_length + _otherLetterCount);
    if ((fullLength > length)) {
      return string.substring(0, Math.min(length, string.length()));
    }
    // length - fullLength is zero or positive here, since wider strings returned above.
    final String whitespace = this.getWhitespace((length - fullLength));
    StringBuilder _builder = new StringBuilder(string);
    return _builder.append(whitespace).toString();
  }
  
  /**
   * Counts characters of Unicode category OTHER_LETTER. These count as
   * two columns in width-based alignment, so "ab" followed by two such letters has length 4 but
   * width 6.
   */
  private int getOtherLetterCount(final String string) {
    int otherLetterCount = 0;
    // Works per UTF-16 unit, so a supplementary character's two surrogate halves have type
    // SURROGATE and are not counted.
    for (int index = 0; (index < string.length()); index++) {
      {
        final char c = string.charAt(index);
        int _type = Character.getType(c);
        final boolean isOtherLetter = (_type == Character.OTHER_LETTER);
        if (isOtherLetter) {
          otherLetterCount++;
        }
      }
    }
    return otherLetterCount;
  }
  
  /**
   * A count of zero or less skips the loop and gives an empty string.
   */
  public String getWhitespace(final int count) {
    StringBuffer _stringBuffer = new StringBuffer();
    final StringBuffer buffer = _stringBuffer;
    for (int current = 0; (current < count); current++) {
      buffer.append(" ");
    }
    return buffer.toString();
  }
  
  /**
   * Strips a trailing run of \n and \r in any mix, one character per pass, so "a\r\n\n" becomes
   * "a". Inner line breaks stay, an empty string stays empty, and null fails on endsWith.
   */
  public String removeEndLineSeparator(final String string) {
    String result = string;
    while (((result.endsWith("\n") || result.endsWith("\r")) == true)) {
      {
        boolean _endsWith = result.endsWith("\n");
        if (_endsWith) {
          String _substring = result.substring(0, (result.length() - "\n".length()));
          result = _substring;
        } else {
          boolean _endsWith_1 = result.endsWith("\r");
          if (_endsWith_1) {
            String _substring_1 = result.substring(0, (result.length() - "\r".length()));
            result = _substring_1;
          }
        }
      }
    }
    return result;
  }
}
