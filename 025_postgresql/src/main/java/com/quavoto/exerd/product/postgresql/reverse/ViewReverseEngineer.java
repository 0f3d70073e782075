/*
 * Reverse engineers database views into the document's model. For each schema already in the model
 * it runs a per-schema view query. Each row becomes a View with its name, comment and a CREATE
 * VIEW definition, added to that schema. Progress is sized by a separate count query, chosen by
 * the owner option and run once. Its result is cached in tableCount.
 */
package com.quavoto.exerd.product.postgresql.reverse;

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

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.EList;

/**
 * This is the reverse engineer for views
 */
public class ViewReverseEngineer extends FeatureReverseEngineerImpl {

	private static final String SCHEMA = "schema"; //$NON-NLS-1$

	/**
	 * Column labels read from each row of the per-schema view query; getString(String) matches
	 * them by label.
	 */
	private static final String VIEW = "view_name"; //$NON-NLS-1$

	private static final String COMMENT = "comment"; //$NON-NLS-1$

	/**
	 * Cached view count, where -1 means not yet known. It stays -1 if the count query fails or
	 * returns no row, so the query is tried again on the next call.
	 */
	private int tableCount = -1;

	/**
	 * The constructor.
	 * 
	 * @param context The context
	 */
	public ViewReverseEngineer(IReverseEngineeringContext context) {
		super(context);
	}

	/**
	 * {@inheritDoc}
	 */
	public void doReverse(SubProgressMonitor monitor) {
		// The parent task is sized 100 units, and view reversal gets a sub-monitor worth 20 of
		// them.
		monitor.beginTask("", 100); //$NON-NLS-1$
		reverseViews(new SubProgressMonitor(monitor, 20));
	}

	/**
	 * Returns the sql for the number of views.
	 */
	private String getTotalCountSql() {
		String sql = null;
		OwnerOption option = getReverseOption().getOwnerOption();
		// The count SQL is picked by owner scope: all accessible users, the current user, or an
		// explicit user list.
		if (OwnerTypeEnum.ALL_ACCESSABLE == option.getType()) {
			sql = getSqlProvider().getSelectCountViewsForAllUsers();
		} else if (OwnerTypeEnum.OWNED == option.getType()) {
			sql = getSqlProvider().getSelectCountViewsForCurrentUser();
		} else if (OwnerTypeEnum.SPECIFIED == option.getType()) {
			EList<TargetUser> targetUsers = option.getSpecifiedTargetUsers();
			// The SPECIFIED scope needs at least one target user, otherwise the assertion fails
			// before any SQL is built.
			Assert.isTrue(targetUsers.size() > 0);
			sql = getSqlProvider().getSelectCountViewsForSelectedUsers(targetUsers);
		}
		// An owner type matching none of the three branches leaves sql null, and this assertion
		// fails.
		Assert.isNotNull(sql);


		return sql;
	}

	/**
	 * Returns the total view count for reverse engineering.
	 * 
	 * @return the total view count
	 */
	private int getTotalTableCount() {
		if (tableCount == -1) {
			String sql = getTotalCountSql();
			ResultSet rs = null;
			try {
				rs = createResultSet(sql);
				// Only the first column of the first row is read; an empty result leaves the count
				// at -1.
				if (rs.next()) {
					tableCount = rs.getInt(1);
				}
			} catch (SQLException e) {
				e.printStackTrace();
				ExerdCore.logError(Messages.ViewReverseEngineer_0, e);
				String error = Messages.ViewReverseEngineer_1 + "\n" + e + "\n" + sql; //$NON-NLS-1$
				ErdConsole.getSingleton().getErrorStream().println(error);
			} finally {
				// The result set is closed whether or not the query succeeded.
				close(rs);
			}
		}
		return tableCount;
	}

	private void reverseViews(SubProgressMonitor monitor) {
		// Each view is one work unit; a count of -1 equals IProgressMonitor.UNKNOWN, so the task
		// becomes indeterminate.
		monitor.beginTask("", getTotalTableCount()); //$NON-NLS-1$
		monitor.subTask(Messages.ViewReverseEngineer_2);

		// Only schemas already present in the model are queried, so views land only under existing
		// schemas.
		for (Schema schema : getDocument().getDatabaseModel().getSchema()) {
			monitor.subTask(MessageFormat.format(Messages.ViewReverseEngineer_3, schema.getPhysicalName()));

			String sql = getSqlProvider().getSelectViews(schema.getPhysicalName());
			ResultSet rs = null;
			try {
				rs = createResultSet(sql);

				while (rs.next()) {
					View view = ExerdFactory.eINSTANCE.createView();

					String viewName = rs.getString(VIEW);
					view.setPhysicalName(viewName, false);
					view.setComment(rs.getString(COMMENT));

					String definition = rs.getString("view_definition"); //$NON-NLS-1$

					getLogicalNameResolver().resolve(view);

					// Example: name v_orders and definition " SELECT id FROM orders;" give "CREATE
					// VIEW v_orders AS", a newline, then that definition; a null definition
					// appends the text null.
					StringBuffer sb = new StringBuffer();
					sb.append("CREATE VIEW "); //$NON-NLS-1$
					sb.append(viewName);
					sb.append(" AS"); //$NON-NLS-1$
					sb.append("\n" + definition); //$NON-NLS-1$
					
					view.setDefinition(sb.toString());
					
					// The view joins the model before the cancel check, so views added before a
					// cancellation stay in the schema.
					schema.getViews().add(view);
					
					monitor.worked(1);
					checkCancelStatus(monitor);
				}
			} catch (SQLException e) {
				e.printStackTrace();
				ExerdCore.logError(Messages.ViewReverseEngineer_8, e);
				String error = Messages.ViewReverseEngineer_9 + "\n" + e + "\n" + sql; //$NON-NLS-1$
				ErdConsole.getSingleton().getErrorStream().println(error);
			} finally {
				close(rs);
			}
		}
		monitor.done();
	}
}
