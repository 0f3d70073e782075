/*
 * Builds the ordered list of CUBRID 10 DDL statements for the model held in a ForwardContext, and
 * can join that list into one script. generate() reads each ForwardConfiguration flag and emits
 * statements in a fixed order: drops first, then per-table creation, then foreign keys, views and
 * routines. Each statement string comes from one of the helper generators and is tagged in a
 * DDLObject with a key such as "DROP_TABLE" or "CREATE_VIEW". generateWithSeparator() runs
 * generate() and then merge(), which skips empty statements, trims each one with pack() and
 * terminates most of them through addSeparator(). setContext must be called before generate or
 * generateWithSeparator, because both read the context field directly.
 */
package com.quavoto.exerd.product.cubrid.forward.cubrid10.ddlgenerator;

import com.google.common.base.Objects;
import com.quavoto.exerd.forward.DDLObject;
import com.quavoto.exerd.library.log.Debug;
import com.quavoto.exerd.model.exerd.AlternateKeyColumnGroup;
import com.quavoto.exerd.model.exerd.CheckConstraint;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ForeignKeyConstraint;
import com.quavoto.exerd.model.exerd.Function;
import com.quavoto.exerd.model.exerd.InversionEntryColumnGroup;
import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.PrimaryKeyConstraint;
import com.quavoto.exerd.model.exerd.Procedure;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.model.exerd.util.TableExtensions;
import com.quavoto.exerd.product.cubrid.forward.cubrid10.ddlgenerator.extensions.DDLGeneratorExtensions;
import com.quavoto.exerd.product.cubrid.model.ColumnProperties;
import com.quavoto.exerd.product.cubrid.model.TableProperties;
import com.quavoto.exerd.product.cubrid.model.forward.core.ForwardConfiguration;
import com.quavoto.exerd.product.cubrid.model.forward.core.ForwardContext;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.xtext.xbase.lib.CollectionExtensions;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.Functions.Function1;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.Procedures.Procedure1;
import org.eclipse.xtext.xbase.lib.StringExtensions;

@SuppressWarnings("all")
public class DDLGenerator implements IDDLGenerator {
  /**
   * Answers model questions per table, such as whether a primary key exists and which unique and
   * non-unique indices the table has; used only inside the create-table loop of generate().
   */
  @Extension
  private TableExtensions tableExtensions = new TableExtensions();
  
  /**
   * Supplies the context-wide arrays (functions, procedures, views, triggers, constraints,
   * indices, tables) and the feature gates used by generate(), plus the newline() and
   * exerdDelimiter() strings that pack() and addSeparator() compare against.
   */
  @Extension
  private DDLGeneratorExtensions ddlGeneratorExtensions = new DDLGeneratorExtensions();
  
  /**
   * The generator fields below each produce the SQL text for one kind of object; generate() only
   * wraps their strings in keyed DDLObjects and decides the order.
   */
  @Extension
  private DDLViewGenerator viewGenerator = new DDLViewGenerator();
  
  @Extension
  private DDLTableGenerator tableGenerator = new DDLTableGenerator();
  
  @Extension
  private DDLConstraintGenerator constraintGenerator = new DDLConstraintGenerator();
  
  @Extension
  private DDLIndexGenerator indexGenerator = new DDLIndexGenerator();
  
  @Extension
  private DDLTriggerGenerator triggerGenerator = new DDLTriggerGenerator();
  
  @Extension
  private DDLRoutineGenerator routineGenerator = new DDLRoutineGenerator();
  
  /**
   * Holds both the configuration flags and the model; generate() reads it for every collection,
   * and merge() reads its configuration again to get the statement separator.
   */
  private ForwardContext context;
  
  /**
   * The constructor only writes a debug log line; the context is still unset at this point.
   */
  public DDLGenerator() {
    Debug.log("Cubrid 10.X DDL Generator 열림");
  }
  
  public ForwardContext getContext() {
    return this.context;
  }
  
  /**
   * Returns the value just assigned, so the caller gets back the same context it passed in.
   */
  public ForwardContext setContext(final ForwardContext context) {
    return this.context = context;
  }
  
