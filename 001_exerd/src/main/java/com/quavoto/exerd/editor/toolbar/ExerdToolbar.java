/*
 * Builds and refreshes a cool bar holding one flat toolbar with the interaction-mode,
 * view-settings and column-header actions. Actions are created on first request through
 * ExerdInjectiveFactory and cached per class, so every rebuild reuses the same instances. populate
 * runs when the edit domain publishes its document-changing topic and on every command stack
 * change; it clears the cool bar, adds the toolbar again, and calls update on each cached action.
 * The dispose topic disposes the cached actions and the cool bar.
 */
package com.quavoto.exerd.editor.toolbar;

import com.google.inject.Inject;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.editor.action.ExerdAction;
import com.quavoto.exerd.library.java.event.Event;
import com.quavoto.exerd.library.java.event.EventListener;
import com.quavoto.exerd.library.ui.jface.CCoolBarManager;
import com.quavoto.exerd.module.ExerdInjectiveFactory;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.gef.commands.CommandStackEvent;
import org.eclipse.gef.commands.CommandStackEventListener;
import org.eclipse.jface.action.CoolBarManager;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.swt.SWT;

@Deprecated
public class ExerdToolbar {
    private ExerdEditDomain editDomain;

    private CoolBarManager coolBarManager;

    /**
     * Cache keyed by the exact class requested, holding one action instance per class for the life
     * of this toolbar.
     */
    private Map<Class<?>, ExerdAction> actionRegistry = new HashMap<Class<?>, ExerdAction>();

    public CoolBarManager getCoolBarManager() {
        return coolBarManager;
    }
    @Inject
    public ExerdToolbar(ExerdEditDomain editDomain) {
        this.editDomain = editDomain;
        coolBarManager = CCoolBarManager.newInstance(SWT.FLAT);

        editDomain.addListener(ExerdEditDomain.TOPIC_DISPOSE, new EventListener() {
            @Override
            public void handleEvent(Event e) {
                dispose();
            }
        });

        // sent when the document or the current diagram changes
        editDomain.addListener(ExerdEditDomain.TOPIC_DOCUMENT_CHANING, new EventListener() {
            @Override
            public void handleEvent(Event e) {
                populate();
            }
        });

        // Refresh the toolbar whenever the command stack changes
        editDomain.getCastCommandStack().addCommandStackEventListener(new CommandStackEventListener() {
            @Override
            public void stackChanged(CommandStackEvent event) {
                populate();
            }
        });
    }

    public void dispose() {
        for (ExerdAction each : actionRegistry.values()) {
            each.dispose();
        }

        if (coolBarManager != null) {
            coolBarManager.dispose();
        }
    }

    public void populate() {
        // Removing all contributions first keeps repeated populate calls from stacking duplicate
        // toolbars; a new ToolBarManager is made on every call.
        coolBarManager.removeAll();

        // InteractionMode Menu
        ToolBarManager modeMenu = new ToolBarManager(SWT.FLAT);
        coolBarManager.add(modeMenu);

        fillModeMenu(modeMenu);

        // Updating after each rebuild keeps icons and check states in step with the model, for
        // example swapping the mode icon after a mode change is executed.
        for (ExerdAction each : actionRegistry.values()) {
            each.update();
        }
    }

    private void fillModeMenu(ToolBarManager modeMenu) {
        modeMenu.add(getAction(ChangeInteractionModeAction.class));
        modeMenu.add(getAction(ChangeViewSettingsAction.class));
        modeMenu.add(getAction(ToggleColumnHeaderVisibleAction.class));
    }

    /**
     * The first request for a type builds it with the edit domain and stores it, and later
     * requests return the stored instance.
     */
    private ExerdAction getAction(Class<? extends ExerdAction> type) {
        ExerdAction action = actionRegistry.get(type);
        if (action == null) {
            action = ExerdInjectiveFactory.create(editDomain, type);
            actionRegistry.put(type, action);
        }
        return action;
    }

    public void setEnable(boolean enable) {
        // Does nothing while the cool bar's control is not yet created or is already disposed.
        if (coolBarManager == null || coolBarManager.getControl() == null || coolBarManager.getControl().isDisposed()) {
            return;
        }
        coolBarManager.getControl().setEnabled(enable);
    }
}
