package com.quavoto.exerd.policy;

import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.library.ui.draw2d.CPolygonShape;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.Note;
import com.quavoto.exerd.part.LayerConstants;
import com.quavoto.exerd.part.NoteEditPart;
import com.quavoto.exerd.part.RootPart;
import com.quavoto.exerd.policy.helper.BalloonTailSelectionFeedback;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Cursors;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.Locator;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.DragTracker;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.Handle;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.SelectionHandlesEditPolicy;
import org.eclipse.gef.handles.AbstractHandle;
import org.eclipse.gef.requests.ChangeBoundsRequest;
import org.eclipse.gef.tools.SimpleDragTracker;
import org.eclipse.swt.SWT;

/**
 * Selection policy for a note. It shows one round handle on the note's right edge that sets the
 * note's manual size, and a translucent copy of the balloon tail as feedback while the note is
 * moved.
 */
public class NoteResizePolicy extends SelectionHandlesEditPolicy {

	/**
	 * Feedback figure shown while the note's balloon tail is dragged.
	 */
	CPolygonShape dragFeedbakFigure;

	/**
	 * Handle used to resize the note's width.
	 */
	private ResizeHandle handle;

	/**
	 * Drag tracker of the resize handle.
	 * @see SimpleDragTracker
	 */
	private class ResizeDragger extends org.eclipse.gef.tools.SimpleDragTracker {
		
		@Override
		protected Command getCommand() {			
			// translateToRelative converts the point in place, so the copy is translated and not
			// the tracker's location.
			Point point = getLocation().getCopy();
			getHostFigure().translateToRelative(point);
			
			// The size is the pointer minus the figure's top-left corner, less 20 in width, the
			// same offset handleDragInProgress uses. Example: figure at x=100 and pointer at x=250
			// give width 130.
			Dimension size = point.getDifference(getHostFigure().getBounds().getLocation());
			
			size.width -= 20;
			
			// If the width is negative, it is set to zero.
			if (size.width < 0) {
				size.width = 0;
			}
			
			SetCommand cmd = new SetCommand(getHostModel(), ExerdPackage.eINSTANCE.getNote_ManualSize(), size);
			
			return cmd;
		}
		
		@Override
		protected String getCommandName() {
			return Messages.NoteResizePolicy_1;
		}
		
		/**
		 * @see AbstractTool#handleDoubleClick(int)
		 */
		@Override
		protected boolean handleDoubleClick(int button) {
			// A null manual size returns the note to its automatic size, and the handle then draws
			// its inner dot. It runs through the command stack, so it can be undone.
			SetCommand cmd = new SetCommand(getHostModel(), ExerdPackage.eINSTANCE.getNote_ManualSize(), null);
			getHost().getViewer().getEditDomain().getCommandStack().execute(cmd);
			return true;
		}
		
		/**
		 * @see AbstractTool#handleDragInProgress()
		 */
		@Override
		protected boolean handleDragInProgress() {
			// The figure is resized live on every move, before any command runs.
			Point point = getLocation().getCopy();
			getHostFigure().translateToRelative(point);
			
			Rectangle rec = getHostFigure().getBounds().getCopy();
			rec.width = point.x - rec.x - 20;
			
			// If the width is negative, it is set to zero.
			if (rec.width < 0) {
				rec.width = 0;
			}
			
			// The clamped width is only a hint; width and height come from the figure's preferred
			// size for that width.
			Dimension preferredSize = getHostFigure().getPreferredSize(rec.width, -1);
			
			rec.width = preferredSize.width;
			rec.height = preferredSize.height;
			
			getHostFigure().setBounds(rec);
			
			// The tail follows the new bounds.
			getHost().refreshTail();
			
			// The command is rebuilt on each move, so performDrag executes the one for the last
			// pointer position.
			setCurrentCommand(getCommand());
			
			return true;
		}
		
		@Override
		protected void performDrag() {
			Command command = getCurrentCommand();
			if (command != null && command.canExecute()) {
				getHost().getViewer().getEditDomain().getCommandStack().execute(command);
			}
			
			// Called whether or not a command ran, since the drag already changed the figure's
			// bounds directly.
			getHost().refreshVisuals();
		}
	}

