/*
 * Runs the domain view inside a live workbench. The class setup opens a new model in the diagram
 * editor and shows the view. Each test then drives the view through workbench commands, typed
 * cell-editor input, the find dialog and hand-built drag-and-drop events, and checks both the
 * model and the grid rows afterward. All tests share the static editor and view. Widget and model
 * work goes through Ui.sync, while commands that open a cell editor or dialog are posted with
 * executeAsync, so the test thread stays free to poll with waitUntil and to type. The editor is
 * closed unsaved once all tests have run.
 */
package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import org.eclipse.core.commands.ParameterizedCommand;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.nebula.widgets.grid.GridItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.commands.ICommandService;
import org.eclipse.ui.handlers.IHandlerService;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.quavoto.exerd.domain.DomainCellEditorSupport;
import com.quavoto.exerd.domain.DomainView;
import com.quavoto.exerd.domain.DomainViewPage;
import com.quavoto.exerd.editor.DiagramEditor;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.DomainDefinition;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.models.DefaultDocumentFactory;
import com.quavoto.exerd.solution.ISolutionService;
import com.quavoto.exerd.wizard.NewEXerdWizard;

/**
 * The domain view from the program's start: it shows the document's domains as rows of the grid;
 * new domain and child domain, typing a name and a data type into the cells, finding, sorting, folding and
 * deleting (the columns using a deleted domain get its data type) run through the view's commands.
 */
public class DomainViewTest
{
    /**
     * Set once in openTheView and closed in closeTheEditorUnsaved; definition() and the drop tests
     * reach the document and command stack through it.
     */
    private static DiagramEditor editor;
    /**
     * Its current page is cast to DomainViewPage wherever the grid, viewer or cell editors are
     * needed, which the setup asserts holds.
     */
    private static DomainView view;

    /**
     * Gives a condition up to 30 seconds.
     */
    static void waitUntil(Callable<Boolean> condition) throws Exception
    {
        waitUntil(condition, 30_000);
    }

    /**
     * Polls the condition through Ui.sync every 100 ms and throws an AssertionError once the
     * deadline has passed. The deadline is checked only after a false result, so a condition that
     * is already true returns at once, even with millis of zero.
     */
    static void waitUntil(Callable<Boolean> condition, long millis) throws Exception
    {
        long end = System.currentTimeMillis() + millis;
        while(!Ui.sync(condition))
        {
            if(System.currentTimeMillis() > end)
            {
                throw new AssertionError("timed out");
            }
            // the workbench's own loop dispatches meanwhile: a loop run here, inside a syncExec, could run a
            // UI job whose cell editor waits for this thread to type, and neither would go on
            Thread.sleep(100);
        }
    }

    /** A new MySQL model made with the new-model wizard in the given project, open in the editor once its document has settled. */
    static DiagramEditor openNewModel(String projectName) throws Exception
    {
        // The file's document can be replaced after the editor opens, so the editor is returned
        // only once its document has settled.
        DiagramEditor editor = DiagramEditorTest.openNewModel(projectName);
        // The load job may hand over the file's document once more: wait until it stays the same.
        Object[] last = { null };
        // One-element arrays hold the mutable state, because the lambda may capture only
        // effectively final locals.
        int[] stable = { 0 };
        waitUntil(() -> {
            Object now = editor.getCastEditDomain().getDocument();
            // Any new document instance resets the count to zero. For example, reads of A, B, B,
            // B… count 0, 0, 1, 2…, so ten more identical reads at 100 ms apart, about a second
            // unchanged, are needed after the last swap.
            stable[0] = now == last[0] ? stable[0] + 1 : 0;
            last[0] = now;
            return stable[0] >= 10;
        });
        return editor;
    }

