/*
 * Reverse-engineers SQL Server views into the model. For each schema from the context it runs the
 * provider's view query and adds one View per row, filling in the physical name, definition and
 * comment and then resolving the logical name. A separate count query, chosen by the owner option
 * and cached in viewCount, sizes the progress bar. SQL errors go to the core log and the console
 * error stream, and the loop carries on with the next schema.
 */
package com.quavoto.exerd.product.sqlserver.core.service.reverse;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.model.reverse.OwnerOption;
import com.quavoto.exerd.model.reverse.OwnerTypeEnum;
import com.quavoto.exerd.model.reverse.TargetUser;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.List;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.EList;

public class ViewReverseEngineer extends FeatureReverseEngineerImpl {

	private static final String SCHEMA = "schema"; //$NON-NLS-1$
	private static final String VIEW = "viewName"; //$NON-NLS-1$
	private static final String QUERY = "query"; //$NON-NLS-1$
	private static final String NONE = "NONE"; //$NON-NLS-1$
	private static final String COMMENT = "comment"; //$NON-NLS-1$
	/**
	 * Cached result of the count query. It is -1 until a count is read, and it stays -1 after a
	 * failed query or one that returns no rows.
	 */
	private int viewCount = -1;

	public ViewReverseEngineer(IReverseEngineeringContext context) {
		super(context);
	}

	@Override
	public void doReverse(SubProgressMonitor monitor) {
		// The parent task has 100 units, but the view pass below gets a 20-unit sub-monitor, so
		// the whole pass moves the parent by at most 20.
		monitor.beginTask(Messages.ViewReverseEngineer_2, 100);
		
		reverseViews(new SubProgressMonitor(monitor, 20));
	}

	/**
	 * Picks the view count query matching the owner option.
	 */
	private String getTotalCountSql(ReverseSqlProvider sqlProvider, OwnerOption targetOption) {
		String sql = null;
		// Owner types are compared by identity. A type other than these three leaves sql null, and
		// the assertion below then fails.
		if (OwnerTypeEnum.ALL_ACCESSABLE == targetOption.getType()) {
			sql = sqlProvider.getSelectCountViewsForAllUsers();
		}
		else if (OwnerTypeEnum.OWNED == targetOption.getType()) {
			sql = sqlProvider.getSelectCountViewsForCurrentUser();
		}
		else if (OwnerTypeEnum.SPECIFIED == targetOption.getType()) {
			EList<TargetUser> targetUsers = targetOption.getSpecifiedTargetUsers();
			// Specified-users mode needs at least one user. An empty list fails this assertion
			// instead of producing a query.
			Assert.isTrue(targetUsers.size() > 0);
			sql = sqlProvider.getSelectCountViewsForSelectedUsers(targetUsers);
		}
		Assert.isNotNull(sql);
		return sql;
	}

	/**
	 * Queries the number of views once and caches it; stays -1 if the query fails.
	 */
	private int getTotalViewCount() {
		IReverseEngineeringContext context = getContext();
		ReverseSqlProvider sqlProvider = context.getReverseSqlProvider();
		// The query runs only while the value is still -1. A failed or empty count is retried on
		// the next call, but a read count, even 0, is reused.
		if(viewCount == -1) {
			String sql = getTotalCountSql(sqlProvider, context.getContextOption().getOwnerOption());
			ResultSet rs = null;
			try {
				rs = context.getMainStatement().executeQuery(sql);
				// The count comes from the first column of the first row.
				if (rs.next()) {
					viewCount = rs.getInt(1);
				}
			} 
			catch(SQLException e) {
				e.printStackTrace();
				ExerdCore.logError(Messages.ViewReverseEngineer_3, e);
				// The console message puts the localized text, the exception and the SQL that
				// failed on separate lines.
				String error = Messages.ViewReverseEngineer_4 + "\n" + e + "\n" + sql; //$NON-NLS-2$
				ErdConsole.getSingleton().getErrorStream().println(error);
			}
		}
		
		return viewCount;
	}

	/**
	 * @param monitor
	 */
	private void reverseViews(SubProgressMonitor monitor) {
		// Total work is the view count. If the count failed this is -1, which Eclipse treats as
		// IProgressMonitor.UNKNOWN, an indeterminate task.
		monitor.beginTask("", getTotalViewCount()); //$NON-NLS-1$
		monitor.subTask(Messages.ViewReverseEngineer_5); 
		IReverseEngineeringContext context = getContext();
		ReverseSqlProvider sqlProvider = context.getReverseSqlProvider();
		List<Schema> schemaList = context.getSchemas();
		
		for (Schema schema : schemaList) {
			monitor.subTask(MessageFormat.format(Messages.ViewReverseEngineer_6, schema.getPhysicalName()));
			// Each schema's query is built from its "schema_id" working-meta value. If that value
			// is absent, WorkingMeta prints an error and null is passed to the provider.
			String sql = sqlProvider.getSelectViews(WorkingMeta.getString(schema, "schema_id")); //$NON-NLS-1$

			ResultSet rs = null;
			try {
				rs = context.getMainStatement().executeQuery(sql);
				while(rs.next()) {
					View view = ExerdFactory.eINSTANCE.createView();
					
					// Columns are read by the labels "viewName", "query" and "comment", so the
					// provider's SELECT must return columns with those names.
					String viewName = rs.getString(VIEW);

					view.setPhysicalName(viewName, false);
					
					String query = rs.getString(QUERY);
					String comment = rs.getString(COMMENT);

					// The definition is the query text as returned. A null query becomes the
					// string "null" through StringBuffer.append.
					StringBuffer viewDefinition = new StringBuffer();
					viewDefinition.append(query);
							
					view.setDefinition(viewDefinition.toString());
					view.setComment(comment);
					
					context.getLogicalNameResolver().resolve(view);
					
					schema.getViews().add(view);
					
					// Each view adds one unit, matching the count given to beginTask. The cancel
					// check comes only after the view has been added to the schema.
					monitor.worked(1);
					checkCancelStatus(monitor);
				}
			} 
			catch(SQLException e) {
				e.printStackTrace();
				ExerdCore.logError(Messages.ViewReverseEngineer_7, e);
				String error = Messages.ViewReverseEngineer_8 + "\n" + e + "\n" + sql; //$NON-NLS-2$
				ErdConsole.getSingleton().getErrorStream().println(error);
			}
		}
		
		monitor.done();
	}

	/**
	 * @param resultSet
	 */
	protected void close(ResultSet resultSet) {
		// Closes the statement that produced the result set, then the result set itself. Each
		// close has its own try, so one failure does not skip the next, and null input is ignored.
		if(resultSet != null) {
			Statement statement = null;
			try {
				statement = resultSet.getStatement();
			} 
			catch(SQLException e1) {
				e1.printStackTrace();
			}
			
			if(statement != null) {
				try {
					statement.close();
				} 
				catch(SQLException e) {
					e.printStackTrace();
				}
			}
			
			try {
				resultSet.close();
			} 
			catch(SQLException e) {
				e.printStackTrace();
			}
		}
	}

}
