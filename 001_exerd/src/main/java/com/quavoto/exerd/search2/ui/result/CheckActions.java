/*
 * Toolbar drop-down action whose menu holds select-all, deselect-all and invert-check commands for
 * the result page's tree. The menu manager behind the menu is built on first use and then reused
 * by both menu-creation paths and by dispose. run does nothing, so a click on the button itself
 * has no effect; only the menu entries act.
 */
package com.quavoto.exerd.search2.ui.result;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.IMenuCreator;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Menu;

public class CheckActions extends Action {

    private final ExerdSearchResultPage2 resultPage;
    private MenuManager menuManager;

    public CheckActions(ExerdSearchResultPage2 resultPage) {
        // AS_DROP_DOWN_MENU makes the toolbar item show an arrow that opens the menu from the
        // IMenuCreator set below.
        super(Messages.CheckActions_0, Action.AS_DROP_DOWN_MENU);
        this.resultPage = resultPage;

        setMenuCreator(new IMenuCreator() {

            @Override
            public void dispose() {
                // Disposes the shared manager, which also drops the menus it created.
                getMenuManager().dispose();
            }

            @Override
            public Menu getMenu(Control parent) {
                return getMenuManager().createContextMenu(parent);
            }

            // For a menu built inside another menu, each action is wrapped in a new
            // ActionContributionItem, so the manager's own items are not filled into a second
            // widget; other item kinds are filled as they are, and index -1 appends.
            @Override
            public Menu getMenu(Menu parent) {
                Menu menu = new Menu(parent);
                IContributionItem[] items = getMenuManager().getItems();
                for (int i = 0; i < items.length; i++) {
                    IContributionItem item = items[i];
                    IContributionItem newItem = item;
                    if (item instanceof ActionContributionItem) {
                        newItem = new ActionContributionItem(((ActionContributionItem) item).getAction());
                    }
                    newItem.fill(menu, -1);
                }
                return menu;
            }

        });

        // The icon is loaded from a resource next to this class.
        setImageDescriptor(ImageDescriptor.createFromURL(this
                .getClass()
                .getResource("checkbox_icon.gif"))); //$NON-NLS-1$
    }

    @Override
    public void run() {
    }

    /**
     * Returns the menu manager holding the check actions, creating it on first use.
     * 
     * @return the check actions menu manager.
     */
    public MenuManager getMenuManager() {
        // Built once; later calls return the same manager with its three actions, all sharing this
        // result page.
        if (menuManager == null) {
            menuManager = new MenuManager();
            menuManager.add(new SelectAllAction(resultPage));
            menuManager.add(new DeselectAllAction(resultPage));
            menuManager.add(new InvertCheckAction(resultPage));
        }
        return menuManager;
    }

}
