package com.quavoto.exerd.product.cubrid.forward.cubrid10.ddlgenerator.extensions;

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

/**
 * 포워드엔지니어링환경에 등록되는 기능을 제공하는 extension 클래스
 */
@SuppressWarnings("all")
public class DDLGeneratorExtensions {
  /**
   * Each DDLGeneratorExtensions instance creates its own helper instances.
   */
  @Extension
  private TableExtensions tableExtensions = new TableExtensions();
  
  @Extension
  private ConstraintExtensions constraintExtensions = new ConstraintExtensions();
  
  /**
   * undefined name
   */
  private static String EMPTY_NAME = Messages.UNDEFINED_NAME;
  
  /**
   * undefined logical name
   */
  private static String EMPTY_LOGICAL_NAME = Messages.UNDEFINED_LOGICAL_NAME;
  
  /**
   * undefined data type
   */
  private static String EMPTY_DATA_TYPE = Messages.UNDEFINED_DATA_TYPE;
  
  /**
   * undefined
   */
  private static String EMPTY_ATTRIBUTE = Messages.UNDEFINED;
  
  /**
   * comma delimiter define
   * @return
   */
  public String separator() {
    StringConcatenation _builder = new StringConcatenation();
    // Always a single comma, with no surrounding space.
    _builder.append(",");
    return _builder.toString();
  }
  
  /**
   * delimiter 의 property key string 출력
   * @return
   */
  public String exerdDelimiter() {
    // Returns the property key, not the separator value itself.
    return "com.quavoto.exerd.product.forward.separator";
  }
  
  /**
   * object 가 존재하는지 여부 판별
   * @param attribute
   * @return
   */
  public boolean exist(final Object attribute) {
    // Null and whitespace-only strings count as absent. Any other non-null object exists, whatever
    // its content.
    boolean _isNull = (attribute == null);
    if (_isNull) {
      return false;
    } else {
      if ((attribute instanceof String)) {
        String stringAttribute = ((String) attribute);
        boolean _isEmpty = stringAttribute.trim().isEmpty();
        if (_isEmpty) {
          return false;
        }
      }
    }
    return true;
  }
  
  /**
   * 속성이 없거나 비어 있으면 EMPTY_ATTRIBUTE 를 반환함
   * @param attribute
   * @return
   */
  public String getEnsuredAttribute(final Object attribute) {
    // Same absence rule as exist(). A present value is returned through toString() without
    // trimming, so "  a " stays "  a ".
    boolean _isNull = (attribute == null);
    if (_isNull) {
      return DDLGeneratorExtensions.EMPTY_ATTRIBUTE;
    } else {
      if ((attribute instanceof String)) {
        String stringAttribute = ((String) attribute);
        boolean _isEmpty = stringAttribute.trim().isEmpty();
        if (_isEmpty) {
          return DDLGeneratorExtensions.EMPTY_ATTRIBUTE;
        }
      }
    }
    return attribute.toString();
  }
  
  /**
   * getter
   * @param column
   * @return
   */
  public String getEnsuredDataType(final Column column) {
    // The original, untrimmed data type is returned. A null column throws NullPointerException.
    if (((column.getDataType() != null) && (!column.getDataType().trim().isEmpty()))) {
      return column.getDataType();
    } else {
      return DDLGeneratorExtensions.EMPTY_DATA_TYPE;
    }
  }
  
  /**
   * getter
   * @param nameOwner
   * @return
   */
  public String getEnsuredLogicalName(final NameOwner nameOwner) {
    // Blank or null logical names map to EMPTY_LOGICAL_NAME. Otherwise the name is returned
    // untrimmed.
    if (((nameOwner.getLogicalName() != null) && (!nameOwner.getLogicalName().trim().isEmpty()))) {
      return nameOwner.getLogicalName();
    } else {
      return DDLGeneratorExtensions.EMPTY_LOGICAL_NAME;
    }
  }
  
