package com.quavoto.exerd.core.application;

import com.quavoto.exerd.core.BuildWorkingSetMenuRemover;
import com.quavoto.exerd.perspective.ExerdPerspectiveFactory;

import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.application.IWorkbenchConfigurer;
import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.eclipse.ui.application.WorkbenchAdvisor;
import org.eclipse.ui.application.WorkbenchWindowAdvisor;
import org.eclipse.ui.ide.IDE;

/**
 * Its package is left out of the bundle's lazy activation (MANIFEST.MF), so that ExerdCore starts on the
 * UI thread once the workbench has made its display. Opens the design perspective on the workspace root, and saves the workspace when the workbench
 * closes.
 */
public class ExerdWorkbenchAdvisor extends WorkbenchAdvisor
{
    private static final String IDE_BUNDLE = "org.eclipse.ui.ide";

    @Override
    public void initialize(IWorkbenchConfigurer configurer)
    {
        super.initialize(configurer);
        IDE.registerAdapters();
        // the project images the IDE's own advisor declares; the navigator's project labels ask for them
        configurer.declareImage(IDE.SharedImages.IMG_OBJ_PROJECT, ImageDescriptor.createFromURL(Platform.getBundle(IDE_BUNDLE).getEntry("icons/full/obj16/prj_obj.png")), true);
        configurer.declareImage(IDE.SharedImages.IMG_OBJ_PROJECT_CLOSED, ImageDescriptor.createFromURL(Platform.getBundle(IDE_BUNDLE).getEntry("icons/full/obj16/cprj_obj.png")), true);
    }

    @Override
    public String getInitialWindowPerspectiveId()
    {
        return ExerdPerspectiveFactory.PERSPECTIVE_ID;
    }

    @Override
    public IAdaptable getDefaultPageInput()
    {
        return ResourcesPlugin.getWorkspace().getRoot();
    }

    @Override
    public WorkbenchWindowAdvisor createWorkbenchWindowAdvisor(IWorkbenchWindowConfigurer configurer)
    {
        return new ExerdWorkbenchWindowAdvisor(configurer);
    }

    @Override
    public void postStartup()
    {
        BuildWorkingSetMenuRemover.INSTANCE.hook();
    }

    @Override
    public void postShutdown()
    {
        try
        {
            ResourcesPlugin.getWorkspace().save(true, null);
        }
        catch(CoreException e)
        {
            Platform.getLog(getClass()).log(e.getStatus());
        }
    }
}
