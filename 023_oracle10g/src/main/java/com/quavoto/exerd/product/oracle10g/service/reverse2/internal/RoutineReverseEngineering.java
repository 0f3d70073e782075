/*
 * Imports Oracle functions and procedures into the model, schema by schema. doReverse runs the
 * function pass and then the procedure pass, each beginning and ending its own task on the same
 * monitor. Each pass first counts routines of its type across all schemas to size the progress
 * bar. It then lists routine names per schema on the context's shared statement and fetches each
 * body through getDefinition on a separate statement. Each routine becomes a Function or Procedure
 * with a resolved logical name and is added to both the schema and its contents cache. The number
 * actually imported is stored back into the context.
 */
package com.quavoto.exerd.product.oracle10g.service.reverse2.internal;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.Function;
import com.quavoto.exerd.model.exerd.Procedure;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.reverse2.common.SchemaCache;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.List;

import org.eclipse.core.runtime.SubProgressMonitor;

public class RoutineReverseEngineering extends FeatureReverseEngineerImpl {
	/**
	 * 함수
	 */
	public static final String FUNCTION = "FUNCTION";

	/**
	 * 프로시저
	 */
	public static final String PROCEDURE = "PROCEDURE";

	/**
	 * @param context
	 */
	public RoutineReverseEngineering(final IOracleReverseInfo context) {
		super(context);
	}

	@Override
	public void doReverse(final SubProgressMonitor monitor) {
		// Functions are read before procedures.
		this.reverseFunctions(monitor);
		this.reverseProcedure(monitor);
	}

	private void reverseProcedure(final SubProgressMonitor monitor) {
		final List<Schema> schemaList = this.getContext().getSchemas();
		// The count only sizes the progress bar; the loop reverses whatever rows the list query
		// returns, and reversedCount is what gets stored.
		final int procedureCount = this.computeTotalRoutineCountFromDatabase(
				schemaList, RoutineReverseEngineering.PROCEDURE);
		int reversedCount = 0;
		monitor.beginTask("", procedureCount);
		monitor.subTask(Messages.RoutineReverseEngineering_0);
		for (final Schema schema : schemaList) {
			monitor.subTask(MessageFormat.format(
					Messages.RoutineReverseEngineering_1, schema
							.getPhysicalName()));
			final SchemaCache.SchemaContentsCache cache = this.getContext()
					.getSchemaCache().getSchemaContentsCache(
							schema.getPhysicalName());
			final String sql = this
					.getContext()
					.getReverseSqlProvider()
					.getSelectRoutines(schema.getPhysicalName(),
							RoutineReverseEngineering.PROCEDURE);
			try {
				// This ResultSet stays open while the loop runs, so getDefinition must not run its
				// query on the same Statement, which would close rs.
				final ResultSet rs = this.getContext().getStatement()
						.executeQuery(sql);
				while (rs.next()) {
					final String routineName = rs.getString("routine_name");
					final String definition = this.getDefinition(
							RoutineReverseEngineering.PROCEDURE, routineName, schema.getPhysicalName());
					final Procedure procedure = ExerdFactory.eINSTANCE
							.createProcedure();
					procedure.setPhysicalName(routineName, false);
					procedure.setDefinition(definition);
					this.getContext().getLogicalNameResolver()
							.resolve(procedure);
					schema.getProcedures().add(procedure);
					// Registered in the schema's contents cache as well as in the model's
					// procedure list.
					cache.put(procedure);

					reversedCount++;

					monitor.worked(1);
					this.checkCancelStatus(monitor);
				}
			} catch (final SQLException e) {
				// A failure drops the remaining rows of this schema only; the loop moves on to the
				// next schema and keeps the count so far.
				e.printStackTrace();
				ExerdCore.logError(Messages.RoutineReverseEngineering_2, e);
				final String error = MessageFormat.format(
						Messages.RoutineReverseEngineering_3, e, sql);
				ErdConsole.getSingleton().getErrorStream().println(error);
			}
		}
		this.getContext().setTotalProcedureCount(reversedCount);
		monitor.done();
	}

