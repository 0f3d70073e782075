/*
 * Opens the document behind the active editor in the SQL editor, filled with DDL for all of its
 * tables. execute checks the editor, the Document, the workbench window and the active page in
 * turn. At the first one that is missing it shows an error dialog and returns. Otherwise it posts
 * a runnable to the UI thread that builds an SQLEditorInput with a DDLGenerator and a
 * DDLFormatter, then opens it. The generator's request comes from getDummyContext, which uses the
 * document itself rather than a copy.
 */
package com.quavoto.exerd.product.sqlserver.forward.handler;

import com.quavoto.exerd.forward.SQLEditorInput;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.product.sqlserver.forward.ddlgenerator.DDLFormatter;
import com.quavoto.exerd.product.sqlserver.forward.ddlgenerator.DDLGenerator;
import com.quavoto.exerd.product.sqlserver.forward.model.core.ForwardContext;
import com.quavoto.exerd.product.sqlserver.forward.model.core.SQLServerForwardFactory;
import com.quavoto.exerd.product.sqlserver.forward.wizard.internal.ConfigurationManager;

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
	
	@Override
	public Object execute( ExecutionEvent event ) throws ExecutionException {
		IEditorPart editor = HandlerUtil.getActiveEditor( event );
		if( editor==null ) {
			this.showMessage( event, Messages.활성화_된_에디터를_찾을_수_없습니다 );
			return null;
		}

		final Document document = editor.getAdapter( Document.class );
		if( document==null ) {
			this.showMessage( event, Messages.에디터에서_eXERD_문서를_찾을_수_없습니다 );
			return null;
		}

		final IWorkbenchWindow window = HandlerUtil.getActiveWorkbenchWindow( event );
		if( window==null ) {
			this.showMessage( event, Messages.활성화_된_이클리스_윈도우를_찾을_수_없습니다 );
			return null;
		}

		final IWorkbenchPage page = window.getActivePage();
		if( page==null ) {
			this.showMessage( event, Messages.활성화_된_페이지를_찾을_수_없습니다 );
			return null;
		}

		// asyncExec runs the block later on the UI thread, after execute has returned; the
		// captured locals are final for this reason.
		Display.getDefault().asyncExec( new Runnable() {
			@Override
			public void run() {
				try {
					/*
					 * 임시 DDL Generator를 생성 후 SQL Editor에 오픈.
					 */
					SQLEditorInput input = new SQLEditorInput( document );
					DDLGenerator generator = new DDLGenerator();
					// The generator's request is the context that lists every table in the
					// document.
					generator.setRequest( getDummyContext( document ) );
					input.setDdlGenerator( generator );
					input.setFormatter( new DDLFormatter() );

					// The final true activates the new editor.
					IDE.openEditor( page, input, "com.quavoto.exerd.forward.sqlEditor", true );
				}
				catch( PartInitException e ) {
					// A failed open is only printed, so the user sees nothing.
					e.printStackTrace();
				}
			}
		});

		return null;
	}

	/**
	 * 문서의 모든 테이블을 대상으로 하는 임시 context 모델을 생성한다.
	 * 
	 * @param document 문서 모델
	 * @return 포워딩 컨텍스트
	 */
	protected ForwardContext getDummyContext( Document document ) {
		ForwardContext context = SQLServerForwardFactory.eINSTANCE.createForwardContext();
		// The configuration comes from the shared ConfigurationManager instance, not from any
		// wizard page.
		context.setConfiguration( ConfigurationManager.INSTANCE.createAllConfiguration() );
		context.setDocument( document );

		// eAllContents walks the whole containment tree depth first, so tables at any depth are
		// collected in tree order. Sequences, views and other objects are skipped.
		TreeIterator<EObject> iterator = document.eAllContents();
		while( iterator.hasNext() ) {
			EObject obj = iterator.next();
			if( obj instanceof Table ) {
				context.getModels().add( (ExerdModel)obj );
			}
		}

		return context;
	}

	private void showMessage( ExecutionEvent event, String message ) {
		// The error dialog is parented to the event's active shell and uses the eXERD message as
		// its title.
		MessageDialog.openError( HandlerUtil.getActiveShell( event ), Messages.eXERD, message );
	}
}
