/*
 * Offers a builder-style helper that runs an initializer on an ExerdModel and returns that same
 * instance.
 */
package com.quavoto.exerd.erwin;

import com.quavoto.exerd.model.exerd.ExerdModel;

import org.eclipse.xtext.xbase.lib.Procedures;

@SuppressWarnings("all")
public class ExerdFactoryExtensions {
    /**
     * Applies the initializer before returning, so the caller gets the model with its changes
     * already made.
     */
    public <T extends ExerdModel> T init(final T model, final Procedures.Procedure1<? super T> initializer) {
        initializer.apply(model);
        return model;
    }
}
