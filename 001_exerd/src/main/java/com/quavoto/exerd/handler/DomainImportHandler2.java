/*
 * Opens a wizard, with help disabled, for importing domains into the active document's domain
 * definition, and passes it the handler's edit domain. It returns null whether or not a document
 * was found.
 */
package com.quavoto.exerd.handler;

import com.quavoto.exerd.domain.SelectToImportDomainWizard;
import com.quavoto.exerd.model.exerd.Document;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.handlers.HandlerUtil;

public class DomainImportHandler2 extends ExerdHandler {
	@Override
	protected Object doExecute(ExecutionEvent event) throws ExecutionException {

		IEditorPart editorPart = HandlerUtil.getActiveEditor(event);
		Document document = editorPart.getAdapter(Document.class);
		// Without a Document adapter the handler returns quietly, with no error dialog.
		if (document == null) {
			return null;
		}

		SelectToImportDomainWizard wizard = new SelectToImportDomainWizard(getEditDomain(),
				document.getConfiguration().getDomainDefinition());
		WizardDialog dialog = new WizardDialog(HandlerUtil.getActiveShell(event), wizard);
		dialog.setHelpAvailable(false);
		dialog.open();
		return null;
	}
}