  /**
   * Every block is guarded by its own configuration flag, and an empty model array simply adds
   * nothing. Drops run from the most dependent objects down to tables: routines, views, triggers,
   * foreign keys, primary keys, non-unique indices, unique indices, tables. Creation then runs in
   * the reverse direction, so nothing is created before the objects it may reference.
   */
  public List<DDLObject> generate() {
    final ArrayList<DDLObject> statementList = new ArrayList<DDLObject>();
    final ForwardConfiguration configuration = this.context.getConfiguration();
    // Routine drops come first so that no function or procedure is left in place after the objects
    // it may use have been removed.
    boolean _isDropFunction = configuration.isDropFunction();
    if (_isDropFunction) {
      final Procedure1<Function> _function = new Procedure1<Function>() {
        public void apply(final Function it) {
          String _generateDropFunction = DDLGenerator.this.routineGenerator.generateDropFunction(configuration, it);
          final DDLObject dDLObject = new DDLObject("DROP_FUNCTION", _generateDropFunction);
          statementList.add(dDLObject);
        }
      };
      // doWrapArray exposes the array returned by the extensions as an Iterable so forEach can run
      // the closure, which appends one DROP_FUNCTION entry per function in array order.
      IterableExtensions.<Function>forEach(((Iterable<Function>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getFunctions(this.context))), _function);
    }
    boolean _isDropProcedure = configuration.isDropProcedure();
    if (_isDropProcedure) {
      final Procedure1<Procedure> _function_1 = new Procedure1<Procedure>() {
        public void apply(final Procedure it) {
          String _generateDropProcedure = DDLGenerator.this.routineGenerator.generateDropProcedure(configuration, it);
          final DDLObject dDLObject = new DDLObject("DROP_PROCEDURE", _generateDropProcedure);
          statementList.add(dDLObject);
        }
      };
      IterableExtensions.<Procedure>forEach(((Iterable<Procedure>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getProcedures(this.context))), _function_1);
    }
    boolean _isDropView = configuration.isDropView();
    if (_isDropView) {
      final Procedure1<View> _function_2 = new Procedure1<View>() {
        public void apply(final View it) {
          String _generateDropView = DDLGenerator.this.viewGenerator.generateDropView(configuration, it);
          final DDLObject dDLObject = new DDLObject("DROP_VIEW", _generateDropView);
          statementList.add(dDLObject);
        }
      };
      IterableExtensions.<View>forEach(((Iterable<View>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getViews(this.context))), _function_2);
    }
    boolean _isDropTrigger = configuration.isDropTrigger();
    if (_isDropTrigger) {
      final Procedure1<Trigger> _function_3 = new Procedure1<Trigger>() {
        public void apply(final Trigger it) {
          String _generateDropTrigger = DDLGenerator.this.triggerGenerator.generateDropTrigger(configuration, it);
          final DDLObject dDLObject = new DDLObject("DROP_TRIGGER", _generateDropTrigger);
          statementList.add(dDLObject);
        }
      };
      IterableExtensions.<Trigger>forEach(((Iterable<Trigger>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getTriggers(this.context))), _function_3);
    }
    // Foreign keys are dropped in two passes with the same generator and key, unlinked constraints
    // first and linked ones second; both passes finish before any primary key or table drop below.
    boolean _isDropForeignKeyConstraint = configuration.isDropForeignKeyConstraint();
    if (_isDropForeignKeyConstraint) {
      final Procedure1<ForeignKeyConstraint> _function_4 = new Procedure1<ForeignKeyConstraint>() {
        public void apply(final ForeignKeyConstraint it) {
          String _generateDropForeignKeyConstraint = DDLGenerator.this.constraintGenerator.generateDropForeignKeyConstraint(configuration, it);
          final DDLObject dDLObject = new DDLObject("DROP_FOREIGNKEY", _generateDropForeignKeyConstraint);
          // Adding a single element through CollectionExtensions.addAll has the same effect as the
          // add calls used in the other closures.
          CollectionExtensions.<DDLObject>addAll(statementList, dDLObject);
        }
      };
      IterableExtensions.<ForeignKeyConstraint>forEach(((Iterable<ForeignKeyConstraint>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getUnlinkedForeignKeyConstraints(this.context))), _function_4);
      final Procedure1<ForeignKeyConstraint> _function_5 = new Procedure1<ForeignKeyConstraint>() {
        public void apply(final ForeignKeyConstraint it) {
          String _generateDropForeignKeyConstraint = DDLGenerator.this.constraintGenerator.generateDropForeignKeyConstraint(configuration, it);
          final DDLObject dDLObject = new DDLObject("DROP_FOREIGNKEY", _generateDropForeignKeyConstraint);
          CollectionExtensions.<DDLObject>addAll(statementList, dDLObject);
        }
      };
      IterableExtensions.<ForeignKeyConstraint>forEach(((Iterable<ForeignKeyConstraint>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getLinkedForeignKeyConstraints(this.context))), _function_5);
    }
    // Primary keys are dropped only after every foreign key, since a foreign key may still refer
    // to them.
    boolean _isDropPrimaryKeyConstraint = configuration.isDropPrimaryKeyConstraint();
    if (_isDropPrimaryKeyConstraint) {
      final Procedure1<PrimaryKeyConstraint> _function_6 = new Procedure1<PrimaryKeyConstraint>() {
        public void apply(final PrimaryKeyConstraint it) {
          String _generateDropPrimaryKeyConstraint = DDLGenerator.this.constraintGenerator.generateDropPrimaryKeyConstraint(configuration, it);
          final DDLObject dDLObject = new DDLObject("DROP_PRIMARYKEY_CONSTRAINT", _generateDropPrimaryKeyConstraint);
          CollectionExtensions.<DDLObject>addAll(statementList, dDLObject);
        }
      };
      IterableExtensions.<PrimaryKeyConstraint>forEach(((Iterable<PrimaryKeyConstraint>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getPrimaryKeyConstraints(this.context))), _function_6);
    }
    // Non-unique and unique index drops use different generator methods and different keys
    // ("DROP_INDEX" and "DROP_UNIQUE_INDEX"), so the two kinds stay distinguishable in the
    // returned list.
    boolean _isDropNonUniqueIndex = configuration.isDropNonUniqueIndex();
    if (_isDropNonUniqueIndex) {
      final Procedure1<InversionEntryColumnGroup> _function_7 = new Procedure1<InversionEntryColumnGroup>() {
        public void apply(final InversionEntryColumnGroup it) {
          String _generateDropIndex = DDLGenerator.this.indexGenerator.generateDropIndex(configuration, it);
          final DDLObject dDLObject = new DDLObject("DROP_INDEX", _generateDropIndex);
          statementList.add(dDLObject);
        }
      };
      IterableExtensions.<InversionEntryColumnGroup>forEach(((Iterable<InversionEntryColumnGroup>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getNonUniqueIndices(this.context))), _function_7);
    }
    boolean _isDropUniqueIndex = configuration.isDropUniqueIndex();
    if (_isDropUniqueIndex) {
      final Procedure1<AlternateKeyColumnGroup> _function_8 = new Procedure1<AlternateKeyColumnGroup>() {
        public void apply(final AlternateKeyColumnGroup it) {
          String _generateDropUniqueIndex = DDLGenerator.this.indexGenerator.generateDropUniqueIndex(configuration, it);
          final DDLObject dDLObject = new DDLObject("DROP_UNIQUE_INDEX", _generateDropUniqueIndex);
          CollectionExtensions.<DDLObject>addAll(statementList, dDLObject);
        }
      };
      IterableExtensions.<AlternateKeyColumnGroup>forEach(((Iterable<AlternateKeyColumnGroup>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getUniqueIndices(this.context))), _function_8);
    }
    // Tables are dropped last among the drops, after every constraint, index, trigger and view
    // that could still point at them.
    boolean _isDropTable = configuration.isDropTable();
    if (_isDropTable) {
      final Procedure1<Table> _function_9 = new Procedure1<Table>() {
        public void apply(final Table it) {
          String _generateDropTable = DDLGenerator.this.tableGenerator.generateDropTable(configuration, it);
          final DDLObject dDLObject = new DDLObject("DROP_TABLE", _generateDropTable);
          statementList.add(dDLObject);
        }
      };
      IterableExtensions.<Table>forEach(((Iterable<Table>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getTables(this.context))), _function_9);
    }
    // This gate wraps both the per-table loop and the foreign-key additions after it, so when it
    // is false no ADD_FOREIGNKEY entry is produced, even if isAddForeignKeyConstraint is true.
    boolean _containsCreateTableFeature = this.ddlGeneratorExtensions.containsCreateTableFeature(configuration);
    if (_containsCreateTableFeature) {
      Table[] _tables = this.ddlGeneratorExtensions.getTables(this.context);
      // All statements for one table are emitted before the next table starts. For tables A and B
      // the order is A's CREATE_TABLE, ADD_PRIMARYKEY, ADD_CHECK_CONSTRAINT, CREATE_UNIQUE_INDEX,
      // CREATE_INDEX, ALTER_AUTO_INCREMENT and CREATE_TRIGGER entries, then the same sequence for
      // B.
      for (final Table table : _tables) {
        {
          boolean _isCreateTable = configuration.isCreateTable();
          if (_isCreateTable) {
            final String generateCreateTable = this.tableGenerator.generateCreateTable(configuration, table);
            final DDLObject dDLObject = new DDLObject("CREATE_TABLE", generateCreateTable);
            statementList.add(dDLObject);
          }
          // The && short-circuits, so getPrimaryKeyConstraint is only called on tables that
          // actually have a primary key.
          if ((configuration.isAddPrimaryKeyConstraint() && this.tableExtensions.existPrimaryKeyConstraint(table))) {
            final String generateAddPrimaryKeyConstraint = this.constraintGenerator.generateAddPrimaryKeyConstraint(configuration, 
              this.tableExtensions.getPrimaryKeyConstraint(table));
            final DDLObject addPrimaryKeyObject = new DDLObject("ADD_PRIMARYKEY", generateAddPrimaryKeyConstraint);
            statementList.add(addPrimaryKeyObject);
          }
          boolean _isAddCheckConstraint = configuration.isAddCheckConstraint();
          if (_isAddCheckConstraint) {
            final Procedure1<CheckConstraint> _function_10 = new Procedure1<CheckConstraint>() {
              public void apply(final CheckConstraint it) {
                String _generateAddCheckConstraint = DDLGenerator.this.constraintGenerator.generateAddCheckConstraint(configuration, it);
                final DDLObject dDLObject = new DDLObject("ADD_CHECK_CONSTRAINT", _generateAddCheckConstraint);
                statementList.add(dDLObject);
              }
            };
            IterableExtensions.<CheckConstraint>forEach(table.getCheckConstraints(), _function_10);
          }
          boolean _isCreateUniqueIndex = configuration.isCreateUniqueIndex();
          if (_isCreateUniqueIndex) {
            final Procedure1<AlternateKeyColumnGroup> _function_11 = new Procedure1<AlternateKeyColumnGroup>() {
              public void apply(final AlternateKeyColumnGroup it) {
                // Unique and non-unique indices go through the same overloaded
                // generateCreateIndex; only the key, CREATE_UNIQUE_INDEX or CREATE_INDEX, tells
                // them apart.
                String _generateCreateIndex = DDLGenerator.this.indexGenerator.generateCreateIndex(configuration, it);
                final DDLObject dDLObject = new DDLObject("CREATE_UNIQUE_INDEX", _generateCreateIndex);
                statementList.add(dDLObject);
              }
            };
            IterableExtensions.<AlternateKeyColumnGroup>forEach(((Iterable<AlternateKeyColumnGroup>)Conversions.doWrapArray(this.tableExtensions.getUniqueIndices(table))), _function_11);
          }
          boolean _isCreateNonUniqueIndex = configuration.isCreateNonUniqueIndex();
          if (_isCreateNonUniqueIndex) {
            final Procedure1<InversionEntryColumnGroup> _function_12 = new Procedure1<InversionEntryColumnGroup>() {
              public void apply(final InversionEntryColumnGroup it) {
                String _generateCreateIndex = DDLGenerator.this.indexGenerator.generateCreateIndex(configuration, it);
                final DDLObject dDLObject = new DDLObject("CREATE_INDEX", _generateCreateIndex);
                statementList.add(dDLObject);
              }
            };
            IterableExtensions.<InversionEntryColumnGroup>forEach(((Iterable<InversionEntryColumnGroup>)Conversions.doWrapArray(this.tableExtensions.getNonUniqueIndices(table))), _function_12);
          }
          // Auto-increment ALTER statements are controlled by the create-table flag rather than a
          // flag of their own, and they come after the table's indices.
          boolean _isCreateTable_1 = configuration.isCreateTable();
          if (_isCreateTable_1) {
            final Procedure1<Column> _function_13 = new Procedure1<Column>() {
              public void apply(final Column it) {
                PhysicalProperties _physicalProperties = it.getPhysicalProperties();
                // Each column's physical properties must be CUBRID ColumnProperties, or this cast
                // throws ClassCastException and generate() fails.
                final ColumnProperties columnProperties = ((ColumnProperties) _physicalProperties);
                boolean _isUseAutoIncrement = columnProperties.isUseAutoIncrement();
                if (_isUseAutoIncrement) {
                  final String generateAutoIncrementProperties = DDLGenerator.this.tableGenerator.generateAutoIncrementProperties(configuration, it);
                  final DDLObject dDLObject = new DDLObject("ALTER_AUTO_INCREMENT", generateAutoIncrementProperties);
                  statementList.add(dDLObject);
                }
              }
            };
            IterableExtensions.<Column>forEach(table.getColumns(), _function_13);
          }
          boolean _isCreateTrigger = configuration.isCreateTrigger();
          if (_isCreateTrigger) {
            // Triggers are read from the table's CUBRID TableProperties, so the same cast
            // requirement applies here to the table.
            final PhysicalProperties physicalProperties = table.getPhysicalProperties();
            final TableProperties tableProperties = ((TableProperties) physicalProperties);
            EList<Trigger> _triggers = tableProperties.getTriggers();
            for (final Trigger trigger : _triggers) {
              boolean _isCreateTrigger_1 = configuration.isCreateTrigger();
              if (_isCreateTrigger_1) {
                final String generateCreateTrigger = this.triggerGenerator.generateCreateTrigger(configuration, trigger);
                final DDLObject createTriggerObject = new DDLObject("CREATE_TRIGGER", generateCreateTrigger);
                statementList.add(createTriggerObject);
              }
            }
          }
        }
      }
      // Foreign keys are added only after every table in the loop above exists, so a constraint's
      // referenced table has already been created. The passes run linked first and unlinked
      // second, the reverse of the drop order.
      boolean _isAddForeignKeyConstraint = configuration.isAddForeignKeyConstraint();
      if (_isAddForeignKeyConstraint) {
        final Procedure1<ForeignKeyConstraint> _function_14 = new Procedure1<ForeignKeyConstraint>() {
          public void apply(final ForeignKeyConstraint it) {
            String _generateAddForeignKeyConstraint = DDLGenerator.this.constraintGenerator.generateAddForeignKeyConstraint(configuration, it);
            final DDLObject dDLObject = new DDLObject("ADD_FOREIGNKEY", _generateAddForeignKeyConstraint);
            statementList.add(dDLObject);
          }
        };
        IterableExtensions.<ForeignKeyConstraint>forEach(((Iterable<ForeignKeyConstraint>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getLinkedForeignKeyConstraints(this.context))), _function_14);
        final Procedure1<ForeignKeyConstraint> _function_15 = new Procedure1<ForeignKeyConstraint>() {
          public void apply(final ForeignKeyConstraint it) {
            String _generateAddForeignKeyConstraint = DDLGenerator.this.constraintGenerator.generateAddForeignKeyConstraint(configuration, it);
            final DDLObject dDLObject = new DDLObject("ADD_FOREIGNKEY", _generateAddForeignKeyConstraint);
            statementList.add(dDLObject);
          }
        };
        IterableExtensions.<ForeignKeyConstraint>forEach(((Iterable<ForeignKeyConstraint>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getUnlinkedForeignKeyConstraints(this.context))), _function_15);
      }
    }
    // Views are created after all tables and foreign keys, so the tables a view selects from are
    // already present in the script.
    boolean _containsCreateViewFeature = this.ddlGeneratorExtensions.containsCreateViewFeature(configuration);
    if (_containsCreateViewFeature) {
      View[] _views = this.ddlGeneratorExtensions.getViews(this.context);
      for (final View view : _views) {
        {
          boolean _isCreateView = configuration.isCreateView();
          if (_isCreateView) {
            final String generateCreateView = this.viewGenerator.generateCreateView(configuration, view);
            final DDLObject dDLObject = new DDLObject("CREATE_VIEW", generateCreateView);
            statementList.add(dDLObject);
          }
        }
      }
    }
    // Functions and then procedures are created last, after every table and view.
    boolean _isCreateFunction = configuration.isCreateFunction();
    if (_isCreateFunction) {
      final Procedure1<Function> _function_16 = new Procedure1<Function>() {
        public void apply(final Function it) {
          String _generateCreateFunction = DDLGenerator.this.routineGenerator.generateCreateFunction(configuration, it);
          final DDLObject dDLObject = new DDLObject("CREATE_FUNCTION", _generateCreateFunction);
          statementList.add(dDLObject);
        }
      };
      IterableExtensions.<Function>forEach(((Iterable<Function>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getFunctions(this.context))), _function_16);
    }
    boolean _isCreateProcedure = configuration.isCreateProcedure();
    if (_isCreateProcedure) {
      final Procedure1<Procedure> _function_17 = new Procedure1<Procedure>() {
        public void apply(final Procedure it) {
          String _generateCreateProcedure = DDLGenerator.this.routineGenerator.generateCreateProcedure(configuration, it);
          final DDLObject dDLObject = new DDLObject("CREATE_PROCEDURE", _generateCreateProcedure);
          statementList.add(dDLObject);
        }
      };
      IterableExtensions.<Procedure>forEach(((Iterable<Procedure>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getProcedures(this.context))), _function_17);
    }
    return statementList;
  }
  
