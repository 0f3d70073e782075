/*
 * Fills in partition details for tables that are already in the document model. For each table in
 * every schema, it turns the column list saved in the table's temporary properties into Column
 * references on the partition or subpartition algorithm. It then queries the partition rows and
 * builds one PrimaryPartitionDefinition per row. When a row is flagged as subpartitioned, it
 * queries and attaches that partition's subpartitions. Each definition's value type comes from the
 * algorithm type that the table pass set earlier, and tablespaces are looked up among the log file
 * groups already on the database model. Progress advances one unit per table.
 */
package com.quavoto.exerd.product.mysql.service.reverse;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.reverse.OwnerOption;
import com.quavoto.exerd.model.reverse.OwnerTypeEnum;
import com.quavoto.exerd.model.reverse.TargetUser;
import com.quavoto.exerd.product.mysql.model.DatabaseProperties;
import com.quavoto.exerd.product.mysql.model.LogFileGroup;
import com.quavoto.exerd.product.mysql.model.MySQLFactory;
import com.quavoto.exerd.product.mysql.model.Partition;
import com.quavoto.exerd.product.mysql.model.PartitionAlgorithm;
import com.quavoto.exerd.product.mysql.model.PartitionAlgorithmType;
import com.quavoto.exerd.product.mysql.model.PartitionValue;
import com.quavoto.exerd.product.mysql.model.PartitionValuesType;
import com.quavoto.exerd.product.mysql.model.PrimaryPartitionDefinition;
import com.quavoto.exerd.product.mysql.model.SubpartitionDefinition;
import com.quavoto.exerd.product.mysql.model.TableProperties;
import com.quavoto.exerd.product.mysql.model.Tablespace;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.EList;

public class TablePartitionReverseEngineer extends FeatureReverseEngineerImpl {
	
	private static final String NAME = "name"; //$NON-NLS-1$
	private static final String COMMENT = "comment"; //$NON-NLS-1$
	private static final String NODE_GROUP = "node_group"; //$NON-NLS-1$
	private static final String TABLESPACE = "tablespace"; //$NON-NLS-1$
	private static final String DESCRIPTION = "description"; //$NON-NLS-1$
	private static final String IS_SUBPARTITIONED = "is_subpartitioned"; //$NON-NLS-1$
	private static final String YES = "YES"; //$NON-NLS-1$
	private static final String NO = "NO"; //$NON-NLS-1$

	/**
	 * A value of -1 means the count is not known yet. getTotalTableCount runs the count query only
	 * while the value is still -1, and setTableTotalCount lets a caller supply the count so the
	 * query is skipped.
	 */
	private int tableCount = -1;
	
	public TablePartitionReverseEngineer(IReverseEngineeringContext context) {
		super(context);
	}
	
	/**
	 * 테이블 전체 개수를 설정합니다.
	 * 
	 * @param count 테이블 전체 개수
	 */
	public void setTableTotalCount(int count) {
		this.tableCount = count;
	}
	
	/**
	 * 테이블 전체 개수를 구하기 위한 쿼리 sql을 생성합니다.
	 *  
	 */
	private String getTotalCountSql() {
		
		String sql = null;
		
		// The count query follows the owner option. An owner type outside the three handled cases
		// leaves sql null, and Assert.isNotNull then fails; a SPECIFIED option with no target
		// users fails the earlier Assert.isTrue.
		OwnerOption option = getReverseOption().getOwnerOption();
		if (OwnerTypeEnum.ALL_ACCESSABLE == option.getType()) {
			sql = getSqlProvider().getSelectCountTablesForAllUsers();
		}
		else if (OwnerTypeEnum.OWNED == option.getType()) {
			sql = getSqlProvider().getSelectCountTablesForCurrentUser();
		}
		else if (OwnerTypeEnum.SPECIFIED == option.getType()) {
			EList<TargetUser> targetUsers = option.getSpecifiedTargetUsers();
			Assert.isTrue(targetUsers.size() > 0);
			sql = getSqlProvider().getSelectCountTablesForSelectedUsers(targetUsers);
		}
		Assert.isNotNull(sql);
		
		return sql;
	}
	
