/*
 * Reads the functions of each schema already in the document's database model and adds them to
 * that schema, one Function per distinct name. The query returns a function's source as many rows,
 * so doReverse appends each row's text to that function's definition in row order, using a
 * per-schema map from name to the Function being built. It then hands every function of the schema
 * to DefinitionResolver. Progress is sized by a count query that runs once and is chosen by the
 * owner option, and every row read adds one unit and checks for cancel. An SQL error is logged and
 * printed for its schema, and the loop moves on to the next schema.
 */
package com.quavoto.exerd.product.tibero.core.service.reverse;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.library.java.test.PerformanceUtil;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.Function;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.reverse.OwnerOption;
import com.quavoto.exerd.model.reverse.OwnerTypeEnum;
import com.quavoto.exerd.model.reverse.TargetUser;
import com.quavoto.exerd.product.tibero.core.service.reverse.model.IReverseEngineeringContext;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.EList;

/**
 * <PRE>
 * 함수 역공학기능을 구현한 class
 * 
 * 함수의 코드는 여러줄일 수 있으므로 각각의 텍스트가 물리적인 한라인씩 떨어져서 있게 되므로
 * 이를 하나로 연결할 수 있는 별도의 작업이 필요함!!!
 * 
 * </PRE>
 *
 */
public class FunctionReverseEngineer extends FeatureReverseEngineerImpl {

	private static final String SCHEMA = "schema"; //$NON-NLS-1$
	private static final String FUNCTION = "name"; //$NON-NLS-1$
	private static final String TEXT = "text"; //$NON-NLS-1$

	/**
	 * A value of -1 means not yet counted. If the count query fails or returns no row, it stays
	 * -1, which beginTask takes as IProgressMonitor.UNKNOWN, and the query is tried again on the
	 * next call.
	 */
	private int functionCount = -1;

	public FunctionReverseEngineer(IReverseEngineeringContext context) {
		super(context);
	}

	/**
	 * @see com.quavoto.exerd.product.tibero.core.service.reverse.model.IFeatureReverseEngineer#doReverse(org.eclipse.core.runtime.SubProgressMonitor)
	 */
	public void doReverse(SubProgressMonitor monitor) {
		// The total is fetched before any schema is read, so the bar has a size from the start.
		monitor.beginTask("", getTotalFunctionCount()); //$NON-NLS-1$
		monitor.subTask("\ud391\uc158 \ubd84\uc11d\uc911...");

		for (Schema schema : getDocument().getDatabaseModel().getSchema()) {
			// 스키마 단위는 별도의 Task처리 하지 않는다.
			monitor.subTask(MessageFormat.format("\ud391\uc158 \ubd84\uc11d\uc911 : {0}", schema.getPhysicalName()));

			String sql = getSqlProvider().getSelectFunctions(schema.getPhysicalName());

			ResultSet resultSet = null;
			try {
				PerformanceUtil.begin("Function reverse query");//$NON-NLS-1$
				resultSet = createResultSet(sql);
				PerformanceUtil.finish("Function reverse query");//$NON-NLS-1$

				// 함수 이름별로 정의 텍스트의 각 라인을 이어 붙인다.
				Map<String, Function> functionMap = new HashMap<String, Function>();
				while (resultSet.next()) {
					PerformanceUtil.begin("Function reverse");//$NON-NLS-1$
					String functionName = resultSet.getString(FUNCTION);
					Function function = functionMap.get(functionName);
					if (function == null) {
						function = ExerdFactory.eINSTANCE.createFunction();
						function.setPhysicalName(functionName, false);
						getLogicalNameResolver().resolve(function);
						schema.getFunctions().add(function);
						functionMap.put(functionName, function);
					}
					String newLine = resultSet.getString(TEXT);
					// The first row sets the definition, and later rows are appended with no
					// separator, so any line breaks come from the row text itself; for example,
					// rows "FUNCTION F" and " RETURN 1" give "FUNCTION F RETURN 1".
					if (function.getDefinition() == null) {
						function.setDefinition(newLine);
					} else {
						function.setDefinition(new StringBuilder(function.getDefinition()).append(newLine).toString());
					}
					PerformanceUtil.finish("Function reverse");//$NON-NLS-1$
					monitor.worked(1);
					// If the user cancels, the throw leaves doReverse through the finally block,
					// so the result set is closed and monitor.done is skipped.
					checkCancelStatus(monitor);
				}

				// This runs only after every row is joined, and it covers all of the schema's
				// functions, including any the schema held before this pass.
				for (Function function : schema.getFunctions()) {
					DefinitionResolver.resolve(schema, function);
				}
			} catch (SQLException e) {
				e.printStackTrace();
				ExerdCore.logError("\ud391\uc158 \uc815\ubcf4 \ubd84\uc11d\uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4.", e);
				String error = MessageFormat.format("\ud391\uc158 \uc815\ubcf4 \ubd84\uc11d\uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4.\n{0}\n{1}", e, sql);
				// 이후 오류 전침 및 후처리 처리에 대한 고려 필요(오류메시지의 전파 및 관리)
				ErdConsole.getSingleton().getErrorStream().println(error);
			} finally {
				close(resultSet);
			}
		}

		monitor.done();
	}

	/**
	 * 함수개수를 구하기 위한 SQL 문장
	 * 
	 * @return String
	 */
	private String getTotalCountSql() {
		String sql = null;
		OwnerOption option = getReverseOption().getOwnerOption();
		// The owner option's type picks one of three count queries; any other type leaves sql
		// null, and Assert.isNotNull then fails.
		if (OwnerTypeEnum.ALL_ACCESSABLE == option.getType()) {
			sql = getSqlProvider().getSelectCountFunctionsForAllSchemas();
		} else if (OwnerTypeEnum.OWNED == option.getType()) {
			sql = getSqlProvider().getSelectCountFunctionsForCurrentSchema();
		} else if (OwnerTypeEnum.SPECIFIED == option.getType()) {
			EList<TargetUser> targetUsers = option.getSpecifiedTargetUsers();
			Assert.isTrue(targetUsers.size() > 0); // 선택된 타겟 유저가 최소한 1개이상
			sql = getSqlProvider().getSelectCountFunctionsForSelectedSchemas(targetUsers);
		}
		Assert.isNotNull(sql);
		return sql;
	}

	/**
	 * 전체 함수의 개수를 구한다.
	 */
	private int getTotalFunctionCount() {
		if (functionCount == -1) {
			String sql = getTotalCountSql();
			ResultSet resultSet = null;
			try {
				PerformanceUtil.begin("Function count query");//$NON-NLS-1$
				resultSet = createResultSet(sql);
				PerformanceUtil.finish("Function count query");//$NON-NLS-1$
				// Only the first row is read, and its COUNT column is taken as the total.
				if (resultSet.next()) {
					functionCount = resultSet.getInt("COUNT"); //$NON-NLS-1$
				}
			} catch (SQLException e) {
				e.printStackTrace();
				ExerdCore.logError("\uc804\uccb4 \ud391\uc158 \uac1c\uc218 \ubd84\uc11d\uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4.", e);
				String error = MessageFormat.format("\uc804\uccb4 \ud391\uc158 \uac1c\uc218 \ubd84\uc11d\uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4.\n{0}\n{1}", e, sql);
				// 이후 오류 전침 및 후처리 처리에 대한 고려 필요(오류메시지의 전파 및 관리)
				ErdConsole.getSingleton().getErrorStream().println(error);
			} finally {
				close(resultSet);
			}
		}
		return functionCount;
	}
}
