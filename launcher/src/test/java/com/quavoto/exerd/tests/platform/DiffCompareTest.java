/*
 * Builds two small models in memory, saves them as model files in a workspace project and opens
 * the compare editor on them through the compare-files command, answering its request dialog from
 * a timer. The editor's compare configuration is reached by reflection and read through
 * getProperty for the diff list, the model loader and the left and right documents. The tests
 * filter those diff nodes, push them with Pusher, rerun the loader, swap sides or run the report
 * and DDL actions on the configuration. Every compare first closes all editors and rewrites both
 * files from freshly built models, so each test starts from the same pair unless it edits the
 * models before the save.
 */
package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.quavoto.exerd.diff.ExerdFileCollector;
import com.quavoto.exerd.diff.merge.ui.GenerateDDLAction;
import com.quavoto.exerd.diff.merge.ui.PushException;
import com.quavoto.exerd.diff.merge.ui.PushFilter;
import com.quavoto.exerd.diff.merge.ui.Pusher;
import com.quavoto.exerd.diff.merge.ui.SwapLeftAndRightAction;
import com.quavoto.exerd.diff.model.diff.ChangeKind;
import com.quavoto.exerd.diff.model.diff.DiffNode;
import com.quavoto.exerd.diff.report.GenerateTextReportAction;
import com.quavoto.exerd.diff.ui.CompareModelLoader;
import com.quavoto.exerd.diff.ui.CompareRequestEditor;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnReference;
import com.quavoto.exerd.model.exerd.Configuration;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.resource.ErdResourceImpl;
import com.quavoto.exerd.model.exerd.resource.ExerdResourceOptions;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.ILogListener;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.common.util.URI;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.junit.Test;

/**
 * Two model files that differ in a table, a column and a relation are compared in
 * the compare editor the File menu's command opens, pushed and reported.
 */
public class DiffCompareTest
{
    /**
     * The single EMF factory every model element here is made with.
     */
    private static final ExerdFactory FACTORY = ExerdFactory.eINSTANCE;

    @Test
    public void compareFindsTableColumnAndRelationReportListsThemPushCopiesThem() throws Exception
    {
        // The loader is taken from the configuration so the comparison can be rerun after a push;
        // diffs gives the nodes of the current comparison.
        Object config = compare();
        CompareModelLoader loader = loader(config);
        List<DiffNode> diffs = diffs(config);
        // the added table, column and relation are the structural changes; every other change
        // belongs to the relation (its constraint, column references and memberships)
        List<String> structural = new ArrayList<>();
        // The newer model is on the left and only adds to the older one, so no node may be
        // REMOVED; named non-structural nodes may only carry CUSTOMER_ID or FK_ORDERS_CUSTOMER,
        // while nodes without a physical name, such as memberships, pass unchecked.
        for(DiffNode each : diffs)
        {
            assertTrue(describe(each), each.getKind() != ChangeKind.REMOVED);
            if(structural(each) != null)
            {
                structural.add(each.getKind() + " " + structural(each));
            }
            else if(each.getLeft() instanceof NameOwner && ((NameOwner) each.getLeft()).getPhysicalName() != null)
            {
                assertTrue(describe(each), Arrays.asList("CUSTOMER_ID", "FK_ORDERS_CUSTOMER").contains(((NameOwner) each.getLeft()).getPhysicalName()));
            }
        }
        // Sorting with null uses natural String order, so the expected list is alphabetical
        // whatever order the diff gives.
        structural.sort(null);
        assertEquals(Arrays.asList("ADDED EMAIL", "ADDED FK_ORDERS_CUSTOMER", "ADDED PRODUCT"), structural);

        // the HTML report lists the added table and, under their tables, the added column and relation
        File tmp = new File(System.getProperty("java.io.tmpdir"));
        // The report is found by its name pattern in the temporary directory; files older than the
        // start time, less one second of slack for coarse file timestamps, are ignored and the
        // newest match is taken.
        long before = System.currentTimeMillis();
        // The action is built by reflection from its first public constructor with the
        // configuration as its only argument, and run on the UI thread.
        Ui.sync(() -> { ((GenerateTextReportAction) GenerateTextReportAction.class.getConstructors()[0].newInstance(config)).run(); return null; });
        File report = null;
        for(File each : tmp.listFiles((d, n) -> n.startsWith("exerd") && n.endsWith(".html")))
        {
            if(each.lastModified() >= before - 1000 && (report == null || each.lastModified() > report.lastModified()))
            {
                report = each;
            }
        }
        String html = new String(Files.readAllBytes(report.toPath()), StandardCharsets.UTF_8);
        assertTrue(html, html.contains("PRODUCT"));
        assertTrue(html, html.contains("EMAIL"));
        assertTrue(html, html.contains("FK_ORDERS_CUSTOMER"));

        // pushing the added table and column to the right leaves only the relation to compare
        List<DiffNode> tableAndColumn = new ArrayList<>();
        for(DiffNode each : diffs)
        {
            // Takes the nodes whose structural name is PRODUCT or EMAIL; PushFilter for the right
            // side then decides which of them reach the Pusher.
            if(Arrays.asList("PRODUCT", "EMAIL").contains(structural(each)))
            {
                tableAndColumn.add(each);
            }
        }
        new Pusher(new PushFilter(SWT.RIGHT).filter(tableAndColumn).toArray(new DiffNode[0]), SWT.RIGHT).push();
        // Rerunning the loader recomputes the comparison, so diffs(config) afterwards reflects the
        // right-hand model after the push.
        loader.run(new NullProgressMonitor());
        List<String> remaining = new ArrayList<>();
        for(DiffNode each : diffs(config))
        {
            if(structural(each) != null)
            {
                remaining.add(structural(each));
            }
        }
        assertEquals(Arrays.asList("FK_ORDERS_CUSTOMER"), remaining);

        // the relation's parts wait for each other: the push fails and gives its reasons
        List<DiffNode> relation = new PushFilter(SWT.RIGHT).filter(diffs(config));
        // Non-added nodes are dropped, leaving the relation's additions that PushFilter lets
        // through for the right side; reaching the fail call means Pusher accepted them.
        relation.removeIf(each -> each.getKind() != ChangeKind.ADDED);
        try
        {
            new Pusher(relation.toArray(new DiffNode[0]), SWT.RIGHT).push();
            fail("the relation was pushed");
        }
        catch(PushException e)
        {
            assertTrue(e.getReasons().size() > 0);
        }
    }

