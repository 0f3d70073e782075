package com.quavoto.exerd.editor.helper;

import org.eclipse.gef.editparts.ZoomManager;
import org.eclipse.jface.action.Action;

/**
 * Action that sets a zoom manager to a fixed level when run; the one-argument constructor keeps
 * the default of 1.0.
 */
public class SetZoomAction extends Action
{
    private ZoomManager zoomManager;
    private double zoom = 1.0D;

    public SetZoomAction(ZoomManager zoomManager)
    {
        this.zoomManager = zoomManager;
    }

    public SetZoomAction(ZoomManager zoomManager, double zoom)
    {
        this.zoomManager = zoomManager;
        this.zoom = zoom;
    }

    public void run()
    {
        zoomManager.setZoom(zoom);
    }
}