  /**
   * name 을 delimited identifier 설정에 맞게 변경하고, 이름이 비어 있는 경우 EMPTY_NAME 을 반환함.
   * @param name
   * @return
   */
  public String getEnsuredName(final ForwardConfiguration configuration, final String name) {
    String ensuredName = "";
    boolean _isNullOrEmpty = StringExtensions.isNullOrEmpty(name);
    if (_isNullOrEmpty) {
      ensuredName = DDLGeneratorExtensions.EMPTY_NAME;
    } else {
      boolean _and = false;
      // A name of only whitespace is replaced with EMPTY_NAME only when no delimiter is
      // configured. With DOUBLE_QUOTATION it is kept and quoted. Any other delimiter value passes
      // the name through unchanged. Null or "" always gives EMPTY_NAME, whatever the setting.
      DelimitedIdentifier _delimitedIdentifier = configuration.getDelimitedIdentifier();
      boolean _equals = Objects.equal(_delimitedIdentifier, DelimitedIdentifier.NONE);
      if (!_equals) {
        _and = false;
      } else {
        boolean _isEmpty = name.trim().isEmpty();
        _and = _isEmpty;
      }
      if (_and) {
        ensuredName = DDLGeneratorExtensions.EMPTY_NAME;
      } else {
        DelimitedIdentifier _delimitedIdentifier_1 = configuration.getDelimitedIdentifier();
        boolean _equals_1 = Objects.equal(_delimitedIdentifier_1, DelimitedIdentifier.DOUBLE_QUOTATION);
        if (_equals_1) {
          // Wraps the name as given: "user" becomes "\"user\"". The name is not trimmed first.
          ensuredName = String.format("\"%s\"", name);
        } else {
          ensuredName = name;
        }
      }
    }
    return ensuredName;
  }
  
  /**
   * name 을 delimited identifier 설정에 맞게 변경하고, 이름이 비어 있는 경우 EMPTY_NAME 을 반환함.
   * @param nameOwner
   * @return
   */
  public String getEnsuredName(final ForwardConfiguration configuration, final NameOwner nameOwner) {
    // Uses the physical name only. The logical name never becomes the DDL identifier.
    return this.getEnsuredName(configuration, nameOwner.getPhysicalName());
  }
  
  /**
   * 설정에 따라 view 의 qualified name String 출력
   * @param view
   * @return
   */
  public String getQualifiedName(final ForwardConfiguration configuration, final View view) {
    String _xblockexpression = null;
    {
      String viewName = this.getEnsuredName(configuration, view);
      String _xifexpression = null;
      // Formatting with "%s" yields the same text as viewName, so both branches return the ensured
      // name unchanged.
      boolean _isUseOwnerPrefix = configuration.isUseOwnerPrefix();
      if (_isUseOwnerPrefix) {
        _xifexpression = String.format("%s", viewName);
      } else {
        _xifexpression = viewName;
      }
      _xblockexpression = (_xifexpression);
    }
    return _xblockexpression;
  }
  
  /**
   * 설정에 따라 function 의 qualified name String 출력
   * @param function
   * @return
   */
  public String getQualifiedName(final ForwardConfiguration configuration, final Function function) {
    String _xblockexpression = null;
    {
      String functionName = this.getEnsuredName(configuration, function);
      String _xifexpression = null;
      boolean _isUseOwnerPrefix = configuration.isUseOwnerPrefix();
      if (_isUseOwnerPrefix) {
        _xifexpression = String.format("%s", functionName);
      } else {
        _xifexpression = functionName;
      }
      _xblockexpression = (_xifexpression);
    }
    return _xblockexpression;
  }
  
  /**
   * 설정에 따라 procedure 의 qualified name String 출력
   * @param procedure
   * @return
   */
  public String getQualifiedName(final ForwardConfiguration configuration, final Procedure procedure) {
    String _xblockexpression = null;
    {
      String procedureName = this.getEnsuredName(configuration, procedure);
      String _xifexpression = null;
      boolean _isUseOwnerPrefix = configuration.isUseOwnerPrefix();
      if (_isUseOwnerPrefix) {
        _xifexpression = String.format("%s", procedureName);
      } else {
        _xifexpression = procedureName;
      }
      _xblockexpression = (_xifexpression);
    }
    return _xblockexpression;
  }
  
  /**
   * 설정에 따라 trigger 의 qualified name String 출력
   * @param trigger
   * @return
   */
  public String getQualifiedName(final ForwardConfiguration configuration, final Trigger trigger) {
    String _xblockexpression = null;
    {
      String triggerName = this.getEnsuredName(configuration, trigger);
      String _xifexpression = null;
      boolean _isUseOwnerPrefix = configuration.isUseOwnerPrefix();
      if (_isUseOwnerPrefix) {
        _xifexpression = String.format("%s", triggerName);
      } else {
        _xifexpression = triggerName;
      }
      _xblockexpression = (_xifexpression);
    }
    return _xblockexpression;
  }
  
  /**
   * 설정에 따라 table 의 qualified name String 출력
   * @param table
   * @return
   */
  public String getQualifiedName(final ForwardConfiguration configuration, final Table table) {
    String _xblockexpression = null;
    {
      String tableName = this.getEnsuredName(configuration, table);
      String _xifexpression = null;
      boolean _isUseOwnerPrefix = configuration.isUseOwnerPrefix();
      if (_isUseOwnerPrefix) {
        _xifexpression = String.format("%s", tableName);
      } else {
        _xifexpression = tableName;
      }
      _xblockexpression = (_xifexpression);
    }
    return _xblockexpression;
  }
  