	/**
	 * The single resize <code>Handle</code> of the note.
	 * @see ResizeDragger
	 */
	private class ResizeHandle extends AbstractHandle	{

		public ResizeHandle() {			
			setCursor(Cursors.HAND);
			
			setToolTip(new Label(Messages.NoteResizePolicy_0));
		}

		@Override
		protected DragTracker createDragTracker() {
			return new ResizeDragger();
		}

		/**
		 * Delegates to locateHandle, so the position is recomputed with the current zoom on every
		 * relocation.
		 */
		public Locator getLocator() {
			return new Locator() {
				public void relocate(IFigure target) {
					locateHandle(target);
				}
			};
		}

		@Override
		protected GraphicalEditPart getOwner() {
			return getHost();
		}

		@Override
		public Dimension getPreferredSize(int wHint, int hHint) {
			// Fixed at 10x10, the same as setSize in getHandle.
			return new Dimension(10, 10);
		}
		
		@Override
		protected void paintFigure(Graphics graphics) {			
			graphics.setAntialias(SWT.ON);
			
			graphics.setBackgroundColor(ColorConstants.darkGreen);
			graphics.fillOval(getClientArea());
			
			graphics.setForegroundColor(ColorConstants.white);
			// The white ring is inset 1 pixel and shrunk by 3, so it stays inside the 10x10 area.
			graphics.drawOval(getClientArea().getTranslated(1, 1).getResized(-3, -3));
			
			// draw a small circle inside this handle if there is no manual size.
			Note note = (Note) getHost().getModel();
			// The inner white dot marks a note without a manual size.
			if (note.getManualSize() == null) {
				graphics.setBackgroundColor(ColorConstants.white);
				graphics.fillOval(getClientArea().getTranslated(3, 3).getResized(-6, -6));	
			}
		}

	}
	
	/**
	 * @see org.eclipse.gef.editpolicies.SelectionHandlesEditPolicy#createSelectionHandles()
	 */
	@Override
	protected List createSelectionHandles()	{
		// Always exactly one handle, and the same instance is reused across selections.
		List<Handle> list = new ArrayList<Handle>();
		getHandle().invalidate();
		list.add(getHandle());
		return list;
	}


	/**
	 * @see org.eclipse.gef.EditPolicy#eraseSourceFeedback(org.eclipse.gef.Request)
	 */
	@Override
	public void eraseSourceFeedback(Request request) {
		// Only the figure built by getDragFeedbakFigure is removed. It is cleared to null so the
		// next move builds a new one.
		if (request instanceof ChangeBoundsRequest && dragFeedbakFigure != null)	{
			dragFeedbakFigure.getParent().remove(dragFeedbakFigure);
			dragFeedbakFigure = null;
		}
	}

	/**
	 * Returns the feedback figure used during move.
	 * @return the feedback figure
	 */
	public CPolygonShape getDragFeedbakFigure() {
		if (dragFeedbakFigure == null) {
			// The polygon copy is shifted so its bounds start at 0,0, and showSourceFeedback then
			// places it with setBounds. Example: a top-left of (40,60) is translated by (-40,-60).
			PointList points = getHost().getBaloonTail().getPolygon().getCopy();
			Point loc = points.getBounds().getTopLeft().getNegated();
			points.performTranslate(loc.x, loc.y);
			
			dragFeedbakFigure = new CPolygonShape();
			dragFeedbakFigure.setPoints(points);
			dragFeedbakFigure.setOutline(true);
			dragFeedbakFigure.setFill(true);
			// Alpha 120 of 255 keeps the feedback see-through.
			dragFeedbakFigure._setAlpha(120);
			
			dragFeedbakFigure.setForegroundColor(getHost().getBaloonTail().getForegroundColor());
			dragFeedbakFigure.setBackgroundColor(getHost().getBaloonTail().getBackgroundColor());
			
			getFeedbackLayer().add(dragFeedbakFigure);
		}
		return dragFeedbakFigure;
	}

