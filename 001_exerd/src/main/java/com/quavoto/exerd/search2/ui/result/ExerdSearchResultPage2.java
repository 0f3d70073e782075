/*
 * Result page that shows an ExerdSearchResult in a checkbox tree and lets the user open a result
 * in the diagram editor. Calls must come in order: init and setID supply the site and ID that
 * createControl uses, and createControl builds the viewer that setInput needs. The page listens to
 * its current result, and each change only schedules a deferred refresh through DeferredUpdater,
 * which ends in update. The toolbar actions added in setActionBars reach the viewer and the input
 * through the public getters.
 */
package com.quavoto.exerd.search2.ui.result;

import com.quavoto.exerd.editor.DiagramEditor;
import com.quavoto.exerd.library.ui.jface.DeferredUpdater;
import com.quavoto.exerd.library.ui.jface.DropActionContributionItem;
import com.quavoto.exerd.library.ui.jface.IUpdatable;
import com.quavoto.exerd.search2.ExerdSearchQuery;
import com.quavoto.exerd.search2.ExerdSearchResult;
import com.quavoto.exerd.search2.model.search.SearchResultItem;

import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.viewers.IOpenListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.OpenEvent;
import org.eclipse.search.ui.ISearchResult;
import org.eclipse.search.ui.ISearchResultListener;
import org.eclipse.search.ui.ISearchResultPage;
import org.eclipse.search.ui.ISearchResultViewPart;
import org.eclipse.search.ui.SearchResultEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.dialogs.ContainerCheckedTreeViewer;
import org.eclipse.ui.part.IPageSite;

public class ExerdSearchResultPage2 implements ISearchResultPage, ISearchResultListener, IUpdatable {

    private IActionBars actionBars;
    private String id;
    private ExerdSearchResult input;
    private ISearchResultViewPart part;
    /**
     * Built with this page as its IUpdatable; searchResultChanged only schedules it, and the
     * actual refresh happens in update().
     */
    private DeferredUpdater refresher = new DeferredUpdater(this);
    /**
     * Checking a parent checks all its descendants, and a parent shows a grayed state when only
     * some children are checked.
     */
    private ContainerCheckedTreeViewer searchResultViewer;
    private IPageSite site;
    /**
     * Stored on setInput and handed back unchanged from getUIState.
     */
    private Object uiState;

    @Override
    public void createControl(Composite parent) {

        // SWT.VIRTUAL lets the tree create its items only as they are needed.
        searchResultViewer = new ContainerCheckedTreeViewer(parent, SWT.VIRTUAL | SWT.FULL_SELECTION | SWT.BORDER);
        searchResultViewer.addOpenListener(new IOpenListener() {
            @Override
            public void open(OpenEvent event) {
                handleOpen();
            }
        });

        searchResultViewer.setLabelProvider(new SearchResultLabelProvider());
        searchResultViewer.setContentProvider(new ExerdSearchResultContentProvider());
        // Publishes the tree selection to the workbench through the page site.
        getSite().setSelectionProvider(searchResultViewer);

        MenuManager menuManager = new MenuManager();
        // Registers the menu under the page ID, so setID must be called before this for
        // contributions to find it.
        getSite().registerContextMenu(getID(), menuManager, searchResultViewer);

        Menu menu = menuManager.createContextMenu(searchResultViewer.getControl());
        searchResultViewer.getControl()
                .setMenu(menu);
    }

    @Override
    public void dispose() {
        // Stops the current result from notifying a page that is gone.
        if (input != null) {
            input.removeListener(this);
        }
    }

    @Override
    public Control getControl() {
        return searchResultViewer.getControl();
    }

    @Override
    public String getID() {
        return id;
    }

    public ExerdSearchResult getInput() {
        return input;
    }

    @Override
    public String getLabel() {
        if (input != null) {
            return input.getLabel();
        }
        // Label shown when no result is set.
        return Messages.ExerdSearchResultPage2_0;
    }

    public ContainerCheckedTreeViewer getSearchResultViewer() {
        return searchResultViewer;
    }

    @Override
    public IPageSite getSite() {
        return site;
    }

    @Override
    public Object getUIState() {
        return uiState;
    }

    /**
     * Reveals the first selected item's model in its diagram editor. It returns without doing
     * anything when there is no input, no selection or no editor. The editor is activated before
     * the reveal so the item appears in the editor in front.
     */
    protected void handleOpen() {
        if (input == null) {
            return;
        }
        IStructuredSelection selection = (IStructuredSelection) searchResultViewer.getSelection();
        SearchResultItem item = ((SearchResultItem) selection.getFirstElement());
        if (item == null) {
            return;
        }

        ExerdSearchQuery query = input.getQuery();
        DiagramEditor editor = query.getEditDomain()
                .getCastEditorPart();
        if (editor == null) {
            return;
        }
        editor.getSite()
                .getPage()
                .activate(editor);
        query.getEditDomain()
                .reveal(item.getModel());
    }

    @Override
    public void init(IPageSite site) throws PartInitException {
        this.site = site;
    }

    @Override
    public void restoreState(IMemento memento) {
    }

    @Override
    public void saveState(IMemento memento) {
    }

    @Override
    public void searchResultChanged(SearchResultEvent e) {
        // Refreshing is left to the updater rather than done inside the notification.
        refresher.schedule();
    }

    @Override
    public void setActionBars(IActionBars actionBars) {
        this.actionBars = actionBars;

        IToolBarManager toolBarManager = actionBars.getToolBarManager();
        // The named separator groups this page's tools at the end of the view toolbar. They follow
        // it as check menu, expand, collapse and the script launcher for the checked results.
        toolBarManager.add(new Separator("exerd")); //$NON-NLS-1$
        // The check menu goes first after the separator, wrapped in a drop-down contribution item.
        toolBarManager.add(new DropActionContributionItem(new CheckActions(this)));
        toolBarManager.add(new ExpandAllAction(this));
        toolBarManager.add(new CollapseAllAction(this));
        toolBarManager.add(new LaunchScriptAction(this));
    }

    @Override
    public void setFocus() {
        getControl().setFocus();
    }

    @Override
    public void setID(String id) {
        this.id = id;
    }

    @Override
    public void setInput(ISearchResult search, Object uiState) {
        // Setting the same result again does nothing, which also stops the page registering as a
        // listener twice.
        if (input == search) {
            return;
        }

        // Detach from the old result before switching, so only the shown result notifies this
        // page.
        if (input != null) {
            input.removeListener(this);
        }
        input = (ExerdSearchResult) search;
        this.uiState = uiState;
        // A null result gives an empty tree through the content provider.
        searchResultViewer.setInput(input);

        if (input != null) {
            input.addListener(this);
        }
    }

    @Override
    public void setViewPart(ISearchResultViewPart part) {
        this.part = part;
    }

    @Override
    public void update() {
        // Re-reads the whole tree from the current input.
        searchResultViewer.refresh();
    }
}
