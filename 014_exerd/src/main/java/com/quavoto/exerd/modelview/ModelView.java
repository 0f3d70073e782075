package com.quavoto.exerd.modelview;

import com.quavoto.exerd.editor.DiagramEditor;

import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.part.IPage;
import org.eclipse.ui.part.MessagePage;
import org.eclipse.ui.part.PageBook;
import org.eclipse.ui.part.PageBookView;

/**
 * The model view (id com.quavoto.exerd.modelview3.ModelView3): one ModelViewPage per diagram
 * editor, or a message page when no diagram editor is active. Selection and adapters (TreeViewer,
 * Document, CommandStack …) come from the page of the current editor.
 */
public class ModelView extends PageBookView {
	public static final String ID = "com.quavoto.exerd.modelview3.ModelView3"; //$NON-NLS-1$

	private MessagePage defaultPage;

	@Override
	protected IPage createDefaultPage(PageBook book) {
		if (defaultPage == null) {
			defaultPage = new MessagePage();
			initPage(defaultPage);
			defaultPage.createControl(book);
			defaultPage.setMessage(Messages.ModelView_열린_다이어그램_편집기가_없습니다);
		}
		return defaultPage;
	}

	@Override
	protected PageRec doCreatePage(IWorkbenchPart part) {
		if (!(part instanceof DiagramEditor)) {
			return null;
		}
		ModelViewPage page = new ModelViewPage((DiagramEditor) part);
		initPage(page);
		page.createControl(getPageBook());
		return new PageRec(part, page);
	}

	@Override
	protected void doDestroyPage(IWorkbenchPart part, PageRec rec) {
		rec.page.dispose();
		rec.dispose();
	}

	@Override
	protected IWorkbenchPart getBootstrapPart() {
		IWorkbenchPage page = getSite().getPage();
		if (page != null) {
			return page.getActiveEditor();
		}
		return null;
	}

	@Override
	protected boolean isImportant(IWorkbenchPart part) {
		return part instanceof DiagramEditor;
	}

	@Override
	public void partBroughtToTop(IWorkbenchPart part) {
		partActivated(part);
	}
}
