/*
 * Reads the views of every schema already in the model and adds them to that schema. doReverse
 * runs one view query per schema and wraps each row's definition in a CREATE VIEW head with a
 * ${viewName} placeholder. It then resolves the view's logical name and adds the view to the
 * schema's views. The progress total comes from a count query chosen by the reverse owner option
 * and cached in viewCount. A SQL failure is logged and printed to the console, and the next schema
 * is read.
 */
package com.quavoto.exerd.product.mysql.service.reverse;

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
 * Generates View instances for the schemas already in the model.
 */
public class ViewReverseEngineer extends FeatureReverseEngineerImpl {
	/** view */
	private static final String VIEW = "view"; //$NON-NLS-1$
	/** definition */
	private static final String DEFINITION = "definition"; //$NON-NLS-1$

	/** cached total view count, -1 until queried */
	private int viewCount = -1;

	public ViewReverseEngineer(IReverseEngineeringContext context) {
		super(context);
	}

	@Override
	public void doReverse(SubProgressMonitor monitor) {
		// The count is queried before the loop. A failed or empty count query leaves -1, which the
		// monitor shows as unknown work.
		monitor.beginTask(Messages.뷰_정보를_분석합니다, getTotalViewCount());
		monitor.subTask(Messages.뷰_분석중);

		for (Schema schema : getDocument().getDatabaseModel().getSchema()) {
			monitor.subTask(MessageFormat.format(Messages.뷰_분석중___, schema.getPhysicalName()));
			// Views are read per schema, not per table, so there is one query for each schema.
			String sql = getSqlProvider().getSelectViews(schema.getPhysicalName());
			ResultSet rs = null;
			try {
				rs = createResultSet(sql);
				while (rs.next()) {
					View view = ExerdFactory.eINSTANCE.createView();
					view.setPhysicalName(rs.getString(VIEW), false);

					// The stored select follows a template head whose placeholder the DDL
					// generator replaces with the qualified view name.
					StringBuilder definition = new StringBuilder();
					definition.append("CREATE VIEW ${viewName} AS"); //$NON-NLS-1$
					// For a row whose definition is "select 1", the stored text is the head, then
					// the platform line separator, then "select 1".
					definition.append(System.getProperty("line.separator")); //$NON-NLS-1$
					definition.append(rs.getString(DEFINITION));
					view.setDefinition(definition.toString());

					getLogicalNameResolver().resolve(view);
					schema.getViews().add(view);
					// One unit of work per view, matching the units of the total count.
					monitor.worked(1);
					checkCancelStatus(monitor);
				}
			} catch (SQLException e) {
				e.printStackTrace();
				ExerdCore.logError(Messages.뷰_정보_분석중_오류가_발생하였습니다, e);
				String error = new StringBuilder(Messages.뷰_정보_분석중_오류가_발생하였습니다).append("\n").append(e) //$NON-NLS-1$
						.append("\n").append(sql).toString(); //$NON-NLS-1$
				ErdConsole.getSingleton().getErrorStream().println(error);
			} finally {
				close(rs);
			}
		}
		monitor.done();
	}

	/**
	 * Three owner types map to three count queries. The specified user list must not be empty, and
	 * any other type fails the not-null assertion.
	 */
	private String getTotalCountSql() {
		String sql = null;
		OwnerOption option = getReverseOption().getOwnerOption();
		if (OwnerTypeEnum.ALL_ACCESSABLE == option.getType()) {
			sql = getSqlProvider().getSelectCountViewsForAllUsers();
		} else if (OwnerTypeEnum.OWNED == option.getType()) {
			sql = getSqlProvider().getSelectCountViewsForCurrentUser();
		} else if (OwnerTypeEnum.SPECIFIED == option.getType()) {
			EList<TargetUser> targetUsers = option.getSpecifiedTargetUsers();
			Assert.isTrue(targetUsers.size() > 0);
			sql = getSqlProvider().getSelectCountViewsForSelectedUsers(targetUsers);
		}
		Assert.isNotNull(sql);
		return sql;
	}

	/**
	 * Caches the count once it is read. A failure leaves -1, so the next call tries again.
	 */
	private int getTotalViewCount() {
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
				ExerdCore.logError(Messages.전체_뷰_개수_분석중_오류가_발생하였습니다, e);
				String error = new StringBuilder(Messages.전체_뷰_개수_분석중_오류가_발생하였습니다).append("\n").append(e) //$NON-NLS-1$
						.append("\n").append(sql).toString(); //$NON-NLS-1$
				ErdConsole.getSingleton().getErrorStream().println(error);
			} finally {
				close(rs);
			}
		}
		return viewCount;
	}
}
