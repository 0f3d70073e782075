/*
 * Exercises the connection manager singleton against a local MySQL-protocol server through the
 * Connector/J jar in the local Maven repository. mariadb builds an unsaved description, and tests
 * add it to ConnectionManager.INSTANCE. The round-trip test then reads the connection file in the
 * plug-in's state location, finds the entry again, sees it in the preference page, connects, and
 * removes it in finally blocks so the shared state keeps no test entries. Names carry
 * System.nanoTime suffixes so they do not collide with entries left by earlier runs. Other tests
 * cover template indexes, the connection editor on a moved jar, failing settings and the
 * per-product last-selected description.
 */
package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.quavoto.exerd.ConnectionPlugin;
import com.quavoto.exerd.connection.IConnectionTemplate;
import com.quavoto.exerd.connection.IConnectionTemplateManager;
import com.quavoto.exerd.connection.internal.ConnectionTemplateManager;
import com.quavoto.exerd.model.service.IConnectDescription;
import com.quavoto.exerd.newconnection.ConnectDescription;
import com.quavoto.exerd.newconnection.ConnectionEditor;
import com.quavoto.exerd.newconnection.ConnectionManager;
import com.quavoto.exerd.preferencePage.ConnectionPreferencePage;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.stream.Stream;

import javax.naming.directory.NoSuchAttributeException;

import com.quavoto.exerd.model.service.IDBProduct;

import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.PreferencesUtil;
import org.junit.Test;

/**
 * A MySQL connection description to the local MariaDB, with the driver class found in
 * MySQL's Connector/J jar of the local Maven repository, is saved to the connection file, read back and
 * connects; wrong settings fail with the errors the connection page shows.
 */
public class ConnectionDescriptionTest
{
    /** MySQL's own driver, Connector/J, which the MySQL connection page's jdbc:mysql: URL is for. */
    static String connectorJar() throws IOException
    {
        // Files.walk throws if the artifact directory is missing; otherwise the first .jar in walk
        // order is used, so with several versions installed any one of them may be picked, and
        // orElseThrow fails when there is none.
        Path dir = Paths.get(System.getProperty("user.home"), ".m2/repository/com/mysql/mysql-connector-j");
        try(Stream<Path> files = Files.walk(dir))
        {
            return files.filter(p -> p.toString().endsWith(".jar")).findFirst().orElseThrow().toString();
        }
    }

    /**
     * Asserts first that the manager finds the driver class inside the jar, so a wrong jar fails
     * here rather than at connect time; each call returns a new description object.
     */
    static IConnectDescription mariadb(String name) throws Exception
    {
        String jar = connectorJar();
        String[] drivers = ConnectionManager.INSTANCE.getDriverClasses(jar);
        assertTrue(Arrays.toString(drivers), Arrays.asList(drivers).contains("com.mysql.cj.jdbc.Driver"));
        IConnectDescription desc = new ConnectDescription("com.quavoto.db.mysql", "MySQL");
        desc.setName(name);
        desc.setDriverJar(jar);
        desc.setDriverClass("com.mysql.cj.jdbc.Driver");
        desc.setURL("jdbc:mysql://127.0.0.1:3306/test");
        desc.getProperties().put("user", "root");
        desc.getProperties().put("password", "");
        return desc;
    }

