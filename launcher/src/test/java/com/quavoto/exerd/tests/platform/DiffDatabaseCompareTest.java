package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.quavoto.exerd.core.TempProject;
import com.quavoto.exerd.diff.model.diff.ChangeKind;
import com.quavoto.exerd.diff.model.diff.DiffNode;
import com.quavoto.exerd.diff.db.CompareWithDBAction;
import com.quavoto.exerd.diff.merge.ui.GenerateDDLAction;
import com.quavoto.exerd.product.mysql.difference.wizard.SQLViewerWizardPage;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.DerivedGroup;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.resource.ErdResourceImpl;
import com.quavoto.exerd.model.exerd.resource.ExerdResourceOptions;
import com.quavoto.exerd.model.reverse.OwnerOption;
import com.quavoto.exerd.model.reverse.OwnerTypeEnum;
import com.quavoto.exerd.model.reverse.ReverseContext;
import com.quavoto.exerd.model.reverse.ReverseFactory;
import com.quavoto.exerd.model.reverse.TargetTypeItem;
import com.quavoto.exerd.model.reverse.TargetUser;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IConnectDescription;
import com.quavoto.exerd.editor.DiagramEditor;
import com.quavoto.exerd.reverse2.job.ReverseEngineeringJob;
import com.quavoto.exerd.newconnection.ConnectionManager;

import java.sql.Connection;
import java.sql.Statement;
import java.util.List;
import java.util.UUID;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.part.FileEditorInput;
import org.junit.Test;

/**
 * A model file compared with a small schema on the local MariaDB: the schema is reversed (as the
 * database compare does) into a model in the temporary project, and the action the reverse job ends
 * with opens the compare editor on the two.
 */
public class DiffDatabaseCompareTest
{
    private static final String PRODUCT = "com.quavoto.db.mysql";

    @Test
    public void modelComparedWithTheDatabaseShowsWhatOnlyTheDatabaseHas() throws Exception
    {
        String schemaName = "diffcmp_" + System.nanoTime();
        try(Connection conn = ConnectionManager.INSTANCE.getConnection(ConnectionDescriptionTest.mariadb("diff-compare"));
            Statement st = conn.createStatement())
        {
            st.execute("CREATE DATABASE " + schemaName);
            try
            {
                st.execute("CREATE TABLE " + schemaName + ".dept (id INT NOT NULL, name VARCHAR(30), PRIMARY KEY (id))");
                IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject("diffDatabaseCompareTest");
                if(!project.exists())
                {
                    project.create(null);
                }
                project.open(null);
                IFile model = save(project.getFile("model.exerd"), reverse(conn, schemaName).getDocument());

                // the database moves on: a column and a table the model does not have
                st.execute("ALTER TABLE " + schemaName + ".dept ADD COLUMN code CHAR(4)");
                st.execute("CREATE TABLE " + schemaName + ".emp (id INT NOT NULL, PRIMARY KEY (id))");
                // the database side is reversed as the database compare does (a job that writes a
                // document without diagrams into the temporary project), then the action the
                // finished job runs opens the compare editor
                ReverseEngineeringJob job = reverse(conn, schemaName);
                Object config = openCompare(job, model);
                @SuppressWarnings("unchecked")
                List<DiffNode> diffs = (List<DiffNode>) config.getClass().getMethod("getProperty", String.class).invoke(config, "diffs");
                Ui.sync(() -> Ui.window().getActivePage().closeAllEditors(false));
                // everything that differs is the new column or the new table (with its parts)
                java.util.Set<String> subjects = new java.util.TreeSet<>();
                for(DiffNode each : diffs)
                {
                    assertEquals(subject(each.getLeft()) + " / " + subject(each.getRight()), ChangeKind.REMOVED, each.getKind());
                    subjects.add(subject(each.getRight()));
                }
                assertEquals("[dept.code, emp]", subjects.toString());
            }
            finally
            {
                st.execute("DROP DATABASE " + schemaName);
            }
        }
    }

