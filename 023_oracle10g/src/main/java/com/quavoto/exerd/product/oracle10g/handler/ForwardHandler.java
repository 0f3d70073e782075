/*
 * Eclipse command handler that opens the forward-engineering wizard on the document model of the
 * active editor, with context help attached to the wizard's shell.
 */
package com.quavoto.exerd.product.oracle10g.handler;

import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.product.oracle10g.forward.wizard.ForwardEngineeringWizard;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.help.IWorkbenchHelpSystem;

public class ForwardHandler extends AbstractHandler {
	// 도움말 컨텍스트의 ID.
	private static final String HELP_CONTEXT_ID = "com.quavoto.exerd.product.oracle10g.forward";

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		IEditorPart editor = HandlerUtil.getActiveEditor(event);

		if (editor == null) {
			throw new RuntimeException("Editor를 찾을 수 없습니다.");
		}

		// Class.cast passes a null adapter through, so the null check below still catches an
		// editor that cannot supply a Document.
		Document document = Document.class.cast(editor.getAdapter(Document.class));

		if (document == null) {
			throw new RuntimeException("에디터로부터 문서 모델을 얻지 못하였습니다.");
		}

		ForwardEngineeringWizard forwardEngineeringWizard = new ForwardEngineeringWizard(document);

		Shell shell = HandlerUtil.getActiveShell(event);

		WizardDialog wizardDialog = new WizardDialog(shell, forwardEngineeringWizard);

		// create builds the dialog's shell, which must exist before help can be attached to it
		// below.
		wizardDialog.create();

		// CSHelp 적용.
		IWorkbenchHelpSystem hp = PlatformUI.getWorkbench().getHelpSystem();
		hp.setHelp(wizardDialog.getShell(), HELP_CONTEXT_ID);

		wizardDialog.open();

		return null;
	}

}
