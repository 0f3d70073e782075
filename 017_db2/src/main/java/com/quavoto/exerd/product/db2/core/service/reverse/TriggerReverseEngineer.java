/*
 * Reads DB2 triggers into the model for the tables and views already present in the document's
 * schemas. doReverse gives reverseTriggers a share of the progress. reverseTriggers sizes its
 * monitor from a count query chosen by the owner option, then walks every schema's tables and
 * after that every schema's views, running one select per object. Each result row becomes a
 * Trigger with its name, definition and comment, gets its logical name resolved and is appended to
 * the owner's physical properties. A SQL failure for one object is logged and printed to the
 * console, and the loop goes on to the next object.
 */
package com.quavoto.exerd.product.db2.core.service.reverse;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.model.reverse.OwnerOption;
import com.quavoto.exerd.model.reverse.OwnerTypeEnum;
import com.quavoto.exerd.model.reverse.TargetUser;
import com.quavoto.exerd.product.db2.model.core.TableProperties;
import com.quavoto.exerd.product.db2.model.core.ViewProperties;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Iterator;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.EList;

/**
 * Reverse engineer for Trigger
 */
public class TriggerReverseEngineer extends FeatureReverseEngineerImpl {

	private static final String SCHEMA = "schema";
	/**
	 * Result-set column labels that the select-triggers SQL must supply for the trigger name, its
	 * definition text and its comment.
	 */
	private static final String TRIGGER = "trigger";
	private static final String QUERY = "query";
	private static final String COMMENT = "comment";

	// trigger total count;
	private int triggerCount = -1;

	/**
	 * create trigger reverse engineering object
	 * 
	 * @param context
	 *            target context
	 */
	public TriggerReverseEngineer(final IReverseEngineeringContext context) {
		super(context);
	}

	/**
	 * reverse engineer start
	 */
	@Override
	public void doReverse(SubProgressMonitor monitor) {
		// The parent task is declared as 100 units, and the trigger pass receives a 20-unit share
		// of it through the child monitor.
		monitor.beginTask(Messages.TriggerReverseEngineer_1, 100);

		// reverse triggers
		reverseTriggers(new SubProgressMonitor(monitor, 20));
	}

	/**
	 * Picks the count query from the owner option: all accessible schemas, the current user's
	 * schemas, or an explicit list of target users, which must hold at least one entry. Any other
	 * option type leaves sql null and fails the final assertion.
	 */
	private String getTotalCountSql() {
		String sql = null;
		OwnerOption option = getReverseOption().getOwnerOption();
		if (OwnerTypeEnum.ALL_ACCESSABLE == option.getType()) {
			sql = getSqlProvider().getCountTriggersForAllSchema();
		} else if (OwnerTypeEnum.OWNED == option.getType()) {
			sql = getSqlProvider().getSelectCountTriggersForCurrentUser();
		} else if (OwnerTypeEnum.SPECIFIED == option.getType()) {
			EList<TargetUser> targetUsers = option.getSpecifiedTargetUsers();
			Assert.isTrue(targetUsers.size() > 0);
			sql = getSqlProvider().getCountTriggersForSelectedSchema(targetUsers);

		}
		Assert.isNotNull(sql);
		return sql;
	}

	/**
	 * Runs the count query once and caches the result in triggerCount, where -1 means not yet
	 * counted. If the query fails or returns no row, the field stays -1, so the next call queries
	 * again and the caller gets -1, which Eclipse progress monitors read as an unknown amount of
	 * work.
	 */
	private int getTotalTriggerCount() {

		// if trigger count number is not retrieved, execute sql
		if (triggerCount == -1) {

			String sql = getTotalCountSql();

			ResultSet rs = null;
			try {
				rs = createResultSet(sql);
				if (rs.next()) {
					// Only the first column of the first row is taken as the count.
					triggerCount = rs.getInt(1);
				}
			} catch (SQLException e) {
				e.printStackTrace();
				ExerdCore.logError(Messages.TriggerReverseEngineer_2, e);

				// for console
				String error = new StringBuilder(String.valueOf(Messages.TriggerReverseEngineer_3)).append("\n")
						.append(e).append("\n").append(sql).toString();
				ErdConsole.getSingleton().getErrorStream().println(error);

			} finally {
				// The result set is closed whether the query succeeded or threw.
				close(rs);
			}
		}
		return triggerCount;
	}

	/**
	 * Both passes share the single total from getTotalTriggerCount, and each trigger row, from a
	 * table or a view, adds one unit of work.
	 */
	private void reverseTriggers(SubProgressMonitor monitor) {

		// begin monitoring
		monitor.beginTask("", getTotalTriggerCount()); //$NON-NLS-1$
		monitor.subTask(Messages.TriggerReverseEngineer_4);

		// reverse table triggers
		reverseTableTriggers(monitor);

		// reverse view triggers
		reverseViewTriggers(monitor);

		// monitor done
		monitor.done();
	}