  /**
   * 설정에 따라 column 의 qualified name String 출력
   * @param column
   * @return
   */
  public String getQualifiedName(final ForwardConfiguration configuration, final Column column) {
    String _xblockexpression = null;
    {
      String columnName = this.getEnsuredName(configuration, column);
      String _xifexpression = null;
      boolean _isUseOwnerPrefix = configuration.isUseOwnerPrefix();
      if (_isUseOwnerPrefix) {
        _xifexpression = String.format("%s", columnName);
      } else {
        _xifexpression = columnName;
      }
      _xblockexpression = (_xifexpression);
    }
    return _xblockexpression;
  }
  
  /**
   * 설정 및 대상 오브젝트에 따라 parent table 의 qualified name String 출력, 외래키 제약의 출력에서 사용
   * @param configuration
   * @param fkConstraint
   * @return
   */
  public String getParentTableQualifiedName(final ForwardConfiguration configuration, final ForeignKeyConstraint fkConstraint) {
    String _xblockexpression = null;
    {
      Schema schema = fkConstraint.findContainer(Schema.class);
      Table parentTable = this.constraintExtensions.getParentTable(fkConstraint);
      Schema parentSchema = parentTable.findContainer(Schema.class);
      // Both names are resolved before deciding whether the schema is printed. A parent table
      // whose Schema container comes back null gets the empty-name placeholder as schema name.
      String parentTableName = this.getEnsuredName(configuration, parentTable);
      String parentSchemaName = this.getEnsuredName(configuration, parentSchema == null ? (String) null : parentSchema.getPhysicalName());
      String _xifexpression = null;
      boolean _isUseOwnerPrefix = configuration.isUseOwnerPrefix();
      // With the owner prefix on, the parent is always schema-qualified. With it off, it is
      // qualified only when it lives in another schema than the constraint. Example: a constraint
      // in S1 pointing to table T in S2 gives "S2.T", while T in S1 gives "T".
      if (_isUseOwnerPrefix) {
        _xifexpression = String.format("%s.%s", parentSchemaName, parentTableName);
      } else {
        String _xifexpression_1 = null;
        // Objects.equal tolerates a null schema on either side. Two null containers count as the
        // same schema.
        boolean _notEquals = (!Objects.equal(schema, parentSchema));
        if (_notEquals) {
          _xifexpression_1 = String.format("%s.%s", parentSchemaName, parentTableName);
        } else {
          _xifexpression_1 = parentTableName;
        }
        _xifexpression = _xifexpression_1;
      }
      _xblockexpression = (_xifexpression);
    }
    return _xblockexpression;
  }
  
  /**
   * ForwardContext 에서 database model object 를 반환함
   * @param context forward context
   * @return database model object 해당 database  없는 경우 null 반환
   */
  public DatabaseModel getDatabase(final ForwardContext context) {
    DatabaseModel _xblockexpression = null;
    {
      // Returns the first DatabaseModel in the order of the context's models, or null when there
      // is none. Any further ones are ignored.
      Iterable<DatabaseModel> _filter = Iterables.<DatabaseModel>filter(context.getModels(), DatabaseModel.class);
      final Iterable<DatabaseModel> databases = _filter;
      int _size = IterableExtensions.size(databases);
      boolean _greaterThan = (_size > 0);
      if (_greaterThan) {
        _xblockexpression = IterableExtensions.<DatabaseModel>toList(databases).get(0);
      } else {
        _xblockexpression = null;
      }
    }
    return _xblockexpression;
  }
  
  /**
   * ForwardContext 에서 schema model objects 를 반환함
   * @param context forward context
   * @return schema array
   */
  public Schema[] getSchemas(final ForwardContext context) {
    // An empty array is returned when the context holds no Schema, never null. The same holds for
    // the other model array getters.
    Iterable<Schema> _filter = Iterables.<Schema>filter(context.getModels(), Schema.class);
    return ((Schema[])Conversions.unwrapArray(_filter, Schema.class));
  }
  
  /**
   * ForwardContext 에서 view model objects 를 반환함
   * @param context forward context
   * @return view array
   */
  public View[] getViews(final ForwardContext context) {
    Iterable<View> _filter = Iterables.<View>filter(context.getModels(), View.class);
    return ((View[])Conversions.unwrapArray(_filter, View.class));
  }
  
  /**
   * ForwardContext 에서 function model objects 를 반환함
   * @param context forward context
   * @return function array
   */
  public Function[] getFunctions(final ForwardContext context) {
    Iterable<Function> _filter = Iterables.<Function>filter(context.getModels(), Function.class);
    return ((Function[])Conversions.unwrapArray(_filter, Function.class));
  }
  
