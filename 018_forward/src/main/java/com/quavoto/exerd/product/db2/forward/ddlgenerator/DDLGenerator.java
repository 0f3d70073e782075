/*
 * Turns the model held by a ForwardContext into an ordered list of keyed DB2 DDL statements and,
 * on request, into one script string. generate first emits drop statements in a fixed order
 * (routines, views, triggers, indexes, constraints, tables, schemas, tablespaces), each gated by a
 * ForwardConfiguration flag, then create statements in roughly the opposite order, with comment
 * statements placed after the objects they describe. The SQL text comes from the helper generator
 * fields, and generate only tags each piece with a key such as DROP_VIEW or CREATE_COMMENT.
 * generateWithSeparator runs generate and passes the list to merge, which packs each statement,
 * adds the configured separator to most of them and joins them with blank lines. The context must
 * be set before either entry point is called, because both read the configuration through it.
 */
package com.quavoto.exerd.product.db2.forward.ddlgenerator;

import com.google.common.base.Objects;
import com.quavoto.exerd.forward.DDLObject;
import com.quavoto.exerd.model.exerd.AlternateKeyColumnGroup;
import com.quavoto.exerd.model.exerd.CheckConstraint;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.ForeignKeyConstraint;
import com.quavoto.exerd.model.exerd.Function;
import com.quavoto.exerd.model.exerd.InversionEntryColumnGroup;
import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.PrimaryKeyConstraint;
import com.quavoto.exerd.model.exerd.Procedure;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.model.exerd.UniqueConstraint;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.model.exerd.util.TableExtensions;
import com.quavoto.exerd.product.db2.forward.ddlgenerator.extensions.DDLGeneratorExtensions;
import com.quavoto.exerd.product.db2.forward.model.core.ForwardConfiguration;
import com.quavoto.exerd.product.db2.forward.model.core.ForwardContext;
import com.quavoto.exerd.product.db2.model.core.TableProperties;
import com.quavoto.exerd.product.db2.model.core.Tablespace;
import com.quavoto.exerd.product.db2.model.core.ViewProperties;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.xtext.xbase.lib.CollectionExtensions;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.Procedures.Procedure1;

@SuppressWarnings("all")
public class DDLGenerator implements IDDLGenerator {
  /**
   * Answers per-table questions in the create phase: whether a table has a primary index or
   * primary-key constraint, and which linked and unlinked unique, non-unique and foreign-key index
   * groups and unique constraints it holds.
   */
  @Extension
  private TableExtensions tableExtensions = new TableExtensions();
  
  /**
   * Supplies the model-wide arrays read from the context, the feature tests on the configuration
   * that gate each create section, and the newline() and exerdDelimiter() text that merge, pack
   * and addSeparator depend on.
   */
  @Extension
  private DDLGeneratorExtensions generatorExtensions = new DDLGeneratorExtensions();
  
  /**
   * Each helper from here down is created with this generator and turns one model element plus the
   * configuration into SQL text; generate only wraps that text in a DDLObject with a key.
   */
  @Extension
  private DDLTablespaceGenerator tablespaceGenerator = new DDLTablespaceGenerator();
  
  @Extension
  private DDLSchemaGenerator schemaGenerator = new DDLSchemaGenerator();
  
  @Extension
  private DDLTableGenerator tableGenerator = new DDLTableGenerator();
  
  @Extension
  private DDLConstraintGenerator constraintGenerator = new DDLConstraintGenerator();
  
  @Extension
  private DDLIndexGenerator indexGenerator = new DDLIndexGenerator();
  
  @Extension
  private DDLCommentGenerator commentGenerator = new DDLCommentGenerator();
  
  @Extension
  private DDLViewGenerator viewGenerator = new DDLViewGenerator();
  
  @Extension
  private DDLTriggerGenerator triggerGenerator = new DDLTriggerGenerator();
  
  @Extension
  private DDLRoutineGenerator routineGenerator = new DDLRoutineGenerator();
  
  /**
   * Read by generate and again by merge for the statement separator, so it must stay set for the
   * whole generateWithSeparator call; a null context ends in a NullPointerException at the first
   * configuration read.
   */
  private ForwardContext context;
  
  public ForwardContext getContext() {
    return this.context;
  }
  
  /**
   * Returns the value just assigned, because a Java assignment expression yields the assigned
   * value.
   */
  public ForwardContext setContext(final ForwardContext context) {
    return this.context = context;
  }
  