  /**
   * Runs generate() and merge() together; the result is an empty string when no statement has
   * text.
   */
  public String generateWithSeparator() {
    List<DDLObject> _generate = this.generate();
    return this.merge(_generate);
  }
  
  /**
   * Joins statements with one blank line between them; a blank line is added only when the buffer
   * already has content, so the script never starts with one. With separator ";" and statements
   * "A" and "B", the result is "A;", newline, newline, "B;".
   */
  private String merge(final List<DDLObject> statementList) {
    StringBuffer buffer = new StringBuffer();
    // Keeps only entries whose value is neither null nor empty, which also protects pack() from a
    // null value.
    final Function1<DDLObject, Boolean> _function = new Function1<DDLObject, Boolean>() {
      public Boolean apply(final DDLObject it) {
        String _value = it.getValue();
        boolean _isNullOrEmpty = StringExtensions.isNullOrEmpty(_value);
        return Boolean.valueOf(((Boolean.valueOf(_isNullOrEmpty)).booleanValue() == (false)));
      }
    };
    final Iterable<DDLObject> filtered = IterableExtensions.<DDLObject>filter(statementList, _function);
    for (final DDLObject statement : filtered) {
      {
        int _length = buffer.length();
        boolean _notEquals = (_length != 0);
        if (_notEquals) {
          buffer.append(this.ddlGeneratorExtensions.newline());
          buffer.append(this.ddlGeneratorExtensions.newline());
        }
        // Trigger, view, function and procedure bodies are only packed and get no separator or
        // delimiter replacement. Every other key also goes through addSeparator.
        String completedStatement = "";
        String _key = statement.getKey();
        boolean _equal = Objects.equal(_key, "CREATE_TRIGGER");
        if (_equal) {
          String _value = statement.getValue();
          completedStatement = this.pack(_value);
        } else {
          String _key_1 = statement.getKey();
          boolean _equal_1 = Objects.equal(_key_1, "CREATE_VIEW");
          if (_equal_1) {
            String _value_1 = statement.getValue();
            completedStatement = this.pack(_value_1);
          } else {
            String _key_2 = statement.getKey();
            boolean _equal_2 = Objects.equal(_key_2, "CREATE_FUNCTION");
            if (_equal_2) {
              String _value_2 = statement.getValue();
              completedStatement = this.pack(_value_2);
            } else {
              String _key_3 = statement.getKey();
              boolean _equal_3 = Objects.equal(_key_3, "CREATE_PROCEDURE");
              if (_equal_3) {
                String _value_3 = statement.getValue();
                completedStatement = this.pack(_value_3);
              } else {
                String _value_4 = statement.getValue();
                String _pack = this.pack(_value_4);
                completedStatement = this.addSeparator(this.context.getConfiguration(), _pack);
              }
            }
          }
        }
        buffer.append(completedStatement);
      }
    }
    return buffer.toString();
  }
  