    /**
     * From the File menu's command: the compare request names the two model files and asks to
     * identify elements by name; the compare editor opens and its structure viewer's loader
     * compares them. Gives the editor's compare configuration (the compare types are reached
     * through reflection, from org.eclipse.compare's class loader).
     */
    private static Object compare() throws Exception
    {
        // Both models are built afresh, the newer one going to the left side.
        return compare(model(true), model(false));
    }

    private static Object compare(Document newerModel, Document olderModel) throws Exception
    {
        openCompare(false, newerModel, olderModel);
        // The configuration is read from the active editor's input through a reflective
        // getCompareConfiguration call, so the editor opened by openCompare must be the active
        // one.
        Object config = Ui.sync(() -> {
            IEditorPart editor = Ui.window().getActivePage().getActiveEditor();
            return editor.getEditorInput().getClass().getMethod("getCompareConfiguration").invoke(editor.getEditorInput());
        });
        assertTrue(diffs(config) != null);
        return config;
    }

    /** Opens the compare editor on the two model files; with closeAtOnce it is closed in the same UI step. */
    private static void openCompare(boolean closeAtOnce) throws Exception
    {
        // Each call builds both models afresh, so pushes or swaps made by an earlier test don't
        // carry over.
        openCompare(closeAtOnce, model(true), model(false));
    }

    private static void openCompare(boolean closeAtOnce, Document newerModel, Document olderModel) throws Exception
    {
        // The project is made once and reused; the files are rewritten on every call by save,
        // which deletes any earlier copy first.
        IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject("diffCompareTest");
        if(!project.exists())
        {
            project.create(null);
        }
        project.open(null);
        // All editors are closed unsaved first, so the compare editor opened below is the only one
        // and becomes the active editor.
        Ui.sync(() -> Ui.window().getActivePage().closeAllEditors(false));
        IFile newer = save(project.getFile("newer.exerd"), newerModel);
        IFile older = save(project.getFile("older.exerd"), olderModel);

        Ui.sync(() -> {
            // The timer is armed before the command runs so that it can find the request dialog
            // the command opens; left gets the newer file and right the older one.
            answerCompareRequest(newer.getLocation().toOSString(), older.getLocation().toOSString());
            PlatformUI.getWorkbench().getService(IHandlerService.class).executeCommand("com.quavoto.exerd.diff.command.compareFiles", null);
            if(closeAtOnce)
            {
                // Closing in the same UI step shuts the editor while its loading may still be
                // under way, which the close-at-once test relies on.
                Ui.window().getActivePage().closeAllEditors(false);
            }
            return null;
        });
    }

