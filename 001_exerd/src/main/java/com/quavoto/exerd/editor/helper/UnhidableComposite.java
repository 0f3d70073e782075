/*
 * A composite whose setVisible ignores requests to hide, so false leaves the visibility as it is
 * and only true reaches the superclass.
 */
package com.quavoto.exerd.editor.helper;

import org.eclipse.swt.widgets.Composite;

/**
 * 该控件必须始终保持可见
 */
public class UnhidableComposite extends Composite {

    public UnhidableComposite(Composite parent, int style) {
        super(parent, style);
    }

    @Override
    public void setVisible(boolean visible) {
        if (visible != true) {
            return;
        }
        super.setVisible(visible);
    }
}
