/*
 * Shows a partition function's boundary values in a one-column editable tree, with add and remove
 * buttons beside it. selectionChanged takes the first selected element as the partition function.
 * It moves the refresher adapter from the old function to the new one, sets it as the tree input,
 * packs the columns and then calls configure to select the first boundary. The add and remove
 * buttons get commands from viewerContents and run them on the tab's command stack. They then
 * refresh the tree and choose a new selection. The refresher redraws the tree on every model
 * notification, and dispose detaches it. createContents must run before selectionChanged, because
 * selectionChanged uses viewer without a null check.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.database.partitionfunction.tabcontribution;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.library.CommonActivationStrategy;
import com.quavoto.exerd.library.ecore.TracableEContentAdapter;
import com.quavoto.exerd.library.ui.jface.FocusCellOwnerDrawHighlighterWithFullSelection;
import com.quavoto.exerd.product.sqlserver.model.core.Boundary;
import com.quavoto.exerd.product.sqlserver.model.core.PartitionFunction;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;
import com.quavoto.exerd.product.sqlserver.propertypage.database.partitionschema.viewercontribution.PartitionFunctionBoundaryValueViewerContents;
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
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.TreeColumn;

public class PartitionFunctionBoundaryTabForViewer extends PropertyTab {

    /**
     * The input is the current partition function, set in selectionChanged.
     */
    private TreeViewer viewer;

    private Button addButton;
    private Button removeButton;

    /**
     * Serves as both the tree's content provider and the source of the add and remove commands.
     */
    private PartitionFunctionBoundaryValueViewerContents viewerContents;

    /**
     * The function currently shown, which is also the object the refresher is attached to.
     */
    private PartitionFunction partitionFunction;

    /**
     * Created lazily by getRefresher; one instance is reused so contains and remove find the
     * adapter that was added.
     */
    private TracableEContentAdapter refresher;

    @Override
    protected void createContents(Composite parent) {
        Composite container = new Composite(parent, SWT.NONE);
        GridLayout layout = new GridLayout(1, true);
        layout.marginWidth = 0;
        layout.horizontalSpacing = 0;
        container.setLayout(layout);
        container.setLayoutData(new GridData(GridData.FILL_BOTH));

        createViewer(container);
    }

    /**
     * Uses the field's content provider but the parameter's tree; in its only call both are the
     * same viewer.
     */
    private void viewerColumnPackIfNeed(TreeViewer viewer) {

        ITreeContentProvider contentProvider = (ITreeContentProvider) this.viewer.getContentProvider();
        Object[] children = contentProvider.getChildren(viewer.getInput());
        // With no boundaries the columns are not packed, so the 400-pixel width set in
        // createBoundaryValueColumn stays.
        if (children == null || children.length == 0) {
            return;
        }
        for (TreeColumn treeColumn : viewer.getTree().getColumns()) {
            treeColumn.pack();
        }
    }

    private void createViewer(Composite parent) {

        Composite container = new Composite(parent, SWT.NONE);
        GridLayout layout = new GridLayout(2, false);
        layout.marginWidth = 0;
        layout.marginHeight = 0;
        layout.horizontalSpacing = 0;
        layout.verticalSpacing = 0;
        container.setLayout(layout);
        container.setLayoutData(new GridData(GridData.FILL_BOTH));

        // create viewer
        viewer = new TreeViewer(container, 805636866);
        viewer.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
        viewer.getTree().setLinesVisible(true);
        viewer.getTree().setHeaderVisible(true);

        // focus cell
        FocusCellOwnerDrawHighlighterWithFullSelection focusCellHighlighter = new FocusCellOwnerDrawHighlighterWithFullSelection(viewer);
        TreeViewerFocusCellManager focusCellManager = null;
        // viewer is declared as TreeViewer, so this test holds whenever viewer is non-null and the
        // manager is always created.
        if (viewer instanceof TreeViewer) {
            focusCellManager = new TreeViewerFocusCellManager(viewer, focusCellHighlighter);
        }

        ColumnViewerEditorActivationStrategy editorActivationStrategy = new CommonActivationStrategy(viewer);

        // Cells are edited in place, with Tab moving across and down, cycling within a row, and
        // editing started from the keyboard.
        TreeViewerEditor.create(viewer, focusCellManager, editorActivationStrategy, ColumnViewerEditor.TABBING_HORIZONTAL | ColumnViewerEditor.TABBING_CYCLE_IN_ROW | ColumnViewerEditor.TABBING_VERTICAL | ColumnViewerEditor.KEYBOARD_ACTIVATION);

        // contents provider
        this.viewerContents = new PartitionFunctionBoundaryValueViewerContents();
        Assert.isNotNull(this.viewerContents);
        viewer.setContentProvider(viewerContents);

        // create columns
        createBoundaryValueColumn(viewer);

        // create add/remove button
        createViewerButtons(container);
    }

    private void createViewerButtons(Composite parent) {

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

        // Right after creation the tree has no input, so Remove starts disabled.
        removeButton.setEnabled(!viewer.getSelection().isEmpty());
        viewer.addSelectionChangedListener(new ISelectionChangedListener() {
            public void selectionChanged(SelectionChangedEvent event) {
                // The enable update is deferred to a later event-loop pass, and run() checks for
                // disposal because the tab may be closed by then.
                Display.getDefault().asyncExec(new Runnable() {
                    @Override
                    public void run() {
                        if (removeButton != null && !removeButton.isDisposed()) {
                            removeButton.setEnabled(!viewer.getSelection().isEmpty());
                        }
                    }
                });
            }
        });
    }

    /**
     * Snapshots the children, executes the add command, then selects whatever is new. For example,
     * before [A, B] and after [A, B, C], only C is selected.
     */
    protected void addViewerContents() {

        IStructuredSelection oldSelection = (IStructuredSelection) viewer.getSelection();
        List<Object> previousChildren = Arrays.asList(viewerContents.getChildren(viewer.getInput()));

        Command command = viewerContents.addElement(viewer, oldSelection);

        // A missing or non-executable command leaves the tree untouched, with no refresh.
        if (command == null || !command.canExecute()) {
            return;
        }

        // composite 여부에 따라 empty check 조건 적용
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

        // execute command
        getCommandStack().execute(command);
        viewer.refresh();

        List<Object> currentChildren = new ArrayList<Object>();
        for (Object child : viewerContents.getChildren(viewer.getInput())) {
            currentChildren.add(child);
        }
        // removeAll compares with equals, so children present both before and after drop out.
        currentChildren.removeAll(previousChildren);

        viewer.setSelection(new StructuredSelection(currentChildren));

    }

    /**
     * Before removing, this finds the lowest index among the selected children, so the item that
     * moves into that slot can be selected afterwards.
     */
    protected void removeViewerContents() {

        IStructuredSelection selection = (IStructuredSelection) viewer.getSelection();

        List<Object> beforeChildren = Arrays.asList(viewerContents.getChildren(viewer.getInput()));
        // Starting at size means an empty selection, or one whose elements aren't children, ends
        // up selecting the last remaining item. For example, with [A, B, C, D] and D selected,
        // index is 3; the result [A, B, C] has length 3, so C is selected.
        int index = beforeChildren.size();
        for (Object element : selection.toArray()) {
            int elementIndex = beforeChildren.indexOf(element);
            // For example, with [A, B, C, D] and B and D selected, index becomes 1; the result [A,
            // C] then selects C.
            if (elementIndex != -1 && elementIndex < index) {
                index = elementIndex;
            }
        }

        Command command = viewerContents.removeElement(viewer, selection);

        // Same guards as in addViewerContents: a null, non-executable or empty command changes
        // nothing on the stack.
        if (command == null || !command.canExecute()) {
            return;
        }

        // composite 여부에 따라 empty check 조건 적용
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

        // execute command
        getCommandStack().execute(command);
        viewer.refresh();

        /*
         * SELECT NEXT
         */

        Object[] afterChildren = viewerContents.getChildren(viewer.getInput());
        // When every boundary is gone, the selection is cleared.
        if (afterChildren == null || afterChildren.length == 0) {
            viewer.setSelection(new StructuredSelection());

        } else {
            if (index >= afterChildren.length) {
                viewer.setSelection(new StructuredSelection(afterChildren[afterChildren.length - 1]));
            } else {
                viewer.setSelection(new StructuredSelection(afterChildren[index]));
            }
        }

    }

    @Override
    public void selectionChanged(SelectionChangedEvent event) {
        // An empty selection gives a null function, and any element other than a PartitionFunction
        // throws ClassCastException.
        IStructuredSelection selections = (IStructuredSelection) event.getSelection();

        Object model = selections.getFirstElement();
        PartitionFunction newPartitionFunction = (PartitionFunction) model;

        // Detaches from the previous function so it no longer refreshes this tree.
        if (partitionFunction != null && partitionFunction.eAdapters().contains(getRefresher())) {
            partitionFunction.eAdapters().remove(getRefresher());
        }

        this.partitionFunction = newPartitionFunction;
        // The input must be set before packing and configure, because both read it back from the
        // viewer.
        this.viewer.setInput(partitionFunction);

        viewerColumnPackIfNeed(viewer);

        // No adapter is attached for a null input.
        if (partitionFunction != null) {
            partitionFunction.eAdapters().add(getRefresher());
        }

        configure();
    }

    /**
     * Always returns the same adapter, so the contains checks in selectionChanged and dispose
     * match the one that was added.
     */
    private TracableEContentAdapter getRefresher() {
        if (refresher == null) {
            refresher = new TracableEContentAdapter("속성 대화상자: 파티션 함수 - 범위 탭 갱신자") {
                @Override
                public void notifyChanged(Notification notification) {
                    super.notifyChanged(notification);
                    // Every change notification triggers a full tree refresh after the base
                    // adapter's own handling.
                    viewer.refresh();
                }
            };
        }
        return refresher;
    }

    @Override
    public void dispose() {
        // Detaches the refresher from the shown partition function.
        if (partitionFunction != null && partitionFunction.eAdapters().contains(getRefresher())) {
            partitionFunction.eAdapters().remove(getRefresher());
        }

        // The adapter is removed before super.dispose(), while the function reference is still
        // valid.
        super.dispose();
    }

    /**
     * Each boundary row gets one text column; edits go through the tab's command stack.
     */
    private PropertyViewerColumn createBoundaryValueColumn(TreeViewer viewer) {
        PropertyViewerColumn valueColumn = new BoundaryValueViewerColumnContents();
        valueColumn.setHeaderText(Messages.DB_PartitionFunction_TabContribution_Boundary_BoundaryValue);
        valueColumn.setWidth(400);
        valueColumn.setCommandStack(getCommandStack());
        valueColumn.install(viewer);
        return valueColumn;
    }

    /**
     * Shows a boundary with a null value as placeholder text in dark red. The editor opens empty
     * instead of showing the placeholder, and blank input yields no command.
     */
    class BoundaryValueViewerColumnContents extends PropertyViewerColumn {

        /**
         * The placeholder is shown for null values; getValue also compares against it.
         */
        private final String UNDEFINED = Messages.DB_PartitionFunction_TabContribution_Boundary_SpecifyBoundaryValue;

        @Override
        public Color getForeground(Object element) {
            Assert.isTrue(element instanceof Boundary);
            Boundary boundary = (Boundary) element;
            if (boundary.getValue() == null) {
                return Display.getDefault().getSystemColor(SWT.COLOR_DARK_RED);
            }
            return super.getForeground(element);
        }

        @Override
        public String getText(Object element) {
            Assert.isTrue(element instanceof Boundary);
            Boundary boundary = (Boundary) element;
            if (boundary.getValue() == null) {
                return UNDEFINED;
            }
            return boundary.getValue();
        }

        @Override
        protected Object getValue(Object element) {
            Object value = super.getValue(element);
            // If the base value equals the placeholder, the editor opens empty rather than
            // prefilled with the message.
            if (UNDEFINED.equals(value)) {
                return "";
            }
            return value;
        }

        @Override
        protected Command getSetValueCommand(Object element, Object value) {
            Assert.isTrue(element instanceof Boundary);
            Boundary boundary = (Boundary) element;
            // Null or whitespace-only input returns no command, so this column never sets a
            // boundary to blank.
            if (value == null || value.toString().trim().isEmpty()) {
                return null;
            }
            // The value is stored untrimmed; for example, " 10 " is kept with its spaces.
            return new SetCommand(boundary, SqlServerPackage.eINSTANCE.getBoundary_Value(), value);
        }

    }

    /**
     * Selects the first boundary, if there is one, so the tree opens with a selection after each
     * input change.
     */
    @Override
    protected void configure() {
        if (viewer == null) {
            return;
        }

        Object input = viewer.getInput();
        ITreeContentProvider contentProvider = (ITreeContentProvider) viewer.getContentProvider();
        // This can run before the viewer has input or a provider, so both are checked.
        if (input == null || contentProvider == null) {
            return;
        }

        Object[] contents = contentProvider.getElements(input);
        if (contents == null) {
            return;
        }
        if (contents.length == 0) {
            return;
        }

        viewer.setSelection(new StructuredSelection(contents[0]));
    }
}
