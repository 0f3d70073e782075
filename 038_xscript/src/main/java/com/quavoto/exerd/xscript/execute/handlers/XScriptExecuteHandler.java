package com.quavoto.exerd.xscript.execute.handlers;

import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.xscript.engine.XScriptJob;
import com.quavoto.exerd.xscript.execute.IScriptContainer;
import com.quavoto.exerd.xscript.execute.editDomainChoose.ExerdEditDomainSelectionDialog;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * XScript 파일을 실행하는 핸들러.
 *
 * <p>실행 시 현재 활성화된 Part에서 IScriptContainer 어댑터를 얻어와서 스크립트를 받아오고,<br/>
 *    대상 ExerdEditDomain에서 XScriptJob을 생성해서 실행시킨다.</p>
 *
 */
public class XScriptExecuteHandler extends AbstractHandler {
    /*
     * (non-Javadoc)
     * @see org.eclipse.core.commands.IHandler#execute(org.eclipse.core.commands.ExecutionEvent)
     */
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {

		IScriptContainer script = 
				/* 현재 활성화된 part로부터 IScriptContainer를 가져온다. */
				ensureScript(event);

		ExerdEditDomain editDomain =
				/* 스크립트를 실행할 대상 에디터 Domain을 얻는다. */
				ensureEditDomain(event);
		
		// Only a missing edit domain stops execution here. It is reported as a returned status,
		// not thrown.
		if (editDomain == null) {
			/* 대상이 될 eXERD 파일을 얻지 못하였으면 에러를 리턴한다. */
			return new Status(IStatus.ERROR, //
					"com.quavoto.exerd.core", //$NON-NLS-1$
					Messages.XScriptExecuteHandler_스크립트를_실행할_대상_eXERD_파일을_얻지_못했습니다);
		}
		
		/* 스크립트를 실행하는 Job을 만들어 ExerdEditDomain에서 실행한다. */
		XScriptJob job = new XScriptJob(editDomain, script);
		editDomain.run(job);
		
		return Status.OK_STATUS;
	}
	
	/**
	 * 현재 작업 중인 Part(IWorkbenchpart)에서 스크립트를 가져온다. <br/><br/>
	 * 
	 * IWorkbenchPart를 IScriptContainer 형태로 adapt하여 IScriptContainer를 확보한다.<br/><br/>
	 * 
	 * @param event {@link ExecutionEvent}
	 * @return {@link IScriptContainer}
	 */
	private IScriptContainer ensureScript(ExecutionEvent event) {
		IWorkbenchPart part = HandlerUtil.getActivePart(event);
		// Lookup goes through the platform adapter manager, so adapter factories apply even when
		// the part does not implement IScriptContainer itself. The result is null when nothing
		// adapts.
		return Platform.getAdapterManager().getAdapter(part, IScriptContainer.class);
	}

    /**
     * Script를 어떤 eXERD 파일에 실행시킬지를 결정하고, 그 eXERD 문서에 대한 IEditDomain을 획득한다. <br/><br/>
     * 
     * Script를 실행시켜야 하는 eXERD 대상 문서를 얻으려면, Execution으로부터 현재 활성화된 editor를 얻고,
     * 그 editor를 IEditDomain 형태로 adapt하면 된다.<br/><br/>
     * 
     * 만일 대상 editor를 알아내지 못한 경우, 사용자에게 문서를 직접 선택하도록 하는 다이얼로그를 띄운다. <br/><br/>
     * 
     * @param event {@link ExecutionEvent} 
     * @return 사용자에 의해 선택된 IEditDomain 객체. 사용자가 취소하였다면 null이 리턴된다.
     */
    private ExerdEditDomain ensureEditDomain(ExecutionEvent event) {
		/* 다이얼로그를 띄우지 않고 editor 모델을 얻는다. */
		IEditorPart activeEditor = HandlerUtil.getActiveEditor(event);
		
		ExerdEditDomain exerdEditDomain = null;
		
		// With no active editor the domain stays null, and execution falls through to the
		// selection dialog.
		if (activeEditor != null) {
			/* 얻었다면, IEditDomain에 대한 참조를 ExerdEditDomain으로 변경하여 가져온다. */
			exerdEditDomain = activeEditor.getAdapter(ExerdEditDomain.class);
		}
		
		/* 못 얻었다면, 사용자에게 문서를 직접 선택하는 다이얼로그를 띄운다. */
		if (exerdEditDomain == null) {
			// The dialog is parented to the default display's active shell, so this must run on
			// the UI thread.
			ExerdEditDomainSelectionDialog dialog = 
					new ExerdEditDomainSelectionDialog(
							Display.getDefault().getActiveShell());
			
			/* 사용자가 OK 버튼을 눌렀다면 IEditDomain 객체를 얻는다. */
			if (dialog.open() == Window.OK) {
				// The provider is read only on OK. On cancel the domain stays null, which execute
				// returns as an error status.
				exerdEditDomain = dialog.getEditDomainProvider().get();
			}
		}
		return exerdEditDomain;
    }
}
