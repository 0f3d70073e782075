/*
 * Root edit part of a scalable freeform GEF viewer: it builds the viewer's layer stack, keeps a
 * set of relation edit parts, and turns command stack changes into refreshes. Layers added to a
 * pane stack in add order, so later layers paint above earlier ones. activate registers the part
 * as a command stack listener, and after each post-change event stackChanged runs pending
 * refreshes on the contents and on every registered relation part, then tells the edit domain the
 * view was updated. deactivate removes the listener and strips child parts and figures, and
 * showMask and hideMask add and remove a single mask figure.
 */
package com.quavoto.exerd.part;

import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.editor.helper.Mask;
import com.quavoto.exerd.figure.AntialiasedLayeredPane;
import com.quavoto.exerd.figure.CFreeFormLayer;
import com.quavoto.exerd.gefviewers.shared.FigureUtility;
import com.quavoto.exerd.library.IZoomProvider;
import com.quavoto.exerd.part.helper.CMarqueeDragTracker;
import com.quavoto.exerd.preference.Quality;

import java.util.HashSet;

import org.eclipse.draw2d.ConnectionLayer;
import org.eclipse.draw2d.FreeformLayer;
import org.eclipse.draw2d.FreeformViewport;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.LayeredPane;
import org.eclipse.draw2d.ScalableFreeformLayeredPane;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.DragTracker;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.CommandStackEvent;
import org.eclipse.gef.commands.CommandStackEventListener;
import org.eclipse.gef.editparts.GridLayer;
import org.eclipse.gef.editparts.GuideLayer;
import org.eclipse.gef.editparts.ScalableFreeformRootEditPart;

/**
 * ルートの編集パートです。
 * 
 */