	/**
	 * Concatenates the definition column of every returned row in query order and puts "CREATE "
	 * once in front, so rows L1 and L2 give "CREATE L1L2". With no rows the result is empty; on
	 * SQLException it holds whatever was read before the error. The Statement and ResultSet are
	 * released in finally through close.
	 */
	private String getDefinition(final String type, final String routineName, final String owner) {
		final String sql = this.getContext().getReverseSqlProvider()
				.getSelectRoutineDefinitions(type, routineName, owner);

		ResultSet rs = null;

		StringBuffer stringBuffer = new StringBuffer();

		Statement statement = null;
		try {
			// A fresh Statement from the connection leaves the caller's open ResultSet on the
			// shared statement intact.
			statement = this.getContext().getConnection().createStatement();
			rs = statement.executeQuery(sql);
			boolean isCreated = false;
			while (rs.next()) {
				if (!isCreated) {
					stringBuffer.append("CREATE ");
					isCreated = true;
				}
				final String definition = rs.getString("definition");
				stringBuffer.append(definition);
			}
		} catch (final SQLException e) {
			e.printStackTrace();
		} finally {
			this.close(rs, statement);
		}

		return stringBuffer.toString();

	}

	/**
	 * Mirrors reverseProcedure with FUNCTION in place of PROCEDURE and reports through
	 * setTotalFunctionCount.
	 */
	private void reverseFunctions(final SubProgressMonitor monitor) {
		final List<Schema> schemaList = this.getContext().getSchemas();
		final int procedureCount = this.computeTotalRoutineCountFromDatabase(
				schemaList, RoutineReverseEngineering.FUNCTION);
		int reversedCount = 0;
		monitor.beginTask("", procedureCount);
		monitor.subTask(Messages.RoutineReverseEngineering_4);
		for (final Schema schema : schemaList) {
			monitor.subTask(MessageFormat.format(
					Messages.RoutineReverseEngineering_5, schema
							.getPhysicalName()));
			final SchemaCache.SchemaContentsCache cache = this.getContext()
					.getSchemaCache().getSchemaContentsCache(
							schema.getPhysicalName());
			final String sql = this.getContext().getReverseSqlProvider()
					.getSelectRoutines(schema.getPhysicalName(),
							RoutineReverseEngineering.FUNCTION);
			try {
				final ResultSet rs = this.getContext().getStatement()
						.executeQuery(sql);
				while (rs.next()) {
					final String routineName = rs.getString("routine_name");
					final String definition = this.getDefinition(
							RoutineReverseEngineering.FUNCTION, routineName, schema.getPhysicalName());
					final Function function = ExerdFactory.eINSTANCE
							.createFunction();
					function.setPhysicalName(routineName, false);
					function.setDefinition(definition);
					this.getContext().getLogicalNameResolver().resolve(function);
					schema.getFunctions().add(function);
					cache.put(function);
					reversedCount++;
					monitor.worked(1);
					this.checkCancelStatus(monitor);
				}
			} catch (final SQLException e) {
				e.printStackTrace();
				ExerdCore.logError(Messages.RoutineReverseEngineering_6, e);
				final String error = MessageFormat.format(
						Messages.RoutineReverseEngineering_7, e, sql);
				ErdConsole.getSingleton().getErrorStream().println(error);
			}
		}
		this.getContext().setTotalFunctionCount(reversedCount);
		monitor.done();
	}

	/**
	 * All schema owners go into one count query. The result defaults to 100 when the query fails
	 * or returns no row, so the monitor still gets a total. type only decides which error messages
	 * are logged.
	 */
	private int computeTotalRoutineCountFromDatabase(
			final List<Schema> schemaList, final String type) {
		int routineCount = 100;
		final String[] owners = this.getOwnerNames(schemaList);
		final String sql = this.getContext().getReverseSqlProvider()
				.getCountRoutines(owners, type);
		try {
			final ResultSet rs = this.getContext().getStatement().executeQuery(
					sql);
			if (rs.next()) {
				routineCount = rs.getInt(1);
			}
		} catch (final SQLException e) {
			e.printStackTrace();
			String error;
			if (type.equals(RoutineReverseEngineering.FUNCTION)) {
				ExerdCore.logError(Messages.RoutineReverseEngineering_8, e);
				error = MessageFormat.format(
						Messages.RoutineReverseEngineering_9, e, sql);
			} else { // PROCEDURE 타입
				ExerdCore.logError(Messages.RoutineReverseEngineering_10, e);
				error = MessageFormat.format(
						Messages.RoutineReverseEngineering_11, e, sql);
			}
			ErdConsole.getSingleton().getErrorStream().println(error);
		}
		return routineCount;
	}
}
