/*
 * Move-only edit policy that lets a host be dragged but not resized, with optional selection
 * handles and an optional lock to one axis. While dragging, the feedback figure is a ghost
 * snapshot of the host when fewer than 50 parts are selected, and a plain white box with a border
 * otherwise. showChangeBoundsFeedback places that figure at the initial bounds plus the request's
 * deltas. Note hosts get no source feedback at all.
 */
package com.quavoto.exerd.policy.helper;

import com.quavoto.exerd.part.NoteEditPart;

import java.util.Collections;
import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.draw2d.geometry.PrecisionRectangle;
import org.eclipse.gef.Request;
import org.eclipse.gef.editpolicies.NonResizableEditPolicy;
import org.eclipse.gef.requests.ChangeBoundsRequest;

public class CNonResizableEditPolicy extends NonResizableEditPolicy {
	private boolean showHandle;
	private boolean fixVertical; // 不能在X方向移动
	private boolean fixHorizontal; // 不能在Y方向移动
	
	public CNonResizableEditPolicy() {
		this (true);
	}
	
	public CNonResizableEditPolicy(boolean showHandle) {
		super();
		this.showHandle = showHandle;
	}
	
	public void showSourceFeedback(Request request) {
		if (getHost() instanceof NoteEditPart) {
			return;
		} 
		super.showSourceFeedback(request);
	}
	
	/** 
	 * 选中对象较少时使用快照，较多时使用简单的矩形框
	 */
	@Override
	protected IFigure createDragSourceFeedbackFigure() {
		// The count covers every part selected in the viewer, not just this host: with 49 selected
		// each drag shows a snapshot, and with 50 it shows boxes.
		if (getHost().getViewer().getSelectedEditParts().size() < 50) {
			// 对象数量较少时，获取快照
			IFigure r = null;
			r = new GhostImageFigure(getHostFigure());
			r.setBounds(getInitialFeedbackBounds());
			addFeedback(r);
			return r;
		} else {
			// 对象数量过多时，使用简单的矩形框
			Figure f = new Figure();
			f.setOpaque(true);
			f.setBorder(new LineBorder(1));
			f.setBounds(getInitialFeedbackBounds());
			f.setBackgroundColor(ColorConstants.white);
			f.setForegroundColor(ColorConstants.black);
			addFeedback(f);
			return f;
		}	 
	}
	
	protected List<?> createSelectionHandles() {
		if (showHandle) {
			return super.createSelectionHandles();
		} else {
			// An empty list leaves the host selected but with no visible handles.
			return Collections.EMPTY_LIST;
		}
	}
	
	public boolean isFixHorizontal() {
		return fixHorizontal;
	}
	
	public boolean isFixVertical() {
		return fixVertical;
	}
	
	public void setFixHorizontal(boolean fixHorizontal) {
		this.fixHorizontal = fixHorizontal;
	}
	
	public void setFixVertical(boolean fixVertical) {
		this.fixVertical = fixVertical;
	}
	
	@Override
	protected void showChangeBoundsFeedback(ChangeBoundsRequest request) {
		// The deltas are zeroed on the request object itself, so the locked axis also reads as
		// zero for any later consumer of the same request.
		if (fixHorizontal) {
			request.getMoveDelta().y = 0;
		}
		if (fixVertical) {
			request.getMoveDelta().x = 0;
		} 
		IFigure feedback = getDragSourceFeedbackFigure();
		// Bounds pass through absolute coordinates so the absolute move delta can be applied, then
		// go back to the feedback layer's coordinates. For example, with no zoom or scroll,
		// initial bounds at (10,10) and a delta of (5,0) put the feedback at (15,10).
		PrecisionRectangle rect = new PrecisionRectangle(getInitialFeedbackBounds().getCopy());
		getHostFigure().translateToAbsolute(rect);
		rect.translate(request.getMoveDelta());
		rect.resize(request.getSizeDelta());
		feedback.translateToRelative(rect);
		feedback.setBounds(rect);
	}
}
