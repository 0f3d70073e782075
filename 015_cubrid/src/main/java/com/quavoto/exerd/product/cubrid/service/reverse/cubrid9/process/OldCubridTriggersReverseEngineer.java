/*
 * Reads triggers from a CUBRID database and attaches them to the tables of the loaded model.
 * doReverse opens the parent progress task and passes a 20-unit sub monitor to reverseTriggers.
 * reverseTriggers first sizes that monitor from a total trigger count, whose query is picked by
 * the reverse option's owner setting. It then walks every schema and every table in it, checks the
 * schema's access permission with a COUNT query, and on a positive result runs a per-table trigger
 * query, building a CREATE TRIGGER text from each row. The triggerCount field carries the total
 * between calls and starts at -1 as a not-yet-read marker.
 */
package com.quavoto.exerd.product.cubrid.service.reverse.cubrid9.process;

import com.google.common.base.Objects;
import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.library.java.Assert;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.model.reverse.OwnerOption;
import com.quavoto.exerd.model.reverse.OwnerTypeEnum;
import com.quavoto.exerd.model.reverse.TargetUser;
import com.quavoto.exerd.product.cubrid.model.TableProperties;
import com.quavoto.exerd.product.cubrid.service.reverse.FeatureReverseEngineerImpl;
import com.quavoto.exerd.product.cubrid.service.reverse.IReverseEngineeringContext;
import com.quavoto.exerd.product.cubrid.service.reverse.Messages;

import java.io.PrintStream;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;

import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.EList;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Procedures.Procedure1;

public class OldCubridTriggersReverseEngineer extends FeatureReverseEngineerImpl {
	/**
	 * Holds -1 until the count query succeeds with a row; it keeps -1 if that query returns no row
	 * or fails.
	 */
	private int triggerCount = -1;
	private final String COUNT = "COUNT";
	private final String TRIGGER_NAME = "trigger";
	private final String EVENT = "event";
	private final String QUERY = "query";
	private final String TABLE = "table";
	private final String TIMING = "timing";
	private final String TARGET_ATTRIBUTE = "target_attribute";
	private final String CONDITION = "condition";

	public OldCubridTriggersReverseEngineer(IReverseEngineeringContext context) {
		super(context);
	}

	@Override
	public void doReverse(SubProgressMonitor monitor) throws SQLException {
		// The parent task is declared as 100 units, of which only 20 are given to the sub monitor
		// that covers all the trigger work here.
		monitor.beginTask(Messages.TriggerReverseEngineer_1, 100);
		SubProgressMonitor subMonitor = new SubProgressMonitor(monitor, 20);
		reverseTriggers(subMonitor);
	}

