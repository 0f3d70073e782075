/*
 * Reverses table constraints by running the identifiable-constraint engineer and then the
 * foreign-key engineer on the same context. Both share one sub-monitor that takes 20 ticks of the
 * parent. The sub-monitor's task size is the table count, which is chosen by the owner option,
 * queried once and cached in the instance.
 */
package com.quavoto.exerd.product.cubrid.service.reverse.cubrid9.process;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.library.java.Assert;
import com.quavoto.exerd.model.reverse.OwnerOption;
import com.quavoto.exerd.model.reverse.OwnerTypeEnum;
import com.quavoto.exerd.model.reverse.TargetUser;
import com.quavoto.exerd.product.cubrid.service.reverse.FeatureReverseEngineerImpl;
import com.quavoto.exerd.product.cubrid.service.reverse.IReverseEngineeringContext;
import com.quavoto.exerd.product.cubrid.service.reverse.Messages;
import com.quavoto.exerd.product.cubrid.service.reverse.cubrid9.process.internal.OldCubridForeignKeyConstraintReverseEngineer;
import com.quavoto.exerd.product.cubrid.service.reverse.cubrid9.process.internal.OldCubridIdentifiableConstraintReverseEngineer;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.EList;
import org.eclipse.xtext.xbase.lib.Exceptions;

public class OldCubridConstraintsReverseEngineer extends FeatureReverseEngineerImpl {

	/**
	 * Cached table count, where -1 means unset; it stays -1 if the count query yields no row or
	 * fails.
	 */
	private int tableCount = -1;

	public OldCubridConstraintsReverseEngineer(IReverseEngineeringContext context) {
		super(context);
	}

	@Override
	public void doReverse(final SubProgressMonitor monitor) throws SQLException {
		final SubProgressMonitor subProgressMonitor = new SubProgressMonitor(monitor, 20);
		reverseConstraints(subProgressMonitor);
		// done is called only after both constraint passes finish.
		subProgressMonitor.done();
	}

	private void reverseConstraints(final SubProgressMonitor monitor) {
		try {

			// If the count query failed, the task size passed here is -1.
			monitor.beginTask("", getTotalTableCount());

			IReverseEngineeringContext context = getContext();
			// Identifiable constraints run before foreign keys, and both engineers report on the
			// same monitor.
			OldCubridIdentifiableConstraintReverseEngineer constraint = new OldCubridIdentifiableConstraintReverseEngineer(context);
			constraint.doReverse(monitor);

			IReverseEngineeringContext context1 = getContext();
			OldCubridForeignKeyConstraintReverseEngineer fkConstraint = new OldCubridForeignKeyConstraintReverseEngineer(context1);
			fkConstraint.doReverse(monitor);
		} catch (Throwable ex) {
			// Any failure from either pass is rethrown unchecked, so the foreign-key pass does not
			// run after an identifiable-constraint failure.
			throw Exceptions.sneakyThrow(ex);
		}
	}

	/**
	 * An SQLException from the count query is logged, printed to the console with its SQL and
	 * swallowed; other throwables are rethrown unchecked.
	 */
	private int getTotalTableCount() throws SQLException {
		boolean unset = Integer.valueOf(this.tableCount).equals(-1);
		if (unset) {
			String sql = getSchemaSelectSQLByOwnerSetting();
			ResultSet rs = null;
			try {
				rs = createResultSet(sql);
				boolean hasNext = rs.next();
				if (hasNext) {
					this.tableCount = rs.getInt(1);

				}
			} catch (final Throwable _t) {
				if (_t instanceof SQLException) {
					final SQLException e = (SQLException) _t;
					e.printStackTrace();
					String error = Messages.전체_테이블_개수_분석중_오류가_발생하였습니다;
					ExerdCore.logError(error, e);
					ErdConsole.getSingleton().getErrorStream().println(error + "\n" + e + "\n" + sql);
				} else {
					throw Exceptions.sneakyThrow(_t);
				}
			} finally {
				close(rs);
			}

		}
		return tableCount;
	}

	/**
	 * 소유자 옵션 설정에 따른 스키마 테이블 Select SQL 가져오기
	 * 
	 * @return 소유자 옵션 설정에 따른 스키마 테이블 Select SQL
	 */
	private String getSchemaSelectSQLByOwnerSetting() {
		// A null owner type, or one with no case below, leaves sql null and fails the assertion;
		// SPECIFIED also requires at least one target user.
		String sql = null;

		OwnerOption option = getReverseOption().getOwnerOption();
		OwnerTypeEnum type = option.getType();
		if (type != null) {
			switch (type) {
			case ALL_ACCESSABLE:
				sql = getSqlProvider().getSelectCountTablesForAllUsers();
				break;
			case OWNED:
				sql = getSqlProvider().getSelectCountTablesForCurrentUser();
				break;
			case SPECIFIED:
				EList<TargetUser> targetUsers = option.getSpecifiedTargetUsers();
				int size = targetUsers.size();
				boolean isNotEmpty = size > 0;
				Assert.isTrue(isNotEmpty);
				
				sql = getSqlProvider().getSelectCountTablesForSelectedUsers(targetUsers);
				break;
			default:
				break;
			}
		}
		
		Assert.isNotNull(sql);
		return sql;
	}

}