    /** Fills the next compare request dialog with the two files, identifying elements by name, and presses OK. */
    private static void answerCompareRequest(String left, String right)
    {
        // Every 200 ms the shells are searched for a visible one whose data is a
        // CompareRequestEditor; until one shows, the check reschedules itself, with no limit on
        // retries.
        Display.getCurrent().timerExec(200, () -> {
            for(Shell shell : Display.getCurrent().getShells())
            {
                if(shell.isVisible() && shell.getData() instanceof CompareRequestEditor)
                {
                    // Controls are keyed by role and buttons by their integer id, so the fields
                    // and OK are picked without depending on the layout.
                    Map<Object, Control> controls = new HashMap<>();
                    controls(shell, controls);
                    ((Text) controls.get("left-file-field")).setText(left);
                    ((Text) controls.get("right-file-field")).setText(right);
                    ((Button) controls.get("use-uuid")).setSelection(false);
                    ((Button) controls.get("use-name")).setSelection(true);
                    // The selection event is sent by hand because setSelection alone fires no SWT
                    // listener.
                    controls.get("use-name").notifyListeners(SWT.Selection, new Event());
                    // the dialog takes in its fields a moment after they change
                    Display.getCurrent().timerExec(1000, () -> controls.get(IDialogConstants.OK_ID).notifyListeners(SWT.Selection, new Event()));
                    // Returning here stops both the search and the rescheduling, so only the first
                    // matching dialog is answered.
                    return;
                }
            }
            answerCompareRequest(left, right);
        });
    }

    /** The dialog's controls by their role, and its buttons by their id. */
    private static void controls(Control control, Map<Object, Control> result)
    {
        // Buttons carry an Integer as their data and are keyed by it; every other control is keyed
        // by its role data, which may be null, so controls without a role replace one another
        // under the null key.
        result.put(control.getData() instanceof Integer ? control.getData() : control.getData("role"), control);
        if(control instanceof org.eclipse.swt.widgets.Composite)
        {
            for(Control child : ((org.eclipse.swt.widgets.Composite) control).getChildren())
            {
                controls(child, result);
            }
        }
    }

    private static CompareModelLoader loader(Object config) throws Exception
    {
        // The loader is the configuration property COMPARE_MODEL_LOADER, read by reflection.
        return (CompareModelLoader) config.getClass().getMethod("getProperty", String.class).invoke(config, "COMPARE_MODEL_LOADER");
    }

    /**
     * The compare editor closed while it still loads: the work its viewer left queued (the bind
     * viewer's refresh, the trees' expansion) logs no error and opens no error dialog.
     */
    @Test
    public void closingTheCompareEditorAtOnceLeavesNoError() throws Exception
    {
        List<String> logged = new ArrayList<>();
        // Keeps only ERROR entries, with their message and exception, so the final assertion shows
        // what was logged.
        ILogListener listener = (status, plugin) -> {
            if(status.getSeverity() == IStatus.ERROR)
            {
                logged.add(status.getMessage() + " " + status.getException());
            }
        };
        Platform.addLogListener(listener);
        try
        {
            openCompare(true);
            // Two seconds give the work left queued by the closed editor time to run and log
            // before the listener is removed.
            Thread.sleep(2000);
        }
        finally
        {
            Platform.removeLogListener(listener);
        }
        // an error dialog left open would stand over the next tests
        List<String> dialogs = Ui.sync(() -> {
            List<String> titles = new ArrayList<>();
            for(Shell shell : Display.getCurrent().getShells())
            {
                // Every visible shell other than the workbench window counts as a leftover dialog;
                // its title is recorded and it is closed before the assertions, so a failure still
                // leaves the screen clear.
                if(shell.isVisible() && shell != Ui.window().getShell())
                {
                    titles.add(shell.getText());
                    shell.close();
                }
            }
            return titles;
        });
        assertEquals(new ArrayList<String>(), dialogs);
        assertEquals(new ArrayList<String>(), logged);
    }

