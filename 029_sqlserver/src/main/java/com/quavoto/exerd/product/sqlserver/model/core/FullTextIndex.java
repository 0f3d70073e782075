/*
 * A named, commentable full-text index that declares no settings of its own.
 */
package com.quavoto.exerd.product.sqlserver.model.core;

import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.EditableNameOwner;

public interface FullTextIndex extends SQLServerProperties, EditableNameOwner, CommentOwner {
}
