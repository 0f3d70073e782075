/*
 * Helpers for a CUBRID DDL generator that turn model names and attributes into printable text,
 * substituting placeholders when a value is missing. They also gather schemas, tables, views,
 * routines, triggers, constraints and indexes out of a ForwardContext into typed arrays. The
 * table-level collectors first call getTables and then flatten what each table yields, so results
 * follow the context's model order and then the per-table order. The feature checks OR together
 * flags of a ForwardConfiguration. The text helpers getMaxLength, fit and getWhitespace pad
 * columns, counting each OTHER_LETTER character as two columns wide.
 */
package com.quavoto.exerd.product.cubrid.forward.cubrid9.ddlgenerator.extensions;

import com.google.common.base.Objects;
import com.google.common.collect.Iterables;
import com.quavoto.exerd.model.exerd.AlternateKeyColumnGroup;
import com.quavoto.exerd.model.exerd.CheckConstraint;
import com.quavoto.exerd.model.exerd.Column;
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
import com.quavoto.exerd.product.cubrid.model.TableProperties;
import com.quavoto.exerd.product.cubrid.model.forward.core.DelimitedIdentifier;
import com.quavoto.exerd.product.cubrid.model.forward.core.ForwardConfiguration;
import com.quavoto.exerd.product.cubrid.model.forward.core.ForwardContext;
import com.quavoto.exerd.product.cubrid.model.forward.core.UserDefineProperties;

import java.util.ArrayList;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.CollectionExtensions;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.Procedures;
import org.eclipse.xtext.xbase.lib.StringExtensions;

@SuppressWarnings(value = "all")
public class DDLGeneratorExtensions {

  @Extension
  private TableExtensions tableExtensions = new TableExtensions();
  
  /**
   * Supplies getParentTable for getParentTableQualifiedName.
   */
  @Extension
  private ConstraintExtensions constraintExtensions = new ConstraintExtensions();
  
  /**
   * These four placeholders are read from Messages once, during class initialisation, so they hold
   * whatever text the message bundle provides. They are printed in place of a missing name,
   * logical name, data type or attribute.
   */
  private static String EMPTY_NAME = Messages.UNDEFINED_NAME;
  
  private static String EMPTY_LOGICAL_NAME = Messages.UNDEFINED_LOGICAL_NAME;

  private static String EMPTY_DATA_TYPE = Messages.UNDEFINED_DATA_TYPE;

  private static String EMPTY_ATTRIBUTE = Messages.UNDEFINED;

  /**
   * Returns the single comma placed between list items in the generated DDL.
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
   * Null counts as absent, and so does a String that is empty or only whitespace. Any other
   * non-null object counts as present whatever its content, so exist(0) and exist(Boolean.FALSE)
   * both return true.
   */
  public boolean exist(final Object attribute) {
    boolean _equals = Objects.equal(attribute, null);
    if (_equals) {
      return false;
    }

    if (attribute instanceof String) {
      String _string = (String) attribute;
      boolean _isEmpty = _string.trim().isEmpty();
      if (_isEmpty) {
        return false;
      }
    }
    return true;
  }

  /**
   * Uses the same rule as exist but returns text. Null or "  " gives the EMPTY_ATTRIBUTE
   * placeholder; anything else gives its toString, so the Integer 10 becomes "10" and " x " keeps
   * its spaces.
   */
  public String getEnsuredAttribute(final Object attribute) {
    boolean _equals = Objects.equal(attribute, null);
    if (_equals) {
      return DDLGeneratorExtensions.EMPTY_ATTRIBUTE;
    }

    if (attribute instanceof String) {
      String _string = (String) attribute;
      boolean _isEmpty = _string.trim().isEmpty();
      if (_isEmpty) {
        return DDLGeneratorExtensions.EMPTY_ATTRIBUTE;
      }
    }
    return attribute.toString();
  }
  
  /**
   * A present data type is returned untrimmed; a null or blank one is replaced by the data type
   * placeholder.
   */
  public String getEnsuredDataType(final Column column) {
    if ((!Objects.equal(column.getDataType(), null) && 
        (!column.getDataType().trim().isEmpty()))) {
      return column.getDataType();
    }
    return DDLGeneratorExtensions.EMPTY_DATA_TYPE;
  }