    @Test
    public void swapTurnsTheAdditionsIntoRemovals() throws Exception
    {
        Object config = compare();
        // The swap action is built by reflection with null and the configuration; afterwards the
        // same three structural names must come back as REMOVED and no node may be ADDED.
        Ui.sync(() -> { ((SwapLeftAndRightAction) SwapLeftAndRightAction.class.getConstructors()[0].newInstance(null, config)).run(); return null; });
        List<String> structural = new ArrayList<>();
        for(DiffNode each : diffs(config))
        {
            assertTrue(describe(each), each.getKind() != ChangeKind.ADDED);
            if(structural(each) != null)
            {
                structural.add(each.getKind() + " " + structural(each));
            }
        }
        structural.sort(null);
        assertEquals(Arrays.asList("REMOVED EMAIL", "REMOVED FK_ORDERS_CUSTOMER", "REMOVED PRODUCT"), structural);
    }

    @Test
    public void workspaceModelFilesAreOfferedAndChangeDdlGoesToTheProductsHandler() throws Exception
    {
        Object config = compare();
        // the model files of the workspace are the ones offered for picking
        ExerdFileCollector collector = new ExerdFileCollector();
        // The collector visits every resource in the workspace; the check only needs both saved
        // files among its results, so model files of other projects don't matter.
        ResourcesPlugin.getWorkspace().getRoot().accept(collector);
        List<String> names = new ArrayList<>();
        collector.getResult().forEach(each -> names.add(each.getFullPath().toString()));
        assertTrue(names.toString(), names.containsAll(Arrays.asList("/diffCompareTest/newer.exerd", "/diffCompareTest/older.exerd")));

        // the change DDL of a PostgreSQL model goes to the handler PostgreSQL contributes
        ((Document) config.getClass().getMethod("getProperty", String.class).invoke(config, "left-document")).setProductId("com.quavoto.db.postgresql");
        // The left document's product was just switched to PostgreSQL; the dialog closer is armed
        // before the action runs so it can close the message dialog the action opens and hand back
        // its label text, which must name PostgreSQL.
        String shown = Ui.sync(() -> {
            String[] message = new String[1];
            dismissNextDialog(message);
            ((GenerateDDLAction) GenerateDDLAction.class.getConstructors()[0].newInstance(null, config, SWT.LEFT)).run();
            return message[0];
        });
        assertTrue(shown, shown.contains("PostgreSQL"));
    }

    /**
     * CUSTOMER.NAME has the domain D_TEXT only in the newer model, ORDERS.ORDER_ID only in the
     * older one; pushing both changes to the right sets the one and clears the other.
     */
    @Test
    public void pushingAColumnsDomainSetsOrClearsItOnTheOtherSide() throws Exception
    {
        Document newerModel = model(true);
        Document olderModel = model(false);
        // Each model gets a domain object of its own through domain, so the two domain changes
        // refer to different objects.
        column(newerModel, "CUSTOMER", "NAME").setDomain(domain(newerModel));
        column(olderModel, "ORDERS", "ORDER_ID").setDomain(domain(olderModel));
        Object config = compare(newerModel, olderModel);
        List<DiffNode> domainChanges = new ArrayList<>();
        for(DiffNode each : diffs(config))
        {
            // Only CHANGED nodes whose related features include Column.domain are kept; with the
            // two edits above exactly two are expected, one per column.
            if(each.getKind() == ChangeKind.CHANGED && each.getRelatedFeature().contains(ExerdPackage.eINSTANCE.getColumn_Domain()))
            {
                domainChanges.add(each);
            }
        }
        assertEquals(2, domainChanges.size());
        new Pusher(domainChanges.toArray(new DiffNode[0]), SWT.RIGHT).push();
        // The result is checked on the compare configuration's right-hand document, the one the
        // editor holds; NAME must point at that document's own domain and ORDER_ID must have none.
        Document older = (Document) config.getClass().getMethod("getProperty", String.class).invoke(config, "right-document");
        assertEquals(domain(older), column(older, "CUSTOMER", "NAME").getDomain());
        assertEquals(null, column(older, "ORDERS", "ORDER_ID").getDomain());
    }

