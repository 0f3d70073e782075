/*
 * Declares one accessor that reports a zoom factor as a double.
 */
package com.quavoto.exerd.library;

public interface IZoomProvider {
	public double getZoom();
}