    /**
     * Runs the command synchronously and returns after its handler has finished; callers pass null
     * when the command takes no parameters.
     */
    static void execute(String commandId, Map<String, String> parameters) throws Exception
    {
        Ui.sync(() -> {
            ICommandService commands = PlatformUI.getWorkbench().getService(ICommandService.class);
            // The view is activated first so that the handler service of its site resolves the
            // view's own handlers for the command.
            Ui.window().getActivePage().activate(view);
            IHandlerService handlers = view.getSite().getService(IHandlerService.class);
            handlers.executeCommand(ParameterizedCommand.generateCommand(commands.getCommand(commandId), parameters), null);
            return null;
        });
    }

    /** Runs a command that opens a cell editor, which keeps the UI thread in its own event loop. */
    static void executeAsync(String commandId) throws Exception
    {
        // asyncExec returns at once, so the test thread can wait for the cell editor or dialog
        // that the command opens. An exception is rethrown on the UI thread, so the test sees a
        // failure here only as a later waitUntil timeout.
        Display.getDefault().asyncExec(() -> {
            try
            {
                Ui.window().getActivePage().activate(view);
                view.getSite().getService(IHandlerService.class).executeCommand(commandId, null);
            }
            catch(Exception e)
            {
                throw new IllegalStateException(e);
            }
        });
    }

    static DomainDefinition definition()
    {
        // Read afresh on every call, since the editor's document can be replaced and a cached
        // definition could belong to an older one.
        return editor.getCastEditDomain().getDocument().getConfiguration().getDomainDefinition();
    }

    static DomainCellEditorSupport cells() throws Exception
    {
        // The cell editor support of the page's domain editor; typeIntoCell polls its editing
        // state and reaches the open editor's text widget.
        return Ui.sync(() -> ((DomainViewPage)view.getCurrentPage()).getDomainEditor().getCellEditorSupport());
    }

    /** Types the text into the open cell editor and presses Enter. */
    static void typeIntoCell(String text) throws Exception
    {
        // The cell editor may open after the command returns, so this waits until it is editing
        // before typing.
        waitUntil(() -> cells().isEditing());
        Ui.sync(() -> {
            Text widget = cells().getCurrentEditor().getTextWidget();
            widget.setText(text);
            Event enter = new Event();
            // notifyListeners delivers the KeyDown only to the widget's listeners, without a
            // native key event; the Enter key code is what the cell editor commits on.
            enter.keyCode = SWT.CR;
            widget.notifyListeners(SWT.KeyDown, enter);
            return null;
        });
        // Returning only after editing ends means the typed value has been applied before the
        // caller reads the model.
        waitUntil(() -> !cells().isEditing());
    }

    /**
     * Depth-first search: the parent itself if it is of the type, otherwise the first match in
     * child order, or null when no descendant matches.
     */
    @SuppressWarnings("unchecked")
    static <T> T control(org.eclipse.swt.widgets.Control parent, Class<T> type)
    {
        if(type.isInstance(parent))
        {
            return (T)parent;
        }
        if(parent instanceof org.eclipse.swt.widgets.Composite)
        {
            for(org.eclipse.swt.widgets.Control each : ((org.eclipse.swt.widgets.Composite)parent).getChildren())
            {
                T inner = control(each, type);
                if(inner != null)
                {
                    return inner;
                }
            }
        }
        return null;
    }

    static GridItem[] rows() throws Exception
    {
        // The grid's items; the fold checks rely on a child domain's row appearing here with its
        // visibility, and the drop tests find rows by their data.
        return Ui.sync(() -> ((DomainViewPage)view.getCurrentPage()).getDomainEditor().getViewer().getGrid().getItems());
    }

    @BeforeClass
    public static void openTheView() throws Exception
    {
        editor = openNewModel("domaintest");
        // Shows the view on the editor's page; the view's current page must be a DomainViewPage
        // for the rest of the class.
        view = Ui.sync(() -> (DomainView)Ui.window().getActivePage().showView(DomainView.ID));
        assertTrue(Ui.sync(() -> view.getCurrentPage() instanceof DomainViewPage));
        // The count of top-level domains is compared with the count of all rows, right after the
        // new model opens.
        assertEquals("one row per domain", Ui.sync(() -> definition().getDomain().size()), (Integer)rows().length);
    }

