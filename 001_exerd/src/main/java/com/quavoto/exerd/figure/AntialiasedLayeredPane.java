/*
 * Acts as the diagram's layered root figure, painting with round line caps and joins and with
 * antialiasing switched by a flag. Its freeform extent is obtained through a delegate that
 * defaults to the pane itself. A replacement delegate set with setFreeformExtentDelegate can
 * change how the extent is computed. When painted into ThumbnailGraphics, it draws only the
 * primary and connection layers, without applying the graphics settings.
 */
package com.quavoto.exerd.figure;

import com.quavoto.exerd.part.RootPart;
import com.quavoto.exerd.thumbnail.ThumbnailGraphics;

import org.eclipse.draw2d.FreeformLayeredPane;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.LayerConstants;
import org.eclipse.gef.editparts.ZoomManager;
import org.eclipse.swt.SWT;

public class AntialiasedLayeredPane extends FreeformLayeredPane implements FreeformExtentDelegate {
	private RootPart rootPart;
	/**
	 * Starts as this, so getFreeformExtent returns the inherited result until a replacement
	 * delegate is set.
	 */
	private FreeformExtentDelegate freeformExtentDelegate = this;
	
	//whether to paint with anti-aliasing
	private boolean useAntialias;
	
	public AntialiasedLayeredPane(RootPart rootPart) {
		this.rootPart = rootPart;
	}
	public Rectangle comupteFreeformExtent() {
		// This must call super. Calling getFreeformExtent here would go back through the delegate
		// and recurse without end while the delegate is this pane.
		return super.getFreeformExtent();
	}
	
	public Rectangle getFreeformExtent() {
		return freeformExtentDelegate.comupteFreeformExtent();
	}
	
	public ZoomManager getZoomManager() {
		return rootPart.getZoomManager();
	}

	public boolean isUseAntialias() {
		return useAntialias;
	}
	
	public void setUseAntialias(boolean useAntialias) {
		// Only a real change triggers a repaint, so repeated calls with the same value do nothing.
		if(this.useAntialias == useAntialias) {
			return;
		}
		this.useAntialias = useAntialias;
		repaint();
	}
	
	@Override
	public void paint(Graphics g) {
		//if graphics is thumbnailgraphics, 
		//paint only Primary Layer and Connection layer.
		if(g instanceof ThumbnailGraphics) {
			getLayer(LayerConstants.PRIMARY_LAYER).paint(g);
			getLayer(LayerConstants.CONNECTION_LAYER).paint(g);
			return;
		}
		//normal mode - paint all layers
		if(useAntialias) {
			g.setAntialias(SWT.ON);
		} else {
			g.setAntialias(SWT.OFF);
		}
		g.setLineCap(SWT.CAP_ROUND);
		g.setLineJoin(SWT.JOIN_ROUND);
		// SWT.NONE turns off smoothing when images are scaled.
		g.setInterpolation(SWT.NONE);
		super.paint(g);
	}
	
	@Override
	public void setFreeformBounds(Rectangle bounds) {
		super.setFreeformBounds(bounds);
	}
	
	public void setFreeformExtentDelegate(
			FreeformExtentDelegate freeformExtentDelegate) {
		this.freeformExtentDelegate = freeformExtentDelegate;
	}
	
	@Override
	public void validate() {
		super.validate();
	}
}
