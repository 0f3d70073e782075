/*
 * Command handler that opens the XScript wizard for an eXERD edit domain. execute first resolves
 * the domain through ensureEditDomain. That method prefers the active editor's adapter and
 * otherwise asks the user with a selection dialog. Without a domain, execute returns an error
 * Status and opens nothing. With one, ExerdInjectiveFactory builds the wizard for that domain and
 * a WizardDialog on the active shell shows it.
 */
package com.quavoto.exerd.xscript.wizard.handlers;

import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.module.ExerdInjectiveFactory;
import com.quavoto.exerd.xscript.execute.editDomainChoose.ExerdEditDomainSelectionDialog;
import com.quavoto.exerd.xscript.wizard.XScriptWizard;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.handlers.HandlerUtil;

public class XScriptWizardHandler extends AbstractHandler {
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException { 	
		
		
		// 활성 에디터가 없으면 대상 eXERD 파일을 사용자에게 선택받는다.
		ExerdEditDomain editDomain = ensureEditDomain(event);
		
		if (editDomain == null) {
			return new Status(IStatus.ERROR, "com.quavoto.exerd.core", Messages.XScriptWizardHandler_스크립트를_실행할_대상_eXERD_파일을_얻지_못했습니다); //$NON-NLS-1$
		}
		
		XScriptWizard wizard = ExerdInjectiveFactory.create(editDomain, XScriptWizard.class);
		// Overriding getDialogBoundsSettings makes JFace store and restore this dialog's size and
		// position in the wizard's own dialog settings.
		WizardDialog dialog = new WizardDialog(HandlerUtil.getActiveShell(event), wizard) {
			protected IDialogSettings getDialogBoundsSettings() {
				return wizard.getDialogSettings();
			};
		};
		
		
		
		
		dialog.open();
		
		return null;
	}
	
	
	
	private ExerdEditDomain ensureEditDomain(ExecutionEvent event) {
		ExerdEditDomain editDomain = null;
		IEditorPart activeEditor = HandlerUtil.getActiveEditor(event);
		if (activeEditor != null) {
			editDomain = activeEditor.getAdapter(ExerdEditDomain.class);
		}
		if (editDomain == null) {
			// Reached when there is no active editor or it does not adapt to ExerdEditDomain;
			// cancelling this dialog leaves the result null.
			ExerdEditDomainSelectionDialog dialog = new ExerdEditDomainSelectionDialog(Display.getDefault().getActiveShell());
			if (dialog.open() == IDialogConstants.OK_ID) {
				editDomain = dialog.getEditDomainProvider().get();
			}
		}
		return editDomain;
	}
}
