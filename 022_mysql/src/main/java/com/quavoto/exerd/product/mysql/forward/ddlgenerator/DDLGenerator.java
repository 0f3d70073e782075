/*
 * Builds the MySQL forward-engineering DDL for the model held in a ForwardContext, as an ordered
 * list of keyed statements and as one merged script. generate reads one flag at a time from the
 * context's ForwardConfiguration. It emits every enabled drop first, then every enabled create,
 * and hands each model object to one of the specialised generator fields, which returns its SQL
 * text. Each text is wrapped in a DDLObject whose key names the statement kind.
 * generateWithSeparator then trims each text, adds the configured separator to most kinds and
 * joins them with blank lines. setContext must be called before either entry point, because both
 * read this.context without a null check.
 */
package com.quavoto.exerd.product.mysql.forward.ddlgenerator;

import com.google.common.base.Objects;
import com.quavoto.exerd.forward.DDLObject;
import com.quavoto.exerd.model.exerd.AlternateKeyColumnGroup;
import com.quavoto.exerd.model.exerd.CheckConstraint;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ForeignKeyConstraint;
import com.quavoto.exerd.model.exerd.Function;
import com.quavoto.exerd.model.exerd.InversionEntryColumnGroup;
import com.quavoto.exerd.model.exerd.PrimaryKeyConstraint;
import com.quavoto.exerd.model.exerd.Procedure;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.model.exerd.util.TableExtensions;
import com.quavoto.exerd.product.mysql.forward.ddlgenerator.extensions.DDLGeneratorExtensions;
import com.quavoto.exerd.product.mysql.model.ColumnProperties;
import com.quavoto.exerd.product.mysql.model.LogFileGroup;
import com.quavoto.exerd.product.mysql.model.TableProperties;
import com.quavoto.exerd.product.mysql.model.Tablespace;
import com.quavoto.exerd.product.mysql.model.forward.core.ForwardConfiguration;
import com.quavoto.exerd.product.mysql.model.forward.core.ForwardContext;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.eclipse.emf.common.util.EList;
import org.eclipse.xtext.xbase.lib.CollectionExtensions;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.Procedures;

/**
 * Holds one instance of each specialised generator plus the current context, so one DDLGenerator
 * can be reused across calls by changing the context between them.
 */
@SuppressWarnings("all")
public class DDLGenerator implements IDDLGenerator {
  /**
   * Gives per-table lookups (primary key presence, unique and non-unique indices of one table),
   * used only inside the per-table create loop.
   */
  @Extension
  private TableExtensions tableExtensions = new TableExtensions();
  
  /**
   * Supplies the context-wide object arrays, the create-feature checks, and the newline and
   * delimiter tokens that pack and addSeparator work with.
   */
  @Extension
  private DDLGeneratorExtensions ddlGeneratorExtensions = new DDLGeneratorExtensions();
  
  /**
   * Produces drop and create scripts for both tablespaces and logfile groups.
   */
  @Extension
  private DDLDatabaseFileGenerator ddlDatabaseFileGenerator = new DDLDatabaseFileGenerator();
  
  @Extension
  private DDLSchemaGenerator ddlSchemaGenerator = new DDLSchemaGenerator();
  
  @Extension
  private DDLViewGenerator ddlViewGenerator = new DDLViewGenerator();
  
  @Extension
  private DDLTableGenerator ddlTableGenerator = new DDLTableGenerator();
  
  /**
   * Produces primary key, foreign key and check constraint scripts, for both adding and dropping.
   */
  @Extension
  private DDLConstraintGenerator ddlConstraintGenerator = new DDLConstraintGenerator();
  
  @Extension
  private DDLIndexGenerator ddlIndexGenerator = new DDLIndexGenerator();
  
  @Extension
  private DDLTriggerGenerator ddlTriggerGenerator = new DDLTriggerGenerator();
  
  @Extension
  private DDLRoutineGenerator ddlRoutineGenerator = new DDLRoutineGenerator();
  
  /**
   * Shared by generate, merge and the getter; merge reads the separator from this context's
   * configuration, not from a copy taken at generate time.
   */
  private ForwardContext context;
  
  @Override
  public ForwardContext getContext() {
    return this.context;
  }
  
