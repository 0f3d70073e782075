/*
 * Turns the model held by a ForwardContext into an ordered PostgreSQL script. generate reads the
 * ForwardConfiguration flags and walks model collections from DDLGeneratorExtensions and
 * TableExtensions. It hands each element to a per-kind generator and records the SQL in a
 * DDLObject tagged with a kind such as DROP_TABLE or CREATE_COMMENT. Every drop statement is
 * collected before any create statement, and a comment follows the object it describes.
 * generateWithSeparator runs generate and then merge, which trims each statement, applies the
 * configured separator through addSeparator and joins the results with blank lines. setContext
 * must be called before either entry point.
 */
package com.quavoto.exerd.product.postgresql.forward.ddl;

import com.quavoto.exerd.forward.DDLObject;
import com.quavoto.exerd.model.exerd.AlternateKeyColumnGroup;
import com.quavoto.exerd.model.exerd.CheckConstraint;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ForeignKeyConstraint;
import com.quavoto.exerd.model.exerd.Function;
import com.quavoto.exerd.model.exerd.InversionEntryColumnGroup;
import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.PrimaryKeyConstraint;
import com.quavoto.exerd.model.exerd.Procedure;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.model.exerd.UniqueConstraint;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.model.exerd.util.TableExtensions;
import com.quavoto.exerd.product.postgresql.forward.ddl.extensions.DDLGeneratorExtensions;
import com.quavoto.exerd.product.postgresql.model.ExclusionConstraint;
import com.quavoto.exerd.product.postgresql.model.IndexProperties;
import com.quavoto.exerd.product.postgresql.model.Sequence;
import com.quavoto.exerd.product.postgresql.model.TableProperties;
import com.quavoto.exerd.product.postgresql.model.Tablespace;
import com.quavoto.exerd.product.postgresql.model.UserDatatype;
import com.quavoto.exerd.product.postgresql.model.ViewProperties;
import com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration;
import com.quavoto.exerd.product.postgresql.model.forward.core.ForwardContext;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.xtext.xbase.lib.CollectionExtensions;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.Procedures.Procedure1;

/**
 * Stateful orchestrator: the only mutable state is the context field, so one instance produces
 * output for whichever context was set last, and the helper objects below are created once per
 * instance and reused across calls.
 */
@SuppressWarnings("all")
public class DDLGenerator implements IDDLGenerator {
  /**
   * Table-scoped lookups (unique and non-unique index groups, unique constraints, primary key
   * presence and value) used while walking each table in the create phase.
   */
  @Extension
  private TableExtensions tableExtensions = new TableExtensions();
  
  /**
   * Context-wide lookups and feature tests: the arrays of functions, tables, views, triggers,
   * constraints and so on for the whole context, the containsCreate...Feature checks, the newline
   * text and the delimiter marker that addSeparator replaces.
   */
  @Extension
  private DDLGeneratorExtensions ddlGeneratorExtensions = new DDLGeneratorExtensions();
  
  /**
   * Each generator field from here down turns one model element plus the configuration into SQL
   * text; generate never builds SQL itself, it only decides which generator to call, in what order
   * and under which flag.
   */
  @Extension
  private DDLTablespaceGenerator ddlTablespaceGenerator = new DDLTablespaceGenerator();
  
  @Extension
  private DDLSequenceGenerator ddlSequenceGenerator = new DDLSequenceGenerator();
  
  @Extension
  private DDLUserDatatypeGenerator ddlUserDatatypeGenerator = new DDLUserDatatypeGenerator();
  
  @Extension
  private DDLSchemaGenerator ddlSchemaGenerator = new DDLSchemaGenerator();
  
  @Extension
  private DDLViewGenerator ddlViewGenerator = new DDLViewGenerator();
  
  @Extension
  private DDLTableGenerator ddlTableGenerator = new DDLTableGenerator();
  
  @Extension
  private DDLRoutineGenerator ddlRoutineGenerator = new DDLRoutineGenerator();
  
  @Extension
  private DDLConstraintGenerator ddlConstraintGenerator = new DDLConstraintGenerator();
  
  @Extension
  private DDLIndexGenerator ddlIndexGenerator = new DDLIndexGenerator();
  
  @Extension
  private DDLTriggerGenerator ddlTriggerGenerator = new DDLTriggerGenerator();
  
  /**
   * Supplies both existComment, used as a guard, and generateCommentOn; every CREATE_COMMENT
   * statement in generate comes from this helper and is only produced when the guard passes for
   * that element.
   */
  @Extension
  private DDLCommentGenerator ddlCommentGenerator = new DDLCommentGenerator();
  
  /**
   * Source of both the configuration and the model collections; it is read at the start of
   * generate and again for every statement in merge, so replacing it between those calls mixes two
   * contexts.
   */
  private ForwardContext context;
  
  @Override
  public ForwardContext getContext() {
    // Returns whatever was last set, or null before setContext has been called.
    return this.context;
  }
  
  /**
   * Returns the value just assigned, so a caller can set and use the context in one expression.
   */
  public ForwardContext setContext(final ForwardContext value) {
    return this.context = value;
  }
  