	/**
	 * 전체 테이블 개수를 구합니다.
	 * 
	 */
	private int getTotalTableCount() {
		
		// The result is cached in tableCount, so later calls reuse it without querying again.
		if (tableCount == -1) {
			
			String sql = getTotalCountSql();
			
			ResultSet rs = null;
			try {
				rs = createResultSet(sql);
				// If the query returns no row, tableCount stays -1, and the next call runs the
				// query again.
				if (rs.next())
					this.tableCount = rs.getInt(1);
			}
			catch (SQLException e) {
				e.printStackTrace();
				
				ExerdCore.logError(Messages.전체_테이블_개수_분석중_오류가_발생하였습니다, e);
				
				String error = new StringBuilder()
						.append(Messages.전체_테이블_개수_분석중_오류가_발생하였습니다)
						.append("\n") //$NON-NLS-1$
						.append(e)
						.append("\n") //$NON-NLS-1$
						.append(sql)
						.toString();
				ErdConsole.getSingleton().getErrorStream().println(error);
			}
			finally {
				close(rs);
			}
		}
		
		return this.tableCount;
	}
	
	@Override
	public void doReverse(SubProgressMonitor monitor) {
		
		// Total work equals the table count, and each table below reports one unit.
		monitor.beginTask("", getTotalTableCount()); //$NON-NLS-1$
		
		/*
		 * 파티션 정보 역공학을 진행합니다.
		 * 
		 */
		monitor.subTask(Messages.파티션_정보_분석중___);
		for (Schema schema : getDocument().getDatabaseModel().getSchema()) {
			
			for (Table table : schema.getTables()) {
				
				String target = MessageFormat.format(Messages.파티션_정보_분석중_schemaName_tableName, schema.getPhysicalName(), table.getPhysicalName());
				
				monitor.subTask(target);
				
				// These keys are present only when the table pass saw a column-list method (KEY,
				// LINEAR KEY, RANGE COLUMNS or LIST COLUMNS). For expression-based methods both
				// values are null, and no columns are added.
				String partitionExpression = (String)table.getTemporaryProperties().get("partition_columns"); //$NON-NLS-1$
				String subpartitionExpression = (String)table.getTemporaryProperties().get("subpartition_columns"); //$NON-NLS-1$
				
				if (partitionExpression != null) {
					TableProperties tableProperties = (TableProperties)table.getPhysicalProperties();
					PartitionAlgorithm partitionAlgorithm = tableProperties.getPartition().getPartitionAlgorithm();
					
					// Matched columns are appended to the algorithm's existing column list rather
					// than replacing it.
					Column[] partitionColumns = getPartitionColumns(table, partitionExpression);
					
					for (Column column : partitionColumns) {
						partitionAlgorithm.getColumns().add(column);
					}
					
				}
				
				if (subpartitionExpression != null) {
					TableProperties tableProperties = (TableProperties)table.getPhysicalProperties();
					PartitionAlgorithm partitionAlgorithm = tableProperties.getPartition().getSubpartitionAlgorithm();
					
					Column[] partitionColumns = getPartitionColumns(table, subpartitionExpression);
					
					for (Column column : partitionColumns) {
						partitionAlgorithm.getColumns().add(column);
					}
				}
				
				// PARTITION DEFINITION
				reversePartitions(schema, table);
				monitor.worked(1);
				
				// Checked after each table, so cancelling takes effect between tables, not partway
				// through one.
				checkCancelStatus(monitor);
			}
		}
		
		monitor.done();
	}
	