    /**
     * A column's type and a unique key column's default changed in the model (whose keys
     * the editor marked as named by the naming policy when it opened it), compared with the database;
     * the change DDL of either side opens the MySQL difference wizard, whose DDL names the columns.
     * The key column's change is also shown on its key's node, which must not give the key a change.
     */
    @Test
    public void changeDdlOfTheModelSideNamesTheChangedColumn() throws Exception
    {
        String schemaName = "diffddl_" + System.nanoTime();
        try(Connection conn = ConnectionManager.INSTANCE.getConnection(ConnectionDescriptionTest.mariadb("diff-ddl"));
            Statement st = conn.createStatement())
        {
            st.execute("CREATE DATABASE " + schemaName);
            try
            {
                st.execute("CREATE TABLE " + schemaName + ".dept (id INT NOT NULL, name VARCHAR(30), code CHAR(4), PRIMARY KEY (id), UNIQUE KEY uk_code (code))");
                // the model as the user has it: reversed, opened with its diagram, the column's type changed and saved
                IConnectDescription desc = ConnectionDescriptionTest.mariadb("diff-ddl");
                ReverseEngineeringJob reversed = ReverseEngineeringJobTest.scheduleAsTheWizardDoes(desc, PRODUCT, schemaName, "/diffDatabaseCompareTest");
                DiagramEditor editor = ReverseEngineeringJobTest.runChain(reversed, "[" + schemaName + "]");
                IFile model = Ui.sync(() -> {
                    Table dept = editor.getCastEditDomain().getDocument().findChildren(Table.class, true).get(0);
                    dept.getColumns().get(1).setDataType("VARCHAR(60)");
                    dept.getColumns().get(2).setDefaultValue("'X'");
                    editor.doSave(new NullProgressMonitor());
                    editor.getSite().getPage().closeEditor(editor, false);
                    return ((FileEditorInput)editor.getEditorInput()).getFile();
                });
                Object config = openCompare(reverse(conn, schemaName), model);
                ConnectionManager.INSTANCE.saveLastSelectedConnectionDescription(desc);
                for(int side : new int[] {SWT.LEFT, SWT.RIGHT})
                {
                    Display.getDefault().asyncExec(() -> {
                        try
                        {
                            ((IAction)GenerateDDLAction.class.getConstructors()[0].newInstance(null, config, side)).run();
                        }
                        catch(ReflectiveOperationException e)
                        {
                            throw new IllegalStateException(e);
                        }
                    });
                    WizardDialog dialog = MySQLDifferenceTest.openedWizard();
                    assertNotNull(dialog);
                    try
                    {
                        String sql = Ui.sync(() -> ((SQLViewerWizardPage)dialog.getCurrentPage().getWizard().getPage("com.quavoto.exerd.product.mysql.forward.ddlViewerPage")).getSQL());
                        assertTrue(sql, sql.contains("`name`") && sql.contains("`code`") && sql.contains("VARCHAR(60)") == (side == SWT.LEFT));
                    }
                    finally
                    {
                        Ui.sync(dialog::close);
                    }
                }
                Ui.sync(() -> Ui.window().getActivePage().closeAllEditors(false));
            }
            finally
            {
                st.execute("DROP DATABASE " + schemaName);
            }
        }
    }

    /** Runs the action the finished database reverse ends with and waits for its compare editor; returns its configuration. */
    private static Object openCompare(ReverseEngineeringJob job, IFile model) throws Exception
    {
        Ui.sync(() -> {
            // a compare editor left open by an earlier test would be taken for this one
            Ui.window().getActivePage().closeAllEditors(false);
            new CompareWithDBAction(job, model).run();
            return null;
        });
        Object config = null;
        long end = System.currentTimeMillis() + 60_000;
        while(config == null || config.getClass().getMethod("getProperty", String.class).invoke(config, "diffs") == null)
        {
            if(System.currentTimeMillis() > end)
            {
                throw new AssertionError("no compare editor");
            }
            Thread.sleep(200);
            config = Ui.sync(() -> {
                IEditorPart editor = Ui.window().getActivePage().getActiveEditor();
                Object input = editor == null ? null : editor.getEditorInput();
                return input != null && compareClass("org.eclipse.compare.CompareEditorInput").isInstance(input)
                    ? input.getClass().getMethod("getCompareConfiguration").invoke(input) : null;
            });
        }
        return config;
    }

    /** The table, or table.column, that a changed element belongs to. */
    private static String subject(Object element)
    {
        String column = null;
        for(EObject e = (EObject) element; e != null; e = e instanceof DerivedGroup ? ((DerivedGroup) e).getOwner() : e.eContainer())
        {
            if(e instanceof Column)
            {
                column = ((Column) e).getPhysicalName();
            }
            if(e instanceof Table)
            {
                String table = ((Table) e).getPhysicalName();
                return column == null || table.equals("emp") ? table : table + "." + column;
            }
        }
        return String.valueOf(element);
    }

    private static ReverseEngineeringJob reverse(Connection conn, String schemaName) throws Exception
    {
        ReverseContext context = ReverseFactory.eINSTANCE.createReverseContext();
        context.setProductId(PRODUCT);
        context.setProductName(DBProductHelper.getDBProduct(PRODUCT).getName());
        // every kind of object, as the database compare's wizard offers them
        for(TargetTypeItem item : DBProductHelper.getDBProduct(PRODUCT).getReverseEngineer().getTargetTypeItems(ConnectionDescriptionTest.mariadb("diff-compare")))
        {
            context.getTypeOption().add(item);
        }
        OwnerOption owner = ReverseFactory.eINSTANCE.createOwnerOption();
        owner.setType(OwnerTypeEnum.SPECIFIED);
        TargetUser user = ReverseFactory.eINSTANCE.createTargetUser();
        user.setName(schemaName);
        owner.getSpecifiedTargetUsers().add(user);
        context.setOwnerOption(owner);
        context.setLogicalOption(ReverseFactory.eINSTANCE.createLogicalOption());
        context.setFilename(UUID.randomUUID() + ".exerd");
        context.setContainerLocation(TempProject.getTempProject().getFullPath().toPortableString());
        context.getExtendedProperty().put("no-diagram", Boolean.TRUE);
        ReverseEngineeringJob job = new ReverseEngineeringJob(context, ConnectionDescriptionTest.mariadb("diff-compare"));
        job.schedule();
        job.join();
        assertEquals(String.valueOf(job.getResult()), org.eclipse.core.runtime.IStatus.OK, job.getResult().getSeverity());
        return job;
    }

    private static IFile save(IFile file, Document document) throws Exception
    {
        ErdResourceImpl out = new ErdResourceImpl(URI.createPlatformResourceURI(file.getFullPath().toString(), true));
        out.getContents().add(document);
        out.save(ExerdResourceOptions.getXMLSaveOptions());
        file.refreshLocal(0, new NullProgressMonitor());
        return file;
    }

    private static Class<?> compareClass(String name) throws Exception
    {
        return Platform.getBundle("org.eclipse.compare").loadClass(name);
    }
}
