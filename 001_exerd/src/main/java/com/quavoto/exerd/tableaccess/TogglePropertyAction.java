/*
 * A check-box action that flips one boolean in the dialog's settings under its key, pushes the
 * change to the content provider and keeps its checked state in line. A dialog must be set before
 * run or update is called.
 */
package com.quavoto.exerd.tableaccess;

import org.eclipse.jface.dialogs.IDialogSettings;

/**
 *
 * Quick Table Access에서 table / column filter적용에 대한 액션
 */
public class TogglePropertyAction extends TableAccessAction {
    private String key;

    public TogglePropertyAction(String label, String key) {
        super(label, AS_CHECK_BOX);
        this.key = key;
        setText(label);
        // The settings key also serves as the action id.
        setId(key);
    }

    /**
     * run
     */
    public void run() {
        IDialogSettings settings = getDialog().getDialogSettings();
        settings.put(key, !settings.getBoolean(key));
        // The setting is written before updateContentProvider is called, so the provider reads the
        // new value.
        getDialog().updateContentProvider();
        update();
    }
    /**
     * update
     */
    public void update() {
        IDialogSettings settings = getDialog().getDialogSettings();
        // This runs when setDialog is called, so the check mark matches the stored setting as soon
        // as the dialog is attached.
        setChecked(settings.getBoolean(key));

    }
}
