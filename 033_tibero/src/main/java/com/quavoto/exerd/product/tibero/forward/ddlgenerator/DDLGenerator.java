/*
 * Turns the model held by a ForwardContext into a DDL script, with each statement kind switched on
 * or off by the context's ForwardConfiguration. Statement text comes from specialised generator
 * fields, and generate and generateDDL follow the same fixed order. Every enabled drop runs first,
 * then for each table its creation, indexes, constraints, triggers and comments, then views,
 * functions and procedures, and foreign keys last. generate joins plain strings with merge, while
 * generateDDL keeps a kind key with each statement so that generateWithSeparator can let mergeDDL
 * skip the separator for trigger, view, function and procedure bodies. setContext has to be called
 * before any generate method, since all of them read the context without a null check.
 */
package com.quavoto.exerd.product.tibero.forward.ddlgenerator;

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
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.model.exerd.UniqueConstraint;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.model.exerd.util.TableExtensions;
import com.quavoto.exerd.product.tibero.forward.ddlgenerator.extensions.DDLGeneratorExtensions;
import com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration;
import com.quavoto.exerd.product.tibero.forward.model.core.ForwardContext;
import com.quavoto.exerd.product.tibero.model.core.TableProperties;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.xtext.xbase.lib.CollectionExtensions;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.Procedures.Procedure1;

/**
 * Implements IDDLGenerator by leaving all statement text to the generator fields; this class only
 * owns the ordering, the gating by configuration flags, and the joining of the results into one
 * script.
 */
@SuppressWarnings("all")
public class DDLGenerator implements IDDLGenerator {
  /**
   * Global Extensions
   */
  @Extension
  private TableExtensions tableExtensions = new TableExtensions();
  
  /**
   * Supplies several things used across the class: the model-wide arrays walked in the drop phase
   * and for views, functions, procedures and foreign keys; the feature checks that gate whole
   * sections; and the newLine and exerdDelimiter strings that pack, the merges and addSeparator
   * depend on.
   */
  @Extension
  private DDLGeneratorExtensions ddlGeneratorExtensions = new DDLGeneratorExtensions();
  
  /**
   * Local Extensions
   */
  @Extension
  private DDLTriggerGenerator ddlTriggerGenerator = new DDLTriggerGenerator();
  
  /**
   * Each generator field is created once per DDLGenerator and is called with the shared
   * configuration plus one model object, returning the text of a single statement that this class
   * then packs and separates.
   */
  @Extension
  private DDLFunctionGenerator ddlFunctionGenerator = new DDLFunctionGenerator();
  
  @Extension
  private DDLProcedureGenerator ddlProcedureGenerator = new DDLProcedureGenerator();
  
  @Extension
  private DDLViewGenerator ddlViewGenerator = new DDLViewGenerator();
  
  /**
   * Drop-table statements come after every other drop, and create-table statements open each
   * table's group in the create phase.
   */
  @Extension
  private DDLTableGenerator ddlTableGenerator = new DDLTableGenerator();
  
  /**
   * Produces the drops for foreign key, check, unique and primary key constraints, the per-table
   * adds for primary key, unique and check constraints, and the foreign key adds that close the
   * create phase.
   */
  @Extension
  private DDLConstraintGenerator ddlConstraintGenerator = new DDLConstraintGenerator();
  
  /**
   * Called for five kinds of column group (primary, linked unique, unlinked unique, non-unique and
   * foreign key indexes), and each call returns one drop or create statement.
   */
  @Extension
  private DDLIndexGenerator ddlIndexGenerator = new DDLIndexGenerator();
  
  /**
   * Also decides, through existComment, whether a table or a column gets a comment statement at
   * all.
   */
  @Extension
  private DDLCommentGenerator ddlCommentGenerator = new DDLCommentGenerator();
  
  /**
   * Set through setContext and read on every generate call, and again inside merge and mergeDDL to
   * get the statement separator; while it is still null, generate and generateDDL fail at their
   * first use of it.
   */
  private ForwardContext context;
  