	private void reversePartitions(Schema schema, Table table) {
		
		TableProperties tableProperties = (TableProperties)table.getPhysicalProperties();
		
		Partition partition = tableProperties.getPartition();
		PartitionAlgorithm partitionAlgorithm = partition.getPartitionAlgorithm();
		
		String sql = getSqlProvider().getSelectPartitions(schema.getPhysicalName(), table.getPhysicalName());
		
		ResultSet rs = null;
		try {
			rs = createResultSet(sql);
			
			while (rs.next()) {
				
				PrimaryPartitionDefinition primaryPartitionDefinition = MySQLFactory.eINSTANCE.createPrimaryPartitionDefinition();
				// The definition is added to the partition before its fields are set.
				// reverseSubpartitions relies on findContainer reaching the enclosing Schema and
				// Table, which works only once the definition is contained.
				partition.getPartitionDefinitions().add(primaryPartitionDefinition);
				
				String name = rs.getString(NAME);
				String description = rs.getString(DESCRIPTION);
				String isSubPartitioned = rs.getString(IS_SUBPARTITIONED);
				
				primaryPartitionDefinition.setPhysicalName(name, false);
				
				// The type comes from the algorithm type; for example, RANGE gives LESS_THAN.
				primaryPartitionDefinition.setType(getValueType(partitionAlgorithm));
				
				/*
				 * 파티션 값을 설정합니다.
				 * 
				 */
				if (description != null) {
					// For example, a description of "10, 20,30" yields three values: "10", "20"
					// and "30".
					for (PartitionValue value : getPartitionValue(description)) {
						primaryPartitionDefinition.getValues().add(value);
					}
				}
				
				// A subpartitioned row keeps its comment, node group and tablespace on the
				// subpartitions instead of on itself. A value other than YES or NO takes neither
				// branch.
				if (YES.equals(isSubPartitioned)) {
					/*
					 * 서브 파티션에 대한 역공학을 진행합니다.
					 * 
					 */
					reverseSubpartitions(primaryPartitionDefinition);
					
					// 서브 파티션
					partition.getSubpartitionAlgorithm().setPartitionsNum(new BigDecimal(primaryPartitionDefinition.getSubpartitionDefinitions().size()));
				}
				else if (NO.equals(isSubPartitioned)) {
					
					String comment = rs.getString(COMMENT);
					String nodeGroup = rs.getString(NODE_GROUP);
					String tablespace = rs.getString(TABLESPACE);
					
					primaryPartitionDefinition.setComment(comment);
					primaryPartitionDefinition.setNodeGroupId(nodeGroup);
					
					if (tablespace != null) {
						primaryPartitionDefinition.setTablespace(getTablespace(tablespace));
					}
				}
				
				// The logical name is resolved only after the physical name and the other fields
				// are set.
				getLogicalNameResolver().resolve(primaryPartitionDefinition);
			}
			
			// For example, three partition rows give a partitionsNum of 3. An SQLException skips
			// this line.
			partition.getPartitionAlgorithm().setPartitionsNum(new BigDecimal(partition.getPartitionDefinitions().size()));
		}
		catch (SQLException e) {
			e.printStackTrace();
			
			ExerdCore.logError(Messages.파티션_정보_분석중_오류가_발생하였습니다, e);
			
			String error = new StringBuilder()
				.append(Messages.파티션_정보_분석중_오류가_발생하였습니다)
				.append("\n") //$NON-NLS-1$
				.append(e)
				.append("\n") //$NON-NLS-1$
				.append(sql)
				.toString();
			ErdConsole.getSingleton().getErrorStream().println(error);
		}
		finally {
			close(rs);
		}
		
	}
	
	/**
	 * RANGE and RANGE COLUMNS give LESS_THAN, and LIST and LIST COLUMNS give IN. Every other
	 * algorithm type, HASH and KEY included, gives NONE.
	 */
	private PartitionValuesType getValueType(PartitionAlgorithm partitionAlgorithm) {
		
		if (partitionAlgorithm.getType() == PartitionAlgorithmType.RANGE || partitionAlgorithm.getType() == PartitionAlgorithmType.RANGE_COLUMNS) {
			return PartitionValuesType.LESS_THAN;
		}
		else if (partitionAlgorithm.getType() == PartitionAlgorithmType.LIST || partitionAlgorithm.getType() == PartitionAlgorithmType.LIST_COLUMNS) {
			return PartitionValuesType.IN;
		}
		else {
			return PartitionValuesType.NONE;
		}
	}
	
