/*
 * Runs one reverse-engineering pass from an Oracle connection into a document, reporting progress
 * through an Eclipse progress monitor. doReverseEngineering first builds the shared context with
 * initContext, then runs the stages in a fixed order: database, schemas, sequences, tables, views,
 * routines and triggers, each an engine built on that same context. releaseContext is called
 * afterwards and does nothing when initialisation failed.
 */
package com.quavoto.exerd.product.oracle10g.service.reverse2.internal;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.reverse.ReverseContext;
import com.quavoto.exerd.reverse2.common.SchemaCache;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.SubProgressMonitor;

public class ReverseEngineeringProcessor {
	/**
	 * Set only by initContext and reset to null by releaseContext; every stage engine reads it, so
	 * it must be set before any stage runs.
	 */
	private IOracleReverseInfo workingContext;
	private final Connection connection;
	private ReverseContext reverseContext;
	private final Document document;

	
	public ReverseEngineeringProcessor(Document document, Connection connection, ReverseContext context) {
		this.document = document;
		this.connection = connection;
		this.reverseContext = context;
	}

	/**
	 * Splits 100 units of work by weight, with tables getting 50 and the other stages 2 to 10
	 * each. The stage methods declare no SQLException, so the catch handles only failures thrown
	 * by initContext, which skip every stage and leave workingContext null. releaseContext runs
	 * after the try block rather than in a finally, so it is reached after normal completion or a
	 * caught SQLException, but not when a stage throws an unchecked exception.
	 */
	public void doReverseEngineering(IProgressMonitor monitor) {
		monitor.beginTask(Messages.ReverseEngineeringProcessor_데이터베이스를_분석하는_중, 100);
		SubProgressMonitor sm1 = new SubProgressMonitor(monitor, 5);
		sm1.beginTask("", 3); //$NON-NLS-1$
		sm1.subTask(Messages.ReverseEngineeringProcessor_기본_정보를_분석중);
		
		try {
			this.workingContext = initContext(new SubProgressMonitor(monitor, 2));
			reverseDatabase(new SubProgressMonitor(monitor, 5));
			reverseSchemas(new SubProgressMonitor(monitor, 5));
			reverseSequence(new SubProgressMonitor(monitor, 10));
			
			
			reverseTables(new SubProgressMonitor(monitor,50));
			reverseViews(new SubProgressMonitor(monitor, 10));
			reverseFunctionsAndProcedure(new SubProgressMonitor(monitor, 10));
			reverseTriggers(new SubProgressMonitor(monitor, 10));
			
		} catch (SQLException e) {
			e.printStackTrace();
			ExerdCore.logError(Messages.ReverseEngineeringProcessor_리버스_엔지니어링_엔진_초기화_중에_오류가_발생하였습니다, e);
			ErdConsole.getSingleton().getErrorStream().println(Messages.ReverseEngineeringProcessor_리버스_엔지니어링_엔진_초기화_중에_오류가_발생하였습니다__exerd_tomatosystem_co_kr로_문의하시기_바랍니다);
			ErdConsole.getSingleton().getErrorStream().println(e.getMessage());
		}
		try {
			releaseContext();
		} catch (SQLException e) {
			e.printStackTrace();
			ExerdCore.logError(Messages.ReverseEngineeringProcessor_리버스_엔지니어링_엔진을_종료_중에_오류가_발생하였습니다, e);
		}
	}
	
	
	private void reverseSequence(SubProgressMonitor monitor) {
		SequenceReverseEngineering eng = new SequenceReverseEngineering(workingContext);
		eng.doReverse(monitor);
	}

	private void reverseFunctionsAndProcedure(SubProgressMonitor monitor) {
		RoutineReverseEngineering eng = new RoutineReverseEngineering(workingContext);
		eng.doReverse(monitor);
	}

	private void reverseTriggers(SubProgressMonitor monitor) {
		TriggerReverseEngineering eng = new TriggerReverseEngineering(workingContext);
		eng.doReverse(monitor);
	}

	private void reverseViews(SubProgressMonitor monitor) {
		ViewReverseEngineering eng = new ViewReverseEngineering(workingContext);
		eng.doReverse(monitor);
	}

	private void reverseTables(SubProgressMonitor monitor) {
		TableReverseEngineering eng = new TableReverseEngineering(workingContext);
		eng.doReverse(monitor);
		
	}
	
	private void reverseSchemas(SubProgressMonitor monitor) {
		//Schema를 모델에 등록
		SchemaReverseEngineering eng = new SchemaReverseEngineering(workingContext);
		eng.doReverse(monitor);
	}

	
	
	private void reverseDatabase(SubProgressMonitor monitor) {
		//Database정보를 채워준다.
		DatabaseReverseEngineering eng = new DatabaseReverseEngineering(workingContext);
		eng.doReverse(monitor);
	}


	private Statement createStatement(Connection connection) throws SQLException {
		Statement statement = null;
		statement = connection.createStatement();
		return statement;
	}

	/**
	 * Builds the context around a new Statement. OracleInfo's constructor installs a new database
	 * model in the document, so the db_name query writes into that model; each returned row sets
	 * both names, and any failure of that query is only printed, leaving the names unset. If
	 * reading the user information fails, the statement is closed and the SQLException rethrown,
	 * so no context is returned.
	 */
	private IOracleReverseInfo initContext(SubProgressMonitor monitor) throws SQLException {
		Statement statement = createStatement(this.connection);
		OracleInfo context = new OracleInfo(this.document, this.connection, statement, reverseContext);
		context.setSchemaCache(new SchemaCache()); 

		try {
			ResultSet rs = statement.executeQuery("select sys_context('userenv','db_name') from dual"); //$NON-NLS-1$
			while( rs.next()) {
				String name = rs.getString(1);
				document.getDatabaseModel().setPhysicalName(name, false);
				document.getDatabaseModel().setLogicalName(name, false);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		
		
		try {
			initCurrentUserInfo(context);
		} catch (SQLException e) {
			statement.close();
			throw e;
		}

		monitor.done();
		return context;
	}

	/**
	 * Tries the DBA user query first; if it throws, runs the current-user query instead and marks
	 * the user as non-DBA, and a failure of that second query propagates to initContext. Only the
	 * first row's USERNAME column is read; with no row the user name stays unset.
	 */
	private void initCurrentUserInfo(IOracleReverseInfo context) throws SQLException {
		String sql = context.getReverseSqlProvider().getDBAUserInfo();
		ResultSet rs = null;
		try {
			rs = context.getStatement().executeQuery(sql);
			context.setDbaUser(true);
			System.out.println(Messages.ReverseEngineeringProcessor_DBA_사용자가_접속함);
		}catch(SQLException e) {
			sql = context.getReverseSqlProvider().getCurrentUserInfo();
			rs = context.getStatement().executeQuery(sql);
			context.setDbaUser(false);
		}
		if (rs.next()) {
			context.setCurrentUserName(rs.getString("USERNAME"));//$NON-NLS-1$ 
			System.out.println(new StringBuilder("Current UserName : ").append(context.getCurrentUserName()).toString()); //$NON-NLS-1$
			ErdConsole.getSingleton().getNormalStream().println(MessageFormat.format(Messages.ReverseEngineeringProcessor_현재_접속자____0__의_권한으로_진행됩니다, context.getCurrentUserName())); 
		}
	}

	private void releaseContext() throws SQLException {
		// nothing to release when initialization failed
		if (workingContext == null) {
			return;
		}
		workingContext.release();
		// Clearing the field makes a second call return at once.
		workingContext = null;
	}
}
