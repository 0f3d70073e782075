/*
 * Maps a pixel coordinate to a selection weight used for clipping.
 */
package com.quavoto.exerd.library.image.clipping;

public interface IClip {
	public float select(int x, int y);
}