  @Override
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
   * Builds the full script as one string: each enabled section appends statement strings to
   * statementList in a fixed order, and merge then packs each one, places the separator and joins
   * them with blank lines. With every flag off, the list stays empty and the result is an empty
   * string.
   */
  @Override
  public String generate() {
    // Filled by the anonymous Procedure1 callbacks below, which is why it is final; the order of
    // its entries is the order of the finished script.
    final ArrayList<String> statementList = new ArrayList<String>();
    // Read once and captured by every callback, so all statements of one run consult the same
    // configuration object.
    final ForwardConfiguration configuration = this.context.getConfiguration();
    // Drop phase order is functions, procedures, views and triggers, then the index kinds, then
    // foreign key, check, unique and primary key constraints, and tables last.
    boolean _isDropFunction = configuration.isDropFunction();
    if (_isDropFunction) {
      final Procedure1<Function> _function = new Procedure1<Function>() {
        @Override
        public void apply(final Function it) {
          statementList.add(DDLGenerator.this.ddlFunctionGenerator.generateDropFunction(configuration, it));
        }
      };
      // Conversions.doWrapArray presents the returned array as an Iterable, so
      // IterableExtensions.forEach runs the callback once per element in array order.
      IterableExtensions.<Function>forEach(((Iterable<Function>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getFunctions(this.context))), _function);
    }
    boolean _isDropProcedure = configuration.isDropProcedure();
    if (_isDropProcedure) {
      final Procedure1<Procedure> _function_1 = new Procedure1<Procedure>() {
        @Override
        public void apply(final Procedure it) {
          statementList.add(DDLGenerator.this.ddlProcedureGenerator.generateDropProcedure(configuration, it));
        }
      };
      IterableExtensions.<Procedure>forEach(((Iterable<Procedure>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getProcedures(this.context))), _function_1);
    }
    boolean _isDropView = configuration.isDropView();
    if (_isDropView) {
      final Procedure1<View> _function_2 = new Procedure1<View>() {
        @Override
        public void apply(final View it) {
          statementList.add(DDLGenerator.this.ddlViewGenerator.generateDropView(configuration, it));
        }
      };
      IterableExtensions.<View>forEach(((Iterable<View>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getViews(this.context))), _function_2);
    }
    // Trigger drops use the context-wide trigger list, while trigger creation later reads each
    // table's own TableProperties triggers.
    boolean _isDropTrigger = configuration.isDropTrigger();
    if (_isDropTrigger) {
      final Procedure1<Trigger> _function_3 = new Procedure1<Trigger>() {
        @Override
        public void apply(final Trigger it) {
          statementList.add(DDLGenerator.this.ddlTriggerGenerator.generateDropTrigger(configuration, it));
        }
      };
      IterableExtensions.<Trigger>forEach(((Iterable<Trigger>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getTriggers(this.context))), _function_3);
    }
    // Foreign key, non-unique and unlinked unique indexes are dropped from context-wide lists, and
    // each group yields one statement.
    boolean _isDropForeignKeyIndex = configuration.isDropForeignKeyIndex();
    if (_isDropForeignKeyIndex) {
      final Procedure1<ForeignKeyColumnGroup> _function_4 = new Procedure1<ForeignKeyColumnGroup>() {
        @Override
        public void apply(final ForeignKeyColumnGroup it) {
          statementList.add(DDLGenerator.this.ddlIndexGenerator.generateDropIndex(configuration, it));
        }
      };
      IterableExtensions.<ForeignKeyColumnGroup>forEach(((Iterable<ForeignKeyColumnGroup>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getForeignKeyIndices(this.context))), _function_4);
    }
    boolean _isDropNonUniqueIndex = configuration.isDropNonUniqueIndex();
    if (_isDropNonUniqueIndex) {
      final Procedure1<InversionEntryColumnGroup> _function_5 = new Procedure1<InversionEntryColumnGroup>() {
        @Override
        public void apply(final InversionEntryColumnGroup it) {
          statementList.add(DDLGenerator.this.ddlIndexGenerator.generateDropIndex(configuration, it));
        }
      };
      IterableExtensions.<InversionEntryColumnGroup>forEach(((Iterable<InversionEntryColumnGroup>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getNonUniqueIndices(this.context))), _function_5);
    }
    // Only unlinked unique indexes are dropped under this flag; linked ones have their own gate
    // just below.
    boolean _isDropUniqueIndex = configuration.isDropUniqueIndex();
    if (_isDropUniqueIndex) {
      final Procedure1<AlternateKeyColumnGroup> _function_6 = new Procedure1<AlternateKeyColumnGroup>() {
        @Override
        public void apply(final AlternateKeyColumnGroup it) {
          // CollectionExtensions.addAll takes varargs, so the single string returned by
          // generateDropIndex is added as one element, just as add does elsewhere.
          CollectionExtensions.<String>addAll(statementList, DDLGenerator.this.ddlIndexGenerator.generateDropIndex(configuration, it));
        }
      };
      IterableExtensions.<AlternateKeyColumnGroup>forEach(((Iterable<AlternateKeyColumnGroup>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getUnlinkedUniqueIndices(this.context))), _function_6);
    }
    // The linked flag only counts when unique constraints are kept. If isDropUniqueConstraint is
    // true, _and stays false whatever isDropLinkedUniqueIndex says. If it is false and the linked
    // flag is true, each linked unique index gets its own drop.
    boolean _and = false;
    boolean _isDropUniqueConstraint = configuration.isDropUniqueConstraint();
    boolean _not = (!_isDropUniqueConstraint);
    if (!_not) {
      _and = false;
    } else {
      boolean _isDropLinkedUniqueIndex = configuration.isDropLinkedUniqueIndex();
      _and = _isDropLinkedUniqueIndex;
    }
    if (_and) {
      final Procedure1<AlternateKeyColumnGroup> _function_7 = new Procedure1<AlternateKeyColumnGroup>() {
        @Override
        public void apply(final AlternateKeyColumnGroup it) {
          CollectionExtensions.<String>addAll(statementList, DDLGenerator.this.ddlIndexGenerator.generateDropIndex(configuration, it));
        }
      };
      IterableExtensions.<AlternateKeyColumnGroup>forEach(((Iterable<AlternateKeyColumnGroup>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getLinkedUniqueIndices(this.context))), _function_7);
    }
    // Same gate for the primary index. With isDropPrimaryKeyConstraint true and isDropPrimaryIndex
    // true, nothing is emitted here. With false and true, one drop per primary index is emitted.
    boolean _and_1 = false;
    boolean _isDropPrimaryKeyConstraint = configuration.isDropPrimaryKeyConstraint();
    boolean _not_1 = (!_isDropPrimaryKeyConstraint);
    if (!_not_1) {
      _and_1 = false;
    } else {
      boolean _isDropPrimaryIndex = configuration.isDropPrimaryIndex();
      _and_1 = _isDropPrimaryIndex;
    }
    if (_and_1) {
      final Procedure1<PrimaryKeyColumnGroup> _function_8 = new Procedure1<PrimaryKeyColumnGroup>() {
        @Override
        public void apply(final PrimaryKeyColumnGroup it) {
          CollectionExtensions.<String>addAll(statementList, DDLGenerator.this.ddlIndexGenerator.generateDropIndex(configuration, it));
        }
      };
      IterableExtensions.<PrimaryKeyColumnGroup>forEach(((Iterable<PrimaryKeyColumnGroup>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getPrimaryIndices(this.context))), _function_8);
    }
    // Constraint drops come after all index drops and before table drops: foreign keys first, then
    // check, unique and primary key constraints.
    boolean _isDropForeignKeyConstraint = configuration.isDropForeignKeyConstraint();
    if (_isDropForeignKeyConstraint) {
      final Procedure1<ForeignKeyConstraint> _function_9 = new Procedure1<ForeignKeyConstraint>() {
        @Override
        public void apply(final ForeignKeyConstraint it) {
          CollectionExtensions.<String>addAll(statementList, DDLGenerator.this.ddlConstraintGenerator.generateDropConstraint(configuration, it));
        }
      };
      IterableExtensions.<ForeignKeyConstraint>forEach(((Iterable<ForeignKeyConstraint>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getForeignKeyConstraints(this.context))), _function_9);
    }
    boolean _isDropCheckConstraint = configuration.isDropCheckConstraint();
    if (_isDropCheckConstraint) {
      final Procedure1<CheckConstraint> _function_10 = new Procedure1<CheckConstraint>() {
        @Override
        public void apply(final CheckConstraint it) {
          CollectionExtensions.<String>addAll(statementList, DDLGenerator.this.ddlConstraintGenerator.generateDropConstraint(configuration, it));
        }
      };
      IterableExtensions.<CheckConstraint>forEach(((Iterable<CheckConstraint>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getCheckConstraints(this.context))), _function_10);
    }
    // Unique constraint drops run whenever their flag is on, whether or not the linked unique
    // index drops above were suppressed.
    boolean _isDropUniqueConstraint_1 = configuration.isDropUniqueConstraint();
    if (_isDropUniqueConstraint_1) {
      final Procedure1<UniqueConstraint> _function_11 = new Procedure1<UniqueConstraint>() {
        @Override
        public void apply(final UniqueConstraint it) {
          CollectionExtensions.<String>addAll(statementList, DDLGenerator.this.ddlConstraintGenerator.generateDropConstraint(configuration, it));
        }
      };
      IterableExtensions.<UniqueConstraint>forEach(((Iterable<UniqueConstraint>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getUniqueConstraints(this.context))), _function_11);
    }
    // This is the same flag that suppressed the separate primary index drop earlier, so a primary
    // index is never dropped both ways in one run.
    boolean _isDropPrimaryKeyConstraint_1 = configuration.isDropPrimaryKeyConstraint();
    if (_isDropPrimaryKeyConstraint_1) {
      final Procedure1<PrimaryKeyConstraint> _function_12 = new Procedure1<PrimaryKeyConstraint>() {
        @Override
        public void apply(final PrimaryKeyConstraint it) {
          CollectionExtensions.<String>addAll(statementList, DDLGenerator.this.ddlConstraintGenerator.generateDropConstraint(configuration, it));
        }
      };
      IterableExtensions.<PrimaryKeyConstraint>forEach(((Iterable<PrimaryKeyConstraint>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getPrimaryKeyConstraints(this.context))), _function_12);
    }
    // Table drops close the drop phase, after every constraint drop above.
    boolean _isDropTable = configuration.isDropTable();
    if (_isDropTable) {
      final Procedure1<Table> _function_13 = new Procedure1<Table>() {
        @Override
        public void apply(final Table it) {
          statementList.add(DDLGenerator.this.ddlTableGenerator.generateDropTable(configuration, it));
        }
      };
      IterableExtensions.<Table>forEach(((Iterable<Table>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getTables(this.context))), _function_13);
    }
    configuration.isDropUserDefinedType();
    configuration.isCreateUserDefinedType();
    // The whole create phase sits inside this check, including views, functions, procedures and
    // foreign keys. When containsCreateTableFeature is false, none of them is emitted even if
    // their own flags are on.
    boolean _containsCreateTableFeature = this.ddlGeneratorExtensions.containsCreateTableFeature(configuration);
    if (_containsCreateTableFeature) {
      Table[] _tables = this.ddlGeneratorExtensions.getTables(this.context);
      // Statements are grouped by table: all of one table's statements come before the next
      // table's, following the array order of getTables.
      for (final Table table : _tables) {
        {
          boolean _isCreateTable = configuration.isCreateTable();
          if (_isCreateTable) {
            statementList.add(this.ddlTableGenerator.generateCreateTable(configuration, table));
          }
          // The primary index is created only when the flag is on and existPrimaryIndex reports
          // one, so getPrimaryIndex is never reached for a table without it.
          boolean _and_2 = false;
          boolean _isCreatePrimaryIndex = configuration.isCreatePrimaryIndex();
          if (!_isCreatePrimaryIndex) {
            _and_2 = false;
          } else {
            boolean _existPrimaryIndex = this.tableExtensions.existPrimaryIndex(table);
            _and_2 = _existPrimaryIndex;
          }
          if (_and_2) {
            statementList.add(this.ddlIndexGenerator.generateCreateIndex(configuration, this.tableExtensions.getPrimaryIndex(table)));
          }
          // Index creation order within a table is primary, linked unique, unlinked unique,
          // non-unique, then foreign key indexes, all before the table's primary key constraint is
          // added.
          boolean _isCreateLinkedUniqueIndex = configuration.isCreateLinkedUniqueIndex();
          if (_isCreateLinkedUniqueIndex) {
            final Procedure1<AlternateKeyColumnGroup> _function_14 = new Procedure1<AlternateKeyColumnGroup>() {
              @Override
              public void apply(final AlternateKeyColumnGroup it) {
                statementList.add(DDLGenerator.this.ddlIndexGenerator.generateCreateIndex(configuration, it));
              }
            };
            IterableExtensions.<AlternateKeyColumnGroup>forEach(((Iterable<AlternateKeyColumnGroup>)Conversions.doWrapArray(this.tableExtensions.getLinkedUniqueIndices(table))), _function_14);
          }
          boolean _isCreateUniqueIndex = configuration.isCreateUniqueIndex();
          // The two unique-index flags are independent; with only isCreateUniqueIndex on, linked
          // unique indexes are not created.
          if (_isCreateUniqueIndex) {
            final Procedure1<AlternateKeyColumnGroup> _function_15 = new Procedure1<AlternateKeyColumnGroup>() {
              @Override
              public void apply(final AlternateKeyColumnGroup it) {
                statementList.add(DDLGenerator.this.ddlIndexGenerator.generateCreateIndex(configuration, it));
              }
            };
            IterableExtensions.<AlternateKeyColumnGroup>forEach(((Iterable<AlternateKeyColumnGroup>)Conversions.doWrapArray(this.tableExtensions.getUnlinkedUniqueIndices(table))), _function_15);
          }
          boolean _isCreateNonUniqueIndex = configuration.isCreateNonUniqueIndex();
          if (_isCreateNonUniqueIndex) {
            final Procedure1<InversionEntryColumnGroup> _function_16 = new Procedure1<InversionEntryColumnGroup>() {
              @Override
              public void apply(final InversionEntryColumnGroup it) {
                statementList.add(DDLGenerator.this.ddlIndexGenerator.generateCreateIndex(configuration, it));
              }
            };
            IterableExtensions.<InversionEntryColumnGroup>forEach(((Iterable<InversionEntryColumnGroup>)Conversions.doWrapArray(this.tableExtensions.getNonUniqueIndices(table))), _function_16);
          }
          boolean _isCreateForeignKeyIndex = configuration.isCreateForeignKeyIndex();
          if (_isCreateForeignKeyIndex) {
            final Procedure1<ForeignKeyColumnGroup> _function_17 = new Procedure1<ForeignKeyColumnGroup>() {
              @Override
              public void apply(final ForeignKeyColumnGroup it) {
                statementList.add(DDLGenerator.this.ddlIndexGenerator.generateCreateIndex(configuration, it));
              }
            };
            IterableExtensions.<ForeignKeyColumnGroup>forEach(((Iterable<ForeignKeyColumnGroup>)Conversions.doWrapArray(this.tableExtensions.getForeignKeyIndices(table))), _function_17);
          }
          // As with the primary index, the primary key constraint is added only when
          // existPrimaryKeyConstraint reports one, which guards the call to
          // getPrimaryKeyConstraint.
          boolean _and_3 = false;
          boolean _isAddPrimaryKeyConstraint = configuration.isAddPrimaryKeyConstraint();
          if (!_isAddPrimaryKeyConstraint) {
            _and_3 = false;
          } else {
            boolean _existPrimaryKeyConstraint = this.tableExtensions.existPrimaryKeyConstraint(table);
            _and_3 = _existPrimaryKeyConstraint;
          }
          if (_and_3) {
            statementList.add(this.ddlConstraintGenerator.generateAddPrimaryKeyConstraint(configuration, this.tableExtensions.getPrimaryKeyConstraint(table)));
          }
          boolean _isAddUniqueConstraint = configuration.isAddUniqueConstraint();
          if (_isAddUniqueConstraint) {
            final Procedure1<UniqueConstraint> _function_18 = new Procedure1<UniqueConstraint>() {
              @Override
              public void apply(final UniqueConstraint it) {
                statementList.add(DDLGenerator.this.ddlConstraintGenerator.generateAddUniqueConstraint(configuration, it));
              }
            };
            IterableExtensions.<UniqueConstraint>forEach(((Iterable<UniqueConstraint>)Conversions.doWrapArray(this.tableExtensions.getUniqueConstraints(table))), _function_18);
          }
          boolean _isAddCheckConstraint = configuration.isAddCheckConstraint();
          if (_isAddCheckConstraint) {
            final Procedure1<CheckConstraint> _function_19 = new Procedure1<CheckConstraint>() {
              @Override
              public void apply(final CheckConstraint it) {
                statementList.add(DDLGenerator.this.ddlConstraintGenerator.generateAddCheckConstraint(configuration, it));
              }
            };
            // Check constraints are taken straight from the table's own list rather than through
            // tableExtensions.
            IterableExtensions.<CheckConstraint>forEach(table.getCheckConstraints(), _function_19);
          }
          // Triggers are read from the table's physical properties, which must be a
          // TableProperties instance here. Any other type makes the cast throw ClassCastException,
          // and a null value leads to a NullPointerException at getTriggers.
          boolean _isCreateTrigger = configuration.isCreateTrigger();
          if (_isCreateTrigger) {
            PhysicalProperties _physicalProperties = table.getPhysicalProperties();
            EList<Trigger> _triggers = ((TableProperties) _physicalProperties).getTriggers();
            for (final Trigger trigger : _triggers) {
              boolean _isCreateTrigger_1 = configuration.isCreateTrigger();
              if (_isCreateTrigger_1) {
                statementList.add(this.ddlTriggerGenerator.generateCreateTrigger(configuration, trigger));
              }
            }
          }
          // Comments close each table's group: the table comment first if existComment finds one,
          // then one statement for each column that has a comment, in column order.
          boolean _containsCreateComment = this.ddlGeneratorExtensions.containsCreateComment(configuration);
          if (_containsCreateComment) {
            boolean _existComment = this.ddlCommentGenerator.existComment(configuration, table);
            if (_existComment) {
              statementList.add(this.ddlCommentGenerator.generateCommentOn(configuration, table));
            }
            final Procedure1<Column> _function_20 = new Procedure1<Column>() {
              @Override
              public void apply(final Column it) {
                boolean _existComment = DDLGenerator.this.ddlCommentGenerator.existComment(configuration, it);
                if (_existComment) {
                  statementList.add(DDLGenerator.this.ddlCommentGenerator.generateCommentOn(configuration, it));
                }
              }
            };
            IterableExtensions.<Column>forEach(table.getColumns(), _function_20);
          }
        }
      }
      // Views follow all tables, so every view's create statement comes after the create
      // statements of the tables in getTables.
      boolean _containsCreateViewFeature = this.ddlGeneratorExtensions.containsCreateViewFeature(configuration);
      if (_containsCreateViewFeature) {
        View[] _views = this.ddlGeneratorExtensions.getViews(this.context);
        for (final View view : _views) {
          boolean _isCreateView = configuration.isCreateView();
          if (_isCreateView) {
            // When containsCreateViewFeature is true but isCreateView is false, the loop still
            // runs over every view and adds nothing.
            statementList.add(this.ddlViewGenerator.generateCreateView(configuration, view));
          }
        }
      }
      boolean _isCreateFunction = configuration.isCreateFunction();
      if (_isCreateFunction) {
        final Procedure1<Function> _function_21 = new Procedure1<Function>() {
          @Override
          public void apply(final Function it) {
            statementList.add(DDLGenerator.this.ddlFunctionGenerator.generateCreateFunction(configuration, it));
          }
        };
        // Functions and procedures come from the context lists, not from each table, so each one
        // appears once however many tables exist.
        IterableExtensions.<Function>forEach(((Iterable<Function>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getFunctions(this.context))), _function_21);
      }
      boolean _isCreateProcedure = configuration.isCreateProcedure();
      if (_isCreateProcedure) {
        final Procedure1<Procedure> _function_22 = new Procedure1<Procedure>() {
          @Override
          public void apply(final Procedure it) {
            statementList.add(DDLGenerator.this.ddlProcedureGenerator.generateCreateProcedure(configuration, it));
          }
        };
        IterableExtensions.<Procedure>forEach(((Iterable<Procedure>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getProcedures(this.context))), _function_22);
      }
      // Foreign keys are added only after every table in getTables has been created, so a
      // constraint never precedes the create statement of a table in that list.
      boolean _isAddForeignKeyConstraint = configuration.isAddForeignKeyConstraint();
      if (_isAddForeignKeyConstraint) {
        final Procedure1<ForeignKeyConstraint> _function_23 = new Procedure1<ForeignKeyConstraint>() {
          @Override
          public void apply(final ForeignKeyConstraint it) {
            statementList.add(DDLGenerator.this.ddlConstraintGenerator.generateAddForeignKeyConstraint(configuration, it));
          }
        };
        IterableExtensions.<ForeignKeyConstraint>forEach(((Iterable<ForeignKeyConstraint>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getForeignKeyConstraints(this.context))), _function_23);
      }
    }
    // merge packs each statement, replaces or appends the separator, and joins the results.
    return this.merge(statementList);
  }
  