  /**
   * A logical name made only of spaces also gets the placeholder; otherwise the name is returned
   * untrimmed.
   */
  public String getEnsuredLogicalName(final NameOwner nameOwner) {
    if ((!Objects.equal(nameOwner.getLogicalName(), null) && 
        (!nameOwner.getLogicalName().trim().isEmpty()))) {
      return nameOwner.getLogicalName();
    }
    return DDLGeneratorExtensions.EMPTY_LOGICAL_NAME;
  }
  
  /**
   * A null or zero-length name becomes EMPTY_NAME. A whitespace-only name becomes EMPTY_NAME only
   * when no delimiter is configured. Otherwise the name is wrapped in double quotes under
   * DOUBLE_QUOTATION and left as is under any other setting. For example, "emp" gives "\"emp\""
   * under DOUBLE_QUOTATION, while "  " gives EMPTY_NAME under NONE but "\"  \"" under
   * DOUBLE_QUOTATION. The placeholder is never quoted.
   */
  public String getEnsuredName(final ForwardConfiguration configuration, final String name) {
    String ensuredName = "";

    boolean _isNullOrEmpty = StringExtensions.isNullOrEmpty(name);
    if (_isNullOrEmpty) {
      ensuredName = DDLGeneratorExtensions.EMPTY_NAME;  
    } else if (Objects.equal(configuration.getDelimitedIdentifier(), DelimitedIdentifier.NONE) && name.trim().isEmpty()) {
      ensuredName = DDLGeneratorExtensions.EMPTY_NAME;
    } else {
      DelimitedIdentifier _delimitedIdentifier = configuration.getDelimitedIdentifier();
      boolean _equals = Objects.equal(_delimitedIdentifier, DelimitedIdentifier.DOUBLE_QUOTATION);
      if (_equals) {
        ensuredName = String.format("\"%s\"", name);
      } else {
        ensuredName = name;
      }
    }
    return ensuredName;
  }
  
  /**
   * Applies the same rules to the owner's physical name.
   */
  public String getEnsuredName(final ForwardConfiguration configuration, final NameOwner nameOwner) {
    return this.getEnsuredName(configuration, nameOwner.getPhysicalName());
  }

  /**
   * Resolves the view name through getEnsuredName, so quoting and placeholder rules apply.
   */
  public String getQualifiedName(final ForwardConfiguration configuration, final View view) {
    final String viewName = this.getEnsuredName(configuration, view);
    boolean _isUseOwnerPrefix = configuration.isUseOwnerPrefix();
    if (_isUseOwnerPrefix) {
      return String.format("%s", viewName);
    }
    return viewName;
  }

  public String getQualifiedName(final ForwardConfiguration configuration, final Function function) {
    final String functionName = this.getEnsuredName(configuration, function);
    boolean _isUseOwnerPrefix = configuration.isUseOwnerPrefix();
    if (_isUseOwnerPrefix) {
      return String.format("%s", functionName);
    }
    return functionName;
  }

  public String getQualifiedName(final ForwardConfiguration configuration, final Procedure procedure) {
    final String procedureName = this.getEnsuredName(configuration, procedure);
    boolean _isUseOwnerPrefix = configuration.isUseOwnerPrefix();
    if (_isUseOwnerPrefix) {
      return String.format("%s", procedureName);
    }
    return procedureName;
  }
  
  public String getQualifiedName(final ForwardConfiguration configuration, final Trigger trigger) {
    final String triggerName = this.getEnsuredName(configuration, trigger);
    boolean _isUseOwnerPrefix = configuration.isUseOwnerPrefix();
    if (_isUseOwnerPrefix) {
      return String.format("%s", triggerName);
    }
    return triggerName;
  }
  
  /**
   * Table names resolve the same way as view names.
   */
  public String getQualifiedName(final ForwardConfiguration configuration, final Table table) {
    final String tableName = this.getEnsuredName(configuration, table);
    boolean _isUseOwnerPrefix = configuration.isUseOwnerPrefix();
    if (_isUseOwnerPrefix) {
      return String.format("%s", tableName);
    }
    return tableName;
  }

