/*
 * Wizard page for choosing a new file's location that blocks finishing when the linked-resource
 * check only warns, by raising that warning to an error that keeps its plugin id, code, message
 * and exception.
 */
package com.quavoto.exerd.term.ui.wizard;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.dialogs.WizardNewFileCreationPage;

public class NewFileCreationPage extends WizardNewFileCreationPage {

	public NewFileCreationPage(String pageName, IStructuredSelection selection) {
		super(pageName, selection);
		
	}
	
	@Override
	protected IStatus validateLinkedResource() {
		IStatus status = super.validateLinkedResource();
		
		// Linked-resource warnings are treated as errors
		if(status.getSeverity() == IStatus.WARNING) {
			return new Status(IStatus.ERROR, status.getPlugin(), status.getCode(), status.getMessage(), status.getException());
		}
		
		return status;
	}
}