  /**
   * Walks the same sections, conditions and order as generate, but wraps each statement in a
   * DDLObject whose key names its kind and returns the list unmerged. Any change to the order or
   * gating in one method has to be mirrored in the other, or generate and generateWithSeparator
   * would produce different scripts.
   */
  @Override
  public List<DDLObject> generateDDL() {
    final ArrayList<DDLObject> statementList = new ArrayList<DDLObject>();
    final ForwardConfiguration configuration = this.context.getConfiguration();
    boolean _isDropFunction = configuration.isDropFunction();
    if (_isDropFunction) {
      final Procedure1<Function> _function = new Procedure1<Function>() {
        @Override
        public void apply(final Function it) {
          String _generateDropFunction = DDLGenerator.this.ddlFunctionGenerator.generateDropFunction(configuration, it);
          // The key is what mergeDDL checks; only CREATE_TRIGGER, CREATE_VIEW, CREATE_FUNCTION and
          // CREATE_PROCEDURE change how a statement is finished.
          DDLObject _dDLObject = new DDLObject("DROP_FUNCTION", _generateDropFunction);
          statementList.add(_dDLObject);
        }
      };
      IterableExtensions.<Function>forEach(((Iterable<Function>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getFunctions(this.context))), _function);
    }
    boolean _isDropProcedure = configuration.isDropProcedure();
    if (_isDropProcedure) {
      final Procedure1<Procedure> _function_1 = new Procedure1<Procedure>() {
        @Override
        public void apply(final Procedure it) {
          String _generateDropProcedure = DDLGenerator.this.ddlProcedureGenerator.generateDropProcedure(configuration, it);
          DDLObject _dDLObject = new DDLObject("DROP_PROCEDURE", _generateDropProcedure);
          statementList.add(_dDLObject);
        }
      };
      IterableExtensions.<Procedure>forEach(((Iterable<Procedure>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getProcedures(this.context))), _function_1);
    }
    boolean _isDropView = configuration.isDropView();
    if (_isDropView) {
      final Procedure1<View> _function_2 = new Procedure1<View>() {
        @Override
        public void apply(final View it) {
          String _generateDropView = DDLGenerator.this.ddlViewGenerator.generateDropView(configuration, it);
          DDLObject _dDLObject = new DDLObject("DROP_VIEW", _generateDropView);
          statementList.add(_dDLObject);
        }
      };
      IterableExtensions.<View>forEach(((Iterable<View>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getViews(this.context))), _function_2);
    }
    boolean _isDropTrigger = configuration.isDropTrigger();
    if (_isDropTrigger) {
      final Procedure1<Trigger> _function_3 = new Procedure1<Trigger>() {
        @Override
        public void apply(final Trigger it) {
          String _generateDropTrigger = DDLGenerator.this.ddlTriggerGenerator.generateDropTrigger(configuration, it);
          DDLObject _dDLObject = new DDLObject("DROP_TRIGGER", _generateDropTrigger);
          statementList.add(_dDLObject);
        }
      };
      IterableExtensions.<Trigger>forEach(((Iterable<Trigger>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getTriggers(this.context))), _function_3);
    }
    boolean _isDropForeignKeyIndex = configuration.isDropForeignKeyIndex();
    if (_isDropForeignKeyIndex) {
      final Procedure1<ForeignKeyColumnGroup> _function_4 = new Procedure1<ForeignKeyColumnGroup>() {
        @Override
        public void apply(final ForeignKeyColumnGroup it) {
          String _generateDropIndex = DDLGenerator.this.ddlIndexGenerator.generateDropIndex(configuration, it);
          // Foreign key index drops are keyed DROP_FOREIGNKEY_INDEX, distinct from
          // DROP_FOREIGNKEY, which is used for the constraint drop below.
          DDLObject _dDLObject = new DDLObject("DROP_FOREIGNKEY_INDEX", _generateDropIndex);
          statementList.add(_dDLObject);
        }
      };
      IterableExtensions.<ForeignKeyColumnGroup>forEach(((Iterable<ForeignKeyColumnGroup>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getForeignKeyIndices(this.context))), _function_4);
    }
    boolean _isDropNonUniqueIndex = configuration.isDropNonUniqueIndex();
    if (_isDropNonUniqueIndex) {
      final Procedure1<InversionEntryColumnGroup> _function_5 = new Procedure1<InversionEntryColumnGroup>() {
        @Override
        public void apply(final InversionEntryColumnGroup it) {
          String _generateDropIndex = DDLGenerator.this.ddlIndexGenerator.generateDropIndex(configuration, it);
          DDLObject _dDLObject = new DDLObject("DROP_INDEX", _generateDropIndex);
          statementList.add(_dDLObject);
        }
      };
      IterableExtensions.<InversionEntryColumnGroup>forEach(((Iterable<InversionEntryColumnGroup>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getNonUniqueIndices(this.context))), _function_5);
    }
    boolean _isDropUniqueIndex = configuration.isDropUniqueIndex();
    if (_isDropUniqueIndex) {
      final Procedure1<AlternateKeyColumnGroup> _function_6 = new Procedure1<AlternateKeyColumnGroup>() {
        @Override
        public void apply(final AlternateKeyColumnGroup it) {
          String _generateDropIndex = DDLGenerator.this.ddlIndexGenerator.generateDropIndex(configuration, it);
          DDLObject _dDLObject = new DDLObject("DROP_UNIQUE_INDEX", _generateDropIndex);
          statementList.add(_dDLObject);
        }
      };
      IterableExtensions.<AlternateKeyColumnGroup>forEach(((Iterable<AlternateKeyColumnGroup>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getUnlinkedUniqueIndices(this.context))), _function_6);
    }
    // Same gate as in generate: linked unique indexes are dropped separately only when unique
    // constraints are kept.
    boolean _and = false;
    boolean _isDropUniqueConstraint = configuration.isDropUniqueConstraint();
    boolean _not = (!_isDropUniqueConstraint);
    if (!_not) {
      _and = false;
    } else {
      boolean _isDropLinkedUniqueIndex = configuration.isDropLinkedUniqueIndex();
      _and = _isDropLinkedUniqueIndex;
    }
    if (_and) {
      final Procedure1<AlternateKeyColumnGroup> _function_7 = new Procedure1<AlternateKeyColumnGroup>() {
        @Override
        public void apply(final AlternateKeyColumnGroup it) {
          String _generateDropIndex = DDLGenerator.this.ddlIndexGenerator.generateDropIndex(configuration, it);
          // Linked and unlinked unique index drops share the DROP_UNIQUE_INDEX key, so the list
          // alone does not tell them apart.
          DDLObject _dDLObject = new DDLObject("DROP_UNIQUE_INDEX", _generateDropIndex);
          statementList.add(_dDLObject);
        }
      };
      IterableExtensions.<AlternateKeyColumnGroup>forEach(((Iterable<AlternateKeyColumnGroup>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getLinkedUniqueIndices(this.context))), _function_7);
    }
    // Same gate as in generate: the primary index is dropped separately only when the primary key
    // constraint is kept.
    boolean _and_1 = false;
    boolean _isDropPrimaryKeyConstraint = configuration.isDropPrimaryKeyConstraint();
    boolean _not_1 = (!_isDropPrimaryKeyConstraint);
    if (!_not_1) {
      _and_1 = false;
    } else {
      boolean _isDropPrimaryIndex = configuration.isDropPrimaryIndex();
      _and_1 = _isDropPrimaryIndex;
    }
    if (_and_1) {
      final Procedure1<PrimaryKeyColumnGroup> _function_8 = new Procedure1<PrimaryKeyColumnGroup>() {
        @Override
        public void apply(final PrimaryKeyColumnGroup it) {
          String _generateDropIndex = DDLGenerator.this.ddlIndexGenerator.generateDropIndex(configuration, it);
          // The primary index drop is keyed DROP_PRIMARYKEY_INDEX, apart from
          // DROP_PRIMARYKEY_CONSTRAINT used for the constraint.
          DDLObject _dDLObject = new DDLObject("DROP_PRIMARYKEY_INDEX", _generateDropIndex);
          statementList.add(_dDLObject);
        }
      };
      IterableExtensions.<PrimaryKeyColumnGroup>forEach(((Iterable<PrimaryKeyColumnGroup>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getPrimaryIndices(this.context))), _function_8);
    }
    boolean _isDropForeignKeyConstraint = configuration.isDropForeignKeyConstraint();
    if (_isDropForeignKeyConstraint) {
      final Procedure1<ForeignKeyConstraint> _function_9 = new Procedure1<ForeignKeyConstraint>() {
        @Override
        public void apply(final ForeignKeyConstraint it) {
          String _generateDropConstraint = DDLGenerator.this.ddlConstraintGenerator.generateDropConstraint(configuration, it);
          DDLObject _dDLObject = new DDLObject("DROP_FOREIGNKEY", _generateDropConstraint);
          statementList.add(_dDLObject);
        }
      };
      IterableExtensions.<ForeignKeyConstraint>forEach(((Iterable<ForeignKeyConstraint>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getForeignKeyConstraints(this.context))), _function_9);
    }
    boolean _isDropCheckConstraint = configuration.isDropCheckConstraint();
    if (_isDropCheckConstraint) {
      final Procedure1<CheckConstraint> _function_10 = new Procedure1<CheckConstraint>() {
        @Override
        public void apply(final CheckConstraint it) {
          String _generateDropConstraint = DDLGenerator.this.ddlConstraintGenerator.generateDropConstraint(configuration, it);
          DDLObject _dDLObject = new DDLObject("DROP_CHECK_CONSTRAINT", _generateDropConstraint);
          statementList.add(_dDLObject);
        }
      };
      IterableExtensions.<CheckConstraint>forEach(((Iterable<CheckConstraint>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getCheckConstraints(this.context))), _function_10);
    }
    boolean _isDropUniqueConstraint_1 = configuration.isDropUniqueConstraint();
    if (_isDropUniqueConstraint_1) {
      final Procedure1<UniqueConstraint> _function_11 = new Procedure1<UniqueConstraint>() {
        @Override
        public void apply(final UniqueConstraint it) {
          String _generateDropConstraint = DDLGenerator.this.ddlConstraintGenerator.generateDropConstraint(configuration, it);
          DDLObject _dDLObject = new DDLObject("DROP_UNIQUE_CONSTRAINT", _generateDropConstraint);
          statementList.add(_dDLObject);
        }
      };
      IterableExtensions.<UniqueConstraint>forEach(((Iterable<UniqueConstraint>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getUniqueConstraints(this.context))), _function_11);
    }
    boolean _isDropPrimaryKeyConstraint_1 = configuration.isDropPrimaryKeyConstraint();
    if (_isDropPrimaryKeyConstraint_1) {
      final Procedure1<PrimaryKeyConstraint> _function_12 = new Procedure1<PrimaryKeyConstraint>() {
        @Override
        public void apply(final PrimaryKeyConstraint it) {
          String _generateDropConstraint = DDLGenerator.this.ddlConstraintGenerator.generateDropConstraint(configuration, it);
          DDLObject _dDLObject = new DDLObject("DROP_PRIMARYKEY_CONSTRAINT", _generateDropConstraint);
          statementList.add(_dDLObject);
        }
      };
      IterableExtensions.<PrimaryKeyConstraint>forEach(((Iterable<PrimaryKeyConstraint>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getPrimaryKeyConstraints(this.context))), _function_12);
    }
    boolean _isDropTable = configuration.isDropTable();
    if (_isDropTable) {
      final Procedure1<Table> _function_13 = new Procedure1<Table>() {
        @Override
        public void apply(final Table it) {
          String _generateDropTable = DDLGenerator.this.ddlTableGenerator.generateDropTable(configuration, it);
          DDLObject _dDLObject = new DDLObject("DROP_TABLE", _generateDropTable);
          statementList.add(_dDLObject);
        }
      };
      IterableExtensions.<Table>forEach(((Iterable<Table>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getTables(this.context))), _function_13);
    }
    configuration.isDropUserDefinedType();
    configuration.isCreateUserDefinedType();
    // As in generate, views, functions, procedures and foreign keys are produced only inside this
    // check.
    boolean _containsCreateTableFeature = this.ddlGeneratorExtensions.containsCreateTableFeature(configuration);
    if (_containsCreateTableFeature) {
      Table[] _tables = this.ddlGeneratorExtensions.getTables(this.context);
      for (final Table table : _tables) {
        {
          boolean _isCreateTable = configuration.isCreateTable();
          if (_isCreateTable) {
            String _generateCreateTable = this.ddlTableGenerator.generateCreateTable(configuration, table);
            // CREATE_TABLE gets the separator in mergeDDL, like every key other than the four body
            // kinds.
            DDLObject _dDLObject = new DDLObject("CREATE_TABLE", _generateCreateTable);
            statementList.add(_dDLObject);
          }
          boolean _and_2 = false;
          boolean _isCreatePrimaryIndex = configuration.isCreatePrimaryIndex();
          if (!_isCreatePrimaryIndex) {
            _and_2 = false;
          } else {
            boolean _existPrimaryIndex = this.tableExtensions.existPrimaryIndex(table);
            _and_2 = _existPrimaryIndex;
          }
          if (_and_2) {
            String _generateCreateIndex = this.ddlIndexGenerator.generateCreateIndex(configuration, this.tableExtensions.getPrimaryIndex(table));
            DDLObject _dDLObject_1 = new DDLObject("CREATE_PRIMARY_INDEX", _generateCreateIndex);
            statementList.add(_dDLObject_1);
          }
          boolean _isCreateLinkedUniqueIndex = configuration.isCreateLinkedUniqueIndex();
          if (_isCreateLinkedUniqueIndex) {
            final Procedure1<AlternateKeyColumnGroup> _function_14 = new Procedure1<AlternateKeyColumnGroup>() {
              @Override
              public void apply(final AlternateKeyColumnGroup it) {
                String _generateCreateIndex = DDLGenerator.this.ddlIndexGenerator.generateCreateIndex(configuration, it);
                // Linked and unlinked unique indexes are both tagged CREATE_UNIQUE_INDEX.
                DDLObject _dDLObject = new DDLObject("CREATE_UNIQUE_INDEX", _generateCreateIndex);
                statementList.add(_dDLObject);
              }
            };
            IterableExtensions.<AlternateKeyColumnGroup>forEach(((Iterable<AlternateKeyColumnGroup>)Conversions.doWrapArray(this.tableExtensions.getLinkedUniqueIndices(table))), _function_14);
          }
          boolean _isCreateUniqueIndex = configuration.isCreateUniqueIndex();
          if (_isCreateUniqueIndex) {
            final Procedure1<AlternateKeyColumnGroup> _function_15 = new Procedure1<AlternateKeyColumnGroup>() {
              @Override
              public void apply(final AlternateKeyColumnGroup it) {
                String _generateCreateIndex = DDLGenerator.this.ddlIndexGenerator.generateCreateIndex(configuration, it);
                DDLObject _dDLObject = new DDLObject("CREATE_UNIQUE_INDEX", _generateCreateIndex);
                statementList.add(_dDLObject);
              }
            };
            IterableExtensions.<AlternateKeyColumnGroup>forEach(((Iterable<AlternateKeyColumnGroup>)Conversions.doWrapArray(this.tableExtensions.getUnlinkedUniqueIndices(table))), _function_15);
          }
          boolean _isCreateNonUniqueIndex = configuration.isCreateNonUniqueIndex();
          if (_isCreateNonUniqueIndex) {
            final Procedure1<InversionEntryColumnGroup> _function_16 = new Procedure1<InversionEntryColumnGroup>() {
              @Override
              public void apply(final InversionEntryColumnGroup it) {
                String _generateCreateIndex = DDLGenerator.this.ddlIndexGenerator.generateCreateIndex(configuration, it);
                DDLObject _dDLObject = new DDLObject("CREATE_INDEX", _generateCreateIndex);
                statementList.add(_dDLObject);
              }
            };
            IterableExtensions.<InversionEntryColumnGroup>forEach(((Iterable<InversionEntryColumnGroup>)Conversions.doWrapArray(this.tableExtensions.getNonUniqueIndices(table))), _function_16);
          }
          boolean _isCreateForeignKeyIndex = configuration.isCreateForeignKeyIndex();
          if (_isCreateForeignKeyIndex) {
            final Procedure1<ForeignKeyColumnGroup> _function_17 = new Procedure1<ForeignKeyColumnGroup>() {
              @Override
              public void apply(final ForeignKeyColumnGroup it) {
                String _generateCreateIndex = DDLGenerator.this.ddlIndexGenerator.generateCreateIndex(configuration, it);
                DDLObject _dDLObject = new DDLObject("CREATE_FOREIGNKEY_INDEX", _generateCreateIndex);
                statementList.add(_dDLObject);
              }
            };
            IterableExtensions.<ForeignKeyColumnGroup>forEach(((Iterable<ForeignKeyColumnGroup>)Conversions.doWrapArray(this.tableExtensions.getForeignKeyIndices(table))), _function_17);
          }
          boolean _and_3 = false;
          boolean _isAddPrimaryKeyConstraint = configuration.isAddPrimaryKeyConstraint();
          if (!_isAddPrimaryKeyConstraint) {
            _and_3 = false;
          } else {
            boolean _existPrimaryKeyConstraint = this.tableExtensions.existPrimaryKeyConstraint(table);
            _and_3 = _existPrimaryKeyConstraint;
          }
          if (_and_3) {
            String _generateAddPrimaryKeyConstraint = this.ddlConstraintGenerator.generateAddPrimaryKeyConstraint(configuration, this.tableExtensions.getPrimaryKeyConstraint(table));
            // Added constraints use ADD_ keys: ADD_PRIMARYKEY here, then ADD_UNIQUE_CONSTRAINT and
            // ADD_CHECK_CONSTRAINT, and ADD_FOREIGNKEY at the end.
            DDLObject _dDLObject_2 = new DDLObject("ADD_PRIMARYKEY", _generateAddPrimaryKeyConstraint);
            statementList.add(_dDLObject_2);
          }
          boolean _isAddUniqueConstraint = configuration.isAddUniqueConstraint();
          if (_isAddUniqueConstraint) {
            final Procedure1<UniqueConstraint> _function_18 = new Procedure1<UniqueConstraint>() {
              @Override
              public void apply(final UniqueConstraint it) {
                String _generateAddUniqueConstraint = DDLGenerator.this.ddlConstraintGenerator.generateAddUniqueConstraint(configuration, it);
                DDLObject _dDLObject = new DDLObject("ADD_UNIQUE_CONSTRAINT", _generateAddUniqueConstraint);
                statementList.add(_dDLObject);
              }
            };
            IterableExtensions.<UniqueConstraint>forEach(((Iterable<UniqueConstraint>)Conversions.doWrapArray(this.tableExtensions.getUniqueConstraints(table))), _function_18);
          }
          boolean _isAddCheckConstraint = configuration.isAddCheckConstraint();
          if (_isAddCheckConstraint) {
            final Procedure1<CheckConstraint> _function_19 = new Procedure1<CheckConstraint>() {
              @Override
              public void apply(final CheckConstraint it) {
                String _generateAddCheckConstraint = DDLGenerator.this.ddlConstraintGenerator.generateAddCheckConstraint(configuration, it);
                DDLObject _dDLObject = new DDLObject("ADD_CHECK_CONSTRAINT", _generateAddCheckConstraint);
                statementList.add(_dDLObject);
              }
            };
            IterableExtensions.<CheckConstraint>forEach(table.getCheckConstraints(), _function_19);
          }
          boolean _isCreateTrigger = configuration.isCreateTrigger();
          if (_isCreateTrigger) {
            PhysicalProperties _physicalProperties = table.getPhysicalProperties();
            // Same cast precondition on the physical properties as in generate.
            EList<Trigger> _triggers = ((TableProperties) _physicalProperties).getTriggers();
            for (final Trigger trigger : _triggers) {
              boolean _isCreateTrigger_1 = configuration.isCreateTrigger();
              if (_isCreateTrigger_1) {
                String _generateCreateTrigger = this.ddlTriggerGenerator.generateCreateTrigger(configuration, trigger);
                // Tagged CREATE_TRIGGER so that mergeDDL packs it without adding a separator.
                DDLObject _dDLObject_1 = new DDLObject("CREATE_TRIGGER", _generateCreateTrigger);
                statementList.add(_dDLObject_1);
              }
            }
          }
          boolean _containsCreateComment = this.ddlGeneratorExtensions.containsCreateComment(configuration);
          if (_containsCreateComment) {
            boolean _existComment = this.ddlCommentGenerator.existComment(configuration, table);
            if (_existComment) {
              String _generateCommentOn = this.ddlCommentGenerator.generateCommentOn(configuration, table);
              // Table and column comments share the CREATE_COMMENT key and are finished like
              // ordinary statements.
              DDLObject _dDLObject_2 = new DDLObject("CREATE_COMMENT", _generateCommentOn);
              statementList.add(_dDLObject_2);
            }
            final Procedure1<Column> _function_20 = new Procedure1<Column>() {
              @Override
              public void apply(final Column it) {
                boolean _existComment = DDLGenerator.this.ddlCommentGenerator.existComment(configuration, it);
                if (_existComment) {
                  String _generateCommentOn = DDLGenerator.this.ddlCommentGenerator.generateCommentOn(configuration, it);
                  DDLObject _dDLObject = new DDLObject("CREATE_COMMENT", _generateCommentOn);
                  statementList.add(_dDLObject);
                }
              }
            };
            IterableExtensions.<Column>forEach(table.getColumns(), _function_20);
          }
        }
      }
      boolean _containsCreateViewFeature = this.ddlGeneratorExtensions.containsCreateViewFeature(configuration);
      if (_containsCreateViewFeature) {
        View[] _views = this.ddlGeneratorExtensions.getViews(this.context);
        for (final View view : _views) {
          boolean _isCreateView = configuration.isCreateView();
          if (_isCreateView) {
            String _generateCreateView = this.ddlViewGenerator.generateCreateView(configuration, view);
            // CREATE_VIEW statements are only packed by mergeDDL and never given a separator.
            DDLObject _dDLObject = new DDLObject("CREATE_VIEW", _generateCreateView);
            statementList.add(_dDLObject);
          }
        }
      }
      boolean _isCreateFunction = configuration.isCreateFunction();
      if (_isCreateFunction) {
        final Procedure1<Function> _function_21 = new Procedure1<Function>() {
          @Override
          public void apply(final Function it) {
            String _generateCreateFunction = DDLGenerator.this.ddlFunctionGenerator.generateCreateFunction(configuration, it);
            // CREATE_FUNCTION and CREATE_PROCEDURE bodies are likewise packed but not separated by
            // mergeDDL.
            DDLObject _dDLObject = new DDLObject("CREATE_FUNCTION", _generateCreateFunction);
            statementList.add(_dDLObject);
          }
        };
        IterableExtensions.<Function>forEach(((Iterable<Function>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getFunctions(this.context))), _function_21);
      }
      boolean _isCreateProcedure = configuration.isCreateProcedure();
      if (_isCreateProcedure) {
        final Procedure1<Procedure> _function_22 = new Procedure1<Procedure>() {
          @Override
          public void apply(final Procedure it) {
            String _generateCreateProcedure = DDLGenerator.this.ddlProcedureGenerator.generateCreateProcedure(configuration, it);
            DDLObject _dDLObject = new DDLObject("CREATE_PROCEDURE", _generateCreateProcedure);
            statementList.add(_dDLObject);
          }
        };
        IterableExtensions.<Procedure>forEach(((Iterable<Procedure>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getProcedures(this.context))), _function_22);
      }
      boolean _isAddForeignKeyConstraint = configuration.isAddForeignKeyConstraint();
      if (_isAddForeignKeyConstraint) {
        final Procedure1<ForeignKeyConstraint> _function_23 = new Procedure1<ForeignKeyConstraint>() {
          @Override
          public void apply(final ForeignKeyConstraint it) {
            String _generateAddForeignKeyConstraint = DDLGenerator.this.ddlConstraintGenerator.generateAddForeignKeyConstraint(configuration, it);
            DDLObject _dDLObject = new DDLObject("ADD_FOREIGNKEY", _generateAddForeignKeyConstraint);
            statementList.add(_dDLObject);
          }
        };
        IterableExtensions.<ForeignKeyConstraint>forEach(((Iterable<ForeignKeyConstraint>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getForeignKeyConstraints(this.context))), _function_23);
      }
    }
    // Returned unmerged: each DDLObject still holds the raw generator text, not yet packed or
    // separated.
    return statementList;
  }
  