  /**
   * ForwardContext 에서 procedure model objects 를 반환함
   * @param context forward context
   * @return procedure array
   */
  public Procedure[] getProcedures(final ForwardContext context) {
    Iterable<Procedure> _filter = Iterables.<Procedure>filter(context.getModels(), Procedure.class);
    return ((Procedure[])Conversions.unwrapArray(_filter, Procedure.class));
  }
  
  /**
   * ForwardContext 에서 trigger model objects 를 반환함
   * @param context forward context
   * @return trigger array
   */
  public Trigger[] getTriggers(final ForwardContext context) {
    final ArrayList<Trigger> triggerList = new ArrayList<Trigger>();
    final Procedures.Procedure1<Table> _function = new Procedures.Procedure1<Table>() {
      @Override
      public void apply(final Table it) {
        // The physical properties are cast to the CUBRID TableProperties type. A table carrying
        // any other PhysicalProperties type throws ClassCastException. Triggers are collected in
        // table order and then in the order of each table's list.
        PhysicalProperties _physicalProperties = it.getPhysicalProperties();
        final TableProperties properties = ((TableProperties) _physicalProperties);
        boolean _isEmpty = properties.getTriggers().isEmpty();
        boolean _not = (!_isEmpty);
        if (_not) {
          triggerList.addAll(properties.getTriggers());
        }
      }
    };
    IterableExtensions.<Table>forEach(((Iterable<Table>)Conversions.doWrapArray(this.getTables(context))), _function);
    return ((Trigger[])Conversions.unwrapArray(triggerList, Trigger.class));
  }
  
  /**
   * ForwardContext 에서 table model objects 를 반환함
   * @param context forward context
   * @return table array
   */
  public Table[] getTables(final ForwardContext context) {
    // Only Table models placed directly in the context's model list are found. The constraint,
    // index and trigger getters below all start from this array, so they see the same tables in
    // the same order.
    Iterable<Table> _filter = Iterables.<Table>filter(context.getModels(), Table.class);
    return ((Table[])Conversions.unwrapArray(_filter, Table.class));
  }
  
  /**
   * ForwardContext 에서 table model objects 로 부터 PrimaryKeyConstraint 를 반환함
   * @param context forward context
   * @return PrimaryKeyConstraint array
   */
  public PrimaryKeyConstraint[] getPrimaryKeyConstraints(final ForwardContext context) {
    final ArrayList<PrimaryKeyConstraint> constraintList = new ArrayList<PrimaryKeyConstraint>();
    final Procedures.Procedure1<Table> _function = new Procedures.Procedure1<Table>() {
      @Override
      public void apply(final Table it) {
        // A table contributes at most one primary key constraint. Tables without one are skipped,
        // so the result can be shorter than getTables.
        boolean _existPrimaryKeyConstraint = DDLGeneratorExtensions.this.tableExtensions.existPrimaryKeyConstraint(it);
        if (_existPrimaryKeyConstraint) {
          constraintList.add(DDLGeneratorExtensions.this.tableExtensions.getPrimaryKeyConstraint(it));
        }
      }
    };
    IterableExtensions.<Table>forEach(((Iterable<Table>)Conversions.doWrapArray(this.getTables(context))), _function);
    return ((PrimaryKeyConstraint[])Conversions.unwrapArray(constraintList, PrimaryKeyConstraint.class));
  }
  
  /**
   * ForwardContext 에서 table model objects 로 부터 UniqueConstraint model objects 를 반환함
   * @param context forward context
   * @return unique key constraint array
   */
  public UniqueConstraint[] getUniqueConstraints(final ForwardContext context) {
    final ArrayList<UniqueConstraint> constraintList = new ArrayList<UniqueConstraint>();
    final Procedures.Procedure1<Table> _function = new Procedures.Procedure1<Table>() {
      @Override
      public void apply(final Table it) {
        CollectionExtensions.<UniqueConstraint>addAll(constraintList, DDLGeneratorExtensions.this.tableExtensions.getUniqueConstraints(it));
      }
    };
    IterableExtensions.<Table>forEach(((Iterable<Table>)Conversions.doWrapArray(this.getTables(context))), _function);
    return ((UniqueConstraint[])Conversions.unwrapArray(constraintList, UniqueConstraint.class));
  }
  
