/*
 * Reads the views of every schema and attaches them to the model. It first counts views across all
 * schemas to size the progress task, then for each schema runs the view query, converts each row
 * to a View, resolves its logical name and adds the view to the schema and its contents cache. SQL
 * failures are logged and printed, and the loop moves on to the next schema. The result set of
 * each schema query is closed in a finally block, and the number of views actually read is stored
 * on the context.
 */
package com.quavoto.exerd.product.oracle10g.service.reverse2.internal;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.reverse2.common.SchemaCache;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.List;

import org.eclipse.core.runtime.SubProgressMonitor;

public class ViewReverseEngineering extends FeatureReverseEngineerImpl {

	public ViewReverseEngineering(IOracleReverseInfo context) {
		super(context);
	}

	@Override
	public void doReverse(SubProgressMonitor monitor) {
		reverseViews(monitor);
		
	}
	
	/**
	 * 뷰를 분석한다.
	 */
	private void reverseViews(SubProgressMonitor monitor) {
		List<Schema> schemaList = getContext().getSchemas();
		// The count only sizes the monitor; the loop processes every row returned regardless of
		// it.
		int viewCount = computeTotalViewCountFromDatabase(schemaList);
		int reversedCount = 0;
		monitor.beginTask("", viewCount);
		monitor.subTask(Messages.ReverseEngineeringProcessor_0); 
		for (Schema schema : schemaList) {
			monitor.subTask(MessageFormat.format(
					Messages.ReverseEngineeringProcessor_1, schema.getPhysicalName())); 
			SchemaCache.SchemaContentsCache cache = getContext().getSchemaCache().getSchemaContentsCache(
					schema.getPhysicalName());
			String sql = getContext().getReverseSqlProvider().getViews(schema.getPhysicalName());
			ResultSet rs = null;
			try {
				rs = getContext().getStatement().executeQuery(sql);
				while (rs.next()) {
					View view = getContext().getResultSetConverter().toView(rs);
					getContext().getLogicalNameResolver().resolve(view);
					schema.getViews().add(view);
					// Caching the view per schema lets later steps on the same context find it by
					// schema, as the trigger pass does through schema.getViews().
					cache.put(view);
					reversedCount++;
					monitor.worked(1);
					checkCancelStatus(monitor);
				}
			} catch (SQLException e) {
				e.printStackTrace();
				ExerdCore.logError(
						Messages.ReverseEngineeringProcessor_2, e);
				String error = MessageFormat.format(Messages.ReverseEngineeringProcessor_3, e, sql);
				ErdConsole.getSingleton().getErrorStream().println(error);
			} finally {
				// rs is still null when executeQuery throws, so close receives a null result set
				// in that case and a real one after a successful query.
				close(rs, null);
			}
		}
		// The counter runs across all schemas, so rows read before a failing schema's error are
		// still counted.
		getContext().setTotalViewCount(reversedCount);
		monitor.done();
		
	}


	/**
	 * 전체 뷰의 개수를 구한다.
	 */
	private int computeTotalViewCountFromDatabase(List<Schema> schemaList) {
		// 100 is returned when the count query throws or returns no row; otherwise it is the first
		// column of the first row, for example 12 when the owners hold 12 views.
		int viewCount = 100;		
		String[] owners = getOwnerNames(schemaList);
		String sql = getContext().getReverseSqlProvider().getCountViews(owners);
		try {
			ResultSet rs = getContext().getStatement().executeQuery(sql);
			if (rs.next()) {
				viewCount = rs.getInt(1);
			}
		} catch (SQLException e) {
			e.printStackTrace();
			ExerdCore
					.logError(Messages.ReverseEngineeringProcessor_4, e);
			String error = MessageFormat.format(
					Messages.ReverseEngineeringProcessor_5, e, sql);
			ErdConsole.getSingleton().getErrorStream().println(error);
		}
		return viewCount;
	}

}
