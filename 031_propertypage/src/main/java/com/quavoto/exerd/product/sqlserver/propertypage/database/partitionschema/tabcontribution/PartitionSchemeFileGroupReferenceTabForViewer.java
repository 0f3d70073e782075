/*
 * Lets the user edit a SQL Server partition scheme's file group references through three controls:
 * a check box bound to the scheme's all flag, a read-only combo that assigns one file group to
 * every reference, and a tree of references with file group and boundary columns plus add and
 * remove buttons. selectionChanged takes the first selected element as the scheme and moves one
 * lazily created content adapter from the old scheme to the new one. It then sets the tree input,
 * and configure selects the first row. Edits from the combo and the buttons run as commands on the
 * tab's command stack. The adapter's change notifications then drive updateUI and tree refreshes,
 * which apply their widget changes later through asyncExec.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.database.partitionschema.tabcontribution;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.library.CommonActivationStrategy;
import com.quavoto.exerd.library.ecore.TracableEContentAdapter;
import com.quavoto.exerd.library.ecoreFieldEditor.DefaultEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreButtonFieldEditor;
import com.quavoto.exerd.library.java.KoreanMessageFormat;
import com.quavoto.exerd.library.ui.jface.FocusCellOwnerDrawHighlighterWithFullSelection;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseProperties;
import com.quavoto.exerd.product.sqlserver.model.core.FileGroup;
import com.quavoto.exerd.product.sqlserver.model.core.FileGroupReference;
import com.quavoto.exerd.product.sqlserver.model.core.PartitionFunction;
import com.quavoto.exerd.product.sqlserver.model.core.PartitionSchema;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;
import com.quavoto.exerd.product.sqlserver.propertypage.database.partitionschema.viewercontribution.PartitionSchemeFileGroupViewerColumnContents;
import com.quavoto.exerd.product.sqlserver.propertypage.database.partitionschema.viewercontribution.PartitionSchemeFileGroupViewerContents;
import com.quavoto.exerd.product.sqlserver.propertypage.messages.Messages;
import com.quavoto.exerd.propertyPages.PropertyTab;
import com.quavoto.exerd.propertyPages.PropertyViewerColumn;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.jface.viewers.ColumnViewerEditor;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationStrategy;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerEditor;
import org.eclipse.jface.viewers.TreeViewerFocusCellManager;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.TreeColumn;

public class PartitionSchemeFileGroupReferenceTabForViewer extends PropertyTab {
    private EcoreButtonFieldEditor allToFieldEditor;
    private Combo fileGroupsCombo;
    private TreeViewer viewer;
    private Button addButton;
    private Button removeButton;
    /**
     * Created once by getRefresher and reused, so the instance attached to one scheme is the same
     * one found and removed when the scheme changes or the tab is disposed.
     */
    private TracableEContentAdapter refresher;
    /**
     * Content provider of the tree; it also builds the add and remove commands and lists the rows
     * before and after those commands run.
     */
    private PartitionSchemeFileGroupViewerContents viewerContents;
    /**
     * Scheme currently shown and carrying the refresher; it always equals the tree input after
     * selectionChanged.
     */
    private PartitionSchema partitionScheme;

    @Override
    protected void createContents(Composite parent) {
        Composite container = new Composite(parent, SWT.NONE);
        GridLayout layout = new GridLayout(1, true);
        layout.marginWidth = 0;
        layout.horizontalSpacing = 0;
        container.setLayout(layout);
        container.setLayoutData(new GridData(GridData.FILL_BOTH));

        // The option row sits above the tree area in a single-column grid.
        createAllToOption(container);
        createViewer(container);
    }

    /**
     * Builds a two-column row: the check box editor, whose model input is bound later in updateUI,
     * and the combo filled from the current database model's file groups.
     */
    private void createAllToOption(Composite parent) {
        Composite container = new Composite(parent, SWT.NONE);
        GridLayout layout = new GridLayout(2, false);
        GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
        container.setLayout(layout);
        container.setLayoutData(layoutData);

        allToFieldEditor = new EcoreButtonFieldEditor(container, SWT.CHECK, getCommandStack());
        allToFieldEditor.setEditingSupport(new DefaultEcoreEditingSupport());
        allToFieldEditor.setText(Messages.DB_PartitionSchema_TabContribution_FileGroup_AllTo + ": ");

        fileGroupsCombo = new Combo(container, SWT.READ_ONLY);
        fileGroupsCombo.setItems(getFileGroupNames());
        layoutData = new GridData(GridData.FILL_HORIZONTAL);
        fileGroupsCombo.setLayoutData(layoutData);
        fileGroupsCombo.addSelectionListener(new SelectionListener() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                // The scheme is read from the tree input; with no scheme or no references there is
                // nothing to reassign and no command runs.
                PartitionSchema partitionScheme = (PartitionSchema)viewer.getInput();
                if(partitionScheme == null || partitionScheme.getFileGroupReferences().isEmpty()) {
                    return;
                }
                // Combo items come from getFileGroupNames, which walks getFileGroups in order, so
                // a selection index maps straight into a fresh getFileGroups list while the
                // model's file groups are unchanged. With no item selected the index is -1, the
                // file group stays null, and the compound command gets no children.
                int selectionIndex = fileGroupsCombo.getSelectionIndex();
                FileGroup fileGroup = null;
                if(selectionIndex != -1) {
                    fileGroup = getFileGroups().get(selectionIndex);
                }
                String commandLabel = null;
                if(fileGroup == null) {
                    commandLabel = KoreanMessageFormat.format(Messages.DB_PartitionSchema_TabContribution_FileGroup_ChangeFileGroupForPartitionSchema);
                } else {
                    commandLabel = KoreanMessageFormat.format(Messages.DB_PartitionSchema_TabContribution_FileGroup_ChangeFileGroupA_BForParationSchema, fileGroup.getLogicalName(), fileGroup.getPhysicalName());
                }
                // One compound command sets the same file group on every reference, so a single
                // undo on the stack restores all of them together.
                CCompoundCommand commands = new CCompoundCommand(commandLabel);
                for(FileGroupReference fileGroupReference : partitionScheme.getFileGroupReferences()) {
                    if(fileGroup != null) {
                        commands.add(new SetCommand(fileGroupReference, SqlServerPackage.eINSTANCE.getFileGroupReference_FileGroup(), fileGroup));
                    }
                }
                getCommandStack().execute(commands);
            }

            @Override
            public void widgetDefaultSelected(SelectionEvent e) {
                // A default selection, such as pressing Enter, is handled the same way as a normal
                // selection.
                widgetSelected(e);
            }
        });
    }

    /**
     * Labels follow the order of getFileGroups, which keeps combo indices and file group list
     * positions aligned.
     */
    private String[] getFileGroupNames() {
        List<String> fileGroupList = new ArrayList<>();
        for(FileGroup fileGroup : getFileGroups()) {
            fileGroupList.add(getName(fileGroup));
        }
        return fileGroupList.toArray(new String[fileGroupList.size()]);
    }

    private List<FileGroup> getFileGroups() {
        List<FileGroup> fileGroupList = new ArrayList<>();
        // Returns a new list on each call, empty when the tab has no input. A non-null input must
        // be a DatabaseModel whose physical properties are DatabaseProperties, or the casts throw.
        DatabaseModel databaseModel = (DatabaseModel)getInput();
        if(databaseModel != null) {
            DatabaseProperties databaseProperties = (DatabaseProperties)databaseModel.getPhysicalProperties();
            fileGroupList.addAll(databaseProperties.getFileGroups());
        }
        return fileGroupList;
    }

    private String getName(NameOwner nameOwner) {
        // For example, logical name ORDERS and physical name FG1 give "ORDERS (FG1)".
        return nameOwner.getLogicalName() + " (" + nameOwner.getPhysicalName() + ")";
    }

    /**
     * Packs every column to its content only when the input has top-level rows, so an empty tree
     * keeps the 300 and 200 pixel widths given when the columns were created.
     */
    private void viewerColumnPackIfNeed(TreeViewer viewer) {
        ITreeContentProvider contentProvider = (ITreeContentProvider) this.viewer.getContentProvider();
        Object[] children = contentProvider.getChildren(viewer.getInput());
        if(children == null || children.length == 0) {
            return;
        }
        for(TreeColumn treeColumn : viewer.getTree().getColumns()) {
            treeColumn.pack();
        }
    }

    private void createViewer(Composite parent) {
        // Two-column area: the tree fills the left cell and the button column sits on the right.
        Composite container = new Composite(parent, SWT.NONE);
        GridLayout layout = new GridLayout(2, false);
        layout.marginWidth = 0;
        layout.marginHeight = 0;
        layout.horizontalSpacing = 0;
        layout.verticalSpacing = 0;
        container.setLayout(layout);
        container.setLayoutData(new GridData(GridData.FILL_BOTH));

        viewer = new TreeViewer(container, 805636866);
        viewer.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
        viewer.getTree().setLinesVisible(true);
        viewer.getTree().setHeaderVisible(true);

        // The highlighter and focus cell manager feed TreeViewerEditor, so cells open editors
        // through CommonActivationStrategy, and Tab moves across cells and rows, cycling within a
        // row.
        FocusCellOwnerDrawHighlighterWithFullSelection focusCellHighlighter = new FocusCellOwnerDrawHighlighterWithFullSelection(viewer);
        TreeViewerFocusCellManager focusCellManager = null;
        if (viewer instanceof TreeViewer) {
            focusCellManager = new TreeViewerFocusCellManager(viewer, focusCellHighlighter);
        }
        ColumnViewerEditorActivationStrategy editorActivationStrategy = new CommonActivationStrategy(viewer);
        TreeViewerEditor.create(viewer, focusCellManager, editorActivationStrategy,
                ColumnViewerEditor.TABBING_HORIZONTAL | ColumnViewerEditor.TABBING_VERTICAL
                        | ColumnViewerEditor.KEYBOARD_ACTIVATION | ColumnViewerEditor.TABBING_CYCLE_IN_ROW);

        viewerContents = new PartitionSchemeFileGroupViewerContents();
        Assert.isNotNull(viewerContents);
        viewer.setContentProvider(viewerContents);
        // Columns appear in creation order: file group first, then boundary.
        createFileGroupColumn(viewer);
        createBoundaryColumn(viewer);

        // The buttons are created before the listener below is added, so the createViewerButtons
        // listener fires first. Both post asyncExec runnables in that order, and whenever this
        // listener posts, its remove-button state is applied last and wins.
        createViewerButtons(container);
        viewer.addSelectionChangedListener(new ISelectionChangedListener() {
            @Override
            public void selectionChanged(SelectionChangedEvent event) {
                IStructuredSelection selections = (IStructuredSelection)event.getSelection();
                Viewer viewer = (Viewer)event.getSelectionProvider();
                PartitionSchema partitionScheme= (PartitionSchema)viewer.getInput();
                // Without a scheme or a partition function nothing is posted, so the
                // selection-only rule from createViewerButtons stays in effect.
                if(partitionScheme == null) {
                    return;
                }
                PartitionFunction partitionFunction = partitionScheme.getPartitionFunction();
                if(partitionFunction == null) {
                    return;
                }
                // References at positions 0 through the boundary count count as required. With 3
                // boundaries, positions 0 to 3 are required, so only a selection of references at
                // position 4 or later allows removal. A reference not found gives -1, which also
                // counts as required. The loop stops at the first required one.
                boolean containsRequirement = false;
                for(Object element : selections.toArray()) {
                    FileGroupReference fileGroupReference = (FileGroupReference)element;
                    int referencePosition = partitionScheme.getFileGroupReferences().indexOf(fileGroupReference);
                    containsRequirement |= referencePosition <= partitionFunction.getBoundaries().size();
                    if(containsRequirement) {
                        break;
                    }
                }
                // Both buttons are disabled while the all flag is set; updateUI also disables the
                // tree in that state.
                final boolean addButtonEnabled = !partitionScheme.isAll();
                final boolean removeButtonEnabled = !containsRequirement && !partitionScheme.isAll();

                Display.getDefault().asyncExec(new Runnable() {
                    @Override
                    public void run() {
                        addButton.setEnabled(addButtonEnabled);
                        removeButton.setEnabled(removeButtonEnabled);
                    }
                });
            }
        });
    }

    private void createViewerButtons(Composite parent) {
        // The buttons are stacked in one column aligned to the top of the tree.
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
        // Sets the first state from the current selection; after that, both selection listeners
        // keep it updated.
        removeButton.setEnabled(!viewer.getSelection().isEmpty());
        viewer.addSelectionChangedListener(new ISelectionChangedListener() {

            @Override
            public void selectionChanged(SelectionChangedEvent event) {
                Display.getDefault().asyncExec(new Runnable() {
                    @Override
                    public void run() {
                        // The runnable runs later on the UI thread, so the button may already be
                        // disposed by then.
                        if(removeButton != null && !removeButton.isDisposed()) {
                            removeButton.setEnabled(!viewer.getSelection().isEmpty());
                        }
                    }
                });
            }
        });
    }

    /**
     * Asks viewerContents for an add command based on the current selection, runs it, and then
     * selects the rows that did not exist before.
     */
    protected void addViewerContents() {
        IStructuredSelection oldSelection = (IStructuredSelection)viewer.getSelection();
        // Taken before the command runs, so it reflects the rows as they were before the addition.
        List<Object> previousChildren = Arrays.asList(viewerContents.getChildren(viewer.getInput()));

        Command command = viewerContents.addElement(viewer, oldSelection);
        if(command == null) {
            return;
        }
        if(!command.canExecute()) {
            return;
        }
        // A compound command with no children is skipped, but the tree is still refreshed; the two
        // compound types are checked separately.
        if(command instanceof CompoundCommand) {
            CompoundCommand compoundCommand = (CompoundCommand)command;
            if(compoundCommand.isEmpty()) {
                this.viewer.refresh();
                return;
            }
        } else if(command instanceof CCompoundCommand) {
            CCompoundCommand compoundCommands = (CCompoundCommand)command;
            if(compoundCommands.isEmpty()) {
                this.viewer.refresh();
                return;
            }
        }
        getCommandStack().execute(command);
        // Refreshing before reading the children makes the new rows exist in the tree before they
        // are selected.
        this.viewer.refresh();

        List<Object> currentChildren = new ArrayList<>();
        for(Object child : viewerContents.getChildren(viewer.getInput())) {
            currentChildren.add(child);
        }
        // removeAll compares by equals, so only the added elements remain. For example, rows [A,B]
        // before and [A,B,C] after leave [C] selected.
        currentChildren.removeAll(previousChildren);
        viewer.setSelection(new StructuredSelection(currentChildren));
    }

    protected void removeViewerContents() {
        IStructuredSelection selection = (IStructuredSelection)viewer.getSelection();
        List<Object> beforeChildren = Arrays.asList(viewerContents.getChildren(viewer.getInput()));
        // Finds the smallest row position among the selected elements, starting from the row count
        // so an empty selection or unknown elements leave it past the end. For example, rows
        // [A,B,C,D] with B and D selected give index 1.
        int index = beforeChildren.size();
        for(Object element : selection.toArray()) {
            int elementIndex = beforeChildren.indexOf(element);
            if(elementIndex == -1 || elementIndex >= index) {
                continue;
            }
            index = elementIndex;
        }
        Command command = viewerContents.removeElement(viewer, selection);
        if(command == null) {
            return;
        }
        if(!command.canExecute()) {
            return;
        }
        if(command instanceof CompoundCommand) {
            CompoundCommand compoundCommand = (CompoundCommand)command;
            if(compoundCommand.isEmpty()) {
                this.viewer.refresh();
                return;
            }
        } else if(command instanceof CCompoundCommand) {
            CCompoundCommand compoundCommands = (CCompoundCommand)command;
            if(compoundCommands.isEmpty()) {
                this.viewer.refresh();
                return;
            }
        }
        getCommandStack().execute(command);
        this.viewer.refresh();

        Object[] afterChildren = viewerContents.getChildren(viewer.getInput());
        // Selects the row now at the remembered index. With B and D removed from [A,B,C,D], [A,C]
        // remain and C is selected. With C and D removed, the index 2 is past the end of [A,B], so
        // the last row B is selected. With no rows left, the selection is cleared.
        if(afterChildren == null || afterChildren.length == 0) {
            viewer.setSelection(new StructuredSelection());
        } else if(index >= afterChildren.length){
            viewer.setSelection(new StructuredSelection(afterChildren[afterChildren.length - 1]));
        } else {
            viewer.setSelection(new StructuredSelection(afterChildren[index]));
        }
    }

    @Override
    public void selectionChanged(final SelectionChangedEvent event) {
        IStructuredSelection selections = (IStructuredSelection)event.getSelection();
        Object model = selections.getFirstElement();
        // The first selected element must be a PartitionSchema or null; anything else fails the
        // cast.
        PartitionSchema newPartitionScheme = (PartitionSchema)model;

        // The adapter is detached from the previous scheme before switching, so only the shown
        // scheme notifies this tab.
        if(this.partitionScheme != null && this.partitionScheme.eAdapters().contains(getRefresher())) {
            this.partitionScheme.eAdapters().remove(getRefresher());
        }

        this.partitionScheme = newPartitionScheme;
        this.viewer.setInput(this.partitionScheme);
        // Packing runs after setInput, so the columns are measured against the new scheme's rows.
        viewerColumnPackIfNeed(viewer);
        updateUI(partitionScheme);
        if(this.partitionScheme != null) {
            this.partitionScheme.eAdapters().add(getRefresher());
        }
        // configure selects the first row, which fires the tree's selection listeners and so sets
        // the button states.
        configure();
    }

    private void updateUI(final PartitionSchema partitionScheme) {
        // A null scheme returns at once, so the widgets keep their previous state.
        if(partitionScheme == null) return;
        Display.getDefault().asyncExec(new Runnable() {
            @Override
            public void run() {
                boolean isAllOptionAvailable = partitionScheme != null;
                // The combo is usable only when the all flag is set, a partition function exists,
                // and at least one reference exists. Otherwise it is emptied and disabled.
                boolean isFileGroupComboAvailable = isAllOptionAvailable && partitionScheme.isAll() && partitionScheme.getPartitionFunction() != null && !partitionScheme.getFileGroupReferences().isEmpty();
                if(allToFieldEditor != null && !allToFieldEditor.isDisposed()) {
                    if(isAllOptionAvailable) {
                        allToFieldEditor.setInput(partitionScheme, SqlServerPackage.eINSTANCE.getPartitionSchema_All());
                    } else {
                        allToFieldEditor.setInput(null, SqlServerPackage.eINSTANCE.getPartitionSchema_All());
                    }
                }
                if(fileGroupsCombo != null && !fileGroupsCombo.isDisposed()) {
                    if(isFileGroupComboAvailable) {
                        // Items are refilled before select, so the index that select computes from
                        // getFileGroups matches the items.
                        fileGroupsCombo.setItems(getFileGroupNames());
                        select(partitionScheme);
                    } else {
                        fileGroupsCombo.setItems(new String[]{});
                    }
                    fileGroupsCombo.setEnabled(isFileGroupComboAvailable);
                }
                if(viewer != null && !viewer.getControl().isDisposed()) {
                    // The tree is disabled while the all flag is set, because the combo then
                    // controls every reference at once.
                    boolean viewerEnabled = !partitionScheme.isAll();
                    viewer.getControl().setEnabled(viewerEnabled);
                    viewer.refresh();
                }
            }
        });
    }

    /**
     * Checks whether every reference points at the same file group by comparing each one by
     * identity against the last remembered group. A null remembered group is replaced by the next
     * reference's group, so [null, X, X] counts as all X, while [X, Y] and [X, null] do not.
     */
    private void select(PartitionSchema partitionScheme) {
        boolean isSameAll = true;
        FileGroup previousFileGroup = null;
        for(FileGroupReference fileGroupReference : partitionScheme.getFileGroupReferences()) {
            if(previousFileGroup == null || previousFileGroup == fileGroupReference.getFileGroup()) {
                previousFileGroup = fileGroupReference.getFileGroup();
                continue;
            }
            isSameAll = false;
            break;
        }
        // When all references agree and file groups exist, the combo item of the shared file group
        // is selected. Otherwise the text is set to the first reference's file group name.
        if(isSameAll && !getFileGroups().isEmpty()) {
            fileGroupsCombo.select(getFileGroups().indexOf(previousFileGroup));
        } else {
            fileGroupsCombo.setText(getName(partitionScheme.getFileGroupReferences().get(0).getFileGroup()));
        }
    }

    private TracableEContentAdapter getRefresher() {
        if(this.refresher == null) {
            // Created on first use and cached in the field; every later call returns this same
            // instance.
            this.refresher = new TracableEContentAdapter("속성 대화상자: 파티션 펑션 - 범위 탭 갱신자") {
                @Override
                public void notifyChanged(Notification notification) {
                    // The base adapter's handling runs first. A scheme change then reruns updateUI
                    // with the notifying scheme, while a change to a reference only refreshes the
                    // tree.
                    super.notifyChanged(notification);
                    if(notification.getNotifier() instanceof PartitionSchema) {
                        updateUI((PartitionSchema)notification.getNotifier());
                    }
                    if(notification.getNotifier() instanceof FileGroupReference) {
                        viewer.refresh();
                    }
                }
            };
        }
        return this.refresher;
    }

    @Override
    public void dispose() {
        // The adapter is detached before the base dispose, so later model changes no longer reach
        // this tab's disposed widgets.
        if(this.partitionScheme != null && this.partitionScheme.eAdapters().contains(getRefresher())) {
            this.partitionScheme.eAdapters().remove(getRefresher());
        }
        super.dispose();
    }

    private PropertyViewerColumn createFileGroupColumn(TreeViewer viewer) {
        PropertyViewerColumn fileGroupColumn = new PartitionSchemeFileGroupViewerColumnContents();
        fileGroupColumn.setHeaderText(Messages.DB_PartitionSchema_TabContribution_FileGroup_FileGroup);
        fileGroupColumn.setWidth(300);
        // Giving the column the tab's command stack makes cell edits run through the same stack as
        // the tab's other commands.
        fileGroupColumn.setCommandStack(getCommandStack());
        fileGroupColumn.install(viewer);
        return fileGroupColumn;
    }

    private PropertyViewerColumn createBoundaryColumn(TreeViewer viewer) {
        PropertyViewerColumn boundaryColumn = new PartitionSchemeBoundaryViewerColumnContents();
        boundaryColumn.setHeaderText(Messages.DB_PartitionSchema_TabContribution_FileGroup_Boundary);
        boundaryColumn.setWidth(200);
        // Same setup as the file group column, with a narrower starting width of 200 pixels.
        boundaryColumn.setCommandStack(getCommandStack());
        boundaryColumn.install(viewer);
        return boundaryColumn;
    }

    @Override
    protected void configure() {
        // Does nothing before the tree exists, without input or content provider, or when the
        // input has no elements.
        if(this.viewer == null) {
            return;
        }
        Object input = viewer.getInput();
        ITreeContentProvider contentProvider = (ITreeContentProvider) viewer.getContentProvider();
        if(input == null || contentProvider == null) {
            return;
        }
        Object[] contents = contentProvider.getElements(input);
        if(contents == null) {
            return;
        }
        if(contents.length == 0) {
            return;
        }
        // Selecting the first top-level element fires the selection listeners, which set the add
        // and remove button states for that row.
        this.viewer.setSelection(new StructuredSelection(contents[0]));
    }
}
