/*
 * Lets the user drag the diagram around. A button press records the viewport's scroll position and
 * shows the fist cursor. Each drag event then scrolls the FigureCanvas to that recorded position
 * minus the mouse travel, and releasing the button restores the hand cursor. handleButtonDown must
 * run before handleDrag, because the drag reads the location saved at the press. When neither axis
 * can scroll, a drag only shows a message through the ExerdEditDomain, and Escape returns the
 * viewer to the selection tool.
 */
package com.quavoto.exerd.palette;

import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.editor.helper.ToolSwitcher;

import java.io.IOException;
import java.io.InputStream;

import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.Viewport;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.EditDomain;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.palette.SelectionToolEntry;
import org.eclipse.gef.tools.AbstractTool;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.widgets.Display;
import org.osgi.framework.Bundle;

/**
 * the tool to move diagram
 */
public class PanTool extends AbstractTool {
    /** the static cursor */
    private static Cursor HAND_CURSOR;

    /** the static cursor */
    private static Cursor FIST_CURSOR;

    /** get resources by this bundle */
    static {
        // Both cursors are built once per class load from images in the core plugin's bundle. The
        // try-with-resources blocks close each stream, even when decoding fails.
        Bundle bundle = ExerdCore.getDefault().getBundle();
        try {
            try (InputStream in = bundle.getResource("icon/common/hand32.gif").openStream()) { //$NON-NLS-1$
                // The hotspot (16, 16) is the pixel of the cursor image that sits at the mouse
                // position.
                HAND_CURSOR = new Cursor(Display.getDefault(), new ImageData(in), 16, 16);
            }
            try (InputStream in = bundle.getResource("icon/common/fist32.gif").openStream()) { //$NON-NLS-1$
                FIST_CURSOR = new Cursor(Display.getDefault(), new ImageData(in), 16, 16);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * View location at the last button press. Drags scroll relative to it, and it is null until
     * the first press.
     */
    private Point originalLocation;

    public PanTool() {
        try {
            setDefaultCursor(HAND_CURSOR);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void activate() {
        super.activate();
    }

    @Override
    public void deactivate() {
        super.deactivate();
    }

    /**
     * No command name is given, because this tool only scrolls the view.
     */
    @Override
    protected String getCommandName() {
        return null;
    }

    /**
     * @return the viewport of the canvas
     */
    private Viewport getViewPort() {
        // Requires a GraphicalViewer whose control is a draw2d FigureCanvas, or the casts throw.
        GraphicalViewer viewer = (GraphicalViewer) getCurrentViewer();
        FigureCanvas canvas = (FigureCanvas) viewer.getControl();
        Viewport viewport = canvas.getViewport();
        return viewport;
    }

    @Override
    protected boolean handleButtonDown(int button) {
        // Any button starts a pan. Saving the view location here makes each drag step absolute
        // from the press, not added to the previous step.
        Viewport viewPort = getViewPort();
        originalLocation = viewPort.getViewLocation();
        setCursor(FIST_CURSOR);
        return true;
    }

    @Override
    protected boolean handleButtonUp(int button) {
        setCursor(HAND_CURSOR);
        return true;
    }

    @Override
    protected boolean handleDrag() {
        // getDragMoveDelta is the mouse travel since the press, and negating it makes the content
        // follow the pointer. For example, with the view at (100, 50), dragging 30 right and 20
        // down gives (-30, -20), so the canvas scrolls to (70, 30).
        Dimension delta = getDragMoveDelta().getNegated();
        GraphicalViewer viewer = (GraphicalViewer) getCurrentViewer();
        FigureCanvas canvas = (FigureCanvas) viewer.getControl();
        // A range whose maximum equals its visible extent has no room to scroll. The drag stops
        // with the message only when both axes are like this.
        boolean hMatch = getViewPort().getHorizontalRangeModel().getMaximum() == getViewPort()
                .getHorizontalRangeModel().getExtent();
        boolean vMatch = getViewPort().getVerticalRangeModel().getMaximum() == getViewPort()
                .getVerticalRangeModel().getExtent();
        if (hMatch && vMatch) {
            // nothing to scroll in either direction
            EditDomain editDomain = getCurrentViewer().getEditDomain();
            ((ExerdEditDomain) editDomain).showImportantMessage(Messages.PanTool_0);
            return true;
        }
        canvas.getClientArea();

        // Both axes are set from the saved origin, not from the current position, so repeated drag
        // events do not add up.
        canvas.scrollToX(originalLocation.x + delta.width);
        canvas.scrollToY(originalLocation.y + delta.height);
        return true;
    }

    @Override
    protected boolean handleKeyDown(KeyEvent e) {
        // Escape returns to the selection tool. Any other key goes to the
        // viewer's key handler, whose result is returned.
        if (e.keyCode == SWT.ESC) {
            ToolSwitcher.switchTo((GraphicalViewer) getCurrentViewer(), SelectionToolEntry.class);
            return true;
        } else {
            return getCurrentViewer().getKeyHandler().keyPressed(e);
        }
    }

}