  /**
   * ForwardContext 에서 table model objects 로 부터 CheckConstraint model objects 를 반환함
   * @param context forward context
   * @return check constraint array
   */
  public CheckConstraint[] getCheckConstraints(final ForwardContext context) {
    final ArrayList<CheckConstraint> constraintList = new ArrayList<CheckConstraint>();
    final Procedures.Procedure1<Table> _function = new Procedures.Procedure1<Table>() {
      @Override
      public void apply(final Table it) {
        constraintList.addAll(it.getCheckConstraints());
      }
    };
    IterableExtensions.<Table>forEach(((Iterable<Table>)Conversions.doWrapArray(this.getTables(context))), _function);
    return ((CheckConstraint[])Conversions.unwrapArray(constraintList, CheckConstraint.class));
  }
  
  /**
   * ForwardContext 에서 table model objects 로 부터 ForeignKeyConstraint model objects 를 반환함
   * @param context forward context
   * @return foreign key constraint array
   */
  public ForeignKeyConstraint[] getForeignKeyConstraints(final ForwardContext context) {
    final ArrayList<ForeignKeyConstraint> constraintList = new ArrayList<ForeignKeyConstraint>();
    final Procedures.Procedure1<Table> _function = new Procedures.Procedure1<Table>() {
      @Override
      public void apply(final Table it) {
        CollectionExtensions.<ForeignKeyConstraint>addAll(constraintList, DDLGeneratorExtensions.this.tableExtensions.getForeignKeyConstraints(it));
      }
    };
    IterableExtensions.<Table>forEach(((Iterable<Table>)Conversions.doWrapArray(this.getTables(context))), _function);
    return ((ForeignKeyConstraint[])Conversions.unwrapArray(constraintList, ForeignKeyConstraint.class));
  }
  
  /**
   * ForwardContext 에서 table model objects 로 부터 의존성이 있는 ForeignKeyConstraint model objects 를 반환함
   * @param context forward context
   * @return foreign key constraint array
   */
  public ForeignKeyConstraint[] getLinkedForeignKeyConstraints(final ForwardContext context) {
    final ArrayList<ForeignKeyConstraint> linkedForeignKeyConstraintList = new ArrayList<ForeignKeyConstraint>();
    final Procedures.Procedure1<Table> _function = new Procedures.Procedure1<Table>() {
      @Override
      public void apply(final Table it) {
        // Linked and unlinked constraints are decided per table by TableExtensions. This method
        // only concatenates them in table order.
        CollectionExtensions.<ForeignKeyConstraint>addAll(linkedForeignKeyConstraintList, DDLGeneratorExtensions.this.tableExtensions.getLinkedForeignKeyConstraints(it));
      }
    };
    IterableExtensions.<Table>forEach(((Iterable<Table>)Conversions.doWrapArray(this.getTables(context))), _function);
    return ((ForeignKeyConstraint[])Conversions.unwrapArray(linkedForeignKeyConstraintList, ForeignKeyConstraint.class));
  }
  
  /**
   * ForwardContext 에서 table model objects 로 부터 의존성이 없는 ForeignKeyConstraint model objects 를 반환함
   * @param context forward context
   * @return foreign key constraint array
   */
  public ForeignKeyConstraint[] getUnlinkedForeignKeyConstraints(final ForwardContext context) {
    final ArrayList<ForeignKeyConstraint> unlinkedForeignKeyConstraintList = new ArrayList<ForeignKeyConstraint>();
    final Procedures.Procedure1<Table> _function = new Procedures.Procedure1<Table>() {
      @Override
      public void apply(final Table it) {
        CollectionExtensions.<ForeignKeyConstraint>addAll(unlinkedForeignKeyConstraintList, DDLGeneratorExtensions.this.tableExtensions.getUnlinkedForeignKeyConstraints(it));
      }
    };
    IterableExtensions.<Table>forEach(((Iterable<Table>)Conversions.doWrapArray(this.getTables(context))), _function);
    return ((ForeignKeyConstraint[])Conversions.unwrapArray(unlinkedForeignKeyConstraintList, ForeignKeyConstraint.class));
  }
  
  /**
   * ForwardContext 에서 table model objects 로 부터 PrimaryKeyColumnGroup model object 를 반환함
   * @param context forward context
   * @return primary key index array
   */
  public PrimaryKeyColumnGroup[] getPrimaryIndices(final ForwardContext context) {
    final ArrayList<PrimaryKeyColumnGroup> indexList = new ArrayList<PrimaryKeyColumnGroup>();
    final Table[] tableArray = this.getTables(context);
    for (final Table table : tableArray) {
      boolean _existPrimaryIndex = this.tableExtensions.existPrimaryIndex(table);
      if (_existPrimaryIndex) {
        indexList.add(this.tableExtensions.getPrimaryIndex(table));
      }
    }
    return ((PrimaryKeyColumnGroup[])Conversions.unwrapArray(indexList, PrimaryKeyColumnGroup.class));
  }
  