  // Trims the statement and strips any leading and trailing newline sequences.
  private String pack(final String statementValue) {
    // Any newline sequences that remain at the start after trim() are removed in a loop, so
    // repeated sequences all go. For example, with a two-character newline, "<nl><nl>abc" loses
    // two characters on each of two passes and ends as "abc".
    String result = statementValue.trim();
    String _newline = this.ddlGeneratorExtensions.newline();
    boolean _startsWith = result.startsWith(_newline);
    boolean _while = _startsWith;
    while (_while) {
      String _newline_1 = this.ddlGeneratorExtensions.newline();
      int _length = _newline_1.length();
      String _substring = result.substring(_length);
      result = _substring;
      String _newline_2 = this.ddlGeneratorExtensions.newline();
      boolean _startsWith_1 = result.startsWith(_newline_2);
      _while = _startsWith_1;
    }
    String _newline_3 = this.ddlGeneratorExtensions.newline();
    boolean _endsWith = result.endsWith(_newline_3);
    boolean _while_1 = _endsWith;
    while (_while_1) {
      // Cuts one newline length off the end on each pass; the loop stops as soon as the string no
      // longer ends with a newline sequence, which includes when it becomes empty.
      int _length_1 = result.length();
      String _newline_4 = this.ddlGeneratorExtensions.newline();
      int _length_2 = _newline_4.length();
      int _minus = (_length_1 - _length_2);
      String _substring_1 = result.substring(0, _minus);
      result = _substring_1;
      String _newline_5 = this.ddlGeneratorExtensions.newline();
      boolean _endsWith_1 = result.endsWith(_newline_5);
      _while_1 = _endsWith_1;
    }
    return result;
  }
  
  /**
   * When the statement contains the delimiter, every occurrence is replaced with the configured
   * separator and nothing is appended. Otherwise the separator is appended once. With separator
   * ";", "S1<d>S2<d>" becomes "S1;S2;" and "DROP TABLE t" becomes "DROP TABLE t;". The caller
   * passes the configuration explicitly; merge() passes the one from the context.
   */
  public String addSeparator(final ForwardConfiguration configuration, final String statement) {
    boolean _contains = statement.contains(this.ddlGeneratorExtensions.exerdDelimiter());
    if (_contains) {
      String _exerdDelimiter = this.ddlGeneratorExtensions.exerdDelimiter();
      String _statementSeparator = configuration.getStatementSeparator();
      return statement.replace(_exerdDelimiter, _statementSeparator);
    }
    String _statementSeparator_1 = configuration.getStatementSeparator();
    return (statement + _statementSeparator_1);
  }
}