    @Test
    public void domainsAreMadeEditedSortedFoldedAndDeleted() throws Exception
    {
        execute("com.quavoto.exerd.core.command.createDomain", null);
        typeIntoCell("PRICE");
        // The new domain is expected at the end of the top-level list.
        Domain price = Ui.sync(() -> definition().getDomain().get(definition().getDomain().size() - 1));
        assertEquals("PRICE", price.getName());
        assertEquals("the grid shows the new row", "PRICE", Ui.sync(() -> rows()[rows().length - 1].getText(0)));

        // Selecting PRICE makes it the target of the following data-type and child-domain
        // commands.
        Ui.sync(() -> {
            ((DomainViewPage)view.getCurrentPage()).getDomainEditor().getViewer().setSelection(new StructuredSelection(price));
            return null;
        });
        // Sent with executeAsync because the cell editor keeps the UI thread in its own loop until
        // Enter is handled.
        executeAsync("com.quavoto.exerd.core.command.editDomainDataType");
        typeIntoCell("DECIMAL(10,2)");
        assertEquals("DECIMAL(10,2)", price.getSuggestedDataType());

        // Runs on the still-selected PRICE, so the new domain becomes its first child.
        execute("com.quavoto.exerd.core.command.createChildDomain", null);
        typeIntoCell("UNIT_PRICE");
        assertEquals(1, price.getDomain().size());
        Domain unitPrice = price.getDomain().get(0);
        assertEquals("UNIT_PRICE", unitPrice.getName());
        assertEquals("a child domain inherits the data type", "DECIMAL(10,2)", unitPrice.getSuggestedDataType());

        execute("com.quavoto.exerd.core.command.createDomain", null);
        typeIntoCell("AMOUNT");
        // Descending order must place PRICE before AMOUNT; the ascending sort that follows must
        // move it to the end of the top-level list.
        execute("com.quavoto.exerd.core.command.sortDomainDescending", null);
        assertEquals("PRICE", Ui.sync(() -> definition().getDomain().get(0).getName()));
        execute("com.quavoto.exerd.core.command.sortDomainAscending", null);
        assertEquals("PRICE", Ui.sync(() -> definition().getDomain().get(definition().getDomain().size() - 1).getName()));

        // the find dialog selects the found domain in the view.
        executeAsync("com.quavoto.exerd.core.command.findDomain");
        // Holder for the dialog's shell, filled from inside the lambda.
        org.eclipse.swt.widgets.Shell[] found = new org.eclipse.swt.widgets.Shell[1];
        waitUntil(() -> {
            for(org.eclipse.swt.widgets.Shell shell : Display.getDefault().getShells())
            {
                // The dialog is recognised by its shell data and visibility; when several shells
                // match, the last one found is kept.
                if(shell.getData() instanceof com.quavoto.exerd.domain.internal.FindDomainDialog && shell.isVisible())
                {
                    found[0] = shell;
                }
            }
            return found[0] != null;
        });
        Ui.sync(() -> {
            // Typing into the combo fills the result table later, hence the polling below.
            control(found[0], org.eclipse.swt.widgets.Combo.class).setText("UNIT_PRICE");
            return null;
        });
        // Selecting the row and pressing OK happen inside the condition, so they run on the first
        // poll that finds UNIT_PRICE in the table and never again.
        waitUntil(() -> {
            org.eclipse.swt.widgets.Table table = control(found[0], org.eclipse.swt.widgets.Table.class);
            for(int i = 0; i < table.getItemCount(); i++)
            {
                if(table.getItem(i).getData() == unitPrice)
                {
                    table.setSelection(i);
                    table.notifyListeners(SWT.Selection, new Event());
                    ValidateViewTest.button(found[0], "OK").notifyListeners(SWT.Selection, new Event());
                    return true;
                }
            }
            return false;
        });
        // The find dialog is expected to select UNIT_PRICE through the view's selection provider.
        waitUntil(() -> ((org.eclipse.jface.viewers.IStructuredSelection)view.getSite().getSelectionProvider().getSelection()).getFirstElement() == unitPrice);

        Map<String, String> level = new HashMap<>();
        level.put("level", "1");
        Thread.sleep(500);
        // Level 1 folds to the top level, so the child row must stay in the grid but become
        // invisible.
        execute("com.quavoto.exerd.core.command.foldDomains", level);
        assertTrue("folded to the first level, the child row is hidden", Ui.sync(() -> java.util.Arrays.stream(rows())
            .noneMatch(r -> r.getData() == unitPrice && r.isVisible())));
        // The same map is reused, with the level overwritten to -1; the assertion expects the
        // child row to be visible again.
        level.put("level", "-1");
        execute("com.quavoto.exerd.core.command.foldDomains", level);
        assertTrue(Ui.sync(() -> java.util.Arrays.stream(rows()).anyMatch(r -> r.getData() == unitPrice && r.isVisible())));

        // A column using the deleted domain gets the domain's data type; one with its own data type keeps it.
        Column[] own = new Column[1];
        // Builds an ORDER_LINE table with two columns that both use PRICE. Only LIST_PRICE gets
        // its own INT data type, so removal must treat the two differently.
        Column column = Ui.sync(() -> {
            Document document = editor.getCastEditDomain().getDocument();
            Table table = ExerdFactory.eINSTANCE.createTable();
            table.setPhysicalName("ORDER_LINE", false);
            Column each = ExerdFactory.eINSTANCE.createColumn();
            each.setPhysicalName("PRICE", false);
            table.getColumns().add(each);
            own[0] = ExerdFactory.eINSTANCE.createColumn();
            own[0].setPhysicalName("LIST_PRICE", false);
            table.getColumns().add(own[0]);
            // The domain is set before INT, leaving LIST_PRICE with both a domain and an explicit
            // data type.
            own[0].setDomain(price);
            own[0].setDataType("INT");
            document.getActiveSchema().getTables().add(table);
            each.setDomain(price);
            ISolutionService solutions = ISolutionService.INSTANCE;
            // Takes the removeDomain solution with the id copyIntoDataType, checking the first
            // offered solution and otherwise using the second, and makes it the permanent choice
            // for that situation.
            solutions.setPermanentSolution(solutions.getSituation("removeDomain"), solutions.getSolutionsFor("removeDomain")[0].getId().equals("copyIntoDataType") ? solutions.getSolutionsFor("removeDomain")[0] : solutions.getSolutionsFor("removeDomain")[1]);
            ((DomainViewPage)view.getCurrentPage()).getDomainEditor().getViewer().setSelection(new StructuredSelection(price));
            return each;
        });
        // Runs with PRICE selected in the viewer, set in the block above.
        execute("com.quavoto.exerd.core.command.removeDomain", null);
        assertTrue(Ui.sync(() -> !definition().getDomain().contains(price)));
        // The first column loses the domain and takes PRICE's DECIMAL(10,2), while LIST_PRICE
        // keeps INT.
        assertNull(column.getDomain());
        assertEquals("DECIMAL(10,2)", column.getDataType());
        assertEquals("INT", own[0].getDataType());
        assertTrue("no row shows the deleted domain or its child",
            (boolean)Ui.sync(() -> java.util.Arrays.stream(rows()).noneMatch(r -> r.getData() == price || r.getData() == unitPrice)));

        Ui.sync(() -> {
            // A single undo is expected to bring back both the domain and its child, so the
            // removal must sit on the stack as one command.
            editor.getCastEditDomain().getCommandStack().undo();
            return null;
        });
        assertEquals(price, column.getDomain());
        assertNotNull(Ui.sync(() -> java.util.Arrays.stream(rows()).filter(r -> r.getData() == unitPrice).findFirst().orElse(null)));
    }

