package com.quavoto.exerd.part;

import com.quavoto.exerd.model.exerd.ExerdModel;

/**
 * Called after the edit part factory has created an edit part.
 */
public interface IEditPartFactoryHook {
    /**
     * The part already has its model set, and any exception is printed and ignored.
     */
    public void onEditPartCreated(ICommonEditPart part, ExerdModel model);

}
