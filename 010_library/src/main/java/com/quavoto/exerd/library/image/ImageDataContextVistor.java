/*
 * Callback interface whose single method is handed an ImageDataContext to act on.
 */
package com.quavoto.exerd.library.image;

public interface ImageDataContextVistor {
    public void visit(ImageDataContext context);
}