    @Test
    public void descriptionIsSavedRestoredAndConnects() throws Exception
    {
        String name = "base-mariadb-" + System.nanoTime();
        // The test later removes the entry by passing a freshly built description with the same
        // name, so removal must match descriptions by their values, not by object identity.
        ConnectionManager.INSTANCE.addDescription(mariadb(name));
        try
        {
            // Reading the raw file proves addDescription wrote the entry out at once, not only
            // into memory.
            String saved = new String(Files.readAllBytes(ConnectionPlugin.getDefault().getStateLocation()
                .append("connection.xml").toFile().toPath()), StandardCharsets.UTF_8);
            assertTrue(saved, saved.contains(name) && saved.contains("jdbc:mysql://127.0.0.1:3306/test"));

            IConnectDescription restored = null;
            // Looks among this product's descriptions only; if several carried the name, the last
            // one would be kept.
            for(IConnectDescription each : ConnectionManager.INSTANCE.getDescriptions("com.quavoto.db.mysql"))
            {
                if(name.equals(each.getName()))
                {
                    restored = each;
                }
            }
            assertNotNull(restored);
            // Run through Ui.sync because the preference dialog and its widgets must be built on
            // the UI thread.
            assertTrue("the connection preference page lists " + name, Ui.sync(() -> preferencePageLists(name)));
            assertEquals("com.mysql.cj.jdbc.Driver", restored.getDriverClass());
            assertEquals("root", restored.getProperties().getProperty("user"));
            try(Connection connection = ConnectionManager.INSTANCE.getConnection(restored);
                ResultSet rs = connection.createStatement().executeQuery("SELECT DATABASE()"))
            {
                rs.next();
                assertEquals("test", rs.getString(1));
            }
        }
        finally
        {
            // In finally so that a failed assertion does not leave the entry in the connection
            // file for later runs.
            ConnectionManager.INSTANCE.removeDescription(mariadb(name));
        }
        // After removal, no description of any product may still carry the name.
        for(IConnectDescription each : ConnectionManager.INSTANCE.getDescriptions())
        {
            assertTrue(!name.equals(each.getName()));
        }
    }

    @Test
    public void removingByIndexRemovesOnlyThatDescription() throws Exception
    {
        String kept = "kept-mariadb-" + System.nanoTime();
        String removed = "removed-mariadb-" + System.nanoTime();
        ConnectionManager.INSTANCE.addDescription(mariadb(kept));
        ConnectionManager.INSTANCE.addDescription(mariadb(removed));
        try
        {
            // getDescriptionIndex finds the position of an equal, freshly built description; the
            // index overload of removeDescription must then remove only that entry.
            ConnectionManager.INSTANCE.removeDescription(ConnectionManager.INSTANCE.getDescriptionIndex(mariadb(removed)));
            // The names are joined into one string such as "[kept-mariadb-N, ...]"; the removed
            // name never contains the kept prefix, so substring checks cannot confuse the two.
            String names = Arrays.toString(Arrays.stream(ConnectionManager.INSTANCE.getDescriptions()).map(IConnectDescription::getName).toArray());
            assertTrue(names, names.contains(kept));
            assertFalse(names, names.contains(removed));
        }
        finally
        {
            // Both are removed again so that a failure before the index removal still cleans up.
            ConnectionManager.INSTANCE.removeDescription(mariadb(kept));
            ConnectionManager.INSTANCE.removeDescription(mariadb(removed));
        }
    }

    /** In a template file written pretty-printed, an index counts the templates only. */
    @Test
    public void templateIndexesCountTheTemplatesOfAPrettyPrintedFile() throws Exception
    {
        Path file = Files.createTempFile("connections", ".xml");
        // The indentation and newlines become whitespace text between the connection elements,
        // which the indexes below must not count.
        Files.write(file, "<database>\n  <connection name=\"a\" />\n  <connection name=\"b\" />\n</database>\n".getBytes(StandardCharsets.UTF_8));
        IConnectionTemplateManager templates = new ConnectionTemplateManager(file.toString());
        IConnectionTemplate c = templates.createDummyConnectionTemplate();
        c.setName("c");
        // Inserting c at index 1 gives [a, c, b], and removing index 0 leaves [c, b]; that result
        // holds only when indexes count the connection templates alone.
        templates.addConnectionTemplate(1, c);
        templates.removeConnectionTemplate(0);
        assertEquals("[c, b]", Arrays.toString(Arrays.stream(templates.getConnectionTemplates()).map(IConnectionTemplate::getName).toArray()));
    }

    /** The edit dialog's editor on a description whose driver jar was moved away: applying keeps its driver class. */
    @Test
    public void editorKeepsTheDriverClassWhenTheJarIsGone() throws Exception
    {
        IConnectDescription desc = mariadb("moved-jar");
        // The ".moved" suffix points the description at a jar path where nothing exists, so no
        // driver classes can be read from it.
        desc.setDriverJar(desc.getDriverJar() + ".moved");
        String driverClass = Ui.sync(() -> {
            // A child shell of the workbench window hosts the editor and is disposed in finally,
            // taking the editor's controls with it.
            Shell shell = new Shell(Ui.window().getShell());
            try
            {
                ConnectionEditor editor = new ConnectionEditor(shell, desc);
                // apply writes the editor's fields back into the description, and the driver class
                // must survive even though the jar can no longer be scanned.
                editor.apply();
                return editor.getDescription().getDriverClass();
            }
            finally
            {
                shell.dispose();
            }
        });
        assertEquals("com.mysql.cj.jdbc.Driver", driverClass);
    }

