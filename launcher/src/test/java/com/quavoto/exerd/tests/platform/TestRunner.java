/*
 * Runs the platform tests inside the started workbench without holding up its start. start hands
 * the work to a daemon thread and returns at once. On that thread run types the splash password,
 * waits for the workbench window, then runs the selected test classes through JUnitCore, whose
 * listener writes PASS or FAIL lines to the result file. Whatever happens, even a missing result
 * property, the finally block queues the closing of every editor and of the workbench on the UI
 * thread, so the platform process ends after the run.
 */
package com.quavoto.exerd.tests.platform;

import java.io.PrintWriter;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.junit.runner.Description;
import org.junit.runner.JUnitCore;
import org.junit.runner.notification.Failure;
import org.junit.runner.notification.RunListener;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

/**
 * Activator of the test bundle: types the password the program's splash screen asks for (as a user does,
 * through posted mouse and key events), then, once the workbench window is open, runs every *Test class of
 * this package (off the UI thread; tests reach the UI through {@link Ui}), writes one line per test to the
 * file named by -Dexerd.test.result, and closes the workbench.
 */
public class TestRunner implements BundleActivator
{
    public void start(BundleContext context) throws Exception
    {
        // The thread is a daemon, so a hanging run does not by itself keep the JVM alive.
        Thread t = new Thread(() -> run(context), "exerd platform tests");
        t.setDaemon(true);
        t.start();
    }

    public void stop(BundleContext context)
    {
    }

