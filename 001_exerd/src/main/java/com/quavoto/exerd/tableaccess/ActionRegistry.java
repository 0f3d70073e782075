/*
 * Keeps TableAccessAction instances keyed by action id so a dialog can fetch them by id, push one
 * selection to all of them and dispose them together. Putting an action under an id that is
 * already taken disposes the action it replaces.
 */
package com.quavoto.exerd.tableaccess;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.viewers.ISelection;

public class ActionRegistry {

    /** key is action id */
    private Map<String, TableAccessAction> map = new HashMap<>();

    public void dispose() {
        // Iterates over a copied array of the values rather than over the live map view.
        TableAccessAction[] actions = map.values()
                .toArray(new TableAccessAction[map.size()]);
        for (TableAccessAction each : actions) {
            each.dispose();
        }
        map.clear();
        map = null;
    }

    public void setSelection(ISelection selection) {
        TableAccessAction[] actions = map.values()
                .toArray(new TableAccessAction[map.size()]);
        for (TableAccessAction each : actions) {
            each.setSelection(selection);
        }
    }

    public void put(String id, TableAccessAction action) {
        TableAccessAction old = map.get(id);
        if (old != null) {
            old.dispose();
        }
        map.put(id, action);
    }

    public TableAccessAction get(String id) {
        return map.get(id);
    }

}