  /**
   * Yields the same statements as generate, but joined by mergeDDL, so trigger, view, function and
   * procedure bodies keep their own endings instead of getting the separator.
   */
  @Override
  public String generateWithSeparator() {
    return this.mergeDDL(this.generateDDL());
  }
  
  /**
   * Joins keyed statements with a blank line between each pair. Statements keyed CREATE_TRIGGER,
   * CREATE_VIEW, CREATE_FUNCTION or CREATE_PROCEDURE are only packed, so they get no separator and
   * any internal delimiter in them stays in place. Every other key, including a null one, is
   * packed and passed to addSeparator.
   */
  private String mergeDDL(final List<DDLObject> statementList) {
    StringBuffer buffer = new StringBuffer();
    for (final DDLObject statement : statementList) {
      {
        // Two newLine strings go in before each statement once something has been written. With
        // three statements A, B and C the result is A, a blank line, B, a blank line, C, with
        // nothing before A or after C.
        int _length = buffer.length();
        boolean _notEquals = (_length != 0);
        if (_notEquals) {
          String _newLine = this.ddlGeneratorExtensions.newLine();
          buffer.append(_newLine);
          String _newLine_1 = this.ddlGeneratorExtensions.newLine();
          buffer.append(_newLine_1);
        }
        String completedStatement = "";
        String _key = statement.getKey();
        // Guava's Objects.equal is null-safe, so a DDLObject with a null key falls through to the
        // separator branch instead of throwing.
        boolean _equals = Objects.equal(_key, "CREATE_TRIGGER");
        if (_equals) {
          String _value = statement.getValue();
          String _pack = this.pack(_value);
          completedStatement = _pack;
        } else {
          String _key_1 = statement.getKey();
          boolean _equals_1 = Objects.equal(_key_1, "CREATE_VIEW");
          if (_equals_1) {
            String _value_1 = statement.getValue();
            String _pack_1 = this.pack(_value_1);
            completedStatement = _pack_1;
          } else {
            String _key_2 = statement.getKey();
            boolean _equals_2 = Objects.equal(_key_2, "CREATE_FUNCTION");
            if (_equals_2) {
              String _value_2 = statement.getValue();
              String _pack_2 = this.pack(_value_2);
              completedStatement = _pack_2;
            } else {
              String _key_3 = statement.getKey();
              boolean _equals_3 = Objects.equal(_key_3, "CREATE_PROCEDURE");
              if (_equals_3) {
                String _value_3 = statement.getValue();
                String _pack_3 = this.pack(_value_3);
                completedStatement = _pack_3;
              } else {
                String _value_4 = statement.getValue();
                String _pack_4 = this.pack(_value_4);
                // The separator is read from the context's current configuration for each
                // statement.
                String _addSeparator = this.addSeparator(this.context.getConfiguration(), _pack_4);
                completedStatement = _addSeparator;
              }
            }
          }
        }
        // A body statement that packs to an empty string leaves the buffer unchanged, so if it
        // comes first, the next statement also gets no leading newlines.
        buffer.append(completedStatement);
      }
    }
    return buffer.toString();
  }
  
