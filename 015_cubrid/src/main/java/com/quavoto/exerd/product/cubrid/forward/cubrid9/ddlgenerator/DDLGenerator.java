/*
 * Builds the ordered list of CUBRID 9 DDL statements for forward engineering and can join that
 * list into one script. generate() reads the ForwardConfiguration from the context given to
 * setContext. It first emits drop statements, then create and add statements per table, then
 * foreign keys, views, functions and procedures. Each statement is wrapped as a DDLObject whose
 * key names its kind and whose value is the SQL text. merge() turns that list into text: it trims
 * each statement with pack() and ends most of them with the configured separator through
 * addSeparator(). setContext must be called before generate or generateWithSeparator, because both
 * read fForwardContext directly.
 */
package com.quavoto.exerd.product.cubrid.forward.cubrid9.ddlgenerator;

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
import com.quavoto.exerd.product.cubrid.forward.cubrid9.ddlgenerator.extensions.DDLGeneratorExtensions;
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
   * Per-table lookups used in the create phase: whether a primary key exists, the primary key
   * itself, and the table's unique and non-unique indices.
   */
  @Extension
  private TableExtensions tableExtensions = new TableExtensions();
  
  /**
   * Model-wide lookups over the context (tables, views, routines, triggers, constraints, indices),
   * the feature checks that gate the table and view loops, and the newline and delimiter strings
   * used by merge, pack and addSeparator.
   */
  @Extension
  private DDLGeneratorExtensions ddlGeneratorExtensions = new DDLGeneratorExtensions();
  
  /**
   * This generator and the five after it each render SQL text for one kind of object; this class
   * only decides which of their outputs are used, labels them and puts them in order.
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
   * Forward Engineering을 수행하기 위해 필요한 DDL 객체를 담고 있는 컨텍스트
   */
  private ForwardContext fForwardContext;
  
  public DDLGenerator() {
    Debug.log("Cubrid 9.X DDL Generator 열림");
  }

  /**
   * Returns null until setContext has been called.
   */
  @Override
  public ForwardContext getContext() {
    return this.fForwardContext;
  }

  /**
   * Returns the value just assigned, so the call can be used inside an expression.
   */
  public ForwardContext setContext(final ForwardContext context) {
    return this.fForwardContext = context;
  }

  /**
   * 각 Statement를 종류(key)와 SQL(value)을 갖는 DDLObject로 생성합니다.
   */
  @Override
  public List<DDLObject> generate() {
    // Every anonymous Procedure1 below appends to this one list, so the order in which the blocks
    // run is the order of statements in the final script.
    final ArrayList<DDLObject> statementList = new ArrayList<DDLObject>();
    // Read once and captured by every closure; each boolean flag below turns one block of
    // statements on or off on its own.
    final ForwardConfiguration configuration = this.fForwardContext.getConfiguration();
    // The drop phase runs functions, procedures, views, triggers, foreign keys, primary keys,
    // indices and then tables, so objects that refer to tables come before the tables themselves.
    boolean _isDropFunction = configuration.isDropFunction();
    if (_isDropFunction) {
      final Procedure1<Function> _function = new Procedure1<Function>() {
        public void apply(final Function it) {
          final String dropFunctionSql = DDLGenerator.this.routineGenerator.generateDropFunction(configuration, it);
          final DDLObject ddlObject = new DDLObject("DROP_FUNCTION", dropFunctionSql);
          statementList.add(ddlObject);
        }
      };
      // doWrapArray presents the returned array as an Iterable for forEach; an empty array adds
      // nothing.
      IterableExtensions.<Function>forEach((Iterable<Function>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getFunctions(this.fForwardContext)), _function);
    }
    boolean _isDropProcedure = configuration.isDropProcedure();
    if (_isDropProcedure) {
      final Procedure1<Procedure> _function_1 = new Procedure1<Procedure>() {
        public void apply(final Procedure it) {
          final String dropProcedureSql = DDLGenerator.this.routineGenerator.generateDropProcedure(configuration, it);
          final DDLObject ddlObject = new DDLObject("DROP_PROCEDURE", dropProcedureSql);
          statementList.add(ddlObject);
        }
      };
      IterableExtensions.<Procedure>forEach((Iterable<Procedure>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getProcedures(this.fForwardContext)), _function_1);
    }
    boolean _isDropView = configuration.isDropView();
    if (_isDropView) {
      final Procedure1<View> _function_2 = new Procedure1<View>() {
        public void apply(final View it) {
          final String dropViewSql = DDLGenerator.this.viewGenerator.generateDropView(configuration, it);
          final DDLObject ddlObject = new DDLObject("DROP_VIEW", dropViewSql);
          statementList.add(ddlObject);
        }
      };
      IterableExtensions.<View>forEach((Iterable<View>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getViews(this.fForwardContext)), _function_2);
    }
    boolean _isDropTrigger = configuration.isDropTrigger();
    if (_isDropTrigger) {
      final Procedure1<Trigger> _function_3 = new Procedure1<Trigger>() {
        public void apply(final Trigger it) {
          final String dropTriggerSql = DDLGenerator.this.triggerGenerator.generateDropTrigger(configuration, it);
          final DDLObject ddlObject = new DDLObject("DROP_TRIGGER", dropTriggerSql);
          statementList.add(ddlObject);
        }
      };
      IterableExtensions.<Trigger>forEach((Iterable<Trigger>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getTriggers(this.fForwardContext)), _function_3);
    }
    // Unlinked foreign keys are dropped before linked ones; the add phase further down uses the
    // opposite order, linked first.
    boolean _isDropForeignKeyConstraint = configuration.isDropForeignKeyConstraint();
    if (_isDropForeignKeyConstraint) {
      final Procedure1<ForeignKeyConstraint> _function_4 = new Procedure1<ForeignKeyConstraint>() {
        public void apply(final ForeignKeyConstraint it) {
          final String dropForeignKeySql = DDLGenerator.this.constraintGenerator.generateDropForeignKeyConstraint(configuration, it);
          final DDLObject ddlObject = new DDLObject("DROP_FOREIGNKEY", dropForeignKeySql);
          // addAll with a single element has the same effect as add.
          CollectionExtensions.<DDLObject>addAll(statementList, ddlObject);
        }
      };
      // Uses getContext() rather than the field; both return the same fForwardContext.
      IterableExtensions.<ForeignKeyConstraint>forEach((Iterable<ForeignKeyConstraint>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getUnlinkedForeignKeyConstraints(this.getContext())), _function_4);
      final Procedure1<ForeignKeyConstraint> _function_5 = new Procedure1<ForeignKeyConstraint>() {
        public void apply(final ForeignKeyConstraint it) {
          final String dropForeignKeySql = DDLGenerator.this.constraintGenerator.generateDropForeignKeyConstraint(configuration, it);
          final DDLObject ddlObject = new DDLObject("DROP_FOREIGNKEY", dropForeignKeySql);
          CollectionExtensions.<DDLObject>addAll(statementList, ddlObject);
        }
      };
      IterableExtensions.<ForeignKeyConstraint>forEach((Iterable<ForeignKeyConstraint>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getLinkedForeignKeyConstraints(this.getContext())), _function_5);
    }
    boolean _isDropPrimaryKeyConstraint = configuration.isDropPrimaryKeyConstraint();
    if (_isDropPrimaryKeyConstraint) {
      final Procedure1<PrimaryKeyConstraint> _function_6 = new Procedure1<PrimaryKeyConstraint>() {
        public void apply(final PrimaryKeyConstraint it) {
          final String dropPrimaryKeySql = DDLGenerator.this.constraintGenerator.generateDropPrimaryKeyConstraint(configuration, it);
          final DDLObject ddlObject = new DDLObject("DROP_PRIMARYKEY_CONSTRAINT", dropPrimaryKeySql);
          CollectionExtensions.<DDLObject>addAll(statementList, ddlObject);
        }
      };
      // One DROP_PRIMARYKEY_CONSTRAINT per constraint returned for the whole context, not per
      // table.
      IterableExtensions.<PrimaryKeyConstraint>forEach((Iterable<PrimaryKeyConstraint>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getPrimaryKeyConstraints(this.getContext())), _function_6);
    }
    boolean _isDropNonUniqueIndex = configuration.isDropNonUniqueIndex();
    if (_isDropNonUniqueIndex) {
      final Procedure1<InversionEntryColumnGroup> _function_7 = new Procedure1<InversionEntryColumnGroup>() {
        public void apply(final InversionEntryColumnGroup it) {
          final String dropIndexSql = DDLGenerator.this.indexGenerator.generateDropIndex(configuration, it);
          final DDLObject ddlObject = new DDLObject("DROP_INDEX", dropIndexSql);
          statementList.add(ddlObject);
        }
      };
      // Non-unique indices are dropped before unique ones. Both are taken from the whole context.
      IterableExtensions.<InversionEntryColumnGroup>forEach((Iterable<InversionEntryColumnGroup>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getNonUniqueIndices(this.getContext())), _function_7);
    }
    boolean _isDropUniqueIndex = configuration.isDropUniqueIndex();
    if (_isDropUniqueIndex) {
      final Procedure1<AlternateKeyColumnGroup> _function_8 = new Procedure1<AlternateKeyColumnGroup>() {
        public void apply(final AlternateKeyColumnGroup it) {
          final String dropUniqueIndexSql = DDLGenerator.this.indexGenerator.generateDropUniqueIndex(configuration, it);
          final DDLObject ddlObject = new DDLObject("DROP_UNIQUE_INDEX", dropUniqueIndexSql);
          CollectionExtensions.<DDLObject>addAll(statementList, ddlObject);
        }
      };
      IterableExtensions.<AlternateKeyColumnGroup>forEach((Iterable<AlternateKeyColumnGroup>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getUniqueIndices(this.getContext())), _function_8);
    }
    boolean _isDropTable = configuration.isDropTable();
    if (_isDropTable) {
      final Procedure1<Table> _function_9 = new Procedure1<Table>() {
        public void apply(final Table it) {
          final String dropTableSql = DDLGenerator.this.tableGenerator.generateDropTable(configuration, it);
          final DDLObject ddlObject = new DDLObject("DROP_TABLE", dropTableSql);
          statementList.add(ddlObject);
          // The comparison with false means the table has a non-empty comment. Only then is a
          // DROP_TABLE_COMMENT placed right after that table's DROP_TABLE; a table without a
          // comment gets only the DROP_TABLE.
          boolean _isNullOrEmpty = StringExtensions.isNullOrEmpty(it.getComment());
          boolean _equals = Objects.equal(Boolean.valueOf(_isNullOrEmpty), Boolean.valueOf(false));
          if (_equals) {
            final String dropTableCommentSql = DDLGenerator.this.tableGenerator.generateDropTableComment(configuration, it);
            final DDLObject dropCommentObject = new DDLObject("DROP_TABLE_COMMENT", dropTableCommentSql);
            statementList.add(dropCommentObject);
          }
        }
      };
      IterableExtensions.<Table>forEach((Iterable<Table>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getTables(this.getContext())), _function_9);
    }
    // If this check is false, no per-table statements and no ADD_FOREIGNKEY statements are
    // produced, even when individual flags such as isAddPrimaryKeyConstraint are set.
    final boolean containsCreateTableFeature = this.ddlGeneratorExtensions.containsCreateTableFeature(configuration);
    if (containsCreateTableFeature) {
      Table[] _tables = this.ddlGeneratorExtensions.getTables(this.getContext());
      // Statements for each table are grouped together. For a table with a primary key, one unique
      // index and two columns, with all flags set, the order is CREATE_TABLE,
      // CREATE_TABLE_COMMENT, ADD_PRIMARYKEY, CREATE_UNIQUE_INDEX, then for each column an
      // optional ALTER_AUTO_INCREMENT and a CREATE_COLUMN_COMMENT, then CREATE_TRIGGER entries.
      for (final Table table : _tables) {
        {
          boolean _isCreateTable = configuration.isCreateTable();
          if (_isCreateTable) {
            final String createTableSql = this.tableGenerator.generateCreateTable(configuration, table);
            final DDLObject ddlObject = new DDLObject("CREATE_TABLE", createTableSql);
            statementList.add(ddlObject);
            // Unlike the drop phase, the table comment statement is added without checking the
            // comment. merge later skips any entry whose SQL is null or empty.
            final String tableCommentSql = this.tableGenerator.generateTableComment(configuration, table);
            final DDLObject tableCommentObject = new DDLObject("CREATE_TABLE_COMMENT", tableCommentSql);
            statementList.add(tableCommentObject);
          }
          boolean _isAddPrimaryKeyConstraint = configuration.isAddPrimaryKeyConstraint();
          if (_isAddPrimaryKeyConstraint) {
            // The existence check guards getPrimaryKeyConstraint, so a table without a primary key
            // adds no ADD_PRIMARYKEY entry.
            boolean _existPrimaryKeyConstraint = this.tableExtensions.existPrimaryKeyConstraint(table);
            if (_existPrimaryKeyConstraint) {
              final String addPrimaryKeySql = this.constraintGenerator.generateAddPrimaryKeyConstraint(configuration, this.tableExtensions.getPrimaryKeyConstraint(table));
              final DDLObject addPrimaryKeyObject = new DDLObject("ADD_PRIMARYKEY", addPrimaryKeySql);
              statementList.add(addPrimaryKeyObject);
            }
          }
          boolean _isAddCheckConstraint = configuration.isAddCheckConstraint();
          if (_isAddCheckConstraint) {
            final Procedure1<CheckConstraint> _function_10 = new Procedure1<CheckConstraint>() {
              public void apply(final CheckConstraint it) {
                final String addCheckSql = DDLGenerator.this.constraintGenerator.generateAddCheckConstraint(configuration, it);
                final DDLObject ddlObject = new DDLObject("ADD_CHECK_CONSTRAINT", addCheckSql);
                statementList.add(ddlObject);
              }
            };
            // Check constraints are read straight from the table's EList; an empty list adds
            // nothing.
            IterableExtensions.<CheckConstraint>forEach(table.getCheckConstraints(), _function_10);
          }
          boolean _isCreateUniqueIndex = configuration.isCreateUniqueIndex();
          if (_isCreateUniqueIndex) {
            final Procedure1<AlternateKeyColumnGroup> _function_11 = new Procedure1<AlternateKeyColumnGroup>() {
              public void apply(final AlternateKeyColumnGroup it) {
                final String createIndexSql = DDLGenerator.this.indexGenerator.generateCreateIndex(configuration, it);
                final DDLObject ddlObject = new DDLObject("CREATE_UNIQUE_INDEX", createIndexSql);
                statementList.add(ddlObject);
              }
            };
            // Unique and non-unique indices share generateCreateIndex; only the key written into
            // the DDLObject differs.
            IterableExtensions.<AlternateKeyColumnGroup>forEach((Iterable<AlternateKeyColumnGroup>)Conversions.doWrapArray(this.tableExtensions.getUniqueIndices(table)), _function_11);
          }
          boolean _isCreateNonUniqueIndex = configuration.isCreateNonUniqueIndex();
          if (_isCreateNonUniqueIndex) {
            final Procedure1<InversionEntryColumnGroup> _function_12 = new Procedure1<InversionEntryColumnGroup>() {
              public void apply(final InversionEntryColumnGroup it) {
                final String createIndexSql = DDLGenerator.this.indexGenerator.generateCreateIndex(configuration, it);
                final DDLObject ddlObject = new DDLObject("CREATE_INDEX", createIndexSql);
                statementList.add(ddlObject);
              }
            };
            IterableExtensions.<InversionEntryColumnGroup>forEach((Iterable<InversionEntryColumnGroup>)Conversions.doWrapArray(this.tableExtensions.getNonUniqueIndices(table)), _function_12);
          }
          // The createTable flag is tested again so that auto-increment and column comment
          // statements come after the table's indices rather than right after CREATE TABLE.
          boolean _isCreateTable_1 = configuration.isCreateTable();
          if (_isCreateTable_1) {
            final Procedure1<Column> _function_13 = new Procedure1<Column>() {
              public void apply(final Column it) {
                // The cast requires every column's physical properties to be CUBRID
                // ColumnProperties. Another type throws ClassCastException, and null throws
                // NullPointerException on the next call.
                final ColumnProperties columnProperties = ((ColumnProperties) it.getPhysicalProperties());
                boolean _isUseAutoIncrement = columnProperties.isUseAutoIncrement();
                if (_isUseAutoIncrement) {
                    final String autoIncrementSql = DDLGenerator.this.tableGenerator.generateAutoIncrementProperties(configuration, it);
                    final DDLObject ddlObject = new DDLObject("ALTER_AUTO_INCREMENT", autoIncrementSql);
                    statementList.add(ddlObject);
                }
             
                // Added for every column, whether or not it uses auto-increment, and after that
                // column's ALTER_AUTO_INCREMENT if it has one.
                final String columnCommentSql = DDLGenerator.this.tableGenerator.generateColumnComment(configuration, table, it);
                final DDLObject columnCommentObject = new DDLObject("CREATE_COLUMN_COMMENT", columnCommentSql);
                statementList.add(columnCommentObject);
              }
            };
            IterableExtensions.<Column>forEach(table.getColumns(), _function_13);
          }
          boolean _isCreateTrigger = configuration.isCreateTrigger();
          if (_isCreateTrigger) {
            // Triggers are stored per table in the CUBRID TableProperties, so the same cast rule
            // as for columns applies here.
            final PhysicalProperties physicalProperties = table.getPhysicalProperties();
            final TableProperties tableProperties = ((TableProperties) physicalProperties);
            final EList<Trigger> triggers = tableProperties.getTriggers();
            for (final Trigger trigger : triggers) {
              boolean _isCreateTrigger_1 = configuration.isCreateTrigger();
              if (_isCreateTrigger_1) {
                final String createTriggerSql = this.triggerGenerator.generateCreateTrigger(configuration, trigger);
                final DDLObject createTriggerObject = new DDLObject("CREATE_TRIGGER", createTriggerSql);
                statementList.add(createTriggerObject);
              }
            }
          }
        }
      }
      // Foreign keys are added only after the loop over all tables, so each table and its keys are
      // already created when a constraint refers to them. Linked constraints go before unlinked
      // ones.
      boolean _isAddForeignKeyConstraint = configuration.isAddForeignKeyConstraint();
      if (_isAddForeignKeyConstraint) {
        final Procedure1<ForeignKeyConstraint> _function_10 = new Procedure1<ForeignKeyConstraint>() {
          public void apply(final ForeignKeyConstraint it) {
            final String addForeignKeySql = DDLGenerator.this.constraintGenerator.generateAddForeignKeyConstraint(configuration, it);
            final DDLObject ddlObject = new DDLObject("ADD_FOREIGNKEY", addForeignKeySql);
            statementList.add(ddlObject);
          }
        };
        IterableExtensions.<ForeignKeyConstraint>forEach((Iterable<ForeignKeyConstraint>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getLinkedForeignKeyConstraints(this.getContext())), _function_10);
        final Procedure1<ForeignKeyConstraint> _function_11 = new Procedure1<ForeignKeyConstraint>() {
          public void apply(final ForeignKeyConstraint it) {
            final String addForeignKeySql = DDLGenerator.this.constraintGenerator.generateAddForeignKeyConstraint(configuration, it);
            final DDLObject ddlObject = new DDLObject("ADD_FOREIGNKEY", addForeignKeySql);
            statementList.add(ddlObject);
          }
        };
        IterableExtensions.<ForeignKeyConstraint>forEach((Iterable<ForeignKeyConstraint>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getUnlinkedForeignKeyConstraints(this.getContext())), _function_11);
      }
    }
    // Views are created after all tables and foreign keys. Each view still needs isCreateView
    // inside the loop.
    final boolean containsCreateViewFeature = this.ddlGeneratorExtensions.containsCreateViewFeature(configuration);
    if (containsCreateViewFeature) {
      View[] _views = this.ddlGeneratorExtensions.getViews(this.getContext());
      for (final View view : _views) {
        {
          boolean _isCreateView = configuration.isCreateView();
          if (_isCreateView) {
            final String createViewSql = this.viewGenerator.generateCreateView(configuration, view);
            final DDLObject ddlObject = new DDLObject("CREATE_VIEW", createViewSql);
            statementList.add(ddlObject);
          }
        }
      }
    }
    // Functions and procedures are created last, in that order, and independently of the table and
    // view feature checks.
    boolean _isCreateFunction = configuration.isCreateFunction();
    if (_isCreateFunction) {
      final Procedure1<Function> _function_14 = new Procedure1<Function>() {
        public void apply(final Function it) {
          final String createFunctionSql = DDLGenerator.this.routineGenerator.generateCreateFunction(configuration, it);
          final DDLObject ddlObject = new DDLObject("CREATE_FUNCTION", createFunctionSql);
          statementList.add(ddlObject);
        }
      };
      IterableExtensions.<Function>forEach((Iterable<Function>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getFunctions(this.getContext())), _function_14);
    }
    boolean _isCreateProcedure = configuration.isCreateProcedure();
    if (_isCreateProcedure) {
      final Procedure1<Procedure> _function_15 = new Procedure1<Procedure>() {
        public void apply(final Procedure it) {
          final String createProcedureSql = DDLGenerator.this.routineGenerator.generateCreateProcedure(configuration, it);
          final DDLObject ddlObject = new DDLObject("CREATE_PROCEDURE", createProcedureSql);
          statementList.add(ddlObject);
        }
      };
      IterableExtensions.<Procedure>forEach((Iterable<Procedure>)Conversions.doWrapArray(this.ddlGeneratorExtensions.getProcedures(this.getContext())), _function_15);
    }
    // A new list is built on each call, so calling generate again rebuilds every statement from
    // the current context.
    return statementList;
  }

  /**
   * 생성한 Statement들을 구분자와 함께 하나의 문자열로 합칩니다.
   */
  @Override
  public String generateWithSeparator() {
    // Builds the statements from the current context and joins them in a single call; the result
    // depends on the same configuration flags as generate.
    return this.merge(this.generate());
  }

  /**
   * Joins statements into one script, with a blank line between them. Statements whose keys name
   * triggers, views, functions or procedures are only trimmed; all others are trimmed and then
   * given the configured separator.
   */
  private String merge(final List<DDLObject> statementList) {
    final StringBuffer buffer = new StringBuffer();
    // The filter keeps only entries whose SQL is non-null and non-empty, so generators that return
    // nothing leave no gap in the script.
    final Function1<DDLObject,Boolean> _function = new Function1<DDLObject,Boolean>() {
      public Boolean apply(final DDLObject it) {
        boolean _isNullOrEmpty = StringExtensions.isNullOrEmpty(it.getValue());
        return Boolean.valueOf((Objects.equal(Boolean.valueOf(_isNullOrEmpty), Boolean.valueOf(false))));
      }
    };
    Iterable<DDLObject> _filter = IterableExtensions.<DDLObject>filter(statementList, _function);
    for (final DDLObject statement : _filter) {
      {
        // Newlines are added only when something is already in the buffer, so the script never
        // starts with blank lines and two newline() strings separate consecutive statements.
        int _length = buffer.length();
        boolean _notEquals = (_length != 0);
        if (_notEquals) {
          buffer.append(this.ddlGeneratorExtensions.newline());
          buffer.append(this.ddlGeneratorExtensions.newline());
        }
        // The default of "" is always replaced, because every branch below assigns
        // completedStatement.
        String completedStatement = "";
        String _key = statement.getKey();
        // Trigger, view, function and procedure bodies get no separator added here; whatever
        // terminators they carry come from their own generators.
        boolean _equals = Objects.equal(_key, "CREATE_TRIGGER");
        if (_equals) {
          completedStatement = this.pack(statement.getValue());
        } else {
          String _key_1 = statement.getKey();
          boolean _equals_1 = Objects.equal(_key_1, "CREATE_VIEW");
          if (_equals_1) {
            completedStatement = this.pack(statement.getValue());
          } else {
            String _key_2 = statement.getKey();
            boolean _equals_2 = Objects.equal(_key_2, "CREATE_FUNCTION");
            if (_equals_2) {
              completedStatement = this.pack(statement.getValue());
            } else {
              String _key_3 = statement.getKey();
              boolean _equals_3 = Objects.equal(_key_3, "CREATE_PROCEDURE");
              if (_equals_3) {
                completedStatement = this.pack(statement.getValue());
              } else {
                // The separator is read from the context's configuration at merge time.
                ForwardConfiguration _configuration = this.getContext().getConfiguration();
                String _value = statement.getValue();
                String _pack = this.pack(_value);
                // For a CREATE_TABLE entry whose value is a newline, then "CREATE TABLE t (...)",
                // then a newline, with the separator ";", pack yields "CREATE TABLE t (...)" and
                // addSeparator yields "CREATE TABLE t (...);".
                completedStatement = this.addSeparator(_configuration, _pack);
              }
            }
          }
        }
        buffer.append(completedStatement);
      }
    }
    return buffer.toString();
  }

  /**
   * Callers pass only non-empty values, because merge filters out null and empty ones before
   * calling this.
   */
  private String pack(final String statement) {
    // trim removes leading and trailing characters up to and including the space character. The
    // loops then remove any whole newline() strings still left at either end, one at a time.
    String result = statement.trim();
    while (result.startsWith(this.ddlGeneratorExtensions.newline())) {
      String _newline = this.ddlGeneratorExtensions.newline();
      int _length = _newline.length();
      result = result.substring(_length);
    }
    // Each pass cuts exactly newline().length() characters from the end, so several trailing
    // newlines are removed over several passes.
    while (result.endsWith(this.ddlGeneratorExtensions.newline())) {
      int _length_1 = result.length();
      String _newline_1 = this.ddlGeneratorExtensions.newline();
      int _length_2 = _newline_1.length();
      int _minus = (_length_1 - _length_2);
      result = result.substring(0, _minus);
    }
    return result;
  }
  
  /**
   * When the statement holds the delimiter marker, every occurrence is replaced by the configured
   * separator and nothing is appended. For example, with the marker written as D, "A D B D" and
   * separator ";" give "A ; B ;". Without the marker, the separator is appended once at the end.
   * It is public and takes the configuration as a parameter, so it does not depend on the context
   * having been set.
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
