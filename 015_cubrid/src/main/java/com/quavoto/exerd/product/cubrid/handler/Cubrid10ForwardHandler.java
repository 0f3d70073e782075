/*
 * Opens the CUBRID 10 forward-engineering wizard for the active editor's document. execute adapts
 * the editor to a Document and hands it to createContext. createContext builds a ForwardContext
 * over a deep copy of that document plus a flat list of its schemas, tables and views. The wizard
 * then runs modally on that context, so changes it makes to the copied objects stay out of the
 * editor's model.
 */
package com.quavoto.exerd.product.cubrid.handler;

import com.quavoto.exerd.library.log.Debug;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.product.cubrid.forward.cubrid10.wizard.ForwardEngineeringWizard;
import com.quavoto.exerd.product.cubrid.model.forward.core.CubridForwardFactory;
import com.quavoto.exerd.product.cubrid.model.forward.core.ForwardContext;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.help.IWorkbenchHelpSystem;

public class Cubrid10ForwardHandler extends AbstractHandler {
	
	private static final String HELP_CONTEXT_ID = "com.quavoto.exerd.product.cubrid.forward";

	public Cubrid10ForwardHandler() {
		super();
	}

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		Debug.log("Cubrid 10.X ForwardHandler 열림");
		IEditorPart editor = HandlerUtil.getActiveEditor(event);
		
		// Both lookups stop with a localized message before any dialog is built, so the wizard
		// never opens without a document.
		if(editor == null){
			throw new RuntimeException(Messages.에디터를_찾을_수_없습니다);
		}
		
		final Document document = editor.getAdapter(Document.class);
		
		if(document == null){
			throw new RuntimeException(Messages.에디터로부터_문서_모델을_얻지_못하였습니다);
		}
		
		ForwardContext forwardContext = createContext(document, true);
		
		ForwardEngineeringWizard wizard = new ForwardEngineeringWizard(forwardContext);
		WizardDialog wizardDialog = new WizardDialog(HandlerUtil.getActiveShell(event), wizard){

			@Override
			public void create() {
				// Help can only be bound after super.create() has built the shell; before that,
				// getShell() returns null.
				super.create();
				
				IWorkbenchHelpSystem helper = PlatformUI.getWorkbench().getHelpSystem();
				helper.setHelp(getShell(), HELP_CONTEXT_ID);		
			}
			
		};
		
		wizardDialog.setPageSize(980, 660);
		wizardDialog.open();
		
		return null;
	}

	/**
	 * With working true, the context holds a copy made by EMF; with false, it shares the given
	 * document itself.
	 */
	private ForwardContext createContext(Document document, boolean working) {
		ForwardContext forwardContext = CubridForwardFactory.eINSTANCE.createForwardContext();
		
		Document targetDocument = null;
		if(working){
			//복사 모델을 만듦
			EcoreUtil.Copier copier = new EcoreUtil.Copier(true /*createResource*/, false /*referenceExternal*/);
			targetDocument = (Document)copier.copy(document);
			targetDocument.setPhysicalPropertyProvider(DBProductHelper.getPhysicalPropertyProvider(document.getProductId()));
			
			// This must run after copy(). It rewires references between copied objects so they
			// point at the copies rather than the originals.
			copier.copyReferences();
		}else{
			targetDocument = document;
		}
		
		forwardContext.setDocument(targetDocument);
		
		// Models are added schema by schema, each schema followed by its tables and then its
		// views. A document with no schemas gives an empty list.
		for(Schema schema : targetDocument.getDatabaseModel().getSchema()){
			forwardContext.getModels().add(schema);
			forwardContext.getModels().addAll(schema.getTables());
			forwardContext.getModels().addAll(schema.getViews());
		}
		
		return forwardContext;
	}

}
