/*
 * Reverse-engineers tables and then their columns, constraints and indexes, all through one shared
 * context. doReverse splits its monitor into four weighted sub-monitors and runs the table step
 * itself before handing columns, constraints and indexes to separate engineers, in that order, so
 * those later steps start only after the tables are in each schema and in the schema cache. The
 * table step first counts tables across every schema to size its progress task, then queries each
 * schema in turn, converting rows to Table objects and registering them. SQL failures are logged
 * and printed, and processing continues.
 */
package com.quavoto.exerd.product.oracle10g.service.reverse2.internal;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.reverse2.common.SchemaCache;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.SubProgressMonitor;

public class TableReverseEngineering extends FeatureReverseEngineerImpl {


	public TableReverseEngineering(IOracleReverseInfo context) {
		super(context);
	}


	@Override
	public void doReverse(SubProgressMonitor monitor) {
		// The 100 units are split 20 + 20 + 30 + 30 = 100 across the four steps, so each step's
		// own beginTask is scaled into its share.
		monitor.beginTask("", 100);
		reverseTables(new SubProgressMonitor(monitor, 20));
		reverseColumns(new SubProgressMonitor(monitor, 20));
		reverseConstraints(new SubProgressMonitor(monitor, 30));
		reverseIndexes(new SubProgressMonitor(monitor, 30));
	}
	
	/**
	 * 테이블의 index를 분석한다.
	 */
	private void reverseIndexes(SubProgressMonitor monitor) {
		IndexReverseEngineering engineer = new IndexReverseEngineering(getContext());
		engineer.doReverse(monitor);
	}

	/**
	 * 테이블의 Constraint를 분석한다.
	 */
	private void reverseConstraints(SubProgressMonitor monitor) {
		ConstraintReverseEngineering engineer = new ConstraintReverseEngineering(getContext());
		engineer.doReverse(monitor);
	}

	/**
	 * 테이블의 컬럼을 분석한다. 
	 */
	private void reverseColumns(SubProgressMonitor monitor) {
		ColumnReverseEngineering engineer = new ColumnReverseEngineering(getContext());
		engineer.doReverse(monitor);
	}

	/**
	 * 테이블을 분석한다.
	 */
	private void reverseTables(IProgressMonitor monitor) {
		List<Schema> schemaList = getContext().getSchemas();
		// The count only sizes the progress bar; the loop below reads however many rows each
		// schema query actually returns.
		int tableCount = computeTotalTableCountFromDatabase(schemaList);
		int reversedCount = 0;
		monitor.beginTask("", tableCount);
		monitor.subTask(Messages.ReverseEngineeringProcessor_테이블_분석중___); 
		for (Schema schema : schemaList) {
			monitor.subTask(
					Messages.ReverseEngineeringProcessor_테이블_분석중 + " : " + schema.getPhysicalName()); //$NON-NLS-1$
			SchemaCache.SchemaContentsCache cache = getContext().getSchemaCache().getSchemaContentsCache(
					schema.getPhysicalName());
			String sql = getContext().getReverseSqlProvider().getTables(schema.getPhysicalName());
			try {
				ResultSet rs = getContext().getStatement().executeQuery(sql);
				while (rs.next()) {
					Table ts = getContext().getResultSetConverter().toTable(rs);
					// The logical name is resolved before the table is added, so the schema and
					// cache receive the table already named.
					getContext().getLogicalNameResolver().resolve(ts);
					schema.getTables().add(ts);
					// Putting the table in the schema contents cache lets later steps on the same
					// context look it up by schema.
					cache.put(ts);
					reversedCount++;
					monitor.worked(1);
					checkCancelStatus(monitor);
				}
			} catch (SQLException e) {
				e.printStackTrace();
				ExerdCore
						.logError(Messages.ReverseEngineeringProcessor_테이블정보_분석중_오류가_발생하였습니다, e );
				String error = MessageFormat.format(
						Messages.ReverseEngineeringProcessor_테이블_정보_분석중에_오류가_발생하였습니다__0__1_,
						e, sql);
				ErdConsole.getSingleton().getErrorStream().println(error);
			}
		}
		// The stored total is the number of rows actually read, which can differ from the count
		// used to size the task, for example when a schema query fails.
		getContext().setTotalTableCount(reversedCount);
		monitor.done();
	}

	/**
	 * 전체 테이블의 개수를 구한다.
	 */
	public int computeTotalTableCountFromDatabase(List<Schema> schemaList) {
		int tableCount = 100;
		String[] owners = getOwnerNames(schemaList);
		String sql = getContext().getReverseSqlProvider()
				.getCountTables(owners);
		try {
			ResultSet rs = getContext().getStatement().executeQuery(sql);
			if (rs.next()) {
				tableCount = rs.getInt(1);
			}
		} catch (SQLException e) {
			e.printStackTrace();
			ExerdCore
					.logError(
							Messages.ReverseEngineeringProcessor_전체_테이블_개수_분석중_오류가_발생하였습니다,
							e);
			String error = MessageFormat
					.format(
							Messages.ReverseEngineeringProcessor_전체_테이블_개수_분석중에_오류가_발생하였습니다__0__1_,
							e, sql);
			ErdConsole.getSingleton().getErrorStream().println(error);
		}
		return tableCount;
	}

	
}
