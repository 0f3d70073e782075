/*
 * Reads DB2 views for every schema already in the document and adds them to that schema. doReverse
 * gives reverseViews a 20-unit share of a 100-unit task. reverseViews sizes its monitor from a
 * count query chosen by the owner option, then runs one select per schema. It turns each row into
 * a View with name, definition text and comment, resolves its logical name and appends it to the
 * schema. A SQL failure for one schema is logged along with its SQL, and the loop moves on.
 */
package com.quavoto.exerd.product.db2.core.service.reverse;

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
import java.text.MessageFormat;
import java.util.Iterator;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.EList;

/**
 * Reverse engineer for view
 */
public class ViewReverseEngineer extends FeatureReverseEngineerImpl {

	private static final String SCHEMA = "schema";
	/**
	 * Column labels that the select-views SQL must supply for the view name, its definition text
	 * and its comment.
	 */
	private static final String VIEW = "view";
	private static final String QUERY = "query";
	private static final String COMMENT = "comment";

	// view total count;
	private int viewCount = -1;

	/**
	 * create view reverse engineering object
	 * 
	 * @param context
	 *            target context
	 */
	public ViewReverseEngineer(final IReverseEngineeringContext context) {
		super(context);
	}

	/**
	 * reverse engineer start
	 */
	@Override
	public void doReverse(SubProgressMonitor monitor) {
		monitor.beginTask(Messages.ViewReverseEngineer_1, 100);
		// reverse views
		reverseViews(new SubProgressMonitor(monitor, 20));
	}

	/**
	 * Same choice as for the other feature counts: all accessible, owned, or a non-empty list of
	 * target users, with any other type failing the null assertion.
	 */
	private String getTotalCountSql() {
		String sql = null;
		OwnerOption option = getReverseOption().getOwnerOption();
		if (OwnerTypeEnum.ALL_ACCESSABLE == option.getType()) {
			sql = getSqlProvider().getCountViewsForAllSchema();
		} else if (OwnerTypeEnum.OWNED == option.getType()) {
			sql = getSqlProvider().getSelectCountViewsForCurrentUser();
		} else if (OwnerTypeEnum.SPECIFIED == option.getType()) {
			EList<TargetUser> targetUsers = option.getSpecifiedTargetUsers();
			Assert.isTrue(targetUsers.size() > 0);
			sql = getSqlProvider().getCountViewsForSelectedSchema(targetUsers);

		}

		Assert.isNotNull(sql);
		return sql;
	}

	/**
	 * Counts views despite its name. The result is cached in viewCount, which stays -1 after a
	 * failure or an empty result, so a later call queries again.
	 */
	private int getTotalTableCount() {

		// if view count number is not retrieved, execute sql
		if (viewCount == -1) {

			String sql = getTotalCountSql();

			ResultSet rs = null;
			try {
				rs = createResultSet(sql);
				if (rs.next()) {
					viewCount = rs.getInt(1);
				}
			} catch (SQLException e) {
				e.printStackTrace();
				ExerdCore.logError(Messages.ViewReverseEngineer_2, e);

				// for console
				String error = new StringBuilder(String.valueOf(Messages.ViewReverseEngineer_2)).append("\n").append(e)
						.append("\n").append(sql).toString();
				ErdConsole.getSingleton().getErrorStream().println(error);

			} finally {
				close(rs);
			}
		}
		return viewCount;
	}

	private void reverseViews(SubProgressMonitor monitor) {

		// begin monitoring
		monitor.beginTask("", getTotalTableCount()); //$NON-NLS-1$
		
		monitor.subTask(Messages.ViewReverseEngineer_5);

		// Views are queried once per schema rather than once per view, because they are created
		// here, not matched to existing model objects.
		for (Iterator<Schema> scIte = getDocument().getDatabaseModel().getSchema().iterator(); scIte.hasNext();) {

			// get schema
			Schema schema = scIte.next();

			// monitor
			monitor.subTask(MessageFormat.format(Messages.ViewReverseEngineer_6, schema.getPhysicalName()));

			// sql
			String sql = getSqlProvider().getSelectViews(schema.getPhysicalName());

			ResultSet rs = null;
			try {

				rs = createResultSet(sql);

				while (rs.next()) {
					// create new view object
					View view = ExerdFactory.eINSTANCE.createView();

					String viewName = rs.getString(VIEW);

					// set physical name
					view.setPhysicalName(viewName, false);

					String query = rs.getString(QUERY);

					// comment
					String comment = rs.getString(COMMENT);

					// A null query column becomes the text "null" through StringBuffer.append.
					StringBuffer viewDefinition = new StringBuffer();

					viewDefinition.append(query);

					view.setDefinition(viewDefinition.toString());
					view.setComment(comment);

					getLogicalNameResolver().resolve(view);

					// Views are appended to the schema without checking for an existing entry of
					// the same name.
					schema.getViews().add(view);

					// add work
					monitor.worked(1);

					checkCancelStatus(monitor);
				}

			} catch (SQLException e) {
				e.printStackTrace();
				ExerdCore.logError(Messages.ViewReverseEngineer_0, e);

				// for console
				String error = new StringBuilder(String.valueOf(Messages.ViewReverseEngineer_0)).append("\n").append(e)
						.append("\n").append(sql).toString();
				ErdConsole.getSingleton().getErrorStream().println(error);
			} finally {
				close(rs);
			}
		}
		// The monitor is closed only after every schema has been processed, including schemas
		// whose query failed.
		monitor.done();
	}

}
