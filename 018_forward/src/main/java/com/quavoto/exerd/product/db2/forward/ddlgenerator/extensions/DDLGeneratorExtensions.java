/*
 * Holds the helpers that the DB2 DDL generators share for naming, gathering model elements,
 * reading feature flags and laying out text. Identifiers pass through getEnsuredName, which
 * substitutes a placeholder for missing names and wraps names in double quotes when that delimiter
 * is configured. The getQualifiedName overloads then prefix the owning schema, or the owning table
 * for columns, when owner prefixes are enabled. The collectors filter the context's top-level
 * model list by type, and the per-table ones walk getTables to gather each table's constraints,
 * indices or triggers in model order. The contains and is methods turn configuration flags and
 * user-defined properties into section switches, while getDescription, canShowDescription,
 * getMaxLength and fit build the aligned SQL comments.
 */
package com.quavoto.exerd.product.db2.forward.ddlgenerator.extensions;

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
import com.quavoto.exerd.product.db2.forward.model.core.DelimitedIdentifier;
import com.quavoto.exerd.product.db2.forward.model.core.ForwardConfiguration;
import com.quavoto.exerd.product.db2.forward.model.core.ForwardContext;
import com.quavoto.exerd.product.db2.forward.model.core.UserDefineProperties;
import com.quavoto.exerd.product.db2.model.core.TableProperties;
import com.quavoto.exerd.product.db2.model.core.Tablespace;
import com.quavoto.exerd.product.db2.model.core.ViewProperties;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.CollectionExtensions;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.ExclusiveRange;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.Procedures.Procedure1;
import org.eclipse.xtext.xbase.lib.StringExtensions;

@SuppressWarnings("all")
public class DDLGeneratorExtensions {
  /**
   * Answers table-level questions (primary key, unique and foreign key constraints, and the kinds
   * of index) for the per-table collectors below.
   */
  @Extension
  private TableExtensions tableExtensions = new TableExtensions();

  /**
   * Resolves a foreign key constraint's parent table for getParentTableQualifiedName.
   */
  @Extension
  private ConstraintExtensions constraintExtensions = new ConstraintExtensions();

  /**
   * Placeholder returned by getEnsuredName for a null or empty physical name, and for a blank one
   * when the delimiter is NONE.
   */
  private static String EMPTY_NAME = "<이름 없음>";

  /**
   * Placeholder used by getEnsuredLogicalName and getDescription when a logical name is null or
   * blank.
   */
  private static String EMPTY_LOGICAL_NAME = "<논리 이름 없음>";

  /**
   * Placeholder returned by getEnsuredDataType when a column's data type is null or blank.
   */
  private static String EMPTY_DATA_TYPE = "<데이터 타입 없음>";

