/*
 * Move feedback for a table column: while a drag is shown, a ghost image of the column is drawn
 * and a flash decoration is put on the column's hover layer, and erasing the feedback removes
 * both.
 */
package com.quavoto.exerd.policy.helper;

import com.quavoto.exerd.figure.decoration.AnimatableDecoration;
import com.quavoto.exerd.figure.decoration.Flash;
import com.quavoto.exerd.part.LayerConstants;
import com.quavoto.exerd.part.TableColumnEditPart;

import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.requests.ChangeBoundsRequest;

public class TableColumnLayoutEntryPolicy extends CNonResizableEditPolicy {
	/** 이동 피드백 */
	private Flash flash;

	public TableColumnLayoutEntryPolicy() {
		super(false);
		flash = new Flash();
		// The infinite repeat keeps the flash running for the whole drag, until
		// eraseChangeBoundsFeedback removes it.
		flash.setRepeatCount(AnimatableDecoration.REPEAT_COUNT_INFINITE);
	}

	protected IFigure createDragSourceFeedbackFigure() {
		IFigure r = new GhostImageFigure(getHostFigure());
		r.setBounds(getInitialFeedbackBounds());
		addFeedback(r);
		return r;
	}
	
	public TableColumnEditPart getHost() {
		return (TableColumnEditPart)super.getHost();
	}
	
	@Override
	protected void eraseChangeBoundsFeedback(ChangeBoundsRequest request) {
		getHost().removeDecoration(LayerConstants.HOVER_DECORATION, flash);
		super.eraseChangeBoundsFeedback(request);
	}

	protected IFigure getCastFigure() {
		return getHostFigure();
	}

	protected void showChangeBoundsFeedback(ChangeBoundsRequest request) {
		// The delta is set before super draws the ghost so that the feedback uses it, and the
		// flash is added only afterwards.
		request.getMoveDelta().y = -15;
		super.showChangeBoundsFeedback(request);
		getHost().addDecoration(LayerConstants.HOVER_DECORATION, flash);
	}
}
