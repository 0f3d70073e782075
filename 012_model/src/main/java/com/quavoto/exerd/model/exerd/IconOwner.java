/*
 * UUID owner that references one Icon through a getter and setter.
 */
package com.quavoto.exerd.model.exerd;

public interface IconOwner extends UUIDOwner {
	Icon getIcon();
	void setIcon(Icon value);
}