  public String getQualifiedName(final ForwardConfiguration configuration, final Column column) {
    final String columnName = this.getEnsuredName(configuration, column);
    boolean _isUseOwnerPrefix = configuration.isUseOwnerPrefix();
    if (_isUseOwnerPrefix) {
      return String.format("%s", columnName);
    }
    return columnName;
  }
  
  /**
   * Builds the referenced table's name for a foreign key clause. Both the parent table name and
   * the parent schema name pass through getEnsuredName, so a parent table with no containing
   * Schema gets EMPTY_NAME as its schema part. The result is "schema.table" when owner prefixes
   * are on, or when the constraint's own schema differs from the parent's. For example, a key in
   * schema A that points at B.dept gives "B.dept", while one pointing at A.dept with prefixes off
   * gives "dept".
   */
  public String getParentTableQualifiedName(final ForwardConfiguration configuration, final ForeignKeyConstraint foreignKeyConstraint) {
    final Schema schema = foreignKeyConstraint.findContainer(Schema.class);
    final Table parentTable = constraintExtensions.getParentTable(foreignKeyConstraint);
    final Schema parentSchema = parentTable.findContainer(Schema.class);
    
    final String parentTableName = this.getEnsuredName(configuration, parentTable);
    final String parentSchemaName = this.getEnsuredName(configuration, parentSchema == null ? (String) null : parentSchema.getPhysicalName());

    boolean _isUseOwnerPrefix = configuration.isUseOwnerPrefix();
    if (_isUseOwnerPrefix) {
      return String.format("%s.%s", parentSchemaName, parentTableName);
    } else {
      // Two null schemas compare equal here, so the bare table name is used for them.
      boolean _notEquals = (!Objects.equal(schema, parentSchema));
      if (_notEquals) {
        return String.format("%s.%s", parentSchemaName, parentTableName);
      }
    }
    return parentTableName;
  }

  /**
   * Returns the first DatabaseModel in the context's model order, or null when there is none; any
   * further database models are ignored.
   */
  public DatabaseModel getDatabase(final ForwardContext context) {
    final Iterable<DatabaseModel> databases = Iterables.<DatabaseModel>filter(context.getModels(), DatabaseModel.class);
    final int size = IterableExtensions.<DatabaseModel>size(databases);
    boolean _greaterThan = (size > 0);
    if (_greaterThan) {
      return IterableExtensions.<DatabaseModel>toList(databases).get(0);
    }
    return null;
  }

  /**
   * Filters the context models by class and collects them into an array in model order; a context
   * with no schemas yields an empty array.
   */
  public Schema[] getSchemas(final ForwardContext context) {
    final Iterable<Schema> _filter = Iterables.<Schema>filter(context.getModels(), Schema.class);
    return (Schema[]) Conversions.unwrapArray(_filter, Schema.class);
  }
  
  public View[] getViews(final ForwardContext context) {
    final Iterable<View> _filter = Iterables.<View>filter(context.getModels(), View.class);
    return (View[]) Conversions.unwrapArray(_filter, View.class);
  }
  
  public Function[] getFunctions(final ForwardContext context) {
    final Iterable<Function> _filter = Iterables.<Function>filter(context.getModels(), Function.class);
    return (Function[]) Conversions.unwrapArray(_filter, Function.class);
  }
  
  public Procedure[] getProcedures(final ForwardContext context) {
    final Iterable<Procedure> _filter = Iterables.<Procedure>filter(context.getModels(), Procedure.class);
    return (Procedure[]) Conversions.unwrapArray(_filter, Procedure.class);
  }
  
  /**
   * Collects triggers from each table's physical properties, which are cast to TableProperties,
   * appending each table's trigger list in table order. The isEmpty test only skips adding an
   * empty list and does not change the result.
   */
  public Trigger[] getTriggers(final ForwardContext context) {
    final ArrayList<Trigger> triggerList = new ArrayList<Trigger>();

    final Procedures.Procedure1<Table> _function = new Procedures.Procedure1<Table>() {
      @Override
      public void apply(final Table it) {
        PhysicalProperties _physicalProperties = it.getPhysicalProperties();
        final TableProperties properties = ((TableProperties) _physicalProperties);
        boolean _isEmpty = properties.getTriggers().isEmpty();
        final boolean hasTriggers = (!_isEmpty);
        if (hasTriggers) {
          triggerList.addAll(properties.getTriggers());
        }
      }
    };
    // Tables come from getTables, so only tables present among the context models contribute
    // triggers.
    IterableExtensions.forEach(((Iterable<Table>)Conversions.doWrapArray(this.getTables(context))), 
    _function);
    return (Trigger[]) Conversions.unwrapArray(triggerList, Trigger.class);
  }

