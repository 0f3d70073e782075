/*
 * Builds the table part of a Tibero reverse-engineered model. doReverse first reads each schema's
 * tables into the document, then hands the same context to column, constraint and index engineers,
 * splitting a 100-unit progress budget 20/20/30/30 across the four passes. Each pass sizes its
 * progress by the total table count, which comes from one count query chosen by the owner option
 * and cached in tableCount. SQL failures are logged and printed to the console error stream
 * together with the failing statement, and the pass moves on rather than throwing.
 */
package com.quavoto.exerd.product.tibero.core.service.reverse;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.library.java.test.PerformanceUtil;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.reverse.OwnerOption;
import com.quavoto.exerd.model.reverse.OwnerTypeEnum;
import com.quavoto.exerd.model.reverse.TargetUser;
import com.quavoto.exerd.product.tibero.core.service.reverse.model.IReverseEngineeringContext;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.EList;

/**
 * ReverseEngineerer는 FeatureReverseEngineer의 구현체로서, 테이블을 역설계 한다.
 * 
 */
public class TableReverseEngineer extends FeatureReverseEngineerImpl {

	// SELECT: COLUMN
	private static final String SCHEMA = "schema";
	/**
	 * TABLE and COMMENT are the column labels read from each row of the per-schema table query.
	 */
	private static final String TABLE = "table_name";
	private static final String COMMENT = "comments";
	
	/** 테이블 갯수 */
	private int					tableCount		= -1;
	
	public TableReverseEngineer(IReverseEngineeringContext context) {
		super(context);
	}

	/**
	 * 작업 진행상황(@Link{IProgressMonitor}) 통하여 테이블 역설계를 수행한다.
	 */
	@Override
	public void doReverse(SubProgressMonitor monitor) {
		// The four sub-monitors take 20 + 20 + 30 + 30 = 100 units, matching this total; tables
		// are added to the schemas before the column, constraint and index passes begin.
		monitor.beginTask("", 100);
		reverseTables(new SubProgressMonitor(monitor, 20));
		reverseColumns(new SubProgressMonitor(monitor, 20));
		reverseConstraints(new SubProgressMonitor(monitor, 30));
		reverseIndexes(new SubProgressMonitor(monitor, 30));
	}

	/**
	 * 역설계 범위에 따른 전체 테이블 개수 조회 SQL 문장을 반환한다.
	 * 
	 * @return SQL 문장
	 */
	private String getTotalCountSql() {
		String sql = null;
		
		OwnerOption option = getReverseOption().getOwnerOption();
		// Only the three owner types below produce a statement; any other type leaves sql null, so
		// the assertion at the end fails.
		if (OwnerTypeEnum.ALL_ACCESSABLE == option.getType()) {
			sql = getSqlProvider().getSelectCountTablesForAllSchemas();
		} else if (OwnerTypeEnum.OWNED == option.getType()) {
			sql = getSqlProvider().getSelectCountTablesForCurrentSchema();
		} else if (OwnerTypeEnum.SPECIFIED == option.getType()) {
			EList<TargetUser> targetUsers = option.getSpecifiedTargetUsers();
			// The specified scope needs at least one target user; an empty list fails the
			// assertion here.
			Assert.isTrue(targetUsers.size() > 0);
			sql = getSqlProvider().getSelectCountTablesForSelectedSchemas(targetUsers);
		}
		
		Assert.isNotNull(sql);
		
		return sql;
	}
	
	/**
	 * 전체 테이블 개수 분석 SQL 문장을 수행하고, 결과셋으로부터 전체 테이블 개수를 반환한다.
	 * @return 전체 테이블 개수
	 */
	private int getTotalTableCount() {
		// -1 means the count has not been read. A successful query caches it, so the four passes
		// in doReverse share one query; if the query fails or returns no row the value stays -1
		// and the next call queries again.
		if (tableCount == -1) {
			final String sql = getTotalCountSql();
			ResultSet resultSet = null;
			try {
				PerformanceUtil.begin("Table count query");
				resultSet = this.createResultSet(sql);
				PerformanceUtil.finish("Table count query");
				if (resultSet.next()) {
					// The count query must expose its result under the column label COUNT.
					this.tableCount = resultSet.getInt("COUNT");
				}
			} catch (SQLException e) {
				e.printStackTrace();
				ExerdCore.logError("전체 테이블 개수 분석중 오류가 발생하였습니다.", e);
				String error = MessageFormat.format("전체 테이블 개수 분석중 오류가 발생하였습니다.\n{0}\n{1}", e, sql);
				ErdConsole.getSingleton().getErrorStream().println(error);
			} finally {
				this.close(resultSet);
			}
		}
		
		return this.tableCount;
	}
	