  /**
   * Builds a new list on every call and caches nothing, so a second call asks every helper again.
   * All drops come before any create; if every flag and feature test is off, the result is an
   * empty list.
   */
  public List<DDLObject> generate() {
    final ArrayList<DDLObject> statementList = new ArrayList<DDLObject>();
    // Read once and captured by every lambda below, so all sections see the same configuration
    // object; the create lambdas still re-read their flags for each element.
    final ForwardConfiguration configuration = this.context.getConfiguration();
    // Routines are the first drop section, while the create phase handles them last, so the two
    // phases run in roughly mirrored order.
    boolean _isDropFunction = configuration.isDropFunction();
    if (_isDropFunction) {
      IterableExtensions.<Function>forEach(((Iterable<Function>)Conversions.doWrapArray(this.generatorExtensions.getFunctions(this.context))), ((Procedure1<Function>) (Function it) -> {
        final String dropSql = this.routineGenerator.generateDropFunction(configuration, it);
        final DDLObject ddlObject = new DDLObject("DROP_FUNCTION", dropSql);
        statementList.add(ddlObject);
      }));
    }
    boolean _isDropProcedure = configuration.isDropProcedure();
    if (_isDropProcedure) {
      IterableExtensions.<Procedure>forEach(((Iterable<Procedure>)Conversions.doWrapArray(this.generatorExtensions.getProcedures(this.context))), ((Procedure1<Procedure>) (Procedure it) -> {
        final String dropSql = this.routineGenerator.generateDropProcedure(configuration, it);
        final DDLObject ddlObject = new DDLObject("DROP_PROCEDURE", dropSql);
        statementList.add(ddlObject);
      }));
    }
    boolean _isDropView = configuration.isDropView();
    if (_isDropView) {
      IterableExtensions.<View>forEach(((Iterable<View>)Conversions.doWrapArray(this.generatorExtensions.getViews(this.context))), ((Procedure1<View>) (View it) -> {
        final String dropSql = this.viewGenerator.generateDropView(configuration, it);
        final DDLObject ddlObject = new DDLObject("DROP_VIEW", dropSql);
        statementList.add(ddlObject);
      }));
    }
    // One flag covers both kinds of trigger: all table triggers are dropped first, then all view
    // triggers, each keyed DROP_TRIGGER.
    boolean _isDropTrigger = configuration.isDropTrigger();
    if (_isDropTrigger) {
      IterableExtensions.<Trigger>forEach(((Iterable<Trigger>)Conversions.doWrapArray(this.generatorExtensions.getTableTriggers(this.context))), ((Procedure1<Trigger>) (Trigger it) -> {
        final String dropSql = this.triggerGenerator.generateDropTrigger(configuration, it);
        final DDLObject ddlObject = new DDLObject("DROP_TRIGGER", dropSql);
        statementList.add(ddlObject);
      }));
      IterableExtensions.<Trigger>forEach(((Iterable<Trigger>)Conversions.doWrapArray(this.generatorExtensions.getViewTriggers(this.context))), ((Procedure1<Trigger>) (Trigger it) -> {
        final String dropSql = this.triggerGenerator.generateDropTrigger(configuration, it);
        final DDLObject ddlObject = new DDLObject("DROP_TRIGGER", dropSql);
        statementList.add(ddlObject);
      }));
    }
    // The key DROP_FOREIGNKEY is also used for the foreign-key constraint drops further down, so
    // the key alone does not separate an index drop from a constraint drop.
    boolean _isDropForeignKeyIndex = configuration.isDropForeignKeyIndex();
    if (_isDropForeignKeyIndex) {
      IterableExtensions.<ForeignKeyColumnGroup>forEach(((Iterable<ForeignKeyColumnGroup>)Conversions.doWrapArray(this.generatorExtensions.getForeignKeyIndices(this.context))), ((Procedure1<ForeignKeyColumnGroup>) (ForeignKeyColumnGroup it) -> {
        final String dropSql = this.indexGenerator.generateDropIndex(configuration, it);
        final DDLObject ddlObject = new DDLObject("DROP_FOREIGNKEY", dropSql);
        statementList.add(ddlObject);
      }));
    }
    boolean _isDropNonUniqueIndex = configuration.isDropNonUniqueIndex();
    if (_isDropNonUniqueIndex) {
      IterableExtensions.<InversionEntryColumnGroup>forEach(((Iterable<InversionEntryColumnGroup>)Conversions.doWrapArray(this.generatorExtensions.getNonUniqueIndices(this.context))), ((Procedure1<InversionEntryColumnGroup>) (InversionEntryColumnGroup it) -> {
        final String dropSql = this.indexGenerator.generateDropIndex(configuration, it);
        final DDLObject ddlObject = new DDLObject("DROP_INDEX", dropSql);
        statementList.add(ddlObject);
      }));
    }
    // Only unlinked unique indexes are covered here; linked ones have their own section below with
    // an extra condition.
    boolean _isDropUniqueIndex = configuration.isDropUniqueIndex();
    if (_isDropUniqueIndex) {
      IterableExtensions.<AlternateKeyColumnGroup>forEach(((Iterable<AlternateKeyColumnGroup>)Conversions.doWrapArray(this.generatorExtensions.getUnlinkedUniqueIndices(this.context))), ((Procedure1<AlternateKeyColumnGroup>) (AlternateKeyColumnGroup it) -> {
        final String dropSql = this.indexGenerator.generateDropIndex(configuration, it);
        final DDLObject ddlObject = new DDLObject("DROP_UNIQUE_INDEX", dropSql);
        // CollectionExtensions.addAll with a single element has the same effect as
        // statementList.add.
        CollectionExtensions.<DDLObject>addAll(statementList, ddlObject);
      }));
    }
    // Linked unique indexes are dropped here only when unique constraints are not being dropped.
    // Example: dropUniqueConstraint=false and dropLinkedUniqueIndex=true yield one
    // DROP_UNIQUE_INDEX per linked index; with dropUniqueConstraint=true this block emits nothing
    // whatever the linked-index flag says, and the unique constraints are dropped further down
    // instead.
    boolean _isDropUniqueConstraint = configuration.isDropUniqueConstraint();
    boolean _not = (!_isDropUniqueConstraint);
    if (_not) {
      boolean _isDropLinkedUniqueIndex = configuration.isDropLinkedUniqueIndex();
      if (_isDropLinkedUniqueIndex) {
        IterableExtensions.<AlternateKeyColumnGroup>forEach(((Iterable<AlternateKeyColumnGroup>)Conversions.doWrapArray(this.generatorExtensions.getLinkedUniqueIndices(this.context))), ((Procedure1<AlternateKeyColumnGroup>) (AlternateKeyColumnGroup it) -> {
          final String dropSql = this.indexGenerator.generateDropIndex(configuration, it);
          final DDLObject ddlObject = new DDLObject("DROP_UNIQUE_INDEX", dropSql);
          CollectionExtensions.<DDLObject>addAll(statementList, ddlObject);
        }));
      }
    }
    // Same pattern as the linked unique indexes: a separate primary index drop is emitted only
    // when isDropPrimaryKeyConstraint is off and isDropPrimaryIndex is on; with the constraint
    // flag on, only DROP_PRIMARYKEY_CONSTRAINT statements appear, further down.
    boolean _isDropPrimaryKeyConstraint = configuration.isDropPrimaryKeyConstraint();
    boolean _not_1 = (!_isDropPrimaryKeyConstraint);
    if (_not_1) {
      boolean _isDropPrimaryIndex = configuration.isDropPrimaryIndex();
      if (_isDropPrimaryIndex) {
        IterableExtensions.<PrimaryKeyColumnGroup>forEach(((Iterable<PrimaryKeyColumnGroup>)Conversions.doWrapArray(this.generatorExtensions.getPrimaryIndices(this.context))), ((Procedure1<PrimaryKeyColumnGroup>) (PrimaryKeyColumnGroup it) -> {
          final String dropSql = this.indexGenerator.generateDropIndex(configuration, it);
          final DDLObject ddlObject = new DDLObject("DROP_PRIMARYKEY_INDEX", dropSql);
          CollectionExtensions.<DDLObject>addAll(statementList, ddlObject);
        }));
      }
    }
    // Constraint drops run after every index drop, with foreign keys first and then check, unique
    // and primary-key constraints, so referencing constraints go before the keys a foreign key can
    // point at.
    boolean _isDropForeignKeyConstraint = configuration.isDropForeignKeyConstraint();
    if (_isDropForeignKeyConstraint) {
      IterableExtensions.<ForeignKeyConstraint>forEach(((Iterable<ForeignKeyConstraint>)Conversions.doWrapArray(this.generatorExtensions.getForeignKeyConstraints(this.context))), ((Procedure1<ForeignKeyConstraint>) (ForeignKeyConstraint it) -> {
        final String dropSql = this.constraintGenerator.generateDropConstraint(configuration, it);
        final DDLObject ddlObject = new DDLObject("DROP_FOREIGNKEY", dropSql);
        CollectionExtensions.<DDLObject>addAll(statementList, ddlObject);
      }));
    }
    boolean _isDropCheckConstraint = configuration.isDropCheckConstraint();
    if (_isDropCheckConstraint) {
      IterableExtensions.<CheckConstraint>forEach(((Iterable<CheckConstraint>)Conversions.doWrapArray(this.generatorExtensions.getCheckConstraints(this.context))), ((Procedure1<CheckConstraint>) (CheckConstraint it) -> {
        final String dropSql = this.constraintGenerator.generateDropConstraint(configuration, it);
        final DDLObject ddlObject = new DDLObject("DROP_CHECK_CONSTRAINT", dropSql);
        CollectionExtensions.<DDLObject>addAll(statementList, ddlObject);
      }));
    }
    boolean _isDropUniqueConstraint_1 = configuration.isDropUniqueConstraint();
    if (_isDropUniqueConstraint_1) {
      IterableExtensions.<UniqueConstraint>forEach(((Iterable<UniqueConstraint>)Conversions.doWrapArray(this.generatorExtensions.getUniqueConstraints(this.context))), ((Procedure1<UniqueConstraint>) (UniqueConstraint it) -> {
        final String dropSql = this.constraintGenerator.generateDropConstraint(configuration, it);
        final DDLObject ddlObject = new DDLObject("DROP_UNIQUE_CONSTRAINT", dropSql);
        CollectionExtensions.<DDLObject>addAll(statementList, ddlObject);
      }));
    }
    boolean _isDropPrimaryKeyConstraint_1 = configuration.isDropPrimaryKeyConstraint();
    if (_isDropPrimaryKeyConstraint_1) {
      IterableExtensions.<PrimaryKeyConstraint>forEach(((Iterable<PrimaryKeyConstraint>)Conversions.doWrapArray(this.generatorExtensions.getPrimaryKeyConstraints(this.context))), ((Procedure1<PrimaryKeyConstraint>) (PrimaryKeyConstraint it) -> {
        final String dropSql = this.constraintGenerator.generateDropConstraint(configuration, it);
        final DDLObject ddlObject = new DDLObject("DROP_PRIMARYKEY_CONSTRAINT", dropSql);
        CollectionExtensions.<DDLObject>addAll(statementList, ddlObject);
      }));
    }
    // Tables are dropped only after their triggers, indexes and constraints, and schemas and
    // tablespaces come last, after the tables they may hold.
    boolean _isDropTable = configuration.isDropTable();
    if (_isDropTable) {
      IterableExtensions.<Table>forEach(((Iterable<Table>)Conversions.doWrapArray(this.generatorExtensions.getTables(this.context))), ((Procedure1<Table>) (Table it) -> {
        final String dropSql = this.tableGenerator.generateDropTable(configuration, it);
        final DDLObject ddlObject = new DDLObject("DROP_TABLE", dropSql);
        statementList.add(ddlObject);
      }));
    }
    boolean _isDropSchema = configuration.isDropSchema();
    if (_isDropSchema) {
      IterableExtensions.<Schema>forEach(((Iterable<Schema>)Conversions.doWrapArray(this.generatorExtensions.getSchemas(this.context))), ((Procedure1<Schema>) (Schema it) -> {
        final String dropSql = this.schemaGenerator.generateDropSchema(configuration, it);
        final DDLObject ddlObject = new DDLObject("DROP_SCHEMA", dropSql);
        statementList.add(ddlObject);
      }));
    }
    boolean _isDropTablespace = configuration.isDropTablespace();
    if (_isDropTablespace) {
      IterableExtensions.<Tablespace>forEach(((Iterable<Tablespace>)Conversions.doWrapArray(this.generatorExtensions.getTablespaces(this.context))), ((Procedure1<Tablespace>) (Tablespace it) -> {
        final String dropSql = this.tablespaceGenerator.generateDropTablespace(configuration, it);
        final DDLObject ddlObject = new DDLObject("DROP_TABLESPACE", dropSql);
        statementList.add(ddlObject);
      }));
    }
    configuration.isDropUserDefinedType();
    configuration.isCreateUserDefinedType();
    // Start of the create phase. The feature test gates the whole loop, and isCreateTablespace
    // decides only the CREATE statement, so with the feature present but that flag off, the loop
    // can still yield CREATE_COMMENT statements alone.
    final boolean containsCreateTablespace = this.generatorExtensions.containsCreateTablespaceFeature(configuration);
    if (containsCreateTablespace) {
      IterableExtensions.<Tablespace>forEach(((Iterable<Tablespace>)Conversions.doWrapArray(this.generatorExtensions.getTablespaces(this.context))), ((Procedure1<Tablespace>) (Tablespace it) -> {
        boolean _isCreateTablespace = configuration.isCreateTablespace();
        if (_isCreateTablespace) {
          final String createSql = this.tablespaceGenerator.generateCreateTablespace(configuration, it);
          final DDLObject ddlObject = new DDLObject("CREATE_TABLESPACE", createSql);
          statementList.add(ddlObject);
        }
        // The comment is appended directly after its own tablespace, so creates and comments
        // interleave per tablespace rather than being grouped at the end.
        boolean _containsCreateComment = this.generatorExtensions.containsCreateComment(configuration);
        if (_containsCreateComment) {
          boolean _existComment = this.commentGenerator.existComment(configuration, it);
          if (_existComment) {
            final String commentSql = this.commentGenerator.generateCommentOn(configuration, it);
            final DDLObject commentObject = new DDLObject("CREATE_COMMENT", commentSql);
            statementList.add(commentObject);
          }
        }
      }));
    }
    // Schemas follow tablespaces and use the same pattern: the create flag decides the
    // CREATE_SCHEMA statement and the comment test decides the comment, each on its own.
    final boolean containsCreateSchema = this.generatorExtensions.containsCreateSchemaFeature(configuration);
    if (containsCreateSchema) {
      IterableExtensions.<Schema>forEach(((Iterable<Schema>)Conversions.doWrapArray(this.generatorExtensions.getSchemas(this.context))), ((Procedure1<Schema>) (Schema it) -> {
        boolean _isCreateSchema = configuration.isCreateSchema();
        if (_isCreateSchema) {
          final String createSql = this.schemaGenerator.generateCreateSchema(configuration, it);
          final DDLObject ddlObject = new DDLObject("CREATE_SCHEMA", createSql);
          statementList.add(ddlObject);
        }
        boolean _containsCreateComment = this.generatorExtensions.containsCreateComment(configuration);
        if (_containsCreateComment) {
          boolean _existComment = this.commentGenerator.existComment(configuration, it);
          if (_existComment) {
            final String commentSql = this.commentGenerator.generateCommentOn(configuration, it);
            final DDLObject commentObject = new DDLObject("CREATE_COMMENT", commentSql);
            statementList.add(commentObject);
          }
        }
      }));
    }
    // Everything for one table is emitted before the next table starts: the table, its primary,
    // linked unique, unlinked unique, non-unique and foreign-key indexes, then primary-key, unique
    // and check constraints, then triggers, then comments.
    final boolean containsCreateTable = this.generatorExtensions.containsCreateTableFeature(configuration);
    if (containsCreateTable) {
      // The table array is fetched once and reused by the foreign-key section after the loop,
      // which reads its constraints from the context instead.
      final Table[] _tables = this.generatorExtensions.getTables(this.context);
      for (final Table table : _tables) {
        {
          boolean _isCreateTable = configuration.isCreateTable();
          if (_isCreateTable) {
            final String createSql = this.tableGenerator.generateCreateTable(configuration, table);
            final DDLObject ddlObject = new DDLObject("CREATE_TABLE", createSql);
            statementList.add(ddlObject);
          }
          // getPrimaryIndex is called only after existPrimaryIndex reports one, so a table without
          // a primary index adds nothing here even when the flag is on.
          boolean _isCreatePrimaryIndex = configuration.isCreatePrimaryIndex();
          if (_isCreatePrimaryIndex) {
            boolean _existPrimaryIndex = this.tableExtensions.existPrimaryIndex(table);
            if (_existPrimaryIndex) {
              final String indexSql = this.indexGenerator.generateCreateIndex(configuration, this.tableExtensions.getPrimaryIndex(table));
              final DDLObject indexObject = new DDLObject("CREATE_PRIMARY_INDEX", indexSql);
              statementList.add(indexObject);
            }
          }
          // Linked unique indexes come before unlinked ones, and both carry the key
          // CREATE_UNIQUE_INDEX.
          boolean _isCreateLinkedUniqueIndex = configuration.isCreateLinkedUniqueIndex();
          if (_isCreateLinkedUniqueIndex) {
            IterableExtensions.<AlternateKeyColumnGroup>forEach(((Iterable<AlternateKeyColumnGroup>)Conversions.doWrapArray(this.tableExtensions.getLinkedUniqueIndices(table))), ((Procedure1<AlternateKeyColumnGroup>) (AlternateKeyColumnGroup it) -> {
              final String indexSql = this.indexGenerator.generateCreateIndex(configuration, it);
              final DDLObject ddlObject = new DDLObject("CREATE_UNIQUE_INDEX", indexSql);
              statementList.add(ddlObject);
            }));
          }
          boolean _isCreateUniqueIndex = configuration.isCreateUniqueIndex();
          if (_isCreateUniqueIndex) {
            IterableExtensions.<AlternateKeyColumnGroup>forEach(((Iterable<AlternateKeyColumnGroup>)Conversions.doWrapArray(this.tableExtensions.getUnlinkedUniqueIndices(table))), ((Procedure1<AlternateKeyColumnGroup>) (AlternateKeyColumnGroup it) -> {
              final String indexSql = this.indexGenerator.generateCreateIndex(configuration, it);
              final DDLObject ddlObject = new DDLObject("CREATE_UNIQUE_INDEX", indexSql);
              statementList.add(ddlObject);
            }));
          }
          boolean _isCreateNonUniqueIndex = configuration.isCreateNonUniqueIndex();
          if (_isCreateNonUniqueIndex) {
            IterableExtensions.<InversionEntryColumnGroup>forEach(((Iterable<InversionEntryColumnGroup>)Conversions.doWrapArray(this.tableExtensions.getNonUniqueIndices(table))), ((Procedure1<InversionEntryColumnGroup>) (InversionEntryColumnGroup it) -> {
              final String indexSql = this.indexGenerator.generateCreateIndex(configuration, it);
              final DDLObject ddlObject = new DDLObject("CREATE_INDEX", indexSql);
              statementList.add(ddlObject);
            }));
          }
          boolean _isCreateForeignKeyIndex = configuration.isCreateForeignKeyIndex();
          if (_isCreateForeignKeyIndex) {
            IterableExtensions.<ForeignKeyColumnGroup>forEach(((Iterable<ForeignKeyColumnGroup>)Conversions.doWrapArray(this.tableExtensions.getForeignKeyIndices(table))), ((Procedure1<ForeignKeyColumnGroup>) (ForeignKeyColumnGroup it) -> {
              final String indexSql = this.indexGenerator.generateCreateIndex(configuration, it);
              final DDLObject ddlObject = new DDLObject("CREATE_FOREIGNKEY_INDEX", indexSql);
              statementList.add(ddlObject);
            }));
          }
          // The primary-key constraint is added after all of this table's indexes, and only when
          // the table reports one.
          boolean _isAddPrimaryKeyConstraint = configuration.isAddPrimaryKeyConstraint();
          if (_isAddPrimaryKeyConstraint) {
            boolean _existPrimaryKeyConstraint = this.tableExtensions.existPrimaryKeyConstraint(table);
            if (_existPrimaryKeyConstraint) {
              final String addSql = this.constraintGenerator.generateAddPrimaryKeyConstraint(configuration, this.tableExtensions.getPrimaryKeyConstraint(table));
              final DDLObject addObject = new DDLObject("ADD_PRIMARYKEY", addSql);
              statementList.add(addObject);
            }
          }
          // These add-constraint statements carry the key CREATE_UNIQUE_INDEX, which merge treats
          // like any key outside its four literals, so they receive the statement separator.
          boolean _isAddUniqueConstraint = configuration.isAddUniqueConstraint();
          if (_isAddUniqueConstraint) {
            IterableExtensions.<UniqueConstraint>forEach(((Iterable<UniqueConstraint>)Conversions.doWrapArray(this.tableExtensions.getUniqueConstraints(table))), ((Procedure1<UniqueConstraint>) (UniqueConstraint it) -> {
              final String addSql = this.constraintGenerator.generateAddUniqueConstraint(configuration, it);
              final DDLObject ddlObject = new DDLObject("CREATE_UNIQUE_INDEX", addSql);
              statementList.add(ddlObject);
            }));
          }
          boolean _isAddCheckConstraint = configuration.isAddCheckConstraint();
          if (_isAddCheckConstraint) {
            // Check constraints come straight from the table's own EList, so no array wrapping is
            // needed, unlike the sections that read from tableExtensions.
            IterableExtensions.<CheckConstraint>forEach(table.getCheckConstraints(), ((Procedure1<CheckConstraint>) (CheckConstraint it) -> {
              final String addSql = this.constraintGenerator.generateAddCheckConstraint(configuration, it);
              final DDLObject ddlObject = new DDLObject("ADD_CHECK_CONSTRAINT", addSql);
              statementList.add(ddlObject);
            }));
          }
          boolean _isCreateTrigger = configuration.isCreateTrigger();
          if (_isCreateTrigger) {
            // The cast requires the table's physical properties to be TableProperties; any other
            // type throws ClassCastException, and null properties fail at getTriggers with a
            // NullPointerException.
            final PhysicalProperties physicalProperties = table.getPhysicalProperties();
            final EList<Trigger> triggers = ((TableProperties) physicalProperties).getTriggers();
            for (final Trigger trigger : triggers) {
              {
                final String triggerSql = this.triggerGenerator.generateCreateTrigger(configuration, trigger);
                final DDLObject triggerObject = new DDLObject("CREATE_TRIGGER", triggerSql);
                statementList.add(triggerObject);
              }
            }
          }
          // The comment block depends only on containsCreateComment and not on the create flags
          // above, so comments can be emitted for objects whose create statements were turned off.
          // Order inside the block: table, columns, primary index, linked unique, unlinked unique,
          // non-unique and foreign-key indexes, primary-key constraint, unique constraints, check
          // constraints, triggers.
          final boolean containsCreateComment = this.generatorExtensions.containsCreateComment(configuration);
          if (containsCreateComment) {
            final boolean tableHasComment = this.commentGenerator.existComment(configuration, table);
            if (tableHasComment) {
              final String commentSql = this.commentGenerator.generateCommentOn(configuration, table);
              final DDLObject commentObject = new DDLObject("CREATE_COMMENT", commentSql);
              statementList.add(commentObject);
            }
            IterableExtensions.<Column>forEach(table.getColumns(), ((Procedure1<Column>) (Column it) -> {
              final boolean hasComment = this.commentGenerator.existComment(configuration, it);
              if (hasComment) {
                final String commentSql = this.commentGenerator.generateCommentOn(configuration, it);
                final DDLObject ddlObject = new DDLObject("CREATE_COMMENT", commentSql);
                statementList.add(ddlObject);
              }
            }));
            // The existence check is repeated because this block runs independently of the primary
            // index create section, and getPrimaryIndex is only called when an index exists.
            boolean _existPrimaryIndex_1 = this.tableExtensions.existPrimaryIndex(table);
            if (_existPrimaryIndex_1) {
              boolean _existComment = this.commentGenerator.existComment(configuration, this.tableExtensions.getPrimaryIndex(table));
              if (_existComment) {
                final String commentSql = this.commentGenerator.generateCommentOn(configuration, this.tableExtensions.getPrimaryIndex(table));
                final DDLObject commentObject = new DDLObject("CREATE_COMMENT", commentSql);
                statementList.add(commentObject);
              }
            }
            IterableExtensions.<AlternateKeyColumnGroup>forEach(((Iterable<AlternateKeyColumnGroup>)Conversions.doWrapArray(this.tableExtensions.getLinkedUniqueIndices(table))), ((Procedure1<AlternateKeyColumnGroup>) (AlternateKeyColumnGroup it) -> {
              final boolean hasComment = this.commentGenerator.existComment(configuration, it);
              if (hasComment) {
                final String commentSql = this.commentGenerator.generateCommentOn(configuration, it);
                final DDLObject ddlObject = new DDLObject("CREATE_COMMENT", commentSql);
                statementList.add(ddlObject);
              }
            }));
            IterableExtensions.<AlternateKeyColumnGroup>forEach(((Iterable<AlternateKeyColumnGroup>)Conversions.doWrapArray(this.tableExtensions.getUnlinkedUniqueIndices(table))), ((Procedure1<AlternateKeyColumnGroup>) (AlternateKeyColumnGroup it) -> {
              final boolean hasComment = this.commentGenerator.existComment(configuration, it);
              if (hasComment) {
                final String commentSql = this.commentGenerator.generateCommentOn(configuration, it);
                final DDLObject ddlObject = new DDLObject("CREATE_COMMENT", commentSql);
                statementList.add(ddlObject);
              }
            }));
            IterableExtensions.<InversionEntryColumnGroup>forEach(((Iterable<InversionEntryColumnGroup>)Conversions.doWrapArray(this.tableExtensions.getNonUniqueIndices(table))), ((Procedure1<InversionEntryColumnGroup>) (InversionEntryColumnGroup it) -> {
              final boolean hasComment = this.commentGenerator.existComment(configuration, it);
              if (hasComment) {
                final String commentSql = this.commentGenerator.generateCommentOn(configuration, it);
                final DDLObject ddlObject = new DDLObject("CREATE_COMMENT", commentSql);
                statementList.add(ddlObject);
              }
            }));
            IterableExtensions.<ForeignKeyColumnGroup>forEach(((Iterable<ForeignKeyColumnGroup>)Conversions.doWrapArray(this.tableExtensions.getForeignKeyIndices(table))), ((Procedure1<ForeignKeyColumnGroup>) (ForeignKeyColumnGroup it) -> {
              final boolean hasComment = this.commentGenerator.existComment(configuration, it);
              if (hasComment) {
                final String commentSql = this.commentGenerator.generateCommentOn(configuration, it);
                final DDLObject ddlObject = new DDLObject("CREATE_COMMENT", commentSql);
                statementList.add(ddlObject);
              }
            }));
            // Same guard as for the primary index: the constraint is fetched only after
            // existPrimaryKeyConstraint reports one, then passed to both existComment and
            // generateCommentOn.
            boolean _existPrimaryKeyConstraint_1 = this.tableExtensions.existPrimaryKeyConstraint(table);
            if (_existPrimaryKeyConstraint_1) {
              boolean _existComment_1 = this.commentGenerator.existComment(configuration, this.tableExtensions.getPrimaryKeyConstraint(table));
              if (_existComment_1) {
                final String commentSql = this.commentGenerator.generateCommentOn(configuration, this.tableExtensions.getPrimaryKeyConstraint(table));
                final DDLObject commentObject = new DDLObject("CREATE_COMMENT", commentSql);
                statementList.add(commentObject);
              }
            }
            IterableExtensions.<UniqueConstraint>forEach(((Iterable<UniqueConstraint>)Conversions.doWrapArray(this.tableExtensions.getUniqueConstraints(table))), ((Procedure1<UniqueConstraint>) (UniqueConstraint it) -> {
              final boolean hasComment = this.commentGenerator.existComment(configuration, it);
              if (hasComment) {
                final String commentSql = this.commentGenerator.generateCommentOn(configuration, it);
                final DDLObject ddlObject = new DDLObject("CREATE_COMMENT", commentSql);
                statementList.add(ddlObject);
              }
            }));
            IterableExtensions.<CheckConstraint>forEach(table.getCheckConstraints(), ((Procedure1<CheckConstraint>) (CheckConstraint it) -> {
              final boolean hasComment = this.commentGenerator.existComment(configuration, it);
              if (hasComment) {
                final String commentSql = this.commentGenerator.generateCommentOn(configuration, it);
                final DDLObject ddlObject = new DDLObject("CREATE_COMMENT", commentSql);
                statementList.add(ddlObject);
              }
            }));
            // Table trigger comments are emitted here whenever comments are enabled, whether or
            // not isCreateTrigger is on; the same TableProperties cast applies.
            final PhysicalProperties commentPhysicalProperties = table.getPhysicalProperties();
            final TableProperties commentTableProperties = ((TableProperties) commentPhysicalProperties);
            final EList<Trigger> commentTriggers = commentTableProperties.getTriggers();
            IterableExtensions.<Trigger>forEach(commentTriggers, ((Procedure1<Trigger>) (Trigger it) -> {
              final boolean hasComment = this.commentGenerator.existComment(configuration, it);
              if (hasComment) {
                final String commentSql = this.commentGenerator.generateCommentOn(configuration, it);
                final DDLObject ddlObject = new DDLObject("CREATE_COMMENT", commentSql);
                statementList.add(ddlObject);
              }
            }));
          }
        }
      }
      // Foreign keys are added only after the loop, so every CREATE_TABLE for this run already
      // precedes them and the referenced table exists when a key is added. This section stays
      // inside the create-table feature test.
      boolean _isAddForeignKeyConstraint = configuration.isAddForeignKeyConstraint();
      if (_isAddForeignKeyConstraint) {
        IterableExtensions.<ForeignKeyConstraint>forEach(((Iterable<ForeignKeyConstraint>)Conversions.doWrapArray(this.generatorExtensions.getForeignKeyConstraints(this.context))), ((Procedure1<ForeignKeyConstraint>) (ForeignKeyConstraint it) -> {
          final String addSql = this.constraintGenerator.generateAddForeignKeyConstraint(configuration, it);
          final DDLObject ddlObject = new DDLObject("ADD_FOREIGNKEY", addSql);
          statementList.add(ddlObject);
          // Each foreign-key comment directly follows its ADD_FOREIGNKEY statement and, unlike the
          // other comments in this method, is checked only with existComment and not with
          // containsCreateComment.
          final boolean hasComment = this.commentGenerator.existComment(configuration, it);
          if (hasComment) {
            final String commentSql = this.commentGenerator.generateCommentOn(configuration, it);
            final DDLObject commentObject = new DDLObject("CREATE_COMMENT", commentSql);
            statementList.add(commentObject);
          }
        }));
      }
    }
    // Views are created after all tables and foreign keys, so the tables a view reads from already
    // exist in the script.
    final boolean containsCreateView = this.generatorExtensions.containsCreateViewFeature(configuration);
    if (containsCreateView) {
      final View[] _views = this.generatorExtensions.getViews(this.context);
      for (final View view : _views) {
        {
          boolean _isCreateView = configuration.isCreateView();
          if (_isCreateView) {
            final String createSql = this.viewGenerator.generateCreateView(configuration, view);
            final DDLObject ddlObject = new DDLObject("CREATE_VIEW", createSql);
            statementList.add(ddlObject);
          }
          // The view's comment follows its CREATE_VIEW statement and is emitted even when
          // isCreateView is off, provided the view has a comment.
          boolean _containsCreateComment = this.generatorExtensions.containsCreateComment(configuration);
          if (_containsCreateComment) {
            boolean _existComment = this.commentGenerator.existComment(configuration, view);
            if (_existComment) {
              final String commentSql = this.commentGenerator.generateCommentOn(configuration, view);
              final DDLObject commentObject = new DDLObject("CREATE_COMMENT", commentSql);
              statementList.add(commentObject);
            }
          }
          // View triggers need ViewProperties, so the cast throws ClassCastException for any other
          // properties type. Unlike table triggers, each view trigger's comment follows it
          // directly and appears only when isCreateTrigger is on.
          boolean _isCreateTrigger = configuration.isCreateTrigger();
          if (_isCreateTrigger) {
            final PhysicalProperties physicalProperties = view.getPhysicalProperties();
            final EList<Trigger> triggers = ((ViewProperties) physicalProperties).getTriggers();
            for (final Trigger trigger : triggers) {
              {
                final String triggerSql = this.triggerGenerator.generateCreateTrigger(configuration, trigger);
                final DDLObject triggerObject = new DDLObject("CREATE_TRIGGER", triggerSql);
                statementList.add(triggerObject);
                boolean _containsCreateComment_1 = this.generatorExtensions.containsCreateComment(configuration);
                if (_containsCreateComment_1) {
                  boolean _existComment_1 = this.commentGenerator.existComment(configuration, trigger);
                  if (_existComment_1) {
                    final String commentSql = this.commentGenerator.generateCommentOn(configuration, trigger);
                    final DDLObject commentObject = new DDLObject("CREATE_COMMENT", commentSql);
                    statementList.add(commentObject);
                  }
                }
              }
            }
          }
        }
      }
    }
    // Routines are created last. All functions come first, each followed by its comment, then all
    // procedures in the same pattern.
    final boolean containsCreateRoutine = this.generatorExtensions.containsCreateRoutineFeature(configuration);
    if (containsCreateRoutine) {
      IterableExtensions.<Function>forEach(((Iterable<Function>)Conversions.doWrapArray(this.generatorExtensions.getFunctions(this.context))), ((Procedure1<Function>) (Function it) -> {
        boolean _isCreateFunction = configuration.isCreateFunction();
        if (_isCreateFunction) {
          final String createSql = this.routineGenerator.generateCreateFunction(configuration, it);
          final DDLObject ddlObject = new DDLObject("CREATE_FUNCTION", createSql);
          statementList.add(ddlObject);
        }
        boolean _containsCreateComment = this.generatorExtensions.containsCreateComment(configuration);
        if (_containsCreateComment) {
          boolean _existComment = this.commentGenerator.existComment(configuration, it);
          if (_existComment) {
            final String commentSql = this.commentGenerator.generateCommentOn(configuration, it);
            final DDLObject commentObject = new DDLObject("CREATE_COMMENT", commentSql);
            statementList.add(commentObject);
          }
        }
      }));
      IterableExtensions.<Procedure>forEach(((Iterable<Procedure>)Conversions.doWrapArray(this.generatorExtensions.getProcedures(this.context))), ((Procedure1<Procedure>) (Procedure it) -> {
        boolean _isCreateProcedure = configuration.isCreateProcedure();
        if (_isCreateProcedure) {
          final String createSql = this.routineGenerator.generateCreateProcedure(configuration, it);
          final DDLObject ddlObject = new DDLObject("CREATE_PROCEDURE", createSql);
          statementList.add(ddlObject);
        }
        boolean _containsCreateComment = this.generatorExtensions.containsCreateComment(configuration);
        if (_containsCreateComment) {
          boolean _existComment = this.commentGenerator.existComment(configuration, it);
          if (_existComment) {
            final String commentSql = this.commentGenerator.generateCommentOn(configuration, it);
            final DDLObject commentObject = new DDLObject("CREATE_COMMENT", commentSql);
            statementList.add(commentObject);
          }
        }
      }));
    }
    return statementList;
  }
  
