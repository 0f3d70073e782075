/*
 * Reads views from a CUBRID database into the schemas of the loaded model. doReverse opens a
 * 100-unit parent task and hands a 20-unit sub monitor to reverseViews. reverseViews sizes that
 * monitor with a total view count, then runs one view query per schema and turns each row into a
 * View whose definition is rebuilt from the view name and its stored query. The viewCount field
 * caches the total, with -1 meaning not yet read.
 */
package com.quavoto.exerd.product.cubrid.service.reverse.cubrid9.process;

import com.google.common.base.Objects;
import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.library.java.Assert;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.model.reverse.OwnerOption;
import com.quavoto.exerd.model.reverse.OwnerTypeEnum;
import com.quavoto.exerd.model.reverse.TargetUser;
import com.quavoto.exerd.product.cubrid.service.reverse.FeatureReverseEngineerImpl;
import com.quavoto.exerd.product.cubrid.service.reverse.IReverseEngineeringContext;
import com.quavoto.exerd.product.cubrid.service.reverse.Messages;

import java.io.PrintStream;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;

import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.EList;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Procedures.Procedure1;

public class OldCubridViewsReverseEngineer extends FeatureReverseEngineerImpl {
	/**
	 * Stays -1 if the count query returns no row or fails, so a later call to getTotalViewCount
	 * runs the query again.
	 */
	private int viewCount = -1;
	private final String VIEW = "view";
	private final String QUERY = "query";

	public OldCubridViewsReverseEngineer(IReverseEngineeringContext context) {
		super(context);
	}

	@Override
	public void doReverse(SubProgressMonitor monitor) throws SQLException {
		monitor.beginTask(Messages.뷰_정보를_분석합니다, 100);
		SubProgressMonitor subMonitor = new SubProgressMonitor(monitor, 20);
		reverseViews(subMonitor);
	}

	private void reverseViews(final SubProgressMonitor monitor) {
		try {
			// The total view count is the work amount for the sub monitor, and each view added
			// advances it by one.
			monitor.beginTask("", getTotalViewCount()); //$NON-NLS-1$
			monitor.subTask(Messages.뷰_분석중___);
			final Procedure1<Schema> _function = new Procedure1<Schema>() {
				@Override
				public void apply(final Schema schema) {
					try {
						monitor.subTask(MessageFormat.format(Messages.뷰_분석중, schema.getPhysicalName()));
						// Issues one query per schema, selected by its physical name, and every
						// returned row is added to that schema's views.
						String sql = OldCubridViewsReverseEngineer.this.getSqlProvider().getSelectViews(schema.getPhysicalName());
						ResultSet rs = null;
						try {
							{
								rs = OldCubridViewsReverseEngineer.this.createResultSet(sql);
								while (rs.next()) {
									final View view = ExerdFactory.eINSTANCE.createView();
									final String viewName = rs.getString("view");
									view.setPhysicalName(viewName, false);
									OldCubridViewsReverseEngineer.this.getLogicalNameResolver().resolve(view);
									final String query = rs.getString("query");
									StringBuffer _stringBuffer = new StringBuffer();
									// For example, a row with view v1 and query SELECT a FROM t
									// produces CREATE VIEW v1 AS, a tab, then SELECT a FROM t, all
									// on one line.
									final Procedure1<StringBuffer> _function = new Procedure1<StringBuffer>() {
										@Override
										public void apply(final StringBuffer it) {
											it.append("CREATE VIEW ");
											it.append(viewName);
											it.append(" ");
											it.append("AS");
											it.append("\t");
											it.append(query);
										}
									};
									StringBuffer _doubleArrow = ObjectExtensions.<StringBuffer>operator_doubleArrow(_stringBuffer, _function);
									String viewDefinition = _doubleArrow.toString();
									view.setDefinition(viewDefinition);
									EList<View> _views = schema.getViews();
									_views.add(view);
									monitor.worked(1);
								}
							}
						} catch (final Throwable _t) {
							// An SQL error is only printed to standard error. The schema's
							// remaining rows are skipped, and the walk continues with the next
							// schema.
							if (_t instanceof SQLException) {
								final SQLException e = (SQLException)_t;
								e.printStackTrace();
							} else {
								// Any other throwable is rethrown unchecked through sneakyThrow,
								// which ends the walk over all schemas.
								throw Exceptions.sneakyThrow(_t);
							}
						} finally {
							OldCubridViewsReverseEngineer.this.close(rs);
						}
					} catch (Throwable _e) {
						throw Exceptions.sneakyThrow(_e);
					}
				}
			};
			IterableExtensions.<Schema>forEach(this.getDocument().getDatabaseModel().getSchema(), _function);
		} catch (Throwable _e) {
			throw Exceptions.sneakyThrow(_e);
		}
	}