    /** A domain dropped from the domain view onto a column of the diagram is set on it. */
    @Test
    public void aDomainDroppedOnAColumnIsSetOnIt() throws Exception
    {
        Ui.sync(() -> {
            // Activating the editor makes its site's handler service resolve the editor's
            // handlers.
            editor.getSite().getPage().activate(editor);
            // the command makes the table where the mouse is
            Display.getCurrent().setCursorLocation(editor.getGraphicalViewer().getControl().toDisplay(40, 40));
            editor.getSite().getService(IHandlerService.class).executeCommand("com.quavoto.exerd.core.command.createTableOnDiagram", null);
            return null;
        });
        waitUntil(() -> !editor.getCastEditDomain().getDocument().getActiveSchema().getTables().isEmpty());
        // the new table's name editor commits, as when a person leaves it
        waitUntil(() -> com.quavoto.exerd.policy.helper.ExerdDirectEditManager.getActiveDirectEditManager() != null);
        Ui.sync(() -> {
            // GEF does not expose commit publicly, so it is invoked by reflection on the active
            // direct-edit manager.
            java.lang.reflect.Method commit = org.eclipse.gef.tools.DirectEditManager.class.getDeclaredMethod("commit");
            commit.setAccessible(true);
            return commit.invoke(com.quavoto.exerd.policy.helper.ExerdDirectEditManager.getActiveDirectEditManager());
        });
        // The manager is cleared once the edit is committed, which ends the table's name editing.
        waitUntil(() -> com.quavoto.exerd.policy.helper.ExerdDirectEditManager.getActiveDirectEditManager() == null);
        Table table = Ui.sync(() -> editor.getCastEditDomain().getDocument().getActiveSchema().getTables().get(0));
        Column column = Ui.sync(() -> {
            Column each = ExerdFactory.eINSTANCE.createColumn();
            each.setPhysicalName("AMOUNT", false);
            each.setDataType("INT");
            // Added through the command stack, so the diagram creates an edit part for the column;
            // the wait below depends on that.
            editor.getCastEditDomain().getCommandStack().execute(new com.quavoto.exerd.command.DAddColumnCommand(table, each));
            return each;
        });
        org.eclipse.gef.GraphicalViewer viewer = editor.getGraphicalViewer();
        waitUntil(() -> viewer.getEditPartRegistry().get(column) != null);
        // The first top-level domain is the one dragged onto the column.
        Domain domain = Ui.sync(() -> definition().getDomain().get(0));
        Ui.sync(() -> {
            // Scrolls the column into view so its center lies inside the viewer's visible control.
            viewer.reveal((org.eclipse.gef.EditPart)viewer.getEditPartRegistry().get(column));
            return null;
        });
        String over = Ui.sync(() -> {
            org.eclipse.gef.GraphicalEditPart part = (org.eclipse.gef.GraphicalEditPart)viewer.getEditPartRegistry().get(column);
            // Flushes pending layout so the figure's bounds are current before they are read.
            part.getFigure().getUpdateManager().performUpdate();
            org.eclipse.draw2d.geometry.Rectangle bounds = part.getFigure().getBounds().getCopy();
            // Converts figure coordinates to the viewer control's coordinates; dropEvent then
            // converts them to display coordinates, as real drop events carry them.
            part.getFigure().translateToAbsolute(bounds);
            org.eclipse.swt.dnd.DropTargetEvent event = dropEvent(viewer.getControl(), bounds.getCenter().x, bounds.getCenter().y);
            // Stands in for the drag source by putting the domain into the transfer, where the
            // drop listener looks for it.
            com.quavoto.exerd.dnd.ExerdDNDTransfer.getInstance().setObject(new com.quavoto.exerd.library.selection.ExerdModelSelection(domain));
            com.quavoto.exerd.domain.helper.DropTargetPolicyListener listener = new com.quavoto.exerd.domain.helper.DropTargetPolicyListener(viewer);
            // When the listener refuses the event, the returned text names the object under the
            // point, so the assertion message shows what was hit.
            if(!listener.isEnabled(event))
            {
                return "not enabled over " + viewer.findObjectAt(bounds.getCenter());
            }
            listener.dragEnter(event);
            listener.dragOver(event);
            // The detail is captured after dragOver and before drop. The assertion expects it to
            // start with the DROP_MOVE value followed by a space.
            String result = event.detail + " " + viewer.findObjectAt(bounds.getCenter());
            listener.drop(event);
            return result;
        });
        assertTrue("the column takes the drop: " + over, over.startsWith(org.eclipse.swt.dnd.DND.DROP_MOVE + " "));
        assertEquals(domain, column.getDomain());
        // eIsSet being false means the column's own data type was unset when the domain took over.
        assertNull("the column's own data type gives way to the domain's", Ui.sync(() -> column.eIsSet(com.quavoto.exerd.model.exerd.ExerdPackage.eINSTANCE.getColumn_DataType()) ? "set" : null));
    }

