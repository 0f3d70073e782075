/*
 * Opens the Tibero forward-engineering wizard for the document in the active editor. The handler
 * takes the editor's Document adapter, deep-copies it into a working copy, and collects the copy's
 * schemas and their objects into a ForwardContext. That context is then handed to a help-enabled
 * wizard dialog.
 */
package com.quavoto.exerd.product.tibero.forward.handler;

import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.product.tibero.forward.model.core.ForwardContext;
import com.quavoto.exerd.product.tibero.forward.model.core.TiberoForwardFactory;
import com.quavoto.exerd.product.tibero.forward.wizard.ForwardEngineeringWizard;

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
	private static final String HELP_CONTEXT_ID = "com.quavoto.exerd.product.tibero.forward";
	
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		IEditorPart editor = HandlerUtil.getActiveEditor(event);
		if (editor == null) {
			// Without an active editor there is no model to work on, so the command fails with a
			// runtime exception.
			throw new RuntimeException("Editor를 찾을 수 없습니다.");
		}
		
		Document document = editor.getAdapter(Document.class);
		if (document == null) {
			throw new RuntimeException("Editor로부터 문서 모델을 얻지 못하였습니다.");
		}
		
		/* context model 생성 */
		ForwardContext context = createContext(document, true);
		
		ForwardEngineeringWizard wizard = new ForwardEngineeringWizard(context);
		WizardDialog wizardDialog = new WizardDialog(HandlerUtil.getActiveShell(event), wizard) {
			// The shell exists only after super.create(), so the help context can be bound to it
			// only at this point.
			public void create() {
				super.create();
				IWorkbenchHelpSystem helpSystem = PlatformUI.getWorkbench().getHelpSystem();
				helpSystem.setHelp(getShell(), HELP_CONTEXT_ID);
			}
		};
		wizardDialog.setPageSize(980, 660);
		// A WizardDialog is modal by default, so this call blocks until the wizard closes.
		wizardDialog.open();
		
		return null;
	}

	/**
	 * The only caller passes true, so the wizard always edits a clone rather than the editor's
	 * live model.
	 */
	private ForwardContext createContext(Document sourceDocument, boolean createWorkingCopy) {
		ForwardContext context = TiberoForwardFactory.eINSTANCE.createForwardContext();
		
		Document targetDocument = null;
		if (createWorkingCopy) {
			/* 문서 전체를 복제한 뒤, copyReferences()로 복제된 모델들의 연관관계를 반영 */
			EcoreUtil.Copier copier = new EcoreUtil.Copier(true, false);
			targetDocument = (Document) copier.copy(sourceDocument);
			targetDocument.setPhysicalPropertyProvider(DBProductHelper.getPhysicalPropertyProvider(sourceDocument.getProductId()));
			copier.copyReferences();
		} else {
			targetDocument = sourceDocument;
		}
		context.setDocument(targetDocument);

		// Models are added schema by schema, in this order: the schema, then its tables, views,
		// functions and procedures.
		for (Schema schema : targetDocument.getDatabaseModel().getSchema()) {
			context.getModels().add(schema);
			context.getModels().addAll(schema.getTables());
			context.getModels().addAll(schema.getViews());
			context.getModels().addAll(schema.getFunctions());
			context.getModels().addAll(schema.getProcedures());
		}
		
		return context;
	}
	
}