	/**
	 * Runs the count query only while viewCount is -1 and otherwise returns the cached total. SQL
	 * errors from the query are caught and logged here rather than propagated to the caller.
	 */
	private int getTotalViewCount() throws SQLException {
		boolean _equals = Objects.equal(Integer.valueOf(this.viewCount), Integer.valueOf((-1)));
		if (_equals) {
			String sql = this.getSchemaSelectSQLByOwnerSetting();
			ResultSet rs = null;
			try {
				rs = this.createResultSet(sql);
				boolean _next = rs.next();
				if (_next) {
					int _int = rs.getInt(1);
					this.viewCount = _int;
				}
			} catch (final Throwable _t) {
				if (_t instanceof SQLException) {
					final SQLException e = (SQLException)_t;
					e.printStackTrace();
					String _전체_뷰_개수_분석중_오류가_발생하였습니다 = Messages.전체_뷰_개수_분석중_오류가_발생하였습니다;
					ExerdCore.logError(_전체_뷰_개수_분석중_오류가_발생하였습니다, e);
					String _전체_뷰_개수_분석중_오류가_발생하였습니다_1 = Messages.전체_뷰_개수_분석중_오류가_발생하였습니다;
					// The console message puts the error text, the exception and the SQL on
					// separate lines, so the failing query can be seen.
					String _plus = (_전체_뷰_개수_분석중_오류가_발생하였습니다_1 + "\n");
					String _plus_1 = (_plus + e);
					String _plus_2 = (_plus_1 + "\n");
					String _plus_3 = (_plus_2 + sql);
					PrintStream _errorStream = ErdConsole.getSingleton().getErrorStream();
					_errorStream.println(_plus_3);
				} else {
					throw Exceptions.sneakyThrow(_t);
				}
			} finally {
				this.close(rs);
			}
		}
		return this.viewCount;
	}

	/**
	 * Picks the count query by owner type, and SPECIFIED requires at least one target user. A null
	 * type skips the switch; both that case and the default branch leave sql null, so
	 * Assert.isNotNull fails.
	 */
	private String getSchemaSelectSQLByOwnerSetting() {
		String _xblockexpression = null;
		{
			String sql = null;
			OwnerOption option = this.getReverseOption().getOwnerOption();
			OwnerTypeEnum _type = option.getType();
			boolean _tripleNotEquals = (_type != null);
			if (_tripleNotEquals) {
				switch (_type) {
					case ALL_ACCESSABLE:
						sql = this.getSqlProvider().getSelectCountViewsForAllUsers();
						break;
					case OWNED:
						sql = this.getSqlProvider().getSelectCountViewsForCurrentUser();
						break;
					case SPECIFIED:
						EList<TargetUser> targetUsers = option.getSpecifiedTargetUsers();
						int _size = targetUsers.size();
						boolean _greaterThan = (_size > 0);
						Assert.isTrue(_greaterThan);
						sql = this.getSqlProvider().getSelectCountViewsForSelectedUsers(targetUsers);
						break;
					default:
						break;
				}
			}
			Assert.isNotNull(sql);
			_xblockexpression = (sql);
		}
		return _xblockexpression;
	}
}