  /**
   * Builds the full statement list in a fixed order: drops of functions, procedures, triggers,
   * views, foreign keys, primary keys, exclusion constraints, non-unique and unique indexes,
   * tables, sequences, user datatypes, schemas and tablespaces. Then creates of tablespaces,
   * schemas, sequences, user datatypes, functions, tables with their per-table objects, foreign
   * keys, views with their triggers, and finally procedures. A null context throws
   * NullPointerException on the first configuration read. Each call returns a new list.
   */
  @Override
  public List<DDLObject> generate() {
    // Every anonymous Procedure1 below captures this list and the configuration, which is why both
    // are final locals rather than fields.
    final ArrayList<DDLObject> statementList = new ArrayList<DDLObject>();
    // Read once and shared by every generator call, so all statements in one run see the same
    // flags.
    final ForwardConfiguration configuration = this.context.getConfiguration();
    boolean _isDropFunction = configuration.isDropFunction();
    // Each drop block is controlled only by its own flag; with every drop flag off, the list
    // starts directly with create statements.
    if (_isDropFunction) {
      final Procedure1<Function> _function = new Procedure1<Function>() {
        @Override
        public void apply(final Function it) {
          final String generatedDropFunction = DDLGenerator.this.ddlRoutineGenerator.generateDropFunction(configuration, it);
          DDLObject _dDLObject = new DDLObject("DROP_FUNCTION", generatedDropFunction);
          statementList.add(_dDLObject);
        }
      };
      // Conversions.doWrapArray presents the array from the extensions helper as an Iterable so
      // IterableExtensions.forEach can visit each element in array order, producing one
      // DROP_FUNCTION per function.
      IterableExtensions.<Function>forEach(((Iterable<Function>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getFunctions(this.context))), _function);
    }
    boolean _isDropProcedure = configuration.isDropProcedure();
    if (_isDropProcedure) {
      final Procedure1<Procedure> _function_1 = new Procedure1<Procedure>() {
        @Override
        public void apply(final Procedure it) {
          final String generatedDropProcedure = DDLGenerator.this.ddlRoutineGenerator.generateDropProcedure(configuration, it);
          DDLObject _dDLObject = new DDLObject("DROP_PROCEDURE", generatedDropProcedure);
          statementList.add(_dDLObject);
        }
      };
      IterableExtensions.<Procedure>forEach(((Iterable<Procedure>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getProcedures(this.context))), _function_1);
    }
    boolean _isDropTrigger = configuration.isDropTrigger();
    if (_isDropTrigger) {
      final Procedure1<Trigger> _function_2 = new Procedure1<Trigger>() {
        @Override
        public void apply(final Trigger it) {
          final String generatedDropTableTrigger = DDLGenerator.this.ddlTriggerGenerator.generateDropTableTrigger(configuration, it);
          DDLObject _dDLObject = new DDLObject("DROP_TRIGGER", generatedDropTableTrigger);
          statementList.add(_dDLObject);
        }
      };
      // The trigger flag covers two passes, table triggers first and then view triggers, each
      // using its own drop generator but the same DROP_TRIGGER tag.
      IterableExtensions.<Trigger>forEach(((Iterable<Trigger>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getTableTriggers(this.context))), _function_2);
      final Procedure1<Trigger> _function_3 = new Procedure1<Trigger>() {
        @Override
        public void apply(final Trigger it) {
          final String generatedDropViewTrigger = DDLGenerator.this.ddlTriggerGenerator.generateDropViewTrigger(configuration, it);
          DDLObject _dDLObject = new DDLObject("DROP_TRIGGER", generatedDropViewTrigger);
          statementList.add(_dDLObject);
        }
      };
      IterableExtensions.<Trigger>forEach(((Iterable<Trigger>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getViewTriggers(this.context))), _function_3);
    }
    boolean _isDropView = configuration.isDropView();
    // Views and their triggers are dropped before the tables further down; in PostgreSQL a table
    // cannot be dropped while a view depends on it unless the drop cascades.
    if (_isDropView) {
      final Procedure1<View> _function_4 = new Procedure1<View>() {
        @Override
        public void apply(final View it) {
          final String generatedDropView = DDLGenerator.this.ddlViewGenerator.generateDropView(configuration, it);
          DDLObject _dDLObject = new DDLObject("DROP_VIEW", generatedDropView);
          statementList.add(_dDLObject);
        }
      };
      IterableExtensions.<View>forEach(((Iterable<View>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getViews(this.context))), _function_4);
    }
    boolean _isDropForeignKeyConstraint = configuration.isDropForeignKeyConstraint();
    // Foreign keys are dropped in two passes, unlinked constraints first and linked ones second,
    // both before primary keys and tables are dropped.
    if (_isDropForeignKeyConstraint) {
      final Procedure1<ForeignKeyConstraint> _function_5 = new Procedure1<ForeignKeyConstraint>() {
        @Override
        public void apply(final ForeignKeyConstraint it) {
          final String generatedDropForeignKeyConstraint = DDLGenerator.this.ddlConstraintGenerator.generateDropForeignKeyConstraint(configuration, it);
          final DDLObject ddlObject = new DDLObject(
            "DROP_FOREIGNKEY", generatedDropForeignKeyConstraint);
          // addAll with a single varargs element appends exactly one DDLObject, the same effect as
          // statementList.add.
          CollectionExtensions.<DDLObject>addAll(statementList, ddlObject);
        }
      };
      IterableExtensions.<ForeignKeyConstraint>forEach(((Iterable<ForeignKeyConstraint>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getUnlinkedForeignKeyConstraints(this.context))), _function_5);
      final Procedure1<ForeignKeyConstraint> _function_6 = new Procedure1<ForeignKeyConstraint>() {
        @Override
        public void apply(final ForeignKeyConstraint it) {
          final String generatedDropForeignKeyConstraint = DDLGenerator.this.ddlConstraintGenerator.generateDropForeignKeyConstraint(configuration, it);
          final DDLObject ddlObject = new DDLObject(
            "DROP_FOREIGNKEY", generatedDropForeignKeyConstraint);
          CollectionExtensions.<DDLObject>addAll(statementList, ddlObject);
        }
      };
      IterableExtensions.<ForeignKeyConstraint>forEach(((Iterable<ForeignKeyConstraint>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getLinkedForeignKeyConstraints(this.context))), _function_6);
    }
    boolean _isDropPrimaryKeyConstraint = configuration.isDropPrimaryKeyConstraint();
    // Primary keys are taken from the whole context here, not per table as in the create phase.
    if (_isDropPrimaryKeyConstraint) {
      final Procedure1<PrimaryKeyConstraint> _function_7 = new Procedure1<PrimaryKeyConstraint>() {
        @Override
        public void apply(final PrimaryKeyConstraint it) {
          final String generatedDropPrimaryKeyConstraint = DDLGenerator.this.ddlConstraintGenerator.generateDropPrimaryKeyConstraint(configuration, it);
          final DDLObject ddlObject = new DDLObject(
            "DROP_PRIMARYKEY_CONSTRAINT", generatedDropPrimaryKeyConstraint);
          CollectionExtensions.<DDLObject>addAll(statementList, ddlObject);
        }
      };
      IterableExtensions.<PrimaryKeyConstraint>forEach(((Iterable<PrimaryKeyConstraint>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getPrimaryKeyConstraints(this.context))), _function_7);
    }
    boolean _isDropExclusionConstraint = configuration.isDropExclusionConstraint();
    // Exclusion constraints for the whole context come from getExclusionConstraintsByContext,
    // while the create phase reads them table by table with getExclusionConstraints.
    if (_isDropExclusionConstraint) {
      final Procedure1<ExclusionConstraint> _function_8 = new Procedure1<ExclusionConstraint>() {
        @Override
        public void apply(final ExclusionConstraint it) {
          final String generatedDropExclusionConstraint = DDLGenerator.this.ddlConstraintGenerator.generateDropExclusionConstraint(configuration, it);
          final DDLObject ddlObject = new DDLObject(
            "DROP_EXCLUSION_CONSTRAINT", generatedDropExclusionConstraint);
          CollectionExtensions.<DDLObject>addAll(statementList, ddlObject);
        }
      };
      IterableExtensions.<ExclusionConstraint>forEach(((Iterable<ExclusionConstraint>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getExclusionConstraintsByContext(this.context))), _function_8);
    }
    boolean _isDropNonUniqueIndex = configuration.isDropNonUniqueIndex();
    // Index groups backed by an exclusion constraint are skipped in this pass, so they produce no
    // DROP_INDEX; exclusion constraints have their own DROP_EXCLUSION_CONSTRAINT block above.
    if (_isDropNonUniqueIndex) {
      final Procedure1<InversionEntryColumnGroup> _function_9 = new Procedure1<InversionEntryColumnGroup>() {
        @Override
        public void apply(final InversionEntryColumnGroup it) {
          PhysicalProperties _physicalProperties = it.getPhysicalProperties();
          // Every non-unique index group is expected to carry IndexProperties; another
          // physical-properties type makes this cast throw ClassCastException, and null properties
          // make the next call throw NullPointerException.
          final IndexProperties indexProperties = ((IndexProperties) _physicalProperties);
          ExclusionConstraint _exclusionConstraint = indexProperties.getExclusionConstraint();
          boolean _tripleEquals = (_exclusionConstraint == null);
          if (_tripleEquals) {
            final String generatedDropIndex = DDLGenerator.this.ddlIndexGenerator.generateDropIndex(configuration, it);
            DDLObject _dDLObject = new DDLObject("DROP_INDEX", generatedDropIndex);
            statementList.add(_dDLObject);
          }
        }
      };
      IterableExtensions.<InversionEntryColumnGroup>forEach(((Iterable<InversionEntryColumnGroup>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getNonUniqueIndices(this.context))), _function_9);
    }
    boolean _isDropUniqueIndex = configuration.isDropUniqueIndex();
    // Unique indexes are dropped with the same generateDropIndex used for non-unique ones, only
    // the tag differs, and no exclusion-constraint filter is applied here.
    if (_isDropUniqueIndex) {
      final Procedure1<AlternateKeyColumnGroup> _function_10 = new Procedure1<AlternateKeyColumnGroup>() {
        @Override
        public void apply(final AlternateKeyColumnGroup it) {
          final String generatedDropIndex = DDLGenerator.this.ddlIndexGenerator.generateDropIndex(configuration, it);
          final DDLObject ddlObject = new DDLObject(
            "DROP_UNIQUE_INDEX", generatedDropIndex);
          CollectionExtensions.<DDLObject>addAll(statementList, ddlObject);
        }
      };
      IterableExtensions.<AlternateKeyColumnGroup>forEach(((Iterable<AlternateKeyColumnGroup>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getUniqueIndices(this.context))), _function_10);
    }
    boolean _isDropTable = configuration.isDropTable();
    // Tables are dropped only after every index, constraint, view and trigger drop above has been
    // queued.
    if (_isDropTable) {
      final Procedure1<Table> _function_11 = new Procedure1<Table>() {
        @Override
        public void apply(final Table it) {
          final String generatedDropTable = DDLGenerator.this.ddlTableGenerator.generateDropTable(configuration, it);
          DDLObject _dDLObject = new DDLObject("DROP_TABLE", generatedDropTable);
          statementList.add(_dDLObject);
        }
      };
      IterableExtensions.<Table>forEach(((Iterable<Table>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getTables(this.context))), _function_11);
    }
    boolean _isDropSequence = configuration.isDropSequence();
    // Sequences, user datatypes, schemas and tablespaces are dropped last, after the tables that
    // may use them.
    if (_isDropSequence) {
      final Procedure1<Sequence> _function_12 = new Procedure1<Sequence>() {
        @Override
        public void apply(final Sequence it) {
          final String generatedDropSequence = DDLGenerator.this.ddlSequenceGenerator.generateDropSequence(configuration, it);
          DDLObject _dDLObject = new DDLObject("DROP_SEQUENCE", generatedDropSequence);
          statementList.add(_dDLObject);
        }
      };
      IterableExtensions.<Sequence>forEach(((Iterable<Sequence>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getSequences(this.context))), _function_12);
    }
    boolean _isDropUserDatatype = configuration.isDropUserDatatype();
    if (_isDropUserDatatype) {
      final Procedure1<UserDatatype> _function_13 = new Procedure1<UserDatatype>() {
        @Override
        public void apply(final UserDatatype it) {
          final String generatedDropUserDatatype = DDLGenerator.this.ddlUserDatatypeGenerator.generateDropUserDatatype(configuration, it);
          DDLObject _dDLObject = new DDLObject("DROP_USERDATATYPE", generatedDropUserDatatype);
          statementList.add(_dDLObject);
        }
      };
      IterableExtensions.<UserDatatype>forEach(((Iterable<UserDatatype>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getUserDatatypes(this.context))), _function_13);
    }
    boolean _isDropSchema = configuration.isDropSchema();
    if (_isDropSchema) {
      final Procedure1<Schema> _function_14 = new Procedure1<Schema>() {
        @Override
        public void apply(final Schema it) {
          final String generatedDropSchema = DDLGenerator.this.ddlSchemaGenerator.generateDropSchema(configuration, it);
          DDLObject _dDLObject = new DDLObject("DROP_SCHEMA", generatedDropSchema);
          statementList.add(_dDLObject);
        }
      };
      IterableExtensions.<Schema>forEach(((Iterable<Schema>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getSchemas(this.context))), _function_14);
    }
    boolean _isDropTablespace = configuration.isDropTablespace();
    // Tablespaces are dropped at the very end of the drop phase and re-created at the very start
    // of the create phase, so they bracket everything else.
    if (_isDropTablespace) {
      final Procedure1<Tablespace> _function_15 = new Procedure1<Tablespace>() {
        @Override
        public void apply(final Tablespace it) {
          final String generatedDropTablespace = DDLGenerator.this.ddlTablespaceGenerator.generateDropTablespace(configuration, it);
          DDLObject _dDLObject = new DDLObject("DROP_TABLESPACE", generatedDropTablespace);
          statementList.add(_dDLObject);
        }
      };
      IterableExtensions.<Tablespace>forEach(((Iterable<Tablespace>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getTablespaces(this.context))), _function_15);
    }
    // The loop runs when the helper reports the tablespace feature, but creation itself is checked
    // separately inside, so a tablespace can receive only its comment when isCreateTablespace is
    // false.
    boolean _containsCreateTablespaceFeature = this.ddlGeneratorExtensions.containsCreateTablespaceFeature(configuration);
    if (_containsCreateTablespaceFeature) {
      final Procedure1<Tablespace> _function_16 = new Procedure1<Tablespace>() {
        @Override
        public void apply(final Tablespace it) {
          boolean _isCreateTablespace = configuration.isCreateTablespace();
          if (_isCreateTablespace) {
            final String generatedCreateTablespace = DDLGenerator.this.ddlTablespaceGenerator.generateCreateTablespace(configuration, it);
            DDLObject _dDLObject = new DDLObject("CREATE_TABLESPACE", generatedCreateTablespace);
            statementList.add(_dDLObject);
          }
          // A comment is emitted only when comments are enabled and existComment holds for this
          // tablespace; this check does not depend on whether the CREATE statement was emitted.
          if (((DDLGenerator.this.ddlGeneratorExtensions.containsCreateComment(configuration) && DDLGenerator.this.ddlCommentGenerator.existComment(configuration, it)))) {
            final String generatedCommentOn = DDLGenerator.this.ddlCommentGenerator.generateCommentOn(configuration, it);
            DDLObject _dDLObject_1 = new DDLObject("CREATE_COMMENT", generatedCommentOn);
            statementList.add(_dDLObject_1);
          }
        }
      };
      IterableExtensions.<Tablespace>forEach(((Iterable<Tablespace>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getTablespaces(this.context))), _function_16);
    }
    // Same pattern as tablespaces: the feature check opens the loop, isCreateSchema decides the
    // CREATE, and the comment check is independent of it.
    boolean _containsCreateSchemaFeature = this.ddlGeneratorExtensions.containsCreateSchemaFeature(configuration);
    if (_containsCreateSchemaFeature) {
      final Procedure1<Schema> _function_17 = new Procedure1<Schema>() {
        @Override
        public void apply(final Schema it) {
          boolean _isCreateSchema = configuration.isCreateSchema();
          if (_isCreateSchema) {
            final String generatedCreateSchema = DDLGenerator.this.ddlSchemaGenerator.generateCreateSchema(configuration, it);
            DDLObject _dDLObject = new DDLObject("CREATE_SCHEMA", generatedCreateSchema);
            statementList.add(_dDLObject);
          }
          if (((DDLGenerator.this.ddlGeneratorExtensions.containsCreateComment(configuration) && DDLGenerator.this.ddlCommentGenerator.existComment(configuration, it)))) {
            final String generatedCommentOn = DDLGenerator.this.ddlCommentGenerator.generateCommentOn(configuration, it);
            DDLObject _dDLObject_1 = new DDLObject("CREATE_COMMENT", generatedCommentOn);
            statementList.add(_dDLObject_1);
          }
        }
      };
      IterableExtensions.<Schema>forEach(((Iterable<Schema>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getSchemas(this.context))), _function_17);
    }
    boolean _containsCreateSequenceFeature = this.ddlGeneratorExtensions.containsCreateSequenceFeature(configuration);
    // Unlike schemas, there is no inner isCreate flag: once the sequence feature is present, every
    // sequence gets a CREATE_SEQUENCE followed by its optional comment.
    if (_containsCreateSequenceFeature) {
      final Procedure1<Sequence> _function_18 = new Procedure1<Sequence>() {
        @Override
        public void apply(final Sequence it) {
          final String generatedCreateSequence = DDLGenerator.this.ddlSequenceGenerator.generateCreateSequence(configuration, it);
          DDLObject _dDLObject = new DDLObject("CREATE_SEQUENCE", generatedCreateSequence);
          statementList.add(_dDLObject);
          if (((DDLGenerator.this.ddlGeneratorExtensions.containsCreateComment(configuration) && DDLGenerator.this.ddlCommentGenerator.existComment(configuration, it)))) {
            final String generatedCommentOn = DDLGenerator.this.ddlCommentGenerator.generateCommentOn(configuration, it);
            DDLObject _dDLObject_1 = new DDLObject("CREATE_COMMENT", generatedCommentOn);
            statementList.add(_dDLObject_1);
          }
        }
      };
      IterableExtensions.<Sequence>forEach(((Iterable<Sequence>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getSequences(this.context))), _function_18);
    }
    boolean _containsCreateUserDatatypeFeature = this.ddlGeneratorExtensions.containsCreateUserDatatypeFeature(configuration);
    // As with sequences, the feature check alone decides whether each user datatype is created.
    if (_containsCreateUserDatatypeFeature) {
      final Procedure1<UserDatatype> _function_19 = new Procedure1<UserDatatype>() {
        @Override
        public void apply(final UserDatatype it) {
          final String generatedCreateUserDatatype = DDLGenerator.this.ddlUserDatatypeGenerator.generateCreateUserDatatype(configuration, it);
          DDLObject _dDLObject = new DDLObject("CREATE_USERDATATYPE", generatedCreateUserDatatype);
          statementList.add(_dDLObject);
          if (((DDLGenerator.this.ddlGeneratorExtensions.containsCreateComment(configuration) && DDLGenerator.this.ddlCommentGenerator.existComment(configuration, it)))) {
            final String generatedCommentOn = DDLGenerator.this.ddlCommentGenerator.generateCommentOn(configuration, it);
            DDLObject _dDLObject_1 = new DDLObject("CREATE_COMMENT", generatedCommentOn);
            statementList.add(_dDLObject_1);
          }
        }
      };
      IterableExtensions.<UserDatatype>forEach(((Iterable<UserDatatype>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getUserDatatypes(this.context))), _function_19);
    }
    boolean _isCreateFunction = configuration.isCreateFunction();
    // Functions are created before tables, whereas procedures are created only at the end, after
    // views.
    if (_isCreateFunction) {
      final Procedure1<Function> _function_20 = new Procedure1<Function>() {
        @Override
        public void apply(final Function it) {
          final String generatedCreateFunction = DDLGenerator.this.ddlRoutineGenerator.generateCreateFunction(configuration, it);
          DDLObject _dDLObject = new DDLObject("CREATE_FUNCTION", generatedCreateFunction);
          statementList.add(_dDLObject);
          if (((DDLGenerator.this.ddlGeneratorExtensions.containsCreateComment(configuration) && DDLGenerator.this.ddlCommentGenerator.existComment(configuration, it)))) {
            final String generatedCommentOn = DDLGenerator.this.ddlCommentGenerator.generateCommentOn(configuration, it);
            DDLObject _dDLObject_1 = new DDLObject("CREATE_COMMENT", generatedCommentOn);
            statementList.add(_dDLObject_1);
          }
        }
      };
      IterableExtensions.<Function>forEach(((Iterable<Function>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getFunctions(this.context))), _function_20);
    }
    // Everything that belongs to a table is queued right after that table's CREATE. If this
    // feature check fails, nothing in this block is emitted, including the foreign keys added
    // after the loop, even when isAddForeignKeyConstraint is true.
    boolean _containsCreateTableFeature = this.ddlGeneratorExtensions.containsCreateTableFeature(configuration);
    if (_containsCreateTableFeature) {
      // Per-table order: CREATE TABLE, table comment, column comments, unique indexes, non-unique
      // indexes, primary key, exclusion constraints, check constraints, unique constraints,
      // triggers.
      Table[] _tables = this.ddlGeneratorExtensions.getTables(this.context);
      for (final Table table : _tables) {
        {
          // The table comment and everything after it are still produced when isCreateTable is
          // false, so a run can add indexes or constraints to tables it does not create.
          boolean _isCreateTable = configuration.isCreateTable();
          if (_isCreateTable) {
            final String generatedCreateTable = this.ddlTableGenerator.generateCreateTable(configuration, table);
            DDLObject _dDLObject = new DDLObject("CREATE_TABLE", generatedCreateTable);
            statementList.add(_dDLObject);
          }
          if (((this.ddlGeneratorExtensions.containsCreateComment(configuration) && this.ddlCommentGenerator.existComment(configuration, table)))) {
            final String generatedCommentOn = this.ddlCommentGenerator.generateCommentOn(configuration, table);
            DDLObject _dDLObject_1 = new DDLObject("CREATE_COMMENT", generatedCommentOn);
            statementList.add(_dDLObject_1);
          }
          // Column comments are emitted for each column that has its own comment, whether or not
          // the table itself has one.
          boolean _containsCreateComment = this.ddlGeneratorExtensions.containsCreateComment(configuration);
          if (_containsCreateComment) {
            EList<Column> _columns = table.getColumns();
            for (final Column column : _columns) {
              if (this.ddlCommentGenerator.existComment(configuration, column)) {
                String _generateCommentOn = this.ddlCommentGenerator.generateCommentOn(configuration, column);
                DDLObject _dDLObject_2 = new DDLObject("CREATE_COMMENT", _generateCommentOn);
                statementList.add(_dDLObject_2);
              }
            }
          }
          // Unique indexes for this table come from TableExtensions, not from the context-wide
          // list used in the drop phase.
          boolean _isCreateUniqueIndex = configuration.isCreateUniqueIndex();
          if (_isCreateUniqueIndex) {
            final Procedure1<AlternateKeyColumnGroup> _function_21 = new Procedure1<AlternateKeyColumnGroup>() {
              @Override
              public void apply(final AlternateKeyColumnGroup it) {
                final String generatedCreateIndex = DDLGenerator.this.ddlIndexGenerator.generateCreateIndex(configuration, it);
                DDLObject _dDLObject = new DDLObject("CREATE_UNIQUE_INDEX", generatedCreateIndex);
                statementList.add(_dDLObject);
                if (((DDLGenerator.this.ddlGeneratorExtensions.containsCreateComment(configuration) && DDLGenerator.this.ddlCommentGenerator.existComment(configuration, it)))) {
                  final String generatedCommentOn = DDLGenerator.this.ddlCommentGenerator.generateCommentOn(configuration, it);
                  DDLObject _dDLObject_1 = new DDLObject("CREATE_COMMENT", generatedCommentOn);
                  statementList.add(_dDLObject_1);
                }
              }
            };
            IterableExtensions.<AlternateKeyColumnGroup>forEach(((Iterable<AlternateKeyColumnGroup>)Conversions.doWrapArray(this.tableExtensions.getUniqueIndices(table))), _function_21);
          }
          // Applies the same exclusion-constraint filter and IndexProperties cast as the
          // non-unique drop pass, so a group linked to an exclusion constraint yields neither a
          // CREATE_INDEX nor its comment.
          boolean _isCreateNonUniqueIndex = configuration.isCreateNonUniqueIndex();
          if (_isCreateNonUniqueIndex) {
            final Procedure1<InversionEntryColumnGroup> _function_22 = new Procedure1<InversionEntryColumnGroup>() {
              @Override
              public void apply(final InversionEntryColumnGroup it) {
                PhysicalProperties _physicalProperties = it.getPhysicalProperties();
                final IndexProperties indexProperties = ((IndexProperties) _physicalProperties);
                ExclusionConstraint _exclusionConstraint = indexProperties.getExclusionConstraint();
                boolean _tripleEquals = (_exclusionConstraint == null);
                if (_tripleEquals) {
                  final String generatedCreateIndex = DDLGenerator.this.ddlIndexGenerator.generateCreateIndex(configuration, it);
                  DDLObject _dDLObject = new DDLObject("CREATE_INDEX", generatedCreateIndex);
                  statementList.add(_dDLObject);
                  if (((DDLGenerator.this.ddlGeneratorExtensions.containsCreateComment(configuration) && DDLGenerator.this.ddlCommentGenerator.existComment(configuration, it)))) {
                    final String generatedCommentOn = DDLGenerator.this.ddlCommentGenerator.generateCommentOn(configuration, it);
                    DDLObject _dDLObject_1 = new DDLObject("CREATE_COMMENT", generatedCommentOn);
                    statementList.add(_dDLObject_1);
                  }
                }
              }
            };
            IterableExtensions.<InversionEntryColumnGroup>forEach(((Iterable<InversionEntryColumnGroup>)Conversions.doWrapArray(this.tableExtensions.getNonUniqueIndices(table))), _function_22);
          }
          // Both conditions must hold: the flag alone does nothing for a table without a primary
          // key, because existPrimaryKeyConstraint is checked before getPrimaryKeyConstraint is
          // used.
          if (((configuration.isAddPrimaryKeyConstraint() && this.tableExtensions.existPrimaryKeyConstraint(table)))) {
            // The primary key is looked up again for the comment check and the comment text; all
            // three lookups are expected to return the same constraint.
            final String generatedAddPrimaryKeyConstraint = this.ddlConstraintGenerator.generateAddPrimaryKeyConstraint(configuration, this.tableExtensions.getPrimaryKeyConstraint(table));
            DDLObject _dDLObject_2 = new DDLObject("ADD_PRIMARYKEY", generatedAddPrimaryKeyConstraint);
            statementList.add(_dDLObject_2);
            if (((this.ddlGeneratorExtensions.containsCreateComment(configuration) && this.ddlCommentGenerator.existComment(configuration, this.tableExtensions.getPrimaryKeyConstraint(table))))) {
              final String generatedPrimaryKeyComment = this.ddlCommentGenerator.generateCommentOn(configuration, this.tableExtensions.getPrimaryKeyConstraint(table));
              DDLObject _dDLObject_3 = new DDLObject("CREATE_COMMENT", generatedPrimaryKeyComment);
              statementList.add(_dDLObject_3);
            }
          }
          // Exclusion constraints are added per table, after the primary key, each followed by its
          // optional comment.
          boolean _isAddExclusionConstraint = configuration.isAddExclusionConstraint();
          if (_isAddExclusionConstraint) {
            final Procedure1<ExclusionConstraint> _function_23 = new Procedure1<ExclusionConstraint>() {
              @Override
              public void apply(final ExclusionConstraint it) {
                final String generatedAddExclusionConstraint = DDLGenerator.this.ddlConstraintGenerator.generateAddExclusionConstraint(configuration, it);
                DDLObject _dDLObject = new DDLObject("ADD_EXCLUSION_CONSTRAINT", generatedAddExclusionConstraint);
                statementList.add(_dDLObject);
                if (((DDLGenerator.this.ddlGeneratorExtensions.containsCreateComment(configuration) && DDLGenerator.this.ddlCommentGenerator.existComment(configuration, it)))) {
                  final String generatedCommentOn = DDLGenerator.this.ddlCommentGenerator.generateCommentOn(configuration, it);
                  DDLObject _dDLObject_1 = new DDLObject("CREATE_COMMENT", generatedCommentOn);
                  statementList.add(_dDLObject_1);
                }
              }
            };
            IterableExtensions.<ExclusionConstraint>forEach(((Iterable<ExclusionConstraint>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getExclusionConstraints(table))), _function_23);
          }
          // Check constraints are read straight from the table's own list, which is already
          // Iterable, so no array wrapping is needed.
          boolean _isAddCheckConstraint = configuration.isAddCheckConstraint();
          if (_isAddCheckConstraint) {
            final Procedure1<CheckConstraint> _function_24 = new Procedure1<CheckConstraint>() {
              @Override
              public void apply(final CheckConstraint it) {
                final String generatedAddCheckConstraint = DDLGenerator.this.ddlConstraintGenerator.generateAddCheckConstraint(configuration, it);
                DDLObject _dDLObject = new DDLObject("ADD_CHECK_CONSTRAINT", generatedAddCheckConstraint);
                statementList.add(_dDLObject);
                if (((DDLGenerator.this.ddlGeneratorExtensions.containsCreateComment(configuration) && DDLGenerator.this.ddlCommentGenerator.existComment(configuration, it)))) {
                  final String generatedCommentOn = DDLGenerator.this.ddlCommentGenerator.generateCommentOn(configuration, it);
                  DDLObject _dDLObject_1 = new DDLObject("CREATE_COMMENT", generatedCommentOn);
                  statementList.add(_dDLObject_1);
                }
              }
            };
            IterableExtensions.<CheckConstraint>forEach(table.getCheckConstraints(), _function_24);
          }
          // Unique constraints come from TableExtensions as an array, unlike check constraints,
          // hence the doWrapArray call.
          boolean _isAddUniqueConstraint = configuration.isAddUniqueConstraint();
          if (_isAddUniqueConstraint) {
            final Procedure1<UniqueConstraint> _function_25 = new Procedure1<UniqueConstraint>() {
              @Override
              public void apply(final UniqueConstraint it) {
                final String generatedAddUniqueConstraint = DDLGenerator.this.ddlConstraintGenerator.generateAddUniqueConstraint(configuration, it);
                DDLObject _dDLObject = new DDLObject("ADD_UNIQUE_CONSTRAINT", generatedAddUniqueConstraint);
                statementList.add(_dDLObject);
                if (((DDLGenerator.this.ddlGeneratorExtensions.containsCreateComment(configuration) && DDLGenerator.this.ddlCommentGenerator.existComment(configuration, it)))) {
                  final String generatedCommentOn = DDLGenerator.this.ddlCommentGenerator.generateCommentOn(configuration, it);
                  DDLObject _dDLObject_1 = new DDLObject("CREATE_COMMENT", generatedCommentOn);
                  statementList.add(_dDLObject_1);
                }
              }
            };
            IterableExtensions.<UniqueConstraint>forEach(((Iterable<UniqueConstraint>)Conversions.doWrapArray(this.tableExtensions.getUniqueConstraints(table))), _function_25);
          }
          // Table triggers are read from the table's physical properties, which must be
          // TableProperties for the cast below to succeed; triggers come last so the table,
          // indexes and constraints are already queued.
          boolean _isCreateTrigger = configuration.isCreateTrigger();
          if (_isCreateTrigger) {
            PhysicalProperties _physicalProperties = table.getPhysicalProperties();
            final TableProperties tableProperties = ((TableProperties) _physicalProperties);
            EList<Trigger> _triggers = tableProperties.getTriggers();
            for (final Trigger trigger : _triggers) {
              boolean _isCreateTrigger_1 = configuration.isCreateTrigger();
              if (_isCreateTrigger_1) {
                final String generatedCreateTrigger = this.ddlTriggerGenerator.generateCreateTrigger(configuration, trigger);
                DDLObject _dDLObject_3 = new DDLObject("CREATE_TRIGGER", generatedCreateTrigger);
                statementList.add(_dDLObject_3);
                if (((this.ddlGeneratorExtensions.containsCreateComment(configuration) && this.ddlCommentGenerator.existComment(configuration, trigger)))) {
                  final String generatedTriggerComment = this.ddlCommentGenerator.generateCommentOn(configuration, trigger);
                  DDLObject _dDLObject_4 = new DDLObject("CREATE_COMMENT", generatedTriggerComment);
                  statementList.add(_dDLObject_4);
                }
              }
            }
          }
        }
      }
      // Foreign keys are queued only after the loop has emitted every table, so each referenced
      // table and key is created earlier in the script than any constraint that points to it.
      boolean _isAddForeignKeyConstraint = configuration.isAddForeignKeyConstraint();
      if (_isAddForeignKeyConstraint) {
        final Procedure1<ForeignKeyConstraint> _function_26 = new Procedure1<ForeignKeyConstraint>() {
          @Override
          public void apply(final ForeignKeyConstraint it) {
            final String generatedAddForeignKeyConstraint = DDLGenerator.this.ddlConstraintGenerator.generateAddForeignKeyConstraint(configuration, it);
            DDLObject _dDLObject = new DDLObject("ADD_FOREIGNKEY", generatedAddForeignKeyConstraint);
            statementList.add(_dDLObject);
            if (((DDLGenerator.this.ddlGeneratorExtensions.containsCreateComment(configuration) && DDLGenerator.this.ddlCommentGenerator.existComment(configuration, it)))) {
              final String generatedCommentOn = DDLGenerator.this.ddlCommentGenerator.generateCommentOn(configuration, it);
              DDLObject _dDLObject_1 = new DDLObject("CREATE_COMMENT", generatedCommentOn);
              statementList.add(_dDLObject_1);
            }
          }
        };
        // The add order is linked constraints first and then unlinked ones, the reverse of the
        // drop phase.
        IterableExtensions.<ForeignKeyConstraint>forEach(((Iterable<ForeignKeyConstraint>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getLinkedForeignKeyConstraints(this.context))), _function_26);
        final Procedure1<ForeignKeyConstraint> _function_27 = new Procedure1<ForeignKeyConstraint>() {
          @Override
          public void apply(final ForeignKeyConstraint it) {
            final String generatedAddForeignKeyConstraint = DDLGenerator.this.ddlConstraintGenerator.generateAddForeignKeyConstraint(configuration, it);
            DDLObject _dDLObject = new DDLObject("ADD_FOREIGNKEY", generatedAddForeignKeyConstraint);
            statementList.add(_dDLObject);
            if (((DDLGenerator.this.ddlGeneratorExtensions.containsCreateComment(configuration) && DDLGenerator.this.ddlCommentGenerator.existComment(configuration, it)))) {
              final String generatedCommentOn = DDLGenerator.this.ddlCommentGenerator.generateCommentOn(configuration, it);
              DDLObject _dDLObject_1 = new DDLObject("CREATE_COMMENT", generatedCommentOn);
              statementList.add(_dDLObject_1);
            }
          }
        };
        IterableExtensions.<ForeignKeyConstraint>forEach(((Iterable<ForeignKeyConstraint>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getUnlinkedForeignKeyConstraints(this.context))), _function_27);
      }
    }
    // Views come after all tables and foreign keys, so the tables a view reads from are already
    // created earlier in the script.
    boolean _containsCreateViewFeature = this.ddlGeneratorExtensions.containsCreateViewFeature(configuration);
    if (_containsCreateViewFeature) {
      View[] _views = this.ddlGeneratorExtensions.getViews(this.context);
      for (final View view : _views) {
        {
          // A view comment is only produced when the view itself is created, unlike tables, whose
          // comment is checked independently of isCreateTable.
          boolean _isCreateView = configuration.isCreateView();
          if (_isCreateView) {
            final String generatedCreateView = this.ddlViewGenerator.generateCreateView(configuration, view);
            DDLObject _dDLObject_3 = new DDLObject("CREATE_VIEW", generatedCreateView);
            statementList.add(_dDLObject_3);
            if (((this.ddlGeneratorExtensions.containsCreateComment(configuration) && this.ddlCommentGenerator.existComment(configuration, view)))) {
              final String generatedCommentOn = this.ddlCommentGenerator.generateCommentOn(configuration, view);
              DDLObject _dDLObject_4 = new DDLObject("CREATE_COMMENT", generatedCommentOn);
              statementList.add(_dDLObject_4);
            }
          }
          // View triggers are created whenever isCreateTrigger is true, even if isCreateView is
          // false for this run; the physical properties must be ViewProperties for the cast.
          boolean _isCreateTrigger_1 = configuration.isCreateTrigger();
          if (_isCreateTrigger_1) {
            PhysicalProperties _physicalProperties = view.getPhysicalProperties();
            final ViewProperties viewProperties = ((ViewProperties) _physicalProperties);
            EList<Trigger> _triggers = viewProperties.getTriggers();
            for (final Trigger trigger : _triggers) {
              final String generatedCreateTrigger = this.ddlTriggerGenerator.generateCreateTrigger(configuration, trigger);
              DDLObject _dDLObject_5 = new DDLObject("CREATE_TRIGGER", generatedCreateTrigger);
              statementList.add(_dDLObject_5);
              if (((this.ddlGeneratorExtensions.containsCreateComment(configuration) && this.ddlCommentGenerator.existComment(configuration, trigger)))) {
                final String generatedTriggerComment = this.ddlCommentGenerator.generateCommentOn(configuration, trigger);
                DDLObject _dDLObject_6 = new DDLObject("CREATE_COMMENT", generatedTriggerComment);
                statementList.add(_dDLObject_6);
              }
            }
          }
        }
      }
    }
    // Procedures are the final group, after views, each optionally followed by its comment.
    boolean _isCreateProcedure = configuration.isCreateProcedure();
    if (_isCreateProcedure) {
      final Procedure1<Procedure> _function_28 = new Procedure1<Procedure>() {
        @Override
        public void apply(final Procedure it) {
          final String generatedCreateProcedure = DDLGenerator.this.ddlRoutineGenerator.generateCreateProcedure(configuration, it);
          DDLObject _dDLObject = new DDLObject("CREATE_PROCEDURE", generatedCreateProcedure);
          statementList.add(_dDLObject);
          if (((DDLGenerator.this.ddlGeneratorExtensions.containsCreateComment(configuration) && DDLGenerator.this.ddlCommentGenerator.existComment(configuration, it)))) {
            final String generatedCommentOn = DDLGenerator.this.ddlCommentGenerator.generateCommentOn(configuration, it);
            DDLObject _dDLObject_1 = new DDLObject("CREATE_COMMENT", generatedCommentOn);
            statementList.add(_dDLObject_1);
          }
        }
      };
      IterableExtensions.<Procedure>forEach(((Iterable<Procedure>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getProcedures(this.context))), _function_28);
    }
    // Returns the list in queue order; callers such as merge rely on that order for the script
    // layout.
    return statementList;
  }
  
