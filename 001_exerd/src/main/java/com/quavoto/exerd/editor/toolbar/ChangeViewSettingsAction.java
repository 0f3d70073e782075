/*
 * Provides a toolbar drop-down that changes how the current diagram's view settings show tables
 * and columns. The menu lists the configuration's presets, a cascade of check items for column
 * cell types, and an item that launches a workbench command by id; pressing the button itself
 * launches the same command. Preset and cell-type changes are wrapped in ProgrammableCommand
 * objects run through execute, and each one edits the current diagram's ViewSettings when the
 * command runs. The menu is rebuilt on every open, and the previous one is disposed.
 */
package com.quavoto.exerd.editor.toolbar;

import com.google.inject.Inject;
import com.quavoto.exerd.command.ProgrammableCommand;
import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.editor.action.ExerdAction;
import com.quavoto.exerd.model.exerd.CellType;
import com.quavoto.exerd.model.exerd.ViewSettings;

import java.text.MessageFormat;

import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.action.IMenuCreator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.ui.services.IServiceLocator;

public class ChangeViewSettingsAction extends ExerdAction {

    /**
     * Id of the workbench command launched by both the button and the last menu item; it must
     * match the id that command is registered under.
     */
    private static final String COM_TOMATO_EXERD_CORE_UI_COMMAND_TOOGLE_COLUMN_VISIBLE = "com.quavoto.exerd.core.ui.command.toogleColumnVisible";
    /**
     * Field injection happens after construction, so this field is still null inside the
     * constructor.
     */
    @Inject
    IServiceLocator serviceLocator;

    private Menu menu;

    @Inject
    public ChangeViewSettingsAction(ExerdEditDomain editDomain) {
        super(editDomain, Messages.ChangeViewSettingsAction_1, AS_DROP_DOWN_MENU);
        setImageDescriptor(ExerdImages3.getImageDescriptor("icon/common/customize_columns.gif"));
    }

    /**
     * The target diagram is looked up inside doExecute, so the preset lands on whichever diagram
     * is current when the command runs. Clearing and then adding all leaves the target with
     * exactly the preset's cells in the preset's order, and the scalar flags and column filter are
     * copied one by one.
     */
    protected void applyPreset(final ViewSettings each) {
        ProgrammableCommand command = new ProgrammableCommand(getEditDomain().getDocument()) {
            @Override
            protected void doExecute() {
                ViewSettings target = getEditDomain().getCurrentDiagram().getViewSettings();
                target.getCellsToShow().clear();
                target.getCellsToShow().addAll(each.getCellsToShow());
                target.setShowAltTableName(each.isShowAltTableName());
                target.setColumnFilter(each.getColumnFilter());
                target.setShowColumnCount(each.isShowColumnCount());
                target.setShowColumnHeader(each.isShowColumnHeader());
                target.setShowTableComment(each.isShowTableComment());
            }
        };
        // The preset name fills the message's placeholder, so the command label names the preset
        // that was applied.
        command.setLabel(MessageFormat.format(Messages.ChangeViewSettingsAction_2, each.getName()));
        execute(command);
    }

    /**
     * Flips membership of one cell type: with cells [NAME, DATA_TYPE], toggling COMMENT gives
     * [NAME, DATA_TYPE, COMMENT], and toggling NAME gives [DATA_TYPE].
     */
    protected void toggleCellType(final CellType cellType) {
        ProgrammableCommand command = new ProgrammableCommand(getEditDomain().getDocument()) {
            @Override
            protected void doExecute() {
                ViewSettings target = getEditDomain().getCurrentDiagram().getViewSettings();
                if (target.getCellsToShow().contains(cellType)) {
                    target.getCellsToShow().remove(cellType);
                } else {
                    target.getCellsToShow().add(cellType);
                }
            }
        };
        command.setLabel(Messages.ChangeViewSettingsAction_3);
        execute(command);
    }

