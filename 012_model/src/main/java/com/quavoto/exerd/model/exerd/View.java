/*
 * Declares a named, commentable view with an icon and physical properties whose body is kept as a
 * definition string.
 */
package com.quavoto.exerd.model.exerd;

public interface View extends EditableNameOwner, CommentOwner, IconOwner, PhysicalPropertyOwner {
    public String getDefinition();

    public void setDefinition(String value);

}
