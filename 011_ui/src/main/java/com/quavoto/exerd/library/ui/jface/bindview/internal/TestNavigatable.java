/*
 * Implements INavigatable as a stub: it has no input, reports no changes, and every navigation
 * request returns false without doing anything.
 */
package com.quavoto.exerd.library.ui.jface.bindview.internal;

import org.eclipse.compare.INavigatable;

public class TestNavigatable implements INavigatable {

    @Override
    public Object getInput() {
        return null;
    }

    @Override
    public boolean selectChange(int changeFlag) {
        return false;
    }

    @Override
    public boolean hasChange(int changeFlag) {
        return false;
    }

    @Override
    public boolean openSelectedChange() {
        return false;
    }

}
