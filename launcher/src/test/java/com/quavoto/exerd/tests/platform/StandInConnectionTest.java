/*
 * For five database products, checks that the stubs jar offers each product's driver class. On the
 * UI thread, it builds a connection description through the product's connection editor and checks
 * the URL the editor derives. It then registers the description, opens a connection selector on
 * it, clicks its test-connection button and waits for the listener to report success. Widgets are
 * touched only inside Ui.sync, while the test thread sleeps, polls and waits between those calls.
 * The description is removed again in a finally block, so one product's run leaves nothing behind
 * for the next.
 */
package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quavoto.exerd.model.service.IConnectDescription;
import com.quavoto.exerd.newconnection.ConnectDescription;
import com.quavoto.exerd.newconnection.ConnectionEditor;
import com.quavoto.exerd.newconnection.ConnectionManager;
import com.quavoto.exerd.newconnection.ConnectionSelector;
import com.quavoto.exerd.newconnection.ITestConnectionListener;
import com.quavoto.exerd.newconnection.Messages;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.junit.Test;

/**
 * For each product served by the stand-in driver jar of stubs/jdbc, a connection
 * description made with the product's connection editor (the jar as driver jar, host, port,
 * database, user) is saved and passes the connection page's test.
 */
public class StandInConnectionTest
{
    @Test
    public void descriptionOfEachStandInProductTestsSuccessfully() throws Exception
    {
        // The jar is found by going up four parent directories from the absolute path in the
        // exerd.test.result property and then down into stubs/jdbc/target. If that property is
        // unset, new File(null) throws NullPointerException.
        File jar = new File(new File(System.getProperty("exerd.test.result")).getAbsoluteFile().getParentFile().getParentFile()
            .getParentFile().getParentFile(), "stubs/jdbc/target/stubs-jdbc-1.0.0-SNAPSHOT.jar");
        // A new temporary directory is named in jdbc.standin.dir before any driver is loaded or
        // any connection is tested.
        System.setProperty("jdbc.standin.dir", Files.createTempDirectory("connection-standin").toString());
        String[][] products = {
            { "com.quavoto.db.oracle_10g", "OracleDriver", "sId", "jdbc:oracle:thin:@localhost:1521:ORCL" },
            { "com.quavoto.db.sqlserver_2005", "SQLServerDriver", "databaseName", "jdbc:sqlserver://localhost:1433" },
            { "com.quavoto.db.db2", "DB2Driver", "databaseName", "jdbc:db2://localhost:50000/ORCL" },
            { "com.quavoto.db.cubrid_10", "CubridDriver", "databaseName", "jdbc:cubrid:localhost:33000:ORCL:" },
            { "com.quavoto.db.tibero", "TiberoDriver", "databaseName", "jdbc:tibero:thin:@localhost:8629:ORCL" } };
        for(String[] product : products)
        {
            String driver = "com.quavoto.exerd.stubs.jdbc." + product[1];
            // getDriverClasses lists the classes found in the jar, so a jar without this product's
            // driver fails here, before any widget is built.
            assertTrue(Arrays.asList(ConnectionManager.INSTANCE.getDriverClasses(jar.getPath())).contains(driver));
            String name = "standin-" + product[1];
            // The editor lives in a child shell of the workbench window, and the finally block
            // disposes it even when the editor or apply throws.
            IConnectDescription desc = Ui.sync(() -> {
                Shell shell = new Shell(Ui.window().getShell());
                try
                {
                    // The description starts from the product id and the product's display name,
                    // both looked up through the connection manager.
                    IConnectDescription made = new ConnectDescription(product[0], ConnectionManager.INSTANCE.getProduct(product[0]).getName());
                    made.setName(name);
                    made.setDriverJar(jar.getPath());
                    made.setDriverClass(driver);
                    made.getProperties().put("host", "localhost");
                    made.getProperties().put(product[2], "ORCL");
                    made.getProperties().put("user", "scott");
                    made.getProperties().put("password", "tiger");
                    Map<Object, Object> options = new HashMap<Object, Object>();
                    options.put("FOR_CREATE", Boolean.TRUE);
                    ConnectionEditor editor = new ConnectionEditor(shell, made, options);
                    // apply writes the editor's state into the description that is read back
                    // below. No port is set here, so the port in the expected URL prefix must come
                    // from the editor itself.
                    editor.apply();
                    return editor.getDescription();
                }
                finally
                {
                    shell.dispose();
                }
            });
            // The URL doubles as the failure message, so a mismatch prints the full derived URL.
            assertTrue(desc.getURL(), desc.getURL().startsWith(product[3]));
            // The selector below is given only the product id and the description's name, so the
            // description is registered with the manager before the selector is built.
            ConnectionManager.INSTANCE.addDescription(desc);
            try
            {
                // Capacity one suffices because the listener reports once per test; a second add
                // before the first result is taken would throw IllegalStateException.
                BlockingQueue<Boolean> result = new ArrayBlockingQueue<Boolean>(1);
                ConnectionSelector selector = Ui.sync(() -> {
                    Shell shell = new Shell(Ui.window().getShell());
                    // The selector's shell stays open after Ui.sync returns, because the page
                    // shows its result message only while the shell is open; the listener disposes
                    // it.
                    ConnectionSelector made = new ConnectionSelector(shell, product[0], name);
                    made.addTestConnectionListener(new ITestConnectionListener()
                    {
                        @Override
                        public void beforeConnectionTest()
                        {
                        }

                        @Override
                        public void connectionTested(boolean tested)
                        {
                            // the page's message box is shown only while its shell is open
                            shell.dispose();
                            // add runs on the UI thread and hands the result to the test thread,
                            // which is blocked in poll below.
                            result.add(tested);
                        }
                    });
                    return made;
                });
                // the page loads the chosen description in the background, its test button disabled
                for(int i = 0; i < 300 && !Ui.sync(() -> testButton((Composite)selector.getControl()).isEnabled()); i++)
                {
                    Thread.sleep(100);
                }
                Ui.sync(() -> {
                    // A Selection event sent to the button runs its listeners as a mouse click
                    // would.
                    testButton((Composite)selector.getControl()).notifyListeners(SWT.Selection, new Event());
                    return null;
                });
                // poll waits up to 60 seconds and returns null on a timeout, which is not equal to
                // TRUE. The driver's simple name is the failure message, so a failure shows which
                // product failed.
                assertEquals(product[1], Boolean.TRUE, result.poll(60, TimeUnit.SECONDS));
            }
            finally
            {
                // The description is removed even when the test fails, so later loop iterations
                // and later tests do not see it.
                ConnectionManager.INSTANCE.removeDescription(desc);
            }
        }
    }

    /**
     * Depth-first search for the button whose text equals the test-connection label in Messages.
     * Children are visited in order, and the first match ends the search; null means no such
     * button exists under the parent.
     */
    static Button testButton(Composite parent)
    {
        for(Control each : parent.getChildren())
        {
            // A composite child is searched before it is itself checked as a button, so a match
            // deeper inside that child wins over the child itself.
            Button found = each instanceof Composite ? testButton((Composite)each) : null;
            if(found == null && each instanceof Button && Messages.연결_테스트.equals(((Button)each).getText()))
            {
                found = (Button)each;
            }
            if(found != null)
            {
                return found;
            }
        }
        return null;
    }
}
