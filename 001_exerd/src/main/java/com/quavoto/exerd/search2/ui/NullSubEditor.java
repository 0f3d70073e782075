/*
 * Sub-editor that shows one fixed text label and ignores every request given to it.
 */
package com.quavoto.exerd.search2.ui;

import com.quavoto.exerd.search2.model.search.TypeSearchRequest;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;

public class NullSubEditor<T extends TypeSearchRequest> implements SubEditor<T> {

    private Label control;

    public NullSubEditor(Composite parent, int style) {
        control = new Label(parent, style);
        control.setText(Messages.NullSubEditor_0);
    }

    @Override
    public Control getControl() {
        return control;
    }

    /**
     * The label reflects no request state, so the input is dropped.
     */
    @Override
    public void setInput(T t) {
    }
}
