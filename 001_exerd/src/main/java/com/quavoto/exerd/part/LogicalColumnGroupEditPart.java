/*
 * Edit part for a LogicalColumnGroup model. It creates no figure, installs no edit policies and
 * ignores model notifications; activate and deactivate only defer to the superclass.
 */
package com.quavoto.exerd.part;

import com.quavoto.exerd.model.exerd.LogicalColumnGroup;

import org.eclipse.draw2d.IFigure;
import org.eclipse.emf.common.notify.Notification;

public class LogicalColumnGroupEditPart extends CommonEditPart {

    @Override
    public void activate() {
        super.activate();
    }

    @Override
    protected void createEditPolicies() {
    }

    @Override
    protected IFigure createFigure() {
        return null;
    }

    @Override
    public void deactivate() {
        super.deactivate();
    }

    /**
     * Throws ClassCastException if the model is not a LogicalColumnGroup.
     */
    public LogicalColumnGroup getCastModel() {
        return (LogicalColumnGroup) getModel();
    }

    @Override
    public void notifyChanged(Notification notification) {
    }

}
