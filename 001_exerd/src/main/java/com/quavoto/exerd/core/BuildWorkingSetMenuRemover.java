/*
 * Removes the build working set entry from the Project menu of workbench windows, but only when
 * the running product's id matches. hook strips the active window at once and registers a window
 * listener so each window opened afterwards is stripped in windowOpened; both routes end in the
 * private method that searches the menu bar.
 */
package com.quavoto.exerd.core;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.window.ApplicationWindow;
import org.eclipse.ui.IWindowListener;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.internal.ide.actions.BuildSetMenu;

public class BuildWorkingSetMenuRemover implements IWindowListener
{
    public static final BuildWorkingSetMenuRemover INSTANCE = new BuildWorkingSetMenuRemover();

    private BuildWorkingSetMenuRemover()
    {
    }

    public void hook()
    {
        // Under any other product nothing is removed and no listener is added.
        if("com.quavoto.exerd.core.product".equals(Platform.getProduct().getId()))
        {
            removeBuildWorkingSetMenu();
            PlatformUI.getWorkbench().addWindowListener(new BuildWorkingSetMenuRemover());
        }
    }

    /**
     * Activation, deactivation and closing need no action.
     */
    public void windowActivated(IWorkbenchWindow window)
    {
    }

    public void windowDeactivated(IWorkbenchWindow window)
    {
    }

    public void windowClosed(IWorkbenchWindow window)
    {
    }

    /**
     * Acts on the window that was opened, whether or not it is active yet.
     */
    public void windowOpened(IWorkbenchWindow window)
    {
        removeBuildWorkingSetMenu(window);
    }

    private void removeBuildWorkingSetMenu()
    {
        removeBuildWorkingSetMenu(PlatformUI.getWorkbench().getActiveWorkbenchWindow());
    }

    /**
     * Only an ApplicationWindow has a menu bar manager; any other window, null included, is left
     * as is.
     */
    private void removeBuildWorkingSetMenu(IWorkbenchWindow window)
    {
        ApplicationWindow appWin = null;
        if(window instanceof ApplicationWindow)
        {
            appWin = (ApplicationWindow)window;
        }
        else
        {
            return;
        }

        IMenuManager manager = appWin.getMenuBarManager();
        IMenuManager projectMenu = null;
        // No menu with id project means there is nothing to remove.
        IContributionItem projectItem = manager.find("project");

        if(projectItem == null)
        {
            return;
        }

        projectMenu = (IMenuManager)projectItem;

        IContributionItem removeItem = null;
        IMenuManager buildWorkingSetMenu = null;

        for(IContributionItem eachItem : projectMenu.getItems())
        {
            // The target is a BuildSetMenu found inside a submenu of the Project menu that has no
            // id.
            if(eachItem.getId() == null)
            {
                if(eachItem instanceof IMenuManager)
                {

                    for(IContributionItem menuItem : ((IMenuManager)eachItem).getItems())
                    {
                        if(menuItem instanceof BuildSetMenu)
                        {
                            removeItem = menuItem;
                            buildWorkingSetMenu = (IMenuManager)eachItem;
                            // This break ends only the inner scan, so if several submenus hold
                            // one, the last found is the one removed.
                            break;
                        }

                    }
                }
            }
        }

        if(buildWorkingSetMenu != null && removeItem != null)
        {
            buildWorkingSetMenu.remove(removeItem);
        }

    }
}