	/**
	 * SQLException is passed up, so reversePartitions' catch reports it and the remaining
	 * partition rows of that table are skipped.
	 */
	private void reverseSubpartitions(PrimaryPartitionDefinition primaryPartitionDefinition) throws SQLException {
		
		Schema schema = primaryPartitionDefinition.findContainer(Schema.class);
		Table table = primaryPartitionDefinition.findContainer(Table.class);
		
		// Subpartitions are selected by the schema, table and partition physical names, which is
		// why the definition's physical name must be set before this call.
		String sql = getSqlProvider().getSelectSubpartitions(schema.getPhysicalName(), table.getPhysicalName(), primaryPartitionDefinition.getPhysicalName());
		
		ResultSet rs = null;
		
		try {
			rs = createResultSet(sql);
			
			while (rs.next()) {
				
				SubpartitionDefinition subpartitionDefinition = MySQLFactory.eINSTANCE.createSubpartitionDefinition();
				primaryPartitionDefinition.getSubpartitionDefinitions().add(subpartitionDefinition);
				
				String name = rs.getString(NAME);
				String comment = rs.getString(COMMENT);
				String nodeGroup = rs.getString(NODE_GROUP);
				String tablespace = rs.getString(TABLESPACE);
				
				subpartitionDefinition.setPhysicalName(name, false);
				subpartitionDefinition.setComment(comment);
				subpartitionDefinition.setNodeGroupId(nodeGroup);
				
				if (tablespace != null) {
					subpartitionDefinition.setTablespace(getTablespace(tablespace));
				}
				
				getLogicalNameResolver().resolve(subpartitionDefinition);
			}
		}
		finally {
			close(rs);
		}
	}
	
	/**
	 * StringTokenizer skips empty tokens, so "1,,2" yields two values and an empty description
	 * yields an empty array.
	 */
	private PartitionValue[] getPartitionValue(String description) {
		
		List<PartitionValue> partitionValueList = new ArrayList<PartitionValue>();
		
		StringTokenizer tokenizer = new StringTokenizer(description, ","); //$NON-NLS-1$
		while (tokenizer.hasMoreTokens()) {
			String token = tokenizer.nextToken().trim();
			
			PartitionValue partitionValue = MySQLFactory.eINSTANCE.createPartitionValue();
			partitionValue.setValue(token);
			partitionValueList.add(partitionValue);
		}
		
		return partitionValueList.toArray(new PartitionValue[partitionValueList.size()]);
	}
	
	/**
	 * Only tablespaces under the database's log file groups are searched, and the first
	 * physical-name match wins. An unknown name returns null, so the definition's tablespace is
	 * set to null.
	 */
	private Tablespace getTablespace(String tablespaceName) {
		
		if (tablespaceName == null)
			return null;
		
		DatabaseProperties databaseProperties = (DatabaseProperties)getContext().getDocument()
			.getDatabaseModel().getPhysicalProperties();
		
		for (LogFileGroup logFileGroup : databaseProperties.getLogFileGroups()) {
			
			for (Tablespace tablespace : logFileGroup.getTablespaces()) {
				
				if (tablespaceName.equals(tablespace.getPhysicalName())) {
					return tablespace;
				}
			}
		}
		
		return null;
	}
	
	/**
	 * Backticks are removed and the expression is split on commas, so "`id`, `created_at`" becomes
	 * "id" and "created_at". Each token is matched case-sensitively against the physical column
	 * names. A token with no matching column is dropped, and the result keeps the order of the
	 * expression.
	 */
	private Column[] getPartitionColumns(Table table, String expression) {
		
		List<Column> result = new ArrayList<Column>();
		
		expression = expression.replace("`", ""); //$NON-NLS-1$ //$NON-NLS-2$
		
		StringTokenizer tokenizer = new StringTokenizer(expression, ","); //$NON-NLS-1$
		while (tokenizer.hasMoreTokens()) {
			String token = tokenizer.nextToken().trim();
			
			for (Column column : table.getColumns()) {
				if (token.equals(column.getPhysicalName())) {
					result.add(column);
					break;
				}
			}
		}
		
		return result.toArray(new Column[result.size()]);
	}
}
