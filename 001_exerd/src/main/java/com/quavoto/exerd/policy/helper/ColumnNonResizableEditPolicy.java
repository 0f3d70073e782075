/*
 * Move-only edit policy for columns. While a drag is in progress it hides the host figure and
 * shows a Horror decoration on the hover decoration layer in its place, next to a ghost snapshot
 * that follows the pointer. showChangeBoundsFeedback positions the snapshot and calls showHorror,
 * and eraseChangeBoundsFeedback calls removeHorror. The isHorrorShowing flag makes both calls
 * idempotent, so repeated feedback adds the decoration only once. Handles and axis locking work as
 * in CNonResizableEditPolicy.
 */
package com.quavoto.exerd.policy.helper;

import com.quavoto.exerd.figure.CFigure;
import com.quavoto.exerd.figure.decoration.Horror;
import com.quavoto.exerd.part.ICommonEditPart;
import com.quavoto.exerd.part.LayerConstants;

import java.util.Collections;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.PrecisionRectangle;
import org.eclipse.gef.editpolicies.NonResizableEditPolicy;
import org.eclipse.gef.requests.ChangeBoundsRequest;

public class ColumnNonResizableEditPolicy extends NonResizableEditPolicy {
	private boolean showHandle;
	private boolean fixVertical; // 不能在X方向移动
	private boolean fixHorizontal; // 不能在Y方向移动
	
	/**
	 * Created lazily by getHorror and disposed and cleared after each removal, so every drag gets
	 * a fresh decoration.
	 */
	private Horror horror;
	private boolean isHorrorShowing = false;
	
	public ColumnNonResizableEditPolicy() {
		this (true);
	}
	
	public ColumnNonResizableEditPolicy(boolean showHandle) {
		super();
		this.showHandle = showHandle;
	}
	
	protected IFigure createDragSourceFeedbackFigure() {
		IFigure r = new GhostImageFigure(getHostFigure());
		r.setBounds(getInitialFeedbackBounds());
		addFeedback(r);
		return r;
	}
	
	protected List<?> createSelectionHandles() {
		if (showHandle) {
			return super.createSelectionHandles();
		} else {
			return Collections.EMPTY_LIST;
		}
	}
	
	protected void eraseChangeBoundsFeedback(ChangeBoundsRequest request) {
		removeHorror();
		super.eraseChangeBoundsFeedback(request);
	}
	
	public Horror getHorror() {
		if (horror == null) {
			horror = new Horror();
		}
		return horror;
	}
	
	public boolean isFixHorizontal() {
		return fixHorizontal;
	}
	
	public boolean isFixVertical() {
		return fixVertical;
	}
	
	private void removeHorror() {
		if (!isHorrorShowing) {
			return;
		}
		// The host figure must be a CFigure for this cast; making it visible undoes the hiding
		// done in showHorror.
		CFigure figure = (CFigure) getHostFigure();
		figure.setVisible(true);
		// getHorror returns the instance created when the decoration was shown, which is then
		// disposed and cleared.
		getHost().removeDecoration(LayerConstants.HOVER_DECORATION, getHorror());
		horror.dispose();
		horror = null;
		isHorrorShowing = false;
	}
	
	/**
	 * Narrows the host to ICommonEditPart, which the decoration calls need; any other host fails
	 * this cast.
	 */
	public ICommonEditPart getHost() {
		return (ICommonEditPart) super.getHost();
	}
	
	public void setFixHorizontal(boolean fixHorizontal) {
		this.fixHorizontal = fixHorizontal;
	}
	
	public void setFixVertical(boolean fixVertical) {
		this.fixVertical = fixVertical;
	}
	
	@Override
	protected void showChangeBoundsFeedback(ChangeBoundsRequest request) {
		if (fixHorizontal) {
			request.getMoveDelta().y = 0;
		}
		if (fixVertical) {
			request.getMoveDelta().x = 0;
		} 
		IFigure feedback = getDragSourceFeedbackFigure();
		PrecisionRectangle rect = new PrecisionRectangle(getInitialFeedbackBounds().getCopy());
		getHostFigure().translateToAbsolute(rect);
		rect.translate(request.getMoveDelta());
		rect.resize(request.getSizeDelta());
		feedback.translateToRelative(rect);
		feedback.setBounds(rect);
		// This runs on every mouse move during the drag, and the flag in showHorror keeps the
		// decoration from being added more than once.
		showHorror();
	}
	
	private void showHorror() {
		if (isHorrorShowing) {
			return;
		}
		getHost().addDecoration(LayerConstants.HOVER_DECORATION, getHorror());
		// Hiding the host leaves only the decoration and the moving ghost visible until
		// removeHorror restores it.
		getHostFigure().setVisible(false);
		isHorrorShowing = true;
	}
}
