/*
 * Turns the functions and procedures of every schema already in the document's database model into
 * model objects, reporting progress as it goes. doReverse runs the functions step and then the
 * procedures step. Each step first runs a count query, chosen by the owner option, to size its
 * progress task. It then runs one listing query per schema and builds an object from each row: the
 * physical name is name(arguments), and the definition and comment come from the row. The logical
 * name is resolved before the object is added to its schema. SQL failures are written to the core
 * log and the console, and the step moves on to the next schema.
 */
package com.quavoto.exerd.product.postgresql.reverse;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.Function;
import com.quavoto.exerd.model.exerd.Procedure;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.reverse.OwnerOption;
import com.quavoto.exerd.model.reverse.OwnerTypeEnum;
import com.quavoto.exerd.model.reverse.TargetUser;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.EList;

public class RoutineReverseEngineer extends FeatureReverseEngineerImpl {
	/**
	 * Type codes that getTotalObjectCount uses to pick both the count SQL and the error message.
	 */
	private static final int PROCEDURE_TYPE = 1;
	private static final int FUNCTION_TYPE = 0;
	private static final String PROCEDURE_NAME = Messages.RoutineReverseEngineer_0;
	private static final String FUNCTION_NAME = Messages.RoutineReverseEngineer_1;
	
	private static final String QUERY_SCHEMA = "schema"; //$NON-NLS-1$
	/**
	 * Column labels read from each listing row; they must match the aliases in the Functions and
	 * Procedures queries.
	 */
	private static final String QUERY_NAME = "routine_name"; //$NON-NLS-1$
	private static final String QUERY_DEFINITION = "definition"; //$NON-NLS-1$
	private static final String COMMENT = "comment";
	
	public RoutineReverseEngineer(IReverseEngineeringContext context) {
		super(context);
	}

	@Override
	public void doReverse(SubProgressMonitor monitor) {
		// The 100 units are split 50/50, so each routine kind fills half the bar whatever its
		// object count.
		monitor.beginTask(Messages.RoutineReverseEngineer_2, 100); 
		reverseFunctions(new SubProgressMonitor(monitor, 50));
		reverseProcedures(new SubProgressMonitor(monitor, 50));
	}
	
	/**
	 * Returns SQL statement for counting functions from ownerOption.
	 */
	private String getTotalFunctionsCountSql() {
		// Picks the count query by owner type; if the type matches none of the three branches, sql
		// stays null and the assertion below fails.
		String sql = null;
		OwnerOption option = getReverseOption().getOwnerOption();
		if(OwnerTypeEnum.ALL_ACCESSABLE == option.getType()) {
			sql = getSqlProvider().getSelectCountFunctionsForAllSchemas();
		} else if(OwnerTypeEnum.OWNED == option.getType()) {
			sql = getSqlProvider().getSelectCountFunctionsForCurrentSchema();
		} else if(OwnerTypeEnum.SPECIFIED == option.getType()) {
			EList<TargetUser> targetUsers = option.getSpecifiedTargetUsers();
			// SPECIFIED with an empty user list is rejected before any SQL is built.
			Assert.isTrue(targetUsers.size() > 0);
			sql = getSqlProvider().getSelectCountFunctionsForSelectedSchemas(targetUsers);
		}
		Assert.isNotNull(sql);
		return sql;
	}
	
	/**
	 * Returns SQL statement for counting procedures from ownerOption.
	 */
	private String getTotalProceduresCountSql() {
		// Same choice as getTotalFunctionsCountSql, but using the procedure count queries.
		String sql = null;
		OwnerOption option = getReverseOption().getOwnerOption();
		if(OwnerTypeEnum.ALL_ACCESSABLE == option.getType()) {
			sql = getSqlProvider().getSelectCountProceduresForAllSchemas();
		} else if(OwnerTypeEnum.OWNED == option.getType()) {
			sql = getSqlProvider().getSelectCountProceduresForCurrentSchema();
		} else if(OwnerTypeEnum.SPECIFIED == option.getType()) {
			EList<TargetUser> targetUsers = option.getSpecifiedTargetUsers();
			Assert.isTrue(targetUsers.size() > 0);
			sql = getSqlProvider().getSelectCountProceduresForSelectedSchemas(targetUsers);
		}
		Assert.isNotNull(sql);
		return sql;
	}
	
	/**
	 * Returns total requested object count.
	 */
	private int getTotalObjectCount(int routineType) {
		// Each routine type is counted once, by its own reverse step. A failed query or an empty
		// result leaves -1, which equals IProgressMonitor.UNKNOWN, so the progress task becomes
		// indeterminate instead of getting a bad total.
		int objectCount = -1;
		String sql = ""; //$NON-NLS-1$
		if(routineType == FUNCTION_TYPE) {
			sql = getTotalFunctionsCountSql();
		} else if(routineType == PROCEDURE_TYPE) {
			sql = getTotalProceduresCountSql();
		}
		ResultSet rs = null;
		try {
			rs = createResultSet(sql);
			// Only the first column of the first row is read; a result with no rows keeps -1.
			if (rs.next()) {
				objectCount = rs.getInt(1);
			}
		} catch (SQLException e) {
			e.printStackTrace();
			String error = ""; //$NON-NLS-1$
			if(routineType == FUNCTION_TYPE) {
				ExerdCore.logError(MessageFormat.format(Messages.RoutineReverseEngineer_3, FUNCTION_NAME), e); 
				error = MessageFormat.format(Messages.RoutineReverseEngineer_4, FUNCTION_NAME, e, sql); 
			} else if(routineType == PROCEDURE_TYPE) {
				ExerdCore.logError(MessageFormat.format("전체 {0} 개수 분석중 오류가 발생하였습니다.", PROCEDURE_NAME), e);
				error = MessageFormat.format("전체 {0} 개수 분석중 오류가 발생하였습니다.", PROCEDURE_NAME, e, sql);
			}
			ErdConsole.getSingleton().getErrorStream().println(error);
		} finally {
			close(rs);
		}
		return objectCount;
	}