  /**
   * A single comma. DDLIndexGenerator also uses its length, 1, to reserve room in the column
   * width.
   */
  public String separator() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append(",");
    return _builder.toString();
  }

  public String exerdDelimiter() {
    return "com.quavoto.exerd.product.forward.separator";
  }

  /**
   * Returns the data type unchanged and untrimmed unless it is null or only whitespace, in which
   * case the placeholder is returned.
   */
  public String getEnsuredDataType(final Column column) {
    String _dataType = column.getDataType();
    boolean _tripleEquals = (_dataType == null);
    if (!_tripleEquals) {
      String _dataType_1 = column.getDataType();
      String _trim = _dataType_1.trim();
      boolean _isEmpty = _trim.isEmpty();
      if (!_isEmpty) {
        return column.getDataType();
      }
    }
    return DDLGeneratorExtensions.EMPTY_DATA_TYPE;
  }

  /**
   * Same rule as getEnsuredDataType, applied to the logical name: surrounding whitespace in a real
   * name is kept.
   */
  public String getEnsuredLogicalName(final NameOwner nameOwner) {
    String _logicalName = nameOwner.getLogicalName();
    boolean _tripleEquals = (_logicalName == null);
    if (!_tripleEquals) {
      String _logicalName_1 = nameOwner.getLogicalName();
      String _trim = _logicalName_1.trim();
      boolean _isEmpty = _trim.isEmpty();
      if (!_isEmpty) {
        return nameOwner.getLogicalName();
      }
    }
    return DDLGeneratorExtensions.EMPTY_LOGICAL_NAME;
  }

  /**
   * Never trims the name. Traces: null or empty gives the placeholder whatever the delimiter. Two
   * spaces give the placeholder under NONE, but two spaces wrapped in double quotes under
   * DOUBLE_QUOTATION. EMP gives EMP wrapped in double quotes under DOUBLE_QUOTATION and plain EMP
   * under NONE. Any other delimiter value leaves the name as it is, blank or not.
   */
  public String getEnsuredName(final ForwardConfiguration configuration, final String name) {
    String ensuredName = "";
    boolean _isNullOrEmpty = StringExtensions.isNullOrEmpty(name);
    if (_isNullOrEmpty) {
      ensuredName = DDLGeneratorExtensions.EMPTY_NAME;
    } else {
      boolean _and = false;
      DelimitedIdentifier _delimitedIdentifier = configuration.getDelimitedIdentifier();
      boolean _equals = Objects.equal(_delimitedIdentifier, DelimitedIdentifier.NONE);
      if (!_equals) {
        _and = false;
      } else {
        String _trim = name.trim();
        boolean _isEmpty = _trim.isEmpty();
        _and = _isEmpty;
      }
      if (_and) {
        ensuredName = DDLGeneratorExtensions.EMPTY_NAME;
      } else {
        DelimitedIdentifier _delimitedIdentifier_1 = configuration.getDelimitedIdentifier();
        boolean _equals_1 = Objects.equal(_delimitedIdentifier_1, DelimitedIdentifier.DOUBLE_QUOTATION);
        if (_equals_1) {
          ensuredName = String.format("\"%s\"", name);
        } else {
          ensuredName = name;
        }
      }
    }
    return ensuredName;
  }

  /**
   * Uses the physical name, so logical names never reach the DDL through this path; the owner must
   * not be null.
   */
  public String getEnsuredName(final ForwardConfiguration configuration, final NameOwner nameOwner) {
    String _physicalName = nameOwner.getPhysicalName();
    return this.getEnsuredName(configuration, _physicalName);
  }

  /**
   * With owner prefixes on, the table's Schema container is named under the same rules: schema HR
   * and table EMP give HR.EMP, or each part wrapped in double quotes when that delimiter is set.
   * With prefixes off, only EMP is returned. The Schema lookup must find a container when prefixes
   * are on, because the result goes straight to getEnsuredName(NameOwner).
   */
  public String getQualifiedName(final ForwardConfiguration configuration, final Table table) {
    String tableName = this.getEnsuredName(configuration, table);
    boolean _isUseOwnerPrefix = configuration.isUseOwnerPrefix();
    if (_isUseOwnerPrefix) {
      final Schema schema = table.findContainer(Schema.class);
      final String schemaName = this.getEnsuredName(configuration, schema);
      return String.format("%s.%s", schemaName, tableName);
    }
    return tableName;
  }

  /**
   * Trigger, function, procedure, view and constraint names follow the same schema-prefix rule as
   * tables.
   */
  public String getQualifiedName(final ForwardConfiguration configuration, final Trigger trigger) {
    String triggerName = this.getEnsuredName(configuration, trigger);
    boolean _isUseOwnerPrefix = configuration.isUseOwnerPrefix();
    if (_isUseOwnerPrefix) {
      final Schema schema = trigger.findContainer(Schema.class);
      final String schemaName = this.getEnsuredName(configuration, schema);
      return String.format("%s.%s", schemaName, triggerName);
    }
    return triggerName;
  }

  public String getQualifiedName(final ForwardConfiguration configuration, final Function function) {
    String functionName = this.getEnsuredName(configuration, function);
    boolean _isUseOwnerPrefix = configuration.isUseOwnerPrefix();
    if (_isUseOwnerPrefix) {
      final Schema schema = function.findContainer(Schema.class);
      final String schemaName = this.getEnsuredName(configuration, schema);
      return String.format("%s.%s", schemaName, functionName);
    }
    return functionName;
  }

  public String getQualifiedName(final ForwardConfiguration configuration, final Procedure procedure) {
    String procedureName = this.getEnsuredName(configuration, procedure);
    boolean _isUseOwnerPrefix = configuration.isUseOwnerPrefix();
    if (_isUseOwnerPrefix) {
      final Schema schema = procedure.findContainer(Schema.class);
      final String schemaName = this.getEnsuredName(configuration, schema);
      return String.format("%s.%s", schemaName, procedureName);
    }
    return procedureName;
  }

  public String getQualifiedName(final ForwardConfiguration configuration, final View view) {
    String viewName = this.getEnsuredName(configuration, view);
    boolean _isUseOwnerPrefix = configuration.isUseOwnerPrefix();
    if (_isUseOwnerPrefix) {
      final Schema schema = view.findContainer(Schema.class);
      final String schemaName = this.getEnsuredName(configuration, schema);
      return String.format("%s.%s", schemaName, viewName);
    }
    return viewName;
  }

  /**
   * Columns are prefixed with their owning Table rather than a schema, for example EMP.ID, and
   * only when owner prefixes are on.
   */
  public String getQualifiedName(final ForwardConfiguration configuration, final Column column) {
    String columnName = this.getEnsuredName(configuration, column);
    boolean _isUseOwnerPrefix = configuration.isUseOwnerPrefix();
    if (_isUseOwnerPrefix) {
      final Table table = column.findContainer(Table.class);
      final String tableName = this.getEnsuredName(configuration, table);
      return String.format("%s.%s", tableName, columnName);
    }
    return columnName;
  }

  public String getQualifiedName(final ForwardConfiguration configuration, final Constraint constraint) {
    String constraintName = this.getEnsuredName(configuration, constraint);
    boolean _isUseOwnerPrefix = configuration.isUseOwnerPrefix();
    if (_isUseOwnerPrefix) {
      final Schema schema = constraint.findContainer(Schema.class);
      final String schemaName = this.getEnsuredName(configuration, schema);
      return String.format("%s.%s", schemaName, constraintName);
    }
    return constraintName;
  }

  /**
   * Always qualifies the parent table when owner prefixes are on. With prefixes off, it still
   * qualifies it when the parent's schema differs from the constraint's, so a reference across
   * schemas names its schema. Example with prefixes off: a constraint in SALES whose parent DEPT
   * is in HR gives HR.DEPT; a parent also in SALES gives DEPT. Schemas are compared with
   * Objects.equal, so two null containers count as the same schema.
   */
  public String getParentTableQualifiedName(final ForwardConfiguration configuration, final ForeignKeyConstraint constraint) {
    final Schema schema = constraint.findContainer(Schema.class);
    Table _parentTable = this.constraintExtensions.getParentTable(constraint);
    final Table parentTable = _parentTable;
    // The parent schema's name is resolved before the prefix check. A parent table whose Schema
    // container comes back null gets the empty-name placeholder as schema name.
    final Schema parentSchema = parentTable.findContainer(Schema.class);
    final String parentTableName = this.getEnsuredName(configuration, parentTable);
    final String parentSchemaName = this.getEnsuredName(configuration, parentSchema == null ? (String) null : parentSchema.getPhysicalName());
    boolean _isUseOwnerPrefix = configuration.isUseOwnerPrefix();
    if (_isUseOwnerPrefix) {
      return String.format("%s.%s", parentSchemaName, parentTableName);
    }
    boolean _notEquals = (!Objects.equal(schema, parentSchema));
    if (_notEquals) {
      return String.format("%s.%s", parentSchemaName, parentTableName);
    }
    return parentTableName;
  }

  /**
   * Index groups take the same schema prefix as tables, found through the group's own Schema
   * container.
   */
  public String getQualifiedName(final ForwardConfiguration configuration, final ColumnGroup index) {
    String indexName = this.getEnsuredName(configuration, index);
    boolean _isUseOwnerPrefix = configuration.isUseOwnerPrefix();
    if (_isUseOwnerPrefix) {
      final Schema schema = index.findContainer(Schema.class);
      final String schemaName = this.getEnsuredName(configuration, schema);
      return String.format("%s.%s", schemaName, indexName);
    }
    return indexName;
  }

  /**
   * Returns the first DatabaseModel in model-list order, or null when the list holds none. The
   * filtered view is walked once to count and again to copy.
   */
  public DatabaseModel getDatabase(final ForwardContext context) {
    Iterable<DatabaseModel> _filter = Iterables.<DatabaseModel>filter(context.getModels(), DatabaseModel.class);
    final Iterable<DatabaseModel> databases = _filter;
    int _size = IterableExtensions.size(databases);
    boolean _greaterThan = (_size > 0);
    if (_greaterThan) {
      List<DatabaseModel> _list = IterableExtensions.<DatabaseModel>toList(databases);
      return _list.get(0);
    }
    return null;
  }

  /**
   * Like the other top-level collectors, this keeps only elements placed directly in the context's
   * model list, in list order, and returns an empty array when there are none.
   */
  public Schema[] getSchemas(final ForwardContext context) {
    Iterable<Schema> _filter = Iterables.<Schema>filter(context.getModels(), Schema.class);
    final Iterable<Schema> schemas = _filter;
    return ((Schema[]) Conversions.unwrapArray(schemas, Schema.class));
  }

  public View[] getViews(final ForwardContext context) {
    Iterable<View> _filter = Iterables.<View>filter(context.getModels(), View.class);
    final Iterable<View> views = _filter;
    return ((View[]) Conversions.unwrapArray(views, View.class));
  }

  public Function[] getFunctions(final ForwardContext context) {
    Iterable<Function> _filter = Iterables.<Function>filter(context.getModels(), Function.class);
    final Iterable<Function> functions = _filter;
    return ((Function[]) Conversions.unwrapArray(functions, Function.class));
  }

  public Procedure[] getProcedures(final ForwardContext context) {
    Iterable<Procedure> _filter = Iterables.<Procedure>filter(context.getModels(), Procedure.class);
    final Iterable<Procedure> procedures = _filter;
    return ((Procedure[]) Conversions.unwrapArray(procedures, Procedure.class));
  }

  /**
   * Every table must carry DB2 TableProperties as its physical properties, or the cast fails.
   * Triggers are gathered table by table in model order.
   */
  public Trigger[] getTableTriggers(final ForwardContext context) {
    final ArrayList<Trigger> triggers = new ArrayList<Trigger>();
    final Procedure1<Table> _function = (Table it) -> {
      PhysicalProperties _physicalProperties = it.getPhysicalProperties();
      final TableProperties tableProperties = ((TableProperties) _physicalProperties);
      boolean _isEmpty = tableProperties.getTriggers().isEmpty();
      boolean _not = (!_isEmpty);
      if (_not) {
        triggers.addAll(tableProperties.getTriggers());
      }
    };
    IterableExtensions.<Table>forEach(((Iterable<Table>)Conversions.doWrapArray(this.getTables(context))), _function);
    return ((Trigger[]) Conversions.unwrapArray(triggers, Trigger.class));
  }

  /**
   * The triggers of the context's views, view by view in model order. Every view must carry DB2
   * ViewProperties as its physical properties.
   */
  public Trigger[] getViewTriggers(final ForwardContext context) {
    final ArrayList<Trigger> triggers = new ArrayList<Trigger>();
    for (final View view : this.getViews(context)) {
      triggers.addAll(((ViewProperties) view.getPhysicalProperties()).getTriggers());
    }
    return ((Trigger[]) Conversions.unwrapArray(triggers, Trigger.class));
  }

  /**
   * Only tablespaces placed directly in the context's model list, in list order.
   */
  public Tablespace[] getTablespaces(final ForwardContext context) {
    return ((Tablespace[]) Conversions.unwrapArray(Iterables.<Tablespace>filter(context.getModels(), Tablespace.class), Tablespace.class));
  }

  /**
   * Tablespaces follow the database section: their own flag or any user-defined property.
   */
  public boolean containsCreateTablespaceFeature(final ForwardConfiguration configuration) {
    return configuration.isCreateTablespace() || !configuration.getUserDefineProperties().isEmpty();
  }

  /**
   * Routines follow their own flags or any user-defined property, as the schema section does.
   */
  public boolean containsCreateRoutineFeature(final ForwardConfiguration configuration) {
    return configuration.isCreateFunction() || configuration.isCreateProcedure()
        || !configuration.getUserDefineProperties().isEmpty();
  }

  /**
   * Base of every per-table collector below: only Table elements placed directly in the model list
   * are visited.
   */
  public Table[] getTables(final ForwardContext context) {
    Iterable<Table> _filter = Iterables.<Table>filter(context.getModels(), Table.class);
    final Iterable<Table> tables = _filter;
    return ((Table[]) Conversions.unwrapArray(tables, Table.class));
  }

  /**
   * Adds at most one constraint per table, and only when TableExtensions reports that the table
   * has one, so tables without a primary key are skipped rather than contributing null.
   */
  public PrimaryKeyConstraint[] getPrimaryKeyConstraints(final ForwardContext context) {
    final ArrayList<PrimaryKeyConstraint> constraints = new ArrayList<PrimaryKeyConstraint>();
    final Procedure1<Table> _function = (Table it) -> {
      boolean _existPrimaryKeyConstraint = this.tableExtensions.existPrimaryKeyConstraint(it);
      if (_existPrimaryKeyConstraint) {
        constraints.add(this.tableExtensions.getPrimaryKeyConstraint(it));
      }
    };
    IterableExtensions.<Table>forEach(((Iterable<Table>)Conversions.doWrapArray(this.getTables(context))), _function);
    return ((PrimaryKeyConstraint[]) Conversions.unwrapArray(constraints, PrimaryKeyConstraint.class));
  }

  /**
   * Unique, check and foreign key constraints are appended table by table, keeping each table's
   * own order.
   */
  public UniqueConstraint[] getUniqueConstraints(final ForwardContext context) {
    final ArrayList<UniqueConstraint> constraints = new ArrayList<UniqueConstraint>();
    final Procedure1<Table> _function = (Table it) -> {
      CollectionExtensions.addAll(constraints, this.tableExtensions.getUniqueConstraints(it));
    };
    IterableExtensions.<Table>forEach(((Iterable<Table>)Conversions.doWrapArray(this.getTables(context))), _function);
    return ((UniqueConstraint[]) Conversions.unwrapArray(constraints, UniqueConstraint.class));
  }

  public CheckConstraint[] getCheckConstraints(final ForwardContext context) {
    final ArrayList<CheckConstraint> constraints = new ArrayList<CheckConstraint>();
    final Procedure1<Table> _function = (Table it) -> {
      constraints.addAll(it.getCheckConstraints());
    };
    IterableExtensions.<Table>forEach(((Iterable<Table>)Conversions.doWrapArray(this.getTables(context))), _function);
    return ((CheckConstraint[]) Conversions.unwrapArray(constraints, CheckConstraint.class));
  }

  public ForeignKeyConstraint[] getForeignKeyConstraints(final ForwardContext context) {
    final ArrayList<ForeignKeyConstraint> constraints = new ArrayList<ForeignKeyConstraint>();
    final Procedure1<Table> _function = (Table it) -> {
      CollectionExtensions.addAll(constraints, this.tableExtensions.getForeignKeyConstraints(it));
    };
    IterableExtensions.<Table>forEach(((Iterable<Table>)Conversions.doWrapArray(this.getTables(context))), _function);
    return ((ForeignKeyConstraint[]) Conversions.unwrapArray(constraints, ForeignKeyConstraint.class));
  }

  /**
   * Same per-table walk as the constraint collectors; a table's primary index is added only where
   * one exists.
   */
  public PrimaryKeyColumnGroup[] getPrimaryIndices(final ForwardContext context) {
    final ArrayList<PrimaryKeyColumnGroup> indices = new ArrayList<PrimaryKeyColumnGroup>();
    Table[] _tables = this.getTables(context);
    for (final Table it : _tables) {
      boolean _existPrimaryIndex = this.tableExtensions.existPrimaryIndex(it);
      if (_existPrimaryIndex) {
        indices.add(this.tableExtensions.getPrimaryIndex(it));
      }
    }
    return ((PrimaryKeyColumnGroup[]) Conversions.unwrapArray(indices, PrimaryKeyColumnGroup.class));
  }

  /**
   * The unique, linked unique, unlinked unique, non-unique and foreign key index collectors each
   * append what TableExtensions returns for each table, in table order.
   */
  public AlternateKeyColumnGroup[] getUniqueIndices(final ForwardContext context) {
    final ArrayList<AlternateKeyColumnGroup> indices = new ArrayList<AlternateKeyColumnGroup>();
    Table[] _tables = this.getTables(context);
    for (final Table it : _tables) {
      CollectionExtensions.addAll(indices, this.tableExtensions.getUniqueIndices(it));
    }
    return ((AlternateKeyColumnGroup[]) Conversions.unwrapArray(indices, AlternateKeyColumnGroup.class));
  }

  public AlternateKeyColumnGroup[] getLinkedUniqueIndices(final ForwardContext context) {
    final ArrayList<AlternateKeyColumnGroup> indices = new ArrayList<AlternateKeyColumnGroup>();
    Table[] _tables = this.getTables(context);
    for (final Table it : _tables) {
      CollectionExtensions.addAll(indices, this.tableExtensions.getLinkedUniqueIndices(it));
    }
    return ((AlternateKeyColumnGroup[]) Conversions.unwrapArray(indices, AlternateKeyColumnGroup.class));
  }

  public AlternateKeyColumnGroup[] getUnlinkedUniqueIndices(final ForwardContext context) {
    final ArrayList<AlternateKeyColumnGroup> indices = new ArrayList<AlternateKeyColumnGroup>();
    Table[] _tables = this.getTables(context);
    for (final Table it : _tables) {
      CollectionExtensions.addAll(indices, this.tableExtensions.getUnlinkedUniqueIndices(it));
    }
    return ((AlternateKeyColumnGroup[]) Conversions.unwrapArray(indices, AlternateKeyColumnGroup.class));
  }

  public InversionEntryColumnGroup[] getNonUniqueIndices(final ForwardContext context) {
    final ArrayList<InversionEntryColumnGroup> indices = new ArrayList<InversionEntryColumnGroup>();
    Table[] _tables = this.getTables(context);
    for (final Table it : _tables) {
      CollectionExtensions.addAll(indices, this.tableExtensions.getNonUniqueIndices(it));
    }
    return ((InversionEntryColumnGroup[]) Conversions.unwrapArray(indices, InversionEntryColumnGroup.class));
  }

  public ForeignKeyColumnGroup[] getForeignKeyIndices(final ForwardContext context) {
    final ArrayList<ForeignKeyColumnGroup> indices = new ArrayList<ForeignKeyColumnGroup>();
    Table[] _tables = this.getTables(context);
    for (final Table it : _tables) {
      CollectionExtensions.addAll(indices, this.tableExtensions.getForeignKeyIndices(it));
    }
    return ((ForeignKeyColumnGroup[]) Conversions.unwrapArray(indices, ForeignKeyColumnGroup.class));
  }

  /**
   * True when database creation, user-defined types or any user-defined property is requested.
   * Each getter is read even after result is already true, because its value is taken before the
   * or. A non-empty user-defined property set switches on the database, schema, table, tablespace
   * and routine sections alike.
   */
  public boolean containsCreateDatabaseFeature(final ForwardConfiguration configuration) {
    boolean _xblockexpression = false;
    {
      boolean result = false;
      boolean _result = result;
      boolean _isCreateDatabase = configuration.isCreateDatabase();
      result = (_result || _isCreateDatabase);
      boolean _result_1 = result;
      boolean _isCreateUserDefinedType = configuration.isCreateUserDefinedType();
      result = (_result_1 || _isCreateUserDefinedType);
      boolean _result_2 = result;
      boolean _isEmpty = configuration.getUserDefineProperties().isEmpty();
      boolean _not = (!_isEmpty);
      result = (_result_2 || _not);
      _xblockexpression = result;
    }
    return _xblockexpression;
  }

  public boolean containsCreateSchemaFeature(final ForwardConfiguration configuration) {
    boolean _xblockexpression = false;
    {
      boolean result = false;
      boolean _result = result;
      boolean _isCreateSchema = configuration.isCreateSchema();
      result = (_result || _isCreateSchema);
      boolean _result_1 = result;
      boolean _isEmpty = configuration.getUserDefineProperties().isEmpty();
      boolean _not = (!_isEmpty);
      result = (_result_1 || _not);
      _xblockexpression = result;
    }
    return _xblockexpression;
  }

  /**
   * Unlike the other sections, views depend on their own flag alone; user-defined properties do
   * not enable them.
   */
  public boolean containsCreateViewFeature(final ForwardConfiguration configuration) {
    boolean _xblockexpression = false;
    {
      boolean result = false;
      boolean _result = result;
      boolean _isCreateView = configuration.isCreateView();
      result = (_result || _isCreateView);
      _xblockexpression = result;
    }
    return _xblockexpression;
  }

  /**
   * The table section is needed when tables, any of the four index kinds or any of the four
   * constraint kinds are requested, or when any user-defined property is set.
   */
  public boolean containsCreateTableFeature(final ForwardConfiguration configuration) {
    boolean _xblockexpression = false;
    {
      boolean result = false;
      boolean _result = result;
      boolean _isCreateTable = configuration.isCreateTable();
      result = (_result || _isCreateTable);
      boolean _result_1 = result;
      boolean _isCreatePrimaryIndex = configuration.isCreatePrimaryIndex();
      result = (_result_1 || _isCreatePrimaryIndex);
      boolean _result_2 = result;
      boolean _isCreateUniqueIndex = configuration.isCreateUniqueIndex();
      result = (_result_2 || _isCreateUniqueIndex);
      boolean _result_3 = result;
      boolean _isCreateNonUniqueIndex = configuration.isCreateNonUniqueIndex();
      result = (_result_3 || _isCreateNonUniqueIndex);
      boolean _result_4 = result;
      boolean _isCreateForeignKeyIndex = configuration.isCreateForeignKeyIndex();
      result = (_result_4 || _isCreateForeignKeyIndex);
      boolean _result_5 = result;
      boolean _isAddPrimaryKeyConstraint = configuration.isAddPrimaryKeyConstraint();
      result = (_result_5 || _isAddPrimaryKeyConstraint);
      boolean _result_6 = result;
      boolean _isAddUniqueConstraint = configuration.isAddUniqueConstraint();
      result = (_result_6 || _isAddUniqueConstraint);
      boolean _result_7 = result;
      boolean _isAddCheckConstraint = configuration.isAddCheckConstraint();
      result = (_result_7 || _isAddCheckConstraint);
      boolean _result_8 = result;
      boolean _isAddForeignKeyConstraint = configuration.isAddForeignKeyConstraint();
      result = (_result_8 || _isAddForeignKeyConstraint);
      boolean _result_9 = result;
      boolean _isEmpty = configuration.getUserDefineProperties().isEmpty();
      boolean _not = (!_isEmpty);
      result = (_result_9 || _not);
      _xblockexpression = result;
    }
    return _xblockexpression;
  }

  /**
   * Each of these three checks one member of the user-defined property set; containsCreateComment
   * is true when any of them is present.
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

  public boolean containsCreateComment(final ForwardConfiguration configuration) {
    boolean _xblockexpression = false;
    {
      boolean result = false;
      boolean _result = result;
      boolean _contains = configuration.getUserDefineProperties().contains(UserDefineProperties.LOGICAL_NAME);
      result = (_result || _contains);
      boolean _result_1 = result;
      boolean _contains_1 = configuration.getUserDefineProperties().contains(UserDefineProperties.COMMENT);
      result = (_result_1 || _contains_1);
      boolean _result_2 = result;
      boolean _contains_2 = configuration.getUserDefineProperties().contains(UserDefineProperties.ALTERNATIVE_COMMENT);
      result = (_result_2 || _contains_2);
      _xblockexpression = result;
    }
    return _xblockexpression;
  }

  /**
   * Platform line separator; getDescription replaces this value inside logical names.
   */
  public String newline() {
    return System.getProperty("line.separator");
  }

  /**
   * Builds a one-line SQL comment: "-- " followed by the logical name, or by the logical-name
   * placeholder when the name is null or blank. The platform separator is replaced first, then any
   * remaining CR and LF. Example on a system whose separator is LF: Order, CR, LF, Date first
   * becomes Order, CR, space, Date, and then "-- Order  Date" with two spaces.
   */
  public String getDescription(final NameOwner nameOwner) {
    String result = "";
    String _logicalName = nameOwner.getLogicalName();
    boolean _tripleEquals = (_logicalName == null);
    if (_tripleEquals) {
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("-- ");
      _builder.append(DDLGeneratorExtensions.EMPTY_LOGICAL_NAME);
      result = _builder.toString();
    } else {
      String _logicalName_1 = nameOwner.getLogicalName();
      String _trim = _logicalName_1.trim();
      boolean _isEmpty = _trim.isEmpty();
      if (_isEmpty) {
        StringConcatenation _builder_1 = new StringConcatenation();
        _builder_1.append("-- ");
        _builder_1.append(DDLGeneratorExtensions.EMPTY_LOGICAL_NAME);
        result = _builder_1.toString();
      } else {
        String _logicalName_2 = nameOwner.getLogicalName();
        String _property = System.getProperty("line.separator");
        String _replace = _logicalName_2.replace(_property, " ");
        String _plus = ("-- " + _replace);
        result = _plus;
      }
    }
    result = result.replace("\r", " ");
    result = result.replace("\n", " ");
    return result;
  }

  /**
   * True only when the configuration shows descriptions and the logical name is non-null and not
   * blank. Callers that check this first therefore never emit getDescription's placeholder text.
   */
  public boolean canShowDescription(final ForwardConfiguration configuration, final NameOwner nameOwner) {
    boolean result = false;
    boolean _and = false;
    boolean _isShowLogicanNameToDescription = configuration.isShowLogicanNameToDescription();
    if (!_isShowLogicanNameToDescription) {
      _and = false;
    } else {
      boolean _and_1 = false;
      String _logicalName = nameOwner.getLogicalName();
      boolean _tripleNotEquals = (_logicalName != null);
      if (!_tripleNotEquals) {
        _and_1 = false;
      } else {
        String _logicalName_1 = nameOwner.getLogicalName();
        String _trim = _logicalName_1.trim();
        boolean _isEmpty = _trim.isEmpty();
        boolean _not = (!_isEmpty);
        _and_1 = _not;
      }
      _and = _and_1;
    }
    if (_and) {
      result = true;
    }
    return result;
  }

  /**
   * Returns the widest display width, counting each other-letter character twice: "ID" measures 2,
   * and a two-character Hangul name measures 4. Null entries are skipped, and an empty array or
   * one holding only nulls gives 0.
   */
  public int getMaxLength(final String[] values) {
    int maxLength = 0;
    for (final String value : values) {
      {
        if (value == null) {
          continue;
        }
        int _length = value.length();
        int _otherLetterCount = this.getOtherLetterCount(value);
        final int length = (_length + _otherLetterCount);
        boolean _and = false;
        if (!(!Objects.equal(value, null))) {
          _and = false;
        } else {
          boolean _greaterThan = (length > maxLength);
          _and = _greaterThan;
        }
        if (_and) {
          maxLength = length;
        }
      }
    }
    return maxLength;
  }

  /**
   * Pads with spaces up to maxLength display columns, or cuts the value when it is wider.
   * Examples: fit("ID", 4) gives ID plus two spaces, and fit("ABCDEF", 4) gives ABCD. The cut is
   * counted in characters, so two Hangul letters (width 4) fitted to 3 come back whole and
   * unpadded. The value must not be null.
   */
  public String fit(final String value, final int maxLength) {
    String _xblockexpression = null;
    {
      int _length = value.length();
      int _otherLetterCount = this.getOtherLetterCount(value);
      final int length = (_length + _otherLetterCount);
      String _xifexpression = null;
      if ((length > maxLength)) {
        _xifexpression = value.substring(0, Math.min(maxLength, value.length()));
      } else {
        String _whitespace = this.getWhitespace((maxLength - length));
        _xifexpression = (value + _whitespace);
      }
      _xblockexpression = _xifexpression;
    }
    return _xblockexpression;
  }

  // Counts "other letter" characters (such as Hangul), which are treated as double width.
  private int getOtherLetterCount(final String value) {
    int count = 0;
    int _length = value.length();
    ExclusiveRange _doubleDotLessThan = new ExclusiveRange(0, _length, true);
    for (final Integer i : _doubleDotLessThan) {
      {
        // Each UTF-16 char is classified on its own, and only those whose general category is
        // OTHER_LETTER add to the count; plain ASCII text gives 0.
        final char c = value.charAt((i).intValue());
        final int type = Character.getType(c);
        boolean _tripleEquals = (type == Character.OTHER_LETTER);
        if (_tripleEquals) {
          count++;
        }
      }
    }
    return count;
  }

  /**
   * A count of zero gives an empty string, as when a value exactly fills its width in fit;
   * negative counts also give an empty string.
   */
  private String getWhitespace(final int count) {
    final StringBuffer sb = new StringBuffer();
    ExclusiveRange _doubleDotLessThan = new ExclusiveRange(0, count, true);
    for (final Integer i : _doubleDotLessThan) {
      sb.append(" ");
    }
    return sb.toString();
  }
}
