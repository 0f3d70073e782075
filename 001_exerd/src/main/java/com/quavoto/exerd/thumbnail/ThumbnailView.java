/*
 * Hosts one thumbnail page per editor inside a page book that follows the active editor. Each
 * editor part is asked for a ThumbnailViewPage adapter, and a part that supplies one gets its own
 * page, while the view falls back to a message page otherwise. Only EditorPart instances are
 * tracked, the starting page comes from the active editor, and bringing a part to the top is
 * handled like activating it.
 */
package com.quavoto.exerd.thumbnail;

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

public class ThumbnailView extends PageBookView implements IContributedContentsView {

    public static final String ID = "com.quavoto.exerd.ui.views.thumbnail"; //$NON-NLS-1$

    private String defaultMessage;
    private MessagePage defaultPage;

    public ThumbnailView() {
        super();
        defaultMessage = Messages.ThumbnailView_1;
    }

    /**
     * The message page is built once and reused for every part without a thumbnail, so later calls
     * return the same instance.
     */
    protected IPage createDefaultPage(PageBook book) {
        if (defaultPage == null) {
            defaultPage = new MessagePage();
            initPage(defaultPage);
            defaultPage.createControl(book);
            defaultPage.setMessage(defaultMessage);
        }
        return defaultPage;
    }

    /**
     * Returning null means the part offers no thumbnail page; a page that is returned has already
     * been initialized and given its control in the shared page book.
     */
    protected PageRec doCreatePage(IWorkbenchPart part) {
        Object obj = part.getAdapter(ThumbnailViewPage.class);
        if (obj instanceof IPageBookViewPage) {
            IPageBookViewPage p = (IPageBookViewPage)obj;
            initPage(p);
            p.createControl(getPageBook());
            return new PageRec(part, p);
        }
        return null;
    }

    protected void doDestroyPage(IWorkbenchPart part, PageRec pageRecord) {
        IPageBookViewPage page = (IPageBookViewPage) pageRecord.page;
        page.dispose();
        pageRecord.dispose();
    }

    /**
     * The returned adapter asks for the contributing part at call time, so it follows page
     * switches made after it was handed out.
     */
    public Object getAdapter(@SuppressWarnings("rawtypes") Class key) {
        if (key == IContributedContentsView.class) {
            return new IContributedContentsView() {
                public IWorkbenchPart getContributingPart() {
                    return ThumbnailView.this.getCurrentContributingPart();
                }
            };
        }

        Object result = super.getAdapter(key);
        return result;
    }

    protected IWorkbenchPart getBootstrapPart() {
        IWorkbenchPage page = getSite().getPage();
        if (page != null)
            return page.getActiveEditor();
        return null;
    }

    public IWorkbenchPart getContributingPart() {
        return getCurrentContributingPart();
    }

    protected boolean isImportant(IWorkbenchPart part) {
        return part instanceof EditorPart;
    }

    public void partBroughtToTop(IWorkbenchPart part) {
        partActivated(part);
    }

    /**
     * When the page's site has no selection provider and the page itself is one, the page is
     * installed as its own provider before the superclass shows it.
     */
    protected void showPageRec(PageRec pageRec) {
        // Set the selection provider.
        IPageSite pageSite = getPageSite(pageRec.page);
        ISelectionProvider provider = pageSite.getSelectionProvider();
        if (provider == null) {
            // Pages don't always provide their own selection provider.
            if (pageRec.page instanceof ISelectionProvider) {
                pageSite.setSelectionProvider((ISelectionProvider)pageRec.page);
            }
        }
        super.showPageRec(pageRec);
    }
}