    /**
     * Menu order: one item per preset, a separator, the column cascade, a separator, then the push
     * item; with no presets the menu starts with the separator.
     */
    protected Menu createMenu(Control parent) {
        if (menu != null && !menu.isDisposed()) {
            menu.dispose();
        }
        menu = new Menu(parent);

        populatePreset(menu);

        new MenuItem(menu, SWT.SEPARATOR);

        MenuItem subItem = new MenuItem(menu, SWT.CASCADE);
        subItem.setText(Messages.ChangeViewSettingsAction_4);
        // Creating the menu with the cascade item as its parent makes it a drop-down menu, and
        // setMenu attaches it so it opens from that item.
        Menu subMenu = new Menu(subItem);
        subItem.setMenu(subMenu);
        populateColumVisibleMenus(subMenu);

        new MenuItem(menu, SWT.SEPARATOR);

        MenuItem detailItem = new MenuItem(menu, SWT.PUSH);
        detailItem.setText(Messages.ChangeViewSettingsAction_5);
        detailItem.addListener(SWT.Selection, new Listener() {
            @Override
            public void handleEvent(Event event) {
                launchWorkbenchCommand(COM_TOMATO_EXERD_CORE_UI_COMMAND_TOOGLE_COLUMN_VISIBLE);
            }
        });
        return menu;
    }

    @Override
    public void dispose() {
        if (menu != null && !menu.isDisposed()) {
            menu.dispose();
        }
    }

    @Override
    public IMenuCreator getMenuCreator() {
        return new IMenuCreator() {
            @Override
            public void dispose() {
            }

            @Override
            public Menu getMenu(Control parent) {
                return createMenu(parent);
            }

            @Override
            public Menu getMenu(Menu parent) {
                // No menu is given when nested under another menu, so these items appear only in
                // the toolbar drop-down.
                return null;
            }
        };
    }

    /**
     * Adds one check item for each CellType value except LOGICAL_NAME and PHYSICAL_NAME; a value
     * not named in the switch still gets an item, but with no text.
     */
    private void populateColumVisibleMenus(Menu sub) {
        for (final CellType each : CellType.VALUES) {
            if (each == CellType.LOGICAL_NAME || each == CellType.PHYSICAL_NAME) {
                continue;
            }
            MenuItem menuItem = new MenuItem(sub, SWT.CHECK);
            switch (each) {
            case NAME:
                menuItem.setText(Messages.ChangeViewSettingsAction_6);
                break;
            case NULLABLE:
                menuItem.setText(Messages.ChangeViewSettingsAction_11);
                break;
            case DOMAIN:
                menuItem.setText(Messages.ChangeViewSettingsAction_10);
                break;
            case DATA_TYPE:
                menuItem.setText(Messages.ChangeViewSettingsAction_9);
                break;
            case COMMENT:
                menuItem.setText(Messages.ChangeViewSettingsAction_8);
                break;
            case OPPOSITE_MODE_NAME:
                menuItem.setText(Messages.ChangeViewSettingsAction_7);
                break;
            default:
                break;
            }

            // Check state is taken from the current diagram at build time, so this expects a
            // current diagram to exist when the menu opens.
            boolean included = getEditDomain().getCurrentDiagram().getViewSettings().getCellsToShow().contains(each);
            menuItem.setSelection(included);
            menuItem.addListener(SWT.Selection, new Listener() {
                @Override
                public void handleEvent(Event event) {
                    // Each listener captures its own cell type, so a click toggles only that type.
                    toggleCellType(each);
                }
            });
        }
    }

    /**
     * One push item per preset, in list order and labelled with the preset name; an empty list
     * adds nothing.
     */
    private void populatePreset(Menu menu) {
        EList<ViewSettings> presets = getEditDomain().getDocument().getConfiguration().getViewSettingsPreset();
        for (final ViewSettings each : presets) {
            MenuItem item = new MenuItem(menu, SWT.PUSH);
            item.setText(each.getName());
            item.addListener(SWT.Selection, new Listener() {

                @Override
                public void handleEvent(Event event) {
                    applyPreset(each);
                }
            });
        }
    }

    @Override
    public void run() {
        // Pressing the main part of the button does not change settings directly; it opens the
        // same command as the last menu item.
        launchWorkbenchCommand(COM_TOMATO_EXERD_CORE_UI_COMMAND_TOOGLE_COLUMN_VISIBLE);
    }

    @Override
    public void update() {
    }

}