    /** Opens the page com.quavoto.exerd.ui.preferencePages.connection and looks for the name in its tree. */
    private static boolean preferencePageLists(String name)
    {
        // Opened on the connection page's ID without blocking, so the test can inspect the tree
        // and close the dialog itself.
        PreferenceDialog dialog = PreferencesUtil.createPreferenceDialogOn(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
            ConnectionPreferencePage.ID, null, null);
        dialog.setBlockOnOpen(false);
        dialog.open();
        try
        {
            assertTrue(dialog.getSelectedPage() instanceof ConnectionPreferencePage);
            // The description list is recognized as the first Tree with exactly two columns, and
            // column 1 of each item holds a description name.
            Tree tree = find(dialog.getShell(), Tree.class, t -> t.getColumnCount() == 2);
            for(TreeItem item : tree.getItems())
            {
                if(name.equals(item.getText(1)))
                {
                    return true;
                }
            }
            return false;
        }
        finally
        {
            dialog.close();
        }
    }

    /**
     * Depth-first: returns the first control of the given type that passes the test, checking a
     * control itself before its children, or null if none does.
     */
    private static <T extends Control> T find(Composite parent, Class<T> type, java.util.function.Predicate<T> test)
    {
        for(Control c : parent.getChildren())
        {
            if(type.isInstance(c) && test.test(type.cast(c)))
            {
                return type.cast(c);
            }
            if(c instanceof Composite)
            {
                T found = find((Composite)c, type, test);
                if(found != null)
                {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void missingDriverClassAndWrongPasswordFail() throws Exception
    {
        IConnectDescription desc = mariadb("base-broken");
        // With no driver class set, the manager reports the problem as a NoSuchAttributeException,
        // which is the only exception this step accepts.
        desc.setDriverClass(null);
        try
        {
            ConnectionManager.INSTANCE.getConnection(desc);
            fail("no driver class");
        }
        catch(NoSuchAttributeException expected)
        {
        }
        desc.setDriverClass("com.mysql.cj.jdbc.Driver");
        // The driver class is restored first so that the password is the only wrong setting, and
        // the SQLException is expected from the login.
        desc.getProperties().put("password", "not-the-password");
        try
        {
            // close is chained on the call so that a connection which unexpectedly opens is
            // released before fail runs.
            ConnectionManager.INSTANCE.getConnection(desc).close();
            fail("wrong password");
        }
        catch(SQLException expected)
        {
        }
    }

    @Test
    public void lastSelectedConnectionIsRememberedPerProduct() throws Exception
    {
        // The MySQL product (its bundle registers it under this id).
        IDBProduct product = ConnectionManager.INSTANCE.getProduct("com.quavoto.db.mysql");
        IConnectDescription desc = mariadb("not saved");
        // The registered product's id and name are copied in, so that restoring by that same
        // product finds this description.
        desc.setProductId(product.getId());
        desc.setProductName(product.getName());
        desc.getExtendedProperties().put("database", "test");
        // The description is never added to the saved list; it is stored only as the product's
        // last selected connection.
        ConnectionManager.INSTANCE.saveLastSelectedConnectionDescription(desc);
        IConnectDescription restored = ConnectionManager.INSTANCE.restoreLastSelectedConnectionDescription(product);
        assertEquals(desc.getName(), restored.getName());
        assertEquals(desc.getURL(), restored.getURL());
        assertEquals(desc.getDriverJar(), restored.getDriverJar());
        assertEquals("root", restored.getProperties().getProperty("user"));
        assertEquals("test", restored.getExtendedProperties().get("database"));
        // Opening a connection proves that the restored description kept everything needed to
        // connect, not only the fields compared above.
        ConnectionManager.INSTANCE.getConnection(restored).close();
    }
}
