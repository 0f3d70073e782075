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
        // The display stays for the bundles' stop: ExerdCore asks there, on this display, about an eXERD
        // clip left on the clipboard (a new display can't read the clipboard this one owns).
        Display display = PlatformUI.createDisplay();
        int code = PlatformUI.createAndRunWorkbench(display, new ExerdWorkbenchAdvisor());
        return code == PlatformUI.RETURN_RESTART ? IApplication.EXIT_RESTART : IApplication.EXIT_OK;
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