    /** A drop event of the program's transfer at the control's point, as SWT's drop target makes it. */
    static org.eclipse.swt.dnd.DropTargetEvent dropEvent(org.eclipse.swt.widgets.Control control, int x, int y) throws Exception
    {
        // DropTargetEvent carries display coordinates, so the control-relative point is converted
        // first.
        org.eclipse.swt.graphics.Point at = control.toDisplay(x, y);
        // SWT's DNDEvent is not public, so it is built by reflection. Its widget is the control's
        // DropTarget, stored under DROP_TARGET_KEY, matching what a real drop target would
        // deliver.
        Class<?> type = Class.forName("org.eclipse.swt.dnd.DNDEvent");
        java.lang.reflect.Constructor<?> constructor = type.getDeclaredConstructor();
        constructor.setAccessible(true);
        Event dnd = (Event)constructor.newInstance();
        dnd.widget = (org.eclipse.swt.widgets.Widget)control.getData(org.eclipse.swt.dnd.DND.DROP_TARGET_KEY);
        org.eclipse.swt.dnd.DropTargetEvent event = org.eclipse.swt.dnd.DropTargetEvent.class
            .getConstructor(type).newInstance(dnd);
        event.x = at.x;
        event.y = at.y;
        event.dataTypes = com.quavoto.exerd.dnd.ExerdDNDTransfer.getInstance().getSupportedTypes();
        // The first supported transfer type is taken as the current one, as if the drag source
        // offered this transfer.
        event.currentDataType = event.dataTypes[0];
        return event;
    }

