/*
 * Wizard that runs a JavaScript batch job against the diagram in the active editor. Its page
 * writes the finished script into the shared context map under "script", and performFinish reads
 * it back and passes it to execute. execute opens a custom session on the editor's command stack
 * and a solution-service session. It then binds the document as a Selector and runs the script off
 * the UI thread through the wizard container. Finally it ends or cancels the command-stack
 * session, depending on whether the solution session was cancelled.
 */
package com.quavoto.exerd.script.wizard;

import com.quavoto.exerd.command.CCommandStack;
import com.quavoto.exerd.command.session.CommandSession;
import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.console.ErdConsolePrintStream;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.editor.DiagramEditor;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.library.java.PropertySupportMap;
import com.quavoto.exerd.script.Selector;
import com.quavoto.exerd.script.SelectorContext;
import com.quavoto.exerd.solution.ISolutionService;

import java.lang.reflect.InvocationTargetException;

import javax.script.Bindings;
import javax.script.ScriptContext;
import javax.script.ScriptEngine;
import javax.script.ScriptException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.DialogSettings;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWizard;

public class BatchProcessWizard extends Wizard implements IWorkbenchWizard {

	/**
	 * Opens the wizard in a bare shell for trying it out by hand; init is not called on this path.
	 */
	public static void main(String[] args) {
		Shell shell = new Shell();
		WizardDialog dialog = new WizardDialog(shell, new BatchProcessWizard()) {
			protected IDialogSettings getDialogBoundsSettings() {
				return super.getDialogBoundsSettings();
			}
		};
		dialog.open();
	}
	
	public BatchProcessWizard() {
		// Needed because execute runs the script through getContainer().run with a progress
		// monitor.
		setNeedsProgressMonitor(true);
		setWindowTitle("일괄 작업");
	}

	/**
	 * Shared with the page, which stores the ready script under "script" and removes it when no
	 * preset is selected.
	 */
	private PropertySupportMap<String> context = new PropertySupportMap<String>();
	/**
	 * Set by init; execute uses it to find the active editor.
	 */
	private IWorkbench workbench;
	
	@Override
	public void addPages() {
		addPage(new BatchProcessWizardPage());
	}

	public PropertySupportMap<String> getContext() {
		return context;
	}
	
	@Override
	public void init(IWorkbench workbench, IStructuredSelection selection) {
		this.workbench = workbench;
	}

	@Override
	public boolean performFinish() {
		String script = context.get("script");
		if (script==null) {
			// Returning false keeps the dialog open, so Finish has no effect while no script has
			// been stored.
			return false;
		}
		execute(script);
		return true;
	}
	
	protected void execute(String script) {
		ErdConsole.getSingleton().getInfoStream().println("스크립트 엔진 준비중...");
		// 현재 편집기 찾기
		IWorkbenchPage activePage = workbench.getActiveWorkbenchWindow().getActivePage();
		// With no active page, or when the active editor is not a DiagramEditor, the method
		// returns quietly after printing only the preparing message.
		if (activePage==null) return;
		
		IEditorPart activeEditor = activePage.getActiveEditor();
		if (!(activeEditor instanceof DiagramEditor)) {
			return;
		}
		
		DiagramEditor diagramEditor = (DiagramEditor) activeEditor;
		ExerdEditDomain editDomain = diagramEditor.getCastEditDomain();
		final CCommandStack stack = editDomain.getCastCommandStack();
		
		CommandSession commandSession = null;
		// These flags record which sessions are open, so the catch block closes only those
		// sessions.
		boolean customSessionOpen = false;
		boolean solutionSessionOpen = false;
		try {
			stack.startCustomSession("스크립트 실행");
			customSessionOpen = true;
	
			/* 스크립트 엔진 준비 */
			final ScriptEngine scriptEngine = editDomain.getScriptEngine();
			Bindings bindings = scriptEngine.createBindings();
			commandSession = new CommandSession(editDomain);
			SelectorContext context = new SelectorContext(editDomain, commandSession , scriptEngine);
			bindings.put("document", new Selector(context, editDomain.getDocument())); // document에서 바로 검색함.
			// Engine scope is replaced by the fresh bindings, so each run starts with only
			// document bound at that scope.
			scriptEngine.setBindings(bindings, ScriptContext.ENGINE_SCOPE);
			
			ISolutionService.INSTANCE.startSession();
			solutionSessionOpen = true;
			
			final StringBuffer buffer = new StringBuffer();
			// For a script "a = 1" the text that is evaluated is with (Object.bindProperties({},
			// document)){a = 1}.
			buffer.append("with (Object.bindProperties({}, document)){"); // document 멤버를 바로 쓸 수 있게 함 (Nashorn은 자바 객체에 with를 쓰지 못함).
			buffer.append(script);
			buffer.append("}");

			IRunnableWithProgress run = new IRunnableWithProgress() {
				@Override
				public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
					try {
						monitor.beginTask("스크립트 실행중", IProgressMonitor.UNKNOWN);
						scriptEngine.eval(buffer.toString());
					} catch (ScriptException e) {
						ErdConsolePrintStream errorStream = ErdConsole.getSingleton().getErrorStream();
						errorStream.println("스크립트 실행 에러:");
						errorStream.println(e.getMessage());
					}					
				}
			};
			// fork=true runs the script on a non-UI thread, and cancelable=false shows no cancel
			// button. An InvocationTargetException or InterruptedException from run goes to the
			// catch below.
			getContainer().run(true, false, run);
			
			// Set to null after disposing so that the catch block will not dispose it a second
			// time.
			commandSession.dispose();
			commandSession = null;
			
			/* 결과 처리 */
			ISolutionService.INSTANCE.endSession();
			solutionSessionOpen = false;
			// Read after endSession. A cancelled solution session makes the command-stack session
			// get discarded instead of ended.
			boolean sessionCanceld = ISolutionService.INSTANCE.isSessionCanceld();
			if (sessionCanceld) {
				stack.cancelCustomSession();
			} else {
				stack.endCustomSession();
			}
			customSessionOpen = false;
			
			ErdConsole.getSingleton().getInfoStream().println("실행 완료.");
		} catch (Exception e) {
			ErdConsole.getSingleton().getErrorStream().println("스크립트 엔진이 실행되지 못했습니다: " + e.getLocalizedMessage());
			e.printStackTrace();
			// Cleanup follows the same order as the normal path: dispose the command session, end
			// the solution session, then cancel the command-stack session.
			if (commandSession != null) {
				commandSession.dispose();
			}
			if (solutionSessionOpen) {
				ISolutionService.INSTANCE.endSession();
			}
			if (customSessionOpen) {
				stack.cancelCustomSession();
			}
		}
	}
	
	@Override
	public IDialogSettings getDialogSettings() {
		// Looks up the section named by this class's canonical name. On first use it creates and
		// registers that section, so later calls return the same one.
		IDialogSettings result = ExerdCore.getDefault().getDialogSettings().getSection(BatchProcessWizard.class.getCanonicalName());
		if (result==null) {
			result = new DialogSettings(BatchProcessWizard.class.getCanonicalName());
			ExerdCore.getDefault().getDialogSettings().addSection(result);
		}
		return result;
	}

}
