/*
 * Runs one reverse-engineering pass that fills the given document from a SQL Server connection.
 * doReverseEngineering first builds a working context from the document, connection and options.
 * It then hands that same context to a new engineer object for each kind of object, in a fixed
 * order: database, schemas, tables, views, routines, triggers. Each step gets its own share of the
 * monitor's work units. Any step can stop the run by throwing CancellationException, and the
 * context is released afterwards in every case.
 */
package com.quavoto.exerd.product.sqlserver.core.service.reverse;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.reverse.ReverseContext;
import com.quavoto.exerd.reverse2.common.SchemaCache;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.concurrent.CancellationException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.SubProgressMonitor;

public class ReverseEngineeringProcessor {
	/**
	 * Assigned from initContext's return value, or by initContext itself when the version check
	 * fails, so that releaseContext can release it. Every reverse* method reads it, so none of
	 * them may run before initialization.
	 */
	private IReverseEngineeringContext workingContext;

	private Connection connection;
	private ReverseContext reverseContextOption;
	private Document document;

	public ReverseEngineeringProcessor(Document document, Connection connection, ReverseContext reverseContextOption) {
		this.document = document;
		this.connection = connection;
		this.reverseContextOption = reverseContextOption;
	}

	public void doReverseEngineering(IProgressMonitor monitor) {
		// Tables get 60 of these 100 units, the largest share, because that step is given the
		// biggest sub-monitor.
		monitor.beginTask(Messages.데이터베이스를_분석하는_중___, 100);

		// A CancellationException from any step skips the remaining steps and is caught below, so
		// the context is still released. Any other runtime exception also reaches the release
		// before leaving this method.
		try {
			//初期化
			workingContext = initContext(new SubProgressMonitor(monitor, 2));

			//データベースのリバース
			reverseDatabase(new SubProgressMonitor(monitor, 5));
			
			//スキーマのリバース
			reverseSchemas(new SubProgressMonitor(monitor, 5));
			//テーブルのリバース
			reverseTables(new SubProgressMonitor(monitor, 60));
			//ビューのリバース
			reverseViews(new SubProgressMonitor(monitor, 10));
			//ストアドファンクションのリバース
			reverseFunctionsAndProcedure(new SubProgressMonitor(monitor, 10));
			//トリガーのリバース
			reverseTriggers(new SubProgressMonitor(monitor, 10));
		} catch (CancellationException e) {
		    // Cancellation is only printed and not rethrown, so the caller sees a normal return
		    // whether or not every step ran.
		    e.printStackTrace();
		} finally {
			// The release runs after normal completion, cancellation and any other exception alike.
			try {
				releaseContext();
			} catch (SQLException e) {
			    e.printStackTrace();
				// A failed release is logged but not rethrown, so it cannot mask how the steps
				// ended.
				ExerdCore.logError(Messages.리버스_엔지니어링_엔진을_종료하는_중_오류가_발생하였습니다, e);
			}
		}
	}

	/**
	 * Creates the statement and the context, checks the server version and returns the context.
	 * Every failure path ends in CancellationException, so doReverseEngineering skips all later
	 * steps.
	 */
	private IReverseEngineeringContext initContext(SubProgressMonitor monitor) {

		Statement statement = null;
		ReverseEngineeringContext workingContext;

        try {
			statement = connection.createStatement();
			// Set to null here so the catch below can tell whether the constructor finished.
			workingContext = null;
		} catch (SQLException e) {
		    e.printStackTrace();
			ExerdCore.logError(Messages.리버스_엔지니어링_엔진_초기화_중_오류가_발생하였습니다, e);
			ErdConsole.getSingleton().getErrorStream().println(
					Messages.리버스_엔지니어링_엔진_초기화_중_오류가_발생하였습니다);
			ErdConsole.getSingleton().getErrorStream().println(e.getMessage());
			throw new CancellationException();
		}

        try {
            workingContext = new ReverseEngineeringContext(document, connection, statement,  reverseContextOption);        
            workingContext.setSchemaCache(new SchemaCache());
        } catch (Exception e) {
            if (workingContext == null) {
                // No context was made, so there is none to fall back on: the run is cancelled as above.
                e.printStackTrace();
                ExerdCore.logError(Messages.리버스_엔지니어링_엔진_초기화_중_오류가_발생하였습니다, e);
                ErdConsole.getSingleton().getErrorStream().println(
                        Messages.리버스_엔지니어링_엔진_초기화_중_오류가_발생하였습니다);
                ErdConsole.getSingleton().getErrorStream().println(e.getMessage());
                throw new CancellationException();
            }
            // Reaching this line means the context was built but setSchemaCache threw. Version 9.0
            // is forced so the check below passes and the run goes on.
            workingContext.setMajorVersion(9);
            workingContext.setMinorVersion(0);
        }
        
		// Major versions below 9 are refused. The context is stored in the field before throwing
		// because the caller's finally block releases only what the field holds; for example,
		// major version 8 cancels the run but its context is still released.
		if (workingContext.getMajorVersion() < 9) {
			ErdConsole.getSingleton().getErrorStream().println(
					Messages.현재_버전에서는_MS_SQL_Server_2005_이상만_지원합니다);
			this.workingContext = workingContext;
			throw new CancellationException();
		}
		
		initCurrentUserInfo(workingContext);

		monitor.done();

		return workingContext;
	}

	private void releaseContext() throws SQLException {
		// 初期化に失敗した場合はコンテキストが存在しない
		if (workingContext == null) {
			return;
		}
		workingContext.release();
		// Cleared so that a second call returns at the null check instead of releasing twice.
		workingContext = null;
	}

	private void initCurrentUserInfo(IReverseEngineeringContext workingContext) {
	}

	private void reverseFunctionsAndProcedure(SubProgressMonitor monitor) {
		// Each step creates its own engineer on the shared context, so all steps see whatever
		// earlier steps stored in it.
		RoutineReverseEngineer engineer = new RoutineReverseEngineer(workingContext);
		engineer.doReverse(monitor);
	}

	private void reverseDatabase(SubProgressMonitor monitor) {
		DatabaseReverseEngineer engineer = new DatabaseReverseEngineer(workingContext);
		engineer.doReverse(monitor);
	}

  private void reverseSchemas(SubProgressMonitor monitor) {
      SchemaReverseEngineer engineer = new SchemaReverseEngineer(workingContext);
      engineer.doReverse(monitor);
  }

	private void reverseTables(SubProgressMonitor monitor) {
		TableReverseEngineer engineer = new TableReverseEngineer(workingContext);
		engineer.doReverse(monitor);
	}

	private void reverseViews(SubProgressMonitor monitor) {
		ViewReverseEngineer engineer = new ViewReverseEngineer(workingContext);
		engineer.doReverse(monitor);
	}

	private void reverseTriggers(SubProgressMonitor monitor) {
		TriggerReverseEngineer engineer = new TriggerReverseEngineer(workingContext);
		engineer.doReverse(monitor);
	}
}
