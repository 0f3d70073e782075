/*
 * Named, commented object with an icon, physical properties and a definition string.
 */
package com.quavoto.exerd.model.exerd;

public interface Function extends EditableNameOwner, CommentOwner, IconOwner, PhysicalPropertyOwner {
	String getDefinition();
	void setDefinition(String value);
}
