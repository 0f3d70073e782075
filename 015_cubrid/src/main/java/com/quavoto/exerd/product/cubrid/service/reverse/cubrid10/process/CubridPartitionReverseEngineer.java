/*
 * Reverse-engineers CUBRID table partitioning into the model. For every table in every schema
 * whose partition algorithm already has an expression, it matches that expression to a table
 * column, queries the table's partitions, and adds one primary partition definition per row with
 * its name, value type and bound values. doReverse sizes a sub-monitor by the total table count
 * before the walk, and each table then advances it by one tick. The algorithm's type, read from
 * table properties set before this step, decides how each row's description becomes partition
 * values and which values type the definitions get. The algorithm's partition count is then set
 * from the final definition list.
 */
package com.quavoto.exerd.product.cubrid.service.reverse.cubrid10.process;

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

/**
 * Runs as one feature step of reverse engineering and reads the model, SQL provider and result
 * sets through the inherited context helpers.
 */
@SuppressWarnings("nls")
public class CubridPartitionReverseEngineer extends FeatureReverseEngineerImpl {

    /**
     * Result-set column labels read from each row of the partition query: the partition's name and
     * its bound description.
     */
    private final String PARTITION_NAME = "name";
    private final String DESCRIPTION = "description";

    public CubridPartitionReverseEngineer(IReverseEngineeringContext reverseContext) {
        super(reverseContext);
    }

    @Override
    public void doReverse(SubProgressMonitor monitor) throws SQLException {
        // Announces the phase on the parent monitor before the sub-monitor is created.
        monitor.subTask(com.quavoto.exerd.product.cubrid.service.reverse.Messages.파티션_정보_분석중___);
        // The sub-monitor takes 20 of the parent's ticks, and its own work units are the table
        // count summed below. For example, schemas with 4 and 6 tables give 10 units, one per
        // table visited.
        final SubProgressMonitor subMonitor = new SubProgressMonitor(monitor, 20);
        int totalTables = 0;
        for (final Schema schema : this.getDocument().getDatabaseModel().getSchema()) {
            totalTables += schema.getTables().size();
        }
        subMonitor.beginTask(com.quavoto.exerd.product.cubrid.service.reverse.Messages.파티션_정보_분석중___, totalTables);
        reversePartitions(subMonitor);
    }

    /**
     * Visits each table of each schema in model order, then calls done. A table without a
     * partition expression still consumes its tick, so the monitor reaches its total.
     */
    private void reversePartitions(final SubProgressMonitor monitor) {
        Procedures.Procedure1<Schema> _function = new Procedures.Procedure1<Schema>() {
            @Override
            public void apply(final Schema schema) {
                EList<Table> _tables = schema.getTables();
                final Procedures.Procedure1<Table> _function = new Procedures.Procedure1<Table>() {
                    @Override
                    public void apply(final Table table) {
                        monitor.subTask(MessageFormat.format(com.quavoto.exerd.product.cubrid.service.reverse.Messages.파티션_정보_분석중_schemaName_tableName, schema.getPhysicalName(), table.getPhysicalName()));
                        // The physical properties are cast to the CUBRID type without a check, and
                        // the partition and algorithm are dereferenced before the expression test,
                        // so every table reaching here must carry TableProperties with both
                        // present.
                        final TableProperties tableProperties = ((TableProperties) table.getPhysicalProperties());
                        Partition _partition = tableProperties.getPartition();
                        PartitionAlgorithm _partitionAlgorithm = _partition.getPartitionAlgorithm();
                        String _expression = _partitionAlgorithm.getExpression();
                        final String partitionExpression = _expression;
                        // A null expression marks a table as unpartitioned; such a table gets no
                        // column links and no partition query.
                        boolean _notEquals = (!Objects.equal(partitionExpression, null));
                        if (_notEquals) {
                            Partition _partition_1 = tableProperties.getPartition();
                            final PartitionAlgorithm partitionAlgorithm = _partition_1.getPartitionAlgorithm();
                            // Columns found from the expression are appended after any the
                            // algorithm's column list already holds.
                            Column[] _partitionColumn = CubridPartitionReverseEngineer.this.getPartitionColumn(table, partitionExpression);
                            for (final Column partitionedColumn : _partitionColumn) {
                                EList<Column> _columns = partitionAlgorithm.getColumns();
                                _columns.add(partitionedColumn);
                            }
                            // Partition rows are loaded even when no column matched the
                            // expression.
                            CubridPartitionReverseEngineer.this.reversePartitions(schema, table);
                        }
                        monitor.worked(1);
                        // Cancellation is checked once per table, after its tick has been counted.
                        CubridPartitionReverseEngineer.this.checkCancelStatus(monitor);
                    }
                };
                IterableExtensions.<Table>forEach(_tables, _function);
            }
        };
        IterableExtensions.<Schema>forEach(
          this.getDocument().getDatabaseModel().getSchema(), _function);
        monitor.done();
    }