	// ---- [[ function ] //
	private void reverseFunctions(SubProgressMonitor monitor) {
		// The count becomes this task's total work, and each row below adds one unit, so a count
		// of 12 with 12 rows fills the task exactly.
		monitor.beginTask("", getTotalObjectCount(FUNCTION_TYPE)); //$NON-NLS-1$
		monitor.subTask(Messages.RoutineReverseEngineer_5); 
		// Walks the schemas already in the model; if there are none, no query runs and the task is
		// only begun and finished.
		for(Schema schema : getDocument().getDatabaseModel().getSchema()) {
			monitor.subTask(MessageFormat.format(Messages.RoutineReverseEngineer_6, schema.getPhysicalName())); 
			String sql = getSqlProvider().getSelectFunctions(schema.getPhysicalName());
			ResultSet rs = null;
			try {
				rs = createResultSet(sql);
				while (rs.next()) {
					Function function = ExerdFactory.eINSTANCE.createFunction();
					String functionName = rs.getString(QUERY_NAME);
					String arguments = rs.getString("arguments");
					// For example, routine_name "add" with arguments "integer, integer" gives
					// "add(integer, integer)". A null name or null arguments is written as the
					// text "null".
					function.setPhysicalName(new StringBuilder(String.valueOf(functionName)).append("(").append(arguments).append(")").toString(), false);
					String query = rs.getString(QUERY_DEFINITION);
					String comment = rs.getString(COMMENT);
					
					StringBuffer functionDefinition = new StringBuffer();
					// Appending a null definition stores the text "null" rather than null.
					functionDefinition.append(query);
					function.setDefinition(functionDefinition.toString());
					
					function.setComment(comment);
					
					// The logical name is resolved before the function is attached to its schema.
					getLogicalNameResolver().resolve(function);
					schema.getFunctions().add(function);
					
					monitor.worked(1);
					// The cancel status is checked once per object, not once per schema.
					checkCancelStatus(monitor);
				}
			} catch (SQLException e) {
				e.printStackTrace();
				ExerdCore.logError(MessageFormat.format(Messages.RoutineReverseEngineer_10, FUNCTION_NAME), e); 
				String error = MessageFormat.format(Messages.RoutineReverseEngineer_10, FUNCTION_NAME, e, sql); 
				ErdConsole.getSingleton().getErrorStream().println(error);
			} finally {
				close(rs);
			}
		}
		monitor.done();
	}
	
	// ---- [[ procedure ] //
	private void reverseProcedures(SubProgressMonitor monitor) {
		// Mirrors reverseFunctions, using the procedure count and listing queries and each
		// schema's procedure list.
		monitor.beginTask("", getTotalObjectCount(PROCEDURE_TYPE)); //$NON-NLS-1$
		monitor.subTask(Messages.RoutineReverseEngineer_11); 
		for(Schema schema : getDocument().getDatabaseModel().getSchema()) {
			monitor.subTask(MessageFormat.format(Messages.RoutineReverseEngineer_12, schema.getPhysicalName())); 
			String sql = getSqlProvider().getSelectProcedures(schema.getPhysicalName());
			ResultSet rs = null;
			try {
				rs = createResultSet(sql);
				while (rs.next()) {
					Procedure procedure = ExerdFactory.eINSTANCE.createProcedure();
					String procedureName = rs.getString(QUERY_NAME);
					String arguments = rs.getString("arguments");
					procedure.setPhysicalName(new StringBuilder(String.valueOf(procedureName)).append("(").append(arguments).append(")").toString(), false);
					String query = rs.getString(QUERY_DEFINITION);
					String comment = rs.getString(COMMENT);
					
					StringBuffer procedureDefinition = new StringBuffer();
					procedureDefinition.append(query);
					procedure.setDefinition(procedureDefinition.toString());
					
					procedure.setComment(comment);
					
					getLogicalNameResolver().resolve(procedure);
					schema.getProcedures().add(procedure);
					
					monitor.worked(1);
					checkCancelStatus(monitor);
				}
			} catch (SQLException e) {
				e.printStackTrace();
				ExerdCore.logError(MessageFormat.format("전체 {0} 개수 분석중 오류가 발생하였습니다.", PROCEDURE_NAME), e);
				String error = MessageFormat.format("전체 {0} 개수 분석중 오류가 발생하였습니다.", PROCEDURE_NAME, e, sql);
				ErdConsole.getSingleton().getErrorStream().println(error);
			} finally {
				close(rs);
			}
		}
		monitor.done();
	}
	
	
}