    /** CUSTOMER.CUSTOMER_ID uses a domain that the older model lacks: pushing the column's change gives that reason. */
    @Test
    public void aDomainThatTheOtherSideLacksStopsThePushOfItsColumn() throws Exception
    {
        Document newerModel = model(true);
        // Only the newer model gets a domain here, so the older model's domain list stays empty
        // and a push of CUSTOMER_ID's change must throw a PushException with at least one reason.
        column(newerModel, "CUSTOMER", "CUSTOMER_ID").setDomain(domain(newerModel));
        Object config = compare(newerModel, model(false));
        List<DiffNode> domainChange = new ArrayList<>();
        for(DiffNode each : diffs(config))
        {
            if(each.getKind() == ChangeKind.CHANGED && each.getRelatedFeature().contains(ExerdPackage.eINSTANCE.getColumn_Domain()))
            {
                domainChange.add(each);
            }
        }
        assertEquals(1, domainChange.size());
        try
        {
            new Pusher(domainChange.toArray(new DiffNode[0]), SWT.RIGHT).push();
            fail("the column was pushed without its domain");
        }
        catch(PushException e)
        {
            assertTrue(e.getReasons().size() > 0);
        }
    }

    /** The domain D_TEXT of the model, made on first use. */
    private static Domain domain(Document document)
    {
        // The loop returns the first domain in the list whatever its name; only an empty list
        // leads to making D_TEXT with the suggested type VARCHAR(100), so repeated calls on one
        // document give the same object.
        for(Domain each : document.getConfiguration().getDomainDefinition().getDomain())
        {
            return each;
        }
        Domain domain = FACTORY.createDomain();
        domain.setName("D_TEXT");
        domain.setSuggestedDataType("VARCHAR(100)");
        document.getConfiguration().getDomainDefinition().getDomain().add(domain);
        return domain;
    }

    private static Column column(Document document, String table, String column)
    {
        // Searches only the first schema; a missing table or column throws
        // IllegalArgumentException naming table.column, e.g. CUSTOMER.EMAIL when asked of the
        // older model.
        for(Table each : document.getDatabaseModel().getSchema().get(0).getTables())
        {
            if(table.equals(each.getPhysicalName()))
            {
                for(Column eachColumn : each.getColumns())
                {
                    if(column.equals(eachColumn.getPhysicalName()))
                    {
                        return eachColumn;
                    }
                }
            }
        }
        throw new IllegalArgumentException(table + "." + column);
    }

    /** Closes the next dialog that opens, keeping the text of its labels. */
    private static void dismissNextDialog(String[] message)
    {
        // Every 100 ms looks for a visible MessageDialog shell and reschedules itself until one
        // appears; the label text goes into message[0] before the shell is closed, so the caller
        // can return it once the action's run is over.
        Display.getCurrent().timerExec(100, () -> {
            for(Shell shell : Display.getCurrent().getShells())
            {
                if(shell.isVisible() && shell.getData() instanceof org.eclipse.jface.dialogs.MessageDialog)
                {
                    StringBuilder text = new StringBuilder();
                    labels(shell, text);
                    message[0] = text.toString();
                    shell.close();
                    return;
                }
            }
            dismissNextDialog(message);
        });
    }

    private static void labels(Control control, StringBuilder text)
    {
        // Appends each label's text and a newline, going depth first through composites in child
        // order.
        if(control instanceof Label)
        {
            text.append(((Label) control).getText()).append('\n');
        }
        if(control instanceof org.eclipse.swt.widgets.Composite)
        {
            for(Control child : ((org.eclipse.swt.widgets.Composite) control).getChildren())
            {
                labels(child, text);
            }
        }
    }

    /** The name of the added or removed table, column or column group a change stands for, else null. */
    private static String structural(DiffNode diff)
    {
        // Only the first related feature is looked at, and the element is taken from the right for
        // a removal and from the left otherwise; for the added column EMAIL the feature is columns
        // and the result is EMAIL, while a changed domain gives null.
        String feature = diff.getRelatedFeature().get(0).getName();
        NameOwner changed = (NameOwner) (diff.getKind() == ChangeKind.REMOVED ? diff.getRight() : diff.getLeft());
        return Arrays.asList("tables", "columns", "columnGroups").contains(feature) ? changed.getPhysicalName() : null;
    }

