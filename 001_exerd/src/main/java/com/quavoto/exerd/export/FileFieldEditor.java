/*
 * Provides a read-only path field with a browse button for choosing a workspace file to save to.
 * The button opens a workspace save-as dialog, which starts at the current path when one is set.
 * Confirming the dialog passes the chosen path to setValue, which shows the path in the text field
 * and fires a "value" property change. The text field cannot be edited, so the value changes only
 * through the dialog or a direct setValue call.
 */
package com.quavoto.exerd.export;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.dialogs.SaveAsDialog;

public class FileFieldEditor {

    /**
     * Set after create has run. No event can fire before then, because the value changes only
     * through setValue or the browse button.
     */
    private PropertyChangeSupport propertyChangeSupport;
    private Text fileField;
    private Button browseButton;
    private Composite control;
    /**
     * Workspace-relative path last accepted. It is null until the dialog or setValue supplies one.
     */
    private IPath value;

    public FileFieldEditor(Composite container) {
        create(container);
        propertyChangeSupport = new PropertyChangeSupport(this);
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        this.propertyChangeSupport.addPropertyChangeListener(listener);
    }

    public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        this.propertyChangeSupport.addPropertyChangeListener(propertyName, listener);
    }

    /**
     * Builds a two-column grid with the text field taking the spare width and the button on the
     * right. Zero margins mean the inner grid adds no padding inside the parent.
     */
    public void create(Composite container) {
        Composite internal = new Composite(container, SWT.NONE);

        GridLayout layout = new GridLayout(2, false);
        layout.marginWidth = 0;
        layout.marginHeight = 0;

        internal.setLayout(layout);

        createContent(internal);

        setControl(internal);
    }

    private void createContent(Composite internal) {
        fileField = new Text(internal, SWT.BORDER);
        fileField.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        // The user cannot type a path, so every value comes from the save-as dialog or from code
        // calling setValue.
        fileField.setEditable(false);

        browseButton = new Button(internal, SWT.PUSH);
        browseButton.setText(Messages.FileFieldEditor_0);

        GridData layoutData = new GridData();
        // Preferred width of 100 pixels for the button, whatever the length of its label.
        layoutData.widthHint = 100;

        browseButton.setLayoutData(layoutData);
        browseButton.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                openFileDialog();
            }
        });
    }

    public Composite getControl() {
        return control;
    }

    public IPath getValue() {
        return value;
    }

    protected void openFileDialog() {
        // The dialog is parented to the shell holding this editor's composite, so create must have
        // run first.
        SaveAsDialog dialog = new SaveAsDialog(getControl().getShell());

        if (value != null) {
            try {
                // Opens the dialog at the workspace file for the current path. A failure here is
                // printed, and the dialog still opens without a preset file.
                dialog.setOriginalFile(ResourcesPlugin.getWorkspace().getRoot().getFile(value));
            }
            catch (Exception error) {
                error.printStackTrace();
            }
        }

        dialog.open();

        // Cancel leaves the value untouched and notifies no listener. Only OK passes the result
        // on.
        if (dialog.getReturnCode() == Window.OK) {
            IPath path = dialog.getResult();
            setValue(path);
        }
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        this.propertyChangeSupport.removePropertyChangeListener(listener);
    }

    public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        this.propertyChangeSupport.removePropertyChangeListener(propertyName, listener);
    }

    private void setControl(Composite internal) {
        this.control = internal;
    }

    /**
     * Turns both widgets on or off together.
     */
    public void setEnable(boolean enable) {
        fileField.setEnabled(enable);
        browseButton.setEnabled(enable);
    }

    public void setValue(IPath path) {
        // Compares references, so passing the same IPath object again does nothing, while an equal
        // but distinct path still rewrites the text. PropertyChangeSupport itself sends no event
        // when the old and new values are non-null and equal.
        if (value == path) {
            return;
        }

        IPath oldValue = value;

        value = path;
        fileField.setText(value.toPortableString());

        propertyChangeSupport.firePropertyChange("value", oldValue, value); //$NON-NLS-1$
    }
}