  /**
   * Returns the value of the assignment expression, so the caller gets back the same context it
   * passed in.
   */
  public ForwardContext setContext(final ForwardContext context) {
    return this.context = context;
  }
  
  /**
   * Every statement is appended to one list, and the order of appending is the order of the final
   * script, so moving a block changes execution order.
   */
  @Override
  public List<DDLObject> generate() {
    final ArrayList<DDLObject> statementList = new ArrayList<DDLObject>();
    final ForwardConfiguration configuration = this.context.getConfiguration();
    boolean _isDropFunction = configuration.isDropFunction();
    // Drops come first, with objects that refer to tables (routines, views, triggers, keys,
    // indices) before the tables, and tables before schemas, tablespaces and logfile groups.
    if (_isDropFunction) {
      final Function[] _functions = this.ddlGeneratorExtensions.getFunctions(this.context);
      final Procedures.Procedure1<Function> _function = (Function it) -> {
        final String script = this.ddlRoutineGenerator.generateDropFunction(configuration, it);
        DDLObject _dDLObject = new DDLObject("DROP_FUNCTION", script);
        statementList.add(_dDLObject);
      };
      IterableExtensions.<Function>forEach(((Iterable<Function>)Conversions.doWrapArray(_functions)), _function);
    }
    boolean _isDropProcedure = configuration.isDropProcedure();
    if (_isDropProcedure) {
      final Procedure[] _procedures = this.ddlGeneratorExtensions.getProcedures(this.context);
      final Procedures.Procedure1<Procedure> _function_1 = (Procedure it) -> {
        final String script = this.ddlRoutineGenerator.generateDropProcedure(configuration, it);
        DDLObject _dDLObject = new DDLObject("DROP_PROCEDURE", script);
        statementList.add(_dDLObject);
      };
      IterableExtensions.<Procedure>forEach(((Iterable<Procedure>)Conversions.doWrapArray(_procedures)), _function_1);
    }
    boolean _isDropView = configuration.isDropView();
    if (_isDropView) {
      final View[] _views = this.ddlGeneratorExtensions.getViews(this.context);
      final Procedures.Procedure1<View> _function_2 = (View it) -> {
        final String script = this.ddlViewGenerator.generateDropView(configuration, it);
        DDLObject _dDLObject = new DDLObject("DROP_VIEW", script);
        statementList.add(_dDLObject);
      };
      IterableExtensions.<View>forEach(((Iterable<View>)Conversions.doWrapArray(_views)), _function_2);
    }
    boolean _isDropTrigger = configuration.isDropTrigger();
    if (_isDropTrigger) {
      final Trigger[] _triggers = this.ddlGeneratorExtensions.getTriggers(this.context);
      final Procedures.Procedure1<Trigger> _function_3 = (Trigger it) -> {
        final String script = this.ddlTriggerGenerator.generateDropTrigger(configuration, it);
        DDLObject _dDLObject = new DDLObject("DROP_TRIGGER", script);
        statementList.add(_dDLObject);
      };
      IterableExtensions.<Trigger>forEach(((Iterable<Trigger>)Conversions.doWrapArray(_triggers)), _function_3);
    }
    boolean _isDropForeignKeyConstraint = configuration.isDropForeignKeyConstraint();
    if (_isDropForeignKeyConstraint) {
      // Foreign keys are dropped unlinked first, then linked, all under the same key; the create
      // phase later adds them in the opposite order.
      final ForeignKeyConstraint[] _unlinkedForeignKeyConstraints = this.ddlGeneratorExtensions.getUnlinkedForeignKeyConstraints(this.context);
      final Procedures.Procedure1<ForeignKeyConstraint> _function_4 = (ForeignKeyConstraint it) -> {
        final String script = this.ddlConstraintGenerator.generateDropForeignKeyConstraint(configuration, it);
        final DDLObject _dDLObject = new DDLObject("DROP_FOREIGNKEY", script);
        // Passing a single element to CollectionExtensions.addAll has the same effect as add; it
        // appends one entry.
        CollectionExtensions.<DDLObject>addAll(statementList, _dDLObject);
      };
      IterableExtensions.<ForeignKeyConstraint>forEach(((Iterable<ForeignKeyConstraint>)Conversions.doWrapArray(_unlinkedForeignKeyConstraints)), _function_4);
      final ForeignKeyConstraint[] _linkedForeignKeyConstraints = this.ddlGeneratorExtensions.getLinkedForeignKeyConstraints(this.context);
      final Procedures.Procedure1<ForeignKeyConstraint> _function_5 = (ForeignKeyConstraint it) -> {
        final String script = this.ddlConstraintGenerator.generateDropForeignKeyConstraint(configuration, it);
        final DDLObject _dDLObject = new DDLObject("DROP_FOREIGNKEY", script);
        CollectionExtensions.<DDLObject>addAll(statementList, _dDLObject);
      };
      IterableExtensions.<ForeignKeyConstraint>forEach(((Iterable<ForeignKeyConstraint>)Conversions.doWrapArray(_linkedForeignKeyConstraints)), _function_5);
    }
    boolean _isDropPrimaryKeyConstraint = configuration.isDropPrimaryKeyConstraint();
    if (_isDropPrimaryKeyConstraint) {
      // Primary keys are dropped only after all foreign keys, because MySQL can refuse to drop a
      // key that a foreign key still uses.
      final PrimaryKeyConstraint[] _primaryKeyConstraints = this.ddlGeneratorExtensions.getPrimaryKeyConstraints(this.context);
      final Procedures.Procedure1<PrimaryKeyConstraint> _function_6 = (PrimaryKeyConstraint it) -> {
        final String script = this.ddlConstraintGenerator.generateDropPrimaryKeyConstraint(configuration, it);
        final DDLObject _dDLObject = new DDLObject("DROP_PRIMARYKEY_CONSTRAINT", script);
        CollectionExtensions.<DDLObject>addAll(statementList, _dDLObject);
      };
      IterableExtensions.<PrimaryKeyConstraint>forEach(((Iterable<PrimaryKeyConstraint>)Conversions.doWrapArray(_primaryKeyConstraints)), _function_6);
    }
    boolean _isDropNonUniqueIndex = configuration.isDropNonUniqueIndex();
    if (_isDropNonUniqueIndex) {
      // Non-unique indices are dropped before unique ones, and both come from context-wide lists
      // rather than from per-table lookups.
      final InversionEntryColumnGroup[] _nonUniqueIndices = this.ddlGeneratorExtensions.getNonUniqueIndices(this.context);
      final Procedures.Procedure1<InversionEntryColumnGroup> _function_7 = (InversionEntryColumnGroup it) -> {
        final String script = this.ddlIndexGenerator.generateDropIndex(configuration, it);
        DDLObject _dDLObject = new DDLObject("DROP_INDEX", script);
        statementList.add(_dDLObject);
      };
      IterableExtensions.<InversionEntryColumnGroup>forEach(((Iterable<InversionEntryColumnGroup>)Conversions.doWrapArray(_nonUniqueIndices)), _function_7);
    }
    boolean _isDropUniqueIndex = configuration.isDropUniqueIndex();
    if (_isDropUniqueIndex) {
      final AlternateKeyColumnGroup[] _uniqueIndices = this.ddlGeneratorExtensions.getUniqueIndices(this.context);
      final Procedures.Procedure1<AlternateKeyColumnGroup> _function_8 = (AlternateKeyColumnGroup it) -> {
        final String script = this.ddlIndexGenerator.generateDropIndex(configuration, it);
        final DDLObject _dDLObject = new DDLObject("DROP_UNIQUE_INDEX", script);
        CollectionExtensions.<DDLObject>addAll(statementList, _dDLObject);
      };
      IterableExtensions.<AlternateKeyColumnGroup>forEach(((Iterable<AlternateKeyColumnGroup>)Conversions.doWrapArray(_uniqueIndices)), _function_8);
    }
    boolean _isDropTable = configuration.isDropTable();
    if (_isDropTable) {
      // Tables are dropped after their keys and indices, so those statements still find the table
      // in place.
      final Table[] _tables = this.ddlGeneratorExtensions.getTables(this.context);
      final Procedures.Procedure1<Table> _function_9 = (Table it) -> {
        final String script = this.ddlTableGenerator.generateDropTable(configuration, it);
        DDLObject _dDLObject = new DDLObject("DROP_TABLE", script);
        statementList.add(_dDLObject);
      };
      IterableExtensions.<Table>forEach(((Iterable<Table>)Conversions.doWrapArray(_tables)), _function_9);
    }
    boolean _isDropSchema = configuration.isDropSchema();
    if (_isDropSchema) {
      final Schema[] _schemas = this.ddlGeneratorExtensions.getSchemas(this.context);
      final Procedures.Procedure1<Schema> _function_10 = (Schema it) -> {
        final String script = this.ddlSchemaGenerator.generateDropSchema(configuration, it);
        DDLObject _dDLObject = new DDLObject("DROP_SCHEMA", script);
        statementList.add(_dDLObject);
      };
      IterableExtensions.<Schema>forEach(((Iterable<Schema>)Conversions.doWrapArray(_schemas)), _function_10);
    }
    configuration.isDropUserDefinedType();
    boolean _isDropTablespace = configuration.isDropTablespace();
    // Tablespaces are dropped before logfile groups, while the create phase below builds logfile
    // groups before tablespaces, the reverse order.
    if (_isDropTablespace) {
      final Tablespace[] _tablespaces = this.ddlGeneratorExtensions.getTablespaces(this.context);
      final Procedures.Procedure1<Tablespace> _function_11 = (Tablespace it) -> {
        final String script = this.ddlDatabaseFileGenerator.generateDropTablespace(configuration, it);
        DDLObject _dDLObject = new DDLObject("DROP_TABLESPACE", script);
        statementList.add(_dDLObject);
      };
      IterableExtensions.<Tablespace>forEach(((Iterable<Tablespace>)Conversions.doWrapArray(_tablespaces)), _function_11);
    }
    boolean _isDropLogfileGroup = configuration.isDropLogfileGroup();
    if (_isDropLogfileGroup) {
      final LogFileGroup[] _logfileGroups = this.ddlGeneratorExtensions.getLogfileGroups(this.context);
      final Procedures.Procedure1<LogFileGroup> _function_12 = (LogFileGroup it) -> {
        final String script = this.ddlDatabaseFileGenerator.generateDropLogfileGroup(configuration, it);
        DDLObject _dDLObject = new DDLObject("DROP_LOGFILE_GOURP", script);
        statementList.add(_dDLObject);
      };
      IterableExtensions.<LogFileGroup>forEach(((Iterable<LogFileGroup>)Conversions.doWrapArray(_logfileGroups)), _function_12);
    }
    boolean _isCreateLogfileGroup = configuration.isCreateLogfileGroup();
    // The create phase starts here; it fetches the logfile groups again instead of reusing the
    // drop-phase array, so each phase sees the context as it is at that moment.
    if (_isCreateLogfileGroup) {
      final LogFileGroup[] _logfileGroups_1 = this.ddlGeneratorExtensions.getLogfileGroups(this.context);
      final Procedures.Procedure1<LogFileGroup> _function_13 = (LogFileGroup it) -> {
        final String script = this.ddlDatabaseFileGenerator.generateCreateLogfileGroup(configuration, it);
        DDLObject _dDLObject = new DDLObject("CREATE_LOGFILE_GOURP", script);
        statementList.add(_dDLObject);
      };
      IterableExtensions.<LogFileGroup>forEach(((Iterable<LogFileGroup>)Conversions.doWrapArray(_logfileGroups_1)), _function_13);
    }
    boolean _isCreateTablespace = configuration.isCreateTablespace();
    if (_isCreateTablespace) {
      final Tablespace[] _tablespaces_1 = this.ddlGeneratorExtensions.getTablespaces(this.context);
      final Procedures.Procedure1<Tablespace> _function_14 = (Tablespace it) -> {
        final String script = this.ddlDatabaseFileGenerator.generateCreateTablespace(configuration, it);
        DDLObject _dDLObject = new DDLObject("CREATE_TABLESPACE", script);
        statementList.add(_dDLObject);
      };
      IterableExtensions.<Tablespace>forEach(((Iterable<Tablespace>)Conversions.doWrapArray(_tablespaces_1)), _function_14);
    }
    configuration.isCreateUserDefinedType();
    boolean _containsCreateDatabaseFeature = this.ddlGeneratorExtensions.containsCreateDatabaseFeature(configuration);
    if (_containsCreateDatabaseFeature) {
      this.ddlGeneratorExtensions.getDatabase(this.context);
    }
    // Schemas are only fetched when the create-schema feature check passes, and each one is
    // emitted only if isCreateSchema is also true; with the feature on but that flag off, nothing
    // is added.
    boolean _containsCreateSchemaFeature = this.ddlGeneratorExtensions.containsCreateSchemaFeature(configuration);
    if (_containsCreateSchemaFeature) {
      final Schema[] _schemas_1 = this.ddlGeneratorExtensions.getSchemas(this.context);
      final Procedures.Procedure1<Schema> _function_15 = (Schema it) -> {
        boolean _isCreateSchema = configuration.isCreateSchema();
        if (_isCreateSchema) {
          final String script = this.ddlSchemaGenerator.generateCreateSchema(configuration, it);
          DDLObject _dDLObject = new DDLObject("CREATE_SCHEMA", script);
          statementList.add(_dDLObject);
        }
      };
      IterableExtensions.<Schema>forEach(((Iterable<Schema>)Conversions.doWrapArray(_schemas_1)), _function_15);
    }
    // Statements are grouped per table, in the order CREATE_TABLE, ADD_PRIMARYKEY, check
    // constraints, unique indices, non-unique indices, auto-increment, triggers. For example, a
    // table with a primary key and two checks gives CREATE_TABLE, ADD_PRIMARYKEY,
    // ADD_CHECK_CONSTRAINT, ADD_CHECK_CONSTRAINT before the next table starts.
    boolean _containsCreateTableFeature = this.ddlGeneratorExtensions.containsCreateTableFeature(configuration);
    if (_containsCreateTableFeature) {
      final Table[] _tables_1 = this.ddlGeneratorExtensions.getTables(this.context);
      for (final Table t : _tables_1) {
        {
          boolean _isCreateTable = configuration.isCreateTable();
          if (_isCreateTable) {
            final String script = this.ddlTableGenerator.generateCreateTable(configuration, t);
            DDLObject _dDLObject = new DDLObject("CREATE_TABLE", script);
            statementList.add(_dDLObject);
          }
          boolean _isAddPrimaryKeyConstraint = configuration.isAddPrimaryKeyConstraint();
          if (_isAddPrimaryKeyConstraint) {
            // A table without a primary key adds nothing here, even when the flag is on.
            boolean _existPrimaryKeyConstraint = this.tableExtensions.existPrimaryKeyConstraint(t);
            if (_existPrimaryKeyConstraint) {
              final String script_1 = this.ddlConstraintGenerator.generateAddPrimaryKeyConstraint(configuration, this.tableExtensions.getPrimaryKeyConstraint(t));
              final DDLObject dDLObjectPk = new DDLObject("ADD_PRIMARYKEY", script_1);
              statementList.add(dDLObjectPk);
            }
          }
          boolean _isAddCheckConstraint = configuration.isAddCheckConstraint();
          if (_isAddCheckConstraint) {
            EList<CheckConstraint> _checkConstraints = t.getCheckConstraints();
            final Procedures.Procedure1<CheckConstraint> _function_16 = (CheckConstraint it) -> {
              final String script_4 = this.ddlConstraintGenerator.generateAddCheckConstraint(configuration, it);
              DDLObject _dDLObject_2 = new DDLObject("ADD_CHECK_CONSTRAINT", script_4);
              statementList.add(_dDLObject_2);
            };
            IterableExtensions.<CheckConstraint>forEach(_checkConstraints, _function_16);
          }
          boolean _isCreateUniqueIndex = configuration.isCreateUniqueIndex();
          if (_isCreateUniqueIndex) {
            // These indices come from the table itself, so only the tables returned by getTables
            // get index statements.
            final AlternateKeyColumnGroup[] _uniqueIndices_1 = this.tableExtensions.getUniqueIndices(t);
            final Procedures.Procedure1<AlternateKeyColumnGroup> _function_17 = (AlternateKeyColumnGroup it) -> {
              final String script_4 = this.ddlIndexGenerator.generateCreateIndex(configuration, it);
              DDLObject _dDLObject_2 = new DDLObject("CREATE_UNIQUE_INDEX", script_4);
              statementList.add(_dDLObject_2);
            };
            IterableExtensions.<AlternateKeyColumnGroup>forEach(((Iterable<AlternateKeyColumnGroup>)Conversions.doWrapArray(_uniqueIndices_1)), _function_17);
          }
          boolean _isCreateNonUniqueIndex = configuration.isCreateNonUniqueIndex();
          if (_isCreateNonUniqueIndex) {
            final InversionEntryColumnGroup[] _nonUniqueIndices_1 = this.tableExtensions.getNonUniqueIndices(t);
            final Procedures.Procedure1<InversionEntryColumnGroup> _function_18 = (InversionEntryColumnGroup it) -> {
              final String script_4 = this.ddlIndexGenerator.generateCreateIndex(configuration, it);
              DDLObject _dDLObject_2 = new DDLObject("CREATE_INDEX", script_4);
              statementList.add(_dDLObject_2);
            };
            IterableExtensions.<InversionEntryColumnGroup>forEach(((Iterable<InversionEntryColumnGroup>)Conversions.doWrapArray(_nonUniqueIndices_1)), _function_18);
          }
          // Auto-increment statements are tied to isCreateTable, not to a flag of their own, so
          // turning off table creation also drops them.
          boolean _isCreateTable_1 = configuration.isCreateTable();
          if (_isCreateTable_1) {
            EList<Column> _columns = t.getColumns();
            final Procedures.Procedure1<Column> _function_19 = (Column col) -> {
              // Every column's physical properties must be ColumnProperties; any other type throws
              // ClassCastException, and null throws NullPointerException on the next line.
              final ColumnProperties colProperties = ((ColumnProperties) col.getPhysicalProperties());
              boolean _isAutoIncrement = colProperties.isAutoIncrement();
              if (_isAutoIncrement) {
                final String script_4 = this.ddlTableGenerator.generateAutoIncrement(configuration, col);
                DDLObject _dDLObject_2 = new DDLObject("ALTER_AUTO_INCREMENT", script_4);
                statementList.add(_dDLObject_2);
                // This table-level statement sits inside the column loop, so it is emitted once
                // per auto-increment column. A table with two such columns and a set table
                // auto-increment value gives four ALTER_AUTO_INCREMENT entries: column, table,
                // column, table.
                final TableProperties tableProperties = ((TableProperties) t.getPhysicalProperties());
                boolean _exist = this.ddlGeneratorExtensions.exist(tableProperties.getAutoIncrement());
                if (_exist) {
                  final String script_1_1 = this.ddlTableGenerator.generateAutoIncrement(configuration, t);
                  DDLObject _dDLObject_3 = new DDLObject("ALTER_AUTO_INCREMENT", script_1_1);
                  statementList.add(_dDLObject_3);
                }
              }
            };
            IterableExtensions.<Column>forEach(_columns, _function_19);
          }
          boolean _isCreateTrigger = configuration.isCreateTrigger();
          if (_isCreateTrigger) {
            // Triggers are read from the table's TableProperties, so a table whose physical
            // properties are of another type throws ClassCastException here.
            final TableProperties tableProperties_3 = ((TableProperties) t.getPhysicalProperties());
            EList<Trigger> _triggers_1 = tableProperties_3.getTriggers();
            for (final Trigger trigger : _triggers_1) {
              boolean _isCreateTrigger_1 = configuration.isCreateTrigger();
              if (_isCreateTrigger_1) {
                final String script_2 = this.ddlTriggerGenerator.generateCreateTrigger(configuration, trigger);
                DDLObject _dDLObject_2 = new DDLObject("CREATE_TRIGGER", script_2);
                statementList.add(_dDLObject_2);
              }
            }
          }
        }
      }
      // Foreign keys are added only after every table in the loop exists, so a key can refer to a
      // table that comes later in the array. This block is skipped whenever the create-table
      // feature check fails.
      boolean _isAddForeignKeyConstraint = configuration.isAddForeignKeyConstraint();
      if (_isAddForeignKeyConstraint) {
        // Linked foreign keys are added before unlinked ones.
        final ForeignKeyConstraint[] _linkedForeignKeyConstraints_1 = this.ddlGeneratorExtensions.getLinkedForeignKeyConstraints(this.context);
        final Procedures.Procedure1<ForeignKeyConstraint> _function_20 = (ForeignKeyConstraint it) -> {
          final String script_4 = this.ddlConstraintGenerator.generateAddForeignKeyConstraint(configuration, it);
          DDLObject _dDLObject_2 = new DDLObject("ADD_FOREIGNKEY", script_4);
          statementList.add(_dDLObject_2);
        };
        IterableExtensions.<ForeignKeyConstraint>forEach(((Iterable<ForeignKeyConstraint>)Conversions.doWrapArray(_linkedForeignKeyConstraints_1)), _function_20);
        final ForeignKeyConstraint[] _unlinkedForeignKeyConstraints_1 = this.ddlGeneratorExtensions.getUnlinkedForeignKeyConstraints(this.context);
        final Procedures.Procedure1<ForeignKeyConstraint> _function_21 = (ForeignKeyConstraint it) -> {
          final String script_4 = this.ddlConstraintGenerator.generateAddForeignKeyConstraint(configuration, it);
          DDLObject _dDLObject_2 = new DDLObject("ADD_FOREIGNKEY", script_4);
          statementList.add(_dDLObject_2);
        };
        IterableExtensions.<ForeignKeyConstraint>forEach(((Iterable<ForeignKeyConstraint>)Conversions.doWrapArray(_unlinkedForeignKeyConstraints_1)), _function_21);
      }
    }
    // Views are created after all tables and foreign keys. The outer feature check gates fetching
    // the views, and isCreateView decides for each view whether it is emitted.
    boolean _containsCreateViewFeature = this.ddlGeneratorExtensions.containsCreateViewFeature(configuration);
    if (_containsCreateViewFeature) {
      final View[] _views_1 = this.ddlGeneratorExtensions.getViews(this.context);
      for (final View v : _views_1) {
        boolean _isCreateView = configuration.isCreateView();
        if (_isCreateView) {
          final String script_1 = this.ddlViewGenerator.generateCreateView(configuration, v);
          DDLObject _dDLObject = new DDLObject("CREATE_VIEW", script_1);
          statementList.add(_dDLObject);
        }
      }
    }
    // Functions and then procedures come last, after the views and tables they may use.
    boolean _isCreateFunction = configuration.isCreateFunction();
    if (_isCreateFunction) {
      final Function[] _functions_1 = this.ddlGeneratorExtensions.getFunctions(this.context);
      final Procedures.Procedure1<Function> _function_22 = (Function it) -> {
        final String script_1 = this.ddlRoutineGenerator.generateCreateFunction(configuration, it);
        DDLObject _dDLObject = new DDLObject("CREATE_FUNCTION", script_1);
        statementList.add(_dDLObject);
      };
      IterableExtensions.<Function>forEach(((Iterable<Function>)Conversions.doWrapArray(_functions_1)), _function_22);
    }
    boolean _isCreateProcedure = configuration.isCreateProcedure();
    if (_isCreateProcedure) {
      final Procedure[] _procedures_1 = this.ddlGeneratorExtensions.getProcedures(this.context);
      final Procedures.Procedure1<Procedure> _function_23 = (Procedure it) -> {
        final String script_1 = this.ddlRoutineGenerator.generateCreateProcedure(configuration, it);
        DDLObject _dDLObject = new DDLObject("CREATE_PROCEDURE", script_1);
        statementList.add(_dDLObject);
      };
      IterableExtensions.<Procedure>forEach(((Iterable<Procedure>)Conversions.doWrapArray(_procedures_1)), _function_23);
    }
    // The list is empty when every flag and feature check is off, and merge then returns an empty
    // string.
    return statementList;
  }
  
