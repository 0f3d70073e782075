/*
 * Opens the forward-engineering wizard for the document in the active editor. execute gets the
 * editor, adapts it to a Document and throws a RuntimeException if either is missing. It then
 * builds a ForwardContext around a deep copy of that document, so the wizard edits the copy and
 * not the editor's model. The dialog attaches a help context to its shell and opens at 980x660.
 */
package com.quavoto.exerd.product.mysql.handler;

import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.product.mysql.forward.wizard.ForwardEngineeringWizard;
import com.quavoto.exerd.product.mysql.model.forward.core.ForwardContext;
import com.quavoto.exerd.product.mysql.model.forward.core.MySQLForwardFactory;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.help.IWorkbenchHelpSystem;

public class ForwardHandler extends AbstractHandler {
	private static final String HELP_CONTEXT_ID = "com.quavoto.exerd.product.mysql.forward"; //$NON-NLS-1$
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		IEditorPart editor = HandlerUtil.getActiveEditor(event);
		if (editor==null) throw new RuntimeException(Messages.에디터를_찾을_수_없습니다);
		
		// 에디터로부터 문서 모델을 얻는다. 다른 제품 IEditorPart라도 1.문서를 지원하고 2.Adapter를 설정해 놓았다면 여기서 문서 모델을 얻을 수 있다.
		Document document = editor.getAdapter(Document.class);
		if (document==null) throw new RuntimeException(Messages.에디터로부터_문서_모델을_얻지_못하였습니다); 
		
		ForwardContext context = createContext(document, true);
		ForwardEngineeringWizard forwardWizard = new ForwardEngineeringWizard(context);
		WizardDialog wizardDialog = new WizardDialog(HandlerUtil.getActiveShell(event), forwardWizard){
				@Override
				public void create() {
					super.create();
					// 도움말 설정
					IWorkbenchHelpSystem helpSystem = PlatformUI.getWorkbench().getHelpSystem();
					// Set here, after super.create(), because the shell only exists once create
					// has run.
					helpSystem.setHelp(getShell(), HELP_CONTEXT_ID);
				}
			};
		wizardDialog.setPageSize(980,660);
		wizardDialog.open();
		return null;
	}
	
	/**
	 * 모델 복사를 사용하는 경우와 아닌 경우로 나뉜다. 
	 * @param sourceDocument
	 * @param createWorkingCopy true인 경우 문서 모델 복사본을 사용하고, false인 경우 원본을 사용 한다.
	 */
	private ForwardContext createContext(Document sourceDocument, boolean createWorkingCopy) {
		ForwardContext context = MySQLForwardFactory.eINSTANCE.createForwardContext();
		Document targetDocument = null;
		if (createWorkingCopy) {
			// 현재 편집기의 모델을 복사
			EcoreUtil.Copier copier = new EcoreUtil.Copier(true, false);
			// Copier(true, false) resolves proxies while copying the containment tree and does not
			// fall back to original objects for references outside the copy.
			targetDocument = (Document) copier.copy(sourceDocument);
			// The provider is looked up by the source's product id and set on the copy directly.
			targetDocument.setPhysicalPropertyProvider(DBProductHelper.getPhysicalPropertyProvider(sourceDocument.getProductId()));
			// Must follow copy(), because references can only be redirected to copies once every
			// copied object exists.
			copier.copyReferences();
		} else {
			targetDocument = sourceDocument;
		}
		context.setDocument(targetDocument);
		return context;
	}
}
