/*
 * Reads partition metadata from a CUBRID database into the model tables' partition settings.
 * doReverse sizes a progress sub-task at one unit per table across all schemas, then
 * reversePartitions visits each table in each schema. For a table whose partition algorithm has an
 * expression, it matches the expression to a column, then runs one query per table to build a
 * PrimaryPartitionDefinition for each partition row. Each definition gets its values from the
 * row's description, a value type from the algorithm type, and a resolved logical name. The
 * partition count is then stored on the algorithm.
 */
package com.quavoto.exerd.product.cubrid.service.reverse.cubrid9.process;

import com.google.common.base.Objects;
import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.product.cubrid.model.CubridFactory;
import com.quavoto.exerd.product.cubrid.model.Partition;
import com.quavoto.exerd.product.cubrid.model.PartitionAlgorithm;
import com.quavoto.exerd.product.cubrid.model.PartitionAlgorithmType;
import com.quavoto.exerd.product.cubrid.model.PartitionValue;
import com.quavoto.exerd.product.cubrid.model.PartitionValuesType;
import com.quavoto.exerd.product.cubrid.model.PrimaryPartitionDefinition;
import com.quavoto.exerd.product.cubrid.model.TableProperties;
import com.quavoto.exerd.product.cubrid.service.reverse.FeatureReverseEngineerImpl;
import com.quavoto.exerd.product.cubrid.service.reverse.IReverseEngineeringContext;
import com.quavoto.exerd.product.cubrid.service.reverse.Messages;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.EList;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.Procedures;

public class OldCubridPartitionReverseEngineer extends FeatureReverseEngineerImpl {

  /**
   * Column labels in the partition query's result rows: the partition name, and a description that
   * may hold an array of list values or range bounds.
   */
  private final String PARTITION_NAME = "name";
  private final String DESCRIPTION = "description";

  public OldCubridPartitionReverseEngineer(IReverseEngineeringContext context) {
    super(context);
  }

  @Override
  public void doReverse(SubProgressMonitor monitor) throws SQLException {
    monitor.subTask(Messages.파티션_정보_분석중___);
    SubProgressMonitor subMonitor = new SubProgressMonitor(monitor, 20);
    // Summing the tables of every schema gives one progress unit per table, which matches the
    // single worked(1) that reversePartitions makes per table.
    int totalTables = 0;
    for (final Schema schema : this.getDocument().getDatabaseModel().getSchema()) {
      totalTables += schema.getTables().size();
    }
    subMonitor.beginTask(Messages.파티션_정보_분석중___, totalTables);
    this.reversePartitions(subMonitor);
  }

  private void reversePartitions(final SubProgressMonitor monitor) {
    EList<Schema> _schema = this.getDocument().getDatabaseModel().getSchema();
    final Procedures.Procedure1<Schema> _function = new Procedures.Procedure1<Schema>() {
      @Override
      public void apply(final Schema schema) {
        EList<Table> _tables = schema.getTables();
        final Procedures.Procedure1<Table> _function = new Procedures.Procedure1<Table>() {
          @Override
          public void apply(final Table table) {
            String _physicalName = schema.getPhysicalName();
            String _physicalName_1 = table.getPhysicalName();
            String _format = MessageFormat.format(Messages.파티션_정보_분석중_schemaName_tableName, _physicalName, _physicalName_1);
            monitor.subTask(_format);
            // Each table's physical properties must be TableProperties with a partition and a
            // partition algorithm set, since both are dereferenced without checks.
            final TableProperties tableProperties = ((TableProperties) table.getPhysicalProperties());
            PartitionAlgorithm _partitionAlgorithm = tableProperties.getPartition().getPartitionAlgorithm();
            final String partitionExpression = _partitionAlgorithm.getExpression();
            // Only a table whose algorithm has an expression is treated as partitioned; any other
            // table is skipped but still counts one unit of progress.
            boolean hasExpression = partitionExpression!=null;
            if (hasExpression) {
              Partition _partition = tableProperties.getPartition();
              final PartitionAlgorithm partitionAlgorithm = _partition.getPartitionAlgorithm();
              // A null result means no token named a column, so the algorithm gets no column, but
              // the partition definitions are still queried.
              final Column partitionedColumns[] = OldCubridPartitionReverseEngineer.this.getPartitionColumn(table, partitionExpression);
              if (partitionedColumns != null) {
                for (final Column column : partitionedColumns) {
                  EList<Column> _columns = partitionAlgorithm.getColumns();
                  _columns.add(column);
                }
              }
              OldCubridPartitionReverseEngineer.this.reversePartitionDefinition(schema, table);
            }
            monitor.worked(1);
            // Cancellation is checked after each table, so a cancel takes effect between tables
            // and never halfway through one.
            OldCubridPartitionReverseEngineer.this.checkCancelStatus(monitor);
          }
        };
        IterableExtensions.<Table>forEach(_tables, _function);
      }
    };
    IterableExtensions.<Schema>forEach(_schema, _function);
    monitor.done();
  }

