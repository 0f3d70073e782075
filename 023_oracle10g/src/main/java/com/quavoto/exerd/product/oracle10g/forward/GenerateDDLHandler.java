/*
 * Runs a command that opens a DDL SQL editor for the active editor's document. It checks four
 * things in turn: the active editor, the Document it adapts to, the workbench window and its
 * active page. If any is missing, it shows an error dialog and stops. Otherwise it hands the
 * editor input a DDLGenerator and a DDLFormatter, and the generator's request covers every
 * tablespace and table in the document with all create, drop, constraint and index options on.
 */
package com.quavoto.exerd.product.oracle10g.forward;

import com.quavoto.exerd.forward.SQLEditorInput;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.product.oracle10g.forward.ddlgenerator.DDLGenerator;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.CommentOption;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.DescriptionOption;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardModel;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.OracleForwardFactory;
import com.quavoto.exerd.product.oracle10g.physicalModel.Tablespace;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.ide.IDE;

public class GenerateDDLHandler extends AbstractHandler {
	/**
	 * the command has been executed, so extract the needed information
	 * from the application context.
	 */
	public Object execute(ExecutionEvent event) throws ExecutionException {
		// Each failed check shows an error dialog and returns null, and the success path also
		// returns null, so the handler's result is always null.
		IEditorPart editor = HandlerUtil.getActiveEditor(event);
		if(editor == null) {
			showMessage(event, Messages.GenerateDDLHandler_활성화_된_에디터를_찾을_수_없습니다); 
			return null;
		}

		// The editor must adapt to Document; an editor of another kind fails this check here
		// rather than later in the generator.
		final Document document = editor.getAdapter(Document.class);
		if(document == null) {
			showMessage(event, Messages.GenerateDDLHandler_에디터에서_eXERD_문서를_찾을_수_없습니다); 
			return null;
		}
		
		IWorkbenchWindow window = HandlerUtil.getActiveWorkbenchWindow(event);
		if(window == null) {
			showMessage(event, Messages.GenerateDDLHandler_활성화_된_이클리스_윈도우를_찾을_수_없습니다); 
			return null;
		}
		final IWorkbenchPage page = window.getActivePage();
		if(page == null) {
			showMessage(event, Messages.GenerateDDLHandler_활성화_된_페이지를_찾을_수_없습니다); 
			return null;
		}
		
		// asyncExec queues the work on the UI thread, so execute returns before the editor opens.
		// A PartInitException therefore cannot reach the caller, and it is only printed.
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				try {
					SQLEditorInput input = new SQLEditorInput(document);
					DDLGenerator generator = new DDLGenerator();
					generator.setRequest(getDummyRequest(document));
					input.setDdlGenerator(generator);
					input.setFormatter(new DDLFormatter());
					
					IDE.openEditor(page, input, "com.quavoto.exerd.forward.sqlEditor", true); //$NON-NLS-1$
				} catch (PartInitException e) {
					e.printStackTrace();
				}
			}
		});
		
		return null;
	}
	
	/**
	 * The document itself becomes the request's root ForwardModel. The Tablespace and Table
	 * objects are then wrapped in their own models and listed in tree order.
	 */
	protected ForwardRequest getDummyRequest(Document document) {
		ForwardRequest req = OracleForwardFactory.eINSTANCE.createForwardRequest();
		
		ForwardModel forwardModel = OracleForwardFactory.eINSTANCE.createForwardModel();
		forwardModel.setModel(document);
		req.setDocument(forwardModel);
		
		// eAllContents walks every descendant, not just direct children, so a table nested inside
		// another container is still picked up.
		for(TreeIterator<EObject> iterator = document.eAllContents(); iterator.hasNext(); ) {
			EObject next = iterator.next();
			if(next instanceof Tablespace) {
				forwardModel = OracleForwardFactory.eINSTANCE.createForwardModel();
				forwardModel.setModel(next);
				req.getTablespace().add(forwardModel);
				
			} else if(next instanceof Table) {
				forwardModel = OracleForwardFactory.eINSTANCE.createForwardModel();
				forwardModel.setModel(next);
				req.getTable().add(forwardModel);
			}
		}
		
		// Both drop and create flags are set, so the script drops objects before recreating them.
		// Comments and descriptions are also included, unlike DDLPage.generateDDLForApplying,
		// which turns descriptions off.
		req.setUseOwnerPrefix(true);
		req.setUseQuoteForName(true);
		req.setCreateTablespace(true);
		req.setDropTablespace(true);
		req.setCreateTable(true);
		req.setDropTable(true);
		req.setUseTablePhysicalProperty(true);
		req.setAddPrimaryKeyConstraint(true);
		req.setDropPrimaryKeyConstraint(true);
		req.setAddForeignKeyConstraint(true);
		req.setDropForeignKeyConstraint(true);
		req.setAddUniqueConstraint(true);
		req.setDropUniqueConstraint(true);
		req.setAddCheckConstraint(true);
		req.setDropCheckConstraint(true);
		req.setUseConstraintState(true);
		req.setCreatePrimaryKeyIndex(true);
		req.setDropPrimaryKeyIndex(true);
		req.setCreateUniqueIndex(true);
		req.setDropUniqueIndex(true);
		req.setCreateNonUniqueIndex(true);
		req.setDropNonUniqueIndex(true);
		req.setUseIndexPhysicalProperty(true);
		req.getCommentOptions().add(CommentOption.COMMENT);
		req.setUseDescription(DescriptionOption.DESCRIPTION);
		return req;
	}

	/** 
	 * DDL을 추출하기 위한 수행 상태가 불완전할 경우 사용자에게 오류 메세지를 보여주는 메소드 
	 * @param event 수행 이벤트
	 * @param message 보여줄 메세지
	 */
	private void showMessage(ExecutionEvent event, String message) {
		MessageDialog.openError(HandlerUtil.getActiveShell(event), 
			"eXERD", message); //$NON-NLS-1$
	}
}