  /**
   * Joins plain statements the same way mergeDDL joins keyed ones, except that every statement
   * gets the separator treatment, trigger and routine bodies included; an empty list yields an
   * empty string.
   */
  private String merge(final List<String> statementList) {
    StringBuffer buffer = new StringBuffer();
    for (final String statement : statementList) {
      {
        int _length = buffer.length();
        boolean _notEquals = (_length != 0);
        if (_notEquals) {
          String _newLine = this.ddlGeneratorExtensions.newLine();
          buffer.append(_newLine);
          String _newLine_1 = this.ddlGeneratorExtensions.newLine();
          buffer.append(_newLine_1);
        }
        // Packing before addSeparator puts the separator right after the last non-blank character:
        // a statement ending in its final word followed by newlines and spaces gets the separator
        // directly after that word.
        String _pack = this.pack(statement);
        String completedStatement = this.addSeparator(this.context.getConfiguration(), _pack);
        buffer.append(completedStatement);
      }
    }
    return buffer.toString();
  }
  
  /**
   * Trims surrounding whitespace and then strips any remaining copies of newLine() from both ends,
   * one copy per loop pass, leaving the inner text untouched. newLine() has to be non-empty,
   * because an empty string always matches startsWith and substring(0) would leave the result
   * unchanged forever. A null statement throws NullPointerException at trim.
   */
  private String pack(final String statement) {
    // String.trim removes every leading and trailing character up to U+0020, which covers spaces,
    // tabs, carriage returns and line feeds.
    String result = statement.trim();
    // Each pass drops one leading copy of newLine(); with two leading copies the loop runs twice.
    while (result.startsWith(this.ddlGeneratorExtensions.newLine())) {
      {
        int _length = this.ddlGeneratorExtensions.newLine().length();
        int _beginIndex = _length;
        result = result.substring(_beginIndex);
      }
    }
    // Trailing copies are cut by length: with a result of length 12 and a two-character newLine(),
    // substring(0, 10) removes one copy per pass.
    while (result.endsWith(this.ddlGeneratorExtensions.newLine())) {
      {
        int _length_1 = result.length();
        int _newLine_length = this.ddlGeneratorExtensions.newLine().length();
        int _endIndex = (_length_1 - _newLine_length);
        result = result.substring(0, _endIndex);
      }
    }
    // For an all-whitespace statement, trim yields an empty string, both loops end at once, and
    // pack returns an empty string.
    return result;
  }
  
  /**
   * Replaces the internal delimiter with the configured statement separator,
   * or appends the separator when no delimiter is present.
   */
  public String addSeparator(final ForwardConfiguration configuration, final String statement) {
    // Statements that contain the internal delimiter have every occurrence replaced by the
    // configured separator, because String.replace swaps all literal matches, and nothing is
    // appended. For text X, delimiter, Y, delimiter, the result is X, separator, Y, separator.
    boolean _contains = statement.contains(this.ddlGeneratorExtensions.exerdDelimiter());
    if (_contains) {
      String _exerdDelimiter = this.ddlGeneratorExtensions.exerdDelimiter();
      String _statementSeparator = configuration.getStatementSeparator();
      String _replace = statement.replace(_exerdDelimiter, _statementSeparator);
      return _replace;
    }
    // Without any delimiter, the separator is appended exactly once, so a statement DROP TABLE T
    // becomes DROP TABLE T followed by the separator.
    String _statementSeparator_1 = configuration.getStatementSeparator();
    return (statement + _statementSeparator_1);
  }
}
