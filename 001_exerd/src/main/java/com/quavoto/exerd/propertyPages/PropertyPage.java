/*
 * Builds one page of the property dialog: an optional header area filled by the subclass, then a
 * vertical sash that holds a tree or grid editing viewer and a tab folder. Both the viewer and the
 * tab folder are put together from contributions registered for this page's id and filtered by
 * path and by the document's product id. Adding and removing rows goes through commands that the
 * ViewerContents builds; they run on the shared command stack, and then the viewer is refreshed
 * and the selection restored. While the viewer exists and the input is an EObject, an adapter on
 * that input refreshes the viewer when the model changes. Tabs get the same command stack and
 * input, and they follow the viewer's selection.
 */
package com.quavoto.exerd.propertyPages;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.library.CommonActivationStrategy;
import com.quavoto.exerd.library.ecore.TracableEContentAdapter;
import com.quavoto.exerd.library.log.Debug;
import com.quavoto.exerd.library.ui.jface.FocusCellOwnerDrawHighlighterWithFullSelection;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.propertyPages.extension.AbstractPageContributionItem;
import com.quavoto.exerd.propertyPages.extension.ColumnContributionItem;
import com.quavoto.exerd.propertyPages.extension.Page;
import com.quavoto.exerd.propertyPages.extension.PlatformUtil;
import com.quavoto.exerd.propertyPages.extension.TabContributionItem;
import com.quavoto.exerd.propertyPages.extension.TabFolderContribution;
import com.quavoto.exerd.propertyPages.extension.ViewerContribution;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.AbstractTreeViewer;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationStrategy;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerEditor;
import org.eclipse.jface.viewers.TreeViewerFocusCellManager;
import org.eclipse.nebula.jface.gridviewer.GridTreeViewer;
import org.eclipse.nebula.jface.gridviewer.GridViewerEditor;
import org.eclipse.nebula.widgets.grid.GridColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.swt.widgets.TreeColumn;

/**
 * Base for a property page. The dialog must call setPage, setDocument, setCommandStack, setDialog
 * and setInput before create(), because create asserts the page, the contribution filters read the
 * document, and the columns and tabs take the command stack and input at build time. Subclasses
 * fill the header through createContents and can override configure, createViewer, createTabFolder
 * and getInitialSelectionForViewerContents.
 */
public abstract class PropertyPage {

    /**
     * Passed as the root path when contributions are walked, and compared with trimmed
     * contribution paths and product ids, so a null or blank path or product id matches the same
     * way.
     */
    private static final String EMPTY_STRING = "";

    /**
     * The only ids getButton recognises; any other id returns null.
     */
    protected static final int ADD_BUTTON = 1;
    protected static final int REMOVE_BUTTON = 2;

    private PropertyDialog dialog;

    private Page page;

    /**
     * Created lazily when the first column contribution is installed, and stays null if no column
     * matches. In that case the initial selection, column packing and refresher registration in
     * create are all skipped.
     */
    private AbstractTreeViewer viewer;

    /**
     * Taken from the page in createViewer. It acts as the viewer's content provider and also
     * builds the add and remove commands.
     */
    private ViewerContents viewerContents;

    private IAction addAction;
    private IAction removeAction;

    private Button addButton;
    private Button removeButton;

    private TabFolder tabFolder;

    /**
     * Icons made for the tabs; dispose() releases them.
     */
    private List<Image> tabIconList;

    private List<PropertyTab> propertyTabList;

    private Document document;

    private CommandStack commandStack;

    /**
     * Read when the viewer and each tab are created in create(). Changing it afterwards does not
     * reach them.
     */
    private Object input;

    /**
     * Created once and reused, so the object removed from eAdapters on dispose is the same one
     * that was added.
     */
    private TracableEContentAdapter refresher;

    protected CommandStack getCommandStack() {
        return commandStack;
    }

    void setCommandStack(CommandStack commandStack) {
        this.commandStack = commandStack;
    }

    void setDocument(Document document) {
        this.document = document;
    }

    final void setPage(Page page) {
        this.page = page;
    }

    public Object getInput() {
        return input;
    }

    public void setInput(Object input) {
        this.input = input;
    }

    protected ViewerContents getViewerContents() {
        return viewerContents;
    }

