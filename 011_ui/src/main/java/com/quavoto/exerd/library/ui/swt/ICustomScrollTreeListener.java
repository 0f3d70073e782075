/*
 * Callback that receives a scroll tree's current offset and its scrollable height.
 */
package com.quavoto.exerd.library.ui.swt;

public interface ICustomScrollTreeListener {
	public void scrolled(CustomScrollTree scrollTree, int currentPosition,
			int maxValue);
}
