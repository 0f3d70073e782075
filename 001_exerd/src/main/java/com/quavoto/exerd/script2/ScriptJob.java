/*
 * Runs a script against an edit domain as a user-visible Eclipse job. It opens a custom session on
 * the command stack through the UI thread and creates a script context on the job's thread. It
 * evaluates the source, which defines the functions, optionally binds "input", and then calls
 * main(). The session is ended on success and cancelled on cancellation or on any exception. The
 * finally block disposes the monitor and the context, and the job always reports OK, with errors
 * going to the console.
 */
package com.quavoto.exerd.script2;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.script2.internal.DeferredProgressMonitor;
import com.quavoto.exerd.script2.internal.ScriptableModel;
import com.quavoto.exerd.script2.internal.ScriptableModelList;

import java.io.Reader;
import java.text.MessageFormat;
import java.util.List;

import javax.script.ScriptException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.progress.IProgressConstants;

public class ScriptJob extends Job{
	
	private Reader reader;
	private ExerdEditDomain editDomain;
	private List<ExerdModel> inputElements;
	
	public ScriptJob(ExerdEditDomain editDomain,Reader source){
		super("스크립트 실행");
		this.editDomain = editDomain;
		this.reader = source;
		setUser(true);
		setProperty(IProgressConstants.PROPERTY_IN_DIALOG, true);
	}
	
	private void startCustomSession(){
		// syncExec runs on the UI thread and blocks until it finishes, so the session is open
		// before any script command executes.
		Display.getDefault().syncExec(new Runnable() {			
			@Override
			public void run() {
				editDomain.getCastCommandStack().startCustomSession(getName());
			}
		});
	}
	
	private void cancelCustomSession(){
		Display.getDefault().syncExec(new Runnable() {
			@Override
			public void run() {
				editDomain.getCastCommandStack().cancelCustomSession();
			}
		});
	}
	
	private void endCustomSession(){
		Display.getDefault().syncExec(new Runnable() {			
			@Override
			public void run() {
				editDomain.getCastCommandStack().endCustomSession();
			}
		});
		
	}
	
	@Override
	protected IStatus run(IProgressMonitor monitor) {
		// Wrapping the monitor batches worked and subTask calls from the script. It is disposed in
		// finally, which stops its flushing thread.
		DeferredProgressMonitor dMonitor = new DeferredProgressMonitor(monitor);
		ExerdScriptContext ctx = null;
		try {			
			startCustomSession();
			ErdConsole.getSingleton().getInfoStream().println("스크립트 실행 시작");
			long startTime = System.currentTimeMillis();
			// Created on the job's worker thread, and disposed in finally on that same thread,
			// which removes its map entry.
			ctx = new ExerdScriptContext(editDomain);
			ctx.setProgressMonitor(dMonitor);
			ctx.getScriptEngine().eval(reader);			
			// input is bound only after setInputElement was given a non-null list; an empty list
			// binds an empty wrapper list.
			if(inputElements != null){
				ScriptableModelList<ScriptableModel<?>> input = new ScriptableModelList<ScriptableModel<?>>(ctx);
				for(Object each : inputElements){
					@SuppressWarnings("unchecked")
					ScriptableModel<ExerdModel> sm = ctx.toScriptableModel((ExerdModel)each);
					input.add(sm);
				}
				ctx.getScriptEngine().put("input", input);
			}
			ctx.getScriptEngine().eval("main()");
			// Cancellation is checked only after main() returns, so a cancelled run still executes
			// the whole script before its changes are cancelled.
			if(dMonitor.isCanceled()){
				ErdConsole.getSingleton().getErrorStream().println("작업이 취소 되었습니다.");
				cancelCustomSession();
			}else{
				endCustomSession();
				ErdConsole.getSingleton().getInfoStream()
				.println(MessageFormat.format("스크립트 실행 완료: {0}밀리초 경과  ", System.currentTimeMillis() - startTime));
			}
		} catch (ScriptException se) {
			se.printStackTrace();
			cancelCustomSession();
			ErdConsole.getSingleton().getErrorStream().println(se.getLocalizedMessage());
		} catch (Exception e) {
			e.printStackTrace();
			cancelCustomSession();
			ErdConsole.getSingleton().getErrorStream().println(e.toString());
		} finally{
			dMonitor.dispose();
			if(ctx != null){
				ctx.dispose();
			}
		}
		// Returned on every path, including failures, which are reported only on the error
		// console.
		return Status.OK_STATUS;
	}

	public void setInputElement(List<ExerdModel> inputElements) {
		this.inputElements = inputElements;
	}

}