  public Table[] getTables(final ForwardContext context) {
    final Iterable<Table> _filter = Iterables.<Table>filter(context.getModels(), Table.class);
    return (Table[]) Conversions.unwrapArray(_filter, Table.class);
  }

  /**
   * Adds at most one primary key constraint per table, and only where existPrimaryKeyConstraint is
   * true, so the array can be shorter than the one getTables returns.
   */
  public PrimaryKeyConstraint[] getPrimaryKeyConstraints(final ForwardContext context) {
    final ArrayList<PrimaryKeyConstraint> constraintList = new ArrayList<PrimaryKeyConstraint>();
    final Procedures.Procedure1<Table> _function = new Procedures.Procedure1<Table>() {
      @Override
      public void apply(final Table it) {
        final boolean existPrimaryKeyConstraint = tableExtensions.existPrimaryKeyConstraint(it);
        if (existPrimaryKeyConstraint) {
          constraintList.add(tableExtensions.getPrimaryKeyConstraint(it));
        }
      }
    };
    IterableExtensions.forEach(((Iterable<Table>)Conversions.doWrapArray(this.getTables(context))), _function);
    return (PrimaryKeyConstraint[]) Conversions.unwrapArray(constraintList, PrimaryKeyConstraint.class);
  }
 
  /**
   * Flattens each table's unique constraints into one array, table by table.
   */
  public UniqueConstraint[] getUniqueConstraints(final ForwardContext context) {
    final ArrayList<UniqueConstraint> constraintList = new ArrayList<UniqueConstraint>();
    final Procedures.Procedure1<Table> _function = new Procedures.Procedure1<Table>() {
      @Override
      public void apply(final Table it) {
        CollectionExtensions.addAll(constraintList, tableExtensions.getUniqueConstraints(it));
      }
    };
    IterableExtensions.forEach(((Iterable<Table>)Conversions.doWrapArray(this.getTables(context))), _function);
    return (UniqueConstraint[]) Conversions.unwrapArray(constraintList, UniqueConstraint.class);
  }

  /**
   * Check constraints are read directly from the table model rather than through TableExtensions.
   */
  public CheckConstraint[] getCheckConstraints(final ForwardContext context) {
    final ArrayList<CheckConstraint> constraintList = new ArrayList<CheckConstraint>();
    final Procedures.Procedure1<Table> _function = new Procedures.Procedure1<Table>() {
      @Override
      public void apply(final Table it) {
        constraintList.addAll(it.getCheckConstraints());
      }
    };
    IterableExtensions.forEach(((Iterable<Table>)Conversions.doWrapArray(this.getTables(context))), _function);
    return (CheckConstraint[]) Conversions.unwrapArray(constraintList, CheckConstraint.class);
  }

  public ForeignKeyConstraint[] getForeignKeyConstraints(final ForwardContext context) {
    final ArrayList<ForeignKeyConstraint> constraintList = new ArrayList<ForeignKeyConstraint>();
    final Procedures.Procedure1<Table> _function = new Procedures.Procedure1<Table>() {
      @Override
      public void apply(final Table it) {
        CollectionExtensions.addAll(constraintList, tableExtensions.getForeignKeyConstraints(it));
      }
    };
    IterableExtensions.forEach(((Iterable<Table>)Conversions.doWrapArray(this.getTables(context))), _function);
    return (ForeignKeyConstraint[]) Conversions.unwrapArray(constraintList, ForeignKeyConstraint.class);
  }
  
