/*
 * Applies DDL to a database over a JDBC connection, taking either a list of DDL objects or one
 * script string that is split into statements. run opens a connection for the stored description
 * and hands it to executeDDL or executeStringDDL, depending on which constructor filled its
 * fields. It then closes the connection and shows one error dialog if the returned MultiStatus
 * holds any error. Each statement is echoed to the ERD console and executed through a single
 * Statement. A failure is recorded in the status, and a dialog opened on the UI thread returns a
 * code that decides whether the loop stops. removingComments is a standalone static helper that
 * strips block and line comments from text.
 */
package com.quavoto.exerd.forward;

import com.quavoto.exerd.DDLStatementTokenizer;
import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.console.ErdConsolePrintStream;
import com.quavoto.exerd.library.java.ObjectWrap;
import com.quavoto.exerd.library.log.Debug;
import com.quavoto.exerd.model.service.IConnectDescription;
import com.quavoto.exerd.newconnection.ConnectionManager;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.widgets.Display;

public class ForwardEngineerJob implements IRunnableWithProgress{
	private final IConnectDescription desc;
	/**
	 * Each constructor sets one of ddls and ddlStament and nulls the other; run chooses the
	 * execution path by testing ddls for null.
	 */
	private final List<DDLObject> ddls;
	/**
	 * Passed to every DDLMessageDialog opened for a failed statement.
	 */
	private final ISQLTextEditor ddlViewer;
	private final String ddlStament;
	/**
	 * 한번 Skip 설정을 하면 다음 부터는 변경되지 않도록 처리해야 한다.
	 */
	private ObjectWrap<Integer> dialogMessageCode = new ObjectWrap<Integer>(0); 
	
	public ForwardEngineerJob(IConnectDescription desc, ISQLTextEditor ddlViewer, List<DDLObject> ddls){
		this.desc = desc;
		this.ddlViewer = ddlViewer;
		this.ddls = ddls;
		ddlStament = null;
	}
	
	public ForwardEngineerJob(IConnectDescription desc, ISQLTextEditor ddlViewer, String ddlStament){
		this.desc = desc;
		this.ddlViewer = ddlViewer;
		this.ddlStament = ddlStament;
		ddls = null;
	}

	private void autoSaveDDL(String filename, List<DDLObject> ddls){
		Debug.bug("DDL 문을 저장 해야 합니다.");
	}

	/**
	 * Runs each entry's value in list order on one Statement and ticks the monitor once per entry.
	 * It returns an INFO MultiStatus that gains one ERROR child per failed statement. An
	 * SQLException from creating or closing the Statement is not caught here and reaches run.
	 */
	private MultiStatus executeDDL(Connection connection, List<DDLObject> sqls, IProgressMonitor monitor) throws SQLException{
		MultiStatus status = new MultiStatus("com.quavoto.exerd.forward", IStatus.INFO, Messages.DDL_수행_정보, null);
		monitor.beginTask(Messages.DDL문_수행_중___, sqls.size());
		Statement statement = connection.createStatement();
		for(DDLObject ddl : sqls){
			// Entries with a null value are skipped without calling monitor.worked.
			if(ddl.getValue() == null) continue;
			// The console and the progress sub-task show the raw value, while the driver receives
			// the text produced by getSQL.
			String lSQLStatement = getSQL(ddl);

			try{
				monitor.subTask(ddl.getValue());
				printConsole(ddl.getValue(), 0);
				statement.executeUpdate(lSQLStatement);
				printConsole(Messages.DDL_구문이_수행되었습니다, 1);
				printConsole(System.getProperty("line.separator"), 0);
			}catch(SQLException e){
				String exceptionMessage = null;
				// Only the first colon is dropped: "CODE: text: more" splits into "CODE" and "
				// text: more", giving "CODE text: more". A message without a colon is used
				// unchanged.
				String[] lErrorMessage = e.getLocalizedMessage().split(":",2);
				if (lErrorMessage.length == 2) {
					exceptionMessage = (lErrorMessage[0] + lErrorMessage[1]);
				} else {
					exceptionMessage = e.getLocalizedMessage();
				}
				//에러 출력물 생성
				String errorMessage = Messages.다음_SQL문을_반영하던_중_오류가_발생하였습니다 + 
				":\n" + exceptionMessage + "\n" + ddl;
				
				printConsole(exceptionMessage, 3);
				status.add(new Status(IStatus.ERROR, "com.quavoto.exerd.forward", errorMessage, e));
				
				//모든 오류 무시(5)를 선택한 뒤에는 대화상자를 다시 띄우지 않는다.
				if(dialogMessageCode.getValue() != IDialogConstants.SKIP_ID){
					// syncExec blocks this worker thread until the dialog closes, so the return
					// code is stored in the shared field before the stop check below reads it.
					Display.getDefault().syncExec(new Runnable(){
						@Override
						public void run() {
							Dialog dialog = new DDLMessageDialog(Display.getDefault().getActiveShell(), ddlViewer, e.getLocalizedMessage(), ddl.getValue());
							dialog.open();
							dialogMessageCode.setValue(dialog.getReturnCode());
						}
					});
				}
				
				// STOP_ID ends the run early: the statement is closed and the errors
				// collected so far are returned.
				if(dialogMessageCode.getValue() == IDialogConstants.STOP_ID){
					statement.close();
					monitor.done();
					return status;
				}
			}
			// Reached after a successful statement and after a failure the user did not stop on.
			monitor.worked(1);
		}
		statement.close();
		monitor.done();
		return status;
	}
	
