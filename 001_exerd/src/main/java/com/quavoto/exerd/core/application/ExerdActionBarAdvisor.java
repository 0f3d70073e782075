/*
 * Builds the workbench window's menu bar from the platform's stock actions. makeActions creates
 * and registers one action for each listed factory. fillMenuBar, which the workbench calls
 * afterwards, fetches those same actions back by id with getAction and places them. Any action
 * placed in a menu must therefore also be in the factory list, or getAction returns null for it.
 * The MB_ADDITIONS separators and markers and the NEW_EXT marker are named slots where contributed
 * items land.
 */
package com.quavoto.exerd.core.application;

import org.eclipse.jface.action.GroupMarker;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.ui.IWorkbenchActionConstants;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.actions.ContributionItemFactory;
import org.eclipse.ui.application.ActionBarAdvisor;
import org.eclipse.ui.application.IActionBarConfigurer;

/**
 * The standard File, Edit, Window and Help menus; the plug-ins add their own items through their
 * menu contributions.
 */
public class ExerdActionBarAdvisor extends ActionBarAdvisor
{
    public ExerdActionBarAdvisor(IActionBarConfigurer configurer)
    {
        super(configurer);
    }

    /**
     * fillMenuBar gets no window parameter, unlike makeActions, so the shortlists below reach the
     * window through the configurer.
     */
    private IWorkbenchWindow window()
    {
        return getActionBarConfigurer().getWindowConfigurer().getWindow();
    }

    @Override
    protected void makeActions(IWorkbenchWindow window)
    {
        // Every action that fillMenuBar places is created here. Registering hands it to the
        // advisor, which keeps it for getAction lookups and disposes of it with the window.
        ActionFactory[] factories = {ActionFactory.SAVE, ActionFactory.SAVE_AS, ActionFactory.CLOSE,
            ActionFactory.QUIT, ActionFactory.UNDO, ActionFactory.REDO, ActionFactory.CUT, ActionFactory.COPY,
            ActionFactory.PASTE, ActionFactory.DELETE, ActionFactory.SELECT_ALL, ActionFactory.FIND,
            ActionFactory.PREFERENCES, ActionFactory.ABOUT, ActionFactory.IMPORT, ActionFactory.EXPORT,
            ActionFactory.PROPERTIES};
        for(ActionFactory factory : factories)
        {
            register(factory.create(window));
        }
    }

    @Override
    protected void fillMenuBar(IMenuManager menuBar)
    {
        MenuManager file = new MenuManager("&File", IWorkbenchActionConstants.M_FILE);
        // The New submenu takes the NEW action's id so that contributions can target it. Its items
        // are the new-wizard shortlist of the current perspective.
        MenuManager newMenu = new MenuManager("&New", ActionFactory.NEW.getId());
        newMenu.add(ContributionItemFactory.NEW_WIZARD_SHORTLIST.create(window()));
        file.add(newMenu);
        // NEW_EXT is an empty named slot where plug-ins add further New-related items below the
        // submenu.
        file.add(new GroupMarker(IWorkbenchActionConstants.NEW_EXT));
        file.add(new Separator());
        file.add(getAction(ActionFactory.CLOSE.getId()));
        file.add(getAction(ActionFactory.SAVE.getId()));
        file.add(getAction(ActionFactory.SAVE_AS.getId()));
        file.add(new Separator());
        file.add(getAction(ActionFactory.IMPORT.getId()));
        file.add(getAction(ActionFactory.EXPORT.getId()));
        // This MB_ADDITIONS group lets contributions insert File items between Export and
        // Properties.
        file.add(new Separator(IWorkbenchActionConstants.MB_ADDITIONS));
        file.add(getAction(ActionFactory.PROPERTIES.getId()));
        file.add(getAction(ActionFactory.QUIT.getId()));

        MenuManager edit = new MenuManager("&Edit", IWorkbenchActionConstants.M_EDIT);
        // A null entry stands for a separator, so the list order is the menu order: Undo and Redo,
        // then the clipboard group and Select All, then Find.
        for(ActionFactory factory : new ActionFactory[] {ActionFactory.UNDO, ActionFactory.REDO, null,
            ActionFactory.CUT, ActionFactory.COPY, ActionFactory.PASTE, ActionFactory.DELETE,
            ActionFactory.SELECT_ALL, null, ActionFactory.FIND})
        {
            if(factory == null)
            {
                edit.add(new Separator());
            }
            else
            {
                edit.add(getAction(factory.getId()));
            }
        }
        edit.add(new Separator(IWorkbenchActionConstants.MB_ADDITIONS));

        MenuManager windowMenu = new MenuManager("&Window", IWorkbenchActionConstants.M_WINDOW);
        MenuManager showView = new MenuManager("Show &View");
        // Lists the views in the current perspective's shortlist.
        showView.add(ContributionItemFactory.VIEWS_SHORTLIST.create(window()));
        windowMenu.add(showView);
        windowMenu.add(new Separator(IWorkbenchActionConstants.MB_ADDITIONS));
        windowMenu.add(getAction(ActionFactory.PREFERENCES.getId()));

        MenuManager help = new MenuManager("&Help", IWorkbenchActionConstants.M_HELP);
        help.add(new Separator(IWorkbenchActionConstants.MB_ADDITIONS));
        help.add(getAction(ActionFactory.ABOUT.getId()));

        menuBar.add(file);
        menuBar.add(edit);
        // Contributed top-level menus are placed between Edit and Window through this marker.
        menuBar.add(new GroupMarker(IWorkbenchActionConstants.MB_ADDITIONS));
        menuBar.add(windowMenu);
        menuBar.add(help);
    }
}