  /**
   * TableExtensions decides which foreign keys count as linked; this method only concatenates its
   * per-table results, as getUnlinkedForeignKeyConstraints does for the others.
   */
  public ForeignKeyConstraint[] getLinkedForeignKeyConstraints(final ForwardContext context) {
    final ArrayList<ForeignKeyConstraint> linkedForeignKeyConstraintList = new ArrayList<ForeignKeyConstraint>();
    final Procedures.Procedure1<Table> _function = new Procedures.Procedure1<Table>() {
      @Override
      public void apply(final Table it) {
        CollectionExtensions.addAll(linkedForeignKeyConstraintList, tableExtensions.getLinkedForeignKeyConstraints(it));
      }
    };
    IterableExtensions.forEach(((Iterable<Table>)Conversions.doWrapArray(this.getTables(context))), _function);
    return (ForeignKeyConstraint[]) Conversions.unwrapArray(linkedForeignKeyConstraintList, ForeignKeyConstraint.class);
  }
  
  public ForeignKeyConstraint[] getUnlinkedForeignKeyConstraints(final ForwardContext context) {
    final ArrayList<ForeignKeyConstraint> unlinkedForeignKeyConstraintList = new ArrayList<ForeignKeyConstraint>();
    final Procedures.Procedure1<Table> _function = new Procedures.Procedure1<Table>() {
      @Override
      public void apply(final Table it) {
        CollectionExtensions.addAll(unlinkedForeignKeyConstraintList, tableExtensions.getUnlinkedForeignKeyConstraints(it));
      }
    };
    IterableExtensions.forEach(((Iterable<Table>)Conversions.doWrapArray(this.getTables(context))), _function);
    return (ForeignKeyConstraint[]) Conversions.unwrapArray(unlinkedForeignKeyConstraintList, ForeignKeyConstraint.class);
  }

  /**
   * Works like getPrimaryKeyConstraints but collects primary key column groups, gated by
   * existPrimaryIndex.
   */
  public PrimaryKeyColumnGroup[] getPrimaryIndices(final ForwardContext context) {
    final ArrayList<PrimaryKeyColumnGroup> indexList = new ArrayList<PrimaryKeyColumnGroup>();
    
    final Table[] tables = this.getTables(context);
    for (Table table : tables) {
      final boolean existPrimaryIndex = tableExtensions.existPrimaryIndex(table);
      if (existPrimaryIndex) {
        indexList.add(tableExtensions.getPrimaryIndex(table));
      }
    }
    return (PrimaryKeyColumnGroup[]) Conversions.unwrapArray(indexList, PrimaryKeyColumnGroup.class);
  }

  /**
   * Unique indexes are returned as AlternateKeyColumnGroup entries, concatenated in table order.
   */
  public AlternateKeyColumnGroup[] getUniqueIndices(final ForwardContext context) {
    final ArrayList<AlternateKeyColumnGroup> indexList = new ArrayList<AlternateKeyColumnGroup>();
    
    final Table[] tables = this.getTables(context);
    for (Table table : tables) {
      CollectionExtensions.addAll(indexList, tableExtensions.getUniqueIndices(table));
    }
    return (AlternateKeyColumnGroup[]) Conversions.unwrapArray(indexList, AlternateKeyColumnGroup.class);
  }

  /**
   * Non-unique indexes are returned as InversionEntryColumnGroup entries, concatenated in table
   * order.
   */
  public InversionEntryColumnGroup[] getNonUniqueIndices(final ForwardContext context) {
    final ArrayList<InversionEntryColumnGroup> indexList = new ArrayList<InversionEntryColumnGroup>();
    
    final Table[] tables = this.getTables(context);
    for (Table table : tables) {
      CollectionExtensions.addAll(indexList, tableExtensions.getNonUniqueIndices(table));
    }
    return (InversionEntryColumnGroup[]) Conversions.unwrapArray(indexList, InversionEntryColumnGroup.class);
  }
  
  public ForeignKeyColumnGroup[] getForeignKeyIndices(final ForwardContext context) {
    final ArrayList<ForeignKeyColumnGroup> indexList = new ArrayList<ForeignKeyColumnGroup>();
    
    final Table[] tables = this.getTables(context);
    for (Table table : tables) {
      CollectionExtensions.addAll(indexList, tableExtensions.getForeignKeyIndices(table));
    }
    return (ForeignKeyColumnGroup[]) Conversions.unwrapArray(indexList, ForeignKeyColumnGroup.class);
  }
  
