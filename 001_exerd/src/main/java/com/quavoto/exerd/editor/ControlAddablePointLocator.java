/*
 * Tracks pointer positions on a GEF viewer's control. A SWT MouseUp listener records each release
 * point, and a context menu listener snapshots that point when the menu is about to show, so
 * getLastShownPopupLocation reports where the menu was opened. getLocation reads the live cursor
 * instead. The menu listener is added only if the viewer already has a context menu at
 * construction; otherwise the popup location stays null.
 */
package com.quavoto.exerd.editor;

import org.eclipse.core.runtime.Assert;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

public class ControlAddablePointLocator implements Listener,IMenuListener {

	private GraphicalViewer viewer;

	private org.eclipse.draw2d.geometry.Point mouseUpLocation;

	private org.eclipse.draw2d.geometry.Point popupMenuLocation;

	public ControlAddablePointLocator(GraphicalViewer viewer) {
		Assert.isNotNull(viewer);
		this.viewer = viewer;
		initialize();
	}

	private void initialize(){
		viewer.getControl().addListener(SWT.MouseUp, this);
		if (viewer.getContextMenu() != null) {
			viewer.getContextMenu().addMenuListener(this);
		}
	}
	
	protected GraphicalViewer getViewer(){
		return viewer;
	}
	/**
	 * @see org.eclipse.swt.widgets.Listener#handleEvent(org.eclipse.swt.widgets.Event)
	 */
	@Override
	public void handleEvent(Event event) {
		// The point is created once and then updated in place, which is why menuAboutToShow stores
		// a copy rather than this object.
		if (mouseUpLocation == null) {
			mouseUpLocation = new org.eclipse.draw2d.geometry.Point();
		}
		mouseUpLocation.x = event.x;
		mouseUpLocation.y = event.y;
	}
	/**
	 * Returns the cursor location relative to the viewer control; coordinates
	 * outside the control are reset to 0.
	 */
	public org.eclipse.draw2d.geometry.Point getLocation() {
		Display display = getDisplay();
		org.eclipse.swt.graphics.Point cursorLocation = display.getCursorLocation();
		org.eclipse.swt.graphics.Point controlCursorLocation = viewer.getControl().toControl(cursorLocation);
		int x = controlCursorLocation.x;
		int y = controlCursorLocation.y; 
		if(x<0){
			x = 0;
		}
		if(y<0){
			y = 0;
		}
		// Example: with a control 400 wide, a cursor at x 450 gives 0, not 400.
		if(x > viewer.getControl().getBounds().width){
			x = 0;
		}
		if(y > viewer.getControl().getBounds().height){
			y = 0;
		}
		return new org.eclipse.draw2d.geometry.Point(x, y);
	}

	public org.eclipse.draw2d.geometry.Point getLastShownPopupLocation() {
		return popupMenuLocation;
	}

	private Display getDisplay() {
		// getCurrent is null when not on a UI thread, so the default display is used then.
		Display display = Display.getCurrent();
		if (display == null) {
			display = Display.getDefault();
		}
		return display;
	}
	/**
	 * @see org.eclipse.jface.action.IMenuListener#menuAboutToShow(org.eclipse.jface.action.IMenuManager)
	 */
	@Override
	public void menuAboutToShow(IMenuManager manager) {
		popupMenuLocation = mouseUpLocation == null ? null : mouseUpLocation.getCopy();
	}
	
	
}