  /**
   * Runs generate afresh and merges the result. Example with a separator of ; and two plain
   * statements A and B: the output is A; followed by two newline() sequences and then B;.
   */
  public String generateWithSeparator() {
    final List<DDLObject> list = this.generate();
    return this.merge(list);
  }
  
  /**
   * Joins statements with one blank line between them and none before the first. Statements whose key
   * is one of the four literals below are only packed. Every other statement is packed and then
   * passed through addSeparator.
   */
  private String merge(final List<DDLObject> statementList) {
    // A single buffer collects the whole script; its length is also how the loop knows whether a
    // statement has been written yet.
    final StringBuffer buffer = new StringBuffer();
    for (final DDLObject statement : statementList) {
      {
        // The two newlines go only before the second and later statements, so the script has no
        // leading blank line and no trailing one; an empty list gives an empty string.
        final int length = buffer.length();
        final boolean notEquals = (length != 0);
        if (notEquals) {
          buffer.append(this.generatorExtensions.newline());
          buffer.append(this.generatorExtensions.newline());
        }
        // This starting value is always replaced by one of the branches below.
        String completedStatement = "";
        // Objects.equal accepts a null key without throwing; a null key matches none of the four
        // literals and goes to the final branch with a separator.
        boolean _equals = Objects.equal(statement.getKey(), "CREATE_TRIGGER");
        if (_equals) {
          completedStatement = this.pack(statement.getValue());
        } else {
          boolean _equals_1 = Objects.equal(statement.getKey(), "CREATE_VIEW");
          if (_equals_1) {
            completedStatement = this.pack(statement.getValue());
          } else {
            boolean _equals_2 = Objects.equal(statement.getKey(), "CREATE_FUNCTION");
            if (_equals_2) {
              completedStatement = this.pack(statement.getValue());
            } else {
              boolean _equals_3 = Objects.equal(statement.getKey(), "CREATE_PROCEDURE");
              if (_equals_3) {
                completedStatement = this.pack(statement.getValue());
              } else {
                // The separator comes from the context's configuration at merge time, so the
                // context must still be set when generateWithSeparator reaches this point.
                completedStatement = this.addSeparator(this.context.getConfiguration(), this.pack(statement.getValue()));
              }
            }
          }
        }
        buffer.append(completedStatement);
      }
    }
    return buffer.toString();
  }
  