  /**
   * True only when at least one user-defined property is selected; no other flag affects it.
   */
  public boolean containsCreateDatabaseFeature(final ForwardConfiguration configuration) {
    boolean _isCreateDatabaseFeature = false;
    _isCreateDatabaseFeature = _isCreateDatabaseFeature 
    || !configuration.getUserDefineProperties().isEmpty();

    return _isCreateDatabaseFeature;
  }
  
  /**
   * True when schema creation is enabled or any user-defined property is selected.
   */
  public boolean containsCreateSchemaFeature(final ForwardConfiguration configuration) {
    boolean _isCreateSchemaFeature = false;
    _isCreateSchemaFeature = _isCreateSchemaFeature 
    || configuration.isCreateSchema();

    _isCreateSchemaFeature = _isCreateSchemaFeature 
    || !configuration.getUserDefineProperties().isEmpty();

    return _isCreateSchemaFeature;
  } 

  /**
   * Depends on the createView setting alone.
   */
  public boolean containsCreateViewFeature(final ForwardConfiguration configuration) {
    boolean _isCreateViewFeature = false;
    _isCreateViewFeature = _isCreateViewFeature 
    || configuration.isCreateView();

    return _isCreateViewFeature;
  } 
  
  /**
   * True if any of the eight table-related create or add flags is set, or any user-defined
   * property is selected. Enabling only createTrigger, for example, still makes it true.
   */
  public boolean containsCreateTableFeature(final ForwardConfiguration configuration) {
    boolean _isCreateTableFeature = false;
    _isCreateTableFeature = _isCreateTableFeature 
    || configuration.isCreateTable(); 

    _isCreateTableFeature = _isCreateTableFeature 
    || configuration.isCreateUniqueIndex();

    _isCreateTableFeature = _isCreateTableFeature 
    || configuration.isCreateNonUniqueIndex();

    _isCreateTableFeature = _isCreateTableFeature 
    || configuration.isCreateForeignKeyIndex();

    _isCreateTableFeature = _isCreateTableFeature 
    || configuration.isAddPrimaryKeyConstraint();

    _isCreateTableFeature = _isCreateTableFeature 
    || configuration.isAddCheckConstraint();

    _isCreateTableFeature = _isCreateTableFeature 
    || configuration.isAddForeignKeyConstraint();

    _isCreateTableFeature = _isCreateTableFeature 
    || configuration.isCreateTrigger();

    _isCreateTableFeature = _isCreateTableFeature 
    || !configuration.getUserDefineProperties().isEmpty();
    
    return _isCreateTableFeature;
  }
  
  /**
   * Each of these three checks tests a single user-defined property. containsCreateComment is true
   * when at least one of the three is selected.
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
    boolean _containsComment = false;
    _containsComment = _containsComment 
    || configuration.getUserDefineProperties().contains(UserDefineProperties.COMMENT);

    _containsComment = _containsComment 
    || configuration.getUserDefineProperties().contains(UserDefineProperties.LOGICAL_NAME);

    _containsComment = _containsComment 
    || configuration.getUserDefineProperties().contains(UserDefineProperties.ALTERNATIVE_COMMENT);
    return _containsComment;
  }

  /**
   * Returns the platform line separator, for example "\r\n" on Windows and "\n" on Unix-like
   * systems.
   */
  public String newline() {
    return System.getProperty("line.separator");
  }

  /**
   * Produces a one-line SQL comment: "-- " followed by the logical name, or by the logical-name
   * placeholder when the name is null or blank.
   */
  public String getDescription(final NameOwner nameOwner) {
    boolean _or = false;
    boolean _equals = Objects.equal(nameOwner.getLogicalName(), null);
    if (_equals) {
      _or = true;
    } else {
      boolean _isEmpty = nameOwner.getLogicalName().trim().isEmpty();
      _or = _isEmpty;
    }
    if (_or) {
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("-- ");
      _builder.append(DDLGeneratorExtensions.EMPTY_LOGICAL_NAME);
      return _builder.toString();
    }

    // The platform separator is replaced first, then each remaining CR and LF separately. On a
    // system using "\n", "a\r\nb" becomes "a\r b" and then "a  b" with two spaces.
    final String replaced = nameOwner.getLogicalName().replace(System.getProperty("line.separator"), " ");
    String description = new StringBuilder("-- ").append(replaced).toString();
    description = description.replace("\r", " ");
    description = description.replace("\n", " ");
    return description;
  }

