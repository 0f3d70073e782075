/*
 * Background job that runs one script against the edit domain, using a new engine for each run. On
 * the UI thread it opens a custom session on the cast command stack and starts recording the term
 * dictionary. It then runs the script, and afterwards closes both on the UI thread again. If the
 * monitor was canceled, the command that each of them produced is canceled as well.
 */
package com.quavoto.exerd.xscript.engine;

import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.editor.ExerdInternalJob;
import com.quavoto.exerd.xscript.execute.IScriptContainer;

import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.swt.widgets.Display;

/**
 * xscript job
 * 
 */
public class XScriptJob extends ExerdInternalJob {
	private String script;
	/**
	 * This default name is kept when the container gives no name, and it is always used by the
	 * constructor that takes raw contents.
	 */
	private String scriptName = Messages.XScriptJob_사용자_스크립트;

	public XScriptJob(ExerdEditDomain editDomain, IScriptContainer scriptContainer) {
		super(editDomain);

		this.script = scriptContainer.getScript();

		if (scriptContainer.getScriptName() != null) {
			this.scriptName = scriptContainer.getScriptName();
		}

		setName(MessageFormat.format(Messages.XScriptJob__0__실행, scriptName));
	}

	public XScriptJob(ExerdEditDomain editDomain, String contents) {
		super(editDomain);

		this.script = contents;
		setName(MessageFormat.format(Messages.XScriptJob__0__실행, scriptName));
	}

	@Override
	public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
		// A new engine for each run picks up the current selection and a fresh scope.
		XScriptEngine engine = new XScriptEngine(getEditDomain());

		TermDictionaryRecorder recorder = new TermDictionaryRecorder(getEditDomain().getTermDocument());

		Display.getDefault().syncExec(new Runnable() {
			@Override
			public void run() {
				getEditDomain().getCastCommandStack().startCustomSession(Messages.XScriptJob_스크립트_실행);
				recorder.startRecording("스크립트 실행");
			}
		});

		try {
			engine.execute(scriptName, script, monitor);
		} finally {
			Display.getDefault().syncExec(new Runnable() {
				@Override
				public void run() {
					boolean changed = getEditDomain().getCastCommandStack().endCustomSession();
					boolean changesTerm = recorder.endRecording();

					// Both sessions are closed first so that their commands exist, and a stack is
					// only canceled when it actually recorded a change.
					if (monitor.isCanceled() && changed) {
						getEditDomain().getCastCommandStack().cancelLastCommand();
					}

					if (monitor.isCanceled() && changesTerm) {
						getEditDomain().getTermDocument().getCommandStack().cancelLastCommand();
					}
				}
			});
		}
	}
}