    @SuppressWarnings("unchecked")
	private void reversePartitions(final Schema schema, final Table table) {
        try {
            final TableProperties tableProperties = ((TableProperties) table.getPhysicalProperties());
            Partition _partition = tableProperties.getPartition();
            final Partition partition = _partition;
            Partition _partition_1 = tableProperties.getPartition();
            final PartitionAlgorithm partitionAlgorithm = _partition_1.getPartitionAlgorithm();
            String _physicalName = schema.getPhysicalName();
            String _physicalName_1 = table.getPhysicalName();
            // The SQL provider builds the query from the schema and table physical names.
            String _selectPartitions = this.getSqlProvider().getSelectPartitions(_physicalName, _physicalName_1);
            final String sql = _selectPartitions;
            ResultSet rs = null;
            try {
                ResultSet _createResultSet = this.createResultSet(sql);
                rs = _createResultSet;
                while (rs.next()) {
                    {
                        PrimaryPartitionDefinition _createPrimaryPartitionDefinition = CubridFactory.eINSTANCE.createPrimaryPartitionDefinition();
                        final PrimaryPartitionDefinition primaryPartitionDefintion = _createPrimaryPartitionDefinition;
                        // The definition is attached to the partition before its fields are set;
                        // the setters below act on the same instance the list holds.
                        partition.getPartitionDefinitions().add(primaryPartitionDefintion);
                        String _string = rs.getString(this.PARTITION_NAME);
                        final String name = _string;
                        // The description is read as a plain object because its runtime type
                        // decides the parsing. A String[] contributes every non-null element, and
                        // an Integer[] is used whole for LIST but only at element 1 for RANGE. Any
                        // other type leaves the definition without values, though it is still
                        // named and typed.
                        final Object obj = rs.getObject(this.DESCRIPTION);
                        boolean _isArray = obj.getClass().isArray();
                        if (_isArray) {
                            if ((obj instanceof String[])) {
                                Object _object = rs.getObject(this.DESCRIPTION);
                                final String[] descriptionList = ((String[]) _object);
                                for (final String description : descriptionList) {
                                    boolean _notEquals = (!Objects.equal(description, null));
                                    if (_notEquals) {
                                        // Each string element goes through the tokenizer, which
                                        // yields one trimmed value for it.
                                        final PartitionValue[] _partitionValue = this.getPartitionValue(description);
                                        for (final PartitionValue partitionValue : _partitionValue) {
                                            EList<PartitionValue> _values = primaryPartitionDefintion.getValues();
                                            _values.add(partitionValue);
                                        }
                                    }
                                }
                            } else {
                                if ((obj instanceof Integer[])) {
                                    Object _object_1 = rs.getObject(this.DESCRIPTION);
                                    final Integer[] descriptionList_1 = ((Integer[]) _object_1);
                                    PartitionAlgorithmType _type = partitionAlgorithm.getType();
                                    boolean _equals = Objects.equal(_type, PartitionAlgorithmType.LIST);
                                    if (_equals) {
                                        // For LIST, each integer becomes one value; for example,
                                        // {1, 2, 3} gives the values "1", "2" and "3".
                                        for (final Integer description_1 : descriptionList_1) {
                                            String _string_1 = description_1.toString();
                                            final PartitionValue[] _partitionValue_1 = this.getPartitionValue(_string_1);
                                            for (final PartitionValue partitionValue_1 : _partitionValue_1) {
                                                EList<PartitionValue> _values_1 = primaryPartitionDefintion.getValues();
                                                _values_1.add(partitionValue_1);
                                            }
                                        }
                                    } else {
                                        // Algorithm types other than LIST and RANGE add no values
                                        // from an Integer[] description.
                                        PartitionAlgorithmType _type_1 = partitionAlgorithm.getType();
                                        boolean _equals_1 = Objects.equal(_type_1, PartitionAlgorithmType.RANGE);
                                        if (_equals_1) {
                                            // a range partition uses the second element as its upper bound
                                            Integer _get = descriptionList_1[1];
                                            // A null bound becomes empty text instead of being
                                            // passed to toString.
                                            String _string_2 = _get == null ? "" : _get.toString();
                                            final PartitionValue[] _partitionValue_2 = this.getPartitionValue(_string_2);
                                            for (final PartitionValue partitionValue_2 : _partitionValue_2) {
                                                EList<PartitionValue> _values_2 = primaryPartitionDefintion.getValues();
                                                _values_2.add(partitionValue_2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Name and type are set after the values on every row, whichever branch
                        // ran.
                        primaryPartitionDefintion.setPhysicalName(name, false);
                        PartitionValuesType _valueType = this.getValueType(partitionAlgorithm);
                        primaryPartitionDefintion.setType(_valueType);
                        // Runs after the physical name is set, so the resolver sees the name read
                        // from the row.
                        this.getLogicalNameResolver().resolve(primaryPartitionDefintion);
                    }
                }
                PartitionAlgorithm _partitionAlgorithm_1 = partition.getPartitionAlgorithm();
                // The count covers the whole definition list, including any definitions present
                // before this call; three rows on an empty list give 3. It is skipped when the
                // query fails, because it sits inside the try.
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
                    throw Exceptions.sneakyThrow(_t);
                }
            } finally {
                // Runs on success and on failure alike, so the result set is released even when
                // the SQLException is swallowed.
                this.close(rs);
            }
        } catch (Throwable _e) {
            // sneakyThrow lets checked exceptions leave a method that declares none.
            throw Exceptions.sneakyThrow(_e);
        }
    }

    /**
     * Maps the algorithm type to the comparison its definitions use: RANGE gives LESS_THAN, LIST
     * gives IN, and anything else gives NONE. Objects.equal is null-safe, so a null type also
     * gives NONE.
     */
    private PartitionValuesType getValueType(final PartitionAlgorithm partitionAlgorithm) {
        PartitionValuesType _xifexpression = null;
        PartitionAlgorithmType _type = partitionAlgorithm.getType();
        boolean _equals = Objects.equal(_type, PartitionAlgorithmType.RANGE);
        if (_equals) {
            _xifexpression = PartitionValuesType.LESS_THAN;
        } else {
            PartitionValuesType _xifexpression_1 = null;
            PartitionAlgorithmType _type_1 = partitionAlgorithm.getType();
            boolean _equals_1 = Objects.equal(_type_1, PartitionAlgorithmType.LIST);
            if (_equals_1) {
                _xifexpression_1 = PartitionValuesType.IN;
            } else {
                _xifexpression_1 = PartitionValuesType.NONE;
            }
            _xifexpression = _xifexpression_1;
        }
        return _xifexpression;
    }

    /**
     * Wraps a description in partition values. The tokenizer's delimiter set is empty, so the
     * whole string is one token, which is then trimmed; " 100 " gives the single value "100". The
     * result is a new array sized to the list.
     */
    private PartitionValue[] getPartitionValue(final String description) {
        final ArrayList<PartitionValue> partitionValueList = new ArrayList<PartitionValue>();
        StringTokenizer _stringTokenizer = new StringTokenizer(description, "");
        final StringTokenizer token = _stringTokenizer;
        boolean _hasMoreTokens = token.hasMoreTokens();
        boolean _while = _hasMoreTokens;
        while (_while) {
            String _nextToken = token.nextToken();
            String _trim = _nextToken.trim();
            final String value = _trim;
            PartitionValue _createPartitionValue = CubridFactory.eINSTANCE.createPartitionValue();
            final PartitionValue partitionValue = _createPartitionValue;
            partitionValue.setValue(value);
            partitionValueList.add(partitionValue);
            boolean _hasMoreTokens_1 = token.hasMoreTokens();
            _while = _hasMoreTokens_1;
        }
        int _size = partitionValueList.size();
        PartitionValue[] _newArrayOfSize = new PartitionValue[_size];
        return partitionValueList.<PartitionValue>toArray(_newArrayOfSize);
    }

    // returns only the first column whose name matches a token of the expression
    private Column[] getPartitionColumn(final Table table, final String partitionExpression) {
        // Single quotes are removed and the expression is split on commas, with each piece trimmed
        // and compared case-sensitively to column physical names. For "'a', b" the tokens are a
        // and b, and if only b exists the result is [b]. An empty array is returned when no token
        // matches.
        final List<Column> result = new ArrayList<Column>();
        String _replace = partitionExpression.replace("\'", "");
        StringTokenizer _stringTokenizer = new StringTokenizer(_replace, ",");
        final StringTokenizer token = _stringTokenizer;
        boolean _hasMoreTokens = token.hasMoreTokens();
        boolean _while = _hasMoreTokens;
        while (_while) {
            String _nextToken = token.nextToken();
            String _trim = _nextToken.trim();
            final String expression = _trim;
            EList<Column> _columns = table.getColumns();
            for (final Column column : _columns) {
                boolean _equals = expression.equals(column.getPhysicalName());
                if (_equals) {
                    result.add(column);
                    int _size = result.size();
                    Column[] _newArrayOfSize = new Column[_size];
                    return result.<Column>toArray(_newArrayOfSize);
                }
            }
            boolean _hasMoreTokens_1 = token.hasMoreTokens();
            _while = _hasMoreTokens_1;
        }
        return new Column[0];
    }
}
