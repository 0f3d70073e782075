/*
 * Provides a toolbar drop-down button that switches the document configuration's interaction mode
 * between logical and physical. Pressing the button flips the mode, while the arrow opens a menu
 * with one check item per mode. Every change goes through changeMode, which runs a SetCommand on
 * the configuration through the inherited execute. The mode is read fresh from the document on
 * each call, and update keeps the icon matched to it. The menu field holds the last built menu,
 * which is disposed before each rebuild and in dispose.
 */
package com.quavoto.exerd.editor.toolbar;

import com.google.inject.Inject;
import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.editor.action.ExerdAction;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.InteractionMode;

import org.eclipse.jface.action.IMenuCreator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;

public class ChangeInteractionModeAction extends ExerdAction {
    /**
     * Most recently built drop-down menu; it is replaced on every createMenu call and disposed by
     * disposeMenu.
     */
    private Menu menu;

    @Inject
    public ChangeInteractionModeAction(ExerdEditDomain editDomain) {
        // AS_DROP_DOWN_MENU gives a split button: the main part calls run and the arrow asks
        // getMenuCreator for a menu; the logical icon is only the start value until update runs.
        super(editDomain, Messages.ChangeInteractionModeAction_0, AS_DROP_DOWN_MENU);
        setImageDescriptor(ExerdImages3.getImageDescriptor("icon/common/logical_mode.gif"));
    }

    @Override
    public void run() {
        nextMode();
    }

    /**
     * Two-state flip: LOGICAL becomes PHYSICAL, and any other value, including null, becomes
     * LOGICAL; for example PHYSICAL becomes LOGICAL.
     */
    private void nextMode() {
        InteractionMode interactionMode = getCurrentMode();

        InteractionMode nextMode = null;
        if (interactionMode == InteractionMode.LOGICAL) {
            nextMode = InteractionMode.PHYSICAL;
        } else {
            nextMode = InteractionMode.LOGICAL;
        }
        // Set command
        changeMode(nextMode);
    }

    /**
     * Sets the configuration's interaction-mode feature through a SetCommand labelled with the
     * action name; only the model changes here, and the icon is refreshed later when update is
     * called.
     */
    private void changeMode(InteractionMode nextMode) {
        SetCommand command = new SetCommand(getEditDomain().getDocument().getConfiguration(),
            ExerdPackage.eINSTANCE.getConfiguration_InteractionMode(), nextMode);
        command.setLabel(Messages.ChangeInteractionModeAction_0);
        execute(command);
    }

    /**
     * Reads the mode from the document each time rather than caching it, so the icon and menu
     * checks follow the current document.
     */
    private InteractionMode getCurrentMode() {
        InteractionMode interactionMode = getEditDomain().getDocument().getConfiguration().getInteractionMode();
        return interactionMode;
    }

    @Override
    public void update() {
        // The icon shows the mode now in effect, not the one a click would switch to.
        InteractionMode interactionMode = getCurrentMode();

        if (interactionMode == InteractionMode.LOGICAL) {
            setImageDescriptor(ExerdImages3.getImageDescriptor("icon/common/logical_mode.gif"));
        } else {
            setImageDescriptor(ExerdImages3.getImageDescriptor("icon/common/physical_mode.gif"));
        }
    }

    @Override
    public IMenuCreator getMenuCreator() {
        // A new creator is returned on each call; its own dispose does nothing because the menu is
        // disposed by this action.
        return new IMenuCreator() {
            @Override
            public Menu getMenu(Menu parent) {
                // When asked for a submenu under another menu, no menu is supplied, so the items
                // exist only in the toolbar drop-down.
                return null;
            }

            @Override
            public Menu getMenu(Control parent) {
                return createMenu(parent);
            }

            @Override
            public void dispose() {
            }
        };
    }

    /**
     * Rebuilt on every open so the check marks reflect the mode at that moment; the old menu is
     * disposed first so its SWT resources are released. At most one item is checked, and none if
     * the mode is neither value.
     */
    protected Menu createMenu(Control parent) {
        disposeMenu();
        menu = new Menu(parent);

        // menu.
        // +--- logical mode
        // +--- physical mode

        // logicMode
        MenuItem logicalModeMenuItem = new MenuItem(menu, SWT.CHECK);
        logicalModeMenuItem.setText(Messages.ChangeInteractionModeAction_2);
        logicalModeMenuItem.setImage(ExerdImages3.getImage("icon/common/logical_mode.gif"));
        if (getCurrentMode() == InteractionMode.LOGICAL) {
            logicalModeMenuItem.setSelection(true);
        }
        // Sets LOGICAL outright rather than toggling, so choosing the already checked item still
        // runs a command with the same value.
        logicalModeMenuItem.addListener(SWT.Selection, new Listener() {
            @Override
            public void handleEvent(Event event) {
                changeMode(InteractionMode.LOGICAL);
            }
        });

        // physicalMode
        MenuItem physicalModeMenuItem = new MenuItem(menu, SWT.CHECK);
        physicalModeMenuItem.setText(Messages.ChangeInteractionModeAction_3);
        physicalModeMenuItem.setImage(ExerdImages3.getImage("icon/common/physical_mode.gif"));
        if (getCurrentMode() == InteractionMode.PHYSICAL) {
            physicalModeMenuItem.setSelection(true);
        }
        physicalModeMenuItem.addListener(SWT.Selection, new Listener() {
            @Override
            public void handleEvent(Event event) {
                changeMode(InteractionMode.PHYSICAL);
            }
        });

        return menu;
    }

    @Override
    public void dispose() {
        disposeMenu();
    }

    private void disposeMenu() {
        // Skips a menu that is null before the first build or already disposed, since disposing
        // twice is not needed.
        if (menu != null && !menu.isDisposed()) {
            menu.dispose();
        }
    }
}
