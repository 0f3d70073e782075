/*
 * Shows a scrollable miniature of one diagram editor's canvas on an SWT canvas through a draw2d
 * lightweight system. createControl must run first: it fetches the editor's graphical viewer,
 * wraps the root viewport in a ScrollableThumbnail and points it at the printable layers. dispose
 * deactivates the thumbnail, detaches the lightweight system from it and drops every reference.
 */
package com.quavoto.exerd.thumbnail;

import com.quavoto.exerd.editor.AbstractDiagramEditor;

import org.eclipse.draw2d.DeferredUpdateManager;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.LightweightSystem;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.draw2d.Viewport;
import org.eclipse.draw2d.parts.ScrollableThumbnail;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.editparts.ScalableFreeformRootEditPart;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.part.Page;

public class ThumbnailViewPage extends Page {

    private AbstractDiagramEditor diagramEditor;
    private Canvas canvas;
    private LightweightSystem lightweightSystem;
    private ScalableFreeformRootEditPart rootEditPart;
    private ScrollableThumbnail thumbnail;

    public ThumbnailViewPage(AbstractDiagramEditor diagramEditor) {
        super();
        this.diagramEditor = diagramEditor;
    }

    public void createControl(Composite parent) {
        canvas = new Canvas(parent, SWT.NONE);
        lightweightSystem = new LightweightSystem(canvas);
        createThumbnail();
        canvas.pack();
    }

    /**
     * Expects the editor to adapt to a GraphicalViewer whose root edit part is a
     * ScalableFreeformRootEditPart with a viewport figure, since other types make the casts fail.
     */
    private void createThumbnail() {
        GraphicalViewer graphicalViewer = (GraphicalViewer) diagramEditor.getAdapter(GraphicalViewer.class);
        rootEditPart = (ScalableFreeformRootEditPart) graphicalViewer.getRootEditPart();
        thumbnail = new ScrollableThumbnail((Viewport) rootEditPart.getFigure());
        thumbnail.setBorder(new LineBorder(1));
        thumbnail.setSource(rootEditPart.getLayer("Printable Layers")); //$NON-NLS-1$
        lightweightSystem.setContents(thumbnail);
    }

    public Control getControl() {
        return canvas;
    }

    public void setFocus() {
        canvas.setFocus();
    }

    /**
     * Uses lightweightSystem without a null check, so it expects createControl to have run. A
     * failure while deactivating is printed and teardown continues, and the contents are then
     * replaced by an empty figure and a fresh update manager.
     */
    public void dispose() {
        if (thumbnail != null) {
            try {
                thumbnail.deactivate();
            } catch (Exception e) {
                e.printStackTrace();
            }
            thumbnail = null;
        }
        lightweightSystem.setContents(new Figure());
        lightweightSystem.setUpdateManager(new DeferredUpdateManager());
        diagramEditor = null;
        canvas = null;
        lightweightSystem = null;
        rootEditPart = null;
        thumbnail = null;
        super.dispose();
    }
}