  private void reversePartitionDefinition(final Schema schema, final Table table) {
    try {
      final TableProperties tableProperties = ((TableProperties) table.getPhysicalProperties());
      final Partition partition = tableProperties.getPartition();
      PartitionAlgorithm _partitionAlgorithm = partition.getPartitionAlgorithm();
      final PartitionAlgorithm partitionAlgorithm = _partitionAlgorithm;
      String _physicalName = schema.getPhysicalName();
      String _physicalName_1 = table.getPhysicalName();
      // The query is scoped to one schema and one table, and each row it returns becomes one
      // PrimaryPartitionDefinition.
      final String sql = this.getSqlProvider().getSelectPartitions(_physicalName, _physicalName_1);
      ResultSet rs = null;
      try {
        rs = this.createResultSet(sql);
        while (rs.next()) {
          {
            final PrimaryPartitionDefinition primaryPartitionDefintion = CubridFactory.eINSTANCE.createPrimaryPartitionDefinition();
            // The definition joins the partition's list before its fields are set; the steps below
            // fill it in place.
            partition.getPartitionDefinitions().add(primaryPartitionDefintion);
            final String name = rs.getString(this.PARTITION_NAME);
            final Object obj = rs.getObject(this.DESCRIPTION);
            // Dispatch on the description's runtime type: a String array adds one value per
            // non-null element, an Integer array depends on the algorithm type, and a description
            // that is not an array adds no values.
            Class<?> _class = obj.getClass();
            final boolean isArray = _class.isArray();
            if (isArray) {
              if ((obj instanceof String[])) {
                Object object = rs.getObject(this.DESCRIPTION);
                String[] descriptionList = ((String[])object);
                for (final String description : descriptionList) {
                  boolean _notEquals = (!Objects.equal(description, null));
                  if (_notEquals) {
                    final PartitionValue[] partitionValues = this.getPartitionValue(description);
                    for (final PartitionValue partitionValue : partitionValues) {
                      EList<PartitionValue> _values = primaryPartitionDefintion.getValues();
                      _values.add(partitionValue);
                    }
                  }
                }
              } else {
                if ((obj instanceof Integer[])) {
                  Object object = rs.getObject(this.DESCRIPTION);
                  Integer[] descriptionList = ((Integer[])object);
                  PartitionAlgorithmType _type = partitionAlgorithm.getType();
                  boolean _equals = Objects.equal(_type, PartitionAlgorithmType.LIST);
                  if (_equals) {
                    // For LIST each integer becomes its own value; for example {1, 2, 3} gives the
                    // values "1", "2" and "3", typed IN.
                    for (final Integer integerDescription : descriptionList) {
                      String _string = integerDescription.toString();
                      final PartitionValue[] listValues = this.getPartitionValue(_string);
                      for (final PartitionValue listValue : listValues) {
                        EList<PartitionValue> _values = primaryPartitionDefintion.getValues();
                        _values.add(listValue);
                      }
                    }
                  } else {
                    // For algorithm types other than LIST and RANGE an Integer array adds no
                    // values.
                    PartitionAlgorithmType _type_1 = partitionAlgorithm.getType();
                    boolean _equals_1 = Objects.equal(_type_1, PartitionAlgorithmType.RANGE);
                    if (_equals_1) {
                      // For RANGE the element at index 1 is the single value, so the array needs
                      // at least two elements. For example, {0, 100} gives one value "100", typed
                      // LESS_THAN. A null element, meaning the maximum value, adds no value.
                      String _string_1 = descriptionList[1] == null ? "" : descriptionList[1].toString();
                      final PartitionValue[] rangeValues = this.getPartitionValue(_string_1);
                      for (final PartitionValue rangeValue : rangeValues) {
                        EList<PartitionValue> _values_1 = primaryPartitionDefintion.getValues();
                        _values_1.add(rangeValue);
                      }
                    }
                  }
                }
              }
            }
            // The name and type are set for every row, even one whose description added no values.
            primaryPartitionDefintion.setPhysicalName(name, false);
            // The value type depends only on the algorithm type, so all definitions of one table
            // share it.
            PartitionValuesType _valueType = this.getValueType(partitionAlgorithm);
            primaryPartitionDefintion.setType(_valueType);
            this.getLogicalNameResolver().resolve(primaryPartitionDefintion);
          }
        }
        // The count is the size of the whole definition list after the loop; for example three
        // rows added to an empty list give 3.
        PartitionAlgorithm _partitionAlgorithm_1 = partition.getPartitionAlgorithm();
        int _size = partition.getPartitionDefinitions().size();
        BigDecimal _bigDecimal = new BigDecimal(_size);
        _partitionAlgorithm_1.setPartitionsNum(_bigDecimal);
      } catch (final Throwable _t) {
        if (_t instanceof SQLException) {
          final SQLException e = (SQLException)_t;
          e.printStackTrace();
          ExerdCore.logError(Messages.파티션_정보_분석중_오류가_발생하였습니다, e);
          ErdConsole.getSingleton().getErrorStream().println(Messages.파티션_정보_분석중_오류가_발생하였습니다 + "\n" + e + "\n" + sql);
        } else {
          // Any other throwable is rethrown unchanged through sneakyThrow, which lets it pass
          // without a throws clause.
          throw Exceptions.sneakyThrow(_t);
        }
      } finally {
        this.close(rs);
      }
    } catch (Throwable _e) {
      throw Exceptions.sneakyThrow(_e);
    }
  }