	private void reverseTriggers(final SubProgressMonitor monitor) {
		// The trigger total becomes the sub monitor's work amount, and each trigger read later
		// advances it by one; if the count could not be read, -1 is passed.
		monitor.beginTask("", getTotalTriggerCount()); //$NON-NLS-1$
		monitor.subTask(Messages.TriggerReverseEngineer_3);
		final Procedure1<Schema> _function = new Procedure1<Schema>() {
			@Override
			public void apply(final Schema schema) {
				final Procedure1<Table> _function = new Procedure1<Table>() {
					@Override
					public void apply(final Table table) {
						try {
							monitor.subTask(MessageFormat.format(Messages.TriggerReverseEngineer_4, table.getPhysicalName()));
							// The permission query runs again for every table, so a schema with N
							// tables issues N permission checks along with its N trigger queries.
							Boolean isDba = OldCubridTriggersReverseEngineer.this.isDBAPermission(schema);
							// isDBAPermission yields null when the check failed; only a positive result proceeds
							boolean _equals = (isDba == Boolean.valueOf(true));
							if (_equals) {
								// The trigger query is scoped by the schema's and table's physical
								// names, so every row read here is added to this table only.
								String sql = OldCubridTriggersReverseEngineer.this.getSqlProvider().getSelectTriggers(schema.getPhysicalName(), table.getPhysicalName());
								ResultSet rs = null;
								try {
									rs = OldCubridTriggersReverseEngineer.this.createResultSet(sql);
									while (rs.next()) {
										{
											final Trigger trigger = ExerdFactory.eINSTANCE.createTrigger();
											final String triggerName = rs.getString("trigger");
											trigger.setPhysicalName(triggerName, false);
											OldCubridTriggersReverseEngineer.this.getLogicalNameResolver().resolve(trigger);
											final String timing = rs.getString("timing");
											final String event = rs.getString("event");
											final String query = rs.getString("query");
											final String tableName = rs.getString("table");
											final String targetAttribute = rs.getString("target_attribute");
											final String condition = rs.getString("condition");
											// The definition is four lines joined by the platform
											// line separator; for example a row with trigger t1,
											// timing BEFORE, event INSERT, table emp, target
											// attribute sal, condition new.sal > 0 and query X
											// gives CREATE TRIGGER t1, then BEFORE INSERT ON emp
											// (sal), then IF new.sal > 0, then EXECUTE X.
											StringBuffer _stringBuffer = new StringBuffer();
											final Procedure1<StringBuffer> _function = new Procedure1<StringBuffer>() {
												@Override
												public void apply(final StringBuffer it) {
													StringConcatenation _builder = new StringConcatenation();
													_builder.append("CREATE TRIGGER ");
													_builder.append(triggerName);
													it.append(_builder);
													String _property = System.getProperty("line.separator");
													it.append(_property);
													StringConcatenation _builder_1 = new StringConcatenation();
													_builder_1.append(timing);
													_builder_1.append(" ");
													_builder_1.append(event);
													_builder_1.append(" ON ");
													_builder_1.append(tableName);
													_builder_1.append(" (");
													_builder_1.append(targetAttribute);
													_builder_1.append(")");
													it.append(_builder_1);
													String _property_1 = System.getProperty("line.separator");
													it.append(_property_1);
													StringConcatenation _builder_2 = new StringConcatenation();
													_builder_2.append("IF ");
													_builder_2.append(condition);
													it.append(_builder_2);
													String _property_2 = System.getProperty("line.separator");
													it.append(_property_2);
													StringConcatenation _builder_3 = new StringConcatenation();
													_builder_3.append("EXECUTE ");
													_builder_3.append(query);
													it.append(_builder_3);
												}
											};
											// operator_doubleArrow runs the builder procedure on
											// the fresh buffer and returns that same buffer, so
											// toString yields the assembled text.
											StringBuffer _doubleArrow = ObjectExtensions.<StringBuffer>operator_doubleArrow(_stringBuffer, _function);
											String triggerDefinition = _doubleArrow.toString();
											trigger.setDefinition(triggerDefinition);
											PhysicalProperties _physicalProperties = table.getPhysicalProperties();
											// The cast requires the table's physical properties to
											// be CUBRID TableProperties; any other type raises
											// ClassCastException here.
											EList<Trigger> _triggers = ((TableProperties) _physicalProperties).getTriggers();
											_triggers.add(trigger);
											// Progress advances by one per trigger, matching the
											// unit of the total count passed to beginTask.
											monitor.worked(1);
											OldCubridTriggersReverseEngineer.this.checkCancelStatus(monitor);
										}
									}
								} catch (final Throwable _t) {
									// An SQL error skips the remaining rows of this table only: it
									// is logged and printed to the console, and forEach continues
									// with the next table.
									if (_t instanceof SQLException) {
										final SQLException e = (SQLException)_t;
										e.printStackTrace();
										String _triggerReverseEngineer_0 = Messages.TriggerReverseEngineer_0;
										ExerdCore.logError(_triggerReverseEngineer_0, e);
										PrintStream _errorStream = ErdConsole.getSingleton().getErrorStream();
										_errorStream.println(Messages.TriggerReverseEngineer_0);
									} else {
										// Any other throwable is rethrown unchecked through
										// sneakyThrow, which ends the walk over all schemas.
										throw Exceptions.sneakyThrow(_t);
									}
								} finally {
									// The result set is closed whether the loop finished, hit an
									// SQL error or was interrupted.
									OldCubridTriggersReverseEngineer.this.close(rs);
								}
							}
						} catch (Throwable _e) {
							throw Exceptions.sneakyThrow(_e);
						}
					}
				};
				IterableExtensions.<Table>forEach(schema.getTables(), _function);
			}
		};
		IterableExtensions.<Schema>forEach(this.getDocument().getDatabaseModel().getSchema(), _function);
	}