  /**
   * Requires both the showLogicalNameToDescription setting and a non-blank logical name, so the
   * placeholder line of getDescription is never shown through this check.
   */
  public boolean canShowDescription(final ForwardConfiguration configuration, final NameOwner nameOwner) {
    if (configuration.isShowLogicalNameToDescription() 
      && !Objects.equal(nameOwner.getLogicalName(), null) 
      && !nameOwner.getLogicalName().trim().isEmpty()) {
      return true;
    }
    return false;
  }

  /**
   * Returns the display width of the widest string: each char counts one column and each
   * OTHER_LETTER char one more, so "ab" plus one such letter gives 4. Null entries are skipped,
   * and an empty array or one holding only nulls gives 0.
   */
  public int getMaxLength(final String[] strings) {
    int max = 0;
    for (String string : strings) {
      if (string == null) {
        continue;
      }
      final int baseLength = string.length();
      final int otherLetterCount = getOtherLetterCount(string);
      final int totalLength = baseLength + otherLetterCount;

      if (totalLength > max) {
        max = totalLength;
      }
    }
    return max;
  }
  
  /**
   * Pads or cuts a string to exactly the given display width, measured as in getMaxLength. For
   * example, fit("ab", 5) returns "ab" followed by three spaces.
   */
  public String fit(final String string, final int length) {
    final int baseLength = string.length();
    final int otherLetterCount = getOtherLetterCount(string);
    final int stringLength = baseLength + otherLetterCount;
    // The width check and the cut both use columns; a wide letter that would overflow is dropped.
    if (stringLength > length) {
      // Characters are taken from the left while they fit, and any leftover column is filled with
      // a space. For example, width 3 with two wide letters keeps the first letter (2 columns) and
      // adds one space.
      int width = 0;
      int end = 0;
      while (end < baseLength) {
        final int charWidth = Character.getType(string.charAt(end)) == Character.OTHER_LETTER ? 2 : 1;
        if (width + charWidth > length) {
          break;
        }
        width += charWidth;
        end++;
      }
      return new StringBuilder(string.substring(0, end)).append(getWhitespace(length - width)).toString();
    }
    
    // Here length minus stringLength is zero or more; for "ab" at width 5 that is 3 spaces.
    final String whitespace = getWhitespace(length - stringLength);
    return new StringBuilder(string).append(whitespace).toString();
  }

  /**
   * Counts chars whose Unicode general category is OTHER_LETTER, which includes CJK ideographs and
   * Hangul syllables; the width helpers treat each of them as two columns.
   */
  private int getOtherLetterCount(final String string) {
    int otherLetterCount = 0;
    for (int index = 0; index < string.length(); index++) {
      char c = string.charAt(index);
      final int type = Character.getType(c);
      final boolean isOtherLetter = type == Character.OTHER_LETTER;
      if (isOtherLetter) {
        otherLetterCount++;
      }
    }
    return otherLetterCount;
  }
  
  /**
   * Returns count spaces; a count of zero or below gives an empty string.
   */
  public String getWhitespace(final int count) {
    final StringBuffer buffer = new StringBuffer();
    for (int current = 0; current < count; current++) {
      buffer.append(" ");
    }
    return buffer.toString();
  }
  
  /**
   * Strips any mix of trailing CR and LF characters one at a time until neither ends the string,
   * so "x\r\n\n" becomes "x". Line breaks inside the string are kept.
   */
  public String removeEndLineSeparator(final String string) {
    String result = string;
    while (result.endsWith("\n") || result.endsWith("\r")) {
      final boolean endsWithNewline = result.endsWith("\n");
      if (endsWithNewline) {
        result = result.substring(0, result.length() - "\n".length());
      } else {
        final boolean endsWithReturn = result.endsWith("\r");
        if (endsWithReturn) {
          result = result.substring(0, result.length() - "\r".length());
        }
      }
    }
    return result;
  }
}