    void setDialog(PropertyDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Like the other title and message setters, this forwards to the dialog and throws
     * NullPointerException if setDialog has not been called.
     */
    public void setTitle(String newTitle) {
        dialog.setTitle(newTitle);
    }

    public void setTitleAreaColor(RGB color) {

        dialog.setTitleAreaColor(color);
    }

    public void setTitleImage(Image newTitleImage) {
        dialog.setTitleImage(newTitleImage);
    }

    public void setMessage(String newMessage) {
        dialog.setMessage(newMessage);
    }

    public void setMessage(String newMessage, int newType) {
        dialog.setMessage(newMessage, newType);
    }

    public void setErrorMessage(String newErrorMessage) {
        dialog.setErrorMessage(newErrorMessage);
    }

    PropertyDialog getPropertyDialog() {
        return dialog;
    }

    /**
     * Returns null until createViewerButtons has run, which only happens once a column has created
     * the viewer.
     */
    protected Button getButton(int buttonId) {
        if (buttonId == ADD_BUTTON) {
            return addButton;
        } else if (buttonId == REMOVE_BUTTON) {
            return removeButton;
        } else {
            return null;
        }
    }

    /**
     * Steps run in a fixed order. The header is built first. The viewer comes before the tab
     * folder, so createTabItem can see it, adjust the margins and register tabs as selection
     * listeners. The refresher is added only after the viewer has its input, and configure runs
     * last, once every widget exists.
     */
    protected void create(Composite parent) {
        Assert.isNotNull(page);

        Composite container = new Composite(parent, SWT.NONE);
        GridLayout layout = new GridLayout();
        layout.marginWidth = 0;
        layout.marginHeight = 0;
        layout.horizontalSpacing = 0;
        layout.verticalSpacing = 0;
        container.setLayout(layout);
        if (parent.getLayout() instanceof GridLayout) {
            container.setLayoutData(new GridData(GridData.FILL_BOTH));
        }
        // Ties disposal of the tab icons to the lifetime of the page's outer container.
        container.addDisposeListener(new DisposeListener() {
            @Override
            public void widgetDisposed(DisposeEvent e) {
                dispose();
            }
        });

        setTitle(getPropertyDialog().getAbout("location"));

        Composite contentsContainer;
        {
            contentsContainer = new Composite(container, SWT.NONE);
            layout = new GridLayout();
            layout.marginWidth = 0;
            layout.horizontalSpacing = 0;
            layout.verticalSpacing = 0;
            contentsContainer.setLayout(layout);
            GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
            contentsContainer.setLayoutData(layoutData);

            createContents(contentsContainer);

            // If the subclass added no widgets, the header composite is removed so it takes no
            // vertical space.
            if (contentsContainer.getChildren().length == 0) {
                contentsContainer.dispose();
                contentsContainer = null;
            }
        }

        SashForm sashForm = new SashForm(container, SWT.VERTICAL);
        sashForm.setBackground(Display.getDefault().getSystemColor(SWT.COLOR_WIDGET_LIGHT_SHADOW));
        GridLayout layout2 = new GridLayout();
        layout2.marginWidth = 0;
        layout2.marginHeight = 0;
        layout2.horizontalSpacing = 0;
        layout2.verticalSpacing = 0;
        GridData gridData = new GridData(GridData.FILL_BOTH);
        sashForm.setLayoutData(gridData);
        sashForm.setLayout(layout2);

        createViewerContents(sashForm);
        createTabFolderContents(sashForm);

        // setInput comes before init and before the initial selection, because the selection is
        // computed from elements the content provider returns for this input.
        if (viewer != null) {
            viewer.setInput(getInput());
            if (viewerContents != null) {
                viewerContents.init(viewer);
            }
            Object[] selectionElements = getInitialSelectionForViewerContents();
            if (selectionElements != null) {
                viewer.setSelection(new StructuredSelection(selectionElements));
            }
            viewer.expandAll();
            viewerColumnPackIfNeed();
        }
        registerRefresher();

        configure();

        // Two children means both the viewer container and the tab container exist. Weights 2 and
        // 4 give the viewer one third of the height and the tabs two thirds; with only one child,
        // the sash keeps its default.
        if (sashForm.getChildren().length == 2) {
            sashForm.setWeights(new int[] { 2, 4 });
        }
    }

    /**
     * Selects the first top-level element. It returns null, meaning no selection is set, when
     * there is no input or the elements are null or empty. It reads viewerContents, which is only
     * set once the viewer exists; create calls this hook only in that case.
     */
    protected Object[] getInitialSelectionForViewerContents() {

        if (getInput() == null) {
            return null;
        }

        Object[] contents = viewerContents.getElements(getInput());
        if (contents == null) {
            return null;
        }
        if (contents.length == 0) {
            return null;
        }
        return new Object[] { contents[0] };
    }

    /**
     * Viewer 의 column 을 모두 pack 한다. <br>
     * Column 에 "WIDTH_HINT" 값이 지정되어 있으면 그 값을 최대 폭으로 사용한다.
     */
    private void viewerColumnPackIfNeed() {
        ITreeContentProvider contentProvider = (ITreeContentProvider) viewer.getContentProvider();
        Object[] children = contentProvider.getChildren(getInput());
        // With no top-level children there is nothing to measure, so the columns keep the widths
        // their contributions gave.
        if (children == null || children.length == 0) {
            return;
        }
        // Worked example with no hint: pack gives 200, the gap makes it 210, and it is capped to
        // 160. If pack gives 50, the gap makes it 60, and it is raised to 80. The minimum is
        // applied last, so it wins over a hint below 80: with a hint of 50 and a pack of 100, the
        // width becomes 110, then 50, then 80.
        final int columnGap = 10;
        final int minimumSize = 80;
        final int defaultWidthHint = 160;

        if (viewer instanceof TreeViewer) {
            TreeViewer treeViewer = (TreeViewer) viewer;
            TreeColumn[] columns = treeViewer.getTree().getColumns();
            for (TreeColumn treeColumn : columns) {
                treeColumn.pack();
                treeColumn.setWidth(treeColumn.getWidth() + columnGap);

                int widthHint = defaultWidthHint;
                // Any WIDTH_HINT value must be an Integer, or this cast throws ClassCastException.
                Integer widthHintInteger = (Integer) treeColumn.getData("WIDTH_HINT");
                if (widthHintInteger != null) {
                    widthHint = widthHintInteger.intValue();
                }
                if (treeColumn.getWidth() > widthHint) {
                    treeColumn.setWidth(widthHint);
                }

                if (treeColumn.getWidth() < minimumSize) {
                    treeColumn.setWidth(minimumSize);
                }
            }
        } else if (viewer instanceof GridTreeViewer) {
            GridTreeViewer gridTreeViewer = (GridTreeViewer) viewer;
            GridColumn[] columns = gridTreeViewer.getGrid().getColumns();
            for (GridColumn treeColumn : columns) {
                treeColumn.pack();
                treeColumn.setWidth(treeColumn.getWidth() + columnGap);
                int widthHint = defaultWidthHint;
                Integer widthHintInteger = (Integer) treeColumn.getData("WIDTH_HINT");
                if (widthHintInteger != null) {
                    widthHint = widthHintInteger.intValue();
                }
                if (treeColumn.getWidth() > widthHint) {
                    treeColumn.setWidth(widthHint);
                }

                if (treeColumn.getWidth() < minimumSize) {
                    treeColumn.setWidth(minimumSize);
                }
            }
        }
    }

    private void registerRefresher() {
        if (viewer == null) {
            return;
        }
        // Only EObject inputs can carry an EMF adapter; any other input gets no automatic refresh.
        if (!(getInput() instanceof EObject)) {
            return;
        }
        EObject eObject = (EObject) getInput();
        eObject.eAdapters().add(getRefresher());
        viewer.getControl().addDisposeListener(new DisposeListener() {
            @Override
            public void widgetDisposed(DisposeEvent e) {
                // Reads the input again at dispose time, so this assumes the input is still the
                // EObject the adapter was added to.
                EObject eObject = (EObject) getInput();
                eObject.eAdapters().remove(getRefresher());
            }
        });
    }

    private TracableEContentAdapter getRefresher() {
        if (refresher == null) {
            refresher = new TracableEContentAdapter(Messages.PropertyPage_1) {
                @Override
                public void notifyChanged(final Notification notification) {
                    // The superclass handling runs before the early returns, so it also sees touch
                    // and ignored notifications.
                    super.notifyChanged(notification);
                    // Touch notifications report no change in value, so no refresh is needed.
                    if (notification.isTouch()) {
                        return;
                    }

                    // Changes to the physical-properties feature are ignored on purpose, so
                    // editing them does not refresh and reset the viewer.
                    if (notification.getFeature() == ExerdPackage.eINSTANCE
                            .getPhysicalPropertyOwner_PhysicalProperties()) {
                        // Refresh 하지 않는다.
                    } else {
                        // If the viewer is busy, the change is dropped rather than queued, and the
                        // viewer is not refreshed for it.
                        if (!viewer.isBusy()) {
                            // syncExec runs the refresh on the UI thread and blocks the notifying
                            // thread until it finishes. The enable update is queued with
                            // asyncExec, so it runs afterwards and reads the refreshed selection.
                            Display.getDefault().syncExec(new Runnable() {
                                @Override
                                public void run() {
                                    viewer.refresh();
                                }
                            });
                            Display.getDefault().asyncExec(new Runnable() {
                                @Override
                                public void run() {
                                    updateRemoveViewerContentsEnabled();
                                }
                            });
                        }
                    }

                }
            };
        }
        return refresher;
    }

    /**
     * Hook called at the end of create, once the viewer, buttons and tabs exist; it does nothing
     * by default.
     */
    protected void configure() {

    }

    protected TabFolder getTabFolder() {
        return tabFolder;
    }

    protected AbstractTreeViewer getViewer() {
        return viewer;
    }

    protected void createViewerContents(Composite parent) {
        createViewerContribution(parent, EMPTY_STRING);
    }

    /**
     * Walks contributions recursively. A contribution applies when its page matches this page's id
     * (both trimmed), its trimmed path equals the current path, and its product id is empty or
     * equals the document's product id. Each item may add a column and then becomes the path for
     * the next level. Example: root items "a" and "b" add their columns, then contributions with
     * path "a" add theirs before "b"'s children are visited.
     */
    private void createViewerContribution(Composite parent, String path) {
        ViewerContribution[] viewerContributions = PlatformUtil
                .getViewerContributions(page.getDefaultVariable());

        for (ViewerContribution viewerContribution : viewerContributions) {
            if (page.getId().trim().equals(viewerContribution.getPage().trim())) {

                // Without page-level viewer contents there is no content provider, so a warning is
                // logged and none of this contribution's columns are built.
                if (page.getViewerContents() == null) {
                    ExerdCore.logWarn(MessageFormat.format(Messages.PropertyPage_2, page.getId(),
                            viewerContribution.getName()));
                } else {
                    String contributionPath = viewerContribution.getPath();
                    if (contributionPath == null) {
                        contributionPath = EMPTY_STRING;
                    }
                    contributionPath = contributionPath.trim();

                    String productId = viewerContribution.getProductId() == null ? EMPTY_STRING
                            : viewerContribution.getProductId()
                                    .trim();

                    if (path.equals(contributionPath) && (EMPTY_STRING.equals(productId)
                            || productId.equals(document.getProductId().trim()))) {
                        for (AbstractPageContributionItem contributionItem : viewerContribution
                                .getItems()) {
                            createColumnContributionItem(parent, contributionItem);
                        }
                    }

                }
            }
        }
    }

    private void createColumnContributionItem(Composite parent,
            AbstractPageContributionItem contributionItem) {
        if (contributionItem instanceof ColumnContributionItem) {
            ColumnContributionItem columnContributionItem = (ColumnContributionItem) contributionItem;
            createViewerColumn(parent, columnContributionItem);
        }

        createViewerContribution(parent, contributionItem.getId());
    }

    /**
     * The first column builds a two-column container with the viewer on the left and the buttons
     * on the right, plus the context menu. Later columns are only installed on the existing
     * viewer.
     */
    private void createViewerColumn(Composite parent, ColumnContributionItem columnContributionItem) {
        if (viewer == null) {
            Composite container = new Composite(parent, SWT.NONE);
            GridLayout layout = new GridLayout(2, false);
            layout.marginWidth = 0;
            layout.marginHeight = 0;
            layout.horizontalSpacing = 0;
            layout.verticalSpacing = 0;
            container.setLayout(layout);
            GridData layoutData = new GridData(GridData.FILL_BOTH);
            layoutData.heightHint = 100;
            container.setLayoutData(layoutData);

            viewer = createViewer(container);
            createViewerButtons(container);
            createViewerContextMenu();

        }

        PropertyViewerColumn viewerColumn = columnContributionItem.getViewerColumnContents();

        // The column takes the command stack as it is at this moment, so setCommandStack must
        // already have been called.
        viewerColumn.setCommandStack(getCommandStack());

        viewerColumn.setHeaderText(columnContributionItem.getName());
        viewerColumn.setWidth(columnContributionItem.getWidth());
        viewerColumn.setMoveable(columnContributionItem.isMoveable());
        // The tree-grid flag only applies to the grid viewer.
        if (viewer instanceof GridTreeViewer) {
            viewerColumn.setTreeGrid(columnContributionItem.isTreeGrid());
        }
        viewerColumn.install(viewer);
    }

    /**
     * Builds the plain tree or the grid viewer, depending on the page setting, and wires it for
     * cell editing. Hash lookup maps elements to items, so elements must have stable equals and
     * hashCode.
     */
    protected AbstractTreeViewer createViewer(Composite parent) {
        AbstractTreeViewer viewer = null;

        if (page.isGridTreeViewer()) {
            viewer = new GridTreeViewer(parent, 805636866);
        } else {
            viewer = new TreeViewer(parent, 805636866);

        }

        GridData layoutData = new GridData(GridData.FILL_BOTH);
        layoutData.heightHint = 100;
        viewer.getControl().setLayoutData(layoutData);

        if (viewer instanceof TreeViewer) {
            TreeViewer treeViewer = (TreeViewer) viewer;
            treeViewer.getTree().setLinesVisible(true);
            treeViewer.getTree().setHeaderVisible(true);
        } else if (viewer instanceof GridTreeViewer) {
            GridTreeViewer gridTreeViewer = (GridTreeViewer) viewer;
            gridTreeViewer.getGrid().setLinesVisible(true);
            gridTreeViewer.getGrid().setHeaderVisible(true);
        }

        viewer.setUseHashlookup(true);

        viewerContents = page.getViewerContents();
        // Fails if the page has no viewer contents. The contribution path warns and stops before
        // this point in that case, so only direct callers can trigger it.
        Assert.isNotNull(viewerContents);
        viewer.setContentProvider(viewerContents);
        FocusCellOwnerDrawHighlighterWithFullSelection focusCellHighlighter = new FocusCellOwnerDrawHighlighterWithFullSelection(
                viewer);
        // Only the SWT tree gets a focus cell manager. The grid editor is created without one, and
        // the highlighter built above is used only for the tree.
        TreeViewerFocusCellManager focusCellManager = null;
        if (viewer instanceof TreeViewer) {
            focusCellManager = new TreeViewerFocusCellManager((TreeViewer) viewer,
                    focusCellHighlighter);
        }
        ColumnViewerEditorActivationStrategy editorActivationStrategy = new CommonActivationStrategy(
                viewer);

        if (viewer instanceof TreeViewer) {
            TreeViewerEditor.create((TreeViewer) viewer, focusCellManager, editorActivationStrategy,
                    32);
        } else if (viewer instanceof GridTreeViewer) {
            GridViewerEditor.create((GridTreeViewer) viewer, editorActivationStrategy,
                    32);
        }

        return viewer;
    }

    /**
     * Snapshots the top-level children, runs the add command, then selects every top-level child
     * that was not there before. Example: [A, B] becomes [A, B, C], so C is selected. Only
     * top-level children are compared, so nested additions are not selected.
     */
    protected void addViewerContents() {

        IStructuredSelection oldSelection = (IStructuredSelection) viewer.getSelection();

        List<Object> previousChildren = Arrays.asList(viewerContents.getChildren(viewer.getInput()));

        Command command = viewerContents.addElement(viewer, oldSelection);
        // A null or non-executable command means nothing to add, and nothing is done.
        if (command == null) {
            return;
        } else {
            if (!command.canExecute()) {
                return;
            }
        }

        // An empty compound command is never pushed on the stack, so it creates no empty undo
        // entry; the viewer is only refreshed.
        if (command instanceof CompoundCommand) {
            CompoundCommand compoundCommand = (CompoundCommand) command;
            if (compoundCommand.isEmpty()) {
                viewer.refresh();
                return;
            }
        } else if (command instanceof CCompoundCommand) {
            CCompoundCommand compoundCommands = (CCompoundCommand) command;
            if (compoundCommands.isEmpty()) {
                viewer.refresh();
                return;
            }
        }

        commandStack.execute(command);
        viewer.refresh();

        List<Object> currentChildren = new ArrayList<Object>();
        for (Object child : viewerContents.getChildren(viewer.getInput())) {
            currentChildren.add(child);
        }

        // removeAll uses equals, so only elements not equal to an earlier child remain as new.
        currentChildren.removeAll(previousChildren);

        viewer.setSelection(new StructuredSelection(currentChildren));
    }

    /**
     * Remembers the lowest top-level index among the selected elements and, after removal, selects
     * the element that now sits there, or the last one if the list got shorter. Example: [A, B, C,
     * D] with B and D selected gives index 1, and afterwards [A, C] selects C. Selecting only D
     * gives index 3; afterwards [A, B, C] has length 3, so C is selected. If no selected element
     * is top-level, the index stays at the old size, so the last element is selected.
     */
    protected void removeViewerContents() {
        IStructuredSelection selection = (IStructuredSelection) viewer.getSelection();
        List<Object> beforeChildren = Arrays.asList(viewerContents.getChildren(viewer.getInput()));

        int index = beforeChildren.size();
        for (Object element : selection.toArray()) {
            int elementIndex = beforeChildren.indexOf(element);
            if (elementIndex != -1) {
                if (elementIndex < index) {
                    index = elementIndex;
                }
            }
        }

        Command command = viewerContents.removeElement(viewer, selection);
        if (command == null) {
            return;
        } else {
            if (!command.canExecute()) {
                return;
            }
        }

        if (command instanceof CompoundCommand) {
            CompoundCommand compoundCommand = (CompoundCommand) command;
            if (compoundCommand.isEmpty()) {
                viewer.refresh();
                return;
            }
        } else if (command instanceof CCompoundCommand) {
            CCompoundCommand compoundCommands = (CCompoundCommand) command;
            if (compoundCommands.isEmpty()) {
                viewer.refresh();
                return;
            }
        }

        commandStack.execute(command);
        viewer.refresh();

        Object[] afterChildren = viewerContents.getChildren(viewer.getInput());
        // Nothing is left, so the selection is cleared; this also turns the remove controls off
        // through the selection listeners.
        if (afterChildren == null || afterChildren.length == 0) {
            viewer.setSelection(new StructuredSelection());
            return;
        }
        if (index >= afterChildren.length) {
            viewer.setSelection(new StructuredSelection(afterChildren[afterChildren.length - 1]));
        } else {
            viewer.setSelection(new StructuredSelection(afterChildren[index]));
        }
    }

    /**
     * Stacks the add and remove buttons in one column aligned to the top of the viewer's right
     * side.
     */
    protected void createViewerButtons(Composite parent) {
        Composite buttonContainer = new Composite(parent, SWT.NONE);
        GridLayout layout = new GridLayout(1, true);
        layout.marginWidth = 0;
        layout.marginHeight = 0;
        layout.horizontalSpacing = 0;
        layout.verticalSpacing = 0;
        buttonContainer.setLayout(layout);

        buttonContainer.setLayoutData(new GridData(GridData.VERTICAL_ALIGN_BEGINNING));

        addButton = new Button(buttonContainer, SWT.PUSH);
        addButton.setImage(ExerdImages3.getImage("icon/common/add.gif"));
        addButton.setLayoutData(new GridData(GridData.FILL_BOTH));
        addButton.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                addViewerContents();
            }
        });

        removeButton = new Button(buttonContainer, SWT.PUSH);
        removeButton.setImage(ExerdImages3.getImage("icon/common/remove.gif"));
        removeButton.setLayoutData(new GridData(GridData.FILL_BOTH));
        removeButton.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                removeViewerContents();
            }
        });
        // The update is posted asynchronously so it reads the selection after the change has been
        // applied.
        viewer.addSelectionChangedListener(new ISelectionChangedListener() {
            @Override
            public void selectionChanged(SelectionChangedEvent event) {
                Display.getDefault().asyncExec(new Runnable() {
                    public void run() {
                        updateRemoveViewerContentsEnabled();
                    }
                });
            }
        });

        // The viewer has no selection yet, so remove starts disabled; add stays enabled unless
        // setAddViewerContentsEnabled is called.
        updateRemoveViewerContentsEnabled();
    }

    /**
     * Adds a context menu with add and remove, plus a key listener. Insert always adds, while
     * Delete only removes when the remove action is enabled, which matches the remove button's
     * state.
     */
    protected void createViewerContextMenu() {
        MenuManager menuManager = new MenuManager();
        Menu menu = menuManager.createContextMenu(viewer.getControl());
        viewer.getControl().setMenu(menu);

        addAction = new AddAction();
        removeAction = new RemoveAction();

        menuManager.add(addAction);
        menuManager.add(removeAction);

        viewer.getControl().addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                if (e.keyCode == SWT.INSERT) {
                    addViewerContents();
                } else if (e.keyCode == SWT.DEL) {
                    if (removeAction.isEnabled()) {
                        removeViewerContents();
                    }
                }
            }
        });
        viewer.addSelectionChangedListener(new ISelectionChangedListener() {
            @Override
            public void selectionChanged(SelectionChangedEvent event) {
                Display.getDefault().asyncExec(new Runnable() {
                    public void run() {
                        updateRemoveViewerContentsEnabled();
                    }
                });
            }
        });
        updateRemoveViewerContentsEnabled();
    }

    /**
     * The null and disposed checks let this be called before the controls exist or after they are
     * gone.
     */
    protected void setAddViewerContentsEnabled(boolean enabled) {
        if (addButton != null && !addButton.isDisposed()) {
            addButton.setEnabled(enabled);
        }
        if (addAction != null) {
            addAction.setEnabled(enabled);
        }
    }

    protected void setRemoveViewerContentsEnabled(boolean enabled) {
        if (removeButton != null && !removeButton.isDisposed()) {
            removeButton.setEnabled(enabled);
        }
        if (removeAction != null) {
            removeAction.setEnabled(enabled);
        }
    }

    /**
     * Remove is enabled exactly when the viewer has a selection. The viewer must already exist.
     */
    protected void updateRemoveViewerContentsEnabled() {
        setRemoveViewerContentsEnabled(!viewer.getSelection().isEmpty());
    }

    protected void createTabFolderContents(Composite parent) {
        createTabContribution(parent, EMPTY_STRING);
    }

    /**
     * Uses the same page, path and product matching as the viewer contributions, recursing on item
     * ids. Each item is built inside a try, so an item that throws is reported and the remaining
     * tabs are still created.
     */
    private void createTabContribution(Composite parent, String path) {

        TabFolderContribution[] tabFolderContributions = PlatformUtil
                .getTabFolderContributions(page.getDefaultVariable());
        for (TabFolderContribution tabFolderContribution : tabFolderContributions) {
            if (page.getId().trim().equals(tabFolderContribution.getPage().trim())) {

                String contributionPath = tabFolderContribution.getPath();
                if (contributionPath == null) {
                    contributionPath = EMPTY_STRING;
                }
                contributionPath = contributionPath.trim();

                String productId = tabFolderContribution.getProductId() == null ? EMPTY_STRING
                        : tabFolderContribution.getProductId()
                                .trim();

                if (path.equals(contributionPath) && (EMPTY_STRING.equals(productId)
                        || productId.equals(document.getProductId().trim()))) {
                    for (AbstractPageContributionItem contributionItem : tabFolderContribution
                            .getItems()) {
                        try {
                            createTabContributionItem(parent, contributionItem);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Debug.fixMe(MessageFormat.format(Messages.PropertyPage_3,
                                    contributionItem.getId()));
                        }
                    }
                }
            }
        }
    }

    private void createTabContributionItem(Composite parent,
            AbstractPageContributionItem contributionItem) {
        if (contributionItem instanceof TabContributionItem) {
            TabContributionItem tabContributionItem = (TabContributionItem) contributionItem;
            createTabItem(parent, tabContributionItem);
        }
        createTabContribution(parent, contributionItem.getId());
    }

    /**
     * The first tab creates the folder's container. When a viewer exists, a 2-pixel bottom margin
     * on the viewer's container and a 2-pixel top margin here separate the two parts of the sash.
     */
    private void createTabItem(Composite parent, TabContributionItem tabContributionItem) {
        if (tabFolder == null) {
            Composite container = new Composite(parent, SWT.NONE);
            GridLayout layout = new GridLayout();
            layout.marginWidth = 0;
            layout.marginHeight = 0;
            layout.horizontalSpacing = 0;
            layout.verticalSpacing = 0;
            if (viewer != null) {
                Composite viewerContainer = viewer.getControl().getParent();
                if (viewerContainer.getLayout() instanceof GridLayout) {
                    GridLayout viewerLayout = (GridLayout) viewerContainer.getLayout();
                    viewerLayout.marginBottom = 2;
                    // Sets the layout again so the changed margin is applied to the composite.
                    viewerContainer.setLayout(viewerLayout);
                }
                layout.marginTop = 2;
            }
            container.setLayout(layout);
            container.setLayoutData(new GridData(GridData.FILL_BOTH));
            tabFolder = createTabFolder(container);

        }

        TabItem tabItem = new TabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
        tabItem.setText(tabContributionItem.getName());
        // The icon may be null. A non-null icon is disposed by the folder's dispose listener and
        // is also kept in the icon list for dispose().
        final Image tabIcon = createTabIcon(tabContributionItem);
        tabFolder.addDisposeListener(new DisposeListener() {
            @Override
            public void widgetDisposed(DisposeEvent e) {
                if (tabIcon != null) {
                    tabIcon.dispose();
                }
            }
        });
        if (tabIcon != null) {
            tabItem.setImage(tabIcon);
            getTabIconList().add(tabIcon);
        }

        Composite tabItemContents;

        tabItemContents = new Composite(tabFolder, SWT.NONE);
        tabItemContents.setLayout(new GridLayout(1, true));
        tabItem.setControl(tabItemContents);

        // The tab item, command stack, input and container are all set before create, so the tab
        // can use them while it builds its widgets.
        PropertyTab tab = tabContributionItem.getPropertyTab();
        tab.setTabItem(tabItem);

        tab.setCommandStack(commandStack);

        tab.setInput(getInput());
        tab.setContainer(this);
        tab.create(tabItemContents);
        getPropertyTabList().add(tab);

        if (viewer != null) {
            // Each tab listens to the viewer's selection so it can follow the selected row.
            viewer.addSelectionChangedListener(tab);
        }

    }

    private Image createTabIcon(TabContributionItem tabContributionItem) {
        return tabContributionItem.createIcon();
    }

    /**
     * Builds the folder with a 100-pixel height hint; subclasses may override it.
     */
    protected TabFolder createTabFolder(Composite parent) {
        TabFolder tabFolder = new TabFolder(parent, SWT.NONE);
        GridData layoutData = new GridData(GridData.FILL_BOTH);
        layoutData.heightHint = 100;
        tabFolder.setLayoutData(layoutData);
        return tabFolder;
    }

    private List<Image> getTabIconList() {
        if (tabIconList == null) {
            tabIconList = new ArrayList<Image>();
        }
        return tabIconList;
    }

    private List<PropertyTab> getPropertyTabList() {
        if (propertyTabList == null) {
            propertyTabList = new ArrayList<PropertyTab>();
        }
        return propertyTabList;
    }

    /**
     * Called when the page's container is disposed; it releases the tab icons collected in the
     * list.
     */
    public void dispose() {
        for (Image tabImage : getTabIconList()) {
            tabImage.dispose();
        }
    }

    /**
     * Fills the header area above the sash. Leaving the parent empty removes that area.
     */
    protected abstract void createContents(Composite parent);

    /**
     * Context-menu entry that runs the same add as the button. The Insert accelerator is set on
     * the action, while the key itself is handled by the viewer's key listener.
     */
    class AddAction extends Action {
        public AddAction() {
            setText(Messages.PropertyPage_4);
            setImageDescriptor(ExerdImages3.getImageDescriptor("icon/common/add.gif"));
            setAccelerator(SWT.INSERT);
        }

        @Override
        public void run() {
            addViewerContents();
        }
    }

    /**
     * Context-menu entry for removal. Its enabled state is kept in step with the remove button by
     * setRemoveViewerContentsEnabled.
     */
    class RemoveAction extends Action {
        public RemoveAction() {
            setText(Messages.PropertyPage_5);
            setImageDescriptor(ExerdImages3.getImageDescriptor("icon/common/remove.gif"));
            setAccelerator(SWT.DEL);
        }

        @Override
        public void run() {
            removeViewerContents();
        }
    }
}
