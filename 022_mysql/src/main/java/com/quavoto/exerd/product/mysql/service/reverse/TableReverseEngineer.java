/*
 * Runs the table stage of MySQL reverse engineering. It first creates a Table for each row of a
 * per-schema table query, copies the create options onto it and records its partition and
 * subpartition algorithms. It then hands the populated model, through the shared context, to the
 * column, constraint, index and partition engineers in that order. Each engineer is given this
 * object's cached table count, so the count query runs at most once as long as it succeeds.
 * Column-list partition methods leave their raw column expression in the table's temporary
 * properties, and TablePartitionReverseEngineer turns it into Column references once the columns
 * exist.
 */
package com.quavoto.exerd.product.mysql.service.reverse;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.reverse.OwnerOption;
import com.quavoto.exerd.model.reverse.OwnerTypeEnum;
import com.quavoto.exerd.model.reverse.TargetUser;
import com.quavoto.exerd.product.mysql.model.Partition;
import com.quavoto.exerd.product.mysql.model.PartitionAlgorithm;
import com.quavoto.exerd.product.mysql.model.PartitionAlgorithmType;
import com.quavoto.exerd.product.mysql.model.PartitionAlgorithmValueType;
import com.quavoto.exerd.product.mysql.model.TableProperties;
import com.quavoto.exerd.product.mysql.service.reverse.internal.TableCreateOptions;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.EList;

public class TableReverseEngineer extends FeatureReverseEngineerImpl {
	
	private static final String SCHEMA = "schema"; //$NON-NLS-1$
	private static final String TABLE = "table"; //$NON-NLS-1$
	private static final String COMMENT = "comment"; //$NON-NLS-1$
	private static final String IS_PARTITIONED = "is_partitioned"; //$NON-NLS-1$
	private static final String IS_SUBPARTITIONED = "is_subpartitioned"; //$NON-NLS-1$
	private static final String PARTITION_METHOD = "partition_method"; //$NON-NLS-1$
	private static final String PARTITION_EXPRESSION = "partition_expression"; //$NON-NLS-1$
	private static final String SUBPARTITION_METHOD = "subpartition_method"; //$NON-NLS-1$
	private static final String SUBPARTITION_EXPRESSION = "subpartition_expression"; //$NON-NLS-1$
	private static final String YES = "YES"; //$NON-NLS-1$
	private static final String NO = "NO"; //$NON-NLS-1$
	private static final String HASH = "HASH"; //$NON-NLS-1$
	private static final String LINEAR_HASH = "LINEAR HASH"; //$NON-NLS-1$
	private static final String KEY = "KEY"; //$NON-NLS-1$
	private static final String LINEAR_KEY = "LINEAR KEY"; //$NON-NLS-1$
	private static final String RANGE = "RANGE"; //$NON-NLS-1$
	private static final String RANGE_COLUMN = "RANGE COLUMNS"; //$NON-NLS-1$
	private static final String LIST = "LIST"; //$NON-NLS-1$
	private static final String LIST_COLUMN = "LIST COLUMNS"; //$NON-NLS-1$
	
	/**
	 * A value of -1 means the count is not known yet; getTotalTableCount fills it on first use and
	 * every delegate reuses it.
	 */
	private int tableCount = -1;
	
	public TableReverseEngineer(IReverseEngineeringContext context) {
		super(context);
	}
	
	@Override
	public void doReverse(SubProgressMonitor monitor) {
		
		// The 100 units are split 20/40/10/20/10 across the five stages. Order matters: tables
		// must exist before the later stages walk them, and partitions run last because matching
		// partition columns needs the table's columns.
		monitor.beginTask(Messages.테이블_정보를_분석합니다, 100);
		
		/*
		 * 테이블 정보를 분석합니다.
		 * 
		 */
		reverseTables(new SubProgressMonitor(monitor, 20));
		
		/*
		 * column 정보를 분석합니다.
		 * 
		 */
		reverseColumns(new SubProgressMonitor(monitor, 40));
		
		/*
		 * 제약 사항 정보를 분석합니다.
		 * 
		 */
		reverseConstraints(new SubProgressMonitor(monitor, 10));
		
		/*
		 * 인덱스 정보를 분석합니다.
		 * 
		 */
		reverseIndexes(new SubProgressMonitor(monitor, 20));
		
		/*
		 * 파티션 정보를 분석합니다.
		 *
		 */
		reversePartitions(new SubProgressMonitor(monitor, 10));
	}
	
