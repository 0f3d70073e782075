/*
 * Page-book view that shows one ValidateViewPage per diagram editor and a message page otherwise.
 * The workbench tracks the active part: isImportant admits editors, doCreatePage builds a page
 * only for a DiagramEditor, and its null return leaves the default message page showing. Each page
 * is disposed along with its record when its part goes away, and the view adapts to a context
 * provider that points help at a fixed context id.
 */
package com.quavoto.exerd.validate.ui;

import com.quavoto.exerd.editor.DiagramEditor;

import org.eclipse.help.HelpSystem;
import org.eclipse.help.IContext;
import org.eclipse.help.IContextProvider;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.EditorPart;
import org.eclipse.ui.part.IPage;
import org.eclipse.ui.part.MessagePage;
import org.eclipse.ui.part.PageBook;
import org.eclipse.ui.part.PageBookView;

public class ValidateView extends PageBookView {
	public static final String VIEW_ID = "com.quavoto.exerd.validate.ui.ValidateView"; //$NON-NLS-1$

	protected IPage createDefaultPage(PageBook book) {
		MessagePage messagePage = new MessagePage();
		messagePage.setMessage(Messages.ValidateView_2);
		messagePage.createControl(getPageBook());
		initPage(messagePage);
		return messagePage;
	}

	protected PageBookView.PageRec doCreatePage(IWorkbenchPart part) {
		if (part instanceof DiagramEditor) {
			ValidateViewPage validateViewPage = new ValidateViewPage((DiagramEditor) part);

			// The page is initialized with its site before its control is created on the page
			// book.
			PageBookView.PageRec rec = new PageRec(part, validateViewPage);
			initPage(validateViewPage);
			validateViewPage.createControl(getPageBook());
			return rec;
		}
		return null;
	}

	@Override
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);
		PlatformUI.getWorkbench().getHelpSystem().setHelp(getPageBook(), "com.quavoto.exerd.core.validate");
	}
	
	public static final String CONTEXT_HELP_ID = "com.quavoto.exerd.core.validate";
	@Override
	public Object getAdapter(Class key) {
		// Only the context-provider adapter is handled here; every other key goes to the
		// superclass.
		if(key == IContextProvider.class) {
			
			return new IContextProvider() {
				
				@Override
				public String getSearchExpression(Object target) {
					return Messages.ValidateView_3;
				}
				
				@Override
				public int getContextChangeMask() {
					// A mask of 0 means the help context does not change with selection.
					return 0;
				}
				
				@Override
				public IContext getContext(Object target) {
					return HelpSystem.getContext(CONTEXT_HELP_ID);
				}
			};
		}
		return super.getAdapter(key);
	}
	
	/**
	 * Disposes the page, then its record.
	 */
	protected void doDestroyPage(IWorkbenchPart part, PageRec pageRecord) {
		IPage page = pageRecord.page;
		page.dispose();
		pageRecord.dispose();
	}

	protected IWorkbenchPart getBootstrapPart() {
		// The active editor seeds the view's first page when the view opens.
		return getSite().getPage().getActiveEditor();
	}

	protected boolean isImportant(IWorkbenchPart part) {
		return (part instanceof EditorPart);
	}
}
