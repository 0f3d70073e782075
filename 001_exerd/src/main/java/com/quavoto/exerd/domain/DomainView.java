/*
 * Page-book view that shows a page contributed by the current editor. For each editor,
 * doCreatePage asks the part for a DomainViewPage adapter and, if the result is an
 * IPageBookViewPage, initialises it and creates its control in the book; when no page exists, a
 * shared MessagePage with a default message is shown. Only editors are tracked, and the active
 * editor is the part first shown when the view opens.
 */
package com.quavoto.exerd.domain;

import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.part.EditorPart;
import org.eclipse.ui.part.IContributedContentsView;
import org.eclipse.ui.part.IPage;
import org.eclipse.ui.part.IPageBookViewPage;
import org.eclipse.ui.part.IPageSite;
import org.eclipse.ui.part.MessagePage;
import org.eclipse.ui.part.PageBook;
import org.eclipse.ui.part.PageBookView;

public class DomainView extends PageBookView implements IContributedContentsView {
	public static final String ID = "com.quavoto.exerd.ui.views.domain";
	
	/**
	 * 기본 페이지에 표시될 메시지
	 */
	private final String defaultMessage = Messages.DomainView_1;
	
	/**
	 * 기본 페이지
	 */
	private MessagePage defaultPage;

	protected IPage createDefaultPage(final PageBook book) {
		// The default page is created on first request and reused afterwards.
		if (this.defaultPage == null) {
			this.defaultPage = new MessagePage();
			this.initPage(this.defaultPage);
			this.defaultPage.createControl(book);
			this.defaultPage.setMessage(this.defaultMessage);
		}
		return this.defaultPage;
	}

	protected PageRec doCreatePage(final IWorkbenchPart part) {
		Object obj = part.getAdapter(DomainViewPage.class);
		if (obj instanceof IPageBookViewPage) {
			IPageBookViewPage page = (IPageBookViewPage) obj;
			this.initPage(page);
			page.createControl(this.getPageBook());
			return new PageRec(part, page);
		}
		return null;
	}

	/**
	 * The contributed page is disposed before its record.
	 */
	protected void doDestroyPage(final IWorkbenchPart part, final PageRec rec) {
		IPageBookViewPage page = (IPageBookViewPage) rec.page;
		page.dispose();
		rec.dispose();
	}

	@SuppressWarnings("rawtypes")
	public Object getAdapter(final Class key) {
		// Each call returns a new adapter that looks up the current contributing part when asked,
		// so it always reflects the editor shown at that moment.
		if (key == IContributedContentsView.class) {
			return new IContributedContentsView() {
				public IWorkbenchPart getContributingPart() {
					return DomainView.this.getCurrentContributingPart();
				}
			};
		}
		
		Object result = super.getAdapter(key);
		
		return result;
	}

	@Override
	protected IWorkbenchPart getBootstrapPart() {
		IWorkbenchPage page = this.getSite().getPage();
		if (page != null) {
			return page.getActiveEditor();
		}
		return null;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.part.IContributedContentsView#getContributingPart()
	 */
	public IWorkbenchPart getContributingPart() {
		return this.getCurrentContributingPart();
	}
	
	protected boolean isImportant(IWorkbenchPart part) {
		// We only care about editors	
		return (part instanceof EditorPart);
	}
	
	/**
	 * Bringing an editor to the top is treated as activation, so the view switches pages even when
	 * the editor is not activated.
	 */
	public void partBroughtToTop(IWorkbenchPart part) {
		this.partActivated(part);
	}
	
	protected void showPageRec(PageRec pageRec) {
		IPageSite pageSite = this.getPageSite(pageRec.page);
		ISelectionProvider provider = pageSite.getSelectionProvider();
		// The page itself becomes its site's selection provider only if none is set and the page
		// implements ISelectionProvider. This happens before the page is shown by the superclass.
		if ((provider == null && pageRec.page instanceof ISelectionProvider)) {
			pageSite.setSelectionProvider((ISelectionProvider) pageRec.page);
		}
		
		super.showPageRec(pageRec);
	}
}