  /**
   * ForwardContext 에서 table model objects 로 부터 AlternateKeyColumnGroup model objects 를 반환함
   * @param context forward context
   * @return unique key index array
   */
  public AlternateKeyColumnGroup[] getUniqueIndices(final ForwardContext context) {
    final ArrayList<AlternateKeyColumnGroup> indexList = new ArrayList<AlternateKeyColumnGroup>();
    final Table[] tableArray = this.getTables(context);
    for (final Table table : tableArray) {
      CollectionExtensions.<AlternateKeyColumnGroup>addAll(indexList, this.tableExtensions.getUniqueIndices(table));
    }
    return ((AlternateKeyColumnGroup[])Conversions.unwrapArray(indexList, AlternateKeyColumnGroup.class));
  }
  
  /**
   * ForwardContext 에서 table model objects 로 부터 InversionEntryColumnGroup model objects 를 반환함
   * @param context forward context
   * @return non-unique index array
   */
  public InversionEntryColumnGroup[] getNonUniqueIndices(final ForwardContext context) {
    final ArrayList<InversionEntryColumnGroup> indexList = new ArrayList<InversionEntryColumnGroup>();
    final Table[] tableArray = this.getTables(context);
    for (final Table table : tableArray) {
      CollectionExtensions.<InversionEntryColumnGroup>addAll(indexList, this.tableExtensions.getNonUniqueIndices(table));
    }
    return ((InversionEntryColumnGroup[])Conversions.unwrapArray(indexList, InversionEntryColumnGroup.class));
  }
  
  /**
   * ForwardContext 에서 table model objects 로 부터 ForeignKeyColumnGroup model objects 를 반환함
   * @param context forward context
   * @return foreign key index array
   */
  public ForeignKeyColumnGroup[] getForeignKeyIndices(final ForwardContext context) {
    final ArrayList<ForeignKeyColumnGroup> indexList = new ArrayList<ForeignKeyColumnGroup>();
    final Table[] tableArray = this.getTables(context);
    for (final Table table : tableArray) {
      CollectionExtensions.<ForeignKeyColumnGroup>addAll(indexList, this.tableExtensions.getForeignKeyIndices(table));
    }
    return ((ForeignKeyColumnGroup[])Conversions.unwrapArray(indexList, ForeignKeyColumnGroup.class));
  }
  
  /**
   * create database section 이 포함되어 있는지 여부 확인
   * @param configuration ForwardConfiguration object
   * @return true 해당 섹션이 존재하는 경우, 해당 섹션이 존재하지 않은 경우 false 반환
   */
  public boolean containsCreateDatabaseFeature(final ForwardConfiguration configuration) {
    boolean isCreateDatabaseFeature = false;
    // The database section is reported only when at least one user-defined property is set. No
    // plain create flag is checked.
    isCreateDatabaseFeature = (isCreateDatabaseFeature || (!configuration.getUserDefineProperties().isEmpty()));
    return isCreateDatabaseFeature;
  }
  
  /**
   * create schema section 이 포함되어 있는지 여부 확인
   * @param configuration ForwardConfiguration object
   * @return true 해당 섹션이 존재하는 경우, 해당 섹션이 존재하지 않은 경우 false 반환
   */
  public boolean containsCreateSchemaFeature(final ForwardConfiguration configuration) {
    boolean isCreateSchemaFeature = false;
    // True if schema creation is enabled or any user-defined property is set.
    isCreateSchemaFeature = (isCreateSchemaFeature || configuration.isCreateSchema());
    isCreateSchemaFeature = (isCreateSchemaFeature || (!configuration.getUserDefineProperties().isEmpty()));
    return isCreateSchemaFeature;
  }
  
  /**
   * create view section 이 포함되어 있는지 여부 확인
   * @param configuration ForwardConfiguration object
   * @return true 해당 섹션이 존재하는 경우, 해당 섹션이 존재하지 않은 경우 false 반환
   */
  public boolean containsCreateViewFeature(final ForwardConfiguration configuration) {
    boolean isCreateViewFeature = false;
    isCreateViewFeature = (isCreateViewFeature || configuration.isCreateView());
    return isCreateViewFeature;
  }
  
