/*
 * Lets ImageDataContext.accept hand the context itself to an operation.
 */
package com.quavoto.exerd.library.ui.image;

public interface ImageDataContextVistor {

    public void visit(ImageDataContext context);
}