	/**
	 * 테이블 전체 개수를 구하기 위한 쿼리 sql을 생성합니다.
	 *
	 */
	private String getTotalCountSql() {
		
		String sql = null;
		
		// This is the same owner-based count query choice as in TablePartitionReverseEngineer. An
		// unknown owner type or an empty SPECIFIED user list fails an assertion.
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
		
		// The first successful query caches the count. Afterwards, reverseTables and all four
		// delegates get the same number without querying again.
		if (tableCount == -1) {
			
			String sql = getTotalCountSql();
			
			ResultSet rs = null;
			try {
				rs = createResultSet(sql);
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
	
	/**
	 * 테이블 정보를 분석합니다.
	 * 
	 * @param monitor 역공학 진행 상태정보.
	 */
	private void reverseTables(SubProgressMonitor monitor) {
		
		// 전체 테이블 개수로 진행 상태 모니터링 초기화
		monitor.beginTask("", getTotalTableCount()); //$NON-NLS-1$
		
		// 테이블 정보 분석시작을 알립니다.
		monitor.subTask(Messages.테이블_분석중___);
		
		// Each schema runs its own query inside its own try block. A failure in one schema's query
		// ends that schema, and the loop moves on to the next.
		for (Schema schema : getDocument().getDatabaseModel().getSchema()) {
			
			monitor.subTask(MessageFormat.format(Messages.테이블_분석중_schemaName, schema.getPhysicalName()));
			
			String sql = getSqlProvider().getSelectTables(schema.getPhysicalName());
			
			ResultSet rs = null;
			try {
				rs = createResultSet(sql);
				while (rs.next()) {
					
					Table table = ExerdFactory.eINSTANCE.createTable();
					
					table.setPhysicalName(rs.getString(TABLE), false);
					table.setComment(rs.getString(COMMENT));
					
					getLogicalNameResolver().resolve(table);
					// The new table joins the schema before its properties and partition
					// algorithms are filled. This keeps it inside the model that findContainer
					// walks in reversePartitionAlgorithm.
					schema.getTables().add(table);
					
					/*
					 * reverse table properties
					 *
					 */
					reverseTableProperties(table, rs);
					
					/*
					 * reverse partiton algorithm
					 *
					 */
					if (YES.equals(rs.getString(IS_PARTITIONED))) {
						TableProperties tableProperties = (TableProperties)table.getPhysicalProperties();
						PartitionAlgorithm partitionAlgorithm = tableProperties.getPartition().getPartitionAlgorithm();
						
						// The partition and subpartition method and expression are read from the
						// same row as the table itself.
						String method = rs.getString(PARTITION_METHOD);
						String expression = rs.getString(PARTITION_EXPRESSION);
						
						reversePartitionAlgorithm(partitionAlgorithm, method, expression, rs);
					}
					
					/*
					 * reverse subpartition algorithm
					 *
					 */
					if (YES.equals(rs.getString(IS_SUBPARTITIONED))) {
						TableProperties tableProperties = (TableProperties)table.getPhysicalProperties();
						PartitionAlgorithm partitionAlgorithm = tableProperties.getPartition().getSubpartitionAlgorithm();
						
						String method = rs.getString(SUBPARTITION_METHOD);
						String expression = rs.getString(SUBPARTITION_EXPRESSION);
						
						reversePartitionAlgorithm(partitionAlgorithm, method, expression, rs);
					}
					
					// Progress advances one unit per table row, measured against the count-query
					// total.
					monitor.worked(1);
					checkCancelStatus(monitor);
				} // end of loop while
			}
			catch (SQLException e) {
				e.printStackTrace();
				
				ExerdCore.logError(Messages.테이블정보_분석중_오류가_발생하였습니다, e);
				
				String error = new StringBuilder()
					.append(Messages.테이블정보_분석중_오류가_발생하였습니다)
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
		
		monitor.done();
	}
	
	/**
	 * TableCreateOptions is built from the current result-set row, and each of its create options
	 * is copied onto the table's MySQL properties.
	 */
	private void reverseTableProperties(Table table, ResultSet rs) throws SQLException {
		
		TableProperties tableProperties = (TableProperties)table.getPhysicalProperties();
		TableCreateOptions createOptions = new TableCreateOptions(rs);
		
		tableProperties.setEngine(createOptions.getEngine());
		tableProperties.setAutoIncrement(createOptions.getAutoIncrement());
		tableProperties.setCharacterSet(createOptions.getCharacterSet());
		tableProperties.setCollation(createOptions.getCollation());
		tableProperties.setMinRows(createOptions.getMinRows());
		tableProperties.setMaxRows(createOptions.getMaxRows());
		tableProperties.setAvgRowLength(createOptions.getAvgRowLength());
		tableProperties.setPackKeys(createOptions.getPackKeys());
		tableProperties.setChecksum(createOptions.getChecksum());
		tableProperties.setDelayKeyWrite(createOptions.getDelayKeyWrite());
		tableProperties.setRowFormat(createOptions.getRowFormat());
		tableProperties.setKeyBlockSize(createOptions.getKeyBlockSize());
	}
	
	private void reversePartitionAlgorithm(PartitionAlgorithm partitionAlgorithm, String method, String expression, ResultSet rs) throws SQLException {
		
		// The type is always set from the method string, even for methods that neither branch
		// below handles.
		partitionAlgorithm.setType(PartitionAlgorithmType.get(method));
		
		// Expression methods keep the raw expression text; for example, RANGE with "YEAR(created)"
		// stores that text as the expression.
		if (HASH.equals(method) || LINEAR_HASH.equals(method) || RANGE.equals(method) || LIST.equals(method)) {
			partitionAlgorithm.setValueType(PartitionAlgorithmValueType.EXPRESSION);
			partitionAlgorithm.setExpression(expression);
		}
		else if (KEY.equals(method) || LINEAR_KEY.equals(method) || RANGE_COLUMN.equals(method) || LIST_COLUMN.equals(method)) {
			partitionAlgorithm.setValueType(PartitionAlgorithmValueType.COLUMN_LIST);
			
			Table table = partitionAlgorithm.findContainer(Table.class);
			Partition partition = partitionAlgorithm.findContainer(Partition.class);
			
			// The key is chosen by comparing identity with the partition's two algorithms, which
			// tells the primary algorithm apart from the subpartition one.
			String key = null;
			if (partition.getPartitionAlgorithm() == partitionAlgorithm)
				key = "partition_columns"; //$NON-NLS-1$
			else if (partition.getSubpartitionAlgorithm() == partitionAlgorithm)
				key = "subpartition_columns"; //$NON-NLS-1$
			
			table.getTemporaryProperties().put(key, expression);
		}
	}
	
	/**
	 * reverse column
	 * @param monitor
	 */
	private void reverseColumns(SubProgressMonitor monitor) {
		
		// The delegate shares this engineer's context and document, and reuses the cached count
		// for its own progress total.
		TableColumnReverseEngineer reverseEngineer = new TableColumnReverseEngineer(getContext());
		
		reverseEngineer.setTableTotalCount(getTotalTableCount());
		reverseEngineer.doReverse(monitor);
	}
	
	/**
	 * reverse constraints
	 * @param monitor
	 */
	private void reverseConstraints(SubProgressMonitor monitor) {
		
		TableConstraintReverseEngineer reverseEngineer = new TableConstraintReverseEngineer(getContext());
		
		reverseEngineer.setTableTotalCount(getTotalTableCount());
		reverseEngineer.doReverse(monitor);
	}
	
	/**
	 * reverse indexes
	 *
	 * @param monitor
	 */
	private void reverseIndexes(SubProgressMonitor monitor) {
		
		TableIndexReverseEngineer reverseEngineer = new TableIndexReverseEngineer(getContext());
		
		reverseEngineer.setTableTotalCount(getTotalTableCount());
		reverseEngineer.doReverse(monitor);
	}
	
	/**
	 * reverse partitions
	 * 
	 * @param monitor
	 */
	private void reversePartitions(SubProgressMonitor monitor) {
		
		// The partition stage reads the column keys that reversePartitionAlgorithm left in
		// temporary properties and matches them against columns filled in by the earlier column
		// stage.
		TablePartitionReverseEngineer reverseEngineer = new TablePartitionReverseEngineer(getContext());
		
		reverseEngineer.setTableTotalCount(getTotalTableCount());
		reverseEngineer.doReverse(monitor);
	}
}
