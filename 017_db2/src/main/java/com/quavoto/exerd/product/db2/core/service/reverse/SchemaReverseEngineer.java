/*
 * Creates schemas from the DB2 catalog using a query chosen by the owner option, and adds each one
 * to the document's database model. The whole step counts as one unit of progress. If the model
 * holds no schemas afterwards, whether the query failed or matched nothing, it prints a notice and
 * throws CancellationException.
 */
package com.quavoto.exerd.product.db2.core.service.reverse;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.reverse.OwnerOption;
import com.quavoto.exerd.model.reverse.OwnerTypeEnum;
import com.quavoto.exerd.model.reverse.TargetUser;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.concurrent.CancellationException;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.EList;

/**
 * 스키마를 리버스엔지니어링하는 클래스
 * 
 */
public class SchemaReverseEngineer extends FeatureReverseEngineerImpl {
	private static final String USER = "user"; //$NON-NLS-1$
	private static final String SCHEMA = "schema"; //$NON-NLS-1$
    private static final String COMMENT = "comment"; //$NON-NLS-1$
	
	public SchemaReverseEngineer(IReverseEngineeringContext context) {
		super(context);
	}

	@Override
	public void doReverse(SubProgressMonitor monitor) {
		monitor.beginTask("", 1); //$NON-NLS-1$
		monitor.subTask(Messages.스키마_분석중___); 

		this.reverseSchemas();
		
		// Cancellation is checked only after all schemas are read, since this step reports a
		// single unit of work.
		monitor.worked(1);
		checkCancelStatus(monitor);
		monitor.done();
	}

	/**
	 * 리버스 엔지니어링 옵션에 따라 대상 스키마를 구한다.
	 */
	private void reverseSchemas() {
		String sql = getSchemasSql();
		ResultSet rs = null;

		try {
			rs = createResultSet(sql);
			while (rs.next()) {
				// Each row gives one schema, named from the schema column, with its comment from
				// the comment column.
				Schema schema = ExerdFactory.eINSTANCE.createSchema();

				String physicalName = rs.getString(SCHEMA);
				String comment = rs.getString(COMMENT);

				schema.setPhysicalName(physicalName, false);
				schema.setComment(comment);

				this.getLogicalNameResolver().resolve(schema);

				getDocument().getDatabaseModel().getSchema().add(schema);
			}
		} catch (SQLException e) {
			// The error is logged and printed with the query, and execution then falls through to
			// the empty check below.
			e.printStackTrace();
			ExerdCore.logError(Messages.스키마_분석중_오류가_발생하였습니다, e);
			String error = Messages.스키마_분석중_오류가_발생하였습니다 + "\n" + e + "\n" + sql; //$NON-NLS-1$ //$NON-NLS-2$
			ErdConsole.getSingleton().getErrorStream().println(error);
		} finally {
			close(rs);
		}

		// The check covers every schema in the model, not only those added by this call.
		if (getDocument().getDatabaseModel().getSchema().isEmpty()) {
			ErdConsole.getSingleton().getErrorStream().println(Messages.현재_리버스_엔지니어링_설정으로는_분석할_스키마가_없습니다_설정을_변경하여_다시_시도하시기_바랍니다); 
			throw new CancellationException();
		}
	}

	private String getSchemasSql() {
		// OWNED selects the current user's schemas, and SPECIFIED those of the listed users, which
		// must number at least one. Any other type leaves sql null, so the assertion fails.
		String sql = null;
		OwnerOption ownerOption = getReverseOption().getOwnerOption();
		// '모든 스키마' 옵션
		if (OwnerTypeEnum.ALL_ACCESSABLE == ownerOption.getType()) {
			sql = getSqlProvider().getSelectAllSchemas();
		} else if (OwnerTypeEnum.OWNED == ownerOption.getType()) {
			sql = getSqlProvider().getSelectSchemasForCurrentUser();
		} else if (OwnerTypeEnum.SPECIFIED == ownerOption.getType()) {
			EList<TargetUser> targetUsers = ownerOption.getSpecifiedTargetUsers();
			Assert.isTrue(targetUsers.size() > 0);
			sql = getSqlProvider().getSelectSelectedSchemas(targetUsers);
		}
		Assert.isNotNull(sql);

		return sql;
	}
}
