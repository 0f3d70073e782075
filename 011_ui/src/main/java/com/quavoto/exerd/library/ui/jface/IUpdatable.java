/*
 * Interface declaring one no-argument update() method that returns nothing.
 */
package com.quavoto.exerd.library.ui.jface;

public interface IUpdatable {
	public void update();
}
