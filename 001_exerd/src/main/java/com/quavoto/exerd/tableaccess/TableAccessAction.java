/*
 * Base JFace action for the quick table access dialog that holds a reference to the dialog and to
 * a selection. setDialog and setSelection both call update(), which does nothing here and is
 * overridden by subclasses to bring the action's state in line. dispose only drops the two
 * references.
 */
package com.quavoto.exerd.tableaccess;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ISelection;

public class TableAccessAction extends Action {

    private ISelection selection;
    private QuickTableAccessDialog dialog;

    public TableAccessAction() {
    }

    public TableAccessAction(String text) {
        super(text);
    }

    public TableAccessAction(String text, ImageDescriptor image) {
        super(text, image);
    }

    public TableAccessAction(String text, int style) {
        super(text, style);
    }

    /**
     * dispose
     */
    protected void dispose() {
        selection = null;
        dialog = null;
    }

    /**
     * @return the dialog
     */
    public QuickTableAccessDialog getDialog() {
        return dialog;
    }

    /**
     * run
     */
    public void run() {
        // Delegates to Action.run, so this base action does nothing when triggered unless a
        // subclass overrides run.
        super.run();
    }

    /**
     * @param dialog the dialog to set
     */
    public void setDialog(QuickTableAccessDialog dialog) {
        this.dialog = dialog;
        update();
    }

    /**
     * @param selection the selection to set
     */
    protected void setSelection(ISelection selection) {
        // Compared by reference, so an equal but distinct selection object still triggers
        // update().
        if (this.selection == selection) {
            return;
        }
        this.selection = selection;
        update();
    }

    /**
     * update
     */
    public void update() {
    }
}