	/**
	 * Returns true when the COUNT column of the permission query is non-zero and false when it is
	 * zero. It returns null when the query yields no row or throws an SQLException, and the caller
	 * treats false and null alike as no permission.
	 */
	private Boolean isDBAPermission(final Schema schema) {
		try {
			ResultSet rs = null;
			String sql = this.getSqlProvider().getAccessPermissionCheck(schema.getPhysicalName());
			try {
				rs = this.createResultSet(sql);
				boolean _next = rs.next();
				boolean _not = (!_next);
				if (_not) {
					return null;
				}
				int _int = rs.getInt("COUNT");
				boolean _notEquals = (_int != 0);
				if (_notEquals) {
					return Boolean.valueOf(true);
				} else {
					return Boolean.valueOf(false);
				}
			} catch (final Throwable _t) {
				if (_t instanceof SQLException) {
					final SQLException e = (SQLException)_t;
					e.printStackTrace();
					ExerdCore.logError(Messages.TriggerReverseEngineer_0, e);
					ErdConsole.getSingleton().getErrorStream().println(Messages.TriggerReverseEngineer_0);
					return null;
				} else {
					throw Exceptions.sneakyThrow(_t);
				}
			} finally {
				this.close(rs);
			}
		} catch (Throwable _e) {
			throw Exceptions.sneakyThrow(_e);
		}
	}

	private int getTotalTriggerCount() {
		try {
			int _xblockexpression = 0;
			{
				// The count query runs only while triggerCount still holds -1; the first column of
				// the first row becomes the stored total.
				boolean _equals = Objects.equal(Integer.valueOf(this.triggerCount), Integer.valueOf((-1)));
				if (!_equals) {
					return 0;
				}
				String _totalTriggerCountSql = this.getTotalTriggerCountSql();
				ResultSet rs = null;
				try {
					rs = this.createResultSet(_totalTriggerCountSql);
					boolean _next = rs.next();
					if (_next) {
						int _int = rs.getInt(1);
						this.triggerCount = _int;
					}
				} catch (final Throwable _t) {
					// A failed count query is logged and printed, leaving triggerCount at its
					// previous value, which is then returned.
					if (_t instanceof SQLException) {
						final SQLException e = (SQLException)_t;
						e.printStackTrace();
						String _triggerReverseEngineer_2 = Messages.TriggerReverseEngineer_2;
						ExerdCore.logError(_triggerReverseEngineer_2, e);
						PrintStream _errorStream = ErdConsole.getSingleton().getErrorStream();
						_errorStream.println(Messages.TriggerReverseEngineer_2);
					} else {
						throw Exceptions.sneakyThrow(_t);
					}
				} finally {
					this.close(rs);
				}
				_xblockexpression = (this.triggerCount);
			}
			return _xblockexpression;
		} catch (Throwable _e) {
			throw Exceptions.sneakyThrow(_e);
		}
	}

	/**
	 * Chooses the count query by owner type: all accessible users, only the current user, or the
	 * specified user list. SPECIFIED requires a non-empty list. Any other type, including null,
	 * which Objects.equal compares without error, leaves sql null, so the final Assert.isNotNull
	 * fails.
	 */
	private String getTotalTriggerCountSql() {
		String _xblockexpression = null;
		{
			String sql = null;
			OwnerOption option = this.getReverseOption().getOwnerOption();
			OwnerTypeEnum _type = option.getType();
			boolean _equals = Objects.equal(OwnerTypeEnum.ALL_ACCESSABLE, _type);
			if (_equals) {
				sql = this.getSqlProvider().getSelectCountTriggersForAllUsers();
			} else {
				OwnerTypeEnum _type_1 = option.getType();
				boolean _equals_1 = Objects.equal(OwnerTypeEnum.OWNED, _type_1);
				if (_equals_1) {
					sql = this.getSqlProvider().getSelectCountTriggersForCurrentUser();
				} else {
					OwnerTypeEnum _type_2 = option.getType();
					boolean _equals_2 = Objects.equal(OwnerTypeEnum.SPECIFIED, _type_2);
					if (_equals_2) {
						EList<TargetUser> targetUsers = option.getSpecifiedTargetUsers();
						int _size = targetUsers.size();
						boolean _greaterThan = (_size > 0);
						Assert.isTrue(_greaterThan);
						sql = this.getSqlProvider().getSelectCountTriggersForSelectedUsers(targetUsers);
					}
				}
			}
			Assert.isNotNull(sql);
			_xblockexpression = (sql);
		}
		return _xblockexpression;
	}
}