    private void run(BundleContext context)
    {
        // PrintWriter(String, Charset) creates or truncates the named file; a missing
        // exerd.test.result property fails here, lands in the outer catch on standard error, and
        // no result file is written.
        try(PrintWriter out = new PrintWriter(System.getProperty("exerd.test.result"), StandardCharsets.UTF_8))
        {
            try
            {
                typeSplashPassword();
                Ui.waitForWindow();
                JUnitCore junit = new JUnitCore();
                junit.addListener(new RunListener()
                {
                    // Set by a failure and cleared when the next test starts; it keeps
                    // testFinished from adding a PASS line for a test that already has a FAIL
                    // line.
                    private boolean failed;

                    @Override
                    public void testStarted(Description d)
                    {
                        failed = false;
                        // The start line goes to standard output, not to the result file, so the
                        // file holds only outcome lines.
                        System.out.println("=== test " + d.getDisplayName());
                    }

                    @Override
                    public void testFailure(Failure f)
                    {
                        failed = true;
                        // The trace carries its own line breaks, so one FAIL entry can span
                        // several lines of the file.
                        out.println("FAIL " + f.getDescription().getDisplayName() + ": " + f.getTrace());
                    }

                    @Override
                    public void testFinished(Description d)
                    {
                        // testAssumptionFailure is not overridden, so a test skipped by Assume
                        // reaches testFinished with the flag clear and is written as PASS.
                        if(!failed)
                        {
                            out.println("PASS " + d.getDisplayName());
                        }
                        // Flushing after every test keeps the finished results in the file even if
                        // the process ends before the writer is closed.
                        out.flush();
                    }
                });
                junit.run(testClasses(context).toArray(new Class<?>[0]));
            }
            catch(Throwable e)
            {
                // Any throwable around the run, such as the splash timeout or a test class that
                // fails to load, becomes one FAIL harness entry followed by its stack trace.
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
            // Workbench and editors are touched on the UI thread through asyncExec; this thread
            // does not wait for the closing.
            display.asyncExec(() -> {
                // models a failed test left open would hold the closing workbench at its save prompt
                for(org.eclipse.ui.IWorkbenchWindow window : PlatformUI.getWorkbench().getWorkbenchWindows())
                {
                    window.getActivePage().closeAllEditors(false);
                }
                PlatformUI.getWorkbench().close();
            });
        }
    }

    /**
     * Waits for the password field of the splash screen, checks that the workbench waits for it, clicks it
     * and types the password SplashHandler expects.
     */
    private static void typeSplashPassword() throws Exception
    {
        // The splash field has 180 s to appear; at one poll per 250 ms that is about 720 tries.
        long end = System.currentTimeMillis() + 180_000;
        // A one-element array, so the syncExec lambda can hand the found bounds back to this
        // thread.
        Rectangle[] field = new Rectangle[1];
        Display display = null;
        while(field[0] == null)
        {
            if(System.currentTimeMillis() > end)
            {
                throw new IllegalStateException("no password field on the splash screen after 180 s");
            }
            Thread.sleep(250);
            // The splash runs on a thread unknown here, so every live thread is asked for its
            // display; the first display found is kept for all later rounds.
            for(Thread t : Thread.getAllStackTraces().keySet())
            {
                display = display != null ? display : Display.findDisplay(t);
            }
            // While no display has been found, d is null and syncExec throws a
            // NullPointerException, which the catch below turns into another round.
            Display d = display;
            try
            {
                d.syncExec(() -> {
                    for(Shell s : d.getShells())
                    {
                        for(Control c : s.getChildren())
                        {
                            if(c instanceof Text)
                            {
                                // Child bounds are relative to the shell; map with a null target
                                // turns them into display coordinates, which Display.post works
                                // in. If a shell has several Text children, the last one wins.
                                field[0] = d.map(s, null, c.getBounds());
                            }
                        }
                    }
                });
            }
            catch(RuntimeException e)
            {
                // no display yet, or one still being made
            }
        }
        // The workbench must still be starting here: startup should wait on the password until it
        // has been typed.
        if(!PlatformUI.getWorkbench().isStarting())
        {
            throw new IllegalStateException("the workbench started before the splash password was typed");
        }
        // The pointer moves to the centre of the field. For example, bounds x 100, y 200, width 80
        // and height 20 give (140, 210). The down and up that follow carry only button 1, so they
        // click where the pointer now is.
        post(display, SWT.MouseMove, field[0].x + field[0].width / 2, field[0].y + field[0].height / 2, 0, '\0');
        post(display, SWT.MouseDown, 0, 0, 0, '\0');
        post(display, SWT.MouseUp, 0, 0, 0, '\0');
        for(char c : "PASSWORD_PLACEHOLDER".toCharArray())
        {
            // The character is posted without modifier state, so Shift is pressed and released
            // around upper-case letters and the underscore.
            boolean shift = Character.isUpperCase(c) || c == '_';
            if(shift)
            {
                post(display, SWT.KeyDown, 0, 0, SWT.SHIFT, '\0');
            }
            post(display, SWT.KeyDown, 0, 0, 0, c);
            post(display, SWT.KeyUp, 0, 0, 0, c);
            if(shift)
            {
                post(display, SWT.KeyUp, 0, 0, SWT.SHIFT, '\0');
            }
        }
    }

    private static void post(Display display, int type, int x, int y, int keyCode, char character) throws Exception
    {
        Event e = new Event();
        e.type = type;
        e.x = x;
        e.y = y;
        e.button = 1;
        e.keyCode = keyCode;
        e.character = character;
        display.post(e);
        // A 50 ms pause after each post gives the event time to be delivered before the next one.
        Thread.sleep(50);
    }

    private static List<Class<?>> testClasses(BundleContext context) throws ClassNotFoundException
    {
        List<Class<?>> classes = new ArrayList<>();
        // When exerd.tests is set and not empty, a class runs only if its simple name occurs in
        // that value as a substring. For example, "TiberoForwardTest,TiberoReverseTest" selects
        // both of those classes.
        String only = System.getProperty("exerd.tests");
        // Only this package's own directory is searched, with recurse false, and only for entries
        // ending in Test.class; findEntries gives null when nothing matches, hence the null check.
        Enumeration<URL> e = context.getBundle().findEntries("com/quavoto/exerd/tests/platform", "*Test.class", false);
        while(e != null && e.hasMoreElements())
        {
            String path = e.nextElement().getPath();
            // "/com/quavoto/exerd/tests/platform/TiberoReverseTest.class" loses its leading slash
            // and its suffix and becomes com.quavoto.exerd.tests.platform.TiberoReverseTest.
            String name = path.substring(1, path.length() - ".class".length()).replace('/', '.');
            if(only == null || only.isEmpty() || only.contains(name.substring(name.lastIndexOf('.') + 1)))
            {
                classes.add(context.getBundle().loadClass(name));
            }
        }
        // Sorting by full name makes the run order independent of the order in which findEntries
        // returns entries.
        classes.sort((a, b) -> a.getName().compareTo(b.getName()));
        return classes;
    }
}