  /**
   * Regenerates the whole list on every call rather than reusing an earlier result, then merges it
   * into one string.
   */
  @Override
  public String generateWithSeparator() {
    List<DDLObject> _generate = this.generate();
    return this.merge(_generate);
  }
  
  /**
   * Joins statements with two newline() sequences between consecutive entries and none before the
   * first or after the last. Example: entries "A" and "B" with separator ";" and newline NL give
   * "A;" NL NL "B;". An empty list yields an empty string.
   */
  private String merge(final List<DDLObject> statementList) {
    final StringBuffer buffer = new StringBuffer();
    for (final DDLObject statement : statementList) {
      {
        // The buffer length tells whether anything has been written yet, which keeps the blank
        // line from appearing before the first statement.
        int _length = buffer.length();
        boolean _notEquals = (_length != 0);
        if (_notEquals) {
          String _newline = this.ddlGeneratorExtensions.newline();
          buffer.append(_newline);
          String _newline_1 = this.ddlGeneratorExtensions.newline();
          buffer.append(_newline_1);
        }
        // The separator comes from the context's current configuration, read again for each
        // statement.
        ForwardConfiguration _configuration = this.context.getConfiguration();
        String _value = statement.getValue();
        String _pack = this.pack(_value);
        // Packing happens before the separator is added, so the separator lands directly after the
        // last non-newline character rather than after stray trailing line breaks.
        final String completedStatement = this.addSeparator(_configuration, _pack);
        buffer.append(completedStatement);
      }
    }
    return buffer.toString();
  }
  
