package com.quavoto.exerd.term.ui.reverse;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.handler.ExerdHandler;
import com.quavoto.exerd.module.ExerdInjectiveFactory;

import java.text.MessageFormat;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.ui.handlers.IHandlerService;

public class TermReverseHandler extends ExerdHandler {

	@Override
	protected Object doExecute(ExecutionEvent event) throws ExecutionException {
		ExerdEditDomain editDomain = getEditDomain();
		// Created through the factory so the wizard's injected edit domain is filled in.
		TermReverseWizard wizard = ExerdInjectiveFactory.create(editDomain,
				TermReverseWizard.class);		
		WizardDialog dialog = new WizardDialog(getDiagramEditor().getSite().getShell(), wizard);
		dialog.setPageSize(700, 300);
		
		// Nothing is applied unless the wizard finishes with OK. The wizard's finish has already
		// executed the command on the term document's command stack.
		if (dialog.open() == WizardDialog.OK) {
			CCompoundCommand command = wizard.getCommand();
			if (command.size() != 0) {
				// The compound command can hold one extra tag command, so it is subtracted to
				// report terms only. For example, 5 commands including a new tag gives 4.
				MessageDialog.openInformation(getEditDomain().getCastEditorPart().getSite().getShell(), "eXERD",
						MessageFormat.format(Messages.TermReverseHandler_건에_대하여_용어_사전에_등록되었습니다, command.size() - wizard.getNewTagCount()));
				
				// Opens the term dictionary configuration by command id once terms were
				// registered.
				openTermEditor();
			}else {
				MessageDialog.openInformation(getEditDomain().getCastEditorPart().getSite().getShell(), "eXERD",
						Messages.TermReverseHandler_선택된_용어가_없습니다);
			}
		}
		return null;
	}
	
	public void openTermEditor() {
		// The editor's handler service runs it in the editor's window: right after the dialogs
		// close no shell is active, and the workbench's service then finds no active editor.
		IHandlerService handlerService = getDiagramEditor().getSite().getService(IHandlerService.class);
		// A failure to open it is only printed and does not undo the registration.
		try {
		    handlerService.executeCommand("com.quavoto.exerd.core.command.configTermDictionary", null);
		} catch (Exception ex) {
		    ex.printStackTrace();
		}
	}
}
