/*
 * Lets the user drag the point that a note's balloon tail aims at. Selecting the note shows one
 * round handle at the tail target and adds a tail decoration under the note. Dragging the handle
 * moves the tail live, and on release a SetCommand stores the new point in the note's balloon
 * point through the command stack. Moving the note itself shows a copy of the tail polygon on the
 * scaled feedback layer, and that copy is removed when the feedback is erased.
 */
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

public class NoteBalloonPointEditPolicy extends SelectionHandlesEditPolicy {
	private BaloonPointHandle handle;
	private BalloonTailSelectionFeedback selectionFeedback;

	/**
	 * handle에서 발생하는 dnd 이벤트를 처리하는 tracker
	 */
	private class PointDragger extends SimpleDragTracker {
		/**
		 * Converts the mouse position into the stored form: on each axis a point inside the note
		 * becomes a percentage of its size, a point beyond the far edge becomes 100 plus the
		 * overshoot in pixels, and a point before the near edge stays a negative pixel offset. For
		 * example, with a 200x100 note a point at (250, 50) from its top-left becomes (150, 50).
		 */
		protected Command getCommand() {
			// 마우스 위치를 host figure 기준의 상대 위치(영역 안이면 백분율)로 환산한다.
			Point location = getLocation().getCopy(); 
			getHostFigure().translateToRelative(location);
			Rectangle offsetBounds = getHostFigure().getBounds();
			// Makes the point relative to the note's top-left corner instead of to the figure's
			// parent.
			location.translate(offsetBounds.getLocation().getNegated());
			if(location.x >= 0 && location.x <= offsetBounds.width) {
				location.x = (int) (((double)location.x / (double)(offsetBounds.width)) * 100d);
			} else if(location.x > offsetBounds.width) {
				location.x = (100) + (location.x - offsetBounds.width);
			} 
			if(location.y >= 0 && location.y <= offsetBounds.height) {
				location.y = (int) (((double)location.y / (double)(offsetBounds.height)) * 100d);
			} else if(location.y > offsetBounds.height) {
				location.y = (100) + (location.y - offsetBounds.height);
			} 
			// A result from 0 to 99 on both axes means the pointer is over the note and is pinned
			// to (99, 99), while a point on the far edge gives 100 and is kept.
			if(new Rectangle(0, 0, 100, 100).contains(location)) {
				location.x = 99; location.y = 99;
			}
			return new SetCommand(getHostModel(), ExerdPackage.eINSTANCE
					.getNote_BaloonPoint(), location);
		}

		protected String getCommandName() {
			return Messages.NoteBalloonPointEditPolicy_0;
		}

		protected boolean handleDragInProgress() {
			// getLocation() : Returns the exact current location of the mouse
			// over which this tracker's owner is being dragged.
			Point copy = getLocation().getCopy();

			// 현재 host의 평행이동을 hostFigure에 적용한다.
			getHostFigure().translateToRelative(copy);

			// 말주머니 꼬리의 현재 타겟 위치를 변경한다.
			getHost().getBaloonTail().setBaloonTarget(copy);
			// Revalidating lets the handle's locator move it onto the new target, and the command
			// is rebuilt on each move so performDrag executes the latest point.
			getHandle().revalidate();
			setCurrentCommand(getCommand());
			return super.handleDragInProgress();
		}

		protected void performDrag() {
			Command currentCommand = getCurrentCommand();
			if (currentCommand != null && currentCommand.canExecute()) {
				// Only an executable command is run, and it goes through the command stack so the
				// drag can be undone.
				getHost().getViewer().getEditDomain().getCommandStack().execute(
						currentCommand);
			}
			getHost().refreshVisuals();
		}

	};

	protected List createSelectionHandles() {
		ArrayList<Handle> result = new ArrayList<Handle>();
		// The cached handle is invalidated each time handles are created so its layout is redone
		// at the current tail target.
		getHandle().invalidate();
		result.add(getHandle());
		return result;
	}

	public void eraseSourceFeedback(Request request) {
		if (request instanceof ChangeBoundsRequest) {
			if (dragFeedbakFigure != null) {
				dragFeedbakFigure.getParent().remove(dragFeedbakFigure);
				// Clearing the field makes the next drag build a fresh copy of the tail polygon.
				dragFeedbakFigure = null;
			}
		}
	}

	CPolygonShape dragFeedbakFigure;