  /**
   * Runs generate again on each call, so the script reflects the context and configuration at call
   * time.
   */
  @Override
  public String generateWithSeparator() {
    final List<DDLObject> statementList = this.generate();
    return this.merge(statementList);
  }
  
  /**
   * StringBuffer collects the statements in list order; the lambda is the only writer.
   */
  private String merge(final List<DDLObject> statementList) {
    final StringBuffer buffer = new StringBuffer();
    final Consumer<DDLObject> _function = (DDLObject it) -> {
      // Two newlines go before every statement except when the buffer is still empty. If the first
      // packed statement is empty, the buffer stays empty, and the next statement also gets no
      // leading newlines.
      int _length = buffer.length();
      boolean _notEquals = (_length != 0);
      if (_notEquals) {
        buffer.append(this.ddlGeneratorExtensions.newline());
        buffer.append(this.ddlGeneratorExtensions.newline());
      }
      String completedStatement = "";
      String _key = it.getKey();
      // Objects.equal tolerates a null key, which falls through to the last branch.
      // CREATE_TRIGGER, CREATE_VIEW, CREATE_FUNCTION and CREATE_PROCEDURE are only packed and get
      // no separator added.
      boolean _equals = Objects.equal(_key, "CREATE_TRIGGER");
      if (_equals) {
        completedStatement = this.pack(it.getValue());
      } else {
        String _key_1 = it.getKey();
        boolean _equals_1 = Objects.equal(_key_1, "CREATE_VIEW");
        if (_equals_1) {
          completedStatement = this.pack(it.getValue());
        } else {
          String _key_2 = it.getKey();
          boolean _equals_2 = Objects.equal(_key_2, "CREATE_FUNCTION");
          if (_equals_2) {
            completedStatement = this.pack(it.getValue());
          } else {
            String _key_3 = it.getKey();
            boolean _equals_3 = Objects.equal(_key_3, "CREATE_PROCEDURE");
            if (_equals_3) {
              completedStatement = this.pack(it.getValue());
            } else {
              // Every other kind is packed first and then passed to addSeparator, so the separator
              // is added after the trailing newlines have been removed.
              completedStatement = this.addSeparator(this.context.getConfiguration(), this.pack(it.getValue()));
            }
          }
        }
      }
      buffer.append(completedStatement);
    };
    statementList.forEach(_function);
    return buffer.toString();
  }
  