	/**
	 * Values whose key matches one of the two literal names are returned with their line breaks
	 * intact.
	 */
	private String getSQL(DDLObject ddl) {
		String lSQLStatement = null;
		if (ddl.getKey() == "CREATE_FUNCTION") {
			lSQLStatement = ddl.getValue();
		} else if (ddl.getKey() == "CREATE_PROCEDURE") {
			lSQLStatement = ddl.getValue();
		} else {
			// Every platform line separator becomes a tab and space, so a multi-line CREATE TABLE
			// reaches the driver as one line.
			lSQLStatement = ddl.getValue().replaceAll(
					System.getProperty("line.separator"),"\t ");
		}
		return lSQLStatement;
	}

	/**
	 * Splits one script into statements with DDLStatementTokenizer, then runs them the same way
	 * executeDDL does. A parse exception stops the splitting, but the statements gathered before
	 * it still run, and the failure is added to the status as an ERROR.
	 */
	private MultiStatus executeStringDDL(Connection connection, String sqls, IProgressMonitor monitor) throws SQLException{
		MultiStatus status = new MultiStatus("com.quavoto.exerd.forward", IStatus.INFO, Messages.DDL_수행_정보, null);
		//구문을 토큰 별로 나눈다.
		//줄 바꿈, // / * * /
		DDLStatementTokenizer tokenizer = new DDLStatementTokenizer(sqls);
		//tokenizer -> list 
		List<String> sqlStatements = new ArrayList<String>(); 
		// Holds the starting tokenizer line of each kept statement, at the same index as
		// sqlStatements.
		List<Integer>lineCache = new ArrayList<Integer>();
		String element = null;
		int currentLine = 0;
		try{
			while(tokenizer.hasMoreStatement()){
				currentLine = tokenizer.getCurrentLine();
				element = tokenizer.nextStatement();
				// Pieces made only of line separators and whitespace are dropped, so blank gaps
				// between statements are never sent.
				if(!element.replaceAll(System.getProperty("line.separator"), "").trim().isEmpty()){
					sqlStatements.add(element);
					lineCache.add(currentLine);
				}
			}
		}catch(Exception e){
			// currentLine is the line of the statement being read when parsing threw, while
			// element may still hold the previous statement.
			e.printStackTrace();
			Debug.bug(currentLine + ": " + element);
			status.add(new Status(IStatus.ERROR, "com.quavoto.exerd.forward", Messages.DDL_파싱_중_오류_발생, e));
		}
		monitor.beginTask(Messages.DDL문_수행_중___, sqlStatements.size());
		Statement statement = connection.createStatement();
		for(int index = 0; index < sqlStatements.size(); index++){
			final String sqlStatement = sqlStatements.get(index);

			String _sqlStatement = sqlStatement;
			// One trailing semicolon is removed before execution: "DROP TABLE t;" runs as "DROP
			// TABLE t", while the console and the dialog show the original text.
			if(_sqlStatement.endsWith(";")){
				_sqlStatement = _sqlStatement.substring(0, _sqlStatement.length() - 1);
			}
			try{
				monitor.subTask(sqlStatement);
				printConsole(sqlStatement, 0);
				statement.executeUpdate(_sqlStatement);
				printConsole(Messages.DDL_구문이_수행되었습니다, 1);
				printConsole(System.getProperty("line.separator"), 0);
			}catch(SQLException e){
				String exceptionMessage = null;
				String[] lErrorMessage  = e.getLocalizedMessage().split(":",2);
				if (lErrorMessage.length == 2) {
					exceptionMessage = (lErrorMessage[0] + lErrorMessage[1]);
				} else {
					exceptionMessage = e.getLocalizedMessage();
				}
				//에러 출력물 생성
				String errorMessage = Messages.다음_SQL문을_반영하던_중_오류가_발생하였습니다 + 
				":\n" + exceptionMessage + "\n" + sqlStatement;
				
				printConsole(exceptionMessage, 3);
				status.add(new Status(IStatus.ERROR, "com.quavoto.exerd.forward", errorMessage, e));
				
				// Here the dialog result lives only for this statement, so a skip choice does not
				// suppress dialogs for later failures; only STOP_ID ends the loop.
				final ObjectWrap<Integer> result = new ObjectWrap<Integer>(0);
				Display.getDefault().syncExec(new Runnable(){
					public void run() {
						Dialog dialog = new DDLMessageDialog(Display.getDefault().getActiveShell(), ddlViewer, e.getLocalizedMessage(), sqlStatement);
						dialog.open();
						result.setValue(dialog.getReturnCode());

					}

				});
				
				if(result.getValue() == IDialogConstants.STOP_ID){
					statement.close();
					monitor.done();
					return status;
				}
			}
			monitor.worked(1);
		}
		statement.close();
		monitor.done();
		return status;
	}
	