	/**
	 * Returns the layer on which feedback will be drawn.
	 * @return The layer to draw feedback on
	 */
	protected IFigure getFeedbackLayer() {
		return this.getLayer("Scaled Feedback Layer");
	}
	
	/**
	 * Returns the resize handle, creating it on first use.
	 * @return the resize Handle 
	 */
	public ResizeHandle getHandle() {
		// Created on first use and then kept for the life of the policy.
		if (handle == null) {
			handle = new ResizeHandle();
			
			handle.setBackgroundColor(ColorConstants.white);
			handle.setForegroundColor(ColorConstants.black);
			
			handle.setSize(10, 10);
		}
		return handle;
	}
	
	/**
	 * This is a convenience method for obtaining the NoteEditPart, on which this EditPolicy 
	 * has been installed.
	 * @return the host EditPart
	 */
	@Override
	public NoteEditPart getHost() {
		return (NoteEditPart) super.getHost();
	}

	/**
	 * Convenience method for getting the host's note model.
	 * @return model object
	 */
	Note getHostModel() {
		return (Note) getHost().getModel();
	}

	private BalloonTailSelectionFeedback selectionFeedback;
	
	public BalloonTailSelectionFeedback getSelectionFeedback() {
		if (selectionFeedback == null)
			selectionFeedback = new BalloonTailSelectionFeedback();
		return selectionFeedback;
	}

	/**
	 * @see org.eclipse.gef.editpolicies.SelectionHandlesEditPolicy#hideSelection()
	 */
	@Override
	protected void hideSelection() {
		// The feedback is removed before the handles are hidden, the reverse of showSelection.
		getHost().removeDecoration(LayerConstants.UNDER_DECORATION, getSelectionFeedback());
		super.hideSelection();
	}

	/**
	 * Places the resize handle centered on the right edge of the host figure,
	 * scaled by the current zoom.
	 * @see ResizeHandle#getLocator()
	 * @param targetFigure the resize Handle 
	 */
	public void locateHandle(IFigure targetFigure) {
		// getRight is the midpoint of the right edge in unscaled coordinates, so it is scaled by
		// zoom first. Example: (200,50) at zoom 1.5 becomes (300,75), and less half of 10x10 gives
		// (295,70).
		Point loc = getHostFigure().getBounds().getRight();
		
		// Scale point by zoom
		RootPart root = (RootPart) getHost().getRoot();
		double zoom = root.getZoomManager().getZoom();
		loc.scale(zoom);
		
		// Move point to the center of handler
		loc.translate(targetFigure.getSize().getScaled(0.5).getNegated());
		
		targetFigure.setLocation(loc);
	}

	@Override
	protected void showSelection()	{
		// The feedback is added before the handles are shown.
		getHost().addDecoration(LayerConstants.UNDER_DECORATION, getHost().getBaloonTail(), getSelectionFeedback());
		super.showSelection();
	}

	/**
	 * @see org.eclipse.gef.EditPolicy#showSourceFeedback(org.eclipse.gef.Request)
	 */
	@Override
	public void showSourceFeedback(Request request) {
		if (request instanceof ChangeBoundsRequest)	{
			CPolygonShape rect = getDragFeedbakFigure();
			ChangeBoundsRequest req = (ChangeBoundsRequest)request;
			
			Point p = req.getMoveDelta().getCopy();
			
			// adjust by zoom 
			RootPart root = (RootPart) getHost().getRoot();
			// The move delta is divided by zoom to get unscaled coordinates. Example: a delta of
			// 30 at zoom 2 becomes 15.
			p.performScale(1d / root.getZoom());
			
			// Bounds are read from the tail each time, so the feedback is the tail's position plus
			// the total delta, not an accumulated offset.
			Rectangle r = getHost().getBaloonTail().getPolygon().getBounds().getCopy().getTranslated(p);
			
			rect.repaint();
			rect.setBounds(r);
		}
	}
}
