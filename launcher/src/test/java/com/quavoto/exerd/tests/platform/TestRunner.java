package com.quavoto.exerd.tests.platform;

import java.io.PrintWriter;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;
import org.junit.runner.Description;
import org.junit.runner.JUnitCore;
import org.junit.runner.notification.Failure;
import org.junit.runner.notification.RunListener;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

/**
 * Activator of the test bundle: once the program's workbench window is open, runs every *Test class of
 * this package (off the UI thread; tests reach the UI through {@link Ui}), writes one line per test to the
 * file named by -Dexerd.test.result, and closes the workbench.
 */
public class TestRunner implements BundleActivator
{
    public void start(BundleContext context) throws Exception
    {
        Thread t = new Thread(() -> run(context), "exerd platform tests");
        t.setDaemon(true);
        t.start();
    }

    public void stop(BundleContext context)
    {
    }

    private void run(BundleContext context)
    {
        try(PrintWriter out = new PrintWriter(System.getProperty("exerd.test.result"), StandardCharsets.UTF_8))
        {
            try
            {
                Ui.waitForWindow();
                JUnitCore junit = new JUnitCore();
                junit.addListener(new RunListener()
                {
                    private boolean failed;

                    @Override
                    public void testStarted(Description d)
                    {
                        failed = false;
                        System.out.println("=== test " + d.getDisplayName());
                    }

                    @Override
                    public void testFailure(Failure f)
                    {
                        failed = true;
                        out.println("FAIL " + f.getDescription().getDisplayName() + ": " + f.getTrace());
                    }

                    @Override
                    public void testFinished(Description d)
                    {
                        if(!failed)
                        {
                            out.println("PASS " + d.getDisplayName());
                        }
                        out.flush();
                    }
                });
                junit.run(testClasses(context).toArray(new Class<?>[0]));
            }
            catch(Throwable e)
            {
                out.println("FAIL harness: " + e);
                e.printStackTrace(out);
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            Display display = Display.getDefault();
            display.asyncExec(() -> PlatformUI.getWorkbench().close());
        }
    }

    private static List<Class<?>> testClasses(BundleContext context) throws ClassNotFoundException
    {
        List<Class<?>> classes = new ArrayList<>();
        String only = System.getProperty("exerd.tests");
        Enumeration<URL> e = context.getBundle().findEntries("com/quavoto/exerd/tests/platform", "*Test.class", false);
        while(e != null && e.hasMoreElements())
        {
            String path = e.nextElement().getPath();
            String name = path.substring(1, path.length() - ".class".length()).replace('/', '.');
            if(only == null || only.isEmpty() || only.contains(name.substring(name.lastIndexOf('.') + 1)))
            {
                classes.add(context.getBundle().loadClass(name));
            }
        }
        classes.sort((a, b) -> a.getName().compareTo(b.getName()));
        return classes;
    }
}