  /**
   * Trims the statement and strips any leading and trailing newlines.
   */
  private String pack(final String statement) {
    // trim removes leading and trailing characters at or below U+0020. The loops below then keep
    // cutting one whole newline() token from each end, so the result never starts or ends with
    // that token.
    String result = statement.trim();
    boolean _startsWith = result.startsWith(this.ddlGeneratorExtensions.newline());
    // newline() must be non-empty; startsWith("") is always true and substring(0) returns the same
    // string, so an empty token would never end this loop.
    while (_startsWith) {
      int _length = this.ddlGeneratorExtensions.newline().length();
      // Removes exactly one token from the front per pass; for example, a two-character token in
      // front of "SELECT" twice takes two passes to reach "SELECT".
      String _substring = result.substring(_length);
      result = _substring;
      boolean _startsWith_1 = result.startsWith(this.ddlGeneratorExtensions.newline());
      _startsWith = _startsWith_1;
    }
    boolean _endsWith = result.endsWith(this.ddlGeneratorExtensions.newline());
    // The same non-empty rule holds here, since endsWith("") is always true and subtracting zero
    // from the length keeps the string unchanged.
    while (_endsWith) {
      int _length_1 = result.length();
      int _length_2 = this.ddlGeneratorExtensions.newline().length();
      int _minus = (_length_1 - _length_2);
      // Cuts the token's length from the end; the loop only runs after endsWith has passed, so the
      // length is at least the token's length and the index is never negative.
      String _substring_1 = result.substring(0, _minus);
      result = _substring_1;
      boolean _endsWith_1 = result.endsWith(this.ddlGeneratorExtensions.newline());
      _endsWith = _endsWith_1;
    }
    return result;
  }
  
  /**
   * Uses the configuration it is given, not the one in the context. If the statement contains the
   * delimiter token, every occurrence is replaced by the separator and nothing is appended.
   * Otherwise the separator is appended once, so with ";" the text "DROP TABLE a" becomes "DROP
   * TABLE a;".
   */
  public String addSeparator(final ForwardConfiguration configuration, final String statement) {
    boolean _contains = statement.contains(this.ddlGeneratorExtensions.exerdDelimiter());
    if (_contains) {
      // String.replace throws NullPointerException if the separator is null, while the
      // concatenation below would append the text "null" instead.
      return statement.replace(this.ddlGeneratorExtensions.exerdDelimiter(), configuration.getStatementSeparator());
    } else {
      String _statementSeparator_1 = configuration.getStatementSeparator();
      return (statement + _statementSeparator_1);
    }
  }
}
