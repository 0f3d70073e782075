/*
 * Entry point that the platform calls. start creates the display, runs the workbench until it
 * closes, maps the workbench's return code to an exit code, and disposes of the display whichever
 * way the run ends. stop may run on another thread, so it closes the workbench through syncExec on
 * the display thread.
 */
package com.quavoto.exerd.core.application;

import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;

/**
 * The program's start: runs the workbench with {@link ExerdWorkbenchAdvisor} on the workspace given by
 * -data.
 */
public class ExerdApplication implements IApplication
{
    public Object start(IApplicationContext context) throws Exception
    {
        Display display = PlatformUI.createDisplay();
        try
        {
            int code = PlatformUI.createAndRunWorkbench(display, new ExerdWorkbenchAdvisor());
            // A restart request becomes EXIT_RESTART so the program is launched again; any other
            // code ends it normally.
            return code == PlatformUI.RETURN_RESTART ? IApplication.EXIT_RESTART : IApplication.EXIT_OK;
        }
        finally
        {
            display.dispose();
        }
    }

    public void stop()
    {
        if(!PlatformUI.isWorkbenchRunning())
        {
            return;
        }
        final Display display = PlatformUI.getWorkbench().getDisplay();
        display.syncExec(() -> {
            if(!display.isDisposed())
            {
                PlatformUI.getWorkbench().close();
            }
        });
    }
}