  // Returns the first table column named by a token of the expression, or null if none matches.
  private Column[] getPartitionColumn(final Table table, final String partitionExpression) {
    final List<Column> result = new ArrayList<Column>();
    // Single quotes are removed and the expression is split on commas; for example "'a', b" gives
    // the tokens "a" and "b", and if a column named "a" exists the result is an array holding only
    // that column.
    String _replace = partitionExpression.replace("\'", "");
    StringTokenizer stringTokenizer = new StringTokenizer(_replace, ",");
    while (stringTokenizer.hasMoreTokens()) {
      {
        String _nextToken = stringTokenizer.nextToken();
        final String token = _nextToken.trim();
        EList<Column> _columns = table.getColumns();
        for (final Column tableColumn : _columns) {
          String _physicalName = tableColumn.getPhysicalName();
          boolean _equals = token.equals(_physicalName);
          if (_equals) {
            result.add(tableColumn);
            return result.toArray(new Column[result.size()]);
          }
        }
      }
    }
    return null;
  }

  private PartitionValue[] getPartitionValue(final String description) {
    final ArrayList<PartitionValue> partitionValueList = new ArrayList<PartitionValue>();
    // An empty delimiter set means the tokenizer never splits, so a non-empty description becomes
    // exactly one trimmed value.
    StringTokenizer stringTokenizer = new StringTokenizer(description, "");
    while (stringTokenizer.hasMoreTokens()) {
      {
        String _nextToken = stringTokenizer.nextToken();
        final String token = _nextToken.trim();
        final PartitionValue partitionValue = CubridFactory.eINSTANCE.createPartitionValue();
        partitionValue.setValue(token);
        partitionValueList.add(partitionValue);
      }
    }
    return partitionValueList.<PartitionValue>toArray(new PartitionValue[partitionValueList.size()]);
  }

  /**
   * RANGE maps to LESS_THAN and LIST to IN; every other type, null included, maps to NONE.
   */
  private PartitionValuesType getValueType(final PartitionAlgorithm partitionAlgorithm) {
    PartitionAlgorithmType _type = partitionAlgorithm.getType();
    boolean _equal = Objects.equal(_type, PartitionAlgorithmType.RANGE);
    if (_equal) {
      return PartitionValuesType.LESS_THAN;
    }
    PartitionAlgorithmType _type_1 = partitionAlgorithm.getType();
    boolean _equal_1 = Objects.equal(_type_1, PartitionAlgorithmType.LIST);
    if (_equal_1) {
      return PartitionValuesType.IN;
    }
    return PartitionValuesType.NONE;
  }
}
