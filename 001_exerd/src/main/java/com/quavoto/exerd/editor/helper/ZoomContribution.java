/*
 * Adds zoom support to a GEF viewer with a single call to contribute. It sets modifier-plus-wheel
 * zooming, custom zoom levels with fit options on the root part's ZoomManager, animated zoom
 * changes and keyboard shortcuts for zooming in and out and for SetZoomAction.
 */
package com.quavoto.exerd.editor.helper;

import com.quavoto.exerd.part.RootPart;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.KeyStroke;
import org.eclipse.gef.MouseWheelHandler;
import org.eclipse.gef.MouseWheelZoomHandler;
import org.eclipse.gef.editparts.ZoomManager;
import org.eclipse.gef.ui.actions.ZoomInAction;
import org.eclipse.gef.ui.actions.ZoomOutAction;
import org.eclipse.swt.SWT;

public class ZoomContribution {
    public static final double ZOOM_25_PERCENT = 0.25d;
    public static final double ZOOM_50_PERCENT = 0.50d;
    public static final double ZOOM_75_PERCENT = 0.75d;
    public static final double ZOOM_100_PERCENT = 1d;
    public static final double ZOOM_150_PERCENT = 1.5d;
    public static final double ZOOM_200_PERCENT = 2d;
    public static final double ZOOM_300_PERCENT = 3d;
    /**
     * Ascending zoom factors given to the manager, from 0.1 up to 2.
     */
    public static final double[] ZOOM_LEVELS = {0.1, 0.2, 0.25, 0.333, 0.4, 0.5, 0.666, 0.75, 0.8,0.9,1d, 1.5, 2};

    private final GraphicalViewer viewer;

    public static void contribute(GraphicalViewer viewer) {
        ZoomContribution con = new ZoomContribution(viewer);
        con.init();
    }

    private ZoomContribution(GraphicalViewer viewer) {
        this.viewer = viewer;
    }

    private void init() {
        // Holding MOD1 (Ctrl on most platforms, Command on macOS) while turning the wheel zooms
        // through GEF's wheel zoom handler.
        viewer.setProperty(MouseWheelHandler.KeyGenerator.getKey(SWT.MOD1), MouseWheelZoomHandler.SINGLETON);
        // The cast requires the viewer's root edit part to be a RootPart. Any other root part
        // throws ClassCastException here.
        RootPart rootPart = (RootPart) viewer.getRootEditPart();
        ZoomManager zoomManager = rootPart.getZoomManager();
        zoomManager.setZoomLevels(ZOOM_LEVELS);
        List<String> contributions = new ArrayList<String>();
        // The fit modes are named contributions offered next to the numeric levels.
        contributions.add(ZoomManager.FIT_ALL);
        contributions.add(ZoomManager.FIT_HEIGHT);
        contributions.add(ZoomManager.FIT_WIDTH);
        zoomManager.setZoomLevelContributions(contributions);
        // animate zoom changes
        zoomManager.setZoomAnimationStyle(ZoomManager.ANIMATE_ZOOM_IN_OUT);
        // Each direction gets two bindings, one for the keypad key and one for the main-row key.
        // The second argument is the key code matched, and MOD1 is required for both.
        viewer.getKeyHandler().put(KeyStroke.getPressed('+', SWT.KEYPAD_ADD, SWT.MOD1), new ZoomInAction(zoomManager));
        viewer.getKeyHandler().put(KeyStroke.getPressed('=', 0x3d, SWT.MOD1), new ZoomInAction(zoomManager));
        viewer.getKeyHandler().put(KeyStroke.getPressed('-', SWT.KEYPAD_SUBTRACT, SWT.MOD1), new ZoomOutAction(zoomManager));
        viewer.getKeyHandler().put(KeyStroke.getPressed('-', 0x2d, SWT.MOD1), new ZoomOutAction(zoomManager));
        // MOD1 with the 0 key runs SetZoomAction on the same manager.
        viewer.getKeyHandler().put(KeyStroke.getPressed('0', 0x30, SWT.MOD1), new SetZoomAction(zoomManager));
    }
}