	/**
	 * Runs on the progress thread. A connection failure or an SQLException escaping the execute
	 * methods is rethrown as RuntimeException. The connection is closed on both the success path
	 * and the SQLException path.
	 */
	@Override
	public void run(IProgressMonitor monitor){
		MultiStatus status = null;
		Connection connection = null;
		try{
			connection = ConnectionManager.INSTANCE.getConnection(desc);
		}catch(Exception e){
			//자동 저장
			final String filename = "년-월-일_DDL.txt";
			autoSaveDDL(filename, ddls);
			
			// The localized message is formatted with the description name as argument {0}.
			throw new RuntimeException(MessageFormat.format(Messages.descriptionName_커넥션을_연결_하는_중_오류가_발생하였습니다, desc.getName()), e);
		}
		
		try{
			if(ddls != null) {
				status = executeDDL(connection, ddls, monitor);
			}
			else {
				status = executeStringDDL(connection, ddlStament, monitor);
			}
		}catch(SQLException e){
			//자동 저장
			final String filename = "년-월-일_DDL.txt";
			autoSaveDDL(filename, ddls);
			
			try{
				connection.close();
			}catch(SQLException closeException){
				Debug.bug(closeException.getLocalizedMessage());
			}
			
			StringBuffer messageBuffer = new StringBuffer();
			// Walks the exception chain starting after e itself and adds one line per chained
			// message, with e kept as the cause. With nothing chained, the message is just the
			// description name.
			SQLException next = e.getNextException();
			while(next != null){
				messageBuffer.append(next.getLocalizedMessage());
				messageBuffer.append(System.getProperty("line.separator"));
				next = next.getNextException();
			}
			throw new RuntimeException(desc.getName() + new String(messageBuffer), e);
		}
		
		try{
			connection.close();
		}catch(SQLException e){
			// A close failure adds an ERROR child, which triggers the error dialog below even when
			// every statement succeeded.
			status.add(new Status(IStatus.ERROR, "com.quavoto.exerd.forward", MessageFormat.format(Messages.descriptionName_커넥션을_닫는_중_오류가_발생하였습니다, desc.getName()), e));
		}
		
		// The errors recorded during the run, the parse failure among them, are shown together.
		if(status.matches(IStatus.ERROR)){
			final MultiStatus result = status;
			Display.getDefault().syncExec(new Runnable(){
				public void run() {
					ErrorDialog.openError(Display.getDefault().getActiveShell(), Messages.DDL문_수행, null, result);
				}
			});
		}
	}

	/**
	 * level selects the stream: 0 normal, 1 info, 2 warn, 3 error; any other value leaves stream
	 * null. The console is activated before every write.
	 */
	private void printConsole(String string, int level) {
		ErdConsolePrintStream stream = null;
		ErdConsole.getSingleton().activate();
		switch(level){
			case 0 : stream = ErdConsole.getSingleton().getNormalStream();break;
			case 1 : stream = ErdConsole.getSingleton().getInfoStream();break;
			case 2 : stream = ErdConsole.getSingleton().getWarnStream();break;
			case 3 : stream = ErdConsole.getSingleton().getErrorStream();break;
		}
		stream.println(string);
	}
	
	public static String removingComments(String input){
		String current = input;

		/**
		 * 아주 간단한 방법...
		 */
		int startPoint = current.indexOf("/*");
		while(startPoint != -1){
			int endPoint = current.indexOf("*/", startPoint);
			if(endPoint > -1 && endPoint < current.length()){
				// Removes everything from the opener through the two closer characters, then
				// searches again from the start because the string has changed.
				current = current.substring(0, startPoint) + current.substring(endPoint + 2, current.length());
			}else{
				//닫히지 않은 주석은 끝까지 제거
				current = current.substring(0, startPoint);
			}
			startPoint = current.indexOf("/*");
		}
		startPoint = current.indexOf("//");
		while(startPoint != -1){
			int endPoint = current.indexOf(System.getProperty("line.separator"), startPoint);
			if(endPoint > -1 && endPoint < current.length()){
				// The line separator itself is kept, so "x; // c" followed by a separator and "y"
				// becomes "x; " followed by the separator and "y".
				current = current.substring(0, startPoint) + current.substring(endPoint, current.length());
			}else{
				//마지막 줄의 주석은 끝까지 제거
				current = current.substring(0, startPoint);
			}
			startPoint = current.indexOf("//");
		}
		return current;
	}
	
	/**
	 * Prints a sample script before and after removingComments, framed by dashed lines.
	 */
	public static void main(String[] args){
		String lineSeparator = System.getProperty("line.separator");
		String test = "/* 아하하하하 */" + lineSeparator + "문법이에요; // 이건 주석이구요?" + lineSeparator + "이것 도 /* // 주석이구 */ 문법이에요.";
		System.out.println("------");
		System.out.println(test);
		System.out.println("------");
		System.out.println(removingComments(test));
		System.out.println("------");
	}
}
