/*
 * Reads the triggers of every table already in the model from the database and attaches them to
 * those tables. doReverse walks each schema and its tables, and runs the provider's trigger query
 * once per table. Each row becomes a Trigger whose definition is built from the row's timing,
 * event and statement; its logical name is resolved, and it is added to the table's MySQL physical
 * properties. The progress total comes from a separate count query, chosen by the reverse owner
 * option and cached in triggerCount. A SQL failure is logged and printed to the console, and the
 * walk moves on to the next table.
 */
package com.quavoto.exerd.product.mysql.service.reverse;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.model.reverse.OwnerOption;
import com.quavoto.exerd.model.reverse.OwnerTypeEnum;
import com.quavoto.exerd.model.reverse.TargetUser;
import com.quavoto.exerd.product.mysql.model.TableProperties;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.EList;

/**
 * Generates Trigger instances and adds them to the physical properties of their tables.
 */
public class TriggerReverseEngineer extends FeatureReverseEngineerImpl {
	/** trigger */
	private static final String TRIGGER = "trigger"; //$NON-NLS-1$
	/** timing */
	private static final String TIMING = "timing"; //$NON-NLS-1$
	/** event */
	private static final String EVENT = "event"; //$NON-NLS-1$
	/** statement */
	private static final String STATEMENT = "statement"; //$NON-NLS-1$

	/** cached total trigger count, -1 until queried */
	private int triggerCount = -1;

	public TriggerReverseEngineer(IReverseEngineeringContext context) {
		super(context);
	}

	@Override
	public void doReverse(SubProgressMonitor monitor) {
		// The count query runs here, before any table is read. If it fails or returns no row, the
		// total stays -1, which the progress monitor treats as an unknown amount of work.
		monitor.beginTask(Messages.TriggerReverseEngineer_0, getTotalTriggerCount());
		monitor.subTask(Messages.TriggerReverseEngineer_1);

		for (Schema schema : getDocument().getDatabaseModel().getSchema()) {
			monitor.subTask(MessageFormat.format(Messages.TriggerReverseEngineer_2, schema.getPhysicalName()));
			for (Table table : schema.getTables()) {
				// There is one query per table, so a schema with 20 tables costs 20 round trips. A
				// table without triggers just yields an empty result.
				String sql = getSqlProvider().getSelectTriggers(schema.getPhysicalName(), table.getPhysicalName());
				ResultSet rs = null;
				try {
					rs = createResultSet(sql);
					while (rs.next()) {
						Trigger trigger = ExerdFactory.eINSTANCE.createTrigger();
						trigger.setPhysicalName(rs.getString(TRIGGER), false);

						// "CREATE TRIGGER ${triggerName} BEFORE INSERT ON `t` FOR EACH ROW <statement>";
						// the DDL generator replaces the placeholder with the qualified name.
						StringBuilder definition = new StringBuilder();
						definition.append("CREATE TRIGGER ${triggerName} "); //$NON-NLS-1$
						definition.append(rs.getString(TIMING)).append(" ").append(rs.getString(EVENT)); //$NON-NLS-1$
						definition.append(" ON `").append(table.getPhysicalName()).append("` FOR EACH ROW"); //$NON-NLS-1$ //$NON-NLS-2$
						// The break between the header and the statement body is the platform's
						// line separator, so the stored text differs between operating systems.
						definition.append(System.getProperty("line.separator")); //$NON-NLS-1$
						definition.append(rs.getString(STATEMENT));
						trigger.setDefinition(definition.toString());

						// The logical name is resolved before the trigger joins its table. The
						// cast on the next line needs the table's physical properties to be MySQL
						// TableProperties; a ClassCastException there is not an SQLException and
						// is not caught below.
						getLogicalNameResolver().resolve(trigger);
						((TableProperties) table.getPhysicalProperties()).getTriggers().add(trigger);
						// One unit of work per trigger row, matching the units of the count query.
						monitor.worked(1);
						checkCancelStatus(monitor);
					}
				} catch (SQLException e) {
					// A failure ends only this table's rows. Triggers already added from it stay,
					// and the outer loops go on.
					e.printStackTrace();
					ExerdCore.logError(Messages.TriggerReverseEngineer_3, e);
					String error = new StringBuilder(Messages.TriggerReverseEngineer_3).append("\n").append(e) //$NON-NLS-1$
							.append("\n").append(sql).toString(); //$NON-NLS-1$
					ErdConsole.getSingleton().getErrorStream().println(error);
				} finally {
					close(rs);
				}
			}
		}
		monitor.done();
	}

	/**
	 * Picks the count query for the owner option: all accessible users, the current user, or the
	 * specified users, of which there must be at least one. Any other type leaves sql null, and
	 * Assert.isNotNull throws.
	 */
	private String getTotalCountSql() {
		String sql = null;
		OwnerOption option = getReverseOption().getOwnerOption();
		if (OwnerTypeEnum.ALL_ACCESSABLE == option.getType()) {
			sql = getSqlProvider().getSelectCountTriggersForAllUsers();
		} else if (OwnerTypeEnum.OWNED == option.getType()) {
			sql = getSqlProvider().getSelectCountTriggersForCurrentUser();
		} else if (OwnerTypeEnum.SPECIFIED == option.getType()) {
			EList<TargetUser> targetUsers = option.getSpecifiedTargetUsers();
			Assert.isTrue(targetUsers.size() > 0);
			sql = getSqlProvider().getSelectCountTriggersForSelectedUsers(targetUsers);
		}
		Assert.isNotNull(sql);
		return sql;
	}

	/**
	 * Queries only while triggerCount is -1, so a count of 0 is cached. A failed query leaves -1,
	 * and the next call queries again.
	 */
	private int getTotalTriggerCount() {
		if (triggerCount == -1) {
			String sql = getTotalCountSql();
			ResultSet rs = null;
			try {
				rs = createResultSet(sql);
				if (rs.next()) {
					triggerCount = rs.getInt(1);
				}
			} catch (SQLException e) {
				e.printStackTrace();
				ExerdCore.logError(Messages.TriggerReverseEngineer_4, e);
				String error = new StringBuilder(Messages.TriggerReverseEngineer_4).append("\n").append(e) //$NON-NLS-1$
						.append("\n").append(sql).toString(); //$NON-NLS-1$
				ErdConsole.getSingleton().getErrorStream().println(error);
			} finally {
				close(rs);
			}
		}
		return triggerCount;
	}
}
