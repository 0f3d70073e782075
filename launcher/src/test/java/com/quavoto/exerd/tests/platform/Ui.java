/*
 * Runs test steps on the default display's UI thread through syncExec and returns each step's
 * value or rethrows what it threw. window() is built on sync, and waitForWindow polls window()
 * until the workbench is running and has an active window. find walks a control tree depth first.
 */
package com.quavoto.exerd.tests.platform;

import java.util.concurrent.Callable;
import java.util.function.Predicate;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

/** Runs test steps on the UI thread of the running program. */
public final class Ui
{
    private Ui()
    {
    }

    public static <T> T sync(Callable<T> step) throws Exception
    {
        // One-element arrays let the lambda, which can only capture effectively final locals, pass
        // the value and the failure back from the UI thread.
        Object[] result = new Object[1];
        Throwable[] error = new Throwable[1];
        Display.getDefault().syncExec(() -> {
            try
            {
                result[0] = step.call();
            }
            catch(Throwable e)
            {
                error[0] = e; // failed assertions too, so that they fail the test
            }
        });
        // An Exception is rethrown unchanged, so the test sees its own type and message.
        if(error[0] instanceof Exception)
        {
            throw (Exception)error[0];
        }
        if(error[0] != null)
        {
            throw (Error)error[0];
        }
        @SuppressWarnings("unchecked")
        T t = (T)result[0];
        return t;
    }

    public static IWorkbenchWindow window() throws Exception
    {
        return sync(() -> PlatformUI.getWorkbench().getActiveWorkbenchWindow());
    }

    static void waitForWindow() throws Exception
    {
        // Polls every 250 ms for at most 180 000 ms, which is three minutes.
        long end = System.currentTimeMillis() + 180_000;
        // Because of short-circuit evaluation, window() is only asked for once isWorkbenchRunning
        // reports true.
        while(!PlatformUI.isWorkbenchRunning() || window() == null)
        {
            if(System.currentTimeMillis() > end)
            {
                throw new IllegalStateException("no workbench window after 180 s");
            }
            Thread.sleep(250);
        }
    }

    /** The first control under parent, depth first, that matches. */
    public static Control find(Composite parent, Predicate<Control> matches)
    {
        for(Control each : parent.getChildren())
        {
            // A matching child is returned before its own children are searched, and a
            // non-matching composite is searched completely before its later siblings.
            Control found = matches.test(each) ? each : each instanceof Composite ? find((Composite)each, matches) : null;
            if(found != null)
            {
                return found;
            }
        }
        return null;
    }
}
