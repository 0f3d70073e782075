/*
 * Selection policy that shows selection by setting the host TermFigure's selected flag and hides
 * it by clearing that flag; the host figure must be a TermFigure or the cast fails.
 */
package com.quavoto.exerd.term.ui.editor.part;

import com.quavoto.exerd.term.ui.editor.figure.TermFigure;

import org.eclipse.gef.editpolicies.SelectionEditPolicy;

@Deprecated
public class TermSelectionEditPolicy extends SelectionEditPolicy {
    /*
     * Override methods
     */
    @Override
    protected TermFigure getHostFigure() {
        return (TermFigure) super.getHostFigure();
    }

    @Override
    protected void hideSelection() {
        getHostFigure().setSelected(false);
    }

    @Override
    protected void showSelection() {
        getHostFigure().setSelected(true);
    }
}