  /**
   * create table section 이 포함되어 있는지 여부 확인
   * @param configuration ForwardConfiguration object
   * @return true 해당 섹션이 존재하는 경우, 해당 섹션이 존재하지 않은 경우 false 반환
   */
  public boolean containsCreateTableFeature(final ForwardConfiguration configuration) {
    // Any single table, index, constraint or trigger flag, or any user-defined property, is enough
    // to report the table section.
    boolean isCreateTableFeature = false;
    isCreateTableFeature = (isCreateTableFeature || configuration.isCreateTable());
    isCreateTableFeature = (isCreateTableFeature || configuration.isCreateUniqueIndex());
    isCreateTableFeature = (isCreateTableFeature || configuration.isCreateNonUniqueIndex());
    isCreateTableFeature = (isCreateTableFeature || configuration.isCreateForeignKeyIndex());
    isCreateTableFeature = (isCreateTableFeature || configuration.isAddPrimaryKeyConstraint());
    isCreateTableFeature = (isCreateTableFeature || configuration.isAddCheckConstraint());
    isCreateTableFeature = (isCreateTableFeature || configuration.isAddForeignKeyConstraint());
    isCreateTableFeature = (isCreateTableFeature || configuration.isCreateTrigger());
    isCreateTableFeature = (isCreateTableFeature || (!configuration.getUserDefineProperties().isEmpty()));
    return isCreateTableFeature;
  }
  
  /**
   * create comment statement 의 출력 여부 확인
   * @param configuration ForwardConfiguration object
   * @return 출력하는 경우 true, 그렇지 않은 경우 false 반환
   */
  public boolean isCreateComment(final ForwardConfiguration configuration) {
    return configuration.getUserDefineProperties().contains(UserDefineProperties.COMMENT);
  }
  
  /**
   * comment on logical name 속성의 출력 설정 여부 반환
   * @param configuration
   * @return
   */
  public boolean isCreateLogicalNameToComment(final ForwardConfiguration configuration) {
    return configuration.getUserDefineProperties().contains(UserDefineProperties.LOGICAL_NAME);
  }
  
  /**
   * alternative on comment 속성의 출력 설정 여부 반환
   * @param configuration
   * @return
   */
  public boolean isCreateAlternativeComment(final ForwardConfiguration configuration) {
    return configuration.getUserDefineProperties().contains(UserDefineProperties.ALTERNATIVE_COMMENT);
  }
  
  /**
   * comment 관련 속성 중 하나라도 출력하는지 여부 확인
   * @param configuration ForwardConfiguration object
   * @return 출력하는 경우 true, 그렇지 않은 경우 false 반환
   */
  public boolean containsCreateComment(final ForwardConfiguration configuration) {
    // True if at least one of COMMENT, LOGICAL_NAME or ALTERNATIVE_COMMENT is among the
    // user-defined properties. Each is also checked alone by the three methods above.
    boolean containsComment = false;
    boolean _contains = configuration.getUserDefineProperties().contains(UserDefineProperties.COMMENT);
    containsComment = (containsComment || _contains);
    boolean _contains_1 = configuration.getUserDefineProperties().contains(UserDefineProperties.LOGICAL_NAME);
    containsComment = (containsComment || _contains_1);
    boolean _contains_2 = configuration.getUserDefineProperties().contains(UserDefineProperties.ALTERNATIVE_COMMENT);
    containsComment = (containsComment || _contains_2);
    return containsComment;
  }
  
  /**
   * system dependent newline string
   * @return
   */
  public String newline() {
    // Platform dependent, unlike the literal '\r' and '\n' handled in removeEndLineSeparator and
    // getDescription.
    return System.getProperty("line.separator");
  }
  
  /**
   * comment description 을 위해 nameowner 가 가진 logical name 정보를 반환함
   * @param nameOwner
   * @return
   */
  public String getDescription(final NameOwner nameOwner) {
    String _xblockexpression = null;
    {
      if (((nameOwner.getLogicalName() != null) && (!nameOwner.getLogicalName().trim().isEmpty()))) {
        String _logicalName = nameOwner.getLogicalName();
        String _property = System.getProperty("line.separator");
        String _replace = _logicalName.replace(_property, " ");
        String _plus = ("-- " + _replace);
        final String result = _plus;
        // After the platform separator is replaced, any lone '\r' or '\n' left is also replaced.
        // The description follows "-- ", so a line break would end the SQL comment and push the
        // rest of the logical name into the DDL text. Example on a '\n' platform: "a\r\nb" becomes
        // "-- a\r b" and then "-- a  b". On a "\r\n" platform it becomes "-- a b".
        String result_r = result.replace("\r", " ");
        String result_n = result_r.replace("\n", " ");
        return result_n;
      }
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("-- ");
      _builder.append(DDLGeneratorExtensions.EMPTY_LOGICAL_NAME);
      _xblockexpression = (_builder.toString());
    }
    return _xblockexpression;
  }
  