	public CPolygonShape getDragFeedbakFigure() {
		if (dragFeedbakFigure == null) {
			PointList polygon = getHost().getBaloonTail().getPolygon()
					.getCopy();
			// The copy is shifted so its bounds start at (0, 0), because showSourceFeedback then
			// places the figure with setBounds.
			Point offset = polygon.getBounds().getTopLeft().getNegated();
			polygon.performTranslate(offset.x, offset.y);

			dragFeedbakFigure = new CPolygonShape();
			dragFeedbakFigure.setPoints(polygon);
			
			dragFeedbakFigure.setOutline(true);
			dragFeedbakFigure.setFill(true);
			dragFeedbakFigure._setAlpha(120);
			dragFeedbakFigure.setForegroundColor(getHost().getBaloonTail()
					.getForegroundColor());
			dragFeedbakFigure.setBackgroundColor(getHost().getBaloonTail()
					.getBackgroundColor());

			getFeedbackLayer().add(dragFeedbakFigure);
		}
		return dragFeedbakFigure;
	}

	protected IFigure getFeedbackLayer() {
		// The scaled layer zooms with the diagram, so feedback placed here uses unzoomed
		// coordinates.
		return getLayer("Scaled Feedback Layer");
	}
	
    public BaloonPointHandle getHandle() {
		if (handle == null) {
			handle = new BaloonPointHandle();
			handle.setBackgroundColor(ColorConstants.white);
			handle.setForegroundColor(ColorConstants.black);
			handle.setSize(10, 10);
		}
		return handle;
	}

	public NoteEditPart getHost() {
		return (NoteEditPart) super.getHost();
	}

	Note getHostModel() {
		return (Note) getHost().getModel();
	}

	public BalloonTailSelectionFeedback getSelectionFeedback() {
		if (selectionFeedback == null) {
			selectionFeedback = new BalloonTailSelectionFeedback();
		}
		return selectionFeedback;
	}

	/** @see org.eclipse.gef.editpolicies.SelectionHandlesEditPolicy#hideSelection() */
	protected void hideSelection() {
		getHost().removeDecoration(LayerConstants.UNDER_DECORATION,
				getSelectionFeedback());
		super.hideSelection();
	}

	public void locateHandle(IFigure target) {
		// The tail target is held in unzoomed coordinates, so it is scaled by the zoom and then
		// shifted back by half the handle size to centre the handle; target (40, 30) at zoom 2
		// with a 10x10 handle puts it at (75, 55).
		Point result = getHost().getBaloonTail().getBaloonTarget().getCopy();
		RootPart rootPart = (RootPart) getHost().getRoot();
		double zoom = rootPart.getZoomManager().getZoom();
		result.scale(zoom);

		result.translate(target.getSize().getScaled(.5).getNegated());
		target.setLocation(result);
	}

	/** @see org.eclipse.gef.editpolicies.SelectionHandlesEditPolicy#showSelection() */
	protected void showSelection() {
		// Paired with hideSelection, which removes the same decoration from the same layer.
		getHost().addDecoration(LayerConstants.UNDER_DECORATION,
				getHost().getBaloonTail(), getSelectionFeedback());
		super.showSelection();
	}

	public void showSourceFeedback(Request request) {
		if (request instanceof ChangeBoundsRequest) {
			CPolygonShape feedback = getDragFeedbakFigure();
			ChangeBoundsRequest cbr = (ChangeBoundsRequest) request;
			Point moveDelta = cbr.getMoveDelta().getCopy();
			RootPart rootPart = (RootPart) getHost().getRoot();
			// The request's delta is in zoomed pixels, and dividing by the zoom converts it to the
			// feedback layer's unzoomed coordinates, so a 60-pixel move at zoom 2 shifts the
			// feedback by 30.
			moveDelta.performScale(1d/rootPart.getZoom());
			
			Rectangle offset = getHost().getBaloonTail().getPolygon()
					.getBounds().getCopy().getTranslated(moveDelta);

			feedback.repaint();
			feedback.setBounds(offset);
		}
	}

	/**
	 * 말주머니의 handle을 보여주기 위한 figure
	 * 
	 * 본 핸들의 경우 가로*세로 10픽셀, 손 모양 커서로 주어진다.
	 */
	public class BaloonPointHandle extends AbstractHandle {

		public BaloonPointHandle() {
			setCursor(Cursors.HAND);
		}

		protected DragTracker createDragTracker() {
			return new PointDragger();
		}

		public Locator getLocator() {
			return new Locator() {
				public void relocate(IFigure target) {
					locateHandle(target);
				}
			};
		}

		protected GraphicalEditPart getOwner() {
			return getHost();
		}

		public Dimension getPreferredSize(int wHint, int hHint) {
			return new Dimension(10, 10);
		}

		protected void paintFigure(Graphics g) {
			g.setAntialias(SWT.ON);
			g.setBackgroundColor(ColorConstants.red);
			g.fillOval(getClientArea());

			g.setForegroundColor(ColorConstants.white);
			// A white ring inset by one pixel is drawn over the red fill.
			g.drawOval(getClientArea().getTranslated(1, 1).getResized(-3, -3));
		}

	}
}
