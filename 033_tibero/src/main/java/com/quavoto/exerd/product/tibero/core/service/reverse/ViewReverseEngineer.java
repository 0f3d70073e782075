/*
 * Reads each schema's views into the document. One query per schema returns one row per view, and
 * from each row a View is created with its name, comment, resolved logical name and a CREATE VIEW
 * definition built around the query text. Progress is sized by a total view count from a count
 * query chosen by the owner option and cached in viewCount, and it advances by one per view. A
 * failed query is logged with its statement and does not stop the remaining schemas.
 */
package com.quavoto.exerd.product.tibero.core.service.reverse;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.library.java.test.PerformanceUtil;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.View;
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
 * 뷰를 역설계 한다.
 * 
 */
public class ViewReverseEngineer extends FeatureReverseEngineerImpl {

	/**
	 * VIEW, TEXT and COMMENT are the column labels read from each view row; COUNT is read
	 * separately from the count query.
	 */
	private static final String	SCHEMA		= "schema";
	private static final String	VIEW		= "view_name";
	private static final String	TEXT		= "text";
	private static final String	COMMENT		= "comments";
	
	/** 뷰 개수 */
	private int					viewCount		= -1;

	/**
	 * Constructor
	 * 
	 * @param context IReverseEngineeringContext
	 */
	public ViewReverseEngineer(IReverseEngineeringContext context) {
		super(context);
	}

	@Override
	public void doReverse(SubProgressMonitor monitor) {
		// If the count query failed, -1 is passed as the total.
		monitor.beginTask("", getTotalViewCount());
		monitor.subTask("뷰 분석중...");

		for (Schema schema : getDocument().getDatabaseModel().getSchema()) {
			monitor.subTask(MessageFormat.format("뷰 분석중 : {0}", schema.getPhysicalName()));
			
			final String sql = this.getSqlProvider().getSelectViews(schema.getPhysicalName());
			ResultSet resultSet = null;
			try {
				PerformanceUtil.begin("View reverse query");
				resultSet = createResultSet(sql);
				PerformanceUtil.finish("View reverse query");
				
				while (resultSet.next()) {
					PerformanceUtil.begin("View reverse");
					
					View view = ExerdFactory.eINSTANCE.createView();
					view.setPhysicalName(resultSet.getString(VIEW), false);
					view.setComment(resultSet.getString(COMMENT));
					this.getLogicalNameResolver().resolve(view);
					// The definition is three parts joined by the platform line separator. For
					// text "SELECT a FROM t" it is "CREATE VIEW ${viewName}", "AS" and "SELECT a
					// FROM t" on separate lines. ${viewName} is stored literally and not replaced
					// here, and a null TEXT is appended as "null" by StringBuffer.
					StringBuffer definition = new StringBuffer();
					definition.append("CREATE VIEW ${viewName}");
					definition.append(System.getProperty("line.separator"));
					definition.append("AS");
					definition.append(System.getProperty("line.separator"));
					definition.append(resultSet.getString(TEXT));
					view.setDefinition(definition.toString());
					// Views are appended to the schema with no check for an existing view of the
					// same name.
					schema.getViews().add(view);
					
					PerformanceUtil.finish("View reverse");
					monitor.worked(1);
					checkCancelStatus(monitor);
				}
			} catch (SQLException e) {
				e.printStackTrace();
				ExerdCore.logError("뷰정보 분석중 오류가 발생하였습니다.", e);
				String error = MessageFormat.format("뷰정보 분석중 오류가 발생하였습니다.\n{0}\n{1}", e, sql);
				ErdConsole.getSingleton().getErrorStream().println(error);
			} finally {
				this.close(resultSet);
			}
		}
		
		monitor.done();
	}
	
	/**
	 * 역설계 범위에 따른 전체 뷰 개수 조회 SQL 문장을 반환한다.
	 * 
	 * @return SQL 문장
	 */
	private String getTotalCountSql() {
		String sql = null;
		
		OwnerOption option = getReverseOption().getOwnerOption();
		// Only these three owner types produce a statement; any other type leaves sql null and the
		// assertion below fails.
		if (OwnerTypeEnum.ALL_ACCESSABLE == option.getType()) {
			sql = getSqlProvider().getSelectCountViewsForAllSchemas();
		} else if (OwnerTypeEnum.OWNED == option.getType()) {
			sql = getSqlProvider().getSelectCountViewsForCurrentSchema();
		} else if (OwnerTypeEnum.SPECIFIED == option.getType()) {
			EList<TargetUser> targetUsers = option.getSpecifiedTargetUsers();
			// The specified scope needs at least one target user, or the assertion fails.
			Assert.isTrue(targetUsers.size() > 0);
			sql = getSqlProvider().getSelectCountViewsForSelectedSchemas(targetUsers);
		}
		
		Assert.isNotNull(sql);
		
		return sql;
	}
	
	/**
	 * 전체 뷰 개수 분석 SQL 문장을 수행하고, 결과셋으로부터 전체 뷰 개수를 반환한다.
	 * @return 전체 뷰 개수
	 */
	private int getTotalViewCount() {
		// -1 means not yet read; the count is cached only when the query returns a row, so a
		// failed or empty query is retried on the next call.
		if (viewCount == -1) {
			final String sql = getTotalCountSql();
			ResultSet resultSet = null;
			try {
				PerformanceUtil.begin("View count query");
				resultSet = this.createResultSet(sql);
				PerformanceUtil.finish("View count query");
				if (resultSet.next()) {
					this.viewCount = resultSet.getInt("COUNT");
				}
			} catch (SQLException e) {
				e.printStackTrace();
				ExerdCore.logError("전체 뷰 개수 분석중 오류가 발생하였습니다.", e);
				String error = MessageFormat.format("전체 뷰 개수 분석중 오류가 발생하였습니다.\n{0}\n{1}", e, sql);
				ErdConsole.getSingleton().getErrorStream().println(error);
			} finally {
				this.close(resultSet);
			}
		}
		
		return this.viewCount;
	}
}
