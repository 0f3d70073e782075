/*
 * Opens the DB2 forward-engineering wizard for the document in the active editor. execute gets the
 * editor and its Document adapter, and throws a RuntimeException if either is missing.
 * createContext then builds a ForwardContext around a deep copy of that document, lists its
 * schemas, tables and views, and hands the context to the wizard dialog.
 */
package com.quavoto.exerd.product.db2.forward.handler;

import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.product.db2.forward.model.core.DB2ForwardFactory;
import com.quavoto.exerd.product.db2.forward.model.core.ForwardContext;
import com.quavoto.exerd.product.db2.forward.wizard.ForwardEngineeringWizard;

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

  private static final String HELP_CONTEXT_ID = "com.quavoto.exerd.product.db2.forward.forward";

  @Override
  public Object execute(ExecutionEvent event) throws ExecutionException {
    IEditorPart editor = HandlerUtil.getActiveEditor(event);

    if (editor == null) {
      throw new RuntimeException(Messages.에디터를_찾을_수_없습니다);
    }

    Document document = editor.getAdapter(Document.class);

    if (document == null) {
      throw new RuntimeException(Messages.에디터로부터_문서_모델을_얻지_못하였습니다);
    }

    // Passing true makes the wizard work on a copy, so its changes do not reach the model the
    // editor holds.
    ForwardContext context = createContext(document, true);

    ForwardEngineeringWizard wizard = new ForwardEngineeringWizard(context);
    WizardDialog wizardDialog = new WizardDialog(HandlerUtil.getActiveShell(event), wizard) {
      @Override
      public void create() {
        // The shell exists only after super.create(), so the help context can be set only at this
        // point.
        super.create();
        IWorkbenchHelpSystem helpSystem = PlatformUI.getWorkbench().getHelpSystem();
        helpSystem.setHelp(getShell(), HELP_CONTEXT_ID);
      }
    };

    wizardDialog.setPageSize(980, 660);
    wizardDialog.open();
    return null;
  }

  private ForwardContext createContext(Document sourceDocument, boolean createWorkingCopy) {
    ForwardContext context = DB2ForwardFactory.eINSTANCE.createForwardContext();

    Document targetDocument = null;

    if (createWorkingCopy) {
      // copy duplicates the containment tree. copyReferences must run afterwards so that
      // non-containment references point at the copies. Because the second flag is false,
      // references to objects that were not copied are not kept.
      EcoreUtil.Copier copier = new EcoreUtil.Copier(true, false);
      targetDocument = (Document) copier.copy(sourceDocument);

      targetDocument
          .setPhysicalPropertyProvider(DBProductHelper.getPhysicalPropertyProvider(sourceDocument.getProductId()));
      copier.copyReferences();
    } else {
      targetDocument = sourceDocument;
    }

    context.setDocument(targetDocument);

    // Each schema goes in just before its tables and views, so the models list keeps a
    // schema-then-members order per schema.
    for (Schema schema : targetDocument.getDatabaseModel().getSchema()) {
      context.getModels().add(schema);
      context.getModels().addAll(schema.getTables());
      context.getModels().addAll(schema.getViews());
    }
    return context;
  }

}