    /**
     * With a parent row expanded, the grid's drop target finds the row under the mouse (and none
     * below the rows), and a domain dropped onto another becomes its child.
     */
    @Test
    public void aDomainDroppedOnAnotherBecomesItsChild() throws Exception
    {
        // The current top of the undo stack; the finally block undoes until it is on top again,
        // removing the new child and its move.
        org.eclipse.gef.commands.CommandStack stack = editor.getCastEditDomain().getCommandStack();
        Object before = Ui.sync(() -> stack.getUndoCommand());
        Domain parent = Ui.sync(() -> definition().getDomain().get(0));
        Ui.sync(() -> {
            ((DomainViewPage)view.getCurrentPage()).getDomainEditor().getViewer().setSelection(new StructuredSelection(parent));
            return null;
        });
        execute("com.quavoto.exerd.core.command.createChildDomain", null);
        typeIntoCell("CHILD_OF_FIRST");
        Domain moved = Ui.sync(() -> definition().getDomain().get(definition().getDomain().size() - 1));
        org.eclipse.nebula.widgets.grid.Grid grid = Ui.sync(() -> ((DomainViewPage)view.getCurrentPage()).getDomainEditor().getViewer().getGrid());
        IWorkbenchPage page = Ui.sync(() -> Ui.window().getActivePage());
        Ui.sync(() -> {
            // Maximizing the view enlarges the grid, so the point near its bottom edge is checked
            // for having no row beneath the last one.
            page.setPartState(page.getReference(view), IWorkbenchPage.STATE_MAXIMIZED);
            return null;
        });
        try
        {
            // The parent's row must be expanded so that its child rows exist and can be hit.
            waitUntil(() -> java.util.Arrays.stream(rows()).anyMatch(r -> r.getData() == parent && r.getExpanded()));
            org.eclipse.swt.dnd.DropTarget target = Ui.sync(() -> (org.eclipse.swt.dnd.DropTarget)grid.getData(org.eclipse.swt.dnd.DND.DROP_TARGET_KEY));
            Object below = Ui.sync(() -> {
                // Five pixels in from the left and two above the bottom of the client area.
                org.eclipse.swt.graphics.Point at = grid.toDisplay(5, grid.getClientArea().height - 2);
                return target.getDropTargetEffect().getItem(at.x, at.y);
            });
            assertNull("no row below the last one", below);
            Ui.sync(() -> {
                GridItem from = java.util.Arrays.stream(rows()).filter(r -> r.getData() == moved).findFirst().get();
                GridItem row = java.util.Arrays.stream(rows()).filter(r -> r.getData() == parent).findFirst().get();
                org.eclipse.swt.graphics.Rectangle bounds = from.getBounds(0);
                org.eclipse.swt.dnd.DropTargetEvent event = dropEvent(grid, bounds.x + bounds.width / 2, bounds.y + bounds.height / 2);
                // DROP_MOVE is preset as the operation requested before the listeners see the
                // event.
                event.detail = org.eclipse.swt.dnd.DND.DROP_MOVE;
                com.quavoto.exerd.dnd.ExerdDNDTransfer.getInstance().setObject(new com.quavoto.exerd.library.selection.ExerdModelSelection(moved));
                // the drag enters over the dragged row itself, where a drop is refused ...
                for(org.eclipse.swt.dnd.DropTargetListener each : target.getDropListeners())
                {
                    each.dragEnter(event);
                }
                // ... and moves on to the parent's row: SWT hands on the detail the last listener left
                bounds = row.getBounds(0);
                org.eclipse.swt.graphics.Point at = grid.toDisplay(bounds.x + bounds.width / 2, bounds.y + bounds.height / 2);
                event.x = at.x;
                event.y = at.y;
                // The item is resolved by the drop effect from the point, as SWT fills it before
                // calling the listeners.
                event.item = target.getDropTargetEffect().getItem(event.x, event.y);
                assertEquals(row, event.item);
                for(org.eclipse.swt.dnd.DropTargetListener each : target.getDropListeners())
                {
                    each.dragOver(event);
                    each.drop(event);
                }
                return null;
            });
            // The move is expected to re-parent the dragged domain under the first domain.
            assertEquals(parent, moved.eContainer());
        }
        finally
        {
            // the other tests find the domains as the view opened them
            Ui.sync(() -> {
                // The view is restored before undoing, whether the test passed or failed.
                page.setPartState(page.getReference(view), IWorkbenchPage.STATE_RESTORED);
                // Undoes every command run since the test started.
                while(stack.getUndoCommand() != before)
                {
                    stack.undo();
                }
                return null;
            });
            // (the view selects what an undo touched, after it)
            Thread.sleep(1000);
            Ui.sync(() -> {
                // Drains pending events, including the selection the view applies after an undo,
                // before clearing the selection so later tests start with nothing selected.
                while(Display.getCurrent().readAndDispatch())
                {
                }
                ((DomainViewPage)view.getCurrentPage()).getDomainEditor().getViewer().setSelection(StructuredSelection.EMPTY);
                return null;
            });
        }
    }

    @AfterClass
    public static void closeTheEditorUnsaved() throws Exception
    {
        // Closes without saving, so the model made for these tests is not written.
        Ui.sync(() -> editor.getSite().getPage().closeEditor(editor, false));
    }
}