	/**
	 * 테이블 개수만큼 작업 진행률을 누적한다. 테이블 역설계를 수행한다.
	 * 
	 * @param monitor
	 *            작업 진행상황 모니터
	 */
	private void reverseTables(final SubProgressMonitor monitor) {
		// The progress total is the table count, and each table row below reports one unit; if the
		// count could not be read, -1 is passed as the total.
		monitor.beginTask("", getTotalTableCount());
		monitor.subTask("테이블 분석중...");

		for (Schema schema : getDocument().getDatabaseModel().getSchema()) {
			monitor.subTask(MessageFormat.format("테이블 분석중 : {0}", schema.getPhysicalName()));
			
			// One query is run per schema already in the document model, so only those schemas are
			// read.
			final String sql = this.getSqlProvider().getSelectTables(schema.getPhysicalName());
			ResultSet resultSet = null;
			try {
				PerformanceUtil.begin("Table reverse query");
				resultSet = this.createResultSet(sql);
				PerformanceUtil.finish("Table reverse query");
				
				while (resultSet.next()) {
					PerformanceUtil.begin("Table reverse");
					
					Table table = ExerdFactory.eINSTANCE.createTable();
					table.setPhysicalName(resultSet.getString(TABLE), false);
					table.setComment(resultSet.getString(COMMENT));
					this.getLogicalNameResolver().resolve(table);
					// Each row becomes a new Table appended to its schema, with no check for an
					// existing table of the same name.
					schema.getTables().add(table);
					
					PerformanceUtil.finish("Table reverse");
					monitor.worked(1);
					// Cancellation is checked after every table, so a cancel takes effect between
					// rows.
					checkCancelStatus(monitor);
				}
			} catch (SQLException e) {
				e.printStackTrace();
				ExerdCore.logError("테이블정보 분석중 오류가 발생하였습니다.", e);
				String error = MessageFormat.format("테이블정보 분석중 오류가 발생하였습니다.\n{0}\n{1}", e, sql);
				ErdConsole.getSingleton().getErrorStream().println(error);
			} finally {
				this.close(resultSet);
			}
		}
		
		monitor.done();
	}

	/**
	 * 테이블 개수만큼 작업 진행률을 누적한다. 테이블 컬럼 역설계를 수행한다.
	 * 
	 * @param monitor
	 *            작업 진행상황 모니터
	 */
	private void reverseColumns(final SubProgressMonitor monitor) {
		TableColumnReverseEngineer engineer = new TableColumnReverseEngineer(getContext());
		// Each sub-engineer receives the same cached total, so no further count query runs once
		// the first one has succeeded.
		engineer.setTableTotalCount(this.getTotalTableCount());
		engineer.doReverse(monitor);
	}
 
	/**
	 * 테이블 개수만큼 작업 진행률을 누적한다. 테이블 제약조건 역설계를 수행한다.
	 * 
	 * @param monitor
	 *            작업 진행상황 모니터
	 */
	private void reverseConstraints(final SubProgressMonitor monitor) {
		TableConstraintReverseEngineer engineer = new TableConstraintReverseEngineer(getContext());
		engineer.setTableTotalCount(this.getTotalTableCount());
		engineer.doReverse(monitor);
	}

	/**
	 * 테이블 개수만큼 작업 진행률을 누적한다. 테이블 인덱스 역설계를 수행한다.
	 * 
	 * @param monitor
	 *            작업 진행상황 모니터
	 */
	private void reverseIndexes(final SubProgressMonitor monitor) {
		TableIndexReverseEngineer engineer = new TableIndexReverseEngineer(getContext());
		engineer.setTableTotalCount(this.getTotalTableCount());
		engineer.doReverse(monitor);
	}
}