  /** Trims the statement and strips leading and trailing line breaks. */
  private String pack(final String statement) {
    // trim removes leading and trailing characters up to and including space; a null statement
    // throws a NullPointerException here.
    String result = statement.trim();
    // Each loop removes as many whole newline() sequences as remain at its end, one per pass, so
    // the text between them is left untouched.
    while (result.startsWith(this.generatorExtensions.newline())) {
      result = result.substring(this.generatorExtensions.newline().length());
    }
    while (result.endsWith(this.generatorExtensions.newline())) {
      result = result.substring(0, (result.length() - this.generatorExtensions.newline().length()));
    }
    return result;
  }
  
  /**
   * Public so callers can add the separator to a single statement. A null statement throws a
   * NullPointerException at contains.
   */
  public String addSeparator(final ForwardConfiguration configuration, final String statement) {
    final boolean contains = statement.contains(this.generatorExtensions.exerdDelimiter());
    if (contains) {
      // When the marker is present, every occurrence is replaced and nothing is appended. Example
      // with a separator of ; and marker <d>: A<d>B<d> becomes A;B;.
      return statement.replace(this.generatorExtensions.exerdDelimiter(), configuration.getStatementSeparator());
    }
    // With no marker, the separator is appended once at the end. Example with a separator of ;:
    // DROP TABLE T becomes DROP TABLE T;.
    String _statementSeparator = configuration.getStatementSeparator();
    return (statement + _statementSeparator);
  }
}