public class RootPart extends ScalableFreeformRootEditPart implements
	LayerConstants, CommandStackEventListener, IZoomProvider {

    /** グリッドレイヤ */
    private CGridLayer gridLayer;

    /** マスク */
    private Mask mask;

    /** リレーションシップの編集パート */
    private HashSet<RelationEditPart> relationEditParts = new HashSet<RelationEditPart>();

    /** フリーフォーム */
    private FreeformViewport viewport;

    @Override
    public void activate() {
	super.activate();
	// Paired with the removal in deactivate; without this registration stackChanged is never
	// called.
	getViewer().getEditDomain().getCommandStack().
		addCommandStackEventListener(this);
    }

    /**
     * 子の編集パートを再帰的に取り除きます。
     */
    private void clear(EditPart part) {
	// Depth-first: each child's own children are cleared before this part's list is emptied, so
	// every level of the tree is stripped.
	for (Object each : part.getChildren()) {
	    if (each instanceof EditPart) {
		clear((EditPart) each);
	    }
	}

	part.getChildren().clear();
    }

    @Override
    protected IFigure createFigure() {
	// Kept in a field so getViewport can return it without a cast.
	viewport = (FreeformViewport) super.createFigure();
	return viewport;
    }

    @Override
    protected GridLayer createGridLayer() {
	// Holds the custom grid layer for getGridLayer; createScaledLayers calls this for the bottom
	// scaled layer.
	gridLayer = new CGridLayer();
	return gridLayer;
    }

    /**
     * L1を作成します。
     */
    protected void createLayers(LayeredPane layeredPane) {
	// The scaled layers go in first, so the unscaled handle, feedback, clickable feedback and
	// guide layers all paint above the diagram content.
	layeredPane.add(getScaledLayers(), "Scalable Layers");

	layeredPane.add(new FreeformLayer(), "Handle Layer");

	// Reporting an empty freeform extent keeps figures on this layer, such as a drag outline
	// pulled far out, from enlarging the scrollable area.
	CFreeFormLayer feedback = new CFreeFormLayer() {
	    @Override
	    public Rectangle getFreeformExtent() {
		return new Rectangle();
	    }
	};
	feedback.setEnabled(false);
	feedback.setFireExtentChange(true);
	layeredPane.add(feedback, "Feedback Layer");
	// Unlike the feedback layer above, this one stays enabled, and it fires no extent changes.
	CFreeFormLayer nonSizeFeedback = new CFreeFormLayer();
	nonSizeFeedback.setFireExtentChange(false);
	layeredPane.add(nonSizeFeedback,
		LayerConstants.CLICKABLE_FEEDBACK);

	layeredPane.add(new GuideLayer(), "Guide Layer");
    }

    /**
     * 印刷用のレイヤーを作成します。
     */
    public LayeredPane createPrintableLayers() {
	AntialiasedLayeredPane layeredPane = new AntialiasedLayeredPane(this);
	// Antialiasing is on only when the stored RENDER_QUALITY value is at least Quality.BEST's
	// value; any lower setting turns it off.
	boolean useAntialias = ExerdCore.getDefault().getPreferenceStore().
		getInt("RENDER_QUALITY") >=
			Quality.BEST.getValue();
	layeredPane.setUseAntialias(useAntialias);

	// Connections are added last, so they paint over the under-decoration, primary and hover
	// layers.
	layeredPane.add(new FreeformLayer(),
		LayerConstants.PRINTERBLE_UNDER_DECORATION);
	layeredPane.add(new FreeformLayer(), "Primary Layer");
	layeredPane.add(new FreeformLayer(), LayerConstants.PRINTERBLE_HOVER_LAYER);
	layeredPane.add(new ConnectionLayer(), "Connection Layer");
	return layeredPane;
    }

    @Override
    protected ScalableFreeformLayeredPane createScaledLayers() {
	ScalableFreeformLayeredPane layers = new ScalableFreeformLayeredPane();
	// Added first, so the grid paints beneath every other scaled layer.
	layers.add(createGridLayer(), "Grid Layer");

	CFreeFormLayer under = new CFreeFormLayer();
	under.setFireExtentChange(false);
	// Disabled, so draw2d routes no mouse events into decorations drawn here; the clickable hover
	// layer below stays enabled for that.
	under.setEnabled(false);
	layers.add(under, LayerConstants.UNDER_DECORATION);

	// The printable layers sit between the under and hover decorations, so decorations can be
	// drawn behind and in front of diagram figures.
	layers.add(getPrintableLayers(), "Printable Layers");

	CFreeFormLayer hover = new CFreeFormLayer();
	hover.setEnabled(false);
	hover.setFireExtentChange(false);
	layers.add(hover, LayerConstants.HOVER_DECORATION);

	CFreeFormLayer clickableHover = new CFreeFormLayer();
	clickableHover.setFireExtentChange(false);
	layers.add(clickableHover, LayerConstants.CLICKABLE_HOVER_DECORATION);

	FreeformLayer feedbackLayer = new FreeformLayer();
	feedbackLayer.setEnabled(false);
	layers.add(feedbackLayer, "Scaled Feedback Layer");

	return layers;
    }

    @Override
    public void deactivate() {
	// Stops command stack events first, so stackChanged cannot refresh parts while they are being
	// torn down.
	getViewer().getEditDomain().getCommandStack().
		removeCommandStackEventListener(this);
	super.deactivate();

	if (relationEditParts != null) {
	    relationEditParts.clear();
	}

	// Runs after super.deactivate, removing the child edit part tree and then the figure's
	// children.
	clear(this);

	IFigure figure = getFigure();
	FigureUtility.clearChild(figure);
    }

    public FreeformViewport getCastFigure() {
	return (FreeformViewport) getFigure();
    }

    public AntialiasedLayeredPane getCastPrintableLayers() {
	// The superclass gets this pane from createPrintableLayers, which builds an
	// AntialiasedLayeredPane.
	return (AntialiasedLayeredPane) super.getPrintableLayers();
    }

    @Override
    public DragTracker getDragTracker(Request req) {
	// Every drag on the background, whatever the request, starts a marquee tracker.
	return new CMarqueeDragTracker();
    }

    public CGridLayer getGridLayer() {
	return gridLayer;
    }

    public HashSet<RelationEditPart> getRelationEditParts() {
	return relationEditParts;
    }

    @Override
    public LayeredPane getScaledLayers() {
	return super.getScaledLayers();
    }

    public FreeformViewport getViewport() {
	return viewport;
    }

    public void hideMask() {
	// Repeated calls do nothing, so at most one mask is on the scaled layers.
	if (mask == null) {
	    return;
	}
	getScaledLayers().remove(mask);
	mask = null;
    }

    public void registerRelationEditPart(RelationEditPart relationEditPart) {
	relationEditParts.add(relationEditPart);
    }

    public void showMask() {
	if (mask != null) {
	    return;
	}
	mask = new Mask();
	getScaledLayers().add(mask);
    }

    public void stackChanged(CommandStackEvent event) {
	// Pre-change events are ignored; refreshes run once the model change from an execute, undo or
	// redo has been applied.
	if (event.isPostChangeEvent()) {
	    // Pending refreshes run first for the contents part, then for each registered relation
	    // part, in the HashSet's unspecified order.
	    ICommonEditPart content = (ICommonEditPart) getContents();
	    content.executeRefreshSchdules();
	    content.flushRefreshSchedules();

	    for (RelationEditPart eachRel : relationEditParts) {
		eachRel.executeRefreshSchdules();
		eachRel.flushRefreshSchedules();
	    }

	    ExerdEditDomain editDomain =
		    (ExerdEditDomain) getViewer().getEditDomain();
	    editDomain.viewUpdated();
	}
    }

    public void unregisterRelationEditPart(RelationEditPart relationEditPart) {
	// Removing a part that was never registered leaves the set unchanged.
	relationEditParts.remove(relationEditPart);
    }

    @Override
    public double getZoom() {
	// The zoom manager's factor, e.g. 1.0 at 100% and 0.5 at 50%.
	return getZoomManager().getZoom();
    }

}