  /**
   * comment on logical name 설정 사용 여부
   * @param configuration
   * @param nameOwner
   * @return
   */
  public boolean canShowDescription(final ForwardConfiguration configuration, final NameOwner nameOwner) {
    // True only when the logical-name-to-description setting is on and the logical name is
    // non-null and not blank. getDescription still produces the placeholder line when the name is
    // blank.
    boolean _and = false;
    boolean _and_1 = false;
    boolean _isShowLogicalNameToDescription = configuration.isShowLogicalNameToDescription();
    if (!_isShowLogicalNameToDescription) {
      _and_1 = false;
    } else {
      boolean _and_2 = false;
      String _logicalName = nameOwner.getLogicalName();
      boolean _notEquals = (!Objects.equal(_logicalName, null));
      if (!_notEquals) {
        _and_2 = false;
      } else {
        String _logicalName_1 = nameOwner.getLogicalName();
        String _trim = _logicalName_1.trim();
        boolean _isEmpty = _trim.isEmpty();
        boolean _not = (!_isEmpty);
        _and_2 = _not;
      }
      _and_1 = _and_2;
    }
    if (!_and_1) {
      _and = false;
    } else {
      _and = true;
    }
    return _and;
  }
  
  /**
   * 배열 요소들의 최대 길이값 계산
   * @param strings
   * @return
   */
  public int getMaxLength(final String[] strings) {
    // Measures display width, not char count. Each Character.OTHER_LETTER char counts twice, so
    // "표A" is 3 wide. Null entries are skipped, and an empty array gives 0.
    int maxLength = 0;
    for (final String string : strings) {
      if ((string != null)) {
        int _length = string.length();
        int _otherLetterCount = this.getOtherLetterCount(string);
        final int tempLength = (_length + _otherLetterCount);
        if ((tempLength > maxLength)) {
          maxLength = tempLength;
        }
      }
    }
    return maxLength;
  }
  
  /**
   * string 을 주어진 길이에 맞게 자르거나 공백으로 채움
   * @param string
   * @param maxLength
   * @return
   */
  public String fit(final String string, final int maxLength) {
    // Width uses the same double count as getMaxLength, so columns line up in a monospaced font.
    // Example: fit("표", 3) adds one space, and fit("ab", 5) gives "ab   ". An ASCII string wider
    // than maxLength is cut by chars: fit("abcdef", 4) gives "abcd". A null string throws
    // NullPointerException.
    int _length = string.length();
    int _otherLetterCount = this.getOtherLetterCount(string);
    final int realLength = (_length + _otherLetterCount);
    if ((realLength > maxLength)) {
      int end = 0;
      int width = 0;
      while ((end < string.length())) {
        int charWidth = ((Character.getType(string.charAt(end)) == Character.OTHER_LETTER) ? 2 : 1);
        if (((width + charWidth) > maxLength)) {
          break;
        }
        width = (width + charWidth);
        end++;
      }
      return (string.substring(0, end) + this.getWhitespace((maxLength - width)));
    } else {
      final String whitespace = this.getWhitespace((maxLength - realLength));
      return (string + whitespace);
    }
  }
  
  /**
   * string 의 other letter 개수 반환
   * @param string
   * @return
   */
  private int getOtherLetterCount(final String string) {
    int otherLetterCount = 0;
    // Counts per UTF-16 char, with Character.getType applied to each char on its own.
    for (int index = 0; (index < string.length()); index++) {
      {
        final char ch = string.charAt(index);
        final int charType = Character.getType(ch);
        boolean _equals = (charType == Character.OTHER_LETTER);
        if (_equals) {
          otherLetterCount++;
        }
      }
    }
    return otherLetterCount;
  }
  
  /**
   * 주어진 개수만큼의 whitespace string 을 반환
   * @param times
   * @return
   */
  public String getWhitespace(final int times) {
    String _xblockexpression = null;
    {
      StringBuffer buffer = new StringBuffer();
      // A count of zero or less gives "".
      for (int index = 0; (index < times); index++) {
        buffer.append(" ");
      }
      _xblockexpression = buffer.toString();
    }
    return _xblockexpression;
  }
  
  /**
   * string 의 끝에 있는 line separator 제거
   * @param string
   * @return
   */
  public String removeEndLineSeparator(final String string) {
    // Strips any trailing run of mixed '\n' and '\r' characters one at a time, so "x\r\n\n"
    // becomes "x". An empty string or one without trailing breaks is returned as is. This uses the
    // literal characters, not newline().
    String result = string;
    while ((result.endsWith("\n") || result.endsWith("\r"))) {
      boolean _endsWith = result.endsWith("\n");
      if (_endsWith) {
        result = result.substring(0, (result.length() - "\n".length()));
      } else {
        boolean _endsWith_1 = result.endsWith("\r");
        if (_endsWith_1) {
          result = result.substring(0, (result.length() - "\r".length()));
        }
      }
    }
    return result;
  }
}
