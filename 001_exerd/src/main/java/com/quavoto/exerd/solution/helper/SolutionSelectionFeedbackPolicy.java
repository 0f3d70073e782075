/*
 * A GEF selection policy for solution parts: selecting a part gives its figure an orange rounded
 * border and a warm background gradient, while deselecting restores a white border and no
 * gradient. A mouse motion listener, attached in activate and removed in deactivate, shows a
 * light-gray hover border only on unselected parts. The host must be a SolutionPart whose figure
 * is a SolutionFigure.
 */
package com.quavoto.exerd.solution.helper;

import com.quavoto.exerd.figure.Gradient;
import com.quavoto.exerd.figure.helper.RoundedBorder;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.MouseEvent;
import org.eclipse.draw2d.MouseMotionListener;
import org.eclipse.gef.EditPart;
import org.eclipse.swt.graphics.RGB;

public class SolutionSelectionFeedbackPolicy extends org.eclipse.gef.editpolicies.SelectionEditPolicy {

	private class MotionListening extends MouseMotionListener.Stub {
		@Override
		public void mouseEntered(MouseEvent me) {
			showHover();
		}

		@Override
		public void mouseExited(MouseEvent me) {
			hideHover();
		}
	}

	/**
	 * Each policy instance has its own gradient, which deactivate disposes.
	 */
	private Gradient SELECTION_GRADIENT = new Gradient(new RGB(253, 245, 223), new RGB(252, 233, 199));
	
	private MotionListening motionListening = new MotionListening();

	@Override
	public void activate() {
		super.activate();
		SolutionFigure figure = getCastFigure();
		figure.addMouseMotionListener(motionListening);
	}

	@Override
	public void deactivate() {
		// The listener is removed before super.deactivate, while the host's figure is still
		// reachable.
		getCastFigure().removeMouseMotionListener(motionListening);
		SELECTION_GRADIENT.dispose();
		super.deactivate();
	}

	private SolutionFigure getCastFigure() {
		SolutionFigure figure = (SolutionFigure) getCastHost().getFigure();
		return figure;
	}

	private SolutionPart getCastHost() {
		SolutionPart solutionPart = (SolutionPart) getHost();
		return solutionPart;
	}

	public void hideHover() {
		// The selection check keeps hover changes from overwriting the orange border of a selected
		// part.
		if (getHost().getSelected() == EditPart.SELECTED_NONE) {
			getCastFigure().setBorder(new RoundedBorder(ColorConstants.white, 1));
		}
	}

	protected void hideSelection() {
		getCastFigure().setBorder(new RoundedBorder(ColorConstants.white, 1));
		getCastFigure().setBackgroundGradient(null);
	}

	public void showHover() {
		if (getHost().getSelected() == EditPart.SELECTED_NONE) {
			getCastFigure().setBorder(new RoundedBorder(ColorConstants.lightGray, 1));
		}
	}

	protected void showSelection() {
		getCastFigure().setBorder(new RoundedBorder(ColorConstants.orange, 1));
		getCastFigure().setBackgroundGradient(SELECTION_GRADIENT);
	}

}