	private void reverseTableTriggers(SubProgressMonitor monitor) {

		// Only schemas and tables already in the document model are visited, so triggers are
		// fetched just for objects that exist there.
		for (Iterator<Schema> scIte = getDocument().getDatabaseModel().getSchema().iterator(); scIte.hasNext();) {

			// get schema
			Schema schema = scIte.next();

			// loop for tables
			for (Iterator<Table> tIte = schema.getTables().iterator(); tIte.hasNext();) {

				// get table
				Table table = tIte.next();

				// monitor
				monitor.subTask(MessageFormat.format(Messages.TriggerReverseEngineer_5, table.getPhysicalName()));

				// sql
				String sql = getSqlProvider().getSelectTriggers(schema.getPhysicalName(), table.getPhysicalName());

				ResultSet rs = null;
				try {

					rs = createResultSet(sql);

					// Each row is appended as a new trigger, with no check against triggers
					// already held in the table's list.
					while (rs.next()) {
						// create new trigger object
						Trigger trigger = ExerdFactory.eINSTANCE.createTrigger();

						String triggerName = rs.getString(TRIGGER);

						// set physical name
						trigger.setPhysicalName(triggerName, false);

						String query = rs.getString(QUERY);

						// comment
						String comment = rs.getString(COMMENT);

						// StringBuffer.append turns a null query column into the text "null", so
						// the definition is never null.
						StringBuffer triggerDefinition = new StringBuffer();

						triggerDefinition.append(query);

						trigger.setDefinition(triggerDefinition.toString());
						trigger.setComment(comment);

						getLogicalNameResolver().resolve(trigger);

						// The cast requires the table's physical properties to be DB2
						// TableProperties; any other type throws ClassCastException here.
						TableProperties tableProperties = (TableProperties) table.getPhysicalProperties();
						tableProperties.getTriggers().add(trigger);

						// add work
						monitor.worked(1);

						// Cancellation is checked once per trigger row.
						checkCancelStatus(monitor);
					}

				} catch (SQLException e) {
					// A SQL error for one table is logged and echoed to the console with the
					// failing SQL, then the loop moves on to the next table.
					e.printStackTrace();
					ExerdCore.logError(Messages.TriggerReverseEngineer_6, e);

					// for console
					String error = new StringBuilder(String.valueOf(Messages.TriggerReverseEngineer_6)).append("\n")
							.append(e).append("\n").append(sql).toString();
					ErdConsole.getSingleton().getErrorStream().println(error);

				} finally {
					close(rs);
				}
			}
		}
	}

	/**
	 * Follows the same steps as reverseTableTriggers but for views, attaching triggers to
	 * ViewProperties, and it reuses the same sub-task message.
	 */
	private void reverseViewTriggers(SubProgressMonitor monitor) {

		for (Iterator<Schema> scIte = getDocument().getDatabaseModel().getSchema().iterator(); scIte.hasNext();) {

			// get schema
			Schema schema = scIte.next();

			// loop for views
			for (Iterator<View> vIte = schema.getViews().iterator(); vIte.hasNext();) {

				// get view
				View view = vIte.next();

				// monitor
				monitor.subTask(MessageFormat.format(Messages.TriggerReverseEngineer_5, view.getPhysicalName()));

				// sql
				String sql = getSqlProvider().getSelectTriggers(schema.getPhysicalName(), view.getPhysicalName());

				ResultSet rs = null;
				try {

					rs = createResultSet(sql);

					while (rs.next()) {
						// create new trigger object
						Trigger trigger = ExerdFactory.eINSTANCE.createTrigger();

						String triggerName = rs.getString(TRIGGER);

						// set physical name
						trigger.setPhysicalName(triggerName, false);

						String query = rs.getString(QUERY);

						// comment
						String comment = rs.getString(COMMENT);

						StringBuffer triggerDefinition = new StringBuffer();

						triggerDefinition.append(query);

						trigger.setDefinition(triggerDefinition.toString());
						trigger.setComment(comment);

						getLogicalNameResolver().resolve(trigger);

						// The cast requires DB2 ViewProperties on the view; any other type throws
						// ClassCastException.
						ViewProperties viewProperties = (ViewProperties) view.getPhysicalProperties();
						viewProperties.getTriggers().add(trigger);

						// add work
						monitor.worked(1);

						checkCancelStatus(monitor);
					}

				} catch (SQLException e) {
					e.printStackTrace();
					ExerdCore.logError(Messages.TriggerReverseEngineer_6, e);

					// for console
					String error = new StringBuilder(String.valueOf(Messages.TriggerReverseEngineer_6)).append("\n")
							.append(e).append("\n").append(sql).toString();
					ErdConsole.getSingleton().getErrorStream().println(error);

				} finally {
					close(rs);
				}
			}
		}
	}

}
