/*
 * UUID owner that additionally holds one editable comment string.
 */
package com.quavoto.exerd.model.exerd;

public interface CommentOwner extends UUIDOwner {
	String getComment();
	void setComment(String value);
}
