/*
 * Tool bar manager that tells its registered listeners after every update(boolean) has finished.
 * Listeners live in a hash set, so each one is held only once and the order of notification is
 * unspecified.
 */
package com.quavoto.exerd.toolbox;

import java.util.HashSet;

import org.eclipse.jface.action.ToolBarManager;

public class ToolBarManagerExt extends ToolBarManager {

    private HashSet<ToolBarManagerExtListener> listeners;

    public ToolBarManagerExt(int style) {
        super(style);
        listeners = new HashSet<ToolBarManagerExtListener>();
    }

    public void addListener(ToolBarManagerExtListener listener) {
        listeners.add(listener);
    }

    private void fireUpdated() {
        // The set is iterated directly, so a listener must not add or remove listeners inside its
        // callback.
        for (ToolBarManagerExtListener eachListener : listeners) {
            eachListener.toolBarUpadted(this);
        }
    }

    public void removeListener(ToolBarManagerExtListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void update(boolean force) {
        super.update(force);
        fireUpdated();
    }

}
