/*
 * Runs the PostgreSQL forward-engineering command. It takes the Document adapted from the active
 * editor, builds a ForwardContext over a deep copy of that document, and opens the
 * ForwardEngineeringWizard on the context in a dialog with help attached. The context lists the
 * database model first, then every Domain found under the domain definition, then each schema
 * followed by its tables and views.
 */
package com.quavoto.exerd.product.postgresql.handlers;

import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.product.postgresql.forward.wizard.ForwardEngineeringWizard;
import com.quavoto.exerd.product.postgresql.model.forward.core.ForwardContext;
import com.quavoto.exerd.product.postgresql.model.forward.core.PostgresqlForwardFactory;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.help.IWorkbenchHelpSystem;

/**
 * PostgreSQL 변환 핸들러
 */
public class ForwardHandler extends AbstractHandler {

	/** 
	 * ${@inheritDoc} 
	 */
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		// Both checks throw an unchecked exception with a localized message rather than
		// ExecutionException, so the command fails at once when there is no active editor or the
		// editor has no Document adapter.
		IEditorPart editor = HandlerUtil.getActiveEditor(event);
		if(editor == null) {
			throw new RuntimeException(Messages.ForwardHandler_1);
		}

		Document document = editor.getAdapter(Document.class);
		if(document == null) {
			throw new RuntimeException(Messages.ForwardHandler_2);
		}

		// foward engineering context생성.
		ForwardContext context = createContext(document,true);

		// foward engineering  wizard
		ForwardEngineeringWizard wizard = new ForwardEngineeringWizard(context);
		WizardDialog wizardDialog = new WizardDialog(HandlerUtil.getActiveShell(event),wizard){

			@Override
			public void create() {
				super.create();

				// Help is attached only after super.create(), because the dialog shell does not
				// exist before that call.
				IWorkbenchHelpSystem helpSystem = PlatformUI.getWorkbench().getHelpSystem();
				helpSystem.setHelp(getShell(), HELP_CONTEXT_ID);
			}
		};
		// Fixes the wizard page area at 980 by 660 before open() shows the dialog.
		wizardDialog.setPageSize(980, 660);
		wizardDialog.open();

		return null;
	}

	private static final String HELP_CONTEXT_ID = "com.quavoto.exerd.product.postgresql.forward"; //$NON-NLS-1$

	private ForwardContext createContext(Document sourceDocument,boolean createWorkingCopy){
		ForwardContext context = PostgresqlForwardFactory.eINSTANCE.createForwardContext();
		Document targetDocument = null;
		if(createWorkingCopy){
			// document를 복사한다.
			EcoreUtil.Copier copier = new EcoreUtil.Copier(true, false);
			// copyReferences has to run after copy so that references inside the copy point to the
			// copied objects. The copy also gets the physical property provider for the source
			// document's product id.
			targetDocument = (Document)copier.copy(sourceDocument);
			targetDocument.setPhysicalPropertyProvider(DBProductHelper.getPhysicalPropertyProvider(sourceDocument.getProductId()));

			// Proxy에 대한 복사.
			copier.copyReferences();
		}else{
			targetDocument = sourceDocument;
		}


		context.setDocument(targetDocument);
		context.getModels().add(targetDocument.getDatabaseModel());

		// Walks the whole domain-definition tree and keeps only Domain nodes, so nested domains
		// are added as well.
		TreeIterator<EObject> iter = targetDocument.getConfiguration().getDomainDefinition().eAllContents();
		while(iter.hasNext()){
			EObject obj = iter.next();
			if(!(obj instanceof Domain))
				continue;
			Domain domain = (Domain) obj;
			context.getModels().add(domain);
		}

		for(Schema schema:targetDocument.getDatabaseModel().getSchema()){
			context.getModels().add(schema);
			context.getModels().addAll(schema.getTables());
			context.getModels().addAll(schema.getViews());
		}


		return context;
	}

}