    @SuppressWarnings("unchecked")
    private static List<DiffNode> diffs(Object config) throws Exception
    {
        // The diff list is the configuration property diffs, read by reflection and cast without a
        // check.
        return (List<DiffNode>) config.getClass().getMethod("getProperty", String.class).invoke(config, "diffs");
    }

    private static String describe(DiffNode diff)
    {
        // Used as assertion text: the kind, both sides and the related features.
        return diff.getKind() + " " + diff.getLeft() + " / " + diff.getRight() + " " + diff.getRelatedFeature();
    }

    private static Class<?> compareClass(String name) throws Exception
    {
        return Platform.getBundle("org.eclipse.compare").loadClass(name);
    }

    private static IFile save(IFile file, Document document) throws Exception
    {
        // An existing file is deleted with force first, so the save writes the file anew.
        if(file.exists())
        {
            file.delete(true, null);
        }
        ErdResourceImpl out = new ErdResourceImpl(URI.createPlatformResourceURI(file.getFullPath().toString(), true));
        out.getContents().add(document);
        // Saved with the model's XML save options; the depth-zero refreshLocal then updates only
        // this file's state in the workspace.
        out.save(ExerdResourceOptions.getXMLSaveOptions());
        file.refreshLocal(0, new NullProgressMonitor());
        return file;
    }

    /** CUSTOMER and ORDERS; the newer model also has the table PRODUCT, the column CUSTOMER.EMAIL and the relation ORDERS → CUSTOMER. */
    private static Document model(boolean newer)
    {
        // Both models use the same names for their shared parts, and the compare request selects
        // matching by name, so those parts pair up and only the extra elements of the newer model
        // differ.
        Document document = FACTORY.createDocument();
        document.setProductId("com.quavoto.exerd.product.mysql");
        Configuration config = FACTORY.createConfiguration();
        document.setConfiguration(config);
        config.setDomainDefinition(FACTORY.createDomainDefinition());
        document.setRelationManager(FACTORY.createRelationManager());
        DatabaseModel db = FACTORY.createDatabaseModel();
        document.setDatabaseModel(db);
        Schema schema = FACTORY.createSchema();
        schema.setPhysicalName("shop", false);
        db.getSchema().add(schema);
        Table customer = table(schema, "CUSTOMER");
        Column customerId = column(customer, "CUSTOMER_ID");
        // CUSTOMER's primary key holds CUSTOMER_ID through a primary-key membership.
        PrimaryKeyColumnGroup pk = FACTORY.createPrimaryKeyColumnGroup();
        customer.getColumnGroups().add(pk);
        customerId.addMembership(FACTORY.createPrimaryKeyMembership(pk));
        column(customer, "NAME");
        Table order = table(schema, "ORDERS");
        column(order, "ORDER_ID");
        Column orderCustomer = column(order, "CUSTOMER_ID");
        if(newer)
        {
            column(customer, "EMAIL");
            table(schema, "PRODUCT");
            // The foreign key FK_ORDERS_CUSTOMER has CUSTOMER's key as its parent group, and
            // ORDERS.CUSTOMER_ID joins it through a column reference to CUSTOMER.CUSTOMER_ID, so
            // the relation adds a group, a reference and a membership.
            ForeignKeyColumnGroup fk = FACTORY.createForeignKeyColumnGroup();
            fk.setPhysicalName("FK_ORDERS_CUSTOMER", false);
            order.getColumnGroups().add(fk);
            fk.setParentColumnGroup(pk);
            ColumnReference reference = FACTORY.createColumnReference();
            reference.setGroup(fk);
            reference.setParentColumn(customerId);
            orderCustomer.addMembership(reference);
        }
        return document;
    }

    private static Table table(Schema schema, String name)
    {
        Table table = FACTORY.createTable();
        // Logical and physical names are both the given name, which the name-based matching and
        // the lookups rely on.
        table.setLogicalName(name, false);
        table.setPhysicalName(name, false);
        schema.getTables().add(table);
        return table;
    }

    private static Column column(Table table, String name)
    {
        Column column = FACTORY.createColumn();
        column.setLogicalName(name, false);
        column.setPhysicalName(name, false);
        // Every column is INT, so the two models never differ in column types, only in the
        // elements the newer one adds.
        column.setDataType("INT");
        table.getColumns().add(column);
        return column;
    }
}