  /**
   * Normalises one statement body: trims surrounding whitespace, then removes whole newline()
   * sequences from the start and end until none remain. A null statement throws
   * NullPointerException at trim.
   */
  private String pack(final String statement) {
    String result = statement.trim();
    // Each pass removes one full newline() sequence, so several stacked line breaks at the start
    // are all stripped.
    while(result.startsWith(this.ddlGeneratorExtensions.newline())) {
      int _length_1 = this.ddlGeneratorExtensions.newline().length();
      result = result.substring(_length_1);
    }
    // Mirror of the loop above for the end of the text: each pass cuts off the last
    // newline().length() characters.
    while(result.endsWith(this.ddlGeneratorExtensions.newline())) {
      int _length = result.length();
      int _length_1 = this.ddlGeneratorExtensions.newline().length();
      int _minus = (_length - _length_1);
      result = result.substring(0, _minus);
    }
    return result;
  }
  
  /**
   * Finishes one statement with the configured separator. If the statement contains the delimiter
   * marker from exerdDelimiter, every occurrence is replaced by the separator and nothing is
   * appended. Otherwise the separator is appended once at the end.
   */
  public String addSeparator(final ForwardConfiguration configuration, final String statement) {
    boolean _contains = statement.contains(this.ddlGeneratorExtensions.exerdDelimiter());
    if (_contains) {
      // Writing the marker as M and the separator as ";", "X M Y M" becomes "X ; Y ;", while a
      // statement ending in "Y" after its last marker keeps "Y" with no separator after it.
      return statement.replace(this.ddlGeneratorExtensions.exerdDelimiter(), configuration.getStatementSeparator());
    }
    // Without a marker the separator is appended as is; with separator ";" the text "DROP TABLE t"
    // becomes "DROP TABLE t;".
    String _statementSeparator = configuration.getStatementSeparator();
    return (statement + _statementSeparator);
  }
}
